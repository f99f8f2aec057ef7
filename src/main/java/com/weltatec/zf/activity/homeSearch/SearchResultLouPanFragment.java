/*
 * Shows new-house project search results for HomeSearchResultActivity as a list paged 30 per
 * request. It loads more on scroll or pull and reloads from page 1 on refresh or filter
 * confirmation. getLouPanList builds the filter string from the filter view and the activity's
 * search fields, posts it, and in its callback replaces or extends the shared bean list that the
 * adapter renders. A request generation counter, bumped for each page-1 request, lets callbacks
 * discard responses that belong to an earlier query. Adapter callbacks open project details, the
 * full layout list, or a single layout image through openLookBigPic.
 */
package com.weltatec.zf.activity.homeSearch;

import android.annotation.SuppressLint;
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
import com.weltatec.zf.activity.newHouse.NewDetailsActivity;
import com.weltatec.zf.activity.publicActivity.HouseTypeActivity;
import com.weltatec.zf.activity.publicActivity.LookChartActivity;
import com.weltatec.zf.adapter.main.HomeSearchLouPanAdapter;
import com.weltatec.zf.bean.main.LayoutListBean;
import com.weltatec.zf.bean.main.RecommendSaleBean;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.utils.SoftKeyUtils;
import com.weltatec.zf.view.NewHouseFilterView;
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
 * 楼盘
 */
public class SearchResultLouPanFragment extends Fragment {

    /**
     * Host activity, assigned in onAttach only when the host is a HomeSearchResultActivity; its
     * search fields, gson and response helpers are used by every request.
     */
    private HomeSearchResultActivity mActivity;
    //新房楼盘筛选
    private NewHouseFilterView newHouseFilterView;
    private SmartRefreshLayout smartRefresh;
    private RecyclerView mRecyclerLouPan;
    private HomeSearchLouPanAdapter louPanAdapter;
    private NoView mNoView;
    //页码
    protected int page = 1;
    //是否正在加载更多
    private boolean isLoading = false;
    /**
     * Set by each handled response to whether the returned array was empty; while true, scrolling
     * no longer requests further pages.
     */
    private boolean noMorePages = false;
    private boolean isUsedList = true;
    /**
     * Shared with the adapter; click callbacks look up projects in it by adapter position.
     */
    private List<RecommendSaleBean> recommendNewtBeanList = new ArrayList<>();
    /**
     * Refresh layout from the user's last pull; it stays null until a refresh or load-more gesture
     * happens, so the calls below check it first.
     */
    private RefreshLayout refresh;
    /**
     * Counts page-1 requests; each request captures the value so its callback can tell whether a
     * newer query has started since.
     */
    private int requestGeneration = 0;

    public static SearchResultLouPanFragment newInstance() {
        return new SearchResultLouPanFragment();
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
        View view = inflater.inflate(R.layout.fragment_home_search_result_lou_pan_layout, container, false);
        initView(view);
        initListener();
        // The first page is fetched right after the views and listeners are set up.
        getLouPanList();
        return view;
    }

