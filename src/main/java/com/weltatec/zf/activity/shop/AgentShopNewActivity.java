/*
 * Shows an agent's personal shop page. One GET for the agent id passed in the intent fills the
 * header, the stats, the introduction, the community row and the video row. It then builds house
 * tabs for whichever of the second-hand, new and rent lists came back non-empty, and each kind
 * gets one AgentShopNewFragment in the shared container. houseTypeTab records which kind is on
 * screen so pull-to-load-more reaches it. Two TabLayouts carry the same tabs, an inline one and a
 * sticky copy shown once the list scrolls under the title, kept in step through isSyncingTab;
 * bottom actions send a house card in chat, place a phone call behind a permission dialog, or open
 * a work-chat link.
 */
package com.weltatec.zf.activity.shop;

import android.Manifest;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.permissionx.guolindev.PermissionX;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.district.DistricDetailsActivity;
import com.weltatec.zf.activity.publicActivity.LookChartActivity;
import com.weltatec.zf.activity.vod.VideoVodPlayActivity;
import com.weltatec.zf.adapter.district.AgentShopCommunityAdapter;
import com.weltatec.zf.adapter.district.AgentShopVideoAdapter;
import com.weltatec.zf.adapter.main.UsedDetailsTabelAdapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.main.RecommendSaleBean;
import com.weltatec.zf.bean.main.VideoVodEntity;
import com.weltatec.zf.cloud.RongCloudSendMessageUtil;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.view.AutoLineFeedLayoutManager;
import com.weltatec.zf.view.CustomDialog;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Page state lives in fields that the response handler writes and the click, scroll and tab
 * listeners read. Most actions therefore depend on the agent request having returned: call, share,
 * chat and work-chat all use values copied from the response.
 */
public class AgentShopNewActivity extends BaseActivity implements View.OnClickListener {

    protected SmartRefreshLayout smartRefresh;
    /**
     * The same object as this, kept so that lambdas and anonymous listeners can pass the activity
     * as context.
     */
    private AgentShopNewActivity mActivity;
    //标题栏、标题、分享
    private ConstraintLayout mConstraintTitleLayout;
    private TextView mTextTitle;
    private ImageView mImgShare;
    //经纪人头像、基本信息、微聊按钮
    private ImageView mImgAgentHead, mImgAgentVerified, mImgAgentCertificate;
    private TextView mTextAgentName, mTextCompanyName;
    private LinearLayout mLLWechatLayout;
    //经纪人简介
    private RecyclerView mRecyclerAgentLabel;
    private TextView mTextLookNumber, mTextDealNumber, mTextYearNumber, businessCircleVal, mTextPersonalIntro,
            mTextLookIntro;
    //专业方向
    private View mViewCommunityLine;
    private TextView mTextCommunityTitle;
    private RecyclerView mRecyclerCommunity;
    //视频
    private ConstraintLayout mConstraintVideoLayout;
    private RecyclerView mRecyclerVideo;
    //承诺
    private TextView promise;
    //私聊、电话
    private LinearLayout layoutBottom;
    private ConstraintLayout agentInfoLayout;
    //碎片
    private FragmentManager fragmentManager;
    /**
     * One fragment per house kind: oneFragment holds rent (type 1), towFragment holds second-hand
     * (type 2) and threeFragment holds new houses (type 3). A field stays null when the response
     * had no list of that kind, and each place that uses these fields checks for null first.
     */
    private AgentShopNewFragment oneFragment,towFragment,threeFragment;
    /**
     * Agent id taken from the intent extra. It is sent as agent_id in the page request and handed
     * to each fragment, to the promise page and to the all-videos page. It becomes null when the
     * extra is absent, replacing the empty default.
     */
    private String gent_id="";
    private List<String> labels = new ArrayList<>();
    /**
     * Titles of the house tabs in display order. Tab positions in both TabLayouts index into this
     * list, and onClick maps the selected position back to a title through it.
     */
    private List<String> oneTab = new ArrayList<>();
    /**
     * Raw JSON text of each house list, passed unchanged to the matching fragment as its first
     * page of data.
     */
    private String oldJson = "";
    private String rentJson = "";
    private String newJson = "";
    /**
     * Agent details copied out of the response for later use. nick_name builds the title text and
     * goes to the all-videos page, and companyName goes to the promise page.
     */
    private String agent_logo,nick_name = "",companyName = "",intro="";
    private String shareImage = "";
    private String shareTitle = "";
    private String shareContent = "";
    /**
     * Share fields read from share_info. The share button is shown only when both the mini-program
     * url and the h5 route are non-empty.
     */
    private String shareWxApp = "";
    private String shareH5 = "";
    /**
     * Share panel view, built on the first share tap and reused on every later tap.
     */
    private View wxView = null;
    /**
     * Number dialled by the call button; the button does nothing while this is empty.
     */
    private String userTel = "";
    /**
     * Chat id that the house card message is sent to.
     */
    private String im_id = "";
    /**
     * Work-chat user id. It must be non-empty for the work-chat button to show, and it is sent as
     * the mobile parameter when the link is fetched.
     */
    private String qywx_userid = "";
    /**
     * True when the page was opened from a chat; the online-chat button then just closes the page
     * instead of sending a card.
     */
    private boolean from_chat = false;
    /**
     * Kind of the house list on screen: 1 rent, 2 second-hand, 3 new. It is set by showTowFragment
     * and by towTabData for the first tab, and the load-more listener reads it to pick the
     * fragment that loads the next page.
     */
    private int houseTypeTab = 1;

    //顶部小区专属经理
    private List<RecommendSaleBean> mCommunityList = new ArrayList<>();
    private AgentShopCommunityAdapter communityAdapter;

    //带看视频
    private List<VideoVodEntity> mVideoList = new ArrayList<>();
    /**
     * Video ids in the order of video_id_list. The player receives this list, not mVideoList,
     * reordered so the tapped video comes first.
     */
    private List<String> mVideoIdList = new ArrayList<>();
    private AgentShopVideoAdapter videoAdapter;

    private NestedScrollView mNestedScrollView;
    private ConstraintLayout mConstraintHouseLayout;
    private TabLayout mTabBottomLayout;
    private TabLayout mTabTopHouseLayout;
    private View mViewHouseBottomLine,mViewTopTabBack;
    private FrameLayout mFrameLayout;
    private ConstraintLayout mConstraintHouseTopLayout;
    private TextView mTextNoHouse;
    //Tab同步防循环触发标识
    private boolean isSyncingTab = false;

