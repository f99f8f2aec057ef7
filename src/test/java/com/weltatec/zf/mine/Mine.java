package com.weltatec.zf.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.weltatec.zf.AppHost;
import com.weltatec.zf.LogInActivity;
import com.weltatec.zf.MainActivity;
import com.weltatec.zf.R;
import com.weltatec.zf.account.Accounts;

import java.time.Duration;

/** Steps a user takes on the mine tab, shared by this package's tests. */
public final class Mine {
    private Mine() {
    }

    /** Taps the mine tab of the home screen. */
    public static void openTab(MainActivity main) throws Exception {
        main.findViewById(R.id.text_mine_title).performClick();
        AppHost.settle(Duration.ofMillis(600));
    }

    /**
     * From the mine tab: taps the avatar, which opens the login screen for a guest, logs in with the
     * SMS code the server sent to the phone, and hands the login screen's result back to the home screen.
     */
    public static void login(AppHost host, MainActivity main, String phone) throws Exception {
        openTab(main);
        Activity login = open(host, main, R.id.rl_head_layout);
        Accounts.smsLogin((LogInActivity) login, phone);
        back(main, login);
    }

    /** Taps a view of the activity and starts the screen it asks for. */
    public static Activity open(AppHost host, Activity from, int id) throws Exception {
        AppHost.settle(Duration.ofMillis(600));
        int before = host.screens.size();
        from.findViewById(id).performClick();
        host.follow(before + 1);
        return host.screens.size() > before ? host.screens.get(host.screens.size() - 1) : null;
    }

    /** The text of the latest toast (the app shows its own toast view). */
    public static String toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        return t == null ? null : ((android.widget.TextView) t.getView().findViewById(R.id.toast_text)).getText().toString();
    }

    /** The message of the app's latest message dialog (server errors are shown there). */
    public static String dialogMessage() {
        return ((android.widget.TextView) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.msg)).getText().toString();
    }

    /** Hands the finished screen's result to the screen that started it, as the system does. */
    public static void back(Activity parent, Activity child) throws Exception {
        if (!child.isFinishing()) child.finish();
        Intent started = child.getIntent();
        shadowOf(parent).receiveResult(started, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        AppHost.settle(Duration.ofMillis(800));
    }
}
