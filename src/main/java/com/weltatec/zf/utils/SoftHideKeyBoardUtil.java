/*
 * Resizes an activity's content root to the visible window height while the soft keyboard is up,
 * and back to the full root height when it goes down. assistActivity must run after
 * setContentView, since it takes the first child of android.R.id.content. The instance then lives
 * on as a global layout listener, remembering the last visible bottom.
 */
package com.weltatec.zf.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 沉浸式页面弹出软键盘时，把内容区高度调整为可见区域高度，输入框不被遮挡
 */
public class SoftHideKeyBoardUtil {
    private final View mChildOfContent;
    private final FrameLayout.LayoutParams frameLayoutParams;
    private int usableHeightPrevious;

    public static void assistActivity(Activity activity) {
        new SoftHideKeyBoardUtil(activity);
    }

    private SoftHideKeyBoardUtil(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        int usableHeightNow = r.bottom;
        // usableHeightPrevious starts at 0, so the first layout pass always sets a height.
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // Worked example: root 2340 and visible bottom 1400 give a difference of 940, above
            // the 585 quarter, so the content shrinks to 1400. A 130 px gap stays under the
            // quarter and keeps the full 2340.
            if (heightDifference > usableHeightSansKeyboard / 4) {
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                frameLayoutParams.height = usableHeightSansKeyboard;
            }
            mChildOfContent.requestLayout();
            // Recording the new bottom stops later passes, including the one requestLayout
            // triggers, from resizing again.
            usableHeightPrevious = usableHeightNow;
        }
    }
}
