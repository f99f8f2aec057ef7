/*
 * Lets a horizontal list sit inside a vertically scrolling parent by deciding, per gesture, who
 * owns the touch stream. On down it records the start point and stops the parent from
 * intercepting. Once movement passes 10 px, a mostly horizontal gesture stays with the list and a
 * mostly vertical one is handed back to the parent. followGesture is called from both the
 * intercept path and the touch path, because after the list takes the gesture, later events reach
 * only onTouchEvent. Up or cancel always gives interception back.
 */
package com.weltatec.zf.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class HorizontalRecyclerView2 extends RecyclerView {
    public HorizontalRecyclerView2(Context context) {
        super(context);
    }

    /**
     * Set true once a gesture is judged horizontal and false when it is judged vertical or ends.
     */
    private boolean isScrolling = false;
    private float startX, startY;

    public HorizontalRecyclerView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //父控件不允许拦截
                startX = ev.getX();
                startY = ev.getY();
                // Claim the gesture before its direction is known, so the parent cannot take it on
                // the first moves.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            default:
                followGesture(ev);
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // When this view handles the gesture itself, later events do not pass through
        // onInterceptTouchEvent, so the direction is settled here as well.
        followGesture(e);
        return super.onTouchEvent(e);
    }

    /** Settles the gesture's owner on a move and hands it back when the gesture ends. */
    private void followGesture(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float distanceX = Math.abs(ev.getX() - startX);
                float distanceY = Math.abs(ev.getY() - startY);
                // Example: dx = 15, dy = 4 keeps the gesture; dx = 3, dy = 12 releases it to the
                // parent; dx = 8, dy = 2 changes nothing yet, because neither axis passed 10.
                if (distanceX > distanceY && distanceX > 10) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    isScrolling = true;
                } else if (distanceY > distanceX && distanceY > 10) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                    isScrolling = false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                //复位
                isScrolling = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
    }

}
