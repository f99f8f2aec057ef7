/*
 * Shows a paged list of second-hand sale listings, driven by a filter view, a search screen and
 * incoming intents. initIntent reads the extras, resets the filter state and calls usedList.
 * usedList joins the filter view's selections, param_list, old_house_filter and an optional
 * keyword into one filter string, then posts it with page, category and community fields. Scroll
 * prefetch, pull-to-refresh and pull-up load all share page, isLoading, noMorePages and
 * listGeneration, so a stale reply is dropped and a page-1 reply replaces the list. A horizontal
 * quick-feature strip mirrors the filter view's feature list and restyles as the AppBarLayout
 * folds, and a recommendation card carries follow, call and message buttons.
 */
package com.weltatec.zf.activity.usedHouse;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.permissionx.guolindev.PermissionX;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.district.DistricDetailsActivity;
import com.weltatec.zf.activity.publicActivity.SearchRentActivity;
import com.weltatec.zf.adapter.main.RecommendNewAdapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.KeyValueBean;
import com.weltatec.zf.bean.main.AgentBean;
import com.weltatec.zf.bean.main.ParamListBean;
import com.weltatec.zf.bean.main.RecommendSaleBean;
import com.weltatec.zf.cloud.RongCloudSendMessageUtil;
import com.weltatec.zf.interfaces.HttpCallBack;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.utils.ShadowDrawableUtil;
import com.weltatec.zf.utils.SoftKeyUtils;
import com.weltatec.zf.view.CustomDialog;
import com.weltatec.zf.view.NoView;
import com.weltatec.zf.view.OldHouseFilterView;
import com.weltatec.zf.view.TitleViewNew;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 二手房列表界面
 */

