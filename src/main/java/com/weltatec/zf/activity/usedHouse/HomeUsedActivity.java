/*
 * Builds the second-hand housing home screen: four shortcut buttons, an advertising banner, brand
 * tabs, company entries and a paged house list driven by a filter view. onCreate binds the views
 * and calls initView, which wires the adapters and listeners, reads the launch intent (which fires
 * the first list request), installs the refresh handlers, and then requests brands, companies and
 * banners. Every list load goes through usedList. It builds a filter string from the screen view's
 * fields plus param_list, titlePos and community_id, and posts it with page, idTab and category.
 * Search results come back through the launcher, onActivityResult or onNewIntent and re-enter
 * initIntent, which resets page to 1 and reloads.
 */
package com.weltatec.zf.activity.usedHouse;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.permissionx.guolindev.PermissionX;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.HouseTowActivityActivity;
import com.weltatec.zf.activity.entrust.SellersActivity;
import com.weltatec.zf.activity.newHouse.HouseActivity;
import com.weltatec.zf.activity.publicActivity.MapViewActivity;
import com.weltatec.zf.activity.publicActivity.SearchMainActivity;
import com.weltatec.zf.adapter.main.MainTitleAdapter;
import com.weltatec.zf.adapter.main.RecommendAdapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.KeyValueBean;
import com.weltatec.zf.bean.main.BannerBean;
import com.weltatec.zf.bean.main.CompanyListEntity;
import com.weltatec.zf.bean.main.MainTitleBean;
import com.weltatec.zf.bean.main.ParamListBean;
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
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.utils.SoftKeyUtils;
import com.weltatec.zf.view.LoadingPopup;
import com.weltatec.zf.view.NoView;
import com.weltatec.zf.view.SearchAndScreenTowView;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 二手房
 */

