/*
 * Builds the "all" tab of a home search result, with four blocks: a community card with an
 * optional agent, a short list of second-hand listings, a short list of new-build projects, and
 * hot-community and preferred-house lists. onCreateView wires the views and then starts four
 * requests. Their filters come from search fields on the host HomeSearchResultActivity and from
 * the selections in the old-house and new-house filter views. The first responses of the
 * community, second-hand and new-build requests each report once to a shared counter, and the
 * third report decides whether the "no result" layout shows. Later filter changes refetch one
 * section only, and a scroll listener swaps in a sticky filter bar for whichever listing section
 * is on screen.
 */
package com.weltatec.zf.activity.homeSearch;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.permissionx.guolindev.PermissionX;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.district.DistrictActivity;
import com.weltatec.zf.activity.district.DistricDetailsActivity;
import com.weltatec.zf.activity.newHouse.NewDetailsActivity;
import com.weltatec.zf.activity.newHouse.HouseNewActivity;
import com.weltatec.zf.activity.publicActivity.HouseTypeActivity;
import com.weltatec.zf.activity.publicActivity.LookChartActivity;
import com.weltatec.zf.activity.shop.AgentShopNewActivity;
import com.weltatec.zf.activity.usedHouse.HouseOldActivity;
import com.weltatec.zf.activity.usedHouse.UsedDetailsActivity;
import com.weltatec.zf.adapter.main.DistrictNewSearch2Adapter;
import com.weltatec.zf.adapter.main.HomeSearchLouPanAdapter;
import com.weltatec.zf.adapter.main.RecommendInfoListAdapter;
import com.weltatec.zf.adapter.main.SeachHouseResultAdapter;
import com.weltatec.zf.bean.KeyValueBean;
import com.weltatec.zf.bean.RankSortEntity;
import com.weltatec.zf.bean.main.AgentBean;
import com.weltatec.zf.bean.main.LayoutListBean;
import com.weltatec.zf.bean.main.MatchesPositionChild;
import com.weltatec.zf.bean.main.RecommendSaleBean;
import com.weltatec.zf.cloud.RongCloudSendMessageUtil;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.MatchPosUtils;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.utils.SoftKeyUtils;
import com.weltatec.zf.utils.SpanUtil;
import com.weltatec.zf.view.CustomDialog;
import com.weltatec.zf.view.NewHouseFilterView;
import com.weltatec.zf.view.OldHouseFilterView;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页搜索结果页面-全部
 */
public class SearchResultAllFragment extends Fragment {
    private final int curFoldType = 1;
    /**
     * Picture mode for second-hand rows. It starts at 1, either switch flips it between 1 and 2,
     * and the new value is pushed to oldHouseAdapter each time.
     */
    private int showPicType=1;
    /**
     * Set only in onAttach when the host is a HomeSearchResultActivity. View setup, requests and
     * click handlers all read search fields (searchTitle, searchType, searchId, paramListInfo,
     * paramList) and helpers from it, so the fragment relies on that host.
     */
    private HomeSearchResultActivity mActivity;
    /**
     * Outer scroller holding every section. Its scrollY decides which sticky filter bar shows, and
     * the filter tab clicks scroll it.
     */
    private NestedScrollView nestedScrollView;
    /**
     * Arrow for a filter tab title that still shows its default label.
     */
    private Drawable drawable_down;
    /**
     * Arrow for a tab with a chosen value. Despite the name, it is loaded from the blue down icon
     * in initView.
     */
    private Drawable drawable_down_black;

    /**
     * Sticky second-hand bar holding the top tag row, the top picture switch and the old-house
     * filter view. The scroll listener shows it only while the second-hand section is scrolled
     * into place.
     */
    private RelativeLayout mRLOldHouseFilterLayout;
    private RecyclerView mRecyclerHouseLabTop;
    private LinearLayout mLLSwitchTopLayout;
    private TextView mTextSwitchTop;
    /**
     * Supplies the second-hand filter fragments for getOldHouseList and the quick feature tags,
     * and reports confirmed choices back through its confirm listener.
     */
    private OldHouseFilterView oldHouseFilterView;
    /**
     * Supplies the new-build filter fragments for getLouPanList. The scroll listener toggles its
     * visibility as the sticky new-build bar.
     */
    private NewHouseFilterView newHouseFilterView;
    /**
     * Community block: a highlighted community card with its agent row, a divider and a list of
     * matching communities.
     */
    private LinearLayout mLLCommunityLayout;
    private RelativeLayout mRLCommunityInfoLayout;
    private ImageView mImgCommunityPic;
    private TextView mTextCommunityTitle;
    private TextView mTextCommunityDes;
    private TextView mTextCommunityPrice;
    private TextView mTextCommunityPriceUnit;
    private TextView mTextCommunityNoPrice;
    private LinearLayout mLLAgentInfoLayout;
    private ImageView mImgAgentHead;
    private TextView mTextAgentName;
    private LinearLayout mLLAgentCompanyLayout;
    private TextView mTextAgentCompany;
    private ImageView mImgAgentCompanyZJ;
    private TextView mTextChatOnline;
    private ImageView mImgCallPhone;
    private View mViewCommunityLine;
    private RecyclerView mRecyclerCommunity;
    private LinearLayout mLLLookAllCommunityLayout;
    private TextView mTextLookAllCommunityLayout;
    private DistrictNewSearch2Adapter communityAdapter;
    /**
     * Parsed from community_info by setCommunityAndAgentInfo. It stays null until a response
     * carries that object, and the card click, chat, call and house-card code read it.
     */
    private RecommendSaleBean communityBean = null;
    /**
     * Parsed from community_info.agent_show. The agent row, certificate, chat and call handlers
     * each check it for null before using it.
     */
    private AgentBean agentBean = null;
    /**
     * Rows shown by communityAdapter, which is built on this same list. The request callback
     * therefore clears and refills it in place and then notifies, instead of replacing it.
     */
    private List<RecommendSaleBean> communityList = new ArrayList<>();

    /**
     * Second-hand block: the inline filter tabs, the tag row and switch, the list, a no-data view
     * for filtered reloads and a "view all" link.
     */
    private LinearLayout mLLOldHouseLayout;
    private LinearLayout mLLOldHouseFilterLayout;
    private RelativeLayout mRLAreaOldTitleLayout;
    private TextView mTextAreaOldTitle;
    private RelativeLayout mRLRentalOldTitleLayout;
    private TextView mTextRentalOldTitle;
    private RelativeLayout mRLTypeOldTitleLayout;
    private TextView mTextTypeOldTitle;
    private RelativeLayout mRLMoreOldTitleLayout;
    private TextView mTextMoreOldTitle;
    private RelativeLayout mRLSortOldTitleLayout;
    private TextView mTextSortOldTitle;
    private RecyclerView mRecyclerHouseLab;
    private LinearLayout mLLSwitchLayout;
    private TextView mTextSwitch;
    private RecyclerView mRecyclerOldHouse;
    private LinearLayout mLLOldHouseNoDataLayout;
    private LinearLayout mLLLookAllOldHouseLayout;
    private TextView mTextLookAllOldHouse;
    /**
     * Second-hand rows shared with oldHouseAdapter. Each getOldHouseList response refills it in
     * place.
     */
    private List<RecommendSaleBean> oldHouseList = new ArrayList<>();
    private SeachHouseResultAdapter oldHouseAdapter;
    /**
     * Two tag rows showing the same feature list: fastAdapter sits inside the section and
     * fastTopAdapter in the sticky bar. A tap in either one refreshes both so they stay in step.
     */
    private FastAdapter fastAdapter;
    private FastAdapter fastTopAdapter;
    /**
     * Quick feature tags taken from oldHouseFilterView.getFastFeaList(0). Each KeyValueBean
     * carries the select flag that the tag rows flip and setFilterMoreFeature reads.
     */
    private List<KeyValueBean> mFastFeatureList = new ArrayList<>();

    /**
     * New-build block, laid out like the second-hand block but without a tag row or picture
     * switch.
     */
    private LinearLayout mLLNewHouseLayout;
    private LinearLayout mLLNewHouseFilterLayout;
    private RelativeLayout mRLAreaNewTitleLayout;
    private TextView mTextAreaNewTitle;
    private RelativeLayout mRLRentalNewTitleLayout;
    private TextView mTextRentalNewTitle;
    private RelativeLayout mRLTypeNewTitleLayout;
    private TextView mTextTypeNewTitle;
    private RelativeLayout mRLMoreNewTitleLayout;
    private TextView mTextMoreNewTitle;
    private RelativeLayout mRLSortNewTitleLayout;
    private TextView mTextSortNewTitle;
    private RecyclerView mRecyclerNewHouse;
    private LinearLayout mLLNewHouseNoDataLayout;
    private LinearLayout mLLLookAllNewHouseLayout;
    private TextView mTextLookAllNewHouse;
    /**
     * New-build rows shared with louPanAdapter. Each getLouPanList response refills it in place.
     */
    private List<RecommendSaleBean> newHouseList = new ArrayList<>();
    private HomeSearchLouPanAdapter louPanAdapter;


    /**
     * Recommendation block: a horizontal scroller holding a hot-community column and a
     * preferred-house column, with a spacer between them.
     */
    private LinearLayout mLLMoreRecommendLayout;
    private HorizontalScrollView mScrollViewHot;
    private LinearLayout mLLHotCommunityLayout;
    private View mViewHotBlank;
    private LinearLayout mLLGoodHouseLayout;
    private RecyclerView mRecyclerHotCommunity;
    private RecyclerView mRecyclerGoodHouse;
    private RecommendInfoListAdapter rankHotCommunityAdapter;
    private RecommendInfoListAdapter rankGoodHouseAdapter;
    /**
     * Rebuilt by getSearchHotRecommendList. For each entry only an id and a name are copied from
     * the popular or preferred arrays.
     */
    private List<RankSortEntity> mHotCommunityList = new ArrayList<>();
    private List<RankSortEntity> mGoodHouseList = new ArrayList<>();


