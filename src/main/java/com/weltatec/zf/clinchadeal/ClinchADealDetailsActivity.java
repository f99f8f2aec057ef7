/*
 * Shows the details page for one sold house. It reads "house_id" from the launching intent, then
 * makes up to three GET requests in a fixed chain: sold info, then optionally the same-community
 * listing, then similar houses. Each response appends typed DetailsBean items to the shared
 * detailsBeans list that ClinchADealDetailsAdapter renders. Adapter and title-bar callbacks route
 * back here to open other pages, start a chat or place a call. A scroll listener switches the
 * title bar style as the first list item leaves the screen.
 */
package com.weltatec.zf.clinchadeal;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.weltatec.zf.LogInActivity;
import com.weltatec.zf.R;
import com.weltatec.zf.ServiceActivity;
import com.weltatec.zf.activity.district.DistricDetailsActivity;
import com.weltatec.zf.activity.msg.ConversationActivity;
import com.weltatec.zf.activity.publicActivity.LookChartActivity;
import com.weltatec.zf.activity.usedHouse.UsedDetailsActivity;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.main.AgentBean;
import com.weltatec.zf.bean.main.AlbumBean;
import com.weltatec.zf.bean.main.BannerBean;
import com.weltatec.zf.bean.main.DetailsAgentBean;
import com.weltatec.zf.bean.main.DetailsBean;
import com.weltatec.zf.bean.main.DetailsGpsBean;
import com.weltatec.zf.bean.main.DetailsHistoryBean;
import com.weltatec.zf.bean.main.DetailsSoldReviewBean;
import com.weltatec.zf.bean.main.DetailsTitleBean;
import com.weltatec.zf.bean.main.RecommendSaleBean;
import com.weltatec.zf.bean.main.ShareBean;
import com.weltatec.zf.bean.msg.SendHouseBean;
import com.weltatec.zf.interfaces.HttpCallBack;
import com.weltatec.zf.interfaces.MyOnAlbumClickListener;
import com.weltatec.zf.interfaces.MyOnClickListener;
import com.weltatec.zf.utils.GlideImageLoader;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.utils.StatusBarUtils;
import com.weltatec.zf.view.TitleTowView;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 成交详情页
 */
public class ClinchADealDetailsActivity extends BaseActivity {

