package com.weltatec.zf.order;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.AppHost;
import com.weltatec.zf.MainActivity;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.help.HelpCommitActivity;
import com.weltatec.zf.activity.help.HelpEeActivity;
import com.weltatec.zf.activity.help.HelpRecommendedActivity;
import com.weltatec.zf.activity.help.NextStepActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Help me find a home from the mine tab: the budget, the questions of each page, then homes within the budget and the choices. */
@RunWith(RobolectricTestRunner.class)
public class HelpFindHomeTest {
    private final AppHost host = new AppHost();

    @Before
    public void setUp() throws Exception {
        host.startServer();
    }

    @After
    public void tearDown() {
        host.stopServer();
    }

    private <T> T next(Class<T> type) throws Exception {
        host.follow(host.screens.size() + 1);
        return type.cast(host.screens.get(host.screens.size() - 1));
    }

    private void tap(android.app.Activity screen, int id) throws Exception {
        AppHost.settle(Duration.ofMillis(600));
        screen.findViewById(id).performClick();
    }

    @Test
    public void answersLeadToHomesWithinTheBudget() throws Exception {
        MainActivity main = SignedIn.home(host, "13900009101");
        tap(main, R.id.text_mine_title);
        tap(main, R.id.help_room_click);
        HelpEeActivity budget = next(HelpEeActivity.class);
        tap(budget, R.id.commit_click);
        NextStepActivity questions = next(NextStepActivity.class);
        assertEquals("你想要\n几居室？", ((TextView) questions.findViewById(R.id.title_text)).getText().toString());
        AppHost.settle(Duration.ofMillis(600));
        choose(questions.findViewById(R.id.recycler), "二居");
        tap(questions, R.id.commit_click);
        AppHost.settle(Duration.ofMillis(600));
        assertEquals("还有什么\n要求？", ((TextView) questions.findViewById(R.id.title_text)).getText().toString());
        tap(questions, R.id.commit_click);
        HelpCommitActivity commit = next(HelpCommitActivity.class);
        tap(commit, R.id.commit_click);
        HelpRecommendedActivity homes = next(HelpRecommendedActivity.class);
        AppHost.settle(Duration.ofMillis(600));
        assertEquals("您有1个找房条件", ((TextView) homes.findViewById(R.id.text_num)).getText().toString());
        // A down payment of 50万 at 30% reaches homes up to about 166万: one used home, with one room, not two.
        View used = homes.getSupportFragmentManager().getFragments().get(0).getView();
        assertEquals("为您找的0套二手房", ((TextView) used.findViewById(R.id.text_num)).getText().toString());
        // The quality homes stand in, lowest price first: the third reads its price in 万, unit price, rooms, area and community.
        assertEquals("880 万 73333元/㎡ 3室2厅 120㎡ 静安新城", texts(used.findViewById(R.id.no_recycler), 2, R.id.rceommend_item_money,
                R.id.rceommend_item_tv, R.id.rceommend_item_price, R.id.item_describe1, R.id.item_describe2, R.id.item_describe3));
    }

    /** The texts of the views with these ids in the row at the position of the laid-out list, one space between. */
    private static String texts(RecyclerView list, int position, int... ids) {
        layOut(list);
        StringBuilder b = new StringBuilder();
        for (int id : ids) b.append(b.length() > 0 ? " " : "").append(((TextView) list.getChildAt(position).findViewById(id)).getText());
        return b.toString();
    }

    /** Taps the choice showing the text (or the row that holds it) in the laid-out question list. */
    private static boolean choose(View v, String text) {
        if (v instanceof RecyclerView) layOut(v);
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
            for (View c = v; c != null; c = (View) c.getParent()) if (c.hasOnClickListeners()) return c.performClick();
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) if (choose(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    /** Lays the list out on a tall phone-sized area, so its rows are bound. */
    private static void layOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 3000);
    }
}
