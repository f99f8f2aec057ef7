/*
 * Shows one used house, fetched by the id from the intent, through the view binding inflate.
 * onCreate wires each clickable bound view to onViewClicked, then starts two independent requests.
 * initDetails() fills the facts, the agent, the pager and the follow and price-notice labels, and
 * initRecommend() fills the similar-houses list, whose rows reopen this screen. The detail bean is
 * the shared state: clicks wait for it, and after a successful call initFavor() flips is_focus and
 * initNotice() sets is_subscribe, each redrawing through initFocus(). The surrounding map inside
 * the binding has the activity lifecycle forwarded to it.
 */
package com.weltatec.zf.activity.usedHouse;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.MapView;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.district.DistricDetailsActivity;
import com.weltatec.zf.activity.newHouse.SurroundingMap2Activity;
import com.weltatec.zf.activity.publicActivity.VrOldFragment;
import com.weltatec.zf.adapter.main.GuideViewPagerAdapter;
import com.weltatec.zf.adapter.main.RecommendAdapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.main.AgentBean;
import com.weltatec.zf.bean.main.AlbumBean;
import com.weltatec.zf.bean.main.BannerBean;
import com.weltatec.zf.bean.main.RecommendSaleBean;
import com.weltatec.zf.bean.main.UsedDetailsBean;
import com.weltatec.zf.cloud.RongCloudSendMessageUtil;
import com.weltatec.zf.databinding.ActivityUsedDetailLayoutBinding;
import com.weltatec.zf.find.WebActivity;
import com.weltatec.zf.utils.Constants;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.PreferencesUtil;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.view.MyTextView;
import com.weltatec.zf.view.TitleTowView;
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
 * 二手房详情: pictures (and VR) in the pager, the house facts, the agent, and similar houses. The
 * screen is laid out by ActivityUsedDetailLayoutBinding (inflate); the ButterKnife fields below are
 * those of the older layout that UsedDetailsActivity_ViewBinding still names, and stay unbound.
 */
