/*
 * Shows a pageable rental listing with a filter panel, a row of quick feature chips and, when the
 * server returns community data, a community card with its agent. Intent extras from launch, a new
 * intent or the search screen set the community, keyword, rent type and filter state. Each fresh
 * query resets page and both server offsets before usedList posts one combined filter string. The
 * latest list response clears or appends to the shared bean list, fills the card on page 1, and
 * stores the offsets the next page sends back. Scroll prefetch and pull-up both add pages, gated
 * by isLoading.
 */
package com.weltatec.zf.activity.rentHouse;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.permissionx.guolindev.PermissionX;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.district.DistricDetailsActivity;
import com.weltatec.zf.activity.publicActivity.LookChartActivity;
import com.weltatec.zf.activity.publicActivity.MapViewActivity;
import com.weltatec.zf.activity.publicActivity.SearchRentActivity;
import com.weltatec.zf.activity.shop.AgentShopNewActivity;
import com.weltatec.zf.adapter.main.RecommendNewAdapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.KeyValueBean;
import com.weltatec.zf.bean.main.AgentBean;
import com.weltatec.zf.bean.main.ParamListBean;
import com.weltatec.zf.bean.main.RecommendSaleBean;
import com.weltatec.zf.cloud.RongCloudSendMessageUtil;
import com.weltatec.zf.find.WebActivity;
import com.weltatec.zf.jcamera.camera.util.ScreenUtils;
import com.weltatec.zf.utils.Constants;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.MyLocation;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.utils.PreferencesUtil;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.utils.ShadowDrawableUtil;
import com.weltatec.zf.utils.SoftKeyUtils;
import com.weltatec.zf.view.CustomDialog;
import com.weltatec.zf.view.NoView;
import com.weltatec.zf.view.RentHouseFilterView;
import com.weltatec.zf.view.SearchAndScreenTowView;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.youth.banner.Banner;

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
 * 租房主页
 */

