/*
 * Reports the screen width in pixels from the context's display metrics.
 */
package com.weltatec.zf.utils;

import android.content.Context;

/**
 * 屏幕尺寸
 */
public class ScreenPixelsUtil {

    /**
     * 屏幕宽度（px）
     */
    public static int getMaxWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
