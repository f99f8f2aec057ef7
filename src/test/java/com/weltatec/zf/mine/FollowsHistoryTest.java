/*
 * Checks the browse history and follows screens against the rows the server keeps for the
 * logged-in user. One test builds history by opening two houses through the home banner handler,
 * then checks that the latest one comes first. The follows tests count the on-sale rows and the
 * summary row, and unfollow a selected house through edit mode and a confirm dialog. Another
 * switches to the new-house tab, which recommends projects when empty. The shown helper picks the
 * recommendation list of the visible tab, since each tab can hold one with the same id.
 */
package com.weltatec.zf.mine;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.weltatec.zf.AppHost;
import com.weltatec.zf.MainActivity;
import com.weltatec.zf.R;
import com.weltatec.zf.fragment.MainBannerClick;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import apistub.ApiServer;

/** Browse history and follows list the logged-in user's rows the server keeps; unfollowing removes them there. */
public class FollowsHistoryTest extends MineTest {

    @Test
    public void historyListsUsedHousesSeen() throws Exception {
        MainActivity main = host.home();
        Mine.login(host, main, "13800138008");
        Activity history = Mine.open(host, main, R.id.ll_my_browse);
        // The seeded user 13800138008 has two used houses in the history.
        assertEquals(2, ((RecyclerView) history.findViewById(R.id.recycler)).getAdapter().getItemCount());
    }

    @Test
    public void historyListsTheHousesAUserViewsLatestFirst() throws Exception {
        MainActivity main = host.home();
        Mine.login(host, main, "13700137031");
        // Each house is opened with the same banner call, changing only the house id. follow waits
        // for its detail screen before the next visit, so the two views happen in order: 4201
        // first, then 4202.
        for (String id : new String[]{"4201", "4202"}) {
            MainBannerClick.mClick(main, "", id, 1, "5", "", 0);
            host.follow(host.screens.size() + 1);
            AppHost.settle(Duration.ofMillis(600));
        }
        RecyclerView list = Mine.open(host, main, R.id.ll_my_browse).findViewById(R.id.recycler);
        // Laid out on a 1080 by 1920 page so that the view holder for position 0 exists.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());
        // Position 0 is expected to be 4202, the last house opened.
        assertEquals("金水花园 两居室 拎包入住", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text_house_title)).getText().toString());
    }

    @Test
    public void followsListUsedHousesOnSale() throws Exception {
        MainActivity main = host.home();
        Mine.login(host, main, "13800138008");
        Activity follows = Mine.open(host, main, R.id.ll_my_focus_layout);
        RecyclerView list = follows.findViewById(R.id.recycler_collection);
        // two on sale, then the summary row of the invalid ones and the sold one
        assertEquals(4, list.getAdapter().getItemCount());
    }

    @Test
    public void selectedFollowsAreUnfollowed() throws Exception {
        MainActivity main = host.home();
        Mine.login(host, main, "13800138008");
        Activity follows = Mine.open(host, main, R.id.ll_my_focus_layout);
        // Edit mode is entered, the first checkbox in the view tree is ticked, and the
        // cancel-follow action is confirmed in its dialog.
        follows.findViewById(R.id.edit_black_click).performClick();
        follows.findViewById(R.id.m_check_box).performClick();
        follows.findViewById(R.id.cancel_click).performClick();
        AppHost.settle(Duration.ofMillis(600));
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_tel).performClick();
        AppHost.settle(Duration.ofMillis(1000));
        // the sold one stays: only houses on sale are unfollowed this way
        assertEquals(2, ((RecyclerView) follows.findViewById(R.id.recycler_collection)).getAdapter().getItemCount());
        // One follow of type 2 stays in the favorites table, so the server removed only the
        // selected row.
        assertEquals(1, ApiServer.store().table("favorites").stream().filter(f -> f.get("follow_type").getAsString().equals("2")).count());
    }

    @Test
    public void anEmptyNewHouseTabRecommendsProjects() throws Exception {
        MainActivity main = host.home();
        Mine.login(host, main, "13800138008");
        Activity follows = Mine.open(host, main, R.id.ll_my_focus_layout);
        ((TabLayout) follows.findViewById(R.id.title_tab)).getTabAt(2).select();
        AppHost.settle(Duration.ofMillis(1000));
        // the city's projects, none of them followed: the five that name no city and Shanghai's two
        assertEquals(7, shown(follows.getWindow().getDecorView()).getAdapter().getItemCount());
    }

    /** The recommendation list of the tab on show. */
    private static RecyclerView shown(View v) {
        // Both the id and isShown are checked, because hidden tabs can hold a list with the same
        // id. The loop condition also stops the recursion at views that are not groups.
        if (v.getId() == R.id.no_recycler && v.isShown()) return (RecyclerView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView r = shown(((ViewGroup) v).getChildAt(i));
            if (r != null) return r;
        }
        return null;
    }
}
