/*
 * Follows a community while logged in and checks three effects: the toast, the star's drawable and
 * the mine tab's follows list. The route runs from the used-house list's first row to that house's
 * detail, then to its community. Each test gets a fresh server from AppHost.
 */
package com.weltatec.zf.usedhouse;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.AppHost;
import com.weltatec.zf.MainActivity;
import com.weltatec.zf.R;
import com.weltatec.zf.account.Accounts;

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
        Activity list = Screens.tapIcon(host, main, "二手房");
        Screens.tapRow(list.findViewById(R.id.news_recycler), 0);
        Activity house = Screens.next(host);
        house.findViewById(R.id.community_click).performClick();
        Activity community = Screens.next(host);
        // The community detail's requests settle before the star is tapped, so the tap acts on a
        // loaded page.
        AppHost.settle(Duration.ofMillis(600));
        ImageView follow = community.findViewById(R.id.details_collection_tv);
        follow.performClick();
        AppHost.settle(Duration.ofMillis(600));
        assertEquals("关注成功", Accounts.toast());
        // The star is checked by the resource its drawable was created from, icon_follow2 being
        // the followed look.
        assertEquals(R.mipmap.icon_follow2, shadowOf(follow.getDrawable()).getCreatedFromResId());
        RecyclerView followed = Screens.followedCommunities(host, main).findViewById(R.id.recycler_collection);
        // The communities tab holds one row, the community just followed.
        assertEquals(1, followed.getAdapter().getItemCount());
    }
}
