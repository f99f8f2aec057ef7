/*
 * Shows a residential community's detail page: a photo banner, attribute list, address, a static
 * map preview with nearby-place search, links to the community's rental and resale listings, and a
 * recommendation area, plus a follow toggle and a share popup in the title bar. onCreate prepares
 * the map and POI search, then initView wires the widgets and fires the detail request. That
 * request's callback fills every section, starts the recommendation fragments and, 200 ms later,
 * builds the category tabs; selecting a tab runs a nearby search. Search results arrive in the POI
 * listener, which redraws the map markers and the list under the map. The sha, xia and isFollow
 * fields carry scroll position and follow state between these callbacks and together pick the
 * title bar style.
 */
package com.weltatec.zf.activity.district;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.utils.DistanceUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.weltatec.zf.LogInActivity;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.newHouse.SurroundingMap2Activity;
import com.weltatec.zf.activity.newHouse.SurroundingMapAdapter;
import com.weltatec.zf.activity.publicActivity.LookChartActivity;
import com.weltatec.zf.activity.rentHouse.RentActivity;
import com.weltatec.zf.activity.usedHouse.HomeUsedActivity;
import com.weltatec.zf.adapter.district.DistricDetailsTitleAdapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.main.BannerBean;
import com.weltatec.zf.bean.main.DistricDetailsBean;
import com.weltatec.zf.bean.main.ParamListBean;
import com.weltatec.zf.bean.main.ShareBean;
import com.weltatec.zf.fragment.LikeFragment;
import com.weltatec.zf.interfaces.HttpCallBack;
import com.weltatec.zf.interfaces.MyOnClickListener;
import com.weltatec.zf.utils.CleanDataUtils;
import com.weltatec.zf.utils.Constants;
import com.weltatec.zf.utils.GlideImageLoader;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.utils.PreferencesUtil;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.utils.ShadowDrawableUtil;
import com.weltatec.zf.utils.SpanUtil;
import com.weltatec.zf.view.AutoLineFeedLayoutManager;
import com.weltatec.zf.view.MyTextView;
import com.weltatec.zf.view.TitleTowView;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most fields stay at their defaults until the community detail response arrives, so several click
 * handlers check values such as rent_num, sale_num and wxView before acting.
 */
public class DistricDetailsActivity extends BaseActivity {


