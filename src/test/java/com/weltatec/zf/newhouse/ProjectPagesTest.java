/*
 * Checks that each page reached from a project's detail shows as many entries as the stub server
 * holds for that project; the server is started before each test and stopped after it. The static
 * helpers are shared with ProjectActionsTest: openDetail finds a project in the new-house list and
 * opens it, next waits for the next screen and returns it, row finds a view inside one row of the
 * detail's list by view type, and clickable finds the first view with a click listener. rowsOf
 * chains these helpers: it opens the default project, clicks a view in one row and counts the list
 * on the page that opens.
 */
package com.weltatec.zf.newhouse;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.weltatec.zf.AppHost;
import com.weltatec.zf.MainActivity;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.newHouse.NewDetailsActivity;
import com.weltatec.zf.fragment.MainBannerClick;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;

/** The pages a project's detail leads to, each showing the project's rows the server holds. */
@RunWith(RobolectricTestRunner.class)
public class ProjectPagesTest {
    private final AppHost host = new AppHost();

    @Before
    public void setUp() throws Exception {
        host.startServer();
    }

    @After
    public void tearDown() {
        host.stopServer();
    }

    static NewDetailsActivity openDetail(AppHost host) throws Exception {
        // The default project used by most tests in both classes.
        return openDetail(host, "金水湾·云庭");
    }

