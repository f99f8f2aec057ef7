/*
 * Puts a house-recommendation card into a logged-in user's chats with the IM client's
 * insertIncomingMessage, then opens it as a user would and checks the list it leads to. openCard
 * holds the route both tests share. The card's JSON picks the screen: house_type 2 opens the
 * used-house list and 3 the new-house one. house_ids lists the houses to show, and the tests check
 * both which rows appear and in what order.
 */
package com.weltatec.zf.usedhouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.AppHost;
import com.weltatec.zf.MainActivity;
import com.weltatec.zf.R;
import com.weltatec.zf.account.Accounts;
import com.weltatec.zf.activity.recommend.RecommendNewListActivity;
import com.weltatec.zf.activity.recommend.RecommendOldListActivity;
import com.weltatec.zf.cloud.MyHouseRecommendContent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import io.rong.imlib.ChannelClient;
import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/** The houses an agent recommends in a chat card: the messages tab, the agent's chat, then the card's list. */
@RunWith(RobolectricTestRunner.class)
public class RecommendListTest {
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
    public void usedHouseCardListsTheHousesSent() throws Exception {
        // Three ids give two rows: 9999 names a house taken off the market, so only 4203 and 4201
        // remain.
        Activity list = openCard("{\"house_ids\":\"4203,4201,9999\",\"house_type\":\"2\",\"recommend_house_num\":\"3\",\"user_name\":\"王立新\"}");
        assertTrue(list instanceof RecommendOldListActivity);
        RecyclerView rows = list.findViewById(R.id.news_recycler);
        assertEquals(2, rows.getAdapter().getItemCount());
    }

    @Test
    public void newHouseCardListsTheProjectsInTheOrderSent() throws Exception {
        Activity list = openCard("{\"house_ids\":\"3004,3001\",\"house_type\":\"3\",\"recommend_house_num\":\"2\",\"user_name\":\"王立新\"}");
        assertTrue(list instanceof RecommendNewListActivity);
        RecyclerView rows = list.findViewById(R.id.news_recycler);
        assertEquals(2, rows.getAdapter().getItemCount());
        // Rows are bound only after layout; without it findViewHolderForAdapterPosition would
        // return null.
        Screens.layout(rows);
        View first = rows.findViewHolderForAdapterPosition(0).itemView;
        // The first row is 3004, the first id sent, not 3001; the list keeps the order of
        // house_ids rather than sorting the ids.
        assertEquals("二七·大学里", ((android.widget.TextView) first.findViewById(R.id.rceommend_item_title)).getText().toString());
    }

    /**
     * Logged in, the agent's card arrives over IM; the user opens the chats held on the phone (the message button of the
     * deal list reached from the home icon), the agent's chat, then taps the card.
     */
    private Activity openCard(String content) throws Exception {
        MainActivity main = Accounts.loggedIn(host, "13700137003");
        // The card is written into the local message store as an incoming private message from
        // A6001, with no real sender.
        ChannelClient.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE, "A6001", null, "A6001",
                new Message.ReceivedStatus(0), MyHouseRecommendContent.obtain(content), System.currentTimeMillis(), new IRongCoreCallback.ResultCallback<Message>() {
                    // Both callbacks ignore the result; whether the insert worked shows only in
                    // whether the chat later holds the card.
                    @Override
                    public void onSuccess(Message message) {
                    }

                    @Override
                    public void onError(IRongCoreEnum.CoreErrorCode e) {
                    }
                });
        Activity deals = Screens.tapIcon(host, main, "成交");
        deals.findViewById(R.id.rl_message_layout).performClick();
        Activity messages = Screens.next(host);
        Screens.tapRow(messages.findViewById(R.id.rc_conversation_list), 1); // below the connection header
        Activity chat = Screens.next(host);
        // Row 0 of the agent's chat is the inserted card, whose tap opens the recommended list
        // returned below.
        Screens.tapRow(chat.findViewById(R.id.rc_message_list), 0);
        return Screens.next(host);
    }
}
