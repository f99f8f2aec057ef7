/*
 * Checks two rules of the home feed against the stub server, which is started and stopped around
 * each test. One test opens home through Accounts and lays the feed out so the needs card at
 * position 3 is bound. It then taps a price answer in the card's inner list and expects the next
 * started activity to be the login screen. The other test loads home, stops the server, pulls to
 * refresh, and checks that the price and the feed count are still the ones loaded before.
 */
package com.weltatec.zf.home;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltatec.zf.AppHost;
import com.weltatec.zf.LogInActivity;
import com.weltatec.zf.MainActivity;
import com.weltatec.zf.R;
import com.weltatec.zf.account.Accounts;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Rules the home feed rests on: answering a needs card asks for login; a failed reload keeps the page. */
@RunWith(RobolectricTestRunner.class)
public class HomeRulesTest {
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
    public void needsCardAsksLoginFirst() throws Exception {
        MainActivity main = Accounts.home(host);
        AppHost.settle(Duration.ofMillis(1000));
        RecyclerView likes = main.findViewById(R.id.recommend_new);
        // Lay the feed out on a phone-sized area, so the rows down to the card at 3 are bound.
        likes.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        likes.layout(0, 0, 1080, 1920);
        // The card holds a list of its own; the price button of that list's first row is the
        // answer tapped.
        RecyclerView card = likes.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.recycler);
        card.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.popup_price).performClick();
        AppHost.settle(Duration.ofMillis(200));
        // The login screen is only started, not shown, so it is read from the application's
        // started activities.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LogInActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void failedReloadKeepsTheShownFeed() throws Exception {
        MainActivity main = host.home();
        AppHost.settle(Duration.ofMillis(1000));
        // Stopping the server before the refresh makes the reload fail.
        host.stopServer();
        ((SmartRefreshLayout) main.findViewById(R.id.refresh_layout)).autoRefresh();
        AppHost.settle(Duration.ofMillis(1500));
        // These are the same values the feed showed before the reload, 90374 and 14 rows.
        assertEquals("90374", ((TextView) main.findViewById(R.id.text_price)).getText().toString());
        assertEquals(14, ((RecyclerView) main.findViewById(R.id.recommend_new)).getAdapter().getItemCount());
    }
}
