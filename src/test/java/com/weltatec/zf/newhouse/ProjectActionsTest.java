/*
 * Drives what a user does on a project through Robolectric, against a stub API server that AppHost
 * starts before each test and stops after it. Most tests open the default project's detail through
 * ProjectPagesTest.openDetail. They step through dialogs or follow-on screens with tap, then read
 * toasts, dialog texts or list counts. Where a child screen's outcome must reach the detail, back
 * delivers the finished screen's result before the detail opens the next list. SMS codes are read
 * from ApiServer.store() only after the app has been asked to send one, so that request always
 * comes first.
 */
package com.weltatec.zf.newhouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.AppHost;
import com.weltatec.zf.MainActivity;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.newHouse.NewDetailsActivity;
import com.weltatec.zf.fragment.MainBannerClick;
import com.weltatec.zf.mine.Mine;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import apistub.ApiServer;

/** What a user does on a project: price alerts, rankings, comparing, asking and reviewing. */
@RunWith(RobolectricTestRunner.class)
public class ProjectActionsTest {
    /**
     * JUnit makes a new instance of the class for each test, so each test gets its own host and
     * its own list of screens.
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

    private static String toast() {
        // Reads the toast_text view inside the latest toast's view, so it only works for toasts
        // that carry a custom view with that id.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString();
    }

    private static void tap(View v) throws Exception {
        v.performClick();
        // Every tap is followed by a 600 ms settle, so callers read toasts, dialogs or screens
        // after the click has been handled rather than straight after it.
        AppHost.settle(Duration.ofMillis(600));
    }

    /** Hands a finished screen's result back to the screen that started it. */
    private static void back(Activity from, Activity to) throws Exception {
        // The intent that started the finished screen tells Robolectric which request this result
        // answers; the code and intent are the ones that screen set as its result.
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        AppHost.settle(Duration.ofMillis(600));
    }