    /** Opens the new-house list from the home icons and taps the project of that name, scrolling down to it. */
    static NewDetailsActivity openDetail(AppHost host, String title) throws Exception {
        MainActivity main = host.home();
        MainBannerClick.mClick(main, "新房", "", 1, "3", "", 0);
        // follow is passed one more than the number of open screens, so it waits for the list
        // screen the home-icon call opens.
        host.follow(host.screens.size() + 1);
        AppHost.settle(Duration.ofMillis(500));
        RecyclerView rows = host.screens.get(host.screens.size() - 1).findViewById(R.id.news_recycler);
        ArrayList<View> found = new ArrayList<>();
        // The loop has no upper bound: it stops only once a row holds the title, checking one
        // position at a time.
        for (int i = 0; found.isEmpty(); i++) {
            // Scrolling first makes row i have a view, since findViewHolderForAdapterPosition only
            // finds rows that are laid out.
            rows.scrollToPosition(i);
            AppHost.settle(Duration.ofMillis(100));
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            // FIND_VIEWS_WITH_TEXT matches text views whose text contains the title, ignoring
            // case, so a longer name that holds the title also matches.
            row.findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) row.performClick();
        }
        return (NewDetailsActivity) next(host);
    }

    static Activity next(AppHost host) throws Exception {
        // Waits for one more screen than host.screens held, settles, and returns the newest
        // screen.
        host.follow(host.screens.size() + 1);
        AppHost.settle(Duration.ofMillis(500));
        return host.screens.get(host.screens.size() - 1);
    }

    /** The view with that id in the detail's row of that type, the list laid out tall enough to hold every row. */
    static View row(NewDetailsActivity detail, int type, int id) {
        RecyclerView list = detail.findViewById(R.id.recycler);
        // A RecyclerView has child views only for rows inside its bounds, so a 30000 px height
        // lets every row of the detail be attached.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 30000);
        // Idling the main looper runs work posted while the rows were bound; the second measure
        // and layout then bring in rows changed by that work.
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 30000);
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            // The first attached row with that view type and a view of that id is used; if no row
            // has both, this throws an AssertionError.
            if (holder.getItemViewType() == type && holder.itemView.findViewById(id) != null) return holder.itemView.findViewById(id);
        }
        throw new AssertionError("no row of type " + type);
    }

    private int rowsOf(int type, int clickId, int listId) throws Exception {
        NewDetailsActivity detail = openDetail(host);
        // The click has no settle here; next waits before the page is read.
        row(detail, type, clickId).performClick();
        Activity page = next(host);
        return ((RecyclerView) page.findViewById(listId)).getAdapter().getItemCount();
    }

    @Test
    public void floorPlans() throws Exception {
        assertEquals(3, rowsOf(9, R.id.room_list, R.id.recycler_list));
    }

    @Test
    public void projectNews() throws Exception {
        assertEquals(3, rowsOf(6, R.id.room_list, R.id.recycler_list));
    }

    @Test
    public void consultants() throws Exception {
        assertEquals(2, rowsOf(7, R.id.consultant_whole, R.id.recycler));
    }

    @Test
    public void buildingsShowTheFloorPlansOfTheFirstBuilding() throws Exception {
        assertEquals(2, rowsOf(15, R.id.room_list, R.id.recycler_unit));
    }

    @Test
    public void aSaleStatusOfOneBuildingShowsThatBuildingsFloorPlans() throws Exception {
        NewDetailsActivity detail = openDetail(host);
        row(detail, 15, R.id.room_list).performClick();
        Activity page = next(host);
        // Switching the sale-status filter gets a longer 800 ms settle before the tips and the
        // list are read.
        page.findViewById(R.id.text_for_sale).performClick();
        AppHost.settle(Duration.ofMillis(800));
        // 待售 has only 5号楼, whose one plan is C户型 (1号楼 of 在售 has A and B)
        assertEquals("5号楼户型", ((TextView) page.findViewById(R.id.text_tips)).getText().toString());
        assertEquals(1, ((RecyclerView) page.findViewById(R.id.recycler_unit)).getAdapter().getItemCount());
    }

    /** 二七·大学里's review shows its stars on the project page and in the project's review list. */
    @Test
    public void reviewsShowTheirStars() throws Exception {
        NewDetailsActivity detail = openDetail(host, "二七·大学里");
        // Here row returns the nested list with id recycler inside the row of view type 10, and
        // its first child is the review shown on the detail.
        RecyclerView rows = (RecyclerView) row(detail, 10, R.id.recycler);
        // A delta of 0 means the rating must be exactly 5.
        assertEquals(5f, ((RatingBar) rows.getChildAt(0).findViewById(R.id.rating_bar)).getRating(), 0f);
        row(detail, 10, R.id.room_list).performClick();
        RecyclerView list = next(host).findViewById(R.id.recycler_list);
        // The project has one review, so the same 5 stars are checked on the only row of the full
        // list.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(5f, ((RatingBar) list.getChildAt(0).findViewById(R.id.rating_bar)).getRating(), 0f);
    }

    @Test
    public void questions() throws Exception {
        assertEquals(2, rowsOf(14, R.id.room_list, R.id.recycler_question));
    }

    @Test
    public void projectFacts() throws Exception {
        NewDetailsActivity detail = openDetail(host);
        // This page opens from a view on the detail screen itself, not from a list row, so row is
        // not used.
        detail.findViewById(R.id.details_future).performClick();
        Activity page = next(host);
        assertEquals(3, ((RecyclerView) page.findViewById(R.id.basics_recycler)).getAdapter().getItemCount());
    }

    @Test
    public void surroundingsShowTheProjectOnTheMap() throws Exception {
        NewDetailsActivity detail = openDetail(host);
        row(detail, 5, R.id.gps_click).performClick();
        Activity map = next(host);
        // The map page's title must be the name of the project that was opened.
        assertEquals("金水湾·云庭", ((TextView) map.findViewById(R.id.info_title)).getText().toString());
    }

    @Test
    public void albumFromTheBannerHasATabPerAlbum() throws Exception {
        NewDetailsActivity detail = openDetail(host);
        // The banner view may not hold the click listener itself; clickable finds the first view
        // inside it that does.
        clickable(detail.findViewById(R.id.details_banner)).performClick();
        Activity album = next(host);
        // One tab per album: 2 tabs for this project.
        assertEquals(2, ((TabLayout) album.findViewById(R.id.my_tab)).getTabCount());
    }

    static View clickable(View v) {
        // Depth-first: a view with any click listener is returned before its children are
        // searched, and null is returned when nothing in the subtree has one.
        if (v.hasOnClickListeners()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View c = clickable(((ViewGroup) v).getChildAt(i));
                if (c != null) return c;
            }
        }
        return null;
    }
}
