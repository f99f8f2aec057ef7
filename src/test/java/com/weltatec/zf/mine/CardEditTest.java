/*
 * Tests the house-finding card form for two users: one with a saved card and one with none. The
 * form's option rows are found by their text after laying the list out, and the chosen option is
 * told apart from the rest by its paint style. Saved choices are checked both on the card page
 * that commit opens and in the server's cards table. The package-visible helpers laidOut and find
 * do the layout and the text search.
 */
package com.weltatec.zf.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.AppHost;
import com.weltatec.zf.MainActivity;
import com.weltatec.zf.R;

import org.junit.Test;

import java.time.Duration;

import apistub.ApiServer;

/** Editing the house-finding card: the form opens with the saved choices, and the card page shows what was saved. */
public class CardEditTest extends MineTest {

    @Test
    public void editedCardIsSavedAndShown() throws Exception {
        MainActivity main = host.home();
        Mine.login(host, main, "13800138008");
        Activity card = Mine.open(host, main, R.id.room_card_click);
        Activity form = Mine.open(host, card, R.id.edit_click);
        AppHost.settle(Duration.ofMillis(800));
        // A RecyclerView creates no item views until it is measured and laid out, so the list is
        // laid out before its rows are searched.
        ViewGroup rows = laidOut(form.findViewById(R.id.recycler));
        // The saved card's room type, 3, is drawn FILL_AND_STROKE, while unselected options such
        // as 4 stay FILL.
        assertEquals(Paint.Style.FILL_AND_STROKE, find(rows, "3室").getPaint().getStyle());
        assertEquals(Paint.Style.FILL, find(rows, "4室").getPaint().getStyle());
        find(rows, "4室").performClick();
        AppHost.settle(Duration.ofMillis(600));
        // Commit opens the card page, which is where the saved card is shown.
        Activity saved = Mine.open(host, form, R.id.commit_click);
        AppHost.settle(Duration.ofMillis(800));
        ViewGroup info = laidOut(saved.findViewById(R.id.one_recycler));
        assertNotNull(find(info, "4室"));
        assertNotNull(find(info, "90-120㎡"));
        // nothing is recommended for this user yet, so the page falls back to the quality used houses
        assertEquals("品质好房", ((TextView) saved.findViewById(R.id.recommended_num)).getText().toString());
        assertEquals(3, ((RecyclerView) saved.findViewById(R.id.recommended_recycler)).getAdapter().getItemCount());
        // The server's first cards row now holds bedroom 4, so the edit reached the store and did
        // not only change the screen.
        assertEquals("4", ApiServer.store().table("cards").get(0).get("bedroom").getAsString());
    }

    @Test
    public void newCardNeedsARoomType() throws Exception {
        MainActivity main = host.home();
        Mine.login(host, main, "13900139001");
        Activity card = Mine.open(host, main, R.id.room_card_click);
        Activity form = Mine.open(host, card, R.id.immediately_click);
        AppHost.settle(Duration.ofMillis(800));
        // Committing before any room type is chosen only raises the room-type prompt. The form
        // stays open so the test can keep using it.
        form.findViewById(R.id.commit_click).performClick();
        AppHost.settle(Duration.ofMillis(600));
        assertEquals("请选择户型", Mine.toast());
        find(laidOut(form.findViewById(R.id.recycler)), "2室").performClick();
        AppHost.settle(Duration.ofMillis(600));
        Activity saved = Mine.open(host, form, R.id.commit_click);
        assertNotNull(find(laidOut(saved.findViewById(R.id.one_recycler)), "2室"));
    }

    /**
     * Measures the group at exactly 1080 px wide with an unspecified height, so it takes its full
     * content height, then lays it out at that height. It returns the same group so calls can be
     * chained.
     */
    static ViewGroup laidOut(ViewGroup v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        v.layout(0, 0, 1080, v.getMeasuredHeight());
        return v;
    }

    /** The text view under the group that shows exactly the text, or null. */
    static TextView find(View v, String text) {
        // Matches the whole text exactly, so a label that only contains the text is not returned.
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }
}
