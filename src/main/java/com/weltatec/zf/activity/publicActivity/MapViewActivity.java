/*
 * Shows used houses, rentals and new-house projects as grouped markers on a Baidu map, and lists
 * the houses behind a chosen marker in a bottom sheet. houseMap posts the grouping level, bounds
 * and filter, and onSucceed (code 2029) turns the reply into markers. lists posts one district or
 * community, and onSucceed (2003 or 2004) fills the sheet or, for new houses, a single card. Zoom
 * gestures, marker taps, tab changes, filter changes, search results and a hand-drawn polygon each
 * set the shared fields type, group_type, district_id, pts and the bound strings before calling
 * one of these two methods. Startup runs in order: the map loads, then after 800 ms the intent's
 * type picks a tab, and that selection sends the first marker request.
 */
package com.weltatec.zf.activity.publicActivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.LruCache;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.utils.SpatialRelationUtil;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.district.DistricDetailsActivity;
import com.weltatec.zf.activity.newHouse.NewDetailsActivity;
import com.weltatec.zf.activity.rentHouse.RentDetailsActivity;
import com.weltatec.zf.activity.usedHouse.UsedDetailsActivity;
import com.weltatec.zf.adapter.main.RecommendAdapter;
import com.weltatec.zf.adapter.main.UsedDetailsTabelAdapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.main.MapCommunityBean;
import com.weltatec.zf.bean.main.MapViewBean;
import com.weltatec.zf.bean.main.RecommendSaleBean;
import com.weltatec.zf.fragment.MapViewFragment;
import com.weltatec.zf.interfaces.HttpCallBack;
import com.weltatec.zf.interfaces.MyOnClickListener;
import com.weltatec.zf.utils.CleanDataUtils;
import com.weltatec.zf.utils.Constants;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.PreferencesUtil;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.utils.ShadowDrawableUtil;
import com.weltatec.zf.utils.SoftKeyUtils;
import com.weltatec.zf.utils.SpanUtil;
import com.weltatec.zf.view.MyTextView;
import com.weltatec.zf.view.NoView;
import com.weltatec.zf.view.PaintView;
import com.weltatec.zf.view.SearchAndScreenTowView;
import com.weltatec.zf.view.TitleView;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every network reply comes back through onSucceed, told apart by its request code, and every
 * button registered in findView routes through onClick.
 */
