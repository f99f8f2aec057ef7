package com.weltatec.zf.mine;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.MainActivity;
import com.weltatec.zf.R;

import org.junit.Test;

/** Browse history and follows list the logged-in user's rows the server keeps. */
public class FollowsHistoryTest extends MineTest {

    @Test
    public void historyListsUsedHousesSeen() throws Exception {
        MainActivity main = host.home();
        Mine.login(host, main, "13800138008");
        Activity history = Mine.open(host, main, R.id.ll_my_browse);
        assertEquals(2, ((RecyclerView) history.findViewById(R.id.recycler)).getAdapter().getItemCount());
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
}