    private void initView(View view) {
        newHouseFilterView = view.findViewById(R.id.new_house_filter_view);
        smartRefresh = view.findViewById(R.id.smart_refresh);
        mRecyclerLouPan = view.findViewById(R.id.recycler_lou_pan);
        mNoView = view.findViewById(R.id.no_view);
        mNoView.setAllBackgroundColor(mActivity, R.color.transparent);
        newHouseFilterView.setFilterBackground(R.color.transparent);
        newHouseFilterView.setShowAreaTab(false);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        mRecyclerLouPan.setLayoutManager(layoutManager);
        //设置item增加、移除动画  
        mRecyclerLouPan.setItemAnimator(new DefaultItemAnimator());
        //设置分隔线
        mRecyclerLouPan.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelSize(R.dimen._10dp), true, 14));
        //设置适配器
        louPanAdapter = new HomeSearchLouPanAdapter(recommendNewtBeanList, mActivity);
        mRecyclerLouPan.setAdapter(louPanAdapter);

        //设置Recyclerview滑动监听
        mRecyclerLouPan.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // This is the adapter's total item count, not just the rows on screen.
                int visibleItemCount = layoutManager.getItemCount();
                // The check below needs more than 8 items and fires once the last visible position
                // is within the final nine. For example, with 30 items it fires from position 21
                // on, requesting page + 1.
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                //接近列表底部且不在加载更多状态时加载下一页
                if (!isLoading && !noMorePages && !(visibleItemCount - 3 <= 5) && (lastVisibleItem >= visibleItemCount - 9)) {
                    //去加载更多
                    loadMoreItems(page + 1);
                    // Blocks repeated scroll and pull triggers until a current response clears it.
                    isLoading = true;
                }
            }
        });
    }

    @SuppressLint("NotifyDataSetChanged")
    private void initListener() {
        //楼盘点击
        louPanAdapter.setMyOnClickListener((view, position) -> {
            // Only an empty list is guarded; otherwise the position is used directly as an index.
            if (recommendNewtBeanList.size() > 0) {
                Intent newActivity = new Intent(mActivity, NewDetailsActivity.class);
                newActivity.putExtra("id", recommendNewtBeanList.get(position).getId());
                LaunchUtil.launchPage(mActivity, newActivity);
            }
        });
        //楼盘户型图点击
        louPanAdapter.setOnLayoutClickListener((view, myPosition, layoutPosition) -> {
            if (recommendNewtBeanList.size() > 0) {
                // myPosition picks the project and layoutPosition picks its layout entry. Only
                // that one image source is passed, so the viewer opens at index 0.
                List<LayoutListBean> layoutBeans = recommendNewtBeanList.get(myPosition).getLayout_list();
                ArrayList<String> layouts = new ArrayList<>();
                layouts.add(layoutBeans.get(layoutPosition).getSrc());
                openLookBigPic(0, layouts);
            }
        });
        //楼盘全部户型点击
        louPanAdapter.setOnAllLayoutClickListener((view, position) -> {
            if (recommendNewtBeanList.size() > 0) {
                // The project id is passed as "id" so the layout screen can show every layout of
                // that project.
                Intent newActivity = new Intent(mActivity, HouseTypeActivity.class);
                newActivity.putExtra("id", recommendNewtBeanList.get(position).getId());
                LaunchUtil.launchPage(mActivity, newActivity);
            }
        });
        //刷新和加载更多
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            refresh = refreshLayout;
            // Page 1 bumps the generation in getLouPanList, so responses still in flight from the
            // previous query are dropped.
            isUsedList = false;
            page = 1;
            getLouPanList();
        });
        smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            refresh = refreshLayout;
            // A load is already running, so the indicator is stopped instead of requesting another
            // page.
            if (isLoading) {
                refreshLayout.finishLoadMore();
                return;
            }
            isUsedList = false;
            isLoading = true;
            // Advancing the field makes the response append after the existing items.
            page++;
            getLouPanList();
        });

        newHouseFilterView.setOnSoftKeyClickListener(keyCode -> {
            // For key code 525 the keyboard is hidden if it is showing; for any key, the
            // no-more-data state is cleared so pull-to-load can fire again.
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

        newHouseFilterView.setOnClickConfirmListener((myPosition, isHashParam) -> {
            if (refresh != null) {
                refresh.resetNoMoreData();
            }
            // Filter selections are read again inside getLouPanList, so confirming only needs to
            // reset paging and fetch again from page 1.
            page = 1;
            getLouPanList();
        });
    }

    /**
     * 滑动加载更多
     */
    private void loadMoreItems(int _page) {
        // getLouPanList reads the page from the field, so it is stored before the call.
        page = _page;
        getLouPanList();
    }


    /**
     * 楼盘
     */
    @SuppressLint("NotifyDataSetChanged")
    protected void getLouPanList() {
        // The filter is concatenated from the filter view in a fixed order: rental, house type,
        // area, type, feature, floor, orientation, then sort, followed by any activity params and
        // the keyword.
        StringBuilder filter = new StringBuilder();
        filter.append(newHouseFilterView.getRentalSelectParam());
        filter.append(newHouseFilterView.getHouseTypeSelectParam());
        filter.append(newHouseFilterView.getMoreAreaSelectParam());
        filter.append(newHouseFilterView.getMoreTypeSelectParam());
        filter.append(newHouseFilterView.getMoreFeatureSelectParam());
        filter.append(newHouseFilterView.getMoreFloorSelectParam());
        filter.append(newHouseFilterView.getMoreOrientationSelectParam());
        filter.append(newHouseFilterView.getSortSelectId());

        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.housing.example//v2/api/new/house/list", RequestMethod.POST);
        Map<String, Object> baseMap = new TreeMap<>();

        baseMap.put("page", page);
        // Every request asks for 30 items and sends type 1.
        baseMap.put("page_limit", 30);
        baseMap.put("type", 1);
        // With no search type, community_id is sent only for a non-empty id other than "0".
        // "station" and "com" add only the extra params, "community" always sends searchId, and
        // any other type adds nothing beyond the keyword.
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
            } else if (TextUtils.equals(mActivity.searchType, "community")) {// 小区
                baseMap.put("community_id", mActivity.searchId);
                if (!TextUtils.isEmpty(mActivity.paramListInfo)) {
                    filter.append(mActivity.paramListInfo);
                }
            }
        }
        if (!TextUtils.isEmpty(mActivity.searchTitle)) {
            filter.append("kw");
            filter.append(mActivity.searchTitle);
        }
        // For example, a title "abc" adds "kwabc" to the filter; community_name is sent even when
        // the title is empty.
        baseMap.put("community_name", mActivity.searchTitle);
        baseMap.put("filter", filter.toString());

        mActivity.logOutPut("搜索-小区/楼盘-新房楼盘-入参 = " + new Gson().toJson(baseMap));
        // Only page 1 starts a new generation, so later pages stay valid until the next page-1
        // request.
        if (page == 1) {
            requestGeneration++;
        }
        // Captured so the callback acts on this request's page and generation rather than on the
        // fields' values when it returns.
        final int reqPage = page;
        final int generation = requestGeneration;
        HttpServer.getInstance().add(mActivity, request, baseMap, (what, response) -> {
            // A newer page-1 query has been issued, so this data is dropped. A stale later page
            // only stops the load-more indicator, and isLoading is left for the current response
            // to reset.
            if (generation != requestGeneration) {
                if (reqPage != 1 && refresh != null) {
                    refresh.finishLoadMore();
                }
                return;
            }
            isLoading = false;
            isUsedList = false;
            if (reqPage == 1) {
                // The list is cleared before parsing, so a failed or empty page-1 response leaves
                // no old results behind.
                recommendNewtBeanList.clear();
                if (refresh != null) {
                    refresh.finishRefresh();
                }
            } else {
                if (refresh != null) {
                    refresh.finishLoadMore();
                }
            }
            String logHead = "搜索-小区/楼盘-新房楼盘-出参 = ";
            Object status = mActivity.isErrcode(logHead, what, response.get());
            int realSize = 0;
            if (status != null && status instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject) status;
                //列表
                JSONArray list = mActivity.mJSONArray(jsonObject, "list");
                if (list != null) {
                    realSize = list.length();
                    // An empty array ends paging; a missing array or a non-object result leaves
                    // the flag unchanged.
                    noMorePages = realSize == 0;
                    for (int j = 0; j < realSize; j++) {
                        JSONObject jsonObject1 = list.getJSONObject(j);
                        RecommendSaleBean bean = mActivity.gson.fromJson(jsonObject1.toString(), RecommendSaleBean.class);
                        recommendNewtBeanList.add(bean);
                    }

                    mActivity.loadMore(list, recommendNewtBeanList, refresh);
                }
            }

            //刷新
            int all = recommendNewtBeanList.size();
            // The current search title is handed to the adapter on every response, before it
            // redraws.
            louPanAdapter.setKeyword(mActivity.searchTitle);
            // Later pages with items are inserted at the end. For example, 30 existing plus 30 new
            // gives an insert of 30 at position 30. Page 1, or a later page with no items, redraws
            // the whole list.
            if (reqPage != 1 && realSize > 0) {
                louPanAdapter.notifyItemRangeInserted(all - realSize, realSize);
            } else {
                louPanAdapter.notifyDataSetChanged();
            }
            //界面无数据显示
            if (all > 0) {
                // The empty view depends on the total list, so an empty later page keeps earlier
                // results visible.
                mNoView.setVisibility(View.GONE);
            } else {
                mNoView.setVisibility(View.VISIBLE);
                mNoView.setNo_text(R.mipmap.icon_default_no_search_new, "暂无搜索结果", "换个条件重新试试~");
            }
        }, 14, false, true, mNoView, mRecyclerLouPan);
    }

    /**
     * 查看大图
     */
    private void openLookBigPic(int pos, ArrayList<String> myImageList) {
        Intent newActivity = new Intent(mActivity, LookChartActivity.class);
        // "pos" is sent 1-based, so index 0 from the layout click becomes 1.
        newActivity.putExtra("pos", pos + 1);
        newActivity.putStringArrayListExtra("imageList", myImageList);
        LaunchUtil.launchPage(mActivity, newActivity);
    }
}
