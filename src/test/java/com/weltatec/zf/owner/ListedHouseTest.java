/*
 * Robolectric tests of the owner's listed house, reached through the messages tab: notices, the
 * fourth notice type, the house dynamics list, and then the first notice's house. The Accounts
 * helpers log in, tap views and read toasts and dialogs, while Owner opens and closes screens.
 * confirm() fills and confirms whichever popup opened last, so it must be called right after the
 * tap that opens the popup. The tests stop and resume a sale, change the price, are refused a
 * missing reason or price, and count viewings.
 */
package com.weltatec.zf.owner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.AppHost;
import com.weltatec.zf.R;
import com.weltatec.zf.account.Accounts;
import com.weltatec.zf.activity.entrust.ChangePriceActivity;
import com.weltatec.zf.activity.entrust.EstateSellDetailsActivity;
import com.weltatec.zf.activity.entrust.TakeLookRecordActivity;
import com.weltatec.zf.activity.msg.HouseDynamicsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The owner's listed house, reached from the house secretary's notice: stop and resume, change the price, the viewings. */
@RunWith(RobolectricTestRunner.class)
public class ListedHouseTest {
    private final Owner owner = new Owner();

    @Before
    public void setUp() throws Exception {
        owner.host.startServer();
    }

    @After
    public void tearDown() {
        owner.host.stopServer();
    }

    /** Logs in, opens the messages tab's notices, the secretary's notices and the listed house of the first. */
    private Activity listedHouse() throws Exception {
        // Starts already logged in as 13800007001, the owner whose house these tests expect.
        owner.main = Accounts.loggedIn(owner.host, "13800007001");
        Accounts.click(owner.main, R.id.text_message_title);
        Accounts.click(owner.main, R.id.notice_click);
        AppHost.settle(Duration.ofMillis(500));
        // Searches the window for the visible notice recycler, since a plain findViewById could
        // return a hidden copy.
        RecyclerView types = shown(owner.main.getWindow().getDecorView(), R.id.notice_recycler);
        // Allows up to 4000 px in height and then lays the recycler out at its measured height, so
        // that all four rows get views. findViewHolderForAdapterPosition returns null for a row
        // that has no laid-out view.
        types.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        types.layout(0, 0, 1080, types.getMeasuredHeight());
        assertEquals(4, types.getAdapter().getItemCount());
        // The fourth notice type, at position 3, opens the house secretary's notices.
        types.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.layout_click).performClick();
        RecyclerView notices = owner.open(HouseDynamicsActivity.class).findViewById(R.id.recycler);
        AppHost.settle(Duration.ofMillis(500));
        // The first notice's see link opens the listed house, and the 800 ms wait lets its details
        // load.
        Owner.tapRow(notices, 0, R.id.see_click);
        Activity house = owner.open(EstateSellDetailsActivity.class);
        AppHost.settle(Duration.ofMillis(800));
        return house;
    }

    /** Fills the reason sheet on top and confirms it. */
    private static void confirm(String reason) throws Exception {
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // With a null reason the field is left as it is, which lets tests confirm an empty reason,
        // or a popup that has no reason field.
        if (reason != null) ((EditText) sheet.findViewById(R.id.edit_reason)).setText(reason);
        sheet.findViewById(R.id.text_confirm).performClick();
        // Gives the server call started by the confirm 800 ms to finish before anything is
        // checked.
        AppHost.settle(Duration.ofMillis(800));
    }

    @Test
    public void stopThenResumeSale() throws Exception {
        Activity house = listedHouse();
        assertEquals("出售中", text(house, R.id.text_house_status));
        Accounts.click(house, R.id.text_stop_sale);
        confirm("业主暂不出售");
        assertEquals("已停售", text(house, R.id.text_house_status));
        // A stopped sale turns the button into 继续出售, and the same button then resumes the sale.
        assertEquals("继续出售", text(house, R.id.text_sale));
        Accounts.click(house, R.id.text_sale);
        confirm("继续挂牌");
        assertEquals("出售中", text(house, R.id.text_house_status));
    }

    @Test
    public void changeThePrice() throws Exception {
        Activity house = listedHouse();
        assertEquals("768", text(house, R.id.price_house));
        Accounts.click(house, R.id.text_change_price);
        Activity change = owner.open(ChangePriceActivity.class);
        ((EditText) change.findViewById(R.id.edit_price_1)).setText("738");
        Accounts.click(change, R.id.text_commit);
        // The price change asks for a confirmation, which here has no reason to fill.
        confirm(null);
        assertEquals("调价成功", Accounts.toast());
        // The house page should show 738 after going back, so it must reload its price on return.
        owner.back();
        AppHost.settle(Duration.ofMillis(500));
        assertEquals("738", text(house, R.id.price_house));
    }

    /** A stop without a reason and an empty price are refused on the phone; a zero price by the server. */
    @Test
    public void missingReasonOrPriceIsRefused() throws Exception {
        Activity house = listedHouse();
        Accounts.click(house, R.id.text_stop_sale);
        // An empty reason is refused on the phone, and the status stays 出售中.
        confirm(null);
        assertEquals("请填写停止出售原因", Accounts.toast());
        assertEquals("出售中", text(house, R.id.text_house_status));

        Accounts.click(house, R.id.text_change_price);
        Activity change = owner.open(ChangePriceActivity.class);
        // Committing with no price is refused on the phone; a price of 0 gets as far as the
        // confirmation and is then refused by the server in a dialog.
        Accounts.click(change, R.id.text_commit);
        assertEquals("请输入出售价格", Accounts.toast());
        ((EditText) change.findViewById(R.id.edit_price_1)).setText("0");
        Accounts.click(change, R.id.text_commit);
        confirm(null);
        assertEquals("请输入正确的价格", Accounts.dialogMessage());
        // After the refusal the change screen stays open.
        assertFalse(change.isFinishing());
    }

    @Test
    public void viewingRecords() throws Exception {
        Activity house = listedHouse();
        // The house page counts three viewings but shows two of them; the full record screen lists
        // all three.
        assertEquals("3", text(house, R.id.quantity_text));
        assertEquals(2, ((RecyclerView) house.findViewById(R.id.more_recycler)).getAdapter().getItemCount());
        Accounts.click(house, R.id.more_click);
        Activity looks = owner.open(TakeLookRecordActivity.class);
        AppHost.settle(Duration.ofMillis(500));
        assertEquals(3, ((RecyclerView) looks.findViewById(R.id.recycler)).getAdapter().getItemCount());
    }

    /** The shown view of that id (the home screen keeps hidden copies of its tabs). */
    private static <T extends View> T shown(View v, int id) {
        // Depth-first search that returns the first match that is visible, which isShown checks
        // against all ancestors. It returns null if none is visible, and the unchecked cast
        // assumes the caller asks for the right view type.
        if (v.getId() == id && v.isShown()) return (T) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                T found = shown(((android.view.ViewGroup) v).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
