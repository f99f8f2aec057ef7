/*
 * Logs in through ChatSession, opens the chat history list from the messages tab and deletes the
 * first agent's chat with its delete button. The list must shrink from two rows to one on screen.
 * A freshly opened list must also show one row, which shows the deletion reached the server and
 * not only the adapter.
 */
package com.weltatec.zf.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.AppHost;
import com.weltatec.zf.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The chat history list of the messages tab: a chat's delete button deletes that agent's history on the server. */
@RunWith(RobolectricTestRunner.class)
public class ChatHistoryDeleteTest {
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
    public void deletedChatLeavesTheHistory() throws Exception {
        s.logIn();
        s.main.findViewById(R.id.rl_history_layout).performClick();
        s.host.follow(s.host.screens.size() + 1);
        Activity agents = s.host.screens.get(s.host.screens.size() - 1);
        RecyclerView agentList = agents.findViewById(R.id.recycler);
        assertEquals(2, agentList.getAdapter().getItemCount());
        Screens.row(agentList, 0).findViewById(R.id.delete).performClick();
        // Gives the delete request time to finish before the toast and the row count are checked.
        AppHost.settle(Duration.ofMillis(600));
        assertEquals("删除成功", Screens.toast());
        assertEquals(1, agentList.getAdapter().getItemCount());
        assertFalse(Screens.texts(agentList).contains("王立新"));

        // Closes the list so that the reopened one is a new screen loading its rows anew.
        agents.finish();
        s.main.findViewById(R.id.rl_history_layout).performClick();
        s.host.follow(s.host.screens.size() + 1);
        RecyclerView again = s.host.screens.get(s.host.screens.size() - 1).findViewById(R.id.recycler);
        assertEquals(1, again.getAdapter().getItemCount());
    }
}
