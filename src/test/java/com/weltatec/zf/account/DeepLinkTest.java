/*
 * Logs in by SMS, then sends SplashScreenActivity an ACTION_VIEW link that carries a contract id
 * and a phone, as an outside app would. When the link's phone is the logged-in one, the home
 * screen starts an H5Activity whose url is the contract's signing path. When it differs, a popup
 * over the home screen names the other phone, and confirming it ends the session on the server and
 * on the device.
 */
package com.weltatec.zf.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.weltatec.zf.AppHost;
import com.weltatec.zf.MainActivity;
import com.weltatec.zf.R;
import com.weltatec.zf.SplashScreenActivity;
import com.weltatec.zf.web.H5Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import apistub.ApiServer;

/** A contract link opened from outside: the home screen checks the phone, then opens the signing page. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {
    private final AppHost host = new AppHost();

    @Before
    public void setUp() throws Exception {
        host.startServer();
    }

    @After
    public void tearDown() {
        host.stopServer();
    }

    private void openLink(String phone) throws Exception {
        // setClass makes the intent explicit, so show can read its component; the id 7 in the
        // query reappears as /esign/sign/7 in the signing url.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://m.housing.example/esign?id=7&phone=" + phone))
                .setClass(RuntimeEnvironment.getApplication(), SplashScreenActivity.class);
        host.show(link);
        // follow waits for the screen the splash starts, and the settle gives the home screen time
        // to check the link's phone with the server.
        host.follow(host.screens.size() + 1);
        AppHost.settle(Duration.ofMillis(1500));
    }

    @Test
    public void contractLinkOfTheLoggedInPhoneOpensItsSigningPage() throws Exception {
        Accounts.loggedIn(host, "13800138000");
        openLink("13800138000");
        assertTrue(host.screens.get(host.screens.size() - 1) instanceof MainActivity);
        // The signing page is started by the home screen, so it is one screen after it.
        host.follow(host.screens.size() + 1);
        H5Activity sign = (H5Activity) host.screens.get(host.screens.size() - 1);
        assertEquals("https://m.housing.example/esign/sign/7", sign.getIntent().getStringExtra("url"));
    }

    @Test
    public void contractLinkOfAnotherPhoneOffersToLogOut() throws Exception {
        Accounts.loggedIn(host, "13800138000");
        // The token is read before the logout, so afterwards the server can be asked whether it
        // still knows it.
        String token = (String) com.weltatec.zf.utils.PreferencesUtil.get(RuntimeEnvironment.getApplication(), "token", "");
        openLink("13900139000");
        assertEquals("账号不一致，无法打开签署链接，请切换13900139000账号授权登录",
                ((TextView) Accounts.onTop(R.id.text_title)).getText().toString());
        Accounts.onTop(R.id.text_confirm).performClick();
        AppHost.settle(Duration.ofMillis(800));
        // A null user means the server dropped the old token; the empty preference below means the
        // device dropped it too.
        assertNull(ApiServer.store().userByToken(token));
        assertEquals("", com.weltatec.zf.utils.PreferencesUtil.get(RuntimeEnvironment.getApplication(), "token", ""));
    }
}
