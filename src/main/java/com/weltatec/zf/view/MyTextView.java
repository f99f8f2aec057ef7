/*
 * Text view that draws its glyphs both filled and outlined with a one-pixel stroke, which makes
 * the text slightly heavier; each constructor runs the same paint setup.
 */
package com.weltatec.zf.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MyTextView extends AppCompatTextView {
    public MyTextView(Context context) {
        super(context);
        init();
    }
    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    public MyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    /**
    * 处理描边
    */
    private void init() {
        // getPaint returns the paint this view draws its text with, so these settings apply to all
        // of its text.
        Paint paint = getPaint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(1f);
    }
}
