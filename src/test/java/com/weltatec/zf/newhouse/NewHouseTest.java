package com.weltatec.zf.newhouse;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.AppHost;
import com.weltatec.zf.MainActivity;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.newHouse.HouseNewActivity;
import com.weltatec.zf.activity.newHouse.NewDetailsActivity;
import com.weltatec.zf.fragment.MainBannerClick;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** New houses: the list from the home screen's new-house entry, the detail, follow and booking. */
@RunWith(RobolectricTestRunner.class)
public class NewHouseTest {
    private final AppHost host = new AppHost();

    @Before
    public void setUp() throws Exception {
        host.startServer();
    }

    @After
    public void tearDown() {
        host.stopServer();
    }

    /** The home icon with route "3" (what MainFragment's grid hands to MainBannerClick) opens the list. */
    private HouseNewActivity openList() throws Exception {
        MainActivity main = host.home();
        MainBannerClick.mClick(main, "新房", "", 1, "3", "", 0);
        host.follow(host.screens.size() + 1);
        AppHost.settle(Duration.ofMillis(500));
        return (HouseNewActivity) host.screens.get(host.screens.size() - 1);
    }

    @Test
    public void listShowsProjectsAndOpensDetail() throws Exception {
        HouseNewActivity list = openList();
        RecyclerView rows = list.findViewById(R.id.news_recycler);
        assertEquals(5, rows.getAdapter().getItemCount());
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        host.follow(host.screens.size() + 1);
        AppHost.settle(Duration.ofMillis(500));
        NewDetailsActivity detail = (NewDetailsActivity) host.screens.get(host.screens.size() - 1);
        assertEquals("金水湾·云庭", ((TextView) detail.findViewById(R.id.details_title)).getText().toString());
    }
}
