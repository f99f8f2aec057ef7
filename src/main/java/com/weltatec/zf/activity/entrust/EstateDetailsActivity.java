/*
 * Shows one owned property, identified by the "id" intent extra, and lets the owner edit it,
 * entrust it for sale or rent, or browse listings in the same community. Loading is a chain of
 * asynchronous requests. initData fills the header, valuation, trend chart, community prices and
 * bottom buttons. It then may call initLike2, which fetches sale listings and always hands off to
 * initLike1 for rent listings and the final tab layout. The first response sets infoBean,
 * community_id and community_name, which the later requests and click handlers read. Pages opened
 * through launcher trigger initData again when they return a success code.
 */
package com.weltatec.zf.activity.entrust;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import com.weltatec.zf.R;
import com.weltatec.zf.activity.rentHouse.RentActivity;
import com.weltatec.zf.activity.rentHouse.RentDetailsActivity;
import com.weltatec.zf.activity.usedHouse.HouseOldActivity;
import com.weltatec.zf.activity.usedHouse.UsedDetailsActivity;
import com.weltatec.zf.adapter.main.RecommendNewAdapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.main.ParamListBean;
import com.weltatec.zf.bean.main.PriceEstimationBean;
import com.weltatec.zf.bean.main.RecommendSaleBean;
import com.weltatec.zf.find.WebActivity;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.NumberParser;
import com.weltatec.zf.utils.PreferencesUtil;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.utils.StatusBarUtils;
import com.weltatec.zf.view.MyMarkerView;
import com.weltatec.zf.view.MyTextView;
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
 * 房产详情
 */
public class EstateDetailsActivity extends BaseActivity implements OnChartValueSelectedListener, View.OnClickListener {
    @BindView(R.id.edit_sell_click) MyTextView editSellClick;
    @BindView(R.id.content_one) TextView contentOne;
    @BindView(R.id.content_tow) TextView contentTow;
    @BindView(R.id.content_three) TextView contentThree;
    @BindView(R.id.content_four) TextView contentFour;
    @BindView(R.id.price_layout) ConstraintLayout priceLayout;
    @BindView(R.id.constraint) ConstraintLayout constraint;
    @BindView(R.id.more_sell_click) MyTextView moreSellClick;
    @BindView(R.id.more_rent_click) MyTextView moreRentClick;
    @BindView(R.id.view_one) View viewOne;
    @BindView(R.id.view_tow) View viewTow;
    @BindView(R.id.view_three) View viewThree;

    TextView communityName, communityContent,clinchPrice,clinchPriceUnit,sellPrice,sellPriceUnit,rentPrice,
            rentPriceUnit,inRentPrice,inRentPriceUnit;
    RecyclerView houseRecycler,houseRentRecycler;
    TextView rentClick,sellClick;
    TextView price, priceUnit, unitPrice, percentage;
    TextView tip, upData;
    /**
     * Two instances of one adapter class; the third constructor argument is 2 for the sale list
     * and 1 for the rent list, matching the type codes intentArea passes on.
     */
    private RecommendNewAdapter sellAdapter,rentAdapter;
    /**
     * Both lists are cleared and refilled in place by the request callbacks and then announced
     * with notifyDataSetChanged; the click handlers index into them with the adapter's position.
     */
    private List<RecommendSaleBean> saleBeanList = new ArrayList<>();
    private List<RecommendSaleBean> rentBeanList = new ArrayList<>();