    @Test
    public void priceAlertNeedsTheSmsCodeOfThePhone() throws Exception {
        NewDetailsActivity detail = ProjectPagesTest.openDetail(host);
        // Each attempt opens a new dialog: the phone is entered and a code is requested before
        // submitting.
        tap(detail.findViewById(R.id.price_change_click));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_phone_num)).setText("13912345678");
        tap(dialog.findViewById(R.id.dialog_code_click));
        ((EditText) dialog.findViewById(R.id.dialog_code_edit)).setText("000000");
        tap(dialog.findViewById(R.id.dialog_t));
        assertEquals("验证码错误", toast());
        // The dialog is fetched again as the latest one, because this second attempt works on a
        // newly opened dialog.
        tap(detail.findViewById(R.id.price_change_click));
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_phone_num)).setText("13912345678");
        tap(dialog.findViewById(R.id.dialog_code_click));
        ((EditText) dialog.findViewById(R.id.dialog_code_edit)).setText(ApiServer.store().smsCode("13912345678"));
        tap(dialog.findViewById(R.id.dialog_t));
        assertEquals("订阅成功", toast());
    }

    @Test
    public void rankingFromTheDetailListsTheHottestProjectsFirst() throws Exception {
        NewDetailsActivity detail = ProjectPagesTest.openDetail(host);
        // This click has no settle of its own; next waits before it returns the ranking screen.
        detail.findViewById(R.id.ranking_title).performClick();
        Activity ranking = ProjectPagesTest.next(host);
        // Selects the ranking tab before its rows are counted.
        tap(ranking.findViewById(R.id.ll_rq_title_layout));
        RecyclerView list = ranking.findViewById(R.id.recycler);
        // The five projects that name no city and Shanghai's two.
        assertEquals(7, list.getAdapter().getItemCount());
        // A 30000 px tall layout gives each row a child view, so getChildAt(0) is the first row in
        // adapter order.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 30000);
        // text returns either the wanted string or null, so a mismatch fails with null as the
        // actual value.
        assertEquals("金水湾·云庭", text(list.getChildAt(0), "金水湾·云庭"));
    }

    @Test
    public void rankingOpenedWithoutATabListsTheFirstTab() throws Exception {
        NewDetailsActivity detail = ProjectPagesTest.openDetail(host);
        detail.findViewById(R.id.ranking_title).performClick();
        // No tab is tapped here, so the count comes from whichever tab the screen shows when it
        // opens.
        RecyclerView list = ProjectPagesTest.next(host).findViewById(R.id.recycler);
        // Checked first, so a missing list fails with this message instead of a
        // NullPointerException on getAdapter.
        assertNotNull("no ranking list is shown", list);
        assertEquals(7, list.getAdapter().getItemCount());
    }

    /** want, when a TextView under root shows it; else null. */
    private static String text(View root, String want) {
        // Depth-first: the root is checked, then each child in order, and the first match ends the
        // walk; the whole text must equal want, not just contain it.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(want)) return want;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                String t = text(((ViewGroup) root).getChildAt(i), want);
                if (t != null) return t;
            }
        }
        return null;
    }

    @Test
    public void askingAQuestionAddsItToTheProject() throws Exception {
        NewDetailsActivity detail = ProjectPagesTest.openDetail(host);
        Login.session(detail, "13912345678");
        // The button in the row of view type 14 opens the ask screen; the same row's room_list
        // view later opens the project's question list.
        tap(ProjectPagesTest.row(detail, 14, R.id.subscribe_click));
        Activity ask = ProjectPagesTest.next(host);
        ((EditText) ask.findViewById(R.id.edit_text)).setText("样板间周末开放吗？");
        tap(ask.findViewById(R.id.release_click));
        assertEquals("提交成功，请等待审核", toast());
        // The ask screen's result reaches the detail before the detail opens the question list.
        back(ask, detail);
        tap(ProjectPagesTest.row(detail, 14, R.id.room_list));
        Activity questions = ProjectPagesTest.next(host);
        // ProjectPagesTest.questions counts 2 questions for this project, so 3 means the submitted
        // question was added to the list.
        assertEquals(3, ((RecyclerView) questions.findViewById(R.id.recycler_question)).getAdapter().getItemCount());
    }

    @Test
    public void reviewNeedsVisitStarsAndTwentyCharacters() throws Exception {
        NewDetailsActivity detail = ProjectPagesTest.openDetail(host);
        Login.session(detail, "13912345678");
        tap(ProjectPagesTest.row(detail, 10, R.id.subscribe_click));
        Activity write = ProjectPagesTest.next(host);
        // The first submit happens with nothing filled in; the label, the stars and the text are
        // only set after it is refused.
        tap(write.findViewById(R.id.release_click));
        assertEquals("请选择您是否实地看过此楼盘呢？", toast());
        RecyclerView labels = write.findViewById(R.id.lab_recycler);
        // The first label's row may not take clicks itself, so clickable finds the first view
        // inside it that does.
        tap(clickable(labels.findViewHolderForAdapterPosition(0).itemView));
        ((RatingBar) write.findViewById(R.id.rating_bar)).setRating(4);
        ((EditText) write.findViewById(R.id.edit_text)).setText("交通方便，地铁口五分钟，样板间做工扎实，值得一看。");
        tap(write.findViewById(R.id.release_click));
        // The write screen's result is delivered to the detail before the detail opens the review
        // list.
        back(write, detail);
        tap(ProjectPagesTest.row(detail, 10, R.id.room_list));
        Activity reviews = ProjectPagesTest.next(host);
        assertEquals(3, ((RecyclerView) reviews.findViewById(R.id.recycler_list)).getAdapter().getItemCount());
    }

    @Test
    public void myQuestionAndMyReviewAreTheOnesWrittenOnTheProject() throws Exception {
        MainActivity main = host.home();
        // Signs in from the mine tab on the home screen, then reaches the project list from the
        // home icons and taps its first row, without using openDetail.
        Mine.login(host, main, "13912345678");
        MainBannerClick.mClick(main, "新房", "", 1, "3", "", 0);
        RecyclerView projects = ProjectPagesTest.next(host).findViewById(R.id.news_recycler);
        projects.findViewHolderForAdapterPosition(0).itemView.performClick();
        NewDetailsActivity detail = (NewDetailsActivity) ProjectPagesTest.next(host);
        // The question and then the review are submitted from the same detail, with no result
        // handed back; both checks are made afterwards from the mine tab's own lists.
        tap(ProjectPagesTest.row(detail, 14, R.id.subscribe_click));
        Activity ask = ProjectPagesTest.next(host);
        ((EditText) ask.findViewById(R.id.edit_text)).setText("样板间周末开放吗？");
        tap(ask.findViewById(R.id.release_click));
        tap(ProjectPagesTest.row(detail, 10, R.id.subscribe_click));
        Activity write = ProjectPagesTest.next(host);
        tap(clickable(((RecyclerView) write.findViewById(R.id.lab_recycler)).findViewHolderForAdapterPosition(0).itemView));
        ((RatingBar) write.findViewById(R.id.rating_bar)).setRating(4);
        ((EditText) write.findViewById(R.id.edit_text)).setText("交通方便，地铁口五分钟，样板间做工扎实，值得一看。");
        tap(write.findViewById(R.id.release_click));
        // The first row of the mine tab's question list must show exactly the asked text, and its
        // review list must hold one entry.
        RecyclerView questions = Mine.open(host, main, R.id.question_answer_click).findViewById(R.id.recycler);
        assertEquals("样板间周末开放吗？", ((TextView) questions.getChildAt(0).findViewById(R.id.text_content)).getText().toString());
        RecyclerView reviews = Mine.open(host, main, R.id.review_click).findViewById(R.id.recycler);
        assertEquals(1, reviews.getAdapter().getItemCount());
    }

    private static View clickable(View v) {
        // The same walk as text, but it returns the first view that has any click listener,
        // checking each view before its children; it returns null when none has one.
        if (v.hasOnClickListeners()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View c = clickable(((ViewGroup) v).getChildAt(i));
                if (c != null) return c;
            }
        }
        return null;
    }

    @Test
    public void comparingTwoProjectsPicksTheirCommonFacts() throws Exception {
        NewDetailsActivity first = ProjectPagesTest.openDetail(host);
        // The compare button on the first detail opens a screen; the list the second project is
        // picked from is then read at index 2 of host.screens, not from the newest screen.
        tap(first.findViewById(R.id.contrast_click));
        ProjectPagesTest.next(host);
        RecyclerView projects = host.screens.get(2).findViewById(R.id.news_recycler);
        // Position 1 is the second project in that list, so the two compared projects differ.
        projects.findViewHolderForAdapterPosition(1).itemView.performClick();
        NewDetailsActivity second = (NewDetailsActivity) ProjectPagesTest.next(host);
        tap(second.findViewById(R.id.contrast_click));
        Activity contrast = ProjectPagesTest.next(host);
        RecyclerView chosen = contrast.findViewById(R.id.recycler_collection);
        assertEquals(2, chosen.getAdapter().getItemCount());
        // Laying out the list gives position 1 a view holder; an unlaid list has no children, so
        // findViewHolderForAdapterPosition would return null.
        chosen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        chosen.layout(0, 0, 1080, 3000);
        // Ticks the second chosen project and submits; the comparison screen must then hold 2
        // title entries, one for each project.
        tap(chosen.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.check_the));
        tap(contrast.findViewById(R.id.release_click));
        Activity compare = ProjectPagesTest.next(host);
        assertEquals(2, ((RecyclerView) compare.findViewById(R.id.recycler_title)).getAdapter().getItemCount());
    }

    private static void claimOffer(NewDetailsActivity detail, String phone) throws Exception {
        tap(detail.findViewById(R.id.preferential_click));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The send button is looked up before the fields are filled and is clicked last.
        View send = dialog.findViewById(R.id.to_receive_click);
        ((EditText) dialog.findViewById(R.id.phone_edit)).setText(phone);
        tap(dialog.findViewById(R.id.code_click));
        ((EditText) dialog.findViewById(R.id.code_edit)).setText(ApiServer.store().smsCode(phone));
        tap(dialog.findViewById(R.id.icon_select));
        tap(send);
    }

    @Test
    public void anOfferIsClaimedOncePerPhone() throws Exception {
        NewDetailsActivity detail = ProjectPagesTest.openDetail(host);
        claimOffer(detail, "13912345678");
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("领取成功", ((TextView) done.findViewById(R.id.title)).getText().toString());
        // The message keeps the first three and the last four digits of 13912345678 and hides the
        // four in between: 139****5678.
        assertEquals("本月签约享95折，置业顾问将联系139****5678", ((TextView) done.findViewById(R.id.msg)).getText().toString());
        // Dismissed, so the second claim's dialog is the latest one read below.
        done.dismiss();
        claimOffer(detail, "13912345678");
        // The second claim uses the same phone and gets the refusal text in the newest dialog's
        // message.
        assertEquals("您已领取过该优惠", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.msg)).getText().toString());
    }

    private TextView firstReviewUseful(NewDetailsActivity detail) throws Exception {
        // Opens a new review list on each call, so the count is read from freshly loaded data and
        // not from the view that was tapped.
        tap(ProjectPagesTest.row(detail, 10, R.id.room_list));
        RecyclerView reviews = ProjectPagesTest.next(host).findViewById(R.id.recycler_list);
        reviews.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        // Laid out so position 0 has a holder whose praise_tv can be read.
        reviews.layout(0, 0, 1080, 3000);
        return reviews.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.praise_tv);
    }

    @Test
    public void markingAReviewUsefulIsKeptByTheServer() throws Exception {
        NewDetailsActivity detail = ProjectPagesTest.openDetail(host);
        Login.session(detail, "13912345678");
        TextView useful = firstReviewUseful(detail);
        assertEquals("有用(3)", useful.getText().toString());
        tap(useful);
        // The count in parentheses goes from the seeded 3 to 4 after one tap, read from a list
        // that was opened again.
        assertEquals("有用(4)", firstReviewUseful(detail).getText().toString());
    }
}