    /**
     * ButterKnife.bind in onCreate fills these views, so no code may touch them before that call.
     */
    @BindView(R.id.title_view)
    TitleTowView titleView;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.banner_img)
    Banner bannerImg;
    @BindView(R.id.call_click)
    TextView callClick;
    @BindView(R.id.on_line_click)
    TextView onLineClick;
    /**
     * Renders detailsBeans by each item's type. It is created once in initView, and every response
     * handler afterwards mutates the same list and notifies this adapter.
     */
    private ClinchADealDetailsAdapter detailsAdapter;
    /**
     * Stays null until the first info response carries images. The pos 3 album click checks for
     * null and does nothing until then.
     */
    private GlideImageLoader glideImageLoader;
    /**
     * Share view built from the "share" object of the info response. It stays unset if the
     * response has none.
     */
    private View wxView;
    private String house_id = "";
    /**
     * Agent for the bottom call and chat buttons. It is set only when "contact_agent" is present,
     * and that is also the only case where those buttons are made visible.
     */
    private AgentBean agentBean;
    private String isFollow;
    /**
     * Filled by each successful info response. webSocket reads it and builds the shared house card
     * only when it is non-null.
     */
    private DetailsTitleBean titleBean;
    /**
     * Starts at 2. The info response sets it to 2 when sale_num is non-zero, otherwise to 1 when
     * rent_num is non-zero. It is passed to the more-details page and the type 6 item.
     */
    private int house_type = 2;
    private int similarPos = -1;
    /**
     * Backing list of the adapter; list position equals adapter position. Items are appended in
     * type order 0 to 5, then optionally 6, then 7 and 8 as their requests finish.
     */
    private List<DetailsBean> detailsBeans = new ArrayList<>();
    /**
     * Community of this house, taken from the info response. Click handlers use it as the fallback
     * id and as the filter for the deal list page.
     */
    private String community_id = "";
    /**
     * Filled in step with albumBeanList, one entry per image and in the same order, so banner
     * index i and image list index i name the same picture.
     */
    private List<BannerBean> listBanner= new ArrayList<>();
    private ArrayList< String> albumBeanList = new ArrayList<>();
    /**
     * Title bar state: 0 before the first scroll event, 1 while the first item is scrolled away, 2
     * while it is visible. Styling is applied only when the state changes.
     */
    private int isTitleView = 0;
    /**
     * Layout id from the info response, passed on to the deal list page.
     */
    private String layout_id = "";
    /**
     * Decides after the info response which request comes next. It is true when both sale_num and
     * rent_num are empty or "0".
     */
    private boolean isSimilar = false;
    @BindView(R.id.image_cover)
    ImageView imageCover;
    private String community_name = "";
    /**
     * Map page address from the info response, opened by the pos 2 click.
     */
    private String map_url = "";
    /**
     * Counts as strings from the info response. "0" and empty both count as none when choosing
     * house_type and isSimilar.
     */
    private String sale_num = "";
    private String rent_num = "";

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clinch_a_deal_details);
        // Binding must come before initView, which sets layout managers and listeners on the bound
        // views.
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBar(this, false, true);
        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            // getStringExtra returns null when the extra is absent, so house_id can end up null
            // instead of the empty default.
            house_id = intent.getStringExtra("house_id");
        }
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recycler.setLayoutManager(mLayoutManager);
        // A pool size of 0 for view type 6 means views of that type are never reused from the
        // shared pool; each one is created fresh.
        recycler.getRecycledViewPool().setMaxRecycledViews(6, 0);
        detailsAdapter = new ClinchADealDetailsAdapter(ClinchADealDetailsActivity.this, detailsBeans);
        recycler.setAdapter(detailsAdapter);
        // General click router from the adapter. pos selects the action: 0 community details, 1
        // more details, 2 map page, 3 image viewer; other values do nothing.
        detailsAdapter.setClickListener(new MyOnAlbumClickListener() {
            @Override
            public void onClicktr(View v, int position, int pos) {
                if (pos==0){
                    Intent intent = new Intent(ClinchADealDetailsActivity.this, DistricDetailsActivity.class);
                    // A negative position means the click did not come from a list row, so the
                    // page's own community_id is used.
                    if (position>=0){
                        List<RecommendSaleBean> listHouse = detailsBeans.get(position).getListHouse();
                        String community_id = "";
                        if (listHouse!=null&&listHouse.size()>0){
                            community_id = listHouse.get(0).getCommunity_id();
                        }
                        intent.putExtra("id", TextUtils.isEmpty(community_id)?
                                ClinchADealDetailsActivity.this.community_id:community_id);
                    }else {
                        intent.putExtra("id", ClinchADealDetailsActivity.this.community_id);
                    }
                    LaunchUtil.launchPage(ClinchADealDetailsActivity.this, intent);
                }else if (pos==1){
                    // The more-details page gets house_id together with the house_type chosen from
                    // the sale and rent counts.
                    Intent intent = new Intent(ClinchADealDetailsActivity.this, ClinchADealDetailsMoreActivity.class);
                    intent.putExtra("id", house_id);
                    intent.putExtra("type", house_type);
                    LaunchUtil.launchPage(ClinchADealDetailsActivity.this, intent);
                }else if (pos==2){
                    // Opens the in-app page with map_url, which is only set after the info
                    // response; before that it is the empty default.
                    Intent intent = new Intent(ClinchADealDetailsActivity.this, ServiceActivity.class);
                    intent.putExtra("title_text", "位置及周边");
                    intent.putExtra("type", 0);
                    intent.putExtra("html", map_url);
                    LaunchUtil.launchPage(ClinchADealDetailsActivity.this, intent);
                }else if (pos==3){
                    // The banner's current item is converted by the loader's getRealPosition, and
                    // the result is used as the start index into albumBeanList. A loader that is
                    // still null gives -1, which skips the launch.
                    int verticalScrollbarPosition = glideImageLoader == null ? -1
                            : glideImageLoader.getRealPosition(bannerImg.getCurrentItem());
                    if (verticalScrollbarPosition>-1){
                        Intent intent = new Intent(ClinchADealDetailsActivity.this, LookChartActivity.class);
                        intent.putExtra("imageList", albumBeanList);
                        intent.putExtra("pos", verticalScrollbarPosition);
                        LaunchUtil.launchPage(ClinchADealDetailsActivity.this,intent);
                    }
                }
            }
        });
        // Consulting click on an agent row. position picks the list item and pos picks the agent
        // within it, and that agent's id, name and avatar start the chat.
        detailsAdapter.setConsultingClickListener(new MyOnAlbumClickListener() {
            @Override
            public void onClicktr(View v, int position, int pos) {
                DetailsBean detailsBean = detailsBeans.get(position);
                List<DetailsAgentBean> agentBean = detailsBean.getAgentBean();
                if (agentBean !=null&& agentBean.size()>0) {
                    DetailsAgentBean detailsAgentBean = agentBean.get(pos);
                    webSocket(detailsAgentBean.getId(),detailsAgentBean.getUsername(),
                            detailsAgentBean.getAvatar());
                }
            }
        });
        // Phone click on an agent row. The agent is chosen the same way, and its mobile number
        // goes through the CALL_PHONE permission flow.
        detailsAdapter.setPhoneClickListener(new MyOnAlbumClickListener() {
            @Override
            public void onClicktr(View v, int position, int pos) {
                DetailsBean detailsBean = detailsBeans.get(position);
                List<DetailsAgentBean> agentBean = detailsBean.getAgentBean();
                if (agentBean !=null&&agentBean.size()>0){
                    DetailsAgentBean detailsAgentBean = agentBean.get(pos);
                    setPermission(detailsAgentBean.getMobile());
                }
            }
        });
        // Click on a similar house. pos indexes the item's house list, and that house's id opens
        // its details page.
        detailsAdapter.setSimilarClickListener(new MyOnAlbumClickListener() {
            @Override
            public void onClicktr(View v, int position, int pos) {
                DetailsBean detailsBean = detailsBeans.get(position);
                List<RecommendSaleBean> listHouse = detailsBean.getListHouse();
                if (listHouse !=null&&listHouse.size()>0) {
                    String id = listHouse.get(pos).getId();
                    Intent intent = new Intent(ClinchADealDetailsActivity.this, UsedDetailsActivity.class);
                    intent.putExtra("id",id);
                    LaunchUtil.launchPage(ClinchADealDetailsActivity.this, intent);
                }
            }
        });
        detailsAdapter.setStartClickListener(new MyOnAlbumClickListener() {
            @Override
            public void onClicktr(View v, int position, int pos) {
                // Only pos 3 is handled here. It opens the deal list filtered by this community
                // and layout.
                if (pos==3){
                    Intent intent = new Intent(ClinchADealDetailsActivity.this, ClinchADealActivity.class);
                    intent.putExtra("community_id",community_id);
                    intent.putExtra("layout_id",layout_id);
                    intent.putExtra("community_name",community_name);
                    LaunchUtil.launchPage(ClinchADealDetailsActivity.this,intent);
                }
            }
        });

        // Starts the request chain. The callback runs later, so the listeners registered below are
        // already in place when data arrives.
        getSaleInfo();

        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Item 0 is the header row. Once any later item is first on screen, the title bar
                // turns dark, shows the community name and hides the banner.
                if (mLayoutManager.findFirstVisibleItemPosition() > 0) {//当标题栏滚出不可见时，显示悬浮栏
                    // The guard keeps the view calls to one per transition instead of one per
                    // scroll event. For example, the first scroll at the top changes the state
                    // from 0 to 2 once, and later events at the top skip this block.
                    if (isTitleView!=1){
                        ClinchADealDetailsActivity.this.titleView.setBlackBackground();
                        ClinchADealDetailsActivity.this.titleView.setTitle(community_name);
                        ClinchADealDetailsActivity.this.bannerImg.setVisibility(View.INVISIBLE);

                    }
                    isTitleView = 1;
                } else {
                    //当标题栏滚入可见时，隐藏悬浮栏
                    if (isTitleView!=2){
                        ClinchADealDetailsActivity.this.titleView.setWhiteBackground();
                        ClinchADealDetailsActivity.this.titleView.setTitle("");
                        ClinchADealDetailsActivity.this.bannerImg.setVisibility(View.VISIBLE);
                    }
                    isTitleView = 2;
                }
            }
        });

        titleView.setOnShareClickListener(new MyOnClickListener() {
            @Override
            public void onClicktr(View v, int position) {
                // Only position 1 of the title bar triggers sharing. It shows wxView in the bottom
                // window, and wxView is unset until the info response provides "share".
                if (position==1){
                    publicWindowBottom(wxView);
                    publicShowBottom();
                }
            }
        });
    }
    /**
     * Called once when the first images arrive. Auto loop is off and the indicator width is zero,
     * so the banner changes only when swiped.
     */
    private void initBanner() {
        glideImageLoader = new GlideImageLoader(listBanner, this);
        bannerImg.setAdapter(glideImageLoader);
        bannerImg.isAutoLoop(false);
        bannerImg.setIndicatorWidth(0, 0);
    }
    private void getSaleInfo() {
        // Loads the sold-house record. The params go in a TreeMap, so keys are kept in sorted
        // order when HttpServer receives them.
        Request request = NoHttp.createJsonObjectRequest("https://api.house-portal.example/api/sold/info", RequestMethod.GET);
        Map<String, Object> params = new TreeMap<>();
        params.put("house_type", "2");
        params.put("house_id", house_id);
        // 112211 is the request code handed back as what to onSucceed and passed on to isErrcode.
        HttpServer.getInstance().add(this, request, params, new HttpCallBack<JSONObject>() {
            public void onSucceed(int what, Response<JSONObject> response) throws JSONException {
                JSONObject jsonObject = response.get();
                // isErrcode returns the data part only on success. Anything that is not a
                // JSONObject leaves the page as it was.
                Object object = isErrcode("查成交详情接口", what, jsonObject);
                if (object instanceof JSONObject) {
                    // Clearing before rebuilding means a repeated response replaces the list
                    // instead of duplicating it.
                    detailsBeans.clear();
                    JSONObject dataJson = (JSONObject) object;
                    layout_id=mJSONString(dataJson,"layout_id");
                    titleView.setWhiteBackground();
                    // The type 0 item carries no data and always comes first. Other handlers
                    // depend on this; the scroll listener, for example, treats position 0 as the
                    // header.
                    DetailsBean detailsBean = new DetailsBean();
                    detailsBean.setType(0);
                    detailsBeans.add(detailsBean);

                    // Every album in "image_house" is flattened into one banner list, and each
                    // album's BannerBean entries are appended in order. If the array is empty or
                    // absent, both lists keep their old contents and the cover image is shown
                    // instead.
                    JSONArray imageJson = mJSONArray(dataJson, "image_house");
                    if (imageJson != null && imageJson.length() > 0) {
                        listBanner.clear();
                        albumBeanList.clear();
                        for (int i = 0; i < imageJson.length(); i++) {
                            AlbumBean albumBean = gson.fromJson(imageJson.getJSONObject(i).toString(), AlbumBean.class);
                            List<BannerBean> list = albumBean.getList();
                            if (list != null && list.size() > 0) {
                                for (int j = 0; j < list.size(); j++) {
                                    BannerBean bannerBean =  list.get(j);
                                    listBanner.add(bannerBean);
                                    albumBeanList.add(bannerBean.getSrc());
                                }
                            }
                        }
                        // The adapter is created on the first load. Later loads only notify the
                        // existing one.
                        if (glideImageLoader == null) {
                            initBanner();
                        } else {
                            glideImageLoader.notifyDataSetChanged();
                        }
                        imageCover.setVisibility(View.GONE);
                    } else {
                        imageCover.setVisibility(View.VISIBLE);
                    }

                    //成交地址
                    community_id=mJSONString(dataJson,"community_id");
                    community_name=mJSONString(dataJson,"community_name");
                    DetailsBean detailsBean1 = new DetailsBean();
                    titleBean = new DetailsTitleBean();
                    // A missing "label" array still produces an empty label list rather than
                    // leaving the labels unset.
                    JSONArray labelJson = mJSONArray(dataJson, "label");
                    List<String> labelList = new ArrayList<>();
                    if (labelJson!=null){
                        for (int i=0;i<labelJson.length();i++){
                            labelList.add(labelJson.getString(i));
                        }
                    }
                    titleBean.setLabel(labelList);
                    titleBean.setTitle(mJSONString(dataJson,"title"));
                    titleBean.setPrice(mJSONString(dataJson,"price"));
                    titleBean.setPrice_unit(mJSONString(dataJson,"price_unit"));
                    titleBean.setUnit_price(mJSONString(dataJson,"unit_price"));
                    titleBean.setUnit_price_unit(mJSONString(dataJson,"unit_price_unit"));
                    titleBean.setSold_time(mJSONString(dataJson,"sold_time"));
                    titleBean.setOriented(mJSONString(dataJson,"oriented"));
                    titleBean.setFloor_type(mJSONString(dataJson,"floor_type"));
                    titleBean.setFloor_total(mJSONString(dataJson,"floor_total"));
                    titleBean.setIs_elevator(mJSONString(dataJson,"is_elevator"));
                    titleBean.setDecoration(mJSONString(dataJson,"decoration"));
                    titleBean.setCommunity_name(community_name);
                    titleBean.setBuilding_category(mJSONString(dataJson,"building_category"));
                    titleBean.setBuilding_age(mJSONString(dataJson,"building_age"));
                    titleBean.setUse_type(mJSONString(dataJson,"use_type"));
                    titleBean.setRoom(mJSONString(dataJson, "room"));
                    titleBean.setDistrict(mJSONString(dataJson, "district"));
                    titleBean.setAcreage(mJSONString(dataJson, "acreage"));
                    detailsBean1.setTitleBean(titleBean);
                    // Type 1 holds all title fields, and is always added right after the type 0
                    // item.
                    detailsBean1.setType(1);
                    detailsBeans.add(detailsBean1);

                    DetailsBean detailsBean2 = new DetailsBean();
                    DetailsGpsBean detailsGpsBean = new DetailsGpsBean();
                    detailsGpsBean.setCommunity_name(community_name);
                    detailsGpsBean.setLat(mJSONString(dataJson,"lat"));
                    detailsGpsBean.setLng(mJSONString(dataJson,"lng"));
                    detailsGpsBean.setMap_img(mJSONString(dataJson,"map_img"));
                    // Kept in a field as well as in the GPS bean, because the pos 2 click reads
                    // the field.
                    map_url=mJSONString(dataJson,"map_url");
                    detailsGpsBean.setMap_url(map_url);
                    detailsBean2.setGpsBean(detailsGpsBean);
                    detailsBean2.setType(2);
                    detailsBeans.add(detailsBean2);

                    //交易回顾
                    JSONObject reviewJson = mJSONObject(dataJson, "sold_review");
                    // Types 3, 4 and 5 are each added only when their JSON part is present; an
                    // empty array is skipped too. This means list positions after type 2 vary from
                    // house to house.
                    if (reviewJson!=null){
                        DetailsBean detailsBean3 = new DetailsBean();
                        DetailsSoldReviewBean soldReviewBean = new DetailsSoldReviewBean();
                        soldReviewBean.setChange_price_times(mJSONString(reviewJson,"change_price_times"));
                        soldReviewBean.setFavorites(mJSONString(reviewJson,"favorites"));
                        soldReviewBean.setLook_times(mJSONString(reviewJson,"look_times"));
                        soldReviewBean.setPrice(mJSONString(reviewJson,"price"));
                        soldReviewBean.setSold_days(mJSONString(reviewJson,"sold_days"));
                        soldReviewBean.setView_times(mJSONString(reviewJson,"view_times"));
                        detailsBean3.setSoldReviewBean(soldReviewBean);
                        detailsBean3.setType(3);
                        detailsBeans.add(detailsBean3);
                    }
                    //成交经纪人
                    JSONArray agentJson = mJSONArray(dataJson, "sold_agent");
                    if (agentJson!=null&&agentJson.length()>0){
                        DetailsBean detailsBean5 = new DetailsBean();
                        List<DetailsAgentBean> listAgent = new ArrayList<>();
                        for (int k = 0; k < agentJson.length(); k++) {
                            DetailsAgentBean agentBean = gson.fromJson(agentJson.getJSONObject(k).toString(),
                                    DetailsAgentBean.class);
                            listAgent.add(agentBean);
                        }
                        detailsBean5.setAgentBean(listAgent);
                        // Sold agents become a single type 4 item that holds the whole agent list.
                        // The consulting and phone clicks index into this list with pos.
                        detailsBean5.setType(4);
                        detailsBeans.add(detailsBean5);
                    }
                    //交易历史
                    JSONArray historyJson = mJSONArray(dataJson, "sold_history");
                    if (historyJson!=null&&historyJson.length()>0){
                        DetailsBean detailsBean4 = new DetailsBean();
                        List<DetailsHistoryBean> listHistory = new ArrayList<>();
                        for (int k = 0; k < historyJson.length(); k++) {
                            DetailsHistoryBean historyBean = gson.fromJson(historyJson.getJSONObject(k).toString(),
                                    DetailsHistoryBean.class);
                            listHistory.add(historyBean);
                        }
                        detailsBean4.setHistoryBeanList(listHistory);
                        detailsBean4.setType(5);
                        detailsBeans.add(detailsBean4);
                    }
                    // Example: sale_num "0" and rent_num "3" give isSimilar false and house_type
                    // 1. If both are "0" or empty, isSimilar stays true and no type 6 item is
                    // added.
                    sale_num = mJSONString(dataJson, "sale_num");
                    rent_num = mJSONString(dataJson, "rent_num");
                    isSimilar = true;
                    if (!TextUtils.isEmpty(sale_num) && !sale_num.equals("0")) {
                        isSimilar = false;
                        house_type = 2;
                    } else if (!TextUtils.isEmpty(rent_num) && !rent_num.equals("0")) {
                        isSimilar = false;
                        house_type = 1;
                    }

                    if (!isSimilar) {
                        DetailsBean detailsBean7 = new DetailsBean();
                        detailsBean7.setType(6);
                        detailsBean7.setType_house(house_type);
                        // The rent count goes in placeholder and the sale count in
                        // placeholder_tow.
                        detailsBean7.setPlaceholder(rent_num);
                        detailsBean7.setPlaceholder_tow(sale_num);
                        detailsBean7.setHouse_id(house_id);
                        detailsBean7.setCommunity_name(community_name);
                        detailsBean7.setCommunity_id(community_id);
                        detailsBeans.add(detailsBean7);
                        // getSame calls getHouseSimilar when it finishes. The same-community item
                        // therefore lands before the similar-houses item.
                        getSame();
                    } else {
                        // With no sale or rent count, the same-community step is skipped and the
                        // chain goes straight to similar houses.
                        getHouseSimilar();
                    }

                    // Runs right after the follow-up request is queued. That request's callback
                    // comes later and appends with notifyItemInserted.
                    detailsAdapter.notifyDataSetChanged();

                    JSONObject shareJosn = mJSONObject(dataJson, "share");
                    if (shareJosn != null) {
                        ShareBean shareBean = gson.fromJson(shareJosn.toString(), ShareBean.class);
                        // The share view is built from the "share" object, with the H5 address as
                        // the link.
                        wxView = wxShare(shareBean.getWx_title(), shareBean.getWx_image(),
                                shareBean.getWx_content(), shareBean.getH5_url());
                    }
                    // Shows the bottom buttons only with a contact agent. onClick relies on this,
                    // since agentBean is set only in this branch.
                    JSONObject agentJson1 = mJSONObject(dataJson, "contact_agent");
                    if (agentJson1!=null){
                        onLineClick.setVisibility(View.VISIBLE);
                        callClick.setVisibility(View.VISIBLE);
                        agentBean = gson.fromJson(agentJson1.toString(), AgentBean.class);
                    }else {
                        onLineClick.setVisibility(View.GONE);
                        callClick.setVisibility(View.GONE);
                    }
                }
            }
        }, 112211, true, true, null, null);
    }

    /**
     * Loads the same-community listing for this house and adds it as one type 7 item. In every
     * case where onSucceed runs, it then continues the chain with getHouseSimilar.
     */
    private void getSame() {
        Request request = NoHttp.createJsonObjectRequest("https://api.house-portal.example/api/sold/same", RequestMethod.GET);
        Map<String, Object> params = new TreeMap<>();
        params.put("house_type", "2");
        params.put("house_id", house_id);
        HttpServer.getInstance().add(this,request,params,new HttpCallBack<JSONObject>() {
            public void onSucceed(int what, Response<JSONObject> response) throws JSONException {
                JSONObject jsonObject = response.get();
                // A failed or non-object result still reaches the getHouseSimilar call below.
                Object object = isErrcode("同小区户型接口", what, jsonObject);
                if (object instanceof JSONObject) {
                    JSONObject dataJson = (JSONObject) object;
                    JSONArray listJson = mJSONArray(dataJson, "list");
                    if (listJson!=null&&listJson.length()>0){
                        DetailsBean detailsBean = new DetailsBean();
                        List<DetailsSameBean> listJson1 = new ArrayList<>();
                        for (int i = 0; i < listJson.length(); i++) {
                            DetailsSameBean sameBean = gson.fromJson(listJson.getJSONObject(i).toString(), DetailsSameBean.class);
                            listJson1.add(sameBean);
                        }
                        detailsBean.setListSame(listJson1);
                        // The new item is appended at the end, so notifyItemInserted gets the last
                        // index. For example, with 7 items already present it notifies position 7.
                        detailsBean.setType(7);
                        detailsBeans.add(detailsBean);
                        detailsAdapter.notifyItemInserted(detailsBeans.size() - 1);
                    }
                }
                getHouseSimilar();
            }
        },112223,false,true,null,null);
    }


    /**
     * Final request in the chain. Similar houses become one type 8 item at the end of the list,
     * and this is the list the similar click handler indexes.
     */
    private void getHouseSimilar() {
        Request request = NoHttp.createJsonObjectRequest("https://api.house-portal.example/api/house/similar", RequestMethod.GET);
        Map<String, Object> params = new TreeMap<>();
        params.put("house_type", "2");
        params.put("house_id", house_id);
        HttpServer.getInstance().add(this,request,params,new HttpCallBack<JSONObject>() {
            public void onSucceed(int what, Response<JSONObject> response) throws JSONException {
                JSONObject jsonObject = response.get();
                Object object = isErrcode("相似房源接口", what, jsonObject);
                if (object instanceof JSONObject) {
                    JSONObject dataJson = (JSONObject) object;
                    JSONArray listJson = mJSONArray(dataJson, "list");
                    if (listJson!=null&&listJson.length()>0){
                        DetailsBean detailsBean = new DetailsBean();
                        List<RecommendSaleBean> listJson1 = new ArrayList<>();
                        for (int i = 0; i < listJson.length(); i++) {
                            RecommendSaleBean sameBean = gson.fromJson(listJson.getJSONObject(i).toString(), RecommendSaleBean.class);
                            listJson1.add(sameBean);
                        }
                        detailsBean.setListHouse(listJson1);
                        detailsBean.setType(8);
                        detailsBeans.add(detailsBean);
                        detailsAdapter.notifyItemInserted(detailsBeans.size() - 1);
                    }
                }
            }
        },112222,false,true,null,null);
    }
    /**
     * Opens a chat with the given agent and attaches this house as a card.
     */
    private void webSocket(String agent_id, String agent_name,String agent_logo) {
        // Without a token the user is sent to login instead, with logResult "1".
        if (TextUtils.isEmpty(HttpServer.getInstance().toKen)) {
            Intent intent1 = new Intent(ClinchADealDetailsActivity.this, LogInActivity.class);
            intent1.putExtra("logResult", "1");
            LaunchUtil.launchPage(ClinchADealDetailsActivity.this, intent1);
        } else {
            // Before the info response arrives titleBean is null, and the click does nothing.
            if (titleBean!=null){
                SendHouseBean sendHouseBean = new SendHouseBean();
                sendHouseBean.setAcreage(titleBean.getAcreage());
                sendHouseBean.setDecoration(titleBean.getDecoration());
                sendHouseBean.setDistrict(titleBean.getDistrict());
                sendHouseBean.setHouse_id(house_id);
                String src = "";
                // The first banner image becomes the card picture, or an empty string when there
                // are no images.
                if (listBanner!=null&&listBanner.size()>0){
                    src = listBanner.get(0).getSrc();
                }
                sendHouseBean.setHouse_img(src);
                // The card is marked as house type "2" and has an empty rent way.
                sendHouseBean.setHouse_type("2");
                sendHouseBean.setOriented(titleBean.getOriented());
                sendHouseBean.setPrice(titleBean.getPrice());
                sendHouseBean.setPrice_unit(titleBean.getPrice_unit());
                sendHouseBean.setRent_way("");
                sendHouseBean.setRoom(titleBean.getRoom());
                // The card title is the community name rather than the listing title.
                sendHouseBean.setTitle(titleBean.getCommunity_name());
                sendHouseBean.setUnit_price(titleBean.getUnit_price());
                sendHouseBean.setUnit_price_unit(titleBean.getUnit_price_unit());
                Intent intent = new Intent(ClinchADealDetailsActivity.this, ConversationActivity.class);
                intent.putExtra("agent_id", agent_id);
                intent.putExtra("agent_nick_name", agent_name);
                intent.putExtra("agent_logo", agent_logo);
                intent.putExtra("start_time", "");
                intent.putExtra("last_time", "");
                // msg_type 4 and action_type "0" are passed with the card so that
                // ConversationActivity can read them.
                intent.putExtra("msg_type", 4);
                intent.putExtra("action_type", "0");
                intent.putExtra("send_house", sendHouseBean);
                LaunchUtil.launchPage(ClinchADealDetailsActivity.this, intent);
            }
        }
    }
    /**
     * Requests CALL_PHONE through PermissionX, then passes the number to Q.phoneDial.
     */
    private void setPermission(String phoneNumber) {
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.CALL_PHONE);
        // All three callbacks (explain reason, forward to settings and the final result) call
        // Q.phoneDial with the same number. That call is therefore reached whether or not the
        // permission is granted.
        PermissionX.init(ClinchADealDetailsActivity.this).permissions(permissions)
                .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                    @Override
                    public void onExplainReason(ExplainScope scope, List<String> deniedList, boolean beforeRequest) {
                        Q.phoneDial(ClinchADealDetailsActivity.this, phoneNumber);
                    }
                })
                .onForwardToSettings(new ForwardToSettingsCallback() {
                    @Override
                    public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
                        Q.phoneDial(ClinchADealDetailsActivity.this, phoneNumber);
                    }
                })
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        Q.phoneDial(ClinchADealDetailsActivity.this, phoneNumber);
                    }
                });
    }
    /**
     * Bottom bar buttons. Both use agentBean, which is set only together with making these buttons
     * visible.
     */
    @OnClick({R.id.call_click, R.id.on_line_click})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.call_click:
                // Calls the contact agent's mobile number through the same permission flow as the
                // agent rows.
                setPermission(agentBean.getMobile());
                break;
            case R.id.on_line_click:
                // Chat with the contact agent. This uses getUser_name and getUser_logo, while
                // agent rows use getUsername and getAvatar.
                webSocket(agentBean.getId(),agentBean.getUser_name(),agentBean.getUser_logo());
                break;
        }
    }
}
