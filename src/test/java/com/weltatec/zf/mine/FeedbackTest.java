/*
 * Opens feedback as a logged-in user and checks that a submit with nothing chosen asks for a
 * channel first. It picks the first server option for channel and problem type, fills in phone and
 * text, and submits. It then checks that the screen finishes and that the server's feedbacks table
 * keeps the text.
 */
package com.weltatec.zf.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.weltatec.zf.AppHost;
import com.weltatec.zf.MainActivity;
import com.weltatec.zf.R;

import org.junit.Test;

import java.time.Duration;

import apistub.ApiServer;

/** Feedback: the channel and problem type come from the server's options; the server keeps what is sent. */
public class FeedbackTest extends MineTest {

    @Test
    public void feedbackIsKept() throws Exception {
        MainActivity main = host.home();
        Mine.login(host, main, "13800138005");
        Activity feedback = Mine.open(host, main, R.id.fankui_click);
        feedback.findViewById(R.id.submit_click).performClick();
        assertEquals("请选择频道", Mine.toast());
        pick(feedback, R.id.channel_click);
        pick(feedback, R.id.problem_click);
        assertEquals("新房", ((TextView) feedback.findViewById(R.id.channel)).getText().toString());
        assertEquals("房源信息有误", ((TextView) feedback.findViewById(R.id.problem)).getText().toString());
        ((EditText) feedback.findViewById(R.id.phone_et)).setText("13800138005");
        ((EditText) feedback.findViewById(R.id.text_et)).setText("小区名称写错了");
        // The settle lets the text changes be processed before the submit reads the fields.
        AppHost.settle(Duration.ofMillis(600));
        feedback.findViewById(R.id.submit_click).performClick();
        AppHost.settle(Duration.ofMillis(800));
        // The screen finishes only after the submit is accepted, so this checks the send
        // succeeded.
        assertTrue(feedback.isFinishing());
        assertEquals("小区名称写错了", ApiServer.store().table("feedbacks").get(0).get("content").getAsString());
    }

    /**
     * Opens the wheel for the field and picks position 0. The settle first lets earlier work, such
     * as loading the options, finish. performItemClick with a null view, position 0 and id 0 fires
     * the list's item click listener as a tap would.
     */
    private static void pick(Activity feedback, int field) throws Exception {
        AppHost.settle(Duration.ofMillis(600));
        feedback.findViewById(field).performClick();
        ListView wheel = feedback.findViewById(R.id.single_wheel);
        wheel.performItemClick(null, 0, 0);
    }
}
