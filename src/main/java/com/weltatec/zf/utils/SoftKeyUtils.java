/*
 * Static helpers that hide, show or toggle the soft keyboard through InputMethodManager. They also
 * estimate whether the keyboard is showing from the window's visible frame.
 */
package com.weltatec.zf.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 软键盘显示、隐藏与状态
 */
public class SoftKeyUtils {

    public static void hideSystemSoftKeyboard(Activity activity) {
        // With no focused view, the decor view's window token still lets the keyboard for this
        // window be hidden.
        View view = activity.getCurrentFocus() != null ? activity.getCurrentFocus() : activity.getWindow().getDecorView();
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 软键盘是否弹出：可见区域底部离屏幕底部超过屏幕高度的 1/4
     */
    public static boolean isSoftShowing(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        int screenHeight = decorView.getRootView().getHeight();
        // Worked example: screen 2340 and visible bottom 1400 give 940, above 585, so the keyboard
        // counts as showing. Smaller gaps below the frame are ignored.
        return screenHeight - rect.bottom > screenHeight / 4;
    }

    /**
     * 弹出时收起，收起时弹出
     */
    public static void showORhideSoftKeyboard(Activity activity) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static void showSoftKeyboard(Activity activity, EditText editText) {
        // The field must be focusable in touch mode for requestFocus to take effect, and
        // showSoftInput targets the focused view.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * 页面刚显示时输入框还没有窗口，延迟后再弹出
     */
    public static void showKeyboardWithDelay(EditText editText) {
        editText.requestFocus();
        // Posting to the field's own message queue runs the call after 200 ms.
        editText.postDelayed(() -> {
            InputMethodManager manager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }, 200);
    }
}
