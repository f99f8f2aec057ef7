/*
 * Keeps registered activities in one static stack so any screen can finish the newest one, every
 * activity of a class, or all of them. Finishing through this class also removes the entry, while
 * AppExit finishes everything and then empties the stack.
 */
package com.weltatec.zf.utils;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Activity 栈管理
 */
public class AppManager {
    private static final Stack<Activity> activityStack = new Stack<>();
    private static AppManager instance;

    private AppManager() {
    }

    public static synchronized AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * 页面销毁时移出栈（App 的生命周期回调调用）
     */
    public void removeActivity(Activity activity) {
        // Removes only the first matching entry, so an activity added twice stays in the stack
        // once.
        activityStack.remove(activity);
    }

    /**
     * 结束最后加入的 Activity
     */
    public void finishActivity() {
        if (!activityStack.isEmpty()) {
            finishActivity(activityStack.lastElement());
        }
    }

    public void finishActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            activity.finish();
        }
    }

    /**
     * 结束栈中所有该类的 Activity
     */
    public void finishActivity(Class<?> cls) {
        // Iterates over a copy because finishActivity removes entries from the stack, which would
        // break iteration over the stack itself.
        for (Activity activity : new ArrayList<>(activityStack)) {
            // Exact class match, so subclasses of cls keep running.
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    /**
     * 退出应用：结束所有 Activity
     */
    public void AppExit(Context context) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            activity.finish();
        }
        activityStack.clear();
    }
}
