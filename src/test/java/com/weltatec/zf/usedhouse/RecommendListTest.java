package com.weltatec.zf.usedhouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.AppHost;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.recommend.RecommendOldListActivity;
import com.weltatec.zf.cloud.MyHouseRecommendContent;
import com.weltatec.zf.cloud.MyHouseRecommendProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.List;

import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/** The houses an agent recommends in a chat card, opened by tapping the card. */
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
        host.home();
        MyHouseRecommendContent card = MyHouseRecommendContent.obtain("{\"house_ids\":\"4203,4201,9999\",\"house_type\":\"2\"}");
        UiMessage message = new UiMessage(Message.obtain("a4102", Conversation.ConversationType.PRIVATE, card));
        // What the conversation list does when the card is tapped.
        Method tap = MyHouseRecommendProvider.class.getDeclaredMethod("onItemClick", ViewHolder.class, MyHouseRecommendContent.class,
                UiMessage.class, int.class, List.class, IViewProviderListener.class);
        tap.setAccessible(true);
        tap.invoke(new MyHouseRecommendProvider(), null, card, message, 0, null, null);
        Activity list = Screens.next(host);
        assertTrue(list instanceof RecommendOldListActivity);
        RecyclerView rows = list.findViewById(R.id.news_recycler);
        assertEquals(2, rows.getAdapter().getItemCount());
    }
}
