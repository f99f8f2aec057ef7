/*
 * Four Robolectric tests drive the app's screens against a stub server that is started before each
 * test and stopped after it. Three reach an agent's new shop screen through Shop.open, which
 * settles, drains intents started so far, then taps from the home screen through a new-house
 * project and its consultants. The fourth reaches the older shop screen from the mine tab's
 * viewing records. After each tap, Shop.next starts the screen the app asked for and settles so
 * its requests can answer. Checks read text on screen, the next started intent or the latest
 * custom toast.
 */
package com.weltatec.zf.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.AppHost;
import com.weltatec.zf.MainActivity;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.shop.AgentShopActivity;
import com.weltatec.zf.activity.shop.AgentShopNewActivity;
import com.weltatec.zf.activity.shop.CommitmentRuleActivity;
import com.weltatec.zf.activity.shop.PromiseActivity;
import com.weltatec.zf.mine.Mine;
import com.weltatec.zf.order.SignedIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** An agent's shop, opened from a new-house project's consultants: the agent's homes, then the company's promises and one promise's rule. */
@RunWith(RobolectricTestRunner.class)
public class AgentShopTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets its own host and its
     * screens list.
     */
    private final AppHost host = new AppHost();

    @Before
    public void setUp() throws Exception {
        // The server must be running before any screen opens, so that requests made while a screen
        // loads can reach it.
        host.startServer();
    }

    @After
    public void tearDown() {
        host.stopServer();
    }

    @Test
    public void shopThenPromisesThenARule() throws Exception {
        AgentShopNewActivity shop = Shop.open(host, host.home());
        assertEquals("王晓", ((TextView) shop.findViewById(R.id.text_agent_name)).getText().toString());
        // The consultant's homes: the project.
        assertEquals(1, ((RecyclerView) shop.findViewById(R.id.fragment).findViewById(R.id.news_recycler)).getAdapter().getItemCount());
        // Visibility is checked separately because performClick below fires the listener even on a
        // hidden view.
        assertEquals(View.VISIBLE, shop.findViewById(R.id.promise).getVisibility());
        shop.findViewById(R.id.promise).performClick();
        PromiseActivity promises = (PromiseActivity) Shop.next(host);
        // laidOut measures and lays out the list at 1080 by 1920 twice, with a settle between, so
        // its rows exist as children and getChildAt can reach them.
        RecyclerView list = Shop.laidOut(promises.findViewById(R.id.recycler));
        assertEquals(2, list.getAdapter().getItemCount());
        // Child index 1 is the second row on screen, which matches the second promise only while
        // both rows fit in the 1920 px height.
        list.getChildAt(1).findViewById(R.id.item_click).performClick();
        CommitmentRuleActivity rule = (CommitmentRuleActivity) Shop.next(host);
        assertEquals("不捆绑销售", ((TextView) rule.findViewById(R.id.title_tv)).getText().toString());
    }

    /** The mine tab's viewing records open the older shop screen of the viewing's agent. */
    @Test
    public void viewingsAgentOpensTheOlderShop() throws Exception {
        MainActivity main = host.home();
        Mine.login(host, main, "13800138008");
        Activity viewings = Mine.open(host, main, R.id.look_house_manage);
        RecyclerView list = viewings.findViewById(R.id.recycler_info);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so this
        // step relies on the list being laid out when Mine.open returns.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text_agent_name).performClick();
        AgentShopActivity shop = (AgentShopActivity) Shop.next(host);
        assertEquals("李经纪", ((TextView) shop.findViewById(R.id.item_name)).getText().toString());
        assertEquals("安居置业-CBD如意湖店", ((TextView) shop.findViewById(R.id.company)).getText().toString());
    }

    @Test
    public void weChatOpensTheAgentsWorkWeChatLink() throws Exception {
        // Unlike the other shop tests, this one starts from a signed-in home screen for this phone
        // number.
        AgentShopNewActivity shop = Shop.open(host, SignedIn.home(host, "13900005004"));
        shop.findViewById(R.id.ll_wechat_layout).performClick();
        AppHost.settle(Duration.ofMillis(600));
        // If the click started nothing, this is null and the next line fails with a
        // NullPointerException rather than an assertion message.
        Intent link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        // Only the end of the link is compared, so the stub server's scheme, host and port do not
        // matter.
        assertTrue(link.getDataString().endsWith("/qywx/contact/51"));
    }

    @Test
    public void sharingToMomentsWithoutWeChatIsRefused() throws Exception {
        AgentShopNewActivity shop = Shop.open(host, host.home());
        shop.findViewById(R.id.img_share).performClick();
        shop.publicPopup.getContentView().findViewById(R.id.item_share_friends).performClick();
        // showedCustomToast matches the text shown in the view with id toast_text inside the app's
        // own toast layout.
        assertTrue(ShadowToast.showedCustomToast("手机上微信版本不支持分享到朋友圈", R.id.toast_text));
    }
}
