/*
 * Shows the new-homes landing screen: a banner of ads, a fixed row of five category shortcuts, and
 * a paged list of developments filtered by the values held in the search-and-filter bar. Each
 * change to the search, city, filters, pull-to-refresh or load-more sets the page and calls
 * newList, which builds a filter string from the bar's fields and posts it. The reply fills the
 * shared list, and on page 1 it also supplies "top" items that are spliced in at a random start
 * and a fixed interval. A generation counter drops replies to page-1 requests that a newer page-1
 * request has superseded. Search and city selection run through one result launcher, and a socket
 * event bus message shows the unread-message dot.
 */
package com.weltatec.zf.activity.newHouse;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.weltatec.zf.MainActivity;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.publicActivity.CityChoiceActivity;
import com.weltatec.zf.activity.publicActivity.MapViewActivity;
import com.weltatec.zf.activity.publicActivity.SearchMainActivity;
import com.weltatec.zf.adapter.main.MainTitleAdapter;
import com.weltatec.zf.adapter.main.RecommendAdapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.main.BannerBean;
import com.weltatec.zf.bean.main.MainTitleBean;
import com.weltatec.zf.bean.main.RecommendSaleBean;
import com.weltatec.zf.fragment.MainBannerClick;
import com.weltatec.zf.interfaces.HttpCallBack;
import com.weltatec.zf.interfaces.MyOnClickListener;
import com.weltatec.zf.utils.Constants;
import com.weltatec.zf.utils.GlideImageLoader;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.MyLocation;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.utils.PreferencesUtil;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.utils.SoftKeyUtils;
import com.weltatec.zf.view.MyTextView;
import com.weltatec.zf.view.NoView;
import com.weltatec.zf.view.SearchAndScreenTowView;
import com.weltatec.zf.websocket.SocketBean;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.itemdecoration.MarginDecoration;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @describe 新房版首页（新房多一个地图定位）
 */
