/*
 * Covers password reset from the login screen and password change from the profile; both flows end
 * on ChangePasswordActivity. There the test requests an SMS code, reads the issued code from
 * ApiServer.store(), types a new password and submits. Success is judged by the toast, by the
 * screen finishing and by the pwd stored for the user. openForgot expects the phone typed on the
 * login screen to carry over to the reset screen, and the first test checks this.
 */
package com.weltatec.zf.account;

import static com.weltatec.zf.account.Accounts.click;
import static com.weltatec.zf.account.Accounts.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.weltatec.zf.AppHost;
import com.weltatec.zf.LogInActivity;
import com.weltatec.zf.MainActivity;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.my.ChangePasswordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apistub.ApiServer;

/** Passwords: a forgotten one reset from the login screen, a known one changed from the profile; both by SMS code. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {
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
     * The phone is typed before password_forget is tapped so that the reset screen receives it.
     * The cast throws ClassCastException if the newest screen is a different activity.
     */
    private ChangePasswordActivity openForgot(LogInActivity login, String phone) throws Exception {
        type(login, R.id.admin_edit, phone);
        click(login, R.id.password_forget);
        host.follow(host.screens.size() + 1);
        return (ChangePasswordActivity) host.screens.get(host.screens.size() - 1);
    }

    @Test
    public void resetPasswordThenLogInWithIt() throws Exception {
        ApiServer.store().createUser("13600136000").pwd = "old12345";
        LogInActivity login = Accounts.openLogin(host, Accounts.home(host));
        ChangePasswordActivity forgot = openForgot(login, "13600136000");
        assertEquals("13600136000", ((TextView) forgot.findViewById(R.id.phone)).getText().toString());
        click(forgot, R.id.code_click);
        type(forgot, R.id.phone_code, ApiServer.store().smsCode("13600136000"));
        type(forgot, R.id.password, "new12345");
        click(forgot, R.id.submission_click);
        assertEquals("修改成功,请重新登录!", Accounts.toast());
        assertTrue(forgot.isFinishing());

        // admin_edit still holds the phone typed in openForgot, so only the new password is
        // entered for the account login.
        click(login, R.id.title_text_account);
        type(login, R.id.password_edit, "new12345");
        click(login, R.id.icon_select_click);
        click(login, R.id.login_click);
        assertTrue(login.isFinishing());
    }

    @Test
    public void resetAcceptsASixteenCharacterPassword() throws Exception {
        ApiServer.store().createUser("13600136000").pwd = "old12345";
        ChangePasswordActivity forgot = openForgot(Accounts.openLogin(host, Accounts.home(host)), "13600136000");
        click(forgot, R.id.code_click);
        type(forgot, R.id.phone_code, ApiServer.store().smsCode("13600136000"));
        // Sixteen characters, the length the test name says is accepted; the stored pwd must equal
        // the typed text.
        type(forgot, R.id.password, "abcd1234efgh5678");
        click(forgot, R.id.submission_click);
        assertEquals("修改成功,请重新登录!", Accounts.toast());
        assertEquals("abcd1234efgh5678", ApiServer.store().userByTel("13600136000").pwd);
    }

    @Test
    public void resetRefusesAnUnknownPhoneAndAWrongCode() throws Exception {
        ApiServer.store().createUser("13600136000");
        LogInActivity login = Accounts.openLogin(host, Accounts.home(host));
        // 13600136009 differs from the created 13600136000 only in its last digit, so the code
        // request is refused as unregistered.
        ChangePasswordActivity forgot = openForgot(login, "13600136009");
        click(forgot, R.id.code_click);
        assertEquals("该手机号未注册", Accounts.toast());

        // The phone field on the reset screen can be edited; the registered number is typed there
        // before a code is asked for again.
        type(forgot, R.id.phone, "13600136000");
        click(forgot, R.id.code_click);
        // Chooses a code other than the issued one: 111111 when the issued code is 000000,
        // otherwise 000000.
        type(forgot, R.id.phone_code, "000000".equals(ApiServer.store().smsCode("13600136000")) ? "111111" : "000000");
        type(forgot, R.id.password, "new12345");
        click(forgot, R.id.submission_click);
        assertEquals("验证码错误", Accounts.toast());
        assertFalse(forgot.isFinishing());
    }

    @Test
    public void changePasswordFromTheProfile() throws Exception {
        // Starts already logged in as 13600136001 and goes mine tab, profile, password_click to
        // the change screen; no phone is typed on this path.
        MainActivity main = Accounts.loggedIn(host, "13600136001");
        click(main, R.id.text_mine_title);
        click(main, R.id.my_image_layout);
        host.follow(host.screens.size() + 1);
        click(host.screens.get(host.screens.size() - 1), R.id.password_click);
        host.follow(host.screens.size() + 1);
        ChangePasswordActivity change = (ChangePasswordActivity) host.screens.get(host.screens.size() - 1);
        click(change, R.id.code_click);
        type(change, R.id.phone_code, ApiServer.store().smsCode("13600136001"));
        type(change, R.id.password, "abc98765");
        click(change, R.id.submission_click);
        assertEquals("修改成功,请重新登录!", Accounts.toast());
        assertEquals("abc98765", ApiServer.store().userByTel("13600136001").pwd);
    }
}
