/*
 * Opens the home search box from the main screen and checks what it lists: hot communities when it
 * opens, suggestions for a typed word, nothing for an unknown word, and the first fragment of the
 * result screen. With the box left empty, the search button searches the rolling hint, which is
 * the most searched community. next follows to one more screen and returns the newest, so each
 * check of a screen's class reads the screen the previous tap opened.
 */
package com.weltatec.zf.home;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.AppHost;
import com.weltatec.zf.MainActivity;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.homeSearch.HomeSearchHouseActivity;
import com.weltatec.zf.activity.homeSearch.HomeSearchResultActivity;
import com.weltatec.zf.activity.homeSearch.SearchResultAllFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The home search box: hot lists, suggestions for a typed word, then the result tabs. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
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
    public void typedWordSuggestsCommunitiesThenShowsResults() throws Exception {
        MainActivity main = host.home();
        main.findViewById(R.id.search_layout).performClick();
        Activity search = next();
        assertEquals(HomeSearchHouseActivity.class, search.getClass());
        // The hot lists come from the server, so they are read only after settling.
        AppHost.settle(Duration.ofMillis(500));
        // Popular communities: the five most searched of Shanghai's seven.
        RecyclerView hot = search.findViewById(R.id.recycler_hot_community);
        assertEquals(5, hot.getAdapter().getItemCount());

        ((EditText) search.findViewById(R.id.edit_search_house)).setText("古北");
        // Typing alone fetches suggestions; two communities match this word.
        AppHost.settle(Duration.ofMillis(500));
        RecyclerView suggestions = search.findViewById(R.id.recycler_search_result);
        assertEquals(2, suggestions.getAdapter().getItemCount());
        suggestions.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.search_item).performClick();
        Activity result = next();
        assertEquals(HomeSearchResultActivity.class, result.getClass());
        AppHost.settle(Duration.ofMillis(500));
        // The result screen's first fragment is the all tab; it is cast so its top community title
        // can be read.
        SearchResultAllFragment all = (SearchResultAllFragment) ((FragmentActivity) result).getSupportFragmentManager().getFragments().get(0);
        assertEquals("古北新城", ((TextView) all.getView().findViewById(R.id.text_community_title)).getText().toString());
    }

    @Test
    public void unknownWordSuggestsNothing() throws Exception {
        MainActivity main = host.home();
        main.findViewById(R.id.search_layout).performClick();
        Activity search = next();
        ((EditText) search.findViewById(R.id.edit_search_house)).setText("不存在的小区");
        AppHost.settle(Duration.ofMillis(500));
        RecyclerView suggestions = search.findViewById(R.id.recycler_search_result);
        // Zero rows here, because the server has nothing matching the word.
        assertEquals(0, suggestions.getAdapter().getItemCount());
    }

    @Test
    public void emptyBoxSearchesTheRollingHint() throws Exception {
        MainActivity main = host.home();
        main.findViewById(R.id.search_layout).performClick();
        Activity search = next();
        AppHost.settle(Duration.ofMillis(500));
        // Nothing has been typed, so the button searches with the rolling hint instead.
        search.findViewById(R.id.text_search_btn).performClick();
        Activity result = next();
        AppHost.settle(Duration.ofMillis(500));
        // The first hint is the most searched community, 中远两湾城.
        SearchResultAllFragment all = (SearchResultAllFragment) ((FragmentActivity) result).getSupportFragmentManager().getFragments().get(0);
        assertEquals("中远两湾城", ((TextView) all.getView().findViewById(R.id.text_community_title)).getText().toString());
    }

    /**
     * Follows to one more screen than there are now and returns the last one, which is the screen
     * the previous tap opened.
     */
    private Activity next() throws Exception {
        host.follow(host.screens.size() + 1);
        return host.screens.get(host.screens.size() - 1);
    }
}
