/*
 * Drives the mine tab's review and Q&A pages for a logged-in account and checks them against the
 * records the server keeps. Each test starts from host.home(), logs in through Mine.login, then
 * opens a page with Mine.open by the id of its entry. The Q&A test then follows a row tap to the
 * question's detail screen, toggles praise on its first answer and reads the label back through
 * praise.
 */
package com.weltatec.zf.mine;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.AppHost;
import com.weltatec.zf.MainActivity;
import com.weltatec.zf.R;

import org.junit.Test;

import java.time.Duration;

/** My reviews and my Q&A list what the server keeps for the user; a question opens with its answers, which the user can praise. */
public class ReviewsQATest extends MineTest {

    @Test
    public void reviewsOfNewHouses() throws Exception {
        MainActivity main = host.home();
        Mine.login(host, main, "13800138008");
        Activity reviews = Mine.open(host, main, R.id.review_click);
        assertEquals(2, ((RecyclerView) reviews.findViewById(R.id.recycler)).getAdapter().getItemCount());
    }

    @Test
    public void questionOpensWithItsAnswers() throws Exception {
        MainActivity main = host.home();
        Mine.login(host, main, "13800138008");
        Activity qa = Mine.open(host, main, R.id.question_answer_click);
        RecyclerView list = qa.findViewById(R.id.recycler);
        assertEquals(1, list.getAdapter().getItemCount());
        // The screen count is taken before the tap so that follow is asked for exactly one screen
        // more, and the last entry of host.screens is then the question's detail page.
        int before = host.screens.size();
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_item_layout).performClick();
        host.follow(before + 1);
        Activity detail = host.screens.get(host.screens.size() - 1);
        assertEquals("这个楼盘什么时候交房？", ((TextView) detail.findViewById(R.id.text_question)).getText().toString());
        assertEquals("共1个回答", ((TextView) detail.findViewById(R.id.text_reply_num)).getText().toString());

        RecyclerView answers = detail.findViewById(R.id.recycler_info);
        answers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_praise).performClick();
        // The praise click goes to the server, so the label is read only after a settle; the
        // second click takes the same praise back, so the count goes from 4 back to 3.
        AppHost.settle(Duration.ofMillis(800));
        assertEquals("有用(4)", praise(answers));
        answers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_praise).performClick();
        AppHost.settle(Duration.ofMillis(800));
        assertEquals("有用(3)", praise(answers));
    }

    /**
     * Looks the first answer row up afresh on each call instead of holding it, so a row rebound
     * after a praise is still the one read.
     */
    private static String praise(RecyclerView answers) {
        return ((TextView) answers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text_praise)).getText().toString();
    }
}
