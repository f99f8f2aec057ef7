package com.weltatec.zf.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list whose rows open a menu by a swipe to the left. A row is a horizontal layout whose last
 * child (the menu, e.g. a delete button) lies beyond the right edge; swiping scrolls the row to
 * show it. Only one row is open at a time: touching another row or calling closeMenu() closes it.
 */
public class CollectionRecyclerView extends RecyclerView {

    private final Scroller mScroller;
    private final int mTouchSlop;
    /** The row being swiped or left open, and the width of its menu. */
    private ViewGroup mItemView;
    private int mMenuWidth;
    private float mDownX, mDownY, mLastX;
    private boolean mIsSwiping;

    public CollectionRecyclerView(Context context) {
        this(context, null);
    }

    public CollectionRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollectionRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mScroller = new Scroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        float x = e.getX();
        float y = e.getY();
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = x;
                mDownY = y;
                mIsSwiping = false;
                View child = findChildViewUnder(x, y);
                if (child != mItemView) {
                    closeMenu();
                }
                if (child instanceof ViewGroup && ((ViewGroup) child).getChildCount() > 1) {
                    mItemView = (ViewGroup) child;
                    mMenuWidth = mItemView.getChildAt(mItemView.getChildCount() - 1).getWidth();
                } else {
                    mItemView = null;
                    mMenuWidth = 0;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = x - mDownX;
                float dy = y - mDownY;
                if (mItemView != null && mMenuWidth > 0 && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                    mIsSwiping = true;
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!mIsSwiping || mItemView == null) {
            return super.onTouchEvent(e);
        }
        float x = e.getX();
        switch (e.getAction()) {
            case MotionEvent.ACTION_MOVE:
                int scrollX = mItemView.getScrollX() + (int) (mLastX - x);
                mItemView.scrollTo(Math.max(0, Math.min(scrollX, mMenuWidth)), 0);
                mLastX = x;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsSwiping = false;
                // Past half the menu it snaps open, else closed.
                int startX = mItemView.getScrollX();
                int endX = startX > mMenuWidth / 2 ? mMenuWidth : 0;
                mScroller.startScroll(startX, 0, endX - startX, 0);
                invalidate();
                return true;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (mItemView != null && mScroller.computeScrollOffset()) {
            mItemView.scrollTo(mScroller.getCurrX(), 0);
            invalidate();
        }
    }

    /**
     * Closes the open row, if any.
     */
    public void closeMenu() {
        if (mItemView != null && mItemView.getScrollX() != 0) {
            mScroller.abortAnimation();
            mItemView.scrollTo(0, 0);
        }
    }
}
