package com.weltatec.zf.usedhouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.AppHost;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.district.DistricDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Communities: a community's page opened from a house it holds. */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest {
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
    public void detailCountsTheCommunitysHouses() throws Exception {
        Activity list = Screens.openFromHome(host, "1", "");
        Screens.tapRow(list.findViewById(R.id.news_recycler), 0);
        Activity house = Screens.next(host);
        house.findViewById(R.id.community_click).performClick();
        Activity community = Screens.next(host);
        assertTrue(community instanceof DistricDetailsActivity);
        assertEquals("18500", Screens.text(community, R.id.price));
        assertEquals("2", Screens.text(community, R.id.on_sale));
        assertEquals("2", Screens.text(community, R.id.rent_num));
        RecyclerView onSale = community.findViewById(R.id.recommend_new);
        assertEquals(2, onSale.getAdapter().getItemCount());
    }
}
