/*
 * Walks the new-house pages from the home grid's entry: the project list, a project's detail,
 * following it, booking a viewing, the channel home with its on-sale filter, and the bedroom
 * filter. openList and openDetail reach each screen by the route the app itself uses and return
 * the newest entry of host.screens. toast reads the text view of the custom toast, click presses a
 * dialog view and settles, and find lays a list out tall so that a row far down can be found.
 * Expected counts come from the server's projects, as noted beside each assertion.
 */
package com.weltatec.zf.newhouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.AppHost;
import com.weltatec.zf.LogInActivity;
import com.weltatec.zf.MainActivity;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.newHouse.HouseActivity;
import com.weltatec.zf.activity.newHouse.HouseNewActivity;
import com.weltatec.zf.activity.newHouse.NewsHomeActivity;
import com.weltatec.zf.activity.newHouse.NewDetailsActivity;
import com.weltatec.zf.fragment.MainBannerClick;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import apistub.ApiServer;

/** New houses: the list from the home screen's new-house entry, the detail, follow and booking. */
@RunWith(RobolectricTestRunner.class)
public class NewHouseTest {
    /**
     * JUnit makes a new instance for each test, so each test has its own host and server.
     */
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
        // This is the same call the home grid makes for route 3; follow is asked for one screen
        // more than now, and that screen is the list.
        MainBannerClick.mClick(main, "新房", "", 1, "3", "", 0);
        host.follow(host.screens.size() + 1);
        AppHost.settle(Duration.ofMillis(500));
        return (HouseNewActivity) host.screens.get(host.screens.size() - 1);
    }

    @Test
    public void listShowsProjectsAndOpensDetail() throws Exception {
        HouseNewActivity list = openList();
        RecyclerView rows = list.findViewById(R.id.news_recycler);
        // The five projects that name no city and Shanghai's two (2006, 2007), the most viewed first.
        assertEquals(7, rows.getAdapter().getItemCount());
        // The first row, the most viewed project, opens its detail, and the detail's title is then
        // checked.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        host.follow(host.screens.size() + 1);
        AppHost.settle(Duration.ofMillis(500));
        NewDetailsActivity detail = (NewDetailsActivity) host.screens.get(host.screens.size() - 1);
        assertEquals("金水湾·云庭", ((TextView) detail.findViewById(R.id.details_title)).getText().toString());
    }

    private NewDetailsActivity openDetail() throws Exception {
        RecyclerView rows = openList().findViewById(R.id.news_recycler);
        // The same first project as in listShowsProjectsAndOpensDetail, so the booking check can
        // rely on its name.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        host.follow(host.screens.size() + 1);
        AppHost.settle(Duration.ofMillis(500));
        return (NewDetailsActivity) host.screens.get(host.screens.size() - 1);
    }

    private static String toast() {
        // The app's toasts use their own layout, so the text is read from its toast_text view.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString();
    }

    private static void click(Dialog dialog, int id) throws Exception {
        // Each dialog click is followed by a settle, so any dialog it opens or request it makes is
        // in place before the next step.
        dialog.findViewById(id).performClick();
        AppHost.settle(Duration.ofMillis(600));
    }

    @Test
    public void followAsksLoginFirstThenFollowsAndUnfollows() throws Exception {
        NewDetailsActivity detail = openDetail();
        // Without a session, the follow button starts the login screen; after Login.session the
        // same button follows and then unfollows, each time with a toast.
        detail.findViewById(R.id.details_collection_tv).performClick();
        assertEquals(LogInActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        Login.session(detail, "13912345678");
        AppHost.settle(Duration.ofMillis(600));
        detail.findViewById(R.id.details_collection_tv).performClick();
        AppHost.settle(Duration.ofMillis(500));
        assertEquals("关注成功", toast());
        // Settles between the two toggles so that the second click sees the followed state.
        AppHost.settle(Duration.ofMillis(600));
        detail.findViewById(R.id.details_collection_tv).performClick();
        AppHost.settle(Duration.ofMillis(500));
        assertEquals("已取消关注", toast());
    }

    @Test
    public void bookingAViewingWithPhoneAndSmsCode() throws Exception {
        NewDetailsActivity detail = openDetail();
        detail.findViewById(R.id.pre_click).performClick();
        AppHost.settle(Duration.ofMillis(500));
        Dialog booking = ShadowDialog.getLatestDialog();
        // Date and time each open a picker dialog whose OK takes the value it offers; the booking
        // dialog is kept in its own variable because every later dialog becomes the latest one.
        click(booking, R.id.date_tv);
        click(ShadowDialog.getLatestDialog(), R.id.tv_ok);
        click(booking, R.id.time_tv);
        click(ShadowDialog.getLatestDialog(), R.id.tv_ok);
        EditText code = booking.findViewById(R.id.code_edit);
        View send = booking.findViewById(R.id.to_receive_click);
        ((EditText) booking.findViewById(R.id.phone_edit)).setText("13912345678");
        // Requesting a code makes the server store one for the phone. A wrong code must first
        // bring up an error dialog, and then the stored code must complete the booking.
        click(booking, R.id.code_click);
        code.setText("000000");
        // The select icon is pressed before the first send, and the same send view is used for
        // both attempts.
        click(booking, R.id.icon_select);
        send.performClick();
        AppHost.settle(Duration.ofMillis(600));
        assertEquals("验证码错误", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.msg)).getText().toString());
        code.setText(ApiServer.store().smsCode("13912345678"));
        send.performClick();
        AppHost.settle(Duration.ofMillis(600));
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("预约成功", ((TextView) done.findViewById(R.id.title)).getText().toString());
        // The success message must begin with the project name followed by a space.
        assertTrue(((TextView) done.findViewById(R.id.msg)).getText().toString().startsWith("金水湾·云庭 "));
    }

    /** The row view with that id, the list laid out tall enough to hold every row (as scrolling through it would). */
    private static View find(RecyclerView list, int id) {
        // Laid out 30000 high so that every row of the detail is a child; the first row that holds
        // the id wins, and null is returned when no row has it.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 30000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i).findViewById(id);
            if (v != null) return v;
        }
        return null;
    }

    @Test
    public void channelHomeFromDetailKeepsDistrictAndItsGridFiltersOnSale() throws Exception {
        NewDetailsActivity detail = openDetail();
        // The more-houses link opens the channel home, which must list two projects.
        find(detail.findViewById(R.id.recycler), R.id.more_house_click).performClick();
        host.follow(host.screens.size() + 1);
        AppHost.settle(Duration.ofMillis(500));
        NewsHomeActivity home = (NewsHomeActivity) host.screens.get(host.screens.size() - 1);
        assertEquals(2, ((RecyclerView) home.findViewById(R.id.news_recycler)).getAdapter().getItemCount());
        RecyclerView grid = home.findViewById(R.id.news_whole_recycler);
        // The second grid entry opens the on-sale list, which reports its count in a toast.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        host.follow(host.screens.size() + 1);
        AppHost.settle(Duration.ofMillis(500));
        HouseActivity onSale = (HouseActivity) host.screens.get(host.screens.size() - 1);
        // On sale: 3001, 3002, 3004 and Shanghai's 2006, 2007.
        assertEquals("共找到5个楼盘", toast());
    }

    @Test
    public void filterByBedroomsShowsOnlyProjectsWithThatLayout() throws Exception {
        HouseNewActivity list = openList();
        list.findViewById(R.id.rl_type_title_layout).performClick();
        AppHost.settle(Duration.ofMillis(300));
        RecyclerView types = list.findViewById(R.id.recycler_house_type);
        // The type list is laid out so its rows are bound; the third entry is three bedrooms.
        types.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        types.layout(0, 0, 1080, 3000);
        types.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Confirming applies the filter; the toast and the list must both give five projects.
        list.findViewById(R.id.text_confirm_type).performClick();
        AppHost.settle(Duration.ofMillis(600));
        // Three bedrooms: 3001, 3004, 3005 and Shanghai's 2006, 2007.
        assertEquals("共找到5个楼盘", toast());
        assertEquals(5, ((RecyclerView) list.findViewById(R.id.news_recycler)).getAdapter().getItemCount());
    }
}
