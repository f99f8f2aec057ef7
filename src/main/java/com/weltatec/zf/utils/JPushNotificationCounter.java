/*
 * Counts the active status-bar notifications that look like JPush notifications, using heuristics
 * on each notification's extras and channel. getJPushNotificationCount first checks whether this
 * app's package name appears in the secure setting listing enabled notification listeners. If it
 * does not, that check opens the listener settings screen and the method returns 0. Otherwise
 * every active notification from NotificationManager goes through isJPushNotification. That test
 * tries known extra keys, then keywords in the title, text and subtext, then every String extra,
 * then the channel id. getJPushNotificationCountForPackage applies the same test filtered by
 * package and does no permission check.
 */
package com.weltatec.zf.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.util.Log;

public class JPushNotificationCounter {
    
    /**
     * Tag shared by every Log call in this class.
     */
    private static final String TAG = "JPushNotificationCounter";
    
    // 极光推送相关的键和关键词
    private static final String[] JPUSH_KEYS = {
        "cn.jpush.android.EXTRA",
        "cn.jpush.android.MESSAGE", 
        "cn.jpush.android.NOTIFICATION_ID",
        "cn.jpush.android.ALERT",
        "cn.jpush.android.TITLE",
        "cn.jpush.android.MSG_ID",
        "jpush_data",
        "JPUSH_EXTRA"
    };
    
    /**
     * Substrings matched by containsJPushSignature after both sides are lower-cased, so "jpush",
     * "JPush" and "JPUSH" match the same texts; e.g. "My JPUSH alert" already hits on the first
     * entry.
     */
    private static final String[] JPUSH_KEYWORDS = {
        "jpush", "JPush", "极光", "jiguang",
        "notification_id", "msg_id", "JPUSH"
    };
    
    /**
     * 获取极光推送通知数量
     * @param context 上下文
     * @return 极光推送通知数量
     */
    public static int getJPushNotificationCount(Context context) {
        // The permission check runs first and may itself open the settings screen; without access
        // the method returns 0 and never queries NotificationManager.
        if (!hasNotificationPermission(context)) {
            Log.w(TAG, "没有通知访问权限");
            return 0;
        }
        
        // Declared outside the try so that, if an exception is caught partway through the loop,
        // the matches counted before it are still returned.
        int jpushCount = 0;
        try {
            NotificationManager notificationManager = 
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            
            if (notificationManager == null) {
                Log.d(TAG, "极光推送通知总数: " + jpushCount);
                return 0;
            }
            
            // Each active notification is tested once, so the result lies between 0 and
            // notifications.length.
            StatusBarNotification[] notifications = notificationManager.getActiveNotifications();
            Log.d(TAG, "总通知数量: " + notifications.length);
            
            for (StatusBarNotification notification : notifications) {
                if (isJPushNotification(notification)) {
                    jpushCount++;
                    Log.d(TAG, "发现极光推送通知: " + getNotificationInfo(notification));
                }
            }
            
        } catch (SecurityException e) {
            // SecurityException is separated only to log a different message; both catch paths
            // fall through to the final log and return the count reached so far.
            Log.e(TAG, "权限异常: " + e.getMessage());
        } catch (Exception e) {
            Log.e(TAG, "获取通知异常: " + e.getMessage());
        }
        
        Log.d(TAG, "极光推送通知总数: " + jpushCount);
        return jpushCount;
    }
    
