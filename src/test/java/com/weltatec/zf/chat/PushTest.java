/*
 * Drives push handling the way the push SDK's receiver gets it: a broadcast with the receiver's
 * action, carrying a title, a summary and an ext JSON whose param holds the route and whose
 * message-id key carries the id. The push helper grants the notification permission, sends the
 * broadcast, settles, takes the newest notification and returns the intent saved in its content
 * PendingIntent, which a test then shows through the host. The offline case starts at
 * PopupPushActivity instead and follows the splash on to the routed screen. Each test gets the
 * stub server started before it and stopped after it.
 */
package com.weltatec.zf.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.weltatec.zf.AppHost;
import com.weltatec.zf.MainActivity;
import com.weltatec.zf.SplashScreenActivity;
import com.weltatec.zf.clinchadeal.ClinchADealActivity;
import com.weltatec.zf.push.ali.PopupPushActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import apistub.ApiServer;

/** A push handed to the app as the push service hands it: a notification whose tap opens the screen its route names. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * Holds the stub server and the opened screens; a new one is made for each test instance.
     */
    private final AppHost host = new AppHost();

    @Before
    public void setUp() throws Exception {
        host.startServer();
    }

    @After
    public void tearDown() {
        host.stopServer();
    }

    /** Sends the push broadcast, then taps the notification it made. */
    static Intent push(String param) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the broadcast so that posting the notification is not refused for a
        // missing permission on newer API levels.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        JSONObject ext = new JSONObject().put("param", param).put("_ALIYUN_NOTIFICATION_MSG_ID_", "m6001");
        // setPackage limits the broadcast to this app's own receivers.
        app.sendBroadcast(new Intent(MessageReceiver.ACTION).setPackage(app.getPackageName())
                .putExtra("push_type", "notification").putExtra("title", "成交动态").putExtra("summary", "金水区本周成交12套")
                .putExtra("ext", ext.toString()));
        AppHost.settle(Duration.ofMillis(500));
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // The newest notification is taken, so any earlier one still in the list is ignored.
        Notification notification = shown.get(shown.size() - 1);
        assertEquals("金水区本周成交12套", notification.extras.getString(Notification.EXTRA_TEXT));
        // The saved intent is what a tap would send; tests show it through the host rather than
        // firing the PendingIntent.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void pushOpensTheScreenOfItsRoute() throws Exception {
        host.home();
        Intent tap = push("{\"route_type\":1,\"route_app\":\"9\"}");
        assertEquals(ClinchADealActivity.class, host.show(tap).getClass());
        // Tapping also reports the push's message id to the server, where it appears in the
        // push_reports table.
        assertEquals("m6001", ApiServer.store().table("push_reports").get(0).get("msgid").getAsString());
    }

    /** A push tapped while the app was not running: the push service opens PopupPushActivity, which starts the app with the route. */
    @Test
    public void offlinePushStartsTheAppWithItsRoute() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        JSONObject ext = new JSONObject().put("param", "{\"route_type\":1,\"route_app\":\"9\"}").put("_ALIYUN_NOTIFICATION_MSG_ID_", "m6002");
        host.show(new Intent(app, PopupPushActivity.class).putExtra("title", "成交动态").putExtra("summary", "金水区本周成交12套")
                .putExtra("ext", ext.toString()));
        Intent start = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashScreenActivity.class.getName(), start.getComponent().getClassName());
        // The splash gets the routed push as from_type 1, with the route app and the message id as
        // extras.
        assertEquals(1, start.getIntExtra("from_type", 0));
        assertEquals("9", start.getStringExtra("route_app_ad"));
        assertEquals("m6002", start.getStringExtra("msg_id"));
        // a user who agreed before, on a day with no splash ad: the splash hands the route to the home screen
        com.weltatec.zf.utils.PreferencesUtil.put(app, "isFirstIn", "同意并继续");
        ApiServer.store().table("ads").removeIf(ad -> ad.get("place").getAsString().equals("app_index_splash"));
        host.show(start);
        // Two more screens after the splash, the home screen and then the one the route names, so
        // the routed screen ends up last.
        host.follow(host.screens.size() + 2);
        assertEquals(ClinchADealActivity.class, host.screens.get(host.screens.size() - 1).getClass());
    }

    @Test
    public void pushWithoutRouteOpensHome() throws Exception {
        host.home();
        // An empty param carries no route, so the tap's intent names MainActivity.
        assertEquals(MainActivity.class.getName(), push("").getComponent().getClassName());
    }
}
