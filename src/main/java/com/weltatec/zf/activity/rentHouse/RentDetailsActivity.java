/*
 * Shows one rental house, fetched by the id from the intent. onCreate starts two independent
 * requests: initDetails() fills the facts, the agent, the title bar and the picture pager from the
 * detail. initRecommend() fills the similar-rentals list, whose rows reopen this screen for
 * another id. The detail bean is the shared state: clicks do nothing until it has arrived, and
 * initFavor() flips its is_focus after a successful follow call, then redraws the title bar
 * through initFocus(). The map view has the activity's lifecycle forwarded to it.
 */
package com.weltatec.zf.activity.rentHouse;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.map.MapView;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.district.DistricDetailsActivity;
import com.weltatec.zf.activity.newHouse.SurroundingMap2Activity;
import com.weltatec.zf.activity.publicActivity.VrRentFragment;
import com.weltatec.zf.adapter.main.GuideViewPagerAdapter;
import com.weltatec.zf.adapter.main.RecommendAdapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.main.AgentBean;
import com.weltatec.zf.bean.main.AlbumBean;
import com.weltatec.zf.bean.main.BannerBean;
import com.weltatec.zf.bean.main.RecommendSaleBean;
import com.weltatec.zf.bean.main.RentDetailsBean;
import com.weltatec.zf.cloud.RongCloudSendMessageUtil;
import com.weltatec.zf.utils.Constants;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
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
 * 租房详情: pictures (and VR) in the pager, the house facts, the agent, and similar rentals.
 */
