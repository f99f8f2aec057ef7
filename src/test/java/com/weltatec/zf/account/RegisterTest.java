/*
 * Tests registration reached through the login screen's right_text link. fill types the phone,
 * requests a code, reads it from ApiServer.store(), types the password, taps icon_select and
 * submits. Each test therefore only chooses a phone and a password. Success finishes the register
 * screen and then the login screen. Refusals show as a dialog or a toast while the register screen
 * stays open.
 */
package com.weltatec.zf.account;

import static com.weltatec.zf.account.Accounts.click;
import static com.weltatec.zf.account.Accounts.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.weltatec.zf.AppHost;
import com.weltatec.zf.LogInActivity;
import com.weltatec.zf.MainActivity;
import com.weltatec.zf.R;
import com.weltatec.zf.RegisterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apistub.ApiServer;

/** Registering from the login screen: SMS code and password, then the new account is logged in. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    private final AppHost host = new AppHost();

    @Before
    public void setUp() throws Exception {
        host.startServer();
    }

    @After
    public void tearDown() {
        host.stopServer();
    }

    private RegisterActivity openRegister(LogInActivity login) throws Exception {
        click(login, R.id.right_text);
        host.follow(host.screens.size() + 1);
        return (RegisterActivity) host.screens.get(host.screens.size() - 1);
    }

    private void fill(Activity register, String phone, String password) throws Exception {
        type(register, R.id.admin_edit, phone);
        click(register, R.id.code_click);
        // The code is read only after code_click has requested one for this phone.
        type(register, R.id.code_edit, ApiServer.store().smsCode(phone));
        type(register, R.id.password_edit, password);
        click(register, R.id.icon_select);
        click(register, R.id.login_click);
    }

    @Test
    public void registeringLogsTheNewAccountIn() throws Exception {
        MainActivity main = Accounts.home(host);
        LogInActivity login = Accounts.openLogin(host, main);
        RegisterActivity register = openRegister(login);
        fill(register, "13700137001", "abc12345");
        assertTrue(register.isFinishing());
        Accounts.back(register, login);
        assertTrue(login.isFinishing());
        Accounts.back(login, main);

        click(main, R.id.text_mine_title);
        // The new account's name is 用户 plus the phone's last four digits: 13700137001 gives 7001.
        assertEquals("用户7001", ((TextView) main.findViewById(R.id.name)).getText().toString());
        assertEquals("abc12345", ApiServer.store().userByTel("13700137001").pwd);
    }

    @Test
    public void registrationRefusesADigitsOnlyPasswordAndAKnownPhone() throws Exception {
        // The phone exists before registering, so the first submit must be refused as already
        // registered.
        ApiServer.store().createUser("13700137002");
        RegisterActivity register = openRegister(Accounts.openLogin(host, Accounts.home(host)));
        fill(register, "13700137002", "abc12345");
        assertEquals("该手机号已注册，请直接登录", Accounts.dialogMessage());

        // Only the password changes and the known phone stays filled in, yet the digits-only toast
        // is expected instead of the registered dialog.
        type(register, R.id.password_edit, "12345678");
        click(register, R.id.login_click);
        assertEquals("密码请使用数字+字母", Accounts.toast());
        assertFalse(register.isFinishing());
    }
}
