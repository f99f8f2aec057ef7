/*
 * Draws a scanner overlay that takes its size from the view on every pass. The frame is a square
 * three fifths of the width, centred across and set a third of the way down the spare height.
 * Around it sit four translucent dim bands, eight bars form the corner brackets, and a thin bar
 * moves down a few pixels each frame. Each onDraw schedules the next redraw, so the animation runs
 * for as long as the view keeps being drawn.
 */
package com.weltatec.zf.qrcode.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Drawn over the camera preview of the code scanner: the screen is dimmed outside a centred
 * square, the square gets corner marks and a line sweeps down through it while scanning.
 */
public class ViewfinderView extends View {
    private static final long ANIMATION_DELAY = 16L;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();
    /**
     * Starts at -1, above any frame top, so the first draw resets it to the frame's top edge.
     */
    private int lineTop = -1;

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // For a 1080 x 1920 view: size 648, left 216, top (1920 - 648) / 3 = 424.
        int size = width * 3 / 5;
        int left = (width - size) / 2;
        int top = (height - size) / 3;
        frame.set(left, top, left + size, top + size);

        paint.setColor(0x60000000);
        // The four rectangles tile everything outside the frame without overlapping, so the shade
        // is applied exactly once everywhere.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);

        int corner = size / 10;
        // With size 648 the corner bars are 64 long and 10 thick; the 4 px minimum keeps them
        // visible on small views.
        int thick = Math.max(4, size / 60);
        paint.setColor(0xFF3072F6);
        canvas.drawRect(frame.left, frame.top, frame.left + corner, frame.top + thick, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + thick, frame.top + corner, paint);
        canvas.drawRect(frame.right - corner, frame.top, frame.right, frame.top + thick, paint);
        canvas.drawRect(frame.right - thick, frame.top, frame.right, frame.top + corner, paint);
        canvas.drawRect(frame.left, frame.bottom - thick, frame.left + corner, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - corner, frame.left + thick, frame.bottom, paint);
        canvas.drawRect(frame.right - corner, frame.bottom - thick, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - thick, frame.bottom - corner, frame.right, frame.bottom, paint);

        // Wraps the line back to the top once it would run into the bottom brackets.
        if (lineTop < frame.top || lineTop >= frame.bottom - thick) {
            lineTop = frame.top;
        }
        canvas.drawRect(frame.left + thick, lineTop, frame.right - thick, lineTop + thick / 2 + 1, paint);
        // Step is size / 120, at least 1 px: 5 px per frame for size 648.
        lineTop += Math.max(1, size / 120);
        // Only the frame area is invalidated, since only the sweep line changes between frames.
        postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
    }
}