public class RentDetailsActivity extends BaseActivity {
    @BindView(R.id.details_banner_num)
    public TextView detailsBannerNum;
    @BindView(R.id.details_title)
    MyTextView detailsTitle;
    @BindView(R.id.details_recycler_table)
    RecyclerView detailsRecyclerTable;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.price_unit)
    MyTextView priceUnit;
    @BindView(R.id.house_type)
    MyTextView houseType;
    @BindView(R.id.area)
    TextView area;
    @BindView(R.id.floor)
    TextView timeValue;
    @BindView(R.id.layout9)
    LinearLayout layout9;
    @BindView(R.id.listing)
    TextView listing;
    @BindView(R.id.layout8)
    LinearLayout layout8;
    @BindView(R.id.matching_recycler)
    RecyclerView matchingRecycler;
    @BindView(R.id.match_parent_layout)
    LinearLayout matchParentLayout;
    @BindView(R.id.agent_recycler)
    RecyclerView agentRecycler;
    @BindView(R.id.agent_layout)
    LinearLayout agentLayout;
    @BindView(R.id.text_house_name)
    TextView mTextHouseName;
    @BindView(R.id.gps_address)
    TextView gpsAddress;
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
    ConstraintLayout bottomLayout;
    @BindView(R.id.title_view_two)
    TitleTowView mTitleTwoView;
    @BindView(R.id.banner_default_img)
    ImageView bannerDefaultImg;
    @BindView(R.id.orientation)
    TextView orientation;
    @BindView(R.id.renovation_value)
    TextView renovationValue;
    @BindView(R.id.elevator)
    TextView elevator;
    @BindView(R.id.ownership)
    TextView ownership;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.xq_tab)
    TabLayout xqTab;

    /**
     * listBanner receives every album's pictures in album order when the detail answer arrives.
     */
    public final List<BannerBean> listBanner = new ArrayList<>();
    public final List<BannerBean> listVideoBanner = new ArrayList<>();
    public final ArrayList<AlbumBean> albumBeanList = new ArrayList<>();
    public TextView mTextPicTitle;
    public TextView mTextVideoTitle;
    /**
     * House id from the launching intent, sent as id to the detail, recommend and favor requests.
     */
    private String id;
    /**
     * Null until the detail answer arrives; onViewClicked returns early while it is null.
     */
    private RentDetailsBean bean;
    private final List<RecommendSaleBean> likeList = new ArrayList<>();
    private RecommendAdapter likeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rent_details);
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        // The pager pages write their counters here.
        mTextPicTitle = detailsBannerNum;
        // Pictures and video share one counter view.
        mTextVideoTitle = detailsBannerNum;
        likeRecycler.setLayoutManager(new LinearLayoutManager(this));
        likeAdapter = new RecommendAdapter(likeList, this, 1);
        likeRecycler.setAdapter(likeAdapter);
        // A similar rental opens a new instance of this screen for that house's id.
        likeAdapter.setMyOnClickListener((view, position) -> {
            Intent intent = new Intent(this, RentDetailsActivity.class);
            intent.putExtra("id", likeList.get(position).getId());
            LaunchUtil.launchPage(this, intent);
        });
        // The title bar's star (value 2) follows the house.
        mTitleTwoView.setOnShareClickListener((view, value) -> {
            // Other values from the title bar are ignored here; the id of the view passed on
            // decides which onViewClicked case runs.
            if (value == 2) onViewClicked(view);
        });
        // The two requests run independently and either may answer first; the similar list does
        // not need the detail.
        initDetails();
        initRecommend();
    }

    /**
     * 租房详情
     */
    private void initDetails() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(Constants.RENT_INFO, RequestMethod.POST);
        Map<String, Object> map = new TreeMap<>();
        map.put("id", id);
        HttpServer.getInstance().add(this, request, map, (what, response) -> {
            Object object = isErrcode("租房详情接口", what, response.get());
            if (!(object instanceof JSONObject)) return;
            // The whole answer replaces bean, and the title bar is set from it before any text.
            bean = gson.fromJson(object.toString(), RentDetailsBean.class);
            initFocus();
            detailsTitle.setText(bean.getTitle());
            price.setText(bean.getPrice());
            priceUnit.setText(bean.getPrice_unit());
            houseType.setText(bean.getRoom());
            // Area gets ㎡, e.g. 89 → "89㎡"; the floor line is type/total plus 层, e.g. 中 and 18 →
            // "中/18层".
            area.setText(bean.getAcreage() + "㎡");
            timeValue.setText(bean.getFloor_type() + "/" + bean.getFloor_total() + "层");
            orientation.setText(bean.getOriented());
            renovationValue.setText(bean.getDecoration());
            elevator.setText(bean.getIs_elevator());
            listing.setText(bean.getOnline_time());
            mTextHouseName.setText(bean.getCommunity_name());
            gpsAddress.setText(bean.getAddress());
            AgentBean agent = bean.getAgent_info();
            // Without agent_info the agent row keeps its layout defaults, and the call and chat
            // clicks then do nothing.
            if (agent != null) {
                itemName.setText(agent.getUser_name());
                company.setText(agent.getCompany_name());
                Glide.with(this).load(agent.getUser_logo()).into(itemImg);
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
            // VR comes first when has_vr is "1", which makes the picture page the second page.
            if (TextUtils.equals(bean.getHas_vr(), "1")) {
                fragments.add(VrRentFragment.newInstance(bean.getVr_image(), 1, bean.getVr_url(), id, 1, bean.getCommunity_name()));
            }
            // The picture page gets the cover image and is passed 0 when there are no pictures,
            // otherwise 3.
            fragments.add(VrRentFragment.newInstance(bean.getImage_cover(), listBanner.isEmpty() ? 0 : 3, "", id, 1, bean.getCommunity_name()));
            viewPager.setAdapter(new GuideViewPagerAdapter(getSupportFragmentManager(), fragments));
            // The counter starts at the first picture: 5 pictures show 图片(1/5), and with none it
            // reads 图片(1/0).
            detailsBannerNum.setText("图片(1/" + listBanner.size() + ")");
        }, 3601, true, true, null, null);
    }

    /**
     * 相似房源推荐
     */
    private void initRecommend() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(Constants.RENT_INFO_RECOM, RequestMethod.POST);
        Map<String, Object> map = new TreeMap<>();
        map.put("id", id);
        HttpServer.getInstance().add(this, request, map, (what, response) -> {
            Object object = isErrcode("租房详情推荐接口", what, response.get());
            // A failed or non-object answer, or one without list, leaves the section as it was.
            JSONArray list = object instanceof JSONObject ? mJSONArray((JSONObject) object, "list") : null;
            if (list == null) return;
            // Rows are appended; likeList is filled only here, by the single request from
            // onCreate.
            for (int i = 0; i < list.length(); i++) {
                likeList.add(gson.fromJson(list.getJSONObject(i).toString(), RecommendSaleBean.class));
            }
            // The section shows only when at least one row arrived.
            likeLayout.setVisibility(likeList.isEmpty() ? View.GONE : View.VISIBLE);
            likeAdapter.notifyDataSetChanged();
        }, 3602, false, false, null, null);
    }

    /**
     * The title bar in its white style, its star from the detail's is_focus, with the community's name.
     */
    private void initFocus() {
        // Only "1" counts as followed; any other value, null included, draws the unselected style.
        if (TextUtils.equals(bean.getIs_focus(), "1")) {
            mTitleTwoView.setWhiteSelectedBackgroundDetails();
        } else {
            mTitleTwoView.setWhiteBackgroundDetails();
        }
        mTitleTwoView.setTitle(bean.getCommunity_name());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The Baidu MapView needs the activity's resume, pause and destroy forwarded to it.
        maps.onResume();
    }

    @Override
    protected void onPause() {
        maps.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        maps.onDestroy();
        super.onDestroy();
    }

    /**
     * 关注 (state 1) or 取消关注 (state 0) the house, type 1 being a rental.
     */
    private void initFavor() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.house.example/api/house/favor", RequestMethod.POST);
        Map<String, Object> map = new TreeMap<>();
        map.put("type", "1");
        map.put("id", id);
        // The state is the opposite of the current flag: followed ("1") sends 0, and anything else
        // sends 1.
        map.put("state", TextUtils.equals(bean.getIs_focus(), "1") ? 0 : 1);
        HttpServer.getInstance().add(this, request, map, (what, response) -> {
            isErrcode("租房关注接口", what, response.get());
            // Only code 1 counts as success, and then msgBase is passed to t(); any other code
            // leaves the local state unchanged.
            if (mJSONInt(response.get(), "code") != 1) return;
            t(msgBase);
            // The local flag is flipped to match the state just sent rather than re-read, and
            // initFocus() redraws the star.
            bean.setIs_focus(TextUtils.equals(bean.getIs_focus(), "1") ? "0" : "1");
            initFocus();
        }, 3603, true, true, null, null);
    }

    @OnClick({R.id.gps_click, R.id.map_mask_view, R.id.ll_gps_address_click, R.id.on_line_click, R.id.call_click,
            R.id.bottom_layout, R.id.ll_look_more_house})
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
            // This id is not among the @OnClick ids; the case runs only when a view with it
            // reaches here, for example through the title bar's listener.
            case R.id.details_collection_tv:
                if (TextUtils.isEmpty(HttpServer.getInstance().toKen)) {
                    LaunchUtil.launchPage(this, getLoginIntent().putExtra("logResult", "1"));
                } else {
                    initFavor();
                }
                break;
            case R.id.bottom_layout:
                // Opens the community's page, passing community_id as id.
                intent = new Intent(this, DistricDetailsActivity.class);
                intent.putExtra("id", bean.getCommunity_id());
                LaunchUtil.launchPage(this, intent);
                break;
            case R.id.ll_look_more_house:
                intent = new Intent(this, RentActivity.class);
                intent.putExtra("community_id", bean.getCommunity_id());
                intent.putExtra("community_name", bean.getCommunity_name());
                LaunchUtil.launchPage(this, intent);
                break;
            // gps_click, map_mask_view and ll_gps_address_click land here and open the surrounding
            // map at the house's lat and lng.
            default:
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
