/*
 * Shows the owner's view of one entrusted house listing and lets the owner act on it. initData
 * fetches the house record and fills the header, status badge, asking price, action bar,
 * price-trend chart, area price figures, heat counters and viewing records. When no same-community
 * sale listings are held yet, it starts a chain: initLike2 loads up to three sale listings, then
 * initLike1 loads up to three rent listings and decides which listing tab to show. The fields
 * infoBean, h_id, houseType, community_id and community_name are filled by initData, and the click
 * handlers, dialogs and QR-code builder read them later. Changing the price returns through the
 * activity-result launcher, and stopping or resuming a listing goes through changeHouseStatus;
 * both reload with initData. The face-visit entry checks the location service, asks for location
 * permissions, starts a location client, and turns the first usable fix into a QR code dialog.
 */
package com.weltatec.zf.activity.entrust;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.bumptech.glide.Glide;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.makeramen.roundedimageview.RoundedImageView;
import com.permissionx.guolindev.PermissionX;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.publicActivity.LookChartActivity;
import com.weltatec.zf.activity.rentHouse.RentActivity;
import com.weltatec.zf.activity.rentHouse.RentDetailsActivity;
import com.weltatec.zf.activity.shop.AgentShopNewActivity;
import com.weltatec.zf.activity.usedHouse.HouseOldActivity;
import com.weltatec.zf.activity.usedHouse.UsedDetailsActivity;
import com.weltatec.zf.adapter.main.RecommendNewAdapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.LookFbAgentEntity;
import com.weltatec.zf.bean.LookFbEntity;
import com.weltatec.zf.bean.main.ParamListBean;
import com.weltatec.zf.bean.main.PriceEstimationBean;
import com.weltatec.zf.bean.main.RecommendSaleBean;
import com.weltatec.zf.cloud.RongCloudSendMessageUtil;
import com.weltatec.zf.find.WebActivity;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.PreferencesUtil;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.utils.StatusBarUtils;
import com.weltatec.zf.view.CustomDialog;
import com.weltatec.zf.view.MyMarkerView;
import com.weltatec.zf.view.MyTextView;
import com.weltatec.zf.view.TitleViewNew;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One activity handles both the chart's value-selection callbacks and every click registered in
 * findView. onClick dispatches on the view id, so any newly clickable view needs both a
 * setOnClickListener call and a matching case.
 */
public class EstateSellDetailsActivity extends BaseActivity implements OnChartValueSelectedListener, View.OnClickListener {
    @BindView(R.id.start) TextView start;
    @BindView(R.id.describe_house) TextView describeHouse;
    @BindView(R.id.price_layout) ConstraintLayout priceLayout;
    @BindView(R.id.constraint) ConstraintLayout constraint;
    @BindView(R.id.more_click) TextView moreClick;
    @BindView(R.id.tv_tow) MyTextView tvTow;
    @BindView(R.id.more_sell_click) MyTextView moreSellClick;
    @BindView(R.id.more_rent_click) MyTextView moreRentClick;
    @BindView(R.id.rent_click) MyTextView rentClick;
    @BindView(R.id.sell_click) MyTextView sellClick;
    @BindView(R.id.sell_title) MyTextView sellTitle;
    @BindView(R.id.rent_title) MyTextView rentTitle;
    @BindView(R.id.line_tv_tow) View lineTv;

