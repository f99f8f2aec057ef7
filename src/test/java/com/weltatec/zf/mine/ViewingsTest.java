/*
 * Checks the viewing-management list of a logged-in account and the note flow on one of its
 * viewings. tap records the screen count, clicks, and returns the newly followed screen, so each
 * step works on the screen its click started. The note test writes a remark, checks that the row's
 * note link switches to its edit text, then opens and deletes the note and checks that the link
 * switches back.
 */
package com.weltatec.zf.mine;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.AppHost;
import com.weltatec.zf.MainActivity;
import com.weltatec.zf.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Viewing management lists the user's viewings of used houses that the server keeps; a viewing opens with its details;
 * a note written on a viewed house is shown on the list and in the note page, and can be deleted there.
 */
public class ViewingsTest extends MineTest {

    @Test
    public void viewingsOfUsedHouses() throws Exception {
        MainActivity main = host.home();
        Mine.login(host, main, "13800138008");
        Activity viewings = Mine.open(host, main, R.id.look_house_manage);
        RecyclerView list = viewings.findViewById(R.id.recycler_info);
        assertEquals(2, list.getAdapter().getItemCount());
        // The second row is tapped; its detail must carry the status and the house count the
        // server keeps for that viewing.
        Activity detail = tap(list.findViewHolderForAdapterPosition(1).itemView);
        assertEquals("已带看", text(detail, R.id.text_look_status));
        assertEquals("2套", text(detail, R.id.text_look_house_number));
    }

    @Test
    public void noteIsWrittenShownAndDeleted() throws Exception {
        MainActivity main = host.home();
        Mine.login(host, main, "13800138008");
        Activity viewings = Mine.open(host, main, R.id.look_house_manage);
        RecyclerView list = viewings.findViewById(R.id.recycler_info);
        Activity note = tap(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.text_write_note));
        // An empty note must be refused by the page itself with a toast, so no settle is needed
        // before reading it.
        note.findViewById(R.id.submit_click).performClick();
        assertEquals("请至少填写一项内容（有无意向、标签备注、文字备注或图片备注）", Mine.toast());
        ((EditText) note.findViewById(R.id.edit_remark)).setText("采光很好，楼下就是公园");
        note.findViewById(R.id.submit_click).performClick();
        AppHost.settle(Duration.ofMillis(800));
        assertEquals("笔记已保存", Mine.toast());
        // Back on the list, the same row's note link is read again; its text switches from the add
        // wording to the edit wording once a note exists.
        Mine.back(viewings, note);
        assertEquals("编辑看房笔记", text(list.findViewHolderForAdapterPosition(1).itemView, R.id.text_write_note));

        // Tapping the row's note area opens the page that shows the saved note, not the editor.
        Activity shown = tap(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.constraint_note_layout));
        assertEquals("采光很好，楼下就是公园", text(shown, R.id.text_remark));
        shown.findViewById(R.id.text_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.text_confirm).performClick();
        AppHost.settle(Duration.ofMillis(800));
        Mine.back(viewings, shown);
        // After deletion the link must show the add wording again, so the list follows the
        // server's state when the screen is returned to.
        assertEquals("添加看房笔记", text(list.findViewHolderForAdapterPosition(1).itemView, R.id.text_write_note));
    }

    /** Taps the view and returns the screen it starts. */
    private Activity tap(View view) throws Exception {
        // Taking the count first lets follow be asked for exactly one new screen, which is then
        // the last entry of host.screens.
        int before = host.screens.size();
        view.performClick();
        host.follow(before + 1);
        return host.screens.get(host.screens.size() - 1);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Same as the screen version but searched within one row, so an id repeated in other rows is
     * read only from this row.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
