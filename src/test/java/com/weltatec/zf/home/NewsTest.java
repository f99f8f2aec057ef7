/*
 * Taps icons in the home screen's bottom grid and checks where each route lands: grid position 0
 * opens news, 3 an article, and 2 a web page in ServiceActivity with its address as the html
 * extra. tapIcon settles first, so the grid is filled before the row is clicked. next follows one
 * more screen and returns the newest. Each test gets the stub server started before it and stopped
 * after it.
 */
package com.weltatec.zf.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.AppHost;
import com.weltatec.zf.MainActivity;
import com.weltatec.zf.R;
import com.weltatec.zf.ServiceActivity;
import com.weltatec.zf.activity.publicActivity.InformationDetailsActivity;
import com.weltatec.zf.activity.publicActivity.NewsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The home icons route through MainBannerClick: news (4), an article (8), a web page (route type 0). */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {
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
    public void newsIconOpensCategoriesThenArticle() throws Exception {
        MainActivity main = host.home();
        tapIcon(main, 0);
        Activity news = next();
        assertEquals(NewsActivity.class, news.getClass());
        // The categories and the first list load from the server, so the list is read only after
        // settling.
        AppHost.settle(Duration.ofMillis(800));
        // The first category (楼市快讯) in Shanghai: two articles, the newest first.
        RecyclerView list = news.findViewById(R.id.recycler);
        assertEquals(2, list.getAdapter().getItemCount());
        // The click goes to the row's inner onClick view, not to the row itself.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.onClick).performClick();
        Activity detail = next();
        AppHost.settle(Duration.ofMillis(500));
        assertEquals("12月上海二手房挂牌量下降", ((TextView) detail.findViewById(R.id.title_in)).getText().toString());
    }

    @Test
    public void iconsRouteToArticleOrWebPage() throws Exception {
        MainActivity main = host.home();
        tapIcon(main, 3);
        Activity article = next();
        assertTrue(article instanceof InformationDetailsActivity);
        AppHost.settle(Duration.ofMillis(500));
        assertEquals("首次购房全流程指南", ((TextView) article.findViewById(R.id.title_in)).getText().toString());
        // The same home screen is tapped again; the article stays in the screens list, and next
        // takes the screen this tap adds.
        tapIcon(main, 2);
        Activity web = next();
        assertEquals(ServiceActivity.class, web.getClass());
        assertEquals("https://www.example.com/loan", web.getIntent().getStringExtra("html"));
    }

    private void tapIcon(MainActivity main, int position) throws Exception {
        // Settles before each tap so the grid's rows exist when they are looked up by position.
        AppHost.settle(Duration.ofMillis(800));
        RecyclerView grid = main.findViewById(R.id.recycler_view_bottom);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private Activity next() throws Exception {
        host.follow(host.screens.size() + 1);
        return host.screens.get(host.screens.size() - 1);
    }
}
