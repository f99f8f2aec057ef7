package com.weltatec.zf.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.weltatec.zf.AppHost;
import com.weltatec.zf.LogInActivity;
import com.weltatec.zf.MainActivity;
import com.weltatec.zf.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import apistub.ApiServer;

/** What a user does on the account screens, for the tests of every package that need a login. */
public final class Accounts {
    private Accounts() {
    }

    /** The home screen with the city page that the first start opens left unvisited. */
    public static MainActivity home(AppHost host) throws Exception {
        MainActivity main = host.home();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the user backs out of the city page
        }
        return main;
    }

    /** Taps the message tab while logged out, which opens the login screen. */
    public static LogInActivity openLogin(AppHost host, MainActivity main) throws Exception {
        click(main, R.id.text_message_title);
        host.follow(host.screens.size() + 1);
        return (LogInActivity) host.screens.get(host.screens.size() - 1);
    }

    /** Logs in on the login screen with the SMS code the server sent to the phone. */
    public static void smsLogin(LogInActivity login, String phone) throws Exception {
        type(login, R.id.admin_edit, phone);
        click(login, R.id.code_click);
        type(login, R.id.code_et, ApiServer.store().smsCode(phone));
        click(login, R.id.icon_select_click);
        click(login, R.id.login_click);
    }

    /** From the start to the home screen of a user logged in by SMS code (a new phone registers). */
    public static MainActivity loggedIn(AppHost host, String phone) throws Exception {
        MainActivity main = home(host);
        LogInActivity login = openLogin(host, main);
        smsLogin(login, phone);
        back(login, main);
        return main;
    }

    /** On the city page, taps the row of the city named; returns false when the list has none. */
    public static boolean tapCity(Activity cityPage, String name) throws Exception {
        ViewGroup list = cityPage.findViewById(R.id.contact_list);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView row = list.getChildAt(i).findViewById(R.id.contact_name);
            if (row != null && row.getText().toString().equals(name)) {
                row.performClick();
                AppHost.settle(Duration.ofMillis(500));
                return true;
            }
        }
        return false;
    }

    /** Hands the result of a finished screen back to the screen that opened it. */
    public static void back(Activity from, Activity to) throws Exception {
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        AppHost.settle(Duration.ofMillis(500));
    }

    public static void type(Activity a, int id, String text) throws Exception {
        ((EditText) a.findViewById(id)).setText(text);
        AppHost.settle(Duration.ofMillis(100));
    }

    /** Taps a view, then waits past the app's double-tap guard and for the server's answer. */
    public static void click(Activity a, int id) throws Exception {
        a.findViewById(id).performClick();
        AppHost.settle(Duration.ofMillis(600));
    }

    /** Text of the last toast (the app's toasts carry their own view). */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        View view = toast.getView();
        return view == null ? ShadowToast.getTextOfLatestToast() : ((TextView) view.findViewById(R.id.toast_text)).getText().toString();
    }

    /** The message of the last dialog (the app shows the server's refusals in one). */
    public static String dialogMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.msg)).getText().toString();
    }

    /** A view of the window on top (a popup or dialog over the screen), or null. */
    public static View onTop(int id) {
        java.util.List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View v = windows.get(i).findViewById(id);
            if (v != null && windows.get(i).isShown()) return v;
        }
        return null;
    }
}
