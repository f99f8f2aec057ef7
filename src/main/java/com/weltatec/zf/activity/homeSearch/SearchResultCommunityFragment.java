/*
 * Shows community search results for the hosting HomeSearchResultActivity as a paged list that
 * grows on scroll or pull-to-load and restarts on refresh or filter confirmation. Every fetch goes
 * through getCommunityList, which reads the current page, the filter view's selections and the
 * activity's search fields, posts them, and in the callback fills the bean list that the adapter
 * draws from. Page 1 replaces the list, while later pages append to it. A generation counter is
 * bumped on each page-1 request so that late responses from an earlier query can be dropped.
 */
package com.weltatec.zf.activity.homeSearch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.district.DistricDetailsActivity;
import com.weltatec.zf.adapter.main.DistrictNewSearchAdapter;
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

/**
 * 小区
 */
public class SearchResultCommunityFragment extends Fragment {

    /**
     * Host activity, assigned in onAttach only when the host is a HomeSearchResultActivity; every
     * request and callback reads its search fields and helpers.
     */
    private HomeSearchResultActivity mActivity;
    //小区筛选
    private CommunitFilterView communitFilterView;
    private SmartRefreshLayout smartRefresh;
    private RecyclerView mRecyclerCommunity;
    private DistrictNewSearchAdapter districtAdapter;
    private NoView noView;
    //页码
    protected int page = 1;
    //是否正在加载更多
    private boolean isLoading = false;
    /**
     * Set by each handled response: true when the returned array is empty, which stops
     * scroll-triggered loads until a later response brings items again.
     */
    private boolean noMorePages = false;
    /**
     * Backing list owned by this fragment and shared with the adapter, so a change here plus a
     * notify call is what updates the screen; click positions index straight into it.
     */
    private List<RecommendSaleBean> recommendNewtBeanList = new ArrayList<>();
    /**
     * Passed to HttpServer as it stands; it is true only until a refresh, a pull-to-load or a
     * handled response sets it false.
     */
    private boolean isUsedList = true;
    /**
     * Layout from the last pull gesture; it stays null until the user first refreshes or loads
     * more, so the calls below check it first.
     */
    private RefreshLayout refresh;
    //第一页请求序号，用于丢弃过期的响应
    private int requestGeneration = 0;

