package com.weltatec.zf.usedhouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.AppHost;
import com.weltatec.zf.MainActivity;
import com.weltatec.zf.R;
import com.weltatec.zf.account.Accounts;
import com.weltatec.zf.activity.district.DistrictActivity;
import com.weltatec.zf.activity.rentHouse.RentActivity;
import com.google.android.material.tabs.TabLayout;
import com.weltatec.zf.activity.HouseTowActivityActivity;
import com.weltatec.zf.activity.district.DistricDetailsActivity;
import com.weltatec.zf.activity.usedHouse.HomeUsedActivity;
import com.weltatec.zf.view.SearchAndScreenTowView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Communities: a community's page opened from a house it holds, and its houses on sale. */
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

    /** Home, the used-house list, its first house (in 金水花园), then the community. */
    private Activity openCommunity() throws Exception {
        Activity list = Screens.openFromHome(host, "二手房");
        Screens.tapRow(list.findViewById(R.id.news_recycler), 0);
        Activity house = Screens.next(host);
        house.findViewById(R.id.community_click).performClick();
        return Screens.next(host);
    }

    @Test
    public void detailCountsTheCommunitysHouses() throws Exception {
        Activity community = openCommunity();
        assertTrue(community instanceof DistricDetailsActivity);
        assertEquals("18500", Screens.text(community, R.id.price));
        // 金水花园 has 4201, 4202 and the map's 5301, 5302 for sale; 4301, 4304 and 5309 to rent.
        assertEquals("4", Screens.text(community, R.id.on_sale));
        assertEquals("3", Screens.text(community, R.id.rent_num));
        // The list of the tab shown, 二手房: the sale fragment, put into frame_like after the (hidden) rent one.
        ViewGroup like = community.findViewById(R.id.frame_like);
        RecyclerView onSale = like.getChildAt(like.getChildCount() - 1).findViewById(R.id.recommend_new);
        assertEquals(4, onSale.getAdapter().getItemCount());
    }

    @Test
    public void housesOnSaleThenACompanysHouses() throws Exception {
        Activity community = openCommunity();
        community.findViewById(R.id.sale_click).performClick();
        Activity channel = Screens.next(host);
        assertTrue(channel instanceof HomeUsedActivity);
        RecyclerView rows = channel.findViewById(R.id.news_recycler);
        assertEquals(4, rows.getAdapter().getItemCount());
        TabLayout companies = channel.findViewById(R.id.tab_layout_company);
        assertEquals(2, companies.getTabCount());
        companies.getTabAt(1).select();
        Activity company = Screens.next(host);
        assertTrue(company instanceof HouseTowActivityActivity);
        RecyclerView companyRows = company.findViewById(R.id.news_recycler);
        assertEquals(2, companyRows.getAdapter().getItemCount());
    }

    @Test
    public void rentalsOfTheCommunityUnderItsCard() throws Exception {
        Activity community = openCommunity();
        community.findViewById(R.id.rent_click).performClick();
        Activity rentals = Screens.next(host);
        assertTrue(rentals instanceof RentActivity);
        RecyclerView rows = rentals.findViewById(R.id.news_recycler);
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("金水花园", Screens.text(rentals, R.id.text_plot_title));
    }

    /** A new user's community follows are empty; their link opens the community list, whose row opens the detail. */
    @Test
    public void listFromTheEmptyFollowsThenDetail() throws Exception {
        MainActivity main = Accounts.loggedIn(host, "13700137002");
        Screens.followedCommunities(host, main).findViewById(R.id.main_click).performClick();
        Activity list = Screens.next(host);
        assertTrue(list instanceof DistrictActivity);
        RecyclerView rows = list.findViewById(R.id.news_recycler);
        Screens.layout(rows);
        assertEquals("绿地滨湖城", ((TextView) rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.text_community_name)).getText().toString());
        Screens.tapRow(rows, 1);
        Activity community = Screens.next(host);
        assertTrue(community instanceof DistricDetailsActivity);
        assertEquals("24800", Screens.text(community, R.id.price));
    }

    /** A subway station confirmed, then a district's area: reopening the region filter and confirming keeps the district. */
    @Test
    public void districtAfterASubwayStaysOnReopening() throws Exception {
        MainActivity main = Accounts.loggedIn(host, "13700137002");
        Screens.followedCommunities(host, main).findViewById(R.id.main_click).performClick();
        Activity list = Screens.next(host);
        SearchAndScreenTowView screen = list.findViewById(R.id.screen);
        confirmPlace(screen, R.id.metro_click);
        // 金水区, then its first area, 花园路.
        confirmPlace(screen, R.id.region_click);
        screen.xqTab.getTabAt(0).select();
        AppHost.settle(Duration.ofMillis(600));
        screen.findViewById(R.id.item_determine_region).performClick();
        AppHost.settle(Duration.ofMillis(600));
        // 金水区's communities: 金水花园, 农业路小区 and 经三路家园.
        assertEquals(3, ((RecyclerView) list.findViewById(R.id.news_recycler)).getAdapter().getItemCount());
    }

    /** A confirmed community, then every filter cleared: reopening the region filter and confirming sends 不限, not that community. */
    @Test
    public void clearedCommunityStaysClearedOnReopening() throws Exception {
        MainActivity main = Accounts.loggedIn(host, "13700137002");
        Screens.followedCommunities(host, main).findViewById(R.id.main_click).performClick();
        SearchAndScreenTowView screen = Screens.next(host).findViewById(R.id.screen);
        confirmPlace(screen, R.id.region_click);
        screen.eliminate();
        screen.xqTab.getTabAt(0).select();
        AppHost.settle(Duration.ofMillis(600));
        screen.findViewById(R.id.item_determine_region).performClick();
        AppHost.settle(Duration.ofMillis(600));
        // Only the 不限 row, id 0, which the community list marks when nothing is picked.
        assertEquals("e0", screen.communityId);
    }

    /** A lone "." typed as the lowest average price and confirmed counts as 0, as the empty highest does. */
    @Test
    public void aLonePointAsTheLowestPriceCountsAsNought() throws Exception {
        MainActivity main = Accounts.loggedIn(host, "13700137002");
        Screens.followedCommunities(host, main).findViewById(R.id.main_click).performClick();
        SearchAndScreenTowView screen = Screens.next(host).findViewById(R.id.screen);
        screen.xqTab.getTabAt(1).select();
        AppHost.settle(Duration.ofMillis(600));
        ((EditText) screen.findViewById(R.id.item_small_price)).setText(".");
        screen.findViewById(R.id.item_determine_region).performClick();
        AppHost.settle(Duration.ofMillis(600));
        assertEquals("ps0.0pe0.0", screen.range);
    }

    /** Opens the region filter in the mode given, taps row 1 of both lists and confirms. */
    private static void confirmPlace(SearchAndScreenTowView screen, int mode) throws Exception {
        screen.xqTab.getTabAt(0).select();
        AppHost.settle(Duration.ofMillis(600));
        screen.findViewById(mode).performClick();
        AppHost.settle(Duration.ofMillis(600));
        Screens.tapRow(screen.findViewById(R.id.region_a), 1);
        Screens.tapRow(screen.findViewById(R.id.region_b), 1);
        AppHost.settle(Duration.ofMillis(600));
        screen.findViewById(R.id.item_determine_region).performClick();
        AppHost.settle(Duration.ofMillis(600));
    }
}
