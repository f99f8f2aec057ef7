package com.weltatec.zf.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.AppHost;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.MyConversationActivity;
import com.weltatec.zf.activity.msg.ChatRecordActivity;
import com.weltatec.zf.activity.msg.ChatRecordListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** Chatting with an agent: from the chat history to the agent's chat, sending a message, the agent's WeChat card. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FontShadow.class)
public class ChatTest {
    private final ChatSession s = new ChatSession();

    @Before
    public void setUp() throws Exception {
        s.host.startServer();
    }

    @After
    public void tearDown() {
        s.host.stopServer();
    }

    private Activity next() throws Exception {
        s.host.follow(s.host.screens.size() + 1);
        return s.host.screens.get(s.host.screens.size() - 1);
    }

    @Test
    public void historyLeadsToTheAgentsChat() throws Exception {
        s.logIn();
        s.main.findViewById(R.id.rl_history_layout).performClick();
        Activity agents = next();
        assertTrue(agents instanceof ChatRecordListActivity);
        RecyclerView agentList = agents.findViewById(R.id.recycler);
        assertEquals(2, agentList.getAdapter().getItemCount());
        Screens.row(agentList, 0).findViewById(R.id.layout_click).performClick();
        Activity records = next();
        assertTrue(records instanceof ChatRecordActivity);
        assertEquals(2, ((RecyclerView) records.findViewById(R.id.recycler)).getAdapter().getItemCount());
        records.findViewById(R.id.text_chat).performClick();
        Activity chat = next();
        assertTrue(chat instanceof MyConversationActivity);
        assertEquals("王立新", Screens.text(chat, R.id.text_title));

        ((EditText) chat.findViewById(R.id.edit_btn)).setText("周末可以看房吗？");
        chat.findViewById(R.id.input_panel_send_btn).performClick();
        AppHost.settle(Duration.ofMillis(500));
        RecyclerView messages = chat.findViewById(R.id.rc_message_list);
        assertEquals(1, messages.getAdapter().getItemCount());
        assertEquals(1, apistub.ApiServer.store().table("im_actions").size());

        chat.findViewById(R.id.text_add_wechat).performClick();
        AppHost.settle(Duration.ofMillis(500));
        Intent link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://work.weixin.example/ca/wanglixin", link.getDataString());
    }
}
