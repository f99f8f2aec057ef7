package com.weltatec.zf.usedhouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.AppHost;
import com.weltatec.zf.MainActivity;
import com.weltatec.zf.R;
import com.weltatec.zf.account.Accounts;
import com.weltatec.zf.activity.rentHouse.RentActivity;
import com.weltatec.zf.activity.rentHouse.RentDetailsActivity;
import com.weltatec.zf.clinchadeal.ClinchADealActivity;
import com.weltatec.zf.clinchadeal.ClinchADealDetailsActivity;
import com.weltatec.zf.clinchadeal.ClinchADealDetailsMoreActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;

/** Rentals and sold houses: each list from its home entry, then a row's detail. */
@RunWith(RobolectricTestRunner.class)
public class RentSoldTest {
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
    public void rentListNewestFirstThenDetail() throws Exception {
        Activity list = Screens.openFromHome(host, "租房");
        assertTrue(list instanceof RentActivity);
        RecyclerView rows = list.findViewById(R.id.news_recycler);
        // The whole lets (整租, the filter's default) of the 11 houses to rent of Shanghai or of no city (Beijing's
        // are left out): three of the used-house pages', one of the home feed's, one near the owners' homes and two of the map's.
        assertEquals(7, rows.getAdapter().getItemCount());
        Screens.tapRow(rows, 0);
        Activity detail = Screens.next(host);
        assertTrue(detail instanceof RentDetailsActivity);
        assertEquals("整租·金水花园 一室一厅 精装", Screens.text(detail, R.id.details_title));
        assertEquals("1800", Screens.text(detail, R.id.price));
    }

    @Test
    public void rentRangeNarrowsTheWholeLets() throws Exception {
        Activity list = Screens.openFromHome(host, "租房");
        RecyclerView rows = list.findViewById(R.id.news_recycler);
        // 租金 opens its panel, as a user does, before the range is typed.
        list.findViewById(R.id.rl_rental_title_layout).performClick();
        AppHost.settle(Duration.ofMillis(300));
        ((EditText) list.findViewById(R.id.edit_low_price)).setText("1500");
        ((EditText) list.findViewById(R.id.edit_high_price)).setText("3000");
        list.findViewById(R.id.text_confirm_rental).performClick();
        AppHost.settle(Duration.ofMillis(500));
        // 1500-3000元 of the whole lets: 4301 and 5309 (2600) and 4304 (1800).
        assertEquals(3, rows.getAdapter().getItemCount());
    }

    @Test
    public void rentalFollowedFromTheTitleBarsStar() throws Exception {
        MainActivity main = Accounts.loggedIn(host, "13700137003");
        Screens.tapRow(Screens.tapIcon(host, main, "租房").findViewById(R.id.news_recycler), 0);
        Activity detail = Screens.next(host);
        ImageView star = detail.findViewById(R.id.details_collection_tv);
        star.performClick();
        AppHost.settle(Duration.ofMillis(600));
        assertEquals("关注成功", Accounts.toast());
        assertEquals(R.mipmap.icon_follow2, shadowOf(star.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void soldListLatestSaleFirstThenDetailAndMore() throws Exception {
        Activity list = Screens.openFromHome(host, "成交");
        assertTrue(list instanceof ClinchADealActivity);
        RecyclerView rows = list.findViewById(R.id.news_recycler);
        // The sales of Shanghai or of no city: the four of 金水/郑东/中原 and the two near Shanghai owners' homes.
        assertEquals(6, rows.getAdapter().getItemCount());
        Screens.tapRow(rows, 0);
        Activity detail = Screens.next(host);
        assertTrue(detail instanceof ClinchADealDetailsActivity);
        RecyclerView rowsOfDetail = detail.findViewById(R.id.recycler);
        Screens.layout(rowsOfDetail);
        assertEquals("绿地滨湖城 3室2厅 110㎡", Screens.text(detail, R.id.details_title));
        // the sales of its layout in its community: itself
        assertEquals("24364元/㎡   2026-12-03", ((TextView) rowsOfDetail.findViewById(R.id.price_unit_data)).getText().toString());
        assertEquals("万", ((TextView) rowsOfDetail.findViewById(R.id.price_unit)).getText().toString());
        detail.findViewById(R.id.more_house_click).performClick();
        Activity more = Screens.next(host);
        assertTrue(more instanceof ClinchADealDetailsMoreActivity);
        RecyclerView groups = more.findViewById(R.id.recycler);
        assertEquals(3, groups.getAdapter().getItemCount());
    }

    @Test
    public void soldDetailsSameLayoutSalesShowTheirUnitPrice() throws Exception {
        Activity list = Screens.openFromHome(host, "成交");
        Screens.tapRow(list.findViewById(R.id.news_recycler), 0);
        Activity detail = Screens.next(host);
        RecyclerView rowsOfDetail = detail.findViewById(R.id.recycler);
        Screens.layout(rowsOfDetail);
        ArrayList<View> found = new ArrayList<>();
        rowsOfDetail.findViewsWithText(found, "同小区同户型成交(1)", View.FIND_VIEWS_WITH_TEXT);
        RecyclerView sales = rowsOfDetail.findContainingItemView(found.get(0)).findViewById(R.id.recycler);
        Screens.layout(sales);
        // 绿地滨湖城's one sale of 3室2厅: itself, 268万 for 110㎡
        assertEquals("24364元/㎡   2026-12-03", ((TextView) sales.findViewById(R.id.price_unit_data)).getText().toString());
    }
}
