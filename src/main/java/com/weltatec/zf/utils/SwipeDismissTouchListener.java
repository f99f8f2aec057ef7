/*
 * Turns one touch gesture on a banner into one of two callbacks: while the finger is down the view
 * moves upward only, and on release it snaps back and reports an upward swipe past the touch slop
 * or, for a small move, a click.
 */
package com.weltatec.zf.utils;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * 顶部横幅：上滑关闭，轻点为点击；滑动时横幅跟随手指
 */
public class SwipeDismissTouchListener implements View.OnTouchListener {
    private final int touchSlop;
    private final OnSwipeActionListener listener;
    private float downY;

    public interface OnSwipeActionListener {
        void onSwipeUp();

        void onClick();
    }

    public SwipeDismissTouchListener(Activity activity, OnSwipeActionListener listener) {
        this.touchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
        this.listener = listener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen Y is used, so moving the view under the finger does not change the
                // measured distance.
                downY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Math.min(0, …) clamps the move to upward only: a finger 30px above the down
                // point gives -30, one 20px below gives 0.
                view.setTranslationY(Math.min(0, event.getRawY() - downY));
                return true;
            case MotionEvent.ACTION_UP:
                float dy = event.getRawY() - downY;
                view.setTranslationY(0);
                // A downward move beyond the slop reports nothing.
                if (dy < -touchSlop) {
                    listener.onSwipeUp();
                } else if (Math.abs(dy) <= touchSlop) {
                    listener.onClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                view.setTranslationY(0);
                return true;
        }
        return false;
    }
}
