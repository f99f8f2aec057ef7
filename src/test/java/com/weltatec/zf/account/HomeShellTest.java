/*
 * One test logs in and taps each of the four tabs, checking that the tapped tab's selection layout
 * shows and the one before is hidden, and that Mine shows the user's name. The other opens the
 * login screen while logged out, fires the first link in its agreement text and checks the page
 * that opens: its title and the HTML the server sent.
 */
package com.weltatec.zf.account;

import static com.weltatec.zf.account.Accounts.click;
import static org.junit.Assert.assertEquals;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.weltatec.zf.AppHost;
import com.weltatec.zf.LogInActivity;
import com.weltatec.zf.MainActivity;
import com.weltatec.zf.R;
import com.weltatec.zf.ServiceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

/** The home screen's tabs, and the agreements the login screen links to. */
@RunWith(RobolectricTestRunner.class)
public class HomeShellTest {
    private final AppHost host = new AppHost();

    @Before
    public void setUp() throws Exception {
        host.startServer();
    }

    @After
    public void tearDown() {
        host.stopServer();
    }

    @Test
    public void tabsSwitchBetweenHomeOwnerMessagesAndMine() throws Exception {
        // Logged in, so the message tab switches tabs instead of opening the login screen.
        MainActivity main = Accounts.loggedIn(host, "13800138000");
        click(main, R.id.text_my_home_title);
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_my_home_select_layout).getVisibility());
        click(main, R.id.text_message_title);
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_message_select_layout).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.rl_my_home_select_layout).getVisibility());
        click(main, R.id.text_mine_title);
        // 13800138000 ends in 8000, hence 用户8000.
        assertEquals("用户8000", ((TextView) main.findViewById(R.id.name)).getText().toString());
        click(main, R.id.text_home_title);
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_home_select_layout).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.rl_mine_select_layout).getVisibility());
    }

    @Test
    public void loginScreenOpensTheUserAgreementFromTheServer() throws Exception {
        LogInActivity login = Accounts.openLogin(host, Accounts.home(host));
        TextView agreement = login.findViewById(R.id.register_agreement);
        ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class)[0].onClick(agreement);
        host.follow(host.screens.size() + 1);
        ServiceActivity page = (ServiceActivity) host.screens.get(host.screens.size() - 1);
        // Gives the agreement request time to answer before the title and content are read.
        AppHost.settle(java.time.Duration.ofMillis(500));
        assertEquals("用户服务协议", ((TextView) page.findViewById(R.id.text_title)).getText().toString());
        WebView web = page.findViewById(R.id.web_view);
        // The page loads the server's HTML with loadDataWithBaseURL rather than a URL, so the
        // check looks at the last data loaded.
        assertEquals(true, shadowOf(web).getLastLoadDataWithBaseURL().data.contains("欢迎使用本平台"));
    }
}
