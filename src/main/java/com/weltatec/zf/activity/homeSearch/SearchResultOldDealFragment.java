/*
 * Shows paged search results for sold second-hand housing deals inside HomeSearchResultActivity,
 * parsing each server page into RecommendSaleBean items that feed a RecyclerView. onCreateView
 * wires views and listeners and then requests page 1. The filter view, pull-to-refresh, the
 * load-more footer, the scroll listener and the login result all set page and then call
 * getDealList. The shared fields page, requestGeneration, isLoading and noMorePages coordinate
 * those requests, so a response belonging to an older query is dropped instead of being mixed into
 * the new results.
 */
package com.weltatec.zf.activity.homeSearch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.main.RecommendSaleBean;
import com.weltatec.zf.clinchadeal.ClinchADealAdapter2;
import com.weltatec.zf.clinchadeal.ClinchADealDetailsActivity;
import com.weltatec.zf.cloud.RongCloudSendMessageUtil;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.utils.SoftKeyUtils;
import com.weltatec.zf.view.DealHouseFilterView;
import com.weltatec.zf.view.NoView;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchResultOldDealFragment extends Fragment {
    /**
     * Assigned only in onAttach when the host is HomeSearchResultActivity; nearly every method
     * dereferences it, so the fragment assumes that host.
     */
    private HomeSearchResultActivity mActivity;

    private DealHouseFilterView dealHouseFilterView;
    private RecyclerView mRecyclerOldDeal;
    private NoView mNoView;
    private SmartRefreshLayout smartRefresh;
    /**
     * The RefreshLayout handed to the pull-to-refresh or load-more callbacks; it stays null until
     * the user first uses one of them, hence the null checks before finishing animations.
     */
    private RefreshLayout refresh;
    /**
     * Incremented each time a page-1 request starts, and each response compares it with the value
     * it captured; for example, confirming a filter while page 3 is pending moves it from 1 to 2,
     * so the late page-3 response is ignored.
     */
    private int requestGeneration = 0;
    private ClinchADealAdapter2 adapter;
    /**
     * Passed to HttpServer.add on every request; it is true only until the first pull gesture or
     * the first current response sets it to false.
     */
    private boolean isUsedList = true;

    /**
     * Prevents the scroll listener and the load-more footer from both requesting the next page;
     * only a response from the current generation clears it.
     */
    private boolean isLoading = false;          // 加载，
    /**
     * Set from each current response: true when the returned list is empty, which stops the scroll
     * listener from asking for more.
     */
    private boolean noMorePages = false;
    /**
     * The page the next getDealList call will request; callers always set it before calling.
     */
    protected int page = 1;                          // 页数，
    /**
     * The same list instance is handed to the adapter and is changed in place, so every change
     * must be followed by an adapter notification.
     */
    private List<RecommendSaleBean> beanList = new ArrayList<>();

    /**
     * Copied from the last parsed response; the value "1" makes item and chat clicks go to login
     * when no token is held.
     */
    private String needLogin;


    public static SearchResultOldDealFragment newInstance() {
        return new SearchResultOldDealFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof HomeSearchResultActivity) {
            this.mActivity = (HomeSearchResultActivity) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Order matters: initView creates the adapter that initListener attaches to, and
        // getDealList reads the filter view that initView looks up.
        View mView = inflater.inflate(R.layout.fragment_home_search_result_old_deal_layout, container, false);
        initView(mView);
        initListener();
        getDealList();
        return mView;
    }

    private void initView(View mView) {
        dealHouseFilterView = mView.findViewById(R.id.view_deal_filter);
        mRecyclerOldDeal = mView.findViewById(R.id.recycler_old_deal);
        mNoView = mView.findViewById(R.id.no_view);
        // Uses mActivity, so onAttach must already have run with a HomeSearchResultActivity host.
        mNoView.setAllBackgroundColor(mActivity, R.color.transparent);
        smartRefresh = mView.findViewById(R.id.smart_refresh);

        dealHouseFilterView.setIsShowArea(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        mRecyclerOldDeal.setLayoutManager(layoutManager);
        MyProfitDecoration decoration = new MyProfitDecoration(getResources().getDimensionPixelSize(R.dimen._10dp), true, 13);
        mRecyclerOldDeal.addItemDecoration(decoration);
        // The adapter receives the current search title along with the shared list.
        adapter = new ClinchADealAdapter2(mActivity, beanList, mActivity.searchTitle);
        mRecyclerOldDeal.setAdapter(adapter);
        mRecyclerOldDeal.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The layout manager is the local one from initView, captured by this listener.
                int totalItemCount = layoutManager.getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                // Load the next page once the last visible item is within 3 of the end
                if (!isLoading && !noMorePages && totalItemCount - 3 > 5 && lastVisibleItem >= totalItemCount - 3) {
                    // isLoading is set right after the call, so later scroll events do not repeat
                    // the request until a response clears the flag; the condition above also needs
                    // at least 9 items, so with 20 items this fires once the last visible position
                    // reaches 17.
                    loadMoreItems(page + 1);
                    isLoading = true;
                }
            }

        });
    }


    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is started; a RESULT_OK return from the login page reloads from page 1,
     * and any other result is ignored.
     */
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            int resultCode = result.getResultCode();
            Intent data = result.getData();
            if (resultCode == Activity.RESULT_OK) {
                page = 1;
                getDealList();
            }
        }
    });

    private void initListener() {
        // The click position indexes beanList directly, which matches the adapter because both
        // share the list.
        adapter.setMyOnClickListener((v, position) -> {
            if (TextUtils.isEmpty(HttpServer.getInstance().toKen) && TextUtils.equals(needLogin, "1")) {
                openLoginPage();
            } else {
                RecommendSaleBean entity = beanList.get(position);
                Intent mIntent = new Intent(mActivity, ClinchADealDetailsActivity.class);
                mIntent.putExtra("house_id", entity.getId());
                LaunchUtil.launchPage(mActivity, mIntent);
            }
        });

        // Opens a chat with the listing agent's IM id, subject to the same login gate as item
        // clicks.
        adapter.setOnChatClickListener((v, position) -> {
            if (TextUtils.isEmpty(HttpServer.getInstance().toKen) && TextUtils.equals(needLogin, "1")) {
                openLoginPage();
            } else {
                RecommendSaleBean entity = beanList.get(position);
                String imId = entity.getAgent_show().getIm_id();
                sendMessageCloud(entity, imId);
            }
        });

        // Only the level value 525 hides a showing soft keyboard; any level resets the footer's
        // no-more-data state.
        dealHouseFilterView.setOnSoftKeyClickListener((int level) -> {
            if (level == 525) {
                if (SoftKeyUtils.isSoftShowing(mActivity)) {
                    SoftKeyUtils.hideSystemSoftKeyboard(mActivity);
                }
            }
            if (refresh != null) {
                refresh.resetNoMoreData();
            }
        });

        // Restarting at page 1 bumps requestGeneration, so responses still pending for the old
        // filter are discarded.
        dealHouseFilterView.setOnClickConfirmListener(() -> {
            if (refresh != null) {
                refresh.resetNoMoreData();
            }
            page = 1;
            getDealList();
        });

        // Stores the layout so the response can end its refresh animation.
        smartRefresh.setOnRefreshListener(view -> {
            refresh = view;
            isUsedList = false;
            page = 1;
            getDealList();
        });
        // If the scroll listener already started a load, only the footer animation is stopped;
        // otherwise page advances by one. Unlike the scroll listener, this path does not check
        // noMorePages.
        smartRefresh.setOnLoadMoreListener(view -> {
            refresh = view;
            if (isLoading) {
                view.finishLoadMore();
                return;
            }
            isUsedList = false;
            isLoading = true;
            page++;
            getDealList();
        });
    }

    /**
     * Overwrites the page field so getDealList requests the given page.
     */
    private void loadMoreItems(int page) {
        this.page = page;
        getDealList();
    }

    private void openLoginPage() {
        // The login page is launched only when isFastDoubleClick returns true.
        if (mActivity.isFastDoubleClick()) {
            Intent intent = mActivity.getLoginIntent();
            intent.putExtra("logResult", "1");
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // Launched through the launcher so that a successful login reloads the list.
            launcher.launch(intent);
        }
    }

    private void getParamInfo() {
    }


    /**
     * Builds a single filter string by concatenating the filter view's price, layout and area
     * parameters, the activity's paramListInfo and "kw" plus the search title; page and community
     * values are sent as separate keys.
     */
    protected void getDealList() {
        StringBuilder builder = new StringBuilder();

        builder.append(dealHouseFilterView.getRentalSelectParam());
        builder.append(dealHouseFilterView.getHouseTypeSelectParam());
        builder.append(dealHouseFilterView.getMJSelectParam());

        Request<JSONObject> mRequest = NoHttp.createJsonObjectRequest("https://api.housing.example//api/sold/list", RequestMethod.GET);
        // A TreeMap keeps the keys in sorted order, which is also the order of the logged JSON.
        Map<String, Object> logoPamars = new TreeMap<>();
        logoPamars.put("page", page);
        if (page == 1) {
            requestGeneration++;
        }
        // The page and generation are captured for the callback because the fields can change
        // before the response arrives.
        final int requestPage = page;
        final int generation = requestGeneration;
        // With no search type, community_id is sent only when searchId is non-empty and not "0";
        // the "community" type sends it unconditionally; "station" and "com" add only
        // paramListInfo; any other type adds nothing.
        if (TextUtils.isEmpty(mActivity.searchType)) {
            if (!TextUtils.isEmpty(mActivity.paramListInfo)) {
                builder.append(mActivity.paramListInfo);
            }
            if (!TextUtils.isEmpty(mActivity.searchId) && !TextUtils.equals(mActivity.searchId, "0")) {
                logoPamars.put("community_id", mActivity.searchId);
            }
        } else if (TextUtils.equals(mActivity.searchType, "station")) {
            if (!TextUtils.isEmpty(mActivity.paramListInfo)) {
                builder.append(mActivity.paramListInfo);
            }
        } else if (TextUtils.equals(mActivity.searchType, "com")) {
            if (!TextUtils.isEmpty(mActivity.paramListInfo)) {
                builder.append(mActivity.paramListInfo);
            }
        } else if (TextUtils.equals(mActivity.searchType, "community")) {
            //详情小区
            logoPamars.put("community_id", mActivity.searchId);
            if (!TextUtils.isEmpty(mActivity.paramListInfo)) {
                builder.append(mActivity.paramListInfo);
            }
        }
        // community_name is always put, even when the title is empty, while the "kw" suffix is
        // appended only for a non-empty title; a title of "X" ends the filter with "kwX".
        logoPamars.put("community_name", mActivity.searchTitle);
        if (!TextUtils.isEmpty(mActivity.searchTitle)) {
            builder.append("kw");
            builder.append(mActivity.searchTitle);
        }

        logoPamars.put("filter", builder.toString());

        mActivity.logOutPut("搜索-二手成交入参 = " + new Gson().toJson(logoPamars));

        HttpServer.getInstance().add(BaseActivity.baseActivity, mRequest, logoPamars, (what, response) -> {
            // Stale response: only the load-more animation is ended, and isLoading and the list
            // are left for the current request's response.
            if (generation != requestGeneration) {
                if (requestPage != 1 && refresh != null) {
                    refresh.finishLoadMore();
                }
                return;
            }
            isLoading = false;
            isUsedList = false;
            // A page-1 response clears the list before parsing, so its results replace the old
            // ones instead of appending.
            if (requestPage == 1) {
                if (refresh != null) {
                    refresh.finishRefresh();
                }
                beanList.clear();
            } else {
                if (refresh != null) {
                    refresh.finishLoadMore();
                }
            }
            int add_size = 0;
            // Only a JSONObject result is parsed; for any other result the list is left as it is
            // (already emptied on page 1) and the empty view logic below still runs.
            Object status = mActivity.isErrcode("搜索-二手成交出参", what, response.get());
            if (status != null && status instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject) status;
                needLogin = mActivity.mJSONString(jsonObject, "need_login");
                JSONArray jsonArray = mActivity.mJSONArray(jsonObject, "list");
                if (jsonArray != null) {
                    int length = jsonArray.length();
                    add_size = length;
                    // An empty page ends automatic paging; a non-empty page re-enables it.
                    noMorePages = length == 0;
                    for (int i = 0; i < length; i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        RecommendSaleBean bean = mActivity.gson.fromJson(object.toString(), RecommendSaleBean.class);
                        beanList.add(bean);
                    }
                }
                // The activity receives the raw array, which may be null, together with the list
                // and the refresh layout.
                mActivity.loadMore(jsonArray, beanList, refresh);
            }
            int size = beanList.size();
            // Page 1 refreshes everything because the list was cleared; later pages insert only
            // the new range, for example 10 existing items plus 10 new ones gives
            // notifyItemRangeInserted(10, 10).
            if (requestPage == 1) {
                adapter.notifyDataSetChanged();
            } else if (add_size > 0) {
                adapter.notifyItemRangeInserted(size - add_size, add_size);
            }
            // The empty view is shown whenever the list ends up empty, including after a failed
            // page-1 request.
            if (size > 0) {
                mNoView.setVisibility(View.GONE);
            } else {
                mNoView.setVisibility(View.VISIBLE);
                mNoView.setNo_text(R.mipmap.icon_default_no_search_new, "暂无搜索结果", "换个条件重新试试~");
            }
        }, 11221, isUsedList, true, mNoView, mRecyclerOldDeal);
    }


    /**
     * Without a token this opens the login page directly, not through the launcher, so no reload
     * follows; with a token it sends the listing as a JSON house card, with house_type "5" and an
     * empty rent_way, to the given IM id. A null entity sends nothing, and a JSONException is
     * rethrown unchecked.
     */
    private void sendMessageCloud(RecommendSaleBean entity, String imId) {
        if (TextUtils.isEmpty(HttpServer.getInstance().toKen)) {
            Intent mIntent = mActivity.getLoginIntent();
            mIntent.putExtra("logResult", "1");
            LaunchUtil.launchPage(mActivity, mIntent);
        } else {
            if (entity != null) {
                JSONObject mJsonObject = new JSONObject();
                try {
                    mJsonObject.put("house_id", entity.getId());
                    mJsonObject.put("house_type", "5");
                    mJsonObject.put("title", entity.getCommunity_name());
                    mJsonObject.put("room", entity.getRoom());
                    mJsonObject.put("oriented", entity.getOriented());
                    mJsonObject.put("district", entity.getDistrict());
                    mJsonObject.put("acreage", entity.getAcreage());
                    mJsonObject.put("decoration", entity.getDecoration());

                    mJsonObject.put("price", entity.getPrice());
                    mJsonObject.put("price_unit", entity.getPrice_unit());
                    mJsonObject.put("unit_price", entity.getUnit_price());
                    mJsonObject.put("unit_price_unit", entity.getUnit_price_unit());
                    mJsonObject.put("house_img", entity.getImage_cover());

                    mJsonObject.put("rent_way", "");
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                RongCloudSendMessageUtil.sendHouseCardMessage(mActivity, imId, mJsonObject.toString(), true);
            }
        }
    }

}
