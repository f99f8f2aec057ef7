/*
 * Logs in through ChatSession and walks from the chat history to the first agent's chat. The IM
 * client then inserts an incoming ask-phone message into that chat. The insert callback sets an
 * is_agree expansion of 0, so the card appears not yet agreed. After the user taps the card, the
 * test checks the card's agreed view and the phone recorded for the agent in ApiServer.store().
 */
package com.weltatec.zf.chat;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.AppHost;
import com.weltatec.zf.R;
import com.weltatec.zf.cloud.MyAskPhoneMessageContent;

import io.rong.imlib.ChannelClient;
import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import apistub.ApiServer;

/** The agent asks for the user's phone in the chat; the user agrees on the card and the server gives the agent the number. */
@RunWith(RobolectricTestRunner.class)
public class AskPhoneTest {
    private final ChatSession s = new ChatSession();

    @Before
    public void setUp() throws Exception {
        s.host.startServer();
    }

    @After
    public void tearDown() {
        s.host.stopServer();
    }

    /**
     * Expects one new screen after the last tap and returns the newest.
     */
    private Activity next() throws Exception {
        s.host.follow(s.host.screens.size() + 1);
        return s.host.screens.get(s.host.screens.size() - 1);
    }

    @Test
    public void agreeingGivesTheAgentThePhone() throws Exception {
        s.logIn();
        s.main.findViewById(R.id.rl_history_layout).performClick();
        RecyclerView agentList = next().findViewById(R.id.recycler);
        Screens.row(agentList, 0).findViewById(R.id.layout_click).performClick();
        next().findViewById(R.id.text_chat).performClick();
        Activity chat = next();

        // the IM service delivers the agent's request, not yet agreed
        MyAskPhoneMessageContent ask = MyAskPhoneMessageContent.obtain("{\"title\":\"经纪人想获取您的联系方式\",\"intro\":\"方便电话沟通房源\",\"tip\":\"同意后经纪人可看到您的手机号\"}");
        // Sender and target are both A6001 in a private conversation, the same id the open chat is
        // checked against for new messages.
        ChannelClient.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE, "A6001", null, "A6001",
                new Message.ReceivedStatus(0), ask, System.currentTimeMillis(), new IRongCoreCallback.ResultCallback<Message>() {
                    @Override
                    public void onSuccess(Message message) {
                        message.getExpansion().put("is_agree", "0");
                    }

                    @Override
                    public void onError(IRongCoreEnum.CoreErrorCode e) {
                    }
                });
        AppHost.settle(Duration.ofMillis(500));
        RecyclerView messages = chat.findViewById(R.id.rc_message_list);
        View card = null;
        // Finds the first message row that holds a text_agree view. The loop has no bound of its
        // own and stops only when such a row turns up.
        for (int i = 0; card == null; i++) {
            if (Screens.row(messages, i).findViewById(R.id.text_agree) != null) card = Screens.row(messages, i);
        }
        card.performClick();
        AppHost.settle(Duration.ofMillis(600));
        assertEquals(View.VISIBLE, card.findViewById(R.id.text_agree_already).getVisibility());
        // The first im_agents row's first customer_phones entry must be the session's phone.
        assertEquals(ChatSession.PHONE, ApiServer.store().table("im_agents").get(0).getAsJsonArray("customer_phones").get(0).getAsString());
    }
}
