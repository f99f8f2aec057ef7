package com.weltatec.zf.jcamera.camera.util;

import android.content.Context;

/**
 * Screen size.
 */
public class ScreenUtils {

    /**
     * Screen width in pixels.
     */
    public static int getScreenWidth2(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
