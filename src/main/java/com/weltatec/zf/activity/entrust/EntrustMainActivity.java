/*
 * Drives the property owner's home screen. It fetches a paged payload of banners, the owner's
 * listed houses and articles, then shows one of three house layouts: an empty state, a
 * single-house card or a horizontally snapping house list, plus a two-column article grid.
 * onCreate binds views and listeners, sets up the banner and sends the first initMain request.
 * Pull-to-refresh, load-more, onRestart and RESULT_OK returns through the shared launcher all call
 * initMain again after resetting page and isRefresh. Banner ad ids gather in adShowId while
 * scrolling and are reported on stop, and taps are reported at once. Interview taps check
 * location, request permission, take one fix and show a QR code built from the house ids and
 * coordinates.
 */
package com.weltatec.zf.activity.entrust;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.bumptech.glide.Glide;
import com.permissionx.guolindev.PermissionX;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.my.SubscribeActivity;
import com.weltatec.zf.activity.publicActivity.InformationDetailsActivity;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.main.BannerBean;
import com.weltatec.zf.bean.main.InformtionBean;
import com.weltatec.zf.clinchadeal.ClinchADealActivity;
import com.weltatec.zf.find.WebActivity;
import com.weltatec.zf.fragment.MainBannerClick;
import com.weltatec.zf.interfaces.HttpCallBack;
import com.weltatec.zf.utils.GlideImageLoader;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.view.CustomDialog;
import com.weltatec.zf.view.MyRadiuImageView;
import com.weltatec.zf.view.MyTextView;
import com.weltatec.zf.view.TitleViewNew;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.itemdecoration.MarginDecoration;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnClickListener so that a single onClick can dispatch on view id for every clickable
 * region that findView registers, including paired layouts that share one action.
 */
