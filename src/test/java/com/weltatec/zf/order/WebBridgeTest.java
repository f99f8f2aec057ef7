package com.weltatec.zf.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.VideoView;

import com.weltatec.zf.AppHost;
import com.weltatec.zf.MainActivity;
import com.weltatec.zf.R;
import com.weltatec.zf.find.WebActivity;
import com.weltatec.zf.jcamera.VideoPlayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Map;

/** The calculator page of the mine tab in WebActivity, and a video the page hands to the app through the bridge. */
@RunWith(RobolectricTestRunner.class)
public class WebBridgeTest {
    private final AppHost host = new AppHost();

    @Before
    public void setUp() throws Exception {
        host.startServer();
    }

    @After
    public void tearDown() {
        host.stopServer();
    }

    /** Signs in with the given phone and opens the mine tab's calculator, a page in WebActivity. */
    private WebActivity calculatorPage(String phone) throws Exception {
        MainActivity main = SignedIn.home(host, phone);
        main.findViewById(R.id.text_mine_title).performClick();
        AppHost.settle(Duration.ofMillis(600));
        main.findViewById(R.id.calculator_click).performClick();
        host.follow(host.screens.size() + 1);
        return (WebActivity) host.screens.get(host.screens.size() - 1);
    }

    @Test
    public void calculatorPageThenAVideoFromThePage() throws Exception {
        WebActivity web = calculatorPage("13900009201");
        WebView page = web.findViewById(R.id.web_view_get_house);
        assertEquals("https://calc.rental-app.example?source=app", shadowOf(page).getLastLoadedUrl());
        Object bridge = shadowOf(page).getJavascriptInterface("android");
        Method play = bridge.getClass().getMethod("handleViewVideo", String.class, String.class);
        play.setAccessible(true);
        play.invoke(bridge, "https://calc.rental-app.example/cover.png", "https://calc.rental-app.example/guide.mp4");
        host.follow(host.screens.size() + 1);
        VideoPlayActivity video = (VideoPlayActivity) host.screens.get(host.screens.size() - 1);
        assertEquals("https://calc.rental-app.example/guide.mp4", shadowOf((VideoView) video.findViewById(R.id.video_view)).getVideoPath());
    }

    /** A tap on a page link, as the WebView hands it to the app. */
    private static WebResourceRequest link(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    /** Links of the calculator page to the app's own pages open in it; another site opens neither there nor through the bridge. */
    @Test
    public void onlyTheAppsOwnPagesOpenWithTheBridge() throws Exception {
        WebActivity web = calculatorPage("13900009202");
        WebView page = web.findViewById(R.id.web_view_get_house);
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, link("https://calc.rental-app.example/result"));
        assertEquals("https://calc.rental-app.example/result", shadowOf(page).getLastLoadedUrl());
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, link("https://www.example.org/"));
        assertEquals("https://calc.rental-app.example/result", shadowOf(page).getLastLoadedUrl());
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // screens the start opened before
        }
        Object bridge = shadowOf(page).getJavascriptInterface("android");
        Method open = bridge.getClass().getMethod("openBrokerDetail", String.class);
        open.setAccessible(true);
        open.invoke(bridge, "https://www.example.org/");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Each shop page the calculator page leads to hands its share, here without a picture; the share button shows the sheet for each. */
    @Test
    public void shareSheetForEachShopSharedWithoutPicture() throws Exception {
        WebActivity web = calculatorPage("13900009203");
        Object bridge = shadowOf((WebView) web.findViewById(R.id.web_view_get_house)).getJavascriptInterface("android");
        Method share = bridge.getClass().getMethod("shareAgentShopMethod", String.class);
        share.setAccessible(true);
        for (String shop : new String[]{"5401", "5402"}) {
            share.invoke(bridge, "{\"title\":\"门店" + shop + "\",\"share_h5\":\"https://calc.rental-app.example/shop/" + shop + "\",\"wx_url\":\"pages/shop?id=" + shop + "\"}");
            web.findViewById(R.id.img_share_shop).performClick();
            AppHost.settle(Duration.ofMillis(300));
            assertTrue(web.publicPopup.isShowing());
            web.publicPopup.getContentView().findViewById(R.id.item_share_cancel).performClick();
        }
    }
}