public class UsedDetailsActivity extends BaseActivity {
    @BindView(R.id.details_banner_num)
    public TextView detailsBannerNum;
    @BindView(R.id.details_recycler_table)
    RecyclerView detailsRecyclerTable;
    @BindView(R.id.ll_price_change)
    LinearLayout mLLPriceChange;
    @BindView(R.id.img_price_change)
    ImageView mImgPriceChange;
    @BindView(R.id.price_change_click)
    TextView priceChangeClick;
    @BindView(R.id.details_title)
    MyTextView detailsTitle;
    @BindView(R.id.text_price)
    TextView mTextAllPrice;
    @BindView(R.id.text_price_unit)
    MyTextView mTextPriceUnit;
    @BindView(R.id.house_type)
    MyTextView houseType;
    @BindView(R.id.text_area)
    TextView mTextArea;
    @BindView(R.id.unit_price)
    TextView unitPrice;
    @BindView(R.id.time_value)
    TextView timeValue;
    @BindView(R.id.layout5)
    LinearLayout layout5;
    @BindView(R.id.orientation)
    TextView orientation;
    @BindView(R.id.real_estate_value)
    TextView realEstateValue;
    @BindView(R.id.layout6)
    LinearLayout layout6;
    @BindView(R.id.building_type)
    TextView buildingType;
    @BindView(R.id.layout7)
    LinearLayout layout7;
    @BindView(R.id.renovation_key)
    TextView renovationKey;
    @BindView(R.id.renovation_value)
    TextView renovationValue;
    @BindView(R.id.listing)
    TextView listing;
    @BindView(R.id.layout8)
    LinearLayout layout8;
    @BindView(R.id.floor)
    TextView floor;
    @BindView(R.id.layout9)
    LinearLayout layout9;
    @BindView(R.id.elevator)
    TextView elevator;
    @BindView(R.id.layout10)
    LinearLayout layout10;
    @BindView(R.id.ownership)
    TextView ownership;
    @BindView(R.id.layout11)
    LinearLayout layout11;
    @BindView(R.id.residential_quarters)
    TextView residentialQuarters;
    @BindView(R.id.down_payments)
    TextView downPayments;
    @BindView(R.id.down_payments_click)
    LinearLayout downPaymentsClick;
    @BindView(R.id.agent_recycler)
    RecyclerView agentRecycler;
    @BindView(R.id.agent_layout)
    LinearLayout agentLayout;
    @BindView(R.id.gps_address)
    TextView gpsAddress;
    @BindView(R.id.gps_layout)
    LinearLayout gpsLayout;
    @BindView(R.id.like_recycler)
    RecyclerView likeRecycler;
    @BindView(R.id.like_layout)
    LinearLayout likeLayout;
    @BindView(R.id.nested_scroll)
    NestedScrollView nestedScroll;
    @BindView(R.id.item_img)
    ImageView itemImg;
    @BindView(R.id.item_name)
    MyTextView itemName;
    @BindView(R.id.company)
    TextView company;
    @BindView(R.id.on_line_click)
    MyTextView onLineClick;
    @BindView(R.id.call_click)
    MyTextView callClick;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.title_view_two)
    TitleTowView mTitleTwoView;
    @BindView(R.id.community_click)
    LinearLayout communityClick;
    @BindView(R.id.banner_default_img)
    ImageView bannerDefaultImg;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.title_layout)
    LinearLayout titleLayout;
    @BindView(R.id.linear_layout)
    LinearLayout linearLayout;
    @BindView(R.id.ll_look_more_house)
    LinearLayout llLookMoreHouse;
    @BindView(R.id.preferred_background)
    View preferredBackground;
    @BindView(R.id.preferred_img)
    ImageView preferredImg;
    @BindView(R.id.preferred_recycler)
    RecyclerView preferredRecycler;
    @BindView(R.id.preferred_line)
    View preferredLine;
    @BindView(R.id.preferred_recycler_layout)
    LinearLayout preferredRecyclerLayout;
    @BindView(R.id.selling_point_title)
    MyTextView sellingPointTitle;
    @BindView(R.id.selling_point_layout)
    RelativeLayout sellingPointLayout;
    @BindView(R.id.gps_click)
    TextView gpsClick;
    @BindView(R.id.tabs_layout)
    TabLayout tabsLayout;
    @BindView(R.id.map_s)
    MapView maps;
    @BindView(R.id.map_mask_view)
    View mapMaskView;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.xq_tab)
    TabLayout xqTab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.fragment_layout)
    FrameLayout fragmentLayout;

    /**
     * Set first in onCreate; the lifecycle methods and request callbacks read views through it and
     * assume it is set.
     */
    public ActivityUsedDetailLayoutBinding inflate;
    /**
     * listBanner receives every album's pictures in album order when the detail answer arrives.
     */
    public final List<BannerBean> listBanner = new ArrayList<>();
    public final List<BannerBean> listVideoBanner = new ArrayList<>();
    public final List<BannerBean> listVideoVodBanner = new ArrayList<>();
    public final ArrayList<AlbumBean> albumBeanList = new ArrayList<>();
    public final List<String> mListSwitch = new ArrayList<>();
    /**
     * House id from the intent, sent as id to the detail, recommend and favor requests and as
     * house_id to the notice request.
     */
    private String id;
    /**
     * Null until the detail arrives; onViewClicked returns early while it is null.
     */
    private UsedDetailsBean bean;
    private final List<RecommendSaleBean> likeList = new ArrayList<>();
    private RecommendAdapter likeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated and made the content view before any of its fields are used
        // below.
        inflate = ActivityUsedDetailLayoutBinding.inflate(getLayoutInflater());
        setContentView(inflate.getRoot());
        id = getIntent().getStringExtra("id");
        inflate.likeRecycler.setLayoutManager(new LinearLayoutManager(this));
        // This is the same adapter as on the rental screen, given 2 here instead of 1.
        likeAdapter = new RecommendAdapter(likeList, this, 2);
        inflate.likeRecycler.setAdapter(likeAdapter);
        // A similar house opens a new instance of this screen for that house's id.
        likeAdapter.setMyOnClickListener((view, position) -> {
            Intent intent = new Intent(this, UsedDetailsActivity.class);
            intent.putExtra("id", likeList.get(position).getId());
            LaunchUtil.launchPage(this, intent);
        });
        inflate.imgBack.setOnClickListener(view -> finish());
        // These listeners route clicks to onViewClicked, where the view's id picks the case.
        inflate.callClick.setOnClickListener(this::onViewClicked);
        inflate.onLineClick.setOnClickListener(this::onViewClicked);
        inflate.communityClick.setOnClickListener(this::onViewClicked);
        inflate.gpsLayout.setOnClickListener(this::onViewClicked);
        inflate.gpsClick.setOnClickListener(this::onViewClicked);
        inflate.viewSurrounding.mapMaskView.setOnClickListener(this::onViewClicked);
        // The follow icon and both price-notice views lead to the shared case that checks login.
        inflate.imgFollowHouse.setOnClickListener(this::onViewClicked);
        inflate.llPriceChange.setOnClickListener(this::onViewClicked);
        inflate.priceChangeClick.setOnClickListener(this::onViewClicked);
        inflate.downPaymentsClick.setOnClickListener(this::onViewClicked);
        // The look-more row is found by id rather than through the binding.
        findViewById(R.id.ll_look_more_house).setOnClickListener(this::onViewClicked);
        initDetails();
        initRecommend();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map inside the surroundings section gets the activity's resume, pause and destroy
        // forwarded.
        inflate.viewSurrounding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        inflate.viewSurrounding.mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        inflate.viewSurrounding.mapView.onDestroy();
        super.onDestroy();
    }

    /**
     * 二手房详情
     */
    private void initDetails() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(Constants.HSED_INFO, RequestMethod.POST);
        Map<String, Object> map = new TreeMap<>();
        map.put("id", id);
        HttpServer.getInstance().add(this, request, map, (what, response) -> {
            Object object = isErrcode("二手房详情接口", what, response.get());
            if (!(object instanceof JSONObject)) return;
            bean = gson.fromJson(object.toString(), UsedDetailsBean.class);
            // The community name heads the top bar and also fills the community row below.
            inflate.textHouseTitleTop.setText(bean.getCommunity_name());
            inflate.detailsTitle.setText(bean.getTitle());
            inflate.textPrice.setText(bean.getPrice());
            inflate.textPriceUnit.setText(bean.getPrice_unit());
            // e.g. acreage 89 → "89㎡"; bedroom 3, parlor 2, bathroom 1 → "3室", "2厅", "1卫"; floor
            // type 中 and total 18 → "中/18层".
            inflate.textArea.setText(bean.getAcreage() + "㎡");
            inflate.houseTypeBedroom.setText(bean.getBedroom() + "室");
            inflate.houseTypeParlor.setText(bean.getParlor() + "厅");
            inflate.houseTypeBathroom.setText(bean.getBathroom() + "卫");
            inflate.floor.setText(bean.getFloor_type() + "/" + bean.getFloor_total() + "层");
            inflate.elevator.setText(bean.getIs_elevator());
            inflate.renovationValue.setText(bean.getDecoration());
            inflate.ownership.setText(bean.getProperty_cert());
            inflate.buildingType.setText(bean.getBuilding_category());
            inflate.textBuildingYear.setText(bean.getBuild_date());
            inflate.timeValue.setText(bean.getOnline_time());
            inflate.residentialQuarters.setText(bean.getCommunity_name());
            inflate.gpsAddress.setText(bean.getAddress());
            inflate.textSubwayInfo.setText(bean.getSubway_info());
            // Draws the follow icon and the notice label from the fresh detail.
            initFocus();
            AgentBean agent = bean.getAgent_info();
            // Without agent_info the agent row keeps its layout defaults, and the call and chat
            // clicks do nothing.
            if (agent != null) {
                inflate.itemName.setText(agent.getUser_name());
                inflate.company.setText(agent.getCompany_name());
                Glide.with(this).load(agent.getUser_logo()).into(inflate.itemImg);
            }
            // Albums are flattened into one picture list, each picture keeping its album's title.
            albumBeanList.addAll(bean.getImage_house());
            for (AlbumBean albumBean : albumBeanList) {
                if (albumBean.getList() == null) continue;
                for (BannerBean bannerBean : albumBean.getList()) {
                    bannerBean.setTitle(albumBean.getTitle());
                    listBanner.add(bannerBean);
                }
            }
            List<Fragment> fragments = new ArrayList<>();
            // The VR page comes first when has_vr is "1", which makes the picture page the second
            // one.
            if (TextUtils.equals(bean.getHas_vr(), "1")) {
                fragments.add(VrOldFragment.newInstance(bean.getVr_image(), 2, bean.getVr_url(), id, 2, bean.getCommunity_name()));
            }
            // The picture page gets the cover image and is passed 0 when there are no pictures,
            // otherwise 4.
            fragments.add(VrOldFragment.newInstance(bean.getImage_cover(), listBanner.isEmpty() ? 0 : 4, "", id, 2, bean.getCommunity_name()));
            inflate.viewPager.setAdapter(new GuideViewPagerAdapter(getSupportFragmentManager(), fragments));
            // e.g. 5 pictures give 图片(1/5), and none give 图片(1/0).
            inflate.textPicTitle.setText("图片(1/" + listBanner.size() + ")");
        }, 3701, true, true, null, null);
    }

    /**
     * 相似房源推荐
     */
    private void initRecommend() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(Constants.HSED_INFO_RECON, RequestMethod.POST);
        Map<String, Object> map = new TreeMap<>();
        map.put("id", id);
        HttpServer.getInstance().add(this, request, map, (what, response) -> {
            Object object = isErrcode("二手房详情推荐接口", what, response.get());
            // A failed or non-object answer, or one without list, leaves the section untouched.
            JSONArray list = object instanceof JSONObject ? mJSONArray((JSONObject) object, "list") : null;
            if (list == null) return;
            for (int i = 0; i < list.length(); i++) {
                likeList.add(gson.fromJson(list.getJSONObject(i).toString(), RecommendSaleBean.class));
            }
            // The section is shown only when at least one similar house arrived.
            inflate.llLikeLayout.setVisibility(likeList.isEmpty() ? View.GONE : View.VISIBLE);
            likeAdapter.notifyDataSetChanged();
        }, 3702, false, false, null, null);
    }

    /**
     * The follow icon and the price-change notice's label, from the detail's is_focus and is_subscribe.
     */
    private void initFocus() {
        // Only "1" counts: any other is_focus, null included, draws icon_follow, and any other
        // is_subscribe shows the subscribe label.
        inflate.imgFollowHouse.setImageResource(TextUtils.equals(bean.getIs_focus(), "1") ? R.mipmap.icon_follow2 : R.mipmap.icon_follow);
        inflate.priceChangeClick.setText(TextUtils.equals(bean.getIs_subscribe(), "1") ? "取消变价通知我" : "变价通知我");
    }

    /**
     * 关注 (state 1) or 取消关注 (state 0) the house, type 2 being a used house.
     */
    private void initFavor() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.house.example/api/house/favor", RequestMethod.POST);
        Map<String, Object> map = new TreeMap<>();
        map.put("type", "2");
        map.put("id", id);
        // The state is the opposite of the current flag: followed sends 0, otherwise 1.
        map.put("state", TextUtils.equals(bean.getIs_focus(), "1") ? 0 : 1);
        HttpServer.getInstance().add(this, request, map, (what, response) -> {
            isErrcode("二手房关注接口", what, response.get());
            // Only code 1 changes local state; after it, the flag flips and initFocus() redraws
            // the icon.
            if (mJSONInt(response.get(), "code") != 1) return;
            t(msgBase);
            bean.setIs_focus(TextUtils.equals(bean.getIs_focus(), "1") ? "0" : "1");
            initFocus();
        }, 3703, true, true, null, null);
    }

    /**
     * 变价提醒 (notice type 1) of the house for the user's phone: state 1 subscribes, 0 cancels.
     */
    private void initNotice(String state) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.house.example/api/house/notice", RequestMethod.POST);
        Map<String, Object> map = new TreeMap<>();
        // house_type and type go as numbers, while state goes as the string it was given.
        map.put("house_type", 2);
        map.put("house_id", id);
        map.put("type", 1);
        // Uses the phone number saved under user_tel, or "" if none is saved; the code field is
        // sent empty.
        map.put("mobile", PreferencesUtil.get(this, "user_tel", ""));
        map.put("code", "");
        map.put("state", state);
        HttpServer.getInstance().add(this, request, map, (what, response) -> {
            isErrcode("二手房变价提醒接口", what, response.get());
            if (mJSONInt(response.get(), "code") != 1) return;
            t(msgBase);
            // Unlike initFavor, the flag is set to the state that was sent rather than flipped, so
            // it matches the request.
            bean.setIs_subscribe(state);
            initFocus();
        }, 3704, true, true, null, null);
    }

    @OnClick({R.id.ll_price_change, R.id.down_payments_click, R.id.gps_layout, R.id.on_line_click, R.id.call_click,
            R.id.bottom_layout, R.id.community_click, R.id.ll_look_more_house, R.id.gps_click, R.id.map_mask_view})
    public void onViewClicked(View view) {
        // Every click needs the detail loaded, and goes on only when isFastDoubleClick() returns
        // true.
        if (bean == null || !isFastDoubleClick()) return;
        AgentBean agent = bean.getAgent_info();
        Intent intent;
        switch (view.getId()) {
            case R.id.call_click:
                if (agent != null) Q.phoneDial(this, agent.getMobile());
                break;
            case R.id.on_line_click:
                // Chat needs a login token; without one the login screen opens with logResult "1".
                if (TextUtils.isEmpty(HttpServer.getInstance().toKen)) {
                    LaunchUtil.launchPage(this, getLoginIntent().putExtra("logResult", "1"));
                } else if (agent != null) {
                    RongCloudSendMessageUtil.sendMessage(this, agent.getIm_id(), "", true);
                }
                break;
            case R.id.community_click:
                intent = new Intent(this, DistricDetailsActivity.class);
                intent.putExtra("id", bean.getCommunity_id());
                LaunchUtil.launchPage(this, intent);
                break;
            case R.id.img_follow_house:
            case R.id.ll_price_change:
            case R.id.price_change_click:
                // All three share one login check: with no token the login screen opens; otherwise
                // the follow icon toggles following and the two notice views toggle the price
                // notice.
                if (TextUtils.isEmpty(HttpServer.getInstance().toKen)) {
                    LaunchUtil.launchPage(this, getLoginIntent().putExtra("logResult", "1"));
                } else if (view.getId() == R.id.img_follow_house) {
                    initFavor();
                } else {
                    // Subscribed ("1") sends 0 to cancel, and anything else sends 1.
                    initNotice(TextUtils.equals(bean.getIs_subscribe(), "1") ? "0" : "1");
                }
                break;
            case R.id.down_payments_click:
                // Opens the mortgage calculator as a web page of type 6, with this title and url.
                intent = new Intent(this, WebActivity.class);
                intent.putExtra("type", 6);
                intent.putExtra("title", "房贷计算器");
                intent.putExtra("url", "https://calc.rental-app.example?source=app");
                LaunchUtil.launchPage(this, intent);
                break;
            case R.id.ll_look_more_house:
                // Lists the other houses of the same community, passed by id and name.
                intent = new Intent(this, HouseOldActivity.class);
                intent.putExtra("community_id", bean.getCommunity_id());
                intent.putExtra("community_name", bean.getCommunity_name());
                LaunchUtil.launchPage(this, intent);
                break;
            default:
                // Wired views with no case of their own, namely the address row, gps_click and the
                // map mask, land here and open the surrounding map at the house's lat and lng.
                intent = new Intent(this, SurroundingMap2Activity.class);
                intent.putExtra("title", bean.getCommunity_name());
                intent.putExtra("title_info", bean.getAddress());
                intent.putExtra("lat", bean.getLat());
                intent.putExtra("lng", bean.getLng());
                LaunchUtil.launchPage(this, intent);
                break;
        }
    }
}
