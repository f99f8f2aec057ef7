/*
 * An AppCompatEditText whose text paint is switched to fill-and-stroke with a 1-pixel stroke,
 * which draws the glyphs slightly heavier than plain fill. Every constructor calls init, so the
 * effect holds whether the view is built in code or inflated from XML.
 */
package com.weltatec.zf.view;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MyEditView extends AppCompatEditText {
    public MyEditView(Context context) {
        super(context);
        init();
    }

    public MyEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 初始化
     */
    private void init(){
        TextPaint paint = getPaint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(1.f);
    }
}
