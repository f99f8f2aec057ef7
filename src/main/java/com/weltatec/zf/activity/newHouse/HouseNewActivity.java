/*
 * Shows a paged list of new-house estates loaded by POST and filtered by NewHouseFilterView
 * selections, search text and extras from the launching intent. onCreate reads news_home and binds
 * views; initView then wires the adapter, scroll-ahead paging, pull-to-refresh and the filter
 * callbacks, and initIntent applies community, filter and title extras and sends the first
 * request. Each change of filters resets page to 1 and calls newList. newList builds one filter
 * string, tags page-1 requests with listGeneration so older replies are dropped, and either
 * replaces or extends recommendNewtBeanList. The search box opens SearchMainActivity through
 * launcher, and the intent it returns is fed back through initIntent.
 */
package com.weltatec.zf.activity.newHouse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.publicActivity.SearchMainActivity;
import com.weltatec.zf.adapter.main.RecommendNewAdapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.main.ParamListBean;
import com.weltatec.zf.bean.main.RecommendSaleBean;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.utils.SoftKeyUtils;
import com.weltatec.zf.view.NewHouseFilterView;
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
 * 新房推荐
 */
public class HouseNewActivity extends BaseActivity implements View.OnClickListener {


    private HouseNewActivity mActivity;
    private NoView no_view;
    private TitleViewNew titleView;
    private RecyclerView newsRecycler;
    private NewHouseFilterView newHouseFilterView;
    private SmartRefreshLayout smartRefresh;
    private ImageView emptySearchMain;
    private TextView searchMain;
    /**
     * Page of the current request; 1 replaces the list when the reply arrives, and higher values
     * append to it.
     */
    private int page = 1;
    /**
     * True while an append is pending, so neither the scroll listener nor load-more sends another;
     * cleared when a reply of the current generation arrives.
     */
    private boolean isLoading = false;
    /**
     * Set when a reply's list is empty and cleared by every page-1 reply; while set, the scroll
     * listener stops requesting pages.
     */
    private boolean noMorePages = false;
    /**
     * Advanced each time a page-1 request is sent, so replies to earlier list requests are dropped.
     */
    private int listGeneration = 0;
    private RecommendNewAdapter recommendNewAdapter;
    private List<RecommendSaleBean> recommendNewtBeanList = new ArrayList<>();
    /**
     * Filter fragment taken from the intent: the key followed by the value when the first p_list
     * entry has key id, otherwise empty.
     */
    private String param_list = "";
    private String community_id = "";
    private String community_name = "";
    private RefreshLayout refresh;
    /**
     * Starts true and is set false by any reply, pull-to-refresh or load-more; while true, newList
     * shows the loading popup.
     */
    private boolean isUsedList = true;
    private String newsHome = "";
    /**
     * resultCode and requestCode are written by the launcher contract so the result callback can
     * tell which launch returned and whether it succeeded.
     */
    private int resultCode = 0;
    private int requestCode = 0;
    private String titleText;
    private String titlePos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_new_layout);
        mActivity = this;
        getIntentData();
        findView();
        initView();
    }

    private void getIntentData() {
        newsHome = getIntent().getStringExtra("news_home");
    }

    private void findView() {
        searchMain = findViewById(R.id.search_main);
        newsRecycler = findViewById(R.id.news_recycler);
        newHouseFilterView = findViewById(R.id.new_house_filter_view);
        newHouseFilterView.setFilterBackground(R.color.white);
        smartRefresh = findViewById(R.id.smart_refresh);
        no_view = findViewById(R.id.no_view);
        titleView = findViewById(R.id.title_view);
        emptySearchMain = findViewById(R.id.empty_search_main);

        searchMain.setOnClickListener(this);
        emptySearchMain.setOnClickListener(this);
    }

    private void initView() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        newsRecycler.setLayoutManager(layoutManager);
        int recyclerViewSpace = getResources().getDimensionPixelOffset(R.dimen._8dp);
        newsRecycler.addItemDecoration(new MyProfitDecoration(recyclerViewSpace, false, 4));
        recommendNewAdapter = new RecommendNewAdapter(recommendNewtBeanList, this, 3, 4, 0);
        newsRecycler.setAdapter(recommendNewAdapter);
        newsRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Loads the next page once the last visible row is within nine rows of the end;
                // with 30 rows, reaching index 21 requests page 2, and isLoading then blocks
                // further triggers until a reply clears it.
                final int itemCount = layoutManager.getItemCount();
                final int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                //滑动到倒数第9个item时就要去加载更新了
                if (!isLoading && !noMorePages && lastVisibleItem >= itemCount - 9) {
                    loadMoreItems(page + 1);
                    isLoading = true;
                }
            }
        });

        recommendNewAdapter.setMyOnClickListener((view, position) -> {
            // The empty check covers taps while the list is empty; position indexes
            // recommendNewtBeanList directly, so it relies on the adapter showing that same list.
            if (recommendNewtBeanList.size() > 0) {
                String estateId = recommendNewtBeanList.get(position).getId();
                Intent intent = new Intent(mActivity, NewDetailsActivity.class);
                intent.putExtra("id", estateId);
                LaunchUtil.launchPage(mActivity, intent);
            }
        });

        // Index 525 hides the soft keyboard if it is showing; every index resets the refresh
        // layout's no-more-data state.
        newHouseFilterView.setOnSoftKeyClickListener(index -> {
            if (index == 525 && SoftKeyUtils.isSoftShowing(mActivity)) {
                SoftKeyUtils.hideSystemSoftKeyboard(mActivity);
            }
            if (refresh != null) {
                refresh.resetNoMoreData(); // 打开unnoMoreData之前，先恢复以前的状态
            }
        });

        // A confirmed filter restarts at page 1, and the new generation makes replies to any
        // earlier request be dropped.
        newHouseFilterView.setOnClickConfirmListener((what, message) -> {
            if (refresh != null) {
                refresh.resetNoMoreData(); // 打开unnoMoreData之前，先恢复以前的状态
            }
            page = 1;
            newList();
        });
        initSmart();
        // initIntent sets titleText, which the check below reads, and also sends the first list
        // request.
        initIntent(getIntent());
        // 在售楼盘 1， 最近开盘 2, 优惠好盘 3, 品牌房企 3
        if (TextUtils.equals(titleText, "在售楼盘")) {
            newHouseFilterView.setMoreFilterStatus(1);
        } else if (TextUtils.equals(titleText, "最近开盘")) {
            newHouseFilterView.setMoreFilterStatus(2);
        } else if (TextUtils.equals(titleText, "优惠好盘")) {
            newHouseFilterView.setMoreFilterStatus(3);
        } else if (TextUtils.equals(titleText, "品牌房企")) {
            newHouseFilterView.setMoreFilterStatus(3);
        } else {
            newHouseFilterView.setMoreFilterStatus(0);
        }
    }

    private void loadMoreItems(int num) {
        // Sets page before newList because newList reads page to build the request.
        page = num;
        newList(); //获取数据的方法
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initIntent(intent);
    }

    private void initIntent(Intent intent) {
        if (intent != null) {
            community_id = intent.getStringExtra("community_id");
            community_name = intent.getStringExtra("community_name");
            // A community_id of "0" clears param_list and ignores p_list; any other id, null
            // included, hands p_list to the filter view when both exist.
            if (!TextUtils.equals(community_id, "0") || newHouseFilterView == null) {
                ArrayList<ParamListBean> p_list = intent.getParcelableArrayListExtra("p_list");
                if (newHouseFilterView != null && p_list != null) {
                    param_list = "";
                    newHouseFilterView.searchToFilter(p_list);
                    if (p_list.size() > 0) {
                        ParamListBean paramListBean = p_list.get(0);
                        String key = paramListBean.getKey();
                        // Only the first entry can set param_list, and only when its key is id;
                        // key id with value 12 gives id12. getKey must not return null here.
                        if (key.equals("id")) {
                            param_list = key + paramListBean.getValue();
                        }
                    }
                }
            } else {
                param_list = "";
            }
            titlePos = intent.getStringExtra("titlePos");
            titleText = intent.getStringExtra("title");
            if (!TextUtils.isEmpty(titleText)) {
                titleView.setTitle(titleText);
            }
            // newList runs before the community_name fallback below, so this request's kw part
            // uses only the intent's titlePos; later requests also pick up community_name.
            page = 1;
            searchMain.setHint("请输入楼盘名称或区域");
            newList();
            if (TextUtils.isEmpty(titlePos)) {
                titlePos = community_name;
            }
            if (!TextUtils.isEmpty(titlePos)) {
                searchMain.setText(titlePos);
                emptySearchMain.setVisibility(View.VISIBLE);
            } else {
                searchMain.setText("");
                emptySearchMain.setVisibility(View.GONE);
            }
        }
    }


    private void initSmart() {
        // Both listeners keep the RefreshLayout so the reply can end its refresh or load-more
        // animation; pull-to-refresh restarts at page 1.
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            refresh = refreshLayout;
            isUsedList = false;
            page = 1;
            newList();
        });
        smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            refresh = refreshLayout;
            // While an append is pending, load-more finishes at once without a request, so page is
            // not advanced twice for one reply.
            if (isLoading) {
                refreshLayout.finishLoadMore();
                return;
            }
            isUsedList = false;
            isLoading = true;
            page = page + 1;
            newList();
        });
    }

    /**
     * 新房列表数据
     */
    private void newList() {
        // Each selector's fragment is joined with no separator, followed by param_list, newsHome
        // and kw plus titlePos; param_list id12 with titlePos X ends the string with id12kwX.
        StringBuilder filter = new StringBuilder();
        filter.append(newHouseFilterView.getAreaSelectParam()); // 区域、商圈
        filter.append(newHouseFilterView.getRentalSelectParam()); // 总价
        filter.append(newHouseFilterView.getHouseTypeSelectParam()); // 类型
        filter.append(newHouseFilterView.getMoreAreaSelectParam()); // more 面积
        filter.append(newHouseFilterView.getMoreTypeSelectParam()); // more 类型
        filter.append(newHouseFilterView.getMoreFeatureSelectParam()); // more 特色
        filter.append(newHouseFilterView.getMoreFloorSelectParam()); // more 楼层
        filter.append(newHouseFilterView.getMoreOrientationSelectParam()); // more 朝向
        filter.append(newHouseFilterView.getSortSelectId()); // 排序
        filter.append(param_list);
        if (!TextUtils.isEmpty(newsHome)) {
            filter.append(newsHome);
        }
        if (!TextUtils.isEmpty(titlePos)) {
            filter.append("kw").append(titlePos);
        }
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.house-listings.example//v2/api/new/house/list", RequestMethod.POST);
        // TreeMap sends the parameters sorted by key: filter, page, page_limit, type.
        Map<String, Object> params = new TreeMap<>();
        params.put("page", page);
        params.put("page_limit", 30);
        params.put("type", 0);
        params.put("filter", filter.toString());
        mActivity.logOutPut("新房列表入参2 = " + new Gson().toJson(params));
        if (isUsedList) {
            popupShou();
        }
        // page and listGeneration can change before the reply arrives, so the values for this
        // request are kept in finals.
        final int requestPage = page;
        if (requestPage == 1) {
            // Only page-1 requests advance the generation; an append shares the generation of the
            // list it extends, so it is dropped if a new page-1 request starts before it replies.
            listGeneration++;
        }
        final int requestGeneration = listGeneration;
        HttpServer.getInstance().add(mActivity, request, params, (what, response) -> {
            // A stale reply only ends the load-more animation and leaves the list and flags
            // untouched.
            if (requestGeneration != listGeneration) {
                if (refresh != null) {
                    refresh.finishLoadMore();
                }
                return;
            }
            isLoading = false;
            isUsedList = false; // 为true的时候启用旋转的小菊花
            // The list is cleared only when the page-1 reply arrives, so the old rows stay on
            // screen until then.
            if (requestPage == 1) {
                recommendNewtBeanList.clear();
                noMorePages = false;
                if (refresh != null) {
                    refresh.finishRefresh(); // 下拉刷新完成
                }
            } else {
                if (refresh != null) {
                    refresh.finishLoadMore(); // 加载更多完成
                }
            }
            Object result = isErrcode("新房列表接口", what, response.get());
            JSONObject dataObj = result instanceof JSONObject ? (JSONObject) result : null;
            JSONArray listArray = null;
            int arrayLength = 0;
            if (dataObj != null) {
                listArray = mJSONArray(dataObj, "list");
                if (listArray != null) {
                    arrayLength = listArray.length();
                    // Only an empty page marks the end; a page shorter than page_limit 30 still
                    // leaves noMorePages false.
                    noMorePages = arrayLength == 0;
                    for (int i = 0; i < arrayLength; i++) {
                        RecommendSaleBean recommendSaleBean = gson.fromJson(listArray.getJSONObject(i).toString(), RecommendSaleBean.class);
                        recommendNewtBeanList.add(recommendSaleBean);
                    }
                    loadMore(listArray, recommendNewtBeanList, refresh);
                }
                if (requestPage == 1) {
                    // The total count is shown only with page-1 replies, so appending pages does
                    // not repeat the message.
                    String area_count = mJSONString(dataObj, "count");
                    t("共找到" + area_count + "个楼盘");
                }
            }
            int listSize = recommendNewtBeanList.size();
            // Appends notify only the new range: 30 shown plus 30 received gives listSize 60 and
            // inserts 30 rows at index 30. Page-1 replies and empty or failed appends call
            // setType(3) instead.
            if (requestPage != 1 && listArray != null && arrayLength > 0) {
                recommendNewAdapter.notifyItemRangeInserted(listSize - arrayLength, arrayLength);
            } else {
                recommendNewAdapter.setType(3);
            }
            // The empty view is chosen from the whole list after this reply, not from the size of
            // this page.
            if (listSize > 0) {
                no_view.setVisibility(View.GONE);
            } else {
                no_view.setVisibility(View.VISIBLE);
                no_view.setNo_text(R.mipmap.icon_default_no_data_new, "暂无数据");
            }
            popupDismiss();
        }, 14, false, true, no_view, newsRecycler);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_main:// 搜索框
                // The search page opens only when isFastDoubleClick returns true.
                if (isFastDoubleClick()) {
                    launcher.launch(505);
                }
                break;
            case R.id.empty_search_main:// 清空搜索框
                // Clearing the search resets all search extras and the filter view before
                // reloading page 1, so no earlier selection stays in the filter.
                param_list = "";
                community_id = "";
                community_name = "";
                titlePos = "";
                searchMain.setText("");
                emptySearchMain.setVisibility(View.GONE);
                newHouseFilterView.clearAllData();
                page = 1;
                newList();
                break;
        }
    }

    /**
     * createIntent records the request code and parseResult the result code, so the callback can
     * check both; only code 505 builds an intent.
     */
    private final ActivityResultLauncher<Integer> launcher = registerForActivityResult(new ActivityResultContract<Integer, Intent>() {
        @Override
        public Intent parseResult(int i, @Nullable Intent intent) {
            mActivity.resultCode = i;
            return intent;
        }

        @Override
        public Intent createIntent(@NonNull Context context, Integer integer) {
            requestCode = integer;
            Intent intent = null;
            if (requestCode == 505) {
                intent = new Intent(mActivity, SearchMainActivity.class); // 搜索页面
                intent.putExtra("type", 3);
                intent.putExtra("history", 3);
                intent.putExtra("news_home", newsHome);
                intent.putExtra("titlePos", titlePos);
            }
            return intent;
        }
    }, new ActivityResultCallback<Intent>() {
        @Override
        public void onActivityResult(Intent result) {
            // A successful search result is treated like a new launch intent: its extras replace
            // the community, filter and title state and reload page 1.
            if (requestCode == 505 && resultCode == RESULT_OK) {
                emptySearchMain.setVisibility(View.VISIBLE);
                initIntent(result);
            }
        }
    });
}
