/*
 * Walks from home into the search screen of a channel or of the community list, types keywords and
 * reads what the stub server returns. The first two tests tap a top icon (0 for new houses, 1 for
 * used houses), open that channel's search, type a word and count the results. The third goes from
 * the home search to a suggestion, its result, the list of all related communities and that list's
 * search. It opens one community, comes back, then submits another keyword and reads the result
 * intent the search finishes with. Every screen change goes through next, which follows one more
 * screen and returns the newest.
 */
package com.weltatec.zf.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.AppHost;
import com.weltatec.zf.MainActivity;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.district.DistricDetailsActivity;
import com.weltatec.zf.activity.district.DistrictActivity;
import com.weltatec.zf.activity.publicActivity.SearchMainActivity;
import com.weltatec.zf.activity.publicActivity.SearchRentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Keyword search of a channel: the new-house search finds projects, the used-house search communities. */
@RunWith(RobolectricTestRunner.class)
public class KeywordSearchTest {
    /**
     * Holds its own stub server and screen list for each test instance.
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

    @Test
    public void newHouseSearchFindsProjects() throws Exception {
        MainActivity main = host.home();
        AppHost.settle(Duration.ofMillis(800));
        RecyclerView icons = main.findViewById(R.id.recycler_view_top);
        // Icon 0 opens the new-house channel, whose search screen is SearchMainActivity.
        icons.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity channel = next();
        channel.findViewById(R.id.search_main).performClick();
        Activity search = next();
        assertEquals(SearchMainActivity.class, search.getClass());
        ((EditText) search.findViewById(R.id.search_main_et)).setText("滨江");
        // Setting the text alone starts the search; the settle lets the reply fill the results
        // list.
        AppHost.settle(Duration.ofMillis(500));
        RecyclerView results = search.findViewById(R.id.search_main_recycler);
        assertEquals(1, results.getAdapter().getItemCount());
    }

    @Test
    public void usedHouseSearchFindsCommunities() throws Exception {
        MainActivity main = host.home();
        AppHost.settle(Duration.ofMillis(800));
        RecyclerView icons = main.findViewById(R.id.recycler_view_top);
        // Icon 1 opens the used-house channel, whose search screen is SearchRentActivity.
        icons.findViewHolderForAdapterPosition(1).itemView.performClick();
        Activity channel = next();
        channel.findViewById(R.id.search_main).performClick();
        Activity search = next();
        assertEquals(SearchRentActivity.class, search.getClass());
        ((EditText) search.findViewById(R.id.search_main_et)).setText("长宁");
        AppHost.settle(Duration.ofMillis(500));
        RecyclerView results = search.findViewById(R.id.search_main_recycler);
        // The two communities of 长宁区; projects are not offered to a used-house search.
        assertEquals(2, results.getAdapter().getItemCount());
    }

    /**
     * The community list (the home search's 查看…相关全部小区) searched: a community opened from the results, then back,
     * a keyword searched: the keyword goes back to the list without the filter of the community opened before.
     */
    @Test
    public void communityKeywordSearchDropsTheCommunityOpenedBefore() throws Exception {
        MainActivity main = host.home();
        main.findViewById(R.id.search_layout).performClick();
        Activity homeSearch = next();
        ((EditText) homeSearch.findViewById(R.id.edit_search_house)).setText("古北");
        AppHost.settle(Duration.ofMillis(500));
        RecyclerView suggestions = homeSearch.findViewById(R.id.recycler_search_result);
        suggestions.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.search_item).performClick();
        FragmentActivity result = (FragmentActivity) next();
        AppHost.settle(Duration.ofMillis(500));
        // The result screen's first fragment holds the link to all related communities.
        result.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.ll_look_all_community_layout).performClick();
        Activity communities = next();
        assertEquals(DistrictActivity.class, communities.getClass());
        communities.findViewById(R.id.search_main).performClick();
        Activity search = next();

        EditText box = search.findViewById(R.id.search_main_et);
        // The box is kept in a variable because the same search screen is used again after coming
        // back from the community.
        box.setText("古北");
        AppHost.settle(Duration.ofMillis(500));
        RecyclerView results = search.findViewById(R.id.search_main_recycler);
        results.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.search_item).performClick();
        Activity community = next();
        assertEquals(DistricDetailsActivity.class, community.getClass());
        // Going back closes the community screen and leaves the search screen to take the next
        // keyword.
        community.onBackPressed();

        box.setText("长宁");
        // Submitting through the editor's search action finishes the search screen with a result
        // intent instead of opening another screen.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(search.isFinishing());
        Intent keyword = shadowOf(search).getResultIntent();
        assertEquals("长宁", keyword.getStringExtra("titlePos"));
        // An empty param_list and an empty p_list show that the earlier community's filter was not
        // carried into this result.
        assertEquals("", keyword.getStringExtra("param_list"));
        assertEquals(0, keyword.getParcelableArrayListExtra("p_list").size());
    }

    /**
     * Follows to one more screen than there are now and returns the last one, which is the screen
     * the previous tap started.
     */
    private Activity next() throws Exception {
        host.follow(host.screens.size() + 1);
        return host.screens.get(host.screens.size() - 1);
    }
}
