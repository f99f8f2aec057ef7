package com.weltatec.zf.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.AppHost;
import com.weltatec.zf.MainActivity;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.newHouse.NewDetailsActivity;
import com.weltatec.zf.activity.usedHouse.UsedDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The home feed as the first screen shows it: the city's price statistics, icons and guess-you-like. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {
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
    public void homeShowsCityStatisticsIconsAndRecommendations() throws Exception {
        MainActivity main = host.home();
        AppHost.settle(Duration.ofMillis(1500));
        // Shanghai's used houses for sale: (868 + 640 + 335 + 1380 + 545 + 2080 + 668)万 over
        // (118 + 89 + 52 + 142 + 56 + 186 + 78) ㎡, against 61200 last month.
        assertEquals("90374", text(main, R.id.text_price));
        assertEquals("47.67%", text(main, R.id.text_price_percent));
        assertEquals("3", text(main, R.id.text_deal_num));
        RecyclerView top = main.findViewById(R.id.recycler_view_top);
        assertEquals(4, top.getAdapter().getItemCount());
        // For you: the city's eleven houses and two projects (one page), and the budget card put in at position 3.
        RecyclerView likes = main.findViewById(R.id.recommend_new);
        assertEquals(14, likes.getAdapter().getItemCount());
    }

    @Test
    public void tappedFeedRowsOpenTheirDetails() throws Exception {
        MainActivity main = host.home();
        AppHost.settle(Duration.ofMillis(1500));
        RecyclerView likes = main.findViewById(R.id.recommend_new);
        // First by views: Shanghai's project 2006 (210), from the new-house projects' table.
        Activity project = open(likes, 0);
        assertTrue(project instanceof NewDetailsActivity);
        assertEquals("滨江臻园", ((TextView) project.findViewById(R.id.details_title)).getText().toString());
        // Second: the house for sale 2001 (128 views).
        Activity detail = open(likes, 1);
        assertTrue(detail instanceof UsedDetailsActivity);
        assertEquals("南北通透三居 满五唯一", ((TextView) detail.findViewById(R.id.details_title)).getText().toString());
        assertEquals("868", ((TextView) detail.findViewById(R.id.text_price)).getText().toString());
    }

    private Activity open(RecyclerView likes, int position) throws Exception {
        likes.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.linearLayout).performClick();
        host.follow(host.screens.size() + 1);
        AppHost.settle(Duration.ofMillis(500));
        return host.screens.get(host.screens.size() - 1);
    }

    static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
