// Stand-in for Baidu Map Search: suggestions that know one place, the device's position (LocationClient.device()), by its city; answers on the main thread.
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.model.LatLng;

public class SuggestionSearch {
    private OnGetSuggestionResultListener listener;

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    public boolean requestSuggestion(SuggestionSearchOption option) {
        OnGetSuggestionResultListener l = listener;
        SuggestionResult result = new SuggestionResult();
        BDLocation device = LocationClient.device();
        if (option.keyword != null && !option.keyword.isEmpty() && device.getCity().contains(option.keyword)) {
            result.error = SuggestionResult.ERRORNO.NO_ERROR;
            SuggestionResult.SuggestionInfo place = new SuggestionResult.SuggestionInfo();
            place.key = device.getCity();
            place.address = device.getCity();
            place.pt = new LatLng(device.getLatitude(), device.getLongitude());
            result.suggestions.add(place);
        }
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onGetSuggestionResult(result));
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