public class HomeUsedActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.search_main)
    TextView searchMain;
    @BindView(R.id.advertising)
    ImageView advertising;
    @BindView(R.id.news_recycler)
    RecyclerView newsRecycler;
    @BindView(R.id.no_view)
    NoView no_view;
    /**
     * Filter bar. usedList reads its area, subway, range, order and extra selections on every
     * request, so it must be bound before the first load.
     */
    @BindView(R.id.screen)
    SearchAndScreenTowView screen;
    /**
     * Brand tabs, filled by initTabLayout from saleBrandList; selecting one sets idTab.
     */
    @BindView(R.id.tab_layout)
    TabLayout myTab;
    /**
     * Used only for pull-to-refresh; load-more is handled by smartRefresh.
     */
    @BindView(R.id.smart_refresh_top)
    SmartRefreshLayout smartRefreshTop;
    @BindView(R.id.empty_search_main)
    ImageView emptySearchMain;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.recycler_title_button)
    RecyclerView recyclerTitleButton;
    @BindView(R.id.banner)
    Banner banner;
    /**
     * Shown instead of mTabLayoutCompany when exactly one company is returned.
     */
    @BindView(R.id.ll_single_company)
    LinearLayout mLLSingleCompany;
    @BindView(R.id.text_single_company_name)
    TextView mTextSingleCompanyName;
    @BindView(R.id.text_single_house_num)
    TextView mTextSingleHouseNum;
    @BindView(R.id.tab_layout_company)
    TabLayout mTabLayoutCompany;
    private MainTitleAdapter titleButtonAdapter; // 首页按钮
    /**
     * Parallel to titleIcon by index. The click handler routes by these exact titles, so renaming
     * one without changing the switch leaves its button doing nothing.
     */
    private String[] titleButton = {"全部房源", "优选房源", "我要卖房", "地图找房"}; // 按钮名字
    /**
     * Must have at least as many entries as titleButton, since arrayUpdate indexes both with the
     * same counter.
     */
    private int[] titleIcon = {R.mipmap.icon_whole_old, R.mipmap.icon_select, R.mipmap.icon_lease, R.mipmap.icon_map_button}; // 按钮图标
    // 精选房源适配器
    private RecommendAdapter recommendNewAdapter;
    // appBar布局
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    // 页数
    private int page = 1, appBar = 0;
    /**
     * True while the constraint block above the list is visible; lets the soft-key listener act
     * only when that state changes.
     */
    private boolean isAppBar = true;
    // 获取传递过来的值
    private int requestCode = 0, resultCode = 0;
    /**
     * Sent as the category parameter; read from the intent with 0 as the default.
     */
    private int category = 0;
    /**
     * Whichever refresh layout fired last. It is null until the user first pulls or loads more, so
     * every use is null-checked.
     */
    private RefreshLayout refresh;
    private LoadingPopup loading;

    private List<RecommendSaleBean> recommendNewtBeanList = new ArrayList<>();
    private String city_id = ""; // 城市ID
    /**
     * Extra filter suffix appended after the screen view's filters, for example "c" followed by a
     * community ID.
     */
    private String param_list = ""; // 返回过来的值
    private List<KeyValueBean> saleBrandList = new ArrayList<>(); // 品牌
    /**
     * Sent as brand. It stays empty until the user selects a brand tab, because the first tab is
     * selected before its listener exists.
     */
    private String idTab = ""; // 获取tab栏ID值
    /**
     * Search text. It is shown in searchMain, sent as community_name, and appended as a keyword
     * filter when community_id is "0".
     */
    private String titlePos = "";

    /**
     * Read from the intent and may be null when the extra is absent; the TextUtils checks used on
     * it accept null.
     */
    private String community_id = "";
    private String community_name = "";
    private List<MainTitleBean> mainTitleList = new ArrayList<>();
    /**
     * Companies from sale_brand_total. The list size decides between the single row, one tab per
     * company, or neither.
     */
    private List<CompanyListEntity> mCompanyList = new ArrayList<>();

    @BindView(R.id.constraint)
    ConstraintLayout constraint;
    @BindView(R.id.search_layout)
    RelativeLayout searchLayout;

    //用二手房类型刷新标志
    private boolean isUsedList = true;

    /**
     * Rebuilds mainTitleList from titleButton and titleIcon, pairing them by index. Clearing first
     * keeps repeated calls from duplicating buttons.
     */
    private void arrayUpdate() {
        mainTitleList.clear();
        for (int i = 0; i < titleButton.length; i++) {
            MainTitleBean mainTitleBean = new MainTitleBean();
            mainTitleBean.setTitle(titleButton[i]);
            mainTitleBean.setImg(titleIcon[i]);
            mainTitleList.add(mainTitleBean);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_used);
        ButterKnife.bind(this);
        // On screens with a notch the search bar gets a 45dp top padding and a 3dp bottom padding.
        if (Q.hasNotchInScreen(this)) {
            if (appBarLayout != null) {
                searchLayout.setPadding(0, getResources().getDimensionPixelSize(R.dimen._45dp), 0, getResources().getDimensionPixelSize(R.dimen._3dp));
            }
        }

        // arrayUpdate must run before initView so the title adapter is created over a filled list.
        arrayUpdate();
        initView();
    }

    /**
     * With no companies, both views are hidden. With one, the single row shows its name and "约N套",
     * and a tap on it goes through onViewClicked. With more than one, a custom tab with the same
     * two texts is built for each company.
     */
    private void initCompanyTab() {
        if (mCompanyList.size() > 0) {
            if (mCompanyList.size() == 1) {
                mLLSingleCompany.setVisibility(View.VISIBLE);
                mTabLayoutCompany.setVisibility(View.GONE);
                CompanyListEntity companyListEntity = mCompanyList.get(0);
                mTextSingleCompanyName.setText(companyListEntity.getCompanyName());
                mTextSingleHouseNum.setText("约" + companyListEntity.getHouseNum() + "套");
            } else {
                mLLSingleCompany.setVisibility(View.GONE);
                mTabLayoutCompany.setVisibility(View.VISIBLE);
                for (int i = 0; i < mCompanyList.size(); i++) {
                    TabLayout.Tab tab = mTabLayoutCompany.newTab();
                    View view = View.inflate(this, R.layout.item_brand_house, null);
                    TextView mTVTitle = view.findViewById(R.id.title);
                    TextView mTVValue = view.findViewById(R.id.value);
                    CompanyListEntity companyListEntity = mCompanyList.get(i);
                    String companyName = companyListEntity.getCompanyName();
                    String houseNum = companyListEntity.getHouseNum();
                    mTVTitle.setText(companyName);
                    mTVValue.setText("约" + houseNum + "套");
                    tab.setCustomView(view);
                    mTabLayoutCompany.addTab(tab);
                }

                // Selecting a company tab opens that company's house list. TabLayout selects the
                // first added tab before this listener is attached, so the first company opens
                // only when its tab is reselected or chosen again after switching.
                mTabLayoutCompany.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        int position = tab.getPosition();
                        CompanyListEntity companyListEntity = mCompanyList.get(position);
                        e(position + "===" + companyListEntity);
                        if (companyListEntity != null) {
                            String title = companyListEntity.getCompanyName();
                            String companyId = companyListEntity.getCompanyId();
                            openCompanyHouseList(title, companyId);
                        }
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {

                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                        // Reselecting repeats the selection, so tapping the current company again
                        // still opens its list.
                        onTabSelected(tab);
                    }
                });
            }
        } else {
            mLLSingleCompany.setVisibility(View.GONE);
            mTabLayoutCompany.setVisibility(View.GONE);
        }

    }

    /**
     * Opens HouseTowActivityActivity with the company ID as idTab and type 2; both the tab
     * listener and the single-company row use this.
     */
    private void openCompanyHouseList(String title, String companyId) {
        Intent intent = new Intent(HomeUsedActivity.this, HouseTowActivityActivity.class);
        intent.putExtra("idTab", companyId);
        intent.putExtra("title", title);
        intent.putExtra("type", 2);
        LaunchUtil.launchPage(this, intent);
    }

    /**
     * Order matters here. The loading popup is created before initIntent, because initIntent calls
     * usedList, which shows it; the list adapter must also exist before that first response
     * arrives.
     */
    private void initView() {
        // 首页搜索框提示字
        searchMain.setHint("请输入小区名/商圈名");
        // 首页按钮
        recyclerTitleButton.setLayoutManager(new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // 添加分割线
        recyclerTitleButton.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelSize(R.dimen._15dp), false));
        // 首页按钮适配器
        titleButtonAdapter = new MainTitleAdapter(this, mainTitleList, 2);
        // 设置适配器
        recyclerTitleButton.setAdapter(titleButtonAdapter);
        titleButtonAdapter.setMyOnClickListener(new MyOnClickListener() {
            @Override
            public void onClicktr(View v, int position) {
                String title = mainTitleList.get(position).getTitle();
                int titleI = -1;
                // Maps the clicked title to a route index. An unknown title leaves -1, and the
                // second switch then does nothing.
                switch (title) {
                    case "全部房源":
                        titleI = 0;
                        break;
                    case "优选房源":
                        titleI = 1;
                        break;
                    case "我要卖房":
                        titleI = 2;
                        break;
                    case "地图找房":
                        titleI = 3;
                        break;
                }
                switch (titleI) {
                    case 0:
                        // 跳到列表
                        Intent intent = new Intent(HomeUsedActivity.this, HouseActivity.class);
                        intent.putExtra("title", title);
                        intent.putExtra("type", 2);
                        intent.putExtra("category", 0);
                        LaunchUtil.launchPage(HomeUsedActivity.this, intent);
                        break;
                    // Same target as case 0, but category 1 instead of 0.
                    case 1:
                        // 跳到列表
                        Intent intent1 = new Intent(HomeUsedActivity.this, HouseActivity.class);
                        intent1.putExtra("category", 1);
                        intent1.putExtra("title", title);
                        intent1.putExtra("type", 2);
                        LaunchUtil.launchPage(HomeUsedActivity.this, intent1);
                        break;
                    case 2:
                        // 跳到卖房列表
                        Intent intent2 = new Intent(HomeUsedActivity.this, SellersActivity.class);
                        intent2.putExtra("type", 2);
                        intent2.putExtra("title_text", "我要卖房");
                        LaunchUtil.launchPage(HomeUsedActivity.this, intent2);
                        break;
                    case 3: // 地图找房
                        // Opening the map needs a location permission and a stored position;
                        // setPermission checks both.
                        setPermission();
                        break;
                }
            }
        });
        // 房源列表
        newsRecycler.setLayoutManager(new LinearLayoutManager(this));
        // 添加分割线
        newsRecycler.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelOffset(R.dimen._10dp), false, LinearLayoutManager.VERTICAL));
        // 房源列表适配器
        recommendNewAdapter = new RecommendAdapter(recommendNewtBeanList, this, 2);
        // 设置适配器
        newsRecycler.setAdapter(recommendNewAdapter);
        // 房源点击事件
        recommendNewAdapter.setMyOnClickListener(new MyOnClickListener() {
            @Override
            public void onClicktr(View v, int position) {
                // Opens the detail page for the tapped house, identified by its id.
                String id = recommendNewtBeanList.get(position).getId();
                // 跳到详情页
                Intent intent = new Intent(HomeUsedActivity.this, UsedDetailsActivity.class);
                intent.putExtra("id", id);
                LaunchUtil.launchPage(HomeUsedActivity.this, intent);
            }
        });
        // 筛选点击事件
        screen.setOnMyClickListenter(new MyOnClickListener() {
            @Override
            public void onClicktr(View v, int position) {
                // A filter change shows the loading popup, restarts from page 1 and clears the
                // no-more-data state, so load-more works again.
                isUsedList = true;
                page = 1;
                usedList();
                if (refresh != null) {
                    refresh.resetNoMoreData();
                }

            }
        });
        // 监听listView滑动时隐藏键盘事件
        screen.setOnSoftKeyClickListener(new MyOnClickListener() {
            @Override
            public void onClicktr(View v, int position) {
                // The filter view reports 525 or 526 as the position. On 525 it hides an open
                // keyboard and shows the constraint block if hidden; on 526 it hides that block.
                // isAppBar keeps either branch from repeating, and both collapse the app bar
                // without animation.
                if (position == 525) {
                    if (SoftKeyUtils.isSoftShowing(baseActivity)) {
                        SoftKeyUtils.hideSystemSoftKeyboard(baseActivity);
                    }
                    if (!isAppBar) {
                        isAppBar = true;
                        appBarLayout.setExpanded(false, false);
                        constraint.setVisibility(View.VISIBLE);
                    }
                } else if (position == 526) {
                    if (isAppBar) {
                        isAppBar = false;
                        appBarLayout.setExpanded(false, false);
                        constraint.setVisibility(View.GONE);
                    }
                }

                if (refresh != null) {
                    refresh.resetNoMoreData();
                }
            }
        });
        loading = new LoadingPopup(this);

        initIntent(getIntent());

        // 上下拉
        initSmart();
        // 房源参数
        houseParam();
        // 获取广告位
        initBanner();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // An intent delivered to the running screen is handled like a search result: filters are
        // reapplied and the list reloads.
        super.onNewIntent(intent);
        initIntent(intent);
    }

    /**
     * If community_id is "0", all filters are cleared, and usedList later turns the search text
     * into a keyword. Otherwise a p_list from the intent is pushed into the filter view, and its
     * first entry becomes param_list when its key is "c". A non-empty community_id and name then
     * override that with "c" plus community_id. Example: a first entry with key "c" and value "88"
     * gives "c88"; with community_id "5" and a name, it becomes "c5". A null intent skips all of
     * this but still reloads page 1.
     */
    private void initIntent(Intent intent) {
        if (intent != null) {
            category = intent.getIntExtra("category", 0);
            community_id = intent.getStringExtra("community_id");
            community_name = intent.getStringExtra("community_name");
            titlePos = intent.getStringExtra("titlePos");
            // Without a titlePos extra, the community name becomes the search text.
            if (TextUtils.isEmpty(titlePos)) {
                titlePos = community_name;
            }
            if (TextUtils.equals(community_id, "0") && screen != null) {
                param_list = "";
                screen.eliminate();
            } else {
                //处理筛选
                ArrayList<ParamListBean> p_list = intent.getParcelableArrayListExtra("p_list");
                if (screen != null && p_list != null) {
                    param_list = "";
                    int isList = intent.getIntExtra("is_list", 0);
                    /**
                     *  词库列表 true
                     *  房源列表 false
                     *  默认false
                     */
                    screen.pList(p_list, isList);
                    if (p_list.size() > 0) {
                        ParamListBean paramListBean = p_list.get(0);
                        String key = paramListBean.getKey();
                        if (key.equals("c")) {
                            param_list = key + paramListBean.getValue();
                        }
                    }
                }

                if (!TextUtils.isEmpty(community_id) && !TextUtils.isEmpty(community_name)) {
                    param_list = "c" + community_id;
                }
            }
            searchMain.setText(titlePos);
        }

        page = 1;
        usedList();
    }

    /**
     * Pull-to-refresh and load-more both clear isUsedList, so usedList skips its popup while the
     * layout shows its own indicator. Both store the firing layout in refresh so the response can
     * finish it.
     */
    private void initSmart() {
        // 下拉刷新
        smartRefreshTop.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh = refreshLayout;
                isUsedList = false;
                page = 1;
                usedList();
            }
        });

        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refresh = refreshLayout;
                isUsedList = false;
                // page is advanced before the request; the response uses page to choose between
                // replacing and appending rows.
                page++;
                usedList();
            }
        });
    }

    /**
     * The banner adapter starts over the empty dataBanner list, and advList supplies the items.
     * Clicks pass the banner's route fields to MainBannerClick.
     */
    private void initBanner() {
        banner.setAdapter(new GlideImageLoader(dataBanner, this)).setIndicator(new RectangleIndicator(this));
        banner.setIndicatorSelectedColorRes(R.color.white);
        banner.setIndicatorNormalColorRes(R.color.white50);
        // Indicator is 3dp wide when normal, 5dp when selected and 3dp high, converted to pixels.
        banner.setIndicatorWidth(Q.dip2px(this, 3), Q.dip2px(this, 5));
        banner.setIndicatorHeight(Q.dip2px(this, 3));

        banner.addItemDecoration(new MarginDecoration(1));

        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Only BannerBean items are routed; any other data object is ignored.
                if (data instanceof BannerBean) {
                    BannerBean beanBanner = (BannerBean) data;
                    int route_type = beanBanner.getRoute_type();
                    String route_app = beanBanner.getRoute_app();
                    String route_id = beanBanner.getRoute_id();
                    String href = beanBanner.getHref();
                    String title = beanBanner.getTitle();
                    MainBannerClick.mClick(HomeUsedActivity.this, title, route_id, route_type, route_app, href, 0);
                }
            }
        });
        advList();
    }

    /**
     * The map opens only when a location permission is granted and a latitude above 0 is already
     * stored. Otherwise MyLocation is started, and the user has to tap the button again.
     */
    private void setPermission() {
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permissionList.add(Manifest.permission.INTERNET);
        PermissionX
                .init(this)
                .permissions(permissionList)
                .onExplainRequestReason((scope, deniedList, beforeRequest) -> scope.showRequestReasonDialog(deniedList, "您拒绝了以下权限：", "再次申请", "关闭"))
                .onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", "去开启", "关闭"))
                .request((allGranted, grantedList, deniedList) -> {
                    // Either location permission is enough. The storage and internet results do
                    // not affect what happens next.
                    if (grantedList.contains(Manifest.permission.ACCESS_FINE_LOCATION) || grantedList.contains(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                        if (Constants.LATITUDE > 0) {
                            // 跳到地图找房
                            Intent mapViewIntent = new Intent(HomeUsedActivity.this, MapViewActivity.class);
                            mapViewIntent.putExtra("type", 2);
                            LaunchUtil.launchPage(HomeUsedActivity.this, mapViewIntent);
                        } else {
                            new MyLocation(this);
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A 501 result with RESULT_OK reapplies the returned search intent, the same as the
        // launcher callback.
        if (requestCode == 501 && resultCode == RESULT_OK) {
            initIntent(data);
        }
    }

    @OnClick({R.id.back, R.id.search_main, R.id.empty_search_main, R.id.ll_single_company})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.search_main: // 搜索框
                // The search page opens only when isFastDoubleClick returns true.
                if (isFastDoubleClick()) {
                    launcher.launch(501);
                }
                break;
            case R.id.ll_single_company:
                // The single-company row opens the first company. The size check covers a tap
                // before any company data has arrived.
                if (mCompanyList.size() > 0) {
                    CompanyListEntity companyListEntity = mCompanyList.get(0);
                    if (companyListEntity != null) {
                        String title = companyListEntity.getCompanyName();
                        String companyId = companyListEntity.getCompanyId();
                        openCompanyHouseList(title, companyId);
                    }
                }
                break;
            case R.id.empty_search_main: // 清空搜索
                // Clearing the search drops the extra filter, the search text and the filter
                // view's selections, then reloads page 1.
                param_list = "";
                titlePos = "";
                searchMain.setText("");
                if (screen != null) {
                    screen.eliminate();
                }
                page = 1;
                usedList();
                break;
        }
    }

    // 搜索回传
    private ActivityResultLauncher<Integer> launcher = registerForActivityResult(new ActivityResultContract<Integer, Intent>() {
        @Override
        public Intent createIntent(@NonNull Context context, Integer input) {
            requestCode = input;
            if (input == 501) {
                Intent intent = new Intent(HomeUsedActivity.this, SearchMainActivity.class);
                intent.putExtra("titlePos", titlePos);
                intent.putExtra("type", 2);
                return intent;
            }
            return null;
        }

        @Override
        public Intent parseResult(int resultCode, @Nullable Intent intent) {
            HomeUsedActivity.this.resultCode = resultCode;
            return intent;
        }
    }, new ActivityResultCallback<Intent>() {
        @Override
        public void onActivityResult(Intent result) {
            if (requestCode == 501 && resultCode == RESULT_OK) {
                initIntent(result);
            }
        }
    });

    /**
     * Builds one custom tab per brand, titled with title, or with name when title is empty. The
     * first tab is styled as selected when it is created, because TabLayout selects the first
     * added tab before the listener below exists, so no callback fires for it. Selecting a tab
     * enlarges and thickens its text, shows its line, sets idTab, resets the filter view and the
     * no-more-data state, and reloads page 1. Unselecting reverts the style.
     */
    private void initTabLayout() {
        for (int i = 0; i < saleBrandList.size(); i++) {

            // 实例化tab对象
            TabLayout.Tab tab = myTab.newTab();
            // 填充tab布局
            View tabView = View.inflate(this, R.layout.tab_information, null);
            // 组件titleTab
            TextView titleTab = tabView.findViewById(R.id.picture_xg);
            KeyValueBean scoreBean = saleBrandList.get(i);
            String title = scoreBean.getTitle();
            if (TextUtils.isEmpty(title)) {
                title = scoreBean.getName();
            }
            titleTab.setText(title);
            // tab指示器
            ImageView tabLine = tabView.findViewById(R.id.tab_line);
            TextPaint paint = titleTab.getPaint();
            // 判断是否为0
            if (i == 0) {
                tabLine.setVisibility(View.VISIBLE); // tab指示器
                titleTab.setTextSize(16); // 字体大小
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                // FILL_AND_STROKE with a 1px stroke thickens the text without changing the
                // typeface.
                paint.setStrokeWidth(1);
            } else {
                tabLine.setVisibility(View.INVISIBLE); // tab指示器
                titleTab.setTextSize(14); // 字体大小
                paint.setStyle(Paint.Style.FILL);

            }
            // 把填充布局添加到tab
            tab.setCustomView(tabView);
            // 把tab添加到顶部tab栏
            myTab.addTab(tab);
        }
        // tab监听事件
        myTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                View tabView = tab.getCustomView();

                //选中状态
                TextView titleTab = tabView.findViewById(R.id.picture_xg);
                titleTab.setTextSize(16); // 字体大小
                TextPaint paint = titleTab.getPaint();
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                // Same thickened style as the first tab gets at creation, so a selected tab looks
                // the same either way.
                paint.setStrokeWidth(1);
                ImageView tabLine = tabView.findViewById(R.id.tab_line);
                tabLine.setVisibility(View.VISIBLE); // tab指示器
                idTab = saleBrandList.get(position).getId();

                if (refresh != null) {
                    refresh.resetNoMoreData();
                }
                if (screen != null) {
                    screen.restore("");
                }
                page = 1;
                usedList();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View tabView = tab.getCustomView();
                //未选中状态
                TextView titleTab = tabView.findViewById(R.id.picture_xg);
                titleTab.setTextSize(14); // 字体大小
                TextPaint paint = titleTab.getPaint();
                paint.setStyle(Paint.Style.FILL);
                ImageView tabLine = tabView.findViewById(R.id.tab_line);
                tabLine.setVisibility(View.INVISIBLE); // tab指示器
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    // 二手房列表
    private void usedList() {
        // Only entries and filter-view changes show the loading popup. Refresh and load-more calls
        // just reset the flag, so the next call shows it again. Both branches post the popup to
        // the decor view, so it is shown after the current pass rather than while the window may
        // still be setting up.
        if (isUsedList) {//只有用二手房类型刷新瞬和进入的时候需要弹出加载框
            if (loading != null) {
                getWindow().getDecorView().post(() -> loading.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0));
            } else {
                loading = new LoadingPopup(this);
                getWindow().getDecorView().post(() -> {
                    if (loading != null) {
                        loading.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                    }
                });
            }
        } else {//点击信息切换的时候，只需要将标志位恢复成true
            isUsedList = true;
        }

        // 筛选标识
        StringBuilder filter = new StringBuilder();
        // 区域
        if (!TextUtils.isEmpty(screen.areaId)) {
            // Filter codes are concatenated in a fixed order: "d" plus the area, the business-area
            // value as is, "w" plus the subway line, the station value as is, range, rangeModel,
            // selectMore, "o" plus the sort, then param_list and finally the keyword.
            filter.append("d").append(screen.areaId);
        }
        // 商圈
        if(!TextUtils.isEmpty(screen.communityId)){
            filter.append(screen.communityId);
        }
        // 地铁
        if (!TextUtils.isEmpty(screen.areaIdSubway)) {
            filter.append("w").append(screen.areaIdSubway);
        }
        // 线路站点
        if(!TextUtils.isEmpty(screen.communityIdSubway)){
            filter.append(screen.communityIdSubway);
        }
        // Example: areaId "12", range1Order "2", param_list "c45" and the other screen fields
        // empty give "d12o2c45".
        filter.append(screen.range).append(screen.rangeModel).append(screen.selectMore);
        // 是否排序
        if (!TextUtils.isEmpty(screen.range1Order)) {
            filter.append("o").append(screen.range1Order);
        }
        filter.append(param_list);
        e(community_id + "=========================");
        // The keyword is added only when community_id is exactly "0", the case in which initIntent
        // clears every other filter. A null community_id skips it.
        if(TextUtils.equals(community_id, "0") && !TextUtils.isEmpty(titlePos)){
            filter.append("kw").append(titlePos);
        }

        Request<JSONObject> mRequest = NoHttp.createJsonObjectRequest("https://api.house-listings.example/api/house_sale/getList", RequestMethod.POST);

        // TreeMap keeps the request parameters in key order.
        Map<String, Object> params = new TreeMap<>();
        params.put("page", page);
        params.put("brand", idTab);
        params.put("category", category);
        params.put("community_id", community_id);
        params.put("community_name", titlePos);
        params.put("filter", filter.toString());
        //二手房列表接口
        HttpServer.getInstance().add(this, mRequest, params, new HttpCallBack<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) throws JSONException {
                // Page 1 replaces the list; later pages append. refresh is finished before the
                // payload is checked, so its indicator stops even on an error response.
                if (page == 1) {
                    recommendNewtBeanList.clear();
                    if (refresh != null) {
                        refresh.finishRefresh();
                    }
                } else {
                    if (refresh != null) {
                        refresh.finishLoadMore();
                    }
                }

                Object data2 = isErrcode("二手房列表接口", what, response.get());
                int listSize = 0;
                // A null or non-object result leaves listSize at 0. On page 1 the list stays empty
                // and the empty view appears; on later pages nothing is inserted.
                if (data2 != null && data2 instanceof JSONObject) {
                    JSONObject dataObject = (JSONObject) data2;
                    JSONArray list = mJSONArray(dataObject, "list");
                    if (list != null) {
                        listSize = list.length();
                        for (int i = 0; i < listSize; i++) {
                            RecommendSaleBean bean = gson.fromJson(list.getJSONObject(i).toString(), RecommendSaleBean.class);
                            recommendNewtBeanList.add(bean);
                        }
                        loadMore(list, recommendNewtBeanList, refresh);
                    }
                }
                int max = recommendNewtBeanList.size();
                if (page == 1) {
                    recommendNewAdapter.notifyDataSetChanged();
                } else {
                    if (listSize > 0) {
                        // Only the new rows are announced: with 20 rows shown and 10 arriving, max
                        // is 30, and positions 20 to 29 are inserted.
                        int maxSub = max - listSize;
                        recommendNewAdapter.notifyItemRangeInserted(maxSub, listSize);
                    }
                }

                if (max > 0) {
                    no_view.setVisibility(View.GONE); // 无数据
                } else {
                    no_view.setVisibility(View.VISIBLE); // 无数据
                    // The empty-state text depends on whether a search term is active.
                    if (TextUtils.isEmpty(titlePos)) {
                        no_view.setNo_text(R.mipmap.icon_no_data, "未找到相关房源");
                    } else {
                        no_view.setNo_text(R.mipmap.icon_no_result, "暂无搜索结果，请重新搜索");
                    }
                }
                // loading is created in initView before the first request, so it is set when this
                // runs.
                loading.dismiss(); // 销毁
            }
        }, 0x0f, false, true, no_view, newsRecycler);
    }

    // tab
    private void houseParam() {
        // Fetches sale_brand and sale_brand_total in one request. A non-empty brand array is
        // rebuilt into saleBrandList and turned into tabs; otherwise the tab bar is hidden.
        // Whenever a data object arrives, the company list is cleared and refilled before
        // initCompanyTab, so an empty or missing array hides the company views.
        Request<JSONObject> mRequest = NoHttp.createJsonObjectRequest("https://api.house-listings.example/api/login/sysoption", RequestMethod.POST);

        Map<String, Object> params = new TreeMap<>();
        params.put("param_list", "sale_brand,sale_brand_total");
        HttpServer.getInstance().add(this, mRequest, params, new HttpCallBack<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) throws JSONException {

                Object data2 = isErrcode("公司名称", what, response.get());
                if (data2 != null && data2 instanceof JSONObject) {
                    JSONObject dataObject = (JSONObject) data2;
                    JSONArray saleBrands = mJSONArray(dataObject, "sale_brand");
                    if (saleBrands != null && saleBrands.length() > 0) {
                        saleBrandList.clear();
                        for (int i = 0; i < saleBrands.length(); i++) {
                            KeyValueBean bean = gson.fromJson(saleBrands.getJSONObject(i).toString(), KeyValueBean.class);
                            saleBrandList.add(bean);
                        }
                        myTab.setVisibility(View.VISIBLE); // 显示tab
                        initTabLayout();
                    } else {
                        myTab.setVisibility(View.GONE); // 隐藏tab
                    }

                    JSONArray total = mJSONArray(dataObject, "sale_brand_total");
                    mCompanyList.clear();
                    if (total != null && total.length() > 0) {
                        for (int i = 0; i < total.length(); i++) {
                            CompanyListEntity companyListEntity = gson.fromJson(total.getJSONObject(i).toString(), CompanyListEntity.class);
                            mCompanyList.add(companyListEntity);
                        }
                    }
                    initCompanyTab();
                }

            }
        }, 0xd6, false, false, null, null);
    }

    // 广告位
    private List<BannerBean> dataBanner = new ArrayList<>();

    /**
     * A non-empty list replaces dataBanner, shows the banner and image, and adds a 20dp top
     * padding to the buttons. An empty list hides both and removes that padding. A missing data
     * object leaves the layout unchanged.
     */
    private void advList() {
        Request<JSONObject> mRequest = NoHttp.createJsonObjectRequest("https://api.house-listings.example/api/index/advList", RequestMethod.GET);

        Map<String, Object> params = new TreeMap<>();
        params.put("place", "app_sale_list_1");
        HttpServer.getInstance().add(this, mRequest, params, new HttpCallBack<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) throws JSONException {

                Object data2 = isErrcode("二手房获取广告位", what, response.get());
                if (data2 != null && data2 instanceof JSONObject) {
                    JSONObject dataObject = (JSONObject) data2;
                    JSONArray list = mJSONArray(dataObject, "list");
                    if (list != null && list.length() > 0) {
                        dataBanner.clear();
                        for (int i = 0; i < list.length(); i++) {
                            BannerBean bean = gson.fromJson(list.getJSONObject(i).toString(), BannerBean.class);
                            dataBanner.add(bean);
                        }
                        banner.setVisibility(View.VISIBLE); // 显示banner
                        advertising.setVisibility(View.VISIBLE); // 显示图片
                        banner.setDatas(dataBanner);
                        recyclerTitleButton.setPadding(0, getResources().getDimensionPixelOffset(R.dimen._20dp), 0, 0);
                    } else {
                        advertising.setVisibility(View.GONE);// 隐藏图片
                        banner.setVisibility(View.GONE); // 隐藏banner
                        recyclerTitleButton.setPadding(0, 0, 0, 0);
                    }
                }
            }
        }, 0xd9, false, false, null, null);
    }

}
