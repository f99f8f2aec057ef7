/*
 * Shows a paged list of second-hand listings with three parts above it: a header for one community
 * and its agent, a filter bar, and a row of quick-feature chips. Every list load goes through
 * usedList. It builds one filter string from OldHouseFilterView and the host activity's area and
 * search fields, posts it, and on reply replaces or extends recommendNewtBeanList. Page-1 replies
 * also redraw the header through setCommunityAndAgentInfo. Pull-to-refresh, load-more, near-end
 * scrolling, filter confirmation and chip taps all set the shared page field before calling
 * usedList, and listGeneration drops replies from superseded page-1 requests. The host must be
 * AllHouseActivity, because mActivity is set only for that type and is read throughout.
 */
package com.weltatec.zf.activity.allHouse;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.district.DistricDetailsActivity;
import com.weltatec.zf.activity.publicActivity.LookChartActivity;
import com.weltatec.zf.activity.shop.AgentShopNewActivity;
import com.weltatec.zf.activity.usedHouse.UsedDetailsActivity;
import com.weltatec.zf.adapter.main.RecommendNewAdapter;
import com.weltatec.zf.bean.KeyValueBean;
import com.weltatec.zf.bean.main.AgentBean;
import com.weltatec.zf.bean.main.RecommendSaleBean;
import com.weltatec.zf.cloud.RongCloudSendMessageUtil;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.utils.SoftKeyUtils;
import com.weltatec.zf.view.CustomDialog;
import com.weltatec.zf.view.NoView;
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
 * Acts as the click listener for the header views registered in initView; onClick routes each tap
 * by view id.
 */
public class OldHouseFragment extends Fragment implements View.OnClickListener {
    /**
     * Assigned in onAttach only when the context is an AllHouseActivity, otherwise it stays null;
     * initView already reads it, so this fragment has to be hosted by that activity.
     */
    private AllHouseActivity mActivity;

    /**
     * 初始化view的各控件
     */
    private SmartRefreshLayout smartRefreshTop, smartRefreshBottom;
    private AppBarLayout appBarLayout;
    private ConstraintLayout mCommunityAgentInfoLayout;
    private TextView mTextSwitch;
    private LinearLayout mLLFollowStatusLayout, mLLAgentInfoLayout, mLLAgentCompanyLayout, mLLSwitchLayout;
    private ImageView mImgCommunityPic, mImgFollowStatus, mImgPriceLift, mImgAgentHead, mImgAgentZj, mImgCallPhone;
    private TextView mTextCommunityTitle, mTextFollowStatus, mTextCommunityDes, mTextCommunityPrice, mTextCommunityPriceUnit;
    private TextView mTextPriceLift, mTextAgentName, mTextAgentCompany, mTextChatOnline;
    private RecyclerView mRecyclerHouseList, mRecyclerHouseLab;
    private NoView mNoView;
    private View mViewSwitchHouseBlank;

    /**
     * 加载更多功能所需
     */
    protected int page = 1;
    /**
     * Last app bar state seen by the offset listener: 1 for fully expanded (offset 0), 0 for fully
     * collapsed, 2 for anything in between. Starting at 0 means the first expanded report calls
     * setFold(false), while a first collapsed report does not call setFold(true).
     */
    private int appBar = 0;
    /**
     * Passed to HttpServer.add with each list request. It starts true and becomes false on any
     * pull, load-more or reply, so only requests sent before the first reply or first pull pass
     * true.
     */
    private boolean isUsedList = true;
    /**
     * Set when a next-page request goes out from scrolling or load-more and cleared only when a
     * reply of the current generation arrives. While set, both the scroll preloader and the
     * load-more listener send nothing.
     */
    private boolean isLoading = false;
    /**
     * True when the most recent reply carried an empty list. It stops scroll preloading and is
     * recomputed on every reply that has a list array.
     */
    private boolean noMorePages = false;
    /**
     * True while the header is in its normal mode. Key codes 525 and 526 from the filter view
     * switch it on and off, and the offset listener refolds chips in the in-between state only
     * while it is true.
     */
    private boolean isAppBar = true;
    private OldHouseFilterView oldHouseFilterView;
    private FastAdapter fastAdapter;
    private RecommendNewAdapter recommendNewAdapter;
    /**
     * Last refresh layout handed to the pull or load-more listener. It stays null until the user
     * first pulls, so replies to loads started in code have no spinner to finish.
     */
    private RefreshLayout refresh;

