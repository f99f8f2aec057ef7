/*
 * Shows a paged, searchable list of stores and a button that opens a store map page. Each search
 * sends the device's coordinates when Constants already holds a positive latitude. When no such
 * latitude is held and Q.isOPen(this) returns true, location permission is asked first, and
 * isMapStore decides whether the result then loads the list or opens the map. Pull-to-refresh,
 * load-more and every edit of the search box set page and call index, whose reply either replaces
 * or appends rows in dataListList. That list is the same object the adapter reads, so replies
 * change it in place and then notify the adapter.
 */
package com.weltatec.zf.find;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.mapapi.model.LatLng;
import com.permissionx.guolindev.PermissionX;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.databinding.FindStoreActivityBinding;
import com.weltatec.zf.interfaces.HttpCallBack;
import com.weltatec.zf.utils.Constants;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.MyLocation;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.view.CustomDialog;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FindStoreActivity extends BaseActivity {
    private FindStoreActivityBinding inflate;
    private FindStoreAdapter findAdapter;
    private FindStoreActivity mActivity;
    /**
     * Set only by the refresh and load-more listeners, so it stays null until the first pull or
     * swipe, and loads before that skip the finish calls.
     */
    private RefreshLayout refresh;
    /**
     * One-based page number; a reply for page 1 replaces the list, and a reply for any higher page
     * appends to it.
     */
    private int page = 1;
    /** Advanced by every page-1 request. */
    private int listGeneration = 0;
    private String keyWord;
    /**
     * Passed through to HttpServer with each request; cleared before every refresh, load-more and
     * keyword request, and set back to true once a reply that is not dropped has been handled.
     */
    private boolean isUsedList = true;
    /**
     * Handed to FindStoreAdapter in initView, so it must be changed in place and never reassigned,
     * or the adapter would keep showing the old list.
     */
    private List<FindStoreBean> dataListList = new ArrayList<>();
    private LatLng latLng = new LatLng(0, 0);
    /**
     * When 1, the step after the permission flow opens the map page instead of loading the list;
     * only the map button sets it, and nothing sets it back to 0.
     */
    private int isMapStore = 0;
    /**
     * Taken from the launching intent and forwarded unchanged to the map page and to each store's
     * detail page.
     */
    private String url = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflate = FindStoreActivityBinding.inflate(LayoutInflater.from(this));
        setContentView(inflate.getRoot());
        mActivity = this;
        initView();
        initData();
    }

    private void initData() {
        inflate.titleView.setOnFinishClickListener((v, p) -> finish());
        //门店地图
        inflate.newCleaning.setOnClickListener(v -> {
            // A latitude above zero counts as a known position; at zero or below, the permission
            // flow runs when Q.isOPen(this) returns true, and otherwise the map opens without
            // asking.
            if (Constants.LATITUDE > 0) {
                webMapStore();
            } else {
                if (Q.isOPen(this)) {
                    isMapStore = 1;
                    setPermission();
                } else {
                    webMapStore();
                }
            }
        });
        //搜索门店
        inflate.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each keystroke sends a new page-1 request, and each one advances listGeneration,
                // so only the reply to the latest keystroke is shown.
                keyWord = s.toString();
                isUsedList = false;
                page = 1;
                index();
            }
        });
    }

    private void webMapStore() {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("type", 3);
        intent.putExtra("title", "门店地图");
        intent.putExtra("url", url);
        LaunchUtil.launchPage(this, intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private void initView() {
        // getStringExtra returns null when the extra is absent, and that null is forwarded as is.
        url = getIntent().getStringExtra("url");
        inflate.titleView.setTitle("找门店");
        inflate.recycler.setLayoutManager(new LinearLayoutManager(this));
        inflate.recycler.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelOffset(R.dimen._10dp),
                getResources().getDimensionPixelOffset(R.dimen._10dp), true, 8));
        findAdapter = new FindStoreAdapter(this, dataListList);
        inflate.recycler.setAdapter(findAdapter);
        findAdapter.setClickListener((v, position) -> {
            // getLayoutPosition reports -1 while the row has no position in the current layout,
            // and that value would make the list lookup fail.
            if (position < 0) return;
            if (isFastDoubleClick()) {
                String id = dataListList.get(position).getId();
                Intent intent = new Intent(this, MainStoreActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("url", url);
                LaunchUtil.launchPage(this, intent);
            }
        });
        findAdapter.setOnNavigateListener((v, position) -> {
            if (isFastDoubleClick()) {
                FindStoreBean dataBean = dataListList.get(position);
                FindStoreBean.GeoBean geoBean = dataBean.get_geo();
                // For a store without geo data, the navigate tap does nothing.
                if (geoBean != null) {
                    headWindow(dataBean.getAddress(), geoBean.getLat(), geoBean.getLng());
                }
            }
        });
        // Listeners are attached before the first load, so a pull during that load is already
        // handled.
        initSmart();
        // Same branching as the map button, but isMapStore is still 0 here, so the permission
        // result loads the list.
        if (Constants.LATITUDE > 0) {
            index();
        } else {
            if (Q.isOPen(this)) {
                setPermission();
            } else {
                index();
            }
        }
    }

    private void setPermission() {
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        PermissionX.init(this)
                .permissions(permissionList)
                .explainReasonBeforeRequest()
                .onExplainRequestReason((scope, deniedList, beforeRequest) -> {
                    // beforeRequest is true only for the explanation shown ahead of the system
                    // prompt; after a refusal, nothing is shown from here.
                    if (beforeRequest) {
                        scope.showRequestReasonDialog(new CustomDialog(mActivity, deniedList, "位置权限使用说明",
                                "我们访问您的位置信息是为了计算当前位置与门店的距离，向您提供距离信息。\n\n" +
                                        "点击“同意”开始申请权限。\n" +
                                        "点击“不同意”不申请任何权限并关闭当前窗口", "同意", "不同意"));
                    }
                })
                .onForwardToSettings((scope, deniedList) -> {        //提示去开启权限
                    scope.showForwardToSettingsDialog(new CustomDialog(mActivity, deniedList, "寻屋助手已无权申请位置权限",
                            "如果您需要计算当前位置与门店的距离，请您手动授权位置使用权限，否则系统无法计算距离。\n\n" +
                                    "点击“去开启位置权限”将打开寻屋助手应用详情，您可以查看应用信息并手动打开位置权限。\n" +
                                    "点击“不开启”不申请任何权限并关闭当前窗口", "去开启位置权限", "不开启"));
                })
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        // Permission can be granted while no latitude is held yet, so in that case
                        // a location fix is fetched before continuing.
                        if (Constants.LATITUDE > 0) {
                            if (isMapStore == 1) {
                                webMapStore();
                            } else {
                                index();
                            }
                        } else {
                            new MyLocation(mActivity, "3").setListener((v, d, p) -> {
                                // The callback acts only when its second argument equals the same
                                // "3" tag given to the constructor; any other result is ignored.
                                if (TextUtils.equals(d, "3")) {
                                    if (isMapStore == 1) {
                                        webMapStore();
                                    } else {
                                        index();
                                    }
                                }
                            });
                        }
                    } else {
                        // If any location permission is refused, the list still loads (or the map
                        // opens), without lat and lng.
                        if (isMapStore == 1) {
                            webMapStore();
                        } else {
                            index();
                        }
                    }
                });
    }

    private void initSmart() {
        inflate.smart.setOnRefreshListener(refreshLayout -> {
            refresh = refreshLayout;
            isUsedList = false;
            page = 1;
            index();
        });
        inflate.smart.setOnLoadMoreListener(refreshLayout -> {
            refresh = refreshLayout;
            isUsedList = false;
            // The page is advanced before the request, so the reply is handled as that next page.
            page++;
            index();
        });
    }

    private void index() {
        Request<JSONObject> mRequest = NoHttp.createJsonObjectRequest("https://api.storefinder.example//api/store/seekStore",
                RequestMethod.GET);
        // The TreeMap keeps the parameters in key order; keyword is null until the search box is
        // first edited.
        Map<String, Object> params = new TreeMap<>();
        params.put("keyword", keyWord);
        if (Constants.LATITUDE > 0) {
            params.put("lat", Constants.LATITUDE);
            params.put("lng", Constants.LONGITUDE);
        }
        params.put("page", page);
        // Copied into a final because page may change again before the reply arrives.
        final int requestPage = page;
        // Example: a load-more for page 3 is sent at generation 4, then a keystroke sends page 1
        // at generation 5; when the page-3 reply arrives, it sees 4 != 5 and is dropped.
        if (page == 1) listGeneration++;
        final int requestGeneration = listGeneration;
        HttpServer.getInstance().add(this, mRequest, params, new HttpCallBack<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) throws JSONException {
                // Replies to requests sent before the latest page-1 request are dropped, so an old
                // keyword's or an old page's rows never land in the new list; a dropped load-more
                // still ends its animation.
                if (requestGeneration != listGeneration) {
                    if (refresh != null) refresh.finishLoadMore();
                    return;
                }
                // The list is cleared before the payload is checked, so a page-1 reply with an
                // error or no list leaves the list empty and shows noView.
                if (requestPage == 1) {
                    dataListList.clear();
                    if (refresh != null) {
                        refresh.finishRefresh();
                    }
                } else {
                    if (refresh != null) {
                        refresh.finishLoadMore();
                    }
                }
                // Rows are added only when isErrcode returns a JSONObject; any other result leaves
                // length at 0.
                Object object = isErrcode("找门店", what, response.get());
                int length = 0;
                if (object != null && object instanceof JSONObject) {
                    JSONObject jsonObj = (JSONObject) object;
                    JSONArray jsonArray = mJSONArray(jsonObj, "list");
                    if (jsonArray != null && jsonArray.length() > 0) {
                        length = jsonArray.length();
                        for (int i = 0, len = jsonArray.length(); i < len; i++) {
                            FindStoreBean listInfo = gson.fromJson(jsonArray.getJSONObject(i).toString(), FindStoreBean.class);
                            dataListList.add(listInfo);
                        }
                    }
                    // Given the array even when it is null or empty, together with the current
                    // list and the refresh layout.
                    loadMore(jsonArray, dataListList, refresh);
                }
                int size = dataListList.size();
                if (requestPage == 1) {
                    findAdapter.notifyDataSetChanged();
                } else {
                    if (length > 0) {
                        // Example: 10 rows are shown and a page-2 reply brings 10 more, so size is
                        // 20 and rows 10 to 19 are announced as inserted.
                        findAdapter.notifyItemRangeInserted(size - length, length);
                    }
                }
                if (dataListList.size() > 0) {
                    inflate.noView.setVisibility(View.GONE);
                } else {
                    inflate.noView.setVisibility(View.VISIBLE);
                }
                isUsedList = true;
            }
        }, 57, isUsedList, true, null, null);
    }
}
