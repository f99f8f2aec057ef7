/*
 * A swipe-menu layout that never intercepts a down event or a move whose horizontal travel exceeds
 * its vertical travel. Other moves, and any other action, go to EasySwipeMenuLayout's own
 * interception logic.
 */
package com.weltatec.zf.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

public class CustomSwipeMenuLayout extends EasySwipeMenuLayout {
    private float mDownX;
    private float mDownY;

    public CustomSwipeMenuLayout(Context context) {
        super(context);
    }

    public CustomSwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                // The start point is stored for later moves; the down itself is never intercepted.
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                // Measured from the down point: dx 30, dy 10 is not intercepted; dx 5, dy 20 goes
                // to the superclass.
                if (Math.abs(dx) > Math.abs(dy)){
                    return false;
                }
        }
        return super.onInterceptTouchEvent(ev);
    }
}
