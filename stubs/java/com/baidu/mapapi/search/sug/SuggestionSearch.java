// Stand-in for Baidu Map Search: suggestions with no data behind them; answers "nothing found" on the main thread.
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;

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
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onGetSuggestionResult(new SuggestionResult()));
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
