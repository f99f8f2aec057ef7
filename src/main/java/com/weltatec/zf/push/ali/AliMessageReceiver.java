/*
 * Receives Alibaba Cloud push callbacks, mostly just logging them, and turns each notification
 * into a visible alert whose tap opens a screen picked from the push's routing data.
 * onNotification pulls the param JSON and the message id out of the extras map, reports receipt
 * through clickSendAction2, then shows either the PersistentAlerter banner or a system
 * notification via sendBannerNotification. sendBannerNotification parses the routing fields, asks
 * mClick for the target Intent and wraps it in a PendingIntent. BaseActivity.baseActivity and
 * App.app supply the contexts for the report, the permission check and the foreground banner.
 */
package com.weltatec.zf.push.ali;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.weltatec.zf.MainActivity;
import com.weltatec.zf.R;
import com.weltatec.zf.ServiceActivity;
import com.weltatec.zf.activity.newHouse.NewDetailsActivity;
import com.weltatec.zf.activity.newHouse.HouseNewActivity;
import com.weltatec.zf.activity.newHouse.RankingActivity;
import com.weltatec.zf.activity.publicActivity.InformationDetailsActivity;
import com.weltatec.zf.activity.publicActivity.NewsActivity;
import com.weltatec.zf.activity.rentHouse.RentActivity;
import com.weltatec.zf.activity.rentHouse.RentDetailsActivity;
import com.weltatec.zf.activity.usedHouse.HouseOldActivity;
import com.weltatec.zf.activity.usedHouse.UsedDetailsActivity;
import com.weltatec.zf.ancestor.App;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.clinchadeal.ClinchADealActivity;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.PersistentAlerter;
import com.weltatec.zf.utils.PreferencesUtil;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 阿里推送 Receiver
 */
