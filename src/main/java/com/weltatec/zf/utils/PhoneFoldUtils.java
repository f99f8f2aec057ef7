/*
 * Static checks for whether the device is a foldable from either of two vendors, each returning
 * false when that vendor's marker is absent.
 */
package com.weltatec.zf.utils;

import android.content.Context;

import java.lang.reflect.Method;

public class PhoneFoldUtils {

    // 判断是否为华为折叠屏设备
    public static boolean isHuaweiFold(Context context) {
        // 检查华为折叠屏特有的传感器特性
        return context.getPackageManager().hasSystemFeature("com.huawei.hardware.sensor.posture");
    }

    // 判断是否为OPPO折叠屏设备
    public static boolean isOppoFold(Context context) {
        // Looks the feature manager class up by name at runtime. Any failure returns false,
        // including a missing class, a missing method or a non-Boolean result.
        try {
            // 反射调用OPPO折叠屏相关方法
            Class<?> oplusFeatureConfigManagerClass = Class.forName("com.oplus.content.OplusFeatureConfigManager");
            Method getInstanceMethod = oplusFeatureConfigManagerClass.getMethod("getInstance");
            Object getInstanceReceiver = getInstanceMethod.invoke(null);

            Method hasFeatureMethod = oplusFeatureConfigManagerClass.getMethod("hasFeature", String.class);
            Object hasFeatureReceiver = getInstanceReceiver;
            return (boolean) hasFeatureMethod.invoke(hasFeatureReceiver, "oplus.software.fold_screen_support");
        } catch (Exception e) {
            // 无法确定OPPO折叠屏设备，返回假定值
            return false;
        }
    }

}