public class HouseOldActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set in onCreate and used as the Context inside anonymous classes and lambdas, where this
     * would refer to the inner object.
     */
    private HouseOldActivity mActivity;
    private TextView searchMain;
    private TextView mTextSearchBtn;
    private RecyclerView newsRecycler;
    private OldHouseFilterView oldHouseFilterView;
    private SmartRefreshLayout smartRefresh;
    private NoView no_view;
    private TitleViewNew titleView;
    private ImageView emptySearchMain;
    private LinearLayout searchLayout;
    private RecyclerView labRecycler;
    private ImageView recommendItemImage;
    private TextView recommendItemTitle;
    private ImageView followImg;
    private TextView followClick;
    private TextView recommendItemDescribe;

    private TextView itemDescribe1;
    private TextView itemDescribe2;

    private TextView recommendItemMoney;
    private TextView recommendItemTv;
    private ImageView lift;
    private TextView liftTv;
    private ImageView itemImg;
    private TextView itemName;
    private TextView itemType;
    private ImageView itemCall;
    private ImageView itemMsg;
    private ConstraintLayout recommendItem;
    private AppBarLayout mAppBarLayout;
    /**
     * Page number of the request being built. Every filter, refresh, search or intent path resets
     * it to 1, and both load-more paths advance it before calling usedList.
     */
    private int page = 1;
    /**
     * Set to true by usedList when it posts. It goes back to false only when a reply of the
     * current generation arrives, so a dropped stale reply leaves it true until the newer reply
     * lands.
     */
    private boolean isLoading = false;
    /**
     * Set when a reply carries an empty list, which stops the scroll prefetch. It is cleared only
     * by a page-1 reply.
     */
    private boolean noMorePages = false;
    /**
     * Incremented for every page-1 request and captured by each request. Example: page 3 goes out
     * under generation 2 and the user then pulls to refresh, so generation becomes 3. When the
     * page 3 reply arrives it sees 2 != 3 and returns before touching the list.
     */
    private int listGeneration = 0;
    /**
     * The RefreshLayout passed to the most recent pull listener. It stays null until the user
     * first pulls, so before that the finish and reset calls are skipped.
     */
    private RefreshLayout refresh;
    /**
     * Backing list that is shared by reference with recommendNewAdapter. A page-1 reply clears it
     * and later pages append to it.
     */
    private List<RecommendSaleBean> recommendNewtBeanList = new ArrayList<>();
    private RecommendNewAdapter recommendNewAdapter;
    /**
     * Sent as the brand field of every list request.
     */
    private String idTab = "";
    /**
     * Extra filter fragment appended after the filter view's parameters. It is built from a p_list
     * entry with key "c", and cleared when community_id is "0" or when the search is cleared.
     */
    private String param_list = "";
    /**
     * Besides the list request, this id is the target of the follow request. setAgentInfo
     * overwrites it with the card's id.
     */
    private String community_id = "";
    private String community_name = "";
    /**
     * Search text shown in searchMain and sent as community_name. When the intent gives none,
     * initIntent falls back to community_name.
     */
    private String titlePos;
    /**
     * Title from the intent. Only the exact value "全部房源" keeps the quick-feature strip visible and
     * refreshes it after each list reply.
     */
    private String titleText;
    /**
     * Read from the "category" extra, defaulting to 0, and sent unchanged with each list request.
     */
    private int category = 0;
    /**
     * Passed to HttpServer.add on each list request. It starts true, and any accepted reply or any
     * pull gesture sets it to false.
     */
    private boolean isUsedList = true;

    /**
     * Quick-feature options taken from oldHouseFilterView.getFastFeaList(0). The select flags on
     * these beans drive both the strip's styling and the feature filter sent to the server.
     */
    private List<KeyValueBean> mFastFeatureList = new ArrayList<>();
    /**
     * Style passed to FastAdapter: 0 while the app bar is open, 1 once it is folded. It is kept so
     * that list replies redraw the strip in the current style.
     */
    private int curFoldType = 0;
    /**
     * Last app-bar state seen by the offset listener: 1 fully expanded, 0 fully collapsed, 2 in
     * between. setFold runs only when the state changes.
     */
    private int appBar = 0;

    /**
     * While false, reaching the in-between state does not restore the expanded strip style. Codes
     * 525 and 526 from the filter view switch it.
     */
    private boolean isAppBar = true;
    /**
     * Created during field initialisation on the main thread, so its callbacks run on that thread.
     */
    private final Handler handler = new Handler();
    /**
     * Polls for the quick-feature list. Once the list is non-empty it fills the strip and stops;
     * otherwise it reposts itself every 2 seconds. onDestroy removes it.
     */
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            mFastFeatureList = oldHouseFilterView.getFastFeaList(0);
            if(mFastFeatureList.size()>0){
                fastAdapter.setList(mFastFeatureList,0);

                Logger.e("当前状态1");
                fastAdapter.notifyDataSetChanged();
            }else{
                // 快捷筛选数据还未就绪，延迟2秒后再次执行
                handler.postDelayed(this, 2000); // 延迟2秒
            }
        }
    };

    /**
     * "1" means the card's item is followed. initFavor flips it after a successful request.
     */
    private String isFocus = "";
    /**
     * Agent details parsed by setAgentInfo. The call button reads the phone number from here, and
     * the message button reads the IM id.
     */
    private AgentBean agentBean = null;
    /**
     * Card item parsed by setAgentInfo. It supplies the house card sent in chat and the id for the
     * detail screen.
     */
    private RecommendSaleBean saleBean = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_old_layout);
        mActivity = this;
        // findView must come first, because initView configures these views and ends by calling
        // initIntent, which issues the first list request.
        findView();
        initView();
    }

    /**
     * Read only from the launching intent (type 1). It is kept across onNewIntent and search
     * results and appended to every filter string.
     */
    private String old_house_filter = "";

    /**
     * Binds the views, routes clicks to onClick and installs the app-bar listeners that switch the
     * strip's style.
     */
    private void findView() {
        searchMain = findViewById(R.id.search_main);
        mTextSearchBtn = findViewById(R.id.text_search_btn);
        newsRecycler = findViewById(R.id.news_recycler);
        oldHouseFilterView = findViewById(R.id.old_house_filter_view);
        smartRefresh = findViewById(R.id.smart_refresh);
        no_view = findViewById(R.id.no_view);
        titleView = findViewById(R.id.title_view);
        emptySearchMain = findViewById(R.id.empty_search_main);
        searchLayout = findViewById(R.id.search_bj_layout);
        labRecycler = findViewById(R.id.lab_recycler);
        recommendItemImage = findViewById(R.id.rceommend_item_image);
        recommendItemTitle = findViewById(R.id.rceommend_item_title);
        followImg = findViewById(R.id.follow_img);
        followClick = findViewById(R.id.follow_click);
        recommendItemDescribe = findViewById(R.id.rceommend_item_describe);
        itemDescribe1 = findViewById(R.id.item_describe1);
        itemDescribe2 = findViewById(R.id.item_describe2);
        recommendItemMoney = findViewById(R.id.rceommend_item_money);
        recommendItemTv = findViewById(R.id.rceommend_item_tv);
        lift = findViewById(R.id.lift);
        liftTv = findViewById(R.id.lift_tv);
        itemImg = findViewById(R.id.item_img);
        itemName = findViewById(R.id.item_name);
        itemType = findViewById(R.id.item_type);
        itemCall = findViewById(R.id.item_call);
        itemMsg = findViewById(R.id.item_msg);
        recommendItem = findViewById(R.id.rceommend_item);
        mAppBarLayout = findViewById(R.id.app_bar_layout);

        oldHouseFilterView.setShowMoreFeature(false);
        searchMain.setOnClickListener(this);
        mTextSearchBtn.setOnClickListener(this);
        emptySearchMain.setOnClickListener(this);
        followImg.setOnClickListener(this);
        followClick.setOnClickListener(this);
        itemCall.setOnClickListener(this);
        itemMsg.setOnClickListener(this);
        recommendItem.setOnClickListener(this);

        //下滑监听
        mAppBarLayout.addOnOffsetChangedListener((AppBarLayout appBarLayout, int verticalOffset) -> {
            Math.abs(verticalOffset);
            appBarLayout.getTotalScrollRange();
        });
        //监听AppBarLayout的展开/关闭
        mAppBarLayout.addOnOffsetChangedListener((AppBarLayout appBarLayout, int verticalOffset) -> {
            //当verticalOffset为0时表示AppBarLayout完全展开
            if (verticalOffset == 0) {
                // Reacts only to state changes. At offset 0 the bar is fully expanded and the
                // strip gets the expanded style, unless the state was already 1.
                if (appBar != 1) {
                    Logger.e("折叠111111");
                    setFold(false);
                }
                appBar = 1;
                //关闭
            } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                // Example: with a scroll range of 200, an offset of -200 or less counts as fully
                // collapsed. Because appBar starts at 0, a first full collapse before any other
                // state does not call setFold(true).
                if (appBar != 0) {
                    setFold(true);
                }
                appBar = 0;
                //中间
            } else {
                // An offset such as -50 of 200 is in between. The expanded style is restored only
                // when isAppBar is true, so after code 526 the strip stays folded while the bar is
                // partly open.
                if (appBar != 2) {
                    if (isAppBar) {
                        setFold(false);
                    }
                }
                appBar = 2;
            }
        });
    }

    /**
     * Both branches set the same background. The only differences are curFoldType and the style
     * handed to FastAdapter, which redraws every chip.
     */
    private void setFold(boolean isFold) {
        if (isFold) {
            curFoldType = 1;
            fastAdapter.setList(mFastFeatureList, 1);

            Logger.e("当前状态2");
            oldHouseFilterView.setFilterBackground(R.color.white);
        } else {
            curFoldType = 0;
            fastAdapter.setList(mFastFeatureList, 0);

            Logger.e("当前状态3");
            oldHouseFilterView.setFilterBackground(R.color.white);
        }
        fastAdapter.notifyDataSetChanged();
    }

    /**
     * fastAdapter must exist before initIntent runs at the end of this method, because initIntent
     * calls fastAdapter.setList straight away.
     */
    private void initView() {
        ShadowDrawableUtil.setShadowDrawableRectangular(recommendItem, 8, 10, "#10000000", "#ffffff");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        newsRecycler.setLayoutManager(layoutManager);
        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen._6dp);
        newsRecycler.addItemDecoration(new MyProfitDecoration(dimensionPixelSize, false, 4));
        // The adapter holds the same list object that usedList fills, so it only needs notify
        // calls after each reply.
        recommendNewAdapter = new RecommendNewAdapter(recommendNewtBeanList, mActivity, 2, 19, 0);
        newsRecycler.setAdapter(recommendNewAdapter);
        // Prefetches the next page once the last visible row is within 9 of the end. With 20 rows
        // this fires when position 11 becomes visible. isLoading blocks further triggers and is
        // cleared only when onSucceed runs. An empty page stops it until page 1 is loaded again.
        newsRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int totalItemCount = layoutManager.getItemCount();
                int visibleItemCount = layoutManager.findLastVisibleItemPosition();
                if (!isLoading && !noMorePages) {
                    if (visibleItemCount >= totalItemCount - 9) {
                        // 加载更多数据
                        loadMoreItems(page + 1);
                        isLoading = true;
                    }
                }
            }
        });
        recommendNewAdapter.setMyOnClickListener((view, position) -> {
            // The position indexes the shared backing list, and the selected listing's id is
            // passed to the detail screen as the "id" extra.
            String id = recommendNewtBeanList.get(position).getId();
            Intent intent = new Intent(mActivity, UsedDetailsActivity.class);
            intent.putExtra("id", id);
            startActivity(intent);
        });

        oldHouseFilterView.setOnSoftKeyClickListener(isClose -> {
            // Code 525 hides a visible keyboard. If isAppBar was false, it sets it back to true,
            // collapses the bar without animation and applies the folded style. Code 526 does the
            // reverse switch on isAppBar, with the same collapse.
            if (isClose == 525) {
                if (SoftKeyUtils.isSoftShowing(baseActivity)) {
                    SoftKeyUtils.hideSystemSoftKeyboard(baseActivity);
                }
                if (!isAppBar) {
                    isAppBar = true;
                    mAppBarLayout.setExpanded(false, false);
                    setFold(true);
                }
            } else if (isClose == 526) {
                if (isAppBar) {
                    isAppBar = false;
                    mAppBarLayout.setExpanded(false, false);
                    setFold(true);
                }
            }
            // Whatever the code, a no-more-data footer left over from an earlier list is cleared.
            if (refresh != null) {
                refresh.resetNoMoreData();
            }
        });
        //菜单点击
        oldHouseFilterView.setOnClickConfirmListener((key1, type) -> {
            if (refresh != null) {
                refresh.resetNoMoreData();
            }
            // Confirming a filter restarts from page 1, which also starts a new generation so that
            // replies still in flight are ignored.
            page = 1;
            usedList();
        });

        // The horizontal quick-feature strip. Its chips use FastAdapter, and each tap re-queries
        // the list.
        labRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        int leftD = getResources().getDimensionPixelOffset(R.dimen._4dp);
        int topD = getResources().getDimensionPixelOffset(R.dimen._4dp);
        int rightD = getResources().getDimensionPixelOffset(R.dimen._margin_dp);
        int bottomD = getResources().getDimensionPixelOffset(R.dimen._8dp);
        labRecycler.addItemDecoration(new MyProfitDecoration(leftD, topD, rightD, bottomD, true, 12));

        fastAdapter = new FastAdapter();
        labRecycler.setAdapter(fastAdapter);

        //下拉刷新，上拉加载更多
        initSmart();
        Intent intent = getIntent();
        initIntent(intent, 1);
    }

    /**
     * Advances page before usedList runs, because usedList reads the field and captures it as
     * requestPage for matching the reply.
     */
    private void loadMoreItems(int nextPage) {
        // 触发加载更多数据，可能会异步执行
        page = nextPage;
        //房源
        usedList();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Type 2 keeps the old_house_filter read at launch and reapplies the rest of the new
        // intent's extras.
        initIntent(intent, 2);
    }

    @Override
    protected void onDestroy() {
        // Drops any pending quick-feature poll so that it cannot touch the views after
        // destruction.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    /**
     * type 1 comes from the launch path, and type 2 from onNewIntent and search results. Only type
     * 1 replaces old_house_filter. Every call clears the filter view and the quick selections
     * before applying the new extras and loading page 1.
     */
    private void initIntent(Intent intent, int type) {
        if (intent != null) {
            if (type == 1) {
                old_house_filter = intent.getStringExtra("old_house_filter");
            }
            oldHouseFilterView.clearAllData();
            for (int i = 0; i < mFastFeatureList.size(); i++) {
                mFastFeatureList.get(i).setSelect(false);
            }
            // Cleared selections are redrawn in the folded style (1), whatever the current app-bar
            // state.
            fastAdapter.setList(mFastFeatureList, 1);

            Logger.e("当前状态4");
            fastAdapter.notifyDataSetChanged();
            community_id = intent.getStringExtra("community_id");
            community_name = intent.getStringExtra("community_name");
            // A community_id of "0" means keyword search. In that case p_list is ignored and
            // param_list is emptied, so only the keyword suffix added in usedList narrows the
            // list.
            if (TextUtils.equals(community_id, "0") && oldHouseFilterView != null) {
                param_list = "";
            } else {
                // p_list may arrive as a single Parcelable or as a list. The single form is
                // wrapped in a one-element list so that both forms reach searchToFilter.
                ParamListBean p_list = intent.getParcelableExtra("p_list");
                ArrayList<ParamListBean> p_list1;
                if (p_list != null) {
                    p_list1 = new ArrayList<>();
                    p_list1.add(p_list);
                } else {
                    p_list1 = intent.getParcelableArrayListExtra("p_list");
                    if (p_list1 != null && p_list1.size() > 0) {
                        ParamListBean paramListBean = p_list1.get(0);
                        String key = paramListBean.getKey();
                        // Only the array-list form, and only its first entry, can set param_list,
                        // and only when the key is "c". Example: key "c" with value "12" gives
                        // param_list "c12".
                        if (key.equals("c")) {
                            param_list = key + paramListBean.getValue();
                        }
                    }
                }
                if (p_list1 != null) {
                    oldHouseFilterView.searchToFilter(p_list1);
                }
            }
            titlePos = intent.getStringExtra("titlePos");
            titleText = intent.getStringExtra("title");
            if (!TextUtils.isEmpty(titleText)) {
                titleView.setTitle(titleText);
            }

            // Intent-driven loads always start a fresh page 1.
            page = 1;
            // Any other title hides the strip and shifts the list down by 44dp to fill the space
            // it leaves.
            if (!TextUtils.equals(titleText, "全部房源")) {
                labRecycler.setVisibility(View.GONE);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) smartRefresh.getLayoutParams();
                layoutParams.topMargin = getResources().getDimensionPixelOffset(R.dimen._44dp);
                smartRefresh.setLayoutParams(layoutParams);
            }
            searchMain.setHint("请输入小区名/商圈名");
            category = intent.getIntExtra("category", 0);
            //房源
            usedList();

            // A "start" extra of 1 shows the community name as the title and hides the search bar.
            int start = intent.getIntExtra("start", 0);
            if (start == 1) {
                titleView.setTitle(community_name);
                searchLayout.setVisibility(View.GONE);
            }
            // The search box shows titlePos, or community_name when no titlePos was given, or
            // empty text when both are empty.
            if (TextUtils.isEmpty(titlePos)) {
                titlePos = community_name;
            }
            if (!TextUtils.isEmpty(titlePos)) {
                searchMain.setText(titlePos);
            } else {
                searchMain.setText("");
            }
        }
    }

    private void initSmart() {
        //下拉刷新
        smartRefresh.setOnRefreshListener(refresh -> {
            // The layout is kept so that usedList's reply can finish the matching refresh or
            // load-more animation.
            this.refresh = refresh;
            isUsedList = false;
            page = 1;
            usedList();
        });
        //上拉加载
        smartRefresh.setOnLoadMoreListener(refresh -> {
            this.refresh = refresh;
            // While a request is in flight, the gesture is ended at once without advancing page.
            // This keeps the page sequence from skipping a number.
            if (isLoading) {
                refresh.finishLoadMore();
                return;
            }
            isUsedList = false;
            page = page + 1;
            usedList();
        });
    }

    private void sendMessageCloud(String msg, String type, String imId) {
        // Without a token, the login screen opens with logResult "1" and nothing is sent.
        if (TextUtils.isEmpty(HttpServer.getInstance().toKen)) {
            Intent loginIntent = getLoginIntent();
            loginIntent.putExtra("logResult", "1");
            LaunchUtil.launchPage(mActivity, loginIntent);
        } else {
            //房源信息会显示房源记录
            if (saleBean != null) {
                // When a card item is known, a house card goes out before the text message. Fields
                // with no value here are sent as empty strings.
                JSONObject object = new JSONObject();
                try {
                    object.put("house_id", saleBean.getId());
                    object.put("house_type", "4");
                    object.put("title", saleBean.getTitle());
                    object.put("room", "");
                    object.put("oriented", "");
                    // District and commercial area are joined with "-". Example: "A" and "B" give
                    // "A-B". An empty district sends an empty string even when a commercial area
                    // exists.
                    String district = saleBean.getDistrict();
                    if(!TextUtils.isEmpty(district)){
                        String commercial = saleBean.getCommercial();
                        if(!TextUtils.isEmpty(commercial)){
                            district+="-"+commercial;
                        }
                        object.put("district", district);
                    }else {
                        object.put("district", "");
                    }
                    object.put("acreage", "");
                    object.put("decoration", "");
                    object.put("price", saleBean.getPrice());
                    // The price unit gets the "（均价）" suffix, so "元/㎡" is sent as "元/㎡（均价）".
                    object.put("price_unit", saleBean.getPrice_unit()+"（均价）");
                    object.put("unit_price", "");
                    object.put("unit_price_unit", "");
                    object.put("house_img", saleBean.getImage_cover());
                    object.put("rent_way", "");
                } catch (JSONException e) {
                    // Any JSONException from building the card is rethrown unchecked.
                    throw new RuntimeException(e);
                }
                RongCloudSendMessageUtil.sendHouseCardMessage(mActivity, imId, object.toString(), false);
            }

            //文本信息会提示消息已经发出
            RongCloudSendMessageUtil.sendMessage(mActivity, imId, msg, true);
        }
    }

    /**
     * The reason dialog appears only before the first system request. Sending the user to settings
     * dials instead, a full grant dials, and any other denial opens the dial pad.
     */
    private void setPermission(String _phone) {
        // A lambda cannot assign a captured local, so a one-element array records that the
        // settings branch already called Q.phoneDial. This stops the final callback from calling
        // it a second time.
        final boolean[] dialed = {false};
        List<String> permissions = new ArrayList<>();
        permissions.add("android.permission.CALL_PHONE");
        PermissionX.init(this)
                .permissions(permissions)
                .explainReasonBeforeRequest()
                .onExplainRequestReason((scope, deniedList, beforeRequest) -> {
                    String title = "拨打电话权限使用说明";
                    String message = "我们访问您的拨打电话权限是便于您直接将号码拨打出去，省略跳转拨号面板的步骤。\n\n点击“同意”开始申请权限。\n点击“不同意”不申请任何权限并打开拨号面板";

                    // The reason dialog is built only when beforeRequest is true. Otherwise
                    // nothing is shown from this callback.
                    if (beforeRequest) {
                        CustomDialog mCustomDialog = new CustomDialog(mActivity, deniedList, title,
                                message, "同意", "不同意");
                        scope.showRequestReasonDialog(mCustomDialog);
                    }
                })
                .onForwardToSettings((scope, deniedList) -> {
                    //点击 不同意，什么都不做，进拨号盘
                    dialed[0] = true;
                    Q.phoneDial(mActivity, _phone);
                })
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        Q.phoneDial(mActivity, _phone);
                    } else if (!dialed[0]) {
                        Q.phoneDial(mActivity, _phone);
                    }
                });
    }

    /**
     * Toggles the follow state of community_id. The state is 0 when currently followed ("1") and 1
     * otherwise. Example: isFocus "1" sends 0, and on code 1 isFocus becomes "0" with the
     * unfollowed icon. Any other code leaves the state and icon unchanged.
     */
    private void initFavor() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.listings.example//api/house/favor", RequestMethod.POST);
        Map<String, Object> map = new TreeMap<>();
        map.put("type", "4");
        map.put("id", community_id);
        map.put("state", TextUtils.equals(isFocus, "1") ? 0 : 1);
        HttpServer.getInstance().add(this, request, map, new HttpCallBack<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) throws JSONException {
                JSONObject jsonObject = response.get();
                isErrcode("租房关注接口", what, jsonObject);
                int code = jsonObject.getInt("code");
                if (code == 1) {
                    String msg = jsonObject.getString("msg");
                    t(msg);
                    if (TextUtils.equals(isFocus, "1")) {
                        isFocus = "0";
                        followImg.setImageResource(R.mipmap.icon_follow_h);
                    } else {
                        isFocus = "1";
                        followImg.setImageResource(R.mipmap.icon_follow2);
                    }
                }
            }
        }, 28, true, true, null, null);
    }

    /**
     * Returns true when any character falls in the CJK range U+4E00 to U+9FA5. Example: "350"
     * returns false, while a price containing any such character returns true.
     */
    private boolean isChinese(String _text) {
        Pattern pat = Pattern.compile("[\u4E00-\u9FA5]");
        Matcher mat = pat.matcher(_text);
        if (mat.find()) {
            return true;
        }
        return false;
    }

    /**
     * Builds the filter string in a fixed order: filter view selections, sort id, param_list,
     * old_house_filter, and finally a keyword. Example: community_id "0" with titlePos "X" makes
     * the string end in "kwX".
     */
    private void usedList() {
        StringBuilder filter = new StringBuilder();

        String areaSelectParam = oldHouseFilterView.getAreaSelectParam();
        String rentalSelectParam = oldHouseFilterView.getRentalSelectParam();
        String houseTypeSelectParam = oldHouseFilterView.getHouseTypeSelectParam();
        String moreAreaSelectParam = oldHouseFilterView.getMoreAreaSelectParam();
        String moreTypeSelectParam = oldHouseFilterView.getMoreTypeSelectParam();
        String moreFeatureSelectParam = oldHouseFilterView.getMoreFeatureSelectParam();
        String moreFloorSelectParam = oldHouseFilterView.getMoreFloorSelectParam();
        String moreOrientationSelectParam = oldHouseFilterView.getMoreOrientationSelectParam();
        String moreFitmentSelectParam = oldHouseFilterView.getMoreFitmentSelectParam();
        String moreHouseAgeSelectParam = oldHouseFilterView.getMoreHouseAgeSelectParam();
        String sortSelectId = oldHouseFilterView.getSortSelectId();

        filter.append(areaSelectParam);
        filter.append(rentalSelectParam);
        filter.append(houseTypeSelectParam);
        filter.append(moreAreaSelectParam);
        filter.append(moreTypeSelectParam);
        filter.append(moreFeatureSelectParam);
        filter.append(moreFloorSelectParam);
        filter.append(moreOrientationSelectParam);
        filter.append(moreFitmentSelectParam);
        filter.append(moreHouseAgeSelectParam);
        filter.append(sortSelectId);
        filter.append(param_list);
        if (!TextUtils.isEmpty(old_house_filter)) {
            filter.append(old_house_filter);
        }
        if (TextUtils.equals(community_id, "0") && !TextUtils.isEmpty(titlePos)) {
            filter.append("kw");
            filter.append(titlePos);
        }

        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.listings.example//api/house_sale/getList", RequestMethod.POST);
        Map<String, Object> map = new TreeMap<>();
        // The page being requested, read back in the reply through the captured requestPage.
        map.put("page", page);
        map.put("brand", idTab);
        map.put("category", category);
        map.put("filter", filter.toString());

        map.put("community_id", community_id);//若是 community_id = 0，则按关键词搜索
        // titlePos goes out as community_name, so the search text is sent both here and, in
        // keyword mode, inside the filter string.
        map.put("community_name", titlePos);

        Logger.e("优选房源列表入参 = " + gson.toJson(map));
        // No next page is asked for while this one is on its way, since its answer reads page as sent.
        isLoading = true;
        // Only a page-1 request opens a new generation, which orphans every reply still pending.
        if (page == 1) {
            listGeneration++;
        }
        // Captured so that the reply is judged by the values at send time, not by page or
        // generation after later gestures.
        final int requestGeneration = listGeneration;
        final int requestPage = page;
        HttpServer.getInstance().add(mActivity, request, map, new HttpCallBack<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) throws JSONException {
                // Replies to requests issued before the latest page-1 request are dropped.
                if (requestGeneration != listGeneration) {
                    return;
                }
                // Only a reply of the current generation reaches here. Stale replies leave
                // isLoading set until the newer reply clears it.
                isLoading = false;
                isUsedList = false;
                // A page-1 reply clears the list and the end marker, then ends the refresh
                // animation. Later pages end the load-more animation instead.
                if (requestPage == 1) {
                    recommendNewtBeanList.clear();
                    noMorePages = false;
                    if (refresh != null) {
                        refresh.finishRefresh();
                    }
                } else {
                    if (refresh != null) {
                        refresh.finishLoadMore();
                    }
                }
                JSONObject jsonObject = response.get();
                // isErrcode returns the payload. Only a JSONObject payload with a "list" array
                // adds rows; otherwise listSize stays 0.
                Object data = isErrcode("房源列表接口", what, jsonObject);
                int listSize = 0;
                if (data != null && data instanceof JSONObject) {
                    JSONArray dataArray = mJSONArray((JSONObject) data, "list");
                    if (dataArray != null) {
                        listSize = dataArray.length();
                        // An empty page marks the end, so scroll prefetch stops until the next
                        // page-1 reply.
                        noMorePages = listSize == 0;
                        for (int i = 0; i < listSize; i++) {
                            JSONObject jsonObject2 = dataArray.getJSONObject(i);
                            RecommendSaleBean recnewtList = gson.fromJson(jsonObject2.toString(), RecommendSaleBean.class);
                            recommendNewtBeanList.add(recnewtList);
                        }

                        loadMore(dataArray, recommendNewtBeanList, refresh);
                    }
                }

                // Example: 20 rows are loaded and page 2 adds 20, so size is 40 and rows 20 to 39
                // are announced as inserted. Page 1 redraws everything, because the list was
                // cleared first.
                int size = recommendNewtBeanList.size();
                if (requestPage == 1) {
                    recommendNewAdapter.notifyDataSetChanged();
                } else {
                    if (listSize > 0) {
                        recommendNewAdapter.notifyItemRangeInserted(size - listSize, listSize);
                    }
                }
                // With no rows, the empty view appears. Its message depends on whether a search
                // text is set.
                if (size > 0) {
                    no_view.setVisibility(View.GONE);
                } else {
                    no_view.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(titlePos)) {
                        no_view.setNo_text(R.mipmap.icon_default_no_data_new, "未找到相关房源", "");
                    } else {
                        no_view.setNo_text(R.mipmap.icon_default_no_search_new, "暂无搜索结果", "换个条件重新试试~");
                    }
                }

                // After each reply on the all-listings screen, the strip is refreshed from the
                // filter view in the current fold style. If no features exist yet, one poll is
                // scheduled 1 second later.
                if (TextUtils.equals(titleText, "全部房源")) {

                    mFastFeatureList = oldHouseFilterView.getFastFeaList(0);
                    if (mFastFeatureList.size() > 0) {
                        fastAdapter.setList(mFastFeatureList, curFoldType);

                        Logger.e("当前状态5");
                        fastAdapter.notifyDataSetChanged();
                    } else {
                        // Removing first keeps a single poll chain running, however many replies
                        // arrive.
                        handler.removeCallbacks(runnable);
                        handler.postDelayed(runnable, 1000); // 延迟1秒
                    }
                }
            }
        }, 15, isUsedList, true, no_view, newsRecycler);
    }

    /**
     * Fills the recommendation card from a JSON object and hides the card when the object is null
     * or has an empty "id". It also replaces community_id with that id, which retargets later
     * follow and list requests.
     */
    private void setAgentInfo(@Nullable JSONObject _jsonObject) {
        if (_jsonObject != null) {
            String id = mJSONString(_jsonObject, "id");
            if (!TextUtils.isEmpty(id)) {
                recommendItem.setVisibility(View.VISIBLE);
                community_id = id;
                saleBean = gson.fromJson(_jsonObject.toString(), RecommendSaleBean.class);
                String title = saleBean.getTitle();
                recommendItemTitle.setText(title);
                // District and commercial area are joined with "-" only when both exist. Example:
                // "A" and "B" give "A-B", and just "B" gives "B".
                StringBuilder stringBuffer = new StringBuilder();
                String district = saleBean.getDistrict();
                if (!TextUtils.isEmpty(district)) {
                    stringBuffer.append(district);
                }
                String commercial = saleBean.getCommercial();
                if (!TextUtils.isEmpty(commercial)) {
                    if (!TextUtils.isEmpty(district)) {
                        stringBuffer.append("-");
                    }
                    stringBuffer.append(commercial);
                }
                String describe = stringBuffer.toString();
                recommendItemDescribe.setText(describe);

                // When the joined description is empty, the property type takes the main
                // description line instead of its side label.
                String property_type = saleBean.getProperty_type();
                if (!TextUtils.isEmpty(property_type)) {
                    if (TextUtils.isEmpty(describe)) {
                        recommendItemDescribe.setText(property_type);
                        itemDescribe1.setVisibility(View.GONE);
                    } else {
                        itemDescribe1.setVisibility(View.VISIBLE);
                        itemDescribe1.setText(property_type);
                    }
                } else {
                    itemDescribe1.setVisibility(View.GONE);
                }

                // A build date of "0" counts as missing. When the description is empty and both
                // values exist, the build date is written last, so it replaces the property type
                // on the main line.
                String build_date = saleBean.getBuild_date();
                if (!TextUtils.isEmpty(build_date) && !build_date.equals("0")) {
                    if (TextUtils.isEmpty(describe)) {
                        recommendItemDescribe.setText(build_date);
                        itemDescribe2.setVisibility(View.GONE);
                    } else {
                        itemDescribe2.setVisibility(View.VISIBLE);
                        itemDescribe2.setText(build_date);
                    }
                } else {
                    itemDescribe2.setVisibility(View.GONE);
                }

                // A price containing Chinese text is shown whole in the unit view with the number
                // view hidden. Otherwise the number and the unit show side by side.
                String price = saleBean.getPrice();
                if (isChinese(price)) {
                    recommendItemMoney.setVisibility(View.GONE);
                    recommendItemTv.setText(saleBean.getPrice());
                } else {
                    recommendItemMoney.setVisibility(View.VISIBLE);
                    recommendItemTv.setText(saleBean.getPrice_unit());
                    recommendItemMoney.setText(price);
                }

                isFocus = saleBean.getIs_focus();//是否关注
                if (TextUtils.equals(isFocus, "1")) {//是否关注
                    followImg.setImageResource(R.mipmap.icon_follow2);
                } else {
                    followImg.setImageResource(R.mipmap.icon_follow_h);
                }
                String relative_ratio_type = saleBean.getRelative_ratio_type();//环比：-1下跌，1上涨，其他表示没有变化
                // An unknown ratio type makes the arrow INVISIBLE rather than GONE, so the ratio
                // text keeps its position.
                if (TextUtils.equals(relative_ratio_type, "-1")) {
                    lift.setVisibility(View.VISIBLE);
                    lift.setImageResource(R.mipmap.icon_down_my_assets);
                } else if (TextUtils.equals(relative_ratio_type, "1")) {
                    lift.setVisibility(View.VISIBLE);
                    lift.setImageResource(R.mipmap.icon_top_my_assets);
                } else {
                    lift.setVisibility(View.INVISIBLE);
                }
                String relative_ratio = saleBean.getRelative_ratio();//环比
                liftTv.setText(relative_ratio);

                // An empty cover URL passes a bundled resource in its place.
                String image_cover = saleBean.getImage_cover();
                if (TextUtils.isEmpty(image_cover)) {
                    Q.loadCirclePic(mActivity, R.mipmap.bg_metu2, R.mipmap.bg_metu3, 8, recommendItemImage);
                } else {
                    Q.loadCirclePic(mActivity, image_cover, R.mipmap.bg_metu3, 8, recommendItemImage);
                }

                // The agent row shows only when "agent_show" exists and has a non-empty user name.
                // In all other cases its five views are hidden together.
                JSONObject agent_show = mJSONObject(_jsonObject, "agent_show");
                if (agent_show != null) {
                    agentBean = gson.fromJson(agent_show.toString(), AgentBean.class);
                    String user_name = agentBean.getUser_name();
                    if (!TextUtils.isEmpty(user_name)) {
                        itemName.setText(user_name);
                        itemType.setText(agentBean.getCompany_name());
                        RequestOptions requestOptions = RequestOptions.bitmapTransform(new CircleCrop());
                        Glide.with(mActivity)
                                .load(agentBean.getUser_logo())
                                .placeholder(R.mipmap.icon_mrtxx)
                                .fallback(R.mipmap.icon_mrtxx)
                                .error(R.mipmap.icon_mrtxx)
                                .apply(requestOptions)
                                .into(itemImg);

                        // An agent id of "0" hides only the message button. The call button stays
                        // visible.
                        if (TextUtils.equals(agentBean.getId(), "0")) {
                            itemMsg.setVisibility(View.GONE);
                        } else {
                            itemMsg.setVisibility(View.VISIBLE);
                        }
                        itemName.setVisibility(View.VISIBLE);
                        itemType.setVisibility(View.VISIBLE);
                        itemImg.setVisibility(View.VISIBLE);
                        itemCall.setVisibility(View.VISIBLE);
                    } else {
                        itemName.setVisibility(View.GONE);
                        itemType.setVisibility(View.GONE);
                        itemImg.setVisibility(View.GONE);
                        itemMsg.setVisibility(View.GONE);
                        itemCall.setVisibility(View.GONE);
                    }

                } else {
                    itemName.setVisibility(View.GONE);
                    itemType.setVisibility(View.GONE);
                    itemImg.setVisibility(View.GONE);
                    itemMsg.setVisibility(View.GONE);
                    itemCall.setVisibility(View.GONE);
                }
            } else {
                recommendItem.setVisibility(View.GONE);
            }
        } else {
            recommendItem.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Clears all search state and the card, then reloads page 1 under a new generation.
            case R.id.empty_search_main:
                param_list = "";
                community_id = "";
                community_name = "";
                titlePos = "";
                searchMain.setText("");
                emptySearchMain.setVisibility(View.GONE);
                recommendItem.setVisibility(View.GONE);
                page = 1;
                usedList();
                break;
            case R.id.follow_click:
            case R.id.follow_img:
                //关注
                if (TextUtils.isEmpty(HttpServer.getInstance().toKen)) {
                    Intent loginIntent = getLoginIntent();
                    loginIntent.putExtra("logResult", "1");
                    LaunchUtil.launchPage(this, loginIntent);
                } else {
                    // initFavor runs only when isFastDoubleClick returns true.
                    if (isFastDoubleClick()) {
                        initFavor();
                    }
                }
                break;
            case R.id.item_call://拨打电话
                // The call path starts only when the card supplied an agent.
                if (agentBean != null) {
                    setPermission(agentBean.getUser_tel());
                }
                break;
            case R.id.item_msg://发消息
                // Reads the agent's IM id for the chat target, with a fixed question as the text.
                sendMessageCloud("请问这个小区的成交价格大概是多少？", "1", agentBean.getIm_id());
                break;

            case R.id.rceommend_item://跳转小区详情
                // Opens the detail screen for the card item, using its id as the "id" extra.
                if (saleBean != null) {
                    Intent intent = new Intent(this, DistricDetailsActivity.class);
                    intent.putExtra("id", saleBean.getId());
                    LaunchUtil.launchPage2(this, intent);
                }
                break;

            case R.id.search_main:
            case R.id.text_search_btn:
                // Opens the search screen through the launcher with input 505. The result is
                // handled in the launcher's callback.
                if (isFastDoubleClick()) {
                    launcher.launch(505);
                }
                break;
        }
    }

    /**
     * Filled in by the contract's parseResult and read in the result callback, because the
     * contract returns only the Intent.
     */
    private int resultCode = 0;
    /**
     * The launch input, recorded in createIntent so that the callback can check which request it
     * belongs to.
     */
    private int requestCode = 0;
    /**
     * Registered as a field initialiser, because AndroidX requires registerForActivityResult to
     * run before the activity reaches STARTED.
     */
    private final ActivityResultLauncher<Integer> launcher = registerForActivityResult(new ActivityResultContract<Integer, Intent>() {
        @NonNull
        @Override
        public Intent createIntent(@NonNull Context context, Integer integer) {
            requestCode = integer;
            // Input 505 opens SearchRentActivity with type 2 and the current search text, so the
            // search screen can show what is in effect.
            if (integer == 505) {
                return new Intent(mActivity, SearchRentActivity.class).putExtra("type", 2).putExtra("titlePos", titlePos);
            }
            return null;

        }

        @Override
        public Intent parseResult(int i, @Nullable Intent intent) {
            mActivity.resultCode = i;
            return intent;
        }
    }, new ActivityResultCallback<Intent>() {
        @Override
        public void onActivityResult(Intent intent) {
            // A RESULT_OK reply from the search screen shows the clear button. Its returned intent
            // then goes through initIntent type 2, so its extras replace the current community,
            // title and filters.
            if (requestCode == 505) {
                if (resultCode == RESULT_OK) {
                    emptySearchMain.setVisibility(View.VISIBLE);
                    initIntent(intent, 2);
                }
            }
        }
    });

    /**
     * Passes the ids of the selected quick features to the filter view, so that
     * getMoreFeatureSelectParam includes them, and then reloads from page 1.
     */
    private void setFilterMoreFeature() {
        List<String> moreFeatureSelect = new ArrayList<>();
        for (int i = 0; i < mFastFeatureList.size(); i++) {
            boolean select = mFastFeatureList.get(i).isSelect();
            if (select) {
                String id = mFastFeatureList.get(i).getId();
                moreFeatureSelect.add(id);
            }
        }
        oldHouseFilterView.setMoreFeatureSelect(moreFeatureSelect);
        page = 1;
        usedList();
    }

    /**
     * Created in initView and shared by setFold, the poll runnable, initIntent and the list reply,
     * each of which calls setList and then notifies.
     */
    private FastAdapter fastAdapter;

    /**
     * Draws the quick-feature chips from the list it was given. Each chip toggles its bean's
     * select flag and re-queries the list.
     */
    private class FastAdapter extends RecyclerView.Adapter<FastHolder> {
        /**
         * Holds the caller's list itself, so select flags toggled here are the ones
         * setFilterMoreFeature reads.
         */
        private List<KeyValueBean> mChildList = new ArrayList<>();
        /**
         * 0 gives unselected chips a white background, and any other value gives them a grey one.
         */
        private int foldType = 0;

        /**
         * Stores the reference and the style without notifying. Every caller follows up with
         * notifyDataSetChanged.
         */
        void setList(List<KeyValueBean> mChildList, int foldType) {
            this.mChildList = mChildList;
            this.foldType = foldType;
        }

        @NonNull
        @Override
        public FastHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(mActivity).inflate(R.layout.item_rent_fast_filter_layout, parent, false);
            return new FastHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull FastHolder holder, int position) {
            // A selected chip is drawn bold in white on black. An unselected one uses the normal
            // weight, dark text and the background chosen by foldType.
            KeyValueBean keyValueBean = mChildList.get(position);
            if (keyValueBean != null) {

                Logger.e("当前状态 = " + foldType);
                holder.mTextTitle.setText(keyValueBean.getTitle());

                TextPaint paint = holder.mTextTitle.getPaint();
                if (keyValueBean.isSelect()) {
                    paint.setStyle(Paint.Style.FILL_AND_STROKE);
                    paint.setStrokeWidth(1.2f);
                    holder.mTextTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
                    holder.mTextTitle.setBackgroundResource(R.drawable.black_new_6dp);
                } else {
                    paint.setStyle(Paint.Style.FILL);
                    //取消加粗
                    holder.mTextTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.m1A202A));
                    if (foldType == 0) {
                        holder.mTextTitle.setBackgroundResource(R.drawable.white_6dp);
                    } else {
                        holder.mTextTitle.setBackgroundResource(R.drawable.grey_new_6dp);
                    }
                }

                // A tap flips the bean's flag, redraws every chip in the same style, and loads
                // page 1 with the new feature selection.
                holder.mTextTitle.setOnClickListener(view -> {
                    keyValueBean.getId();
                    if (keyValueBean.isSelect()) {
                        keyValueBean.setSelect(false);
                    } else {
                        keyValueBean.setSelect(true);
                    }
                    fastAdapter.setList(mFastFeatureList, foldType);
                    fastAdapter.notifyDataSetChanged();
                    setFilterMoreFeature();
                });
            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty.
            return mChildList == null ? 0 : mChildList.size();
        }
    }

    private static class FastHolder extends RecyclerView.ViewHolder {
        private final TextView mTextTitle;

        public FastHolder(View itemView) {
            super(itemView);
            // The chip text lives in the view with id popup_price in item_rent_fast_filter_layout.
            mTextTitle = itemView.findViewById(R.id.popup_price);
        }

    }
}
