/*
 * Runs as a sticky foreground service and passes itself to MyWsManager's init on each start. Every
 * start command initialises the manager, posts a high-priority, non-clearable notification under
 * id 101 that opens MainActivity, and takes a partial wake lock that stays held until onDestroy
 * releases it. Below API 25 it also starts GrayInnerService, which briefly takes the same
 * notification id and then stops. Once posted, a Handler-driven heartbeat runnable posts itself
 * again every five seconds, and reconnectWs removes it from the queue.
 */
package com.weltatec.zf.websocket;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.weltatec.zf.MainActivity;
import com.weltatec.zf.R;

public class JWebSocketClientService extends Service {

    private static final int GRAY_SERVICE_ID = 1001;
    /**
     * Made without an explicit Looper, so it is bound to the thread that creates the service, the
     * main thread, and the heartbeat runs there.
     */
    private Handler mHandler = new Handler();
    /**
     * Five seconds, or 5000 ms, between heartbeat runs.
     */
    private static final long HEART_BEAT_RATE = 5 * 1000;//心跳频率

    /**
     * Null means no lock has been taken. Once set, the lock stays held until onDestroy.
     */
    PowerManager.WakeLock wakeLock;//锁屏唤醒
    /**
     * One Toast instance is kept and reused by showToast.
     */
    private Toast toast;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means bindService gets no binder from this service.
        return null;
    }

    /**
     * Returns the enclosing service instance to whoever holds this binder.
     */
    public class JWebSocketClientBinder extends Binder {
        public JWebSocketClientService getService() {
            return JWebSocketClientService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // onStartCommand runs for every startService call, so the manager's init runs on each
        // start, not only the first.
        initSocketClient();
        //设置service为前台服务，提高优先级
        if (Build.VERSION.SDK_INT < 25) {
            // On these older versions a helper service also starts, using the same notification id
            // as the foreground notification posted next.
            startService(new Intent(this, GrayInnerService.class));
            sendNotification("");
        }
        else {
            // From API 25 up, only the foreground notification is posted, with empty content text.
            sendNotification("");
        }
        // The wake lock is taken after the service is in the foreground, and only the first time.
        acquireWakeLock();
        // START_STICKY asks the system to recreate the service after it is killed, calling
        // onStartCommand again with a null intent.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        closeConnect();
        // The isHeld check matters because releasing a lock that is not held throws.
        if (null != wakeLock && wakeLock.isHeld()) {
            wakeLock.release();
        }
        // Clearing the field lets acquireWakeLock create a new lock if the service is started
        // again.
        wakeLock = null;
        super.onDestroy();
    }

    private void initSocketClient() {
        MyWsManager.getInstance().init(this);
    }

    @SuppressLint("InvalidWakeLockTag")
    private void acquireWakeLock() {
        // The null check keeps repeated start commands from creating and acquiring more than one
        // lock.
        if (null == wakeLock) {
            PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
            // A partial lock keeps the CPU running while the screen is off. The suppression covers
            // the lint check on the tag's format.
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, "PostLocationService");
            if (null != wakeLock) {
                // Acquired without a timeout, so it lasts until onDestroy releases it.
                wakeLock.acquire();
            }
        }
    }

    //灰色保活
    public static class GrayInnerService extends Service {

        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            // Takes the outer service's notification id 101, so stopForeground below removes that
            // notification while the outer service stays in the foreground.
            startForeground(101, new Notification());
            // Removes the notification with id 101 while this helper leaves the foreground, and
            // the helper then stops itself at once.
            stopForeground(true);
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }


        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }
    }

    private void connect() {
        new Thread() {
            @Override
            public void run() {
                try {
                    Log.e("========","====1111");
                } catch (Exception e) {
                    Log.e("========",e.getMessage());
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Cancels any queued heartbeat run, which ends the self-rescheduling loop.
     */
    public void reconnectWs() {
        mHandler.removeCallbacks(heartBeatRunnable);

    }

    private Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            Log.e("JWebSocketClientService", "心跳包检测websocket连接状态");


            // Posting itself again with the same delay keeps the heartbeat going every
            // HEART_BEAT_RATE ms until it is removed from mHandler.
            mHandler.postDelayed(this, HEART_BEAT_RATE);
        }
    };

    public void sendMsg(String msg) {

    }

    public void closeConnect() {
    }

    /**
     * In both screen states the message ends up in the foreground notification. When the screen is
     * off, a wake-up lock is taken first.
     */
    private void checkLockAndShowNotification(String message) {
        //管理锁屏的一个服务
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        if (!pm.isScreenOn()) {//如果灭屏
            PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE | PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "");
            // The lock is acquired with a 10000 ms timeout and then released on the next line,
            // before the notification is posted.
            wl.acquire(10 * 1000);
            wl.release();
            sendNotification(message);
        } else {
            sendNotification(message);
        }
    }

    private void sendNotification(String msg) {
        // Notification channels exist only from Android O, where a notification whose channel is
        // missing is not shown.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            String id = "ONE_98ID";
            String name = "找房邦";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(id, name, importance);
            // Configure the notification channel.
            mChannel.enableLights(true);
            //设置提示灯颜色
            mChannel.setLightColor(Color.RED);
            mChannel.setShowBadge(true);
            //设置显示模式
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            //最后在notificationmanager中创建该通知渠道
            notificationManager.createNotificationChannel(mChannel);
        }

        Intent intent = new Intent();
        intent.setClass(JWebSocketClientService.this, MainActivity.class);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for MainActivity across
        // calls and updates its intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(JWebSocketClientService.this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // The channel id here must match the id the channel was created with above.
        Notification notification = new NotificationCompat.Builder(this,"ONE_98ID")
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setSmallIcon(R.mipmap.logo)
                .setContentTitle("正在运行")
                .setContentText(msg)
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .setCategory(Notification.CATEGORY_SERVICE)
                .setWhen(System.currentTimeMillis())
                .setDefaults(Notification.DEFAULT_ALL)
                .setContentIntent(pendingIntent)
                .build();

        // FLAG_NO_CLEAR stops the user from clearing the notification.
        notification.flags |= Notification.FLAG_NO_CLEAR;
        // Id 101 is reused on every call, so each message replaces the one shown before.
        startForeground(101,notification);
    }

    /**
     * Shows msg as a short, centred toast with a custom layout, reusing the cached Toast.
     */
    private Toast showToast(String msg) {
        if (toast == null) {
            toast = new Toast(getApplicationContext());
        }
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        // A new view is inflated on each call and set on the reused toast, replacing the old view.
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.toast, null);
        TextView toastText = view.findViewById(R.id.toast_text);
        toastText.setText(msg);
        toast.setView(view);
        toast.show();
        return toast;
    }
}
