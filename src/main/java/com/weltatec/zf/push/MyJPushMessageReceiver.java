/*
 * Decides whether a package counts as running: first a process of that name with importance 100,
 * the foreground level, then any of up to 100 running tasks whose base activity belongs to the
 * package. A null process list returns false at once, before the task check.
 */
package com.weltatec.zf.push;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * 极光推送数据接收器
 */
public class MyJPushMessageReceiver {
    /**
     * 检查是否在运行
     *
     * @param context     context
     * @param packageName 包名
     * @return 是否在运行
     */
    private boolean isAppAlive(Context context, String packageName) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.processName.equals(packageName) && process.importance == 100) {
                return true;
            }
        }
        for (ActivityManager.RunningTaskInfo task : activityManager.getRunningTasks(100)) {
            if (task.baseActivity != null && task.baseActivity.getPackageName().equals(packageName)) {
                return true;
            }
        }
        return false;
    }
}
