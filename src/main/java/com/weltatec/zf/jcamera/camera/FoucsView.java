/*
 * Draws a green square outline with a short tick pointing inward from the middle of each edge. The
 * size comes from the view's own bounds on each draw.
 */
package com.weltatec.zf.jcamera.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The focus frame shown where the preview focuses: a square outline with a mark at the middle of
 * each side.
 */
public class FoucsView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FoucsView(Context context) {
        this(context, null);
    }

    public FoucsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FoucsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(0xFF00CC00);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by half the stroke keeps the whole outline inside the view. For example, 2 dp
        // at density 3 is a 6 px stroke and a 3 px inset.
        float s = paint.getStrokeWidth() / 2;
        float w = getWidth();
        float h = getHeight();
        // Ticks are one eighth of the shorter side, for example 20 px in a 160 px square.
        float mark = Math.min(w, h) / 8;
        canvas.drawRect(s, s, w - s, h - s, paint);
        canvas.drawLine(w / 2, 0, w / 2, mark, paint);
        canvas.drawLine(w / 2, h, w / 2, h - mark, paint);
        canvas.drawLine(0, h / 2, mark, h / 2, paint);
        canvas.drawLine(w, h / 2, w - mark, h / 2, paint);
    }
}
