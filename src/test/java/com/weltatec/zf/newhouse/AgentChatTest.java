/*
 * Runs the project consultant chat end to end against the server. loggedInWithSocket logs in and
 * starts the websocket service by hand, and openChat walks from the new-house list to the first
 * project's first consultant; each test then sends text, a picked place or a recorded voice.
 * Results are checked twice: on the chat list, flattened to its texts by texts and collect, and in
 * the server's chat_records table. The Microphone shadow replaces MediaRecorder.stop so that a
 * recording leaves a file for the upload.
 */
package com.weltatec.zf.newhouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.weltatec.zf.AppHost;
import com.weltatec.zf.MainActivity;
import com.weltatec.zf.R;
import com.weltatec.zf.account.Accounts;
import com.weltatec.zf.activity.msg.ConversationActivity;
import com.weltatec.zf.activity.msg.SendingLocationActivity;
import com.weltatec.zf.activity.newHouse.NewDetailsActivity;
import com.weltatec.zf.fragment.MainBannerClick;
import com.weltatec.zf.websocket.JWebSocketClientService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import apistub.ApiServer;

/** Chatting with a project's consultant on the chat screen of the project's detail: text and voice over the websocket. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AgentChatTest.Microphone.class)
public class AgentChatTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own host, whose server setUp
     * starts and tearDown stops.
     */
    private final AppHost host = new AppHost();

    /** The recorder the test's microphone fills: stopping it leaves an AMR file where the app asked. */
    @Implements(MediaRecorder.class)
    public static class Microphone extends ShadowMediaRecorder {
        /**
         * Robolectric's recorder writes no file, so stop first keeps the shadow's own state
         * change, then writes an AMR header followed by 32 zero bytes at the path the app set,
         * giving the upload a file with that header. A write failure is rethrown unchecked, since
         * stop declares no checked exceptions.
         */
        @Implementation
        @Override
        protected void stop() {
            super.stop();
            try (FileOutputStream out = new FileOutputStream(getOutputPath())) {
                out.write("#!AMR\n".getBytes(StandardCharsets.ISO_8859_1));
                out.write(new byte[32]);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @Before
    public void setUp() throws Exception {
        host.startServer();
    }

    @After
    public void tearDown() {
        host.stopServer();
    }

    /** Logged in, with the socket up: the new houses, the first project, its first consultant's message button. */
    private ConversationActivity openChat(MainActivity main) throws Exception {
        // This is the call the home grid makes for route 3, which opens the new-house list; follow
        // is asked for one screen more than there are now.
        MainBannerClick.mClick(main, "新房", "", 1, "3", "", 0);
        host.follow(host.screens.size() + 1);
        AppHost.settle(Duration.ofMillis(500));
        RecyclerView rows = host.screens.get(host.screens.size() - 1).findViewById(R.id.news_recycler);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        NewDetailsActivity detail = (NewDetailsActivity) ProjectPagesTest.next(host);
        // The consultant list is taken from row 7 of the detail through ProjectPagesTest.row, and
        // the first consultant is its first child.
        RecyclerView consultants = (RecyclerView) ProjectPagesTest.row(detail, 7, R.id.consultant_recycler);
        consultants.getChildAt(0).findViewById(R.id.msg_click).performClick();
        // The long settle lets the chat screen open and send the project's house card, which the
        // tests count as the chat's first item.
        AppHost.settle(Duration.ofMillis(1000));
        return (ConversationActivity) ProjectPagesTest.next(host);
    }

    private MainActivity loggedInWithSocket() throws Exception {
        MainActivity main = Accounts.loggedIn(host, "13912340066");
        Intent service;
        // Started services are taken one by one until the websocket service's intent turns up; any
        // other service started at login is skipped.
        do {
            service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (!JWebSocketClientService.class.getName().equals(service.getComponent().getClassName()));
        // Robolectric does not run a started service by itself, so the service is built from the
        // captured intent and its start command is called; the long settle gives the socket time
        // to connect.
        Robolectric.buildService(JWebSocketClientService.class, service).create().startCommand(0, 1);
        AppHost.settle(Duration.ofMillis(2500));
        return main;
    }

    private static List<String> texts(RecyclerView list) {
        // The list is laid out 1080 wide and 20000 tall so every message row becomes a child, not
        // only the rows that fit on a phone-sized screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) collect(list.getChildAt(i), texts);
        return texts;
    }

    /**
     * Goes depth-first through the view tree and adds the text of every TextView, including empty
     * ones, so a message only matches as a whole text.
     */
    private static void collect(View v, List<String> texts) {
        if (v instanceof TextView) texts.add(((TextView) v).getText().toString());
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), texts);
        }
    }

    /** The project goes out as a house card on opening; a text sent is echoed on the screen and is in the history the chat loads next time. */
    @Test
    public void sentTextIsKeptInTheHistory() throws Exception {
        MainActivity main = loggedInWithSocket();
        ConversationActivity chat = openChat(main);
        RecyclerView list = chat.findViewById(R.id.recycler);
        // On opening, the chat holds a single item: the project's house card.
        assertEquals(1, list.getAdapter().getItemCount());
        ((EditText) chat.findViewById(R.id.send_edit)).setText("周末能看样板间吗？");
        chat.findViewById(R.id.send_click).performClick();
        AppHost.settle(Duration.ofMillis(800));
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(texts(list).contains("周末能看样板间吗？"));

        // Finishing the chat and dropping it from host.screens makes the next openChat start a new
        // screen, so the text it shows must come from the loaded history and not from the first
        // screen's list.
        chat.finish();
        host.screens.remove(chat);
        ConversationActivity again = openChat(main);
        assertTrue(texts(again.findViewById(R.id.recycler)).contains("周末能看样板间吗？"));
    }

    /** 位置 (the first tap finds the current location) opens the place picker on it; the place tapped is sent with its map picture and shows in the chat. */
    @Test
    public void pickedPlaceIsSent() throws Exception {
        MainActivity main = loggedInWithSocket();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        ConversationActivity chat = openChat(main);
        // More opens the extra actions; the third entry is the place action.
        chat.findViewById(R.id.more_click).performClick();
        AppHost.settle(Duration.ofMillis(300));
        RecyclerView more = chat.findViewById(R.id.more_recycler);
        View place = more.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.layout_click);
        // The first tap only finds the current location, so the place entry is tapped twice with a
        // settle between, and only the second tap opens the picker.
        place.performClick();
        AppHost.settle(Duration.ofMillis(300));
        place.performClick();
        Activity picker = ProjectPagesTest.next(host);
        assertTrue(picker instanceof SendingLocationActivity);
        RecyclerView places = picker.findViewById(R.id.recycler);
        assertTrue(texts(places).contains("郑州市"));
        places.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_item_info).performClick();
        picker.findViewById(R.id.send_click).performClick();
        AppHost.settle(Duration.ofMillis(1000));
        // The picker's result is handed back to the chat by hand, using the result code and intent
        // the picker set when send was pressed.
        shadowOf(chat).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppHost.settle(Duration.ofMillis(800));

        List<JsonObject> records = ApiServer.store().table("chat_records");
        // The last record is the one just sent: it must be type 1, carry a picture link as content
        // and hold the picked latitude in msg_json.
        JsonObject sent = records.get(records.size() - 1);
        assertEquals("1", sent.get("msg_type").getAsString());
        assertTrue(sent.get("msg_content").getAsString().startsWith("http"));
        assertEquals("34.7466", sent.getAsJsonObject("msg_json").get("lat").getAsString());
        assertTrue(texts(chat.findViewById(R.id.recycler)).contains("郑州市"));
    }

    /** A voice held for a second is uploaded and goes out as a voice message carrying its length. */
    @Test
    public void recordedVoiceIsSent() throws Exception {
        MainActivity main = loggedInWithSocket();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ConversationActivity chat = openChat(main);
        chat.findViewById(R.id.voice_button_click).performClick();
        AppHost.settle(Duration.ofMillis(300));
        View button = chat.findViewById(R.id.voice_iv_click);
        // A press is simulated: down at t, a long click to start recording, 1500 ms of settled
        // time, then up at t + 1500. The recording thus lasts over a second before it stops and
        // Microphone writes the file.
        long t = SystemClock.uptimeMillis();
        button.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        button.performLongClick();
        AppHost.settle(Duration.ofMillis(1500));
        button.onTouchEvent(MotionEvent.obtain(t, t + 1500, MotionEvent.ACTION_UP, 10, 10, 0));
        AppHost.settle(Duration.ofMillis(1000));

        RecyclerView list = chat.findViewById(R.id.recycler);
        // Two items are expected: the house card and the voice message.
        assertEquals(2, list.getAdapter().getItemCount());
        List<JsonObject> records = ApiServer.store().table("chat_records");
        JsonObject voice = records.get(records.size() - 1);
        // The voice record must be type 52 with an .amr link as content; its time in msg_json must
        // be at least one second and must appear in the list as the seconds followed by the
        // closing mark.
        assertEquals("52", voice.get("msg_type").getAsString());
        assertTrue(voice.get("msg_content").getAsString().endsWith(".amr"));
        int seconds = voice.getAsJsonObject("msg_json").get("time").getAsInt();
        assertTrue(seconds >= 1);
        assertTrue(texts(list).contains(seconds + "”"));
    }
}
