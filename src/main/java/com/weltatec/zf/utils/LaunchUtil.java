/*
 * Null-safe wrappers around starting an activity that differ in the flags they put on the caller's
 * intent; a null context or intent makes any of them a no-op.
 */
package com.weltatec.zf.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * 启动界面的工具类
 *
 */
public class LaunchUtil {

    /**
     * 启动其他界面
     */
    public static void launchPage(Context context, Intent intent) {
        if (context==null || intent==null) {
            return;
        }
        // setFlags replaces every flag the intent already had rather than adding to them.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP); //栈顶复用
        context.startActivity(intent);
    }
    public static void launchPage2(Context context, Intent intent) {
        if (context==null || intent==null) {
            return;
        }
        // Leaves the intent's existing flags untouched.
        context.startActivity(intent);
    }

    public static void launchPageForResult(Activity activity, Intent intent, int requestCode) {
        if (activity==null || intent==null) {
            return;
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP); //栈顶复用
        activity.startActivityForResult(intent, requestCode);
    }

    public static void launchPage3(Context context, Intent intent) {
        if (context==null || intent==null) {
            return;
        }
        // NEW_TASK together with CLEAR_TASK finishes all activities in the target task before the
        // new one starts.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK); //清空任务栈
        context.startActivity(intent);
    }
}
