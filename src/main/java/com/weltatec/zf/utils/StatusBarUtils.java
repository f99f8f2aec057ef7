/*
 * Makes the activity's content lay out under the status bar and picks dark or light status bar
 * icons, and can make the bar itself transparent; the two flags choose these independently.
 */
package com.weltatec.zf.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

/**
 * 沉浸式状态栏
 */
public class StatusBarUtils {

    /**
     * @param useThemeStatusBarColor   true 保留主题的状态栏颜色，false 状态栏透明
     * @param withoutUseStatusBarColor true 白色状态栏图标（深色/透明背景），false 深色图标（白色背景）
     */
    public static void setStatusBar(Activity activity, boolean useThemeStatusBarColor, boolean withoutUseStatusBarColor) {
        Window window = activity.getWindow();
        // Both layout flags are always set, so content starts at the top of the screen under the
        // bar whichever options are chosen.
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (!withoutUseStatusBarColor) {
            option |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        // setSystemUiVisibility replaces the decor view's earlier flags instead of adding to them.
        window.getDecorView().setSystemUiVisibility(option);
        if (!useThemeStatusBarColor) {
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }
}
