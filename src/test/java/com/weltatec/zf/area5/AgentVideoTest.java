package com.weltatec.zf.area5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.weltatec.zf.AppHost;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.shop.AgentAllVideoActivity;
import com.weltatec.zf.activity.shop.AgentShopNewActivity;
import com.weltatec.zf.activity.vod.VideoVodPlayActivity;
import com.weltatec.zf.ancestor.App;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import apistub.ApiServer;

/** An agent's videos from the shop: the player opens and reports the view, but its licence is refused, so nothing plays. */
@RunWith(RobolectricTestRunner.class)
public class AgentVideoTest {
    private final AppHost host = new AppHost();

    @Before
    public void setUp() throws Exception {
        host.startServer();
    }

    @After
    public void tearDown() {
        host.stopServer();
    }

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void videosOpenButPlaybackIsRefused() throws Exception {
        AgentShopNewActivity shop = (AgentShopNewActivity) host.show(new Intent(RuntimeEnvironment.getApplication(), AgentShopNewActivity.class).putExtra("gent_id", "5501"));
        AppHost.settle(Duration.ofMillis(300));
        shop.findViewById(R.id.ll_look_more_video_layout).performClick();
        host.follow(2);
        AgentAllVideoActivity all = (AgentAllVideoActivity) host.screens.get(1);
        AppHost.settle(Duration.ofMillis(600));
        RecyclerView grid = laidOut(all.findViewById(R.id.recycler_view));
        assertEquals(2, grid.getAdapter().getItemCount());
        grid.getChildAt(1).performClick();
        host.follow(3);
        VideoVodPlayActivity player = (VideoVodPlayActivity) host.screens.get(2);
        AppHost.settle(Duration.ofMillis(600));
        laidOut(player.findViewById(R.id.recycler_video));
        AppHost.settle(Duration.ofMillis(600));
        // The older video was tapped, so it comes first and its view is counted.
        JsonObject tapped = ApiServer.store().table("agent_videos").get(0);
        assertEquals(1, tapped.get("view_num").getAsInt());
        assertFalse(App.sVodLicenceReady);
        assertTrue(ApiServer.store().table("vod_signatures").isEmpty());
    }
}