public class NewsHomeActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.constraint)
    ConstraintLayout constraint;
    @BindView(R.id.m_coordinator)
    CoordinatorLayout mCoordinator;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.advertising)
    ImageView advertising;
    @BindView(R.id.news_recycler)
    RecyclerView newsRecycler;
    @BindView(R.id.news_whole_recycler)
    RecyclerView newsWholeRecycler;
    @BindView(R.id.ranking_list)
    LinearLayout rankingList;
    @BindView(R.id.ranking_title)
    TextView rankingTitle;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.no_view)
    NoView no_view;
    @BindView(R.id.smart_refresh_top)
    SmartRefreshLayout smartRefreshTop;
    @BindView(R.id.back_top_click)
    RelativeLayout backTopClick;
    @BindView(R.id.screen)
    SearchAndScreenTowView screen;
    @BindView(R.id.title_city1)
    MyTextView titleCity1;
    @BindView(R.id.empty_search_main)
    ImageView emptySearchMain;
    @BindView(R.id.map_gps_click)
    ImageView mapGpsClick;
    @BindView(R.id.search_main)
    TextView searchMain;
    @BindView(R.id.search_layout)
    RelativeLayout searchBjLayout;
    @BindView(R.id.news_pre_click)
    ImageView newsPreClick;
    @BindView(R.id.news_pre_tip)
    View newsPreTip;
    private int page = 1;
    /**
     * Advanced each time a page-1 request is sent, so replies to earlier list requests are dropped.
     */
    private int listGeneration = 0;
    /**
     * Tracks the app bar's last known state so the offset listener only reacts when the state
     * changes: 1 fully expanded, 0 fully collapsed, 2 part-way.
     */
    private int appBar = 1;
    /**
     * Set from the incoming intent; the value "0" means a keyword search, which clears the bar's
     * filters and adds the keyword from titlePos to the filter string.
     */
    private String community_id = "";//0为关键字搜索
    /**
     * Shared by the soft-key listener and the offset listener to decide whether the app bar must
     * be collapsed again or the bar restored.
     */
    private boolean isAppBar = true;
    private RecommendAdapter recommendNewAdapter;
    //首页精选上面按钮的各项名称
    private String[] titleButton = {"全部楼盘", "在售楼盘", "优惠好盘", "最近开盘", "地铁沿线"};
    //图片
    private int[] titleIcon = {R.mipmap.icon_whole, R.mipmap.icon_on_sale, R.mipmap.icon_high_quality, R.mipmap.icon_recent, R.mipmap.icon_subway};
    /**
     * Built from the two parallel arrays above by arrayUpdate, so both arrays must keep the same
     * length and order; the grid's click handler matches these exact title strings.
     */
    private List<MainTitleBean> mainTitleList = new ArrayList<>();
    private List<RecommendSaleBean> recommendNewtBeanList = new ArrayList<>();// 新房信息
    /**
     * Items from a page-1 reply's "top_list"; newList removes each one from here as it is inserted
     * into the main list, so leftovers carry on into later pages.
     */
    private List<RecommendSaleBean> randomList = new ArrayList<>();// 穿插信息
    private String top_show_rule;// 穿插规则
    private List<BannerBean> dataBanner = new ArrayList<>();
    private String titlePos;
    /**
     * Passed to HttpServer.add on each list request; set false by pull-to-refresh and load-more,
     * and back to true after each handled reply.
     */
    private boolean isUsedList = true;
    /**
     * Returned by setResult on back; becomes 101 once a city change comes back from the city
     * screen.
     */
    private int intResult = 0;
    /**
     * The refresh layout that last fired, kept so the reply handler can stop its refresh or
     * load-more animation; it stays null until the user first pulls or loads more.
     */
    private RefreshLayout refresh;
    /**
     * Index in the main list where the next top item goes; it moves forward as items are inserted
     * and is reset only when a page-1 reply carries a non-empty top_show_rule.
     */
    private int is_random;
    /**
     * Number of regular items placed between two inserted top items.
     */
    private int random = 2;

    /**
     * The launcher's callback only gets the returned Intent, so the result code and the request
     * code are kept in these two fields to decide what to do.
     */
    private int mResultCode =0;
    private int mRequestCode=0;

    /**
     * One launcher serves both screens: input 601 opens the search screen and 602 the city picker;
     * any other input gives a null Intent.
     */
    private ActivityResultLauncher<Integer> launcher = registerForActivityResult(new ActivityResultContract<Integer, Intent>() {
        @Override
        public Intent createIntent(Context context, Integer input) {
            // Saved here because the result callback needs to know which screen answered.
            mRequestCode = input;
            Intent intent = null;
            if (input == 601){
                intent = new Intent(NewsHomeActivity.this, SearchMainActivity.class);
                intent.putExtra("type",3);
                // Passes the current keyword so the search screen can show it.
                intent.putExtra("titlePos",titlePos);
                intent.putExtra("history",3);
            }else if (input == 602){
                intent = new Intent(NewsHomeActivity.this, CityChoiceActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            }
            return intent;
        }

        @Override
        public Intent parseResult(int resultCode, Intent intent) {
            // Captured here because the callback below only receives the Intent.
            mResultCode = resultCode;
            return intent;
        }
    }, new ActivityResultCallback<Intent>() {
        @Override
        public void onActivityResult(Intent result) {
            // A search result reuses initIntent, which reads the same extras as an external launch
            // and reloads page 1. A city change only counts when the code is 101; the screen then
            // records 101 for its own result and reloads.
            if (mRequestCode == 601 && mResultCode == RESULT_OK){
                initIntent(result);
            }else if (mRequestCode == 602 && mResultCode == 101){
                intResult = 101;
                page = 1;
                newList();
            }
        }
    });


    /**
     * @describe 分类数据存入集合
     */
    private void arrayUpdate() {
        // Cleared first so that a repeated call does not duplicate the five shortcuts.
        mainTitleList.clear();
        for (int i = 0; i < titleButton.length; i++) {
            MainTitleBean bean = new MainTitleBean();
            bean.setTitle(titleButton[i]);
            bean.setImg(titleIcon[i]);
            mainTitleList.add(bean);
        }
    }

    /**
     * @describe 布局框架
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife must bind before any view field is used. arrayUpdate must fill mainTitleList
        // before initView hands it to the grid adapter.
        setContentView(R.layout.activity_news_home);
        ButterKnife.bind(this);
        // Registered for getSocket; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        if (Q.hasNotchInScreen(this)) {// 适配刘海
            if (appBarLayout != null){
                // On notched screens, adds top padding to the search bar so it clears the cutout.
                searchBjLayout.setPadding(0,getResources().getDimensionPixelSize(R.dimen._45dp),0,getResources().getDimensionPixelSize(R.dimen._3dp));
            }
        }
        arrayUpdate();
        initView();
        initBanner();
        screen.mWhiteBottom();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate, so the bus does not keep delivering to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * @describe 控件
     */
    private void initView() {
        newsRecycler.setLayoutManager(new LinearLayoutManager(NewsHomeActivity.this));
        newsRecycler.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelOffset(R.dimen._10dp), false,4));
        // The adapter shares recommendNewtBeanList with newList, so every change to that list must
        // be followed by a notify call.
        recommendNewAdapter = new RecommendAdapter(recommendNewtBeanList, NewsHomeActivity.this,3,4);//新房版类型
        newsRecycler.setAdapter(recommendNewAdapter);
        recommendNewAdapter.setMyOnClickListener(new MyOnClickListener() {
            @Override
            public void onClicktr(View v, int position) {
                // The position indexes the shared list, which also holds inserted top items, so a
                // tap on one of them opens that item's details too.
                String id = recommendNewtBeanList.get(position).getId();// 楼盘的id
                Intent intent = new Intent(NewsHomeActivity.this, NewDetailsActivity.class);
                intent.putExtra("id", id);
                LaunchUtil.launchPage(NewsHomeActivity.this, intent);
            }
        });
        recommendNewAdapter.setClickListener((v, pos) -> {// 排行榜的点击事件
            // Negative positions are ignored, so no list lookup is made for them.
            if (pos>=0) {
                String id = recommendNewtBeanList.get(pos).getId();
                Intent intent = new Intent(NewsHomeActivity.this, RankingActivity.class);
                intent.putExtra("id", id);
                LaunchUtil.launchPage(NewsHomeActivity.this, intent);
            }
        });


        // Five columns fit the five shortcuts in one row; vertical scrolling is turned off so the
        // grid doesn't take scroll gestures inside the app bar.
        newsWholeRecycler.setLayoutManager(new GridLayoutManager(this, 5){
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        });
        newsWholeRecycler.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelOffset(R.dimen._20dp), false));
        MainTitleAdapter titleAdapter = new MainTitleAdapter(this, mainTitleList, 2);
        newsWholeRecycler.setAdapter(titleAdapter);
        titleAdapter.setMyOnClickListener(new MyOnClickListener() {
            @Override
            public void onClicktr(View v, int position) {
                // The launch only runs when isFastDoubleClick() returns true, which guards against
                // quick repeat taps.
                if (isFastDoubleClick()) {
                    String title = mainTitleList.get(position).getTitle();
                    switch (title){
                        // The first shortcut sends no "news_home" value; the other four each send
                        // their own code along with the title and type 3.
                        case "全部楼盘":
                            Intent intentAll = new Intent(NewsHomeActivity.this, HouseActivity.class);
                            intentAll.putExtra("title",title);
                            intentAll.putExtra("type",3);
                            LaunchUtil.launchPage(NewsHomeActivity.this,intentAll);
                        break;
                        case "在售楼盘":
                            Intent intent1 = new Intent(NewsHomeActivity.this, HouseActivity.class);
                            intent1.putExtra("news_home","s1");
                            intent1.putExtra("title",title);
                            intent1.putExtra("type",3);
                            LaunchUtil.launchPage(NewsHomeActivity.this,intent1);
                        break;
                        case "优惠好盘":
                            Intent intent3 = new Intent(NewsHomeActivity.this, HouseActivity.class);
                            intent3.putExtra("news_home","l1");
                            intent3.putExtra("title",title);
                            intent3.putExtra("type",3);
                            LaunchUtil.launchPage(NewsHomeActivity.this,intent3);
                        break;
                        case "最近开盘":
                            Intent intent4 = new Intent(NewsHomeActivity.this, HouseActivity.class);
                            intent4.putExtra("news_home","n1");
                            intent4.putExtra("title",title);
                            intent4.putExtra("type",3);
                            LaunchUtil.launchPage(NewsHomeActivity.this,intent4);
                        break;
                        case "地铁沿线":
                            Intent intent5 = new Intent(NewsHomeActivity.this, HouseActivity.class);
                            intent5.putExtra("news_home","l4");
                            intent5.putExtra("title",title);
                            intent5.putExtra("type",3);
                            LaunchUtil.launchPage(NewsHomeActivity.this,intent5);
                        break;
                        default:

                            break;
                    }
                }
            }
        });

        screen.setOnMyClickListenter(new MyOnClickListener() {// 筛选点击事件
            @Override
            public void onClicktr(View v, int position) {
                // Clears the "no more data" state left by an earlier load-more so paging works
                // again for the new filter.
                if (refresh != null){
                    refresh.resetNoMoreData();
                }
                page = 1;
                newList();

            }
        });

        screen.setOnSoftKeyClickListener(new MyOnClickListener() {
            @Override
            public void onClicktr(View v, int position) {
                // 525 and 526 are the codes the filter bar sends when the keyboard is shown or
                // hidden.
                if (position == 525) {// 键盘弹出
                    if (SoftKeyUtils.isSoftShowing(baseActivity)) {// 关闭可以收起键盘
                        SoftKeyUtils.hideSystemSoftKeyboard(baseActivity);

                    }
                    if (!isAppBar) {
                        isAppBar = true;
                        // Collapses the app bar without animation.
                        appBarLayout.setExpanded(false, false);
                    }
                    if (appBar != 0)
                        screen.mWhiteBottom();

                } else if (position == 526) {// 键盘收起

                    if (isAppBar) {
                        isAppBar = false;
                        appBarLayout.setExpanded(false, false);
                    }
                    screen.mWhite();

                }
                if (refresh != null){
                    refresh.resetNoMoreData();
                }
            }
        });

        initIntent(getIntent());
        initSmart();

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                // Offset 0 means fully expanded: hide the back-to-top button and use the
                // bottom-white style.
                if (verticalOffset == 0) {// 到原点（此时是隐藏的）
                    if (appBar != 1) {
                        backTopClick.setVisibility(View.GONE);
                        screen.mWhiteBottom();
                    }
                    appBar = 1;// 打开了（所有恢复）
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {// 被抬走（此时显示的）
                    if (appBar != 0) {
                        isAppBar = true;// 手指滑走
                        backTopClick.setVisibility(View.VISIBLE);
                        screen.mWhite();
                    }
                    appBar = 0;// 关闭了（什么都不做）
                } else {// 滑动中
                    if (appBar != 2) {
                        backTopClick.setVisibility(View.GONE);
                        screen.mWhiteBottom();
                        // While part-way, the bar's state is restored only if the collapse came
                        // from scrolling and not from the keyboard path.
                        if (isAppBar){
                            screen.restore("");// 恢复状态
                        }
                    }
                    appBar = 2;
                }
            }
        });
    }

    /**
     * Runs on the main thread, so it can change the view directly; shows the unread dot only for a
     * "recevie_msg" action whose result is "1".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSocket(SocketBean socketBean) {
        if (socketBean != null) {
            String socketInfo = socketBean.getString();
            try {
                JSONObject j = new JSONObject(socketInfo);
                String action = mJSONString(j,"action");
                if (action.equals("recevie_msg")){
                    String result = mJSONString(j,"result");
                    if (!TextUtils.isEmpty(result) && result.equals("1")){
                        newsPreTip.setVisibility(View.VISIBLE);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    //轮播图
    private void initBanner() {
        // The adapter and the later setDatas call both use dataBanner, which advList fills.
        banner.setAdapter(new GlideImageLoader(dataBanner, NewsHomeActivity.this));
        banner.setIndicator(new RectangleIndicator(this));
        banner.setIndicatorSelectedColorRes(R.color.white);
        banner.setIndicatorNormalColorRes(R.color.white50);
        banner.setIndicatorWidth(Q.dip2px(this, 3), Q.dip2px(this, 5));
        banner.setIndicatorHeight(Q.dip2px(this, 3));
        banner.addItemDecoration(new MarginDecoration(1));
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Only BannerBean data is routed. Its title, route fields and link are passed to
                // MainBannerClick.
                if (data instanceof BannerBean){
                    BannerBean bean1 = (BannerBean) data;
                    int route_type = bean1.getRoute_type();
                    String route_app = bean1.getRoute_app();
                    String route_id = bean1.getRoute_id();
                    String href = bean1.getHref();
                    String title = bean1.getTitle();
                    MainBannerClick.mClick(NewsHomeActivity.this,title,route_id,route_type,route_app,href,0);
                }

            }
        });
        // Starts the ad request once the banner is set up, so the reply has a configured banner to
        // fill.
        advList();
    }

    /**
     * @describe 申请权限再定位
     */
    private void setPermission(final int type) {
        List<String> list = new ArrayList<>();
        list.add(Manifest.permission.ACCESS_FINE_LOCATION);
        list.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        list.add(Manifest.permission.INTERNET);
        PermissionX.init(this)
                .permissions(list)
                .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {

                    @Override
                    public void onExplainReason(ExplainScope scope, List<String> deniedList, boolean beforeRequest) {
                        scope.showRequestReasonDialog(deniedList, "您拒绝了以下权限", "再次申请", "关闭");
                    }
                }).onForwardToSettings(new ForwardToSettingsCallback() {

            @Override
            public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
                scope.showForwardToSettingsDialog(deniedList, "定位权限是要为您提供对应所在城市的房源信息.请您手动开启权限", "去开启", "关闭");
            }
        })
                .request(new RequestCallback() {

                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        // The map opens if a location permission was granted.
                        if (grantedList.contains(Manifest.permission.ACCESS_FINE_LOCATION) || grantedList.contains(Manifest.permission.ACCESS_COARSE_LOCATION)) {

                            if (Constants.LATITUDE > 0) {
                                MyLocation location = new MyLocation(NewsHomeActivity.this);
                            }
                            // Type 3 is the same screen type this activity passes to its other
                            // screens.
                            Intent intent = new Intent(NewsHomeActivity.this, MapViewActivity.class);
                            intent.putExtra("type",3);
                            LaunchUtil.launchPage(NewsHomeActivity.this, intent);
                        }
                    }
                });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance gets its new search or filter extras through here.
        initIntent(intent);
    }

    /**
     * @describe 读取传入的搜索与筛选参数并刷新列表
     */
    private void initIntent(Intent intent) {
        if (intent != null) {
            titlePos = intent.getStringExtra("titlePos");
            community_id = intent.getStringExtra("community_id");// 为0清零
            // A "0" keyword search clears the bar's filters. Any other value hands the passed
            // filter list and "is_list" flag to the bar so it can show them.
            if (TextUtils.equals(community_id, "0") && screen != null) {
                screen.eliminate();// 清除筛选数据
            } else {
                ArrayList list = intent.getParcelableArrayListExtra("p_list");
                int old_same = intent.getIntExtra("is_list", 0);
                screen.pList(list,old_same);
            }
            if (!TextUtils.isEmpty(titlePos)) {
                // Shows the keyword in the search field, or clears it when there is none.
                searchMain.setText(titlePos);
            } else {
                searchMain.setText("");
            }
        }
        // Reloads from page 1 even when the intent is null.
        page = 1;
        newList();
    }

    private void initSmart() {
        smartRefreshTop.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Kept so the reply handler can call finishRefresh on this layout.
                refresh = refreshLayout;
                isUsedList = false;
                page = 1;
                newList();
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refresh = refreshLayout;
                isUsedList = false;
                // Moves to the next page; the reply appends rather than replaces.
                page += 1;
                newList();
            }
        });
    }

    /**
     * @describe 列表
     */
    private void newList() {
        // Builds the filter code in a fixed order: "d" plus area, community, "w" plus subway line,
        // station, range, range model, extra filters, "o" plus sort, and "kw" plus keyword. For
        // example, area "5" and sort "2", with the three unconditional parts empty, give "d5o2".
        StringBuilder f = new StringBuilder();
        if (!TextUtils.isEmpty(screen.areaId))
            f.append("d").append(screen.areaId);
        if (!TextUtils.isEmpty(screen.communityId))
            f.append(screen.communityId);
        if (!TextUtils.isEmpty(screen.areaIdSubway))
            f.append("w").append(screen.areaIdSubway);
        if (!TextUtils.isEmpty(screen.communityIdSubway))
            f.append(screen.communityIdSubway);
        f.append(screen.range);
        f.append(screen.rangeModel);
        f.append(screen.selectMore);
        if (!TextUtils.isEmpty(screen.range1Order))
            f.append("o").append(screen.range1Order);// 排序
        // The keyword is added only for a "0" (keyword) search that has non-empty text.
        if (TextUtils.equals(community_id, "0") && !TextUtils.isEmpty(titlePos))
            f.append("kw").append(titlePos);// 拼接关键字

        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.house-app.example/api/loupan/list", RequestMethod.POST);
        // TreeMap keeps the parameters in key order: "filter" comes before "page".
        Map<String, Object> maps = new TreeMap<>();
        maps.put("page", page);
        maps.put("filter", f.toString());

        final int requestPage = page;
        // Only page-1 requests start a new generation, so a load-more reply stays valid until the
        // next page-1 request. If generation 3 is in flight and a filter change sends generation
        // 4, the generation-3 reply is dropped.
        if (requestPage == 1) listGeneration++;
        final int requestGeneration = listGeneration;
        HttpServer.getInstance().add(NewsHomeActivity.this, request, maps, new HttpCallBack<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) throws JSONException {
                if (requestGeneration != listGeneration) {
                    // Stops the load-more spinner even for a dropped reply, so the footer doesn't
                    // stay stuck.
                    if (refresh != null) refresh.finishLoadMore();
                    return;
                }
                int size = 0;
                // Read before any clearing or appending, so later pages can notify exactly the
                // range they added.
                int oldSize = recommendNewtBeanList.size();
                if (requestPage == 1) {
                    // Page 1 replaces the whole list, and the reply's top items and insertion
                    // point set up the splice again.
                    recommendNewtBeanList.clear();
                    if (refresh != null)
                        refresh.finishRefresh();// 停止刷新
                } else {
                    if (refresh != null)
                        refresh.finishLoadMore();// 停止加载更多
                }
                JSONObject object = response.get();
                Object o = isErrcode("新房首页列表接口", what, object);
                if (o != null && o instanceof JSONObject) {
                    JSONObject feature = (JSONObject) o;
                    if (requestPage == 1) {
                        top_show_rule = mJSONString(feature, "top_show_rule");
                        if (!TextUtils.isEmpty(top_show_rule)) {
                            // The rule is "start,interval". With fewer than two parts both stay 0,
                            // so getRandom returns 0 and each top item lands at the next index.
                            String[] split = top_show_rule.split(",");
                            int num = 0;// 起始距离
                            int pageSize = 0;// 间隔多少个
                            if (split.length > 1) {
                                num = Integer.parseInt(split[0]);
                                pageSize = Integer.parseInt(split[1]);
                            }
                            // The same random value is both the first insertion index and the gap
                            // between inserted items.
                            random = getRandom(num, pageSize);
                            is_random = random;
                            JSONArray j_array = mJSONArray(feature, "top_list");
                            if (j_array != null) {
                                randomList.clear();
                                for (int i = 0; i < j_array.length(); i++) {
                                    RecommendSaleBean recommend = gson.fromJson(j_array.getJSONObject(i).toString(), RecommendSaleBean.class);
                                    randomList.add(recommend);
                                }
                            }
                        }
                    }

                    JSONArray array = mJSONArray(feature, "list");
                    if (array != null) {
                        size = array.length();
                        for (int i = 0; i < size; i++) {
                            RecommendSaleBean recommend = gson.fromJson(array.getJSONObject(i).toString(), RecommendSaleBean.class);
                            recommendNewtBeanList.add(recommend);
                        }

                        if (randomList.size() > 0) {
                            // Example with random 3 and 10 regular items: the first top item goes
                            // at index 3 and is_random becomes 7. The list now has 11 items, so
                            // the next one goes at 7, leaving three regular items in between. The
                            // loop stops once the list is no longer longer than is_random or the
                            // top items run out; the rest wait for later pages.
                            while (recommendNewtBeanList.size() > is_random && randomList.size() > 0) {
                                RecommendSaleBean bean = randomList.get(0);
                                recommendNewtBeanList.add(is_random, bean);
                                is_random += (1 + random);
                                randomList.remove(bean);
                            }
                        }
                        // Passes the page's raw array to the base helper that decides whether to
                        // end paging.
                        loadMore(array, recommendNewtBeanList, refresh);// 是否加载完
                    }
                }
                int allSize = recommendNewtBeanList.size();
                if (requestPage == 1) {
                    // Page 1 redraws everything. Later pages notify only the new tail, including
                    // any top items spliced into it, since all insertions happen at or after
                    // oldSize.
                    recommendNewAdapter.notifyDataSetChanged();
                } else if (size > 0) {
                    recommendNewAdapter.notifyItemRangeInserted(oldSize, allSize - oldSize);
                }
                if (allSize > 0) {
                    no_view.setVisibility(View.GONE);
                } else {
                    no_view.setVisibility(View.VISIBLE);
                    // The empty view's message depends on whether a keyword search was made.
                    if (TextUtils.isEmpty(titlePos)){// 未搜索关键字
                        no_view.setNo_text(R.mipmap.icon_no_data, "未找到相关房源");
                    }else no_view.setNo_text(R.mipmap.icon_no_result, "暂无搜索结果，请重新搜索");
                }
                // Reset so the next request that no refresh or load-more started gets true again.
                isUsedList = true;
            }
        }, 13, isUsedList, true, no_view, newsRecycler);

    }


    /**
     * Returns a whole number in [min, max) of the two arguments, or min when they are equal. num 2
     * and pageSize 5 give 2, 3 or 4. Either argument being negative gives 0.
     */
    private int getRandom(int num, int pageSize) {
        if (num < 0 || pageSize < 0) {
            return 0;
        }
        int min = Math.min(num, pageSize);
        int max = Math.max(num, pageSize);
        double random = Math.random();
        // intValue truncates, so max itself is never returned unless min equals max.
        return min + new Double(random * (max - min)).intValue();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // The back key returns intResult as this screen's result code: 101 after a city
            // change, otherwise 0, which is RESULT_CANCELED.
            setResult(intResult);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * @describe 点击事件
     */
    @OnClick({R.id.back, R.id.search_main, R.id.title_city1, R.id.empty_search_main, R.id.map_gps_click, R.id.back_top_click, R.id.ranking_title,R.id.news_pre_click})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:// 返回键
                // Same result code as the back key, set before finish so the caller receives it.
                setResult(intResult);
                this.finish();
                break;
            case R.id.news_pre_click:// 消息
                newsPreTip.setVisibility(View.GONE);
                // Hides the dot and stores "2" under "notificationExtras" before opening the main
                // screen.
                PreferencesUtil.put(this,"notificationExtras","2");
                Intent mIntent = new Intent(this,MainActivity.class);
                LaunchUtil.launchPage(this, mIntent);
                break;
            case R.id.back_top_click:// 返回至顶部
                // Expands the app bar and jumps the list to the top, which brings the offset
                // listener back to state 1.
                appBarLayout.setExpanded(true, true);
                newsRecycler.scrollToPosition(0);
                break;
            case R.id.search_main:// 搜索
                if (isFastDoubleClick()) {// 禁止快速重复点击
                    // Request code 601 tells the launcher's callback to treat the reply as a
                    // search.
                    launcher.launch(601);
                }
                break;
            case R.id.title_city1:// 城市
                if (isFastDoubleClick()) {// 禁止快速重复点击
                    launcher.launch(602);
                }
                break;
            case R.id.empty_search_main:// 清空搜索
                searchMain.setText("");
                if (screen != null) {
                    // Clears the bar's filters and reloads page 1. titlePos keeps its value, so
                    // the keyword rule in newList still uses it when community_id is "0".
                    screen.eliminate();
                }
                page = 1;
                newList();
                break;
            case R.id.map_gps_click:
                // If GPS is off, the user is sent to turn it on; the permission request and map
                // only follow on a later tap.
                if (!Q.isOPen(this)) {// gps关闭了
                    Q.openGPS(NewsHomeActivity.this);
                } else {
                    setPermission(0);
                }
                break;
            case R.id.ranking_title:// 房企排行榜
                Intent intent = new Intent(this,RankingActivity.class);
                LaunchUtil.launchPage(this,intent);
                break;
        }
    }

    private void advList() {
        // Fetches the ads for the placement key "app_loupan_list_1" into the banner.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.house-app.example/api/index/advList", RequestMethod.GET);
        Map<String, Object> maps = new TreeMap<>();
        maps.put("place", "app_loupan_list_1");
        HttpServer.getInstance().add(NewsHomeActivity.this, request, maps, new HttpCallBack<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) throws JSONException {
                JSONObject object = response.get();
                Object o = isErrcode("新房获取广告位", what, object);
                if (o != null && o instanceof JSONObject) {
                    JSONObject feature = (JSONObject) o;
                    JSONArray array = mJSONArray(feature, "list");
                    // A non-empty list fills and shows the banner and adds top padding to the
                    // shortcut grid. An empty list hides both views and removes the padding. An
                    // error reply or a non-object reply changes nothing.
                    if (array != null && array.length()>0) {
                        dataBanner.clear();
                        for (int i = 0; i < array.length(); i++) {
                            BannerBean bean = gson.fromJson(array.getJSONObject(i).toString(), BannerBean.class);
                            dataBanner.add(bean);
                        }
                        banner.setVisibility(View.VISIBLE);
                        advertising.setVisibility(View.VISIBLE);
                        // setDatas gets the same list the adapter was built with, refilled in
                        // place.
                        banner.setDatas(dataBanner);
                        newsWholeRecycler.setPadding(0,getResources().getDimensionPixelOffset(R.dimen._20dp),0,0);
                    } else {
                        advertising.setVisibility(View.GONE);
                        banner.setVisibility(View.GONE);
                        newsWholeRecycler.setPadding(0,0,0,0);
                    }
                }
            }

        }, 217,false,false,null,null);
    }
}