public class EntrustMainActivity extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.news_whole_recycler) RecyclerView newsWholeRecycler;
    @BindView(R.id.constraint) ConstraintLayout constraint;
    @BindView(R.id.ranking_title) TextView rankingTitle;
    @BindView(R.id.add_house_click) MyTextView addHouseClick;
    @BindView(R.id.add_house) LinearLayout addHouse;
    @BindView(R.id.one_add_click) MyTextView oneAddClick;
    @BindView(R.id.one_details) TextView oneDetails;
    @BindView(R.id.loan_click) MyTextView loanClick;
    @BindView(R.id.setting_house) LinearLayout settingHouse;
    @BindView(R.id.add_click) MyTextView addClick;
    @BindView(R.id.sell_click) MyTextView sellClick;
    @BindView(R.id.bottom_click) LinearLayout bottomClick;
    @BindView(R.id.start) TextView start;
    /**
     * Holds the layout passed to the most recent refresh or load-more listener so the response
     * handler can end that gesture. It stays null until the user first pulls or loads more, so
     * requests from onCreate, onRestart or the launcher skip the finish calls.
     */
    private RefreshLayout refresh;
    /**
     * Same object as this, assigned in onCreate before any helper runs; used as the Context for
     * intents, dialogs, image loading and size conversion.
     */
    private EntrustMainActivity mActivity;
    RecyclerView houseRecycler,newsRecycler;
    TitleViewNew titleView;
    private RelativeLayout mLLTitleLayout;
    private LinearLayout mLLOptionLayout2,mLLInterviewLayout,mLLHouseTipsLayout,mLLManageLayout;
    ImageView advertising;
    private ConstraintLayout mBannerAllLayout;
    LinearLayout houseClick,emptyHouseLayout,oneHouseLayout;
    MyRadiuImageView imgHouse;
    TextView titleHouse,contentHouse,priceHouse,priceUnitHouse,sellOneClick;
    TextView mTextHouseStatus,describeHouse;
    SmartRefreshLayout smartRefresh;
    private EntrustHouseAdapter houseAdapter;
    private SellingInformationAdapter informationAdapter;
    private NestedScrollView nestedScroll;
    Banner banner;
    /**
     * Backing list handed to the banner adapter in initBanner; initMain clears and refills this
     * same list on page 1 and passes it back through setDatas.
     */
    private List<BannerBean> dataBanner=new ArrayList<>();
    /**
     * Article list shared with informationAdapter; it is cleared only when a page-1 response
     * arrives and appended for every page, so loaded pages accumulate in order.
     */
    private List<InformtionBean> dataList=new ArrayList<>();
    /**
     * House list shared with houseAdapter; rebuilt only from page-1 responses, and its size
     * decides between the empty, single-card and list layouts.
     */
    private List<EntrustInfoBean> infoList=new ArrayList<>();
    /**
     * Passed through to HttpServer.add. The launcher result and the refresh button set it true,
     * while pull gestures and onRestart set it false. Every response resets it to false.
     */
    private boolean isRefresh=true;
    /**
     * One-based page index sent with each request; load-more increments it and refresh, onRestart,
     * the refresh button and the launcher reset it to 1 before calling initMain.
     */
    private int page=1;
    /**
     * Assigned only when the house list has exactly one entry; the single-card click branches in
     * onClick read it. It keeps its last value if a later response has zero or several houses.
     */
    private EntrustInfoBean oneListBean=null;
    /**
     * Comma-joined banner ids waiting to be reported with type "1". The first banner of a page-1
     * response seeds it and the scroll listener extends it. adHistory clears it when sending type
     * "1".
     */
    private String adShowId;
    /**
     * adHistory is the banner scroll state: 0 until a banner loads, 1 while the banner counts as
     * on screen, 2 after scrolling past it. titleStatus records which header is visible: 1 for the
     * in-page layout, 2 for titleView.
     */
    private int adHistory=0,titleStatus=1;
    private LocationClient mLocationClient;
    /**
     * House identifiers stored only after location permission is fully granted; the location
     * callback reads them to build the QR payload and skips the code if either is empty.
     */
    private String houseType="",hId="";
    // 登录或编辑返回成功后刷新首页
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == RESULT_OK) {
            isRefresh=true;
            page=1;
            initMain();
        }
    });
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entrust_main);
        mActivity=this;
        findView();
        initView();
        initBanner();
        initMain();
    }
    /**
     * Looks up every view used later and routes each clickable region to this activity's onClick.
     * The _1/_2 layout pairs are two entry points to the same action, which onClick merges by
     * testing both ids.
     */
    private void findView() {
        RelativeLayout rlBackLayout=findViewById(R.id.rl_back_layout);
        LinearLayout mLLRefreshClick=findViewById(R.id.ll_refresh_click);
        mLLManageLayout=findViewById(R.id.ll_manage_click);
        titleView=findViewById(R.id.title_view);
        mLLTitleLayout=findViewById(R.id.ll_title_layout);
        mBannerAllLayout=findViewById(R.id.ll_constraint_layout);
        banner=findViewById(R.id.banner);
        advertising=findViewById(R.id.advertising);
        houseRecycler=findViewById(R.id.house_recycler);
        TextView mAddHouseClick=findViewById(R.id.add_house_click);
        mLLOptionLayout2=findViewById(R.id.ll_option_layout_2);
        TextView oneAddClick=findViewById(R.id.one_add_click);
        emptyHouseLayout=findViewById(R.id.empty_house_layout);
        mLLInterviewLayout=findViewById(R.id.ll_interview_layout);
        LinearLayout mLLMyHouseOne=findViewById(R.id.ll_my_house_one);
        mLLHouseTipsLayout=findViewById(R.id.ll_house_tips_layout);
        sellOneClick=findViewById(R.id.sell_one_click);
        imgHouse=findViewById(R.id.img_house);
        titleHouse=findViewById(R.id.title_house);
        contentHouse=findViewById(R.id.content_house);
        priceHouse=findViewById(R.id.price_house);
        priceUnitHouse=findViewById(R.id.price_unit_house);
        oneHouseLayout=findViewById(R.id.one_house_layout);
        newsRecycler=findViewById(R.id.news_recycler);
        houseClick=findViewById(R.id.house_click);

        smartRefresh=findViewById(R.id.smart_refresh);
        mTextHouseStatus=findViewById(R.id.text_house_status);
       describeHouse=findViewById(R.id.describe_house);
        nestedScroll=findViewById(R.id.nested_scroll);
        RelativeLayout rlSellHouseLayout_1=findViewById(R.id.rl_sell_house_layout_1);
        RelativeLayout rlSellHouseLayout_2=findViewById(R.id.rl_sell_house_layout_2);
        RelativeLayout rlRentHouseLayout_1=findViewById(R.id.rl_rent_house_layout_1);
        RelativeLayout rlRentHouseLayout_2=findViewById(R.id.rl_rent_house_layout_2);
        RelativeLayout rlWtHouseLayout_1=findViewById(R.id.rl_wt_house_layout_1);
        RelativeLayout rlWtHouseLayout_2=findViewById(R.id.rl_wt_house_layout_2);
        RelativeLayout rlLoanLayout_1=findViewById(R.id.rl_loan_layout_1);
        RelativeLayout rlLoanLayout_2=findViewById(R.id.rl_loan_layout_2);
        RelativeLayout rlDealQueryLayout_1=findViewById(R.id.rl_deal_query_layout_1);
        RelativeLayout rlDealQueryLayout_2=findViewById(R.id.rl_deal_query_layout_2);
        rlBackLayout.setOnClickListener(this);
        mLLInterviewLayout.setOnClickListener(this);
        mLLRefreshClick.setOnClickListener(this);
        mLLManageLayout.setOnClickListener(this);
        mAddHouseClick.setOnClickListener(this);
        oneAddClick.setOnClickListener(this);
        rlLoanLayout_1.setOnClickListener(this);
        rlLoanLayout_2.setOnClickListener(this);
        rlDealQueryLayout_1.setOnClickListener(this);
        rlDealQueryLayout_2.setOnClickListener(this);
        mLLMyHouseOne.setOnClickListener(this);
        sellOneClick.setOnClickListener(this);
        rlSellHouseLayout_1.setOnClickListener(this);
        rlSellHouseLayout_2.setOnClickListener(this);
        rlRentHouseLayout_1.setOnClickListener(this);
        rlRentHouseLayout_2.setOnClickListener(this);
        rlWtHouseLayout_1.setOnClickListener(this);
        rlWtHouseLayout_2.setOnClickListener(this);
    }
    @Override
    protected void onStop() {
        super.onStop();
        // Reports the accumulated banner ids whenever the screen stops being visible; an empty
        // value or "0" is skipped. adHistory clears adShowId for type "1", so a second onStop with
        // no new banner load sends nothing.
        if(!TextUtils.isEmpty(adShowId)&&!adShowId.equals("0"))adHistory(adShowId,"1");
    }
    @Override
    protected void onDestroy() {
        // Stops continuous location updates if a fix was still pending when the screen closes,
        // before the superclass tears the activity down.
        if(mLocationClient!=null)mLocationClient.stop();
        super.onDestroy();
    }
    private void initBanner() {
        // The adapter keeps dataBanner by reference, so the clear-and-add in initMain followed by
        // setDatas refreshes the same list the adapter already holds.
        banner.setAdapter(new GlideImageLoader(dataBanner,mActivity,2));
        banner.setIndicator(new RectangleIndicator(mActivity));
        banner.setIndicatorSelectedColorRes(R.color.white);
        banner.setIndicatorNormalColorRes(R.color.white50);
        int indicatorWidth=Q.dip2px(mActivity,3);
        int indicatorHeight=Q.dip2px(mActivity,5);
        banner.setIndicatorWidth(indicatorWidth,indicatorHeight);
        banner.setIndicatorHeight(Q.dip2px(mActivity,3));
        banner.addItemDecoration(new MarginDecoration(1));
        // A tap first reports type "2" for the tapped banner when its ad_show_id is non-empty and
        // not "0". It then passes the title, route fields and href to MainBannerClick. Items that
        // are not BannerBean are ignored.
        banner.setOnBannerListener((data1,position) -> {
            if(data1 instanceof BannerBean){
                BannerBean bBean= (BannerBean) data1;
                String ad_show_id = bBean.getAd_show_id();
                if(!TextUtils.isEmpty(ad_show_id)&&!ad_show_id.equals("0")){
                    adHistory(ad_show_id,"2");
                }
                int route_type = bBean.getRoute_type();
                String route_app = bBean.getRoute_app();
                String route_id = bBean.getRoute_id();
                String href = bBean.getHref();
                String title = bBean.getTitle();
                MainBannerClick.mClick(mActivity,title,route_id,route_type,route_app,href,0);
            }
        });
    }
    /**
     * Shared entry to the sell/rent form: the sell tiles pass type 2 and the rent tiles pass type
     * 1. Without a token the login screen opens instead, and the requested type is not kept, so
     * the user taps again after logging in. With a bean, the type is written into that bean's
     * house_type, which also changes the item in infoList, and the bean is sent. Without one only
     * the int extra "type" is sent.
     */
    private void initSellers(int type,EntrustInfoBean bean) {
        if (TextUtils.isEmpty(HttpServer.getInstance().toKen)) {
            Intent logIntent = getLoginIntent();
            logIntent.putExtra("logResult","1");
            logIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            launcher.launch(logIntent);
        }else {
            Intent iSellersActivity=new Intent(mActivity,SellersActivity.class);
            if(bean!=null){
                bean.setHouse_type(String.valueOf(type));
                iSellersActivity.putExtra("bean",bean);
            }else {
                iSellersActivity.putExtra("type",type);
            }

            iSellersActivity.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            launcher.launch(iSellersActivity);
        }
    }
    private void initView() {
        titleView.setTitle("我是业主");
        titleView.setResult(false);
        // Houses scroll sideways, and the PagerSnapHelper attached below makes each fling settle
        // on a single card.
        houseRecycler.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        int margin = getResources().getDimensionPixelOffset(R.dimen._15dp);
        int padding = getResources().getDimensionPixelOffset(R.dimen._5dp);
        houseRecycler.addItemDecoration(new MyProfitDecoration(margin, padding,true, 6));
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(houseRecycler);
        houseAdapter=new EntrustHouseAdapter(this,infoList);
        houseRecycler.setAdapter(houseAdapter);
        // Routes a card tap by button_show_status: "0" opens details, and "1" or "2" open the
        // seller form with that type. "3" opens SubscribeActivity after a login check, passing the
        // house_type as an int when Q.isNum accepts it and 2 otherwise. Any other value does
        // nothing. onClick repeats the same mapping for the single-house button.
        houseAdapter.setClickListener((view, pos) -> {
            if(pos>=0){
                EntrustInfoBean info = infoList.get(pos);
                String btnStatus = info.getButton_show_status();
                if(btnStatus.equals("0")){
                    intentDetails(info);
                }else if(btnStatus.equals("1")){
                    initSellers(1,info);

                }else if(btnStatus.equals("2")){
                    initSellers(2,info);

                }else if(btnStatus.equals("3")){

                    if (TextUtils.isEmpty(HttpServer.getInstance().toKen)) {
                        Intent logIntent = getLoginIntent();
                        logIntent.putExtra("logResult","1");
                        logIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        launcher.launch(logIntent);
                    }else {
                        int type=2;
                        String house_type = info.getHouse_type();
                       boolean isNum = Q.isNum(house_type);
                       if(isNum)type=Integer.parseInt(house_type);
                        Intent intent = new Intent(mActivity, SubscribeActivity.class);
                        intent.putExtra("type",type);
                        LaunchUtil.launchPage(mActivity,intent);
                    }

                }

            }
        });
        // The details area of a card always opens the details screen, whatever its button status.
        houseAdapter.setDetailsClickListener((view, pos) -> {
            EntrustInfoBean bean = infoList.get(pos);
            intentDetails(bean);
        });
        // When Q.isOPen returns false, the dialog asking the user to turn on location services is
        // shown instead. Otherwise this card's house type and id go to the permission flow that
        // ends in the QR code.
        houseAdapter.setOnClickInterviewListener((view, pos) -> {
            EntrustInfoBean bean = infoList.get(pos);
            boolean open = Q.isOPen(mActivity);
            if(!open){
                showSecondDialog();
            }else {

                String house_type = bean.getHouse_type();
                String h_id = bean.getH_id();
                setPermission(house_type,h_id);
            }

        });
        // Articles are laid out two per row; taps open InformationDetailsActivity with the article
        // id.
        newsRecycler.setLayoutManager(new GridLayoutManager(this,2));
        newsRecycler.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelSize(R.dimen._10dp),true));
        informationAdapter=new SellingInformationAdapter(this,dataList);
        newsRecycler.setAdapter(informationAdapter);
        informationAdapter.setClickListener((view, pos) -> {
            InformtionBean bean = dataList.get(pos);
            Intent intent=new Intent(mActivity,InformationDetailsActivity.class);
            intent.putExtra("id",bean.getId());
            LaunchUtil.launchPage(mActivity,intent);
        });
        smartRefresh.setHeaderMaxDragRate(1.0f);
        smartRefresh.setHeaderTriggerRate(0.0f);
        smartRefresh.setFooterTriggerRate(0.0f);
        smartRefresh.setEnableAutoLoadMore(true);//开启自动加载下一页
        // Both pull listeners keep the layout in refresh so the response can finish the gesture,
        // and set isRefresh false. Load-more advances page by one before the request, while
        // refresh resets it to 1.
        smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            refresh=refreshLayout;
            isRefresh=false;
            page++;
            initMain();
        });
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            refresh=refreshLayout;
            isRefresh=false;
            page=1;
            initMain();
        });
        // Does two things per scroll event. First, it tracks banner views: in state 1, scrolling
        // below the banner's bottom edge moves to state 2. Scrolling back above it returns to 1
        // and appends the currently shown banner id to adShowId, but only if adShowId is already
        // non-empty and not "0". E.g. adShowId "7" with banner id "9" showing becomes "7,9".
        // Second, it swaps the headers around a threshold of Q.dip2px(mActivity, 20), and
        // titleStatus stops the visibility calls from repeating on every scroll step.
        nestedScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if(adHistory==1){
                    if(scrollY>banner.getBottom()){
                        adHistory=2;
                    }
                }else if(adHistory==2){
                    if(scrollY<banner.getBottom()){
                        adHistory=1;
                        // The current item is mapped through BannerUtils.getRealPosition using the
                        // loop flag and real count, and the result is bounds-checked against
                        // dataBanner before its id is read.
                        int currentItem = BannerUtils.getRealPosition(banner.isInfiniteLoop(), banner.getCurrentItem(), banner.getRealCount());
                        if(currentItem>-1&&dataBanner.size()>currentItem){
                            String id = dataBanner.get(currentItem).getId();
                            if(!TextUtils.isEmpty(adShowId)&&!adShowId.equals("0")&&!TextUtils.isEmpty(id)&&!id.equals("0")){
                                adShowId=adShowId+","+id;
                            }
                        }
                    }
                }

                int dimenHeight = Q.dip2px(mActivity, 20);
                if(scrollY>dimenHeight){
                    if(titleStatus!=2){
                        titleStatus=2;
                        mLLTitleLayout.setVisibility(View.GONE);
                        titleView.setVisibility(View.VISIBLE);
                    }
                }else if(titleStatus!=1){
                    titleStatus=1;
                    mLLTitleLayout.setVisibility(View.VISIBLE);
                    titleView.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        isRefresh=false;
        page=1;
        initMain();
    }

    /**
     * Chooses the details screen from house_type: "1" and "2" open EstateSellDetailsActivity with
     * that number as the int extra "type". Any other value, or an empty type, opens
     * EstateDetailsActivity. A null bean does nothing. E.g. house_type "2" with id "15" opens
     * EstateSellDetailsActivity with id "15" and type 2.
     */
    private void intentDetails(EntrustInfoBean bean) {
        if (bean != null) {
            String idType = bean.getHouse_type();
            String id = bean.getId();
            if(!TextUtils.isEmpty(idType)){
                if(idType.equals("1")){
                    Intent intent;
                    intent = new Intent(mActivity,EstateSellDetailsActivity.class);
                    intent.putExtra("id",id);
                    intent.putExtra("type",1);
                    LaunchUtil.launchPage(mActivity, intent);
                }else if(idType.equals("2")){
                    Intent intent;
                    intent = new Intent(mActivity,EstateSellDetailsActivity.class);
                    intent.putExtra("id",id);
                    intent.putExtra("type",2);
                    LaunchUtil.launchPage(mActivity, intent);
                }else {
                    Intent intent = new Intent(mActivity, EstateDetailsActivity.class);
                    intent.putExtra("id",id);
                    LaunchUtil.launchPage(mActivity,intent);
                }
            }else {
                Intent intent;
                intent = new Intent(mActivity, EstateDetailsActivity.class);
                intent.putExtra("id",id);
                LaunchUtil.launchPage(mActivity,intent);
            }


        }

    }

    /**
     * Requests one page of up to 10 entries from the owner index endpoint and rebuilds the screen
     * in the callback. The callback reads the page field when the reply arrives, not when the
     * request was sent, so its page-1 branches follow the current value.
     */
    private void initMain(){
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.estate-app.example//api/Owner/index", RequestMethod.GET);
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("page", page);
        params.put("page_limit", 10);

        HttpServer.getInstance().add(mActivity, request, params, (what, response) -> {
            // On page 1 the article list is cleared so that a refresh replaces it, and the refresh
            // gesture is ended. Later pages end the load-more gesture instead.
            if (page == 1) {
                dataList.clear();
                if(refresh!=null){
                    refresh.finishRefresh();
                }
            } else {
                if(refresh!=null){
                    refresh.finishLoadMore();
                }
            }
            logOutPut("我是业主首页:" + response.get());
            // The lambda implements the callback's onSucceed, which may throw JSONException, so a
            // malformed body leaves the handler here without any of the view updates below.
            JSONObject onBindBean = new JSONObject(response.get().toString());
            int code = onBindBean.getInt("code");
            // Set to true when any house has an empty or "0" house_type; only then is the manage
            // entry shown.
            boolean hasManage=false;
            // Everything up to the shared visibility lines needs code 1 and a data key; any other
            // reply forces the empty-house layout.
            if (code == 1&&onBindBean.has("data")) {
                StringBuilder builderTitle,builderContent;
                Object data = onBindBean.get("data");
                if(data instanceof JSONObject){
                    JSONObject dWho= (JSONObject) data;
                    // Banners and houses are parsed only for page 1; later pages add only
                    // articles, so the banner and house data stay as the first page left them.
                    if (page == 1) {
                        JSONArray banner=this.mJSONArray(dWho,"banner");
                        if(banner!=null&&banner.length()>0){
                            JSONObject bannerObj;
                            dataBanner.clear();
                            for (int i = 0; i < banner.length(); i++) {
                                bannerObj = banner.getJSONObject(i);
                                BannerBean bannerBean = gson.fromJson(bannerObj.toString(), BannerBean.class);
                                dataBanner.add(bannerBean);
                                // The first banner replaces any ids not yet reported and arms the
                                // scroll tracker at state 1, so the banner counts as on screen as
                                // soon as it loads.
                                if(i==0){
                                    adShowId=bannerBean.getAd_show_id();
                                    adHistory=1;
                                }

                            }
                            this.banner.setDatas(dataBanner);
                            this.advertising.setVisibility(View.VISIBLE);
                            this.banner.setVisibility(View.VISIBLE);
                            mBannerAllLayout.setVisibility(View.VISIBLE);
                        }else {
                            this.banner.setVisibility(View.GONE);
                            this.advertising.setVisibility(View.GONE);
                            mBannerAllLayout.setVisibility(View.GONE);
                        }

                        JSONArray house_info = mJSONArray(dWho, "house_info");
                        // Cleared before the array check, so a page-1 reply without house_info
                        // ends in the empty-house layout.
                        infoList.clear();
                        if(house_info!=null&&house_info.length()>0){
                            JSONObject infoObj;
                            for (int i = 0; i < house_info.length(); i++) {
                                infoObj = house_info.getJSONObject(i);
                                EntrustInfoBean article = gson.fromJson(infoObj.toString(), EntrustInfoBean.class);
                                // This local houseType shadows the field of the same name; the
                                // field that the QR code uses is not changed here.
                                String houseType = article.getHouse_type();
                                if(TextUtils.isEmpty(houseType)||TextUtils.equals(houseType, "0")){
                                    hasManage=true;
                                }
                                infoList.add(article);
                            }
                        }
                        if (hasManage) {
                            mLLManageLayout.setVisibility(View.VISIBLE);
                        }else {
                            mLLManageLayout.setVisibility(View.GONE);
                        }
                        houseAdapter.notifyDataSetChanged();
                    }

                    JSONObject article = mJSONObject(dWho, "article");
                    if (article != null) {
                        JSONArray list=this.mJSONArray(article,"list");
                        // A non-empty list is appended and shows the section. An empty list hides
                        // the section only on page 1, so an empty later page leaves earlier
                        // articles visible.
                        if(list!=null&&list.length()>0){
                            houseClick.setVisibility(View.VISIBLE);
                            JSONObject informtionObj;
                            for (int i = 0; i < list.length(); i++) {
                                informtionObj = list.getJSONObject(i);
                                InformtionBean informtionBean = gson.fromJson(informtionObj.toString(), InformtionBean.class);
                                dataList.add(informtionBean);
                            }
                            informationAdapter.notifyDataSetChanged();

                        }else if (page == 1) {
                            houseClick.setVisibility(View.GONE);
                        }
                        loadMore(list,dataList,refresh);
                    }else {
                        houseClick.setVisibility(View.GONE);
                    }
                }

                // Chooses the layout by house count: 0 shows the empty state, 1 fills the static
                // card from oneListBean and hides the list, and 2 or more show the snapping list.
                // This runs for every page, but infoList only changes on page 1.
                if (infoList.size() > 0) {
                    mLLOptionLayout2.setVisibility(View.VISIBLE);
                    if (infoList.size() == 1) {
                        oneHouseLayout.setVisibility(View.VISIBLE);
                        houseRecycler.setVisibility(View.GONE);
                        this.oneListBean=infoList.get(0);
                        String showInterview = this.oneListBean.getShow_interview();
                        boolean equals = TextUtils.equals(showInterview,"1");
                        if(equals){
                            mLLInterviewLayout.setVisibility(View.VISIBLE);
                        }else {
                            mLLInterviewLayout.setVisibility(View.GONE);
                        }
                        titleHouse.setText(this.oneListBean.getCommunity_name());
                        String status = this.oneListBean.getStatus();
                        String statusTitle = this.oneListBean.getStatus_title();
                        String buttonLeftContent = this.oneListBean.getButton_left_content();
                        // Status sets the badge colours and the description. "2" and "3" build a
                        // counts line from the browse, consulting and look numbers, leaving out
                        // any part that is empty. "1", "0" and other values show
                        // button_left_content. E.g. browse "12", consulting "" and look "3" give
                        // "12人浏览 3次带看 ".
                        if(status.equals("1")){
                            mTextHouseStatus.setBackgroundResource(R.drawable.yellow_light_4);
                            mTextHouseStatus.setTextColor(ContextCompat.getColor(mActivity,R.color.qFD9D27));
                            describeHouse.setText(buttonLeftContent);


                        }else if(status.equals("2")){
                            builderContent=new StringBuilder();
                             String browse_num = this.oneListBean.getBrowse_num();
                            if(!TextUtils.isEmpty(browse_num)){
                                builderContent.append(browse_num);
                                builderContent.append("人浏览 ");
                            }
                            String consulting_num = this.oneListBean.getConsulting_num();
                            if(!TextUtils.isEmpty(consulting_num)){
                                builderContent.append(consulting_num);
                                builderContent.append("人咨询 ");
                            }
                            String look_num = this.oneListBean.getLook_num();
                            if(!TextUtils.isEmpty(look_num)){
                                builderContent.append(look_num);
                                builderContent.append("次带看 ");
                            }
                            describeHouse.setText(builderContent.toString());
                            mTextHouseStatus.setBackgroundResource(R.drawable.green_all_4dp_10_2);
                            mTextHouseStatus.setTextColor(ContextCompat.getColor(mActivity,R.color.m07A88C));
                        }else  if(status.equals("3")){
                            builderContent=new StringBuilder();
                            String browse_num = this.oneListBean.getBrowse_num();
                            if(!TextUtils.isEmpty(browse_num)){
                                builderContent.append(browse_num);
                                builderContent.append("人浏览 ");
                            }
                            String consulting_num = this.oneListBean.getConsulting_num();
                            if(!TextUtils.isEmpty(consulting_num)){
                                builderContent.append(consulting_num);
                                builderContent.append("人咨询 ");
                            }
                            String look_num = this.oneListBean.getLook_num();
                            if(!TextUtils.isEmpty(look_num)){
                                builderContent.append(look_num);
                                builderContent.append("次带看 ");
                            }
                            describeHouse.setText(builderContent.toString());
                            mTextHouseStatus.setBackgroundResource(R.drawable.bule_eaf0fe);
                            mTextHouseStatus.setTextColor(ContextCompat.getColor(mActivity,R.color.q3072f6));
                        }else if(status.equals("0")){
                            mTextHouseStatus.setBackgroundResource(R.drawable.bule_eaf0fe);
                            mTextHouseStatus.setTextColor(ContextCompat.getColor(mActivity,R.color.q3072f6));
                            describeHouse.setText(buttonLeftContent);
                        }else {
                            mTextHouseStatus.setBackgroundResource(R.drawable.grey4_939ba2);
                            mTextHouseStatus.setTextColor(ContextCompat.getColor(mActivity,R.color.white));
                            describeHouse.setText(buttonLeftContent);
                        }
                        String buttonText = this.oneListBean.getButton_show_status_title();
                       if(!TextUtils.isEmpty(buttonText)){
                           sellOneClick.setVisibility(View.VISIBLE);
                           sellOneClick.setText(buttonText);
                       }else {
                           sellOneClick.setVisibility(View.GONE);
                       }
                        // The tips row is hidden only when both the button text and the
                        // description built above are empty.
                        if(TextUtils.isEmpty(buttonText)&&TextUtils.isEmpty(describeHouse.getText().toString())){
                            mLLHouseTipsLayout.setVisibility(View.GONE);
                        }else{

                            mLLHouseTipsLayout.setVisibility(View.VISIBLE);
                        }
                        // The badge is visible only when status_title is non-empty; its text is
                        // set either way.
                        if(!TextUtils.isEmpty(statusTitle)){
                            mTextHouseStatus.setVisibility(View.VISIBLE);
                        }else {
                            mTextHouseStatus.setVisibility(View.GONE);
                        }
                        mTextHouseStatus.setText(statusTitle);
                        String supportImage = this.oneListBean.getCommunity_image();
                        boolean emptyPicture = TextUtils.isEmpty(supportImage);
                        // An empty image URL shows a bundled picture. Otherwise Glide loads it as
                        // a bitmap, with a colour placeholder and a separate error image.
                        if (emptyPicture) {
                            imgHouse.setImageResource(R.mipmap.bg_metu2);
                        } else {
                            Glide.with(mActivity)
                                    .asBitmap()
                                    .load(supportImage)
                                    .placeholder(R.color.aF6F8FA)
                                    .error(R.mipmap.bg_metu3)
                                    .into(imgHouse);
                        }
                        // Bedroom and parlor titles are joined with no separator. Area and
                        // orientation each get a "/" first only when something is already in the
                        // builder. E.g. bedroom "A", parlor "B", acreage "C" and orientation "D"
                        // give "AB/C/D"; only "C" and "D" give "C/D".
                        builderTitle=new StringBuilder();
                        String bedroomTitle = this.oneListBean.getBedroom_title();
                        if(!TextUtils.isEmpty(bedroomTitle)){
                            builderTitle.append(bedroomTitle);
                        }
                        String parlor_title = this.oneListBean.getParlor_title();
                        if(!TextUtils.isEmpty(parlor_title)){
                            builderTitle.append(parlor_title);
                        }
                        String acreage = this.oneListBean.getAcreage();
                        if(!TextUtils.isEmpty(acreage)){
                            if(!TextUtils.isEmpty(builderTitle))builderTitle.append("/");
                            builderTitle.append(acreage);
                        }
                        String orientedTitle = this.oneListBean.getOriented_title();
                        if(!TextUtils.isEmpty(orientedTitle)){
                            if(!TextUtils.isEmpty(builderTitle))builderTitle.append("/");
                            builderTitle.append(orientedTitle);
                        }
                        contentHouse.setText(builderTitle.toString());
                        String expectPrice = this.oneListBean.getExpect_price();
                        // When Q.checkCountName returns true, the raw expect_price text goes into
                        // the unit view and the number view becomes INVISIBLE, so it keeps its
                        // space. Otherwise the price and its unit appear side by side.
                        boolean checkCountName = Q.checkCountName(expectPrice);
                        if (checkCountName) {
                            priceUnitHouse.setText(expectPrice);
                            priceHouse.setText("");
                            priceHouse.setVisibility(View.INVISIBLE);

                        } else {
                            priceUnitHouse.setText(this.oneListBean.getExpect_price_unit());
                            priceHouse.setText(expectPrice);
                            priceHouse.setVisibility(View.VISIBLE);
                        }
                    }else {
                        houseRecycler.setVisibility(View.VISIBLE);
                        oneHouseLayout.setVisibility(View.GONE);
                    }
                    emptyHouseLayout.setVisibility(View.GONE);
                } else {
                    emptyHouseLayout.setVisibility(View.VISIBLE);
                    houseRecycler.setVisibility(View.GONE);
                    oneHouseLayout.setVisibility(View.GONE);
                    mLLOptionLayout2.setVisibility(View.GONE);
                }
            } else {
                emptyHouseLayout.setVisibility(View.VISIBLE);
                houseRecycler.setVisibility(View.GONE);
                oneHouseLayout.setVisibility(View.GONE);
                mLLOptionLayout2.setVisibility(View.GONE);
            }

           // Runs after every parsed reply, including one with a non-1 code, so the title and
           // content always show. isRefresh goes back to false for later reloads unless a caller
           // sets it again.
           mLLTitleLayout.setVisibility(View.VISIBLE);
            nestedScroll.setVisibility(View.VISIBLE);

           isRefresh=false;
        }, 100,isRefresh, true, null, null);
    }
    /**
     * Sends ad ids and a type to the history endpoint; the reply is only logged. For type "1",
     * adShowId is cleared as soon as the request is queued, before any reply, so the next onStop
     * will not resend these ids.
     */
    private void adHistory(String ids,String type){
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.estate-app.example//api/Ad_History/index", RequestMethod.GET);
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("ids",ids);
        params.put("type",type);
        if(type.equals("1"))adShowId="";
        HttpServer.getInstance().add(this, request, params, new HttpCallBack<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) throws JSONException {
                Logger.e("记录广告展示和点击:" + response.get());
            }
        },110, false, false, null,null);
    }
    @Override
    public void onClick(View v) {
        if(isFastDoubleClick()){
            Intent intent;
            int id = v.getId();
            if (id == R.id.rl_back_layout) {
                finish();

            } else if (id ==R.id.ll_interview_layout) {
                // Same flow as the card interview button, applied to the single-house card and its
                // stored oneListBean.
                boolean open = Q.isOPen(mActivity);
                if(!open){
                    showSecondDialog();
                }else {

                    String house_type = oneListBean.getHouse_type();
                    String h_id = oneListBean.getH_id();
                    setPermission(house_type,h_id);
                }

            } else if (id ==R.id.ll_refresh_click) {
                isRefresh=true;
                page=1;
                initMain();

            } else if (id ==R.id.ll_manage_click) {
                openMyHomePage();

            } else if (id == R.id.add_house_click || id == R.id.one_add_click) {
                if (TextUtils.isEmpty(HttpServer.getInstance().toKen)) {
                    Intent logIntent = getLoginIntent();
                    logIntent.putExtra("logResult","1");
                    logIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    launcher.launch(logIntent);

                }else if(isFastDoubleClick()){
                    Intent iAddRealEstateActivity=new Intent(this,AddRealEstateActivity.class);
                    iAddRealEstateActivity.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    launcher.launch(iAddRealEstateActivity);
                }

            }else if (id ==R.id.ll_my_house_one) {
                  intentDetails(oneListBean);

            } else if (id ==R.id.rl_loan_layout_1||id == R.id.rl_loan_layout_2) {
                // Opens the in-app web page for the loan calculator with a fixed title and a web
                // type of 6.
                intent = new Intent(mActivity, WebActivity.class);
                intent.putExtra("type",6);
                intent.putExtra("title","房贷计算器");
                intent.putExtra("url","https://calc.estate-app.example?source=app");
                LaunchUtil.launchPage(mActivity,intent);

            } else if (id ==R.id.rl_deal_query_layout_1||id == R.id.rl_deal_query_layout_2) {
                dealQuery();

            } else if (id == R.id.rl_sell_house_layout_1 || id == R.id.rl_sell_house_layout_2) {
                initSellers(2,null);

            } else if (id == R.id.rl_rent_house_layout_1 || id == R.id.rl_rent_house_layout_2) {
                initSellers(1,null);

            } else if (id == R.id.rl_wt_house_layout_1 || id == R.id.rl_wt_house_layout_2) {
                // These tiles open SubscribeActivity with no type extra after the login check. The
                // single-card button below adds a type extra.
                if (TextUtils.isEmpty(HttpServer.getInstance().toKen)) {
                    Intent logIntent = getLoginIntent();
                    logIntent.putExtra("logResult","1");
                    logIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    launcher.launch(logIntent);
                }else {
                    intent = new Intent(mActivity, SubscribeActivity.class);
                    LaunchUtil.launchPage(mActivity,intent);
                }

            } else if (id == R.id.sell_one_click) {
                // Follows the same button_show_status mapping as the house card listener. The type
                // starts at 2 and is replaced by house_type only when Q.isNum accepts it.
                if (oneListBean != null) {
                    int type=2;
                    String btnStatus = oneListBean.getButton_show_status();
                    if(btnStatus.equals("0")){
                        intentDetails(oneListBean);
                    }else if(btnStatus.equals("1")){
                        initSellers(1,oneListBean);

                    }else if(btnStatus.equals("2")){
                        initSellers(2,oneListBean);

                    }else if(btnStatus.equals("3")){

                        if (TextUtils.isEmpty(HttpServer.getInstance().toKen)) {
                            Intent logIntent = getLoginIntent();
                            logIntent.putExtra("logResult","1");
                            logIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            launcher.launch(logIntent);
                        }else {

                            String house_type = oneListBean.getHouse_type();
                            boolean isNum = Q.isNum(house_type);
                            if(isNum)type=Integer.parseInt(house_type);
                            Intent iSubscribeActivity = new Intent(mActivity, SubscribeActivity.class);
                            iSubscribeActivity.putExtra("type",type);
                            LaunchUtil.launchPage(mActivity, iSubscribeActivity);
                        }


                    }
                }

            }

        }
    }
    /**
     * Goes through launcher with SINGLE_TOP so that a RESULT_OK from the manage screen reloads
     * page 1.
     */
    private void openMyHomePage(){
        Intent intent = new Intent(mActivity, MyHomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        launcher.launch(intent);
    }
    private void dealQuery() {
        Intent intent = new Intent(mActivity, ClinchADealActivity.class);
        LaunchUtil.launchPage(mActivity, intent);
    }
    /**
     * Builds the bottom dialog asking the user to turn on location services. The BaseActivity
     * helpers set the content (publicWindowBottom), show it (publicShowBottom) and close it
     * (publicDismissBottom). Close and cancel only dismiss; confirm calls Q.openGPS and then
     * dismisses.
     */
    private void showSecondDialog() {
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.dialog_second_confirm_layout_2_2, null);
        ImageView imgClose = inflate.findViewById(R.id.img_close);
        TextView cancelText=inflate.findViewById(R.id.text_title);
        TextView btnCleaText=inflate.findViewById(R.id.text_cancel);
        TextView confirmText=inflate.findViewById(R.id.text_confirm);
        confirmText.setText("去设置");
        cancelText.setText("请开启您的位置服务");
        imgClose.setOnClickListener(view -> mActivity.publicDismissBottom());
        btnCleaText.setOnClickListener(view -> mActivity.publicDismissBottom());
        confirmText.setOnClickListener(view -> {
            Q.openGPS(mActivity);
            mActivity.publicDismissBottom();
        });
        mActivity.publicWindowBottom(inflate);
        mActivity.publicShowBottom();
    }
    /**
     * Asks for fine and coarse location through PermissionX. An explanation dialog comes before
     * the system prompt, and a go-to-settings dialog appears once the system will no longer ask.
     * Only when every permission is granted are the house ids stored and a location request
     * started; a partial grant does nothing.
     */
    private void setPermission(String houseType,String hId) {
        List<String> per = new ArrayList<>();
        per.add(Manifest.permission.ACCESS_FINE_LOCATION);
        per.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        PermissionX.init(mActivity)
                .permissions(per)
                .explainReasonBeforeRequest()
                .onExplainRequestReason((scope, deniedList,show) -> {
                    if (show) {
                        scope.showRequestReasonDialog(  new CustomDialog(mActivity,deniedList,
                                "位置权限使用说明",
                                "我们访问您的位置权限，用于获取您的定位，生成面访二维码信息" +
                                        "\n\n点击“同意”开始申请权限。\n" +
                                        "点击“不同意”不申请任何权限并关闭当前窗口",
                                "同意",
                                "不同意"));
                    }
                })
                .onForwardToSettings((scope,deniedList) -> scope.showForwardToSettingsDialog(new CustomDialog(mActivity,deniedList,
                        "安居宝已无权申请位置权限",
                        "如果您需要使用地图找房功能，请您手动授权位置使用权限，地图找房需要确认您所在的城市为您展示房源信息。" +
                                "\n\n点击“去开启位置权限”将打开安居宝应用详情，您可以查看应用信息并手动打开位置权限。\n" +
                                "点击“不开启”不申请任何权限并关闭当前窗口",
                        "去开启位置权限",
                        "不开启")))
                .request((allGranted, grantedList, deniedList) -> {
                    if(allGranted){
                        this.houseType=houseType;
                        this.hId=hId;
                        initLocation();
                    }
                });
    }
    //定位
    private void initLocation() {
        // Stops any earlier client before replacing it, so repeated interview taps do not leave
        // two clients requesting updates.
        if(mLocationClient!=null)mLocationClient.stop();
        // If the constructor throws, the stack trace is printed and the method returns without
        // starting location, so no QR code appears.
        try {
            mLocationClient = new LocationClient(mActivity);
        }catch (Exception e){
            e.printStackTrace();
            return;
        }
        //通过LocationClientOption设置LocationClient相关参数
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);// 高精度
        option.setOpenGps(true);//设置是否使用gps
        option.setCoorType("bd09ll");//设置返回的定位结果坐标系
        // Asks for updates every 1000 ms, but the listener stops the client at the first accepted
        // fix, so a single fix is used in practice.
        option.setScanSpan(1000);//设置发起连续定位请求的间隔
        option.setIsNeedAddress(true);//设置是否需要地址信息
        option.setOpenGps(true);//设置是否使用gps
        option.setLocationNotify(true);//设置是否当gps有效时按照1S/1次频率输出GPS结果
        option.setIsNeedLocationDescribe(true);//设置是否需要位置语义化结果
        option.setIsNeedLocationPoiList(true);//设置是否需要POI结果
        option.setIgnoreKillProcess(true);//设置是否在stop的时候杀死定位进程
        option.SetIgnoreCacheException(false);//设置是否收集CRASH信息
        mLocationClient.setLocOption(option);
        //注册监听函数
        MyLocationListener myListener = new MyLocationListener();
        mLocationClient.registerLocationListener(myListener);
        mLocationClient.start();
    }
    /**
     * Encodes a JSON payload into a square QR image and shows it. The payload holds type "5",
     * from_type "1", the stored house type and id, latitude, longitude and the current time in
     * milliseconds. The side length comes from Q.dip2px(mActivity, 120). A JSONException from put
     * is rethrown unchecked.
     */
    private void getQrCode(String Longi,String Lati) {
        try {
            JSONObject params = new JSONObject();
            params.put("type","5");
            params.put("house_type",houseType);
            params.put("house_id",hId);
            params.put("lat",Lati);
            params.put("lng",Longi);
            params.put("time",System.currentTimeMillis());
            params.put("from_type","1");

            int width = Q.dip2px(mActivity,120);
            int height = Q.dip2px(mActivity,120);
            Bitmap mBitmap = CodeUtils.createImage(params.toString(), width,height, null);
            showSecondDialog(mBitmap);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }
    private void showSecondDialog(Bitmap mBitmap) {
        // Overload of the dialog method that shows the QR bitmap with an expiry text. 10*60*1000 =
        // 600000 ms is added to now and formatted as yyyy-MM-dd HH:mm, so a code made at 14:05
        // reads 14:15. The time inside the payload is the creation time, not this expiry.
        long time = System.currentTimeMillis();
        long timeSpan = 10*60*1000;
        String currentDate = Q.getCurrentDateRe(time + timeSpan, "yyyy-MM-dd HH:mm");
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.dialog_second_confirm_layout_3, null);
        ImageView imgClose = inflate.findViewById(R.id.img_close);
        TextView cancelText=inflate.findViewById(R.id.text_title);
        ImageView imgCode=inflate.findViewById(R.id.img_code);
        TextView textTime=inflate.findViewById(R.id.text_time);
        String time1 =currentDate+" 失效";
        textTime.setText(time1);
         cancelText.setText("我的面访二维码");
        imgClose.setOnClickListener(view -> mActivity.publicDismissBottom());
        imgCode.setImageBitmap(mBitmap);
        mActivity.publicWindowBottom(inflate);
        mActivity.publicShowBottom();
    }
    /**
     * Inner class so it can reach mLocationClient and the stored house fields; initLocation
     * registers a new instance each time it starts a client.
     */
    private  class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location){
            if (location == null) {
                return;
            }
            int locType = location.getLocType();
            // Accepts only GPS, network, offline and cache fix types. Any other result returns
            // without stopping the client, which keeps polling until an accepted fix arrives.
            if (locType != BDLocation.TypeGpsLocation && locType != BDLocation.TypeNetWorkLocation
                    && locType != BDLocation.TypeOffLineLocation && locType != BDLocation.TypeCacheLocation) {
                return;
            }
            double latitude = location.getLatitude();//获取纬度信息
            double longitude = location.getLongitude();//获取经度信息
            // Stops the client before building the code so continuous mode shows one dialog, not
            // one per update.
            mLocationClient.stop();
            // Both ids come from the most recent fully granted permission request; if either is
            // empty, the fix is taken but no QR code is shown.
            if(!TextUtils.isEmpty(houseType)&&!TextUtils.isEmpty(hId)){
                getQrCode(String.valueOf(longitude),String.valueOf(latitude));
            }

        }
    }
}
