/*
 * Shows a searchable, paged list of stores fetched with a GET request, sending the device latitude
 * and longitude only when a location is already stored in Constants. initView builds the list
 * around the shared dataListList and either loads at once or first runs the location-permission
 * flow in setPermission; initData wires the back button, the map button and the search box. Every
 * load goes through index, steered by the page counter: search edits and pull-to-refresh reset it
 * to 1, load-more raises it, and each reply either replaces or extends dataListList. isMapStore
 * tells the permission callbacks whether to open the map page or load the list.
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

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.mapapi.model.LatLng;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.databinding.FindStoreNewActivityBinding;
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

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 找门店
 */
public class FindStoreNewActivity extends BaseActivity {
    private FindStoreNewActivity mActivity;
    private FindStoreNewActivityBinding inflate;
    /**
     * Page number sent with each request, starting at 1; a page-1 reply replaces the list and any
     * higher page appends to it.
     */
    private int page = 1;
    /** Advanced by every page-1 request. */
    private int listGeneration = 0;
    /**
     * Set to false before search, refresh and load-more requests and back to true after each
     * handled reply; its value at send time is handed to HttpServer.add.
     */
    private boolean isUsedList = true;
    /**
     * Owned here and passed by reference to the adapter in initView, so index edits this list in
     * place and then notifies the adapter.
     */
    private List<FindStoreBean> dataListList = new ArrayList<>();
    private FindStoreNewAdapter findAdapter;
    private String keyWord;
    private LatLng latLng = new LatLng(0, 0);
    /**
     * Assigned only by the refresh and load-more listeners, so it stays null for the first load
     * and for loads started by search or the permission flow; hence every use is null-checked.
     */
    private RefreshLayout refresh;
    /**
     * Set to 1 only when the map button starts the permission flow, so the flow's callbacks open
     * the map page instead of reloading the list.
     */
    private int isMapStore = 0;
    /**
     * Read from the launching Intent in initView and forwarded to both the map page and every
     * store detail page.
     */
    private String url = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflate = FindStoreNewActivityBinding.inflate(LayoutInflater.from(this));
        setContentView(inflate.getRoot());
        mActivity = this;
        initView();
        initData();
    }

    private void initData() {
        inflate.imgBack.setOnClickListener(v -> finish());
        inflate.newCleaning.setOnClickListener(v -> {
            // A positive Constants.LATITUDE counts as a known location, so the map opens at once;
            // otherwise, when Q.isOPen returns true, the map is opened from the permission
            // callbacks instead.
            if (Constants.LATITUDE > 0) {
                webMapStore();
            } else {
                boolean open = Q.isOPen(mActivity);
                if (open) {
                    isMapStore = 1;
                    setPermission();
                } else {
                    webMapStore();
                }
            }
        });
        inflate.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, so typing "a" then "ab" sends two page-1 requests;
                // listGeneration goes to 1 and then 2, and a late reply for "a" is dropped.
                keyWord = s.toString();
                isUsedList = false;
                page = 1;
                index();
            }
        });
    }

    private void webMapStore() {
        Intent intent = new Intent(mActivity, WebActivity.class);
        intent.putExtra("type", 3);
        intent.putExtra("title", "门店地图");
        intent.putExtra("url", url);
        LaunchUtil.launchPage(mActivity, intent);
    }

    private void initView() {
        url = getIntent().getStringExtra("url");
        inflate.textTitle.setText("找门店");
        inflate.recycler.setLayoutManager(new LinearLayoutManager(mActivity));
        inflate.recycler.setItemAnimator(new DefaultItemAnimator());
        inflate.recycler.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelOffset(R.dimen._10dp), false, 4));
        findAdapter = new FindStoreNewAdapter(mActivity, dataListList);
        inflate.recycler.setAdapter(findAdapter);
        findAdapter.setClickListener((itemView, pos) -> {
            // getLayoutPosition can return -1 while the row is being laid out, so a negative
            // position is ignored before indexing dataListList.
            if (pos >= 0 && isFastDoubleClick()) {
                String id = dataListList.get(pos).getId();
                Intent intent = new Intent(mActivity, StoreDetailActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("url", url);
                LaunchUtil.launchPage(mActivity, intent);
            }
        });
        findAdapter.setOnNavigateListener((itemView, pos) -> {
            if (isFastDoubleClick()) {
                FindStoreBean findStoreBean = dataListList.get(pos);
                FindStoreBean.GeoBean geoBean = findStoreBean.get_geo();
                // Rows whose store carries no _geo object do nothing when the navigate button is
                // tapped.
                if (geoBean != null) {
                    headWindow(findStoreBean.getAddress(), geoBean.getLat(), geoBean.getLng());
                }
            }
        });
        initSmart();
        // initSmart runs first so the refresh and load-more listeners are in place before the
        // first reply arrives.
        if (Constants.LATITUDE > 0) {
            index();
        } else {
            boolean open = Q.isOPen(mActivity);
            if (open) {
                setPermission();
            } else {
                index();
            }
        }
    }

    //定位权限
    private void setPermission() {
        //请求权限
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        PermissionX.init(mActivity).permissions(permissionList)
                .explainReasonBeforeRequest()
                .onExplainRequestReason((ExplainScope scope, List<String> deniedList, boolean beforeRequest) -> {
                    if (beforeRequest) {
                        scope.showRequestReasonDialog(new CustomDialog(mActivity, deniedList,
                                "位置权限使用说明",
                                "我们访问您的位置信息是为了计算当前位置与门店的距离，向您提供距离信息。\n\n点击“同意”开始申请权限。\n点击“不同意”不申请任何权限并关闭当前窗口",
                                "同意", "不同意"));
                    }
                })
                .onForwardToSettings((ForwardScope scope, List<String> deniedList) -> {
                    scope.showForwardToSettingsDialog(new CustomDialog(mActivity, deniedList,
                            "示例应用已无权申请位置权限",
                            "如果您需要计算当前位置与门店的距离，请您手动授权位置使用权限，否则系统无法计算距离。\n\n点击“去开启位置权限”将打开示例应用应用详情，您可以查看应用信息并手动打开位置权限。\n点击“不开启”不申请任何权限并关闭当前窗口",
                            "去开启位置权限", "不开启"));
                })
                .request((allGranted, grantedList, deniedList) -> {
                    // Denial still loads the list (or opens the map), just without lat/lng, so the
                    // screen is never left empty for lack of permission.
                    if (allGranted) {
                        if (Constants.LATITUDE > 0) {
                            if (isMapStore == 1) {
                                webMapStore();
                            } else {
                                index();
                            }
                        } else {
                            // The list or map loads only once the location listener reports the
                            // same "3" tag passed to the constructor, so nothing loads until that
                            // callback fires.
                            MyLocation myLocation = new MyLocation(mActivity, "3");
                            myLocation.setListener((view, type, location) -> {
                                if (TextUtils.equals(type, "3")) {
                                    if (isMapStore == 1) {
                                        webMapStore();
                                    } else {
                                        index();
                                    }
                                }
                            });
                        }
                    } else {
                        if (isMapStore == 1) {
                            webMapStore();
                        } else {
                            index();
                        }
                    }
                });
    }

    //刷新与加载更多
    private void initSmart() {
        // A pull resets paging to page 1, and the captured layout lets index stop the refresh
        // animation when the reply comes back.
        inflate.smart.setOnRefreshListener(refreshLayout -> {
            refresh = refreshLayout;
            isUsedList = false;
            page = 1;
            index();
        });
        inflate.smart.setOnLoadMoreListener(refreshLayout -> {
            refresh = refreshLayout;
            isUsedList = false;
            // The page is raised before the request is sent, so the reply is treated as an append.
            page++;
            index();
        });
    }

    //接口请求
    private void index() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.store-finder.example//api/store/seekStore", RequestMethod.GET);
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("keyword", keyWord);
        if (Constants.LATITUDE > 0) {
            params.put("lat", Constants.LATITUDE);
            params.put("lng", Constants.LONGITUDE);
        }
        params.put("page", page);
        // Page and generation are copied into finals so that the callback judges the request it
        // belongs to, not whatever values the fields hold by the time the reply arrives.
        final int requestPage = page;
        if (page == 1) listGeneration++;
        final int requestGeneration = listGeneration;
        HttpServer.getInstance().add(mActivity, request, params, (what, response) -> {
            // Replies to requests sent before the latest page-1 request are dropped, so an old
            // keyword's or an old page's rows never land in the new list; a dropped load-more
            // still ends its animation.
            if (requestGeneration != listGeneration) {
                if (refresh != null) refresh.finishLoadMore();
                return;
            }
            // The list is cleared here, but the adapter is told only once at the end, so the clear
            // and the refill appear as one change.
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
            // Rows are parsed only when isErrcode returns a JSONObject; otherwise number stays 0
            // and nothing is appended, though a page-1 list has already been cleared.
            Object obj = isErrcode("找门店", what, response.get());
            int number = 0;
            if (obj != null && obj instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject) obj;
                JSONArray array = mJSONArray(jsonObject, "list");
                if (array != null && array.length() > 0) {
                    number = array.length();
                    for (int w = 0; w < number; w++) {
                        JSONObject data = array.getJSONObject(w);
                        FindStoreBean entity = gson.fromJson(data.toString(), FindStoreBean.class);
                        dataListList.add(entity);
                    }
                }
                loadMore(array, dataListList, refresh);
            }
            int size = dataListList.size();
            if (requestPage == 1) {
                findAdapter.notifyDataSetChanged();
            } else {
                if (number > 0) {
                    // Example: 20 rows shown and page 2 brings 10, so size is 30 and the insert is
                    // reported from position 20 with a count of 10.
                    findAdapter.notifyItemRangeInserted((size - number), number);
                }
            }
            // The empty view shows whenever the list ends up empty, including after a failed
            // page-1 reply, since the list was cleared beforehand.
            if (dataListList.size() > 0) {
                inflate.noView.setVisibility(View.GONE);
            } else {
                inflate.noView.setVisibility(View.VISIBLE);
            }
            isUsedList = true;
        }, 57, isUsedList, true, null, null);
    }
}
