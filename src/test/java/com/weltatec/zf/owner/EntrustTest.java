/*
 * Robolectric tests of entrusting a house from the owner tab. Each test drives the screens through
 * an Owner helper, which holds the host, the home screen and the screen stack, and opens, finds
 * and closes screens. Most tests log in from the sell or rent button, land on SellersActivity,
 * fill the community and door through two picker screens, type a price and a name, and commit. The
 * tests then check the result screen, the list of my entrusts, the form's validation toasts, or
 * when the SMS code field appears. The cancel test reaches my entrusts from the mine tab as a user
 * who already has two entrusts.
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

import com.weltatec.zf.LogInActivity;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.entrust.FloorInfoActivity;
import com.weltatec.zf.activity.entrust.SellersActivity;
import com.weltatec.zf.activity.entrust.SellersSearchActivity;
import com.weltatec.zf.activity.my.SubscribeActivity;
import com.weltatec.zf.activity.my.SubscribeDetailsActivity;
import com.weltatec.zf.activity.publicActivity.ReturnStatusActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import com.weltatec.zf.AppHost;

/** Entrusting a house for sale from the owner tab: community, door, price, then my entrusts. */
@RunWith(RobolectricTestRunner.class)
public class EntrustTest {
    /**
     * Each test gets its own Owner and therefore its own host and server.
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

    /** Logs in from the owner tab's sell or rent button and opens the entrust form. */
    private Activity entrustForm(int button) throws Exception {
        // The first tap on the button goes to LogInActivity because nobody is logged in. After
        // logIn, the login screen is taken out of host.screens so that it is not counted as the
        // top screen, and a second tap opens the form itself.
        owner.ownerTab();
        owner.main.findViewById(button).performClick();
        owner.open(LogInActivity.class);
        owner.logIn("13800007009");
        owner.host.screens.remove(owner.top());
        owner.main.findViewById(button).performClick();
        return owner.open(SellersActivity.class);
    }

    /** Picks a community found by "花园" and the door 1-1-502 in the pickers. */
    private void pickDoor(Activity sellers) throws Exception {
        sellers.findViewById(R.id.text_community_name).performClick();
        // Tapping the community name opens the search screen, where typing 花园 triggers a search.
        Activity search = owner.open(SellersSearchActivity.class);
        ((EditText) search.findViewById(R.id.search_main_et)).setText("花园");
        // Gives the search results 500 ms to arrive before the first row is tapped.
        AppHost.settle(Duration.ofMillis(500));
        RecyclerView found = search.findViewById(R.id.search_main_recycler);
        Owner.tapRow(found, 0, R.id.search_item);
        // Going back returns to the form, which should now show the picked community; the check
        // only needs the name to end with 花园.
        owner.back();
        String community = ((TextView) sellers.findViewById(R.id.text_community_name)).getText().toString();
        assertTrue(community.endsWith("花园"));

        sellers.findViewById(R.id.room_number_click).performClick();
        Activity floors = owner.open(FloorInfoActivity.class);
        RecyclerView levels = floors.findViewById(R.id.recycler_info);
        // The same recycler is tapped four times, one pick per level. The picks of rows 0, 0, 4
        // and 1 are expected to give the door text checked below, 1号楼1单元502室.
        Owner.tapRow(levels, 0, R.id.text_floor);
        Owner.tapRow(levels, 0, R.id.text_floor);
        Owner.tapRow(levels, 4, R.id.text_floor);
        Owner.tapRow(levels, 1, R.id.text_floor);
        owner.back();
        assertEquals("1号楼1单元502室", ((TextView) sellers.findViewById(R.id.room_number_click)).getText().toString());
    }

