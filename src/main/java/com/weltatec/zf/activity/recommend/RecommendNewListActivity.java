/*
 * Shows a paged list of recommended new-house listings for the house ids passed in the launching
 * intent, and opens the new-house detail screen for a tapped row. onCreate reads the extras, binds
 * the views, wires the list and refresh listeners, then requests page 1. Every load goes through
 * newList, which posts the current page field. Its response clears the shared list on page 1 or
 * appends on later pages, then updates the adapter and the empty view. The scroll listener, the
 * two refresh callbacks and the response callback all share page, isLoading, hasMore and
 * refreshRound.
 */
package com.weltatec.zf.activity.recommend;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.newHouse.NewDetailsActivity;
import com.weltatec.zf.adapter.main.RecommendAdapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.main.RecommendSaleBean;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.view.NoView;
import com.weltatec.zf.view.TitleViewNew;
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
 * 推荐新房列表
 */
public class RecommendNewListActivity extends BaseActivity {
    private RecyclerView newsRecycler;

    /**
     * Page number sent with the next request. It starts at 1, is reset to 1 by pull-to-refresh,
     * and is advanced by the scroll listener or the load-more drag before newList reads it.
     */
    private int page = 1;
    /**
     * Set when the scroll listener or the load-more drag starts a load and cleared by the
     * response, so scroll events do not queue one request each.
     */
    private boolean isLoading = false;
    /**
     * Cleared once a response carries a non-null but empty list, which stops the scroll listener
     * from asking for further pages.
     */
    private boolean hasMore = true;
    /**
     * Bumped on each pull-to-refresh. A response whose captured round differs is dropped, so a
     * page requested before the refresh cannot be appended to the refreshed list.
     */
    private int refreshRound = 0;
    private RecommendAdapter recommendNewAdapter;
    /**
     * Given to the adapter at construction. The response callback clears and appends to this list
     * in place, then notifies the adapter.
     */
    private List<RecommendSaleBean> recommendNewtBeanList = new ArrayList<>();
    private NoView no_view;
    private RecommendNewListActivity mActivity;
    private SmartRefreshLayout smartRefresh;
    /**
     * The layout from the most recent refresh or load-more callback. It stays null until the user
     * first drags, which is why the response checks it before finishing an indicator.
     */
    private RefreshLayout refresh;
    /**
     * True only for the first load from onCreate, where newList shows the loading popup. Every
     * drag-started load sets it false first.
     */
    private boolean isUsedList = true;

