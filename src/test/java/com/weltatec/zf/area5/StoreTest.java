package com.weltatec.zf.area5;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.AppHost;
import com.weltatec.zf.MainActivity;
import com.weltatec.zf.R;
import com.weltatec.zf.area9.SignedIn;
import com.weltatec.zf.find.BrokerActivity;
import com.weltatec.zf.find.MainStoreActivity;
import com.weltatec.zf.find.WebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.time.Duration;

/**
 * A store, opened as the web pages do through WebActivity's JavaScript bridge (the calculator page of
 * the mine tab here), then its agents.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {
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
    public void storeFromTheWebBridgeThenItsAgents() throws Exception {
        MainActivity main = SignedIn.home(host, "13900005003");
        main.findViewById(R.id.text_mine_title).performClick();
        AppHost.settle(Duration.ofMillis(600));
        main.findViewById(R.id.calculator_click).performClick();
        host.follow(host.screens.size() + 1);
        WebActivity web = (WebActivity) host.screens.get(host.screens.size() - 1);
        Object bridge = shadowOf((WebView) web.findViewById(R.id.web_view_get_house)).getJavascriptInterface("android");
        Method open = bridge.getClass().getMethod("handleViewDetails", String.class);
        open.setAccessible(true);
        open.invoke(bridge, "5401");
        host.follow(host.screens.size() + 1);
        MainStoreActivity store = (MainStoreActivity) host.screens.get(host.screens.size() - 1);
        AppHost.settle(Duration.ofMillis(300));
        assertEquals("郑州市金水区花园路与农业路交叉口东50米", ((TextView) store.findViewById(R.id.address)).getText().toString());
        store.findViewById(R.id.agent).performClick();
        host.follow(host.screens.size() + 1);
        BrokerActivity agents = (BrokerActivity) host.screens.get(host.screens.size() - 1);
        RecyclerView list = agents.findViewById(R.id.recycler);
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
