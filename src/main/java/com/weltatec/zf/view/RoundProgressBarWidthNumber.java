/*
 * On each draw, fits a circle into the padded area, paints a grey full ring, overlays a blue arc
 * whose sweep is progress over max, and centres the whole-number percentage.
 */
package com.weltatec.zf.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A round progress bar: a ring filled clockwise from the top by the progress, with the percentage
 * written in the middle. Progress and max are the ProgressBar's own.
 */
public class RoundProgressBarWidthNumber extends ProgressBar {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final float strokeWidth;

    public RoundProgressBarWidthNumber(Context context) {
        this(context, null);
    }

    public RoundProgressBarWidthNumber(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public RoundProgressBarWidthNumber(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(false);
        strokeWidth = 4 * getResources().getDisplayMetrics().density;
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // The stroke is centred on the radius, so its width is subtracted to keep the ring inside
        // the smaller side: 100x80 content with an 8px stroke gives radius 36, reaching 40 from
        // the centre.
        float radius = (Math.min(width, height) - strokeWidth) / 2;
        float cx = getPaddingLeft() + width / 2;
        float cy = getPaddingTop() + height / 2;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // A max of 0 or less falls back to 100, so neither the sweep nor the percentage divides by
        // zero.
        int max = getMax() > 0 ? getMax() : 100;

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(0xFFE8ECF2);
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setColor(0xFF3072F6);
        canvas.drawArc(oval, -90, 360f * getProgress() / max, false, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFF1D2D4C);
        // Multiplying before dividing keeps small fractions, and the integer division rounds down:
        // progress 2 of max 3 shows 66%.
        String text = getProgress() * 100 / max + "%";
        // Moving the baseline by half of ascent plus descent centres the text vertically on cy.
        canvas.drawText(text, cx, cy - (paint.descent() + paint.ascent()) / 2, paint);
    }
}