    /**
     * House id read from the intent extra "id". It is sent as "id" to the houseInfo request and
     * passed as "house_id" to the certificate pages. The server-side h_id is a separate value.
     */
    private String id;
    /**
     * Set to this in onCreate before any other setup, because lambdas and inner classes use it as
     * the Context and as the receiver of the bottom-dialog helpers.
     */
    private EstateSellDetailsActivity mActivity;
    TitleViewNew titleView;
    RoundedImageView imgHouse;
    TextView titleHouse;
    TextView contentHouse;
    TextView priceHouse;
    TextView priceUnitHouse;
    TextView upData;
    TextView miCity, miArea, miHouse, visibilityText, viewsText, inquiriesText, quantityText;
    RecyclerView moreRecycler;
    LineChart chart;
    NestedScrollView nestedScroll;
    LinearLayout moreLayout;
    /**
     * Chart data from price_movements. Entries are placed at x = 1..n, so label i comes from
     * x_data[i - 1]. y_data also acts as a guard: once it is non-null, later initData reloads do
     * not rebuild the chart.
     */
    private List<String> x_data;
    private List<PriceEstimationBean.TrendDataBean.YDataBean> y_data;
    private List<String> x_data_title;
    /**
     * Unit suffix appended to Y-axis labels. It starts from the intent type and is overwritten by
     * price_movements "unit" right after initLine. The formatters read this field each time they
     * run, so labels drawn later use the server's unit.
     */
    private String y_unit = "万";
    /**
     * Read from the intent extra "type", defaulting to 2. It is sent as house_type to houseInfo
     * and decides the Y-axis scaling, the label formatting and which list typeArea opens.
     */
    private int type = 2;//type--1:租房，2：二手房
    private String community_name;
    private String community_id;
    TextView clinchPrice, clinchPriceUnit, sellPrice, sellPriceUnit, rentPrice, rentPriceUnit, inRentPrice, inRentPriceUnit;
    /**
     * Server house id from base_info. changeHouseStatus and the QR payload send it as h_id or
     * house_id.
     */
    private String h_id;
    /**
     * Null until the first houseInfo response that carries base_info. The change-price,
     * viewing-record and chat actions all read it.
     */
    private EntrustInfoBean infoBean;
    RecyclerView houseRecycler;
    LinearLayout areaSellHouse;
    RecyclerView houseRentRecycler;
    LinearLayout areaRentHouse;
    private RecommendNewAdapter rentAdapter;
    private RecommendNewAdapter sellAdapter;
    /**
     * House type string taken from base_info rather than from the intent. showOperationDialog
     * treats "1" as renting and any other value as selling, and the value is sent as house_type
     * with status changes and in the QR payload.
     */
    private String houseType;
    /**
     * Price range from the trend data; initLine reads its max to scale the Y axis.
     */
    private PriceEstimationBean.TrendDataBean.RangeBean range;
    ConstraintLayout visibilityLayout;
    private TextView mTextHouseStatus, mTextParkPrice, mTextParkPriceTips;
    private TextView mTextChangePrice, mTextStopSale, mTextSale;
    RelativeLayout bottomClick;
    private TextView mTextSellHouse;
    private ImageView mImgSellHouse;
    private TextView mTextRentHouse;
    private ImageView mImgRentHouse;
    private RelativeLayout mRLSellHouseLayout;
    private RelativeLayout mRLRentHouseLayout;
    private LinearLayout mLLHouseInfoTitle;
    /**
     * Sale and rent recommendations. Both lists are never reassigned; they are cleared and
     * refilled in place before notifyDataSetChanged. An empty saleBeanList also tells initData to
     * start the recommendation chain again.
     */
    private List<RecommendSaleBean> saleBeanList = new ArrayList<>();
    private List<RecommendSaleBean> rentBeanList = new ArrayList<>();
    private LinearLayout mLLFaceVisitLayout;
    /**
     * Created anew for each face-visit request in initLocation. It is stopped at the first usable
     * fix, before a replacement is created, and in onDestroy.
     */
    private LocationClient mLocationClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before findView looks up views, and initView needs those views
        // before it configures them and fires the first initData.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_estate_sell_details);
        mActivity = this;
        findView();
        StatusBarUtils.setStatusBar(mActivity, false, true);
        initView();
    }

    @Override
    protected void onDestroy() {
        // Stops any location updates still running so the listener cannot open a dialog after the
        // activity is gone.
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        super.onDestroy();
    }

    /**
     * Looks up every view the screen uses and registers this activity as the click listener for
     * the tappable ones. Containers that only need a click listener are kept as locals rather than
     * fields.
     */
    private void findView() {
        titleView = findViewById(R.id.title_view);
        nestedScroll = findViewById(R.id.nested_scroll);
        miCity = findViewById(R.id.mi_city);
        miArea = findViewById(R.id.mi_area);
        miHouse = findViewById(R.id.mi_house);
        // These two spacer views sit between the three chart legend labels; initLine shows or
        // hides them depending on which labels are shown.
        mViewBlank1 = findViewById(R.id.view_blank_1);
        mViewBlank2 = findViewById(R.id.view_blank_2);
        chart = findViewById(R.id.chart1);
        upData = findViewById(R.id.up_data);
        titleHouse = findViewById(R.id.title_house);
        contentHouse = findViewById(R.id.content_house);
        priceHouse = findViewById(R.id.price_house);
        priceUnitHouse = findViewById(R.id.price_unit_house);
        imgHouse = findViewById(R.id.img_house);
        visibilityText = findViewById(R.id.visibility_text);
        viewsText = findViewById(R.id.views_text);
        inquiriesText = findViewById(R.id.inquiries_text);
        quantityText = findViewById(R.id.quantity_text);
        LinearLayout moreClick = findViewById(R.id.more_click);
        moreRecycler = findViewById(R.id.more_recycler);
        moreLayout = findViewById(R.id.more_layout);
        clinchPrice = findViewById(R.id.clinch_price);
        clinchPriceUnit = findViewById(R.id.clinch_price_unit);
        sellPrice = findViewById(R.id.sell_price);
        sellPriceUnit = findViewById(R.id.sell_price_unit);
        rentPrice = findViewById(R.id.rent_price);
        rentPriceUnit = findViewById(R.id.rent_price_unit);
        inRentPrice = findViewById(R.id.in_rent_price);
        inRentPriceUnit = findViewById(R.id.in_rent_price_unit);
        houseRecycler = findViewById(R.id.house_recycler);
        LinearLayout moreSellClick = findViewById(R.id.more_sell_click);
        areaSellHouse = findViewById(R.id.area_sell_house);
        houseRentRecycler = findViewById(R.id.house_rent_recycler);
        LinearLayout moreRentClick = findViewById(R.id.more_rent_click);
        areaRentHouse = findViewById(R.id.area_rent_house);
        visibilityLayout = findViewById(R.id.visibility_layout);
        mTextHouseStatus = findViewById(R.id.text_house_status);
        mTextParkPrice = findViewById(R.id.text_park_price);
        mTextParkPriceTips = findViewById(R.id.text_park_price_tips);
        mTextChangePrice = findViewById(R.id.text_change_price);
        mTextStopSale = findViewById(R.id.text_stop_sale);
        mTextSale = findViewById(R.id.text_sale);
        bottomClick = findViewById(R.id.bottom_click);
        LinearLayout powerLayout = findViewById(R.id.ll_power_layout);
        LinearLayout vipLayout = findViewById(R.id.ll_vip_layout);
        LinearLayout keyAgreementLayout = findViewById(R.id.ll_key_agreement_layout);
        LinearLayout keyReceiptLayout = findViewById(R.id.ll_key_receipt_layout);
        mRLSellHouseLayout = findViewById(R.id.rl_sell_house_layout);
        mTextSellHouse = findViewById(R.id.text_sell_house);
        mImgSellHouse = findViewById(R.id.img_sell_house_line);
        mRLRentHouseLayout = findViewById(R.id.rl_rent_house_layout);
        mTextRentHouse = findViewById(R.id.text_rent_house);
        mImgRentHouse = findViewById(R.id.img_rent_house_line);
        mLLHouseInfoTitle = findViewById(R.id.ll_house_info_title);
        mLLFaceVisitLayout = findViewById(R.id.ll_face_visit_layout);
        moreClick.setOnClickListener(this);
        moreSellClick.setOnClickListener(this);
        moreRentClick.setOnClickListener(this);
        mTextStopSale.setOnClickListener(this);
        mTextChangePrice.setOnClickListener(this);
        mLLFaceVisitLayout.setOnClickListener(this);
        mTextSale.setOnClickListener(this);
        mRLSellHouseLayout.setOnClickListener(this);
        mRLRentHouseLayout.setOnClickListener(this);
        powerLayout.setOnClickListener(this);
        vipLayout.setOnClickListener(this);
        keyAgreementLayout.setOnClickListener(this);
        keyReceiptLayout.setOnClickListener(this);
    }

    private void initView() {
        // The id extra may be absent, in which case null is sent to houseInfo. The type extra
        // falls back to 2 when it is missing.
        id = getIntent().getStringExtra("id");
        type = getIntent().getIntExtra("type", 2);
        // Gives the Y-axis unit a starting value that matches the house type; initData replaces it
        // with the server's unit once trend data arrives.
        if (type == 1) {//租房
            y_unit = "元";
        } else {
            y_unit = "万";
        }
        // The title starts empty over a transparent bar; the scroll listener below switches it to
        // the community name on white once the page is scrolled.
        titleView.setTitle("");
        titleView.setResult(false);
        titleView.setBjBackground(R.color.transparent);
        // Vertical scrolling is turned off in this list's layout manager so the list lays out
        // inside the NestedScrollView and the outer view does all the scrolling. The house
        // recycler below uses the same override.
        moreRecycler.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Starts empty; initData hands it the viewing records once they are parsed.
        lookRecordAdapter = new FBAdapter();
        moreRecycler.setAdapter(lookRecordAdapter);
        houseRecycler.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        sellAdapter = new RecommendNewAdapter(saleBeanList, this, 2, 6, 0);
        houseRecycler.setAdapter(sellAdapter);
        // Picks the detail page from the adapter's type and the tapped item. For type 1 (rent), a
        // branded apartment (is_apartment "1") opens the web page and other items open
        // RentDetailsActivity. For type 2 (sale), UsedDetailsActivity opens through a plain
        // startActivity. The size check skips clicks while the list is empty.
        sellAdapter.setMyOnClickListener((view, pos) -> {
            if (saleBeanList.size() > 0) {
                RecommendSaleBean recommendSaleBean = saleBeanList.get(pos);
                String d_id = recommendSaleBean.getId();
                String is_apartment = recommendSaleBean.getIs_apartment();
                if (sellAdapter.getType() == 1) {//租房
                    if (TextUtils.equals(is_apartment, "1")) {//品牌公寓
                        openPinPaiDetailPage(d_id);
                    } else {
                        Intent intent = new Intent(mActivity, RentDetailsActivity.class);
                        intent.putExtra("id", d_id);
                        LaunchUtil.launchPage(mActivity, intent);
                    }
                } else if (sellAdapter.getType() == 2) {//二手房
                    Intent intent = new Intent(mActivity, UsedDetailsActivity.class);
                    intent.putExtra("id", d_id);
                    startActivity(intent);
                }
            }
        });
        // Unlike the other two lists, this layout manager keeps its default vertical scrolling.
        houseRentRecycler.setLayoutManager(new LinearLayoutManager(this));
        rentAdapter = new RecommendNewAdapter(rentBeanList, this, 1, 6, 0);
        houseRentRecycler.setAdapter(rentAdapter);
        // Same routing as the sale list, but keyed on rentAdapter's type and items taken from
        // rentBeanList.
        rentAdapter.setMyOnClickListener((view, pos) -> {
            if (rentBeanList.size() > 0) {
                RecommendSaleBean recommendSaleBean = rentBeanList.get(pos);
                String d_id = recommendSaleBean.getId();
                String is_apartment = recommendSaleBean.getIs_apartment();
                if (rentAdapter.getType() == 1) {//租房
                    if (TextUtils.equals(is_apartment, "1")) {//品牌公寓
                        openPinPaiDetailPage(d_id);
                    } else {
                        Intent intent = new Intent(mActivity, RentDetailsActivity.class);
                        intent.putExtra("id", d_id);
                        LaunchUtil.launchPage(mActivity, intent);
                    }
                } else if (rentAdapter.getType() == 2) {//二手房
                    Intent intent = new Intent(mActivity, UsedDetailsActivity.class);
                    intent.putExtra("id", d_id);
                    startActivity(intent);
                }
            }
        });
        // Once the scroll offset reaches Q.dip2px(mActivity, 22), the title bar becomes opaque and
        // shows the community name. Scrolling back above that offset restores the empty
        // transparent bar. The check runs on every scroll change, so the bar follows the scroll
        // position in both directions.
        nestedScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY >= Q.dip2px(mActivity, 22)) {
                    titleView.setTitle(community_name);
                    titleView.setBjBackground(R.color.white);
                } else {
                    titleView.setTitle("");
                    titleView.setBjBackground(R.color.transparent);
                }
            }
        });
        // Runs last so every view, adapter and listener is ready before the response callbacks
        // write to them.
        initData();
    }

    /**
     * 打开品牌公寓详情
     */
    private void openPinPaiDetailPage(String d_id) {
        Intent intent = new Intent(mActivity, WebActivity.class);
        intent.putExtra("type", 7);
        intent.putExtra("title", "品牌公寓");
        String h5Url = (String) PreferencesUtil.get(mActivity, "h5Url", "");
        String shareDate = h5Url + "/sjz/branded-detail/" + d_id + "?app_token=" + HttpServer.getInstance().toKen + "&nohead=1";
        intent.putExtra("url", shareDate);
        LaunchUtil.launchPage2(mActivity, intent);
    }

    /**
     * 猜您喜欢--二手房
     */
    private void initLike2() {
        // Requests page 1 of the sale list, limited to 3 items, for this community. The filter
        // value is "c" followed by the community id; for example, id "88" gives "c88".
        Request<JSONObject> mCodeRequest = NoHttp.createJsonObjectRequest("https://api.estate-app.example//api/house_sale/getList", RequestMethod.POST);
        Map<String, Object> map = new TreeMap<>();
        map.put("community_id", community_id);
        map.put("community_name", community_name);
        map.put("filter", "c" + community_id);
        map.put("page", 1);
        map.put("page_limit", 3);
        HttpServer.getInstance().add(this, mCodeRequest, map, (what, response) -> {
            // Only a JSONObject result refills the list; any other result leaves saleBeanList and
            // the adapter as they were.
            Object result = isErrcode("同小区在售房源:", what, response.get());
            if (result instanceof JSONObject) {
                JSONObject data = (JSONObject) result;
                JSONArray list = mJSONArray(data, "list");
                // Clearing before the refill keeps repeated loads from piling up duplicates. A
                // missing "list" array leaves the list empty.
                saleBeanList.clear();
                if (list != null) {
                    for (int i = 0; i < list.length(); i++) {
                        JSONObject jsonObject = list.getJSONObject(i);
                        RecommendSaleBean saleBean = gson.fromJson(jsonObject.toString(), RecommendSaleBean.class);
                        saleBeanList.add(saleBean);
                    }
                }
                sellAdapter.notifyDataSetChanged();
            }
            // Called whether or not the sale request succeeded, so the rent request always
            // follows. initLike1 decides tab visibility only once both lists are known.
            initLike1();
        }, 3603, false, false, null, null);
    }

    /**
     * 猜您喜欢--租房
     */
    private void initLike1() {
        // Same request shape as initLike2, but against the rent list and its 3-item page.
        Request<JSONObject> mCodeRequest = NoHttp.createJsonObjectRequest("https://api.estate-app.example//api/house_rent/getList", RequestMethod.POST);
        Map<String, Object> map = new TreeMap<>();
        map.put("community_id", community_id);
        map.put("community_name", community_name);
        map.put("filter", "c" + community_id);
        map.put("page", 1);
        map.put("page_limit", 3);
        HttpServer.getInstance().add(this, mCodeRequest, map, (what, response) -> {
            Object result = isErrcode("同小区在租房源:", what, response.get());
            if (result instanceof JSONObject) {
                JSONObject data = (JSONObject) result;
                JSONArray list = mJSONArray(data, "list");
                rentBeanList.clear();
                if (list != null) {
                    for (int i = 0; i < list.length(); i++) {
                        JSONObject jsonObject = list.getJSONObject(i);
                        RecommendSaleBean rentBean = gson.fromJson(jsonObject.toString(), RecommendSaleBean.class);
                        rentBeanList.add(rentBean);
                    }
                }
                rentAdapter.notifyDataSetChanged();
                // With neither kind of listing available, the whole nearby-listings block,
                // including its title, is hidden.
                if (saleBeanList.size() == 0 && rentBeanList.size() == 0) {
                    mLLHouseInfoTitle.setVisibility(View.GONE);
                    areaSellHouse.setVisibility(View.GONE);
                    areaRentHouse.setVisibility(View.GONE);
                } else {
                    // A tab header is shown only for a kind that has at least one listing.
                    if (saleBeanList.size() > 0) {
                        mRLSellHouseLayout.setVisibility(View.VISIBLE);
                    } else {
                        mRLSellHouseLayout.setVisibility(View.GONE);
                    }
                    if (rentBeanList.size() > 0) {
                        mRLRentHouseLayout.setVisibility(View.VISIBLE);
                    } else {
                        mRLRentHouseLayout.setVisibility(View.GONE);
                    }
                    // The sale tab is selected by default whenever it has items. The rent tab is
                    // selected only when sale is empty and rent is not.
                    if (saleBeanList.size() > 0) {
                        mTextSellHouse.setTextColor(ContextCompat.getColor(mActivity, R.color.m1A202A));
                        mTextRentHouse.setTextColor(ContextCompat.getColor(mActivity, R.color.grey_new));
                        mImgSellHouse.setVisibility(View.VISIBLE);
                        mImgRentHouse.setVisibility(View.INVISIBLE);
                        areaSellHouse.setVisibility(View.VISIBLE);
                        areaRentHouse.setVisibility(View.GONE);
                    }
                    if (saleBeanList.size() == 0 && rentBeanList.size() > 0) {
                        mTextSellHouse.setTextColor(ContextCompat.getColor(mActivity, R.color.grey_new));
                        mTextRentHouse.setTextColor(ContextCompat.getColor(mActivity, R.color.m1A202A));
                        mImgSellHouse.setVisibility(View.INVISIBLE);
                        mImgRentHouse.setVisibility(View.VISIBLE);
                        areaSellHouse.setVisibility(View.GONE);
                        areaRentHouse.setVisibility(View.VISIBLE);
                    }
                    // With only one kind present there is nothing to switch between, so both
                    // underline indicators are hidden. For example, sale 2 and rent 0: the sale
                    // underline is first made visible, then hidden here, while the sale list stays
                    // visible.
                    if (saleBeanList.size() == 0 || rentBeanList.size() == 0) {
                        mImgSellHouse.setVisibility(View.INVISIBLE);
                        mImgRentHouse.setVisibility(View.INVISIBLE);
                    }
                    mLLHouseInfoTitle.setVisibility(View.VISIBLE);
                }
            }
        }, 3604, false, false, null, null);
    }

    private void initData() {
        // Loads the whole detail record with id and house_type. It runs from initView, after a
        // launcher result of 200, and after each status change. Each response section (base_info,
        // price_movements, dynamic, house_hot, house_look) is applied only when present.
        Request<JSONObject> mCodeRequest = NoHttp.createJsonObjectRequest("https://api.estate-app.example//api/Owner/houseInfo", RequestMethod.GET);
        Map<String, Object> map = new TreeMap<>();
        map.put("id", id);
        map.put("house_type", type);
        HttpServer.getInstance().add(this, mCodeRequest, map, (what, response) -> {
            Object result = isErrcode("我的房子--详情", what, response.get());
            if (result instanceof JSONObject) {
                JSONObject data = (JSONObject) result;
                JSONObject base_info = mJSONObject(data, "base_info");
                if (base_info != null) {
                    // The scroll content becomes visible only once base_info has arrived.
                    nestedScroll.setVisibility(View.VISIBLE);
                    infoBean = gson.fromJson(base_info.toString(), EntrustInfoBean.class);
                    h_id = infoBean.getH_id();
                    houseType = infoBean.getHouse_type();
                    community_id = infoBean.getCommunity_id();
                    community_name = infoBean.getCommunity_name();
                    titleHouse.setText(community_name);
                    String status = infoBean.getStatus();
                    // Status picks the badge background. "1" gets yellow and also hides the
                    // heat-counter layout. "2" gets green, "3" and "0" get blue, and any other
                    // value gets grey. Every status except "1" shows the heat counters.
                    if (status.equals("1")) {//待审核
                        mTextHouseStatus.setBackgroundResource(R.drawable.yellow_new_4dp);
                        visibilityLayout.setVisibility(View.GONE);
                    } else if (status.equals("2")) {//出售/出租中
                        mTextHouseStatus.setBackgroundResource(R.drawable.green_4);
                        visibilityLayout.setVisibility(View.VISIBLE);
                    } else if (status.equals("3") || status.equals("0")) {//停售
                        mTextHouseStatus.setBackgroundResource(R.drawable.blue_all_4);
                        visibilityLayout.setVisibility(View.VISIBLE);
                    } else {
                        mTextHouseStatus.setBackgroundResource(R.drawable.grey4_777777);
                        visibilityLayout.setVisibility(View.VISIBLE);
                    }
                    String status_title = infoBean.getStatus_title();
                    // The badge is hidden when the server sends no status title.
                    if (TextUtils.isEmpty(status_title)) {
                        mTextHouseStatus.setVisibility(View.GONE);
                    } else {
                        mTextHouseStatus.setVisibility(View.VISIBLE);
                    }
                    mTextHouseStatus.setText(status_title);
                    String show_interview = infoBean.getShow_interview();
                    // The face-visit entry appears only when show_interview is exactly "1".
                    if (TextUtils.equals(show_interview, "1")) {
                        mLLFaceVisitLayout.setVisibility(View.VISIBLE);
                    } else {
                        mLLFaceVisitLayout.setVisibility(View.GONE);
                    }
                    String community_image = infoBean.getCommunity_image();
                    // With no community image, a local placeholder is shown. Otherwise Glide loads
                    // the image, showing a colour while loading and a failure icon on error.
                    if (TextUtils.isEmpty(community_image)) {
                        imgHouse.setImageResource(R.mipmap.icon_no_house_pic_small);
                    } else {
                        Glide.with(mActivity).asBitmap().load(community_image).placeholder(R.color.aF6F8FA).error(R.mipmap.icon_new_fail_pic_small).into(imgHouse);
                    }
                    // Joins the non-empty attributes with "/" and then drops the trailing slash.
                    // For example, layout "3室" and area "89㎡" give "3室/89㎡/", which becomes
                    // "3室/89㎡". When every attribute is empty, the text is "".
                    StringBuilder builder = new StringBuilder();
                    if (!TextUtils.isEmpty(infoBean.getLayout_title())) {//户型
                        builder.append(infoBean.getLayout_title()).append("/");
                    }
                    if (!TextUtils.isEmpty(infoBean.getAcreage_title())) {//面积
                        builder.append(infoBean.getAcreage_title()).append("/");
                    }
                    if (!TextUtils.isEmpty(infoBean.getOriented_title())) {//朝向
                        builder.append(infoBean.getOriented_title()).append("/");
                    }
                    if (!TextUtils.isEmpty(infoBean.getDecoration_title())) {//装修
                        builder.append(infoBean.getDecoration_title()).append("/");
                    }
                    if (!TextUtils.isEmpty(infoBean.getIs_elevator_title())) {//电梯
                        builder.append(infoBean.getIs_elevator_title()).append("/");
                    }
                    contentHouse.setText(builder.length() > 0 ? builder.substring(0, builder.toString().length() - 1) : "");
                    String expect_price = infoBean.getExpect_price();
                    // When Q.checkCountName accepts the expected price, that text goes into the
                    // unit view alone and the number view is hidden. Otherwise the price and its
                    // unit are shown side by side.
                    boolean b = Q.checkCountName(expect_price);
                    if (b) {
                        priceUnitHouse.setText(expect_price);
                        priceHouse.setText("");
                        priceHouse.setVisibility(View.INVISIBLE);
                    } else {
                        priceUnitHouse.setText(infoBean.getExpect_price_unit());
                        priceHouse.setText(expect_price);
                        priceHouse.setVisibility(View.VISIBLE);
                    }
                    String park_price = infoBean.getPark_price();
                    // The parking-inclusive price and its tip appear together, or are hidden
                    // together when park_price is empty.
                    if (TextUtils.isEmpty(park_price)) {
                        mTextParkPrice.setVisibility(View.GONE);
                        mTextParkPriceTips.setVisibility(View.GONE);
                    } else {
                        mTextParkPrice.setText(infoBean.getPark_price());
                        mTextParkPriceTips.setText(infoBean.getExpect_price_unit() + "(含车位总价)");
                        mTextParkPrice.setVisibility(View.VISIBLE);
                        mTextParkPriceTips.setVisibility(View.VISIBLE);
                    }
                    // Sets the bottom action bar from the status. "4" and "5" show only the resume
                    // button, labelled "继续出租" for "4" and "继续出售" for "5". "2" and "3" show
                    // change-price and stop, with the stop label "停止出租" for "2" and "停止出售" for
                    // "3". Any other status hides the bar.
                    if (TextUtils.equals(status, "2") || TextUtils.equals(status, "3") || TextUtils.equals(status, "4") || TextUtils.equals(status, "5")) {
                        if (TextUtils.equals(status, "4") || TextUtils.equals(status, "5")) {//挂起
                            mTextChangePrice.setVisibility(View.GONE);
                            mTextStopSale.setVisibility(View.GONE);
                            mTextSale.setVisibility(View.VISIBLE);
                            if (TextUtils.equals(status, "4")) {
                                mTextSale.setText("继续出租");
                            } else if (TextUtils.equals(status, "5")) {
                                mTextSale.setText("继续出售");
                            }
                        } else {
                            mTextChangePrice.setVisibility(View.VISIBLE);
                            mTextStopSale.setVisibility(View.VISIBLE);
                            mTextSale.setVisibility(View.GONE);
                            if (TextUtils.equals(status, "2")) {
                                mTextStopSale.setText("停止出租");
                            } else if (TextUtils.equals(status, "3")) {
                                mTextStopSale.setText("停止出售");
                            }
                        }
                        bottomClick.setVisibility(View.VISIBLE);
                    } else {
                        bottomClick.setVisibility(View.GONE);
                    }
                }
                // The y_data == null check means the chart is built only once per activity.
                // Reloads after a price or status change leave it as first drawn, and an empty
                // y_data list also blocks later rebuilds while drawing nothing.
                JSONObject price_movements = mJSONObject(data, "price_movements");
                if (price_movements != null && y_data == null) {
                    PriceEstimationBean.TrendDataBean bean = gson.fromJson(price_movements.toString(), PriceEstimationBean.TrendDataBean.class);
                    x_data = bean.getX_data();
                    y_data = bean.getY_data();
                    x_data_title = bean.getX_data_title();
                    range = bean.getRange();//区间值
                    if (y_data != null && y_data.size() > 0) {
                        initLine();
                    }
                    // Read after initLine has run; the formatters pick up this unit when the chart
                    // next draws its labels.
                    y_unit = mJSONString(price_movements, "unit");
                    String update_time = mJSONString(price_movements, "update_time");
                    // The update label is written only when a time is sent, so an earlier value
                    // stays if a later response omits it.
                    if (!TextUtils.isEmpty(update_time)) {
                        upData.setText(update_time + "更新");
                    }
                }
                JSONObject dynamic = mJSONObject(data, "dynamic");
                if (dynamic != null) {
                    String sale_sign_price = mJSONString(dynamic, "sale_sign_price");//真实成交价
                    String sale_price = mJSONString(dynamic, "sale_price");//在售均价
                    String rent_sign_price = mJSONString(dynamic, "rent_sign_price");//真实租金
                    String rent_price = mJSONString(dynamic, "rent_price");//在租均价
                    clinchPrice.setText(sale_sign_price);
                    sellPrice.setText(sale_price);
                    sellPrice.setText(rent_sign_price);
                    inRentPrice.setText(rent_price);
                    // Each of the four area price figures shows its number and unit only when the
                    // value is non-empty and not "0". Otherwise the unit view shows the no-data
                    // text at 16sp and the number is cleared. Sale figures use a per-square-metre
                    // unit and rent figures a per-month unit.
                    if (!TextUtils.isEmpty(sale_sign_price) && !sale_sign_price.equals("0")) {//成交价
                        clinchPrice.setText(sale_sign_price);
                        clinchPriceUnit.setText("元/m²");
                    } else {
                        clinchPriceUnit.setText("暂无");
                        clinchPriceUnit.setTextSize(16);
                        clinchPrice.setText("");
                    }
                    if (!TextUtils.isEmpty(sale_price) && !sale_price.equals("0")) {//在售均价
                        sellPrice.setText(sale_price);
                        sellPriceUnit.setText("元/m²");
                    } else {
                        sellPriceUnit.setText("暂无");
                        sellPriceUnit.setTextSize(16);
                        sellPrice.setText("");
                    }
                    if (!TextUtils.isEmpty(rent_sign_price) && !rent_sign_price.equals("0")) {//签约租金
                        rentPrice.setText(rent_sign_price);
                        rentPriceUnit.setText("元/月");
                    } else {
                        rentPriceUnit.setText("暂无");
                        rentPriceUnit.setTextSize(16);
                        rentPrice.setText("");
                    }
                    if (!TextUtils.isEmpty(rent_price) && !rent_price.equals("0")) {//在租均价
                        inRentPrice.setText(rent_price);
                        inRentPriceUnit.setText("元/月");
                    } else {
                        inRentPriceUnit.setText("暂无");
                        inRentPriceUnit.setTextSize(16);
                        inRentPrice.setText("");
                    }
                }
                JSONObject house_hot = mJSONObject(data, "house_hot");
                // The four heat counters are copied as the server sent them, with no formatting.
                if (house_hot != null) {
                    String exposure_num = mJSONString(house_hot, "exposure_num");//曝光量
                    String browse_num = mJSONString(house_hot, "browse_num");//浏览量
                    String consulting_num = mJSONString(house_hot, "consulting_num");//咨询量
                    String look_num = mJSONString(house_hot, "look_num");//带看量
                    visibilityText.setText(exposure_num);
                    viewsText.setText(browse_num);
                    inquiriesText.setText(consulting_num);
                    quantityText.setText(look_num);
                }
                // Cleared on every load so a reload replaces rather than extends the records. The
                // section stays visible only when house_look has a non-empty list.
                mLookRecordList.clear();
                JSONObject house_look = mJSONObject(data, "house_look");
                if (house_look != null) {
                    JSONArray list = mJSONArray(house_look, "list");
                    if (list != null && list.length() > 0) {
                        for (int i = 0; i < list.length(); i++) {
                            JSONObject jsonObject = list.getJSONObject(i);
                            LookFbEntity recommendSaleBean = gson.fromJson(jsonObject.toString(), LookFbEntity.class);
                            mLookRecordList.add(recommendSaleBean);
                        }
                        // The adapter receives the activity's own list object, so it holds the
                        // same list that the next load clears and refills.
                        lookRecordAdapter.setList(mLookRecordList);
                        lookRecordAdapter.notifyDataSetChanged();
                        moreLayout.setVisibility(View.VISIBLE);
                    } else {
                        moreLayout.setVisibility(View.GONE);
                    }
                } else {
                    moreLayout.setVisibility(View.GONE);
                }
                // The recommendation chain starts only while no sale listings are held. Once any
                // have loaded, later reloads of the detail leave both recommendation lists
                // untouched.
                if (saleBeanList.size() == 0) {
                    initLike2();
                }
            }
        }, 44, true, true, null, null);
    }

    private void intentArea(int type) {
        // Passes the community as a single filter entry with key "c", value community_id and the
        // community name as title. The param_list extra repeats it in the same "c" + id form used
        // by the recommendation requests.
        ArrayList<ParamListBean> list = new ArrayList<>();
        ParamListBean paramListBean = new ParamListBean();
        paramListBean.setTitle(community_name);
        paramListBean.setValue(community_id);
        paramListBean.setKey("c");
        list.add(paramListBean);
        Intent intent = new Intent();
        // Type 2 opens the second-hand list with extra type 2; any other value opens the rent list
        // with extra type 1.
        if (type == 2) {
            intent.setClass(mActivity, HouseOldActivity.class);
            intent.putExtra("type", 2);
        } else {
            intent.setClass(mActivity, RentActivity.class);
            intent.putExtra("type", 1);
        }
        intent.putExtra("id", community_id);
        intent.putExtra("community_id", community_id);
        intent.putExtra("titlePos", community_name);
        intent.putExtra("community_name", community_name);
        intent.putParcelableArrayListExtra("p_list", list);
        intent.putExtra("param_list", "c" + community_id);
        intent.putExtra("start", 1);
        LaunchUtil.launchPage(mActivity, intent);
    }

    /**
     * 查看更多房源
     */
    private void typeArea(int type) {
        // The "more sale" button passes 1 and the "more rent" button passes 2. On a sale screen
        // (this.type 2), 1 opens the sale list and 2 the rent list; on a rent screen, the mapping
        // is reversed. For example, on a rent screen, tapping more-sale calls typeArea(1), then
        // intentArea(1), which opens RentActivity.
        if (this.type == 2) {
            if (type == 1) {
                intentArea(2);// 二手房
            } else {
                intentArea(1);// 租房
            }
        } else {
            if (type == 1) {
                intentArea(1);// 租房
            } else {
                intentArea(2);// 二手房
            }
        }
    }

    ////////////////////////////////////曲线---start/////////////////////////////////////
    private void initLine() {
        // Needs non-empty y_data and a range from the trend data. Touch, drag and scaling are
        // first disabled and then re-enabled further down, so the final state has touch, drag and
        // scaling on and pinch-zoom off. The description and legend are turned off because text
        // views above the chart act as the legend.
        chart.setOnChartValueSelectedListener(this);
        Description description = new Description();
        description.setEnabled(false);
        chart.setDescription(description);
        chart.setTouchEnabled(false);
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);
        chart.setDrawBorders(false);
        chart.setScaleXEnabled(false);
        chart.setDrawGridBackground(true);
        chart.setGridBackgroundColor(Color.TRANSPARENT);
        chart.animateX(1000, Easing.Linear);
        chart.setExtraBottomOffset(5f);
        YAxis yAxis = chart.getAxisLeft();
        yAxis.setEnabled(true);
        yAxis.setDrawLabels(true);
        yAxis.setDrawAxisLine(true);
        yAxis.setDrawGridLines(true);
        yAxis.setDrawZeroLine(false);
        yAxis.setDrawAxisLine(false);
        yAxis.setZeroLineColor(Color.LTGRAY);
        yAxis.setZeroLineWidth(0.2f);
        yAxis.enableGridDashedLine(0, 0, 0);
        yAxis.setGridColor(ContextCompat.getColor(this, R.color.aECF0F5));
        yAxis.setGridLineWidth(1);
        yAxis.setAxisLineColor(Color.TRANSPARENT);
        yAxis.setTextColor(ContextCompat.getColor(this, R.color.grey_new));
        yAxis.setTextSize(12f);
        yAxis.setLabelCount(5);
        yAxis.setGranularityEnabled(true);
        // When Q.checkCountName accepts the range maximum, it is replaced by "0" before the
        // numeric checks.
        String max = range.getMax();
        if (Q.checkCountName(max)) {
            max = "0";
        }
        // Defaults to 2 and is also handed to the marker view, so the marker gets whichever value
        // the branches below settle on.
        float max1 = 2;
        // For rent, a numeric maximum below 4000 is raised to 4000 and fixed as the axis top, and
        // a non-numeric one uses 4000 without fixing the top. The label step is a quarter of that
        // value. For example, max "2500" gives a top of 4000 and a step of 1000 (0, 1000, …,
        // 4000), while "6000" gives a step of 1500 with an automatic top.
        if (type == 1) {//租房
            if (Q.isNum(max, "(-?\\d+)(\\.\\d+)?$")) {//数字
                max1 = Float.parseFloat(max);
                if (max1 < 4000) {
                    max1 = 4000;
                    yAxis.setAxisMaximum(max1);
                }
            } else {//默认
                max1 = 4000;
            }
            yAxis.setGranularity(max1 / 4);
        } else {
            // For sale, a numeric maximum below 2 fixes the axis top at 2 with a 0.5 step. A
            // larger one gives a quarter step, so "8" gives 2. A non-numeric maximum keeps the 0.5
            // step and leaves max1 at 2.
            if (Q.isNum(max, "(-?\\d+)(\\.\\d+)?$")) {//数字
                max1 = Float.parseFloat(max);
                if (max1 < 2) {
                    yAxis.setAxisMaximum(2);
                    yAxis.setGranularity(0.5f);
                } else {
                    yAxis.setGranularity(max1 / 4);
                }
            } else {//默认
                yAxis.setGranularity(0.5f);
            }
        }
        yAxis.setAxisMinimum(0f);
        // Rent labels truncate to an integer before adding the unit, so 1000.0 becomes "1000元".
        // Sale labels go through Q.getDistance before the unit is appended.
        yAxis.setValueFormatter(new IndexAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (type == 1) {//租房
                    return (int) value + y_unit;
                } else {
                    String distance = Q.getDistance(value);
                    return distance + y_unit;
                }
            }
        });
        XAxis xAxis = chart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setDrawLabels(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineColor(ContextCompat.getColor(this, R.color.aECF0F5));
        xAxis.setAxisLineWidth(1f);
        xAxis.setDrawGridLines(true);
        xAxis.enableGridDashedLine(0, 0, 0);
        xAxis.setGridLineWidth(1f);
        xAxis.setTextColor(ContextCompat.getColor(this, R.color.grey_new));
        xAxis.setTextSize(12f);
        xAxis.setGridColor(ContextCompat.getColor(this, R.color.aECF0F5));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Half a unit of padding on both sides keeps the first point at x = 1 and the last at x =
        // n off the chart edges.
        xAxis.setSpaceMin(0.5f);
        xAxis.setSpaceMax(0.5f);
        IndexAxisValueFormatter formatter = new IndexAxisValueFormatter() {//X轴
            @Override
            public String getFormattedValue(float value) {
                // Maps an x value to its label at x_data[value - 1]. Value 0 or missing x_data
                // falls back to the parent formatter, and values past the end give "". For
                // example, with labels ["1月", "2月"], x = 2 gives "2月" and x = 3 gives "".
                int valueStr = (int) value;
                if (valueStr == 0 || x_data == null) {
                    return super.getFormattedValue(value);
                } else {
                    if (x_data.size() >= valueStr) {
                        return x_data.get(valueStr - 1);
                    } else {
                        return "";
                    }
                }
            }
        };
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(formatter);
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);
        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.setPinchZoom(false);
        List<ILineDataSet> dataSets = new ArrayList<>();
        // Each series becomes one line, with points at x = j + 1 and y parsed from the series'
        // string values. Series whose name contains the city, community or house marker get the
        // server colour and reveal their legend label. Other series keep the library's default
        // colour.
        for (int i = 0; i < y_data.size(); i++) {
            PriceEstimationBean.TrendDataBean.YDataBean yDataBean = y_data.get(i);
            String name = yDataBean.getName();
            List<String> yDataList = yDataBean.getData();
            ArrayList<Entry> values = new ArrayList<>();
            for (int j = 0; j < yDataList.size(); j++) {
                values.add(new Entry(j + 1, Float.parseFloat(yDataList.get(j))));
            }
            LineDataSet d = new LineDataSet(values, name);
            d.setLineWidth(2.5f);
            d.setCircleRadius(4f);
            String color = yDataBean.getColor();
            if (name.contains("本城市")) {
                miCity.setVisibility(View.VISIBLE);
                miCity.setText(name);
                d.setColor(ColorTemplate.rgb(color));
                d.setCircleColor(ColorTemplate.rgb(color));
            } else if (name.contains("本小区")) {
                miArea.setVisibility(View.VISIBLE);
                miArea.setText(name);
                d.setColor(ColorTemplate.rgb(color));
                d.setCircleColor(ColorTemplate.rgb(color));
            } else if (name.contains("本房屋")) {
                miHouse.setVisibility(View.VISIBLE);
                miHouse.setText(name);
                d.setColor(ColorTemplate.rgb(color));
                d.setCircleColor(ColorTemplate.rgb(color));
            }

            // isShown also requires every ancestor to be visible. Because this runs inside the
            // loop, the spacer state after the last series is what remains. For example, with city
            // and house shown but not community, the first spacer is hidden and the second
            // visible.
            if (miCity.isShown() && miArea.isShown() && miHouse.isShown()) {
                mViewBlank1.setVisibility(View.VISIBLE);
                mViewBlank2.setVisibility(View.VISIBLE);
            } else if (!miCity.isShown() && miArea.isShown() && miHouse.isShown()) {
                mViewBlank1.setVisibility(View.GONE);
                mViewBlank2.setVisibility(View.VISIBLE);
            } else if (miCity.isShown() && !miArea.isShown() && miHouse.isShown()) {
                mViewBlank1.setVisibility(View.GONE);
                mViewBlank2.setVisibility(View.VISIBLE);
            } else if (miCity.isShown() && miArea.isShown() && !miHouse.isShown()) {
                mViewBlank1.setVisibility(View.VISIBLE);
                mViewBlank2.setVisibility(View.GONE);
            } else {
                mViewBlank1.setVisibility(View.GONE);
                mViewBlank2.setVisibility(View.GONE);
            }
            d.setValueTextSize(8f);
            // Per-point labels would show the truncated value with the unit, but drawing of values
            // is switched off on the LineData below.
            d.setValueFormatter(new IndexAxisValueFormatter() {//Y轴
                @Override
                public String getFormattedValue(float value) {
                    return (int) value + y_unit;
                }
            });
            dataSets.add(d);
            d.enableDashedLine(0, 0, 0);
        }
        LineData lineData = new LineData(dataSets);
        lineData.setDrawValues(false);
        // The marker gets the raw series, the x titles, the computed max1 and the house type, so
        // it can show its own popup text for a selected point.
        MyMarkerView mv = new MyMarkerView(this, y_data, x_data_title, max1, type);
        chart.setMarker(mv);
        chart.setData(lineData);
        chart.invalidate();
        Legend l = chart.getLegend();
        l.setEnabled(false);
    }
    ///////////////////////////////////////曲线---end/////////////////////////

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // Only logs the selection; the listener is attached in initLine.
        logOutPut("Value: " + e.getY() + ", xIndex: " + e.getX()
                + ", DataSet index: " + h.getDataSetIndex());
    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    public void onClick(View v) {
        // Proceeds only when isFastDoubleClick returns true, which gates every click below through
        // the same check.
        if (isFastDoubleClick()) {
            switch (v.getId()) {
                case R.id.more_click://查看所有--带看备案
                    openMoreLookRecordPage();
                    break;
                case R.id.more_sell_click:// 二手房(出售/更多
                    typeArea(1);
                    break;
                case R.id.more_rent_click:// 租房(出租/更多
                    typeArea(2);
                    break;
                case R.id.text_stop_sale://停止出售
                    openPage(2);
                    break;
                case R.id.text_change_price://修改售价
                    openPage(1);
                    break;
                case R.id.text_sale://继续出售
                    openPage(3);
                    break;
                case R.id.rl_sell_house_layout://在售房源
                    // Manual tab switch using the same colour and visibility pattern initLike1
                    // applies for its default selection.
                    mTextSellHouse.setTextColor(ContextCompat.getColor(mActivity, R.color.m1A202A));
                    mTextRentHouse.setTextColor(ContextCompat.getColor(mActivity, R.color.grey_new));
                    mImgSellHouse.setVisibility(View.VISIBLE);
                    mImgRentHouse.setVisibility(View.INVISIBLE);
                    areaSellHouse.setVisibility(View.VISIBLE);
                    areaRentHouse.setVisibility(View.GONE);
                    break;
                case R.id.rl_rent_house_layout://在租房源
                    mTextSellHouse.setTextColor(ContextCompat.getColor(mActivity, R.color.grey_new));
                    mTextRentHouse.setTextColor(ContextCompat.getColor(mActivity, R.color.m1A202A));
                    mImgSellHouse.setVisibility(View.INVISIBLE);
                    mImgRentHouse.setVisibility(View.VISIBLE);
                    areaSellHouse.setVisibility(View.GONE);
                    areaRentHouse.setVisibility(View.VISIBLE);
                    break;
                case R.id.ll_power_layout:// 权利人声明
                    openPowerPage(1);
                    break;
                case R.id.ll_vip_layout:// VIP保密
                    openPowerPage(2);
                    break;
                case R.id.ll_key_agreement_layout:// 带看钥匙协议
                    openPowerPage(3);
                    break;
                case R.id.ll_key_receipt_layout:// 带看钥匙领取凭证
                    openPowerPage(4);
                    break;
                case R.id.ll_face_visit_layout://面访
                    // When Q.isOPen reports false, a dialog offering to open the location settings
                    // is shown instead. Otherwise location permissions are requested, and a
                    // granted request leads to the QR code.
                    boolean open = Q.isOPen(mActivity);
                    if (!open) {
                        showSecondDialog();
                    } else {
                        setPermission();
                    }
                    break;
            }
        }
    }

    /**
     * 各种类型的权利人声明
     * 1, 权利人声明
     * 2, VIP保密
     * 3，带看钥匙协议
     * 4，带看钥匙领取凭证
     */
    private void openPowerPage(int type) {
        // Passes the intent's house id, not h_id, plus houseType and the certificate kind 1–4 as
        // cert_type.
        Intent intent = new Intent(mActivity, PowerActivity.class);
        intent.putExtra("house_id", id);
        intent.putExtra("house_type", houseType);
        intent.putExtra("cert_type", type);
        LaunchUtil.launchPage(mActivity, intent);
    }

    /**
     * 修改售价|停止出售|继续出售
     */
    private void openPage(int type) {
        // Before the change-price page opens, the house type from base_info is written back onto
        // infoBean so that page receives it. Types 2 and 3 go to the reason dialog instead.
        if (type == 1) {//修改售价|出租
            infoBean.setHouse_type(houseType);
            intentChangePrice(infoBean);
        } else {//停止出售|出租||继续出售|出租
            showOperationDialog(type);
        }
    }

    /**
     * Legend spacers assigned in findView.
     */
    private View mViewBlank1;
    private View mViewBlank2;
    /**
     * Adapter and backing list for the viewing records. The list instance is kept for the
     * activity's lifetime and is handed to the adapter.
     */
    private FBAdapter lookRecordAdapter;
    private List<LookFbEntity> mLookRecordList = new ArrayList<>();

    /**
     * 打开查看更多页面---带看回访
     */
    private void openMoreLookRecordPage() {
        // The full viewing-record page receives the whole infoBean rather than individual ids.
        Intent intent = new Intent(mActivity, TakeLookRecordActivity.class);
        intent.putExtra("infoBean", infoBean);
        LaunchUtil.launchPage(mActivity, intent);
    }

    private void showSecondDialog() {
        // Asks the user to turn on the location service. Confirm calls Q.openGPS and closes the
        // dialog, and close or cancel only closes it. The view is shown through the activity's
        // bottom-window helpers.
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.dialog_second_confirm_layout_2_2, null);
        ImageView imgClose = inflate.findViewById(R.id.img_close);
        TextView mTextTitle = inflate.findViewById(R.id.text_title);
        TextView mTextCancel = inflate.findViewById(R.id.text_cancel);
        TextView mTextConfirm = inflate.findViewById(R.id.text_confirm);
        mTextConfirm.setText("去设置");
        mTextTitle.setText("请开启您的位置服务");
        imgClose.setOnClickListener(v -> mActivity.publicDismissBottom());
        mTextCancel.setOnClickListener(v -> mActivity.publicDismissBottom());
        mTextConfirm.setOnClickListener(v -> {
            Q.openGPS(mActivity);
            mActivity.publicDismissBottom();
        });
        mActivity.publicWindowBottom(inflate);
        mActivity.publicShowBottom();
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity reaches the started state. Only result code 200 triggers a reload; any other
     * code, including a cancelled return, leaves the screen as it is.
     */
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult()
            , new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult o) {
                    int resultCode = o.getResultCode();
                    if (resultCode == 200) {
                        initData();
                    }
                }
            });

    /**
     * 跳转到修改价格页面
     */
    private void intentChangePrice(EntrustInfoBean infoBean) {
        // Does nothing without an infoBean. The result comes back through the launcher, which
        // reloads the detail on code 200.
        if (infoBean != null) {
            Intent intent = new Intent(mActivity, ChangePriceActivity.class);
            intent.putExtra("bean", infoBean);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            launcher.launch(intent);
        }
    }

    /**
     * 停止出售|出租  ||继续出售|出租
     *
     * @param type 1--修改售价|出租，2--停止出售|出租，3--继续出售|出租
     */
    private void showOperationDialog(int type) {
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.house_approve_opetation_layout, null);
        LinearLayout mLLShowLayout;
        ImageView imgClose;
        TextView mTextTitle;
        EditText mEditReason;
        TextView mTextCancel;
        TextView mTextConfirm;
        mLLShowLayout = inflate.findViewById(R.id.ll_show_layout);
        imgClose = inflate.findViewById(R.id.img_close);
        mTextTitle = inflate.findViewById(R.id.text_title);
        mEditReason = inflate.findViewById(R.id.edit_reason);
        mTextCancel = inflate.findViewById(R.id.text_cancel);
        mTextConfirm = inflate.findViewById(R.id.text_confirm);
        String title = "";
        // The action word comes from houseType: "1" gives renting and anything else selling, so
        // for example type 2 with houseType "1" is titled "停止出租".
        if (TextUtils.equals(houseType, "1")) {
            title = "出租";
        } else {
            title = "出售";
        }
        if (type == 2) {
            mTextTitle.setText("停止" + title);
            mEditReason.setHint("请输入停止" + title + "的原因");
        } else if (type == 3) {
            mTextTitle.setText("继续" + title);
            mEditReason.setHint("请输入继续" + title + "的原因");
        }
        imgClose.setOnClickListener(v -> mActivity.publicDismissBottom());
        mTextCancel.setOnClickListener(v -> mActivity.publicDismissBottom());
        // A reason is required for types other than 1. openPage only sends types 2 and 3 here, so
        // an empty field always shows the prompt and keeps the dialog open.
        mTextConfirm.setOnClickListener(v -> {
            String content = mEditReason.getText().toString();
            if (TextUtils.isEmpty(content) && type != 1) {
                mActivity.t("请填写" + mTextTitle.getText().toString() + "原因");
            } else {
                changeHouseStatus(type, content);
                mActivity.publicDismissBottom();
            }
        });
        mActivity.publicWindowBottom(inflate);
        mActivity.publicShowBottom();
    }

    /**
     * 修改房源状态
     *
     * @param type    1--修改售价|出租，2--停止出售|出租，3--继续出售|出租
     * @param content 说明
     */
    private void changeHouseStatus(int type, String content) {
        // Type 2 takes the listing offline and type 3 puts it back online. Any other type returns
        // without a request.
        String url = "";
        if (type == 2) {//停止出售|出租
            url = "https://api.estate-app.example//api/Owner/houseOffline";
        } else if (type == 3) {//继续出售|出租
            url = "https://api.estate-app.example//api/Owner/houseOnline";
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Map<String, Object> map = new TreeMap<>();
        Request<JSONObject> mCodeRequest = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);
        map.put("house_type", houseType);
        map.put("content", content);
        map.put("h_id", h_id);
        // After the response, a success toast is shown and initData reloads so the badge and
        // action bar reflect the new status.
        HttpServer.getInstance().add(this, mCodeRequest, map, (what, response) -> {
            t("操作成功");
            initData();
        }, 8484, true, true, null, null);
    }

    /**
     * 面访二维码
     */
    private void showSecondDialog(Bitmap bitmap) {
        // The displayed expiry is the current time plus 10 × 60 × 1000 = 600000 ms. For example, a
        // code made at 14:05 shows "…14:15 失效". The timestamp put in the QR payload is the
        // creation time, not this expiry.
        long faceTime = System.currentTimeMillis() + 10 * 60 * 1000L;
        String faceDate = Q.getCurrentDateRe(faceTime, "yyyy-MM-dd HH:mm");
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.dialog_second_confirm_layout_3, null);
        ImageView imgClose = inflate.findViewById(R.id.img_close);
        TextView mTextTitle = inflate.findViewById(R.id.text_title);
        ImageView mImgCode = inflate.findViewById(R.id.img_code);
        TextView mTextTime = inflate.findViewById(R.id.text_time);
        mTextTime.setText(faceDate + " 失效");
        mTextTitle.setText("我的面访二维码");
        imgClose.setOnClickListener(v -> mActivity.publicDismissBottom());
        mImgCode.setImageBitmap(bitmap);
        mActivity.publicWindowBottom(inflate);
        mActivity.publicShowBottom();
    }

    /**
     * 生成二维码
     */
    private void getQrCode(String mLongitude, String mLatitude) {
        // Payload fields: type "5", the house type, h_id as house_id, the coordinates as strings,
        // the creation time in milliseconds and from_type "1". It is encoded as a 120dp square QR
        // image with no logo and shown in the dialog.
        JSONObject json = null;
        try {
            json = new JSONObject();
            json.put("type", "5");
            json.put("house_type", houseType);
            json.put("house_id", h_id);
            json.put("lat", mLatitude);
            json.put("lng", mLongitude);
            json.put("time", System.currentTimeMillis());
            json.put("from_type", "1");
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        Bitmap image = CodeUtils.createImage(json.toString(), Q.dip2px(mActivity, 120), Q.dip2px(mActivity, 120), null);
        showSecondDialog(image);
    }

    /**
     * 开始获取定位,用户最近的位置
     */
    private void setPermission() {
        // Requests both fine and coarse location. A reason dialog appears before the system
        // prompt, and a settings dialog appears once the permission can no longer be requested
        // in-app. Location starts only when all requested permissions are granted; any denial ends
        // the flow silently.
        List<String> lists = new ArrayList<>();
        lists.add(Manifest.permission.ACCESS_FINE_LOCATION);
        lists.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        PermissionX.init(mActivity).permissions(lists).explainReasonBeforeRequest()
                .onExplainRequestReason((scope, deniedList, beforeRequest) -> {
                    if (beforeRequest) {
                        CustomDialog customDialog = new CustomDialog(mActivity, deniedList, "位置权限使用说明"
                                , "我们访问您的位置权限，用于获取您的定位，生成面访二维码信息"
                                + "\n\n点击“同意”开始申请权限。\n点击“不同意”不申请任何权限并关闭当前窗口", "同意", "不同意");
                        scope.showRequestReasonDialog(customDialog);
                    }
                }).onForwardToSettings((scope, deniedList) -> {
                    CustomDialog customDialog = new CustomDialog(mActivity, deniedList, "安居宝已无权申请位置权限"
                            , "如果您需要使用地图找房功能，请您手动授权位置使用权限，地图找房需要确认您所在的城市为您展示房源信息。" +
                            "\n\n点击“去开启位置权限”将打开安居宝应用详情，您可以查看应用信息并手动打开位置权限。\n点击“不开启”不申请任何权限并关闭当前窗口"
                            , "去开启位置权限", "不开启");
                    scope.showForwardToSettingsDialog(customDialog);

                }).request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        initLocation();
                    }
                });
    }

    /**
     * 初始化定位
     */
    private void initLocation() {
        // Any earlier client is stopped first so two clients never deliver fixes at the same time.
        // A failed construction is logged and abandons the request.
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        try {
            mLocationClient = new LocationClient(mActivity);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        LocationClientOption option = new LocationClientOption();
        // Asks for high-accuracy fixes with GPS on, in bd09ll coordinates, repeating every 1000
        // ms. The listener stops the client after the first usable fix.
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setOpenGps(true);     //打开gps
        option.setCoorType("bd09ll");  //设置坐标类型
        option.setScanSpan(1000);
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        option.setLocationNotify(true);
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);
        option.setIgnoreKillProcess(true);
        option.SetIgnoreCacheException(false);
        mLocationClient.setLocOption(option);
        MyLocationListener mLocationListener = new MyLocationListener();
        mLocationClient.registerLocationListener(mLocationListener);
        mLocationClient.start();
    }

    /**
     * Turns the first successful location fix into the visit QR code, then stops updates.
     */
    private class MyLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            if (bdLocation == null) {
                return;
            }
            int locType = bdLocation.getLocType();
            if (locType != BDLocation.TypeGpsLocation && locType != BDLocation.TypeNetWorkLocation
                    && locType != BDLocation.TypeOffLineLocation && locType != BDLocation.TypeCacheLocation) {
                return;
            }
            double latitude = bdLocation.getLatitude();
            double longitude = bdLocation.getLongitude();
            // Stopping after the first successful fix keeps the 1000 ms scan span from opening one
            // QR dialog per update. The argument order matches getQrCode (longitude, then
            // latitude).
            mLocationClient.stop();
            getQrCode(String.valueOf(longitude), String.valueOf(latitude));
        }
    }

    /**
     * 打开经纪人主页
     */
    private void openAgentShop(String id) {
        // The agent id is passed under the extra key "gent_id", which the agent page reads.
        Intent intent = new Intent(mActivity, AgentShopNewActivity.class);
        intent.putExtra("gent_id", id);
        LaunchUtil.launchPage(mActivity, intent);
    }

    private void sendMessageCloud(String message, String type, String chatId) {
        // Without a token, the login page opens with logResult "1" and nothing is sent. With a
        // token but no chat id, the method returns silently.
        if (TextUtils.isEmpty(HttpServer.getInstance().toKen)) {
            Intent intent = getLoginIntent();
            intent.putExtra("logResult", "1");
            LaunchUtil.launchPage(mActivity, intent);
        } else {
            if (TextUtils.isEmpty(chatId)) {
                return;
            }
            // The rent card's toast flag follows whether the text message is empty; the sale card
            // always passes true. The viewing-record chat button passes an empty message, so it
            // sends only the card with the flag on.
            boolean isToast = TextUtils.isEmpty(message);
            // Type "1" sends a rent card with an empty decoration field, and type "2" sends a sale
            // card with the decoration title. Both cards take their fields from infoBean, so it
            // must already be loaded. Any other type sends no card.
            if (TextUtils.equals(type, "1")) {//租房
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("house_id", infoBean.getZfb_id());
                    jsonObject.put("erp_house_id", infoBean.getH_id());
                    jsonObject.put("house_type", "1");
                    jsonObject.put("title", infoBean.getCommunity_name());
                    jsonObject.put("room", infoBean.getLayout_title());
                    jsonObject.put("oriented", infoBean.getOriented_title());
                    jsonObject.put("district", infoBean.getDistrict());
                    jsonObject.put("acreage", infoBean.getAcreage_title());
                    jsonObject.put("decoration", "");
                    jsonObject.put("price", infoBean.getExpect_price());
                    jsonObject.put("price_unit", infoBean.getExpect_price_unit());
                    jsonObject.put("unit_price", "");
                    jsonObject.put("unit_price_unit", "");
                    jsonObject.put("house_img", infoBean.getCommunity_image());
                    jsonObject.put("rent_way", "");
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                RongCloudSendMessageUtil.sendHouseCardMessage(mActivity, chatId, jsonObject.toString(), isToast);
            } else if (TextUtils.equals(type, "2")) {//二手房
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("house_id", infoBean.getZfb_id());
                    jsonObject.put("erp_house_id", infoBean.getH_id());
                    jsonObject.put("house_type", "2");
                    jsonObject.put("title", infoBean.getCommunity_name());
                    jsonObject.put("room", infoBean.getLayout_title());
                    jsonObject.put("oriented", infoBean.getOriented_title());
                    jsonObject.put("district", infoBean.getDistrict());
                    jsonObject.put("acreage", infoBean.getAcreage_title());
                    jsonObject.put("decoration", infoBean.getDecoration_title());
                    jsonObject.put("price", infoBean.getExpect_price());
                    jsonObject.put("price_unit", infoBean.getExpect_price_unit());
                    jsonObject.put("unit_price", "");
                    jsonObject.put("unit_price_unit", "");
                    jsonObject.put("house_img", infoBean.getCommunity_image());
                    jsonObject.put("rent_way", "");
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }

                RongCloudSendMessageUtil.sendHouseCardMessage(mActivity, chatId, jsonObject.toString(), true);
            }
            // The optional text message is sent after the card, so it follows the card in the
            // conversation.
            if (!TextUtils.isEmpty(message)) {
                RongCloudSendMessageUtil.sendMessage(mActivity, chatId, message, true);
            }
        }
    }

    /**
     * 打开大图
     */
    private void openLookBigPic(int index, ArrayList<String> list) {
        // The image viewer takes a one-based position, so index 0 is sent as pos 1.
        Intent intent = new Intent(this, LookChartActivity.class);
        intent.putExtra("pos", index + 1);
        intent.putStringArrayListExtra("imageList", list);
        LaunchUtil.launchPage(this, intent);
    }

    //////////////////////////////////带看备案适配器---start/////////////////////////////

    private class FBAdapter extends RecyclerView.Adapter<FBHolder> {
        private List<LookFbEntity> mChildList = new ArrayList<>();

        /**
         * Stores the caller's list as is, so changes to that list show up at the next notify.
         */
        void setList(List<LookFbEntity> list) {
            mChildList = list;
        }

        @NonNull
        @Override
        public FBHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(mActivity).inflate(R.layout.item_look_record_layout, parent, false);
            return new FBHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull FBHolder holder, int position) {
            // When the agent's name, company and license list are all empty, the name row is
            // hidden. Otherwise the license icon is shown only when at least one license image
            // exists.
            if (mChildList != null) {
                LookFbEntity bean = mChildList.get(position);
                LookFbAgentEntity agent = bean.getAgent();
                if (TextUtils.isEmpty(agent.getUser_logo())) {
                    holder.mImgAgentHead.setImageResource(R.mipmap.icon_mrtxx_three);
                } else {
                    Q.loadCirclePic(mActivity, agent.getUser_logo(), R.mipmap.bg_metu3, 8, holder.mImgAgentHead);
                }
                String user_name = agent.getUser_name();
                String company_name = agent.getCompany_name();
                List<String> company_license = agent.getCompany_license();
                if (TextUtils.isEmpty(user_name) && TextUtils.isEmpty(company_name) && company_license.size() == 0) {
                    holder.mLLNameLayout.setVisibility(View.GONE);
                } else {
                    holder.mTextAgentName.setText(user_name);
                    holder.mTextCompanyName.setText(company_name);
                    if (company_license.size() == 0) {
                        holder.mImgCompanyZJ.setVisibility(View.GONE);
                    } else {
                        holder.mImgCompanyZJ.setVisibility(View.VISIBLE);
                    }
                    holder.mLLNameLayout.setVisibility(View.VISIBLE);
                }
                holder.mTextLookTime.setText(bean.getFb_time());
                // Chat is offered only when the agent id is non-empty and not "0".
                if (TextUtils.equals(agent.getId(), "0") || TextUtils.isEmpty(agent.getId())) {//无经纪人，无法私信
                    holder.mTextChat.setVisibility(View.GONE);
                } else {
                    holder.mTextChat.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(bean.getFb_content())) {
                    holder.mImgFBJTou.setVisibility(View.GONE);
                    holder.mRLFbContentLayout.setVisibility(View.GONE);
                } else {
                    // The line limit is lifted first because recycled holders may still carry the
                    // three-line clamp from an earlier bind, which would keep the line count from
                    // reflecting the full text.
                    holder.mTextFbContent.setMaxLines(Integer.MAX_VALUE);
                    holder.mTextFbContent.setText(bean.getFb_content());
                    // After the next layout, the listener removes itself, shows the "more" row
                    // when the text needs more than three lines, and then clamps the text to three
                    // lines. For example, a five-line feedback shows the row and displays three
                    // lines, while a two-line one hides the row.
                    holder.mTextFbContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            holder.mTextFbContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            if (holder.mTextFbContent.getLineCount() > 3) {
                                holder.mRlMoreLayout.setVisibility(View.VISIBLE);
                            } else {
                                holder.mRlMoreLayout.setVisibility(View.GONE);
                            }
                            holder.mTextFbContent.setMaxLines(3);
                        }
                    });
                    holder.mImgFBJTou.setVisibility(View.VISIBLE);
                    holder.mRLFbContentLayout.setVisibility(View.VISIBLE);
                }
                // Listeners are reassigned on every bind so a recycled row acts on its current
                // agent. The chat button sends only a house card of this screen's type.
                holder.mImgAgentHead.setOnClickListener(v -> openAgentShop(agent.getId()));
                holder.mTextChat.setOnClickListener(v -> {//私信
                    sendMessageCloud("", String.valueOf(type), agent.getIm_id());
                });
                holder.mRlMoreLayout.setOnClickListener(v -> openMoreLookRecordPage());
                holder.mImgCompanyZJ.setOnClickListener(v -> openLookBigPic(0, (ArrayList<String>) agent.getCompany_license()));
            }
        }

        @Override
        public int getItemCount() {
            // Returns 0 when no list is set, matching the null check in onBindViewHolder.
            return mChildList == null ? 0 : mChildList.size();
        }
    }


    /**
     * Caches the views of one viewing-record row so binding does not look them up again.
     */
    private static class FBHolder extends RecyclerView.ViewHolder {
        private final ImageView mImgAgentHead, mImgCompanyZJ, mImgFBJTou;
        private final LinearLayout mLLNameLayout;
        private final TextView mTextAgentName, mTextCompanyName, mTextLookTime, mTextChat, mTextFbContent;
        private final RelativeLayout mRLFbContentLayout, mRlMoreLayout;

        public FBHolder(@NonNull View itemView) {
            super(itemView);
            mImgAgentHead = itemView.findViewById(R.id.img_agent_head);
            mLLNameLayout = itemView.findViewById(R.id.ll_name_layout);
            mTextAgentName = itemView.findViewById(R.id.text_agent_name);
            mTextCompanyName = itemView.findViewById(R.id.text_company_name);
            mImgCompanyZJ = itemView.findViewById(R.id.img_zj);
            mTextLookTime = itemView.findViewById(R.id.text_look_deal_tips);
            mTextChat = itemView.findViewById(R.id.text_chat);
            mRLFbContentLayout = itemView.findViewById(R.id.rl_fb_content_layout);
            mTextFbContent = itemView.findViewById(R.id.text_fb_content);
            mImgFBJTou = itemView.findViewById(R.id.img_ji_tou);
            mRlMoreLayout = itemView.findViewById(R.id.rl_more_layout);
        }
    }


    //////////////////////////////////带看备案适配器---end/////////////////////////////

}