public class AliMessageReceiver extends MessageReceiver {
    /**
     * Shared by every sendBannerNotification call on this instance as the notification id; it is
     * incremented before use, so the first banner gets id 1.
     */
    private int notificationId = 0;


    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        Logger.e("阿里推送：Action: " + intent.getAction());
        Logger.e("阿里推送：Extras: " + intent.getExtras().toString());

    }

    @Override
    protected void onNotification(Context context, String s, String s1, Map<String, String> map) {
        String json = "";
        String msgId = "";
        // Only the param entry and the message id entry are kept. For example {param:
        // {"route_app":"5","route_id":"42","route_type":1}, _ALIYUN_NOTIFICATION_MSG_ID_: m7}
        // leaves json as that object text and msgId as m7; other keys are ignored and a missing
        // key leaves its variable empty.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            if (key.equals("param")) {
                json = value;
            } else if (key.equals("_ALIYUN_NOTIFICATION_MSG_ID_")) {
                msgId = value;
            }
        }
        Logger.e("阿里推送Notification： s=" + s + "  s1= " + s1 + " json=" + json);

        // The receipt report goes out only when a message id arrived, and before any alert is
        // shown, whether or not the app is in the foreground.
        if (!msgId.isEmpty()){
            clickSendAction2(msgId, System.currentTimeMillis());
        }

        // A positive reference count from the app's lifecycle listener is taken to mean the app is
        // in the foreground.
        if (App.app.lifecycleListener.getRefCount() > 0) {
//       应用在前台
            if (Settings.canDrawOverlays(BaseActivity.baseActivity) && Build.VERSION.SDK_INT >= 26) {
                Logger.e("阿里推送Notification： 1111");
                PersistentAlerter.getInstance().sendBannerNotification(BaseActivity.baseActivity, s, s1, json, msgId);
            } else {
                Logger.e("阿里推送Notification： 222");
                sendBannerNotification(App.app, s, s1, json, msgId);
            }
        } else {
//       应用在后台
            Logger.e("阿里推送Notification： 3333");
            sendBannerNotification(App.app, s, s1, json, msgId);
        }
    }

    @Override
    protected void onMessage(Context context, CPushMessage cPushMessage) {
        Logger.e("阿里推送Message： title=" + cPushMessage.getTitle() + "  content= "
                + cPushMessage.getContent());
    }

    @Override
    protected void onNotificationOpened(Context context, String s, String s1, String s2) {
        Logger.e("阿里推送Opened： s=" + s + "  s1= " + s1 + "  s2" + s2);
    }

    @Override
    protected void onNotificationClickedWithNoAction(Context context, String s, String s1, String s2) {
        Logger.e("阿里推送NoAction： s=" + s + "  s1= " + s1 + "  s2" + s2);
    }

    @Override
    protected void onNotificationRemoved(Context context, String s) {
        Logger.e("阿里推送Removed： s=" + s);
    }

    @Override
    protected void onNotificationReceivedInApp(Context context, String s, String s1, Map<String, String> map, int i, String s2, String s3) {
        Logger.e("阿里推送InApp： s=" + s + "  s1= " + s1 + "  i" + i + "  s2" + s2 + "  s3" + s3 + "  map=" + map.size());
    }

    @Override
    public boolean showNotificationNow(Context context, Map<String, String> map) {
        return super.showNotificationNow(context, map);
    }

    /**
     * 推送统计上报
     *
     * @param msgId     消息id
     * @param timestamp 时间戳
     */
    private void clickSendAction2(String msgId, long timestamp) {
        // The parameters go into a TreeMap, so they are held in key order; online, channel and
        // action are the integer 1 while source is the string 1, and user_id falls back to an
        // empty string when none is stored.
        final Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.homefinder.example//api/notify/pushReport", RequestMethod.POST);
        Map<String, Object> map = new TreeMap<>();
        map.put("msgid", msgId);
        map.put("uid", "");
        map.put("online", 1);
        map.put("user_id", PreferencesUtil.get(BaseActivity.baseActivity, "user_id", ""));
        map.put("channel", 1);
        map.put("action", 1);
        map.put("timestamp", timestamp);
        map.put("source", "1");
        // The response callback is empty, so the report's outcome never changes what the
        // notification does.
        HttpServer.getInstance().add(BaseActivity.baseActivity, request, map, (what, response) -> {
        }, 10013, false, true, null, null);

    }


    /**
     * Builds the Intent a tapped notification opens. With route_type above 0, route_app picks the
     * target: 1 to 4 and 9 get only the message id, 5 to 8 and 10 also get push_id as id, and any
     * other value falls back to MainActivity. With route_type 0 or below, a non-empty href opens
     * ServiceActivity on that page, otherwise the same MainActivity fallback is used. For example
     * route_type 1, route_app "6" and push_id 42 open RentDetailsActivity with id 42.
     */
    public Intent mClick(Context context, String content, String push_id,
                         String msg_id, int route_type, String route_app,
                         String href, int flag) {
        Logger.e("阿里消息点击跳转");
        Intent i;
        if (route_type > 0) {
            if (route_app.equals("1")) {
                i = new Intent(context, HouseOldActivity.class);
                // Only route_app values 1 and 2 also pass category 2.
                i.putExtra("category", 2);
                i.putExtra("ali_msg_id", msg_id);
            } else if (route_app.equals("2")) {
                i = new Intent(context, RentActivity.class);
                i.putExtra("category", 2);
                i.putExtra("ali_msg_id", msg_id);
            } else if (route_app.equals("3")) {
                i = new Intent(context, HouseNewActivity.class);
                i.putExtra("ali_msg_id", msg_id);
            } else if (route_app.equals("4")) {
                i = new Intent(context, NewsActivity.class);
                i.putExtra("ali_msg_id", msg_id);
            } else if (route_app.equals("5")) {
                i = new Intent(context, UsedDetailsActivity.class);
                i.putExtra("id", push_id);
                i.putExtra("ali_msg_id", msg_id);
            } else if (route_app.equals("6")) {
                i = new Intent(context, RentDetailsActivity.class);
                i.putExtra("id", push_id);
                i.putExtra("ali_msg_id", msg_id);
            } else if (route_app.equals("7")) {
                i = new Intent(context, NewDetailsActivity.class);
                i.putExtra("id", push_id);
                i.putExtra("ali_msg_id", msg_id);
            } else if (route_app.equals("8")) {
                i = new Intent(context, InformationDetailsActivity.class);
                i.putExtra("id", push_id);
                i.putExtra("ali_msg_id", msg_id);
            } else if (route_app.equals("9")) {
                i = new Intent(context, ClinchADealActivity.class);
                i.putExtra("ali_msg_id", msg_id);
            } else if (route_app.equals("10")) {
                i = new Intent(context, RankingActivity.class);
                i.putExtra("ali_msg_id", msg_id);
                i.putExtra("id", push_id);
            } else {
                // A positive route_type with an unrecognised route_app lands here, and every
                // routing field is passed on to MainActivity unchanged.
                i = new Intent(context, MainActivity.class);
                i.putExtra("is_splash", true);
                i.putExtra("to_page_type", 3);
                i.putExtra("is_push", 1);
                i.putExtra("title_ad", content);
                i.putExtra("msg_id", msg_id);
                i.putExtra("id_ad", push_id);
                i.putExtra("route_type_ad", route_type);
                i.putExtra("route_app_ad", route_app);
                i.putExtra("href_ad", href);
            }
        } else {
            // route_type 0 is also what sendBannerNotification passes when param is missing or
            // unparsable, so such a push always takes this branch.
            if (!TextUtils.isEmpty(href)) {
                i = new Intent(context, ServiceActivity.class);
                i.putExtra("html", href);
                i.putExtra("type", 0);
                i.putExtra("title_text", content);
                i.putExtra("ali_msg_id", msg_id);
            } else {
                i = new Intent(context, MainActivity.class);
                i.putExtra("is_splash", true);
                i.putExtra("to_page_type", 3);
                i.putExtra("is_push", 1);
                i.putExtra("title_ad", content);
                i.putExtra("msg_id", msg_id);
                i.putExtra("id_ad", push_id);
                i.putExtra("route_type_ad", route_type);
                i.putExtra("route_app_ad", route_app);
                i.putExtra("href_ad", href);
            }
        }
        return i;

    }

    /**
     * 使用顶部通知栏系统进行通知显示
     *
     * @param context context
     * @param title   标题
     * @param content 内容
     * @param json    跳转参数
     * @param msgId   消息id
     */
    public void sendBannerNotification(Context context, String title, String content, String json, String msgId) {
        // Incremented first, so each call uses a new id even when it later returns without
        // posting.
        ++this.notificationId;

        String url = "";
        String id = "";
        String route_app = "";
        int route_type = 0;
        // Empty or unparsable json leaves every routing field at its default, because the
        // JSONObject constructor throws before any field is read; mClick then sees route_type 0
        // and an empty href and returns the MainActivity fallback.
        if (!json.isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                url = jsonObject.optString("href");
                route_app = jsonObject.optString("route_app");
                id = jsonObject.optString("route_id");
                route_type = jsonObject.optInt("route_type", 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The request code is the banner's notificationId, so each banner has its own
        // PendingIntent, and FLAG_UPDATE_CURRENT only refreshes the extras of a reused id.
        // FLAG_IMMUTABLE is required for PendingIntents on Android 12+.
        PendingIntent pendingIntent = PendingIntent.getActivity(context,
                notificationId, mClick(context, title, id, msgId, route_type, route_app, url, 1), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26 and later the notification is posted to the channel with id chat, which
            // has to exist for it to appear; below 26 there are no channels.
            builder = new NotificationCompat.Builder(context, "chat");
        } else {
            builder = new NotificationCompat.Builder(context);
        }

        builder.setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(R.mipmap.logo)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .setShowWhen(true);

        // Priority and the default sound, vibration and lights are set only below API 26, because
        // from 26 on the channel's settings control them.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            builder.setDefaults(NotificationCompat.DEFAULT_ALL);
        }

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);

        // Nothing is posted when notifications are turned off for the app or the
        // POST_NOTIFICATIONS permission is not granted; both cases return without any error.
        if (notificationManager.areNotificationsEnabled()) {
            if (ActivityCompat.checkSelfPermission(App.app, "android.permission.POST_NOTIFICATIONS")
                    != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            notificationManager.notify(notificationId, builder.build());
        }

    }
}