    @BindView(R.id.details_banner)
    Banner detailsBanner;
    @BindView(R.id.details_banner_num)
    TextView detailsBannerNum;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.price_unit)
    MyTextView priceUnit;
    @BindView(R.id.time_value)
    TextView timeValue;
    @BindView(R.id.real_estate_value)
    TextView realEstateValue;
    @BindView(R.id.maintenance_progress_value)
    TextView maintenanceProgressValue;
    @BindView(R.id.delegate_source_value)
    TextView delegateSourceValue;
    @BindView(R.id.loan_record_value)
    TextView loanRecordValue;
    @BindView(R.id.update_value)
    TextView updateValue;
    /**
     * key, key1, value3, value4, value5 and detailsFuture form the collapsible section that
     * packUpClick shows and hides.
     */
    @BindView(R.id.key)
    TextView key;
    @BindView(R.id.value5)
    TextView value5;
    @BindView(R.id.key1)
    TextView key1;
    @BindView(R.id.value4)
    TextView value4;
    @BindView(R.id.pack_up_click)
    CheckedTextView packUpClick;
    @BindView(R.id.xq_tab)
    TabLayout xqTab;
    @BindView(R.id.value3)
    TextView value3;
    @BindView(R.id.value2)
    TextView value2;
    @BindView(R.id.value1)
    TextView value1;
    @BindView(R.id.details_future)
    TextView detailsFuture;
    @BindView(R.id.rent_num)
    TextView rentNum;
    @BindView(R.id.on_sale)
    TextView onSale;
    @BindView(R.id.rent_click)
    RelativeLayout rentClick;
    @BindView(R.id.sale_click)
    RelativeLayout saleClick;
    @BindView(R.id.tabs_layout)
    TabLayout tabsLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.gps_layout)
    ConstraintLayout gpsLayout;
    @BindView(R.id.title_view_two)
    TitleTowView mTitleTwoView;
    @BindView(R.id.gps_address)
    TextView gpsAddress;
    @BindView(R.id.gps_click)
    TextView gpsClick;
    @BindView(R.id.banner_default_img)
    ImageView bannerDefaultImg;
    @BindView(R.id.title_recycler)
    RecyclerView titleRecycler;
    /**
     * Used as a static preview: controls are hidden and gestures disabled in initMap, and only
     * initTab and the search listener change what it shows.
     */
    @BindView(R.id.map_s)
    MapView maps;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.like_layout)
    LinearLayout likeLayout;
    @BindView(R.id.frame_like)
    FrameLayout frameLike;
    /**
     * Clicking it opens the full surrounding map, the same as the address row and GPS link.
     */
    @BindView(R.id.map_mask_view)
    View mapMaskView;
    @BindView(R.id.nested_scroll)
    NestedScrollView nestedScroll;
    @BindView(R.id.rl_detail_address)
    RelativeLayout mRlDetailAddress;
    @BindView(R.id.text_address)
    TextView mTextAddress;

    /**
     * Community id read from the launching intent; sent with the detail and follow requests and
     * forwarded to the listing screens and recommendation fragments.
     */
    private String id;
    /**
     * Latitude and longitude kept as strings from the detail response; null until it arrives, and
     * parsed in initTab only if Q.isDoubleOrFloat accepts them.
     */
    private String lat;
    private String lng;
    private String community_name;
    /**
     * sha and xia form a two-flag latch for the app bar: the title bar counts as collapsed exactly
     * when sha is false and xia is true. Both start true, which reads as expanded, and the offset
     * listener flips them only on a change of state so the title bar is restyled once per
     * transition.
     */
    private boolean sha = true;
    private boolean xia = true;
    /**
     * Follow flag from the detail response; only "1" means followed, and any other value,
     * including null, is treated as not followed.
     */
    private String isFollow = "0";
    /**
     * Share popup content built by wxShare at the end of the detail callback; null before that, so
     * the share button does nothing until details load.
     */
    private View wxView;
    private DistricDetailsTitleAdapter detailsTitleAdapter;
    /**
     * listBanner and imageList are refilled together in the same order, so a banner position also
     * indexes the matching image source passed to the picture viewer.
     */
    public List<BannerBean> listBanner = new ArrayList<>();
    public ArrayList<String> imageList = new ArrayList<>();
    public TextView mTextPicTitle;
    private GlideImageLoader glideImageLoader;
    private String rent_num;
    private String sale_num;
    private FragmentManager fragmentManager;
    private int moreButton = 2; //判断显示租房还是二手房 1:租房  2:二手房
    private FragmentTransaction fragmentTransaction;
    private LikeFragment likeRentFragment;//猜你喜欢租房
    private LikeFragment likeSaleFragment;//猜你喜欢二手房
    private List<String> titleList = new ArrayList<>();

    /**
     * Kept so initTab can detach the previous listener before rebuilding the category tabs.
     */
    private TabLayout.OnTabSelectedListener onTabSelectedListener;
    /**
     * Index of the selected surrounding-category tab; also used to index leftImage.
     */
    private int positionTab = 0;


    /**
     * Icon handed to the map list adapter after each search; starts at the first category's icon.
     */
    private int leftImg = R.mipmap.icon_traffic_on;
    /**
     * Ordered to match the category tags built in initTab, eight entries for eight tabs, so the
     * selected tab position picks its icon directly.
     */
    private int[] leftImage = new int[]{
            R.mipmap.icon_traffic_on,
            R.mipmap.icon_education_on,
            R.mipmap.icon_medical_on,
            R.mipmap.icon_bank_on,
            R.mipmap.icon_leisure_on,
            R.mipmap.icon_shopping_on,
            R.mipmap.icon_fitness_on,
            R.mipmap.icon_food_on};

    /**
     * Search centre and community marker position, set each time initTab runs.
     */
    private LatLng latLng;
    private MarkerOptions options1Dian;//小区位置标记

    /**
     * Single marker view reused for every POI marker in mapViewRefresh.
     */
    private View inflate;//周边POI标记视图
    private PoiSearch mPoiSearch;//附近搜索
    private SurroundingMapAdapter mapAdapter;

    /**
     * Results of the latest nearby search that have both a name and an address, in result order
     * and with distance set; this is the list given to the map adapter in initMap.
     */
    private List<PoiInfo> infoList = new ArrayList<>();


    private BaiduMap baiduMap;
    private String map_url;
    private String user_tel_phone;
    /**
     * Posts initTab on the main thread 200 ms after details load; onDestroy removes any pending
     * post.
     */
    private Handler handler = new Handler();
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            initTab();
        }
    };

    /**
     * requestCode remembers the launcher input and result_code the returned result code, so the
     * callback, which only receives the parsed Intent, can tell whether the login run for input
     * 2002 succeeded.
     */
    private int requestCode;
    private int result_code;
    //登录后继续收藏
    private ActivityResultLauncher<Integer> launcher = registerForActivityResult(new ActivityResultContract<Integer, Intent>() {
        // Input 2002 opens the login screen with logResult set to "1"; the input is stored before
        // the intent is built so the callback can match it. The launcher is registered in a field
        // initializer, so registration happens at construction, before the activity starts, as
        // AndroidX requires.
        @Override
        public Intent createIntent(Context context, Integer input) {
            requestCode = input;
            if (input == 2002) {
                Intent intent = new Intent(DistricDetailsActivity.this, LogInActivity.class);
                intent.putExtra("logResult", "1");
                return intent;
            }
            return null;
        }

        @Override
        public Intent parseResult(int resultCode, Intent intent) {
            result_code = resultCode;
            return intent;
        }
    }, new ActivityResultCallback<Intent>() {
        @Override
        public void onActivityResult(Intent result) {
            if (requestCode == 2002 && result_code == RESULT_OK) {
                initFavor();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_distric_details);
        ButterKnife.bind(this);
        initMap();

        initView();
    }


    @Override
    protected void onStart() {
        super.onStart();
        if (detailsBanner != null) {
            detailsBanner.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        maps.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        maps.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (detailsBanner != null) {
            detailsBanner.stop();
        }
        handler.removeCallbacks(runnable);
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
        }
        maps.onDestroy();
    }


    /**
     * Wires the title chips, header banner, scroll-driven title bar and share/follow buttons, then
     * starts the detail request; titleList and the banner lists start empty and are filled by that
     * request's callback.
     */
    private void initView() {
        AutoLineFeedLayoutManager manager = new AutoLineFeedLayoutManager();
        titleRecycler.setLayoutManager(manager);
        // 4dp spacing between title chips, with no spacing after the last one.
        titleRecycler.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelSize(R.dimen._4dp),
                false,   //最后一项需要Decoration吗
                1));
        detailsTitleAdapter = new DistricDetailsTitleAdapter(this, titleList);
        titleRecycler.setAdapter(detailsTitleAdapter);
        // Without an id extra, id stays null for every later request and launch.
        Intent intent = getIntent();
        if (intent != null) {
            id = intent.getStringExtra("id");
        }

        mTitleTwoView.setWhiteBackgroundDetails();
        // An empty stored phone number is what the follow button treats as not logged in.
        user_tel_phone = (String) PreferencesUtil.get(this, "user_tel", "");

        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }
        // Fragments added earlier under these tags are looked up after recreation, so recommend
        // shows them instead of adding duplicates.
        likeRentFragment = (LikeFragment) fragmentManager.findFragmentByTag("like_rent");
        likeSaleFragment = (LikeFragment) fragmentManager.findFragmentByTag("like_sale");

        // The offset is 0 when fully expanded and reaches minus the total scroll range when fully
        // collapsed. A zero offset is skipped, so returning to full expansion keeps the style set
        // by the last partial scroll.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {

                if (i != 0) {
                    // Fully collapsed: switch once to the dark title showing the community name,
                    // in the followed or not-followed variant.
                    if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
                        if (sha) {
                            sha = false;
                            xia = true;
                            if (!TextUtils.isEmpty(isFollow) && isFollow.equals("1")) {
                                mTitleTwoView.setBlackSelectedBackgroundDetails(community_name);
                            } else {
                                mTitleTwoView.setBlackBackgroundDetails(community_name);
                            }
                        }
                    } else {
                        // Any partial offset: switch once back to the white title without the
                        // name.
                        if (xia) {
                            xia = false;
                            sha = true;
                            if (!TextUtils.isEmpty(isFollow) && isFollow.equals("1")) {
                                mTitleTwoView.setWhiteSelectedBackgroundDetails();
                            } else {
                                mTitleTwoView.setWhiteBackgroundDetails();
                            }
                        }
                    }
                }
            }
        });

        mTitleTwoView.setOnShareClickListener(new MyOnClickListener() {
            @Override
            public void onClicktr(View v, int position) {
                // Position 1 is the share button and position 2 the follow button.
                if (position == 1) {
                    if (wxView != null) {
                        publicWindowBottom(wxView);
                        publicShowBottom();
                    }
                } else if (position == 2) {
                    // Read again because the user may have logged in since initView ran.
                    user_tel_phone = (String) PreferencesUtil.get(DistricDetailsActivity.this, "user_tel", "");
                    if (TextUtils.isEmpty(user_tel_phone)) {
                        // Login is launched only when isFastDoubleClick returns true; otherwise
                        // the tap is dropped.
                        if (isFastDoubleClick()) {
                            launcher.launch(2002);
                        }
                    } else {
                        initFavor();
                    }
                }
            }
        });

        initBanner();
        initDetails();
        // Drawing a stroke on top of the fill makes the expand/collapse label look bolder than its
        // plain font.
        TextPaint paint = packUpClick.getPaint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);//实心+空心
        paint.setStrokeWidth(1);//空心宽度
    }

    private void initBanner() {
        // The loader is built over listBanner, the same list the detail callback later refills
        // before calling setDatas.
        glideImageLoader = new GlideImageLoader(listBanner, this);
        detailsBanner.setAdapter(glideImageLoader);
        detailsBanner.isAutoLoop(false);
        detailsBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Opens the full-screen viewer at the tapped position over the whole imageList.
                Intent intent = new Intent(DistricDetailsActivity.this, LookChartActivity.class);
                intent.putExtra("imageList", imageList);
                intent.putExtra("pos", position);
                LaunchUtil.launchPage(DistricDetailsActivity.this, intent);
            }
        });

        detailsBanner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The counter is one-based: selecting position 2 of 5 images shows 3/5.
                detailsBannerNum.setText((position + 1) + "/" + listBanner.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    //猜你喜欢-Tab切换
    private void recommendToYou(Context context, List<String> titleList) {
        // Builds the recommendation tabs from titleList, e.g. 二手房 then 租房 when both kinds have
        // listings; a null or empty list leaves the tabs as they were. Tabs are added without
        // selecting them, and the closing select on tab 0 fires onTabSelected, which shows the
        // matching fragment.
        if (titleList != null && titleList.size() > 0) {
            xqTab.removeAllTabs();
            xqTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    View customView = tab.getCustomView();
                    if (customView != null) {
                        TextView index_tv = customView.findViewById(R.id.picture_xg);
                        ImageView tab_line = customView.findViewById(R.id.tab_line);
                        tab_line.setVisibility(View.VISIBLE);
                        String tabTitleName = index_tv.getText().toString();
                        index_tv.setTextSize(18);
                        TextPaint paint = index_tv.getPaint();
                        paint.setStyle(Paint.Style.FILL_AND_STROKE);//实心+空心
                        paint.setStrokeWidth(1);//空心宽度
                        // The tab label alone decides the listing kind; any other label only
                        // restyles the tab.
                        if (tabTitleName.equals("租房")) {
                            moreButton = 1; //判断显示租房还是二手房 1:租房
                            recommend(moreButton);
                        } else if (tabTitleName.equals("二手房")) {
                            moreButton = 2; //判断显示租房还是二手房 2:二手房
                            recommend(moreButton);
                        }
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    View customView = tab.getCustomView();
                    if (customView != null) {
                        TextView index_tv = customView.findViewById(R.id.picture_xg);
                        ImageView tab_line = customView.findViewById(R.id.tab_line);
                        tab_line.setVisibility(View.INVISIBLE);
                        index_tv.setTextSize(16);
                        TextPaint paint = index_tv.getPaint();
                        paint.setStyle(Paint.Style.FILL);//实心
                    }
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            // Each tab gets its own inflated tab_main view, whose picture_xg text the selection
            // listener reads back.
            for (int x = 0; x < titleList.size(); x++) {
                TabLayout.Tab tab = xqTab.newTab();
                View view = LayoutInflater.from(context).inflate(R.layout.tab_main, null);
                TextView index_tv = view.findViewById(R.id.picture_xg);
                index_tv.setText(titleList.get(x));
                tab.setCustomView(view);
                xqTab.addTab(tab, false);
            }
            xqTab.getTabAt(0).select();
        }
    }

    @OnClick({R.id.gps_click, R.id.pack_up_click, R.id.rent_click, R.id.sale_click, R.id.rl_detail_address, R.id.map_mask_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.gps_click:
            case R.id.rl_detail_address:   //地址
            case R.id.map_mask_view:
                Intent intent = new Intent(this, SurroundingMap2Activity.class);
                intent.putExtra("title", community_name);
                intent.putExtra("lat", lat);
                intent.putExtra("lng", lng);
                LaunchUtil.launchPage(this, intent);
                break;
            case R.id.pack_up_click:
                // The checked state tracks expansion: checked shows the developer, property
                // company, property fee and plot ratio rows with their labels; unchecked sets them
                // to GONE so they take no space.
                packUpClick.toggle();
                if (packUpClick.isChecked()) {
                    detailsFuture.setVisibility(View.VISIBLE);
                    key1.setVisibility(View.VISIBLE);
                    key.setVisibility(View.VISIBLE);
                    value5.setVisibility(View.VISIBLE);
                    value4.setVisibility(View.VISIBLE);
                    value3.setVisibility(View.VISIBLE);
                    packUpClick.setText("收起");
                } else {
                    detailsFuture.setVisibility(View.GONE);
                    key1.setVisibility(View.GONE);
                    key.setVisibility(View.GONE);
                    value5.setVisibility(View.GONE);
                    value4.setVisibility(View.GONE);
                    value3.setVisibility(View.GONE);
                    packUpClick.setText("展开");
                }
                break;
            case R.id.rent_click:
                // Opens only when the community has at least one rental; "0" or an empty count
                // does nothing. The community is passed as one ParamListBean keyed c and as the
                // param_list string, where id 57 gives c57.
                if (!TextUtils.isEmpty(rent_num) && !rent_num.equals("0")) {
                    ArrayList<ParamListBean> objects = new ArrayList<>();
                    ParamListBean bean = new ParamListBean();
                    bean.setTitle(community_name);
                    bean.setValue(id);
                    bean.setKey("c");
                    objects.add(bean);
                    Intent intent1 = new Intent(this, RentActivity.class);
                    intent1.putExtra("id", id);
                    intent1.putExtra("community_id", id);
                    // type 1 marks the rental list here; the resale branch below passes type 2.
                    intent1.putExtra("type", 1);
                    intent1.putExtra("titlePos", community_name);
                    intent1.putExtra("community_name", community_name);
                    intent1.putParcelableArrayListExtra("p_list", objects);
                    intent1.putExtra("param_list", "c" + id);
                    intent1.putExtra("start", 1);
                    LaunchUtil.launchPage(this, intent1);
                }
                break;
            case R.id.sale_click:
                // Same as the rental branch, but for resale listings, opened only when sale_num is
                // non-empty and not "0".
                if (!TextUtils.isEmpty(sale_num) && !sale_num.equals("0")) {
                    ArrayList<ParamListBean> objects = new ArrayList<>();
                    ParamListBean bean = new ParamListBean();
                    bean.setTitle(community_name);
                    bean.setValue(id);
                    bean.setKey("c");
                    objects.add(bean);
                    Intent intent2 = new Intent(this, HomeUsedActivity.class);
                    intent2.putExtra("id", id);
                    intent2.putExtra("community_id", id);
                    intent2.putExtra("type", 2);
                    intent2.putExtra("titlePos", community_name);
                    intent2.putExtra("community_name", community_name);
                    intent2.putParcelableArrayListExtra("p_list", objects);
                    intent2.putExtra("param_list", "c" + id);
                    intent2.putExtra("start", 1);
                    LaunchUtil.launchPage(this, intent2);
                }
                break;
        }
    }


    /**
     * Shows the rental (1) or resale (2) recommendation fragment in frame_like and hides the
     * other. Each fragment is created on first use with moreButton and id and tagged for later
     * lookup; afterwards it is only shown again. Every caller passes moreButton, so the fragment's
     * kind matches its tag. commitAllowingStateLoss lets this run from a network callback even
     * after state is saved, at the cost of the change possibly being lost on restore.
     */
    public void recommend(int button) {
        fragmentTransaction = fragmentManager.beginTransaction();
        // Hiding both fragments first leaves at most the one chosen below visible.
        initLike(fragmentTransaction);
        switch (button) {
            case 1:  //租房
                if (likeRentFragment == null) {
                    likeRentFragment = LikeFragment.newInstance(moreButton, id);
                    fragmentTransaction.add(R.id.frame_like, likeRentFragment, "like_rent");
                } else {
                    fragmentTransaction.show(likeRentFragment);
                }
                break;
            case 2:  //二手房
                if (likeSaleFragment == null) {
                    likeSaleFragment = LikeFragment.newInstance(moreButton, id);
                    fragmentTransaction.add(R.id.frame_like, likeSaleFragment, "like_sale");
                } else {
                    fragmentTransaction.show(likeSaleFragment);
                }
                break;
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    //收藏
    private void initFavor() {
        // Toggles the follow state on the server: state 0 (unfollow) when currently followed,
        // otherwise 1. The TreeMap keeps parameters in key order. On code 1 it shows the server
        // message, flips isFollow and restyles the title bar; any other code leaves everything
        // unchanged.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.house-app.example/api/house/favor", RequestMethod.POST);
        Map<String, Object> stringMap = new TreeMap<>();
        stringMap.put("type", "4");
        stringMap.put("id", id);
        int state = 1;
        if (!TextUtils.isEmpty(isFollow) && isFollow.equals("1")) {
            state = 0;

        } else {
            state = 1;
        }
        stringMap.put("state", state);
        HttpCallBack<JSONObject> httpCallBack = new HttpCallBack<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) throws JSONException {
                JSONObject json = response.get();
                int code = json.getInt("code");
                if (code == 1) {
                    String msg = json.getString("msg");
                    t(msg);


                    if (!TextUtils.isEmpty(isFollow) && isFollow.equals("1")) {//收藏标识
                        isFollow = "0";
                        // sha || !xia is the not-collapsed case, which uses the white title
                        // without a name; otherwise the dark title with the name is used.
                        if (sha || !xia) {
                            mTitleTwoView.setWhiteBackgroundDetails();
                        } else {
                            mTitleTwoView.setBlackBackgroundDetails(community_name);
                        }
                    } else {
                        isFollow = "1";
                        if (sha || !xia) {
                            mTitleTwoView.setWhiteSelectedBackgroundDetails();
                        } else {
                            mTitleTwoView.setBlackSelectedBackgroundDetails(community_name);
                        }
                    }
                }

            }
        };

        HttpServer.getInstance().add(DistricDetailsActivity.this,
                request, stringMap,
                httpCallBack, 35, true, true, null, null);
    }

    /**
     * Hides whichever recommendation fragments exist, within the given transaction; committing is
     * left to the caller.
     */
    private void initLike(FragmentTransaction fragmentTransaction) {
        if (likeSaleFragment != null) {
            fragmentTransaction.hide(likeSaleFragment);
        }
        if (likeRentFragment != null) {
            fragmentTransaction.hide(likeRentFragment);
        }

    }

    //详情
    private void initDetails() {
        // Loads the community detail and fills the whole page from it. If isErrcode does not
        // return a JSONObject, the callback ends and the page keeps its previous content.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.house-app.example/api/community/detail", RequestMethod.POST);
        Map<String, Object> stringMap = new TreeMap<>();
        stringMap.put("id", id);
        HttpCallBack<JSONObject> httpCallBack = new HttpCallBack<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) throws JSONException {
                JSONObject jsonObject = response.get();
                Object object = isErrcode("小区详情接口", what, jsonObject);
                if (object == null || !(object instanceof JSONObject)) {
                    return;
                }

                JSONObject jsonRoot = (JSONObject) object;
                // The scroll content is made visible only once a detail object has been received.
                nestedScroll.setVisibility(View.VISIBLE);
                mTitleTwoView.setWhiteBackgroundDetails();
                DistricDetailsBean bean = gson.fromJson(jsonRoot.toString(), DistricDetailsBean.class);
                community_name = bean.getTitle();
                // titleList is rebuilt: the name first, then the district joined with the
                // commercial area when present, e.g. district A and area B give A-B.
                titleList.clear();
                titleList.add(community_name);
                isFollow = bean.getIs_focus();

                //收藏标识
                if (!TextUtils.isEmpty(isFollow) && isFollow.equals("1")) {
                    // !sha && xia is the collapsed case, so the title bar matches the current
                    // scroll position as well as the follow state.
                    if (!sha && xia) {
                        mTitleTwoView.setBlackSelectedBackgroundDetails(community_name);
                    } else {
                        mTitleTwoView.setWhiteSelectedBackgroundDetails();
                    }
                } else {
                    if (!sha && xia) {
                        mTitleTwoView.setBlackBackgroundDetails(community_name);
                    } else {
                        mTitleTwoView.setWhiteBackgroundDetails();

                    }
                }

                String district = bean.getDistrict();
                if (!TextUtils.isEmpty(district)) {
                    String commercial = bean.getCommercial();
                    if (!TextUtils.isEmpty(commercial)) {
                        district = district + "-" + commercial;
                    }
                    titleList.add(district);
                }
                detailsTitleAdapter.notifyDataSetChanged();

                // Each attribute below is a plain label followed by its value drawn in this color.
                int a1D2D4C = ContextCompat.getColor(DistricDetailsActivity.this, R.color.a1D2D4C);//通用色值

                SpanUtil.create().
                        addSection("物业类型  ")
                        .addForeColorSection(bean.getProperty_type(), a1D2D4C)
                        .showIn(timeValue);

                SpanUtil.create().
                        addSection("产权年限  ")
                        .addForeColorSection(bean.getProperty_right(), a1D2D4C)
                        .showIn(realEstateValue);

                SpanUtil.create().
                        addSection("楼栋总数  ")
                        .addForeColorSection(bean.getBuilding_num(), a1D2D4C)
                        .showIn(maintenanceProgressValue);

                SpanUtil.create().
                        addSection("绿化率  ")
                        .addForeColorSection(bean.getGreening_rate(), a1D2D4C)
                        .showIn(value1);


                SpanUtil.create().
                        addSection("物业费  ")
                        .addForeColorSection(bean.getProperty_fee(), a1D2D4C)
                        .showIn(value3);

                value5.setText(bean.getProperty_company());
                detailsFuture.setText(bean.getDeveloper());

                SpanUtil.create().
                        addSection("建筑类型  ")
                        .addForeColorSection(bean.getBuilding_category(), a1D2D4C)
                        .showIn(delegateSourceValue);


                SpanUtil.create().
                        addSection("建筑年代  ")
                        .addForeColorSection(bean.getBuild_date(), a1D2D4C)
                        .showIn(loanRecordValue);

                SpanUtil.create().
                        addSection("供暖方式  ")
                        .addForeColorSection(bean.getHeating_type(), a1D2D4C)
                        .showIn(updateValue);

                SpanUtil.create().
                        addSection("房屋户数  ")
                        .addForeColorSection(bean.getHouse_total(), a1D2D4C)
                        .showIn(value2);
                SpanUtil.create().
                        addSection("容积率  ")
                        .addForeColorSection(bean.getPlot_rate(), a1D2D4C)
                        .showIn(value4);
                String priceNumber = bean.getPrice();
                // A price containing 暂无 is drawn at 20 instead of the 24 used for a numeric price.
                if (priceNumber != null && priceNumber.contains("暂无")) {
                    price.setTextSize(20);
                } else {
                    price.setTextSize(24);
                }
                price.setText(priceNumber);
                priceUnit.setText(bean.getPrice_unit());

                // text only records whether either count is non-zero. Rent is checked first and
                // resale second, so with both present resale is inserted first in homeType and its
                // fragment is the last one committed. Example: rent 3 and sale 5 give text 35 and
                // tabs 二手房, 租房.
                List<String> homeType = new ArrayList<>();
                String text = "";
                rent_num = bean.getRent_num();
                rentNum.setText(rent_num);
                if (!TextUtils.isEmpty(rent_num) && !rent_num.equals("0")) {
                    text = "" + rent_num;
                    homeType.add("租房");
                    moreButton = 1;
                    recommend(moreButton);
                }

                sale_num = bean.getSale_num();
                onSale.setText(sale_num);
                if (!TextUtils.isEmpty(sale_num) && !sale_num.equals("0")) {
                    text = text + sale_num;
                    homeType.add(0, "二手房");
                    moreButton = 2;
                    recommend(moreButton);
                }
                // With neither rentals nor resale, the recommendation block is hidden and no
                // fragment has been added.
                if (TextUtils.isEmpty(text)) {
                    likeLayout.setVisibility(View.GONE);
                } else {
                    likeLayout.setVisibility(View.VISIBLE);
                    recommendToYou(DistricDetailsActivity.this, homeType);
                }

                String address = bean.getAddress();
                lat = bean.getLat();
                lng = bean.getLng();
                // initTab runs 200 ms later on the main thread, after lat and lng have been set
                // above.
                handler.postDelayed(runnable, 200);

                //地图静态图片
                map_url = bean.getMap_url();

                // An empty address hides the detail address row, while the GPS address text keeps
                // whatever it had.
                if (TextUtils.isEmpty(address)) {
                    mRlDetailAddress.setVisibility(View.GONE);
                } else {
                    gpsAddress.setText(address);
                    mTextAddress.setText(address);
                }

                List<BannerBean> banner = bean.getAlbum_list();
                // Both banner lists are refilled in the same order; an empty album keeps the
                // default image and hides the counter.
                if (banner != null && banner.size() > 0) {
                    listBanner.clear();
                    imageList.clear();
                    for (int x = 0; x < banner.size(); x++) {
                        BannerBean bannerBean = banner.get(x);
                        imageList.add(bannerBean.getSrc());
                        listBanner.add(bannerBean);
                    }
                    detailsBanner.setDatas(listBanner);
                    detailsBannerNum.setText(1 + "/" + listBanner.size());
                    bannerDefaultImg.setVisibility(View.GONE);
                    detailsBannerNum.setVisibility(View.VISIBLE);
                } else {
                    bannerDefaultImg.setVisibility(View.VISIBLE);
                    detailsBannerNum.setVisibility(View.GONE);
                }
                // The share view is built last, after every section has been filled.
                ShareBean share = bean.getShare();
                wxView = wxShare(share.getWx_title(),    //标题
                        share.getWx_image(),    //图片
                        share.getWx_content(),   //描述
                        share.getZf_url());   //地址
            }
        };
        HttpServer.getInstance().add(DistricDetailsActivity.this, request, stringMap, httpCallBack, 33,
                true, true, null, null);
    }

    /**
     * Sets up the static map preview and the POI list under it. The map hides its zoom and scale
     * controls and disables all gestures. The listener field is assigned at construction, so it is
     * already set when this call registers it.
     */
    private void initMap() {
        // Vertical scrolling is switched off so the enclosing NestedScrollView alone scrolls the
        // page.
        recycler.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {//禁止RecyclerView滑动
                return false;
            }
        });
        mapAdapter = new SurroundingMapAdapter(DistricDetailsActivity.this, infoList, 1);
        recycler.setAdapter(mapAdapter);


        maps.showZoomControls(false);//放大缩小
        maps.showScaleControl(false);//比例
        baiduMap = maps.getMap();
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        baiduMap.getUiSettings().setAllGesturesEnabled(false);//禁用地图手势
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(listener);
    }

    //发出搜索
    private void initTab() {
        // Centres the map at zoom 15 on the community, falling back to the default position in
        // Constants when lat or lng is not a number, then builds eight surrounding-category tabs.
        // Selecting a tab restyles it, picks the matching icon and starts a nearby search; the
        // first tab is searched with 公交 instead of its label.
        if (Q.isDoubleOrFloat(lat) && Q.isDoubleOrFloat(lng)) {
            latLng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
        } else {
            latLng = new LatLng(Constants.LATITUDE, Constants.LONGITUDE);//默认位置
        }

        // 定义一个存储地图状态改变时需要设置的属性的类
        MapStatus mMapStatus = new MapStatus.Builder()
                .zoom(15)
                .target(latLng)
                .build();
        MapStatusUpdate mapUpdateStatus = MapStatusUpdateFactory
                .newMapStatus(mMapStatus);
        baiduMap.setMapStatus(mapUpdateStatus);


        // On a repeat call the old listener is detached before the tabs are removed, so it no
        // longer fires and the tabs are not added twice.
        if (onTabSelectedListener != null) {
            tabsLayout.removeOnTabSelectedListener(onTabSelectedListener);
            tabsLayout.removeAllTabs();
        }

        onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                positionTab = tab.getPosition();
                if (customView != null) {
                    TextView index_tv = customView.findViewById(R.id.picture_xg);
                    index_tv.setBackgroundResource(R.drawable.able4_a10);
                    index_tv.setTextColor(0xFF3072F6);
                    String tagPage = index_tv.getText().toString();

                    TextPaint paint = index_tv.getPaint();
                    paint.setStrokeWidth(1.2F);//空心宽度
                    paint.setStyle(Paint.Style.FILL_AND_STROKE);//实心+空心

                    // leftImage and the tag list share their order, so position 3 (银行) picks the
                    // bank icon.
                    leftImg = leftImage[positionTab];
                    if (positionTab == 0) {
                        mTypeButton("公交");
                    } else {
                        mTypeButton(tagPage);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView index_tv = customView.findViewById(R.id.picture_xg);
                    index_tv.setBackgroundResource(R.drawable.yuan);
                    index_tv.setTextColor(0xFF1D2D4C);
                    TextPaint paint = index_tv.getPaint();
                    paint.setStyle(Paint.Style.FILL);//实心
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        };
        tabsLayout.addOnTabSelectedListener(onTabSelectedListener);

        // This order must match leftImage, which is indexed by tab position.
        List<String> tagList = new ArrayList<>();
        tagList.add("交通");
        tagList.add("教育");
        tagList.add("医疗");
        tagList.add("银行");
        tagList.add("休闲");
        tagList.add("购物");
        tagList.add("健身");
        tagList.add("美食");

        for (int x = 0; x < tagList.size(); x++) {
            TabLayout.Tab tab = tabsLayout.newTab();
            String tagName = tagList.get(x);
            View view = LayoutInflater.from(this).inflate(R.layout.tab_new_details_2, null);
            TextView picture_xg = view.findViewById(R.id.picture_xg);
            picture_xg.setTextSize(12);
            picture_xg.setTextColor(0xFF1D2D4C);
            picture_xg.setBackgroundResource(R.drawable.yuan);
            picture_xg.setText(tagName);
            picture_xg.setPadding(getResources().getDimensionPixelOffset(R.dimen._12dp),
                    getResources().getDimensionPixelOffset(R.dimen._5dp),
                    getResources().getDimensionPixelOffset(R.dimen._12dp),
                    getResources().getDimensionPixelOffset(R.dimen._6dp));
            tab.setCustomView(view);
            // addTab(Tab) selects a tab added to an empty layout, so the listener fires for the
            // first tab during this loop; the later select() on tab 0 then targets a tab that is
            // already selected.
            tabsLayout.addTab(tab);
        }
        tabsLayout.getTabAt(0).select();
    }

    //搜索附近
    private void mTypeButton(String type) {
        // The reply arrives asynchronously in listener.onGetPoiResult; latLng must already have
        // been set by initTab.
        mPoiSearch.searchNearby(new PoiNearbySearchOption()
                .location(latLng)         //检索中心点的经纬度
                .radius(1000)       //检索半径，单位是米
                .keyword(type)
                .tag(type)
                .pageCapacity(3)    //每页容量
                .pageNum(0));       //分页页码，0代表第一页

    }



    /**
     * 定义周边搜索监听器
     */
    private OnGetPoiSearchResultListener listener = new

            OnGetPoiSearchResultListener() {

                @Override
                public void onGetPoiResult(PoiResult poiResult) {
                    // Redraws from scratch for each result: the list, the overlays and the app
                    // cache are cleared first, then the community marker and one marker per usable
                    // POI are added.
                    if (baiduMap == null || baiduMap.getMapStatus() == null) {
                        return;
                    }
                    infoList.clear();
                    baiduMap.clear();
                    mClearAllCache();
                    // The community marker is built once and reused; baiduMap.clear removes it
                    // each time, so it is re-added for every result.
                    if (options1Dian == null) {
                        View view = LayoutInflater.from(DistricDetailsActivity.this).inflate(R.layout.item_map_marker_name, null);
                        MyTextView text = view.findViewById(R.id.marker_text);
                        text.setText(community_name);
                        // 构建Marker图标
                        ImageView jt_image = view.findViewById(R.id.jt_image);
                        jt_image.setImageResource(R.mipmap.icon_jiantoul_orange);
                        ShadowDrawableUtil.setShadowDrawableRectangular(text, 16, "#10000000", "#80FF5000"); //阴影效果
                        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(view);
                        // 构建MarkerOption，用于在地图上添加Marker
                        options1Dian = new MarkerOptions().position(latLng).icon(bitmapDescriptor).zIndex(7).draggable(false);
                        bitmapDescriptor.clearCache(); //用完后清除
                    }

                    baiduMap.addOverlay(options1Dian);


                    // A null or empty result still leaves the community marker and an empty list.
                    List<PoiInfo> allPoi = poiResult.getAllPoi();
                    if (allPoi != null && allPoi.size() > 0) {
                        for (int x = 0; x < allPoi.size(); x++) {
                            PoiInfo listBean = allPoi.get(x);
                            String address = listBean.getAddress();
                            String name = listBean.getName();
                            // POIs lacking a name or an address are skipped, so fewer than three
                            // rows can appear.
                            if (TextUtils.isEmpty(address) || TextUtils.isEmpty(name)) continue;

                            LatLng location = listBean.getLocation();
                            // Straight-line distance in meters, truncated to int, e.g. 734.6
                            // becomes 734.
                            int distance = (int) DistanceUtil.getDistance(latLng, location);
                            listBean.setDistance(distance);
                            infoList.add(listBean);

                            MarkerOptions options = mapViewRefresh(listBean);
                            baiduMap.addOverlay(options);
                        }
                    }

                    // Passes the icon of the tab that was selected when this result arrived.
                    mapAdapter.setLeftImg(leftImg);
                }

                @Override
                public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
                    // Detail and indoor results are only logged.
                    Logger.e("PoiDetailResult===" + poiDetailResult.toString());
                }

                @Override
                public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {
                    Logger.e("PoiDetailSearchResult===" + poiDetailSearchResult.toString());
                }

                @Override
                public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
                    Logger.e("PoiIndoorResult===" + poiIndoorResult.toString());
                }
            };


    /**
     * Clears the app's cached data through CleanDataUtils on every search result, printing rather
     * than propagating any exception so marker drawing continues.
     */
    private void mClearAllCache() {
        try {
            CleanDataUtils.clearAllCache(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 生成周边POI的地图标记
    private MarkerOptions mapViewRefresh(PoiInfo listBean) {
        // One inflated view is reused for every POI: each call rewrites its text and snapshots it
        // into a new BitmapDescriptor before the next call changes it, so each marker keeps its
        // own name.
        if (inflate == null) {
            inflate = LayoutInflater.from(this).inflate(R.layout.item_map_marker_title, null);
            ImageView jt_image = inflate.findViewById(R.id.jt_image);
            jt_image.setImageResource(R.drawable.white_triangle);
        }
        TextView markerText = inflate.findViewById(R.id.marker_text);
        String title = listBean.getName();
        markerText.setText(title);
        markerText.setTextColor(0xff1d2d4c);
        LatLng location = listBean.getLocation();
        ShadowDrawableUtil.setShadowDrawableRectangular(markerText, 13, "#10000000", "#ffffff"); //阴影效果
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(inflate);
        // 构建MarkerOption，用于在地图上添加Marker
        MarkerOptions options = new MarkerOptions().position(location).icon(bitmapDescriptor).zIndex(7).draggable(false);
        bitmapDescriptor.clearCache(); //用完后清除
        return options;
    }
}
