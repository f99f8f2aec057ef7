package com.weltatec.zf.home;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.AppHost;
import com.weltatec.zf.MainActivity;
import com.weltatec.zf.R;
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
        icons.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity channel = next();
        channel.findViewById(R.id.search_main).performClick();
        Activity search = next();
        assertEquals(SearchMainActivity.class, search.getClass());
        ((EditText) search.findViewById(R.id.search_main_et)).setText("滨江");
        AppHost.settle(Duration.ofMillis(500));
        RecyclerView results = search.findViewById(R.id.search_main_recycler);
        assertEquals(1, results.getAdapter().getItemCount());
    }

    @Test
    public void usedHouseSearchFindsCommunities() throws Exception {
        MainActivity main = host.home();
        AppHost.settle(Duration.ofMillis(800));
        RecyclerView icons = main.findViewById(R.id.recycler_view_top);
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

    private Activity next() throws Exception {
        host.follow(host.screens.size() + 1);
        return host.screens.get(host.screens.size() - 1);
    }
}
