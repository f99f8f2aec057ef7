/*
 * Robolectric tests of the owner tab and the owner's own houses. The tab shows the home
 * community's price trend, the dynamics, the nearby communities and their listings; tapping a
 * community narrows the listings. myHouses() logs in from "my houses" and returns that screen's
 * recycler, and the same recycler object is checked again after the tests add, delete or edit a
 * house and come back, so the list must refresh in place. The Owner helper holds the host, the
 * home screen and the screen stack.
 */
package com.weltatec.zf.owner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.AppHost;
import com.weltatec.zf.LogInActivity;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.entrust.AddRealEstateActivity;
import com.weltatec.zf.activity.entrust.EntrustMainActivity2;
import com.weltatec.zf.activity.entrust.EstateDetailsActivity;
import com.weltatec.zf.activity.entrust.MyHomeActivity;
import com.weltatec.zf.activity.entrust.PowerActivity;
import com.weltatec.zf.activity.entrust.SellersSearchActivity;
import com.weltatec.zf.activity.usedHouse.UsedDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The owner tab: the home community's price trend, the city's listings and the nearby communities. */
@RunWith(RobolectricTestRunner.class)
public class MyHomeTest {
    /**
     * Each test gets its own Owner, whose host starts its server before the test and stops it
     * after.
     */
    private final Owner owner = new Owner();

    @Before
    public void setUp() throws Exception {
        owner.host.startServer();
    }

    @After
    public void tearDown() {
        owner.host.stopServer();
    }

