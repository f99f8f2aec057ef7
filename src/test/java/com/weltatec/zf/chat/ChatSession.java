package com.weltatec.zf.chat;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.weltatec.zf.AppHost;
import com.weltatec.zf.LogInActivity;
import com.weltatec.zf.MainActivity;
import com.weltatec.zf.R;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import apistub.ApiServer;

/** The user of the chat tests: starts the app and logs in by SMS code from the messages tab, as a user does. */
class ChatSession {
    static final String PHONE = "13800006001";
    final AppHost host = new AppHost();
    MainActivity main;

    /** Home screen, tap the messages tab, log in on the login screen it opens, back on the home screen with the messages tab. */
    MainActivity logIn() throws Exception {
        main = host.home();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the user backs out of the city page the first start opens
        }
        main.findViewById(R.id.text_message_title).performClick();
        host.follow(host.screens.size() + 1);
        Activity login = host.screens.get(host.screens.size() - 1);
        assertTrue(login instanceof LogInActivity);
        ((EditText) login.findViewById(R.id.admin_edit)).setText(PHONE);
        login.findViewById(R.id.code_click).performClick();
        AppHost.settle(Duration.ofMillis(500));
        ((EditText) login.findViewById(R.id.code_et)).setText(ApiServer.store().smsCode(PHONE));
        login.findViewById(R.id.icon_select_click).performClick();
        AppHost.settle(Duration.ofMillis(600));
        login.findViewById(R.id.login_click).performClick();
        AppHost.settle(Duration.ofMillis(800));
        assertTrue(login.isFinishing());
        shadowOf(main).receiveResult(login.getIntent(), shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        main.findViewById(R.id.text_message_title).performClick();
        AppHost.settle(Duration.ofMillis(800));
        return main;
    }
}
