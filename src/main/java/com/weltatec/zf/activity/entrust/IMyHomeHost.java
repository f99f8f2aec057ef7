/*
 * Declares what a host must supply to code that uses this interface. That covers closing a
 * skeleton screen, showing and dismissing a bottom window, reading a JSON array or object by tag,
 * guarding double clicks, loading more items into a refresh layout, logging, and returning an
 * Activity and Context.
 */
package com.weltatec.zf.activity.entrust;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public interface IMyHomeHost {
    void closeSkeletonScreen();

    void publicShowBottom();

    void publicDismissBottom();

    void publicWindowBottom(View view);

    JSONArray mJSONArray(JSONObject jsonObj, String tag);

    JSONObject mJSONObject(JSONObject jsonObj, String tag);

    boolean isFastDoubleClick();

    void loadMore(JSONArray mjsonArray, List<?> mResult, RefreshLayout smartRefreshLayout);

    void logOutPut(String msg);

    Activity getActivity();
    Context getContext();
}
