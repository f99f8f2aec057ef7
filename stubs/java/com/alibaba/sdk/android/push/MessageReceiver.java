// Stand-in for Aliyun push: receiver base; onReceive hands a push described by intent extras to the hooks.
package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The push the way the push service would deliver it, as intent extras:
 * EXTRA_TYPE selects the hook (TYPE_*); EXTRA_TITLE, EXTRA_SUMMARY (the content of a message);
 * EXTRA_EXT a JSON object of string values (the extra map, e.g. {"param":"{...}","_ALIYUN_NOTIFICATION_MSG_ID_":"1"});
 * EXTRA_MSG_ID for TYPE_REMOVED; EXTRA_OPEN_TYPE (int), EXTRA_OPEN_ACTIVITY, EXTRA_OPEN_URL for TYPE_IN_APP.
 * A notification reaches onNotification only when showNotificationNow answers true (the base does).
 */
public abstract class MessageReceiver extends BroadcastReceiver {
    public static final String ACTION = "com.alibaba.sdk.android.push.RECEIVE";
    public static final String EXTRA_TYPE = "push_type";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_SUMMARY = "summary";
    public static final String EXTRA_EXT = "ext";
    public static final String EXTRA_MSG_ID = "msg_id";
    public static final String EXTRA_OPEN_TYPE = "open_type";
    public static final String EXTRA_OPEN_ACTIVITY = "open_activity";
    public static final String EXTRA_OPEN_URL = "open_url";
    public static final String TYPE_NOTIFICATION = "notification";
    public static final String TYPE_MESSAGE = "message";
    public static final String TYPE_OPENED = "opened";
    public static final String TYPE_NO_ACTION = "no_action";
    public static final String TYPE_REMOVED = "removed";
    public static final String TYPE_IN_APP = "in_app";

    @Override
    public void onReceive(Context context, Intent intent) {
        String title = intent.getStringExtra(EXTRA_TITLE);
        String summary = intent.getStringExtra(EXTRA_SUMMARY);
        String ext = intent.getStringExtra(EXTRA_EXT);
        Map<String, String> extMap;
        try {
            extMap = parseExt(ext);
        } catch (JSONException e) {
            return;
        }
        switch (String.valueOf(intent.getStringExtra(EXTRA_TYPE))) {
            case TYPE_NOTIFICATION:
                if (showNotificationNow(context, extMap)) onNotification(context, title, summary, extMap);
                break;
            case TYPE_MESSAGE:
                onMessage(context, new CPushMessage(title, summary));
                break;
            case TYPE_OPENED:
                onNotificationOpened(context, title, summary, ext);
                break;
            case TYPE_NO_ACTION:
                onNotificationClickedWithNoAction(context, title, summary, ext);
                break;
            case TYPE_REMOVED:
                onNotificationRemoved(context, intent.getStringExtra(EXTRA_MSG_ID));
                break;
            case TYPE_IN_APP:
                onNotificationReceivedInApp(context, title, summary, extMap, intent.getIntExtra(EXTRA_OPEN_TYPE, 0),
                        intent.getStringExtra(EXTRA_OPEN_ACTIVITY), intent.getStringExtra(EXTRA_OPEN_URL));
                break;
        }
    }

    /** The JSON object's values as strings; null gives an empty map. */
    static Map<String, String> parseExt(String ext) throws JSONException {
        Map<String, String> map = new HashMap<>();
        if (ext == null) return map;
        JSONObject object = new JSONObject(ext);
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, object.getString(key));
        }
        return map;
    }

    public boolean showNotificationNow(Context context, Map<String, String> extraMap) {
        return true;
    }

    protected abstract void onNotification(Context context, String title, String summary, Map<String, String> extraMap);

    protected abstract void onMessage(Context context, CPushMessage message);

    protected abstract void onNotificationOpened(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationRemoved(Context context, String messageId);

    protected abstract void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl);
}
