/*
 * One test signs in, opens the map screen from the mine tab and counts the district markers on the
 * map. It then centres the map, taps text_id and draws a triangle on paint_view with three
 * synthetic touch events. The corners come from coordinates run through screen(), which projects
 * latitude and longitude to view pixels with the map's current zoom and centre. x and y place a
 * point on a 0..1 world square, and screen() scales the offset from the centre into pixels. Marker
 * counts read the map's overlays directly, so nothing about the marker bitmaps is checked.
 */
package com.weltatec.zf.shop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;
import com.weltatec.zf.AppHost;
import com.weltatec.zf.MainActivity;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.publicActivity.MapViewActivity;
import com.weltatec.zf.order.SignedIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Finding homes on the map from the mine tab: district markers, then an area drawn by hand. */
@RunWith(RobolectricTestRunner.class)
public class MapSearchTest {
    private final AppHost host = new AppHost();

    @Before
    public void setUp() throws Exception {
        host.startServer();
        // Location permissions and an enabled GPS provider are set up before the app starts, so
        // the map screen finds location available.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @After
    public void tearDown() {
        host.stopServer();
    }

    /**
     * Only Marker overlays are counted, so a drawn outline or any other overlay type does not
     * change the number.
     */
    private static long markers(BaiduMap map) {
        return map.getOverlays().stream().filter(o -> o instanceof Marker).count();
    }

    /** Where a coordinate is on the map view: Web Mercator, 256 px tiles, at the map's zoom and centre. */
    private static float[] screen(BaiduMap map, View view, double lat, double lng) {
        // 256·2^zoom is the world's width in pixels at this zoom; for example, zoom 17 gives
        // 256·131072 = 33,554,432 px.
        double scale = 256 * Math.pow(2, map.getMapStatus().zoom);
        LatLng c = map.getMapStatus().target;
        // Each axis is the view's centre plus the point's offset from the map target in world
        // units times scale; for example, 0.0007° of longitude is 0.0007/360 ≈ 1.94e-6 units,
        // which is about 65 px at zoom 17.
        return new float[]{(float) (view.getWidth() / 2.0 + (x(lng) - x(c.longitude)) * scale),
                (float) (view.getHeight() / 2.0 + (y(lat) - y(c.latitude)) * scale)};
    }

    private static double x(double lng) {
        // Longitude −180..180 maps to 0..1; for example, 0° gives 0.5 and 113.6783° gives about
        // 0.8158.
        return (lng + 180) / 360;
    }

    private static double y(double lat) {
        // At the equator s is 0, the log is 0 and y is 0.5; northern latitudes give y below 0.5,
        // so like screen y the value grows southward and points north of the centre land above it.
        double s = Math.sin(Math.toRadians(lat));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    private static void touch(View view, int action, float px, float py) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are the same instant and metaState is 0; the view handles the
        // event as if a finger touched it.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, px, py, 0));
    }

    @Test
    public void districtsThenADrawnArea() throws Exception {
        MainActivity main = SignedIn.home(host, "13900005001");
        main.findViewById(R.id.text_mine_title).performClick();
        AppHost.settle(Duration.ofMillis(600));
        main.findViewById(R.id.map_room_click).performClick();
        // follow waits until the host holds one more screen, so the newest entry below is the
        // screen the map tap started.
        host.follow(host.screens.size() + 1);
        MapViewActivity mapScreen = (MapViewActivity) host.screens.get(host.screens.size() - 1);
        AppHost.settle(Duration.ofMillis(600));
        MapView mapView = mapScreen.findViewById(R.id.m_map);
        BaiduMap map = mapView.getMap();
        // Used homes lie in eight districts: four of Zhengzhou, three of Shanghai, one of Beijing.
        assertEquals(8, markers(map));

        // The map is centred on the drawing area first, so the triangle's corners fall inside the
        // view.
        map.moveByGesture(MapStatusUpdateFactory.newLatLng(new LatLng(34.7892, 113.6783)));
        AppHost.settle(Duration.ofMillis(300));
        // text_id is tapped before the touches so that paint_view takes the drawn line.
        mapScreen.findViewById(R.id.text_id).performClick();
        AppHost.settle(Duration.ofMillis(300));
        // A triangle whose box holds two compounds, but whose inside holds only the first.
        float[] a = screen(map, mapView, 34.7900, 113.6776);
        float[] b = screen(map, mapView, 34.7884, 113.6776);
        float[] c = screen(map, mapView, 34.7884, 113.6790);
        View paint = mapScreen.findViewById(R.id.paint_view);
        // DOWN starts the line, MOVE adds b and UP ends it at c; with only these three points the
        // area is the triangle a-b-c.
        touch(paint, MotionEvent.ACTION_DOWN, a[0], a[1]);
        touch(paint, MotionEvent.ACTION_MOVE, b[0], b[1]);
        touch(paint, MotionEvent.ACTION_UP, c[0], c[1]);
        AppHost.settle(Duration.ofMillis(600));
        assertEquals(1, markers(map));
        // 金水花园's four homes for sale.
        assertEquals("区域内共找到\r4\r套房源", ((TextView) mapScreen.findViewById(R.id.whole_house_click)).getText().toString());
        // Tapping the count shows the homes in the area in the fragment placed in frame_layout.
        mapScreen.findViewById(R.id.whole_house_click).performClick();
        AppHost.settle(Duration.ofMillis(600));
        View homes = mapScreen.getSupportFragmentManager().findFragmentById(R.id.frame_layout).getView();
        assertEquals(4, ((RecyclerView) homes.findViewById(R.id.house_recycler)).getAdapter().getItemCount());
    }
}
