/*
 * With fast_login seeded as "1", the message tab opens AuthLoginActivity rather than the SMS login
 * screen. As no WeChat is installed, the test posts on EventBus the SocketBean that carries
 * WeChat's code, which opens BindingPhoneActivity. An SMS code there binds the phone, both login
 * screens finish, and the Mine tab and the server show the bound user.
 */
package com.weltatec.zf.account;

import static com.weltatec.zf.account.Accounts.click;
import static com.weltatec.zf.account.Accounts.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.weltatec.zf.AppHost;
import com.weltatec.zf.AuthLoginActivity;
import com.weltatec.zf.MainActivity;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.my.BindingPhoneActivity;
import com.weltatec.zf.websocket.SocketBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apistub.ApiServer;

/** Quick login (server setting fast_login "1"): WeChat sign-in, then binding a phone by SMS code. */
@RunWith(RobolectricTestRunner.class)
public class FastLoginTest {
    private final AppHost host = new AppHost();

    @Before
    public void setUp() throws Exception {
        host.startServer();
        // Seeded after the server starts and before the app's first start, so the app reads the
        // setting when it first fetches it.
        ApiServer.store().seedObject("settings").addProperty("fast_login", "1");
    }

    @After
    public void tearDown() {
        host.stopServer();
    }

    @Test
    public void weChatSignInBindsAPhoneAndLogsIn() throws Exception {
        MainActivity main = Accounts.home(host);
        click(main, R.id.text_message_title);
        host.follow(host.screens.size() + 1);
        AuthLoginActivity auth = (AuthLoginActivity) host.screens.get(host.screens.size() - 1);
        // no WeChat on this device; WeChat's answer comes as WXEntryActivity hands it on
        assertEquals("未安装微信", Accounts.toast());
        // The code "wx-code-42" is the key the server later files the bound user under.
        EventBus.getDefault().post(new SocketBean("wx-code-42", 1));
        host.follow(host.screens.size() + 1);
        BindingPhoneActivity bind = (BindingPhoneActivity) host.screens.get(host.screens.size() - 1);

        type(bind, R.id.admin_edit, "13500135000");
        click(bind, R.id.code_click);
        type(bind, R.id.code_edit, ApiServer.store().smsCode("13500135000"));
        click(bind, R.id.login_click);
        assertTrue(bind.isFinishing());
        assertTrue(auth.isFinishing());
        // AuthLoginActivity was started from the home screen, so its result goes back there.
        Accounts.back(auth, main);
        click(main, R.id.text_mine_title);
        // The default name is 用户 followed by the last four digits of the phone: 13500135000 gives
        // 用户5000.
        assertEquals("用户5000", ((TextView) main.findViewById(R.id.name)).getText().toString());
        assertEquals("13500135000", ApiServer.store().boundUser("2", "wx-code-42").tel);
    }
}