    /**
     * Suffix appended to every y-axis label and every point value in the trend chart.
     */
    private String y_unit = "万";
    NestedScrollView nestedScroll;
    /**
     * Null until the first initData response arrives, so the collapsed title set by the scroll
     * listener is empty before then.
     */
    private String community_name;
    private String community_id,id;
    TitleViewNew titleView;
    RelativeLayout bottomClick,mRLSellHouseLayout,mRLRentHouseLayout;
    private EstateDetailsActivity mActivity;
    /**
     * Set from the "base_info" object of each initData response; the rent and sell buttons change
     * its house_type before handing it to SellersActivity.
     */
    private EntrustInfoBean infoBean;
    TextView miCity, miArea, miHouse,mTextSellHouse,mTextRentHouse;
    LineChart chart;
    // 时间
    private List<String> x_data;
    // 价格
    private List<PriceEstimationBean.TrendDataBean.YDataBean> y_data;
    // 详情的 时间
    private List<String> x_data_title;
    // range
    private PriceEstimationBean.TrendDataBean.RangeBean range;
    private View mViewBottomBlank,mViewBlank1,mViewBlank2;
    LinearLayout mLLHouseInfoTitle,areaSellHouse,areaRentHouse;
    private ImageView mImgSellHouse,mImgRentHouse;
    TextView tvOne;
    private ImageView mImgRatio;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // findView must run before initView, because initView attaches listeners and adapters to
        // the views findView looks up, and initView ends by starting the network load.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_estate_details);
        mActivity = this;
        findView();
        StatusBarUtils.setStatusBar(mActivity, false, true);
        initView();
    }

    /**
     * Besides looking up views, registers this activity as the click listener for the edit row,
     * the two "more" links, the two bottom buttons, the two listing tabs and the four certificate
     * rows; onClick tells them apart by view id.
     */
    private void findView() {
        communityName = findViewById(R.id.community_name);
        communityContent = findViewById(R.id.community_content);
        LinearLayout llEditHouseClick = findViewById(R.id.ll_edit_house_click);
        price = findViewById(R.id.price);
        priceUnit = findViewById(R.id.price_unit);
        unitPrice = findViewById(R.id.unit_price);
        percentage = findViewById(R.id.percentage);
        mImgRatio = findViewById(R.id.img_ratio);
        tip = findViewById(R.id.tip);
        upData = findViewById(R.id.up_data);
        chart = findViewById(R.id.chart1);
        miCity = findViewById(R.id.mi_city);
        miArea = findViewById(R.id.mi_area);
        miHouse = findViewById(R.id.mi_house);
        mViewBlank1 = findViewById(R.id.view_blank_1);
        mViewBlank2 = findViewById(R.id.view_blank_2);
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
        nestedScroll = findViewById(R.id.nested_scroll);
        rentClick = findViewById(R.id.rent_click);
        mViewBottomBlank = findViewById(R.id.view_blank_bottom);
        sellClick = findViewById(R.id.sell_click);
        bottomClick = findViewById(R.id.bottom_click);
        titleView = findViewById(R.id.title_view);
        mLLHouseInfoTitle = findViewById(R.id.ll_house_info_title);
        mRLSellHouseLayout = findViewById(R.id.rl_sell_house_layout);
        mTextSellHouse = findViewById(R.id.text_sell_house);
        mImgSellHouse = findViewById(R.id.img_sell_house_line);
        mRLRentHouseLayout = findViewById(R.id.rl_rent_house_layout);
        mTextRentHouse = findViewById(R.id.text_rent_house);
        mImgRentHouse = findViewById(R.id.img_rent_house_line);
        //图标
        tvOne = findViewById(R.id.tv_one);
        LinearLayout mLLPowerLayout = findViewById(R.id.ll_power_layout);
        LinearLayout mLLVipLayout = findViewById(R.id.ll_vip_layout);
        LinearLayout mLLKeyAgreementLayout = findViewById(R.id.ll_key_agreement_layout);
        LinearLayout mLLKeyReceiptLayout = findViewById(R.id.ll_key_receipt_layout);

        llEditHouseClick.setOnClickListener(this);
        moreSellClick.setOnClickListener(this);
        moreRentClick.setOnClickListener(this);
        rentClick.setOnClickListener(this);
        sellClick.setOnClickListener(this);
        mRLSellHouseLayout.setOnClickListener(this);
        mRLRentHouseLayout.setOnClickListener(this);
        //点击事件
        mLLPowerLayout.setOnClickListener(this);
        mLLVipLayout.setOnClickListener(this);
        mLLKeyAgreementLayout.setOnClickListener(this);
        mLLKeyReceiptLayout.setOnClickListener(this);
    }

    /**
     * The title bar starts empty and transparent; the scroll listener below switches it once
     * content scrolls under it.
     */
    private void initView() {
        titleView.setTitle("");
        titleView.setResult(false);
        titleView.setBjBackground(R.color.transparent);

        // The second scroll value is the new vertical offset. At or beyond the threshold Q.dip2px
        // returns for 30.0F the title shows the community name on white; below it the title goes
        // back to empty and transparent, so the header image shows through at the top.
        nestedScroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, i, i1, i2, i3) -> {
            if (i1 >= Q.dip2px(mActivity, 30.0F)) {
                titleView.setTitle(community_name);
                titleView.setBjBackground(R.color.white);
            } else {
                titleView.setTitle("");
                titleView.setBjBackground(R.color.transparent);
            }
        });

        // This id keys the houseInfo request and the certificate pages opened by openPowerPage; it
        // is read once, so a new intent to this activity does not change it.
        id = getIntent().getStringExtra("id");


        houseRecycler.setLayoutManager(new LinearLayoutManager(mActivity));
        sellAdapter = new RecommendNewAdapter(saleBeanList, mActivity, 2,6,0);
        houseRecycler.setAdapter(sellAdapter);

        // The size check guards against a click arriving after a callback has cleared the list;
        // the clicked sale listing opens UsedDetailsActivity with its id.
        sellAdapter.setMyOnClickListener((view, position) -> {
            if (saleBeanList.size() > 0) {
                String id = saleBeanList.get(position).getId();
                Intent intent = new Intent(mActivity, UsedDetailsActivity.class);
                intent.putExtra("id", id);
                LaunchUtil.launchPage(mActivity, intent);
            }
        });

        houseRentRecycler.setLayoutManager(new LinearLayoutManager(mActivity));
        rentAdapter = new RecommendNewAdapter(rentBeanList, mActivity, 1,6,0);
        houseRentRecycler.setAdapter(rentAdapter);

        // A rent listing whose is_apartment is exactly "1" opens as a web page through
        // openPinPaiDetailPage; any other value, including null, opens RentDetailsActivity.
        rentAdapter.setMyOnClickListener((view, position) -> {
            if (rentBeanList.size() > 0) {
                RecommendSaleBean bean = rentBeanList.get(position);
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

        initData();
    }


    private void openPinPaiDetailPage(String str) {
        Intent intent = new Intent(mActivity, WebActivity.class);
        intent.putExtra("type", 7);
        intent.putExtra("title", "品牌公寓");
        // The URL is the "h5Url" preference (empty string when unset) followed by the detail path,
        // the listing id, the session token held by HttpServer and nohead=1. For a listing id of
        // 42 the path part reads /sjz/branded-detail/42?app_token=… .
        intent.putExtra("url", (String) PreferencesUtil.get(mActivity, "h5Url", "") + "/sjz/branded-detail/" + str + "?app_token=" + HttpServer.getInstance().toKen + "&nohead=1");
        LaunchUtil.launchPage2(mActivity,intent);
    }

    /**
     * Fetches the first page of at most three sale listings for the current community, using the
     * community_id and community_name that initData stored from base_info.
     */
    private void initLike2() {
        Request<JSONObject> r = NoHttp.createJsonObjectRequest("https://api.house-app.example//api/house_sale/getList", RequestMethod.POST);
        Map<String, Object> map = new TreeMap<>();
        map.put("community_id", community_id);
        map.put("community_name", community_name);
        // The filter value is "c" followed by the community id, for example "c57" for id 57;
        // intentArea builds the same string so the full list page shows the same community.
        map.put("filter", "c" + community_id);
        map.put("page", 1);
        map.put("page_limit", 3);
        HttpServer.getInstance().add(this, r, map, (what, response) -> {
            Object obj = isErrcode("同小区在售房源:", what, response.get());
            if (obj != null && obj instanceof JSONObject) {
                JSONArray list = mJSONArray((JSONObject) obj, "list");
                saleBeanList.clear();
                if (list != null) {
                    for (int i = 0; i < list.length(); i++) {
                        JSONObject object = list.getJSONObject(i);
                        RecommendSaleBean bean = gson.fromJson(object.toString(), RecommendSaleBean.class);
                        saleBeanList.add(bean);
                    }
                }
                sellAdapter.notifyDataSetChanged();
            }
            // Called after the success branch, so the rent request runs whatever the sale response
            // held. Chaining it here, not in parallel, means initLike1 decides tab visibility only
            // after saleBeanList has its final content.
            initLike1();
        }, 3613, false, false, null, null);
    }


    /**
     * Same request shape as initLike2 but for rent listings. Its callback is the one place that
     * decides whether the listings section and each tab appear.
     */
    private void initLike1() {
        Request<JSONObject> r = NoHttp.createJsonObjectRequest("https://api.house-app.example//api/house_rent/getList", RequestMethod.POST);
        Map<String, Object> map = new TreeMap<>();
        map.put("community_id", community_id);
        map.put("community_name", community_name);
        map.put("filter", "c" + community_id);
        map.put("page", 1);
        map.put("page_limit", 3);
        HttpServer.getInstance().add(mActivity, r, map, (what, response) -> {
            Object obj = isErrcode("同小区在租房源:", what, response.get());
            if (obj != null && obj instanceof JSONObject) {
                JSONArray list = mJSONArray((JSONObject) obj, "list");
                rentBeanList.clear();
                if (list != null) {
                    for (int i = 0; i < list.length(); i++) {
                        JSONObject object = list.getJSONObject(i);
                        RecommendSaleBean bean = gson.fromJson(object.toString(), RecommendSaleBean.class);
                        rentBeanList.add(bean);
                    }
                }
                rentAdapter.notifyDataSetChanged();
                // With neither sale nor rent listings, the whole listings block, its title row
                // included, is hidden.
                if (saleBeanList.size() == 0 && rentBeanList.size() == 0) {
                    mLLHouseInfoTitle.setVisibility(View.GONE);
                    areaSellHouse.setVisibility(View.GONE);
                    areaRentHouse.setVisibility(View.GONE);
                } else {
                    //在售
                    if (saleBeanList.size() > 0) {
                        mRLSellHouseLayout.setVisibility(View.VISIBLE);
                    } else {
                        mRLSellHouseLayout.setVisibility(View.GONE);
                    }
                    //在租
                    if (rentBeanList.size() > 0) {
                        mRLRentHouseLayout.setVisibility(View.VISIBLE);
                    } else {
                        mRLRentHouseLayout.setVisibility(View.GONE);
                    }
                    // When sale listings exist the sale tab starts selected, shown by dark text,
                    // its underline and its list, even if rent listings exist too.
                    if (saleBeanList.size() > 0) {
                        mTextSellHouse.setTextColor(ContextCompat.getColor(mActivity, R.color.m1A202A));
                        mTextRentHouse.setTextColor(ContextCompat.getColor(mActivity, R.color.grey_new));
                        mImgSellHouse.setVisibility(View.VISIBLE);
                        mImgRentHouse.setVisibility(View.INVISIBLE);
                        areaSellHouse.setVisibility(View.VISIBLE);
                        areaRentHouse.setVisibility(View.GONE);
                    }
                    // Only when sale listings are missing does the rent tab start selected, so a
                    // single non-empty list is always the one shown.
                    if (saleBeanList.size() == 0 && rentBeanList.size() > 0) {
                        mTextSellHouse.setTextColor(ContextCompat.getColor(mActivity, R.color.grey_new));
                        mTextRentHouse.setTextColor(ContextCompat.getColor(mActivity, R.color.m1A202A));
                        mImgSellHouse.setVisibility(View.INVISIBLE);
                        mImgRentHouse.setVisibility(View.VISIBLE);
                        areaSellHouse.setVisibility(View.GONE);
                        areaRentHouse.setVisibility(View.VISIBLE);
                    }
                    // With only one non-empty list there is nothing to switch between, so both
                    // underlines are hidden even after the tab selection above set one visible.
                    if (saleBeanList.size() == 0 || rentBeanList.size() == 0) {
                        mImgSellHouse.setVisibility(View.INVISIBLE);
                        mImgRentHouse.setVisibility(View.INVISIBLE);
                    }
                    mLLHouseInfoTitle.setVisibility(View.VISIBLE);
                }
            }
        }, 36, false, false, null, null);
    }


    /**
     * Loads the property with house_type "0", the same value openPowerPage sends. It also runs
     * again from launcher, so each block below must cope with being re-applied to views set by an
     * earlier response.
     */
    private void initData() {
        Request<JSONObject> r = NoHttp.createJsonObjectRequest("https://api.house-app.example//api/Owner/houseInfo", RequestMethod.GET);
        Map<String, Object> map = new TreeMap<>();
        map.put("id", id);
        map.put("house_type", "0");
        HttpServer.getInstance().add(this, r, map, (what, response) -> {
            Object obj = isErrcode("我的房子--详情", what, response.get());
            if (obj != null && obj instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject) obj;
                JSONObject baseInfo = mJSONObject(jsonObject, "base_info");
                // The scroll content and bottom bar are shown only when base_info is present; the
                // trend and price blocks below are read from the same response even when it is
                // missing.
                if (baseInfo != null) {

                    nestedScroll.setVisibility(View.VISIBLE);
                    bottomClick.setVisibility(View.VISIBLE);

                    infoBean = gson.fromJson(baseInfo.toString(), EntrustInfoBean.class);
                    community_id = infoBean.getCommunity_id();
                    community_name = infoBean.getCommunity_name();
                    communityName.setText(community_name);
                    // Each non-empty attribute title is followed by "/" and the trailing slash is
                    // cut off at the end. For titles "A" and "B" only, the builder holds "A/B/"
                    // and the view shows "A/B"; with none it shows an empty string.
                    StringBuilder content = new StringBuilder();
                    if (!TextUtils.isEmpty(infoBean.getLayout_title())) {
                        content.append(infoBean.getLayout_title()).append("/");
                    }
                    if (!TextUtils.isEmpty(infoBean.getAcreage_title())) {
                        content.append(infoBean.getAcreage_title()).append("/");
                    }
                    if (!TextUtils.isEmpty(infoBean.getOriented_title())) {
                        content.append(infoBean.getOriented_title()).append("/");
                    }
                    if (!TextUtils.isEmpty(infoBean.getDecoration_title())) {
                        content.append(infoBean.getDecoration_title()).append("/");
                    }
                    if (!TextUtils.isEmpty(infoBean.getIs_elevator_title())) {
                        content.append(infoBean.getIs_elevator_title()).append("/");
                    }
                    communityContent.setText(content.length() > 0 ? content.substring(0, content.toString().length() - 1) : "");



                    //房子估价
                    String count = infoBean.getExpect_price();
                    // When Q.checkCountName accepts the expected price, that string goes into the
                    // unit view alone, the amount, unit price and ratio row are hidden, and the
                    // tip says no valuation is available.
                    if (Q.checkCountName(count)) {
                        unitPrice.setText("");
                        price.setText("");
                        priceUnit.setText(count);
                        tvOne.setVisibility(View.GONE);
                        mImgRatio.setVisibility(View.GONE);
                        percentage.setVisibility(View.GONE);
                        tip.setText("对不起，暂时无法提供该房屋估值");
                    } else {
                        price.setText(count);
                        priceUnit.setText(infoBean.getExpect_price_unit());
                        unitPrice.setText(infoBean.getUnit_price());
                        // The ratio row appears only when relative_ratio is non-empty. The parsed
                        // number picks one of three states: below zero, above zero, or zero shown
                        // as "持平".
                        String relativeRatio = infoBean.getRelative_ratio(); //获取相对比率
                        if (!TextUtils.isEmpty(relativeRatio)){
                            double parseDouble = NumberParser.parseDouble(relativeRatio);
                            if (parseDouble < 0) {
                                mImgRatio.setImageResource(R.mipmap.icon_down_my_assets_home);
                                percentage.setTextColor(ContextCompat.getColor(mActivity, R.color.m07A88C));
                                // The sign is dropped by negating the parsed value, so "-2.5"
                                // parses to -2.5 and displays as "2.5%"; the down arrow and the
                                // green color carry the direction.
                                percentage.setText(-parseDouble + "%");
                                mImgRatio.setVisibility(View.VISIBLE);
                            }else if (parseDouble > 0) {
                                mImgRatio.setImageResource(R.mipmap.icon_top_my_assets_home);
                                percentage.setTextColor(ContextCompat.getColor(mActivity, R.color.qF6514D));
                                // The positive case shows the server string unchanged, so "3.10"
                                // displays as "3.10%" with its original digits.
                                percentage.setText(relativeRatio + "%");
                                mImgRatio.setVisibility(View.VISIBLE);
                            }else {
                                percentage.setText("持平");
                                percentage.setTextColor(ContextCompat.getColor(mActivity, R.color.m1A202A));
                                mImgRatio.setVisibility(View.GONE);
                            }
                            percentage.setVisibility(View.VISIBLE);
                            tvOne.setVisibility(View.VISIBLE);
                        }else {
                            tvOne.setVisibility(View.GONE);
                            mImgRatio.setVisibility(View.GONE);
                            percentage.setVisibility(View.GONE);
                        }

                        tip.setText("以上估价仅供参考，以实际市场价格为准");
                    }

                    String rentShowButton = infoBean.getRent_show_button();
                    String saleShowButton = infoBean.getSale_show_button();
                    // A flag of exactly "0" hides its button; a missing flag does not equal "0"
                    // and so keeps the button. Both "0" hides the whole bar.
                    if (TextUtils.equals(rentShowButton, "0") && TextUtils.equals(saleShowButton, "0")) {
                        bottomClick.setVisibility(View.GONE);
                    } else if (TextUtils.equals(rentShowButton, "0") || TextUtils.equals(saleShowButton, "0")) {
                        if (TextUtils.equals(rentShowButton, "0")) {
                            rentClick.setVisibility(View.GONE);
                        } else {
                            rentClick.setVisibility(View.VISIBLE);
                        }
                        if (TextUtils.equals(saleShowButton, "0")) {
                            sellClick.setVisibility(View.GONE);
                        } else {
                            sellClick.setVisibility(View.VISIBLE);
                        }
                        mViewBottomBlank.setVisibility(View.GONE);
                        bottomClick.setVisibility(View.VISIBLE);
                    } else {
                        sellClick.setVisibility(View.VISIBLE);
                        rentClick.setVisibility(View.VISIBLE);
                        mViewBottomBlank.setVisibility(View.VISIBLE);
                        bottomClick.setVisibility(View.VISIBLE);
                    }
                }


                JSONObject priceMovements = mJSONObject(jsonObject, "price_movements");
                if (priceMovements != null){
                    // y_data doubles as a loaded marker: the trend chart and update time are built
                    // on the first response that has price_movements, and later reloads through
                    // launcher leave them as they are.
                    if (y_data == null) {
                        PriceEstimationBean.TrendDataBean bean = gson.fromJson(priceMovements.toString(), PriceEstimationBean.TrendDataBean.class);
                        x_data = bean.getX_data();
                        y_data = bean.getY_data();
                        x_data_title = bean.getX_data_title();
                        range = bean.getRange();
                        // initLine is skipped when there are no series, so a response with
                        // price_movements but no y_data leaves the chart unconfigured.
                        if (y_data != null && y_data.size() > 0) {
                            initLine();
                        }

                        String updateTime = mJSONString(priceMovements, "update_time");
                        if (!TextUtils.isEmpty(updateTime)) {
                            upData.setText(updateTime + "更新");
                        }
                    }
                }

                // Each of the four figures falls back to "暂无" in its unit view at size 16 when
                // missing or exactly "0". The size change is never undone, so a later reload with
                // a real figure keeps the larger unit text.
                JSONObject dynamic = mJSONObject(jsonObject, "dynamic");
                if (dynamic != null){
                    String saleSignPrice = mJSONString(dynamic, "sale_sign_price");
                    String salePrice = mJSONString(dynamic, "sale_price");
                    String rentSignPrice = mJSONString(dynamic, "rent_sign_price");
                    String rentPriceValue = mJSONString(dynamic, "rent_price");
                    //成交价
                    if (!TextUtils.isEmpty(saleSignPrice) && !saleSignPrice.equals("0")){
                        clinchPrice.setText(saleSignPrice);
                        clinchPriceUnit.setText("元/m²");
                    }else {
                        clinchPriceUnit.setText("暂无");
                        clinchPriceUnit.setTextSize(16);
                        clinchPrice.setText("");
                    }
                    //在售
                    if (!TextUtils.isEmpty(salePrice) && !salePrice.equals("0")){
                        sellPrice.setText(salePrice);
                        sellPriceUnit.setText("元/m²");
                    } else {
                        sellPriceUnit.setText("暂无");
                        sellPriceUnit.setTextSize(16);
                        sellPrice.setText("");
                    }
                    //成交价
                    if (!TextUtils.isEmpty(rentSignPrice) && !rentSignPrice.equals("0")){
                        rentPrice.setText(rentSignPrice);
                        rentPriceUnit.setText("元/月");
                    } else {
                        rentPriceUnit.setText("暂无");
                        rentPriceUnit.setTextSize(16);
                        rentPrice.setText("");
                    }
                    //在租
                    if (!TextUtils.isEmpty(rentPriceValue) && !rentPriceValue.equals("0")){
                        inRentPrice.setText(rentPriceValue);
                        inRentPriceUnit.setText("元/月");
                    } else {
                        inRentPriceUnit.setText("暂无");
                        inRentPriceUnit.setTextSize(16);
                        inRentPrice.setText("");
                    }
                }

                // Listings are fetched only while the sale list is empty and the community id is
                // not "0". A reload after sale listings have been found does not refresh either
                // list.
                if (saleBeanList.size() == 0) {
                    if (!TextUtils.equals(community_id, "0")){
                        initLike2();
                    }
                }
            }
        }, 44, true, true, null, null);
    }

    /**
     * 查看小区在售/在租
     */
    private void intentArea(int type) {
        // The single filter entry has key "c" and the community id as value, titled with the
        // community name, so the full list page opens already filtered to this community.
        ArrayList<ParamListBean> list = new ArrayList<>();
        ParamListBean bean = new ParamListBean();
        bean.setTitle(community_name);
        bean.setValue(community_id);
        bean.setKey("c");
        list.add(bean);

        Intent intent = new Intent();
        // Type 2 opens the second-hand sale list with type 2; any other value opens the rent list
        // with type 1. onClick passes 2 for "more for sale" and 1 for "more for rent".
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
     * 跳转委托租售
     */
    private void intentDetails(EntrustInfoBean bean) {
        // Does nothing when no property has loaded yet. Launching through launcher, not
        // LaunchUtil, is what lets a successful result reload this page.
        if (bean != null){
            Intent intent = new Intent(mActivity, SellersActivity.class);
            intent.putExtra("bean", bean);
            intent.putExtra("estate",1);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            launcher.launch(intent);
        }

    }

    /**
     * Reads x_data, y_data, x_data_title and range, so initData must set them first; it is only
     * called when y_data has at least one series.
     */
    private void initLine() {

        chart.setOnChartValueSelectedListener(this);
        Description description = new Description();
        description.setEnabled(false);
        chart.setDescription(description);
        chart.setTouchEnabled(false);
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        // if disabled, scaling can be done on x- and y-axis separately
        chart.setPinchZoom(false);
        // Later calls in this method turn touch, drag and scale back on; the last call wins, so
        // the chart ends up touchable, draggable and scalable but without pinch zoom.
        chart.setDoubleTapToZoomEnabled(false);
        chart.setDrawBorders(false);
        chart.setScaleXEnabled(false);
        chart.setDrawGridBackground(true);
        chart.setGridBackgroundColor(Color.TRANSPARENT);


        //x轴动画
        chart.animateX(1000, Easing.Linear);
        // 整个折线的底部偏移量，这个会对图表整体有所影响
        chart.setExtraBottomOffset(5f);


        // The axis line is switched on and then off again below; the later false is what takes
        // effect, leaving only labels and grid lines.
        YAxis yAxis = chart.getAxisLeft();
        //设置y轴
        yAxis.setEnabled(true);
        //设置是否显示文字
        yAxis.setDrawLabels(true);
        //绘制y轴
        yAxis.setDrawAxisLine(true);
        //设置y轴上的网格线
        yAxis.setDrawGridLines(true);
        //设置0线
        yAxis.setDrawZeroLine(false);
        //设置轴线
        yAxis.setDrawAxisLine(false);
        yAxis.setZeroLineColor(Color.LTGRAY);
        yAxis.setZeroLineWidth(0.2f);
        yAxis.enableGridDashedLine(0f, 0f, 0f);
        yAxis.setGridColor(ContextCompat.getColor(mActivity, R.color.aECF0F5));
        yAxis.setGridLineWidth(1f);
        yAxis.setAxisLineColor(Color.TRANSPARENT);
        // 设置y轴下面字体的颜色
        yAxis.setTextColor(ContextCompat.getColor(mActivity, R.color.grey_new));
        yAxis.setTextSize(12);
        yAxis.setLabelCount(5);

        // The y-axis top comes from range.max. A value Q.checkCountName accepts is replaced by
        // "0", which the numeric branch below then treats as under 2.
        String max = range.getMax();
        if (Q.checkCountName(max)) {
            max = "0";
        }

        // Axis bounds and label step: the minimum is always 0. A numeric max under 2 fixes the top
        // at 2 with steps of 0.5, giving 0, 0.5, 1, 1.5, 2. A max of 300 gives steps of 75 and
        // leaves the top to the data range. A non-numeric max keeps 0.5 steps. maxFloat stays 2
        // unless max is 2 or more, and is passed to the marker.
        yAxis.setAxisMinimum(0);
        float maxFloat = 2f;
        if (Q.isNum(max, "(-?\\d+)(\\.\\d+)?$")) {
            float parsedMax = Float.parseFloat(max);
            if (parsedMax < 2) {
                yAxis.setAxisMaximum(2f);
                yAxis.setGranularity(0.5f);
            } else {
                yAxis.setGranularity(parsedMax / 4);
                maxFloat = parsedMax;
            }
        } else {
            yAxis.setGranularity(0.5f);
        }
        yAxis.setGranularityEnabled(true);
        // Labels become Q.getDistance of the axis value followed by y_unit.
        yAxis.setValueFormatter(new IndexAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return Q.getDistance(value) + y_unit;
            }
        });
        /** x轴*/
        XAxis xAxis = chart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setDrawLabels(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineColor(ContextCompat.getColor(mActivity, R.color.aECF0F5));
        xAxis.setAxisLineWidth(1f);
        xAxis.setDrawGridLines(true);
        xAxis.enableGridDashedLine(0f, 0f, 0f);
        xAxis.setGridLineWidth(1f);
        xAxis.setTextColor(ContextCompat.getColor(mActivity, R.color.grey_new));
        xAxis.setTextSize(12);
        xAxis.setGridColor(ContextCompat.getColor(mActivity, R.color.aECF0F5));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setSpaceMin(0.5f);
        xAxis.setSpaceMax(0.5f);
        // Points are placed at x = 1, 2, 3 and so on, so label index n reads x_data[n − 1]. With
        // three labels A, B, C, value 2.0 shows B, value 4.0 shows an empty string, and value 0
        // falls back to the default formatter.
        IndexAxisValueFormatter axisValueFormatter = new IndexAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int index = (int) value;
                if (index == 0 || x_data == null) {
                    return super.getFormattedValue(value);
                } else {
                    if (x_data.size() >= index) {
                        return x_data.get(index - 1);
                    }
                    return "";
                }
            }
        };
        //最小刻度变化区间。1表示最小为1天，2表示最少为2天
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(axisValueFormatter);

        //右边Y轴
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);
        // These override the disabled settings made at the top of this method.
        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        // if disabled, scaling can be done on x- and y-axis separately
        chart.setPinchZoom(false);

        List<ILineDataSet> dataSets = new ArrayList<>();

        // Each server series becomes one line. Its string values are parsed with Float.parseFloat
        // and placed at x = j + 1, so the first value lines up with the first x_data label.
        for (int i = 0; i < y_data.size(); i++) {
            PriceEstimationBean.TrendDataBean.YDataBean yDataBean = y_data.get(i);
            String name = yDataBean.getName();
            List<String> data = yDataBean.getData();
            ArrayList<Entry> values = new ArrayList<>();

            for (int j = 0; j < data.size(); j++) {
                values.add(new Entry(j + 1, Float.parseFloat(data.get(j))));
            }
            LineDataSet d = new LineDataSet(values, name);
            d.setLineWidth(2.5f);
            d.setCircleRadius(4f);

            String color = yDataBean.getColor();
            // Only series whose name contains one of the three scope words get a visible legend
            // label and the server's hex color; any other series keeps the library's default color
            // and has no legend label.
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
            // Spacers follow which legend labels are visible: the first needs city and area, the
            // second needs house plus city or area. It is recomputed after each series, so the
            // last pass decides, and isShown also depends on the labels' parents being visible.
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
            d.setValueTextSize(8);
            // Point values would show as whole numbers with y_unit, so 3.7 becomes "3万".
            // data.setDrawValues(false) below keeps them hidden, so the marker set after it is
            // what shows values.
            d.setValueFormatter(new IndexAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return (int) value + y_unit;
                }
            });
            dataSets.add(d);
            d.enableDashedLine(0f, 0f, 0f);
        }

        LineData data = new LineData(dataSets);
        data.setDrawValues(false);

        // The marker receives the same series, the per-point titles and the y maximum worked out
        // above; setData comes after it and invalidate redraws with both in place.
        MyMarkerView mv = new MyMarkerView(mActivity, y_data, x_data_title, maxFloat,2);
        chart.setMarker(mv);
        chart.setData(data);
        chart.invalidate();

        Legend l = chart.getLegend();
        l.setEnabled(false);
    }

    /**
     * Only logs the selected point and the index of its data set; nothing on screen changes.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {
        logOutPut("Value: " + e.getY() + ", xIndex: " + e.getX()
                + ", DataSet index: " + h.getDataSetIndex());
    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.more_sell_click: //查看更多-在售
                intentArea(2);
                break;
            case R.id.more_rent_click: //查看更多-在租
                intentArea(1);
                break;
            case R.id.rent_click:  //租房
                // Sets house_type on the shared infoBean, "1" for rent and "2" for sale, before
                // passing it on, so the change is still there on the next button press until a
                // reload replaces the bean.
                infoBean.setHouse_type("1");
                intentDetails(infoBean);
                break;
            case R.id.sell_click: // 卖房
                infoBean.setHouse_type("2");
                intentDetails(infoBean);
                break;
            // The two tab handlers mirror the selection set up in initLike1; they switch text
            // colors, underline and list, without checking whether the list being shown has items.
            case R.id.rl_rent_house_layout: //在租
                mTextSellHouse.setTextColor(ContextCompat.getColor(mActivity, R.color.grey_new));
                mTextRentHouse.setTextColor(ContextCompat.getColor(mActivity, R.color.m1A202A));
                mImgSellHouse.setVisibility(View.INVISIBLE);
                mImgRentHouse.setVisibility(View.VISIBLE);
                areaSellHouse.setVisibility(View.GONE);
                areaRentHouse.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_sell_house_layout: //在售
                mTextSellHouse.setTextColor(ContextCompat.getColor(mActivity, R.color.m1A202A));
                mTextRentHouse.setTextColor(ContextCompat.getColor(mActivity, R.color.grey_new));
                mImgSellHouse.setVisibility(View.VISIBLE);
                mImgRentHouse.setVisibility(View.INVISIBLE);
                areaSellHouse.setVisibility(View.VISIBLE);
                areaRentHouse.setVisibility(View.GONE);
                break;
            // Opens the edit page with the property's own id through launcher, so saving there and
            // returning a success code reloads this page.
            case R.id.ll_edit_house_click:  // 房子信息
                if (infoBean != null){
                    Intent intent = new Intent(mActivity, AddRealEstateActivity.class);
                    intent.putExtra("id",infoBean.getId());
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    launcher.launch(intent);
                }
                break;
            // The four certificate rows pass cert_type 1 to 4 in the order they appear here.
            case R.id.ll_power_layout: //图标
                openPowerPage(1);
                break;
            case R.id.ll_vip_layout:
                openPowerPage(2);
                break;
            case R.id.ll_key_agreement_layout:
                openPowerPage(3);
                break;
            case R.id.ll_key_receipt_layout:
                openPowerPage(4);
                break;
        }

    }

    /**
     * Uses the id from the intent and house_type "0", the same pair that initData sends; it is
     * launched without launcher, so returning from it does not reload this page.
     */
    private void openPowerPage(int cert_type) {
        Intent intent = new Intent(mActivity, PowerActivity.class);
        intent.putExtra("house_id", id);
        intent.putExtra("house_type", "0");
        intent.putExtra("cert_type", cert_type);
        LaunchUtil.launchPage(mActivity, intent);
    }

    /**
     * Registered while the activity object is being built, since registerForActivityResult must be
     * called before the activity is started; it serves both the edit page and SellersActivity.
     */
    private final ActivityResultLauncher<Intent> launcher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    int resultCode = result.getResultCode();
                    // Either result code reloads the property through initData. That reload
                    // refreshes texts and buttons but, as noted there, keeps the existing chart
                    // and the listing lists once they are filled.
                    if (resultCode == Activity.RESULT_OK || resultCode == 20250401){
                        initData();
                    }
                }
            });
}