    /**
     * Made visible by onAllRequestsCompleted only when the community, second-hand and new-build
     * row lists are all empty.
     */
    private LinearLayout mLLNoAllResultLayout;

    /**
     * Records which sticky bar is showing: 1 for none, 2 for second-hand, 3 for new-build. The
     * scroll listener changes visibility only when this value changes, not on every scroll event.
     */
    private int scrollViewType = 1;

    /**
     * Takes no arguments, because all search input is read from the host activity rather than from
     * a Bundle.
     */
    public static SearchResultAllFragment newInstance() {
        return new SearchResultAllFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // mActivity stays null for any other host, and the later code has no fallback for that
        // case.
        if (context instanceof HomeSearchResultActivity) {
            this.mActivity = (HomeSearchResultActivity) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Order matters here. initView creates the adapters and layout managers, initListener
        // registers callbacks on those adapters, and only then do the requests start, so their
        // callbacks always find adapters to notify.
        View view = inflater.inflate(R.layout.fragment_home_search_result_all_layout, container, false);
        this.initView(view);
        this.initListener();

        // These three calls each report once to checkAllCompleted on their first response. The
        // recommendation request below is outside that count.
        getOldCommunityList();
        getOldHouseList();
        getLouPanList();

        getSearchHotRecommendList();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Cancels any pending feature-tag poll before the views go away, so the runnable cannot
        // rebind tag rows from a destroyed layout.
        handler.removeCallbacks(runnable);
        super.onDestroyView();
    }

    /**
     * Looks up every view, loads the arrow icons, writes the highlighted "view all" texts and
     * builds the adapters for the five lists and two tag rows.
     */
    private void initView(View view) {
        nestedScrollView = view.findViewById(R.id.nested_scroll_view);
        mRLOldHouseFilterLayout = view.findViewById(R.id.rl_old_house_filter_layout);
        mRecyclerHouseLabTop = view.findViewById(R.id.recycler_house_lab_top);
        mLLSwitchTopLayout = view.findViewById(R.id.ll_switch_top_layout);
        mTextSwitchTop = view.findViewById(R.id.text_switch_top);
        oldHouseFilterView = view.findViewById(R.id.old_house_filter_view);
        // Both filter panels get a white background and have their area tab turned off.
        oldHouseFilterView.setFilterBackground(R.color.white);
        oldHouseFilterView.setShowAreaTab(false);
        newHouseFilterView = view.findViewById(R.id.new_house_filter_view);
        newHouseFilterView.setFilterBackground(R.color.white);
        newHouseFilterView.setShowAreaTab(false);
        mLLCommunityLayout = view.findViewById(R.id.ll_community_layout);
        mRLCommunityInfoLayout = view.findViewById(R.id.rl_community_info_layout);
        mImgCommunityPic = view.findViewById(R.id.img_community_pic);
        mTextCommunityTitle = view.findViewById(R.id.text_community_title);
        mTextCommunityDes = view.findViewById(R.id.text_community_describe);
        mTextCommunityPrice = view.findViewById(R.id.text_community_price);
        mTextCommunityPriceUnit = view.findViewById(R.id.text_community_price_unit);
        mTextCommunityNoPrice = view.findViewById(R.id.text_community_no_price);
        mLLAgentInfoLayout = view.findViewById(R.id.ll_agent_info_layout);
        mImgAgentHead = view.findViewById(R.id.img_agent_head);
        mTextAgentName = view.findViewById(R.id.text_agent_name);
        mLLAgentCompanyLayout = view.findViewById(R.id.ll_agent_company_layout);
        mTextAgentCompany = view.findViewById(R.id.text_agent_company);
        mImgAgentCompanyZJ = view.findViewById(R.id.img_agent_zj);
        mTextChatOnline = view.findViewById(R.id.text_chat_online);
        mImgCallPhone = view.findViewById(R.id.img_call_phone);
        mViewCommunityLine = view.findViewById(R.id.view_community_line);
        mRecyclerCommunity = view.findViewById(R.id.recycler_community);
        mLLLookAllCommunityLayout = view.findViewById(R.id.ll_look_all_community_layout);
        mTextLookAllCommunityLayout = view.findViewById(R.id.text_look_all_community);
        mLLOldHouseLayout = view.findViewById(R.id.ll_old_house_layout);
        mLLOldHouseFilterLayout = view.findViewById(R.id.ll_old_house_filter_layout);
        mRLAreaOldTitleLayout = view.findViewById(R.id.rl_area_old_title_layout);
        mTextAreaOldTitle = view.findViewById(R.id.text_area_old_title);
        mRLRentalOldTitleLayout = view.findViewById(R.id.rl_rental_old_title_layout);
        mTextRentalOldTitle = view.findViewById(R.id.text_rental_old_title);
        mRLTypeOldTitleLayout = view.findViewById(R.id.rl_type_old_title_layout);
        mTextTypeOldTitle = view.findViewById(R.id.text_type_old_title);
        mRLMoreOldTitleLayout = view.findViewById(R.id.rl_more_old_title_layout);
        mTextMoreOldTitle = view.findViewById(R.id.text_more_old_title);
        mRLSortOldTitleLayout = view.findViewById(R.id.rl_sort_old_title_layout);
        mTextSortOldTitle = view.findViewById(R.id.text_sort_old_title);
        mRecyclerHouseLab = view.findViewById(R.id.recycler_house_lab);
        mLLSwitchLayout = view.findViewById(R.id.ll_switch_layout);
        mTextSwitch = view.findViewById(R.id.text_switch);
        mRecyclerOldHouse = view.findViewById(R.id.recycler_old_house);
        mLLOldHouseNoDataLayout = view.findViewById(R.id.ll_old_house_no_data_layout);
        mLLLookAllOldHouseLayout = view.findViewById(R.id.ll_look_all_old_house_layout);
        mTextLookAllOldHouse = view.findViewById(R.id.text_look_all_old_house);
        mLLNewHouseLayout = view.findViewById(R.id.ll_new_house_layout);
        mLLNewHouseFilterLayout = view.findViewById(R.id.ll_new_house_filter_layout);
        mRLAreaNewTitleLayout = view.findViewById(R.id.rl_area_new_title_layout);
        mTextAreaNewTitle = view.findViewById(R.id.text_area_new_title);
        mRLRentalNewTitleLayout = view.findViewById(R.id.rl_rental_new_title_layout);
        mTextRentalNewTitle = view.findViewById(R.id.text_rental_new_title);
        mRLTypeNewTitleLayout = view.findViewById(R.id.rl_type_new_title_layout);
        mTextTypeNewTitle = view.findViewById(R.id.text_type_new_title);
        mRLMoreNewTitleLayout = view.findViewById(R.id.rl_more_new_title_layout);
        mTextMoreNewTitle = view.findViewById(R.id.text_more_new_title);
        mRLSortNewTitleLayout = view.findViewById(R.id.rl_sort_new_title_layout);
        mTextSortNewTitle = view.findViewById(R.id.text_sort_new_title);
        mRecyclerNewHouse = view.findViewById(R.id.recycler_new_house);
        mLLNewHouseNoDataLayout = view.findViewById(R.id.ll_new_house_no_data_layout);
        mLLLookAllNewHouseLayout = view.findViewById(R.id.ll_look_all_new_house_layout);
        mTextLookAllNewHouse = view.findViewById(R.id.text_look_all_new_house);
        mLLMoreRecommendLayout = view.findViewById(R.id.ll_more_recommend_layout);
        mScrollViewHot = view.findViewById(R.id.scroll_view_hot);
        mLLHotCommunityLayout = view.findViewById(R.id.ll_hot_community_layout);
        mViewHotBlank = view.findViewById(R.id.view_hot_blank);
        mLLGoodHouseLayout = view.findViewById(R.id.ll_preferred_house_layout);
        mRecyclerHotCommunity = view.findViewById(R.id.recycler_hot_community);
        mRecyclerGoodHouse = view.findViewById(R.id.recycler_good_house);
        mLLNoAllResultLayout = view.findViewById(R.id.ll_no_all_result_layout);

        // Both arrows are loaded once here and reused by setOldHouseFilterShow and
        // setNewHouseFilterShow for every title change.
        drawable_down = ContextCompat.getDrawable(mActivity, R.mipmap.icon_filter_down);
        drawable_down_black = ContextCompat.getDrawable(mActivity, R.mipmap.icon_filter_down_blue);

        //小区
        String communityStr = "查看" + mActivity.searchTitle + "相关全部小区";
        // Each "view all" text embeds the search title, and SpanUtil colours that title
        // 0xFF3072F6. For example, title X gives "查看X相关全部小区" with only X coloured.
        SpanUtil.create()
            .addSection(communityStr)
            .setForeColor(mActivity.searchTitle, 0xFF3072F6)
            .showIn(mTextLookAllCommunityLayout);
        //二手房源
        String oldHouseStr = "查看" + mActivity.searchTitle + "相关全部二手房源";
        SpanUtil.create()
            .addSection(oldHouseStr)
            .setForeColor(mActivity.searchTitle, 0xFF3072F6)
            .showIn(mTextLookAllOldHouse);
        //新房楼盘
        String newHouseStr = "查看" + mActivity.searchTitle + "相关全部楼盘";
        SpanUtil.create()
            .addSection(newHouseStr)
            .setForeColor(mActivity.searchTitle, 0xFF3072F6)
            .showIn(mTextLookAllNewHouse);

        // Vertical scrolling is switched off so the NestedScrollView scrolls the whole page and
        // this list lays out all of its rows inline. The same pattern repeats for the other
        // vertical lists below.
        mRecyclerCommunity.setLayoutManager(new LinearLayoutManager(mActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The adapter is built on communityList itself, which is why the list is only ever cleared
        // and refilled.
        communityAdapter = new DistrictNewSearch2Adapter(communityList, mActivity);
        mRecyclerCommunity.setAdapter(communityAdapter);

        // Horizontal tag row for the sticky bar. The in-section row below uses the same decoration
        // arguments, so the two rows look alike.
        mRecyclerHouseLabTop.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
        mRecyclerHouseLabTop.addItemDecoration(new MyProfitDecoration(
            getResources().getDimensionPixelOffset(R.dimen._4dp),
            getResources().getDimensionPixelOffset(R.dimen._4dp),
            getResources().getDimensionPixelOffset(R.dimen._margin_dp),
            getResources().getDimensionPixelOffset(R.dimen._8dp), true, 12));
        // Starts empty. It is filled once the filter view has feature tags, either after the
        // second-hand response or by the polling runnable.
        fastTopAdapter = new FastAdapter();
        mRecyclerHouseLabTop.setAdapter(fastTopAdapter);

        mRecyclerHouseLab.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
        mRecyclerHouseLab.addItemDecoration(new MyProfitDecoration(
            getResources().getDimensionPixelOffset(R.dimen._4dp),
            getResources().getDimensionPixelOffset(R.dimen._4dp),
            getResources().getDimensionPixelOffset(R.dimen._margin_dp),
            getResources().getDimensionPixelOffset(R.dimen._8dp), true, 12));
        fastAdapter = new FastAdapter();
        mRecyclerHouseLab.setAdapter(fastAdapter);

        mRecyclerOldHouse.setLayoutManager(new LinearLayoutManager(mActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Shares oldHouseList. The picture mode is changed later through setShowPicType.
        oldHouseAdapter = new SeachHouseResultAdapter(oldHouseList, mActivity);
        mRecyclerOldHouse.setAdapter(oldHouseAdapter);

        //新房楼盘
        mRecyclerNewHouse.setLayoutManager(new LinearLayoutManager(mActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // New-build rows use the default item animator when the adapter is notified.
        mRecyclerNewHouse.setItemAnimator(new DefaultItemAnimator());
        louPanAdapter = new HomeSearchLouPanAdapter(newHouseList, mActivity);
        mRecyclerNewHouse.setAdapter(louPanAdapter);

        //热门小区
        mRecyclerHotCommunity.setLayoutManager(new LinearLayoutManager(mActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The last argument selects the row style: 1 for hot communities here, 2 for preferred
        // houses below.
        rankHotCommunityAdapter = new RecommendInfoListAdapter(mHotCommunityList, mActivity, 1);
        mRecyclerHotCommunity.setAdapter(rankHotCommunityAdapter);

        //优选好房
        mRecyclerGoodHouse.setLayoutManager(new LinearLayoutManager(mActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rankGoodHouseAdapter = new RecommendInfoListAdapter(mGoodHouseList, mActivity, 2);
        mRecyclerGoodHouse.setAdapter(rankGoodHouseAdapter);
    }

    /**
     * Registers every click, filter and scroll callback. It must run after initView, which creates
     * the adapters and views used here.
     */
    private void initListener() {
        mRLCommunityInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the community detail only once setCommunityAndAgentInfo has parsed a card,
                // and launches it through launchPage2.
                if (communityBean != null) {
                    Intent intent = new Intent(mActivity, DistricDetailsActivity.class);
                    intent.putExtra("id", communityBean.getId());
                    LaunchUtil.launchPage2(mActivity, intent);
                }
            }
        });
        mLLAgentInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (agentBean != null) {
                    Intent intent = new Intent(mActivity, AgentShopNewActivity.class);
                    // The extra key is "gent_id", as written. The value is the id parsed from
                    // agent_show.
                    intent.putExtra("gent_id", agentBean.getId());
                    LaunchUtil.launchPage(mActivity, intent);
                }
            }
        });
        mImgAgentCompanyZJ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the agent's licence image in the picture viewer as a one-image list
                // starting at index 0.
                if (agentBean != null) {
                    ArrayList<String> imgList = new ArrayList<>();
                    imgList.add(agentBean.getLicense_img());
                    openLookBigPic(0, imgList);
                }
            }
        });
        mTextChatOnline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records the action only for a logged-in user. sendMessageCloud then either opens
                // login or sends the house card plus the fixed price question to the agent's IM
                // id.
                if (agentBean != null) {
                    if (!TextUtils.isEmpty(HttpServer.getInstance().toKen)) {
                        mActivity.addAction("2", "5", communityBean.getId(), "1", agentBean.getId());
                    }
                    sendMessageCloud("请问这个小区的成交价格大概是多少？", "1", agentBean.getIm_id());
                }
            }
        });
        mImgCallPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (agentBean != null) {
                    // Dialling goes through the permission flow in setPermission, and the action
                    // is recorded right after the request starts.
                    setPermission(agentBean.getUser_tel());
                    mActivity.addAction("3", "5", communityBean.getId(), "1", agentBean.getId());
                }
            }
        });
        communityAdapter.setMyOnClickListener(new DistrictNewSearch2Adapter.MyOnClickListener() {
            @Override
            public void onClick(View v, int position) {
                // The size check stops a tap from indexing into a list that a refresh has just
                // cleared.
                if (communityList.size() > 0) {
                    Intent intent = new Intent(mActivity, DistricDetailsActivity.class);
                    intent.putExtra("id", communityList.get(position).getId());
                    LaunchUtil.launchPage2(mActivity, intent);
                }
            }
        });
        mLLLookAllCommunityLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the full community list with the search title and the activity's parameter
                // list. The community id extra is always present, but it is empty unless
                // searchType is "community".
                Intent intent = new Intent(mActivity, DistrictActivity.class);
                intent.putExtra("titlePos", mActivity.searchTitle);
                // only a community search passes its id on
                String tempId = "";
                if (TextUtils.equals(mActivity.searchType, "community")) {
                    tempId = mActivity.searchId;
                }
                intent.putExtra("community_id", tempId);
                intent.putParcelableArrayListExtra("p_list", mActivity.paramList);
                LaunchUtil.launchPage(mActivity, intent);
            }
        });

        oldHouseAdapter.setMyOnClickListener(new SeachHouseResultAdapter.MyOnClickListener() {
            @Override
            public void onClick(View v, int position) {
                // Second-hand detail is opened with startActivity, not LaunchUtil, and receives
                // the listing id.
                if (oldHouseList.size() > 0) {
                    RecommendSaleBean saleBean = oldHouseList.get(position);
                    Intent intent = new Intent(mActivity, UsedDetailsActivity.class);
                    intent.putExtra("id", saleBean.getId());
                    startActivity(intent);
                }
            }
        });
        mLLLookAllOldHouseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the full second-hand list with the same extras as the community "view all"
                // link.
                Intent intent = new Intent(mActivity, HouseOldActivity.class);
                intent.putExtra("titlePos", mActivity.searchTitle);
                // only a community search passes its id on
                String tempId = "";
                if (TextUtils.equals(mActivity.searchType, "community")) {
                    tempId = mActivity.searchId;
                }
                intent.putExtra("community_id", tempId);
                intent.putParcelableArrayListExtra("p_list", mActivity.paramList);
                LaunchUtil.launchPage(mActivity, intent);
            }
        });
        // Flips the picture mode between 1 and 2 and writes the same label to both switches, so
        // the sticky bar and the inline bar never disagree. The top switch below does exactly the
        // same.
        mLLSwitchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (showPicType==1){
                    showPicType=2;
                    mTextSwitch.setText("实景图");
                    mTextSwitchTop.setText("实景图");
                }else {
                    showPicType=1;
                    mTextSwitch.setText("户型图");
                    mTextSwitchTop.setText("户型图");
                }
                oldHouseAdapter.setShowPicType(showPicType);
            }
        });
        // Duplicate of the inline switch handler for the sticky bar, sharing showPicType.
        mLLSwitchTopLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (showPicType==1){
                    showPicType=2;
                    mTextSwitch.setText("实景图");
                    mTextSwitchTop.setText("实景图");
                }else {
                    showPicType=1;
                    mTextSwitch.setText("户型图");
                    mTextSwitchTop.setText("户型图");
                }
                oldHouseAdapter.setShowPicType(showPicType);
            }
        });

        //楼盘
        louPanAdapter.setMyOnClickListener(new HomeSearchLouPanAdapter.MyOnClickListener() {
            @Override
            public void onClick(View v, int position) {
                // Opens the new-build detail for the tapped project.
                if (newHouseList.size() > 0) {
                    RecommendSaleBean mBean = newHouseList.get(position);
                    Intent intent = new Intent(mActivity, NewDetailsActivity.class);
                    intent.putExtra("id", mBean.getId());
                    LaunchUtil.launchPage(mActivity, intent);
                }
            }
        });
        louPanAdapter.setOnLayoutClickListener(new HomeSearchLouPanAdapter.OnLayoutClickListener() {
            @Override
            public void onClick(View v, int position, int picPosition) {
                // Shows one floor-plan image: the picture at picPosition within the tapped
                // project's layout_list, opened at index 0.
                if (newHouseList.size() > 0) {
                    List<LayoutListBean> layoutListBeans = newHouseList.get(position).getLayout_list();
                    ArrayList<String> layoutList = new ArrayList<>();
                    layoutList.add(layoutListBeans.get(picPosition).getSrc());
                    openLookBigPic(0, layoutList);
                }
            }
        });
        louPanAdapter.setOnAllLayoutClickListener(new HomeSearchLouPanAdapter.OnAllLayoutClickListener() {
            @Override
            public void onClick(View v, int position) {
                // Opens the full floor-plan list for the tapped project.
                if (newHouseList.size() > 0) {
                    RecommendSaleBean mBean = newHouseList.get(position);
                    Intent intent = new Intent(mActivity, HouseTypeActivity.class);
                    intent.putExtra("id", mBean.getId());
                    LaunchUtil.launchPage(mActivity, intent);
                }
            }
        });
        mLLLookAllNewHouseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the full new-build list with the same extras as the other "view all"
                // links.
                Intent intent = new Intent(mActivity, HouseNewActivity.class);
                intent.putExtra("titlePos", mActivity.searchTitle);
                // only a community search passes its id on
                String tempId = "";
                if (TextUtils.equals(mActivity.searchType, "community")) {
                    tempId = mActivity.searchId;
                }
                intent.putExtra("community_id", tempId);
                intent.putParcelableArrayListExtra("p_list", mActivity.paramList);
                LaunchUtil.launchPage(mActivity, intent);
            }
        });
        //热门小区
        rankHotCommunityAdapter.setMyOnClickListener(new RecommendInfoListAdapter.MyOnClickListener() {
            @Override
            public void onClick(View v, int position) {
                // Hot-community rows hold community ids, so the tap opens the community detail
                // page.
                if (mHotCommunityList.size() > 0) {
                    RankSortEntity bean = mHotCommunityList.get(position);
                    Intent intent = new Intent(mActivity, DistricDetailsActivity.class);
                    intent.putExtra("id", bean.getId());
                    LaunchUtil.launchPage2(mActivity, intent);
                }
            }
        });

        //优选好房
        rankGoodHouseAdapter.setMyOnClickListener(new RecommendInfoListAdapter.MyOnClickListener() {
            @Override
            public void onClick(View v, int position) {
                // Preferred rows hold house ids, so the tap opens the second-hand detail with
                // startActivity.
                if (mGoodHouseList.size() > 0) {
                    RankSortEntity bean = mGoodHouseList.get(position);
                    Intent intent = new Intent(mActivity, UsedDetailsActivity.class);
                    intent.putExtra("id", bean.getId());
                    startActivity(intent);
                }
            }
        });
        //二手房筛选
        mRLAreaOldTitleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the area panel of the old-house filter view. The other four inline tabs
                // below open price, house type, more and sort in the same way.
                oldHouseFilterView.areaClickEvent();
                // The target is the section top plus Q.dip2px(mActivity, 46), exactly the lower
                // bound the scroll listener checks, so after scrolling the sticky second-hand bar
                // is showing with the opened panel.
                nestedScrollView.smoothScrollTo(0, mLLOldHouseLayout.getTop() + Q.dip2px(mActivity, 46));
            }
        });
        mRLRentalOldTitleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oldHouseFilterView.priceClickEvent();
                nestedScrollView.smoothScrollTo(0, mLLOldHouseLayout.getTop() + Q.dip2px(mActivity, 46));
            }
        });
        mRLTypeOldTitleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oldHouseFilterView.houseTypeClickEvent();
                nestedScrollView.smoothScrollTo(0, mLLOldHouseLayout.getTop() + Q.dip2px(mActivity, 46));
            }
        });
        mRLMoreOldTitleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oldHouseFilterView.moreClickEvent();
                nestedScrollView.smoothScrollTo(0, mLLOldHouseLayout.getTop() + Q.dip2px(mActivity, 46));
            }
        });
        mRLSortOldTitleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oldHouseFilterView.sortClickEvent();
                nestedScrollView.smoothScrollTo(0, mLLOldHouseLayout.getTop() + Q.dip2px(mActivity, 46));
            }
        });
        //新房筛选
        mRLAreaNewTitleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern for the new-build tabs. The scroll target matches the new-build
                // lower bound in the scroll listener, so the sticky new-build filter view appears.
                newHouseFilterView.areaClickEvent();
                nestedScrollView.smoothScrollTo(0, mLLNewHouseLayout.getTop() + Q.dip2px(mActivity, 46));
            }
        });
        mRLRentalNewTitleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newHouseFilterView.priceClickEvent();
                nestedScrollView.smoothScrollTo(0, mLLNewHouseLayout.getTop() + Q.dip2px(mActivity, 46));
            }
        });
        mRLTypeNewTitleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newHouseFilterView.houseTypeClickEvent();
                nestedScrollView.smoothScrollTo(0, mLLNewHouseLayout.getTop() + Q.dip2px(mActivity, 46));
            }
        });
        mRLMoreNewTitleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newHouseFilterView.moreClickEvent();
                nestedScrollView.smoothScrollTo(0, mLLNewHouseLayout.getTop() + Q.dip2px(mActivity, 46));
            }
        });
        mRLSortNewTitleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newHouseFilterView.sortClickEvent();
                nestedScrollView.smoothScrollTo(0, mLLNewHouseLayout.getTop() + Q.dip2px(mActivity, 46));
            }
        });

        // Only key code 525 is handled. It hides the system keyboard if one is showing and
        // otherwise does nothing.
        oldHouseFilterView.setOnSoftKeyClickListener(new OldHouseFilterView.OnSoftKeyClickListener() {
            @Override
            public void scrollView(int keyCode) {
                if (keyCode == 525) {
                    if (SoftKeyUtils.isSoftShowing(mActivity)) {
                        SoftKeyUtils.hideSystemSoftKeyboard(mActivity);
                    }
                }
            }
        });
        oldHouseFilterView.setOnClickConfirmListener(new OldHouseFilterView.OnClickConfirmListener() {
            @Override
            public void confirmFilter(int curType, String content) {
                // The title is updated first, then the list is refetched. Because isFirstOldHouse
                // is already false by then, an empty result shows the no-data view instead of
                // hiding the section.
                setOldHouseFilterShow(curType, content);
                getOldHouseList();
            }
        });
        newHouseFilterView.setOnSoftKeyClickListener(new NewHouseFilterView.OnSoftKeyClickListener() {
            @Override
            public void scrollView(int keyCode) {
                if (keyCode == 525) {
                    if (SoftKeyUtils.isSoftShowing(mActivity)) {
                        SoftKeyUtils.hideSystemSoftKeyboard(mActivity);
                    }
                }
            }
        });
        newHouseFilterView.setOnClickConfirmListener(new NewHouseFilterView.OnClickConfirmListener() {
            @Override
            public void confirmFilter(int curType, String content) {
                // Same flow for new-build: relabel the tab, then refetch with the new selections.
                setNewHouseFilterShow(curType, content);
                getLouPanList();
            }
        });
        // Picks the sticky bar from scrollY. For example, with the old block top at 1000, the new
        // block top at 3000, the recommend top at 5000, and Q.dip2px giving 120 for 46 and 115 for
        // 44: scrollY 1500 lies in 1120..2885 and gives type 2; scrollY 3200 lies in 3120..5000
        // and gives type 3; scrollY 2950 matches neither and gives type 1, hiding both bars.
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // The tops are read on every event, so the ranges follow the layout when sections
            // show, hide or change height.
            if (scrollY >= mLLOldHouseLayout.getTop() + Q.dip2px(mActivity, 46) && scrollY <= mLLNewHouseLayout.getTop() - Q.dip2px(mActivity, 44)) {
                if (scrollViewType != 2) {
                    scrollViewType = 2;
                    mRLOldHouseFilterLayout.setVisibility(View.VISIBLE);
                    newHouseFilterView.setVisibility(View.GONE);
                }
            } else if (scrollY >= mLLNewHouseLayout.getTop() + Q.dip2px(mActivity, 46) && scrollY <= mLLMoreRecommendLayout.getTop()) {
                // In this range the old bar is hidden and the new-build filter view shown. The
                // guard skips repeated visibility calls while staying in the range.
                if (scrollViewType != 3) {
                    scrollViewType = 3;
                    mRLOldHouseFilterLayout.setVisibility(View.GONE);
                    newHouseFilterView.setVisibility(View.VISIBLE);
                }
            } else {
                // Outside both ranges, including the gap between sections, neither sticky bar
                // shows.
                if (scrollViewType != 1) {
                    scrollViewType = 1;
                    mRLOldHouseFilterLayout.setVisibility(View.GONE);
                    newHouseFilterView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 获取小区列表
     */
    protected void getOldCommunityList() {
        // Requests the community block: a community_info card plus a list of matching communities,
        // filtered by the search title and search type.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.housing.example/v2/api/search/composite_community", RequestMethod.GET);
        // TreeMap keeps the keys sorted, so the logged JSON lists the parameters in alphabetical
        // order.
        Map<String, Object> params = new TreeMap<>();
        StringBuilder param = new StringBuilder();
        // With no search type, the parameter string is used, and community_id is sent only when
        // searchId is set and is not "0". The same branching appears in all three section
        // requests.
        if (TextUtils.isEmpty(mActivity.searchType)) {
            if (!TextUtils.isEmpty(mActivity.paramListInfo)) {
                param.append(mActivity.paramListInfo);
            }
            if (!TextUtils.isEmpty(mActivity.searchId) && !TextUtils.equals(mActivity.searchId, "0")) {
                params.put("community_id", mActivity.searchId);
            }
        } else {
            // "station" and "com" searches add only the parameter string. A search type not listed
            // here adds neither the parameter string nor an id.
            if (TextUtils.equals(mActivity.searchType, "station")) {
                if (!TextUtils.isEmpty(mActivity.paramListInfo)) {
                    param.append(mActivity.paramListInfo);
                }
            } else if (TextUtils.equals(mActivity.searchType, "com")) {
                if (!TextUtils.isEmpty(mActivity.paramListInfo)) {
                    param.append(mActivity.paramListInfo);
                }
            } else if (TextUtils.equals(mActivity.searchType, "community")) {
                // A "community" search always sends searchId as community_id, with no check for
                // empty or "0".
                params.put("community_id", mActivity.searchId);
                if (!TextUtils.isEmpty(mActivity.paramListInfo)) {
                    param.append(mActivity.paramListInfo);
                }
            }
        }
        // The keyword goes last as "kw" followed by the title. For example, a parameter string P
        // and title X give the filter "PkwX".
        if (!TextUtils.isEmpty(mActivity.searchTitle)) {
            param.append("kw").append(mActivity.searchTitle);
        }
        // community_name is sent even when the title is empty, alongside the assembled filter.
        params.put("community_name", mActivity.searchTitle);
        params.put("filter", param.toString());
        mActivity.logOutPut("综合-二手房小区-入参 = " + new Gson().toJson(params));
        HttpServer.getInstance().add(mActivity, request, params, (what, response) -> {
            // The list is cleared before parsing, so a failed or empty response leaves no stale
            // rows behind.
            communityList.clear();
            Object jsonObject = mActivity.isErrcode("综合-二手房小区-出参 = ", what, response.get());
            if (jsonObject != null) {
                JSONArray dataArray;
                JSONObject obj;
                JSONObject communityInfo;
                if (jsonObject instanceof JSONObject) {
                    obj = (JSONObject) jsonObject;
                    communityInfo = mActivity.mJSONObject(obj, "community_info");
                    // The card is parsed before the list. A null community_info hides the card,
                    // agent row and divider inside setCommunityAndAgentInfo.
                    setCommunityAndAgentInfo(communityInfo);
                    dataArray = mActivity.mJSONArray(obj, "list");
                    if (dataArray != null) {
                        for (int i = 0; i < dataArray.length(); i++) {
                            RecommendSaleBean bean = mActivity.gson.fromJson(dataArray.getJSONObject(i).toString(), RecommendSaleBean.class);
                            communityList.add(bean);
                        }
                    }
                    int updateSize = communityList.size();
                    communityAdapter.notifyDataSetChanged();
                    // The block stays visible when either a card or at least one row exists. It is
                    // hidden only when both are missing, or when the response is not a JSONObject.
                    if (communityInfo == null && updateSize == 0) {
                        mLLCommunityLayout.setVisibility(View.GONE);
                    } else {
                        mLLCommunityLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    mLLCommunityLayout.setVisibility(View.GONE);
                }
            } else {
                mLLCommunityLayout.setVisibility(View.GONE);
            }
            // Reached on every path of this callback, so this request always counts exactly once
            // toward the three.
            checkAllCompleted();
        }, 18963, false, true, null, mRecyclerCommunity);
    }

    /**
     * Fills the highlighted community card and its agent row from community_info, or hides the
     * card, agent row and divider when the object is null or has an empty id.
     */
    private void setCommunityAndAgentInfo(JSONObject communityInfo) {
        if (communityInfo != null) {
            communityBean = mActivity.gson.fromJson(communityInfo.toString(), RecommendSaleBean.class);
            // An empty id is treated as no card, even though the object was present.
            if (!TextUtils.isEmpty(communityBean.getId())) {
                String picCover = communityBean.getImage_cover();
                if (TextUtils.isEmpty(picCover)) {
                    mImgCommunityPic.setImageResource(R.mipmap.icon_no_house_pic_small);
                } else {
                    Q.loadCirclePic(mActivity, picCover, R.mipmap.icon_new_fail_pic_small, 8, mImgCommunityPic);
                }
                String title = communityBean.getTitle();
                // When the match list has entries, the title is highlighted at those byte offsets
                // in 0xFF3072F6; otherwise it is shown as plain text.
                List<MatchesPositionChild> matchesTitle = communityBean.get_matchesPosition().getTitle();
                if (matchesTitle.size() > 0) {
                    CharSequence content = MatchPosUtils.highlightTextWithByteOffset3(title, matchesTitle, 0xFF3072F6);
                    mTextCommunityTitle.setText(content);
                } else {
                    mTextCommunityTitle.setText(title);
                }

                // Joins district, commercial area, property type and build date with " | " and
                // then drops the last separator. For example, district A, commercial B, type T and
                // build date Y give "A-B | T | Y | ", trimmed to "A-B | T | Y". With nothing set,
                // the result is "". A build date of "0" is skipped.
                StringBuilder desStr = new StringBuilder();
                String district = communityBean.getDistrict();
                String commercial = communityBean.getCommercial();
                if (!TextUtils.isEmpty(district) && !TextUtils.isEmpty(commercial)) {
                    desStr.append(district).append("-").append(commercial).append(" | ");
                } else if (TextUtils.isEmpty(district) && !TextUtils.isEmpty(commercial)) {
                    desStr.append(commercial).append(" | ");
                } else if (!TextUtils.isEmpty(district) && TextUtils.isEmpty(commercial)) {
                    desStr.append(district).append(" | ");
                }
                if (!TextUtils.isEmpty(communityBean.getProperty_type())) {
                    desStr.append(communityBean.getProperty_type()).append(" | ");
                }
                if (!TextUtils.isEmpty(communityBean.getBuild_date()) && !TextUtils.equals(communityBean.getBuild_date(), "0")) {
                    desStr.append(communityBean.getBuild_date()).append(" | ");
                }
                // drop the trailing " | "
                String result = desStr.length() >= 3 ? desStr.substring(0, desStr.toString().length() - 3) : "";
                mTextCommunityDes.setText(result);

                String price = communityBean.getPrice();
                // A price containing any CJK ideograph is shown as text in the no-price view. For
                // example, a purely numeric price such as 85000 goes to the price view with its
                // unit instead.
                if (isChinese(price)) {
                    mTextCommunityNoPrice.setText(price);
                    mTextCommunityPrice.setVisibility(View.GONE);
                    mTextCommunityPriceUnit.setVisibility(View.GONE);
                    mTextCommunityNoPrice.setVisibility(View.VISIBLE);
                } else {
                    mTextCommunityPrice.setText(price);

                    mTextCommunityPriceUnit.setText(communityBean.getPrice_unit());

                    mTextCommunityPrice.setVisibility(View.VISIBLE);
                    mTextCommunityPriceUnit.setVisibility(View.VISIBLE);
                    mTextCommunityNoPrice.setVisibility(View.GONE);
                }

                mRLCommunityInfoLayout.setVisibility(View.VISIBLE);
                // The agent row needs both an agent_show object and a non-empty user name.
                // agentBean is assigned as soon as agent_show parses, even if the name turns out
                // to be empty.
                JSONObject agentShow = mActivity.mJSONObject(communityInfo, "agent_show");
                if (agentShow != null) {
                    agentBean = mActivity.gson.fromJson(agentShow.toString(), AgentBean.class);
                    if (!TextUtils.isEmpty(agentBean.getUser_name())) {
                        // The avatar is cropped to a circle, with the same default image used as
                        // placeholder, fallback for a null URL, and error image.
                        RequestOptions requestOptions = RequestOptions.bitmapTransform(new CircleCrop());
                        Glide.with(mActivity).load(agentBean.getUser_logo()).placeholder(R.mipmap.icon_mrtxx).
                            fallback(R.mipmap.icon_mrtxx).error(R.mipmap.icon_mrtxx).apply(requestOptions)
                            .into(mImgAgentHead);
                        mTextAgentName.setText(agentBean.getUser_name());
                        String companyName = agentBean.getCompany_name();
                        String certPic = agentBean.getLicense_img();

                        // The company line is hidden only when both the company name and the
                        // licence image are empty. Otherwise each part shows or hides on its own.
                        if (TextUtils.isEmpty(companyName) && TextUtils.isEmpty(certPic)) {
                            mLLAgentCompanyLayout.setVisibility(View.GONE);
                        } else {
                            if (TextUtils.isEmpty(companyName)) {
                                mTextAgentCompany.setVisibility(View.GONE);
                            } else {
                                mTextAgentCompany.setText(companyName);
                                mTextAgentCompany.setVisibility(View.VISIBLE);
                            }
                            if (TextUtils.isEmpty(certPic)) {
                                mImgAgentCompanyZJ.setVisibility(View.GONE);
                            } else {
                                mImgAgentCompanyZJ.setVisibility(View.VISIBLE);
                            }
                            mLLAgentCompanyLayout.setVisibility(View.VISIBLE);
                        }
                        // An agent id of "0" hides the online chat button but keeps the rest of
                        // the agent row.
                        if (TextUtils.equals(agentBean.getId(), "0")) {
                            mTextChatOnline.setVisibility(View.GONE);
                        } else {
                            mTextChatOnline.setVisibility(View.VISIBLE);
                        }
                        mLLAgentInfoLayout.setVisibility(View.VISIBLE);
                    } else {
                        mLLAgentInfoLayout.setVisibility(View.GONE);
                    }
                } else {
                    mLLAgentInfoLayout.setVisibility(View.GONE);
                }
                mViewCommunityLine.setVisibility(View.VISIBLE);
            } else {
                // With an empty id, the card, agent row and divider are hidden together, the same
                // as when community_info is missing.
                mRLCommunityInfoLayout.setVisibility(View.GONE);
                mLLAgentInfoLayout.setVisibility(View.GONE);
                mViewCommunityLine.setVisibility(View.GONE);
            }
        } else {
            mRLCommunityInfoLayout.setVisibility(View.GONE);
            mLLAgentInfoLayout.setVisibility(View.GONE);
            mViewCommunityLine.setVisibility(View.GONE);
        }
    }


    /**
     * True until the first second-hand response arrives. That first response alone sets the whole
     * section's visibility and reports to checkAllCompleted.
     */
    private boolean isFirstOldHouse = true;

    /**
     * 获取二手房列表
     */
    protected void getOldHouseList() {
        // The filter string is built from the filter view's fragments in a fixed order, then the
        // search fragments, then "kw" and the title, in the same way as the community request.
        StringBuilder param = new StringBuilder();
        param.append(oldHouseFilterView.getRentalSelectParam());
        param.append(oldHouseFilterView.getHouseTypeSelectParam());
        param.append(oldHouseFilterView.getMoreAreaSelectParam());
        param.append(oldHouseFilterView.getMoreTypeSelectParam());
        param.append(oldHouseFilterView.getMoreFeatureSelectParam());
        param.append(oldHouseFilterView.getMoreFloorSelectParam());
        param.append(oldHouseFilterView.getMoreOrientationSelectParam());
        param.append(oldHouseFilterView.getMoreFitmentSelectParam());
        param.append(oldHouseFilterView.getMoreHouseAgeSelectParam());
        param.append(oldHouseFilterView.getSortSelectId());

        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.housing.example//api/house_sale/getList", RequestMethod.POST);
        Map<String, Object> params = new TreeMap<>();
        // Asks for page 1 with page_limit 2, sending brand "" and category 0.
        params.put("page", 1);
        params.put("page_limit", 2);
        params.put("brand", "");
        params.put("category", 0);

        if (TextUtils.isEmpty(mActivity.searchType)) {
            if (!TextUtils.isEmpty(mActivity.paramListInfo)) {
                param.append(mActivity.paramListInfo);
            }
            if (!TextUtils.isEmpty(mActivity.searchId) && !TextUtils.equals(mActivity.searchId, "0")) {
                params.put("community_id", mActivity.searchId);
            }
        } else {
            if (TextUtils.equals(mActivity.searchType, "station")) {
                if (!TextUtils.isEmpty(mActivity.paramListInfo)) {
                    param.append(mActivity.paramListInfo);
                }
            } else if (TextUtils.equals(mActivity.searchType, "com")) {
                if (!TextUtils.isEmpty(mActivity.paramListInfo)) {
                    param.append(mActivity.paramListInfo);
                }
            } else if (TextUtils.equals(mActivity.searchType, "community")) {
                params.put("community_id", mActivity.searchId);
                if (!TextUtils.isEmpty(mActivity.paramListInfo)) {
                    param.append(mActivity.paramListInfo);
                }
            }
        }
        if (!TextUtils.isEmpty(mActivity.searchTitle)) {
            param.append("kw").append(mActivity.searchTitle);
        }
        params.put("community_name", mActivity.searchTitle);
        params.put("filter", param.toString());
        mActivity.logOutPut("综合-二手房源-入参 = " + new Gson().toJson(params));
        HttpServer.getInstance().add(mActivity, request, params, (what, response) -> {
            // Cleared first, so an error response leaves an empty list and leads to the
            // empty-state handling below.
            oldHouseList.clear();
            Object jsonObject = mActivity.isErrcode("综合-二手房源-出参 = ", what, response.get());
            if (jsonObject != null) {
                JSONArray dataArray;
                JSONObject obj;
                if (jsonObject instanceof JSONObject) {
                    obj = (JSONObject) jsonObject;
                    dataArray = mActivity.mJSONArray(obj, "list");
                    if (dataArray != null) {
                        for (int i = 0; i < dataArray.length(); i++) {
                            RecommendSaleBean bean = mActivity.gson.fromJson(dataArray.getJSONObject(i).toString(), RecommendSaleBean.class);
                            oldHouseList.add(bean);
                        }
                    }
                }
            }
            int updateSize = oldHouseList.size();
            oldHouseAdapter.notifyDataSetChanged();

            // On the first response, an empty result hides the whole section. On filtered reloads
            // the section stays visible and the no-data view shows instead, so the filter tabs
            // remain usable.
            if (isFirstOldHouse) {
                if (updateSize == 0) {
                    mLLOldHouseLayout.setVisibility(View.GONE);
                } else {
                    mLLOldHouseLayout.setVisibility(View.VISIBLE);
                }
                isFirstOldHouse = false;
                checkAllCompleted();
            } else {
                if (updateSize == 0) {
                    mLLOldHouseNoDataLayout.setVisibility(View.VISIBLE);
                } else {
                    mLLOldHouseNoDataLayout.setVisibility(View.GONE);
                }
                mLLOldHouseLayout.setVisibility(View.VISIBLE);
            }

            // Tags are re-read after every response. If the filter view has none yet, a poll
            // starts in one second; removeCallbacks first keeps at most one poll queued.
            mFastFeatureList = oldHouseFilterView.getFastFeaList(0);
            if (mFastFeatureList.size() > 0) {
                Logger.e("当前状态5");
                // Both tag rows get fold type 1, which gives unselected tags the grey background.
                fastAdapter.setList(mFastFeatureList, 1);
                fastAdapter.notifyDataSetChanged();
                fastTopAdapter.setList(mFastFeatureList, 1);
                fastTopAdapter.notifyDataSetChanged();

            } else {
                // feature tags not loaded yet, retry later
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, 1 * 1000);
            }
        }, 15, false, true, null, mRecyclerOldHouse);
    }



    /**
     * 获取楼盘列表
     */
    protected void getLouPanList() {
        // Builds the new-build request the same way as the second-hand one, without the fitment
        // and house-age fragments.
        StringBuilder param = new StringBuilder();
        param.append(newHouseFilterView.getRentalSelectParam());
        param.append(newHouseFilterView.getHouseTypeSelectParam());
        param.append(newHouseFilterView.getMoreAreaSelectParam());
        param.append(newHouseFilterView.getMoreTypeSelectParam());
        param.append(newHouseFilterView.getMoreFeatureSelectParam());
        param.append(newHouseFilterView.getMoreFloorSelectParam());
        param.append(newHouseFilterView.getMoreOrientationSelectParam());
        param.append(newHouseFilterView.getSortSelectId());

        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.housing.example//v2/api/new/house/list", RequestMethod.POST);
        Map<String, Object> params = new TreeMap<>();
        // Asks for page 1 with page_limit 2 and type 1.
        params.put("page", 1);
        params.put("page_limit", 2);
        params.put("type", 1);
        if (TextUtils.isEmpty(mActivity.searchType)) {
            if (!TextUtils.isEmpty(mActivity.paramListInfo)) {
                param.append(mActivity.paramListInfo);
            }
            if (!TextUtils.isEmpty(mActivity.searchId) && !TextUtils.equals(mActivity.searchId, "0")) {
                params.put("community_id", mActivity.searchId);
            }
        } else {
            if (TextUtils.equals(mActivity.searchType, "station")) {
                if (!TextUtils.isEmpty(mActivity.paramListInfo)) {
                    param.append(mActivity.paramListInfo);
                }
            } else if (TextUtils.equals(mActivity.searchType, "com")) {
                if (!TextUtils.isEmpty(mActivity.paramListInfo)) {
                    param.append(mActivity.paramListInfo);
                }
            } else if (TextUtils.equals(mActivity.searchType, "community")) {
                params.put("community_id", mActivity.searchId);
                if (!TextUtils.isEmpty(mActivity.paramListInfo)) {
                    param.append(mActivity.paramListInfo);
                }
            }
        }
        if (!TextUtils.isEmpty(mActivity.searchTitle)) {
            param.append("kw").append(mActivity.searchTitle);
        }
        params.put("community_name", mActivity.searchTitle);
        params.put("filter", param.toString());
        mActivity.logOutPut("综合-新房楼盘-入参 = " + new Gson().toJson(params));
        HttpServer.getInstance().add(mActivity, request, params, (what, response) -> {
            // Cleared before parsing, and the raw response is logged before the error check runs.
            newHouseList.clear();
            mActivity.logOutPut("综合-新房楼盘-出参 = " + response.get());
            Object jsonObject = mActivity.isErrcode("综合-新房楼盘-出参 = ", what, response.get());
            if (jsonObject != null) {
                JSONArray dataArray;
                JSONObject obj;
                if (jsonObject instanceof JSONObject) {
                    obj = (JSONObject) jsonObject;
                    dataArray = mActivity.mJSONArray(obj, "list");
                    if (dataArray != null) {
                        for (int i = 0; i < dataArray.length(); i++) {
                            RecommendSaleBean bean = mActivity.gson.fromJson(dataArray.getJSONObject(i).toString(), RecommendSaleBean.class);
                            newHouseList.add(bean);
                        }
                    }
                }
            }
            int updateSize = newHouseList.size();
            // The adapter receives the current search title on every response, before it is
            // notified.
            louPanAdapter.setKeyword(mActivity.searchTitle);
            louPanAdapter.notifyDataSetChanged();

            // The same first-response rule as the second-hand section: hide the block when empty
            // and report to the counter once, then use the no-data view on later reloads.
            if (isFirstNewHouse) {
                if (updateSize == 0) {
                    mLLNewHouseLayout.setVisibility(View.GONE);
                } else {
                    mLLNewHouseLayout.setVisibility(View.VISIBLE);
                }
                isFirstNewHouse = false;
                checkAllCompleted();
            } else {
                if (updateSize == 0) {
                    mLLNewHouseNoDataLayout.setVisibility(View.VISIBLE);
                } else {
                    mLLNewHouseNoDataLayout.setVisibility(View.GONE);
                }
                mLLNewHouseLayout.setVisibility(View.VISIBLE);
            }
        }, 14, false, true, null, mRecyclerNewHouse);
    }



    /**
     * True until the first new-build response, which is the only one that reports to
     * checkAllCompleted.
     */
    private boolean isFirstNewHouse = true;

    /**
     * Collects the ids of the selected quick tags in list order, hands them to the filter view's
     * "more" feature selection, and refetches the second-hand list with them.
     */
    private void setFilterMoreFeature() {
        List<String> selectFeature = new ArrayList<>();
        for (int i = 0; i < mFastFeatureList.size(); i++) {
            if (mFastFeatureList.get(i).isSelect()) {
                selectFeature.add(mFastFeatureList.get(i).getId());
            }
        }
        oldHouseFilterView.setMoreFeatureSelect(selectFeature);
        getOldHouseList();
    }

    /**
     * Returns true when the string holds at least one character in U+4E00..U+9FA5. Null is treated
     * as "", so it returns false.
     */
    private boolean isChinese(String str) {
        Pattern pattern = Pattern.compile("[\u4e00-\u9fa5]");
        Matcher matcher = pattern.matcher(str == null ? "" : str);
        if (matcher.find()) {
            return true;
        }
        return false;
    }


    /**
     * The viewer gets a 1-based "pos". For example, position 0 is sent as 1 along with the image
     * list.
     */
    private void openLookBigPic(int position, ArrayList<String> picPath) {
        Intent intent = new Intent(mActivity, LookChartActivity.class);
        intent.putExtra("pos", position + 1);
        intent.putStringArrayListExtra("imageList", picPath);
        LaunchUtil.launchPage(mActivity, intent);
    }


    //设置二手房顶部筛选
    private void setOldHouseFilterShow(int clickPosition, String text) {
        // Tabs 1 to 5 are area, price, house type, more and sort. A tab showing its default label
        // (for area, "不限" or "区域"; for sort, "排序" or "默认排序") gets the dark colour and plain arrow;
        // any other label turns blue with the blue arrow. Other positions change nothing.
        if (clickPosition == 1) {
            mTextAreaOldTitle.setText(text);
            if (TextUtils.equals(text, "不限") || TextUtils.equals(text, "区域")) {
                mTextAreaOldTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.q171E29));
                mTextAreaOldTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down, null);
            } else {
                mTextAreaOldTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.q3072F6));
                mTextAreaOldTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down_black, null);
            }
        } else if (clickPosition == 2) {
            mTextRentalOldTitle.setText(text);
            if (TextUtils.equals(text, "价格")) {
                mTextRentalOldTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.q171E29));
                mTextRentalOldTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down, null);
            } else {
                mTextRentalOldTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.q3072F6));
                mTextRentalOldTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down_black, null);
            }
        } else if (clickPosition == 3) {
            mTextTypeOldTitle.setText(text);
            if (TextUtils.equals(text, "户型")) {
                mTextTypeOldTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.q171E29));
                mTextTypeOldTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down, null);
            } else {
                mTextTypeOldTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.q3072F6));
                mTextTypeOldTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down_black, null);
            }
        } else if (clickPosition == 4) {
            mTextMoreOldTitle.setText(text);
            if (TextUtils.equals(text, "更多")) {
                mTextMoreOldTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.q171E29));
                mTextMoreOldTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down, null);
            } else {
                mTextMoreOldTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.q3072F6));
                mTextMoreOldTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down_black, null);
            }
        } else if (clickPosition == 5) {
            mTextSortOldTitle.setText(text);
            if (TextUtils.equals(text, "排序") || TextUtils.equals(text, "默认排序")) {
                mTextSortOldTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.q171E29));
                mTextSortOldTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down, null);
            } else {
                mTextSortOldTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.q3072F6));
                mTextSortOldTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down_black, null);
            }
        }
    }

    //设置楼盘顶部筛选
    private void setNewHouseFilterShow(int clickPos, String text) {
        // Mirror of setOldHouseFilterShow for the new-build tab titles, with the same default
        // labels and colours.
        if (clickPos == 1) {
            mTextAreaNewTitle.setText(text);
            if (TextUtils.equals(text, "不限") || TextUtils.equals(text, "区域")) {
                mTextAreaNewTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.q171E29));
                mTextAreaNewTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down, null);
            } else {
                mTextAreaNewTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.q3072F6));
                mTextAreaNewTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down_black, null);
            }
        } else if (clickPos == 2) {
            mTextRentalNewTitle.setText(text);
            if (TextUtils.equals(text, "价格")) {
                mTextRentalNewTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.q171E29));
                mTextRentalNewTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down, null);
            } else {
                mTextRentalNewTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.q3072F6));
                mTextRentalNewTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down_black, null);
            }
        } else if (clickPos == 3) {
            mTextTypeNewTitle.setText(text);
            if (TextUtils.equals(text, "户型")) {
                mTextTypeNewTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.q171E29));
                mTextTypeNewTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down, null);
            } else {
                mTextTypeNewTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.q3072F6));
                mTextTypeNewTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down_black, null);
            }
        } else if (clickPos == 4) {
            mTextMoreNewTitle.setText(text);
            if (TextUtils.equals(text, "更多")) {
                mTextMoreNewTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.q171E29));
                mTextMoreNewTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down, null);
            } else {
                mTextMoreNewTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.q3072F6));
                mTextMoreNewTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down_black, null);
            }
        } else if (clickPos == 5) {
            mTextSortNewTitle.setText(text);
            if (TextUtils.equals(text, "排序") || TextUtils.equals(text, "默认排序")) {
                mTextSortNewTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.q171E29));
                mTextSortNewTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down, null);
            } else {
                mTextSortNewTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.q3072F6));
                mTextSortNewTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_down_black, null);
            }
        }
    }

    /**
     * Without a login token, it opens the login page with logResult "1" and sends nothing. With a
     * token, it sends a house card when a community is known, then the text message, in that
     * order.
     */
    private void sendMessageCloud(String message, String talkType, String imID) {
        if (TextUtils.isEmpty(HttpServer.getInstance().toKen)) {
            Intent intent = mActivity.getLoginIntent();
            intent.putExtra("logResult", "1");
            LaunchUtil.launchPage(mActivity, intent);
        } else {
            if (communityBean != null) {
                JSONObject jsObject = new JSONObject();
                try {
                    jsObject.put("house_id", communityBean.getId());
                    jsObject.put("house_type", "4");
                    jsObject.put("title", communityBean.getTitle());
                    jsObject.put("room", "");
                    jsObject.put("oriented", "");
                    // The card's district is "district-commercial" when both are set and just the
                    // district when commercial is empty. An empty district gives "", even if a
                    // commercial area exists.
                    String disStr = communityBean.getDistrict();
                    if (!TextUtils.isEmpty(disStr)) {
                        String buildingName = communityBean.getCommercial();
                        if (!TextUtils.isEmpty(buildingName)) {
                            disStr += "-" + buildingName;
                        }
                    } else {
                        disStr = "";
                    }
                    jsObject.put("district", disStr);
                    jsObject.put("acreage", "");
                    jsObject.put("decoration", "");
                    jsObject.put("price", communityBean.getPrice());
                    // The price unit is sent with "（均价）" (average price) appended. For example,
                    // unit U is sent as "U（均价）".
                    jsObject.put("price_unit", communityBean.getPrice_unit() + "（均价）");
                    jsObject.put("unit_price", "");
                    jsObject.put("unit_price_unit", "");
                    jsObject.put("house_img", communityBean.getImage_cover());
                    jsObject.put("rent_way", "");
                } catch (JSONException ex) {
                    // JSONObject.put throws only for invalid values such as non-finite numbers.
                    // Here the exception is rethrown unchecked rather than skipping the card.
                    throw new RuntimeException(ex);
                }
                // The card goes out before the question. Without a parsed community, only the
                // question is sent.
                RongCloudSendMessageUtil.sendHouseCardMessage(mActivity, imID, jsObject.toString(), false);
            }
            RongCloudSendMessageUtil.sendMessage(mActivity, imID, message, true);
        }
    }

    /**
     * Dials the given number through a CALL_PHONE permission request, with an explanation dialog
     * shown before the request.
     */
    private void setPermission(final String phone) {
        // A one-element array so the lambdas can set it. It records that the forward-to-settings
        // callback has already dialled, which stops the final callback from dialling a second
        // time.
        final boolean[] dialed = {false};
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.CALL_PHONE);

        PermissionX.init(this)
            .permissions(permissionList)
            .explainReasonBeforeRequest()
            .onExplainRequestReason((scope, deniedList, beforeRequest) -> {
                // The explanation dialog appears only before the first system request, not after a
                // denial.
                if (beforeRequest) {
                    scope.showRequestReasonDialog(new CustomDialog(mActivity, deniedList, "拨打电话权限使用说明", "我们访问您的拨打电话权限是便于您直接将号码拨打出去，省略跳转拨号面板的步骤。\n" +
                        "\n点击“同意”开始申请权限。\n点击“不同意”不申请任何权限并打开拨号面板", "同意", "不同意"));
                }
            })
            .onForwardToSettings((scope, deniedList) -> {
                // This path dials without sending the user to settings, and marks the number as
                // already dialled.
                dialed[0] = true;
                Q.phoneDial(mActivity, phone);
            })
            .request((allGranted, grantedList, deniedList) -> {
                // A denial that is not permanent opens the dial pad too.
                if (allGranted) {
                    Q.phoneDial(mActivity, phone);
                } else if (!dialed[0]) {
                    Q.phoneDial(mActivity, phone);
                }
            });
    }


    /**
     * Holds the single tag label of an item_rent_fast_filter_layout row.
     */
    private static class FastHolder extends RecyclerView.ViewHolder {
        private final TextView mTextTitle;

        public FastHolder(@NonNull View itemView) {
            super(itemView);
            mTextTitle = itemView.findViewById(R.id.popup_price);
        }
    }

    /**
     * Inner (non-static) class because it reads mActivity, mFastFeatureList and both adapter
     * fields of the fragment.
     */
    private class FastAdapter extends RecyclerView.Adapter<FastHolder> {
        private List<KeyValueBean> mChildList = new ArrayList<>();
        private int foldType = 0;

        /**
         * Keeps the caller's list reference rather than a copy, so both tag rows share the same
         * KeyValueBean objects and their select flags.
         */
        void setList(List<KeyValueBean> list, int foldType) {
            this.mChildList = list;
            this.foldType = foldType;
        }

        @NonNull
        @Override
        public FastHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View fastHolder = LayoutInflater.from(mActivity).inflate(R.layout.item_rent_fast_filter_layout, parent, false);
            return new FastHolder(fastHolder);
        }

        @Override
        public void onBindViewHolder(@NonNull FastHolder holder, int position) {
            KeyValueBean bean = mChildList.get(position);
            if (bean != null) {
                holder.mTextTitle.setText(bean.getTitle());
                TextPaint paint = holder.mTextTitle.getPaint();
                // A selected tag gets a stroked bold-looking text, white colour and the dark
                // background. An unselected tag returns to plain fill style, because the paint is
                // reused by recycled holders.
                if (bean.isSelect()) {
                    paint.setStyle(Paint.Style.FILL_AND_STROKE);
                    paint.setStrokeWidth(1.2f);
                    holder.mTextTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
                    holder.mTextTitle.setBackgroundResource(R.drawable.black_new_6dp);
                } else {
                    paint.setStyle(Paint.Style.FILL);
                    holder.mTextTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.m1A202A));
                    // Fold type 0 gives unselected tags a white background; any other value gives
                    // grey.
                    if (foldType == 0) {
                        holder.mTextTitle.setBackgroundResource(R.drawable.white_6dp);
                    } else {
                        holder.mTextTitle.setBackgroundResource(R.drawable.grey_new_6dp);
                    }
                }

                // The tap flips the tag's select flag, rebinds both rows from mFastFeatureList,
                // refetches the second-hand list with the new selection, and relabels the "more"
                // tab from the filter view.
                holder.mTextTitle.setOnClickListener(v -> {
                    bean.getId();
                    if (bean.isSelect()) {
                        bean.setSelect(false);
                    } else {
                        bean.setSelect(true);
                    }
                    fastAdapter.setList(mFastFeatureList, foldType);
                    fastAdapter.notifyDataSetChanged();

                    fastTopAdapter.setList(mFastFeatureList, foldType);
                    fastTopAdapter.notifyDataSetChanged();
                    // Must run after the flag flip, because setFilterMoreFeature reads the select
                    // flags to build the id list.
                    setFilterMoreFeature();
                    setOldHouseFilterShow(4, oldHouseFilterView.getMoreFilterContent());
                });
            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero items.
            return mChildList == null ? 0 : mChildList.size();
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment, so the
     * runnable runs on that thread.
     */
    private final Handler handler = new Handler();
    // polls until the filter view has loaded its feature tags
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Retries every two seconds until the filter view yields tags, then fills both rows
            // with fold type 1 and stops posting. onDestroyView cancels it.
            mFastFeatureList = oldHouseFilterView.getFastFeaList(0);
            if (mFastFeatureList.size() > 0) {
                Logger.e("当前状态1");
                fastAdapter.setList(mFastFeatureList, 1);
                fastAdapter.notifyDataSetChanged();

                fastTopAdapter.setList(mFastFeatureList, 1);
                fastTopAdapter.notifyDataSetChanged();

            } else {
                handler.postDelayed(this, 2 * 1000);
            }
        }
    };

    /**
     * 获取热门小区+优选好房列表
     */
    private void getSearchHotRecommendList() {
        // Fetches hot communities and preferred houses with no parameters. This request is not
        // part of the completion count.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.housing.example//v2/api/search/search_hot_preferred", RequestMethod.GET);
        Map<String, Object> params = new TreeMap<>();

        HttpServer.getInstance().add(mActivity, request, params, (what, response) -> {
            mHotCommunityList.clear();
            mGoodHouseList.clear();
            Object jsonObject = mActivity.isErrcode("热门小区+优选房源(买房) = ", what, response.get());
            if (jsonObject != null) {
                JSONArray dataArray1;
                JSONArray dataArray2;
                JSONObject obj;
                if (jsonObject instanceof JSONObject) {
                    obj = (JSONObject) jsonObject;
                    dataArray1 = mActivity.mJSONArray(obj, "popular");
                    // Each popular entry keeps only community_id and community_name, moved into id
                    // and name; preferred entries below keep house_id and house_name. A missing
                    // array adds nothing.
                    for (int i = 0; dataArray1 != null && i < dataArray1.length(); i++) {
                        RankSortEntity bean = mActivity.gson.fromJson(dataArray1.getJSONObject(i).toString(), RankSortEntity.class);
                        RankSortEntity entity = new RankSortEntity();
                        entity.setId(bean.getCommunity_id());
                        entity.setName(bean.getCommunity_name());
                        mHotCommunityList.add(entity);
                    }

                    dataArray2 = mActivity.mJSONArray(obj, "preferred");
                    for (int i = 0; dataArray2 != null && i < dataArray2.length(); i++) {
                        RankSortEntity bean = mActivity.gson.fromJson(dataArray2.getJSONObject(i).toString(), RankSortEntity.class);
                        RankSortEntity entity = new RankSortEntity();
                        entity.setId(bean.getHouse_id());
                        entity.setName(bean.getHouse_name());
                        mGoodHouseList.add(entity);
                    }
                }
            }

            rankHotCommunityAdapter.notifyDataSetChanged();
            rankGoodHouseAdapter.notifyDataSetChanged();

            // Both lists empty hides the block and the scroller. Both non-empty shows both columns
            // and the spacer. With exactly one list filled, only its column shows and the spacer
            // is hidden; for example, 3 hot communities and 0 preferred houses show just the hot
            // column.
            if (mHotCommunityList.size() == 0 && mGoodHouseList.size() == 0) {
                mLLMoreRecommendLayout.setVisibility(View.GONE);
                mScrollViewHot.setVisibility(View.GONE);
            } else if (mHotCommunityList.size() > 0 && mGoodHouseList.size() > 0) {
                mLLHotCommunityLayout.setVisibility(View.VISIBLE);
                mViewHotBlank.setVisibility(View.VISIBLE);
                mLLGoodHouseLayout.setVisibility(View.VISIBLE);
                mLLMoreRecommendLayout.setVisibility(View.VISIBLE);
                mScrollViewHot.setVisibility(View.VISIBLE);
            } else {
                if (mHotCommunityList.size() > 0) {
                    mLLHotCommunityLayout.setVisibility(View.VISIBLE);
                    mViewHotBlank.setVisibility(View.GONE);
                    mLLGoodHouseLayout.setVisibility(View.GONE);
                }
                if (mGoodHouseList.size() > 0) {
                    mLLHotCommunityLayout.setVisibility(View.GONE);
                    mViewHotBlank.setVisibility(View.GONE);
                    mLLGoodHouseLayout.setVisibility(View.VISIBLE);
                }
                mLLMoreRecommendLayout.setVisibility(View.VISIBLE);
                mScrollViewHot.setVisibility(View.VISIBLE);
            }
        }, 10260, false, true, null, null);
    }

    /**
     * Three counted requests: community, second-hand and new-build. Each reports only on its first
     * response.
     */
    private int totalRequests = 3; // 总共需要完成的请求数
    private int completedRequests = 0; // 已完成的请求数

    // 每个请求完成时调用此方法
    private void checkAllCompleted() {
        // Called once from the first response of each of the three section requests.
        completedRequests++;
        // The equality test fires only on the third call; any later call would push the count past
        // three and do nothing.
        if (completedRequests == totalRequests) {
            // 所有请求都已完成，执行后续操作
            onAllRequestsCompleted();
        }
    }

    // 所有请求完成后的操作
    private void onAllRequestsCompleted() {
        // Only the three row lists are checked. A community card with no rows still counts as
        // empty here.
        mActivity.runOnUiThread(() -> {
            if(communityList.size()==0&&oldHouseList.size()==0&&newHouseList.size()==0){
                mLLNoAllResultLayout.setVisibility(View.VISIBLE);
            }else {
                mLLNoAllResultLayout.setVisibility(View.GONE);
            }
        });
    }
}
