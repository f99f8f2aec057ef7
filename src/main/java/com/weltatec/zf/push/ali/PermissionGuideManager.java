/*
 * Decides once per guide type whether to show PermissionAliDialog and records the result in a
 * private preferences file. checkAllPermissions runs only when PermissionAliUtil.isXiaomiDevice()
 * is true, and it schedules one check per type on the activity's decor view. Each check reads the
 * stored flag and shows the dialog if the flag is unset. Either button sets the flag for that
 * type, so a type that was answered once is not shown again until resetAllGuides clears the file.
 */
package com.weltatec.zf.push.ali;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * 权限引导管理器
 */
public class PermissionGuideManager {
    private static final String SP_NAME = "permission_guide";
    /**
     * One boolean per guide type 1, 2 and 3; a missing key reads as false, which means that guide
     * has not been answered yet.
     */
    private static final String KEY_AUTO_START_SHOWN = "auto_start_shown";
    private static final String KEY_BACKGROUND_POPUP_SHOWN = "background_popup_shown";
    private static final String KEY_BATTERY_OPTIMIZATION_SHOWN = "battery_optimization_shown";

    /**
     * 检查并引导用户授权
     */
    public static void checkAllPermissions(Activity activity) {
        // 检查小米设备，如果是则弹出引导
        if (PermissionAliUtil.isXiaomiDevice()) {
            // 依次延迟显示
            checkPermissionWithDelay(activity, 1, 1000);
            // The delays count from this call, not from the previous dialog, so types 1, 2 and 3
            // fire at 1, 2 and 3 seconds even if an earlier dialog is still open.
            checkPermissionWithDelay(activity, 2, 2000);
            checkPermissionWithDelay(activity, 3, 3000);
        }
    }

    /**
     * 延迟检查权限，未显示过引导时弹出
     */
    private static void checkPermissionWithDelay(Activity activity, int guideType, long delay) {
        activity.getWindow().getDecorView().postDelayed(() -> {
            // The flag is read when the delayed task runs, not when it is scheduled, so an answer
            // given in the meantime suppresses the dialog.
            if (!hasShownGuide(activity, guideType)) {
                showPermissionGuide(activity, guideType);
            }
        }, delay);
    }

    /**
     * 显示权限引导弹窗
     */
    private static void showPermissionGuide(Activity activity, int guideType) {
        new PermissionAliDialog(activity, guideType, new PermissionAliDialog.OnGuideListener() {
            @Override
            public void onGoToSetting() {
                switch (guideType) {
                    case 1:
                        PermissionAliUtil.checkAutoStartPermission(activity);
                        break;
                    case 2:
                        PermissionAliUtil.checkBackgroundPopupPermission(activity);
                        break;
                    case 3:
                        PermissionAliUtil.checkBatteryOptimization(activity);
                        break;
                }
                // The flag is set after the settings step runs, whether or not the user grants
                // anything there.
                markGuideShown(activity, guideType);
            }

            @Override
            public void onCancel() {
                markGuideShown(activity, guideType);
            }
        }).show();
    }

    /**
     * 标记已显示引导
     */
    private static void markGuideShown(Context context, int guideType) {
        SharedPreferences preferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        switch (guideType) {
            case 1:
                edit.putBoolean(KEY_AUTO_START_SHOWN, true);
                break;
            case 2:
                edit.putBoolean(KEY_BACKGROUND_POPUP_SHOWN, true);
                break;
            case 3:
                edit.putBoolean(KEY_BATTERY_OPTIMIZATION_SHOWN, true);
                break;
        }
        // An unknown type matches no case, so apply() commits an empty edit and nothing is stored.
        edit.apply();
    }

    /**
     * 检查是否已显示过引导
     */
    private static boolean hasShownGuide(Context context, int guideType) {
        SharedPreferences preferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        switch (guideType) {
            case 1:
                return preferences.getBoolean(KEY_AUTO_START_SHOWN, false);
            case 2:
                return preferences.getBoolean(KEY_BACKGROUND_POPUP_SHOWN, false);
            case 3:
                return preferences.getBoolean(KEY_BATTERY_OPTIMIZATION_SHOWN, false);
        }
        // Any type other than 1 to 3 reads as not shown.
        return false;
    }

    /**
     * 重置所有引导标记
     */
    public static void resetAllGuides(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        // Removes every key in the file, so all three guides show again on the next
        // checkAllPermissions.
        preferences.edit().clear().apply();
    }
}
