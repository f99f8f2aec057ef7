// Stand-in for Baidu Map Search: geocoder that knows one place, the device's position (LocationClient.device()), by its city; answers on the main thread.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.search.core.PoiInfo;

public class GeoCoder {
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        OnGetGeoCoderResultListener l = listener;
        ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        BDLocation device = LocationClient.device();
        // Only the exact device fix is found, and every other point is reported as not found,
        // whereas the SDK looks up any point.
        if (option.location != null && option.location.latitude == device.getLatitude() && option.location.longitude == device.getLongitude()) {
            result.error = ReverseGeoCodeResult.ERRORNO.NO_ERROR;
            result.address = device.getCity();
            PoiInfo place = new PoiInfo();
            place.setName(device.getCity());
            place.setAddress(device.getCity());
            place.setLocation(option.location);
            result.poiList.add(place);
        }
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onGetReverseGeoCodeResult(result));
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
