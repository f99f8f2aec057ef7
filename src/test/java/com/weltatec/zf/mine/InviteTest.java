/*
 * Tests the invite code screen opened from the mine tab. An unknown code shows the error view. A
 * second user's code, created on the server after login, names that user as inviter, and once
 * saved the name shows on the tab. A separate test types five characters, then cuts them to three
 * within 100 ms, and checks that no lookup error appears for the short code.
 */
package com.weltatec.zf.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.weltatec.zf.AppHost;
import com.weltatec.zf.MainActivity;
import com.weltatec.zf.R;

import org.junit.Test;

import java.time.Duration;

import apistub.ApiServer;

/** The invite code: a wrong code is refused; another user's code makes that user the inviter shown on the tab. */
public class InviteTest extends MineTest {

    @Test
    public void inviterIsWrittenOnce() throws Exception {
        MainActivity main = host.home();
        Mine.login(host, main, "13800138011");
        Mine.openTab(main);
        // The inviter is created after login, so its invite code is a valid code that belongs to a
        // different user.
        String code = ApiServer.store().createUser("13800138012").inviteCode;
        Activity invite = Mine.open(host, main, R.id.text_write_yqm);
        EditText field = invite.findViewById(R.id.invitation_code);
        field.setText("ZZZZZZ");
        // The settle lets the lookup for the unknown code finish, so the error view's state is
        // final.
        AppHost.settle(Duration.ofMillis(800));
        assertEquals(View.VISIBLE, invite.findViewById(R.id.inviter_error).getVisibility());
        field.setText(code);
        AppHost.settle(Duration.ofMillis(800));
        // The lookup names the inviter by the server's nickname for user 13800138012.
        assertEquals("用户8012 邀请您加入", ((TextView) invite.findViewById(R.id.inviter_content)).getText().toString());
        invite.findViewById(R.id.save_click).performClick();
        AppHost.settle(Duration.ofMillis(800));
        Mine.back(main, invite);
        assertEquals("用户8012", ((TextView) main.findViewById(R.id.text_yq_person)).getText().toString());
    }

    @Test
    public void aCodeCutBackToThreeCharactersIsNotLookedUp() throws Exception {
        MainActivity main = host.home();
        Mine.login(host, main, "13800138011");
        Mine.openTab(main);
        Activity invite = Mine.open(host, main, R.id.text_write_yqm);
        EditText field = invite.findViewById(R.id.invitation_code);
        field.setText("ZZZZZ");
        // Only 100 ms pass between the two edits, so the three-character text replaces the
        // five-character one before the lookup would run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        field.setText("ZZZ");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        AppHost.settle(Duration.ofMillis(800));
        // The error view stays GONE, showing that no lookup ran for the three-character code.
        assertEquals("a 3-character code was looked up", View.GONE, invite.findViewById(R.id.inviter_error).getVisibility());
    }
}