    /**
     * The same list instance is given to recommendNewAdapter. Page-1 replies clear it and every
     * reply appends to it, so adapter positions always equal indices here.
     */
    private List<RecommendSaleBean> recommendNewtBeanList = new ArrayList<>();
    /**
     * showPicType = 1 表示 显示户型图   = 2 表示实景图
     */
    private int showPicType = 1;
    private final int curFoldType = 1;
    /**
     * Quick-feature chips taken from the filter view. The selection of index 0 is kept as the
     * inverse of "any chip from index 1 onward is selected" by setFold and by the chip click
     * handler.
     */
    private List<KeyValueBean> mFastFeatureList = new ArrayList<>();
    /**
     * Header community parsed from community_info on a page-1 reply. It is null until such a reply
     * has a non-empty id, and while null the header tap and the chat card do nothing.
     */
    private RecommendSaleBean communityBean = null;
    /**
     * "1" means the community is followed. initFavor reads it to choose the state to send and
     * flips it locally after a successful reply.
     */
    private String isFocus = "";
    /**
     * Starts with a preset id and is replaced by the header community's id. The follow request and
     * the action reports use it.
     */
    private String community_id = "3099";
    /**
     * Set only when community_info contains an agent_show object, so a later page-1 reply without
     * one keeps the earlier agent.
     */
    private AgentBean agentBean = null;
    /**
     * Reset to true in initListener, so each created view fills the chips exactly once, after its
     * first list reply.
     */
    private boolean isFirstFastFeature = true;
    /**
     * Incremented on every page-1 request. Each reply compares the value captured at send time
     * with this one. Example: two quick refreshes produce generations 2 and 3, and the reply
     * tagged 2 is then ignored.
     */
    private int listGeneration = 0;
    /**
     * Used only to schedule the chip retry runnable; onDestroyView removes any pending run.
     */
    private final Handler handler = new Handler();
    /**
     * Fills the quick-filter chips once the filter view has data. It keeps re-posting itself every
     * 2000 ms until getFastFeaList(1) returns more than one entry or the view is destroyed. Entry 0 is the chip that stands
     * for "no extra feature", so it starts selected. This path passes foldType 0, so unselected
     * chips get the white background; usedList passes 1.
     */
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            mFastFeatureList = oldHouseFilterView.getFastFeaList(1);
            if (mFastFeatureList.size() > 1) {
                mFastFeatureList.get(0).setSelect(true);
                fastAdapter.setList(mFastFeatureList, 0);
                Logger.e("当前状态1");
                fastAdapter.notifyDataSetChanged();
                mLLSwitchLayout.setVisibility(View.VISIBLE);
                mViewSwitchHouseBlank.setVisibility(View.VISIBLE);
            } else {
                // Each run posts at most one follow-up, so a single retry chain continues until
                // the filter view yields more than one chip.
                handler.postDelayed(runnable, 2000);
            }
        }
    };

    /**
     * Takes no arguments; every request reads the host activity's fields when it is sent.
     */
    public static OldHouseFragment newInstance() {
        return new OldHouseFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof AllHouseActivity) {
            mActivity = (AllHouseActivity) context;
        }
    }

    @SuppressLint("InflateParams")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        /**
         * 绑定xml
         */
        View view = inflater.inflate(R.layout.fragment_all_house_old_house_layout, container, false);
        /**
         * 初始化各控件
         */
        initView(view);
        //初始化各种监听
        initListener();
        usedList();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Cancelling the pending chip retry stops it from touching this view's adapter and layouts
        // after they are gone.
        handler.removeCallbacks(runnable);
        super.onDestroyView();
    }

    /**
     * Binds the header, list, filter and chip views and makes this fragment their click handler.
     * mActivity must already be set, because the no-result view's background is applied with it.
     */
    private void initView(View view) {
        smartRefreshTop = view.findViewById(R.id.smart_refresh_top);
        appBarLayout = view.findViewById(R.id.app_bar_layout);
        mCommunityAgentInfoLayout = view.findViewById(R.id.ll_community_agent_info_layout);
        mImgCommunityPic = view.findViewById(R.id.img_community_pic);
        mTextCommunityTitle = view.findViewById(R.id.text_community_title);
        mLLFollowStatusLayout = view.findViewById(R.id.ll_follow_status_layout);
        mImgFollowStatus = view.findViewById(R.id.img_follow_status);
        mTextFollowStatus = view.findViewById(R.id.text_follow_status);
        mTextCommunityDes = view.findViewById(R.id.text_community_describe);
        mTextCommunityPrice = view.findViewById(R.id.text_community_money);
        mTextCommunityPriceUnit = view.findViewById(R.id.text_community_money_unit);
        mImgPriceLift = view.findViewById(R.id.img_price_lift);
        mTextPriceLift = view.findViewById(R.id.text_price_lift);
        mLLAgentInfoLayout = view.findViewById(R.id.ll_agent_info_layout);
        mImgAgentHead = view.findViewById(R.id.img_agent_head);
        mTextAgentName = view.findViewById(R.id.text_agent_name);
        mLLAgentCompanyLayout = view.findViewById(R.id.ll_agent_company_layout);
        mTextAgentCompany = view.findViewById(R.id.text_agent_company);
        mImgAgentZj = view.findViewById(R.id.img_agent_zj);
        mTextChatOnline = view.findViewById(R.id.text_chat_online);
        mImgCallPhone = view.findViewById(R.id.img_call_phone);

        smartRefreshBottom = view.findViewById(R.id.smart_refresh_bottom);
        mRecyclerHouseList = view.findViewById(R.id.recycler_house_list);
        mNoView = view.findViewById(R.id.no_view);
        mViewSwitchHouseBlank = view.findViewById(R.id.view_switch_house_blank);
        mRecyclerHouseLab = view.findViewById(R.id.recycler_house_lab);
        oldHouseFilterView = view.findViewById(R.id.old_house_filter_view);
        mLLSwitchLayout = view.findViewById(R.id.ll_switch_layout);
        mTextSwitch = view.findViewById(R.id.text_switch);

        // Each of these taps is handled in onClick by switching on the view id.
        mCommunityAgentInfoLayout.setOnClickListener(this);
        mImgAgentHead.setOnClickListener(this);
        mTextAgentName.setOnClickListener(this);
        mLLAgentCompanyLayout.setOnClickListener(this);
        mImgAgentZj.setOnClickListener(this);
        mTextChatOnline.setOnClickListener(this);
        mImgCallPhone.setOnClickListener(this);
        mLLFollowStatusLayout.setOnClickListener(this);
        mLLSwitchLayout.setOnClickListener(this);

        /**
         * 根据 View 不同的背景色做微调
         */
        oldHouseFilterView.setFilterBackground(R.color.white);
        mNoView.setAllBackgroundColor(mActivity, R.color.transparent);
    }

    /**
     * Wires the list adapter, the paging triggers, the filter-view callbacks, the chip row and the
     * app bar listener. It also creates fastAdapter, which usedList's first reply and setFold use.
     */
    private void initListener() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        mRecyclerHouseList.setLayoutManager(layoutManager);
        /**
         * 设置RecyclerView的Item之间的间距
         */
        mRecyclerHouseList.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelSize(R.dimen._10dp), true, 13));
        /**
         * 适配器设置
         */
        recommendNewAdapter = new RecommendNewAdapter(recommendNewtBeanList, mActivity, 2, 19, 0);
        // The adapter reads the same list that replies mutate, so every change to
        // recommendNewtBeanList must be followed by a notify call.
        mRecyclerHouseList.setAdapter(recommendNewAdapter);

        mRecyclerHouseList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                if (!isLoading && !noMorePages) {
                    // Preloading is off for lists of 8 items or fewer, since totalItemCount - 3 <=
                    // 5 means a total of 8 or less. With 30 items and last visible position 21, 21
                    // >= 30 - 9 holds, so page 2 is requested.
                    if (!((totalItemCount - 3) <= 5)) {
                        // 距离列表末尾不足9条时预加载下一页
                        if ((lastVisibleItemPosition) >= totalItemCount - 9) {
                            // 加载下一页数据
                            loadMoreItems(page + 1);
                            // Set right after the request is sent, so later scroll events skip
                            // until the reply clears it.
                            isLoading = true;
                        }
                    }
                }
            }
        });
        // Opens the tapped listing's details using its id; the size check ignores taps while the
        // list is empty.
        recommendNewAdapter.setMyOnClickListener((view, pos) -> {
            if (recommendNewtBeanList.size() > 0) {
                String id = recommendNewtBeanList.get(pos).getId();
                Intent intent = new Intent(mActivity, UsedDetailsActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });
        // Code 525 restores normal mode: it hides the soft keyboard if shown, shows the header and
        // picture switch, and re-enables pull refresh. Code 526 hides the header and switch and
        // disables pull refresh. Both branches collapse the app bar without animation, refold the
        // chips, and run only when isAppBar actually changes. Either code then clears the
        // no-more-data flag of the last refresh layout.
        oldHouseFilterView.setOnSoftKeyClickListener(consumer -> {
            if (consumer == 525) {
                if (SoftKeyUtils.isSoftShowing(mActivity)) {
                    SoftKeyUtils.hideSystemSoftKeyboard(mActivity);
                }
                if (!isAppBar) {
                    isAppBar = true;
                    appBarLayout.setExpanded(false, false);
                    mCommunityAgentInfoLayout.setVisibility(View.VISIBLE);
                    smartRefreshTop.setEnableRefresh(true);
                    setFold(true);
                    mLLSwitchLayout.setVisibility(View.VISIBLE);
                    mViewSwitchHouseBlank.setVisibility(View.VISIBLE);
                }
            } else if (consumer == 526) {
                if (isAppBar) {
                    isAppBar = false;
                    appBarLayout.setExpanded(false, false);
                    mCommunityAgentInfoLayout.setVisibility(View.GONE);
                    smartRefreshTop.setEnableRefresh(false);
                    setFold(true);
                    mLLSwitchLayout.setVisibility(View.GONE);
                    mViewSwitchHouseBlank.setVisibility(View.GONE);
                }
            }

            if (refresh != null) {
                refresh.resetNoMoreData();
            }
        });
        // 设置筛选后的点击
        oldHouseFilterView.setOnClickConfirmListener((strParam, mapParam) -> {
            // Confirming a filter restarts at page 1, which starts a new generation, so replies
            // still pending for the old filter are dropped.
            if (refresh != null) {
                refresh.resetNoMoreData();
            }
            page = 1;
            usedList();

        });

        // 设置快速筛选的RecyclerView
        mRecyclerHouseLab.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
        mRecyclerHouseLab.addItemDecoration(new MyProfitDecoration(
                getResources().getDimensionPixelOffset(R.dimen._4dp),
                getResources().getDimensionPixelOffset(R.dimen._4dp),
                getResources().getDimensionPixelOffset(R.dimen._margin_dp),
                getResources().getDimensionPixelOffset(R.dimen._8dp),
                true, 12));
        fastAdapter = new FastAdapter();
        // Set again for each new view, so its first list reply fills the chips once more.
        isFirstFastFeature = true;
        mRecyclerHouseLab.setAdapter(fastAdapter);

        // Offset 0 means fully expanded, and an offset whose magnitude reaches the total scroll
        // range means fully collapsed. setFold runs only when a state is entered, not on every
        // offset change, and the in-between state refolds only while isAppBar is true.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            if (verticalOffset == 0) {
                if (appBar != 1) {
                    Logger.e("折叠111111");
                    setFold(false);
                }
                appBar = 1;
            } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                if (appBar != 0) {
                    setFold(true);
                }
                appBar = 0;
            } else {
                if (appBar != 2 && isAppBar) {
                    Logger.e("折叠333333");
                    setFold(false);
                }
                appBar = 2;
            }
        });
        // 上刷新
        smartRefreshTop.setOnRefreshListener(refreshLayout -> {
            // The layout is kept so the reply can end its spinner. Setting isUsedList to false
            // means later requests pass false to HttpServer.
            refresh = refreshLayout;
            isUsedList = false;
            page = 1;
            usedList();
        });
        smartRefreshBottom.setOnLoadMoreListener(refreshLayout -> {
            refresh = refreshLayout;
            // If a load is already in flight this pull sends nothing. Because refresh was just
            // reassigned, the pending reply will finish this layout's load-more.
            if (isLoading) {
                return;
            }
            isUsedList = false;
            isLoading = true;
            // page moves forward before the request. The reply uses its captured requestPage, so
            // later changes to page do not affect how it is applied.
            page++;
            usedList();
        });
    }

    /**
     * 请求数据
     */
    @SuppressLint("SetTextI18n")
    protected void usedList() {
        // The filter view's segments are joined in a fixed order, then the activity's area info
        // and a "kw"-prefixed keyword are added. The server receives the whole string as the
        // single "filter" field.
        StringBuilder filterStr = new StringBuilder();

        filterStr.append(oldHouseFilterView.getRentalSelectParam());
        // 户型
        filterStr.append(oldHouseFilterView.getHouseTypeSelectParam());
        //面积
        filterStr.append(oldHouseFilterView.getMoreAreaSelectParam());
        //房屋类型
        filterStr.append(oldHouseFilterView.getMoreTypeSelectParam());
        //房屋特色
        filterStr.append(oldHouseFilterView.getMoreFeatureSelectParam());
        //楼层
        filterStr.append(oldHouseFilterView.getMoreFloorSelectParam());
        //房屋朝向
        filterStr.append(oldHouseFilterView.getMoreOrientationSelectParam());
        //装修
        filterStr.append(oldHouseFilterView.getMoreFitmentSelectParam());
        //房龄
        filterStr.append(oldHouseFilterView.getMoreHouseAgeSelectParam());
        // 筛选排序的 id
        filterStr.append(oldHouseFilterView.getSortSelectId());

        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.house-app.example//api/house_sale/getList", RequestMethod.POST);
        // TreeMap keeps the parameters sorted by key, so the logged JSON and the map given to
        // HttpServer have a stable order.
        Map<String, Object> params = new TreeMap<>();
        params.put("page", page);
        // 30 listings per page; a reply whose list is empty sets noMorePages.
        params.put("page_limit", 30);
        params.put("brand", "");
        params.put("category", 1);
        //当前区域AreaPop 地址
        if (!TextUtils.isEmpty(mActivity.paramListInfo)) {
            filterStr.append(mActivity.paramListInfo);
        }

        // 搜索关键字 传值
        if (!TextUtils.isEmpty(mActivity.searchId) && !TextUtils.equals(mActivity.searchId, "0")) {
            // An empty id and "0" both mean no community filter is sent.
            params.put("community_id", mActivity.searchId);
        }

        if (!TextUtils.isEmpty(mActivity.searchTitle)) {
            filterStr.append("kw").append(mActivity.searchTitle);
        }
        // community_name is sent even when the title is empty; in that case filterStr gets no
        // keyword.
        params.put("community_name", mActivity.searchTitle);
        params.put("filter", filterStr.toString());


        mActivity.logOutPut("全部房源-二手房-入参 = " + new Gson().toJson(params));
        // Only page-1 requests start a new generation. Next-page requests share the generation of
        // the page-1 request before them, so they stay valid until another page 1 is sent.
        if (page == 1) {
            listGeneration++;
        }
        // page and listGeneration are captured at send time, so the reply is judged against the
        // state when it was sent rather than after later calls.
        final int requestGeneration = listGeneration;
        final int requestPage = page;
        HttpServer.getInstance().add(mActivity, request, params, (what, jsonObject) -> {
            // Replies to requests issued before the latest page-1 request are dropped.
            if (requestGeneration != listGeneration) {
                return;
            }
            // Clearing isLoading here is what lets scroll preloading and load-more send again.
            isLoading = false;
            isUsedList = false;
            int recommendNoDataSize = 0;
            // Page 1 empties the list before parsing, so a failed or empty page-1 reply leaves it
            // empty and shows the no-result view below.
            if (requestPage == 1) {
                recommendNewtBeanList.clear();
                if (refresh != null) {
                    refresh.finishRefresh();

                }
            } else {
                if (refresh != null) {
                    refresh.finishLoadMore();
                }
            }
            // When the activity's isErrcode returns null or a non-object, nothing is parsed and
            // only the notify and no-result steps run.
            Object data = mActivity.isErrcode("搜索-房源-出参 = ", what, jsonObject.get());
            if (data != null) {
                if (data instanceof JSONObject) {
                    JSONObject beanJson = (JSONObject) data;
                    // The header is redrawn only from page-1 replies, so later pages leave it as
                    // it is.
                    if (requestPage == 1) {
                        setCommunityAndAgentInfo(mActivity.mJSONObject(beanJson, "community_info"));
                    }
                    JSONArray myLikeArray = mActivity.mJSONArray(beanJson, "list");
                    if (null != myLikeArray) {
                        recommendNoDataSize = myLikeArray.length();
                        // Depends only on the latest reply's count. An empty page stops preloading
                        // until a reply with items arrives.
                        noMorePages = recommendNoDataSize == 0;
                        for (int i = 0; i < recommendNoDataSize; i++) {
                            RecommendSaleBean recommendBean = mActivity.gson.fromJson(myLikeArray.getJSONObject(i).toString(), RecommendSaleBean.class);
                            recommendNewtBeanList.add(recommendBean);
                        }
                        mActivity.loadMore(myLikeArray, recommendNewtBeanList, refresh);
                    }
                }
            }

            // Example: the list held 30 items and the reply adds 30, so new_recommend is 60 and
            // the insertion is reported at 30 with a count of 30.
            int new_recommend = recommendNewtBeanList.size();
            if (requestPage == 1) {
                recommendNewAdapter.notifyDataSetChanged();
            } else {
                // A later page with no items sends no notification.
                if (recommendNoDataSize > 0) {
                    recommendNewAdapter.notifyItemRangeInserted(new_recommend - recommendNoDataSize, recommendNoDataSize);
                }
            }
            // noView
            if (new_recommend > 0) {
                // This checks the total list size, so an empty later page keeps the earlier items
                // visible.
                mNoView.setVisibility(View.GONE);
            } else {
                mNoView.setVisibility(View.VISIBLE);
                mNoView.setNo_text(R.mipmap.icon_default_no_search_new, "暂无搜索结果", "换个条件重新试试~");
            }
            // The chips are filled once per created view, after its first response. If the filter
            // view has not produced more than one entry yet, the runnable takes over after 1000 ms
            // and then retries every 2000 ms.
            if (isFirstFastFeature) {
                isFirstFastFeature = false;
                mFastFeatureList = oldHouseFilterView.getFastFeaList(1);
                if (mFastFeatureList.size() > 1) {
                    mFastFeatureList.get(0).setSelect(true);
                    // This path uses foldType 1, which gives unselected chips the grey background.
                    fastAdapter.setList(mFastFeatureList, 1);
                    Logger.e("当前状态5");
                    fastAdapter.notifyDataSetChanged();
                    mLLSwitchLayout.setVisibility(View.VISIBLE);
                    mViewSwitchHouseBlank.setVisibility(View.VISIBLE);
                } else {
                    handler.postDelayed(runnable, 1000);
                }
            }
        }, 15, isUsedList, true, mNoView, mRecyclerHouseList);
    }

    @SuppressLint("SetTextI18n")
    private void setCommunityAndAgentInfo(JSONObject mInfoJsonObject) {
        if (mInfoJsonObject != null) {
            String community_id = mActivity.mJSONString(mInfoJsonObject, "id");
            if (!TextUtils.isEmpty(community_id)) {
                mCommunityAgentInfoLayout.setVisibility(View.VISIBLE);
                // The local variable shadows the field, so this. is needed to store the id.
                this.community_id = community_id;
                communityBean = mActivity.gson.fromJson(mInfoJsonObject.toString(), RecommendSaleBean.class);
                String image_cover = communityBean.getImage_cover();
                // An empty cover falls back to a bundled image; the same placeholder resource is
                // passed either way.
                if (TextUtils.isEmpty(image_cover)) {
                    Q.loadCirclePic(mActivity, R.mipmap.bg_metu2, R.mipmap.bg_metu3, 8, mImgCommunityPic);
                } else {
                    Q.loadCirclePic(mActivity, image_cover, R.mipmap.bg_metu3, 8, mImgCommunityPic);
                }

                // 标题
                mTextCommunityTitle.setText(communityBean.getTitle());
                // 区域、商圈、类型、年龄、单价等
                StringBuilder stringBuilder = new StringBuilder();
                String district = communityBean.getDistrict();
                String commercial = communityBean.getCommercial();
                // Parts are appended in this order: district and commercial joined by "-",
                // property type, then build date unless it is "0". Each part ends with " | ".
                // Example: district A, commercial B, type T, date Y gives "A-B | T | Y | ".
                if (!TextUtils.isEmpty(district) && !TextUtils.isEmpty(commercial)) {
                    stringBuilder.append(district).append("-").append(commercial).append(" | ");
                } else if (TextUtils.isEmpty(district) && !TextUtils.isEmpty(commercial)) {
                    stringBuilder.append(commercial).append(" | ");
                } else if (!TextUtils.isEmpty(district) && TextUtils.isEmpty(commercial)) {
                    stringBuilder.append(district).append(" | ");
                }
                if (!TextUtils.isEmpty(communityBean.getProperty_type())) {
                    stringBuilder.append(communityBean.getProperty_type()).append(" | ");
                }
                if (!TextUtils.isEmpty(communityBean.getBuild_date()) && !TextUtils.equals(communityBean.getBuild_date(), "0")) {
                    stringBuilder.append(communityBean.getBuild_date()).append(" | ");
                }

                // 去掉末尾的 " | "
                if (stringBuilder.length() >= 3) {
                    // Every part ends with " | ", so cutting the last three characters removes
                    // exactly the trailing separator; the example becomes "A-B | T | Y". An empty
                    // builder gives empty text.
                    mTextCommunityDes.setText(stringBuilder.substring(0, stringBuilder.toString().length() - 3));
                } else {
                    mTextCommunityDes.setText("");
                }

                String price = communityBean.getPrice();
                // 价格
                if (isChinese(price)) {
                    mTextCommunityPrice.setVisibility(View.GONE);
                    mTextCommunityPriceUnit.setText(price);
                } else {
                    mTextCommunityPrice.setText(price);
                    mTextCommunityPriceUnit.setText(communityBean.getPrice_unit());
                    mTextCommunityPrice.setVisibility(View.VISIBLE);
                }
                String priceLift = communityBean.getRelative_ratio_type();
                // "-1" shows the down icon and "1" the up icon. Any other value hides the icon but
                // keeps its space, because INVISIBLE is used.
                if (TextUtils.equals(priceLift, "-1")) {
                    mImgPriceLift.setImageResource(R.mipmap.icon_down_my_assets);
                    mImgPriceLift.setVisibility(View.VISIBLE);
                } else if (TextUtils.equals(priceLift, "1")) {
                    mImgPriceLift.setImageResource(R.mipmap.icon_top_my_assets);
                    mImgPriceLift.setVisibility(View.VISIBLE);
                } else {
                    mImgPriceLift.setVisibility(View.INVISIBLE);
                }
                mTextPriceLift.setText(communityBean.getRelative_ratio());


                // 是否被关注
                isFocus = communityBean.getIs_focus();
                // Only "1" shows the followed state; any other value, null included, shows the
                // follow prompt.
                if (TextUtils.equals(isFocus, "1")) {
                    mImgFollowStatus.setImageResource(R.mipmap.icon_follow_yes);
                    mTextFollowStatus.setText("已关注");
                    mTextFollowStatus.setTextColor(ContextCompat.getColor(mActivity, R.color.grey_new));
                } else {
                    mImgFollowStatus.setImageResource(R.mipmap.icon_follow_no);
                    mTextFollowStatus.setText("关注");
                    mTextFollowStatus.setTextColor(ContextCompat.getColor(mActivity, R.color.m1A202A));
                }

                // 经纪人信息
                JSONObject jsonObject = mActivity.mJSONObject(mInfoJsonObject, "agent_show");
                if (jsonObject != null) {
                    //user_logo    头像
                    //user_name     姓名
                    //im_id        在线聊天id
                    //user_tel   电话
                    //company_name   公司名称
                    //license_img      执照图片
                    //id     经纪人id
                    agentBean = mActivity.gson.fromJson(jsonObject.toString(), AgentBean.class);
                    String user_name = agentBean.getUser_name();
                    // An empty user_name hides the whole agent block, even when other agent fields
                    // are filled.
                    if (!TextUtils.isEmpty(user_name)) {
                        RequestOptions requestOptions = RequestOptions.bitmapTransform(new CircleCrop());
                        Glide
                                .with(mActivity)
                                .load(agentBean.getUser_logo())
                                .placeholder(R.mipmap.icon_mrtxx)
                                .fallback(R.mipmap.icon_mrtxx)
                                .error(R.mipmap.icon_mrtxx)
                                .apply(requestOptions)
                                .into(mImgAgentHead);

                        mTextAgentName.setText(user_name);

                        String company_name = agentBean.getCompany_name();
                        String license_img = agentBean.getLicense_img();

                        // The company row is hidden only when both the company name and the
                        // license image are empty. Otherwise the name and the license icon are
                        // each shown according to their own field.
                        if (TextUtils.isEmpty(company_name) && TextUtils.isEmpty(license_img)) {
                            mLLAgentCompanyLayout.setVisibility(View.GONE);
                        } else {
                            if (TextUtils.isEmpty(company_name)) {
                                mTextAgentCompany.setVisibility(View.GONE);
                            } else {
                                mTextAgentCompany.setText(company_name);
                                mTextAgentCompany.setVisibility(View.VISIBLE);
                            }
                            if (TextUtils.isEmpty(license_img)) {
                                mImgAgentZj.setVisibility(View.GONE);
                            } else {
                                mImgAgentZj.setVisibility(View.VISIBLE);
                            }
                            mLLAgentCompanyLayout.setVisibility(View.VISIBLE);
                        }
                        String agentId = agentBean.getId();
                        // Agent id "0" hides the chat button; any other value, null included,
                        // shows it.
                        if (TextUtils.equals(agentId, "0")) {
                            mTextChatOnline.setVisibility(View.GONE);
                        } else {
                            // 经纪人id不等于零 在线聊天可以点击

                            mTextChatOnline.setVisibility(View.VISIBLE);

                        }
                        mLLAgentInfoLayout.setVisibility(View.VISIBLE);
                        // Reports action code "1" with this community and agent. The chat and call
                        // taps in onClick report "2" and "3" with the same other arguments.
                        mActivity.addAction("1", "5", this.community_id, "1", agentBean.getId());

                    } else {
                        mLLAgentInfoLayout.setVisibility(View.GONE);
                    }
                } else {
                    mLLAgentInfoLayout.setVisibility(View.GONE);
                }

            } else {
                mCommunityAgentInfoLayout.setVisibility(View.GONE);
            }

        } else {
            mCommunityAgentInfoLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Recomputes chip 0 from chips 1 onward, then rebinds with foldType 1, which gives the grey
     * background. An empty list skips the recompute but is still rebound.
     */
    private void setFold(boolean isFold) {
        if (mFastFeatureList.size() > 0) {
            boolean isSelect = false;
            for (int i = 1; i < mFastFeatureList.size(); i++) {
                if (mFastFeatureList.get(i).isSelect()) {
                    isSelect = true;
                }
            }
            if (isSelect) {
                mFastFeatureList.get(0).setSelect(false);
            } else {
                mFastFeatureList.get(0).setSelect(true);
            }
        }
        fastAdapter.setList(mFastFeatureList, 1);
        fastAdapter.notifyDataSetChanged();
    }

    /**
     * 加载更多的数据
     *
     * @param p int
     */
    private void loadMoreItems(int p) {
        // The caller sets isLoading itself; this method only moves page and reloads.
        page = p;
        // 获取新的数据并更新列表
        usedList();
    }

    // 设置快速筛选
    private void setFilterMoreFeature(int type) {
        // Type 1 forces chip 0 on; it is used by the "1000" chip path. The ids of selected chips
        // from index 1 onward go to the filter view, so the next filterStr includes them, and the
        // list reloads from page 1. Example: chips [1000, A(id a), B(id b)] with only B selected
        // give ["b"].
        List<String> mStrSelectParam = new ArrayList<>();
        if (type == 1) {
            mFastFeatureList.get(0).setSelect(true);
        }
        for (int i = 1; i < mFastFeatureList.size(); i++) {
            if (mFastFeatureList.get(i).isSelect()) {
                mStrSelectParam.add(mFastFeatureList.get(i).getId());
            }
        }
        oldHouseFilterView.setMoreFeatureSelect(mStrSelectParam);
        page = 1;
        usedList();
    }

    /**
     * 包含中文
     *
     * @param str String
     * @return boolean
     */
    private boolean isChinese(String str) {
        // find() returns true as soon as one character in the range appears anywhere in the
        // string; the pattern is compiled again on every call.
        String regex = "[\\u4E00-\\u9FA5]";
        Pattern pat = Pattern.compile(regex);
        Matcher matcher = pat.matcher(str);
        return matcher.find();
    }

    /**
     * Holds the single title view of a chip item.
     */
    private static class FastHolder extends RecyclerView.ViewHolder {
        private final TextView mTextTitle;

        public FastHolder(@NonNull View itemView) {
            super(itemView);
            mTextTitle = itemView.findViewById(R.id.popup_price);
        }
    }

    /**
     * After setList, mChildList is the same list object as mFastFeatureList, so toggling a bean in
     * a click handler changes both.
     */
    private class FastAdapter extends RecyclerView.Adapter<FastHolder> {
        private List<KeyValueBean> mChildList = new ArrayList<>();
        /**
         * Background for unselected chips: 0 gives white, any other value gives grey.
         */
        private int foldType = 0;

        void setList(List<KeyValueBean> list, int foldType) {
            mChildList = list;
            this.foldType = foldType;
        }

        @NonNull
        @Override
        public FastHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater
                    .from(mActivity)
                    .inflate(R.layout.item_rent_fast_filter_layout, parent, false);
            return new FastHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull FastHolder holder, int position) {
            KeyValueBean mBean = mChildList.get(position);
            // 判空
            if (mBean != null) {
                holder.mTextTitle.setText(mBean.getTitle());
                TextPaint tp = holder.mTextTitle.getPaint();
                // Selected chips are drawn with FILL_AND_STROKE and a 1.2 stroke to look bolder.
                // The unselected branch resets the paint to FILL, because holders are reused and
                // keep their previous paint style.
                if (mBean.isSelect()) {
                    tp.setStyle(Paint.Style.FILL_AND_STROKE);
                    tp.setStrokeWidth(1.2f);

                    holder.mTextTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
                    holder.mTextTitle.setBackgroundResource(R.drawable.black_new_6dp);
                } else {
                    tp.setStyle(Paint.Style.FILL);
                    holder.mTextTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.m1A202A));
                    if (foldType == 0) {
                        holder.mTextTitle.setBackgroundResource(R.drawable.white_6dp);
                    } else {
                        holder.mTextTitle.setBackgroundResource(R.drawable.grey_new_6dp);
                    }
                }
                holder.mTextTitle.setOnClickListener(v -> {
                    // The chip with id "1000" means no extra feature. Tapping it while unselected
                    // clears every other chip and reloads, and tapping it while already selected
                    // does nothing. Any other chip toggles itself.
                    if (TextUtils.equals(mBean.getId(), "1000")) {
                        if (!mBean.isSelect()) {
                            mBean.setSelect(true);
                            for (int i = 1; i < mFastFeatureList.size(); i++) {
                                mFastFeatureList.get(i).setSelect(false);
                            }
                            fastAdapter.setList(mFastFeatureList, foldType);
                            fastAdapter.notifyDataSetChanged();
                            setFilterMoreFeature(1);
                        }
                    } else {
                        if (mBean.isSelect()) {
                            mBean.setSelect(false);
                        } else {
                            mBean.setSelect(true);
                        }
                        // 判断1000是否被选
                        boolean isSelect = false;
                        // Example: with chips [1000, A, B], selecting A clears chip 0. Deselecting
                        // A again leaves nothing selected from index 1 onward, so chip 0 is
                        // selected again.
                        for (int i = 1; i < mFastFeatureList.size(); i++) {
                            if (mFastFeatureList.get(i).isSelect()) {
                                isSelect = true;
                            }
                        }
                        if (isSelect) {
                            mFastFeatureList.get(0).setSelect(false);
                        } else {
                            mFastFeatureList.get(0).setSelect(true);
                        }
                        fastAdapter.setList(mFastFeatureList, foldType);
                        fastAdapter.notifyDataSetChanged();
                        setFilterMoreFeature(2);
                    }

                });
            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero chips.
            return mChildList == null ? 0 : mChildList.size();
        }


    }

    /**
     * Sends type "4" with the community id, and state 1 to follow or 0 to unfollow depending on
     * isFocus. The icon, text and isFocus flip only when the reply's code is 1, and the reply's
     * msg is passed to the activity's t method.
     */
    private void initFavor() {
        // 请求 api 接口
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.house-app.example//api/house/favor", RequestMethod.POST);

        Map<String, Object> params = new TreeMap<>();

        params.put("type", "4");
        params.put("id", community_id);
        int state = 1;
        // isFocus  1表示已关注 0表示未关注
        if (TextUtils.equals(isFocus, "1")) {
            state = 0;
        }
        params.put("state", state);
        HttpServer.getInstance().add(mActivity, request, params, (what, jsonObject) -> {
            JSONObject alls = jsonObject.get();
            mActivity.logOutPut("小区关注接口" + alls.toString());
            if (alls.getInt("code") == 1) {
                String msg = alls.getString("msg");
                mActivity.t(msg);
                if (TextUtils.equals(isFocus, "1")) {
                    isFocus = "0";
                    mImgFollowStatus.setImageResource(R.mipmap.icon_follow_no);
                    mTextFollowStatus.setText("关注");
                    mTextFollowStatus.setTextColor(ContextCompat.getColor(mActivity, R.color.m1A202A));
                } else {
                    isFocus = "1";
                    mImgFollowStatus.setImageResource(R.mipmap.icon_follow_yes);
                    mTextFollowStatus.setText("已关注");
                    mTextFollowStatus.setTextColor(ContextCompat.getColor(mActivity, R.color.grey_new));
                }
            }
        }, 28, true, true, null, null);
    }

    /**
     * 打开经纪人门店页
     *
     * @param gent_id String
     */
    private void openAgentStorePage(String gent_id) {
        // The store page receives the agent id under the key "gent_id".
        Intent intent = new Intent(mActivity, AgentShopNewActivity.class);
        intent.putExtra("gent_id", gent_id);
        LaunchUtil.launchPage(mActivity, intent);
    }

    private void openLookBigPic(int pagePos, ArrayList<String> stringArrayList) {
        Intent intent2 = new Intent(mActivity, LookChartActivity.class);
        // The viewer is given a 1-based position, so index 0 is sent as 1.
        intent2.putExtra("pos", pagePos + 1);
        intent2.putStringArrayListExtra("imageList", stringArrayList);
        LaunchUtil.launchPage(mActivity, intent2);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_community_agent_info_layout:
                // 小区数据不为空
                if (communityBean != null) {
                    Intent intent = new Intent(mActivity, DistricDetailsActivity.class);
                    intent.putExtra("id", communityBean.getId());
                    LaunchUtil.launchPage2(mActivity, intent);
                }
                break;
            case R.id.ll_follow_status_layout:
                // With no token, the login page opens with logResult "1". Otherwise the follow
                // toggle runs only when the activity's isFastDoubleClick returns true.
                if (TextUtils.isEmpty(HttpServer.getInstance().toKen)) {
                    Intent intent = mActivity.getLoginIntent();
                    intent.putExtra("logResult", "1");
                    LaunchUtil.launchPage(mActivity, intent);
                } else {
                    if (mActivity.isFastDoubleClick()) {
                        initFavor();
                    }
                }
                break;
            case R.id.img_agent_head:
            case R.id.text_agent_name:
            case R.id.ll_agent_company_layout:
                // The agent's head, name and company row all open the same store page.
                openAgentStorePage(agentBean.getId());
                break;
            case R.id.img_agent_zj:
                ArrayList<String> imgs = new ArrayList<>();
                imgs.add(agentBean.getLicense_img());
                openLookBigPic(0, imgs);
                break;
            case R.id.text_chat_online:
                // Chat needs an agent. Action "2" is reported only when a token exists, and
                // sendMessageCloud itself opens login when there is none.
                if (this.agentBean != null) {
                    if (!TextUtils.isEmpty(HttpServer.getInstance().toKen)) {
                        mActivity.addAction("2", "5", this.community_id, "1", agentBean.getId());
                    }
                    sendMessageCloud("请问这个小区的成交价格大概是多少？", "1", agentBean.getIm_id());
                }
                break;
            case R.id.img_call_phone:
                if (this.agentBean != null) {
                    // Action "3" is reported as soon as the permission flow starts, not after it
                    // finishes.
                    setPermission(this.agentBean.getUser_tel());
                    mActivity.addAction("3", "5", this.community_id, "1", agentBean.getId());
                }
                break;
            case R.id.ll_switch_layout:
                // Switches between type 1 and type 2 and updates the label; the list adapter is
                // then given the new type.
                if (showPicType == 1) {
                    showPicType = 2;
                    mTextSwitch.setText("实景图");
                } else {
                    showPicType = 1;
                    mTextSwitch.setText("户型图");
                }
                recommendNewAdapter.setShowPicType(showPicType);
                break;
            default:
                break;
        }
    }

    /**
     * Without a token, opens login with logResult "1". With a token, it first sends a house card
     * built from communityBean when one exists, then the text message to the same im_id. Card
     * fields that do not apply to a community are empty strings.
     */
    private void sendMessageCloud(String sendStr, String isText, String im_id) {
        if (TextUtils.isEmpty(HttpServer.getInstance().toKen)) {
            Intent intent = mActivity.getLoginIntent();
            intent.putExtra("logResult", "1");
            LaunchUtil.launchPage(mActivity, intent);
        } else {
            // 发送卡片消息
            if (communityBean != null) {
                JSONObject obj = new JSONObject();
                try {
                    obj.put("house_id", communityBean.getId());
                    obj.put("house_type", "4");
                    obj.put("title", communityBean.getTitle());
                    obj.put("room", "");
                    obj.put("oriented", "");

                    String district = communityBean.getDistrict();
                    if (!TextUtils.isEmpty(district)) {
                        String commercial = communityBean.getCommercial();
                        if (!TextUtils.isEmpty(commercial)) {
                            // District A with commercial B gives "A-B"; a commercial area with no
                            // district gives "".
                            district = district + "-" + commercial;
                        }
                        obj.put("district", district);
                    } else {
                        obj.put("district", "");
                    }

                    obj.put("acreage", "");
                    obj.put("decoration", "");
                    obj.put("price", communityBean.getPrice());
                    // The unit is sent with "（均价）" appended.
                    obj.put("price_unit", communityBean.getPrice_unit() + "（均价）");
                    obj.put("unit_price", "");
                    obj.put("unit_price_unit", "");
                    obj.put("house_img", communityBean.getImage_cover());
                    obj.put("rent_way", "");
                } catch (JSONException e) {
                    // The JSONException is rethrown as an unchecked RuntimeException.
                    throw new RuntimeException(e);
                }
                // 发送卡消息
                RongCloudSendMessageUtil.sendHouseCardMessage(mActivity, im_id, obj.toString(), false);
            }
            RongCloudSendMessageUtil.sendMessage(mActivity, im_id, sendStr, true);
        }
    }

    /**
     * A rationale dialog appears before the CALL_PHONE request. The number is dialed when the
     * permission is fully granted, or when the flow forwards to settings. Any other denial opens
     * the dial pad.
     */
    private void setPermission(String phone) {
        // A one-element array lets the lambdas share a mutable flag. The forward-to-settings
        // callback sets it, so the final callback does not call Q.phoneDial a second time.
        final boolean[] dialed = {false};
        List<String> permissionList1 = new ArrayList<>();
        permissionList1.add(Manifest.permission.CALL_PHONE);
        PermissionX.init(this).permissions(permissionList1).explainReasonBeforeRequest()
                .onExplainRequestReason((ExplainScope scope, List<String> deniedList, boolean beforeRequest) -> {
                    // The rationale dialog is shown only before the system request. Later explain
                    // calls, with beforeRequest false, show nothing.
                    if (beforeRequest) {
                        scope.showRequestReasonDialog(new CustomDialog(mActivity, deniedList, "拨打电话权限使用说明", "我们访问您的拨打电话权限是便于您直接将号码拨打出去，省略跳转拨号面板的步骤。\n\n点击“同意”开始申请权限。\n点击“不同意”不申请任何权限并打开拨号面板", "同意", "不同意"));
                    }
                }).onForwardToSettings((ForwardScope scope, List<String> deniedList) -> {
                    dialed[0] = true;
                    Q.phoneDial(mActivity, phone);
                })
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        Q.phoneDial(mActivity, phone);
                    } else if (!dialed[0]) {
                        Q.phoneDial(mActivity, phone);
                    }
                });
    }
}
