// Stand-in for Baidu Map Search: POI search with no data behind it; every search answers "nothing found" on the main thread.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

public class PoiSearch {
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchNearby(PoiNearbySearchOption option) {
        return answer();
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        return answer();
    }

    private boolean answer() {
        OnGetPoiSearchResultListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onGetPoiResult(new PoiResult()));
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
