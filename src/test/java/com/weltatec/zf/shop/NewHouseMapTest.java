/*
 * Two tests cover the new-house layer of the map screen, which newHouseMap reaches by signing in,
 * opening the map from the mine tab and selecting its third tab. The first test counts district
 * markers and taps one. It then pans to a project and taps its marker, checks the project card and
 * the details intent it starts, and opens the list of projects in view. The second test types a
 * total price range into the filter panel and counts the markers left. Markers are found among the
 * map's overlays by latitude, so the tests rely on the server's coordinates, not on marker order.
 */
package com.weltatec.zf.shop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.google.android.material.tabs.TabLayout;
import com.weltatec.zf.AppHost;
import com.weltatec.zf.MainActivity;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.newHouse.NewDetailsActivity;
import com.weltatec.zf.activity.publicActivity.MapViewActivity;
import com.weltatec.zf.order.SignedIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** New-house projects on the map from the mine tab: a district, a project's card and the list in view; the filter bar narrowing them. */
@RunWith(RobolectricTestRunner.class)
public class NewHouseMapTest {
    private final AppHost host = new AppHost();

    @Before
    public void setUp() throws Exception {
        host.startServer();
        // Location permissions and an enabled GPS provider are set up before the app starts, as
        // the map screen needs them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @After
    public void tearDown() {
        host.stopServer();
    }

    /**
     * The path is the same as the used-home map up to the tab choice, with a different signed-in
     * user.
     */
    private MapViewActivity newHouseMap() throws Exception {
        MainActivity main = SignedIn.home(host, "13900005002");
        main.findViewById(R.id.text_mine_title).performClick();
        AppHost.settle(Duration.ofMillis(600));
        main.findViewById(R.id.map_room_click).performClick();
        host.follow(host.screens.size() + 1);
        MapViewActivity mapScreen = (MapViewActivity) host.screens.get(host.screens.size() - 1);
        AppHost.settle(Duration.ofMillis(600));
        ((TabLayout) mapScreen.findViewById(R.id.my_tab)).getTabAt(2).select();
        AppHost.settle(Duration.ofMillis(600));
        return mapScreen;
    }

    private static BaiduMap map(MapViewActivity mapScreen) {
        return ((MapView) mapScreen.findViewById(R.id.m_map)).getMap();
    }

    /**
     * A latitude within 1e-6 degrees of lat picks the marker, so two markers at the same latitude
     * would give the first one; get() throws if none matches, which fails the test.
     */
    private static Marker markerAt(BaiduMap map, double lat) {
        return (Marker) map.getOverlays().stream().filter(o -> o instanceof Marker && Math.abs(((Marker) o).getPosition().latitude - lat) < 1e-6).findFirst().get();
    }

    private static long markers(BaiduMap map) {
        return map.getOverlays().stream().filter(o -> o instanceof Marker).count();
    }

    @Test
    public void aDistrictThenAProjectOpensItsDetails() throws Exception {
        MapViewActivity mapScreen = newHouseMap();
        BaiduMap map = map(mapScreen);
        // Projects lie in five districts (three of Zhengzhou, two of Shanghai); 金水区 holds two, marked at their middle.
        assertEquals(5, markers(map));
        // The district marker sits at the mean of its two projects' latitudes: (34.7853 + 34.7757)
        // / 2 = 34.7805.
        map.clickMarker(markerAt(map, (34.7853 + 34.7757) / 2));
        AppHost.settle(Duration.ofMillis(600));
        // The projects of the view are asked for as the user pans to one.
        map.moveByGesture(MapStatusUpdateFactory.newLatLng(new LatLng(34.7853, 113.6861)));
        AppHost.settle(Duration.ofMillis(600));
        map.clickMarker(markerAt(map, 34.7853));
        AppHost.settle(Duration.ofMillis(600));
        assertEquals("金水湾·云庭", ((TextView) mapScreen.findViewById(R.id.rceommend_item_title)).getText().toString());
        mapScreen.findViewById(R.id.new_house_layout_dan).performClick();
        // The shadow of the map screen records the intent without starting the screen, so the map
        // stays on top for the list tap below.
        Intent next = shadowOf(mapScreen).getNextStartedActivity();
        assertEquals(NewDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The project id travels as a String extra, so getStringExtra is used and "3001" is
        // compared as text.
        assertEquals("3001", next.getStringExtra("id"));
        // The list of the projects in view.
        mapScreen.findViewById(R.id.whole_house_list_click).performClick();
        AppHost.settle(Duration.ofMillis(600));
        View list = mapScreen.getSupportFragmentManager().findFragmentById(R.id.frame_layout).getView();
        // One row is expected: after the pan, the list holds only the projects inside the current
        // view.
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.house_recycler)).getAdapter().getItemCount());
    }

    @Test
    public void aTypedTotalPriceNarrowsTheMarkers() throws Exception {
        MapViewActivity mapScreen = newHouseMap();
        ((TabLayout) mapScreen.screen.findViewById(R.id.xq_tab)).getTabAt(1).select();
        ((EditText) mapScreen.screen.findViewById(R.id.item_small_price)).setText("100");
        ((EditText) mapScreen.screen.findViewById(R.id.item_large_price)).setText("300");
        // The prices take effect only when item_determine_region is tapped; typing alone does not
        // trigger a search.
        mapScreen.screen.findViewById(R.id.item_determine_region).performClick();
        AppHost.settle(Duration.ofMillis(600));
        // Two projects cost 1-3 million in all, each in its own business area.
        assertEquals(2, markers(map(mapScreen)));
    }
}