    public static SearchResultCommunityFragment newInstance() {
        return new SearchResultCommunityFragment();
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
        View view = inflater.inflate(R.layout.fragment_home_search_result_community_layout, container, false);
        initView(view);
        initListener();
        // The first page is fetched as soon as views and listeners exist, with page still at 1.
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
        communitFilterView.setShowAreaTab(false);

        // 设置布局管理器
        final LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        mRecyclerCommunity.setLayoutManager(layoutManager);
        //设置item增加、移除动画  
        mRecyclerCommunity.setItemAnimator(new DefaultItemAnimator());
        //设置分隔线
        mRecyclerCommunity.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelSize(R.dimen._10dp), true, 14));
        //设置适配器
        districtAdapter = new DistrictNewSearchAdapter(recommendNewtBeanList, mActivity, mActivity.searchTitle);
        mRecyclerCommunity.setAdapter(districtAdapter);

        //设置Recyclerview滑动监听
        mRecyclerCommunity.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Despite its name, this is the adapter's total item count, not the number on
                // screen.
                int visibleItemCount = layoutManager.getItemCount();
                // The check below fires only when there are more than 8 items and the last visible
                // position is within the final three. For example, with 20 items it fires once
                // position 17 is visible, requesting page + 1.
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                //接近列表底部且不在加载更多状态时加载下一页
                if (!isLoading && !noMorePages && !(visibleItemCount - 3 <= 5) && (lastVisibleItem >= visibleItemCount - 3)) {
                    //去加载更多
                    loadMoreItems(page + 1);
                    // Blocks further scroll and pull-to-load triggers until a current response
                    // clears it.
                    isLoading = true;
                }
            }
        });
    }

    private void initListener() {
        //刷新和加载更多
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            refresh = refreshLayout;
            isUsedList = false;
            // Page 1 also bumps the request generation, so responses still in flight from the
            // older query are discarded when they arrive.
            page = 1;
            getCommunityList();
        });

        smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            refresh = refreshLayout;
            // A load is already pending, so the indicator is stopped instead of asking for another
            // page.
            if (isLoading) {
                refreshLayout.finishLoadMore();
                return;
            }
            isUsedList = false;
            isLoading = true;
            page++;
            getCommunityList();
        });

        districtAdapter.setMyOnClickListener((view, position) -> {
            // The position indexes the shared list directly, in the adapter's order.
            String communityId = recommendNewtBeanList.get(position).getId();
            Intent newActivity = new Intent(mActivity, DistricDetailsActivity.class);
            newActivity.putExtra("id", communityId);
            LaunchUtil.launchPage2(mActivity, newActivity);
        });

        communitFilterView.setOnSoftKeyClickListener(keyCode -> {
            // For key code 525 the keyboard is hidden if it is showing; for any key, the layout's
            // no-more-data state is cleared so pull-to-load works again.
            if (keyCode == 525) {
                //隐藏软键盘
                if (SoftKeyUtils.isSoftShowing(mActivity)) {
                    SoftKeyUtils.hideSystemSoftKeyboard(mActivity);
                }
            }
            if (refresh != null) {
                refresh.resetNoMoreData();
            }
        });

        communitFilterView.setOnClickConfirmListener(() -> {
            if (refresh != null) {
                refresh.resetNoMoreData();
            }
            // Restarting at page 1 makes the response replace the list with results for the new
            // filter selections.
            page = 1;
            getCommunityList();
        });
    }

    /**
     * 滑动加载更多
     */
    private void loadMoreItems(int _page) {
        // The page is stored in the field because getCommunityList reads it from there.
        page = _page;
        getCommunityList();
    }

    /**
     * 小区
     */
    protected void getCommunityList() {
        // The filter is plain concatenation: rental, house type, community type and sort from the
        // filter view, then any activity params and the keyword.
        StringBuilder filter = new StringBuilder();
        filter.append(communitFilterView.getRentalSelectParam());
        filter.append(communitFilterView.getHouseTypeSelectParam());
        filter.append(communitFilterView.getCommunityTypeSelectParam());
        filter.append(communitFilterView.getSortSelectId());

        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.housing.example//api/community/list", RequestMethod.POST);
        // A TreeMap keeps the keys sorted, so the logged JSON lists them in alphabetical order.
        Map<String, Object> baseMap = new TreeMap<>();
        baseMap.put("page", page);
        // Only page-1 requests start a new generation, so later pages are accepted until the next
        // page-1 request is sent.
        if (page == 1) {
            requestGeneration++;
        }
        // Captured per request, so the callback compares against the page and generation that were
        // sent, not the fields' values when it returns.
        final int requestPage = page;
        final int generation = requestGeneration;
        // With no search type, community_id is sent only for a non-empty id other than "0".
        // "station" and "com" only add the extra params, "community" always sends searchId, and
        // any other type adds nothing.
        if (TextUtils.isEmpty(mActivity.searchType)) {
            if (!TextUtils.isEmpty(mActivity.paramListInfo)) {
                filter.append(mActivity.paramListInfo);
            }
            if (!TextUtils.isEmpty(mActivity.searchId) && !TextUtils.equals(mActivity.searchId, "0")) {
                baseMap.put("community_id", mActivity.searchId);
            }
        } else {
            if (TextUtils.equals(mActivity.searchType, "station")) {//地铁
                if (!TextUtils.isEmpty(mActivity.paramListInfo)) {
                    filter.append(mActivity.paramListInfo);
                }
            } else if (TextUtils.equals(mActivity.searchType, "com")) {
                if (!TextUtils.isEmpty(mActivity.paramListInfo)) {
                    filter.append(mActivity.paramListInfo);
                }
            } else if (TextUtils.equals(mActivity.searchType, "community")) {//小区
                baseMap.put("community_id", mActivity.searchId);
                if (!TextUtils.isEmpty(mActivity.paramListInfo)) {
                    filter.append(mActivity.paramListInfo);
                }
            }
        }
        if (!TextUtils.isEmpty(mActivity.searchTitle)) {
            // For example, a title "abc" appends "kwabc"; community_name is sent even when the
            // title is empty.
            filter.append("kw").append(mActivity.searchTitle);
        }
        baseMap.put("community_name", mActivity.searchTitle);
        baseMap.put("filter", filter.toString());

        mActivity.logOutPut("搜索-小区/楼盘-二手小区-入参 = " + new Gson().toJson(baseMap));
        HttpServer.getInstance().add(mActivity, request, baseMap, (what, response) -> {
            // A newer page-1 request has been sent since this one, so this data is dropped. For a
            // stale later page only the load-more indicator is stopped, and isLoading is left for
            // the current response to clear.
            if (generation != requestGeneration) {
                if (requestPage != 1 && refresh != null) {
                    refresh.finishLoadMore();
                }
                return;
            }
            isLoading = false;
            isUsedList = false;
            if (requestPage == 1) {
                // The list is cleared before parsing, so an error or empty response for page 1
                // leaves it empty.
                recommendNewtBeanList.clear();
                if (refresh != null) {
                    refresh.finishRefresh();
                }
            } else {
                if (refresh != null) {
                    refresh.finishLoadMore();
                }
            }

            String logHead = "搜索-小区/楼盘-二手小区-出参 = ";
            Object status = mActivity.isErrcode(logHead, what, response.get());
            int realSize = 0;
            if (status != null && status instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject) status;
                //列表
                JSONArray list = mActivity.mJSONArray(jsonObject, "list");
                if (list != null) {
                    realSize = list.length();
                    // An empty array marks the end of the results; a missing array or a non-object
                    // result leaves noMorePages unchanged.
                    noMorePages = realSize == 0;
                    for (int j = 0; j < list.length(); j++) {
                        JSONObject jsonObject1 = list.getJSONObject(j);
                        RecommendSaleBean bean = mActivity.gson.fromJson(jsonObject1.toString(), RecommendSaleBean.class);
                        recommendNewtBeanList.add(bean);
                    }
                    mActivity.loadMore(list, recommendNewtBeanList, refresh);
                }
            }

            // New items always sit at the end. For example, 20 existing plus 10 returned gives all
            // = 30 and an insert of 10 at position 20.
            int all = recommendNewtBeanList.size();
            if (requestPage == 1) {
                districtAdapter.notifyDataSetChanged();
            } else {
                if (realSize > 0) {
                    districtAdapter.notifyItemRangeInserted(all - realSize, realSize);
                }
            }
            //界面无数据显示
            if (all > 0) {
                // The empty view depends on the whole list, so a failed later page keeps earlier
                // results on screen.
                noView.setVisibility(View.GONE);
            } else {
                noView.setVisibility(View.VISIBLE);
                noView.setNo_text(R.mipmap.icon_default_no_search_new, "暂无搜索结果", "换个条件重新试试~");
            }
        }, 3408, isUsedList, true, noView, mRecyclerCommunity);
    }
}
