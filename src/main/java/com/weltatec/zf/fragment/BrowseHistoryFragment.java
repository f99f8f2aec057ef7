/*
 * Shows one category of the user's browsing history as a paged list with a floating date header,
 * and lets the user open or delete entries. onCreateView builds the list, wires the listeners and
 * requests page 1. Later pages come either from the scroll listener, when the last visible row
 * nears the end, or from the refresh layout's pull-up load. Every fetch goes through getInfo,
 * which shares page, isLoading, hasMore and dataListList with those triggers and with the adapter
 * that renders the same list. onAttach is the only place activity is set, and that happens only
 * when the host is BrowseHistoryActivity; every request and parse step goes through it.
 */
package com.weltatec.zf.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.weltatec.zf.activity.district.DistricDetailsActivity;
import com.weltatec.zf.activity.my.BrowseHistoryActivity;
import com.weltatec.zf.activity.newHouse.NewDetailsActivity;
import com.weltatec.zf.activity.rentHouse.RentDetailsActivity;
import com.weltatec.zf.activity.usedHouse.UsedDetailsActivity;
import com.weltatec.zf.adapter.my.BrowseHistoryAdapter;
import com.weltatec.zf.bean.main.RecommendSaleBean;
import com.weltatec.zf.databinding.FragmentBrowseHistoryLayoutBinding;
import com.weltatec.zf.interfaces.HttpCallBack;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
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

/**
 * 个人中心-》浏览历史
 */
public class BrowseHistoryFragment extends Fragment {

    public BrowseHistoryFragment() {
    }

    /**
     * Bundle keys for the category code (param1) and a free string (param2) that newInstance
     * stores.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private int mParam1;
    private String mParam2;
    private BrowseHistoryActivity activity;
    /**
     * Page number of the last request sent. When the response for page 1 arrives, the list is
     * rebuilt from scratch.
     */
    private int page = 1;
    private BrowseHistoryAdapter adapter;
    /**
     * Backing list shared by reference with the adapter, so adding or clearing items here changes
     * what the adapter shows.
     */
    private List<RecommendSaleBean> dataListList = new ArrayList<>();
    private FragmentBrowseHistoryLayoutBinding inflate;
    /**
     * Starts true, so only the first request passes true as that argument of HttpServer.add.
     * Refresh, load-more and every successful response set it to false.
     */
    private boolean isUsedList = true;

    private RefreshLayout refresh;
    private LinearLayoutManager linearLayoutManager;
    /**
     * isLoading blocks a second next-page request while one is in flight. hasMore turns false once
     * a reply has an empty or missing list, which stops scroll-triggered loading until a later
     * reply brings items again.
     */
    private boolean isLoading = false;
    private boolean hasMore = true;

