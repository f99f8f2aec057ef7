/*
 * Answers a question on a project's Q&A page and checks that the answer is listed first when the
 * question is opened again. The test opens a detail through ProjectPagesTest, logs in with
 * Login.session without the login screen, and goes through the Q&A row to the question list.
 * openQuestion finds a question row by its text using shows, which searches every TextView in the
 * row.
 */
package com.weltatec.zf.newhouse;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.AppHost;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.newHouse.NewDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Answering a question of a project's Q&A: the answer is kept and shown first among the question's answers, newest first. */
@RunWith(RobolectricTestRunner.class)
public class AnswerTest {
    /**
     * JUnit makes a new instance for each test, so the host and the server it starts belong to one
     * test only.
     */
    private final AppHost host = new AppHost();

    @Before
    public void setUp() throws Exception {
        host.startServer();
    }

    @After
    public void tearDown() {
        host.stopServer();
    }

    @Test
    public void anAnswerIsKeptAndShown() throws Exception {
        NewDetailsActivity detail = ProjectPagesTest.openDetail(host);
        Login.session(detail, "13912345678");
        // Row 14 of the detail is the Q&A entry; clicking it opens the project's question list.
        ProjectPagesTest.row(detail, 14, R.id.room_list).performClick();
        Activity questions = ProjectPagesTest.next(host);
        RecyclerView list = questions.findViewById(R.id.recycler_question);
        Activity answers = openQuestion(list, "车位配比是多少？");
        // Before anything is added, the question has two answers.
        assertEquals(2, ((RecyclerView) answers.findViewById(R.id.recycler)).getAdapter().getItemCount());
        AppHost.settle(Duration.ofMillis(600));
        answers.findViewById(R.id.text_answer).performClick();
        Activity answer = ProjectPagesTest.next(host);
        ((EditText) answer.findViewById(R.id.edit_text)).setText("地下车位目前还有余量，可以去售楼处问问。");
        answer.findViewById(R.id.release_click).performClick();
        AppHost.settle(Duration.ofMillis(800));
        // The toast uses its own layout, so its text is read from the layout's toast_text view
        // rather than from the toast itself.
        assertEquals("提交成功，请等待审核", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString());
        // The question is opened again from the same list so that its answers are loaded afresh;
        // there must now be three rows, and the first must carry the new text.
        answers = openQuestion(list, "车位配比是多少？");
        RecyclerView rows = answers.findViewById(R.id.recycler);
        assertEquals(3, rows.getAdapter().getItemCount());
        // 最新, the page's first order: the new answer comes first
        assertEquals(true, shows(rows.findViewHolderForAdapterPosition(0).itemView, "地下车位目前还有余量，可以去售楼处问问。"));
    }

    /** Taps the row of the question in the project's question list; returns the question's page. */
    private Activity openQuestion(RecyclerView list, String question) throws Exception {
        // The list is laid out at 1080 by 1920 so its rows are bound; only rows that fit in that
        // height are searched, and a question beyond them ends in the AssertionError.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (shows(row, question)) {
                // Settles before clicking the row's layout, then returns the question page the
                // click opens.
                AppHost.settle(Duration.ofMillis(600));
                row.findViewById(R.id.ll_item_layout).performClick();
                return ProjectPagesTest.next(host);
            }
        }
        throw new AssertionError("no question " + question);
    }

    /**
     * Depth-first search for a TextView whose text equals the given text exactly; the children of
     * any ViewGroup are searched too, and the first match anywhere below ends the search.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return true;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) if (shows(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }
}
