package com.weltatec.zf.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.VideoView;

import com.weltatec.zf.AppHost;
import com.weltatec.zf.MainActivity;
import com.weltatec.zf.R;
import com.weltatec.zf.find.WebActivity;
import com.weltatec.zf.jcamera.VideoPlayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.time.Duration;

/** The calculator page of the mine tab in WebActivity, and a video the page hands to the app through the bridge. */
@RunWith(RobolectricTestRunner.class)
public class WebBridgeTest {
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
    public void calculatorPageThenAVideoFromThePage() throws Exception {
        MainActivity main = SignedIn.home(host, "13900009201");
        main.findViewById(R.id.text_mine_title).performClick();
        AppHost.settle(Duration.ofMillis(600));
        main.findViewById(R.id.calculator_click).performClick();
        host.follow(host.screens.size() + 1);
        WebActivity web = (WebActivity) host.screens.get(host.screens.size() - 1);
        WebView page = web.findViewById(R.id.web_view_get_house);
        assertEquals("https://calc.rental-app.example?source=app", shadowOf(page).getLastLoadedUrl());
        Object bridge = shadowOf(page).getJavascriptInterface("android");
        Method play = bridge.getClass().getMethod("handleViewVideo", String.class, String.class);
        play.setAccessible(true);
        play.invoke(bridge, "https://calc.rental-app.example/cover.png", "https://calc.rental-app.example/guide.mp4");
        host.follow(host.screens.size() + 1);
        VideoPlayActivity video = (VideoPlayActivity) host.screens.get(host.screens.size() - 1);
        assertEquals("https://calc.rental-app.example/guide.mp4", shadowOf((VideoView) video.findViewById(R.id.video_view)).getVideoPath());
    }
}