public class MapViewActivity extends BaseActivity implements HttpCallBack<JSONObject>, View.OnClickListener {
    @BindView(R.id.redraw_id) MyTextView redrawId;
    /**
     * Marker icons are rendered once per generateCacheKey string and reused. The cache is static,
     * so it outlives one activity instance and is shared by all of them. Past 100 keys, the least
     * recently used icon is evicted.
     */
    private static final LruCache<String, BitmapDescriptor> bitmapDescriptorCache = new LruCache<>(100);
    int HEIGHT;
    private Overlay addOverlay;
    ImageView back;
    public BaiduMap baiduMap;
    /**
     * Location icon, created lazily in mapDian. Every path that calls baiduMap.clear sets it back
     * to null, so the next mapDian call builds it again.
     */
    private BitmapDescriptor bitmapDian;
    private int bottomY;
    /**
     * Count shown in the sheet and summary text. It is either the tapped marker's count string or,
     * for a drawn area, the sum of the counts inside it.
     */
    public String count;
    TextView districtDetails;
    TextView districtTitle;
    RelativeLayout districtTitleAni;
    RelativeLayout districtTitleLayout;
    private String district_id;
    ImageView finishIv;
    private float firstY;
    public FragmentManager fragmentManager;
    public FrameLayout frameLayout;
    private BottomSheetBehavior<RelativeLayout> from;
    private int height;
    private RecommendAdapter houseMoreAdapter;
    RecyclerView houseRecycler;
    TitleView houseTitle;
    /**
     * Comma-joined district ids inside the drawn area, or the community id from a search result.
     * whole_house_click opens the list only when this is non-empty and not "0".
     */
    public String id;
    private String idRecommend;
    TextView itemDescribe1;
    private float lastY;
    private LatLng latLng;
    private LatLng latLngZXD;
    /**
     * Top-left corner as "longitude,latitude". houseMap sends it as leftTop, and it is blank
     * whenever group_type is not 3.
     */
    public String leftLat;
    private MapViewActivity mActivity;
    private LinearLayout mLLRedrawLayout;
    MapView mMap;
    private Marker mMarker;
    MyTextView mapGpsClick;
    TabLayout myTab;
    ConstraintLayout newHouseLayoutDan;
    NoView noView;
    private Overlay overlay;
    ImageView paintBack;
    ImageView paintBackground;
    PaintView paintView;
    private LatLng positionLatLng;
    ImageView pullClick;
    ImageView pullNewClick;
    TextView rceommendItemDescribe;
    ImageView rceommendItemImage;
    TextView rceommendItemMoney;
    MyTextView rceommendItemTitle;
    MyTextView rceommendItemTv;
    RecyclerView rceommendRecycler;
    private RefreshLayout refresh;
    /**
     * createIntent stores the request code and parseResult stores the result code, because the
     * result callback only receives the Intent.
     */
    private int requestCode;
    private int resultCode;
    public String rightLng;
    private int rightX;
    RelativeLayout rlList;
    float scale;
    public SearchAndScreenTowView screen;
    SearchAndScreenTowView screenTowUp;
    ImageView searchIv;
    private UsedDetailsTabelAdapter tabelAdapter;
    TextView textId;
    RelativeLayout titleLl;
    SmartRefreshLayout usedSmart;
    private MapViewFragment viewFragment;
    MyTextView wholeHouseClick;
    MyTextView wholeHouseListClick;
    LinearLayout wholeHouseListLayout;
    private List<MapViewBean> yList;
    private boolean isFirstLoc = true;
    /**
     * Listing kind sent to the server: 1 opens rent details, 2 used-house details, 3 new-house
     * details. Defaults to 2 until onMapLoaded reads the launching intent.
     */
    private int type = 2;
    /**
     * Set to 1 just before initTab so that the first onTabSelected call keeps the type read from
     * the intent instead of the tab's own type. onTabSelected then resets it to 0.
     */
    private int isCreate = 0;
    /**
     * One-based page for lists. Page 1 replaces houseListBeanData in onSucceed, and any higher
     * page appends to it.
     */
    private int page = 1;
    /**
     * False while drawing mode is open (text_id), true again after mPaintBack. While it is false,
     * houseMap keeps the rectangle computed in colerView instead of recomputing the screen bounds.
     */
    private boolean paintViewType = true;
    private boolean isPaintViewType = true;
    private String ssbStr = "";
    /**
     * Vertices of the drawn area. While it is non-empty, onSucceed keeps only districts inside the
     * polygon, and zoom gestures no longer regroup markers.
     */
    private List<LatLng> pts = new ArrayList();
    /**
     * For group 3 replies, the existing markers are dropped only while this is true. It flips to
     * false on that reply, so later group-3 replies add new districts next to the ones already
     * drawn.
     */
    private boolean mapIs17 = true;
    private List<RecommendSaleBean> houseListBeanData = new ArrayList();
    private int sort_price = 0;
    private int sort_acreahe = 0;
    private int sort_time = 0;
    /**
     * Grouping level sent to the server and used to pick the marker layout. Zoom up to 14 gives 1,
     * above 14 up to 17 gives 2 (3 for new houses), and above 17 gives 3.
     */
    private int group_type = 1;
    /**
     * Markers currently on the map. Each entry belongs to a bean in yList, and the lists are kept
     * in step when markers are replaced.
     */
    private List<Marker> overlays1 = new ArrayList();
    /**
     * Only the beans from the latest reply that were not already in yList. initRefresh draws just
     * these.
     */
    private List<MapViewBean> beanList = new ArrayList();
    private boolean isHouseTitle = false;
    private String villageCommunityId = "";
    private boolean isPullDown = false;
    private List<String> labels = new ArrayList();
    /**
     * Reason passed to onMapStatusChangeStart, read again in onMapStatusChangeFinish to tell
     * gestures from programmatic moves.
     */
    private int reason = 0;
    /**
     * Bean of the marker currently drawn as selected. upMarker uses it to redraw that marker in
     * its unselected style.
     */
    private MapViewBean mapMarkerBean = null;
    /**
     * District ids the user has opened. generateCacheKey and updateMarkerViewContent use it to
     * draw those markers as viewed (grey) in group 3. Duplicates are never added.
     */
    private List<String> districtIdList = new ArrayList();
    public String areaId = "";
    private String titlePos = "";
    /**
     * Passed as a flag to HttpServer.add. The pull-to-refresh and load-more handlers set it to
     * false, and every reply resets it to true.
     */
    private boolean isUsedList = true;
    private float newHouseLayoutGey = 0.0f;
    /**
     * Runs the delayed startup step from onMapLoaded. onDestroy drops its pending callbacks.
     */
    private final Handler mapLoadHandler = new Handler();
    /**
     * Input 600 opens a search screen chosen by type: SearchRentActivity for types 1 and 2 (type 1
     * also adds whichType), SearchMainActivity for type 3. Any other input or type yields a null
     * Intent.
     */
    private final ActivityResultLauncher<Integer> launcher = registerForActivityResult(new ActivityResultContract<Integer, Intent>() {
        @Override
        public Intent createIntent(Context context, Integer num) {
            MapViewActivity.this.requestCode = num.intValue();
            if (num.intValue() == 600) {
                if (MapViewActivity.this.type == 2) {
                    Intent intent = new Intent(MapViewActivity.this.mActivity, SearchRentActivity.class);
                    intent.putExtra("titlePos", MapViewActivity.this.titlePos);
                    intent.putExtra("type", 2);
                    intent.putExtra("isFromMap", true);
                    return intent;
                } else if (MapViewActivity.this.type == 1) {
                    Intent intent = new Intent(MapViewActivity.this.mActivity, SearchRentActivity.class);
                    intent.putExtra("titlePos", MapViewActivity.this.titlePos);
                    intent.putExtra("type", 1);
                    intent.putExtra("isFromMap", true);
                    intent.putExtra("whichType", 1);
                    return intent;
                } else if (MapViewActivity.this.type == 3) {
                    Intent intent = new Intent(MapViewActivity.this.mActivity, SearchMainActivity.class);
                    intent.putExtra("type", 3);
                    intent.putExtra("titlePos", MapViewActivity.this.titlePos);
                    intent.putExtra("history", 600);
                    return intent;
                } else {
                    return null;
                }
            }
            return null;
        }

        @Override
        public Intent parseResult(int i, Intent intent) {
            MapViewActivity.this.resultCode = i;
            return intent;
        }
    }, new ActivityResultCallback<Intent>() {
        @Override
        public void onActivityResult(Intent intent) {
            // A cancelled search or a missing intent leaves the map untouched.
            if (MapViewActivity.this.requestCode == 600 && MapViewActivity.this.resultCode == RESULT_OK && intent != null) {
                MapViewActivity.this.baiduMap.clear();
                MapViewActivity.this.yList.clear();
                // The chosen community becomes both district_id (read by lists) and id (checked by
                // whole_house_click). Adding it to districtIdList makes its marker render as
                // viewed.
                MapViewActivity.this.district_id = intent.getStringExtra("community_id");
                MapViewActivity.this.id = MapViewActivity.this.district_id;
                if (!MapViewActivity.this.districtIdList.contains(MapViewActivity.this.district_id)) {
                    MapViewActivity.this.districtIdList.add(MapViewActivity.this.district_id);
                }
                MapViewActivity.this.titlePos = intent.getStringExtra("titlePos");
                if (!TextUtils.isEmpty(MapViewActivity.this.titlePos)) {
                    MapViewActivity.this.houseTitle.setTitle(MapViewActivity.this.titlePos);
                } else {
                    MapViewActivity.this.houseTitle.setTitle("");
                }
                // A missing latitude defaults to 0. Only a positive value recenters the map;
                // otherwise the map keeps its target and changes zoom alone.
                double latitude = intent.getDoubleExtra("latitude", 0.0d);
                double longitude = intent.getDoubleExtra("longitude", 0.0d);
                ArrayList pList = intent.getParcelableArrayListExtra("p_list");
                if (pList != null && pList.size() > 0) {
                    MapViewActivity.this.screen.pList(pList);
                }
                // beanType picks the level. For 3 the map zooms to 18 and the house list opens;
                // any other value zooms to 15 and only the markers are reloaded through houseMap.
                MapViewActivity.this.group_type = intent.getIntExtra("beanType", 1);
                int zoom;
                if (MapViewActivity.this.group_type == 3) {
                    zoom = 18;
                } else {
                    zoom = 15;
                }
                MapViewActivity.this.mClearAllCache();
                if (latitude > 0.0d) {
                    MapViewActivity.this.positionLatLng = new LatLng(latitude, longitude);
                    if (MapViewActivity.this.positionLatLng.latitude != 0.0d && MapViewActivity.this.positionLatLng.longitude != 0.0d && MapViewActivity.this.baiduMap != null) {
                        MapViewActivity.this.baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(MapViewActivity.this.positionLatLng, zoom));
                    }
                } else {
                    MapViewActivity.this.baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(MapViewActivity.this.baiduMap.getMapStatus().target).zoom(zoom).build()));
                }
                // Group 3 opens the list for the community with request 2004. Its reply also calls
                // houseMap, so the markers reload after the list. New houses skip the sheet,
                // because their reply fills the single card instead.
                if (MapViewActivity.this.group_type == 3) {
                    MapViewActivity.this.houseRecycler.setNestedScrollingEnabled(true);
                    MapViewActivity.this.isHouseTitle = true;
                    MapViewActivity.this.page = 1;
                    if (MapViewActivity.this.type == 3) {
                        MapViewActivity.this.lists(2004);
                    } else {
                        if (MapViewActivity.this.type == 1) {
                            MapViewActivity.this.screenTowUp.setTextType("租房", 2);
                        } else {
                            MapViewActivity.this.screenTowUp.setTextType("二手房", 2);
                        }
                        // Copies the map filter into the list's filter bar before the request, so
                        // filterTow sends the same filter.
                        MapViewActivity.this.initUpAssignment();
                        if (MapViewActivity.this.refresh != null) {
                            MapViewActivity.this.refresh.setNoMoreData(false);
                        }
                        MapViewActivity.this.lists(2004);
                        // Half of the list height gives a half-open sheet. The first full
                        // expansion later raises the peek to the whole height.
                        MapViewActivity.this.from.setPeekHeight(MapViewActivity.this.rlList.getHeight() / 2);
                        MapViewActivity.this.from.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                    if (MapViewActivity.this.titleLl.getVisibility() == View.VISIBLE) {
                        MapViewActivity.this.titleLl.setVisibility(View.GONE);
                        MapViewActivity.this.screen.setVisibility(View.GONE);
                        return;
                    }
                    return;
                }
                MapViewActivity.this.houseMap();
            }
        }
    });

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_map_view);
        this.mActivity = this;
        findView();
        initView();
    }

    /**
     * Must run before initView, which configures most of the views looked up here. Every clickable
     * view gets this activity as its listener, so clicks end up in onClick.
     */
    private void findView() {
        this.textId = (TextView) findViewById(R.id.text_id);
        this.paintView = (PaintView) findViewById(R.id.paint_view);
        this.paintBackground = (ImageView) findViewById(R.id.paint_background);
        this.searchIv = (ImageView) findViewById(R.id.search_iv);
        this.titleLl = (RelativeLayout) findViewById(R.id.title_ll);
        this.back = (ImageView) findViewById(R.id.back);
        this.houseTitle = (TitleView) findViewById(R.id.house_title_map);
        this.houseRecycler = (RecyclerView) findViewById(R.id.house_recycler);
        this.rlList = (RelativeLayout) findViewById(R.id.rl_list);
        this.usedSmart = (SmartRefreshLayout) findViewById(R.id.used_smart);
        this.screen = (SearchAndScreenTowView) findViewById(R.id.screen);
        this.screenTowUp = (SearchAndScreenTowView) findViewById(R.id.search_tow_up);
        this.mMap = (MapView) findViewById(R.id.m_map);
        this.finishIv = (ImageView) findViewById(R.id.finish_iv);
        this.pullClick = (ImageView) findViewById(R.id.pull_click);
        this.districtTitle = (TextView) findViewById(R.id.district_title);
        this.districtDetails = (TextView) findViewById(R.id.district_details);
        this.itemDescribe1 = (TextView) findViewById(R.id.item_describe1);
        this.districtTitleLayout = (RelativeLayout) findViewById(R.id.district_title_layout);
        this.wholeHouseClick = (MyTextView) findViewById(R.id.whole_house_click);
        this.pullNewClick = (ImageView) findViewById(R.id.pull_new_click);
        this.rceommendItemImage = (ImageView) findViewById(R.id.rceommend_item_image);
        this.rceommendItemTitle = (MyTextView) findViewById(R.id.rceommend_item_title);
        this.rceommendItemDescribe = (TextView) findViewById(R.id.rceommend_item_describe);
        this.rceommendRecycler = (RecyclerView) findViewById(R.id.rceommend_recycler);
        this.rceommendItemMoney = (TextView) findViewById(R.id.rceommend_item_money);
        this.rceommendItemTv = (MyTextView) findViewById(R.id.rceommend_item_tv);
        this.newHouseLayoutDan = (ConstraintLayout) findViewById(R.id.new_house_layout_dan);
        this.districtTitleAni = (RelativeLayout) findViewById(R.id.district_title_ani);
        this.noView = (NoView) findViewById(R.id.no_view);
        this.paintBack = (ImageView) findViewById(R.id.paint_back);
        this.mLLRedrawLayout = (LinearLayout) findViewById(R.id.ll_redraw_layout);
        this.wholeHouseListClick = (MyTextView) findViewById(R.id.whole_house_list_click);
        this.wholeHouseListLayout = (LinearLayout) findViewById(R.id.whole_house_list_layout);
        this.mapGpsClick = (MyTextView) findViewById(R.id.map_gps_click);
        this.myTab = (TabLayout) findViewById(R.id.my_tab);
        this.frameLayout = (FrameLayout) findViewById(R.id.frame_layout);
        this.back.setOnClickListener(this);
        this.paintBack.setOnClickListener(this);
        this.mLLRedrawLayout.setOnClickListener(this);
        this.wholeHouseListClick.setOnClickListener(this);
        this.mapGpsClick.setOnClickListener(this);
        this.searchIv.setOnClickListener(this);
        this.textId.setOnClickListener(this);
        this.finishIv.setOnClickListener(this);
        this.pullClick.setOnClickListener(this);
        this.pullNewClick.setOnClickListener(this);
        this.districtTitleAni.setOnClickListener(this);
        this.wholeHouseClick.setOnClickListener(this);
        this.newHouseLayoutDan.setOnClickListener(this);
    }

    /**
     * Sets up the bottom sheet, both adapters, the filter bars, the map and the touch handlers.
     * The sheet starts hideable with a zero peek height, so it is invisible until a marker or
     * search opens it.
     */
    private void initView() {
        this.houseTitle.setBack(R.mipmap.icon_finish_dow);
        this.houseTitle.mBarBjPadding();
        this.rceommendRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        this.tabelAdapter = new UsedDetailsTabelAdapter(this, this.labels);
        this.rceommendRecycler.setAdapter(this.tabelAdapter);
        ShadowDrawableUtil.setShadowDrawableCircle(this.paintBack, "#20000000", "#ffffff");
        ShadowDrawableUtil.setShadowDrawableCircle(this.wholeHouseClick, "#20000000", "#ffffff");
        ShadowDrawableUtil.setShadowDrawableRectangular(this.mapGpsClick, 8, "#20000000", "#ffffff");
        ShadowDrawableUtil.setShadowDrawableRectangular(this.wholeHouseListLayout, 8, "#20000000", "#ffffff");
        this.from = BottomSheetBehavior.from(this.rlList);
        this.from.setHideable(true);
        this.from.setPeekHeight(0);
        this.from.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View view, int i) {
                // The isHideable check makes the title swap run only on the first expansion. After
                // it the sheet can no longer be hidden by dragging, and its peek height equals the
                // full list height.
                if (i == BottomSheetBehavior.STATE_EXPANDED) {
                    if (MapViewActivity.this.from.isHideable()) {
                        Q.setAnimation(0.0f, 0.0f, 0.0f, -1.0f, 500L, MapViewActivity.this.districtTitleAni).setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }

                            @Override
                            public void onAnimationStart(Animation animation) {
                                MapViewActivity.this.houseTitle.setVisibility(View.VISIBLE);
                                Q.setAnimation(0.0f, 0.0f, -1.0f, 0.0f, 500L, MapViewActivity.this.houseTitle);
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                MapViewActivity.this.districtTitleLayout.setPadding(0, MapViewActivity.this.getResources().getDimensionPixelOffset(R.dimen._38dp), 0, 0);
                                MapViewActivity.this.districtTitleAni.setVisibility(View.INVISIBLE);
                                MapViewActivity.this.districtTitleAni.clearAnimation();
                            }
                        });
                        // setHideable(false) plus a peek equal to rlList's height keeps the sheet
                        // full-size after it is collapsed. mFinish restores hideable and a zero
                        // peek before hiding it.
                        MapViewActivity.this.from.setHideable(false);
                        MapViewActivity.this.from.setPeekHeight(MapViewActivity.this.rlList.getHeight());
                        MapViewActivity.this.houseRecycler.setNestedScrollingEnabled(false);
                    }
                } else if (i == BottomSheetBehavior.STATE_HIDDEN) {
                    if (!MapViewActivity.this.isHouseTitle && MapViewActivity.this.paintViewType) {
                        MapViewActivity.this.titleLl.setVisibility(View.VISIBLE);
                        MapViewActivity.this.screen.setVisibility(View.VISIBLE);
                        MapViewActivity.this.wholeHouseListLayout.setVisibility(View.VISIBLE);
                    }
                    MapViewActivity.this.districtTitleAni.setVisibility(View.VISIBLE);
                    MapViewActivity.this.districtTitleAni.clearAnimation();
                    MapViewActivity.this.houseTitle.clearAnimation();
                    MapViewActivity.this.positionLatLng = null;
                    MapViewActivity.this.upMarker();
                }
            }

            @Override
            public void onSlide(View view, float f) {
                if (MapViewActivity.this.isHouseTitle) {
                    MapViewActivity.this.titleLl.setVisibility(View.GONE);
                    MapViewActivity.this.screen.setVisibility(View.GONE);
                    MapViewActivity.this.wholeHouseListLayout.setVisibility(View.GONE);
                }
                // BottomSheetBehavior reports a slide offset of -1 when the sheet is fully hidden,
                // which ends marker-list mode.
                if (f == -1.0f) {
                    MapViewActivity.this.isHouseTitle = false;
                }
            }
        });
        this.scale = getResources().getDisplayMetrics().density;
        this.houseRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with the current type. onSucceed updates it through setType after tab
        // changes.
        this.houseMoreAdapter = new RecommendAdapter(this.houseListBeanData, this, this.type, 2);
        this.houseRecycler.setAdapter(this.houseMoreAdapter);
        this.houseMoreAdapter.setMyOnClickListener(new MyOnClickListener() {
            @Override
            public void onClicktr(View view, int i) {
                // The position indexes houseListBeanData, the same list the adapter holds. type
                // picks the detail screen; used houses start it directly, and the other two go
                // through LaunchUtil.launchPage.
                String id = MapViewActivity.this.houseListBeanData.get(i).getId();
                if (MapViewActivity.this.type == 2) {
                    Intent intent = new Intent(MapViewActivity.this.mActivity, UsedDetailsActivity.class);
                    intent.putExtra("id", id);
                    MapViewActivity.this.startActivity(intent);
                } else if (MapViewActivity.this.type == 1) {
                    Intent intent = new Intent(MapViewActivity.this.mActivity, RentDetailsActivity.class);
                    intent.putExtra("id", id);
                    LaunchUtil.launchPage(MapViewActivity.this.mActivity, intent);
                } else if (MapViewActivity.this.type == 3) {
                    Intent intent = new Intent(MapViewActivity.this.mActivity, NewDetailsActivity.class);
                    intent.putExtra("id", id);
                    LaunchUtil.launchPage(MapViewActivity.this.mActivity, intent);
                }
            }
        });

        this.paintView.setOnClickListener(new MyOnClickListener() {
            @Override
            public void onClicktr(View view, int i) {
                MapViewActivity.this.colerView();
            }
        });
        // A newly picked area moves the camera first. Several area points are fitted with
        // LatLngBounds, one point gets zoom 15, and with no points lngAreaText is the target.
        // Without a new area, group 1 is raised to 2 at zoom 15. All markers and yList are then
        // dropped, so houseMap redraws from scratch.
        this.screen.setOnMyClickListenter(new MyOnClickListener() {
            @Override
            public void onClicktr(View view, int i) {
                int index = 0;
                if (!TextUtils.isEmpty(MapViewActivity.this.screen.areaId) && !MapViewActivity.this.screen.areaId.equals(MapViewActivity.this.areaId)) {
                    MapViewActivity.this.areaId = MapViewActivity.this.screen.areaId;
                    if (MapViewActivity.this.screen.doubleList == null || MapViewActivity.this.screen.doubleList.size() <= 0) {
                        if (MapViewActivity.this.screen.lngAreaText != null) {
                            MapViewActivity.this.group_type = 1;
                            MapViewActivity.this.baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(15.0f).target(MapViewActivity.this.screen.lngAreaText).build()));
                        }
                    } else {
                        MapViewActivity.this.group_type = 2;
                        if (MapViewActivity.this.screen.doubleList.size() > 1) {
                            LatLngBounds.Builder builder = new LatLngBounds.Builder();
                            for (LatLng latLng : MapViewActivity.this.screen.doubleList) {
                                builder.include(latLng);
                            }
                            MapViewActivity.this.baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()));
                        } else {
                            LatLng areaLatLng = MapViewActivity.this.screen.doubleList.get(0);
                            MapViewActivity.this.baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(15.0f).target(areaLatLng).build()));
                        }
                    }
                } else if (MapViewActivity.this.group_type == 1) {
                    MapViewActivity.this.group_type = 2;
                    MapViewActivity.this.baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(15.0f).build()));
                }
                if (MapViewActivity.this.yList != null && MapViewActivity.this.yList.size() > 0) {
                    MapViewActivity.this.yList.clear();
                }
                if (MapViewActivity.this.overlays1 != null && MapViewActivity.this.overlays1.size() > 0) {
                    for (; index < MapViewActivity.this.overlays1.size(); index++) {
                        MapViewActivity.this.overlays1.get(index).remove();
                    }
                    MapViewActivity.this.overlays1.clear();
                }
                MapViewActivity.this.houseMap();
            }
        });

        this.screen.setOnSoftKeyClickListener(new MyOnClickListener() {
            @Override
            public void onClicktr(View view, int i) {
                // 525 and 526 come from the filter bar. 525 hides an open keyboard and restores
                // the rounded tab background, and 526 sets a plain white background.
                if (i == 525) {
                    if (SoftKeyUtils.isSoftShowing(MapViewActivity.this.baseActivity)) {
                        SoftKeyUtils.hideSystemSoftKeyboard(MapViewActivity.this.baseActivity);
                    }
                    MapViewActivity.this.screen.xqTabBackground.setBackgroundResource(R.drawable.white_fillet8_bgx);
                } else if (i == 526) {
                    MapViewActivity.this.screen.xqTabBackground.setBackgroundResource(R.color.white);
                }
            }
        });
        this.screenTowUp.setOnMyClickListenter(new MyOnClickListener() {
            @Override
            public void onClicktr(View view, int i) {
                // A changed list filter restarts at page 1, with isUsedList set back to true, and
                // clears the no-more-data state left by earlier paging.
                MapViewActivity.this.isUsedList = true;
                MapViewActivity.this.page = 1;
                MapViewActivity.this.lists(2003);
                if (MapViewActivity.this.refresh != null) {
                    MapViewActivity.this.refresh.resetNoMoreData();
                }
            }
        });
        this.screenTowUp.setOnSoftKeyClickListener(new MyOnClickListener() {
            @Override
            public void onClicktr(View view, int i) {
                if (i == 525 && SoftKeyUtils.isSoftShowing(MapViewActivity.this.baseActivity)) {
                    SoftKeyUtils.hideSystemSoftKeyboard(MapViewActivity.this.baseActivity);
                }
            }
        });
        setMap();
        usedSmart();
        // Swiping the new-house card down by more than 50px dismisses it
        this.newHouseLayoutDan.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    // The ACTION_DOWN Y is stored so that ACTION_UP can measure the swipe.
                    // Returning false for anything other than a long downward swipe lets the
                    // card's click still reach onClick.
                    MapViewActivity.this.newHouseLayoutGey = motionEvent.getY();
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP && motionEvent.getY() - MapViewActivity.this.newHouseLayoutGey > 50.0f) {
                    MapViewActivity.this.mFinish(2);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Both handlers keep the RefreshLayout so that onSucceed can finish the refresh or load-more
     * animation. Both set isUsedList to false for this one request.
     */
    public void usedSmart() {
        this.usedSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                MapViewActivity.this.refresh = refreshLayout;
                MapViewActivity.this.isUsedList = false;
                MapViewActivity.this.page = 1;
                MapViewActivity.this.lists(2003);
            }
        });
        this.usedSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                MapViewActivity.this.refresh = refreshLayout;
                MapViewActivity.this.isUsedList = false;
                MapViewActivity.this.page++;
                MapViewActivity.this.lists(2003);
            }
        });
    }

    /**
     * Turns the finished stroke into a map area. Each stroke point becomes a map coordinate, the
     * stroke's bounding rectangle r becomes the leftTop and rightBottom strings, group_type is set
     * to 3 and houseMap runs. paintViewType is already false here, so houseMap keeps this
     * rectangle instead of the screen bounds.
     */
    private void colerView() {
        if (this.paintView != null) {
            this.bitmapDian = null;
            this.baiduMap.clear();
            this.paintView.setVisibility(View.GONE);
            this.paintBackground.setVisibility(View.GONE);
            this.mLLRedrawLayout.setVisibility(View.VISIBLE);
            this.pts.clear();
            // floatsX and floatsY are read pairwise by index, so they must have the same length.
            for (int i = 0; i < this.paintView.floatsX.size(); i++) {
                Point point = new Point();
                point.set(Math.round(this.paintView.floatsX.get(i).floatValue()), Math.round(this.paintView.floatsY.get(i).floatValue()));
                this.pts.add(this.baiduMap.getProjection().fromScreenLocation(point));
            }
            // A polygon is only drawn with at least three points, though pts keeps whatever was
            // collected and onSucceed filters with it.
            if (this.pts.size() > 2) {
                this.baiduMap.addOverlay(new PolygonOptions().points(this.pts).stroke(new Stroke(4, -13602058)).fillColor(540046070));
            }
            Point topLeftPoint = new Point();
            topLeftPoint.x = (int) this.paintView.r.left;
            topLeftPoint.y = (int) this.paintView.r.top;
            LatLng topLeft = this.baiduMap.getProjection().fromScreenLocation(topLeftPoint);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            Point bottomRightPoint = new Point();
            bottomRightPoint.x = (int) this.paintView.r.right;
            bottomRightPoint.y = (int) this.paintView.r.bottom;
            LatLng bottomRight = this.baiduMap.getProjection().fromScreenLocation(bottomRightPoint);
            // Longitude comes first. A corner at latitude 30.5 and longitude 114.3 becomes
            // "114.3,30.5".
            this.leftLat = topLeft.longitude + "," + topLeft.latitude;
            this.rightLng = bottomRight.longitude + "," + bottomRight.latitude;
            this.group_type = 3;
            houseMap();
            this.wholeHouseClick.setVisibility(View.VISIBLE);
        }
        // The stroke buffers are emptied after each conversion, so the next drawing starts from no
        // points.
        this.paintView.floatsX.clear();
        this.paintView.floatsY.clear();
    }

    /**
     * Filter string for marker requests: the map bar's range, model and more-options codes joined
     * with no separator.
     */
    public String filter() {
        return this.screen.range + this.screen.rangeModel + this.screen.selectMore;
    }

    /**
     * The list filter adds an "o" section only when an order is chosen. For example, range1Order
     * "1" appends "o1" after the three codes.
     */
    private String filterTow() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.screenTowUp.range);
        sb.append(this.screenTowUp.rangeModel);
        sb.append(this.screenTowUp.selectMore);
        if (!TextUtils.isEmpty(this.screenTowUp.range1Order)) {
            sb.append("o");
            sb.append(this.screenTowUp.range1Order);
        }
        return sb.toString();
    }

    /**
     * Starts at zoom 12 and centres on the stored "city_lat_lng", falling back to the Constants
     * coordinates when nothing of type LatLng is stored. yList is created here, so setMap must run
     * before anything reads it.
     */
    private void setMap() {
        this.mMap.showZoomControls(false);
        this.mMap.showScaleControl(false);
        this.baiduMap = this.mMap.getMap();
        this.baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        this.baiduMap.setMyLocationEnabled(true);
        this.baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(12.0f).build()));
        this.baiduMap.setCompassEnable(false);
        this.yList = new ArrayList();
        Object obj = PreferencesUtil.get(this.mActivity, "city_lat_lng", LatLng.class);
        if (obj instanceof LatLng) {
            this.latLng = (LatLng) obj;
        } else {
            this.latLng = new LatLng(Constants.LATITUDE, Constants.LONGITUDE);
        }
        this.baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(this.latLng));
        this.baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Returning true consumes the tap so the map does no default handling of the
                // marker.
                if (MapViewActivity.this.yList == null || MapViewActivity.this.yList.size() <= 0) {
                    return true;
                }
                MapViewActivity.this.positionLatLng = marker.getPosition();
                MapViewActivity.this.baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(MapViewActivity.this.positionLatLng));
                // The tapped marker is matched to a bean by latitude alone. The first bean in
                // yList with an equal latitude wins, and longitude is never compared.
                for (int index = 0; index < MapViewActivity.this.yList.size(); index++) {
                    MapViewBean mapViewBean = MapViewActivity.this.yList.get(index);
                    double latitude = mapViewBean.getLatitude();
                    if (MapViewActivity.this.positionLatLng.latitude == latitude) {
                        MapViewActivity.this.district_id = mapViewBean.getDistrict_id();
                        if (!MapViewActivity.this.districtIdList.contains(MapViewActivity.this.district_id)) {
                            MapViewActivity.this.districtIdList.add(MapViewActivity.this.district_id);
                        }
                        // Group 1 tap: the marker is rebuilt with positionLatLng already set, so
                        // generateCacheKey picks its selected icon. The map zooms to 16.1 and the
                        // next level is loaded: 2, or 3 for new houses.
                        if (MapViewActivity.this.group_type == 1) {
                            for (int j = 0; j < MapViewActivity.this.overlays1.size(); j++) {
                                Marker overlayMarker = MapViewActivity.this.overlays1.get(j);
                                if (overlayMarker == marker) {
                                    overlayMarker.remove();
                                    MapViewActivity.this.overlays1.remove(overlayMarker);
                                    break;
                                }
                            }
                            marker.remove();
                            MapViewActivity.this.mMarker = (Marker) MapViewActivity.this.baiduMap.addOverlay(MapViewActivity.this.mapViewRefresh(mapViewBean));
                            MapViewActivity.this.overlays1.add(MapViewActivity.this.mMarker);
                            MapViewActivity.this.baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(16.1f).build()));
                            if (MapViewActivity.this.type == 3) {
                                MapViewActivity.this.mapIs17 = true;
                                MapViewActivity.this.group_type = 3;
                            } else {
                                MapViewActivity.this.group_type = 2;
                            }
                            MapViewActivity.this.houseMap();
                            return true;
                        } else if (MapViewActivity.this.group_type == 2) {
                            for (int j = 0; j < MapViewActivity.this.overlays1.size(); j++) {
                                Marker overlayMarker = MapViewActivity.this.overlays1.get(j);
                                if (overlayMarker == marker) {
                                    overlayMarker.remove();
                                    MapViewActivity.this.overlays1.remove(overlayMarker);
                                    break;
                                }
                            }
                            marker.remove();
                            MapViewActivity.this.mMarker = (Marker) MapViewActivity.this.baiduMap.addOverlay(MapViewActivity.this.mapViewRefresh(mapViewBean));
                            MapViewActivity.this.overlays1.add(MapViewActivity.this.mMarker);
                            MapViewActivity.this.mapIs17 = true;
                            MapViewActivity.this.baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(18.0f).build()));
                            MapViewActivity.this.group_type = 3;
                            MapViewActivity.this.houseMap();
                            return true;
                        } else {
                            // Group 3 tap opens the houses of this district. upMarker first
                            // redraws the previously selected marker unselected, then this bean
                            // becomes the selection. For new houses lists(2003) fills the card.
                            // For other types, a sheet already showing its title returns early,
                            // leaving the list and marker as they are.
                            MapViewActivity.this.upMarker();
                            MapViewActivity.this.mapMarkerBean = mapViewBean;
                            MapViewActivity.this.count = mapViewBean.getCount();
                            MapViewActivity.this.houseRecycler.setNestedScrollingEnabled(true);
                            MapViewActivity.this.wholeHouseListLayout.setVisibility(View.GONE);
                            MapViewActivity.this.page = 1;
                            MapViewActivity.this.isHouseTitle = true;
                            if (MapViewActivity.this.type == 3) {
                                // The \r separators let SpanUtil colour the count separately where
                                // this text is shown.
                                MapViewActivity.this.ssbStr = "实际共找到\r" + MapViewActivity.this.count + "\r个楼盘";
                                MapViewActivity.this.lists(2003);
                            } else {
                                MapViewActivity.this.ssbStr = "实际共找到\r" + MapViewActivity.this.count + "\r套房源";
                                if (MapViewActivity.this.houseTitle.getVisibility() == View.VISIBLE) {
                                    return true;
                                }
                                if (MapViewActivity.this.type == 1) {
                                    MapViewActivity.this.screenTowUp.setTextType("租房", 2);
                                } else {
                                    MapViewActivity.this.screenTowUp.setTextType("二手房", 2);
                                }
                                MapViewActivity.this.initUpAssignment();
                                if (MapViewActivity.this.refresh != null) {
                                    MapViewActivity.this.refresh.setNoMoreData(false);
                                }
                                MapViewActivity.this.lists(2003);
                                MapViewActivity.this.from.setPeekHeight(MapViewActivity.this.rlList.getHeight() / 2);
                                MapViewActivity.this.from.setState(BottomSheetBehavior.STATE_COLLAPSED);
                            }
                            if (MapViewActivity.this.titleLl.getVisibility() == View.VISIBLE) {
                                MapViewActivity.this.titleLl.setVisibility(View.GONE);
                                MapViewActivity.this.screen.setVisibility(View.GONE);
                            }
                            // After the list request the tapped marker is swapped for a red
                            // selected one, and the sheet's title becomes the district name.
                            MapViewActivity.this.mClearAllCache();
                            for (int j = 0; j < MapViewActivity.this.overlays1.size(); j++) {
                                Marker overlayMarker = MapViewActivity.this.overlays1.get(j);
                                if (overlayMarker == marker) {
                                    overlayMarker.remove();
                                    MapViewActivity.this.overlays1.remove(overlayMarker);
                                    break;
                                }
                            }
                            marker.remove();
                            MapViewActivity.this.mMarker = (Marker) MapViewActivity.this.baiduMap.addOverlay(MapViewActivity.this.mapViewRefresh(mapViewBean));
                            MapViewActivity.this.overlays1.add(MapViewActivity.this.mMarker);
                            MapViewActivity.this.houseTitle.setTitle(mapViewBean.getDistrict_name());
                            return true;
                        }
                    }
                }
                return true;
            }
        });
        this.baiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {
                MapViewActivity.this.reason = i;
            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // Only changes started by a gesture regroup the markers; any other reason leaves
                // the grouping as it is. Zoom up to 14 gives group 1. Above 14 up to 17 gives
                // group 2, or group 3 for new houses. Above 17 gives group 3. For example, a pinch
                // to 15.5 on the used-house tab requests group 2. No regrouping happens while a
                // drawn area is active.
                if (MapViewActivity.this.reason == BaiduMap.OnMapStatusChangeListener.REASON_GESTURE) {
                    // A drawn area fixes the markers to the polygon, so gestures only move the map
                    // until the area is cleared.
                    if (MapViewActivity.this.pts == null || MapViewActivity.this.pts.size() <= 0) {
                        float zoom = mapStatus.zoom;
                        if (((double) zoom) <= 14.0d) {
                            MapViewActivity.this.mapIs17 = true;
                            if (MapViewActivity.this.group_type != 1) {
                                MapViewActivity.this.group_type = 1;
                                MapViewActivity.this.mClearAllCache();
                                MapViewActivity.this.houseMap();
                            }
                        } else if (((double) zoom) > 14.0d && ((double) zoom) <= 17.0d) {
                            MapViewActivity.this.mapIs17 = true;
                            if (MapViewActivity.this.type == 3) {
                                MapViewActivity.this.group_type = 3;
                                MapViewActivity.this.mClearAllCache();
                                MapViewActivity.this.houseMap();
                            } else if (MapViewActivity.this.group_type != 2) {
                                MapViewActivity.this.group_type = 2;
                                MapViewActivity.this.mClearAllCache();
                                MapViewActivity.this.houseMap();
                            }
                        } else if (((double) zoom) > 17.0d) {
                            // Above zoom 17 the markers are always refetched, even when already in
                            // group 3, so panning at close zoom loads the districts now in view.
                            // Groups 1 and 2 refetch only when the group changes, except that new
                            // houses refetch on every gesture in the middle range.
                            MapViewActivity.this.group_type = 3;
                            MapViewActivity.this.mClearAllCache();
                            MapViewActivity.this.houseMap();
                        }
                    }
                }
            }
        });
        this.baiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                // After the map has loaded, the 800 ms delay runs initTab. Selecting a tab there
                // calls setMyTab and then houseMap, which sends the first marker request. houseMap
                // runs directly only when getIntent returns null.
                MapViewActivity.this.popupShou();
                MapViewActivity.this.mapLoadHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = MapViewActivity.this.getIntent();
                        if (intent != null) {
                            MapViewActivity.this.type = intent.getIntExtra("type", 2);
                            MapViewActivity.this.isCreate = 1;
                            MapViewActivity.this.initTab();
                            return;
                        }
                        MapViewActivity.this.houseMap();
                    }
                }, 800);
            }
        });
    }

    /**
     * Replaces the marker stored in mMarker with one freshly rendered from mapMarkerBean. Callers
     * change or null positionLatLng first, so the new icon is normally the unselected or viewed
     * one. Does nothing unless both a bean and a marker are stored.
     */
    private void upMarker() {
        Marker marker;
        if (this.mapMarkerBean != null && (marker = this.mMarker) != null) {
            for (int i = 0; i < this.overlays1.size(); i++) {
                Marker overlayMarker = this.overlays1.get(i);
                if (overlayMarker == marker) {
                    overlayMarker.remove();
                    this.overlays1.remove(overlayMarker);
                    break;
                }
            }
            this.mMarker.remove();
            this.mMarker = null;
            Marker refreshedMarker = (Marker) this.baiduMap.addOverlay(mapViewRefresh(this.mapMarkerBean));
            this.overlays1.add(refreshedMarker);
        }
    }

    /**
     * Any exception from CleanDataUtils.clearAllCache is printed and otherwise ignored, so a
     * failed cleanup never stops a map update.
     */
    private void mClearAllCache() {
        try {
            CleanDataUtils.clearAllCache(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the whole display, not the map view, inset by 100 px left and right and 200 px top and
     * bottom. On a 1080×2340 display the corners are (100,200) and (980,2140), converted to map
     * coordinates and stored in the same "longitude,latitude" form as in colerView.
     */
    public void initPoint() {
        Point point = new Point();
        point.x = 100;
        point.y = 200;
        LatLng topLeft = this.baiduMap.getProjection().fromScreenLocation(point);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        Point bottomRightPoint = new Point();
        bottomRightPoint.x = displayMetrics.widthPixels - 100;
        bottomRightPoint.y = displayMetrics.heightPixels - 200;
        LatLng bottomRight = this.baiduMap.getProjection().fromScreenLocation(bottomRightPoint);
        this.leftLat = topLeft.longitude + "," + topLeft.latitude;
        this.rightLng = bottomRight.longitude + "," + bottomRight.latitude;
    }

    /**
     * Removes the previous circle and icon, then centres on the fixed Constants coordinates and
     * draws a filled circle of radius 80 with the location icon on top. Both overlays are kept so
     * the next call can remove them.
     */
    public void mapDian() {
        if (this.bitmapDian == null) {
            this.bitmapDian = BitmapDescriptorFactory.fromResource(R.mipmap.icon_city_my_assets);
        }
        if (this.overlay != null) {
            this.overlay.remove();
        }
        if (this.addOverlay != null) {
            this.addOverlay.remove();
        }
        LatLng location = new LatLng(Constants.LATITUDE, Constants.LONGITUDE);
        this.baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(location));
        CircleOptions circleOptions = new CircleOptions().fillColor(540585471).center(location).radius(80);
        this.addOverlay = this.baiduMap.addOverlay(circleOptions);
        MarkerOptions markerOptions = new MarkerOptions().position(location).icon(this.bitmapDian).draggable(false);
        this.overlay = this.baiduMap.addOverlay(markerOptions);
        this.mMap.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        // Baidu's MapView needs these lifecycle calls forwarded to manage its rendering.
        this.mMap.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        this.mMap.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Pending startup callbacks are removed first, so the delayed initTab cannot run against a
        // destroyed map. mMap is set to null after onDestroy.
        this.mapLoadHandler.removeCallbacksAndMessages(null);
        this.mMap.onDestroy();
        this.mMap = null;
        super.onDestroy();
    }

    /**
     * Mode 2 slides the new-house card down and hides it when the animation ends, restores the
     * search bar unless drawing mode is open, and redraws the selected marker unselected. Any
     * other mode closes the house sheet instead. Both paths end marker-list mode.
     */
    private void mFinish(int mode) {
        if (mode == 2) {
            Q.setAnimation(0.0f, 0.0f, 0.0f, 1.0f, 500L, this.newHouseLayoutDan).setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    MapViewActivity.this.newHouseLayoutDan.clearAnimation();
                    MapViewActivity.this.newHouseLayoutDan.setVisibility(View.GONE);
                }
            });
            if (this.paintViewType) {
                this.titleLl.setVisibility(View.VISIBLE);
                this.screen.setVisibility(View.VISIBLE);
                this.wholeHouseListLayout.setVisibility(View.VISIBLE);
            }
            this.positionLatLng = null;
            upMarker();
        } else {
            // BottomSheetBehavior only enters STATE_HIDDEN while hideable, so hideable and the
            // zero peek must be restored before setState. This also undoes the settings from the
            // first expansion.
            this.from.setHideable(true);
            this.from.setPeekHeight(0);
            this.from.setState(BottomSheetBehavior.STATE_HIDDEN);
            this.houseTitle.clearAnimation();
            this.houseTitle.setVisibility(View.GONE);
            this.districtTitleLayout.setPadding(0, 0, 0, 0);
            this.screenTowUp.eliminate();
        }
        this.isHouseTitle = false;
    }

    /**
     * Leaves drawing mode. It restores the buttons and search bar, closes the card (new houses) or
     * the sheet, clears the map, pts, bounds and id, and regroups by the current zoom with the
     * same thresholds as the gesture listener. Unlike the gesture path, it always refetches.
     */
    private void mPaintBack() {
        this.paintViewType = true;
        this.paintBackground.setVisibility(View.GONE);
        this.paintView.setVisibility(View.GONE);
        this.mLLRedrawLayout.setVisibility(View.GONE);
        this.paintBack.setVisibility(View.GONE);
        this.wholeHouseListLayout.setVisibility(View.VISIBLE);
        this.mapGpsClick.setVisibility(View.VISIBLE);
        this.wholeHouseClick.setVisibility(View.GONE);
        this.titleLl.setVisibility(View.VISIBLE);
        this.screen.setVisibility(View.VISIBLE);
        if (this.type == 3) {
            mFinish(2);
        } else {
            mFinish(3);
        }
        this.bitmapDian = null;
        this.baiduMap.clear();
        this.pts.clear();
        this.leftLat = "";
        this.rightLng = "";
        this.id = "";
        float zoom = this.baiduMap.getMapStatus().zoom;
        if (((double) zoom) <= 14.0d) {
            this.mapIs17 = true;
            this.group_type = 1;
            houseMap();
        } else if (((double) zoom) > 14.0d && ((double) zoom) <= 17.0d) {
            this.mapIs17 = true;
            if (this.type == 3) {
                this.group_type = 3;
                houseMap();
            } else {
                this.group_type = 2;
                houseMap();
            }
        } else if (((double) zoom) > 17.0d) {
            this.group_type = 3;
            houseMap();
        }
    }

    /**
     * Back (acted on at ACTION_DOWN) closes the top layer first: the list fragment, then
     * the new-house card, then the list sheet or drawing mode while the search bar is hidden. Only
     * with the search bar visible does it finish the activity.
     */
    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        if (i != KeyEvent.KEYCODE_BACK || keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
            return super.onKeyDown(i, keyEvent);
        }
        if (this.frameLayout.getVisibility() == View.VISIBLE) {
            this.frameLayout.setVisibility(View.GONE);
        } else if (this.newHouseLayoutDan.getVisibility() == View.VISIBLE) {
            mFinish(2);
        } else if (this.titleLl.getVisibility() != View.VISIBLE) {
            if (this.isHouseTitle) {
                mFinish(0);
            } else {
                mPaintBack();
            }
        } else {
            finish();
        }
        return true;
    }

    /**
     * The first call creates the fragment with type and mode: 0 from the whole-list button, 1
     * from the drawn-area summary. Later calls only pass the new values through setType.
     * commitAllowingStateLoss avoids an exception if this runs after the state has been saved.
     */
    private void mListHouse(int mode) {
        this.frameLayout.setVisibility(View.VISIBLE);
        if (this.fragmentManager == null) {
            this.fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = this.fragmentManager.beginTransaction();
            if (this.viewFragment == null) {
                this.viewFragment = MapViewFragment.newInstance(this.type, mode);
                transaction.add(R.id.frame_layout, this.viewFragment);
            } else {
                transaction.show(this.viewFragment);
            }
            transaction.commitAllowingStateLoss();
            return;
        }
        if (this.viewFragment != null) {
            this.viewFragment.setType(this.type, mode);
        }
    }

    private void initTab() {
        // The selection listener is added before any tab exists. TabLayout selects the first tab
        // added to an empty layout, so onTabSelected already runs once here with isCreate 1,
        // keeping the intent's type.
        this.myTab.removeAllTabs();
        this.myTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                onTabSelected(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                TextView textView = (TextView) customView.findViewById(R.id.picture_xg);
                ImageView imageView = (ImageView) customView.findViewById(R.id.tab_line);
                textView.setTextSize(16.0f);
                textView.getPaint().setStyle(Paint.Style.FILL);
                imageView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                TextView textView = (TextView) customView.findViewById(R.id.picture_xg);
                ImageView imageView = (ImageView) customView.findViewById(R.id.tab_line);
                textView.setTextSize(18.0f);
                TextPaint paint = textView.getPaint();
                paint.setStrokeWidth(1.0f);
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                imageView.setVisibility(View.VISIBLE);
                String tabTitle = textView.getText().toString();
                if (tabTitle.equals("新房")) {
                    // Entering the new-house tab zooms out to 15 when the map is closer, so
                    // new-house markers start at the district level.
                    if (MapViewActivity.this.baiduMap.getMapStatus().zoom > 15.0f) {
                        MapViewActivity.this.baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(15.0f).build()));
                    }
                    if (MapViewActivity.this.isCreate != 1) {
                        MapViewActivity.this.type = 3;
                    }
                    MapViewActivity.this.setMyTab(MapViewActivity.this.type);
                } else if (tabTitle.equals("二手房")) {
                    if (MapViewActivity.this.isCreate != 1) {
                        MapViewActivity.this.type = 2;
                    }
                    MapViewActivity.this.setMyTab(MapViewActivity.this.type);
                } else if (tabTitle.equals("租房")) {
                    if (MapViewActivity.this.isCreate != 1) {
                        MapViewActivity.this.type = 1;
                    }
                    MapViewActivity.this.setMyTab(MapViewActivity.this.type);
                }
                MapViewActivity.this.isCreate = 0;
            }
        });
        List tabTitles = new ArrayList();
        tabTitles.add("二手房");
        tabTitles.add("租房");
        // The new-house tab is left out only when the stored new_house_module_status equals "0".
        if (!TextUtils.equals((String) PreferencesUtil.get(this, "new_house_module_status", ""), "0")) {
            tabTitles.add("新房");
        }
        for (int i = 0; i < tabTitles.size(); i++) {
            TabLayout.Tab newTab = this.myTab.newTab();
            View inflate = View.inflate(this, R.layout.tab_new_details, null);
            ((TextView) inflate.findViewById(R.id.picture_xg)).setText((CharSequence) tabTitles.get(i));
            newTab.setCustomView(inflate);
            this.myTab.addTab(newTab);
        }
        // Tab index follows the order added above: used 0, rent 1, new 2. A type of 3 without the
        // new-house tab gets no explicit selection and keeps the first tab selected automatically.
        if (this.type == 2) {
            this.myTab.getTabAt(0).select();
        } else if (this.type == 1) {
            this.myTab.getTabAt(1).select();
        } else if (this.type == 3 && tabTitles.size() > 2) {
            this.myTab.getTabAt(2).select();
        }
    }

    /**
     * Called on each tab change. It resets the map filter bar, drops the selection, the location
     * icon, every overlay and yList, labels the bar with the new kind and fetches the markers
     * again.
     */
    public void setMyTab(int tabType) {
        this.screen.eliminate();
        this.positionLatLng = null;
        this.bitmapDian = null;
        this.baiduMap.clear();
        this.yList.clear();
        mClearAllCache();
        switch (tabType) {
            case 1:
                this.screen.setTextType("租房", 1);
                break;
            case 2:
                this.screen.setTextType("二手房", 1);
                break;
            case 3:
                this.screen.setTextType("新房", 1);
                break;
        }
        houseMap();
    }

    /**
     * Renders a bean's label as in updateMarkerViewContent, but with no red selected style and "套"
     * as the only unit. It sets the result on mMarker, then forgets both mMarker and
     * mapMarkerBean.
     */
    private void mapViewRefresh2(MapViewBean mapViewBean) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.item_map_marker_house, (ViewGroup) null);
        StringBuilder sb = new StringBuilder();
        sb.append(mapViewBean.getDistrict_name());
        if (this.group_type != 3) {
            sb.append("\n");
        }
        if (this.type != 3 || this.group_type != 3) {
            sb.append(mapViewBean.getCount());
            sb.append("套");
        }
        TextView textView = (TextView) inflate.findViewById(R.id.marker_text);
        textView.setText(sb.toString());
        if (this.group_type == 3) {
            ImageView imageView = (ImageView) inflate.findViewById(R.id.jt_image);
            String beanDistrictId = mapViewBean.getDistrict_id();
            if (this.districtIdList.contains(beanDistrictId)) {
                textView.setBackgroundResource(R.drawable.able12_grey);
                imageView.setImageResource(R.mipmap.icon_to_view);
            } else {
                textView.setBackgroundResource(R.drawable.able12);
                imageView.setImageResource(R.mipmap.icon_jiantoul);
            }
        } else {
            textView.setBackgroundResource(R.drawable.bule_20dp);
        }
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromView(inflate);
        if (this.mMarker != null) {
            this.mMarker.setIcon(descriptor);
            this.mMarker = null;
        }
        descriptor.clearCache();
        this.mapMarkerBean = null;
    }

    /**
     * Marker options for one bean at its coordinates, with zIndex 7. An icon already cached under
     * the same key is reused, so identical labels in the same state share one bitmap.
     */
    private MarkerOptions mapViewRefresh(MapViewBean mapViewBean) {
        LatLng markerLatLng = new LatLng(mapViewBean.getLatitude(), mapViewBean.getLongitude());
        mapViewBean.getLatitude();
        String cacheKey = generateCacheKey(mapViewBean);
        BitmapDescriptor bitmapDescriptor = bitmapDescriptorCache.get(cacheKey);
        if (bitmapDescriptor == null) {
            View markerView = createMarkerView(mapViewBean);
            bitmapDescriptor = BitmapDescriptorFactory.fromView(markerView);
            bitmapDescriptorCache.put(cacheKey, bitmapDescriptor);
            // The view is inflated without a parent, so the detach step only matters if it was
            // ever attached.
            if (markerView != null) {
                ViewParent parent = markerView.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(markerView);
                }
            }
        }
        return new MarkerOptions().position(markerLatLng).icon(bitmapDescriptor).zIndex(7).draggable(false);
    }

    /**
     * The key must change exactly when the rendered icon would change, so its state branches
     * mirror updateMarkerViewContent. Changing one without the other shows stale cached icons.
     * Example: group 2, type 2, name "A", count "12", not selected or listed gives
     * "2_2_A_12_normal".
     */
    private String generateCacheKey(MapViewBean mapViewBean) {
        StringBuilder sb = new StringBuilder();
        sb.append(this.group_type).append("_").append(this.type).append("_").append(mapViewBean.getDistrict_name()).append("_").append(mapViewBean.getCount()).append("_");
        if (this.group_type == 3) {
            String beanDistrictId = mapViewBean.getDistrict_id();
            if (this.positionLatLng != null && this.positionLatLng.latitude == mapViewBean.getLatitude() && TextUtils.equals(this.district_id, beanDistrictId)) {
                sb.append("selected");
            } else if (this.districtIdList.contains(beanDistrictId)) {
                sb.append("viewed");
            } else {
                sb.append("normal");
            }
        } else if (this.positionLatLng != null && this.positionLatLng.latitude == mapViewBean.getLatitude()) {
            sb.append("selected");
        } else if (containsInDoubleList(mapViewBean.getLatitude())) {
            sb.append("selected_in_list");
        } else {
            sb.append("normal");
        }
        return sb.toString();
    }

    /**
     * Group 3 uses the house marker layout with an arrow image, and groups 1 and 2 use the
     * district layout.
     */
    private View createMarkerView(MapViewBean mapViewBean) {
        View inflate;
        if (this.group_type == 3) {
            inflate = LayoutInflater.from(this).inflate(R.layout.item_map_marker_house, (ViewGroup) null);
        } else {
            inflate = LayoutInflater.from(this).inflate(R.layout.item_map_marker_district, (ViewGroup) null);
        }
        updateMarkerViewContent(inflate, mapViewBean);
        return inflate;
    }

    /**
     * Text is the name, then a line break for groups 1 and 2, then the count. New houses show "个"
     * in groups 1 and 2 and no count in group 3, while other types always add "套". Type 2 in group
     * 3 with name "A" and count "5" gives "A5套". Group 3 backgrounds are red when selected, grey
     * when viewed, otherwise default; other groups are red when selected or in the area list,
     * otherwise blue.
     */
    private void updateMarkerViewContent(View view, MapViewBean mapViewBean) {
        StringBuilder sb = new StringBuilder();
        sb.append(mapViewBean.getDistrict_name());
        if (this.group_type != 3) {
            sb.append("\n");
        }
        if (this.type == 3) {
            if (this.group_type != 3) {
                sb.append(mapViewBean.getCount());
                sb.append("个");
            }
        } else {
            sb.append(mapViewBean.getCount());
            sb.append("套");
        }
        TextView textView = (TextView) view.findViewById(R.id.marker_text);
        textView.setText(sb.toString());
        if (this.group_type == 3) {
            ImageView imageView = (ImageView) view.findViewById(R.id.jt_image);
            String beanDistrictId = mapViewBean.getDistrict_id();
            if (this.positionLatLng != null && this.positionLatLng.latitude == mapViewBean.getLatitude() && TextUtils.equals(this.district_id, beanDistrictId)) {
                textView.setBackgroundResource(R.drawable.red_dian);
                imageView.setImageResource(R.mipmap.icon_jiantouh);
            } else if (this.districtIdList.contains(beanDistrictId)) {
                textView.setBackgroundResource(R.drawable.able12_grey);
                imageView.setImageResource(R.mipmap.icon_to_view);
            } else {
                textView.setBackgroundResource(R.drawable.able12);
                imageView.setImageResource(R.mipmap.icon_jiantoul);
            }
        } else if (this.positionLatLng == null || this.positionLatLng.latitude != mapViewBean.getLatitude()) {
            if (!containsInDoubleList(mapViewBean.getLatitude())) {
                textView.setBackgroundResource(R.drawable.bule_20dp);
            } else {
                textView.setBackgroundResource(R.drawable.red_20dp);
            }
        } else {
            textView.setBackgroundResource(R.drawable.red_20dp);
        }
    }

    /**
     * Compares latitude only, by exact equality. A null area list counts as no match.
     */
    private boolean containsInDoubleList(double latitude) {
        if (this.screen.doubleList != null) {
            for (int i = 0; i < this.screen.doubleList.size(); i++) {
                if (this.screen.doubleList.get(i).latitude == latitude) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Below zoom 17, rent and used houses clear the whole map before drawing; new houses clear
     * only below 15. Otherwise the new markers are added next to existing ones. baiduMap.clear
     * also removes the drawn polygon and location circle. An empty or null list changes nothing.
     */
    private void initRefresh(List<MapViewBean> list) {
        if (list != null && list.size() > 0 && this.baiduMap != null) {
            float zoom = this.baiduMap.getMapStatus().zoom;
            if (((double) zoom) < 17.0d) {
                if (this.type <= 2) {
                    this.baiduMap.clear();
                    this.overlays1.clear();
                } else if (((double) zoom) < 15.0d) {
                    this.baiduMap.clear();
                    this.overlays1.clear();
                }
            }
            for (int i = 0; i < list.size(); i++) {
                this.overlays1.add((Marker) this.baiduMap.addOverlay(mapViewRefresh(list.get(i))));
            }
        }
    }

    /**
     * Copies price, layout and more-option selections from the map bar to the list bar, so
     * filterTow matches the map's filter. It must run before lists when a list is opened from the
     * map.
     */
    private void initUpAssignment() {
        if (this.screen != null) {
            this.screenTowUp.setPriceAssignment(this.screen.valueListPrice, this.screen.valueDListPrice, this.screen.smallMMPrice, this.screen.largeMMPrice, this.screen.smallLevelPrice, this.screen.largeLevelPrice);
            this.screenTowUp.setModeAssignment(this.screen.valueListHouseType, this.screen.valueDListHouseType, this.screen.smallMMModel, this.screen.largeMMModel, this.screen.smallMMLeveModel, this.screen.largeMMLeveModel);
            this.screenTowUp.setMoreAssignment(this.screen.valueListHouseTypePosition, this.screen.valueDListStatusPosition, this.screen.valueDListProgressPosition, this.screen.valueDListLabelPosition, this.screen.valueDListUseTypePosition, this.screen.valueDListReportStatusPosition, this.screen.valueDListTimePosition, this.screen.valueDListAcreagePosition, this.screen.noodlesMMSmall, this.screen.noodlesMMLarge, this.screen.valueDListLevelPosition, this.screen.valueDListTagTypePosition);
        }
    }

    public void houseMap() {
        Request request;
        // Group 3 requests only the area on screen, unless drawing mode keeps the rectangle from
        // colerView. Lower groups send blank bounds.
        if (this.group_type == 3) {
            if (this.paintViewType) {
                initPoint();
            }
        } else {
            this.leftLat = "";
            this.rightLng = "";
        }
        // TreeMap keeps the parameters in key order. New houses omit type, because the new-house
        // endpoint is chosen by URL alone.
        Map treeMap = new TreeMap();
        if (this.type == 3) {
            request = NoHttp.createJsonObjectRequest("https://api.housemap.example//api/loupan/visibleData", RequestMethod.POST);
        } else {
            treeMap.put("type", Integer.valueOf(this.type));
            request = NoHttp.createJsonObjectRequest("https://api.housemap.example//api/house_sale/visibleDistrict", RequestMethod.POST);
        }
        treeMap.put("group_type", Integer.valueOf(this.group_type));
        treeMap.put("leftTop", this.leftLat);
        treeMap.put("rightBottom", this.rightLng);
        treeMap.put("filter", filter());
        Logger.e("哈哈====" + gson.toJson(treeMap).toString());
        // The reply comes back to onSucceed with code 2029.
        HttpServer.getInstance().add(this, request, treeMap, this, 2029, false, true, null, null);
    }

    /**
     * Loads the houses for district_id; the request code (2003 or 2004) is handed back to onSucceed.
     * New houses send only the id and get one record back instead of a page.
     */
    private void lists(int what) {
        Request request;
        Map treeMap = new TreeMap();
        if (this.type == 3) {
            request = NoHttp.createJsonObjectRequest("https://api.housemap.example//api/loupan/mapInfo", RequestMethod.POST);
            treeMap.put("id", this.district_id);
        } else {
            request = NoHttp.createJsonObjectRequest("https://api.housemap.example//api/house_sale/mapHouseList", RequestMethod.POST);
            treeMap.put("group_type", Integer.valueOf(this.group_type));
            treeMap.put("type", Integer.valueOf(this.type));
            treeMap.put("page", Integer.valueOf(this.page));
            treeMap.put("community_id", this.district_id);
            treeMap.put("leftTop", this.leftLat);
            treeMap.put("rightBottom", this.rightLng);
            treeMap.put("filter", filterTow());
        }
        Logger.e("======:" + gson.toJson(treeMap));
        HttpServer.getInstance().add(this, request, treeMap, this, what, this.isUsedList, true, null, null);
    }

    @Override
    public void onSucceed(int what, Response<JSONObject> response) throws JSONException {
        // isErrcode examines the reply, and only a JSONObject result is processed. popupDismiss
        // and the isUsedList reset at the end run for every reply.
        Object data = isErrcode("地图找房", what, response.get());
        if (data != null && data instanceof JSONObject) {
            JSONObject jsonObject = (JSONObject) data;
            JSONArray list = mJSONArray(jsonObject, "list");
            if (what == 2029) {
                if (list != null) {
                    // Groups 1 and 2 replace all markers on each reply. Group 3 replaces them only
                    // on the first reply after mapIs17 was set, so later group-3 replies, for
                    // example after panning, keep the old markers and add the new districts.
                    if (this.group_type != 3) {
                        this.yList.clear();
                        for (int index = 0; index < this.overlays1.size(); index++) {
                            this.overlays1.get(index).remove();
                        }
                        this.overlays1.clear();
                    } else if (this.mapIs17) {
                        this.mapIs17 = false;
                        this.yList.clear();
                        for (int index = 0; index < this.overlays1.size(); index++) {
                            this.overlays1.get(index).remove();
                        }
                        this.overlays1.clear();
                    }
                    this.beanList.clear();
                    StringBuilder idBuilder = new StringBuilder();
                    int totalCount = 0;
                    for (int index = 0; index < list.length(); index++) {
                        MapViewBean mapViewBean = this.gson.fromJson(list.getJSONObject(index).toString(), MapViewBean.class);
                        LatLng beanLatLng = new LatLng(mapViewBean.getLatitude(), mapViewBean.getLongitude());
                        String beanDistrictId = mapViewBean.getDistrict_id();
                        // With no drawn area every new district is kept. With one, only districts
                        // inside the polygon are kept, and their ids are joined and their counts
                        // summed. Districts A (count "3") and B (count "4") inside give id "A,B"
                        // and totalCount 7.
                        if (this.pts.size() <= 0) {
                            // Skip districts that are already on the map
                            boolean exists = false;
                            for (int j = 0; j < this.yList.size(); j++) {
                                if (TextUtils.equals(beanDistrictId, this.yList.get(j).getDistrict_id())) {
                                    exists = true;
                                    break;
                                }
                            }
                            if (!exists) {
                                this.yList.add(mapViewBean);
                                this.beanList.add(mapViewBean);
                            }
                        } else if (SpatialRelationUtil.isPolygonContainsPoint(this.pts, beanLatLng)) {
                            boolean exists = false;
                            for (int j = 0; j < this.yList.size(); j++) {
                                if (TextUtils.equals(beanDistrictId, this.yList.get(j).getDistrict_id())) {
                                    exists = true;
                                    break;
                                }
                            }
                            if (!exists) {
                                this.yList.add(mapViewBean);
                                this.beanList.add(mapViewBean);
                                if (!TextUtils.isEmpty(idBuilder)) {
                                    idBuilder.append(",");
                                }
                                idBuilder.append(beanDistrictId);
                                String beanCount = mapViewBean.getCount();
                                // A count that Q.isNum rejects adds nothing to the total.
                                if (Q.isNum(beanCount)) {
                                    totalCount += Integer.parseInt(beanCount);
                                }
                            }
                        }
                    }
                    initRefresh(this.beanList);
                    // Without a drawn area no ids are collected, so id becomes empty, which also
                    // replaces an id set by a search result.
                    this.id = idBuilder.toString();
                    // In group 3 the total is shown on the summary button with the count coloured,
                    // using the new-house or house-count wording by type.
                    if (this.group_type == 3) {
                        this.count = String.valueOf(totalCount);
                        if (this.type == 3) {
                            this.ssbStr = "区域内共找到\r" + this.count + "\r个楼盘";
                        } else {
                            this.ssbStr = "区域内共找到\r" + this.count + "\r套房源";
                        }
                        SpanUtil.create().addSection(this.ssbStr).setForeColor(this.count, -13602058).showIn(this.wholeHouseClick);
                    }
                }
            } else if (what == 2003 || what == 2004) {
                // Page 1 replaces the list and ends a pull-to-refresh; later pages append and end
                // a load-more.
                if (this.page == 1) {
                    this.houseListBeanData.clear();
                    if (this.refresh != null) {
                        this.refresh.finishRefresh();
                    }
                } else if (this.refresh != null) {
                    this.refresh.finishLoadMore();
                }
                // A "list" array means a page of houses. Without one, the reply is a single
                // new-house record from the mapInfo request, and it fills the card.
                if (list != null) {
                    for (int index = 0; index < list.length(); index++) {
                        RecommendSaleBean recommendSaleBean = this.gson.fromJson(list.getJSONObject(index).toString(), RecommendSaleBean.class);
                        this.houseListBeanData.add(recommendSaleBean);
                        String beanCount = recommendSaleBean.getCount();
                        if (!TextUtils.isEmpty(beanCount) && Q.isNum(beanCount)) {
                            Integer.parseInt(beanCount);
                        }
                    }
                    // The adapter gets the current type, because tab changes happen after it was
                    // created.
                    this.houseMoreAdapter.setType(this.type);
                    if (this.houseListBeanData.size() > 0) {
                        this.noView.setVisibility(View.GONE);
                    } else {
                        this.noView.setVisibility(View.VISIBLE);
                    }
                    if (what == 2002 && this.houseListBeanData.size() > 0 && this.houseTitle.getVisibility() == View.GONE) {
                        this.from.setHideable(false);
                        this.from.setPeekHeight(this.rlList.getHeight());
                        this.from.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        this.houseTitle.setVisibility(View.VISIBLE);
                    }
                } else {
                    RecommendSaleBean recommendBean = this.gson.fromJson(jsonObject.toString(), RecommendSaleBean.class);
                    this.idRecommend = recommendBean.getId();
                    String title = recommendBean.getTitle();
                    StringBuilder describeBuilder = new StringBuilder();
                    String district = recommendBean.getDistrict();
                    if (!TextUtils.isEmpty(district)) {
                        describeBuilder.append(district);
                    }
                    String commercial = recommendBean.getCommercial();
                    if (!TextUtils.isEmpty(commercial)) {
                        if (!TextUtils.isEmpty(district)) {
                            describeBuilder.append(" - ");
                        }
                        describeBuilder.append(commercial);
                    }
                    this.rceommendItemTitle.setText(title);
                    this.rceommendItemDescribe.setText(describeBuilder.toString());
                    String price = recommendBean.getPrice();
                    // A price containing "待定" is shown as text in the unit view, and the amount
                    // view is hidden.
                    if (!TextUtils.isEmpty(price) && price.contains("待定")) {
                        this.rceommendItemMoney.setVisibility(View.GONE);
                        this.rceommendItemTv.setText(recommendBean.getPrice());
                    } else {
                        this.rceommendItemMoney.setVisibility(View.VISIBLE);
                        this.rceommendItemTv.setText(recommendBean.getPrice_unit());
                        this.rceommendItemMoney.setText(price);
                    }
                    // The status comes first, then the labels. tabelAdapter was given this same
                    // list in initView, so refilling it and notifying is enough.
                    this.labels.clear();
                    String status = recommendBean.getStatus();
                    if (!TextUtils.isEmpty(status)) {
                        this.labels.add(status);
                    }
                    List<String> beanLabels = recommendBean.getLabels();
                    if (beanLabels != null && beanLabels.size() > 0) {
                        this.labels.addAll(beanLabels);
                    }
                    this.tabelAdapter.notifyDataSetChanged();
                    String image_cover = recommendBean.getImage_cover();
                    if (TextUtils.isEmpty(image_cover)) {
                        Q.loadCirclePic(this, R.mipmap.bg_metu2, R.mipmap.bg_metu3, 4, this.rceommendItemImage);
                    } else {
                        Q.loadCirclePic(this, image_cover, R.mipmap.bg_metu3, 4, this.rceommendItemImage);
                    }
                    // The card slides in only when hidden, so a second tap does not replay the
                    // animation.
                    if (this.newHouseLayoutDan.getVisibility() == View.GONE) {
                        this.newHouseLayoutDan.setVisibility(View.VISIBLE);
                        Q.setAnimation(0.0f, 0.0f, 1.0f, 0.0f, 500L, this.newHouseLayoutDan);
                    }
                }
                // Community header: title and district. The summary reads "在售" (or "出租" for
                // rentals) with the house count, then "均价" with price and unit, leaving out a
                // price of "0". Without a district, the summary takes the district line and the
                // second line is hidden.
                JSONObject villageObject = mJSONObject(jsonObject, "village");
                if (villageObject != null) {
                    MapCommunityBean mapCommunityBean = this.gson.fromJson(villageObject.toString(), MapCommunityBean.class);
                    this.villageCommunityId = mapCommunityBean.getId();
                    this.districtTitle.setText(mapCommunityBean.getTitle());
                    String communityDistrict = mapCommunityBean.getDistrict();
                    if (!TextUtils.isEmpty(communityDistrict)) {
                        this.districtDetails.setText(communityDistrict);
                    }
                    StringBuilder communityBuilder = new StringBuilder();
                    String house_num = mapCommunityBean.getHouse_num();
                    if (!TextUtils.isEmpty(house_num)) {
                        if (this.type == 1) {
                            communityBuilder.append("出租");
                        } else {
                            communityBuilder.append("在售");
                        }
                        communityBuilder.append(house_num);
                        communityBuilder.append("套  ");
                    }
                    String communityPrice = mapCommunityBean.getPrice();
                    if (!TextUtils.isEmpty(communityPrice) && !communityPrice.equals("0")) {
                        communityBuilder.append("均价");
                        communityBuilder.append(communityPrice);
                        communityBuilder.append(mapCommunityBean.getPrice_unit());
                    }
                    if (!TextUtils.isEmpty(communityDistrict)) {
                        this.itemDescribe1.setVisibility(View.VISIBLE);
                        this.itemDescribe1.setText(communityBuilder.toString());
                    } else {
                        this.districtDetails.setText(communityBuilder.toString());
                        this.itemDescribe1.setVisibility(View.GONE);
                    }
                }
                loadMore(list, this.houseListBeanData, this.refresh);
                // A 2004 reply, from a search result, also refetches the markers, so the map shows
                // the community as viewed.
                if (what == 2004) {
                    mClearAllCache();
                    houseMap();
                }
            }
        }
        popupDismiss();
        this.isUsedList = true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Any mode except 2 closes the house sheet.
                mFinish(4);
                return;
            case R.id.district_title_ani:
                Intent intent = new Intent(this.mActivity, DistricDetailsActivity.class);
                intent.putExtra("id", this.villageCommunityId);
                LaunchUtil.launchPage2(this.mActivity, intent);
                return;
            case R.id.finish_iv:
                finish();
                return;
            // Redraw clears the old area and markers and zooms in (15 for new houses, 18
            // otherwise), then shows the drawing surface again. pts is not cleared here; colerView
            // refills it.
            case R.id.ll_redraw_layout:
                mClearAllCache();
                this.bitmapDian = null;
                this.baiduMap.clear();
                this.yList.clear();
                this.id = "";
                if (this.type == 3) {
                    this.baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(15.0f).build()));
                } else {
                    this.baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(18.0f).build()));
                }
                this.paintView.setVisibility(View.VISIBLE);
                this.paintBackground.setVisibility(View.VISIBLE);
                this.mLLRedrawLayout.setVisibility(View.GONE);
                this.wholeHouseClick.setVisibility(View.GONE);
                return;
            case R.id.map_gps_click:
                mapDian();
                return;
            case R.id.new_house_layout_dan:
                Intent detailIntent = new Intent(this.mActivity, NewDetailsActivity.class);
                detailIntent.putExtra("id", this.idRecommend);
                LaunchUtil.launchPage(this.mActivity, detailIntent);
                return;
            case R.id.paint_back:
                mPaintBack();
                return;
            case R.id.pull_click:
                this.from.setState(BottomSheetBehavior.STATE_EXPANDED);
                return;
            case R.id.pull_new_click:
                mFinish(2);
                return;
            case R.id.search_iv:
                // The search screen opens with input 600 only when isFastDoubleClick returns true.
                if (isFastDoubleClick()) {
                    this.launcher.launch(600);
                    return;
                }
                return;
            case R.id.text_id:
                // Enters drawing mode. It clears the map, zooms in as for redraw, shows the
                // drawing surface with its back button and hides the other controls.
                this.paintViewType = false;
                if (this.paintView != null) {
                    this.bitmapDian = null;
                    this.baiduMap.clear();
                    this.yList.clear();
                    if (this.type == 3) {
                        this.baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(15.0f).build()));
                    } else {
                        this.baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(18.0f).build()));
                    }
                    this.paintView.setVisibility(View.VISIBLE);
                    this.paintBackground.setVisibility(View.VISIBLE);
                    this.paintBack.setVisibility(View.VISIBLE);
                    this.wholeHouseListLayout.setVisibility(View.GONE);
                    this.mapGpsClick.setVisibility(View.GONE);
                    this.titleLl.setVisibility(View.GONE);
                    this.screen.setVisibility(View.GONE);
                    this.mLLRedrawLayout.setVisibility(View.GONE);
                    return;
                }
                return;
            case R.id.whole_house_click:
                // Opens the list of the drawn or searched area only when an id is known; mode 1
                // tells the fragment this source.
                if (!TextUtils.isEmpty(this.id) && !this.id.equals("0")) {
                    mListHouse(1);
                    return;
                }
                return;
            case R.id.whole_house_list_click:
                if (isFastDoubleClick()) {
                    mListHouse(0);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
