/*
 * Keeps one WebSocket connection to a fixed server, built on the WsManager library, and reconnects
 * it when it drops. init creates the connection and starts it on a new thread. The status listener
 * handles each text frame by its "action": it stores the client id, answers ping with pong,
 * resends a cached failed message after a successful login result, and acknowledges other actions
 * with an accept_msg reply. It then posts every text frame on EventBus as a SocketBean. The shared
 * flag isOpen is set by disconnect events and failed sends and cleared by any open or message; a
 * Handler runnable keeps restarting the connection every 10 seconds while the flag stays true.
 */
package com.weltatec.zf.websocket;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.rabtman.wsmanager.WsManager;
import com.rabtman.wsmanager.listener.WsStatusListener;
import com.weltatec.zf.MainActivity;
import com.weltatec.zf.R;
import com.weltatec.zf.ancestor.App;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.utils.PreferencesUtil;
import com.weltatec.zf.utils.Q;
import com.yanzhenjie.nohttp.Logger;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Response;

import okio.ByteString;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description socket连接管理类
 */
public class MyWsManager {
    private final String TAG = getClass().getSimpleName();

    //正式环境
    private static final String DEF_RELEASE_URL = "wss://api.housing.example:7272";

    /**
     * Set by init; showToast and sendNotification read it, so they need init to have run first.
     */
    private Context context;

    /**
     * Static, so it is shared by every MyWsManager; it is null until init runs, and each init
     * replaces it.
     */
    private static WsManager myWsManager;

    private static MyWsManager wsManager;

    /**
     * Set from each connect_result, so after a reconnect it holds the current connection's id.
     */
    public String client_id = "";

    /**
     * Lets the else branch of initTimeCount post only one delayed retry until onOpen sets this
     * back to true, so repeated failures don't stack several loops.
     */
    private boolean loginAgent = true;

    /**
     * Creates the instance on first use; the constructor also builds the retry Handler, so the
     * first call must come from a thread with a Looper.
     */
    public static MyWsManager getInstance() {
        if (null == wsManager) {
            synchronized (MyWsManager.class) {
                if (null == wsManager) {
                    wsManager = new MyWsManager();
                }
            }
        }
        return wsManager;
    }

    /**
     * True means a retry is wanted: reconnect, closing, closed, failure and failed sends set it,
     * while onOpen and any incoming frame clear it; the runnable stops reposting itself once it
     * reads false.
     */
    private boolean isOpen = false;
    /**
     * Holds the last message that could not be sent, for resending after a successful login
     * result; a later failure overwrites it, so only one is kept.
     */
    private String contentMsg = "";

    public MyWsManager() {
        // On this first call initTimeCount only builds the handler and runnable; nothing is
        // scheduled yet.
        initTimeCount();
    }

    private Handler handler;
    private Runnable runnable;

    /**
     * On later calls it posts the runnable 10000 ms ahead, but only while loginAgent is true. It
     * then clears loginAgent, so a second failure before onOpen adds no second loop.
     */
    private void initTimeCount() {
        if (null == handler) {
            // The no-argument Handler binds to the calling thread's Looper, so the runnable runs
            // on that thread.
            handler = new Handler();
            // 连接断开时每10秒重连一次
            runnable = () -> {
                if (isOpen) {
                    if (null != myWsManager) {
                        myWsManager.stopConnect();
                        myWsManager.startConnect();
                    } else {
                        // When no connection exists yet, init with the application context creates
                        // one instead of restarting.
                        MyWsManager.getInstance().init(App.app);
                    }
                    handler.postDelayed(runnable, 10000);
                }
            };
        } else {
            if (loginAgent) {
                handler.postDelayed(runnable, 10000);
                loginAgent = false;
            }

        }
    }

