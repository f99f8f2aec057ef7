/*
 * Pairs a View with a WindowManager in one holder; both fields start null, the getters return them
 * exactly as set, and the class is not Serializable.
 */
package com.weltatec.zf.bean;

import android.view.View;
import android.view.WindowManager;

public class PersistentAlerterBean {
    private View alerterView;
    private WindowManager windowManager;

    public View getAlerterView() {
        return alerterView;
    }

    public void setAlerterView(View alerterView) {
        this.alerterView = alerterView;
    }

    public WindowManager getWindowManager() {
        return windowManager;
    }

    public void setWindowManager(WindowManager windowManager) {
        this.windowManager = windowManager;
    }
}
