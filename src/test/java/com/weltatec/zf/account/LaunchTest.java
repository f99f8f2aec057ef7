/*
 * Drives the app under Robolectric through later starts that follow a first pass to the home
 * screen. Each test checks the screen it lands on and the click count stored on the server for the
 * tapped ad. Each test gets its own AppHost, whose server runs only between setUp and tearDown.
 * Screens are read from the end of host.screens.
 */
package com.weltatec.zf.account;

import static com.weltatec.zf.account.Accounts.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonObject;
import com.weltatec.zf.AppHost;
import com.weltatec.zf.MainActivity;
import com.weltatec.zf.R;
import com.weltatec.zf.ServiceActivity;
import com.weltatec.zf.SplashScreenActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import apistub.ApiServer;

/** Later starts: the splash ad and its route; the home screen's daily ad of the chosen city. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchTest {
    private final AppHost host = new AppHost();

    @Before
    public void setUp() throws Exception {
        host.startServer();
    }

    @After
    public void tearDown() {
        host.stopServer();
    }

    private Activity last() {
        // Throws IndexOutOfBoundsException while no screen is open, since size() - 1 is then -1.
        return host.screens.get(host.screens.size() - 1);
    }

    private int clicks(int adId) {
        // Scans the ads table for the row with that id; get() throws NoSuchElementException when
        // no row matches.
        JsonObject ad = ApiServer.store().table("ads").stream().filter(a -> a.get("id").getAsInt() == adId).findFirst().get();
        // A row with no click_count yet counts as zero taps.
        return ad.has("click_count") ? ad.get("click_count").getAsInt() : 0;
    }

    @Test
    public void secondStartShowsTheSplashAdWhoseTapOpensItsPage() throws Exception {
        Accounts.home(host);
        // Accounts.home has already made the first start, so this launch is a later one.
        SplashScreenActivity splash = (SplashScreenActivity) host.launch();
        AppHost.settle(Duration.ofMillis(800));
        assertEquals(View.VISIBLE, splash.findViewById(R.id.rl_ad_layout).getVisibility());
        click(splash, R.id.img_ad);
        // The one tap is expected to open two screens: home second from the end and the ad page
        // last.
        host.follow(host.screens.size() + 2);
        assertTrue(host.screens.get(host.screens.size() - 2) instanceof MainActivity);
        assertEquals("https://m.housing.example/activity/spring", ((ServiceActivity) last()).getIntent().getStringExtra("html"));
        assertEquals(1, clicks(4));
    }

    @Test
    public void homeShowsTheDailyAdOfTheChosenCity() throws Exception {
        MainActivity main = host.home();
        // Waits for a third screen; the city is then tapped on it.
        host.follow(3);
        Accounts.tapCity(last(), "杭州");
        Accounts.back(last(), main);
        // the next start: skip the splash ad
        SplashScreenActivity splash = (SplashScreenActivity) host.launch();
        AppHost.settle(Duration.ofMillis(800));
        click(splash, R.id.text_to_home);
        host.follow(host.screens.size() + 1);
        // The longer pause lets the home screen show its daily ad before the ad is looked up on
        // top.
        AppHost.settle(Duration.ofMillis(1500));
        Accounts.onTop(R.id.img_ad).performClick();
        host.follow(host.screens.size() + 1);
        assertEquals("https://m.housing.example/activity/hangzhou", ((ServiceActivity) last()).getIntent().getStringExtra("html"));
        assertEquals(1, clicks(5));
    }
}