public class RentActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.back) ImageView back;
    @BindView(R.id.search_main) TextView searchMain;
    @BindView(R.id.screen) SearchAndScreenTowView screen;
    @BindView(R.id.smart_refresh) SmartRefreshLayout smartRefresh;
    @BindView(R.id.recycler_title_button) RecyclerView recyclerTitleButton;
    @BindView(R.id.tab_layout) TabLayout myTab;
    @BindView(R.id.tab_layout_company) TabLayout mTabLayoutCompany;
    @BindView(R.id.ll_single_company) LinearLayout mLLSingleCompany;
    @BindView(R.id.text_single_company_name) TextView mTextSingleCompanyName;
    @BindView(R.id.text_single_house_num) TextView mTextSingleHouseNum;
    @BindView(R.id.banner) Banner banner;
    @BindView(R.id.advertising) ImageView advertising;

    /**
     * 1-based page sent with each list request. Every path that starts a fresh list sets it to 1,
     * and the response handler reads the same field to decide between clearing the list and
     * appending to it.
     */
    private int page = 1;//页
    AppBarLayout appBarLayout;
    ConstraintLayout constraint;
    private int appBar = 0;
    private int rent_offset = 0;//接口返回的偏移量，加载时回传
    private int apartment_offset = 0;//接口返回的偏移量，加载时回传

    ImageView emptySearchMain;
    private RentActivity mActivity;
    /**
     * Set while a list request is on its way and cleared in the response to the latest one.
     */
    private boolean isLoading = false;//是否正在加载更多
    /**
     * Set when a response's list array is empty and cleared by any page-1 response. Only the
     * scroll prefetch checks it; the pull-up load-more path does not.
     */
    private boolean noMorePages = false;
    /**
     * Incremented once per list request. Each callback captures its own number and returns early
     * if a newer request has been sent, so only the newest response touches the list, the offsets
     * or isLoading.
     */
    private int listRequestSeq = 0;
    /**
     * Written by the result launcher's contract (request code in createIntent, result code in
     * parseResult) and read in its callback, which receives only the returned Intent.
     */
    private int requestCode = 0;
    private int resultCode = 0;
    /**
     * The adapter was built over this same list instance, so it must be changed only together with
     * a notify call on recommendNewAdapter, as the list response handler does.
     */
    private List<RecommendSaleBean> recommendNewtBeanList = new ArrayList<>();
    private RecommendNewAdapter recommendNewAdapter;
    RecyclerView newsRecycler;
    private int category = 0;//分类id
    private String param_list = "";//外部传入的列表参数
    private String idTab = "";

    private ImageView mImgPlotPic, mImgPriceLift, itemImg;
    private TextView mTextPlotTitle, mTextPriceLift, itemType, followClick;

    private TextView rceommendItemDescribe, rceommendItemMoney, itemName,
            rceommendItemTv, itemDescribe1, itemDescribe2;

    private String community_id = "";//跳转到这个页面的小区ID
    private String community_name = "";//跳转到这个页面的小区名称
    NoView noView;
    private TextView mTextSearchContent;

    LinearLayout mLLSwitchLayout, mLLGoTopLayout, mLLMapAndTopLayout,
            mLLFollowLayout, searchBjLayout, mLLAgentCompanyLayout;

    /**
     * True while the header, chip row and switch bars are shown. Filter flag 526 clears it and
     * flag 525 sets it again; the app bar offset listener also reads it to pick the background at
     * full expansion.
     */
    private boolean isAppBar = true;
    /**
     * Passed as an argument to HttpServer.add for the list request. It starts true, and the
     * refresh, load-more and response paths set it to false, so only requests sent before the
     * first response carry true.
     */
    private boolean isUsedList = true;
    /**
     * Either 1 or 2. The switch button flips it and passes it to the adapter; the button label
     * then names the other mode.
     */
    private int showPicType = 1;
    private RecyclerView labRecycler;
    private Handler handler = new Handler();


    private ImageView followImg;
    /**
     * "1" means the community is followed. It is read from the page-1 community info, decides the
     * state sent by initFavor, and flips only after that call succeeds.
     */
    private String isFocus = "";
    private RelativeLayout mRlCallLayout;
    private TextView mTextChat;
    private ImageView mImgAgentZJ;
    private ConstraintLayout mLLAgentInfoLayout;
    private FastAdapter fastAdapter;
    private AgentBean agentBean = null;
    private RecommendSaleBean saleBean = null;
    /**
     * Chip items taken from the filter view. FastAdapter is given this same list, so a chip
     * toggled in the adapter is also toggled here when setFilterMoreFeature reads it.
     */
    private List<KeyValueBean> mFastFeatureList = new ArrayList<>();
    private View mViewSwitchLayout, mViewBlank;
    private RentHouseFilterView rentHouseFilterView;
    SmartRefreshLayout smartRefreshTop, smartRefreshTow;
    /**
     * Search keyword. usedList appends it as a "kw" segment and sends it as community_name, and
     * the search box shows it. initIntent falls back to the community name when no titlePos extra
     * is present.
     */
    private String titlePos;
    private TextView mTextSwitch;
    private int selectRentType = 0;//初次筛选的出租类型

    private String house_rent_source = "";//房源来源筛选参数
    /**
     * The refresh layout that started the last pull-down or pull-up. The list response finishes
     * its refresh or load-more animation through it. It stays null until the user pulls.
     */
    private RefreshLayout refresh;

    /**
     * Polls the filter view until its chip list is non-empty, then shows the chips together with
     * the switch and map bars. Each empty check posts itself again after 2 s. The list response
     * makes the first post after 1 s, and onDestroy removes it.
     */
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            mFastFeatureList = rentHouseFilterView.getFastFeaList();
            if (mFastFeatureList.size() > 0) {
                fastAdapter.setList(mFastFeatureList);
                fastAdapter.notifyDataSetChanged();
                mLLSwitchLayout.setVisibility(View.VISIBLE);
                mViewSwitchLayout.setVisibility(View.VISIBLE);
                mLLMapAndTopLayout.setVisibility(View.VISIBLE);
            } else {
                handler.postDelayed(runnable, 2000);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rent_layout);
        mActivity = this;
        // findView must run before the notch check and initView, because both read the fields it
        // fills.
        findView();
        // On screens with a notch the search bar gets extra top padding from _45dp and bottom
        // padding from _3dp. The appBarLayout null check only guards this padding.
        if (Q.hasNotchInScreen(this)) {
            if (appBarLayout != null) {
                searchBjLayout.setPadding(0, getResources().getDimensionPixelSize(R.dimen._45dp),
                        0, getResources().getDimensionPixelSize(R.dimen._3dp));
            }
        }
        initView();
    }

    private void findView() {
        // Looks up every view this class uses by id and sends all their clicks to onClick. The
        // back, map and search-touch views are kept only as locals because they are needed just to
        // register clicks.
        mLLSwitchLayout = (LinearLayout) findViewById(R.id.ll_switch_layout);
        mViewSwitchLayout = findViewById(R.id.view_switch_house_blank);
        mTextSwitch = (TextView) findViewById(R.id.text_switch);
        LinearLayout mapHouseLayout = (LinearLayout) findViewById(R.id.ll_map_house_layout);
        mViewBlank = findViewById(R.id.view_blank);
        mLLGoTopLayout = (LinearLayout) findViewById(R.id.ll_go_top_layout);
        mLLMapAndTopLayout = (LinearLayout) findViewById(R.id.ll_map_and_top_layout);
        ImageView backImg = (ImageView) findViewById(R.id.img_back);
        mTextSearchContent = (TextView) findViewById(R.id.text_search_content);
        newsRecycler = (RecyclerView) findViewById(R.id.news_recycler);
        rentHouseFilterView = (RentHouseFilterView) findViewById(R.id.rent_house_filter_view);
        smartRefreshTop = (SmartRefreshLayout) findViewById(R.id.smart_refresh);
        smartRefreshTow = (SmartRefreshLayout) findViewById(R.id.smart_refresh_tow);
        noView = (NoView) findViewById(R.id.no_view);
        constraint = (ConstraintLayout) findViewById(R.id.constraint);
        appBarLayout = (AppBarLayout) findViewById(R.id.app_bar_layout);
        emptySearchMain = (ImageView) findViewById(R.id.empty_search_main);
        searchBjLayout = (LinearLayout) findViewById(R.id.search_layout);
        LinearLayout searchBjTouchLayout = (LinearLayout) findViewById(R.id.search_bj_layout);
        labRecycler = (RecyclerView) findViewById(R.id.lab_recycler);

        mImgPlotPic = (ImageView) findViewById(R.id.img_plot_pic);
        mTextPlotTitle = (TextView) findViewById(R.id.text_plot_title);
        mLLFollowLayout = (LinearLayout) findViewById(R.id.ll_follow_layout);
        followImg = (ImageView) findViewById(R.id.follow_img);
        followClick = (TextView) findViewById(R.id.follow_click);
        rceommendItemDescribe = (TextView) findViewById(R.id.rceommend_item_describe);
        itemDescribe1 = (TextView) findViewById(R.id.item_describe1);
        itemDescribe2 = (TextView) findViewById(R.id.item_describe2);
        rceommendItemMoney = (TextView) findViewById(R.id.rceommend_item_money);
        rceommendItemTv = (TextView) findViewById(R.id.rceommend_item_tv);
        mImgPriceLift = (ImageView) findViewById(R.id.img_price_lift);
        mTextPriceLift = (TextView) findViewById(R.id.text_price_lift);
        itemImg = (ImageView) findViewById(R.id.item_img);
        itemName = (TextView) findViewById(R.id.item_name);
        itemType = (TextView) findViewById(R.id.item_type);
        mImgAgentZJ = (ImageView) findViewById(R.id.img_agent_zj);
        mLLAgentCompanyLayout = (LinearLayout) findViewById(R.id.ll_agent_company_layout);
        mRlCallLayout = (RelativeLayout) findViewById(R.id.rl_call_layout);
        mTextChat = (TextView) findViewById(R.id.text_chat);
        mLLAgentInfoLayout = (ConstraintLayout) findViewById(R.id.ll_agent_info_layout);

        backImg.setOnClickListener(this);
        searchBjTouchLayout.setOnClickListener(this);
        emptySearchMain.setOnClickListener(this);
        mLLFollowLayout.setOnClickListener(this);
        mRlCallLayout.setOnClickListener(this);
        mTextChat.setOnClickListener(this);
        mLLAgentInfoLayout.setOnClickListener(this);

        mLLSwitchLayout.setOnClickListener(this);
        mapHouseLayout.setOnClickListener(this);
        mLLGoTopLayout.setOnClickListener(this);

        mImgAgentZJ.setOnClickListener(this);
        itemImg.setOnClickListener(this);
        itemName.setOnClickListener(this);
        mLLAgentCompanyLayout.setOnClickListener(this);
    }

    private void initView() {
        // Setup order matters: the adapter, scroll listener and filter callbacks are installed
        // first. initSmart then registers the refresh listeners, and only after that does
        // initIntent send the first list request, so the first response finds every listener and
        // adapter in place.
        int screenWidth = ScreenUtils.getScreenWidth2(mActivity);
        mTextSearchContent.setHint("请输入小区名称/商圈名");
        ShadowDrawableUtil.setShadowDrawableRectangular(mLLAgentInfoLayout, 10, 10, "#101A202A", "#ffffff");
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        newsRecycler.setLayoutManager(layoutManager);
        // The screen width is measured once here and handed to the adapter together with the
        // backing list, which it reads directly.
        recommendNewAdapter = new RecommendNewAdapter(recommendNewtBeanList, mActivity, 1, 17, screenWidth);
        newsRecycler.setAdapter(recommendNewAdapter);

        newsRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int totalItemCount = layoutManager.getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

                // Prefetch: loads the next page once the last visible row is within 9 rows of the
                // end. Example: 20 items and last visible position 11 gives 11 >= 11, so page+1 is
                // requested. isLoading stops repeats until the response callback clears it. An
                // empty page stops it until page 1 is loaded again.
                if (!isLoading && !noMorePages) {
                    if (lastVisibleItem >= totalItemCount - 9) {
                        loadMoreItems(page + 1);
                        isLoading = true;
                    }
                }

                // findFirstVisibleItemPosition returns -1 when the list is empty, so the "<= 0"
                // test hides the go-top button both at the top row and when there are no rows.
                if (firstVisibleItem <= 0) {
                    mViewBlank.setVisibility(View.GONE);
                    mLLGoTopLayout.setVisibility(View.GONE);
                } else {
                    mViewBlank.setVisibility(View.VISIBLE);
                    mLLGoTopLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        // A click is ignored while the list is empty. An item whose is_apartment is "1" opens the
        // branded-apartment web page. Any other item opens RentDetailsActivity with its id.
        recommendNewAdapter.setMyOnClickListener((view, position) -> {
            if (recommendNewtBeanList.size() > 0) {
                RecommendSaleBean bean = recommendNewtBeanList.get(position);
                String id = bean.getId();

                if (TextUtils.equals(bean.getIs_apartment(), "1")){
                    openPinPaiDetailPage(id);
                }else {
                    Intent intent = new Intent(mActivity, RentDetailsActivity.class);
                    intent.putExtra("id", id);
                    LaunchUtil.launchPage(mActivity, intent);
                }
            }
        });

        // Flag 525 hides the keyboard and, if the header is hidden, restores the header, chip row
        // and bars and enables pull-to-refresh. Flag 526 does the reverse once. Both collapse the
        // app bar without animation and reset no-more-data on the last refresh layout so load-more
        // can fire again.
        rentHouseFilterView.setOnSoftKeyClickListener(flag -> {
            if (flag == 525) {
                if (SoftKeyUtils.isSoftShowing(baseActivity)) {
                    SoftKeyUtils.hideSystemSoftKeyboard(baseActivity);
                }
                if (!isAppBar) {
                    isAppBar = true;
                    appBarLayout.setExpanded(false, false);
                    constraint.setVisibility(View.VISIBLE);
                    smartRefreshTop.setEnableRefresh(true);
                    setFold(true);
                    mLLSwitchLayout.setVisibility(View.VISIBLE);
                    mViewSwitchLayout.setVisibility(View.VISIBLE);
                    mLLMapAndTopLayout.setVisibility(View.VISIBLE);
                }
            } else if (flag == 526) {
                if (isAppBar) {
                    isAppBar = false;
                    appBarLayout.setExpanded(false, false);
                    constraint.setVisibility(View.GONE);
                    smartRefreshTop.setEnableRefresh(false);
                    setFold(true);
                    mLLSwitchLayout.setVisibility(View.GONE);
                    mViewSwitchLayout.setVisibility(View.GONE);
                    mLLMapAndTopLayout.setVisibility(View.GONE);
                }
            }
            if (refresh != null) {
                refresh.resetNoMoreData();
            }
        });

        // Confirming the filter starts a new query. The offsets are zeroed because they were
        // returned for the previous filter and would skip rows of the new one.
        rentHouseFilterView.setOnClickConfirmListener(() -> {
            if (refresh != null) {
                refresh.resetNoMoreData();
            }
            page = 1;
            rent_offset = 0;
            apartment_offset = 0;
            usedList();
        });

        // Horizontal single row for the quick chips, with spacing supplied by the
        // MyProfitDecoration dimensions.
        labRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        labRecycler.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelOffset(R.dimen._4dp), getResources().getDimensionPixelOffset(R.dimen._4dp), getResources().getDimensionPixelOffset(R.dimen._margin_dp), getResources().getDimensionPixelOffset(R.dimen._8dp), true, 12));
        fastAdapter = new FastAdapter();
        labRecycler.setAdapter(fastAdapter);

        initSmart();
        initIntent(getIntent());

        // verticalOffset 0 means fully expanded. The background is then white only while the
        // filter panel is open (isAppBar false), otherwise transparent. When fully collapsed it is
        // white. Example: with a scroll range of 300, offset -300 gives 300 >= 300 and so white;
        // offset -120 gives transparent.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            if (verticalOffset == 0) {
                if (isAppBar) setFold(false);
                else setFold(true);
            } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                //CollapsingToolbarLayout折叠状态改变
                setFold(true);
            } else setFold(false);
        });

        // Once the filter view reports its options loaded, any house_rent_source that arrived
        // through the intent is pushed into its source selection.
        rentHouseFilterView.setOnFilterListener(new RentHouseFilterView.OnFilterListener() {
            @Override
            public void onFilterSuccess(String s) {
                Logger.e("来源选中7 = 接口成功");
                setFilterMoreSource();
            }

            @Override
            public void onFilterFailure(String s) {

            }
        });

    }

    /**
     * Builds the page address from the stored h5Url base, a path ending in the item id, the
     * current app token and nohead=1. It then opens it in WebActivity with type 7 and a fixed
     * title.
     */
    private void openPinPaiDetailPage(String id) {
        Intent intent = new Intent(mActivity, WebActivity.class);
        intent.putExtra("type", 7);
        intent.putExtra("title", "品牌公寓");
        String url = (String) PreferencesUtil.get(mActivity, "h5Url", "") + "/sjz/branded-detail/" + id + "?app_token=" + HttpServer.getInstance().toKen + "&nohead=1";
        intent.putExtra("url", url);
        LaunchUtil.launchPage2(mActivity, intent);
    }


    /**
     * The page field is set before usedList because usedList sends that field and its callback
     * reads it again to choose between clearing and appending.
     */
    private void loadMoreItems(int p) {
        page = p;
        usedList();
    }

    /**
     * true gives a white background on the outer refresh layout, false a transparent one.
     */
    private void setFold(boolean flag) {
        if (flag) smartRefreshTop.setBackgroundColor(ContextCompat.getColor(baseActivity, R.color.white));
        else smartRefreshTop.setBackgroundColor(ContextCompat.getColor(baseActivity, R.color.transparent));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // An existing instance reuses initIntent, so new extras replace the community, keyword and
        // filter state and the list reloads from page 1.
        super.onNewIntent(intent);
        initIntent(intent);
    }

    private void initIntent(Intent intent) {
        if (intent != null) {
            String idStr = intent.getStringExtra("ali_msg_id");
            // A non-empty ali_msg_id extra is reported through clickSendAction2 with the current
            // time before anything else is read.
            if (!TextUtils.isEmpty(idStr)) clickSendAction2(idStr, System.currentTimeMillis());

            // The extra defaults to 0. It reaches the filter view only when the view has no
            // house-type selection yet, so a type the user picked survives a new intent. usedList
            // also falls back to selectRentType in that same case.
            selectRentType = intent.getIntExtra("selectRentType", 0);
            if (TextUtils.isEmpty(rentHouseFilterView.getHouseTypeSelectParam())) {
                if (selectRentType >= 0) rentHouseFilterView.setTypeHouse(selectRentType);
            }
            category = intent.getIntExtra("category", 0);
            community_id = intent.getStringExtra("community_id");
            community_name = intent.getStringExtra("community_name");
            house_rent_source = intent.getStringExtra("house_rent_source");
            // A community_id of "0" clears param_list and skips p_list. usedList then sends "0" as
            // an empty community_id.
            if (TextUtils.equals(community_id, "0") && rentHouseFilterView != null) {
                param_list = "";
            } else {
                // A non-null p_list is pushed into the filter view. If its first entry has key
                // "c", that key and value become param_list; for example key "c" with value "88"
                // gives "c88".
                ArrayList<ParamListBean> list = intent.getParcelableArrayListExtra("p_list");
                if (rentHouseFilterView != null && list != null) {
                    param_list = "";
                    rentHouseFilterView.searchToFilter(list);
                    if (list.size() > 0) {
                        ParamListBean listBean = list.get(0);
                        String paramListBeanKey = listBean.getKey();
                        if (paramListBeanKey.equals("c")) {
                            param_list = paramListBeanKey + listBean.getValue();
                        }
                    }
                }
                // An id and a name both present override anything taken from p_list. For example,
                // community_id "12" gives param_list "c12".
                if (!TextUtils.isEmpty(community_id) && !TextUtils.isEmpty(community_name)) {
                    param_list = "c" + community_id;
                }
                Logger.e("接收到的参数：community_id = " + community_id + ", community_name = " + community_name + ", list = " + new Gson().toJson(list));
            }

            titlePos = intent.getStringExtra("titlePos");
            if (TextUtils.isEmpty(titlePos)) titlePos = community_name;
            if (!TextUtils.isEmpty(titlePos)) emptySearchMain.setVisibility(View.VISIBLE);
            else emptySearchMain.setVisibility(View.GONE);
            mTextSearchContent.setText(titlePos);
        }
        // Runs even for a null intent, so any call here always restarts the list from page 1 with
        // zeroed offsets.
        page = 1;
        rent_offset = 0;
        apartment_offset = 0;
        usedList();
    }

    private void initSmart() {
        // Pull-down keeps the layout so the response can finish its animation, then reloads page 1
        // with zeroed offsets.
        smartRefreshTop.setOnRefreshListener(refreshLayout -> {
            refresh = refreshLayout;
            isUsedList = false;
            page = 1;
            rent_offset = 0;
            apartment_offset = 0;
            usedList();
        });

        // While a request is in flight, load-more only ends its animation and returns, so the page
        // number is not advanced twice. Otherwise it requests the next page with the offsets from
        // the last response.
        smartRefreshTow.setOnLoadMoreListener(refreshLayout -> {
            if (isLoading) {
                refreshLayout.finishLoadMore();
                return;
            }
            refresh = refreshLayout;
            isUsedList = false;
            page++;
            usedList();
        });
    }

    /**
     * Without a token this opens the login page and sends nothing. With a token and a loaded
     * community, it first sends a house card built from saleBean, then the text message, both to
     * promptUser.
     */
    private void sendMessageCloud(String find, String type, String promptUser) {
        if (TextUtils.isEmpty(HttpServer.getInstance().toKen)) {
            Intent intent = getLoginIntent();
            intent.putExtra("logResult", "1");
            LaunchUtil.launchPage(mActivity, intent);
        } else {
            if (saleBean != null) {
                JSONObject houseInfo = new JSONObject();
                try {
                    houseInfo.put("house_id", saleBean.getId());
                    houseInfo.put("house_type", "4");
                    houseInfo.put("title", saleBean.getTitle());
                    houseInfo.put("room", "");
                    houseInfo.put("oriented", "");
                    // Same district-commercial joining as the community card, e.g. "A" and "B"
                    // give "A-B". An empty district sends an empty string even if a commercial
                    // area exists.
                    String district = saleBean.getDistrict();
                    if (!TextUtils.isEmpty(district)) {
                        String commercial = saleBean.getCommercial();
                        if (!TextUtils.isEmpty(commercial)) {
                            district = district + "-" + commercial;
                        }
                        houseInfo.put("district", district);
                    } else {
                        houseInfo.put("district", "");
                    }
                    houseInfo.put("acreage", "");
                    houseInfo.put("decoration", "");
                    houseInfo.put("price", saleBean.getPrice());
                    houseInfo.put("price_unit", saleBean.getPrice_unit() + "（均价）");
                    houseInfo.put("unit_price", "");
                    houseInfo.put("unit_price_unit", "");
                    houseInfo.put("house_img", saleBean.getImage_cover());
                    houseInfo.put("rent_way", "");
                } catch (JSONException e) {
                    // Puts to a fresh JSONObject with string keys; any JSONException is rethrown
                    // unchecked rather than sending a partial card.
                    throw new RuntimeException(e);
                }
                RongCloudSendMessageUtil.sendHouseCardMessage(mActivity, promptUser, houseInfo.toString(), false);
            }
            RongCloudSendMessageUtil.sendMessage(mActivity, promptUser, find, true);
        }
    }

    /**
     * Dials when permission is granted and also when PermissionX forwards to settings. Any other
     * denial opens the dial pad.
     */
    private void setPermission(String tel) {
        // A one-element array lets the settings callback set a flag that the request callback
        // later reads, since lambdas can capture only effectively final locals.
        final boolean[] dialed = {false};
        List<String> permissions = new ArrayList<>();
        permissions.add(android.Manifest.permission.CALL_PHONE);

        PermissionX.init(mActivity)
                .permissions(permissions)
                .explainReasonBeforeRequest()
                .onExplainRequestReason((scope, deniedList, shouldHandled) -> {
                    if (shouldHandled) {
                        CustomDialog dialog = new CustomDialog(mActivity, deniedList,
                                "拨打电话权限使用说明",
                                "我们访问您的拨打电话权限是便于您直接将号码拨打出去，省略跳转拨号面板的步骤。\n\n点击“同意”开始申请权限。\n" +
                                        "点击“不同意”不申请任何权限并打开拨号面板", "同意",
                                "不同意");
                        scope.showRequestReasonDialog(dialog);
                    }
                })
                .onForwardToSettings((scope, deniedList) -> {
                    dialed[0] = true;
                    Q.phoneDial(mActivity, tel);
                })
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        Q.phoneDial(mActivity, tel);
                    } else if (!dialed[0]) {
                        Q.phoneDial(mActivity, tel);
                    }
                });
    }

    /**
     * Requests fine and coarse location with an explanation dialog and a settings dialog. After a
     * grant it opens MapViewActivity in type 1 only if Constants.LATITUDE is above 0.0; otherwise
     * it creates a MyLocation with this activity and "0".
     */
    private void setPermission() {
        List<String> permissions = new ArrayList<>();
        permissions.add(android.Manifest.permission.ACCESS_FINE_LOCATION);
        permissions.add(android.Manifest.permission.ACCESS_COARSE_LOCATION);

        PermissionX.init(mActivity)
                .permissions(permissions)
                .explainReasonBeforeRequest()
                .onExplainRequestReason((scope, deniedList, shouldHandled) -> {
                    if (shouldHandled) {
                        CustomDialog dialog = new CustomDialog(mActivity, deniedList,
                                "位置权限使用说明",
                                "我们访问您的位置权限，用于定位您所在城市，便于您使用地图找房查看附近的房源" +
                                        "\n\n点击“同意”开始申请权限。\n" +
                                        "点击“不同意”不申请任何权限并关闭当前窗口", "同意",
                                "不同意");
                        scope.showRequestReasonDialog(dialog);
                    }
                })
                .onForwardToSettings((scope, deniedList) -> {
                    CustomDialog dialog = new CustomDialog(mActivity, deniedList,
                            "找房邦已无权申请位置权限",
                            "如果您需要使用地图找房功能，请您手动授权位置使用权限，地图找房需要确认您所在的城市为您展示房源信息。\n\n" +
                                    "点击“去开启位置权限”将打开找房邦应用详情，您可以查看应用信息并手动打开位置权限。\n" +
                                    "点击“不开启”不申请任何权限并关闭当前窗口", "去开启位置权限",
                            "不开启");
                    scope.showForwardToSettingsDialog(dialog);
                })
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        if (Constants.LATITUDE > 0.0) {
                            Intent intent = new Intent(mActivity, MapViewActivity.class);
                            intent.putExtra("type", 1);
                            LaunchUtil.launchPage(mActivity, intent);
                        } else new MyLocation(mActivity, "0");
                    }
                });
    }

    /**
     * 用户关注接口
     */
    private void initFavor() {
        // Sends type "4" with the current community_id. state is 0 when the community is already
        // followed ("1") and 1 otherwise. The icon, label and colour flip only when the response
        // code is 1, after its msg is shown.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(
                "https://api.housing.example//api/house/favor", RequestMethod.POST);
        Map<String, Object> map = new TreeMap<>();
        map.put("type", "4");
        map.put("id", community_id);
        map.put("state", TextUtils.equals(isFocus, "1") ? 0 : 1);
        HttpServer.getInstance().add(mActivity, request, map, (what, response) -> {
            JSONObject jsonObject = response.get();
            logOutPut("小区关注接口" + jsonObject.toString());
            int code = jsonObject.getInt("code");
            if (code == 1) {
                t(jsonObject.getString("msg"));
                if (TextUtils.equals(isFocus, "1")) {
                    isFocus = "0";
                    followImg.setImageResource(R.mipmap.icon_follow_no);
                    followClick.setText("关注");
                    followClick.setTextColor(ContextCompat.getColor(mActivity, R.color.m1A202A));
                } else {
                    isFocus = "1";
                    followImg.setImageResource(R.mipmap.icon_follow_yes);
                    followClick.setText("已关注");
                    followClick.setTextColor(ContextCompat.getColor(mActivity, R.color.q939BA2));
                }
            }
        }, 28, true, true, null, null);
    }

    private boolean isChinese(String number) {
        Pattern pat = Pattern.compile("[\u4e00-\u9fa5]");
        Matcher mat = pat.matcher(number);
        if (mat.find()) return true;
        return false;
    }

    private void usedList() {
        // Segments go in a fixed order: area, rental, house type, source, the more-* selections,
        // sort, param_list, then keyword. For example, with no house-type selection,
        // selectRentType 2, house_rent_source "3" and titlePos "abc", the string holds "y2", then
        // "hf3", then "kwabc".
        StringBuilder filter = new StringBuilder();
        filter.append(rentHouseFilterView.getAreaSelectParam()).append(rentHouseFilterView.getRentalSelectParam());
        // An explicit house-type selection in the filter view replaces the "y" plus selectRentType
        // fallback.
        if (TextUtils.isEmpty(rentHouseFilterView.getHouseTypeSelectParam())) {
            if (selectRentType >= 0) filter.append("y").append(selectRentType);
        } else {
            filter.append(rentHouseFilterView.getHouseTypeSelectParam());
        }
        if (!TextUtils.isEmpty(house_rent_source)){
            filter.append("hf").append(house_rent_source);
        }
        filter.append(rentHouseFilterView.getMoreSourceSelectParam()).append(rentHouseFilterView.getMoreTypeSelectParam()).append(rentHouseFilterView.getMoreFeatureSelectParam()).append(rentHouseFilterView.getMoreFloorSelectParam()).append(rentHouseFilterView.getMoreOrientationSelectParam()).append(rentHouseFilterView.getMoreFitmentSelectParam()).append(rentHouseFilterView.getSortSelectId()).append(param_list);
        // 传入关键词进行查询
        if (!TextUtils.isEmpty(titlePos)) filter.append("kw").append(titlePos);

        // A TreeMap keeps the parameters sorted by key. community_name carries the keyword, not
        // the community name field.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.housing.example//v2/api/rent/house/index", RequestMethod.POST);
        Map<String, Object> map = new TreeMap<>();
        map.put("page", page);//页
        map.put("rent_offset", rent_offset);//下拉需要传入接口返回的数据
        map.put("apartment_offset", apartment_offset);//下拉需要传入接口返回的数据
        map.put("brand", idTab);//标签ID
        map.put("category", category);//分类ID
        map.put("filter", filter.toString());//筛选参数
        if (!TextUtils.equals(community_id, "0")) map.put("community_id", community_id);
        else map.put("community_id", "");
        map.put("community_name", titlePos);
        Logger.e("接收的入参 = " + new Gson().toJson(map));
        // No next page is asked for while this one is on its way, since its answer reads page as
        // sent (closing a filter panel resizes the list, which reports a scroll). The latest
        // request's callback always clears isLoading, so the scroll listener can trigger the next
        // page even when the request fails.
        isLoading = true;
        final int seq = ++listRequestSeq;
        HttpServer.getInstance().add(mActivity, request, map, (what, response) -> {
            // Stale responses return before touching any state. That includes isLoading, which the
            // newer request still owns.
            if (seq != listRequestSeq) return;
            isLoading = false;
            isUsedList = false;
            // A page-1 response clears the list before parsing so a refresh replaces the rows, and
            // it re-enables prefetch by clearing noMorePages.
            if (page == 1) {
                recommendNewtBeanList.clear();
                noMorePages = false;
                if (refresh != null) refresh.finishRefresh();
            } else {
                if (refresh != null) refresh.finishLoadMore();
            }
            // isErrcode yields the payload to use. If it is null or not a JSONObject, parsing is
            // skipped, but the notify, empty-state and chip steps below still run.
            Object o = isErrcode("租房列表接口", what, response.get());
            int size = 0;
            if (o != null && o instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject) o;
                // The community card is filled only from page-1 responses. community_id is
                // replaced by the id the server returns, so the follow, call, chat and detail
                // actions use that id.
                if (page == 1) {
                    JSONObject communityInfo = mJSONObject(jsonObject, "community_info");
                    if (communityInfo != null) {
                        String id = mJSONString(communityInfo, "id");
                        if (!TextUtils.isEmpty(id)) {
                            mLLAgentInfoLayout.setVisibility(View.VISIBLE);
                            community_id = id;
                            saleBean = gson.fromJson(communityInfo.toString(), RecommendSaleBean.class);
                            String name = saleBean.getTitle();
                            mTextPlotTitle.setText(name);

                            // district and commercial are joined with a dash only when both exist;
                            // for example "A" and "B" give "A-B", and "B" alone gives "B".
                            StringBuilder describe = new StringBuilder();
                            String district = saleBean.getDistrict();
                            if (!TextUtils.isEmpty(district)) describe.append(district);
                            String commercial = saleBean.getCommercial();
                            if (!TextUtils.isEmpty(commercial)) {
                                if (!TextUtils.isEmpty(district)) describe.append("-");
                                describe.append(commercial);
                            }
                            String dstr = describe.toString();
                            rceommendItemDescribe.setText(dstr);
                            // With an empty location line, the property type and then the build
                            // date replace the main text in turn, so the build date wins if both
                            // exist. A build date of "0" is treated as absent.
                            String propertyType = saleBean.getProperty_type();
                            if (!TextUtils.isEmpty(propertyType)) {
                                if (TextUtils.isEmpty(dstr)) {
                                    rceommendItemDescribe.setText(propertyType);
                                    itemDescribe1.setVisibility(View.GONE);
                                } else {
                                    itemDescribe1.setVisibility(View.VISIBLE);
                                    itemDescribe1.setText(propertyType);
                                }
                            } else {
                                itemDescribe1.setVisibility(View.GONE);
                            }
                            String buildDate = saleBean.getBuild_date();
                            if (!TextUtils.isEmpty(buildDate) && !buildDate.equals("0")) {
                                if (TextUtils.isEmpty(dstr)) {
                                    rceommendItemDescribe.setText(buildDate);
                                    itemDescribe2.setVisibility(View.GONE);
                                } else {
                                    itemDescribe2.setVisibility(View.VISIBLE);
                                    itemDescribe2.setText(buildDate);
                                }
                            } else {
                                itemDescribe2.setVisibility(View.GONE);
                            }

                            // A price containing an ideograph is shown as text in the unit label
                            // with the number view hidden. Otherwise the number and its unit are
                            // shown separately.
                            String price = saleBean.getPrice();
                            if (isChinese(price)) {
                                rceommendItemMoney.setVisibility(View.GONE);
                                rceommendItemTv.setText(saleBean.getPrice());
                            } else {
                                rceommendItemMoney.setVisibility(View.VISIBLE);
                                rceommendItemTv.setText(saleBean.getPrice_unit());
                                rceommendItemMoney.setText(price);
                            }

                            isFocus = saleBean.getIs_focus();
                            if (TextUtils.equals(isFocus, "1")) {
                                followImg.setImageResource(R.mipmap.icon_follow_yes);
                                followClick.setText("已关注");
                                followClick.setTextColor(ContextCompat.getColor(mActivity, R.color.q939BA2));
                            } else {
                                followImg.setImageResource(R.mipmap.icon_follow_no);
                                followClick.setText("关注");
                                followClick.setTextColor(ContextCompat.getColor(mActivity, R.color.m1A202A));
                            }

                            // "-1" shows the down icon and "1" the up icon. Any other value hides
                            // the icon with INVISIBLE, which keeps its space.
                            String relativeRatioType = saleBean.getRelative_ratio_type();
                            if (TextUtils.equals(relativeRatioType, "-1")) {
                                mImgPriceLift.setVisibility(View.VISIBLE);
                                mImgPriceLift.setImageResource(R.mipmap.icon_down_my_assets_home);
                            } else if (TextUtils.equals(relativeRatioType, "1")) {
                                mImgPriceLift.setVisibility(View.VISIBLE);
                                mImgPriceLift.setImageResource(R.mipmap.icon_top_my_assets_home);
                            } else {
                                mImgPriceLift.setVisibility(View.INVISIBLE);
                            }
                            String ratio = saleBean.getRelative_ratio();
                            mTextPriceLift.setText(ratio);
                            String imageCover = saleBean.getImage_cover();
                            // An empty cover loads a local placeholder image. Both branches use
                            // the same error image and radius 8.
                            if (TextUtils.isEmpty(imageCover)) {
                                Q.loadCirclePic(mActivity, R.mipmap.bg_metu2, R.mipmap.bg_metu3, 8, mImgPlotPic);
                            } else {
                                Q.loadCirclePic(mActivity, imageCover, R.mipmap.bg_metu3, 8, mImgPlotPic);
                            }

                            // The agent row is shown only when agent_show exists and has a user
                            // name; otherwise every agent view is hidden.
                            JSONObject json = mJSONObject(communityInfo, "agent_show");
                            if (json != null) {
                                agentBean = gson.fromJson(json.toString(), AgentBean.class);
                                String agentName = agentBean.getUser_name();
                                if (!TextUtils.isEmpty(agentName)) {
                                    itemName.setText(agentBean.getUser_name());
                                    RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop());
                                    Glide.with(mActivity).load(agentBean.getUser_logo()).placeholder(R.mipmap.icon_mrtxx).fallback(R.mipmap.icon_mrtxx).error(R.mipmap.icon_mrtxx).apply(options).into(itemImg);
                                    // An agent id of "0" hides the chat button while the name,
                                    // avatar and call button stay visible.
                                    if (TextUtils.equals(agentBean.getId(), "0")) {
                                        mTextChat.setVisibility(View.GONE);
                                    } else {
                                        mTextChat.setVisibility(View.VISIBLE);
                                    }
                                    itemName.setVisibility(View.VISIBLE);
                                    mLLAgentCompanyLayout.setVisibility(View.VISIBLE);
                                    itemImg.setVisibility(View.VISIBLE);
                                    mRlCallLayout.setVisibility(View.VISIBLE);
                                    String companyName = agentBean.getCompany_name();
                                    List<String> companyProveImgList = agentBean.getCompany_license();
                                    // The company row is hidden only when both the name and the
                                    // license list are empty. Otherwise each part shows only if it
                                    // has data.
                                    if (TextUtils.isEmpty(companyName) && companyProveImgList.size() == 0) {
                                        mLLAgentCompanyLayout.setVisibility(View.GONE);
                                    } else {
                                        if (TextUtils.isEmpty(companyName)) itemType.setVisibility(View.GONE);
                                        else {
                                            itemType.setText(companyName);
                                            itemType.setVisibility(View.VISIBLE);
                                        }
                                        if (companyProveImgList.size() == 0) mImgAgentZJ.setVisibility(View.GONE);
                                        else mImgAgentZJ.setVisibility(View.VISIBLE);
                                        mLLAgentCompanyLayout.setVisibility(View.VISIBLE);
                                    }

                                    // After showing a named agent, addAction is called with "1",
                                    // "5", the community id, "1" and the agent id. The call and
                                    // chat clicks use "3" and "2" in the same position.
                                    addAction("1", "5", community_id, "1", agentBean.getId());
                                } else {
                                    itemName.setVisibility(View.GONE);
                                    mLLAgentCompanyLayout.setVisibility(View.GONE);
                                    itemImg.setVisibility(View.GONE);
                                    mTextChat.setVisibility(View.GONE);
                                    mRlCallLayout.setVisibility(View.GONE);
                                    mImgAgentZJ.setVisibility(View.GONE);
                                }
                            } else {
                                itemName.setVisibility(View.GONE);
                                mLLAgentCompanyLayout.setVisibility(View.GONE);
                                itemImg.setVisibility(View.GONE);
                                mTextChat.setVisibility(View.GONE);
                                mRlCallLayout.setVisibility(View.GONE);
                                mImgAgentZJ.setVisibility(View.GONE);
                            }
                        } else mLLAgentInfoLayout.setVisibility(View.GONE);
                    } else mLLAgentInfoLayout.setVisibility(View.GONE);
                }

                // Each entry of "list" is parsed into a RecommendSaleBean and appended. An empty
                // array sets noMorePages. loadMore then receives the new array, the full list and
                // the refresh layout.
                JSONArray newAgentList = mJSONArray(jsonObject, "list");
                if (newAgentList != null) {
                    size = newAgentList.length();
                    noMorePages = size == 0;
                    for (int i = 0; i < size; i++) {
                        JSONObject json = newAgentList.getJSONObject(i);
                        RecommendSaleBean bean = gson.fromJson(json.toString(), RecommendSaleBean.class);
                        recommendNewtBeanList.add(bean);
                    }
                    loadMore(newAgentList, recommendNewtBeanList, refresh);
                }
                // These offsets are sent back with the next page request, and any fresh query
                // resets them to 0.
                rent_offset = mJSONInt(jsonObject, "rent_offset");
                apartment_offset = mJSONInt(jsonObject, "apartment_offset");
            }
            // Page 1 redraws everything. Later pages insert only the new range; for example 20
            // rows before and 10 new gives itemCount 30 and an insert at 20 of size 10.
            int itemCount = recommendNewtBeanList.size();
            if (page == 1) recommendNewAdapter.notifyDataSetChanged();
            else {
                if (size > 0)
                    recommendNewAdapter.notifyItemRangeInserted(itemCount - size, size);
            }

            // The empty view's texts depend on whether a keyword is set: one message for a plain
            // empty list, another with a retry hint for a search.
            if (itemCount > 0) noView.setVisibility(View.GONE);
            else {
                noView.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(titlePos))
                    noView.setNo_text(R.mipmap.icon_default_no_data_new, "未找到相关房源", "");
                else
                    noView.setNo_text(R.mipmap.icon_default_no_search_new, "暂无搜索结果", "换个条件重新试试~");
            }

            // Chips are refreshed after every response. If the filter view has none yet, any
            // pending poll is removed before one is posted, so only one poll chain runs at a time.
            mFastFeatureList = rentHouseFilterView.getFastFeaList();
            if (mFastFeatureList.size() > 0) {
                fastAdapter.setList(mFastFeatureList);
                fastAdapter.notifyDataSetChanged();
                mLLSwitchLayout.setVisibility(View.VISIBLE);
                mViewSwitchLayout.setVisibility(View.VISIBLE);
                mLLMapAndTopLayout.setVisibility(View.VISIBLE);
            } else {
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, 1000);
            }
        }, 15, isUsedList, true, noView, newsRecycler);
    }

    @Override
    protected void onDestroy() {
        // Removes the pending poll so it cannot touch views after the activity is destroyed.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            // pageBack decides the result: true finishes with RESULT_OK, false only closes the
            // filter view's open panels.
            case R.id.img_back:
                if (SoftKeyUtils.isSoftShowing(baseActivity)) {
                    SoftKeyUtils.hideSystemSoftKeyboard(baseActivity);
                }
                boolean isBack = rentHouseFilterView.pageBack();
                if (isBack) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    rentHouseFilterView.closeAllView();
                }
                break;
            // Clears the keyword, community and param_list and hides the card, then reloads from
            // page 1. selectRentType and the filter view's own selections are kept.
            case R.id.empty_search_main:
                community_id = "";
                community_name = "";
                param_list = "";
                titlePos = "";
                mTextSearchContent.setText("");
                emptySearchMain.setVisibility(View.GONE);
                mLLAgentInfoLayout.setVisibility(View.GONE);
                page = 1;
                rent_offset = 0;
                apartment_offset = 0;
                usedList();
                break;
            // Closes any open filter panel and the keyboard first. The search screen is launched
            // with code 502 only when isFastDoubleClick returns true.
            case R.id.search_bj_layout:
                if (!rentHouseFilterView.pageBack()) rentHouseFilterView.closeAllView();
                if (SoftKeyUtils.isSoftShowing(baseActivity)) {
                    SoftKeyUtils.hideSystemSoftKeyboard(baseActivity);
                }
                if (isFastDoubleClick()) {
                    launcher.launch(502);
                }
                break;
            // Jumps without animation and hides the go-top button at once, without waiting for the
            // scroll listener.
            case R.id.ll_go_top_layout:
                newsRecycler.scrollToPosition(0);
                mViewBlank.setVisibility(View.GONE);
                mLLGoTopLayout.setVisibility(View.GONE);
                break;
            // Toggles between modes 1 and 2. The label is set to the other mode's name before the
            // adapter is told the new mode.
            case R.id.ll_switch_layout:
                if (showPicType == 1) {
                    showPicType = 2;
                    mTextSwitch.setText("实景图");
                } else {
                    showPicType = 1;
                    mTextSwitch.setText("户型图");
                }
                recommendNewAdapter.setShowPicType(showPicType);
                break;
            // Q.isOPen gates the location permission flow; if it returns false, Q.openGPS is
            // called instead.
            case R.id.ll_map_house_layout:
                if (Q.isOPen(mActivity)) {
                    setPermission();
                } else {
                    Q.openGPS(mActivity);
                }
                break;
            case R.id.ll_follow_layout:
                if (TextUtils.isEmpty(HttpServer.getInstance().toKen)) {
                    intent = getLoginIntent();
                    intent.putExtra("logResult", "1");
                    LaunchUtil.launchPage(this, intent);
                } else {
                    if (isFastDoubleClick()) {
                        initFavor();
                    }
                }
                break;
            // The call button is shown only with a loaded agent. A click dials through the
            // permission flow, then records action "3".
            case R.id.rl_call_layout:
                if (agentBean != null) {
                    setPermission(agentBean.getUser_tel());
                    addAction("3", "5",
                            community_id, "1",
                            agentBean.getId());
                }
                break;
            case R.id.img_agent_zj:
                // Opens the license images at the first one; the index is converted in
                // openLookBigPic.
                openLookBigPic(0, (ArrayList<String>) agentBean.getCompany_license());
                break;
            // The agent's name, avatar and company row all open the same agent shop page.
            case R.id.item_name:
            case R.id.item_img:
            case R.id.ll_agent_company_layout:
                openAgentStorePage(agentBean.getId());
                break;
            case R.id.text_chat:
                // Action "2" is recorded only when logged in. The message is always handed to
                // sendMessageCloud, which opens login itself when there is no token.
                if (agentBean != null) {
                    if (!TextUtils.isEmpty(HttpServer.getInstance().toKen)) {
                        addAction("2", "5", community_id, "1", agentBean.getId());
                    }
                    sendMessageCloud("请问这个小区的成交价格大概是多少？", "1", agentBean.getIm_id());
                }
                break;
            case R.id.ll_agent_info_layout:
                // Opens community details using the id from the last page-1 community info.
                if (saleBean != null) {
                    intent = new Intent(this, DistricDetailsActivity.class);
                    intent.putExtra("id", saleBean.getId());
                    LaunchUtil.launchPage2(this, intent);
                }
                break;
        }
    }

    private void openAgentStorePage(String id) {
        Intent intent = new Intent(mActivity, AgentShopNewActivity.class);
        // The shop page receives the id under the "gent_id" key.
        intent.putExtra("gent_id", id);
        LaunchUtil.launchPage(mActivity, intent);
    }

    /**
     * Applies the intent's source to the filter view once, then clears it. usedList then stops
     * adding the "hf" segment and leaves the source to the filter view's own selection.
     */
    private void setFilterMoreSource() {
        if (TextUtils.isEmpty(house_rent_source)) return;
        List<String> idList = new ArrayList<>();
        idList.add(house_rent_source);
        rentHouseFilterView.setMoreSourceSelect(idList);
        house_rent_source = "";
    }

    private void setFilterMoreFeature() {
        // Gathers the ids of the selected chips, hands them to the filter view as its feature
        // selection, and starts a fresh query from page 1.
        List<String> idList = new ArrayList<>();
        for (int i = 0; i < mFastFeatureList.size(); i++) {
            KeyValueBean bean = mFastFeatureList.get(i);
            if (bean.isSelect()) idList.add(bean.getId());
        }
        rentHouseFilterView.setMoreFeatureSelect(idList);
        page = 1;
        rent_offset = 0;
        apartment_offset = 0;
        usedList();
    }

    private void openLookBigPic(int pos, ArrayList<String> rateList) {
        Intent intent = new Intent(this, LookChartActivity.class);
        // The viewer receives the position plus one, so index 0 is sent as 1.
        intent.putExtra("pos", pos + 1);
        intent.putStringArrayListExtra("imageList", rateList);
        LaunchUtil.launchPage(this, intent);
    }

    /**
     * Code 502 builds a SearchRentActivity intent carrying the current keyword. The code and
     * result code are kept in fields so the callback can check both before passing the returned
     * intent to initIntent, which reloads from page 1.
     */
    private final ActivityResultLauncher<Integer> launcher = registerForActivityResult(new ActivityResultContract<Integer, Intent>() {
        @NonNull
        @Override
        public Intent createIntent(@NonNull Context context, Integer code) {
            Intent intent = null;
            requestCode = code;
            if (code == 502) {
                intent = new Intent(mActivity, SearchRentActivity.class);
                intent.putExtra("titlePos", titlePos);
                intent.putExtra("type", 1);
                intent.putExtra("whichType", 1);
            }
            return intent;
        }

        @Override
        public Intent parseResult(int code, @Nullable Intent intent) {
            mActivity.resultCode = code;
            return intent;
        }
    }, result -> {
        if (requestCode == 502 && resultCode == RESULT_OK) //出租搜索
            initIntent(result);
    });

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key also sets RESULT_OK before the default handling, matching the
        // on-screen back button when it finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            setResult(RESULT_OK);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Adapter for the quick-feature chips. It holds the list given to setList without copying, so
     * toggling a chip changes the item inside mFastFeatureList.
     */
    private class FastAdapter extends RecyclerView.Adapter<FastHolder> {
        private List<KeyValueBean> mChildList = new ArrayList<>();

        void setList(List<KeyValueBean> list) {
            mChildList = list;
        }

        @NonNull
        @Override
        public FastHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(mActivity).inflate(R.layout.item_rent_fast_filter_layout,
                    parent, false);
            return new FastHolder(view);
        }

        /**
         * A selected chip gets white text on a dark background, made bold with FILL_AND_STROKE and
         * a 1.2 stroke. An unselected chip returns to plain FILL, because recycled holders keep
         * their previous paint.
         */
        @Override
        public void onBindViewHolder(@NonNull FastHolder holder, int position) {
            KeyValueBean bean = mChildList.get(position);
            if (bean != null) {
                holder.mTextTitle.setText(bean.getTitle());
                final TextPaint tp = holder.mTextTitle.getPaint();
                if (bean.isSelect()) {
                    tp.setStyle(Paint.Style.FILL_AND_STROKE);
                    tp.setStrokeWidth(1.2f);
                    holder.mTextTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
                    holder.mTextTitle.setBackgroundResource(R.drawable.black_new_6dp);
                } else {
                    tp.setStyle(Paint.Style.FILL);
                    holder.mTextTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.m1A202A));
                    holder.mTextTitle.setBackgroundResource(R.drawable.grey_new_6dp);
                }

                // The click flips the bean's selection, rebinds every chip, and then runs a page-1
                // query with all currently selected chips.
                holder.mTextTitle.setOnClickListener(v->{
                    String id = bean.getId();
                    if (bean.isSelect()) bean.setSelect(false);
                    else bean.setSelect(true);
                    fastAdapter.setList(mFastFeatureList);
                    fastAdapter.notifyDataSetChanged();

                    setFilterMoreFeature();
                });
            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero chips.
            return mChildList == null ? 0 : mChildList.size();
        }
    }

    /**
     * Holds the one TextView per chip, found by the popup_price id inside
     * item_rent_fast_filter_layout.
     */
    private static class FastHolder extends RecyclerView.ViewHolder {
        private final TextView mTextTitle;

        public FastHolder(@NonNull View itemView) {
            super(itemView);
            mTextTitle = (TextView) itemView.findViewById(R.id.popup_price);
        }
    }

    /**
     * 点击消息上报
     */
    private void clickSendAction2(String msgId, long time) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(
                "https://api.housing.example//api/notify/pushReport", RequestMethod.POST);
        Map<String, Object> map = new TreeMap<>();
        map.put("msgid", msgId);
        map.put("uid", "");
        Object userId = PreferencesUtil.get(baseActivity, "user_id", "");
        map.put("user_id", userId);
        map.put("channel", 1);
        map.put("action", 2);
        map.put("timestamp", time);
        map.put("source", "1");

        HttpServer.getInstance().add(baseActivity, request, map, (what, response) -> {

        }, 10013, false, true, null, null);
    }
}
