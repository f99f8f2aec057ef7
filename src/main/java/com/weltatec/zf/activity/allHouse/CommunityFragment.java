/*
 * Shows a paged, filterable list of communities inside AllHouseActivity, fetching each page with a
 * POST request and replacing or appending rows in a RecyclerView. onCreateView wires the views and
 * listeners and sends the first request. Every later load comes from pull-to-refresh, pull-up,
 * near-bottom scrolling or the filter's confirm button, and each of these sets page and calls
 * getCommunityList. The triggers and the reply callback share page, isLoading, noMorePages,
 * listGeneration and the bean list, and read search state from the host activity.
 */
package com.weltatec.zf.activity.allHouse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.district.DistricDetailsActivity;
import com.weltatec.zf.adapter.main.DistrictNewAdapter;
import com.weltatec.zf.bean.main.RecommendSaleBean;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.utils.SoftKeyUtils;
import com.weltatec.zf.view.CommunitFilterView;
import com.weltatec.zf.view.NoView;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class CommunityFragment extends Fragment {

    /**
     * Set only when the host is an AllHouseActivity; initView and every request use it without a
     * null check, so the fragment must be attached to that activity.
     */
    private AllHouseActivity mActivity; // 引用 Activity


    private CommunitFilterView communitFilterView;
    private SmartRefreshLayout smartRefresh;
    private RecyclerView mRecyclerCommunity;
    private NoView noView;
    private DistrictNewAdapter districtAdapter;
    /**
     * Layout handed to the latest refresh or load-more callback; it stays null until the user
     * pulls either way, so earlier replies skip finishRefresh and finishLoadMore.
     */
    private RefreshLayout refresh;
    /**
     * Page to request next: 1 makes the reply replace the list, any higher value makes it append.
     */
    protected int page = 1;
    /**
     * Blocks a second scroll- or pull-triggered append while one is pending; it is cleared only by
     * a reply that passes the generation check.
     */
    private boolean isLoading = false;
    /**
     * Set by each accepted reply to whether its list came back empty, which stops scroll-triggered
     * loading until a later non-empty reply.
     */
    private boolean noMorePages = false;
    /**
     * Incremented on every page-1 request; each reply compares it with the value captured at send
     * time.
     */
    private int listGeneration = 0;
    private List<RecommendSaleBean> recommendNewtBeanList = new ArrayList<>();
    /**
     * Passed to HttpServer.add; it becomes false after the first reply or any pull gesture, so in
     * practice only the opening request carries true.
     */
    private boolean isUsedList = true;

    public static CommunityFragment newInstance() {
        CommunityFragment fragment = new CommunityFragment();
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof AllHouseActivity) {
            mActivity = (AllHouseActivity) context;
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_house_community_layout, container, false);
        // The adapter must exist before initListener attaches its click listener, so the order of
        // these calls matters.
        initView(view);
        initListener();
        getCommunityList();
        return view;
    }

    private void initView(View view) {
        communitFilterView = view.findViewById(R.id.community_filter_view);
        smartRefresh = view.findViewById(R.id.smart_refresh);
        mRecyclerCommunity = view.findViewById(R.id.recycler_community);
        noView = view.findViewById(R.id.no_view);
        noView.setAllBackgroundColor(mActivity, R.color.transparent);
        communitFilterView.setFilterBackground(R.color.transparent);
        //创建布局管理
        final LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        mRecyclerCommunity.setLayoutManager(layoutManager);
        mRecyclerCommunity.setItemAnimator(new DefaultItemAnimator());
        mRecyclerCommunity.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelSize(R.dimen._10dp), true,14));
        //给RecyclerView设置适配器
        districtAdapter = new DistrictNewAdapter(recommendNewtBeanList, mActivity,0);
        mRecyclerCommunity.setAdapter(districtAdapter);
        //监听滚动监听事件
        mRecyclerCommunity.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // getItemCount is the adapter's total row count, not only the rows on screen.
                int visibleItemCount = layoutManager.getItemCount();
                int lastVisibleItem =  layoutManager.findLastVisibleItemPosition();

                if (!isLoading && !noMorePages) {
                    // Requires more than 8 rows in total and the last visible row within the final
                    // three; for example, with 20 rows the next page is requested once position 17
                    // is shown.
                    if (visibleItemCount - 3 > 5 && (lastVisibleItem >= visibleItemCount - 3)) {
                        // 在滚动到底部之前开始加载下一页的数据,距离底部3条数据开始加载下一页
                        loadMoreItems(page + 1);
                        isLoading = true;
                    }
                }

            }
        });
    }

    private void initListener() {
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            // 下拉刷新
            this.refresh = refreshLayout;
            isUsedList = false;
            page = 1;
            getCommunityList();
        });
        smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            // 上拉加载
            this.refresh = refreshLayout;
            // A scroll-triggered append may already be in flight, so the same next page is not
            // requested twice.
            if (isLoading) {
                return;
            }
            isUsedList = false;
            isLoading = true;
            page = page + 1;
            getCommunityList();

        });

        districtAdapter.setMyOnClickListener(new DistrictNewAdapter.OnClickListener() {
            @Override
            public void myOnClick(View v, int position) {
                // position indexes straight into the list the adapter was built on.
                String id = recommendNewtBeanList.get(position).getId();
                Intent it = new Intent(mActivity, DistricDetailsActivity.class);
                it.putExtra("id", id);
                LaunchUtil.launchPage2(mActivity, it);
            }
        });
        communitFilterView.setOnSoftKeyClickListener(enterKeyValue -> {
            if(enterKeyValue ==525) {
                if(SoftKeyUtils.isSoftShowing(mActivity)) {
                    SoftKeyUtils.hideSystemSoftKeyboard(mActivity);
                }
            }
            // Lets the refresh layout offer load-more again after a key press in the filter input.
            if (refresh != null) {
                refresh.resetNoMoreData();
            }
        });
        communitFilterView.setOnClickConfirmListener(new CommunitFilterView.OnClickConfirmListener() {
            @Override
            public void confirmFilter() {
                if (refresh != null) {
                    refresh.resetNoMoreData();
                }
                // Restarting at page 1 makes getCommunityList bump the generation, so late replies
                // for the old filter are ignored.
                page = 1;
                getCommunityList();
            }
        });
    }

    private void loadMoreItems(int page) {
        this.page =page;
        getCommunityList();
    }

    protected void getCommunityList() {
        // The filter string joins the filter view's four selections, then the activity's extra
        // parameters, then "kw" plus the search title when one is set.
        StringBuilder paramList = new StringBuilder();
        paramList.append(communitFilterView.getRentalSelectParam());
        paramList.append(communitFilterView.getHouseTypeSelectParam());
        paramList.append(communitFilterView.getCommunityTypeSelectParam());
        paramList.append(communitFilterView.getSortSelectId());
        Request request = NoHttp.createJsonObjectRequest("https://api.listings.example//api/community/list", RequestMethod.POST);
        // TreeMap keeps keys sorted, so the logged JSON lists them alphabetically.
        Map<String, Object> map = new TreeMap<>();
        map.put("page", page);
        if (!TextUtils.isEmpty(mActivity.paramListInfo)) {
            paramList.append(mActivity.paramListInfo);
        }
        // A search id of "0" is treated like no id and left out.
        if (!TextUtils.isEmpty(mActivity.searchId) && !TextUtils.equals(mActivity.searchId, "0")) {
            map.put("community_id", mActivity.searchId);
        }
        if (!TextUtils.isEmpty(mActivity.searchTitle)) {
            paramList.append("kw").append(mActivity.searchTitle);
        }
        // Sent even when the title is empty or null.
        map.put("community_name", mActivity.searchTitle);
        map.put("filter", paramList.toString());
        mActivity.logOutPut("全部房源-小区-入参 = " + new Gson().toJson(map));
        if (page == 1) {
            listGeneration++;
        }
        // Captured now because page and listGeneration can change before the reply arrives.
        final int requestGeneration = listGeneration;
        final int requestPage = page;
        HttpServer.getInstance().add(mActivity, request, map, (what, response) -> {
            // Replies to requests issued before the latest page-1 request are dropped.
            if (requestGeneration != listGeneration) {
                return;
            }
            isLoading = false;
            isUsedList = false;
            int loadSize = 0;
            if (requestPage == 1) {
                // A page-1 reply replaces the list, so old rows are cleared before parsing.
                recommendNewtBeanList.clear();
                if (refresh != null) {
                    refresh.finishRefresh();
                }
            } else {
                if (refresh != null) {
                    refresh.finishLoadMore();
                }
            }
            Object o = mActivity.isErrcode("搜索-小区/楼盘-二手小区-出参 = ", what, response.get());
            // Only a JSONObject result is read; anything else leaves the list cleared on page 1 or
            // unchanged on later pages.
            if (o != null && o instanceof JSONObject) {
                JSONObject oo = (JSONObject) o;
                JSONArray listArray = mActivity.mJSONArray(oo, "list");
                if (null != listArray) {
                    loadSize = listArray.length();
                    noMorePages = loadSize == 0;
                    for (int i = 0; i < listArray.length(); i++) {
                        JSONObject jsonObject = listArray.getJSONObject(i);
                        RecommendSaleBean bean = mActivity.gson.fromJson(jsonObject.toString(), RecommendSaleBean.class);
                        recommendNewtBeanList.add(bean);
                    }
                    //加载更多
                    mActivity.loadMore(listArray, recommendNewtBeanList, refresh);
                }
            }

            // Used both for the insert position and for the empty state, which depends on the
            // whole list rather than this page.
            int totalSize = recommendNewtBeanList.size(); //本次集合的总长度
            if (!TextUtils.isEmpty(mActivity.searchTitle)) {
                districtAdapter.setSearchKeywords(mActivity.searchTitle);
            }
            //更新数据
            if (requestPage == 1) {
                districtAdapter.notifyDataSetChanged();
            } else {
                // New rows sit at the end: with 30 rows after appending 10, the insert starts at
                // position 20 and covers 10 items.
                if (loadSize > 0) {
                    //加载数据
                    districtAdapter.notifyItemRangeInserted(totalSize - loadSize, loadSize);
                }
            }
            //显示无搜索结果
            if (totalSize > 0) {
                noView.setVisibility(View.GONE);
            } else {
                noView.setVisibility(View.VISIBLE);
                noView.setNo_text(R.mipmap.icon_default_no_search_new, "暂无搜索结果", "换个条件重新试试~");
            }
        }, 3408, isUsedList, true, noView, mRecyclerCommunity);
    }
}
