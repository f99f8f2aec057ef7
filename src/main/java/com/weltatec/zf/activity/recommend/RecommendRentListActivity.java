/*
 * Shows a paged list of recommended rentals, or apartments when the house_type extra is "7", for
 * the house ids in the launching intent. onCreate reads the extras, sets the title and requests
 * page 1 in initView, then installs the listeners and creates the adapter in initListener.
 * usedList sends the house_type extra as given and marks a load as pending. Its callback replaces
 * the list on page 1 or appends later pages, then notifies the adapter and toggles the empty view.
 * A tap opens a web page for rows flagged as apartments and the rental detail screen for the rest.
 */
package com.weltatec.zf.activity.recommend;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.rentHouse.RentDetailsActivity;
import com.weltatec.zf.adapter.main.RecommendNewAdapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.main.RecommendSaleBean;
import com.weltatec.zf.find.WebActivity;
import com.weltatec.zf.jcamera.camera.util.ScreenUtils;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.PreferencesUtil;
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
 * 推荐租房、公寓列表
 */
public class RecommendRentListActivity extends BaseActivity {
    private ImageView mImgBack;
    private SmartRefreshLayout smartRefreshTop;
    private RecyclerView newsRecycler;
    private RefreshLayout refresh;
    private NoView noView;
    private List<RecommendSaleBean> recommendNewtBeanList = new ArrayList<>();
    private RecommendNewAdapter recommendNewAdapter;
    private RecommendRentListActivity mActivity;
    private int page = 1;
    /**
     * Set by usedList for every request and cleared by a non-stale response. The scroll listener
     * and the load-more drag both check it before asking for another page.
     */
    private boolean isLoading = false;
    /**
     * Turns false after a response whose list is empty, which stops further scroll-triggered
     * loads.
     */
    private boolean hasMore = true;
    /**
     * Bumped by pull-to-refresh. A response that captured an older round is dropped, leaving the
     * refreshed list untouched.
     */
    private int refreshRound = 0;
    private boolean isUsedList = true;

    private String house_ids = "";
    private String im_agent_id = "";
    private TextView mTextTitle;