    /**
     * The OkHttp client pings every 5 seconds and retries failed connections, and the library's
     * own reconnect is enabled too. startConnect runs on a new thread so the network connect does
     * not block the caller.
     */
    public void init(Context context) {
        this.context = context;
        try {
            myWsManager = new WsManager.Builder(context)
                    .client(
                            new OkHttpClient().newBuilder()
                                    .pingInterval(5, TimeUnit.SECONDS)
                                    .retryOnConnectionFailure(true)
                                    .build()
                    )
                    .needReconnect(true)
                    .wsUrl(DEF_RELEASE_URL)
                    .build();
            myWsManager.setWsStatusListener(wsStatusListener);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    myWsManager.startConnect();
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
            Logger.e("myWsManager-----Exception");
        }
    }

    private WsStatusListener wsStatusListener = new WsStatusListener() {
        @Override
        public void onOpen(Response response) {
            Logger.e("乐家服务器连接成功");
            // Clearing isOpen ends the 10-second loop at its next run, and resetting loginAgent
            // lets the next failure schedule a new loop.
            isOpen = false;
            loginAgent = true;
        }

        @Override
        public void onMessage(String text) {
            Logger.e("接收到的数据===" + text);
            isOpen = false;
            Logger.e(text + "\n" + "onMessage");
            try {
                // Text that is not JSON, or that lacks "action", throws JSONException, which is
                // caught below; the EventBus post still happens.
                JSONObject jsonObject = new JSONObject(text);
                String richText = jsonObject.getString("action");
                if (richText.equals("connect_result")) {
                    client_id = jsonObject.getString("client_id");
                } else if (richText.equals("ping")) {
                    JSONObject json = new JSONObject();
                    json.put("action", "pong");
                    // sendDataD compares against this exact serialized text, {"action":"pong"}, to
                    // skip its toast.
                    sendDataD(json.toString());
                } else if (richText.equals("user_login_result")) {
                    // org.json's getString turns a numeric 1 into "1", so the server may send the
                    // result as a string or a number.
                    if (TextUtils.equals(jsonObject.getString("result"), "1")) {
                        if (!TextUtils.isEmpty(contentMsg)) {
                            sendDataD(contentMsg);
                            contentMsg = "";
                            Logger.e("发送了==发送失败的数据=" + contentMsg);
                        }

                    }
                } else if (richText.equals("error")) {

                } else {
                    // Token and user id are read from preferences on each message, so they follow the
                    // user now logged in.
                    String toKen = (String) PreferencesUtil.get(BaseActivity.baseActivity, "token", "");
                    String user_id = (String) PreferencesUtil.get(BaseActivity.baseActivity, "user_id", "");
                    // Any other action gets an accept_msg acknowledgement that carries the whole
                    // raw frame in msg_content, together with the connection's client_id and the
                    // user and device details.
                    JSONObject json = new JSONObject();
                    json.put("action_type", "0");
                    json.put("action", "accept_msg");
                    json.put("client_id", client_id);
                    json.put("user_id", user_id);
                    json.put("user_token", toKen);
                    json.put("msg_content", text);
                    json.put("source", "3");
                    json.put("device", Q.getUuid(BaseActivity.baseActivity));
                    json.put("model", Build.MODEL); // 设备型号
                    json.put("brand", Build.BRAND); // 设备品牌
                    sendDataD(json.toString());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Every text frame is posted, including ping and unparseable ones, and this happens
            // after any reply has been sent.
            EventBus.getDefault().post(new SocketBean(text));
        }

        @Override
        public void onMessage(ByteString bytes) {
            Logger.e("MyWsManager-----onMessage");
            // Binary frames are only logged, but they still count as a live connection and stop
            // the retry loop.
            isOpen = false;
        }

        @Override
        public void onReconnect() {
            Logger.e("服务器重连接中...");
            isOpen = true;
        }

        @Override
        public void onClosing(int code, String reason) {
            Logger.e("服务器连接关闭中...");
            isOpen = true;
        }

        @Override
        public void onClosed(int code, String reason) {
            Logger.e("服务器连接已关闭...");
            isOpen = true;
        }

        @Override
        public void onFailure(Throwable t, Response response) {
            Logger.e("服务器连接失败...");
            isOpen = true;
            // Of the listener callbacks, only onFailure schedules the loop; reconnect and close
            // only set the flag, which a loop already pending will act on.
            initTimeCount();
        }
    };

    /**
     * @Description 方法功能描述 发送数据
     */
    public void sendDataD(String sendData) {
        // Sends when connected. If the send fails, or there is no connection, the text is cached
        // in contentMsg, the retry flag is set and a reconnect is scheduled. A pong sent while
        // disconnected is dropped without caching.
        Logger.e("发送ws数据===" + sendData);
        if (myWsManager != null && myWsManager.isWsConnected()) {
            if (!myWsManager.sendMessage(sendData)) {
                // A pong whose send fails is still cached and retried; only the toast is skipped.
                if (!sendData.equals("{\"action\":\"pong\"}")) {
                    showToast("发送失败");
                }
                contentMsg = sendData;
                isOpen = true;
                initTimeCount();
            } else {
                Logger.e("发送了" + sendData);
            }
        } else {
            if (sendData.equals("{\"action\":\"pong\"}")) {
                return;
            }
            showToast("发送失败,服务器已断开!");
            contentMsg = sendData;
            isOpen = true;
            initTimeCount();
        }
    }

    /**
     * @Description 方法功能描述 发送数据
     */
    public void sendDataUnit(String sendData) {
        // Works like sendDataD, except that it toasts on success, only logs a failed send, and
        // drops a failed pong in both branches instead of caching it.
        if (myWsManager != null && myWsManager.isWsConnected()) {
            if (myWsManager.sendMessage(sendData)) {
                Logger.e("发送了" + sendData);
                showToast("发送成功");
            } else {
                if (sendData.equals("{\"action\":\"pong\"}")) {
                    return;
                }
                Log.e("onOpen sendDataUnit", "发送失败");
                contentMsg = sendData;
                isOpen = true;
                initTimeCount();
            }
        } else {
            if (sendData.equals("{\"action\":\"pong\"}")) {
                return;
            }
            showToast("发送失败,服务器已断开!");
            contentMsg = sendData;
            isOpen = true;
            initTimeCount();
        }
    }


    /**
     * Leaves isOpen alone; the close callbacks then set it true, so a retry already posted will
     * reconnect.
     */
    public void disconnect() {
        if (null != myWsManager) {
            myWsManager.stopConnect();
        }
    }


    /**
     * @Description 方法功能描述 提示封装
     */
    private Toast toast;

    /**
     * Reuses one Toast but inflates a fresh custom view each call and centres it on screen.
     */
    private Toast showToast(String msg) {
        if (toast == null) {
            toast = new Toast(context);
        }
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        View view = LayoutInflater.from(context).inflate(R.layout.toast, null);
        TextView textView = view.findViewById(R.id.toast_text);
        textView.setText(msg);
        toast.setView(view);
        toast.show();
        return toast;
    }

    /**
     * @Description 方法功能描述 发送通知
     */
    private void sendNotification(String msg) {
        // The notification opens MainActivity when tapped, and its fixed id 101 makes each new
        // notification replace the last one.
        Intent intent = new Intent();
        intent.setClass(context, MainActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder notification;

        // Android 8.0 and later need a channel, so one with id "101" and high importance is
        // created before building.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(String.valueOf(101), "乐家", NotificationManager.IMPORTANCE_HIGH));
            notification = new NotificationCompat.Builder(context, String.valueOf(101));
        } else {
            // Below Android 8.0 NotificationCompat ignores the channel id.
            notification = new NotificationCompat.Builder(context, "ONE_98ID");
        }

        notification
                .setContentTitle("您有新消息")
                .setContentText(msg)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.logo)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setCategory(Notification.CATEGORY_SERVICE)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setContentIntent(pendingIntent);

        Notification n = notification.build();
        // FLAG_NO_CLEAR keeps the notification from being removed by clear-all; tapping it still
        // dismisses it because auto-cancel is set.
        n.flags |= Notification.FLAG_NO_CLEAR;
        manager.notify(101, n);
    }
}