    private String house_ids = "";
    private String im_agent_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend_new_list_layout);
        mActivity = this;

        getIntentData();

        findView();

        initView();

        initSmart();

        // The initial page-1 request runs last, because its response writes to the adapter and
        // empty view created above.
        newList();
    }

    private void getIntentData() {
        // Intent.getStringExtra returns null for a missing extra, so either field can become null
        // rather than keep its empty default.
        house_ids = getIntent().getStringExtra("house_ids");
        im_agent_id = getIntent().getStringExtra("im_agent_id");
    }

    private void findView() {
        newsRecycler = findViewById(R.id.news_recycler);
        smartRefresh = findViewById(R.id.smart_refresh);
        no_view = findViewById(R.id.no_view);
        TitleViewNew title_view = findViewById(R.id.title_view);

        String title = "推荐新房列表";
        title_view.setTitle(title);
    }

    private void initView() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        newsRecycler.setLayoutManager(layoutManager);

        MyProfitDecoration itemDecoration = new MyProfitDecoration(getResources().getDimensionPixelOffset(R.dimen._10dp),
                false, 1);
        newsRecycler.addItemDecoration(itemDecoration);

        recommendNewAdapter = new RecommendAdapter(recommendNewtBeanList, this, 3, 4);

        newsRecycler.setAdapter(recommendNewAdapter);
        newsRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int totalItemCount = layoutManager.getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                // Prefetches when the last visible row is within 9 of the end. For example, with
                // 30 rows loaded, reaching position 21 asks for page 2. Setting isLoading right
                // after makes later scroll events wait for the response.
                if (!isLoading && hasMore && totalItemCount - 9 <= lastVisibleItem) {
                    // 在此处加载更多项目的逻辑
                    loadMoreItems(page + 1);
                    isLoading = true;
                }
            }
        });

        recommendNewAdapter.setMyOnClickListener((view, position) -> {
            // Ignores taps while the list is empty. The position indexes the same list the adapter
            // was given.
            if (recommendNewtBeanList.size() > 0) {
                String id = recommendNewtBeanList.get(position).getId();
                Intent intent = new Intent(mActivity, NewDetailsActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("im_agent_id", im_agent_id);
                LaunchUtil.launchPage(mActivity, intent);
            }

        });
    }

    /**
     * Stores the page in the field first, because newList reads the page from the field and takes
     * no argument.
     */
    private void loadMoreItems(int page) {
        this.page = page;
        newList();
    }

    private void initSmart() {
        // Incrementing refreshRound before requesting page 1 turns any in-flight response stale.
        // The page-1 response then clears the list before refilling it.
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            refresh = refreshLayout;
            // 下拉刷新,加载第一页
            isUsedList = false;
            refreshRound++;
            page = 1;
            newList();
        });
        //上拉加载更多
        smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            refresh = refreshLayout;
            // While a load is pending, the drag is ended at once without a second request for the
            // same page.
            if (isLoading) {
                refreshLayout.finishLoadMore();
                return;
            }
            // 上拉加载更多
            isUsedList = false;
            isLoading = true;
            page += 1;
            newList();
        });
    }


    // 列表
    private void newList() {
        String url = "https://api.house-app.example/api/house/recommendList";
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);
        // TreeMap keeps the parameters in key order. Here house_type is fixed at 3, and ids
        // carries the house_ids extra unchanged.
        Map<String, Object> lmap = new TreeMap<>();
        lmap.put("page", page);
        lmap.put("page_limit", 30);
        lmap.put("house_type", 3);
        lmap.put("ids", house_ids);

        // The popup is shown only for the first load; popupDismiss at the end of a non-stale
        // response closes it.
        if (isUsedList) {
            popupShou();
        }

        // Page and round are captured now because the fields can change before the response
        // arrives.
        final int requestPage = page;
        final int requestRound = refreshRound;
        HttpServer.getInstance().add(mActivity, request, lmap, (what, response) -> {
            if (requestRound != refreshRound) {
                return;
            }
            isLoading = false;
            isUsedList = false;
            // Page 1 clears the old rows and ends the refresh indicator; any other page ends the
            // load-more indicator instead.
            if (requestPage == 1) {
                recommendNewtBeanList.clear();
                if (refresh != null) {
                    refresh.finishRefresh();
                }
            } else {
                if (refresh != null) {
                    refresh.finishLoadMore();
                }
            }

            // Only a JSONObject result is read. Any other result leaves jsonLength at 0, so
            // nothing is appended.
            Object object = isErrcode("新房列表接口", what, response.get());
            int jsonLength = 0;
            if (object != null && object instanceof JSONObject) {
                JSONObject result = (JSONObject) object;

                JSONArray list = mJSONArray(result, "list");
                if (list != null) {
                    jsonLength = list.length();

                    for (int i = 0; i < jsonLength; i++) {
                        JSONObject listJsonObject = list.getJSONObject(i);
                        String jsonStr = listJsonObject.toString();
                        RecommendSaleBean festivalCate = gson.fromJson(jsonStr, RecommendSaleBean.class);
                        recommendNewtBeanList.add(festivalCate);
                    }
                    // Updated only when the response carried a list. With 30 rows per page, a
                    // short page of 12 still leaves hasMore true until an empty page arrives.
                    hasMore = jsonLength > 0;
                    loadMore(list, recommendNewtBeanList, refresh);
                }
            }
            // The total after appending decides the inserted range and whether the empty view
            // shows, so a later page that fails keeps earlier rows visible.
            int size = recommendNewtBeanList.size();

            // Page 1 or an empty page goes through setType. A non-empty later page is announced as
            // a range: 30 old rows plus 30 new gives size 60, so the start is 30 and the count is
            // 30.
            if (requestPage == 1 || jsonLength <= 0) {
                recommendNewAdapter.setType(3);
            } else {
                recommendNewAdapter.notifyItemRangeInserted(size - jsonLength, jsonLength);
            }

            //判断是否显示暂无数据
            if (size > 0) {
                no_view.setVisibility(View.GONE);
            } else {
                no_view.setVisibility(View.VISIBLE);
                no_view.setNo_text(R.mipmap.icon_default_no_data_new, "暂无数据");
            }

            popupDismiss();
        }, 14, false, true, no_view, newsRecycler);
    }
}
