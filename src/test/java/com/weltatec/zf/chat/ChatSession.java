package com.weltatec.zf.chat;

import com.weltatec.zf.AppHost;
import com.weltatec.zf.MainActivity;
import com.weltatec.zf.R;
import com.weltatec.zf.account.Accounts;

import java.time.Duration;

/** The user of the chat tests: starts the app and logs in by SMS code from the messages tab, as a user does. */
class ChatSession {
    static final String PHONE = "13800006001";
    final AppHost host = new AppHost();
    MainActivity main;

    /** Home screen, tap the messages tab, log in on the login screen it opens, back on the home screen with the messages tab. */
    MainActivity logIn() throws Exception {
        main = Accounts.loggedIn(host, PHONE);
        main.findViewById(R.id.text_message_title).performClick();
        AppHost.settle(Duration.ofMillis(800));
        return main;
    }
}
