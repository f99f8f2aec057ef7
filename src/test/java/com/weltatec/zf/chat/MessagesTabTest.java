/*
 * Logs in through a shared session, then walks the messages tab from the unread badge to a notice
 * type's list and a notice's houses, checking at each step the counts that the stub server's data
 * gives. The session's host starts the server before each test and stops it after, so the test
 * begins from a freshly started server. Each tap that opens a screen is followed by host.follow
 * with one more than the current screen count, and the newest entry of host.screens is then read
 * as the opened screen.
 */
package com.weltatec.zf.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.AppHost;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.msg.HouseCommunityActivity;
import com.weltatec.zf.activity.msg.HouseDynamicsActivity;
import com.weltatec.zf.adapter.msg.MsgAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The messages tab: the server's unread notices, the notice types, a type's notices and a notice's houses. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTabTest {
    /**
     * A fresh session for each test instance; its host holds the server and the list of opened
     * screens.
     */
    private final ChatSession s = new ChatSession();

    @Before
    public void setUp() throws Exception {
        s.host.startServer();
    }

    @After
    public void tearDown() {
        s.host.stopServer();
    }

    @Test
    public void noticesOpenTheirHouses() throws Exception {
        s.logIn();
        // The badge is read right after login, before any notice is opened, so it still shows the
        // server's full unread count.
        assertEquals("2", Screens.text(s.main, R.id.notice_num));
        s.main.findViewById(R.id.notice_click).performClick();
        AppHost.settle(Duration.ofMillis(800));
        // The types list is found by its adapter type among the shown lists under the decor view,
        // so no id for it is needed.
        RecyclerView types = Screens.list(s.main.getWindow().getDecorView(), MsgAdapter.class);
        assertEquals(4, types.getAdapter().getItemCount());
        Screens.row(types, 0).findViewById(R.id.layout_click).performClick();
        // Asking for one more screen than there are now waits for the activity this tap started,
        // which is then the last entry.
        s.host.follow(s.host.screens.size() + 1);
        Activity dynamics = s.host.screens.get(s.host.screens.size() - 1);
        assertTrue(dynamics instanceof HouseDynamicsActivity);
        RecyclerView notices = dynamics.findViewById(R.id.recycler);
        assertEquals(2, notices.getAdapter().getItemCount());
        Screens.row(notices, 0).findViewById(R.id.see_click).performClick();
        s.host.follow(s.host.screens.size() + 1);
        Activity houses = s.host.screens.get(s.host.screens.size() - 1);
        assertTrue(houses instanceof HouseCommunityActivity);
        assertEquals(3, ((RecyclerView) houses.findViewById(R.id.recycler)).getAdapter().getItemCount());
    }
}