    /**
     * Image url of the agent's rating certificate. The certificate icon is hidden while this is
     * empty, and a tap then does nothing.
     */
    private String agentCertificate = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The steps run in a set order. The extras must be read before initView starts the request
        // that uses gent_id. The views must be bound before initView configures them, and
        // initListener comes last because it attaches click listeners to the adapters created in
        // initView.
        setContentView(R.layout.activity_agent_shop_new_layout);

        mActivity = this;
        getIntentData();
        findView();
        initView();
        initListener();
    }

    private void getIntentData() {
        gent_id = getIntent().getStringExtra("gent_id");
        from_chat = getIntent().getBooleanExtra("from_chat",false);
    }

    /**
     * Binds every view once. The title starts empty and invisible so the scroll listener can
     * reveal it later. Back, chat, call, promise, work-chat, share, intro-toggle and more-videos
     * taps are all routed to onClick.
     */
    private void findView() {
        smartRefresh = findViewById(R.id.smart_refresh);
        mConstraintTitleLayout = findViewById(R.id.constraint_title_layout);
        ImageView mImgBack = findViewById(R.id.img_back);
        mTextTitle = findViewById(R.id.text_title);
        mTextTitle.setText("");
        mTextTitle.setVisibility(View.INVISIBLE);
        mImgShare = findViewById(R.id.img_share);
        mImgAgentHead = findViewById(R.id.img_agent_head);
        mTextAgentName = findViewById(R.id.text_agent_name);
        mImgAgentVerified = findViewById(R.id.img_agent_verified);
        mImgAgentCertificate = findViewById(R.id.img_agent_certificate);
        mTextCompanyName = findViewById(R.id.text_company_name);
        mLLWechatLayout = findViewById(R.id.ll_wechat_layout);

        mRecyclerAgentLabel = findViewById(R.id.recycler_agent_label);
        mTextLookNumber = findViewById(R.id.text_look_number);
        mTextDealNumber = findViewById(R.id.text_deal_number);
        mTextYearNumber = findViewById(R.id.text_year_number);
        businessCircleVal = findViewById(R.id.text_business_circle_content);
        mTextPersonalIntro = findViewById(R.id.text_personal_introduction_content);
        mTextLookIntro = findViewById(R.id.text_look_introduction);

        mViewCommunityLine = findViewById(R.id.view_community_line);
        mTextCommunityTitle = findViewById(R.id.text_community_title);
        mRecyclerCommunity = findViewById(R.id.recycler_community);

        mConstraintVideoLayout = findViewById(R.id.constraint_video_layout);
        mRecyclerVideo = findViewById(R.id.recycler_video);
        LinearLayout llLookMoreVideoLayout = findViewById(R.id.ll_look_more_video_layout);

        promise = findViewById(R.id.promise);

        TextView on_line_click = findViewById(R.id.on_line_click);
        LinearLayout call_click = findViewById(R.id.call_click);
        agentInfoLayout = findViewById(R.id.agent_info_layout);

        mTextNoHouse = findViewById(R.id.on_text);
        mTabBottomLayout = findViewById(R.id.tab_bottom_layout);
        mViewHouseBottomLine = findViewById(R.id.view_house_bottom_line);

        mFrameLayout = findViewById(R.id.fragment);
        layoutBottom = findViewById(R.id.layout_bottom);

        mConstraintHouseLayout = findViewById(R.id.constraint_house_layout);
        mNestedScrollView = findViewById(R.id.nested_scroll_view);
        mConstraintHouseTopLayout = findViewById(R.id.constraint_house_top_layout);
        mViewTopTabBack= findViewById(R.id.view_top_tab_back);
        mTabTopHouseLayout = findViewById(R.id.tab_top_layout);

        on_line_click.setOnClickListener(this);
        call_click.setOnClickListener(this);
        promise.setOnClickListener(this);
        mLLWechatLayout.setOnClickListener(this);
        mImgShare.setOnClickListener(this);
        mImgBack.setOnClickListener(this);
        mTextLookIntro.setOnClickListener(this);
        llLookMoreVideoLayout.setOnClickListener(this);
    }

    private void initView() {
        // Each of the three lists is wired to a field-backed data list, so later
        // notifyDataSetChanged calls refresh it without building a new adapter.
        fragmentManager = getSupportFragmentManager();
        // 个人标签
        mRecyclerAgentLabel.setLayoutManager(new AutoLineFeedLayoutManager());
        mRecyclerAgentLabel.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelSize(R.dimen._4dp),true, 1));
        // The label adapter is given the labels list itself, so the response handler only has to
        // refill that list and notify.
        mRecyclerAgentLabel.setAdapter(new UsedDetailsTabelAdapter(this,labels,8));
        //小区专属经理数据
        mRecyclerCommunity.setLayoutManager(new LinearLayoutManager(mActivity,RecyclerView.HORIZONTAL,false));
        mRecyclerCommunity.addItemDecoration(new MyProfitDecoration(
                getResources().getDimensionPixelOffset(R.dimen._10dp),
                getResources().getDimensionPixelOffset(R.dimen._15dp),
                true, 18));
        communityAdapter = new AgentShopCommunityAdapter(mActivity, mCommunityList);
        mRecyclerCommunity.setAdapter(communityAdapter);
        //视频
        mRecyclerVideo.setLayoutManager(new GridLayoutManager(mActivity, 2));
        videoAdapter = new AgentShopVideoAdapter(mActivity, mVideoList, 0);
        mRecyclerVideo.setAdapter(videoAdapter);
        // Called last, so every adapter exists before the response handler notifies it.
        initData();
    }

    private void initListener() {
        // The certificate icon opens the image viewer with that single image as the only entry.
        mImgAgentCertificate.setOnClickListener(view->{
            if (TextUtils.isEmpty(agentCertificate)) {
                return;
            }
            ArrayList<String> imageList = new ArrayList<>();
            imageList.add(agentCertificate);
            openLookBigPic(0,imageList);
        });

        // Load-more is routed to the fragment of the visible kind. If that fragment is null, no
        // fragment is asked to load.
        smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            if (houseTypeTab == 1 && oneFragment != null) {
                oneFragment.loadMore();
            } else if (houseTypeTab == 2 && towFragment != null) {
                towFragment.loadMore();
            } else if (houseTypeTab == 3 && threeFragment != null) {
                threeFragment.loadMore();
            }
        });

        //监听 ScrollView 滚动
        mNestedScrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (view, i, i1, i2, i3) -> {
            //设置标题
            float density = getResources().getDisplayMetrics().density;
            // i1 is the new vertical scroll offset. The title appears once the page has scrolled
            // more than 44dp, which is 132px at density 3. Visibility is checked before each
            // change, so the text is only touched on the transitions and not on every scroll
            // event.
            if (i1 > (int) (44 * density)) {
                if (mTextTitle.getVisibility() != View.VISIBLE) {
                    mTextTitle.setText(nick_name + "的个人店铺");
                    mTextTitle.setVisibility(View.VISIBLE);
                }
            } else {
                if (mTextTitle.getVisibility() != View.INVISIBLE) {
                    mTextTitle.setText("");
                    mTextTitle.setVisibility(View.INVISIBLE);
                }
            }

            //监听房源列表布局是否露出顶部
            if (mConstraintHouseLayout.getVisibility() == View.VISIBLE) {
                // The house section's top edge is read in screen coordinates and compared with
                // 88dp, the bottom of the title area; at density 2.75 that is 242px. At or above
                // that point the sticky tab copy and its backing view are shown. Below it, or
                // whenever the house section is hidden, both are gone.
                int[] location = new int[2];
                mConstraintHouseLayout.getLocationOnScreen(location);
                //把title的高度转换为屏幕坐标系y的位置 mConstraintHouseTopLayout
                int setY = (int) (88 * density);
                if (location[1] <= setY) {
                    if (mConstraintHouseTopLayout.getVisibility() != View.VISIBLE) {
                        mConstraintHouseTopLayout.setVisibility(View.VISIBLE);
                        mViewTopTabBack.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (mConstraintHouseTopLayout.getVisibility() != View.GONE) {
                        mConstraintHouseTopLayout.setVisibility(View.GONE);
                        mViewTopTabBack.setVisibility(View.GONE);
                    }
                }
            } else {
                if (mConstraintHouseTopLayout.getVisibility() != View.GONE) {
                    mConstraintHouseTopLayout.setVisibility(View.GONE);
                    mViewTopTabBack.setVisibility(View.GONE);
                }
            }
        });

        //小区 点击监听
        communityAdapter.setMyOnClickListener((v, position) -> {
            // Opens the community detail page for the id of the tapped item.
            String id = mCommunityList.get(position).getId();
            Intent intent2 = new Intent(mActivity, DistricDetailsActivity.class);
            intent2.putExtra("id", id);
            LaunchUtil.launchPage2(mActivity, intent2);
        });

        //播放视频
        videoAdapter.setMyOnClickListener((view, position) -> openVideoExplain(position));

        // Registers the bottom-to-sticky sync listener now. The listeners that style the tabs and
        // switch fragments are only added by towTabData, once tabs exist.
        setupStickyTabSync();

    }

    /**
     * Hands the whole id list to the player with the tapped id moved to the front and the rest
     * kept in their original order: ids [a, b, c] with position 2 give [c, a, b]. Position 0, an
     * out-of-range position or an empty id leave the order as it was. The adapter position is used
     * as an index into mVideoIdList, which is filled from a different response array than the
     * adapter's list.
     */
    private void openVideoExplain(int position) {
        List<String> targetList = new ArrayList<>(mVideoIdList);
        //排序
        String firstEntity = null;
        if (position >= 0 && position < mVideoIdList.size()) {
            firstEntity = mVideoIdList.get(position);
        }
        if (!TextUtils.isEmpty(firstEntity)) {
            int index = targetList.indexOf(firstEntity);
            if (index > 0) {
                targetList.remove(index);
                targetList.add(0, firstEntity);
            }
        }
        //校验排序
        Logger.e("排序后的集合 = " + new Gson().toJson(targetList));
        Intent intent = new Intent(mActivity, VideoVodPlayActivity.class);
        // The list goes in as a Serializable extra; ArrayList implements Serializable, so the cast
        // holds.
        intent.putExtra("file_video_list", (Serializable) targetList);
        intent.putExtra("from_type", 2);
        LaunchUtil.launchPage(mActivity, intent);
    }

    //查看图片
    private void openLookBigPic(int position,ArrayList<String> imageList) {
        Intent intent = new Intent(mActivity, LookChartActivity.class);
        // The viewer takes a 1-based position, so index 0 is sent as 1.
        intent.putExtra("pos", position + 1);
        intent.putStringArrayListExtra("imageList", imageList);
        LaunchUtil.launchPage(mActivity, intent);
    }
    /**
     * 添加吸顶Tab同步监听器（解决选中状态独立的问题）
     */
    private void setupStickyTabSync() {
        // 监听底部Tab选中事件，同步到吸顶Tab
        mTabBottomLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // 防止死循环
                if (isSyncingTab) return;
                // The flag stays set while the sticky tab is being selected. The sticky listener
                // then still styles its own tab, but it sees the flag and does not select the
                // bottom tab back. The flag is cleared once select returns.
                isSyncingTab = true;

                int selectedPosition = tab.getPosition();
                // 同步吸顶Tab到相同位置
                TabLayout.Tab stickyTab = mTabTopHouseLayout.getTabAt(selectedPosition);
                if (stickyTab != null) {
                    stickyTab.select(); // 会触发吸顶Tab的onTabSelected，进而更新样式
                }

                isSyncingTab = false;
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // 底部Tab取消选中时已在其他监听中处理样式，无需额外同步
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // 底部Tab重复选中时无需处理
            }
        });
    }

    /**
     * Builds the house tabs and fragments from oneTab. It must only run when oneTab is non-empty,
     * because the first title is read at the end. The bottom listener styles the selected tab blue
     * and bold and switches the fragment by the tab's title; the unselected tab is restyled plain
     * grey.
     */
    private void towTabData() {
        mTabBottomLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView tv = customView.findViewById(R.id.item_tv);
                    TextPaint tp = tv.getPaint();
                    // FILL_AND_STROKE with a 1.2px stroke thickens the glyphs to look bold without
                    // changing the typeface; the unselected handler sets the style back to FILL.
                    tp.setStyle(Paint.Style.FILL_AND_STROKE);
                    tp.setStrokeWidth(1.2f);
                    tv.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.q3072F6));
                    tv.setBackgroundResource(R.drawable.blue_light_all_8);
                    //选中切换FRAGMENT
                    String tabName = tv.getText().toString();
                    // The fragment is chosen by the title text rather than the position, so the
                    // mapping holds for any order of oneTab.
                    showTowFragment(tabName);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView tv = customView.findViewById(R.id.item_tv);
                    TextPaint tp = tv.getPaint();
                    tp.setStyle(Paint.Style.FILL);
                    tv.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.m1A202A));
                    tv.setBackgroundResource(R.drawable.grey_new_8dp);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Adding the first tab to an empty TabLayout selects it, so the listener above already
        // runs during this loop, before this call has created its fragments.
        for (int i = 0; i < oneTab.size(); i++) {
            final TabLayout.Tab Mytab = mTabBottomLayout.newTab();
            final View customView = LayoutInflater.from(mActivity).inflate(R.layout.item_text_shop_new_layout, null);
            customView.<TextView>findViewById(R.id.item_tv).setText(oneTab.get(i));
            Mytab.setCustomView(customView);
            mTabBottomLayout.addTab(Mytab);
        }
        // The sticky copy styles itself the same way. Unless the flag was already set by the
        // bottom sync listener, it then selects the bottom tab at the same position, so the
        // fragment switch happens only in the bottom listener. The flag stops that bottom
        // selection from coming back into this listener.
        mTabTopHouseLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView tv = customView.findViewById(R.id.item_tv);
                    TextPaint tp = tv.getPaint();
                    tp.setStyle(Paint.Style.FILL_AND_STROKE);
                    tp.setStrokeWidth(1.2f);
                    tv.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.q3072F6));
                    tv.setBackgroundResource(R.drawable.blue_light_all_8);
                    // 防止死循环
                    if (isSyncingTab) return;
                    isSyncingTab = true;
                    int selectedPosition = tab.getPosition();
                    // 同步底部Tab到相同位置
                    TabLayout.Tab bottomTab = mTabBottomLayout.getTabAt(selectedPosition);
                    if (bottomTab != null) {
                        bottomTab.select(); // 会触发底部Tab的onTabSelected，进而更新样式和Fragment
                    }

                    isSyncingTab = false;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView tv = customView.findViewById(R.id.item_tv);
                    TextPaint tp = tv.getPaint();
                    tp.setStyle(Paint.Style.FILL);
                    tv.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.m1A202A));
                    tv.setBackgroundResource(R.drawable.grey_new_8dp);
                }

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        for (int i = 0; i < oneTab.size(); i++) {
            final TabLayout.Tab Mytab = mTabTopHouseLayout.newTab();
            final View customView = LayoutInflater.from(mActivity).inflate(R.layout.item_text_shop_new_layout, null);
            customView.<TextView>findViewById(R.id.item_tv).setText(oneTab.get(i));
            Mytab.setCustomView(customView);
            mTabTopHouseLayout.addTab(Mytab);
        }
        //添加全部Fragment，只显示第一个
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Any fragment already placed in the container is hidden, so only the set created below
        // can be visible.
        for (Fragment f : fragmentManager.getFragments()) {
            if (f.getId() == R.id.fragment) {
                fragmentTransaction.hide(f);
            }
        }
        for (int i = 0; i < oneTab.size(); i++) {
            String item = oneTab.get(i);
            AgentShopNewFragment tempFragment;
            // Titles map to fragments as follows: rent gives type 1 with rentJson in oneFragment,
            // second-hand gives type 2 with oldJson in towFragment, and anything else gives type 3
            // with newJson in threeFragment. With oneTab [二手房, 租房], only towFragment and
            // oneFragment are assigned here.
            if (item.equals("租房")) {
                tempFragment = AgentShopNewFragment.newInstance(1, rentJson, gent_id);
                oneFragment = tempFragment;
            } else if (item.equals("二手房")) {
                tempFragment = AgentShopNewFragment.newInstance(2, oldJson, gent_id);
                towFragment = tempFragment;
            } else {
                tempFragment = AgentShopNewFragment.newInstance(3, newJson, gent_id);
                threeFragment = tempFragment;
            }
            //声明fragment
            fragmentTransaction.add(R.id.fragment, tempFragment);
            //隐藏第二个往后
            if (i != 0) fragmentTransaction.hide(tempFragment);
        }
        // commitAllowingStateLoss lets the transaction go through even if the response arrives
        // after the activity state was saved; a plain commit would throw in that case.
        fragmentTransaction.commitAllowingStateLoss();
        //第一个样式初始化
        String firstItem = oneTab.get(0);
        // Only index 0 was left unhidden, so the first tab's kind is the one on screen.
        // houseTypeTab is set directly from its title so that load-more targets it; for example,
        // oneTab [二手房, 租房] gives 2.
        if (firstItem.equals("租房")) {
            houseTypeTab = 1;
        } else if (firstItem.equals("二手房")) {
            houseTypeTab = 2;
        } else {
            houseTypeTab = 3;
        }
        mTabBottomLayout.getTabAt(0).select();
        if(mTabTopHouseLayout.getTabAt(0) != null){
            mTabTopHouseLayout.getTabAt(0).select();
        }
        
    }

    /**
     * Asks for CALL_PHONE after a reason dialog. When the user has to be sent to settings, the
     * number is dialled through Q.phoneDial instead. After the request, a grant dials and any
     * other denial opens the dial pad.
     */
    private void setPermission(){
        // A one-element array lets the lambdas write this flag. It records that the settings
        // branch has already dialled, so the request callback does not dial a second time.
        final boolean[] dialed = {false};
        //权限
        ArrayList<String> callPermission = new ArrayList<>();
        callPermission.add(Manifest.permission.CALL_PHONE);
        PermissionX.init(this)
                .permissions(callPermission)
                .explainReasonBeforeRequest()
                .onExplainRequestReason((scope, deniedList, beforeRequest) -> {
                    // The reason dialog is shown only before the system request, not after a
                    // denial.
                    if (beforeRequest) {
                        scope.showRequestReasonDialog(new CustomDialog(mActivity,deniedList,
                                "拨打电话权限使用说明",
                                "我们访问您的拨打电话权限是便于您直接将号码拨打出去，省略跳转拨号面板的步骤。\n\n" +
                                        "点击“同意”开始申请权限。\n" +
                                        "点击“不同意”不申请任何权限并打开拨号面板",
                                "同意",
                                "不同意"));
                    }
                })
                .onForwardToSettings((scope, deniedList) -> {
                    dialed[0] = true;
                    Q.phoneDial(mActivity,userTel);
                })
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        Q.phoneDial(mActivity,userTel);
                    } else if (!dialed[0]) {
                        Q.phoneDial(mActivity,userTel);
                    }
                });
    }


    //显示Fragment
    public void showTowFragment(String title){
        // Hides each of the three fragments that exists, then shows the one whose title matches
        // and records its kind in houseTypeTab. A title with no matching non-null fragment leaves
        // every fragment hidden and houseTypeTab unchanged. Callers must pass exactly 租房, 二手房 or
        // 新房.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if(oneFragment != null){
            fragmentTransaction.hide(oneFragment);
        }
        if (towFragment != null){
            fragmentTransaction.hide(towFragment);
        }
        if (threeFragment != null){
            fragmentTransaction.hide(threeFragment);
        }
        if (title.equals("租房") && oneFragment != null){
            houseTypeTab = 1;
            fragmentTransaction.show(oneFragment);
        }else if (title.equals("二手房") && towFragment != null){
            houseTypeTab = 2;
            fragmentTransaction.show(towFragment);
        }else if (title.equals("新房") && threeFragment != null){
            houseTypeTab = 3;
            fragmentTransaction.show(threeFragment);
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Fetches the agent's home data and fills the page from it in one callback. isErrcode returns
     * the parsed payload, and anything other than a JSONObject skips every view update, including
     * revealing the scroll view and the bottom bar at the end.
     */
    private void initData() {
        Request<JSONObject> request3 = NoHttp.createJsonObjectRequest("https://api.estate.example//api/agent/home", RequestMethod.GET);
        TreeMap<String, String> agentMap = new TreeMap<>();
        agentMap.put("agent_id",gent_id);
        HttpServer.getInstance().add(this,request3, agentMap, (what, response) -> {
            Object o = isErrcode("经纪人店铺",what,response.get());
            if (o instanceof JSONObject){
                JSONObject jsonObject = (JSONObject) o;
                //企微
                qywx_userid = mJSONString(jsonObject,"qywx_userid");
                int qywx_enabled = mJSONInt(jsonObject, "qywx_enabled");
                int qywx_status = mJSONInt(jsonObject, "qywx_status");
                //头像
                agent_logo = mJSONString(jsonObject,"user_logo");
                // An empty logo url falls back to the default head icon; otherwise the image is
                // loaded cropped to a circle.
                if(TextUtils.isEmpty(agent_logo)){
                    mImgAgentHead.setImageResource(R.mipmap.icon_mrtxx);
                }else {
                    Q.loadCirclePic(baseActivity, agent_logo, mImgAgentHead);
                }
                //关联IMid
                im_id = mJSONString(jsonObject,"im_id");
                //电话
                userTel = mJSONString(jsonObject, "user_tel");
                //用户名
                nick_name = mJSONString(jsonObject, "nick_name");
                mTextAgentName.setText(nick_name);
                // The title text is set here but stays invisible until the scroll listener shows
                // it.
                mTextTitle.setText(nick_name+"的个人店铺");
                //是否实名认证
                int auth_status = mJSONInt(jsonObject, "auth_status");
                // Only auth_status 1 shows the verified badge; any other value, including a
                // missing field read as an int, hides it.
                if (auth_status == 1){
                    mImgAgentVerified.setVisibility(View.VISIBLE);
                }else {
                    mImgAgentVerified.setVisibility(View.GONE);
                }
                //评级认证
                agentCertificate = mJSONString(jsonObject, "certificate");
                if(TextUtils.isEmpty(agentCertificate)){
                    mImgAgentCertificate.setVisibility(View.GONE);
                }else {
                    mImgAgentCertificate.setVisibility(View.VISIBLE);
                }
                //门店
                String store_name = mJSONString(jsonObject, "store_name");
                //公司
                companyName = mJSONString(jsonObject, "company_name");
                //设置公司、门店
                StringBuilder stringBuilder = new StringBuilder();
                // Company and store are joined with a dash that appears only when both are
                // present: A and B give A-B, an empty company with B gives B, and A with an empty
                // store gives A.
                stringBuilder.append(companyName);
                if (!TextUtils.isEmpty(store_name)){
                    if (!TextUtils.isEmpty(stringBuilder.toString())){
                        stringBuilder.append("-");
                    }
                    stringBuilder.append(store_name);
                }
                mTextCompanyName.setText(stringBuilder.toString());
                //微信聊天（仅限：企业可用、开启企微、有企微用户ID）
                if(qywx_enabled == 1 && qywx_status == 1 && !TextUtils.isEmpty(qywx_userid)){
                    mLLWechatLayout.setVisibility(View.VISIBLE);
                }else {
                    mLLWechatLayout.setVisibility(View.GONE);
                }
                //经纪人标签
                labels.clear();
                JSONArray jsonArrayLabel = mJSONArray(jsonObject, "agent_labels");
                if (jsonArrayLabel != null && jsonArrayLabel.length() > 0){
                    for (int i = 0; i < jsonArrayLabel.length(); i++) {
                        labels.add(jsonArrayLabel.getString(i));
                    }
                }
                if (mRecyclerAgentLabel.getAdapter() != null){
                    mRecyclerAgentLabel.getAdapter().notifyDataSetChanged();
                }
                //带看量
                mTextLookNumber.setText(String.valueOf(mJSONInt(jsonObject, "look_num")));
                //成交量
                mTextDealNumber.setText(String.valueOf(mJSONInt(jsonObject, "sign_num")));
                //从业年限
                mTextYearNumber.setText(String.valueOf(mJSONInt(jsonObject, "service_year")));
                //专业服务区域
                JSONObject majorAreaObj = mJSONObject(jsonObject, "major_area");
                // Area titles are joined with 、, so titles X and Y give X、Y. An empty list shows
                // 暂无. A missing major_area object leaves the text as laid out.
                if (majorAreaObj != null) {
                    JSONArray majorAreaJSONArray = mJSONArray(majorAreaObj, "list");
                    if (majorAreaJSONArray != null && majorAreaJSONArray.length() > 0) {
                        StringBuilder areaStringBuilder = new StringBuilder();
                        for (int i = 0; i < majorAreaJSONArray.length(); i++) {
                            if (!TextUtils.isEmpty(areaStringBuilder.toString())) {
                                areaStringBuilder.append("、");
                            }
                            areaStringBuilder.append(mJSONString(majorAreaJSONArray.getJSONObject(i), "title"));
                        }
                        businessCircleVal.setText(areaStringBuilder.toString());
                    }else {
                        businessCircleVal.setText("暂无");
                    }
                }
                //个人介绍
                intro = mJSONString(jsonObject,"intro");
                // Without an intro, the expand toggle is hidden. With one, the line-count check is
                // deferred until the text has been laid out.
                if(TextUtils.isEmpty(intro)){
                    mTextPersonalIntro.setText("暂无");
                    // 如果没有介绍，也隐藏展开更多
                    mTextLookIntro.setVisibility(View.GONE);
                }else {
                    mTextPersonalIntro.setText(intro);
                    // 设置展开/收起功能
                    setupIntroExpandCollapse();
                }
                mTextPersonalIntro.setVisibility(View.VISIBLE);

                //主营小区
                JSONObject major_communityObj = mJSONObject(jsonObject, "major_community");
                // Each community item is parsed with Gson into the list the adapter holds. The
                // section, its title and its divider are shown only when this response's list has
                // entries.
                if (major_communityObj != null) {
                    JSONArray major_communityJSONArray = mJSONArray(major_communityObj, "list");
                    if (major_communityJSONArray != null && major_communityJSONArray.length() > 0) {
                        for (int i = 0; i < major_communityJSONArray.length(); i++) {
                            JSONObject item = major_communityJSONArray.getJSONObject(i);
                            RecommendSaleBean data = gson.fromJson(item.toString(), RecommendSaleBean.class);
                            mCommunityList.add(data);
                        }
                        //更新布局
                        communityAdapter.notifyDataSetChanged();
                        mViewCommunityLine.setVisibility(View.VISIBLE);
                        mTextCommunityTitle.setVisibility(View.VISIBLE);
                        mRecyclerCommunity.setVisibility(View.VISIBLE);
                    }else {
                        mViewCommunityLine.setVisibility(View.GONE);
                        mTextCommunityTitle.setVisibility(View.GONE);
                        mRecyclerCommunity.setVisibility(View.GONE);
                    }
                }else {
                    mViewCommunityLine.setVisibility(View.GONE);
                    mTextCommunityTitle.setVisibility(View.GONE);
                    mRecyclerCommunity.setVisibility(View.GONE);
                }

                //服务视频
                mVideoIdList.clear();
                mVideoList.clear();
                JSONObject mediaListObj = mJSONObject(jsonObject, "video_list");
                if (mediaListObj != null) {
                    JSONArray videoIdListJSONArray = mJSONArray(mediaListObj, "video_id_list");
                    if (videoIdListJSONArray != null && videoIdListJSONArray.length() > 0) {
                        for (int i = 0; i < videoIdListJSONArray.length(); i++) {
                            String item = videoIdListJSONArray.optString(i);
                            mVideoIdList.add(item);
                        }
                    }
                    Logger.e("拿到的视频id = " + mVideoIdList.toString());
                    JSONArray mediaJSONArray = mJSONArray(mediaListObj, "list");
                    if (mediaJSONArray != null && mediaJSONArray.length() > 0) {
                        for (int i = 0; i < mediaJSONArray.length(); i++) {
                            JSONObject item = mediaJSONArray.getJSONObject(i);
                            VideoVodEntity data = gson.fromJson(item.toString(), VideoVodEntity.class);
                            mVideoList.add(data);
                        }
                        //更新布局
                        videoAdapter.notifyDataSetChanged();
                        // The video section is visible only when list has entries; with no
                        // video_list object, its visibility is left as it was.
                        mConstraintVideoLayout.setVisibility(View.VISIBLE);
                    }else {
                        mConstraintVideoLayout.setVisibility(View.GONE);
                    }
                    videoAdapter.notifyDataSetChanged();
                }

                //是否签署承诺书，1表示已签署
                if(mJSONInt(jsonObject, "has_commitment") == 1){
                    promise.setVisibility(View.VISIBLE);
                }else {
                    promise.setVisibility(View.GONE);
                }
                //房源
                //TAB
                oneTab.clear();
                JSONObject object = mJSONObject(jsonObject, "house_list");
                if (object != null) {
                    JSONArray ja = mJSONArray(object, "list");
                    if (ja != null && ja.length() > 0) {
                        oldJson = ja.toString();
                        oneTab.add("二手房");
                    }
                }
                object = mJSONObject(jsonObject, "loupanList");
                if (object != null) {
                    JSONArray ja = mJSONArray(object, "list");
                    if (ja != null && ja.length() > 0) {
                        newJson = ja.toString();
                        oneTab.add("新房");
                    }
                }
                object = mJSONObject(jsonObject, "rentList");
                if (object != null) {
                    JSONArray ja = mJSONArray(object, "list");
                    if (ja != null && ja.length() > 0) {
                        rentJson = ja.toString();
                        oneTab.add("租房");
                    }
                }
                // With no house list at all, the empty text replaces the whole house area and
                // load-more is turned off. Otherwise towTabData builds the tabs; it relies on
                // oneTab having at least one entry here.
                if (oneTab.size() > 0) {
                    mTextNoHouse.setVisibility(View.GONE);
                    mConstraintHouseLayout.setVisibility(View.VISIBLE);
                    mTabBottomLayout.setVisibility(View.VISIBLE);
                    mViewHouseBottomLine.setVisibility(View.VISIBLE);
                    mFrameLayout.setVisibility(View.VISIBLE);
                    smartRefresh.setEnableLoadMore(true);
                    //加载数据
                    towTabData();
                } else {
                    mTextNoHouse.setVisibility(View.VISIBLE);
                    mConstraintHouseLayout.setVisibility(View.GONE);
                    mTabBottomLayout.setVisibility(View.GONE);
                    mViewHouseBottomLine.setVisibility(View.GONE);
                    mFrameLayout.setVisibility(View.GONE);
                    smartRefresh.setEnableLoadMore(false);
                }

                //分享
                object = mJSONObject(jsonObject, "share_info");
                // A missing share_info object leaves the share button's visibility as laid out.
                if (object != null){
                    shareImage = mJSONString(object,"image");
                    shareTitle = mJSONString(object,"title");
                    shareContent = mJSONString(object,"content");
                    shareWxApp = mJSONString(object,"wx_url");
                    shareH5 = mJSONString(object,"route_h5");
                    //初始化
                    if (!TextUtils.isEmpty(shareWxApp) && !TextUtils.isEmpty(shareH5)){
                        mImgShare.setVisibility(View.VISIBLE);
                    }else {
                        mImgShare.setVisibility(View.GONE);
                    }
                }

                //展示数据
                mNestedScrollView.setVisibility(View.VISIBLE);
                layoutBottom.setVisibility(View.VISIBLE);
            }
        },618, true, true, null, null);

    }

    /**
     * Waits for the next pre-draw, when the intro has been laid out and getLineCount is
     * meaningful, and removes the listener at once so it runs a single time. Text longer than 3
     * lines is collapsed to 3 with an end ellipsis and the expand toggle is shown; 3 lines or
     * fewer hides the toggle.
     */
    private void setupIntroExpandCollapse() {
        // 监听TextView的布局完成事件
        mTextPersonalIntro.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // 移除监听，避免重复调用
                mTextPersonalIntro.getViewTreeObserver().removeOnPreDrawListener(this);

                // 检查文本行数是否超过3行
                if (mTextPersonalIntro.getLineCount() > 3) {
                    // 设置最大行数并隐藏多余内容
                    mTextPersonalIntro.setMaxLines(3);
                    mTextPersonalIntro.setEllipsize(android.text.TextUtils.TruncateAt.END);

                    // 显示"展开更多"按钮
                    mTextLookIntro.setVisibility(View.VISIBLE);
                    mTextLookIntro.setText("展开更多");
                    // 设置向下箭头图标
                    mTextLookIntro.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_pull_down_grey, 0);
                } else {
                    // 文本行数小于等于3，隐藏"展开更多"按钮
                    mTextLookIntro.setVisibility(View.GONE);
                }

                // Returning true lets this frame draw with the new line limit.
                return true;
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Dispatches the clicks registered in findView by view id; the certificate icon and the
        // adapters have their own listeners.
        switch (view.getId()){
            case R.id.img_back:
                finish();
                break;
            case R.id.ll_wechat_layout:
                // Work-chat needs a login token; without one, the login page is opened with
                // logResult set to 1.
                if (!TextUtils.isEmpty(HttpServer.getInstance().toKen)){
                    getCompanyWeChatLink();
                }else {
                    Intent intent = getLoginIntent();
                    intent.putExtra("logResult","1");
                    LaunchUtil.launchPage(mActivity,intent);
                }
                break;
            case R.id.img_share:
                // The share panel is built lazily, from the share fields as they are at the first
                // tap.
                if(wxView ==null){
                    wxView =  wxShareProgram(shareTitle,shareImage,shareContent,shareH5,shareWxApp, 1);
                }
                if(wxView!=null){
                    publicWindowBottom(wxView);
                    //显示
                    publicShowBottom();
                }
                break;
            case R.id.ll_look_more_video_layout:
                openAllVideoPage();
                break;
            case R.id.on_line_click:
                // Opened from a chat, the page just closes to return to it. Otherwise the first
                // recommended listing of the selected tab's fragment is sent as a card, and
                // nothing happens when there are no tabs.
                if (from_chat){
                    finish();
                }else {
                    if (oneTab.size() <= 0){
                        return;
                    }
                    // recommend_type starts as 2. It becomes 1 only for a rent tab whose fragment
                    // has a recommendation, and 3 only for a new-house tab with one. An empty or
                    // missing list keeps 2 together with the freshly created RecommendSaleBean.
                    String recommend_type = "2";
                    RecommendSaleBean recommendSaleBean = new RecommendSaleBean();
                    int selectedTabPosition = mTabBottomLayout.getSelectedTabPosition();
                    if (oneTab.size() > selectedTabPosition){
                        if (TextUtils.equals(oneTab.get(selectedTabPosition),"租房")){
                            if (oneFragment == null){
                                recommend_type = "2";
                            }
                            else {
                                if (oneFragment.recommendNewtBeanList.size() > 0){
                                    recommend_type = "1";
                                    recommendSaleBean = oneFragment.recommendNewtBeanList.get(0);
                                }else {
                                    recommend_type = "2";
                                }
                            }
                        } else if (TextUtils.equals(oneTab.get(selectedTabPosition),"二手房")){
                            if (towFragment == null){
                                recommend_type = "2";
                            }
                            else {
                                if (towFragment.recommendNewtBeanList.size() > 0){
                                    recommend_type = "2";
                                    recommendSaleBean = towFragment.recommendNewtBeanList.get(0);
                                }else {
                                    recommend_type = "2";
                                }
                            }
                        } else {
                            if (threeFragment == null){
                                recommend_type = "2";
                            }
                            else {
                                if (threeFragment.recommendNewtBeanList.size() > 0){
                                    recommend_type = "3";
                                    recommendSaleBean = threeFragment.recommendNewtBeanList.get(0);
                                }else {
                                    recommend_type = "2";
                                }
                            }
                        }
                    }else {
                        return;
                    }
                    sendMessageCloud(recommend_type,recommendSaleBean);
                }
                break;
            case R.id.promise:
                Intent intent = new Intent(this, PromiseActivity.class);
                intent.putExtra("agent_id",gent_id);
                intent.putExtra("company_name",companyName);
                LaunchUtil.launchPage(this, intent);
                break;
            // The toggle reads the state from maxLines. A value of 3 means collapsed, so the text
            // expands to unlimited lines with no ellipsis; any other value collapses it back to 3
            // lines with an end ellipsis.
            case R.id.text_look_introduction:
                //展开/收起个人介绍
                if (mTextPersonalIntro.getMaxLines() == 3) {
                    // 展开
                    mTextPersonalIntro.setMaxLines(Integer.MAX_VALUE);
                    mTextPersonalIntro.setEllipsize(null);
                    mTextLookIntro.setText("收起");
                    // 设置向上箭头图标
                    mTextLookIntro.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_pull_up_grey, 0);
                } else {
                    // 收起
                    mTextPersonalIntro.setMaxLines(3);
                    mTextPersonalIntro.setEllipsize(android.text.TextUtils.TruncateAt.END);
                    mTextLookIntro.setText("展开更多");
                    // 设置向下箭头图标
                    mTextLookIntro.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_pull_down_grey, 0);
                }
                break;
            case R.id.call_click:
                // Without a phone number, the call button does nothing.
                if(!TextUtils.isEmpty(userTel)){
                    setPermission();
                }
                break;
            default:
                break;
        }
    }

    private void openAllVideoPage() {
        // The all-videos page gets the agent id and display name; it is opened whether or not this
        // page showed any videos.
        Intent intent = new Intent(mActivity, AgentAllVideoActivity.class);
        intent.putExtra("agent_id", gent_id);
        intent.putExtra("agent_name", nick_name);
        LaunchUtil.launchPage(mActivity, intent);
    }

    /**
     * 获取经纪人企业微信链接
     */
    private void getCompanyWeChatLink() {
        // The work-chat user id goes in the mobile parameter and the agent id in user_id. An empty
        // link_url in the reply gives a toast instead of opening anything.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.estate.example//api/agent/acquisitionLink",
                RequestMethod.GET);
        TreeMap<String, String> params = new TreeMap<>();
        params.put("mobile", qywx_userid);
        params.put("user_id", gent_id);
        HttpServer.getInstance().add(this, request, params, (what, response) -> {
            Object o = isErrcode("获取企业微信", what, response.get());
            if (o instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject) o;
                String link_url = mJSONString(jsonObject, "link_url");
                if (!TextUtils.isEmpty(link_url)) {
                    openEnterpriseWeChatLink(link_url);
                } else {
                    t("企业微信账号信息不可用");
                }
            }
        }, 618, true, true, null, null);
    }

    /**
     * Any exception from starting the view intent, such as no installed app being able to handle
     * the url, is caught and reported with a toast.
     */
    private void openEnterpriseWeChatLink(String linkUrl) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl));
            startActivity(intent);
        } catch (Exception e) {
            t("无法打开链接，请检查网络连接");
            e.printStackTrace();
        }
    }

    /**
     * @param recommend_type 1.推荐租房  2.推荐二手房 3.推荐新房
     */
    private void sendMessageCloud(String recommend_type,RecommendSaleBean beanItem) {
        // Sending a card needs a login token; without one, the login page opens and nothing is
        // sent.
        if (TextUtils.isEmpty(HttpServer.getInstance().toKen)) {
            Intent intent = getLoginIntent();
            intent.putExtra("logResult", "1");
            LaunchUtil.launchPage(mActivity, intent);
        } else {
            // Type 1 builds a rent card: the unit-price fields are empty and rent_way comes from
            // the bean's type.
            if (TextUtils.equals(recommend_type,"1")){
                //租房
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("house_id", beanItem.getId());
                    jsonObject.put("house_type", "1");//1租房
                    jsonObject.put("title", beanItem.getCommunity_name());
                    jsonObject.put("room", beanItem.getRoom());
                    jsonObject.put("oriented", beanItem.getOriented());
                    jsonObject.put("district", beanItem.getDistrict());
                    jsonObject.put("acreage", beanItem.getAcreage());
                    jsonObject.put("decoration", beanItem.getDecoration());
                    jsonObject.put("price", beanItem.getPrice());
                    jsonObject.put("price_unit", beanItem.getPrice_unit());
                    jsonObject.put("unit_price", "");
                    jsonObject.put("unit_price_unit", "");
                    jsonObject.put("house_img", beanItem.getImage_cover());
                    jsonObject.put("rent_way", beanItem.getType());
                } catch (JSONException e) {
                    // A JSONException from put is rethrown unchecked instead of being swallowed.
                    throw new RuntimeException(e);
                }
                // The card is sent as JSON text to the agent's chat id im_id.
                RongCloudSendMessageUtil.sendHouseCardMessage(mActivity, im_id, jsonObject.toString(), true);
            }else if (TextUtils.equals(recommend_type,"2")){
                //二手房
                JSONObject jsonObject = new JSONObject();
                try {
                    // Type 2 builds a second-hand card with the unit price and its unit filled in
                    // and rent_way empty.
                    jsonObject.put("house_id", beanItem.getId());
                    jsonObject.put("house_type", "2");//2二手房
                    jsonObject.put("title", beanItem.getCommunity_name());
                    jsonObject.put("room", beanItem.getRoom());
                    jsonObject.put("oriented", beanItem.getOriented());
                    jsonObject.put("district", beanItem.getDistrict());
                    jsonObject.put("acreage", beanItem.getAcreage());
                    jsonObject.put("decoration", beanItem.getDecoration());
                    jsonObject.put("price", beanItem.getPrice());
                    jsonObject.put("price_unit", beanItem.getPrice_unit());
                    jsonObject.put("unit_price", beanItem.getUnit_price());
                    jsonObject.put("unit_price_unit", beanItem.getUnit_price_unit());
                    jsonObject.put("house_img", beanItem.getImage_cover());
                    jsonObject.put("rent_way", "");
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                RongCloudSendMessageUtil.sendHouseCardMessage(mActivity, im_id, jsonObject.toString(), true);
            }else {
                //新房
                JSONObject jsonObject = new JSONObject();
                try {
                    // Any type other than 1 or 2 builds a new-house card. The title comes from the
                    // project title and the room from the bedroom count, and the card adds
                    // property-type and status fields.
                    jsonObject.put("house_id", beanItem.getId());
                    jsonObject.put("house_type", "3");
                    jsonObject.put("title", beanItem.getTitle());//楼盘名称
                    jsonObject.put("room", beanItem.getBedroom_num());
                    jsonObject.put("oriented", "");
                    String district = beanItem.getDistrict();//行政区域
                    String commercial = beanItem.getCommercial();//商圈
                    // District and business area are joined with a dash when both exist, so X and
                    // Y give X-Y. No district gives an empty value even when a business area
                    // exists.
                    if (TextUtils.isEmpty(district)){
                        jsonObject.put("district", "");
                    }else {
                        if (TextUtils.isEmpty(commercial)){
                            jsonObject.put("district", district);
                        }else {
                            jsonObject.put("district", district+"-"+commercial);
                        }
                    }
                    // A missing area unit defaults to ㎡, so acreage 89 with an empty unit gives
                    // 89㎡.
                    String acreage_unit = beanItem.getAcreage_unit();
                    jsonObject.put("acreage",
                            beanItem.getAcreage() + (TextUtils.isEmpty(acreage_unit) ? "㎡" : acreage_unit));
                    jsonObject.put("decoration", "");
                    jsonObject.put("price", beanItem.getPrice());//价格
                    jsonObject.put("price_unit", beanItem.getPrice_unit());
                    jsonObject.put("unit_price", "");
                    jsonObject.put("unit_price_unit", "");
                    jsonObject.put("house_img", beanItem.getImage_cover());//图片
                    jsonObject.put("rent_way", "");
                    jsonObject.put("property_type_title", beanItem.getProperty_type());//物业类型
                    jsonObject.put("status_title", beanItem.getStatus());//状态
                    jsonObject.put("status", beanItem.getStatus_id());//状态
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                RongCloudSendMessageUtil.sendHouseCardMessage(mActivity, im_id, jsonObject.toString(), true);
            }
        }
    }
    
}
