package com.weltatec.zf.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A seek bar with two thumbs for a range: each thumb is dragged along the track, the part between
 * them is highlighted, and the thumbs cannot cross. Positions run from 0 to 1 along the track.
 */
public class SeekRangeBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private float low = 0f;
    private float high = 1f;
    /** The thumb being dragged: 0 none, 1 low, 2 high. */
    private int dragging;

    public SeekRangeBar(Context context) {
        this(context, null);
    }

    public SeekRangeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbRadius = 10 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (thumbRadius * 2) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    private float trackLeft() {
        return getPaddingLeft() + thumbRadius;
    }

    private float trackWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight() - 2 * thumbRadius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        float left = trackLeft();
        float width = trackWidth();
        paint.setStrokeWidth(thumbRadius / 3);
        paint.setColor(0xFFE8ECF2);
        canvas.drawLine(left, cy, left + width, cy, paint);
        paint.setColor(0xFF3072F6);
        canvas.drawLine(left + low * width, cy, left + high * width, cy, paint);
        canvas.drawCircle(left + low * width, cy, thumbRadius, paint);
        canvas.drawCircle(left + high * width, cy, thumbRadius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float width = trackWidth();
        if (width <= 0) {
            return false;
        }
        float pos = Math.max(0f, Math.min(1f, (event.getX() - trackLeft()) / width));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer thumb is taken.
                float toLow = Math.abs(pos - low);
                float toHigh = Math.abs(pos - high);
                // On a tie the thumb that can move towards the touch is taken.
                dragging = toLow < toHigh || (toLow == toHigh && (pos < high || high == 1f)) ? 1 : 2;
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = 0;
                return true;
        }
        if (dragging == 1) {
            low = Math.min(pos, high);
        } else if (dragging == 2) {
            high = Math.max(pos, low);
        }
        invalidate();
        return true;
    }
}
