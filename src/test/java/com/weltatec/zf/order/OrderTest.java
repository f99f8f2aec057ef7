/*
 * Robolectric tests that sign a user in, go from the mine tab to the transaction orders, and
 * follow an order into its detail and then into the signing or progress screen. Each test gets its
 * own AppHost with a server started before it and stopped after it. Navigation always uses the
 * same three steps: tap a view, ask host.follow for one screen more than host.screens holds now,
 * then take the last entry of host.screens as the new screen. list() lays a RecyclerView out at a
 * fixed size so that its rows exist as child views to tap. The signing test fetches the page HTML
 * itself with get(), hands the page's links to the web view's client as if tapped, and then passes
 * the signing screen's result back to the detail screen by hand.
 */
package com.weltatec.zf.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.AppHost;
import com.weltatec.zf.MainActivity;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.order.OrderActivity;
import com.weltatec.zf.activity.order.OrderDetailsActivity;
import com.weltatec.zf.activity.order.SignAfterSpeedActivity;
import com.weltatec.zf.web.H5Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Transaction orders from the mine tab: the list, an order's detail, then signing a contract in H5Activity's page. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets a fresh AppHost.
     */
    private final AppHost host = new AppHost();

    @Before
    public void setUp() throws Exception {
        // Every helper and test below talks to this server, so it must be running before any
        // screen opens.
        host.startServer();
    }

    @After
    public void tearDown() {
        // Runs even when the test fails, so the server does not outlive the test.
        host.stopServer();
    }

    /**
     * Signs in with the given phone, switches to the mine tab and taps its entry to the orders;
     * the cast fails with ClassCastException if any other screen ends up on top.
     */
    private OrderActivity openOrders(String tel) throws Exception {
        MainActivity main = SignedIn.home(host, tel);
        main.findViewById(R.id.text_mine_title).performClick();
        // Gives the tab switch 600 ms before its entry is tapped.
        AppHost.settle(Duration.ofMillis(600));
        main.findViewById(R.id.ll_my_attention).performClick();
        host.follow(host.screens.size() + 1);
        return (OrderActivity) host.screens.get(host.screens.size() - 1);
    }

    /**
     * Without a measure and layout pass the recycler has no child views, so getChildAt(0) would
     * return null; the fixed 1080 by 1920 size lets the first rows be created.
     */
    private static RecyclerView list(View root) {
        RecyclerView recycler = root.findViewById(R.id.recycler);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        return recycler;
    }

    @Test
    public void leaseOrderOpensDetailThenSigning() throws Exception {
        OrderActivity orders = openOrders("13900009001");
        RecyclerView recycler = list(orders.getWindow().getDecorView());
        // The first tab of this user's orders is expected to hold exactly two orders.
        assertEquals(2, recycler.getAdapter().getItemCount());
        recycler.getChildAt(0).findViewById(R.id.layout_click).performClick();
        host.follow(host.screens.size() + 1);
        OrderDetailsActivity detail = (OrderDetailsActivity) host.screens.get(host.screens.size() - 1);
        assertEquals("世纪公园花苑 3号楼 1202室", ((TextView) detail.findViewById(R.id.m_title)).getText().toString());
        assertEquals("待签署", ((TextView) detail.findViewById(R.id.start_view)).getText().toString());
        RecyclerView contracts = list(detail.getWindow().getDecorView());
        assertEquals(2, contracts.getAdapter().getItemCount());
        contracts.getChildAt(0).findViewById(R.id.rl_item_layout).performClick();
        host.follow(host.screens.size() + 1);
        H5Activity sign = (H5Activity) host.screens.get(host.screens.size() - 1);
        // The detail screen hands the contract page's address to H5Activity in the "url" extra.
        assertTrue(sign.getIntent().getStringExtra("url").endsWith("/esign/h5/C9001A"));

        // the page as the web view shows it: its sign link, then the page that leads to the callback
        WebView web = sign.findViewById(R.id.web_view);
        // The shadow web view records the last URL rather than rendering it, so the page is
        // fetched over HTTP and the href of the element with id="sign" is captured from the raw
        // HTML.
        Matcher link = Pattern.compile("id=\"sign\" href=\"([^\"]+)\"").matcher(get(shadowOf(web).getLastLoadedUrl()));
        assertTrue(link.find());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, new URL(new URL(shadowOf(web).getLastLoadedUrl()), link.group(1)).toString());
        Matcher back = Pattern.compile("href=\"(js://[^\"]+)\"").matcher(get(shadowOf(web).getLastLoadedUrl()));
        assertTrue(back.find());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, back.group(1));
        // Delivers the signing screen's result code to the detail screen by hand, as
        // onActivityResult would. The detail screen's status is then expected to move from 待签署 to
        // 履约中.
        shadowOf(detail).receiveResult(sign.getIntent(), shadowOf(sign).getResultCode(), null);
        AppHost.settle(Duration.ofMillis(600));
        assertEquals("履约中", ((TextView) detail.findViewById(R.id.start_view)).getText().toString());
    }

    @Test
    public void sharingAContractWhosePdfFailsToDownloadSaysSo() throws Exception {
        OrderActivity orders = openOrders("13900009001");
        list(orders.getWindow().getDecorView()).getChildAt(0).findViewById(R.id.layout_click).performClick();
        host.follow(host.screens.size() + 1);
        OrderDetailsActivity detail = (OrderDetailsActivity) host.screens.get(host.screens.size() - 1);
        list(detail.getWindow().getDecorView()).getChildAt(0).findViewById(R.id.rl_item_layout).performClick();
        host.follow(host.screens.size() + 1);
        H5Activity sign = (H5Activity) host.screens.get(host.screens.size() - 1);
        sign.findViewById(R.id.right_text).performClick();
        sign.publicPopup.getContentView().findViewById(R.id.item_share_wechat).performClick();
        // Waits 1500 ms, longer than the other steps, so that the failed download and its toast
        // have time to happen.
        AppHost.settle(Duration.ofMillis(1500));
        // Checks the custom toast's text as found in its toast_text view.
        assertTrue(ShadowToast.showedCustomToast("文件下载失败，请稍后重试", R.id.toast_text));
    }

    /**
     * Reads the whole body as UTF-8. try-with-resources closes the stream even when reading
     * throws, and an unreachable URL fails the test with the exception.
     */
    private static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void anotherUserSeesNoneOfTheseOrders() throws Exception {
        // A phone with no orders gets an empty list, and the empty-state view is shown instead.
        OrderActivity orders = openOrders("13900009003");
        assertEquals(0, list(orders.getWindow().getDecorView()).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, orders.findViewById(R.id.no_view).getVisibility());
    }

    @Test
    public void saleOrderShowsTheStepsAfterSigning() throws Exception {
        OrderActivity orders = openOrders("13900009001");
        // Selecting the second tab switches the list to sale orders; the 600 ms wait gives its
        // fragment time to load.
        orders.<com.google.android.material.tabs.TabLayout>findViewById(R.id.title_tab).getTabAt(1).select();
        AppHost.settle(Duration.ofMillis(600));
        // Takes the fragment at index 1 as the sale tab's page, so this relies on the fragment
        // manager holding the tab fragments in tab order.
        View sales = orders.getSupportFragmentManager().getFragments().get(1).getView();
        list(sales).getChildAt(0).findViewById(R.id.layout_click).performClick();
        host.follow(host.screens.size() + 1);
        OrderDetailsActivity detail = (OrderDetailsActivity) host.screens.get(host.screens.size() - 1);
        RecyclerView contracts = list(detail.getWindow().getDecorView());
        // The second contract row of a sale order opens SignAfterSpeedActivity instead of the H5
        // signing page.
        contracts.getChildAt(1).findViewById(R.id.rl_item_layout).performClick();
        host.follow(host.screens.size() + 1);
        SignAfterSpeedActivity steps = (SignAfterSpeedActivity) host.screens.get(host.screens.size() - 1);
        AppHost.settle(Duration.ofMillis(300));
        assertEquals("静安新城 12号楼 901室", ((TextView) steps.findViewById(R.id.text_house_name)).getText().toString());
        assertEquals("正在办理", ((TextView) steps.findViewById(R.id.text_card_status)).getText().toString());
    }
}
