package com.weltatec.zf.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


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

import java.time.Duration;

import apistub.ApiServer;

/** An agent's videos from the shop (reached from a new-house project's consultants): the player opens and reports the view, but its licence is refused, so nothing plays. */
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

    @Test
    public void videosOpenButPlaybackIsRefused() throws Exception {
        AgentShopNewActivity shop = Shop.open(host, host.home());
        shop.findViewById(R.id.ll_look_more_video_layout).performClick();
        AgentAllVideoActivity all = (AgentAllVideoActivity) Shop.next(host);
        RecyclerView grid = Shop.laidOut(all.findViewById(R.id.recycler_view));
        assertEquals(2, grid.getAdapter().getItemCount());
        grid.getChildAt(1).performClick();
        VideoVodPlayActivity player = (VideoVodPlayActivity) Shop.next(host);
        Shop.laidOut(player.findViewById(R.id.recycler_video));
        AppHost.settle(Duration.ofMillis(600));
        // The older video was tapped, so it comes first and its view is counted.
        JsonObject tapped = ApiServer.store().table("agent_videos").stream().filter(v -> v.get("id").getAsString().equals("5704")).findFirst().get();
        assertEquals(1, tapped.get("view_num").getAsInt());
        assertFalse(App.sVodLicenceReady);
        assertTrue(ApiServer.store().table("vod_signatures").isEmpty());
    }
}