    /**
     * Sent unchanged as the house_type parameter and compared with "7" to pick the title. It is
     * null if the extra is missing.
     */
    private String houseType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend_rent_list_layout);
        mActivity = this;

        getIntentData();

        initView();

        initListener();
    }

    private void getIntentData() {
        house_ids = getIntent().getStringExtra("house_ids");
        im_agent_id = getIntent().getStringExtra("im_agent_id");
        houseType = getIntent().getStringExtra("house_type");
    }

    private void initView() {
        mImgBack = findViewById(R.id.img_back);
        smartRefreshTop = findViewById(R.id.smart_refresh);
        newsRecycler = findViewById(R.id.news_recycler);
        noView = findViewById(R.id.no_view);
        mTextTitle = findViewById(R.id.text_community_title);

        // TextUtils.equals accepts a null houseType, which falls through to the rental title.
        if (TextUtils.equals(houseType, "7")){
            mTextTitle.setText("推荐公寓列表");
        }else{
            mTextTitle.setText("推荐租房列表");
        }

        // The request starts here, before initListener creates the adapter that its response
        // notifies.
        usedList();
    }

    private void initListener() {
        mImgBack.setOnClickListener(view -> {
            finish();
        });

        //下拉刷新
        smartRefreshTop.setOnRefreshListener(refreshLayout -> {
            refresh = refreshLayout;
            // 下拉刷新,加载第一页
            isUsedList = false;
            // A new round plus page 1 makes every earlier in-flight response stale; the page-1
            // response clears and refills the list.
            refreshRound++;
            page = 1;
            usedList();
        });
        //上拉加载更多
        smartRefreshTop.setOnLoadMoreListener(refreshLayout -> {
            refresh = refreshLayout;
            // usedList marks every request as pending, so a drag during any load ends at once
            // without advancing the page.
            if (isLoading) {
                refreshLayout.finishLoadMore();
                return;
            }
            // 上拉加载更多
            isUsedList = false;
            // This path does not set isLoading itself; usedList does so when it builds the
            // request.
            page += 1;
            usedList();
        });

        final LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        newsRecycler.setLayoutManager(layoutManager);

        recommendNewAdapter = new RecommendNewAdapter(recommendNewtBeanList, mActivity, 1, 17,
                ScreenUtils.getScreenWidth2(mActivity));
        newsRecycler.setAdapter(recommendNewAdapter);
        newsRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                // Prefetches when the last visible row is within 9 of the end. For example, with
                // 30 rows loaded, position 21 requests page 2.
                if (!isLoading && hasMore && totalItemCount - 9 <= lastVisibleItem) {
                    // 在此处加载更多项目的逻辑
                    loadMoreItems(page + 1);
                    isLoading = true;
                }
            }
        });

        recommendNewAdapter.setMyOnClickListener((view, position) -> {
            // Ignores taps while the list is empty; the position indexes the list the adapter was
            // given.
            if (recommendNewtBeanList.size() > 0) {
                RecommendSaleBean recommendSaleBean = recommendNewtBeanList.get(position);

                String id = recommendSaleBean.getId();

                // Rows whose is_apartment equals "1" open as a web page; all others open the
                // rental detail screen along with the agent id.
                if (TextUtils.equals(recommendSaleBean.getIs_apartment(), "1")) {
                    //  品牌公寓
                    openPinPaiDetailPage(id);
                } else {
                    Intent intent = new Intent(mActivity, RentDetailsActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("im_agent_id", im_agent_id);
                    LaunchUtil.launchPage(mActivity, intent);
                }

            }
        });
    }

    /**
     * Builds the page address from the stored h5Url preference, the row id, the current HttpServer
     * token and a nohead flag. It then opens that address in WebActivity with type 7 and a fixed
     * title.
     */
    private void openPinPaiDetailPage(String id) {
        Intent intent = new Intent(mActivity, WebActivity.class);
        int type = 7;
        intent.putExtra("type", type);
        intent.putExtra("title", "品牌公寓");
        Object h5Url = PreferencesUtil.get(mActivity, "h5Url", "");
        String h5_url = h5Url + "/sjz/branded-detail/" + id + "?app_token=" + HttpServer.getInstance().toKen + "&nohead=1";

        intent.putExtra("url", h5_url);
        LaunchUtil.launchPage2(mActivity, intent);
    }

    private void loadMoreItems(int page) {
        this.page = page;
        usedList();
    }


    // 推荐租房列表
    private void usedList() {
        String url = "https://api.house-app.example/api/house/recommendList";
        int requestCode = 15589;
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);
        Map<String, Object> lmap = new TreeMap<>();
        lmap.put("page", page);
        lmap.put("page_limit", 30);
        lmap.put("house_type", houseType);
        lmap.put("ids", house_ids);

        logOutPut("推荐租房列表 = " + new Gson().toJson(lmap));
        // Marked before the request is queued, so the initial load, a refresh, a drag and a scroll
        // all count as pending until their response.
        isLoading = true;
        // Page and round are captured for the callback, since the fields may change before it
        // runs.
        final int requestPage = page;
        final int requestRound = refreshRound;

        HttpServer.getInstance().add(mActivity, request, lmap, (what, response) -> {
            if (requestRound != refreshRound) {
                return;
            }
            isLoading = false;
            isUsedList = false;
            // Page 1 clears the rows and ends the refresh indicator; any later page ends the
            // load-more indicator.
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
            // Only a JSONObject result is parsed. Anything else leaves jsonLength at 0, so no rows
            // are appended.
            Object object = isErrcode("二手房列表接口", what, response.get());
            int jsonLength = 0;
            if (object != null && object instanceof JSONObject) {
                JSONObject result = (JSONObject) object;
                JSONArray list = mJSONArray(result, "list");
                if (list != null) {
                    jsonLength = list.length();
                    for (int i = 0; i < jsonLength; i++) {
                        JSONObject listJsonObject = list.getJSONObject(i);
                        String jsonStr = listJsonObject.toString();
                        RecommendSaleBean communityBean = gson.fromJson(jsonStr, RecommendSaleBean.class);
                        recommendNewtBeanList.add(communityBean);
                    }
                    // Updated only when a list came back. A partial page keeps hasMore true until
                    // a later page returns no rows.
                    hasMore = jsonLength > 0;

                    loadMore(list, recommendNewtBeanList, refresh);
                }
            }
            int size = recommendNewtBeanList.size();
            // Page 1 redraws everything because the list was cleared. A later page inserts only
            // its new range, for example size 60 after 30 new rows gives start 30 and count 30. An
            // empty later page notifies nothing.
            if (requestPage == 1) {
                recommendNewAdapter.notifyDataSetChanged();
            } else if (jsonLength > 0) {
                recommendNewAdapter.notifyItemRangeInserted(size - jsonLength, jsonLength);
            }

            //判断是否显示暂无数据
            if (size > 0) {
                // Hidden whenever any row exists, so a later page that adds nothing keeps earlier
                // rows on screen.
                noView.setVisibility(View.GONE);
            } else {
                noView.setVisibility(View.VISIBLE);
                noView.setNo_text(R.mipmap.icon_default_no_data_new, "未找到相关房源", "");
            }
        }, requestCode, isUsedList, true, noView, newsRecycler);
    }
}
