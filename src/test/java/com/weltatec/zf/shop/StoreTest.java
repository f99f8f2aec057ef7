package com.weltatec.zf.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.view.View;
import android.webkit.WebView;
import android.widget.VideoView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.weltatec.zf.AppHost;
import com.weltatec.zf.MainActivity;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.publicActivity.LookChartActivity;
import com.weltatec.zf.find.BrokerActivity;
import com.weltatec.zf.find.MainStoreActivity;
import com.weltatec.zf.find.WebActivity;
import com.weltatec.zf.jcamera.VideoPlayActivity;
import com.weltatec.zf.order.SignedIn;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.time.Duration;

import apistub.ApiServer;

/**
 * A store, opened as the web pages do through WebActivity's JavaScript bridge (the calculator page of
 * the mine tab here; the store map page that also hands stores on is opened only by the store finders,
 * which nothing opens), then its agents, pictures and video.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {
    private final AppHost host = new AppHost();

    @Before
    public void setUp() throws Exception {
        host.startServer();
    }

    @After
    public void tearDown() {
        host.stopServer();
    }

    /** The store of the id a page hands to the bridge of the calculator page in the mine tab. */
    private MainStoreActivity store() throws Exception {
        MainActivity main = SignedIn.home(host, "13900005003");
        main.findViewById(R.id.text_mine_title).performClick();
        AppHost.settle(Duration.ofMillis(600));
        main.findViewById(R.id.calculator_click).performClick();
        host.follow(host.screens.size() + 1);
        WebActivity web = (WebActivity) host.screens.get(host.screens.size() - 1);
        Object bridge = shadowOf((WebView) web.findViewById(R.id.web_view_get_house)).getJavascriptInterface("android");
        Method open = bridge.getClass().getMethod("handleViewDetails", String.class);
        open.setAccessible(true);
        open.invoke(bridge, "5401");
        return (MainStoreActivity) Shop.next(host);
    }

    @Test
    public void storeFromTheWebBridgeThenItsAgents() throws Exception {
        MainStoreActivity store = store();
        assertEquals("郑州市金水区花园路与农业路交叉口东50米", ((TextView) store.findViewById(R.id.address)).getText().toString());
        store.findViewById(R.id.agent).performClick();
        host.follow(host.screens.size() + 1);
        BrokerActivity agents = (BrokerActivity) host.screens.get(host.screens.size() - 1);
        RecyclerView list = Shop.laidOut(agents.findViewById(R.id.recycler));
        assertEquals(2, list.getAdapter().getItemCount());
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the user backs out of the city page the first start opens
        }
        list.getChildAt(0).findViewById(R.id.details).performClick();
        assertEquals("tel:13600001111", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        // the agent's chat knows the agent: its name heads the chat, which is on the user's chat list
        AppHost.settle(Duration.ofMillis(600));
        list.getChildAt(0).findViewById(R.id.go_navigate).performClick();
        Activity chat = Shop.next(host);
        assertEquals("王磊", ((TextView) chat.findViewById(R.id.text_title)).getText().toString());
        assertEquals("agent5501", ApiServer.store().table("im_chats").get(0).get("to_id").getAsString());
    }

    /** Taps the page the banner shows. */
    private static void tapBanner(Banner banner) {
        ViewPager2 pager = banner.getViewPager2();
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 600);
        ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView.performClick();
    }

    @Test
    public void bannerShowsTheStoresPicturesAndPlaysItsVideo() throws Exception {
        MainStoreActivity store = store();
        Banner banner = store.findViewById(R.id.banner);
        store.findViewById(R.id.banner_num).performClick();
        tapBanner(banner);
        LookChartActivity pictures = (LookChartActivity) Shop.next(host);
        assertEquals(2, ((RecyclerView) pictures.findViewById(R.id.recycler_image)).getAdapter().getItemCount());
        store.findViewById(R.id.banner_video).performClick();
        tapBanner(banner);
        VideoPlayActivity video = (VideoPlayActivity) Shop.next(host);
        assertTrue(shadowOf((VideoView) video.findViewById(R.id.video_view)).getVideoPath().endsWith("/static/vod/shop-5401.mp4"));
    }

    /** A chat the user has closed reports no message sent later from another screen: the next agent's 微聊 greeting. */
    @Test
    public void closedChatLeavesMessagesSentElsewhere() throws Exception {
        MainStoreActivity store = store();
        store.findViewById(R.id.agent).performClick();
        host.follow(host.screens.size() + 1);
        BrokerActivity agents = (BrokerActivity) host.screens.get(host.screens.size() - 1);
        RecyclerView list = Shop.laidOut(agents.findViewById(R.id.recycler));
        AppHost.settle(Duration.ofMillis(600));
        list.getChildAt(0).findViewById(R.id.go_navigate).performClick();
        Activity chat = Shop.next(host);
        chat.findViewById(R.id.img_back).performClick();
        Instrumentation system = new Instrumentation(); // closes it as the system does after finish
        system.callActivityOnPause(chat);
        system.callActivityOnStop(chat);
        system.callActivityOnDestroy(chat);
        AppHost.settle(Duration.ofMillis(600));
        int reported = ApiServer.store().table("im_actions").size();
        list.getChildAt(1).findViewById(R.id.go_navigate).performClick();
        AppHost.settle(Duration.ofMillis(800));
        assertEquals(reported, ApiServer.store().table("im_actions").size());
    }
}
