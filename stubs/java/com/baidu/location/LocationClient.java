// Stand-in for Baidu Location SDK: the device position comes from system properties zf.lat, zf.lng and zf.city.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * start() and requestLocation() each deliver one fix to the registered listeners on the main thread,
 * unless stop() comes first. Defaults: the centre of Zhengzhou (34.7466, 113.6254, "郑州市").
 */
public class LocationClient {
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private boolean started;

    public LocationClient(Context context) {
    }

    public static void setAgreePrivacy(boolean agree) {
    }

    public void setLocOption(LocationClientOption option) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        started = true;
        requestLocation();
    }

    public void stop() {
        started = false;
    }

    public void requestLocation() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!started) return;
            BDLocation location = device();
            for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) listener.onReceiveLocation(location);
        });
    }

    /** Stand-in hook, not in the library: the device's fix, from the settings; the searches know it as their one place. */
    public static BDLocation device() {
        return new BDLocation(Double.parseDouble(System.getProperty("zf.lat", "34.7466")),
                Double.parseDouble(System.getProperty("zf.lng", "113.6254")), System.getProperty("zf.city", "郑州市"));
    }
}
