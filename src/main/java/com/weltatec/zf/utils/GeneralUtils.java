/*
 * Static pass-throughs: every method hands its arguments unchanged to the same-named static method
 * of Q and returns its result where there is one, adding no checks or defaults of its own.
 */
package com.weltatec.zf.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

/**
 * 与 Q 相同的常用方法
 */
public class GeneralUtils {

    public static int dip2px(Context context, float dpValue) {
        return Q.dip2px(context, dpValue);
    }

    public static boolean hasNotchInScreen(Activity activity) {
        return Q.hasNotchInScreen(activity);
    }

    public static boolean isOPen(Context context) {
        return Q.isOPen(context);
    }

    public static void openGPS(Context context) {
        Q.openGPS(context);
    }

    public static void loadCirclePic(Context context, String url, ImageView imageView) {
        Q.loadCirclePic(context, url, imageView);
    }

    public static void loadCirclePic(Context context, Object model, int errorRes, int radius, ImageView imageView) {
        Q.loadCirclePic(context, model, errorRes, radius, imageView);
    }
}