    /**
     * Category codes are 1 for rent, 2 for second-hand, 3 for new homes and any other value for
     * communities. The code uses this value to pick the detail screen and the type request
     * parameter.
     */
    public static BrowseHistoryFragment newInstance(int param1, String param2) {
//        1租房 2二手房 3新房 其他小区
        BrowseHistoryFragment fragment = new BrowseHistoryFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Falls back to 2 (second-hand) when no category was stored.
            mParam1 = getArguments().getInt(ARG_PARAM1, 2);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        inflate = FragmentBrowseHistoryLayoutBinding.inflate(inflater, container, false);
        if (getArguments() != null) {
            mParam1 = getArguments().getInt(ARG_PARAM1, 2);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // Order matters: initView creates the adapter that initListener attaches to, and getInfo's
        // callback calls adapter.setType, so both must run before the first response.
        initView();
        initListener();
        getInfo();

        return inflate.getRoot();
    }

    private void initView() {
        //数据布局加载
        linearLayoutManager = new LinearLayoutManager(activity);
        inflate.recycler.setLayoutManager(linearLayoutManager);
        adapter = new BrowseHistoryAdapter(activity, mParam1, dataListList);
        inflate.recycler.setAdapter(adapter);

        inflate.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Holds the last header date shown, so the header TextView is rewritten only when the
            // date group under the top row changes.
            private String s = "";

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                String currentTopDate = getCurrentTopDate();
                if (!currentTopDate.equals(s)) {
                    s = currentTopDate;
                    updateTopDateDisplay(currentTopDate);
                }

                int totalItemCount = linearLayoutManager.getItemCount();
                // Example: with 20 rows and the last visible row at position 17, 17 >= 20 - 3
                // holds, so page + 1 is requested.
                int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
//                确保不重复加载
                if (!isLoading && hasMore && lastVisibleItem >= totalItemCount - 3) {
                    // 加载更多item的逻辑
                    loadMoreItems(page + 1);
                    isLoading = true; // 开始加载
                }
            }
        });
    }

    // 当滚动到指定位置时更新TextView的文本
    private void updateTopDateDisplay(String date) {
        // An empty date, meaning no group start was found, leaves the header as it was instead of
        // blanking it.
        if (!date.isEmpty()) {
            inflate.textDate.setText(date);
            inflate.textDate.setVisibility(View.VISIBLE);
        }
    }

    // 获取当前展示的第一个item的日期
    private String getCurrentTopDate() {
        // Rows whose browse_first is "1" start a date group. The header takes the browse_time of
        // the nearest such row at or above the first visible one. Example: if the first visible
        // row is 4 and groups start at 0 and 2, the loop runs down from 4, stops at 2 and returns
        // that row's time. Positions past the end of dataListList give an empty string.
        int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();

        // 检查 firstVisibleItemPosition 是否有效
        if (firstVisibleItemPosition != RecyclerView.NO_POSITION && firstVisibleItemPosition < dataListList.size()) {
            RecommendSaleBean item = dataListList.get(firstVisibleItemPosition);

            // 如果第一个项是 browse_first 类型为 1，直接返回它的 browse_time
            if ("1".equals(item.getBrowse_first())) {
                return item.getBrowse_time();
            }

            // 如果第一个项不是 browse_first 1，从当前项向上遍历找到最近的 browse_first 1 项
            for (int i = firstVisibleItemPosition; i >= 0; i--) {
                item = dataListList.get(i);
                if ("1".equals(item.getBrowse_first())) {
                    return item.getBrowse_time();  // 找到了第一个符合条件的项，返回 browse_time
                }
            }
        }

        // 如果遍历结束仍未找到符合条件的项，返回空字符串
        return "";
    }

    /**
     * Stores the requested page before fetching, because getInfo reads page for both the request
     * and the pre_date cursor.
     */
    private void loadMoreItems(int i) {
        page = i;
        getInfo();
    }

    private void initListener() {
//        删除单条数据
        adapter.setMyOnClickListener((v, position) -> {
            // Deletion is by this row's browse record; see del.
            del(dataListList.get(position));
        });
        adapter.setXQonClickListener((v, position) -> {
            RecommendSaleBean item = dataListList.get(position);
            String id = item.getId();
            //1租房 2二手房 3新房 其他小区
            Intent intent = new Intent();
            // The detail screen is chosen by category code and receives the listing id, not the
            // browse record id.
            if (mParam1 == 1) {
                intent.setClass(activity, RentDetailsActivity.class);
            } else if (mParam1 == 2) {
                intent.setClass(activity, UsedDetailsActivity.class);
            } else if (mParam1 == 3) {
                intent.setClass(activity, NewDetailsActivity.class);
            } else {
                intent.setClass(activity, DistricDetailsActivity.class);//小区
            }
            intent.putExtra("id", id);
            LaunchUtil.launchPage(activity, intent);
        });

//        刷新
        inflate.usedSmart.setOnRefreshListener(refreshLayout -> {
            // Keeps the layout so the response can end the refresh or load-more animation.
            refresh = refreshLayout;
            isUsedList = false;
            page = 1;
            getInfo();
        });
//        加载
        inflate.usedSmart.setOnLoadMoreListener(refreshLayout -> {
            refresh = refreshLayout;
            // If a load is already running, possibly started by the scroll listener, this just
            // ends the pull gesture without sending a second request.
            if (isLoading) {
                refreshLayout.finishLoadMore();
                return;
            }
            isUsedList = false;
            isLoading = true;
            page += 1;
            getInfo();
        });
    }

    private void del(RecommendSaleBean item) {
        Request<JSONObject> mRequest = NoHttp.createJsonObjectRequest("https://api.listing.example//api/my/delBrowses", RequestMethod.POST);
        Map<String, Object> mMap = new TreeMap<>();
        // Removal is keyed by browse_id, the history record, rather than by the listing id.
        mMap.put("id", item.getBrowse_id());
        HttpServer.getInstance().add(activity, mRequest, mMap, new HttpCallBack<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) throws JSONException {
                JSONObject mJSONObject = response.get();
                Object mObject = activity.isErrcode("删除浏览", what, mJSONObject);
                if (mObject != null) {
                    String msg = mJSONObject.getString("msg");
                    activity.t(msg);
                    // After a successful delete, the whole list is reloaded from page 1 instead of
                    // removing the row locally.
                    page = 1;
                    getInfo();
                }
            }
        }, 60, true, true, null, null);
    }

    private void getInfo() {
        Request<JSONObject> mRequest = NoHttp.createJsonObjectRequest("https://api.listing.example//api/my/myBrowses", RequestMethod.POST);
        Map<String, Object> mMap = new TreeMap<>();
        mMap.put("page", page);
        // Captured now because page can change before the response arrives, and the callback must
        // know which page this reply belongs to.
        final int requestPage = page;
        String pre_date = "";
        int size = dataListList.size();
        // For pages after the first, the cursor is the browse_time of the last row already loaded.
        // Example: holding 20 rows and requesting page 2 sends row 19's time. Page 1, or an empty
        // list, sends an empty string.
        if (size > 0 && page > 1) {
            RecommendSaleBean recommendSaleBean = dataListList.get(size - 1);
            pre_date = recommendSaleBean.getBrowse_time();
        }
        mMap.put("pre_date", pre_date);//分页查询上一次查询的最后一条数据的时间

        mMap.put("type", mParam1);//1租房 2二手房 3新房 其他小区
        HttpServer.getInstance().add(activity, mRequest, mMap, new HttpCallBack<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) throws JSONException {
                isLoading = false; // 加载完成
                isUsedList = false;
                // The list is cleared only when the page 1 reply arrives, so old rows stay visible
                // until then. Later pages append.
                if (requestPage == 1) {
                    dataListList.clear();
                    if (refresh != null) refresh.finishRefresh();
                } else {
                    if (refresh != null) refresh.finishLoadMore();
                }
                JSONObject mJSONObject = response.get();
                // A non-null result from isErrcode is treated as success. When that result is a
                // JSONObject, it is read as the payload that holds list.
                Object mObject = activity.isErrcode("浏览历史列表接口", what, mJSONObject);
                if (mObject != null) {
                    if (mObject instanceof JSONObject) {
                        JSONObject json = (JSONObject) mObject;
                        //有数据
                        JSONArray list = activity.mJSONArray(json, "list");
                        hasMore = list != null && list.length() > 0;
                        if (list != null && list.length() > 0) {
                            int length = list.length();
                            for (int i = 0; i < length; i++) {
                                // Each entry is parsed with the activity's Gson and appended to
                                // the shared list.
                                RecommendSaleBean recommendSaleBean = activity.gson.fromJson(list.getJSONObject(i)
                                        .toString(), RecommendSaleBean.class);
                                dataListList.add(recommendSaleBean);
                            }
                        }
                        activity.loadMore(list, dataListList, refresh);
                    }
                }
                adapter.setType(mParam1);

                // The empty view and the list are toggled together, so exactly one of them is
                // visible after every successful response.
                if (dataListList.size() > 0) {
                    inflate.noView.setVisibility(View.GONE);
                    inflate.recycler.setVisibility(View.VISIBLE);
                } else {
                    inflate.noView.setVisibility(View.VISIBLE);
                    inflate.recycler.setVisibility(View.GONE);
                }
            }

        }, 57, isUsedList, true, inflate.noView, null);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any other host leaves activity null.
        if (context instanceof BrowseHistoryActivity)
            activity = (BrowseHistoryActivity) context;
    }
}
