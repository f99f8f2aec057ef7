/*
 * Opens the house-finding card of a logged-in account and checks its four conditions, then deletes
 * it through the confirm dialog and checks both the toast and that the server's cards table is
 * left empty.
 */
package com.weltatec.zf.mine;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.AppHost;
import com.weltatec.zf.MainActivity;
import com.weltatec.zf.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import apistub.ApiServer;

/** The house-finding card shows the user's conditions from the server, and deleting clears them there. */
public class RoomCardTest extends MineTest {

    @Test
    public void cardIsShownAndDeleted() throws Exception {
        MainActivity main = host.home();
        Mine.login(host, main, "13800138008");
        Activity card = Mine.open(host, main, R.id.room_card_click);
        assertEquals(4, ((RecyclerView) card.findViewById(R.id.one_recycler)).getAdapter().getItemCount());
        // The dialog is read only after a settle so that it has been shown; the longer settle
        // after yes covers the delete request before the toast and the cards table are checked.
        card.findViewById(R.id.delete_click).performClick();
        AppHost.settle(Duration.ofMillis(600));
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_tel).performClick();
        AppHost.settle(Duration.ofMillis(800));
        assertEquals("删除成功", Mine.toast());
        assertEquals(0, ApiServer.store().table("cards").size());
    }
}
