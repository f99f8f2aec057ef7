package com.weltatec.zf.usedhouse;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.weltatec.zf.AppHost;
import com.weltatec.zf.MainActivity;
import com.weltatec.zf.R;
import com.weltatec.zf.account.Accounts;
import com.weltatec.zf.fragment.MainBannerClick;
import com.weltatec.zf.fragment.RentHouseFragment;
import com.weltatec.zf.mine.Mine;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Following a community from its detail while logged in: it shows as followed, then in the mine tab's follows. */
@RunWith(RobolectricTestRunner.class)
public class FollowCommunityTest {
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
    public void followedCommunityShowsInTheFollows() throws Exception {
        MainActivity main = Accounts.loggedIn(host, "13700137001");
        MainBannerClick.mClick(main, "", "", 1, "1", "", 0);
        Activity list = Screens.next(host);
        Screens.tapRow(list.findViewById(R.id.news_recycler), 0);
        Activity house = Screens.next(host);
        house.findViewById(R.id.community_click).performClick();
        Activity community = Screens.next(host);
        AppHost.settle(Duration.ofMillis(600));
        ImageView follow = community.findViewById(R.id.details_collection_tv);
        follow.performClick();
        AppHost.settle(Duration.ofMillis(600));
        assertEquals("关注成功", Accounts.toast());
        assertEquals(R.mipmap.icon_follow2, shadowOf(follow.getDrawable()).getCreatedFromResId());
        Mine.openTab(main);
        Activity follows = Mine.open(host, main, R.id.ll_my_focus_layout);
        TabLayout tabs = follows.findViewById(R.id.title_tab);
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        AppHost.settle(Duration.ofMillis(800));
        assertEquals(1, shownList(((FragmentActivity) follows).getSupportFragmentManager().getFragments()).getAdapter().getItemCount());
    }

    /** The follows list of the tab on show (each tab is a fragment inside the follows fragment). */
    private static RecyclerView shownList(java.util.List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f.isHidden() || f.getView() == null) continue;
            RecyclerView inner = shownList(f.getChildFragmentManager().getFragments());
            if (inner != null) return inner;
            if (f instanceof RentHouseFragment) return f.getView().findViewById(R.id.recycler_collection);
        }
        return null;
    }
}