    @Test
    public void entrustASaleThenSeeItInMyEntrusts() throws Exception {
        Activity sellers = entrustForm(R.id.text_sell_house);
        pickDoor(sellers);
        ((EditText) sellers.findViewById(R.id.price_edit)).setText("350");
        ((EditText) sellers.findViewById(R.id.name_edit)).setText("王先生");
        sellers.findViewById(R.id.commit_click).performClick();
        // A valid commit ends on ReturnStatusActivity.
        Activity done = owner.open(ReturnStatusActivity.class);

        // The result screen's button leads on to my entrusts, where this new user's single entrust
        // should be the only row.
        done.findViewById(R.id.button_click).performClick();
        Activity mine = owner.open(SubscribeActivity.class);
        AppHost.settle(Duration.ofMillis(500));
        RecyclerView list = mine.findViewById(R.id.recycler);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /** The door picked again by its floor and room alone keeps the building and unit picked before. */
    @Test
    public void doorPickedAgainByFloorKeepsBuildingAndUnit() throws Exception {
        Activity sellers = entrustForm(R.id.text_sell_house);
        pickDoor(sellers);
        sellers.findViewById(R.id.room_number_click).performClick();
        Activity floors = owner.open(FloorInfoActivity.class);
        // Tapping the floor level reopens the picker at floors, so only a floor and a room are
        // picked. Rows 2 and 0 give 301 while the building and unit stay 1号楼1单元.
        floors.findViewById(R.id.ll_floor_layout).performClick();
        AppHost.settle(Duration.ofMillis(500));
        RecyclerView levels = floors.findViewById(R.id.recycler_info);
        Owner.tapRow(levels, 2, R.id.text_floor);
        Owner.tapRow(levels, 0, R.id.text_floor);
        owner.back();
        assertEquals("1号楼1单元301室", text(sellers, R.id.room_number_click));
        ((EditText) sellers.findViewById(R.id.price_edit)).setText("350");
        ((EditText) sellers.findViewById(R.id.name_edit)).setText("王先生");
        sellers.findViewById(R.id.commit_click).performClick();
        // The form with the changed door must still commit to the result screen.
        owner.open(ReturnStatusActivity.class);
    }

    @Test
    public void myEntrustCancelledThenEntrustedAgain() throws Exception {
        // Starts on the home screen without the login helper, going through the mine tab's owner
        // entry instead.
        owner.main = owner.host.home();
        owner.main.findViewById(R.id.text_mine_title).performClick();
        AppHost.settle(Duration.ofMillis(300));
        owner.main.findViewById(R.id.owner_click).performClick();
        owner.open(LogInActivity.class);
        owner.logIn("13800007001");
        // Here the login screen is left with back, unlike in entrustForm, before the owner entry
        // is tapped again.
        owner.back();
        owner.main.findViewById(R.id.owner_click).performClick();
        Activity mine = owner.open(SubscribeActivity.class);
        RecyclerView list = mine.findViewById(R.id.recycler);
        // User 13800007001 is expected to have two entrusts, and the first is 双井家园 at 720万.
        assertEquals(2, list.getAdapter().getItemCount());

        Owner.tapRow(list, 0, R.id.layout_click);
        Activity details = owner.open(SubscribeDetailsActivity.class);
        assertEquals("双井家园", text(details, R.id.title_house));
        assertEquals("720万", text(details, R.id.price_house_price));
        details.findViewById(R.id.text_cancel_entrust).performClick();
        AppHost.settle(Duration.ofMillis(300));
        // The cancel tap opens a confirmation popup, and the latest popup window is taken to be
        // it.
        PopupWindow confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        confirm.getContentView().findViewById(R.id.text_confirm).performClick();
        AppHost.settle(Duration.ofMillis(800));
        // After the server confirms, the detail screen shows the cancel time and turns its submit
        // button into 重新委托.
        assertEquals("取消成功", Owner.toast());
        assertTrue(text(details, R.id.cancel_time).startsWith("取消时间："));
        assertEquals("重新委托", text(details, R.id.submit_click));

        // Entrusting again opens the form prefilled with the cancelled entrust's community and
        // door.
        details.findViewById(R.id.submit_click).performClick();
        Activity again = owner.open(SellersActivity.class);
        assertEquals("双井家园", text(again, R.id.text_community_name));
        assertEquals("4号楼1单元901", text(again, R.id.room_number_click));
    }

    @Test
    public void rentNeedsCommunityThenRentWay() throws Exception {
        Activity sellers = entrustForm(R.id.text_rent_house);
        // Committing an empty form is refused first for the missing community name.
        sellers.findViewById(R.id.commit_click).performClick();
        assertEquals("请选择小区名称", Owner.toast());
        pickDoor(sellers);
        ((EditText) sellers.findViewById(R.id.price_edit)).setText("4500");
        ((EditText) sellers.findViewById(R.id.name_edit)).setText("王先生");
        AppHost.settle(Duration.ofMillis(600));
        // With the door, price and name set, the rent form is still refused because no rent way
        // was picked, so that check comes after the community check.
        sellers.findViewById(R.id.commit_click).performClick();
        assertEquals("请选择出租方式", Owner.toast());
    }

    @Test
    public void anotherPhoneNeedsItsSmsCode() throws Exception {
        Activity sellers = entrustForm(R.id.text_sell_house);
        pickDoor(sellers);
        ((EditText) sellers.findViewById(R.id.price_edit)).setText("350");
        ((EditText) sellers.findViewById(R.id.name_edit)).setText("王先生");
        EditText phone = sellers.findViewById(R.id.edit_link);
        // Cutting the prefilled phone to its first 10 characters makes it differ from the
        // logged-in phone, which shows the code field. substring throws if the field holds fewer
        // than 10 characters.
        phone.setText(phone.getText().toString().substring(0, 10));
        assertEquals(View.VISIBLE, sellers.findViewById(R.id.code_edit).getVisibility());
        phone.setText("13900001111");
        ((EditText) sellers.findViewById(R.id.code_edit)).setText("000000");
        // A new number with the code 000000 is expected to be refused by the server with 验证码错误.
        sellers.findViewById(R.id.commit_click).performClick();
        AppHost.settle(Duration.ofMillis(800));
        assertEquals("验证码错误", Owner.toast());
    }

    @Test
    public void clearedPhoneTypedAnewNeedsItsSmsCode() throws Exception {
        Activity sellers = entrustForm(R.id.text_sell_house);
        EditText phone = sellers.findViewById(R.id.edit_link);
        // Clearing the field before typing a new number must also bring back the code field.
        phone.setText("");
        phone.setText("13900001111");
        assertEquals(View.VISIBLE, sellers.findViewById(R.id.code_edit).getVisibility());
    }

    /**
     * Throws ClassCastException if the view is not a TextView, and NullPointerException if the id
     * is absent.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
