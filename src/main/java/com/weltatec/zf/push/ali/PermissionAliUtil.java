package com.weltatec.zf.push.ali;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

/**
 * Opens the system pages where the user lets the app receive offline push messages on Xiaomi
 * phones: auto start, pop-ups from the background and battery optimisation. When a vendor page
 * is missing the app's own settings page opens instead.
 */
public class PermissionAliUtil {

    public static boolean isXiaomiDevice() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * MIUI's auto-start management page.
     */
    public static void checkAutoStartPermission(Activity activity) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.miui.securitycenter",
                "com.miui.permcenter.autostart.AutoStartManagementActivity"));
        start(activity, intent);
    }

    /**
     * MIUI's permission editor of this app, where "pop up windows while running in the background"
     * is allowed.
     */
    public static void checkBackgroundPopupPermission(Activity activity) {
        Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
        intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
        intent.putExtra("extra_pkgname", activity.getPackageName());
        start(activity, intent);
    }

    /**
     * Asks to leave the app out of battery optimisation, unless it already is.
     */
    public static void checkBatteryOptimization(Activity activity) {
        PowerManager powerManager = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
        if (powerManager != null && powerManager.isIgnoringBatteryOptimizations(activity.getPackageName())) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        start(activity, intent);
    }

    private static void start(Activity activity, Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException | SecurityException e) {
            Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            details.setData(Uri.parse("package:" + activity.getPackageName()));
            try {
                activity.startActivity(details);
            } catch (ActivityNotFoundException e1) {
                e1.printStackTrace();
            }
        }
    }
}
