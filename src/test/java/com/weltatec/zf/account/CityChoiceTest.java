/*
 * Takes the first start as far as the city page and checks its list, its search results and where
 * the chosen city ends up: the home screen's title and the server's saved place.
 */
package com.weltatec.zf.account;

import static com.weltatec.zf.account.Accounts.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.AppHost;
import com.weltatec.zf.MainActivity;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.publicActivity.CityChoiceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;

import apistub.ApiServer;

/** Choosing a city: the city page the first start opens, its search, and the home screen after. */
@RunWith(RobolectricTestRunner.class)
public class CityChoiceTest {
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
    public void firstStartChoosesACityFromTheServersList() throws Exception {
        MainActivity main = host.home();
        // Screen 1 is the splash, 2 the home screen and 3 the city page that the home screen opens
        // on a first start.
        host.follow(3);
        CityChoiceActivity city = (CityChoiceActivity) host.screens.get(2);
        RecyclerView list = city.findViewById(R.id.contact_list);
        // 10 served cities under 8 initials (the first initial's row carries the located, recent and hot cities)
        assertEquals(10 + 8, list.getAdapter().getItemCount());
        // the list is in, so no loading popup stays up over it
        PopupWindow loading = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(loading == null || !loading.isShowing());

        // "州" matches served cities such as 杭州, so the empty-result view must stay hidden.
        type(city, R.id.search_main_et, "州");
        assertEquals(View.GONE, city.findViewById(R.id.no_view).getVisibility());
        // tapCity lays the list out at 1080x1920 first, so the rows exist before it looks for the
        // name.
        assertTrue(Accounts.tapCity(city, "杭州"));
        // Delivers the city page's result to the home screen, as the system would when the page
        // finishes.
        Accounts.back(city, main);

        assertEquals("杭州", ((TextView) main.findViewById(R.id.title_city1)).getText().toString());
        // The choice must also reach the server: the first row of map_places carries the chosen
        // city's id.
        assertEquals("5", ApiServer.store().table("map_places").get(0).getAsJsonObject("place").get("city_id").getAsString());
    }

    @Test
    public void searchingAnUnservedCityShowsNothing() throws Exception {
        host.home();
        host.follow(3);
        CityChoiceActivity city = (CityChoiceActivity) host.screens.get(2);
        // 拉萨 is not among the served cities, so the search matches nothing and the empty-result
        // view shows.
        type(city, R.id.search_main_et, "拉萨");
        assertEquals(View.VISIBLE, city.findViewById(R.id.no_view).getVisibility());
    }
}
