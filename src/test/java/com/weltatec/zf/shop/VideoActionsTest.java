/*
 * Drives an agent's video page under Robolectric, with AppHost's local server started before each
 * test and stopped after it. Each test reaches the page by the same route in videoPage: the
 * agent's shop, its video list, then the player of the first video. It then taps one button on
 * that page and checks what follows: a dial intent, the disclaimer's web page, or a toast refusing
 * to share.
 */
package com.weltatec.zf.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.AppHost;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.shop.AgentAllVideoActivity;
import com.weltatec.zf.activity.shop.AgentShopNewActivity;
import com.weltatec.zf.activity.vod.VideoVodPlayActivity;
import com.weltatec.zf.web.H5Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The buttons of an agent's video page: call the agent, read the disclaimer, share the house. */
@RunWith(RobolectricTestRunner.class)
public class VideoActionsTest {
    /**
     * JUnit makes a new instance for each test, so each test has its own host and the server that
     * setUp starts.
     */
    private final AppHost host = new AppHost();

    @Before
    public void setUp() throws Exception {
        host.startServer();
    }

    @After
    public void tearDown() {
        host.stopServer();
    }

    /** The page of the agent's newest video, opened from the agent's shop; its item view. */
    private View videoPage() throws Exception {
        AgentShopNewActivity shop = Shop.open(host, host.home());
        shop.findViewById(R.id.ll_look_more_video_layout).performClick();
        // getChildAt(0) is null until a RecyclerView is laid out, so laidOut runs before the first
        // row is tapped.
        Shop.laidOut(Shop.next(host).findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        RecyclerView pages = Shop.laidOut(Shop.next(host).findViewById(R.id.recycler_video));
        return pages.getChildAt(0);
    }

    @Test
    public void callDialsTheAgentsNumber() throws Exception {
        videoPage().findViewById(R.id.ll_video_call_layout).performClick();
        // Settling lets the work queued by the click run before the started intent is read.
        AppHost.settle(Duration.ofMillis(600));
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800005101", dial.getDataString());
    }

    @Test
    public void disclaimerShowsTheServersText() throws Exception {
        videoPage().findViewById(R.id.text_disclaimer).performClick();
        H5Activity page = (H5Activity) Shop.next(host);
        // The page loads the server's HTML through loadDataWithBaseURL rather than a URL, so the
        // shadow's last call holds the text itself.
        assertTrue(shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data.contains("视频看房内容由经纪人拍摄上传"));
    }

    @Test
    public void sharingToWeChatWithoutItIsRefused() throws Exception {
        videoPage().findViewById(R.id.ll_video_share_layout).performClick();
        AppHost.settle(Duration.ofMillis(600));
        // The share popup belongs to the player, the newest of the host's screens.
        VideoVodPlayActivity player = (VideoVodPlayActivity) host.screens.get(host.screens.size() - 1);
        player.publicPopup.getContentView().findViewById(R.id.item_share_wechat).performClick();
        // showedCustomToast matches the text in the view with id toast_text, since the toast uses
        // its own layout.
        assertTrue(ShadowToast.showedCustomToast("未安装微信", R.id.toast_text));
    }
}
