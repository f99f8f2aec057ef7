/*
 * Logs in, then runs the websocket service by hand: the service intent that the login flow started
 * is taken from the shadow application and built with Robolectric, so that its create and
 * start-command steps run against the stub socket server. After settling, one test opens a notice
 * type and reads the unread badges. The other forces the stub to restart and checks that the
 * manager's client id changes. The session's host starts and stops the server around each test.
 */
package com.weltatec.zf.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.AppHost;
import com.weltatec.zf.R;
import com.weltatec.zf.adapter.msg.MsgAdapter;
import com.weltatec.zf.websocket.JWebSocketClientService;
import com.weltatec.zf.websocket.MyWsManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import apistub.WebSocketStub;

/** The websocket: the service the home screen starts connects, logs the user in, and the server's unread count reaches the messages tab. */
@RunWith(RobolectricTestRunner.class)
public class WebSocketTest {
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
    public void unreadCountArrivesOverTheSocket() throws Exception {
        s.logIn();
        // Robolectric records started services instead of running them, so the service is built
        // and started explicitly below.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(JWebSocketClientService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(JWebSocketClientService.class, service).create().startCommand(0, 1);
        // Three seconds leave time for the connection and for the login over the socket before
        // anything is read.
        AppHost.settle(Duration.ofMillis(3000));
        s.main.findViewById(R.id.notice_click).performClick();
        AppHost.settle(Duration.ofMillis(800));
        RecyclerView types = Screens.list(s.main.getWindow().getDecorView(), MsgAdapter.class);
        Screens.row(types, 0).findViewById(R.id.layout_click).performClick();
        s.host.follow(s.host.screens.size() + 1);
        // This settle lets the socket's updated unread count reach both badges before they are
        // checked.
        AppHost.settle(Duration.ofMillis(1000));
        assertEquals("1", Screens.text(s.main, R.id.notice_num));
        assertEquals("1", Screens.text(s.main, R.id.text_message_num));
    }

    @Test
    public void reconnectTakesTheNewClientId() throws Exception {
        s.logIn();
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(JWebSocketClientService.class, service).create().startCommand(0, 1);
        AppHost.settle(Duration.ofMillis(3000));
        String first = MyWsManager.getInstance().client_id;
        // The server drops the connection; the app reconnects and the server sends a new client id.
        ReflectionHelpers.callStaticMethod(WebSocketStub.class, "restart");
        AppHost.settle(Duration.ofMillis(8000));
        assertNotEquals(first, MyWsManager.getInstance().client_id);
    }
}