    @Test
    public void ownerTabShowsTrendStatisticsAndNearbyHouses() throws Exception {
        owner.ownerTab();
        assertEquals("陆家嘴花园房价走势", ((TextView) owner.main.findViewById(R.id.text_price_title)).getText().toString());
        RecyclerView dynamic = owner.main.findViewById(R.id.recycler_dynamic);
        // The price trend section is expected to title the home community, 陆家嘴花园, and to list
        // three dynamics.
        assertEquals(3, dynamic.getAdapter().getItemCount());
        RecyclerView nearby = owner.main.findViewById(R.id.recycler_nearby);
        RecyclerView houses = owner.main.findViewById(R.id.recycler_house_info);
        // Shanghai's seven communities, 陆家嘴花园 first and 世纪花园 (about 4 km) next.
        assertEquals(7, nearby.getAdapter().getItemCount());
        // Before any community is tapped, the listings hold two houses.
        assertEquals(2, houses.getAdapter().getItemCount());

        // Tapping the second community, 世纪花园, narrows the listings to its single house, which
        // opens UsedDetailsActivity with the price 668.
        Owner.tapRow(nearby, 1, R.id.text_title);
        assertEquals(1, houses.getAdapter().getItemCount());
        assertEquals("世纪花园 学区两居", ((TextView) houses.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text_house_title)).getText().toString());
        Owner.tapRow(houses, 0, R.id.ll_item_layout);
        Activity detail = owner.open(UsedDetailsActivity.class);
        AppHost.settle(Duration.ofMillis(500));
        assertEquals("668", ((TextView) detail.findViewById(R.id.text_price)).getText().toString());
    }

    @Test
    public void ownerEntrustPageOfMineTabShowsTheOwnerHome() throws Exception {
        // Works without logging in: the mine tab's commission entry opens EntrustMainActivity2,
        // which shows the same owner home as the owner tab.
        owner.main = owner.host.home();
        owner.main.findViewById(R.id.text_mine_title).performClick();
        AppHost.settle(Duration.ofMillis(300));
        owner.main.findViewById(R.id.ll_my_commission).performClick();
        Activity entrust = owner.open(EntrustMainActivity2.class);
        AppHost.settle(Duration.ofMillis(500));
        assertEquals("陆家嘴花园房价走势", text(entrust, R.id.text_price_title));
    }

    /** Logs in from the owner tab's "my houses" and opens them. */
    private RecyclerView myHouses() throws Exception {
        // The first tap on my houses goes to login. The login screen is then dropped from
        // host.screens, so the second tap's MyHomeActivity is taken as the new top screen.
        owner.ownerTab();
        owner.main.findViewById(R.id.text_my_house).performClick();
        owner.open(LogInActivity.class);
        owner.logIn("13800007001");
        owner.host.screens.remove(owner.top());
        owner.main.findViewById(R.id.text_my_house).performClick();
        return owner.open(MyHomeActivity.class).findViewById(R.id.recycler_house);
    }

    @Test
    public void myHousesListThenDeleteOne() throws Exception {
        RecyclerView list = myHouses();
        assertEquals(2, list.getAdapter().getItemCount());

        // Each row's delete button asks for confirmation in a popup, which is taken from the
        // latest popup window.
        Owner.tapRow(list, 0, R.id.ll_delete_house);
        PopupWindow confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        confirm.getContentView().findViewById(R.id.text_confirm).performClick();
        AppHost.settle(Duration.ofMillis(800));
        assertEquals("删除成功", Owner.toast());
        // After 删除成功 the same adapter is expected to hold one row.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void addMyHouse() throws Exception {
        RecyclerView list = myHouses();
        Activity houses = owner.top();
        houses.findViewById(R.id.text_add_my_home).performClick();
        Activity add = owner.open(AddRealEstateActivity.class);
        add.findViewById(R.id.rl_community_layout).performClick();
        Activity search = owner.open(SellersSearchActivity.class);
        ((EditText) search.findViewById(R.id.search_main_et)).setText("前滩");
        AppHost.settle(Duration.ofMillis(500));
        Owner.tapRow(search.findViewById(R.id.search_main_recycler), 0, R.id.search_item);
        owner.back();
        ((EditText) add.findViewById(R.id.area)).setText("135");
        add.findViewById(R.id.rl_house_type_layout).performClick();
        // Opens the house type dialog and confirms it with its preset choice, since no selection
        // is made.
        add.findViewById(R.id.four_dialog_determine).performClick();
        ((EditText) add.findViewById(R.id.floor_c)).setText("12");
        ((EditText) add.findViewById(R.id.floor_z)).setText("30");
        // Gives the form 600 ms after the floors are typed, before the commit.
        AppHost.settle(Duration.ofMillis(600));
        add.findViewById(R.id.commit_click).performClick();
        AppHost.settle(Duration.ofMillis(500));
        assertEquals("添加成功", Owner.toast());
        owner.back();
        AppHost.settle(Duration.ofMillis(500));
        // Back on my houses, the list now holds three rows, with the new 前滩公馆 first.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("前滩公馆", text(Owner.row(list, 0), R.id.title_house));
    }

    @Test
    public void myHouseDetailsShowItsValuation() throws Exception {
        Owner.tapRow(myHouses(), 0, R.id.ll_house_info_layout);
        Activity details = owner.open(EstateDetailsActivity.class);
        AppHost.settle(Duration.ofMillis(500));
        assertEquals("陆家嘴花园", text(details, R.id.community_name));
        // The first house's details show its community and a valuation of 858.9.
        assertEquals("858.9", text(details, R.id.price));
    }

    @Test
    public void myHouseAuthorisationListsItsPapers() throws Exception {
        Owner.tapRow(myHouses(), 0, R.id.ll_house_info_layout);
        owner.open(EstateDetailsActivity.class).findViewById(R.id.ll_power_layout).performClick();
        Activity power = owner.open(PowerActivity.class);
        AppHost.settle(Duration.ofMillis(500));
        // The authorisation screen lists one paper and shows the image and entrust sections, but
        // not the ll_power_ele_layout section.
        assertEquals(1, ((RecyclerView) power.findViewById(R.id.recycler_contract_list)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, power.findViewById(R.id.ll_power_img_layout).getVisibility());
        assertEquals(View.GONE, power.findViewById(R.id.ll_power_ele_layout).getVisibility());
        assertEquals(View.VISIBLE, power.findViewById(R.id.ll_entrust_ele_layout).getVisibility());
    }

    @Test
    public void editMyHouseArea() throws Exception {
        RecyclerView list = myHouses();
        Owner.tapRow(list, 0, R.id.ll_edit_house);
        Activity edit = owner.open(AddRealEstateActivity.class);
        AppHost.settle(Duration.ofMillis(500));
        // The edit screen opens prefilled with the house's area of 88.
        assertEquals("88", text(edit, R.id.area));
        ((EditText) edit.findViewById(R.id.area)).setText("95");
        edit.findViewById(R.id.commit_click).performClick();
        AppHost.settle(Duration.ofMillis(500));
        owner.back();
        AppHost.settle(Duration.ofMillis(500));
        // After the save and the return, the first row's content should include the new area, 95㎡.
        assertTrue(text(Owner.row(list, 0), R.id.content_house).contains("95㎡"));
    }

    /**
     * Looks the id up in the whole window through the View overload below.
     */
    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /**
     * Throws ClassCastException if the view is not a TextView.
     */
    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}
