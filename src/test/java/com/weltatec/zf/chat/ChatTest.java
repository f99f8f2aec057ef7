/*
 * Walks a logged-in ChatSession through the agent chat and its side screens, checking each step on
 * screen and in ApiServer.store(). openAgentChat is the shared entry; openReport builds on it, and
 * pickScreenshot feeds the report screen one image through a faked album result. IM messages are
 * either typed and sent from the input panel or inserted as incoming through ChannelClient. Popups
 * are reached through BaseActivity.publicPopup. next() takes each new screen, and AppHost.settle
 * waits a fixed time wherever a request, a popup or a list update must finish first.
 */
package com.weltatec.zf.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.AppHost;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.MyConversationActivity;
import com.weltatec.zf.activity.msg.ChatRecordActivity;
import com.weltatec.zf.activity.msg.ChatRecordListActivity;
import com.weltatec.zf.activity.msg.ManageComActivity;
import com.weltatec.zf.activity.msg.SendingMapActivity;
import com.weltatec.zf.activity.msg.ToReportActivity;
import com.weltatec.zf.activity.MessageActivity;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.clinchadeal.ClinchADealActivity;
import com.weltatec.zf.cloud.MyAskWechatMessageContent;

import io.rong.imkit.conversationlist.ConversationListAdapter;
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
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import apistub.ApiServer;

