/*
 * Shows the detail page of one new-build project named by the "id" extra. initView wires the views
 * and starts the detail request. initNewDetails then turns the answer into a banner of album
 * pictures, header values, and an ordered list of DetailsBean rows for NewDetailsAdapter with a
 * matching TabLayout. Tabs and list stay in step through the shared isClick, position and
 * recyclerPosition fields, and the AppBarLayout offset switches the title bar between a light and
 * a dark look. Buttons open dialogs for subscriptions, offers and visit booking, which share one
 * CountTimer and post through HttpServer; pages started with launcher either finish a pending
 * follow toggle or reload the details on return.
 */
package com.weltatec.zf.activity.newHouse;

import android.Manifest;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.weltatec.zf.LogInActivity;
import com.weltatec.zf.R;
import com.weltatec.zf.ServiceActivity;
import com.weltatec.zf.activity.district.BasicsDetailsActivity;
import com.weltatec.zf.activity.msg.ConversationActivity;
import com.weltatec.zf.activity.publicActivity.AlbumActivity;
import com.weltatec.zf.adapter.main.UsedDetailsTabelAdapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.IdTitleBean;
import com.weltatec.zf.bean.main.AlbumBean;
import com.weltatec.zf.bean.main.BannerBean;
import com.weltatec.zf.bean.main.DetailsAgentBean;
import com.weltatec.zf.bean.main.DetailsBean;
import com.weltatec.zf.bean.main.DetailsGpsBean;
import com.weltatec.zf.bean.main.DynamicListBean;
import com.weltatec.zf.bean.main.ImageBean;
import com.weltatec.zf.bean.main.LayoutHouseTypeBean;
import com.weltatec.zf.bean.main.NewDetailsBean;
import com.weltatec.zf.bean.main.ParamListBean;
import com.weltatec.zf.bean.main.RecommendSaleBean;
import com.weltatec.zf.bean.main.ShareBean;
import com.weltatec.zf.bean.msg.SendHouseBean;
import com.weltatec.zf.interfaces.HttpCallBack;
import com.weltatec.zf.interfaces.MyOnAlbumClickListener;
import com.weltatec.zf.interfaces.MyOnClickListener;
import com.weltatec.zf.utils.CountTimer;
import com.weltatec.zf.utils.DataTool;
import com.weltatec.zf.utils.GlideImageLoader;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.utils.PreferencesUtil;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.utils.SpanUtil;
import com.weltatec.zf.view.MyDialog;
import com.weltatec.zf.view.MyTextView;
import com.weltatec.zf.view.TitleThreeView;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新房详情页
 */

public class NewDetailsActivity extends BaseActivity {

    //设置返回与透明度
    @BindView(R.id.title_view)
    TitleThreeView titleView;
    //建筑标题
    private String community_name;
    //地址
    @BindView(R.id.address)
    TextView address;
    //轮播效果
    @BindView(R.id.details_banner)
    Banner detailsBanner;
    //轮播点击数
    @BindView(R.id.details_banner_num)
    public TextView detailsBannerNum;
    /**
     * Banner adapter built in initBanner over listBanner; initNewDetails calls
     * notifyDataSetChanged on it after refilling that list.
     */
    private GlideImageLoader glideImageLoader;
    //导航标题的组成
    private boolean isClick = true;
    /**
     * sha and xia are paired latches for initBlackBackground. After a switch to the dark title sha
     * is false and xia true, and after a switch back the reverse, so each look is applied once per
     * transition instead of on every offset callback. Elsewhere the pair !sha && xia is read as
     * "dark title showing"; both start true, which counts as the light state.
     */
    private boolean sha = true;
    private boolean xia = true;


    /**
     * Follow state as the server's "1"/"0" string: set from the details answer, flipped by
     * initFavor on success, and used to pick the selected or plain title-bar variant.
     */
    private String isFollow = "0";//0未收藏  1收藏

    /**
     * Tabs built by initNewDetails. Each id is the string form of a DetailsBean row type, which is
     * how a tab tap finds its row and how list scrolling finds its tab.
     */
    private List<IdTitleBean> tabList = new ArrayList<>();

    //TabLayout适配器
    @BindView(R.id.my_tab)
    TabLayout myTab;
    //LinearLayout
    @BindView(R.id.my_tab_layout)
    LinearLayout myTabLayout;

    //appbarlayout
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;

    //recycler的适配器
    @BindView(R.id.recycler)
    RecyclerView recycler;
    private NewDetailsAdapter detailsAdapter;
    /**
     * Rows rebuilt on each details load in a fixed order of types. The adapter holds this same
     * list, so rows are changed in place here and announced with notify calls.
     */
    private List<DetailsBean> detailsBeans = new ArrayList<>();

    //底部点击效果
    @BindView(R.id.bottom_click)
    LinearLayout bottomClick;
    @BindView(R.id.details_title)
    MyTextView detailsTitle;
    @BindView(R.id.details_title_b)
    TextView detailsTitleB;
    @BindView(R.id.on_line_click)
    MyTextView onLineClick;
    @BindView(R.id.maintenance_progress_value)
    TextView maintenanceProgressValue;
    @BindView(R.id.delegate_source_value)
    TextView delegateSourceValue;
    @BindView(R.id.price_change_click)
    MyTextView priceChangeClick;
    @BindView(R.id.opening_quotation_click)
    MyTextView openingQuotationClick;

    //开盘时间
    @BindView(R.id.update_value)
    TextView updateValue;
    @BindView(R.id.time_value)
    TextView timeValue;
    @BindView(R.id.area)
    TextView area;
    @BindView(R.id.real_estate_value)
    TextView realEstateValue;
    @BindView(R.id.pre_click)
    MyTextView preClick;
    @BindView(R.id.constraint)
    ConstraintLayout constraint;

    //地图坐标
    private String lng, lat, map_url;

    //项目建筑电话
    private String tel400;
    @BindView(R.id.call_click)
    MyTextView callClick;

    /**
     * Stored phone read from preferences. Together with a token it lets the dialogs skip phone
     * entry and show the number masked. The notice dialog overwrites it with the typed number when
     * the user had to enter one.
     */
    private String user_tel_phone;
    /**
     * One countdown shared by every dialog that has a code button. Each dialog cancels the old one
     * and binds a new one to its own button, and getCode starts it only after a successful send.
     */
    private CountTimer timer;

    /**
     * Created on the first agentDialog call and shown again on later calls.
     */
    private MyDialog agentDialog;

    /**
     * Label of the subscription being acted on. initNotice and the cancel listener compare it with
     * three fixed labels to choose notice type 1, 2 or 3, so the strings must match exactly where
     * they are set and where they are compared.
     */
    private String titleButton;
    @BindView(R.id.ranking_list)
    LinearLayout rankingList;
    @BindView(R.id.ranking_title)
    TextView rankingTitle;
    @BindView(R.id.pre)
    MyTextView pre;
    @BindView(R.id.preferential_content)
    TextView preferentialContent;
    @BindView(R.id.preferential_click)
    MyTextView preferentialClick;
    @BindView(R.id.layout_preferential)
    RelativeLayout layoutPreferential;
    @BindView(R.id.layout_pre_house)
    RelativeLayout layoutPreHouse;
    @BindView(R.id.new_line_bj)
    LinearLayout newLineBj;
    @BindView(R.id.pre_content)
    TextView preContent;

    /**
     * Visit options filled by getVisit. preClick reuses them while both the date and time lists
     * are non-empty, and otherwise fetches them again.
     */
    private List<IdTitleBean> dateList;
    private List<IdTitleBean> timeList;
    /**
     * Agents offered in the booking dialog; agentDialog lists and indexes this same list.
     */
    private List<DetailsAgentBean> agentList;
    /**
     * Created lazily by initAnswer or appointmentDialog. Whichever set its listener last receives
     * its callbacks, so the answer dialog and the booking dialog replace each other's handler.
     */
    private DataTool dataTool;

    /**
     * Agreement tick shared by the offer and booking dialogs. It is reset to false each time one
     * of them opens and toggled by isAgreement.
     */
    private boolean isAgreementChecked = false;

    /**
     * Selected visit date, time and agent ids sent by addVisit. Date and time are cleared whenever
     * a dialog opens, while agentId is kept across openings.
     */
    private String dateId = "";
    private String timeId = "";
    private String agentId = "";
    /**
     * Server flag where "1" shows the online-agent button. It is also forwarded to the house-type,
     * agent and surroundings rows and to BuildingInforActivity.
     */
    private String has_agent_info = "";

    /**
     * Index of the selected tab, written in onTabSelected. initNewDetails rebuilds the tabs only
     * while it is 0, and row click value 5 reselects it.
     */
    private int position = 0;
    /**
     * App bar state from the offset listener: 0 fully expanded, 1 fully collapsed, 2 partly
     * collapsed past the top of constraint. Only a change of state restyles myTabLayout, so the
     * styling runs once per entry.
     */
    private int appBar = 0;
    @BindView(R.id.lab_recycler)
    RecyclerView labRecycler;
    private UsedDetailsTabelAdapter tabelAdapter;
    private List<String> beanLabels = new ArrayList<>();
    private TextView agentTv;

    /**
     * Adapter position of the first visible row when it was last mapped to a tab in onScrolled.
     * Setting it to -1 forces the next scroll callback to select a tab again.
     */
    private int recyclerPosition = 0;

    @BindView(R.id.details_future)
    TextView detailsFuture;
    /**
     * Album groups from the details answer. They are passed whole to AlbumActivity, and
     * initSendHouse uses the first picture of the first group.
     */
    public ArrayList<AlbumBean> albumBeanList;
    /**
     * Subscription flags, where "1" means subscribed. They are loaded from the details, flipped by
     * initNotice after a code-1 answer, and painted by initOpen.
     */
    private String open_is_notice;
    private String price_is_notice;

    /**
     * Token read from preferences once in initView. The notice dialog checks it to decide whether
     * its confirm button needs gating, while other checks read HttpServer's token at call time, so
     * the two can differ after a login on another page.
     */
    private String toKen = "";
    private String dynamic_is_notice;

    //分享
    private View wxView;
    /**
     * Set to 2000 only just before the login launched for a follow toggle. The launcher callback
     * reads it and clears it to tell that case apart from other results.
     */
    private int requestCode;

    /**
     * Views are bound before initView, which reads the bound fields and starts the first request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_details_tow);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Resumes banner paging each time the page becomes visible; onDestroy stops it.
     */
    @Override
    protected void onStart() {
        super.onStart();
        //开始轮播
        if (detailsBanner != null) {
            detailsBanner.start();
        }
    }

    /**
     * Cancels the shared countdown so it does not keep ticking on a finished page's button, then
     * stops the banner.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //当销毁时，停止计时
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (detailsBanner != null) {
            detailsBanner.stop();
        }
    }

    /**
     * Offer text from the details answer, shown in the offer dialog.
     */
    private String offer = "";

    //当前轮播页
    private int bannerPosition = 0;