    /**
     * 检查是否有通知访问权限
     */
    private static boolean hasNotificationPermission(Context context) {
        NotificationManager notificationManager = 
            (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The setting is one string of enabled listener components, and the test is a plain
        // substring match on the package name; a null setting counts as not granted.
        String enabledListeners = Settings.Secure.getString(
            context.getContentResolver(), "enabled_notification_listeners");
        boolean hasPermission = enabledListeners != null
            && enabledListeners.contains(context.getPackageName());
        // Every failed check launches the listener settings screen, so each count request made
        // without access opens it again.
        if (!hasPermission) {
            // 跳转到设置页面让用户开启权限
            Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
            context.startActivity(intent);
        }
        return hasPermission;
    }
    
    /**
     * 判断是否是极光推送通知
     */
    private static boolean isJPushNotification(StatusBarNotification notification) {
        // A null notification is never counted.
        if (notification == null) return false;
        
        Bundle extras = notification.getNotification().extras;
        
        // 方法1: 检查极光特有的extras key
        if (extras != null) {
            // Cheapest test first: any one of the known keys present in extras is conclusive,
            // whatever its value.
            for (String key : JPUSH_KEYS) {
                if (extras.containsKey(key)) {
                    Log.d(TAG, "发现极光键: " + key);
                    return true;
                }
            }
            
            // 检查标题、文本、子文本中的极光关键词
            String title = extras.getString(Notification.EXTRA_TITLE, "");
            String text = extras.getString(Notification.EXTRA_TEXT, "");
            String subText = extras.getString(Notification.EXTRA_SUB_TEXT, "");
            
            // getString with a "" default yields "" for a missing, null or non-String value, and
            // containsJPushSignature rejects "", so only real String values can match here.
            if (containsJPushSignature(title) ||
                containsJPushSignature(text) ||
                containsJPushSignature(subText)) {
                return true;
            }
            
            // 检查bundle中的所有值
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof String && containsJPushSignature((String)value)) {
                    Log.d(TAG, "在键 " + key + " 中发现极光特征: " + value);
                    return true;
                }
            }
        }
        
        // 方法2: 检查通知渠道（Android 8.0+）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = notification.getNotification().getChannelId();
            if (channelId != null && containsJPushSignature(channelId)) {
                return true;
            }
        }

        return false;
    }
    
    /**
     * 检查字符串是否包含极光特征
     */
    private static boolean containsJPushSignature(String text) {
        // Null or empty input never matches.
        if (text == null || text.isEmpty()) return false;
        
        // Lower-casing gives case-insensitive matching; e.g. "MSG_ID_123" contains the keyword
        // "msg_id" and returns true.
        String lowerText = text.toLowerCase();
        for (String keyword : JPUSH_KEYWORDS) {
            if (lowerText.contains(keyword.toLowerCase())) {
                Log.d(TAG, "发现极光关键词: " + keyword + " 在文本中: " + text);
                return true;
            }
        }
        return false;
    }
    
    /**
     * 获取通知信息用于调试
     */
    private static String getNotificationInfo(StatusBarNotification notification) {
        if (notification == null) return "null";
        
        // Builds one debug line from the package, id and tag, then adds the title and text when
        // extras exist.
        StringBuilder sb = new StringBuilder();
        sb.append("Package: ").append(notification.getPackageName())
          .append(", ID: ").append(notification.getId())
          .append(", Tag: ").append(notification.getTag());
        
        Bundle extras = notification.getNotification().extras;
        if (extras != null) {
            String title = extras.getString(Notification.EXTRA_TITLE, "");
            String text = extras.getString(Notification.EXTRA_TEXT, "");
            sb.append(", Title: ").append(title).append(", Text: ").append(text);
        }
        
        return sb.toString();
    }
    
    /**
     * 获取特定应用的极光通知数量
     */
    public static int getJPushNotificationCountForPackage(Context context, String packageName) {
        // Unlike getJPushNotificationCount, this path skips the permission check, so it never
        // opens the settings screen; an exception is logged and the count reached so far is
        // returned.
        int count = 0;
        try {
            NotificationManager notificationManager = 
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            
            if (notificationManager == null) {
                return count;
            }
            
            StatusBarNotification[] notifications = notificationManager.getActiveNotifications();
            
            for (StatusBarNotification notification : notifications) {
                // The package filter comes first, so the JPush heuristics run only on
                // notifications from the requested package.
                if (notification.getPackageName().equals(packageName) && 
                    isJPushNotification(notification)) {
                    count++;
                }
            }
            
        } catch (Exception e) {
            Log.e(TAG, "获取特定应用通知异常: " + e.getMessage());
        }
        
        return count;
    }
    
    /**
     * 打开通知访问设置
     */
    public static void openNotificationSettings(Context context) {
        try {
            Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
            // FLAG_ACTIVITY_NEW_TASK lets the settings screen start from a non-Activity context; a
            // failure such as a missing settings activity is logged and swallowed.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            Log.e(TAG, "打开通知设置失败: " + e.getMessage());
        }
    }

}
