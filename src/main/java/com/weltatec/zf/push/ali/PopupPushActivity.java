/*
 * Handles the tap on a push notification through the push SDK's popup activity callbacks and
 * passes it on to SplashScreenActivity. onCreate makes the window transparent and full screen.
 * onSysNoticeOpened pulls the routing fields out of the notification's extra map and starts the
 * splash screen with them, while the other two callbacks only log. Each of the three SDK callbacks
 * ends with finish(), so this activity closes once it has handled or rejected the intent.
 */
package com.weltatec.zf.push.ali;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.sdk.android.push.AndroidPopupActivity;
import com.weltatec.zf.R;
import com.weltatec.zf.SplashScreenActivity;
import com.weltatec.zf.utils.StatusBarUtils;
import com.yanzhenjie.nohttp.Logger;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 阿里云弹窗push通知的处理
 */
public class PopupPushActivity extends AndroidPopupActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popup_push_activity);
        makeTransparent(this);
        StatusBarUtils.setStatusBar(this, false, false);
    }

    /**
     * Clears the window background and both system bar colours and lets content lay out under the
     * status and navigation bars; the light status bar flag asks for dark status bar icons over
     * the transparent bar.
     */
    private void makeTransparent(Activity activity) {
        // 设置 window 背景透明
        activity.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));

        // 设置 window 是透明的
        activity.getWindow().setFormat(PixelFormat.TRANSPARENT);

        // 清除可能存在的阻止透明的 flags
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // 添加 drawing 系统栏背景 flag
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // 设置状态栏和导航栏颜色为透明
        activity.getWindow().setStatusBarColor(0x00000000);
        activity.getWindow().setNavigationBarColor(0x00000000);

        // 设置系统 UI 可见性，确保内容延伸到系统栏下方
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        );
    }
    @Override
    protected void onSysNoticeOpened(String s, String s1, Map<String, String> map) {
        // These defaults are what the splash screen receives when the map has no param entry or
        // that entry fails to parse: empty strings and route type 0.
        String route_link = "", route_app = "", route_id = "";
        int route_type = 0;

        String msg_id = "";
        String param_value = "";
        for (Map.Entry<String, String> entry : map.entrySet()) {
            String keyMsg = entry.getKey();
            String value = entry.getValue();
            // Only two keys are read: param holds a JSON string with the route, and the SDK's
            // message id key is passed on as msg_id; all other entries are ignored.
            if (keyMsg.equals("param")) {
                param_value = value;
            } else if (keyMsg.equals("_ALIYUN_NOTIFICATION_MSG_ID_")) {
                msg_id = value; // 阿里推送回执消息id
            }
        }

        Logger.e("阿里推送PopupPushActivity(离线)：" + " s=" + s + "  s1= " + s1 + "  map.size()=" + map.size());


        // optString gives an empty string for a missing field and optInt falls back to 0, so a
        // param of {"route_id":"7"} yields route_id "7", an empty href and route_app, and
        // route_type 0.
        if (!param_value.isEmpty()) {
            try {
                JSONObject paramObj = new JSONObject(param_value);
                route_link = paramObj.optString("href");
                route_app = paramObj.optString("route_app");
                route_id = paramObj.optString("route_id");
                route_type = paramObj.optInt("route_type", 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        Logger.e("阿里推送-离线点击 = 标题：" + s + ", 内容：" + s1 + ", 链接：" + route_link + ", route_app：" + route_app + ", route_id：" + route_id + ", route_type：" + route_type);

        // from_type, is_splash, to_page_type and is_push are the same for every tap; only the
        // title s, the route fields and msg_id vary with the notification.
        Intent intent = new Intent(this, SplashScreenActivity.class);
        intent.putExtra("from_type", 1);
        intent.putExtra("is_splash", true);
        intent.putExtra("to_page_type", 3);
        intent.putExtra("is_push", 1);
        intent.putExtra("title_ad", s);
        intent.putExtra("id_ad", route_id);
        intent.putExtra("route_type_ad", route_type);
        intent.putExtra("route_app_ad", route_app);
        intent.putExtra("href_ad", route_link);
        intent.putExtra("msg_id", msg_id); // 阿里推送回执消息id
        startActivity(intent);
        finish();
    }

    @Override
    public void onNotPushData(Intent data) {
        super.onNotPushData(data);
        Logger.e("阿里推送PopupPushActivity：不是推送数据的回调");
        finish();
    }

    @Override
    public void onParseFailed(Intent data) {
        super.onParseFailed(data);
        // Writes the action, the data and every extra of the undecodable intent to the log before
        // finishing, to show what arrived.
        Logger.e("阿里推送PopupPushActivity： 是推送数据，但是又解密失败时的回调");
        // 打印传递的intent的内容
        if (data != null) {
            // 打印intent的action
            Logger.e("Intent Action: " + data.getAction());

            // 打印intent的data
            Logger.e("Intent Data: " + data.getDataString());

            // 打印intent的extras
            Logger.e("Intent Extras: ");
            Bundle extras = data.getExtras();
            if (extras != null) {
                for (String key : extras.keySet()) {
                    Logger.e("  Key: " + key + ", Value: " + extras.get(key));
                }
            }
        } else {
            Logger.e("收到的Intent为null");
        }
        finish();
    }
}