/** Chatting with an agent: the chat history (a location in it opens the map), the agent's chat, sending a message, the agent's WeChat card, the common phrases, reporting the agent. */
@RunWith(RobolectricTestRunner.class)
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

    /**
     * Expects one new screen after the last action and returns the newest.
     */
    private Activity next() throws Exception {
        s.host.follow(s.host.screens.size() + 1);
        return s.host.screens.get(s.host.screens.size() - 1);
    }

    /** Chat history, its first agent, the agent's records, then the chat with that agent. */
    private Activity openAgentChat() throws Exception {
        s.logIn();
        s.main.findViewById(R.id.rl_history_layout).performClick();
        Activity agents = next();
        RecyclerView agentList = agents.findViewById(R.id.recycler);
        Screens.row(agentList, 0).findViewById(R.id.layout_click).performClick();
        next().findViewById(R.id.text_chat).performClick();
        return next();
    }

    /** The agent's chat, its more menu's 举报, then the report screen it opens. */
    private BaseActivity openReport() throws Exception {
        BaseActivity chat = (BaseActivity) openAgentChat();
        chat.findViewById(R.id.img_chat_more).performClick();
        // The more menu opens as the chat's publicPopup, so the report entry is looked up in that
        // popup's content view.
        chat.publicPopup.getContentView().findViewById(R.id.text_report).performClick();
        return (BaseActivity) next();
    }

    /** Picks one screenshot from the album through the report's picture tile at that position. */
    private void pickScreenshot(BaseActivity report, int tile) throws Exception {
        // Media, storage and camera permissions are granted up front so that no permission prompt
        // stops the tile tap.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        RecyclerView tiles = report.findViewById(R.id.recycler);
        // Scrolls the tile into view so that its row is laid out before Screens.row looks it up.
        tiles.scrollToPosition(tile);
        Screens.row(tiles, tile).findViewById(R.id.image).performClick();
        AppHost.settle(Duration.ofMillis(300));
        report.publicPopup.getContentView().findViewById(R.id.album).performClick();
        // The album choice starts an activity for a result; its intent is needed to address the
        // reply below.
        Intent picker = shadowOf(report).getNextStartedActivityForResult().intent;
        File shot = File.createTempFile("shot", ".png");
        // Any few bytes do; the file only has to exist at a path the report can upload.
        Files.write(shot.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // The reply carries the file path under select_result, as a list of one.
        shadowOf(report).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(List.of(shot.getPath()))));
        AppHost.settle(Duration.ofMillis(300));
    }

    /** The chats held on the phone, on the messages page that the deal list's message button opens: a long press deletes one. */
    @Test
    public void heldChatIsListedAndDeleted() throws Exception {
        Activity chat = openAgentChat();
        ((EditText) chat.findViewById(R.id.edit_btn)).setText("您好");
        chat.findViewById(R.id.input_panel_send_btn).performClick();
        // Showing a push with this payload must land on ClinchADealActivity, whose message button
        // leads to the messages page.
        Activity deals = s.host.show(PushTest.push("{\"route_type\":1,\"route_app\":\"9\"}"));
        assertTrue(deals instanceof ClinchADealActivity);
        deals.findViewById(R.id.rl_message_layout).performClick();
        BaseActivity messages = (BaseActivity) next();
        assertTrue(messages instanceof MessageActivity);
        // The conversation list is found by its adapter type, searching down from the messages
        // page's decor view.
        RecyclerView chats = Screens.list(messages.getWindow().getDecorView(), ConversationListAdapter.class);
        assertTrue(Screens.texts(chats).contains("王立新"));
        // Row 1 is long-pressed. The delete view and then the confirm view are reached in the
        // page's publicPopup, with a pause after each tap for the popup to change.
        Screens.row(chats, 1).performLongClick();
        AppHost.settle(Duration.ofMillis(300));
        messages.publicPopup.getContentView().findViewById(R.id.text_delete).performClick();
        AppHost.settle(Duration.ofMillis(300));
        messages.publicPopup.getContentView().findViewById(R.id.text_confirm).performClick();
        AppHost.settle(Duration.ofMillis(500));
        assertFalse(Screens.texts(chats).contains("王立新"));
    }

    /** The chat's 常用语 plugin opens the phrase list, the system's and the user's own; the user's own one is deleted. */
    @Test
    public void phrasePluginListsAndDeletesOwnPhrases() throws Exception {
        Activity chat = openAgentChat();
        // Scans every view for the plugin title reading 常用语 and clicks its parent, the tappable
        // plugin item.
        for (View v : Screens.all(chat.getWindow().getDecorView())) {
            if (v.getId() == R.id.rc_ext_plugin_title && "常用语".contentEquals(((TextView) v).getText())) ((View) v.getParent()).performClick();
        }
        BaseActivity phrases = (BaseActivity) next();
        assertTrue(phrases instanceof ManageComActivity);
        RecyclerView list = phrases.findViewById(R.id.recycler_info);
        assertTrue(Screens.texts(list).containsAll(List.of("您好，这套房子还在吗？", "我下班后才有时间，晚上可以联系。")));
        // The list holds four rows before this delete, since removing the row at index 3 leaves 3.
        Screens.row(list, 3).findViewById(R.id.ll_delete_layout).performClick();
        AppHost.settle(Duration.ofMillis(300));
        phrases.publicPopup.getContentView().findViewById(R.id.text_confirm).performClick();
        AppHost.settle(Duration.ofMillis(800));
        assertEquals(3, list.getAdapter().getItemCount());
        assertFalse(Screens.texts(list).contains("我下班后才有时间，晚上可以联系。"));
    }

    @Test
    public void reportNeedsContentAndAScreenshot() throws Exception {
        BaseActivity report = openReport();
        assertTrue(report instanceof ToReportActivity);
        assertEquals("王立新", Screens.text(report, R.id.text_agent_name));
        // The checks run in order: with no text the content toast comes first, and the
        // missing-screenshot toast appears only once text is present.
        report.findViewById(R.id.commit_click).performClick();
        assertEquals("请填写您的举报内容", Screens.toast());
        ((EditText) report.findViewById(R.id.report)).setText("冒充房东，虚假房源");
        report.findViewById(R.id.commit_click).performClick();
        assertEquals("请上传截图", Screens.toast());

        pickScreenshot(report, 0);
        report.findViewById(R.id.commit_click).performClick();
        AppHost.settle(Duration.ofMillis(800));
        assertTrue(report.isFinishing());
        assertEquals("举报成功，我们会尽快处理", Screens.toast());
        // One picked screenshot gives one entry in the stored report's files array.
        assertEquals(1, ApiServer.store().table("reports").get(0).getAsJsonArray("files").size());
    }

    /** Two screenshots picked one after the other are both uploaded with the report. */
    @Test
    public void reportUploadsBothPickedScreenshots() throws Exception {
        BaseActivity report = openReport();
        ((EditText) report.findViewById(R.id.report)).setText("冒充房东，虚假房源");
        pickScreenshot(report, 0);
        // Tile 1 follows tile 0, which by now holds the first picked image.
        pickScreenshot(report, 1);
        report.findViewById(R.id.commit_click).performClick();
        AppHost.settle(Duration.ofMillis(800));
        assertEquals("举报成功，我们会尽快处理", Screens.toast());
        // Both picks reach the server, so the first report's files array holds 2 entries.
        assertEquals(2, ApiServer.store().table("reports").get(0).getAsJsonArray("files").size());
    }

    @Test
    public void historyLeadsToTheAgentsChat() throws Exception {
        s.logIn();
        s.main.findViewById(R.id.rl_history_layout).performClick();
        Activity agents = next();
        assertTrue(agents instanceof ChatRecordListActivity);
        RecyclerView agentList = agents.findViewById(R.id.recycler);
        // Expects 2 agents in the list and, below, 3 records for the first agent.
        assertEquals(2, agentList.getAdapter().getItemCount());
        Screens.row(agentList, 0).findViewById(R.id.layout_click).performClick();
        Activity records = next();
        assertTrue(records instanceof ChatRecordActivity);
        RecyclerView recordList = records.findViewById(R.id.recycler);
        assertEquals(3, recordList.getAdapter().getItemCount());
        View place = null;
        // findViewById returns null on rows without a location button, so the loop moves on to the
        // first row that has one; it has no other stop.
        for (int i = 0; place == null; i++) place = Screens.row(recordList, i).findViewById(R.id.gps_img_click);
        place.performClick();
        Activity map = next();
        assertTrue(map instanceof SendingMapActivity);
        assertEquals("安居地产金水店", Screens.text(map, R.id.title));
        // The chat button belongs to the records screen, which is still reachable after the map
        // opened on top of it.
        records.findViewById(R.id.text_chat).performClick();
        Activity chat = next();
        assertTrue(chat instanceof MyConversationActivity);
        assertEquals("王立新", Screens.text(chat, R.id.text_title));

        ((EditText) chat.findViewById(R.id.edit_btn)).setText("周末可以看房吗？");
        chat.findViewById(R.id.input_panel_send_btn).performClick();
        AppHost.settle(Duration.ofMillis(500));
        RecyclerView messages = chat.findViewById(R.id.rc_message_list);
        assertTrue(Screens.texts(messages).contains("周末可以看房吗？"));
        // Sending the message records exactly one row in im_actions.
        assertEquals(1, ApiServer.store().table("im_actions").size());

        chat.findViewById(R.id.text_add_wechat).performClick();
        AppHost.settle(Duration.ofMillis(500));
        // The add-WeChat button starts an activity for the agent's link, which is read here as the
        // application's next started activity.
        Intent link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://work.weixin.example/ca/wanglixin", link.getDataString());
    }

    /** The agent's WeChat card whose link comes as wx_linkUrl: tapping its 添加微信 opens that link. */
    @Test
    public void weChatCardOpensItsWxLink() throws Exception {
        Activity chat = openAgentChat();
        MyAskWechatMessageContent card = MyAskWechatMessageContent.obtain("{\"wx_linkUrl\":\"https://work.weixin.example/ca/x\",\"username\":\"王立新\"}");
        ChannelClient.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE, "A6001", null, "A6001",
                new Message.ReceivedStatus(0), card, System.currentTimeMillis(), new IRongCoreCallback.ResultCallback<Message>() {
                    @Override
                    public void onSuccess(Message message) {
                    }

                    @Override
                    public void onError(IRongCoreEnum.CoreErrorCode e) {
                    }
                });
        AppHost.settle(Duration.ofMillis(500));
        RecyclerView messages = chat.findViewById(R.id.rc_message_list);
        View row = null;
        // Looks for the first message row with a TextView reading 添加微信. The inner loop keeps
        // scanning after a hit but only ever assigns that same row.
        for (int i = 0; row == null; i++) {
            View r = Screens.row(messages, i);
            for (View v : Screens.all(r)) if (v instanceof TextView && "添加微信".contentEquals(((TextView) v).getText())) row = r;
        }
        // The whole row is clicked, not the text. The click must start an ACTION_VIEW intent for
        // the card's wx_linkUrl.
        row.performClick();
        AppHost.settle(Duration.ofMillis(300));
        Intent link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://work.weixin.example/ca/x", link.getDataString());
    }
}
