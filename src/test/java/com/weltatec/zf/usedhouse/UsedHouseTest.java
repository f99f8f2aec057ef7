/*
 * Exercises the used-house list reached from the home icon, the detail its rows open, and the
 * list's price filter, against the local server AppHost starts for each test. The counts asserted
 * come from that server's data, so the comments beside them name the houses expected. One test
 * logs in with Accounts.loggedIn to follow a house and subscribe to its price changes. The others
 * start anonymous from host.home(), apart from one that opens a detail straight from a banner
 * route. The filter tests type a range or pick a preset, confirm it, and settle before counting
 * rows so that the list has reloaded.
 */
package com.weltatec.zf.usedhouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.AppHost;
import com.weltatec.zf.MainActivity;
import com.weltatec.zf.R;
import com.weltatec.zf.account.Accounts;
import com.weltatec.zf.activity.usedHouse.HouseOldActivity;
import com.weltatec.zf.activity.usedHouse.UsedDetailsActivity;
import com.weltatec.zf.fragment.MainBannerClick;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

/** Used houses: the list from the home entry, then a house's detail. */
@RunWith(RobolectricTestRunner.class)
public class UsedHouseTest {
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
    public void listNewestFirstThenDetail() throws Exception {
        Activity list = Screens.openFromHome(host, "二手房");
        assertTrue(list instanceof HouseOldActivity);
        RecyclerView rows = list.findViewById(R.id.news_recycler);
        // The first page (10 a page, which fills the screen) of the 20 houses for sale of Shanghai or of no city
        // (Beijing's are left out): five of the used-house pages', three of the home feed's, four near the owners' homes and
        // eight of the map's.
        assertEquals(10, rows.getAdapter().getItemCount());
        // Row 0 is the newest house, 金水花园's 128万 one, whose title and price the detail must
        // repeat.
        Screens.tapRow(rows, 0);
        Activity detail = Screens.next(host);
        assertTrue(detail instanceof UsedDetailsActivity);
        assertEquals("金水花园 两居室 拎包入住", Screens.text(detail, R.id.details_title));
        // text_price holds only the number, 128, without its 万 unit.
        assertEquals("128", Screens.text(detail, R.id.text_price));
    }

    @Test
    public void followAndPriceNoticeFromTheDetail() throws Exception {
        MainActivity main = Accounts.loggedIn(host, "13700137002");
        Screens.tapRow(Screens.tapIcon(host, main, "二手房").findViewById(R.id.news_recycler), 0);
        Activity detail = Screens.next(host);
        ImageView follow = detail.findViewById(R.id.img_follow_house);
        follow.performClick();
        // The follow answer arrives from the server, so the toast and the icon are read only after
        // settling.
        AppHost.settle(Duration.ofMillis(600));
        assertEquals("关注成功", Accounts.toast());
        assertEquals(R.mipmap.icon_follow2, shadowOf(follow.getDrawable()).getCreatedFromResId());
        // Subscribing to price changes is a second request from the same detail; once it succeeds,
        // the button's text turns to the cancelling wording.
        detail.findViewById(R.id.price_change_click).performClick();
        AppHost.settle(Duration.ofMillis(600));
        assertEquals("订阅成功", Accounts.toast());
        assertEquals("取消变价通知我", Screens.text(detail, R.id.price_change_click));
    }

    @Test
    public void houseNoLongerListedShowsTheServersMessage() throws Exception {
        // a banner whose route names a house taken off the market
        MainBannerClick.mClick(host.home(), "", "9999", 1, "5", "", 0);
        // The banner's route opens the detail even for 9999; the server's refusal then shows in a
        // dialog, whose msg view carries the text.
        Activity detail = Screens.next(host);
        assertTrue(detail instanceof UsedDetailsActivity);
        TextView msg = ShadowDialog.getLatestDialog().findViewById(R.id.msg);
        assertEquals("房源不存在或已下架", msg.getText().toString());
    }

    @Test
    public void priceRangeTypedInTheFilterNarrowsTheList() throws Exception {
        Activity list = Screens.openFromHome(host, "二手房");
        RecyclerView rows = list.findViewById(R.id.news_recycler);
        EditText low = list.findViewById(R.id.edit_low_price), high = list.findViewById(R.id.edit_high_price);
        // Low above high first: the refusal toast is read straight after the click with no
        // settling, so it is shown during the click itself.
        low.setText("200");
        high.setText("100");
        list.findViewById(R.id.text_confirm_rental).performClick();
        TextView refusal = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text);
        assertEquals("最低价格不能高于最高价格", refusal.getText().toString());
        // Then the valid range, 100 to 200万; the five houses counted below are priced from 128 to
        // 185万.
        low.setText("100");
        high.setText("200");
        list.findViewById(R.id.text_confirm_rental).performClick();
        AppHost.settle(Duration.ofMillis(500));
        // 4201 (185万), 4202 (128万) and the map's 5301 (165万), 5304 (176万), 5305 (150万).
        assertEquals(5, rows.getAdapter().getItemCount());
        // The price tab's title takes the confirmed range in the form low-high万.
        assertEquals("100-200万", Screens.text(list, R.id.text_rental_title));
    }

    @Test
    public void pricePresetTappedAgainAfterTouchingAPriceBoxNarrowsTheList() throws Exception {
        Activity list = Screens.openFromHome(host, "二手房");
        RecyclerView rows = list.findViewById(R.id.news_recycler), presets = list.findViewById(R.id.recycler_rental);
        ArrayList<View> found = new ArrayList<>();
        // The price panel opens, and its preset list is laid out so that its rows exist and can be
        // found by their text.
        list.findViewById(R.id.rl_rental_title_layout).performClick(); // 价格
        Screens.layout(presets);
        presets.findViewsWithText(found, "100-200万", View.FIND_VIEWS_WITH_TEXT);
        presets.findContainingItemView(found.get(0)).performClick();
        list.findViewById(R.id.text_confirm_rental).performClick();
        AppHost.settle(Duration.ofMillis(500));
        list.findViewById(R.id.rl_rental_title_layout).performClick();
        // Touching the low-price box before picking the same preset again is the case tested here;
        // the title and count below show that the second pick still sets the range.
        list.findViewById(R.id.edit_low_price).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        Screens.layout(presets);
        found.clear();
        presets.findViewsWithText(found, "100-200万", View.FIND_VIEWS_WITH_TEXT);
        presets.findContainingItemView(found.get(0)).performClick();
        list.findViewById(R.id.text_confirm_rental).performClick();
        AppHost.settle(Duration.ofMillis(500));
        assertEquals("100-200万", Screens.text(list, R.id.text_rental_title));
        // The preset's five: 4201 (185万), 4202 (128万), 5301 (165万), 5304 (176万) and 5305 (150万).
        assertEquals(5, rows.getAdapter().getItemCount());
    }
}
