/*
 * Opens do-not-call for a user the server protects and checks the button label, the protection
 * type and the 7-day text. It turns the protection off through the confirm dialog, then checks
 * that the same button now offers to turn it on.
 */
package com.weltatec.zf.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.weltatec.zf.AppHost;
import com.weltatec.zf.MainActivity;
import com.weltatec.zf.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Do-not-call: the server's protection is shown and can be turned off. */
public class NoDisturbingTest extends MineTest {

    @Test
    public void protectionIsShownAndClosed() throws Exception {
        MainActivity main = host.home();
        Mine.login(host, main, "13800138008");
        Activity noCall = Mine.open(host, main, R.id.no_disturbing);
        TextView commit = noCall.findViewById(R.id.commit_click);
        assertEquals("关闭免打扰保护", commit.getText().toString());
        assertEquals("暂停联系", ((TextView) noCall.findViewById(R.id.text_no_disturbing_type)).getText().toString());
        // The protection text has to mention the 7-day period.
        assertTrue(((TextView) noCall.findViewById(R.id.protection_text)).getText().toString().contains("7天"));
        commit.performClick();
        AppHost.settle(Duration.ofMillis(600));
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_tel).performClick();
        AppHost.settle(Duration.ofMillis(800));
        // The same TextView is checked again, so the screen updates the label in place rather than
        // starting a new screen.
        assertEquals("开启免打扰保护", commit.getText().toString());
    }
}
