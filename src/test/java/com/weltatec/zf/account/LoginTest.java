/*
 * Exercises the login screen end to end. Each test first seeds accounts in ApiServer.store(), then
 * reaches the login screen from home through Accounts helpers and acts on its views. SMS codes are
 * read back from the store instead of being guessed. A successful login shows as the login screen
 * finishing and, after going back, as the name on the mine tab. A refusal shows as a toast while
 * the screen stays open.
 */
package com.weltatec.zf.account;

import static com.weltatec.zf.account.Accounts.click;
import static com.weltatec.zf.account.Accounts.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.weltatec.zf.AppHost;
import com.weltatec.zf.LogInActivity;
import com.weltatec.zf.MainActivity;
import com.weltatec.zf.R;
import com.weltatec.zf.utils.PreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import apistub.ApiServer;
import apistub.Store;

/** Logging in from the home screen, by SMS code and by password, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private final AppHost host = new AppHost();

    @Before
    public void setUp() throws Exception {
        host.startServer();
    }

    @After
    public void tearDown() {
        host.stopServer();
    }

    /**
     * Switches the home screen to the mine tab first, because the name view is read from that tab.
     */
    private String mineName(MainActivity main) throws Exception {
        click(main, R.id.text_mine_title);
        return ((TextView) main.findViewById(R.id.name)).getText().toString();
    }

    @Test
    public void smsCodeLoginRegistersThePhoneAndShowsItsAccount() throws Exception {
        MainActivity main = Accounts.home(host);
        LogInActivity login = Accounts.openLogin(host, main);
        Accounts.smsLogin(login, "13800138000");
        assertTrue(login.isFinishing());
        Accounts.back(login, main);
        // The expected name is 用户 plus the phone's last four digits: 13800138000 gives 8000.
        assertEquals("用户8000", mineName(main));
        // the chat token the server issued, and the push alias it named
        Store.User user = ApiServer.store().userByTel("13800138000");
        assertEquals(ApiServer.store().imToken(user), PreferencesUtil.get(main, "rong_token", ""));
        StringBuilder aliases = new StringBuilder();
        // The assertion below reads the builder straight after this call, so it passes only if
        // onSuccess has run by then; onFailed appends nothing and leaves the builder empty.
        PushServiceFactory.getCloudPushService().listAliases(new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                aliases.append(response);
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
            }
        });
        // The alias is user_ followed by the stored user's id, inside an aliases JSON array.
        assertEquals("{\"aliases\":[\"user_" + user.id + "\"]}", aliases.toString());
    }

    @Test
    public void agreeingInTheDialogOfSmsLoginKeepsTheInviteCode() throws Exception {
        Store.User inviter = ApiServer.store().createUser("13900139001");
        LogInActivity login = Accounts.openLogin(host, Accounts.home(host));
        type(login, R.id.admin_edit, "13800138001");
        // The invite code comes from the inviter created above, so it belongs to an existing
        // account.
        type(login, R.id.invitation_code, inviter.inviteCode);
        click(login, R.id.code_click);
        type(login, R.id.code_et, ApiServer.store().smsCode("13800138001"));
        click(login, R.id.login_click);
        // Login raises a dialog on top; tapping its confirm view is the agreeing step named by the
        // test.
        Accounts.onTop(R.id.text_confirm).performClick();
        AppHost.settle(Duration.ofMillis(600));
        assertTrue(login.isFinishing());
        assertEquals(Integer.valueOf(inviter.id), ApiServer.store().userByTel("13800138001").inviterId);
    }

    @Test
    public void passwordLoginShowsTheAccount() throws Exception {
        Store.User user = ApiServer.store().createUser("13900139000");
        user.pwd = "secret88";
        user.nick = "王先生";
        MainActivity main = Accounts.home(host);
        LogInActivity login = Accounts.openLogin(host, main);
        click(login, R.id.title_text_account);
        type(login, R.id.admin_edit, "13900139000");
        type(login, R.id.password_edit, "secret88");
        click(login, R.id.icon_select_click);
        click(login, R.id.login_click);
        assertTrue(login.isFinishing());
        Accounts.back(login, main);
        assertEquals("王先生", mineName(main));
    }

    @Test
    public void loginRefusesEmptyPhoneWrongCodeAndWrongPassword() throws Exception {
        ApiServer.store().createUser("13900139000").pwd = "secret88";
        LogInActivity login = Accounts.openLogin(host, Accounts.home(host));
        click(login, R.id.login_click);
        assertEquals("请输入手机号", Accounts.toast());

        type(login, R.id.admin_edit, "13800138000");
        click(login, R.id.code_click);
        // Types a code sure to differ from the issued one: 111111 if the server issued 000000,
        // otherwise 000000.
        type(login, R.id.code_et, "000000".equals(ApiServer.store().smsCode("13800138000")) ? "111111" : "000000");
        click(login, R.id.icon_select_click);
        click(login, R.id.login_click);
        assertEquals("验证码错误", Accounts.toast());

        click(login, R.id.title_text_account);
        // admin_edit is typed again because the account tab uses the same field, which still holds
        // the phone from the SMS attempt.
        type(login, R.id.admin_edit, "13900139000");
        type(login, R.id.password_edit, "wrong");
        click(login, R.id.login_click);
        assertEquals("账号或密码错误", Accounts.toast());
        // None of the three refusals closes the login screen.
        assertFalse(login.isFinishing());
    }
}
