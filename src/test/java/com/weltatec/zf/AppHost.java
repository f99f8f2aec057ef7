package com.weltatec.zf;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;

import androidx.core.content.FileProvider;

import com.rabtman.wsmanager.WsManager;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.websocket.MyWsManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import apistub.ApiServer;
import butterknife.internal.DebouncingOnClickListener;
import io.rong.imkit.conversation.extension.RongExtensionManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.MessageStore;

/**
 * The host's part, as a phone's launcher does it: starts the API stand-in on this machine, points the
 * app at it, starts the manifest's launcher activity from the launcher intent, then each activity that
 * the running ones start, printing their names and writing a PNG of each screen under target/screens.
 * The start goes on as a user does the first time: the consent, the home screen, then 消息, which
 * opens the login screen. Run with README's start command; tests reuse {@link #launch()} and {@link #follow(int)}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {
    public final List<Activity> screens = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Robolectric keeps static fields from the test before: start from them as a new process does
        ReflectionHelpers.setStaticField(HttpServer.class, "httpServer", null);
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        ReflectionHelpers.<List<?>>getStaticField(MessageStore.class, "observers").clear();
        ReflectionHelpers.<List<?>>getStaticField(MessageStore.class, "messages").clear();
        ReflectionHelpers.setStaticField(MessageStore.class, "currentUserId", null);
        ReflectionHelpers.setStaticField(MessageStore.class, "status", RongIMClient.ConnectionStatusListener.ConnectionStatus.UNCONNECTED);
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        RongExtensionManager.getInstance().getExtensionModules().clear();
        WsManager ws = ReflectionHelpers.getStaticField(MyWsManager.class, "myWsManager");
        if (ws != null) ws.stopConnect();
        ReflectionHelpers.setStaticField(MyWsManager.class, "myWsManager", null);
        ReflectionHelpers.setStaticField(MyWsManager.class, "wsManager", null);
        System.setProperty("zf.api", "http://127.0.0.1:" + ApiServer.start(0));
    }

    @After
    public void stopServer() {
        ApiServer.stop();
    }

    @Test
    public void start() throws Exception {
        MainActivity main = home();
        follow(screens.size() + 1); // the city page that the first start opens
        main.findViewById(R.id.text_message_title).performClick(); // 消息 while logged out: the login screen
        follow(Integer.getInteger("zf.screens", 8));
    }

    /** Starts the activity that the launcher intent resolves to. */
    public Activity launch() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        return show(intent);
    }

    /** Starts the app as a user does the first time: the launcher, the privacy consent, then the home screen. */
    public MainActivity home() throws Exception {
        launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.agree_and_continue).performClick();
        follow(screens.size() + 1);
        return (MainActivity) screens.get(screens.size() - 1);
    }

    /** Lets time pass on the main thread and the network threads, and starts each activity the app asks for. */
    public void follow(int max) throws Exception {
        for (int waited = 0; screens.size() < max && waited < 100; waited++) {
            settle(Duration.ofMillis(100));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                show(next);
                waited = 0;
            }
        }
    }

    /** Runs what is due on the main thread for the given time, giving the network threads room to answer. */
    public static void settle(Duration time) throws InterruptedException {
        for (long t = 0; t < time.toMillis(); t += 20) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    public Activity show(Intent intent) throws Exception {
        String name = intent.getComponent().getClassName();
        Class<? extends Activity> type;
        try {
            type = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("[host] stopped: " + name + " is not in the build yet");
            return null;
        }
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        screens.add(activity);
        settle(Duration.ofMillis(300));
        System.out.println("[host] screen " + screens.size() + ": " + name);
        snapshot(activity, screens.size() + "-" + type.getSimpleName());
        return activity;
    }

    private static Activity owner(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** Draws the activity's window and every dialog or popup window above it, as the screen shows them. */
    public static void snapshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        if (root.getWidth() == 0 || root.getHeight() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        List<View> windows = new ArrayList<>(WindowManagerGlobal.getInstance().getWindowViews());
        windows.remove(root);
        windows.add(0, root);
        for (View window : windows) {
            if (window != root && (owner(window.getContext()) != activity || !window.isShown())) continue;
            int[] at = new int[2];
            window.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            window.draw(canvas);
            canvas.restore();
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