    /**
     * Wires the banner to listBanner, which is still empty here and filled later by
     * initNewDetails; auto-loop is off. A tap opens AlbumActivity with all albums plus the tapped
     * picture's title and id. Each page change stores the index in bannerPosition and rewrites the
     * counter, e.g. index 2 of 12 pictures shows "3/12".
     */
    private void initBanner() {
        //设置banner样式
        glideImageLoader = new GlideImageLoader(listBanner, this);
        detailsBanner.setAdapter(glideImageLoader);
        //设置是否循环播放
        detailsBanner.isAutoLoop(false);
        //设置点击事件
        detailsBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                BannerBean listBean = listBanner.get(position);
                Intent intent = new Intent(NewDetailsActivity.this, AlbumActivity.class);
                intent.putParcelableArrayListExtra("album", albumBeanList);
                intent.putExtra("item", listBean.getTitle());
                intent.putExtra("img", listBean.getId());
                LaunchUtil.launchPage(NewDetailsActivity.this, intent);
            }
        });

        detailsBanner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                bannerPosition = position;
                detailsBannerNum.setText("" + (position + 1) + "/" + listBanner.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Switches the title bar: old 1 gives the dark look with the project name, and any other value
     * gives the light look. The selected variant is used while isFollow is "1". Because of the
     * latches, repeated calls with the same old value do nothing, so the scroll listener can call
     * this on every offset change.
     */
    private void initBlackBackground(int old, int offset) {
        if (old == 1) {
            if (sha) {
                sha = false;
                xia = true;
                if (!TextUtils.isEmpty(isFollow) && isFollow.equals("1")) {
                    titleView.setBlackSelectedBackgroundDetails(community_name);
                } else {
                    titleView.setBlackBackgroundDetails(community_name);
                }
            }
        } else {
            if (xia) {
                xia = false;
                sha = true;
                if (!TextUtils.isEmpty(isFollow) && isFollow.equals("1")) {
                    titleView.setWhiteSelectedBackgroundDetails();
                } else {
                    titleView.setWhiteBackgroundDetails();
                }
            }
        }
    }

    private List<BannerBean> listBanner = new ArrayList<>();

    /**
     * Reads the project id, sets up both lists and their adapters, registers the scroll and click
     * handlers, then calls initBanner and initNewDetails. The id is read first because the adapter
     * receives it at construction and the detail request sends it.
     */
    private void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            id = intent.getStringExtra("id");
        }

        titleView.setTitle("楼盘详情");
        titleView.setWhiteBackgroundDetails();
        // Snapshot of the stored token; see the toKen field for how it differs from HttpServer's
        // token.
        toKen = (String) PreferencesUtil.get(this, "token", "");

        // Horizontal strip of labels, filled later from beanLabels by initNewDetails.
        labRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        labRecycler.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelSize(R.dimen._3dp), true, 1));
        tabelAdapter = new UsedDetailsTabelAdapter(this, beanLabels, 3);
        labRecycler.setAdapter(tabelAdapter);


        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelSize(R.dimen._10dp), false));
        // The adapter is given detailsBeans itself, so the clear and add calls in initNewDetails
        // change what it shows.
        detailsAdapter = new NewDetailsAdapter(this, detailsBeans, id);
        recycler.setAdapter(detailsAdapter);

        //滑动监听
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // An offset of 0 means fully expanded, which gives the light title. On entering
                // this state the tab bar gets side padding and the grey background, and isClick is
                // cleared so list scrolling selects tabs again.
                if (verticalOffset == 0) {
                    initBlackBackground(0, verticalOffset);
                    if (appBar != 0) {
                        //toolbar处于完全展开状态
                        isClick = false;
                        myTabLayout.setPadding(getResources().getDimensionPixelOffset(R.dimen._10dp), 0,
                                getResources().getDimensionPixelOffset(R.dimen._10dp), 0);
                        myTabLayout.setBackgroundResource(R.color.aF6F8FA);
                    }
                    appBar = 0;

                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    initBlackBackground(1, verticalOffset);
                    if (appBar != 1) {
                        //toolbar处于未展开状态
                        if (isInitTab) {
                            isClick = false;
                        }
                        myTabLayout.setPadding(0, 0, 0, 0);
                        myTabLayout.setBackgroundResource(R.color.white);
                    }
                    appBar = 1;

                } else {
                    // Between the two ends the title turns dark only after the scroll passes the
                    // top of constraint. Entering state 2 repeats the grey tab styling, and after
                    // its first entry it also resets recyclerPosition so the visible row picks the
                    // tab.
                    if(Math.abs(verticalOffset) <= constraint.getTop()){
                        initBlackBackground(0, verticalOffset);
                    }else {
                        initBlackBackground(1, verticalOffset);
                        if (appBar != 2) {
                            //toolbar处于未展开状态
                            if (mInitTab) {
                                isClick = false;
                                recyclerPosition = -1;
                            }
                            mInitTab = true;
                            myTabLayout.setPadding(getResources().getDimensionPixelOffset(R.dimen._10dp), 0,
                                    getResources().getDimensionPixelOffset(R.dimen._10dp), 0);
                            myTabLayout.setBackgroundResource(R.color.aF6F8FA);
                        }
                        appBar = 2;
                    }
                }
            }
        });


        initBanner();
        initNewDetails();

        //列表内点击事件
        detailsAdapter.setClickListener(new MyOnAlbumClickListener() {
            @Override
            public void onClicktr(View view, int position, int value) {
                if (value == 3) {
                    int currPosition = bannerPosition;
                    // bannerPosition is checked against listBanner, so a click before any pictures
                    // load does nothing.
                    if (currPosition > -1 && currPosition < listBanner.size()) {
                        BannerBean listBean = listBanner.get(currPosition);
                        Intent intent = new Intent(NewDetailsActivity.this, AlbumActivity.class);
                        intent.putParcelableArrayListExtra("album", albumBeanList);
                        intent.putExtra("item", listBean.getTitle());
                        intent.putExtra("img", listBean.getId());
                        LaunchUtil.launchPage(NewDetailsActivity.this, intent);
                    }
                } else if (value == 4) {
                    titleButton = "获取项目实时动态";
                    // When already subscribed, the confirm dialog uses code 31, which the listener
                    // set further down turns into a cancel request. Otherwise the subscribe dialog
                    // opens.
                    if (!TextUtils.isEmpty(dynamic_is_notice) && dynamic_is_notice.equals("1")) {
                        showMsg("取消订阅后将无法收到最新通知,确定取消吗?", "暂不取消", 31);
                    } else {
                        dialogDetails("订阅楼盘动态后,楼盘的最新消息将会第一由时间短信形式通知您!");
                    }
                } else if (value == 5) {
                    // Acts only for a tab after the first. It hides the banner and counter and
                    // sets isClick so the reselect scrolls the list. For the last tab, the final
                    // row is scrolled to again after 800 ms, later than the scroll started by the
                    // reselect.
                    if (position > 0) {
                        detailsBanner.setVisibility(View.INVISIBLE);
                        detailsBannerNum.setVisibility(View.INVISIBLE);
                        isClick = true;
                        myTab.getTabAt(position).select();
                        if (position == myTab.getTabCount() - 1) {
                            //这里就是要延迟一下
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    // The last row is always the disclaimer, because
                                    // initNewDetails adds it last.
                                    int lastPosition = detailsBeans.size() - 1;
                                    recycler.scrollToPosition(lastPosition);
                                    LinearLayoutManager mLayoutManager =
                                            (LinearLayoutManager) recycler.getLayoutManager();
                                    mLayoutManager.scrollToPositionWithOffset(lastPosition, Q.dip2px(NewDetailsActivity.this, 44));
                                    mLayoutManager.setStackFromEnd(true);
                                }
                            }, 800); //延迟0.8秒
                        }
                    }
                } else if (value == 6) {
                    initPriceChange();
                } else if (value == 7) {
                    initQuotation();
                } else if (value == 8) {
                    initMapUrl();
                }
            }
        });

        // Collection row clicks go to mIntent with an id and a type code.
        detailsAdapter.setCollClickListener((view, s, l) -> mIntent(s, l));

        // Title-bar actions: 1 shows the share sheet once wxView has been built from the details,
        // 2 toggles following (after a login if needed), and 3 adds this project to the comparison
        // list and opens it.
        titleView.setOnShareClickListener(new MyOnClickListener() {
            @Override
            public void onClicktr(View view, int value) {
                if(value == 1){
                    if(wxView != null){
                        publicWindowBottom(wxView);
                        publicShowBottom();
                    }
                }else if(value == 2){
                    // Without a token the login page is launched through launcher with requestCode
                    // 2000, so a successful login continues with initFavor.
                    if (TextUtils.isEmpty(HttpServer.getInstance().toKen)) {
                        requestCode = 2000;
                        Intent intent = new Intent(NewDetailsActivity.this, LogInActivity.class);
                        intent.putExtra("logResult", "1");
                        launcher.launch(intent);
                    } else {
                        initFavor();
                    }
                }else if(value == 3){
                    if(newDetailsBean != null){
                        RecommendSaleBean housesBean = null;
                        // The comparison list is kept in preferences under "building". An entry
                        // with this id is moved rather than duplicated, e.g. with [A, B, this]
                        // saved the result is [this, A, B]. A missing entry is built from the
                        // details and put first.
                        List<RecommendSaleBean> list = (List<RecommendSaleBean>) PreferencesUtil.get(NewDetailsActivity.this, "building",
                                new TypeToken<List<RecommendSaleBean>>() {
                                }.getType());
                        if(list == null){
                            list = new ArrayList<>();
                        }else {
                            for(int i=0;i<list.size();i++){
                                RecommendSaleBean bean = list.get(i);
                                if(bean != null){
                                    String mId = bean.getId();
                                    if(TextUtils.equals(id,mId)){
                                        housesBean = bean;
                                        list.remove(i);
                                        break;
                                    }
                                }
                            }
                        }
                        if(housesBean == null){
                            housesBean = new RecommendSaleBean();
                            housesBean.setId(id);
                            housesBean.setTitle(newDetailsBean.getTitle());
                            housesBean.setDistrict(newDetailsBean.getDistrict());
                            housesBean.setCommercial(newDetailsBean.getCommercial());
                            housesBean.setStatus(newDetailsBean.getStatus());
                            housesBean.setPrice(newDetailsBean.getPrice());
                            housesBean.setPrice_unit(newDetailsBean.getPrice_unit());
                            List<String> labels = newDetailsBean.getLabels();
                            if(labels != null){
                                housesBean.setLabels(labels);
                            }
                            housesBean.setProperty_type(newDetailsBean.getProperty_type());
                            // The cover is the first banner picture, when any are loaded.
                            if(listBanner.size() > 0){
                                BannerBean bannerBean = listBanner.get(0);
                                housesBean.setImage_cover(bannerBean.getThumb());
                            }
                        }
                        list.add(0,housesBean);
                        PreferencesUtil.put(NewDetailsActivity.this, "building", list);
                        Intent intent = new Intent(NewDetailsActivity.this, BuildingContrastActivity.class);
                        intent.putExtra("id",id);
                        LaunchUtil.launchPage(NewDetailsActivity.this,intent);
                    }
                }
            }
        });

        //拨打电话
        callClick.setOnClickListener(view -> {
            // The call button opens the number sheet only when the details supplied a number.
            if (TextUtils.isEmpty(tel400)) {
                t("该房源没有电话！");
            } else {
                headWindow(tel400);
            }
        });

        //线上找经纪人
        onLineClick.setOnClickListener(view -> {
            webSocket(null);
        });


        //取消订阅
        user_tel_phone = (String) PreferencesUtil.get(this, "user_tel", "");
        // Result code 31 comes from the cancel-confirm dialogs. It sends state "0" with an empty
        // code for the subscription named by titleButton, and only when a stored phone exists.
        setMyOnClickListener((view, result) -> {
            if (result == 31 && !TextUtils.isEmpty(user_tel_phone)) {
                if (titleButton.equals("订阅变价提醒")) {
                    initNotice(1, user_tel_phone, "", "0");
                } else if (titleButton.equals("获取项目开盘提醒")) {
                    initNotice(2, user_tel_phone, "", "0");
                } else if (titleButton.equals("获取项目实时动态")) {
                    initNotice(3, user_tel_phone, "", "0");
                }
            }
        });

        // Opens the basics page with the shown title, the project id and a fixed type extra.
        detailsFuture.setOnClickListener(view -> {
            Intent intent1 = new Intent(this, BasicsDetailsActivity.class);
            intent1.putExtra("title", detailsTitle.getText().toString());
            intent1.putExtra("id", id);
            intent1.putExtra("type", "房源");
            LaunchUtil.launchPage(this, intent1);
        });


        address.setOnClickListener(view -> initMapUrl());

        // initQuotation handles the price subscription and initPriceChange the opening one, so
        // each button reaches the subscription its label names.
        priceChangeClick.setOnClickListener(view -> initQuotation());

        openingQuotationClick.setOnClickListener(view -> initPriceChange());

        preferentialClick.setOnClickListener(view -> preferentialDialog());

        // Booking reuses cached options. With none loaded, getVisit fetches them and opens the
        // dialog itself.
        preClick.setOnClickListener(view -> {
            if (dateList != null && dateList.size() > 0 && timeList != null && timeList.size() > 0) {
                appointmentDialog();
            } else {
                getVisit();
            }
        });

        rankingTitle.setOnClickListener(view -> LaunchUtil.launchPage(this, new Intent(this, RankingActivity.class)));

        realEstateValue.setOnClickListener(view -> showMsg("该价格为参考价格，实际价格以开发商公布为准。", "", 0));

    }

    /**
     * Dispatches collection clicks by type. 1 dials the id as a number, 2 opens another project
     * page without animation, and 3 and 4 start a chat with the main agent or a matching one. 5 to
     * 9 open question, answer and review pages, 10 opens review writing after login, and 11 opens
     * building info with the main agent's extras. Types 2 and 10 also pass through
     * isFastDoubleClick.
     */
    private void mIntent(String id, long type) {
        if (type == 1) {
            setPermission(id);
        } else if (type == 2) {
            if (isFastDoubleClick()) {
                Intent intent = new Intent(this, NewDetailsActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
                overridePendingTransition(0, 0);//设置动画效果为无
            }
        } else if (type == 3) {
            webSocket(null);
        } else if (type == 4) {
            // Only the agent whose id matches starts a chat; with no match nothing happens.
            List<DetailsAgentBean> agentList = newDetailsBean.getAgent_list();
            for (int i = 0; i < agentList.size(); i++) {
                DetailsAgentBean bean = agentList.get(i);
                if (id.equals(bean.getId())) {
                    webSocket(bean);
                    break;
                }
            }
        } else if (type == 5) {
            // Pages launched through launcher reload the details on RESULT_OK, so a new question
            // or review shows up on return.
            Intent intent = new Intent(this, QuestionsActivity.class);
            intent.putExtra("send_house", initSendHouse());
            intent.putExtra("id", this.id);
            intent.putExtra("building", community_name);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            launcher.launch(intent);
        } else if (type == 6) {
            Intent intent = new Intent(this, AskQuestionsActivity.class);
            intent.putExtra("id", this.id);
            intent.putExtra("building", community_name);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            launcher.launch(intent);
        } else if (type == 7) {
            // The answer dialog opens only with a token; otherwise the login page opens.
            if (TextUtils.isEmpty(HttpServer.getInstance().toKen)) {
                Intent intent = new Intent(this, LogInActivity.class);
                intent.putExtra("logResult", "1");
                LaunchUtil.launchPageForResult(this, intent, 2001);
            } else {
                initAnswer(id);
            }
        } else if (type == 8) {
            //回答列表页面
            Intent intent = new Intent(this, QuestionsDetailsActivity.class);
            intent.putExtra("send_house", initSendHouse());
            intent.putExtra("id", id);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            launcher.launch(intent);
        } else if (type == 9) {
            //查看全部评价
            Intent intent = new Intent(this, BuildingTheCritiqueActivity.class);
            intent.putExtra("id", this.id);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            launcher.launch(intent);
        } else if (type == 10) {
            if (TextUtils.isEmpty(HttpServer.getInstance().toKen)) {
                Intent intent = new Intent(this, LogInActivity.class);
                intent.putExtra("logResult", "1");
                LaunchUtil.launchPageForResult(this, intent, 2001);
            } else {
                if (isFastDoubleClick()) {
                    Intent intent = new Intent(this, WriteCommentsActivity.class);
                    intent.putExtra("lou_pan_id", this.id);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    launcher.launch(intent);
                }
            }
        } else if (type == 11) {
            //更多规划
            DetailsAgentBean model = newDetailsBean.getAgent_info();
            Intent intent = new Intent(this, BuildingInforActivity.class);
            intent.putExtra("id", this.id);
            intent.putExtra("has_agent_info", has_agent_info);
            if (model != null) {
                intent.putExtra("agent_id", model.getId());
                intent.putExtra("agent_nick_name", model.getUser_name());
                intent.putExtra("agent_logo", model.getUser_logo());
                intent.putExtra("tel", model.getUser_tel());
            }
            intent.putExtra("send_house", initSendHouse());
            LaunchUtil.launchPage(this, intent);
        }
    }

    /**
     * Reuses or creates dataTool, shows its answer dialog and replaces its listener. A callback
     * whose position is 2003 carries the typed answer, which addAnswer posts for the question id.
     */
    private void initAnswer(String id) {
        if (dataTool == null) {
            dataTool = new DataTool();
        }
        dataTool.answerDialog(this);
        dataTool.setOnClickListener((view, value, position) -> {
            if (position == 2003) {
                addAnswer(id, value);
            }
        });
    }

    /**
     * Parameters go in a TreeMap, so keys are held in sorted order. An empty answer stops before
     * any request is made.
     */
    private void addAnswer(String id, String answer) {
        Map<String, Object> map = new TreeMap<>();
        final Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.house.example/api/loupan/addanswer", RequestMethod.POST);
        map.put("question_id", id);
        if (!TextUtils.isEmpty(answer)) {
            map.put("content", answer);
        } else {
            t("请输入你的回答内容");
            return;
        }

        HttpServer.getInstance().add(this, request, map, new HttpCallBack<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) throws JSONException {
                t(msgBase);
            }
        }, 2222, true, true, null, null);
    }

    /**
     * Starts a chat with an agent, defaulting to the project's main agent when bean is null;
     * without a token the login page opens instead. The chat receives the house card from
     * initSendHouse, so the details must already have loaded.
     */
    public void webSocket(DetailsAgentBean bean) {
        if (TextUtils.isEmpty(HttpServer.getInstance().toKen)) {
            Intent intent = new Intent(this, LogInActivity.class);
            intent.putExtra("logResult", "1");
            LaunchUtil.launchPageForResult(this, intent, 2001);
        } else {
            if (bean == null) {
                bean = newDetailsBean.getAgent_info();
            }

            //接用户头像
            Logger.e("===11111===" + bean.getId());
            Intent intent = new Intent(this, ConversationActivity.class);
            intent.putExtra("agent_id", bean.getId());
            intent.putExtra("agent_nick_name", bean.getUser_name());
            intent.putExtra("start_time", "");
            intent.putExtra("last_time", "");
            intent.putExtra("msg_type", 4);
            intent.putExtra("action_type", "0");
            intent.putExtra("agent_logo", bean.getUser_logo());
            intent.putExtra("send_house", initSendHouse());
            LaunchUtil.launchPage(this, intent);
        }
    }

    private SendHouseBean sendHouseBean;

    /**
     * Builds the house card once and returns the same object afterwards, so a later reload of the
     * details does not change it. The image is the first picture of the first album, or empty.
     * House type "3" is the same value that initNotice and initFavor send.
     */
    private SendHouseBean initSendHouse() {
        if (sendHouseBean == null) {
            sendHouseBean = new SendHouseBean();
            // Values are joined with their units, e.g. "89" and "m²" give "89m²".
            sendHouseBean.setAcreage(newDetailsBean.getAcreage() + newDetailsBean.getAcreage_unit());
            sendHouseBean.setHouse_id(id);
            String src = "";
            if (albumBeanList != null && albumBeanList.size() > 0) {
                AlbumBean albumBean = albumBeanList.get(0);
                List<BannerBean> list = albumBean.getList();
                if (list != null && list.size() > 0) {
                    src = list.get(0).getSrc();
                }
            }
            sendHouseBean.setHouse_img(src);
            sendHouseBean.setHouse_type("3");
            sendHouseBean.setPrice(newDetailsBean.getPrice());
            sendHouseBean.setPrice_unit(newDetailsBean.getPrice_unit());
            sendHouseBean.setRent_way("");
            sendHouseBean.setRoom(newDetailsBean.getLayout() + newDetailsBean.getLayout_unit());
            sendHouseBean.setTitle(community_name);
            sendHouseBean.setUnit_price("");
            sendHouseBean.setUnit_price_unit("");
        }
        return sendHouseBean;
    }

    /**
     * The map page needs lat and lng from the details; before they load, the extras are null.
     */
    private void initMapUrl() {
        Intent intent = new Intent(this, SurroundingMap2Activity.class);
        intent.putExtra("title", community_name);
        intent.putExtra("lat", lat);
        intent.putExtra("lng", lng);
        LaunchUtil.launchPage(this, intent);
    }

    /**
     * Prepares the opening-date subscription. When open_is_notice is "1" it asks to cancel with
     * code 31; otherwise it opens the subscribe dialog. Unlike initQuotation, its cancel path does
     * not also require a token.
     */
    private void initPriceChange() {
        titleButton = "获取项目开盘提醒";
        if (!TextUtils.isEmpty(open_is_notice) && open_is_notice.equals("1")) {
            showMsg("取消开盘提醒后将无法收到最新通知,确定取消吗?", "暂不取消", 31);
        } else {
            dialogDetails("及时获取当前楼盘开盘时间变动情况");
        }
    }

    /**
     * Price subscription. The cancel path needs both the flag and a token, matching how initOpen
     * paints this button.
     */
    private void initQuotation() {
        titleButton = "订阅变价提醒";
        if (TextUtils.equals(price_is_notice, "1") && !TextUtils.isEmpty(HttpServer.getInstance().toKen)) {
            showMsg("取消变价提醒后将无法收到最新通知,确定取消吗?", "暂不取消", 31);
        } else {
            dialogDetails("及时获取当前楼盘价格变动情况");
        }
    }

    /**
     * Repaints both subscription buttons from their flags. A button shows the cancel text, grey
     * colour and alternate icon only when its flag is "1" and a token exists.
     */
    private void initOpen() {
        if (TextUtils.equals(open_is_notice, "1") && !TextUtils.isEmpty(HttpServer.getInstance().toKen)) {
            openingQuotationClick.setText("取消开盘通知我");
            openingQuotationClick.setTextColor(ContextCompat.getColor(this, R.color.a899EAF));
            openingQuotationClick.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.icon_remind_h), null, null, null);
        } else {
            openingQuotationClick.setText("开盘通知我");
            openingQuotationClick.setTextColor(ContextCompat.getColor(this, R.color.q3072F6));
            openingQuotationClick.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.icon_remind), null, null, null);
        }
        if (TextUtils.equals(price_is_notice, "1") && !TextUtils.isEmpty(HttpServer.getInstance().toKen)) {
            priceChangeClick.setText("取消变价通知我");
            priceChangeClick.setTextColor(ContextCompat.getColor(this, R.color.a899EAF));
            priceChangeClick.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.icon_bianjia_h), null, null, null);
        } else {
            priceChangeClick.setText("变价通知我");
            priceChangeClick.setTextColor(ContextCompat.getColor(this, R.color.q3072F6));
            priceChangeClick.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.icon_bianjia), null, null, null);
        }
    }

    //初始化Tab
    private boolean isInitTab = false;
    /**
     * isInitTab and mInitTab are cleared by a tab tap. mInitTab is set on the first entry into the
     * partly collapsed state, and later entries then clear isClick and reset recyclerPosition so
     * scrolling drives the tabs again.
     */
    private boolean mInitTab = false;

    /**
     * Rebuilds the tabs from tabList after removing earlier tab and scroll listeners, so repeated
     * calls leave one listener of each. The first tab starts bold at size 16 with its underline
     * visible, and the rest are plain at 14.
     */
    private void initTab() {
        myTab.clearOnTabSelectedListeners();
        recycler.clearOnScrollListeners();
        myTab.removeAllTabs();
        for (int i = 0; i < tabList.size(); i++) {
            TabLayout.Tab tab = myTab.newTab();
            View view = View.inflate(this, R.layout.tab_new_details, null);
            TextView textView = view.findViewById(R.id.picture_xg);
            ImageView imageView = view.findViewById(R.id.tab_line);
            textView.setText(tabList.get(i).getTitle());
            TextPaint textPaint = textView.getPaint();
            if (i == 0) {
                textPaint.setStrokeWidth(1);
                textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                textView.setTextSize(16);
                imageView.setVisibility(View.VISIBLE);
            } else {
                textPaint.setStyle(Paint.Style.FILL);
                textView.setTextSize(14);
                imageView.setVisibility(View.INVISIBLE);
            }
            tab.setCustomView(view);
            myTab.addTab(tab);
        }

        // While the list moves isClick is false, so onScrolled maps the first visible row to a
        // tab; when the list settles isClick is true again.
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isClick = true;
                } else {
                    isClick = false;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Rows whose type has no tab (agents 7, questions 14, disclaimer 13) select
                // nothing, so the previous tab stays. For example, when the first visible row has
                // type 10, the tab with id "10" is selected.
                int currPosition = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));


                if(!isClick && recyclerPosition != currPosition){
                    recyclerPosition = currPosition;
                    DetailsBean bean = detailsBeans.get(currPosition);
                    int mType = bean.getType();
                    for(int i=0;i<tabList.size();i++){
                        IdTitleBean titleBean = tabList.get(i);
                        if(TextUtils.equals(titleBean.getId(),mType + "")){
                            myTab.getTabAt(i).select();
                            break;
                        }
                    }
                }
            }
        });
        // Styles the tab and stores its index. For a tap, it scrolls to the first row whose type
        // equals the tab id and collapses the app bar unless it is already collapsed.
        myTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                position = tab.getPosition();
                View view = tab.getCustomView();
                TextView textView = view.findViewById(R.id.picture_xg);
                ImageView imageView = view.findViewById(R.id.tab_line);
                TextPaint textPaint = textView.getPaint();
                textPaint.setStrokeWidth(1);
                textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                textView.setTextSize(16);
                imageView.setVisibility(View.VISIBLE);

                // isClick is false when the selection came from onScrolled, so a selection made by
                // the list does not scroll the list back.
                if (isClick) {
                    isInitTab = false;
                    mInitTab = false;
                    String titleId = tabList.get(position).getId();
                    for(int i=0;i<detailsBeans.size();i++){
                        DetailsBean bean = detailsBeans.get(i);
                        if(TextUtils.equals(titleId,bean.getType()+"")){
                            recycler.scrollToPosition(i);
                            LinearLayoutManager mLayoutManager =
                                    (LinearLayoutManager) recycler.getLayoutManager();
                            mLayoutManager.scrollToPositionWithOffset(i, 0);
                            mLayoutManager.setStackFromEnd(true);
                            break;
                        }
                    }
                    //toolbar处于未展开状态
                    if (appBar != 1) {
                        appBarLayout.setExpanded(false);
                    }
                }
            }


            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                TextView textView = view.findViewById(R.id.picture_xg);
                ImageView imageView = view.findViewById(R.id.tab_line);
                TextPaint textPaint = textView.getPaint();
                textPaint.setStyle(Paint.Style.FILL);
                textView.setTextSize(14);
                imageView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting runs the same path, which lets click value 5 scroll to the current
                // tab again.
                onTabSelected(tab);
            }
        });
    }


    /**
     * Builds the subscribe dialog titled with titleButton. With a token and a stored phone, phone
     * entry is hidden and the number is shown masked; otherwise the user types a phone and a code.
     * Confirm sends initNotice with state "1" for the type that titleButton names.
     */
    private void dialogDetails(String title) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_details, null);
        TextView tv_title = view.findViewById(R.id.dialog_title);
        ImageView cancel = view.findViewById(R.id.dialog_cancel);
        TextView describe = view.findViewById(R.id.dialog_describe);
        LinearLayout ll_content_login = view.findViewById(R.id.ll_content_login);
        TextView dialog_content_login = view.findViewById(R.id.dialog_content_login);
        LinearLayout ll_no_login_phone = view.findViewById(R.id.ll_no_login_phone);
        EditText mEditPhoneNum = (EditText) view.findViewById(R.id.edit_phone_num);
        EditText mEditCodeNum = (EditText) view.findViewById(R.id.dialog_code_edit);
        TextView codeClick = (TextView) view.findViewById(R.id.dialog_code_click);
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // The previous timer is cancelled so only this dialog's code button counts down.
        timer = new CountTimer(1000 * 60, 1000, codeClick);
        tv_title.setText(titleButton);
        describe.setText(title);
        TextView dialog_t = view.findViewById(R.id.dialog_t);
        if (!TextUtils.isEmpty(HttpServer.getInstance().toKen) && !TextUtils.isEmpty(user_tel_phone)) {
            ll_no_login_phone.setVisibility(View.GONE);
            mEditCodeNum.setVisibility(View.GONE);
            ll_content_login.setVisibility(View.VISIBLE);
            // Masking keeps the first 3 characters and everything from index 7, e.g. 13800001111
            // becomes 138****1111. The stored phone must have at least 7 characters.
            SpanUtil.SpanBuilder builder = SpanUtil.create()
                    .addSection(user_tel_phone.substring(0, 3))
                    .addSection("****");
            builder.addSection(user_tel_phone.substring(7, user_tel_phone.length())).showIn(dialog_content_login);
        } else {
            ll_no_login_phone.setVisibility(View.VISIBLE);
            mEditCodeNum.setVisibility(View.VISIBLE);
            ll_content_login.setVisibility(View.GONE);
            dialog_content_login.setText("");
        }

        msgDialog2(view, false);

        codeClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取验证码
                String editPhoneNum = mEditPhoneNum.getText().toString().trim();
                if (TextUtils.isEmpty(editPhoneNum)) {
                    t("请填写手机号");
                    return;
                }
                getCode(editPhoneNum);
            }
        });


        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
        // Both watchers gate the confirm button only when the preference token was empty at start.
        // The button is enabled once the phone passes Q.isPhone and a code is typed.
        if (TextUtils.isEmpty(toKen)) {
            mEditPhoneNum.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String phoneNum = s.toString();
                    String code = mEditCodeNum.getText().toString();
                    if (!TextUtils.isEmpty(phoneNum) && !TextUtils.isEmpty(code)) {
                        if (Q.isPhone(phoneNum) && code.length() > 0) {
                            dialog_t.setBackgroundResource(R.drawable.able12);
                            dialog_t.setClickable(true);
                        } else {
                            dialog_t.setBackgroundResource(R.drawable.able12_grey);
                            dialog_t.setClickable(false);
                        }
                    } else {
                        dialog_t.setBackgroundResource(R.drawable.able12_grey);
                        dialog_t.setClickable(false);
                    }
                }
            });

            mEditCodeNum.addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String code = s.toString();
                    String phoneNum = mEditPhoneNum.getText().toString();
                    if (!TextUtils.isEmpty(phoneNum) && !TextUtils.isEmpty(code)) {
                        if (Q.isPhone(phoneNum) && code.length() > 0) {
                            dialog_t.setBackgroundResource(R.drawable.able12);
                            dialog_t.setClickable(true);
                        } else {
                            dialog_t.setBackgroundResource(R.drawable.able12_grey);
                            dialog_t.setClickable(false);
                        }
                    } else {
                        dialog_t.setBackgroundResource(R.drawable.able12_grey);
                        dialog_t.setClickable(false);
                    }
                }
            });

        } else {
            // With a preference token the button is enabled from the start.
            dialog_t.setBackgroundResource(R.drawable.able12);
            dialog_t.setClickable(true);
        }

        dialog_t.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = mEditCodeNum.getText().toString().trim();
                String editPhoneNum = mEditPhoneNum.getText().toString().trim();
                // Typed values are required only when there is no token or no stored phone. The
                // typed phone then becomes user_tel_phone for the rest of this page.
                if (TextUtils.isEmpty(HttpServer.getInstance().toKen) || TextUtils.isEmpty(user_tel_phone)) {
                    if (TextUtils.isEmpty(editPhoneNum)) {
                        t("请填写手机号");
                        return;
                    }
                    if (TextUtils.isEmpty(code)) {
                        t("请填写验证码");
                        return;
                    }
                    user_tel_phone = editPhoneNum;
                }
                // The dialog closes before the request; a titleButton matching none of the labels
                // sends nothing.
                dismissDialog();
                if (titleButton.equals("订阅变价提醒")) {
                    initNotice(1, user_tel_phone, code, "1");
                } else if (titleButton.equals("获取项目开盘提醒")) {
                    initNotice(2, user_tel_phone, code, "1");
                } else if (titleButton.equals("获取项目实时动态")) {
                    initNotice(3, user_tel_phone, code, "1");
                }
            }
        });
    }

    /**
     * Offer claim dialog. It resets the tick and the date and time ids, shows the offer text, and
     * enables the claim button through setShowLoginBtn with type 1, which ignores date and time.
     */
    private void preferentialDialog() {
        isAgreementChecked = false;
        dateId = "";
        timeId = "";
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_preferential, null);
        MyTextView contentTv = view.findViewById(R.id.content_tv);
        MyTextView codeClick = view.findViewById(R.id.code_click);
        EditText phoneEdit = view.findViewById(R.id.phone_edit);
        TextView phoneTv = view.findViewById(R.id.phone_tv);
        EditText codeEdit = view.findViewById(R.id.code_edit);
        ImageView clearIcon = view.findViewById(R.id.clear_click);
        RelativeLayout layoutClick = view.findViewById(R.id.layout_click);
        ImageView iconSelect = view.findViewById(R.id.icon_select);
        TextView registerAgreement = view.findViewById(R.id.register_agreement);
        MyTextView toReceiveClick = view.findViewById(R.id.to_receive_click);
        ConstraintLayout constraintLayout = view.findViewById(R.id.constraint_layout);

        if (!TextUtils.isEmpty(HttpServer.getInstance().toKen) && !TextUtils.isEmpty(user_tel_phone)) {
            phoneEdit.setVisibility(View.GONE);
            codeClick.setVisibility(View.GONE);
            codeEdit.setVisibility(View.GONE);
            phoneTv.setVisibility(View.VISIBLE);
            SpanUtil.SpanBuilder builder = SpanUtil.create()
                    .addSection(user_tel_phone.substring(0, 3))
                    .addSection("****");
            builder.addSection(user_tel_phone.substring(7, user_tel_phone.length())).showIn(phoneTv);
        } else {
            phoneEdit.setVisibility(View.VISIBLE);
            codeClick.setVisibility(View.VISIBLE);
            codeEdit.setVisibility(View.VISIBLE);
            phoneTv.setVisibility(View.INVISIBLE);
        }

        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The button is re-evaluated only at lengths 10 and 11. Reaching 11 can enable it,
                // and deleting back to 10 disables it because setShowLoginBtn needs more than 10
                // characters; other lengths leave it unchanged.
                int length = s.length();
                if (length == 11) {
                    setShowLoginBtn(phoneEdit.getText().toString(), codeEdit.getText().toString(), toReceiveClick, 1);
                } else if (length == 10) {
                    setShowLoginBtn(phoneEdit.getText().toString(), codeEdit.getText().toString(), toReceiveClick, 1);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change to the code re-evaluates the button.
                setShowLoginBtn(phoneEdit.getText().toString(), codeEdit.getText().toString(), toReceiveClick, 1);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Clickable spans split the agreement line: the leading phrase toggles the tick like the
        // icon, the next title opens ServiceActivity with type 2, and the last with type 1. Colour
        // spans paint the phrase and the titles differently. LinkMovementMethod lets the spans
        // receive taps, and the transparent highlight hides the press colour.
        SpannableStringBuilder ss = new SpannableStringBuilder("我已阅读并同意《安居汇隐私保护政策》《安居汇服务协议》");
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                isAgreement(iconSelect);
                setShowLoginBtn(phoneEdit.getText().toString(), codeEdit.getText().toString(), toReceiveClick, 1);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, 0, "我已阅读并同意".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(NewDetailsActivity.this, ServiceActivity.class);
                intent.putExtra("html", "");
                intent.putExtra("type", 2);
                intent.putExtra("title_text", "安居汇隐私保护政策");
                LaunchUtil.launchPage(NewDetailsActivity.this, intent);

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, "我已阅读并同意".length(), "我已阅读并同意《安居汇隐私保护政策》".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(NewDetailsActivity.this, ServiceActivity.class);
                intent.putExtra("html", "");
                intent.putExtra("type", 1);
                intent.putExtra("title_text", "安居汇服务协议");
                LaunchUtil.launchPage(NewDetailsActivity.this, intent);

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, "我已阅读并同意《安居汇隐私保护政策".length(), ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.a1D2D4C)), 0, "我已阅读并同意".length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.q3072F6)), "我已阅读并同意".length(), ss.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        registerAgreement.setText(ss);
        registerAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        registerAgreement.setHighlightColor(ContextCompat.getColor(this, R.color.transparent));

        iconSelect.setOnClickListener(view1 -> {
            isAgreement(iconSelect);
            setShowLoginBtn(phoneEdit.getText().toString(), codeEdit.getText().toString(), toReceiveClick, 1);
        });

        // getOffer checks the inputs and the tick again before posting.
        toReceiveClick.setOnClickListener(view1 -> {
            getOffer(phoneEdit.getText().toString().trim(), codeEdit.getText().toString().trim());
        });

        contentTv.setText(offer);
        contentTv.setMovementMethod(ScrollingMovementMethod.getInstance());
        // The timer is rebuilt for this dialog's code button.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new CountTimer(1000 * 60, 1000, codeClick);

        // A logged-in user with a stored phone gets the code sent to that number; others must type
        // one.
        codeClick.setOnClickListener(view1 -> {
            if (!TextUtils.isEmpty(HttpServer.getInstance().toKen) && !TextUtils.isEmpty(user_tel_phone)) {
                getCode(user_tel_phone);
            } else {
                String editPhoneNum = phoneEdit.getText().toString().trim();
                if (TextUtils.isEmpty(editPhoneNum)) {
                    t("请填写手机号");
                    return;
                }
                getCode(editPhoneNum);
            }
        });

        clearIcon.setOnClickListener(view1 -> dismissDialog());
        layoutClick.setOnClickListener(view1 -> dismissDialog());
        constraintLayout.setOnClickListener(view1 -> {
            Logger.e("");
        });

        msgDialog2(view, false);
    }

    /**
     * Booking dialog, built like the offer dialog. The button also needs a chosen date and time
     * (setShowLoginBtn type 0), the agent line appears only when agentList has entries, and
     * dataTool wheel pickers fill dateId and timeId.
     */
    private void appointmentDialog() {
        isAgreementChecked = false;
        dateId = "";
        timeId = "";
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_appointment_house, null);
        TextView dateTv = view.findViewById(R.id.date_tv);
        TextView timeTv = view.findViewById(R.id.time_tv);
        // agentTv is kept in a field so agentDialog can write the chosen agent into it.
        agentTv = view.findViewById(R.id.content_tv);
        MyTextView codeClick = view.findViewById(R.id.code_click);
        EditText phoneEdit = view.findViewById(R.id.phone_edit);
        TextView phoneTv = view.findViewById(R.id.phone_tv);
        EditText codeEdit = view.findViewById(R.id.code_edit);
        ImageView clearIcon = view.findViewById(R.id.clear_click);
        RelativeLayout layoutClick = view.findViewById(R.id.layout_click);
        ImageView iconSelect = view.findViewById(R.id.icon_select);
        TextView registerAgreement = view.findViewById(R.id.register_agreement);
        MyTextView toReceiveClick = view.findViewById(R.id.to_receive_click);
        ConstraintLayout constraintLayout = view.findViewById(R.id.constraint_layout);
        if (agentList != null && agentList.size() > 0) {
            agentTv.setVisibility(View.VISIBLE);
        } else {
            agentTv.setVisibility(View.GONE);
        }

        // Same masked-phone rule as the offer dialog, with at least 7 characters needed.
        if (!TextUtils.isEmpty(HttpServer.getInstance().toKen) && !TextUtils.isEmpty(user_tel_phone)) {
            phoneEdit.setVisibility(View.GONE);
            codeClick.setVisibility(View.GONE);
            codeEdit.setVisibility(View.GONE);
            phoneTv.setVisibility(View.VISIBLE);
            SpanUtil.SpanBuilder builder = SpanUtil.create()
                    .addSection(user_tel_phone.substring(0, 3))
                    .addSection("****");
            builder.addSection(user_tel_phone.substring(7, user_tel_phone.length())).showIn(phoneTv);
        } else {
            phoneEdit.setVisibility(View.VISIBLE);
            codeClick.setVisibility(View.VISIBLE);
            codeEdit.setVisibility(View.VISIBLE);
            phoneTv.setVisibility(View.INVISIBLE);
        }

        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int length = s.length();
                if (length == 11) {
                    setShowLoginBtn(phoneEdit.getText().toString(), codeEdit.getText().toString(), toReceiveClick, 0);
                } else if (length == 10) {
                    setShowLoginBtn(phoneEdit.getText().toString(), codeEdit.getText().toString(), toReceiveClick, 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        SpannableStringBuilder ss = new SpannableStringBuilder("我已阅读并同意《安居汇隐私保护政策》《安居汇服务协议》");
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                isAgreement(iconSelect);
                setShowLoginBtn(phoneEdit.getText().toString(), codeEdit.getText().toString(), toReceiveClick, 0);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, 0, "我已阅读并同意".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(NewDetailsActivity.this, ServiceActivity.class);
                intent.putExtra("html", "");
                intent.putExtra("type", 2);
                intent.putExtra("title_text", "安居汇隐私保护政策");
                LaunchUtil.launchPage(NewDetailsActivity.this, intent);

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, "我已阅读并同意".length(), "我已阅读并同意《安居汇隐私保护政策》".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(NewDetailsActivity.this, ServiceActivity.class);
                intent.putExtra("html", "");
                intent.putExtra("type", 1);
                intent.putExtra("title_text", "安居汇服务协议");
                LaunchUtil.launchPage(NewDetailsActivity.this, intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, "我已阅读并同意《安居汇隐私保护政策".length(), ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.a1D2D4C)), 0, "我已阅读并同意".length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.q3072F6)), "我已阅读并同意".length(), ss.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        registerAgreement.setText(ss);
        registerAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        registerAgreement.setHighlightColor(ContextCompat.getColor(this, R.color.transparent));

        iconSelect.setOnClickListener(view1 -> {
            isAgreement(iconSelect);
            setShowLoginBtn(phoneEdit.getText().toString(), codeEdit.getText().toString(), toReceiveClick, 0);
        });

        // dataTool is read when tapped, after the null check further down has created it.
        dateTv.setOnClickListener(view1 -> dataTool.mOneWheel(this, "请选择日期", dateList, 0));
        timeTv.setOnClickListener(view1 -> dataTool.mOneWheel(this, "请选择时间", timeList, 0));

        agentTv.setOnClickListener(view1 -> {
            agentDialog();
        });

        // addVisit re-checks date, time, tick and inputs before posting.
        toReceiveClick.setOnClickListener(view1 -> addVisit(phoneEdit.getText().toString().trim(), codeEdit.getText().toString().trim()));
        agentTv.setMovementMethod(ScrollingMovementMethod.getInstance());
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new CountTimer(1000 * 60, 1000, codeClick);

        codeClick.setOnClickListener(view1 -> {
            if (!TextUtils.isEmpty(HttpServer.getInstance().toKen) && !TextUtils.isEmpty(user_tel_phone)) {
                getCode(user_tel_phone);
            } else {
                String editPhoneNum = phoneEdit.getText().toString().trim();
                if (TextUtils.isEmpty(editPhoneNum)) {
                    t("请填写手机号");
                    return;
                }
                getCode(editPhoneNum);
            }
        });

        clearIcon.setOnClickListener(view1 -> dismissDialog());
        layoutClick.setOnClickListener(view1 -> dismissDialog());
        constraintLayout.setOnClickListener(view1 -> {
            Logger.e("");
        });

        if (dataTool == null) {
            dataTool = new DataTool();
        }
        // The picker reports its title and the chosen index, and the title decides whether
        // dateList or timeList is indexed. For example, index 1 under the date title sets dateId
        // to the second date's id and shows its title.
        dataTool.setOnClickListener((view1, value, position) -> {
            int i = (int) position;
            if (value.equals("请选择日期")) {
                IdTitleBean bean = dateList.get(i);
                dateId = bean.getId();
                dateTv.setText(bean.getTitle());
            }

            if (value.equals("请选择时间")) {
                IdTitleBean bean = timeList.get(i);
                timeId = bean.getId();
                timeTv.setText(bean.getTitle());
            }
            setShowLoginBtn(phoneEdit.getText().toString(), codeEdit.getText().toString(), toReceiveClick, 0);
        });

        msgDialog2(view, false);
    }

    /**
     * Lists agentList with ConsultantAdapter. Choosing an agent marks it, stores agentId and
     * writes the name and mobile into the booking dialog's agentTv before closing.
     */
    private void agentDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_agent, null);
        RecyclerView recycler = view.findViewById(R.id.recycler);
        ImageView clearIcon = (ImageView) view.findViewById(R.id.clear_click);
        LinearLayout layoutClick = (LinearLayout) view.findViewById(R.id.layout_click);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        ConsultantAdapter adapter = new ConsultantAdapter(this, agentList, 1);
        recycler.setAdapter(adapter);
        // Negative positions are ignored.
        adapter.setMsgClickListener((view1, position) -> {
            if (position >= 0) {
                adapter.setPos(position);
                DetailsAgentBean bean = agentList.get(position);
                if (agentTv != null) {
                    agentId = bean.getId();
                    SpanUtil.create().addSection(bean.getUser_name()).addSection(" ")
                            .addSection(bean.getMobile()).showIn(agentTv);
                    agentDialog.dismiss();
                }
            }
        });
        clearIcon.setOnClickListener(view1 -> agentDialog.dismiss());
        layoutClick.setOnClickListener(view1 -> agentDialog.dismiss());
        //dialog初始化
        if (agentDialog == null) {
            agentDialog = new MyDialog(this, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, view, R.style.DialogTheme);
            agentDialog.setCancelable(true);
        }
        agentDialog.show();
    }

    /**
     * Reuses the photo bottom sheet: the camera row and divider are hidden, and the album row
     * shows the number and dials it through setPermission.
     */
    private void headWindow(String tel400) {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_personal, null);
        TextView camera = view.findViewById(R.id.camera);
        View line = view.findViewById(R.id.line);
        camera.setVisibility(View.GONE);
        line.setVisibility(View.GONE);
        TextView album = view.findViewById(R.id.album);
        album.setText(tel400);
        TextView cancel = view.findViewById(R.id.cancel);
        album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //拨打电话
                publicDismissBottom();
                setPermission(tel400);
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取消
                publicDismissBottom();
            }
        });
        publicWindowBottom(view);
        publicShowBottom();
    }

    /**
     * Toggles the shared tick and swaps the icon to match.
     */
    private void isAgreement(ImageView view) {
        if (!isAgreementChecked) {
            isAgreementChecked = true;
            view.setImageResource(R.mipmap.icon_select_log);
        } else {
            isAgreementChecked = false;
            view.setImageResource(R.mipmap.icon_check_log);
        }
    }

    /**
     * Enables toReceiveClick when the tick is set and either a token and stored phone exist, or a
     * typed phone longer than 10 characters and a code are present. Type 0 also needs both dateId
     * and timeId. For example, an 11-digit phone, a code and the tick enable it for type 1, while
     * type 0 stays grey until a date and time are chosen.
     */
    private void setShowLoginBtn(String phoneEdit, String editCode, MyTextView toReceiveClick, int type) {
        if (type == 1) {
            if (!TextUtils.isEmpty(HttpServer.getInstance().toKen) && !TextUtils.isEmpty(user_tel_phone) && isAgreementChecked) {
                toReceiveClick.setClickable(true);
                toReceiveClick.setBackgroundResource(R.drawable.able12);
            } else if (!TextUtils.isEmpty(phoneEdit) && phoneEdit.length() > 10
                    && !TextUtils.isEmpty(editCode) && isAgreementChecked) {
                toReceiveClick.setClickable(true);
                toReceiveClick.setBackgroundResource(R.drawable.able12);
            } else {
                toReceiveClick.setClickable(false);
                toReceiveClick.setBackgroundResource(R.drawable.able12_grey);
            }
        } else {
            if (!TextUtils.isEmpty(dateId) && !TextUtils.isEmpty(timeId)) {
                if (!TextUtils.isEmpty(HttpServer.getInstance().toKen) && !TextUtils.isEmpty(user_tel_phone) && isAgreementChecked) {
                    toReceiveClick.setClickable(true);
                    toReceiveClick.setBackgroundResource(R.drawable.able12);
                } else if (!TextUtils.isEmpty(phoneEdit) && phoneEdit.length() > 10
                        && !TextUtils.isEmpty(editCode) && isAgreementChecked) {
                    toReceiveClick.setClickable(true);
                    toReceiveClick.setBackgroundResource(R.drawable.able12);
                } else {
                    toReceiveClick.setClickable(false);
                    toReceiveClick.setBackgroundResource(R.drawable.able12_grey);
                }
            } else {
                toReceiveClick.setClickable(false);
                toReceiveClick.setBackgroundResource(R.drawable.able12_grey);
            }
        }
    }


    /**
     * Requests CALL_PHONE through PermissionX. Q.phoneDial is called from the explain-reason
     * callback, the settings callback and a full grant; a result without a full grant places no
     * call from onResult.
     */
    private void setPermission(String tel400) {
        List<String> list = new ArrayList<>();
        list.add(Manifest.permission.CALL_PHONE);
        PermissionX.init(this).permissions(list).onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
            @Override
            public void onExplainReason(@NonNull ExplainScope scope, @NonNull List<String> deniedList, boolean beforeRequest) {
                //解释权限原因时直接拨号
                Q.phoneDial(NewDetailsActivity.this, tel400);
            }
        }).onForwardToSettings(new ForwardToSettingsCallback() {
            @Override
            public void onForwardToSettings(@NonNull ForwardScope scope, @NonNull List<String> deniedList) {
                //转到设置时直接拨号
                Q.phoneDial(NewDetailsActivity.this, tel400);
            }
        }).request(new RequestCallback() {
            @Override
            public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                if (allGranted) {
                    //申请权限成功 拨打电话
                    Q.phoneDial(NewDetailsActivity.this, tel400);
                }
            }
        });
    }

    /**
     * Posts the offer claim for this project. When isErrcode returns a JSONObject, the dialog
     * closes and its info and result go to showMsg with 2001.
     */
    private void getOffer(String mobile, String code) {
        Map<String, Object> map = new TreeMap<>();
        final Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.house.example/api/loupan/getoffer", RequestMethod.POST);
        map.put("loupan_id", id);
        // With a token and a stored phone number the user is identified by user_id, which is
        // filled from preferences when HttpServer has none. Otherwise both mobile and code are
        // required. The agreement is checked after these, so a missing phone number is reported
        // first.
        if (!TextUtils.isEmpty(HttpServer.getInstance().toKen) && !TextUtils.isEmpty(user_tel_phone)) {
            if (TextUtils.isEmpty(HttpServer.getInstance().user_id)) {
                HttpServer.getInstance().user_id = (String) PreferencesUtil.get(NewDetailsActivity.this, "user_id", "");
            }
            map.put("user_id", HttpServer.getInstance().user_id);
        } else {
            if (TextUtils.isEmpty(mobile)) {
                t("请输入您的手机号");
                return;
            } else if (TextUtils.isEmpty(code)) {
                t("请输入短信验证码");
                return;
            } else {
                map.put("mobile", mobile);
                map.put("code", code);
            }
        }

        if (!isAgreementChecked) {
            t("请阅读并同意隐私政策、服务协议");
            return;
        }

        HttpServer.getInstance().add(this, request, map, new HttpCallBack<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) throws JSONException {
                Object object = isErrcode("领取优惠:", what, response.get());
                if (object != null && object instanceof JSONObject) {
                    JSONObject jsonObject = (JSONObject) object;
                    String result = mJSONString(jsonObject, "result");
                    String info = mJSONString(jsonObject, "info");
                    dismissDialog();
                    showMsg(info, result, 2001);
                }
            }
        }, 2220, true, true, null, null);
    }

    /**
     * Loads date, time and agent options. Each successful answer replaces the three lists with new
     * ones, which stay empty for a missing array, and then opens the booking dialog.
     */
    private void getVisit() {
        Map<String, Object> map = new TreeMap<>();
        final Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.house.example/api/loupan/getvisit", RequestMethod.POST);
        map.put("loupan_id", id);

        HttpServer.getInstance().add(this, request, map, new HttpCallBack<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) throws JSONException {
                Object object = isErrcode("预约看房 - 获取配置:", what, response.get());
                if (object != null && object instanceof JSONObject) {
                    JSONObject jsonObject = (JSONObject) object;
                    dateList = new ArrayList<>();
                    timeList = new ArrayList<>();
                    agentList = new ArrayList<>();
                    JSONArray visit_date_option = mJSONArray(jsonObject, "visit_date_option");
                    if (visit_date_option != null && visit_date_option.length() > 0) {
                        for (int i = 0; i < visit_date_option.length(); i++) {
                            dateList.add(gson.fromJson(visit_date_option.getJSONObject(i).toString(), IdTitleBean.class));
                        }
                    }
                    JSONArray visit_time_option = mJSONArray(jsonObject, "visit_time_option");
                    if (visit_time_option != null && visit_time_option.length() > 0) {
                        for (int i = 0; i < visit_time_option.length(); i++) {
                            timeList.add(gson.fromJson(visit_time_option.getJSONObject(i).toString(), IdTitleBean.class));
                        }
                    }
                    JSONArray agent_list = mJSONArray(jsonObject, "agent_list");
                    if (agent_list != null && agent_list.length() > 0) {
                        for (int i = 0; i < agent_list.length(); i++) {
                            agentList.add(gson.fromJson(agent_list.getJSONObject(i).toString(), DetailsAgentBean.class));
                        }
                    }
                    appointmentDialog();
                }
            }
        }, 2218, true, true, null, null);
    }


    /**
     * Checks date, time and tick before building the request, then identifies the user as getOffer
     * does and sends the date, time and agent ids. agentId is empty when no agent was picked.
     */
    private void addVisit(String mobile, String code) {
        if (TextUtils.isEmpty(dateId)) {
            t("请选择日期");
            return;
        }
        if (TextUtils.isEmpty(timeId)) {
            t("请选择时间");
            return;
        }

        if (!isAgreementChecked) {
            t("请阅读并同意隐私政策、服务协议");
            return;
        }

        Map<String, Object> map = new TreeMap<>();
        final Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.house.example/api/loupan/addvisit", RequestMethod.POST);
        map.put("loupan_id", id);
        if (!TextUtils.isEmpty(HttpServer.getInstance().toKen) && !TextUtils.isEmpty(user_tel_phone)) {
            if (TextUtils.isEmpty(HttpServer.getInstance().user_id)) {
                HttpServer.getInstance().user_id = (String) PreferencesUtil.get(NewDetailsActivity.this, "user_id", "");
            }
            map.put("user_id", HttpServer.getInstance().user_id);
        } else {
            if (TextUtils.isEmpty(mobile)) {
                t("请输入您的手机号");
                return;
            } else if (TextUtils.isEmpty(code)) {
                t("请输入短信验证码");
                return;
            } else {
                map.put("mobile", mobile);
                map.put("code", code);
            }
        }

        map.put("visit_date", dateId);
        map.put("visit_time", timeId);
        map.put("agent_id", agentId);
        HttpServer.getInstance().add(this, request, map, new HttpCallBack<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) throws JSONException {
                Object object = isErrcode("预约看房 - 立即预约:", what, response.get());
                if (object != null && object instanceof JSONObject) {
                    JSONObject jsonObject = (JSONObject) object;
                    String result = mJSONString(jsonObject, "result");
                    String info = mJSONString(jsonObject, "info");
                    dismissDialog();
                    showMsg(info, result, 2001);
                }
            }
        }, 2219, true, true, null, null);
    }


    /**
     * Sends an SMS code to a phone that passes Q.isPhone. It returns at once while the shared
     * timer exists and its isClick is false, which blocks repeat sends.
     */
    private void getCode(String mPhone) {
        if (timer != null && !timer.isClick) {
            return;
        }
        if (TextUtils.isEmpty(mPhone)) {
            t("请输入手机号");
            return;
        }
        if (!Q.isPhone(mPhone)) {
            showMsg("手机号错误！\n请检查手机号码长度、号段是否正确。", "", 0);
            return;
        }
        Map<String, Object> map = new TreeMap<>();
        final Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.house.example/api/sms/sendSms", RequestMethod.POST);
        map.put("phone", mPhone);
        HttpServer.getInstance().add(this, request, map, new HttpCallBack<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) throws JSONException {
                JSONObject jsonObject = response.get();
                // Only code 1 counts as sent and starts the timer; other answers show the server's
                // msg and leave the timer stopped.
                int code = mJSONInt(jsonObject, "code");
                if (code == 1) {
                    t("发送成功");
                    timer.start();
                } else {
                    String msg = mJSONString(jsonObject, "msg");
                    t(msg);
                }
            }
        }, 21, true, true, null, null);
    }

    /**
     * Sends state 0 to unfollow when isFollow is "1", and 1 otherwise. On code 1 the flag flips
     * and the title bar is redrawn: dark with the name while !sha && xia holds, light otherwise.
     */
    private void initFavor() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.house.example/api/house/favor", RequestMethod.POST);
        Map<String, Object> map = new TreeMap<>();
        map.put("type", "3");
        map.put("id", id);
        map.put("state", !TextUtils.isEmpty(isFollow) && isFollow.equals("1") ? 0 : 1);
        HttpServer.getInstance().add(this, request, map, new HttpCallBack<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) throws JSONException {
                JSONObject jsonObject = response.get();
                isErrcode("新房关注接口", what, jsonObject);
                int code = jsonObject.getInt("code");
                if (code == 1) {
                    String msg = jsonObject.getString("msg");
                    t(msg);
                    if (!TextUtils.isEmpty(isFollow) && isFollow.equals("1")) {
                        isFollow = "0";//0未收藏
                        if (!sha && xia) {
                            titleView.setBlackBackgroundDetails(community_name);
                        } else {
                            titleView.setWhiteBackgroundDetails();
                        }
                    } else {
                        isFollow = "1";//1收藏
                        if (!sha && xia) {
                            titleView.setBlackSelectedBackgroundDetails(community_name);
                        } else {
                            titleView.setWhiteSelectedBackgroundDetails();
                        }
                    }
                }
            }
        }, 18, true, true, null, null);

    }

    /**
     * Posts a subscribe (state "1") or cancel (state "0") for notice type 1 price, 2 opening or 3
     * dynamics, with the phone and code; house_type is 3 on this page.
     */
    private void initNotice(int type, String mobile, String code, String state) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.house.example/api/house/notice", RequestMethod.POST);
        Map<String, Object> map = new TreeMap<>();
        map.put("house_type", 3);
        map.put("house_id", id);
        map.put("type", type);//1-变价提醒，2-开盘提醒，3-楼盘动态
        map.put("mobile", mobile);
        map.put("code", code);
        map.put("state", state);
        HttpServer.getInstance().add(this, request, map, new HttpCallBack<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) throws JSONException {
                // The answer is logged and its msg shown before the flags are checked.
                String json = response.get().toString();
                e(what + "订阅" + json);
                JSONObject jsonObj = new JSONObject(json);
                String msg = jsonObj.getString("msg");
                t(msg);
                // The local flags change only when a token exists and the server answers with
                // code 1, and they flip whatever the request did, subscribe or cancel. initOpen
                // then repaints both buttons from the new flags.
                if (!TextUtils.isEmpty(HttpServer.getInstance().toKen) && jsonObj.optInt("code") == 1) {
                    if (titleButton.equals("订阅变价提醒")) {
                        if (TextUtils.equals(price_is_notice, "1")) {
                            price_is_notice = "0";
                        } else {
                            price_is_notice = "1";
                        }
                        initOpen();
                    } else if (titleButton.equals("获取项目开盘提醒")) {
                        if (TextUtils.equals(open_is_notice, "1")) {
                            open_is_notice = "0";
                        } else {
                            open_is_notice = "1";
                        }
                        initOpen();
                    } else if (titleButton.equals("获取项目实时动态")) {
                        if (TextUtils.equals(dynamic_is_notice, "1")) {
                            dynamic_is_notice = "0";
                        } else {
                            dynamic_is_notice = "1";
                        }

                        // Dynamics rows carry the flag in their placeholder, so each type-6 row is
                        // updated and redrawn to show the new state.
                        for(int i=0;i<detailsBeans.size();i++){
                            DetailsBean bean = detailsBeans.get(i);
                            int mType = bean.getType();
                            if(mType == 6){
                                bean.setPlaceholder(dynamic_is_notice);
                                detailsBeans.set(i,bean);
                                detailsAdapter.notifyItemChanged(i);
                            }
                        }
                    }
                }
            }
        }, 19, true, true, null, null);
    }

    private NewDetailsBean newDetailsBean;

    /**
     * Requests the details and, on success, fills the header, banner, labels and notice buttons.
     * It then rebuilds tabList and detailsBeans in the order house types, dynamics, agents,
     * surroundings, reviews, questions, buildings, recommendations, disclaimer, where agents,
     * questions and the disclaimer get no tab. launcher calls it again after a page returns
     * RESULT_OK.
     */
    private void initNewDetails() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.house.example/api/loupan/detail", RequestMethod.POST);
        Map<String, Object> map = new TreeMap<>();
        map.put("id", id);
        HttpServer.getInstance().add(this, request, map, new HttpCallBack<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) throws JSONException {
                Object object = isErrcode("新房详情接口", what, response.get());
                if (object != null && object instanceof JSONObject) {
                    JSONObject jsonObject = (JSONObject) object;
                    callClick.setVisibility(View.VISIBLE);
                    constraint.setVisibility(View.VISIBLE);
                    myTab.setVisibility(View.VISIBLE);
                    bottomClick.setVisibility(View.VISIBLE);
                    // Rows are cleared before refilling; tabList is cleared further down.
                    detailsBeans.clear();
                    titleView.setTitle("");
                    newDetailsBean = gson.fromJson(jsonObject.toString(), NewDetailsBean.class);

                    // The title bar keeps its current light or dark look and only swaps in the
                    // followed or plain variant.
                    isFollow = newDetailsBean.getIs_focus();
                    if (!TextUtils.isEmpty(isFollow) && isFollow.equals("1")) {
                        if (!sha && xia) {
                            titleView.setBlackSelectedBackgroundDetails(community_name);
                        } else {
                            titleView.setWhiteSelectedBackgroundDetails();
                        }
                    } else {
                        if (!sha && xia) {
                            titleView.setBlackBackgroundDetails(community_name);
                        } else {
                            titleView.setWhiteBackgroundDetails();
                        }
                    }

                    // Pictures from all albums are flattened into listBanner with each picture's
                    // title set to its album's title, e.g. albums of 3 and 2 pictures give 5 pages
                    // and a counter of "1/5". Without albums a placeholder image is set and the
                    // counter is hidden, and listBanner is left as it was.
                    albumBeanList = (ArrayList<AlbumBean>) newDetailsBean.getAlbum_list();
                    if (albumBeanList != null && albumBeanList.size() > 0) {
                        listBanner.clear();
                        for (int i = 0; i < albumBeanList.size(); i++) {
                            AlbumBean albumBean = albumBeanList.get(i);
                            String title = albumBean.getTitle();
                            List<BannerBean> bannerBeans = albumBean.getList();
                            if (bannerBeans != null) {
                                for (int j = 0; j < bannerBeans.size(); j++) {
                                    BannerBean listBean = bannerBeans.get(j);
                                    listBean.setTitle(title);
                                    listBanner.add(listBean);
                                }
                            }
                        }

                        detailsBanner.setDatas(listBanner);
                        detailsBannerNum.setText("" + (1) + "/" + listBanner.size());
                        detailsBannerNum.setVisibility(View.VISIBLE);
                        glideImageLoader.notifyDataSetChanged();
                    } else {
                        detailsBanner.setBackgroundResource(R.mipmap.icon_paishezhong);
                        detailsBannerNum.setVisibility(View.GONE);
                    }


                    String address = newDetailsBean.getAddress();
                    community_name = newDetailsBean.getTitle();

                    String property_type = newDetailsBean.getProperty_type();

                    String status = newDetailsBean.getStatus();

                    List<String> labels = newDetailsBean.getLabels();

                    // Labels start with the server list, and property type and status are put in
                    // front when missing, so labels [x, y] with status S and type P become [S, P,
                    // x, y]. The adapter gets type 3 only when the property type was inserted, and
                    // 0 otherwise.
                    beanLabels.clear();
                    int type = 0;
                    if (labels != null && labels.size() > 0) {
                        beanLabels.addAll(labels);
                    }

                    if (!TextUtils.isEmpty(property_type) && !beanLabels.contains(property_type)) {
                        beanLabels.add(0, property_type);
                        type = 3;
                    }

                    if (!TextUtils.isEmpty(status) && !beanLabels.contains(status)) {
                        beanLabels.add(0, status);
                    }

                    tabelAdapter.setType(type);
                    tabelAdapter.notifyDataSetChanged();
                    Logger.e(status + "==" + property_type);

                    detailsTitle.setText(community_name);

                    String alias_title = newDetailsBean.getAlias_title();
                    if (TextUtils.isEmpty(alias_title)) {
                        detailsTitleB.setVisibility(View.GONE);
                    } else {
                        detailsTitleB.setText(alias_title);
                        detailsTitleB.setVisibility(View.VISIBLE);
                    }

                    String price = newDetailsBean.getPrice();
                    String price_unit = newDetailsBean.getPrice_unit();
                    // Price and its unit are shown as one span, with the unit at 0.6 of the size.
                    SpanUtil.create().addSection(price).addSection(price_unit).setRelSize(price_unit, 0.6f)
                            .showIn(timeValue);


                    SpanUtil.create().addSection(newDetailsBean.getPrice_sum()).addSection(newDetailsBean.getPrice_sum_unit())
                            .setRelSize(newDetailsBean.getPrice_sum_unit(), 0.6f).showIn(delegateSourceValue);

                    SpanUtil.create().addSection(newDetailsBean.getLayout()).addSection(newDetailsBean.getLayout_unit()).
                            setRelSize(newDetailsBean.getLayout_unit(), 0.6f).showIn(maintenanceProgressValue);

                    area.setText(newDetailsBean.getAcreage() + newDetailsBean.getAcreage_unit());

                    SpanUtil.create().addSection("开盘  ")
                            .addForeColorSection(newDetailsBean.getLast_open(), ContextCompat.getColor(NewDetailsActivity.this, R.color.a1D2D4C))
                            .showIn(updateValue);

                    SpanUtil.create().addSection("地址  ")
                            .addForeColorSection(address, ContextCompat.getColor(NewDetailsActivity.this, R.color.a1D2D4C))
                            .showIn(NewDetailsActivity.this.address);

                    // The offer and ranking sections show only for flag "1".
                    if (TextUtils.equals(newDetailsBean.getHas_offer(), "1")) {
                        layoutPreferential.setVisibility(View.VISIBLE);
                        offer = newDetailsBean.getOffer();
                        preferentialContent.setText(offer);
                    } else {
                        layoutPreferential.setVisibility(View.GONE);
                    }

                    if (TextUtils.equals(newDetailsBean.getHas_ontop(), "1")) {
                        rankingList.setVisibility(View.VISIBLE);
                        rankingTitle.setText(newDetailsBean.getOntop());
                    } else {
                        rankingList.setVisibility(View.GONE);
                    }

                    // The flags are set before initOpen paints the buttons.
                    open_is_notice = newDetailsBean.getOpen_is_notice();
                    price_is_notice = newDetailsBean.getPrice_is_notice();
                    initOpen();

                    has_agent_info = newDetailsBean.getHas_agent_info();

                    if (TextUtils.equals(has_agent_info, "1")) {
                        onLineClick.setVisibility(View.VISIBLE);
                    } else {
                        onLineClick.setVisibility(View.GONE);
                    }

                    tabList.clear();
                    // House types come first, with tab id "9" matching row type 9. Each section
                    // below keeps this pairing so taps and scrolls can find each other.
                    NewDetailsBean.LayoutListBean layout_list = newDetailsBean.getLayout_list();
                    if (layout_list != null) {
                        List<LayoutHouseTypeBean> list = layout_list.getList();
                        if (list != null && list.size() > 0) {
                            IdTitleBean houseType = new IdTitleBean();
                            houseType.setTitle("户型");
                            houseType.setId("9");
                            tabList.add(houseType);
                            DetailsBean houseBean = new DetailsBean();
                            houseBean.setType(9);
                            houseBean.setPlaceholder("户型介绍(" + layout_list.getTotal() + ")");
                            houseBean.setPlaceholder_tow(has_agent_info);
                            houseBean.setHouse_type_list(list);
                            detailsBeans.add(houseBean);
                        }
                    }


                    //动态
                    List<DynamicListBean> dynamic_list = newDetailsBean.getDynamic_list();
                    // dynamic_is_notice is updated only when the project has dynamics.
                    if (dynamic_list != null && dynamic_list.size() > 0) {
                        dynamic_is_notice = newDetailsBean.getDynamic_is_notice();
                        IdTitleBean titleBean = new IdTitleBean();
                        titleBean.setTitle("动态");
                        titleBean.setId("6");
                        tabList.add(titleBean);

                        // Each dynamic's images are split into parallel thumbnail and full-size
                        // lists in the same order.
                        for (int i=0;i<dynamic_list.size();i++){
                            DynamicListBean dynamicBean =  dynamic_list.get(i);
                            List<ImageBean> images = dynamicBean.getImages();
                            if(images != null && images.size() > 0){
                                List<String> thumbList = new ArrayList<>();
                                List<String> srcList = new ArrayList<>();
                                for(int j=0;j<images.size();j++){
                                    ImageBean iBean = images.get(j);
                                    thumbList.add(iBean.getThumb());
                                    srcList.add(iBean.getSrc());
                                }
                                dynamicBean.setImageList(thumbList);
                                dynamicBean.setSrcList(srcList);
                                dynamic_list.set(i,dynamicBean);
                            }
                        }

                        DetailsBean dynamicBean = new DetailsBean();
                        dynamicBean.setType(6);
                        dynamicBean.setPlaceholder(dynamic_is_notice);
                        dynamicBean.setDynamicListBean(dynamic_list);
                        detailsBeans.add(dynamicBean);

                    }

                    //置业顾问
                    List<DetailsAgentBean> agent_list = newDetailsBean.getAgent_list();
                    if (agent_list != null && agent_list.size() > 0) {
                        DetailsBean agentBean = new DetailsBean();
                        agentBean.setType(7);
                        agentBean.setPlaceholder(has_agent_info);
                        agentBean.setAgentBean(agent_list);
                        detailsBeans.add(agentBean);
                    }

                    //周边
                    IdTitleBean titleBean = new IdTitleBean();
                    titleBean.setTitle("周边");
                    titleBean.setId("5");
                    tabList.add(titleBean);
                    lat = newDetailsBean.getLat();
                    lng = newDetailsBean.getLng();
                    map_url = newDetailsBean.getMap_url();
                    DetailsBean aroundBean = new DetailsBean();
                    aroundBean.setType(5);
                    DetailsGpsBean gpsBean = new DetailsGpsBean();
                    gpsBean.setMap_url(map_url);
                    gpsBean.setMap_img(newDetailsBean.getMap_img());
                    gpsBean.setCommunity_name(community_name);
                    gpsBean.setLng(lng);
                    gpsBean.setLat(lat);
                    gpsBean.setAddress(address);
                    aroundBean.setGpsBean(gpsBean);
                    aroundBean.setPlaceholder_tow(has_agent_info);
                    detailsBeans.add(aroundBean);

                    // The call button follows tel400; it was made visible at the top of this
                    // callback.
                    tel400 = newDetailsBean.getTel400();
                    if (TextUtils.isEmpty(tel400)) {
                        callClick.setVisibility(View.GONE);
                    } else {
                        callClick.setVisibility(View.VISIBLE);
                    }

                    //项目评论
                    IdTitleBean commentTab = new IdTitleBean();
                    commentTab.setTitle("评价");
                    commentTab.setId("10");
                    tabList.add(commentTab);

                    DetailsBean critiqueBean = new DetailsBean();
                    critiqueBean.setType(10);
                    critiqueBean.setComment_list(newDetailsBean.getComment_list());
                    detailsBeans.add(critiqueBean);

                    //问答列表
                    DetailsBean answerBean = new DetailsBean();
                    answerBean.setType(14);
                    answerBean.setPlaceholder(newDetailsBean.getQuestion_count());
                    answerBean.setQuestion_list(newDetailsBean.getQuestion_list());
                    detailsBeans.add(answerBean);

                    String has_building_info = newDetailsBean.getHas_building_info();
                    if(TextUtils.equals(has_building_info,"1")){
                        //楼栋
                        IdTitleBean buildingTab = new IdTitleBean();
                        buildingTab.setTitle("楼栋");
                        buildingTab.setId("15");
                        tabList.add(buildingTab);
                        DetailsBean buildingBean = new DetailsBean();
                        buildingBean.setType(15);
                        buildingBean.setPlaceholder("");
                        buildingBean.setBuilding_info(newDetailsBean.getBuilding_info());
                        detailsBeans.add(buildingBean);
                    }

                    //小提示参数
                    param_list = newDetailsBean.getParam_list();

                    //推荐楼盘
                    List<RecommendSaleBean> list = newDetailsBean.getFavorite_list();
                    // The recommendation row also carries param_list, stored just above.
                    if (list != null && list.size() > 0) {
                        IdTitleBean recommendTab = new IdTitleBean();
                        recommendTab.setTitle("推荐");
                        recommendTab.setId("8");
                        tabList.add(recommendTab);
                        DetailsBean recommendedBean = new DetailsBean();
                        recommendedBean.setType(8);
                        recommendedBean.setParam_list(param_list);
                        recommendedBean.setListHouse(list);
                        detailsBeans.add(recommendedBean);
                    }
                    //免责声明
                    DetailsBean disclaimerBean = new DetailsBean();
                    disclaimerBean.setType(13);
                    disclaimerBean.setPlaceholder(newDetailsBean.getDisclaimer());
                    detailsBeans.add(disclaimerBean);

                    detailsAdapter.setBuilding_name(community_name);

                    // The share sheet is prepared here for the title-bar share action, which does
                    // nothing until wxView is set.
                    ShareBean shareBean = newDetailsBean.getShare();
                    wxView = wxShare(shareBean.getWx_title(), shareBean.getWx_image(), shareBean.getWx_content(), shareBean.getZf_url());
                    // Tabs are rebuilt only while position is 0, which includes the first load.
                    if (position == 0) {
                        initTab();
                    }

                }
            }
        }, 13, true, true, null, null);
    }

    /**
     * Project id from the intent extra, sent by every request and passed to the launched pages.
     */
    public String id;

    /**
     * Parameter list from the details, handed to the recommendation row.
     */
    private List<ParamListBean> param_list;


    /**
     * Shared result handler for pages started with launcher. A RESULT_OK after the follow login
     * (requestCode 2000) runs initFavor, and any other RESULT_OK reloads the details. requestCode
     * is cleared on every result so it cannot apply to a later one.
     */
    private ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    int resultCode = result.getResultCode();
                    boolean favourLogin = requestCode == 2000;
                    requestCode = 0;
                    if(favourLogin && resultCode == RESULT_OK){
                        initFavor();
                    }else if (resultCode == RESULT_OK) {
                        initNewDetails();
                    }
                }
            });
}
