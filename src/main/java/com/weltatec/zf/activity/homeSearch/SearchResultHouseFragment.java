/*
 * Shows second-hand house search results inside a HomeSearchResultActivity and reads the search
 * type, id, title and extra filter text from fields on that host. usedList builds a filter string
 * from OldHouseFilterView and those fields, posts one page of 30 rows, and hands the response to a
 * callback that fills the shared result list, the adapter and, on page 1, the community and agent
 * header. Requests start from onCreateView, pull-to-refresh, the bottom load-more drag, the scroll
 * listener, a filter confirm and a quick-filter chip tap. Each page-1 request bumps
 * requestGeneration, so a response from an older search is dropped. The quick-filter chips mirror
 * the filter view's feature list: tapping one writes the selection back into the filter view and
 * reloads from page 1.
 */
package com.weltatec.zf.activity.homeSearch;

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
import com.weltatec.zf.adapter.main.SeachHouseResultAdapter;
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
 * Also serves as the click listener for the header views; onClick tells them apart by view id.
 */
public class SearchResultHouseFragment extends Fragment implements View.OnClickListener {

    /**
     * Page number sent as "page", starting at 1. Refresh, filter confirm and chip taps reset it to
     * 1. The scroll listener and the load-more drag raise it before usedList reads it, and the
     * response callback uses its own captured copy.
     */
    protected int page = 1;
    //AppBar 状态：0 收起，1 展开，2 滑动中
    private int appBar = 0;

    /**
     * Handed to HttpServer.add on every list request. It starts true, so only the first load from
     * onCreateView passes true; refresh, load-more and every response set it back to false.
     */
    private boolean isUsedList = true;

    /**
     * Set when the scroll listener or the load-more drag requests a page and cleared in the
     * response callback.
     */
    private boolean isLoading = false;
    /**
     * Set from the size of the latest list array: true after a page comes back empty. While true,
     * the scroll listener stops asking for more pages. Only a later response that has rows clears
     * it.
     */
    private boolean noMorePages = false;
    //二手房列表View
    private RecyclerView mRecyclerHouseList;
    //二手房筛选View
    private OldHouseFilterView oldHouseFilterView;

    /**
     * Horizontal row of quick-filter chips filled by FastAdapter.
     */
    private RecyclerView mRecyclerHouseLab;  //快速筛选

    private FastAdapter fastAdapter;

    /**
     * Pull-to-refresh container; a pull reloads page 1.
     */
    private SmartRefreshLayout smartRefreshTop;

    /**
     * Container whose load-more drag requests the next page.
     */
    private SmartRefreshLayout smartRefreshBottom;

    //展示出筛选条件的标记
    private boolean isAppBar = true;

    /**
     * Set only when the host is a HomeSearchResultActivity. Nearly every method dereferences it,
     * so the fragment has to be attached to that activity.
     */
    private HomeSearchResultActivity mActivity;

    private AppBarLayout appBarLayout;

    /**
     * Result rows handed to SeachHouseResultAdapter. The response callback clears the list on page
     * 1, appends parsed rows, and then sends the matching notify call to the adapter.
     */
    private List<RecommendSaleBean> recommendNewtBeanList = new ArrayList<>();

    /**
     * Null until a page-1 response carries community_info with a non-empty id. The community card
     * click and the chat card read it.
     */
    private RecommendSaleBean communityBean = null;

    private ConstraintLayout mCommunityAgentInfoLayout; // 小区经纪人信息布局
    private LinearLayout mLLSwitchLayout; //切换
    private TextView mTextSwitch; // 切换文字

    private ImageView mImgCommunityPic; //小区封面图
    private TextView mTextCommunityTitle; //小区标题
    private LinearLayout mLLFollowStatusLayout; // 关注布局
    private ImageView mImgFollowStatus; //关注图标
    private TextView mTextFollowStatus; //关注状态文字
    private TextView mTextCommunityDes; //小区描述
    private TextView mTextCommunityPrice; //小区价格
    private TextView mTextCommunityPriceUnit; //小区价格单位
    private ImageView mImgPriceLift; //价格升降图标
    private TextView mTextPriceLift; //价格升降文字
    private LinearLayout mLLAgentInfoLayout; //经纪人布局

    private ImageView mImgAgentHead; //经纪人头像
    private TextView mTextAgentName;
    private LinearLayout mLLAgentCompanyLayout;
    private TextView mTextAgentCompany;
    private ImageView mImgAgentZj; //经纪人证件
    private TextView mTextChatOnline; //在线沟通
    private ImageView mImgCallPhone; //电话

    /**
     * Filled from community_info.agent_show on page 1. The agent views in onClick read its id,
     * phone, IM id and licence image.
     */
    private AgentBean agentBean = null;

    private SeachHouseResultAdapter recommendNewAdapter;

    /**
     * Picture mode pushed to the adapter, toggled between 1 and 2 by the switch layout.
     */
    private int showPicType = 1;
    private View mViewSwitchHouseBlank;

    /**
     * Takes no arguments. All search input is read from the host activity each time a request is
     * built.
     */
    public static SearchResultHouseFragment newInstance() {
        return new SearchResultHouseFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Any other host leaves mActivity null.
        if (context instanceof HomeSearchResultActivity) {

            mActivity = (HomeSearchResultActivity) context;
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {


        View contentView = inflater.inflate(R.layout.fragment_home_search_result_house_layout,
                container, false);

        // initView has to run first, because initListener attaches adapters and listeners to the
        // views it finds.
        initView(contentView);

        initListener();

        // The first load runs only after the adapter and the filter view are ready, since usedList
        // reads both.
        usedList();

        return contentView;
    }

    @Override
    public void onDestroyView() {
        // Stops the quick-filter retry so it cannot touch the filter view or chip adapter after
        // the views are gone.
        handler.removeCallbacks(runnable);
        super.onDestroyView();
    }


    /**
     * Binds every view field from the inflated layout, wires the header clicks and sets the
     * transparent backgrounds on the filter and empty views.
     */
    private void initView(View contentView) {
        //刷新控件
        smartRefreshTop = contentView.findViewById(R.id.smart_refresh_top);
        appBarLayout = contentView.findViewById(R.id.app_bar_layout);

        mCommunityAgentInfoLayout = contentView.findViewById(R.id.ll_community_agent_info_layout);

        mImgCommunityPic = contentView.findViewById(R.id.img_community_pic);
        mTextCommunityTitle = contentView.findViewById(R.id.text_community_title);
        mLLFollowStatusLayout = contentView.findViewById(R.id.ll_follow_status_layout);
        mImgFollowStatus = contentView.findViewById(R.id.img_follow_status);
        mTextFollowStatus = contentView.findViewById(R.id.text_follow_status);
        mTextCommunityDes = contentView.findViewById(R.id.text_community_describe);
        mTextCommunityPrice = contentView.findViewById(R.id.text_community_money);
        mTextCommunityPriceUnit = contentView.findViewById(R.id.text_community_money_unit);
        mImgPriceLift = contentView.findViewById(R.id.img_price_lift);
        mTextPriceLift = contentView.findViewById(R.id.text_price_lift);
        mLLAgentInfoLayout = contentView.findViewById(R.id.ll_agent_info_layout);
        mImgAgentHead = contentView.findViewById(R.id.img_agent_head);
        mTextAgentName = contentView.findViewById(R.id.text_agent_name);
        mLLAgentCompanyLayout = contentView.findViewById(R.id.ll_agent_company_layout);
        mTextAgentCompany = contentView.findViewById(R.id.text_agent_company);
        mImgAgentZj = contentView.findViewById(R.id.img_agent_zj);
        mTextChatOnline = contentView.findViewById(R.id.text_chat_online);
        mImgCallPhone = contentView.findViewById(R.id.img_call_phone);


        smartRefreshBottom = contentView.findViewById(R.id.smart_refresh_bottom);
        //房源列表
        mRecyclerHouseList = contentView.findViewById(R.id.recycler_house_list);
        //空图View
        mNoView = contentView.findViewById(R.id.no_view);
        mViewSwitchHouseBlank = contentView.findViewById(R.id.view_switch_house_blank);

        //快速筛选
        mRecyclerHouseLab = contentView.findViewById(R.id.recycler_house_lab);
        //筛选View
        oldHouseFilterView = contentView.findViewById(R.id.old_house_filter_view);

        mLLSwitchLayout = contentView.findViewById(R.id.ll_switch_layout);
        mTextSwitch = contentView.findViewById(R.id.text_switch);

        // Placed after the lookups above, because it attaches listeners to those fields.
        setListener();

        oldHouseFilterView.setFilterBackground(R.color.transparent);
        oldHouseFilterView.setShowAreaTab(false);
        mNoView.setAllBackgroundColor(mActivity, R.color.transparent);
    }


    /**
     * Sends each header view to onClick, which branches on the view id.
     */
    private void setListener() {
        mCommunityAgentInfoLayout.setOnClickListener(this);
        mImgAgentHead.setOnClickListener(this);
        mTextAgentName.setOnClickListener(this);
        mLLAgentCompanyLayout.setOnClickListener(this);
        mImgAgentZj.setOnClickListener(this);
        mTextChatOnline.setOnClickListener(this);
        mImgCallPhone.setOnClickListener(this);
        mLLFollowStatusLayout.setOnClickListener(this);
        mLLSwitchLayout.setOnClickListener(this);
    }

    /**
     * Sets up the result list with its adapter and paging scroll listener, the header show/hide
     * from the filter view, the quick-filter row, the app-bar offset tracking, and the refresh and
     * load-more callbacks.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void initListener() {
        //列表

        final LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        mRecyclerHouseList.setLayoutManager(layoutManager);

        mRecyclerHouseList.addItemDecoration(
                new MyProfitDecoration(getResources().getDimensionPixelSize(R.dimen._10dp),
                        true, 13));
        recommendNewAdapter = new SeachHouseResultAdapter(recommendNewtBeanList, mActivity);
        mRecyclerHouseList.setAdapter(recommendNewAdapter);
        // Asks for the next page once the list has more than 8 rows and the last visible row is
        // within 9 of the end. Example: 30 rows with row 21 visible gives 21 >= 30 - 9, so page 2
        // is requested. isLoading is raised right after the call, and noMorePages blocks further
        // loads after an empty page.
        mRecyclerHouseList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItemPosition =
                        layoutManager.findLastVisibleItemPosition();

                // 判断是否滑动到底部，或者接近底部
                if (!isLoading && !noMorePages && totalItemCount - 3 > 5) {
                    // 当前可见项的最后一个项的索引大于或等于总项数减去阈值时，触发加载更多操作
                    if (firstVisibleItemPosition >= totalItemCount - 9) {
                        loadMoreItems(page + 1);
                        isLoading = true;
                    }
                }
            }
        });

        // Opens the detail screen for the tapped row, passing that row's id as "id". The size
        // check skips taps when the list is empty.
        recommendNewAdapter.setMyOnClickListener((view, position) -> {
            if (recommendNewtBeanList.size() > 0) {
                String id = recommendNewtBeanList.get(position).getId();
                Intent intent2 = new Intent(mActivity, UsedDetailsActivity.class);

                intent2.putExtra("id", id);
                startActivity(intent2);
            }

        });

        // Each branch runs only when isAppBar differs, so repeated signals of the same type do
        // nothing. Either signal resets the no-more-data state of the last refresh layout.
        oldHouseFilterView.setOnSoftKeyClickListener(type -> {
            // 525 显示顶部小区信息，526 隐藏
            if (type == 525) {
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
            } else if (type == 526) {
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

        // A confirmed filter change restarts from page 1. The no-more-data state is reset first so
        // load-more works again on the new results.
        oldHouseFilterView.setOnClickConfirmListener((type, str) -> {
            if (refresh != null) {
                refresh.resetNoMoreData();
            }
            page = 1;
            usedList();
        });

        //快速筛选
        mRecyclerHouseLab.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
        mRecyclerHouseLab.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelOffset(R.dimen._4dp),
                getResources().getDimensionPixelOffset(R.dimen._4dp), getResources().getDimensionPixelOffset(R.dimen._margin_dp),
                getResources().getDimensionPixelOffset(R.dimen._8dp), true, 12));
        fastAdapter = new FastAdapter();
        mRecyclerHouseLab.setAdapter(fastAdapter);

        // An offset of 0 means fully expanded (appBar 1), and an offset whose absolute value
        // reaches the total scroll range means collapsed (appBar 0); anything else counts as
        // sliding (2). setFold runs only on a change of state. Example: with a range of 300, an
        // offset of -300 is collapsed. The sliding branch also needs the header to be shown.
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

        // Keeps the layout so the response callback can call finishRefresh on it.
        smartRefreshTop.setOnRefreshListener(refreshLayout -> {
            refresh = refreshLayout;
            isUsedList = false;
            page = 1;
            usedList();
        });

        // Load-more from the bottom layout advances the page directly, unless a page is already
        // on its way.
        smartRefreshBottom.setOnLoadMoreListener(recommendRefreshLayout -> {
            // The callback finishes whichever layout fired last, so this one is stored before any
            // early return.
            refresh = recommendRefreshLayout;
            if (isLoading) {
                recommendRefreshLayout.finishLoadMore();
                return;
            }
            isUsedList = false;
            isLoading = true;
            // Raises the page here directly, whereas the scroll path goes through loadMoreItems.
            page = page + 1;
            usedList();
        });
    }

    /**
     * Layout from the last refresh or load-more callback. It stays null until the user pulls or
     * drags, so every use checks for null.
     */
    private RefreshLayout refresh;
    /**
     * Raised once per page-1 request, and each callback compares it with its own copy. Example:
     * load-more for page 2 captures 3, then a filter confirm sends page 1 as 4. The page-2
     * response sees 3 != 4, only finishes the load-more spinner, and leaves the list alone.
     */
    private int requestGeneration = 0;

    private NoView mNoView;


    /**
     * Sends one list request for the current page and filters. Its callback replaces or extends
     * the rows, redraws the header on page 1, switches the empty view, and refreshes the
     * quick-filter chips.
     */
    @SuppressLint("NotifyDataSetChanged")
    protected void usedList() {
        // Each filter view part is appended with no separator, in this fixed order, ending with
        // the sort id.
        StringBuilder filterString = new StringBuilder();
        filterString.append(oldHouseFilterView.getRentalSelectParam())
                .append(oldHouseFilterView.getHouseTypeSelectParam())
                .append(oldHouseFilterView.getMoreAreaSelectParam())
                .append(oldHouseFilterView.getMoreTypeSelectParam())
                .append(oldHouseFilterView.getMoreFeatureSelectParam())
                .append(oldHouseFilterView.getMoreFloorSelectParam())
                .append(oldHouseFilterView.getMoreOrientationSelectParam())
                .append(oldHouseFilterView.getMoreFitmentSelectParam())
                .append(oldHouseFilterView.getMoreHouseAgeSelectParam())
                .append(oldHouseFilterView.getSortSelectId());

        Request<JSONObject> request = NoHttp.createJsonObjectRequest(
                "https://api.house-app.example//api/house_sale/getList", RequestMethod.POST);

        // A TreeMap keeps the parameters in key order, which also makes the logged JSON stable.
        Map<String, Object> params = new TreeMap<>();
        params.put("page", page);
        params.put("page_limit", 30);
        params.put("brand", "");
        params.put("category", 1);

        // With no search type, community_id is sent only for a non-empty id other than "0".
        // "station" and "com" add only the extra filter text. "community" always sends the id,
        // even when empty. Any other type adds nothing here.
        if (TextUtils.isEmpty(mActivity.searchType)) {
            //如果搜索类型为空，正常逻辑

            if (!TextUtils.isEmpty(mActivity.paramListInfo)) {
                filterString.append(mActivity.paramListInfo);
            }

            if (!TextUtils.isEmpty(mActivity.searchId) && !TextUtils.equals(
                    mActivity.searchId,
                    "0")) {

                params.put("community_id", mActivity.searchId);
            }
        } else if (TextUtils.equals(mActivity.searchType, "station")) {
            if (!TextUtils.isEmpty(mActivity.paramListInfo)) {
                filterString.append(mActivity.paramListInfo);
            }

        } else if (TextUtils.equals(mActivity.searchType, "com")) {
            if (!TextUtils.isEmpty(mActivity.paramListInfo)) {
                filterString.append(mActivity.paramListInfo);
            }

        } else if (TextUtils.equals(mActivity.searchType, "community")) {
            params.put("community_id", mActivity.searchId);
            if (!TextUtils.isEmpty(mActivity.paramListInfo)) {
                filterString.append(mActivity.paramListInfo);
            }
        }

        // A non-empty title is appended to the filter as "kw" plus the title. community_name is
        // sent whether or not the title is empty.
        if (!TextUtils.isEmpty(mActivity.searchTitle)) {
            filterString.append("kw").append(mActivity.searchTitle);

        }
        params.put("community_name", mActivity.searchTitle);


        params.put("filter", filterString.toString());

        mActivity.logOutPut("搜索-房源-入参 = " + new Gson().toJson(params));
        // Only a new first page starts a new generation, so load-more pages stay valid for the
        // search they extend.
        if (page == 1) {
            requestGeneration++;
        }
        // page can change before the response arrives, so the callback branches on these copies
        // instead of the fields.
        final int requestPage = page;
        final int generation = requestGeneration;
        HttpServer.getInstance().add(mActivity, request, params, (what, response) -> {
                    // A response from an older search changes no data or flags. For a load-more
                    // page it still stops the spinner so the layout is not left waiting.
                    if (generation != requestGeneration) {
                        if (requestPage != 1 && refresh != null) {
                            refresh.finishLoadMore();
                        }
                        return;
                    }
                    isLoading = false;
                    isUsedList = false;
                    // The list is cleared before the response is checked, so a failed page 1
                    // leaves no rows and the empty view shows below.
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


                    // Only a JSONObject result is parsed. Any other result leaves size at 0, so
                    // nothing is appended.
                    Object errcode =
                            mActivity.isErrcode("搜索-房源-出参 = ", what, response.get());
                    int size = 0;
                    if (errcode instanceof JSONObject) {
                        JSONObject responseObj = (JSONObject) errcode;
                        // 小区信息
                        if (requestPage == 1) {
                            JSONObject communityObj =
                                    mActivity.mJSONObject(responseObj, "community_info");
                            setCommunityAndAgentInfo(communityObj);
                        }


                        JSONArray jsonArray =
                                mActivity.mJSONArray(responseObj, "list");
                        if (jsonArray != null) {
                            size = jsonArray.length();
                            // An empty array marks the end, and the scroll listener stops asking.
                            noMorePages = size == 0;
                            for (int i = 0; i < size; i++) {
                                JSONObject obj = jsonArray.getJSONObject(i);
                                RecommendSaleBean recommendNewBean =
                                        mActivity.gson.fromJson(obj.toString(),
                                                RecommendSaleBean.class);
                                recommendNewtBeanList.add(recommendNewBean);
                            }

                            mActivity.loadMore(jsonArray,
                                    recommendNewtBeanList, refresh);
                        }
                    }

                    //通用处理adapter positions
                    int count = recommendNewtBeanList.size();


                    // Page 1 redraws everything. Other pages insert only the new tail: with 30
                    // rows before and 30 added, count is 60 and size is 30, so rows 30 to 59 are
                    // inserted. Nothing is notified when the page came back empty.
                    if (requestPage == 1) {
                        recommendNewAdapter.notifyDataSetChanged();
                    } else {
                        if (size > 0) {
                            recommendNewAdapter.notifyItemRangeInserted(count - size, size);
                        }
                    }

                    // The empty view follows the whole list, not only the latest page.
                    if (count > 0) {
                        mNoView.setVisibility(View.GONE);
                    } else {
                        mNoView.setVisibility(View.VISIBLE);
                        mNoView.setNo_text(R.mipmap.icon_default_no_search_new,
                                "暂无搜索结果", "换个条件重新试试~");
                    }

                    //快速筛选
                    mFastFeatureList = oldHouseFilterView.getFastFeaList(curFoldType);
                    // Chips come from the filter view after every response. If it has none yet,
                    // the retry runnable polls after 1 second; the removal first keeps at most one
                    // pending retry.
                    if (mFastFeatureList.size() > 0) {
                        fastAdapter.setList(mFastFeatureList, curFoldType);
                        Logger.e("当前状态5");
                        fastAdapter.notifyDataSetChanged();

                        mLLSwitchLayout.setVisibility(View.VISIBLE);
                        mViewSwitchHouseBlank.setVisibility(View.VISIBLE);
                    } else {
                        handler.removeCallbacks(runnable);
                        handler.postDelayed(runnable, 1000);
                    }


                }, 15, isUsedList, true,
                mNoView, mRecyclerHouseList);
    }


    /**
     * Fills the header from community_info, or hides it when the object or its id is missing. It
     * stores the community id and bean, sets the follow state, and shows the agent row when
     * agent_show has a user name.
     */
    private void setCommunityAndAgentInfo(JSONObject communityObj) {
        if (communityObj != null) {
            String communityId =
                    mActivity.mJSONString(communityObj, "id");
            if (!TextUtils.isEmpty(communityId)) {
                mCommunityAgentInfoLayout.setVisibility(View.VISIBLE);

                // Later follow, chat and call actions send this id.
                community_id = communityId;

                communityBean =
                        mActivity.gson.fromJson(communityObj.toString(), RecommendSaleBean.class);
                String imageCover = communityBean.getImage_cover();
                // With no cover URL, a local placeholder image is shown instead.
                if (TextUtils.isEmpty(imageCover)) {
                    Q.loadCirclePic(mActivity, R.mipmap.bg_metu2,
                            R.mipmap.bg_metu3, 8, mImgCommunityPic);
                } else {
                    Q.loadCirclePic(mActivity, imageCover,
                            R.mipmap.bg_metu3, 8, mImgCommunityPic);
                }
                mTextCommunityTitle.setText(communityBean.getTitle());
                // Builds parts joined with " | ", then drops the trailing three characters.
                // Example: district A, commercial B, type T and build date "0" give "A-B | T | ",
                // shown as "A-B | T". With no parts the builder is empty and the text is empty.
                StringBuilder communityDesStringBuilder = new StringBuilder();
                String district = communityBean.getDistrict();
                String commercial = communityBean.getCommercial();
                if (!TextUtils.isEmpty(district) && !TextUtils.isEmpty(
                        commercial)) {
                    communityDesStringBuilder.append(district).append("-").append(commercial).append(" | ");
                } else if (TextUtils.isEmpty(district) && !TextUtils.isEmpty(commercial)) {
                    communityDesStringBuilder.append(commercial).append(" | ");
                } else if (!TextUtils.isEmpty(district) && TextUtils.isEmpty(commercial)) {
                    communityDesStringBuilder.append(district).append(" | ");
                }

                if (!TextUtils.isEmpty(communityBean.getProperty_type())) {
                    communityDesStringBuilder.append(communityBean.getProperty_type())
                            .append(" | ");
                }

                // A build date of "0" is treated as missing.
                if (!TextUtils.isEmpty(communityBean.getBuild_date()) && !TextUtils.equals(
                        communityBean.getBuild_date(), "0")) {
                    communityDesStringBuilder.append(communityBean.getBuild_date()).append(" | ");
                }
                // 去掉末尾的分隔符
                mTextCommunityDes.setText(communityDesStringBuilder.length() >= 3
                        ? communityDesStringBuilder.substring(0, communityDesStringBuilder.toString().length() - 3)
                        : communityDesStringBuilder.toString());

                // A price that contains a CJK ideograph is shown as a label in the unit view, with
                // the number view hidden. Otherwise the number and unit are shown side by side.
                String price = communityBean.getPrice();
                if (isChinese(price)) {
                    mTextCommunityPrice.setVisibility(View.GONE);
                    mTextCommunityPriceUnit.setText(price);
                } else {
                    mTextCommunityPrice.setText(price);
                    mTextCommunityPriceUnit.setText(communityBean.getPrice_unit());
                    mTextCommunityPrice.setVisibility(View.VISIBLE);
                }

                // "-1" shows the down icon and "1" the up icon. Any other value hides the icon but
                // keeps its space. The ratio text is set in every case.
                String relativeRatioType = communityBean.getRelative_ratio_type();
                if (TextUtils.equals(relativeRatioType, "-1")) {
                    //降价
                    mImgPriceLift.setImageResource(R.mipmap.icon_down_my_assets);
                    mImgPriceLift.setVisibility(View.VISIBLE);
                } else if (TextUtils.equals(relativeRatioType, "1")) {
                    //涨价
                    mImgPriceLift.setImageResource(R.mipmap.icon_top_my_assets);
                    mImgPriceLift.setVisibility(View.VISIBLE);
                } else {
                    //持平
                    mImgPriceLift.setVisibility(View.INVISIBLE);
                }
                mTextPriceLift.setText(communityBean.getRelative_ratio());

                // initFavor reads and flips this copy, so it has to match the icon and text set
                // here.
                String is_focus = communityBean.getIs_focus();
                isFocus = is_focus;
                if (TextUtils.equals(is_focus, "1")) {
                    mImgFollowStatus.setImageResource(R.mipmap.icon_follow_yes);
                    mTextFollowStatus.setText("已关注");
                    mTextFollowStatus.setTextColor(ContextCompat.getColor(mActivity,
                            R.color.grey_new));
                } else {
                    mImgFollowStatus.setImageResource(R.mipmap.icon_follow_no);
                    mTextFollowStatus.setText("关注");
                    mTextFollowStatus.setTextColor(ContextCompat.getColor(mActivity,
                            R.color.m1A202A));
                }

                // With no agent_show object, or one with an empty user name, the agent row is
                // hidden.
                JSONObject agent_show = mActivity.mJSONObject(communityObj, "agent_show");

                if (agent_show != null) {
                    agentBean = mActivity.gson.fromJson(agent_show.toString(), AgentBean.class);
                    String user_name = agentBean.getUser_name();
                    if (TextUtils.isEmpty(user_name)) {
                        //经纪人为空
                        mLLAgentInfoLayout.setVisibility(View.GONE);
                    } else {

                        // The avatar is cropped to a circle. The same default image serves as
                        // placeholder, as fallback for a null URL and on error.
                        RequestOptions options =
                                RequestOptions.bitmapTransform(new CircleCrop());
                        Glide.with(mActivity)
                                .load(agentBean.getUser_logo())
                                .placeholder(R.mipmap.icon_mrtxx)
                                .fallback(R.mipmap.icon_mrtxx)
                                .error(R.mipmap.icon_mrtxx)
                                .apply(options)
                                .into(mImgAgentHead);

                        mTextAgentName.setText(agentBean.getUser_name());

                        String company_name = agentBean.getCompany_name();
                        String license_img = agentBean.getLicense_img();
                        // The company row is hidden only when both company name and licence are
                        // empty. Otherwise each of the two is shown or hidden on its own.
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

                        // An agent id of "0" hides online chat, but the call button stays.
                        String agentId = agentBean.getId();
                        if (TextUtils.equals(agentId, "0")) {
                            mTextChatOnline.setVisibility(View.GONE);
                        } else {
                            mTextChatOnline.setVisibility(View.VISIBLE);
                        }

                        mLLAgentInfoLayout.setVisibility(View.VISIBLE);
                        // Runs each time a page-1 response shows an agent row.
                        mActivity.addAction("1", "5", communityId, "1", agentId);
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
     * Sets the page before usedList reads it.
     */
    private void loadMoreItems(int newPage) {
        page = newPage;
        usedList();
    }

    //折叠不折叠
    private void setFold(boolean isCollapsed) {


    }

    /**
     * Chip items from the filter view. Chip taps flip the select flags on these objects, and
     * setFilterMoreFeature reads them back.
     */
    private List<KeyValueBean> mFastFeatureList = new ArrayList<>();


    /**
     * Adapter for the quick-filter chips. It renders the select flag of each item and, on tap,
     * flips it and triggers a new search.
     */
    private class FastAdapter extends RecyclerView.Adapter<FastHolder> {
        private List<KeyValueBean> mChildList = new ArrayList<>();
        private int foldType = 0;

        /**
         * Keeps the caller's list reference instead of a copy, so flag changes on mFastFeatureList
         * show on the next bind.
         */
        void setList(List<KeyValueBean> mChildList, int foldType) {
            this.mChildList = mChildList;
            this.foldType = foldType;
        }

        @NonNull
        @Override
        public FastHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            View view =
                    LayoutInflater.from(mActivity).inflate(R.layout.item_rent_fast_filter_layout
                            , parent, false);
            return new FastHolder(view);
        }

        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void onBindViewHolder(@NonNull FastHolder holder, int position) {
            // Null entries bind nothing, which leaves a recycled holder showing its old chip.
            KeyValueBean keyValueBean = mChildList.get(position);
            if (keyValueBean != null) {
                holder.mTextTitle.setText(keyValueBean.getTitle());
                TextPaint mPaint = holder.mTextTitle.getPaint();
                if (keyValueBean.isSelect()) {
                    // The paint belongs to the recycled TextView, so the unselected branch sets
                    // FILL again. Without that, the stroked bold look would carry over to other
                    // chips.
                    mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                    mPaint.setStrokeWidth(1.2f);
                    holder.mTextTitle.setTextColor(ContextCompat.getColor(mActivity,
                            R.color.white));
                    holder.mTextTitle.setBackgroundResource(R.drawable.black_new_6dp);
                } else {
                    mPaint.setStyle(Paint.Style.FILL);
                    holder.mTextTitle.setTextColor(ContextCompat.getColor(mActivity,
                            R.color.m1A202A));
                    // Every setList call passes curFoldType, which is fixed at 0, so unselected
                    // chips get the white background.
                    if (foldType == 0) {
                        holder.mTextTitle.setBackgroundResource(R.drawable.white_6dp);
                    } else {
                        holder.mTextTitle.setBackgroundResource(R.drawable.grey_new_6dp);
                    }
                }


                // Toggles this chip, rebinds the whole row, and pushes the new selection into the
                // filter view, which reloads from page 1.
                holder.mTextTitle.setOnClickListener(v -> {
                    String title = keyValueBean.getId();

                    if (keyValueBean.isSelect()) {
                        keyValueBean.setSelect(false);
                    } else {
                        keyValueBean.setSelect(true);
                    }
                    fastAdapter.setList(mFastFeatureList, foldType);
                    fastAdapter.notifyDataSetChanged();
                    setFilterMoreFeature();
                });
            }
        }

        @Override
        public int getItemCount() {
            // A null list is counted as empty.
            return mChildList == null ? 0 : mChildList.size();
        }
    }

    /**
     * Holds the chip's single TextView, looked up once per holder.
     */
    private static class FastHolder extends RecyclerView.ViewHolder {

        private final TextView mTextTitle;

        public FastHolder(@NonNull View itemView) {
            super(itemView);

            mTextTitle = itemView.findViewById(R.id.popup_price);


        }
    }

    /**
     * Collects the ids of all selected chips, in list order, and sets them as the filter view's
     * feature selection, so getMoreFeatureSelectParam includes them in the next filter string. An
     * empty selection clears the features.
     */
    private void setFilterMoreFeature() {
        List<String> selectList = new ArrayList<>();
        for (int i = 0; i < mFastFeatureList.size(); i++) {
            KeyValueBean fastKeyValueBean = mFastFeatureList.get(i);
            if (fastKeyValueBean.isSelect()) {
                selectList.add(fastKeyValueBean.getId());
            }
        }

        oldHouseFilterView.setMoreFeatureSelect(selectList);
        page = 1;
        usedList();
    }

    //小区id
    private String community_id = "3099";

    private boolean isChinese(String strName) {
        Pattern p = Pattern.compile("[\u4e00-\u9fa5]");
        Matcher m = p.matcher(strName);
        if (m.find()) {
            return true;
        }
        return false;
    }

    //关注状态
    private String isFocus = "";

    /**
     * Toggles the follow state of community_id: state is 0 when isFocus is "1" and 1 otherwise.
     * Only a response with code 1 flips isFocus and swaps the icon, text and colour; any other
     * code leaves everything unchanged.
     */
    private void initFavor() {
        Request<JSONObject> request =
                NoHttp.createJsonObjectRequest("https://api.house-app.example//api/house/favor",
                        RequestMethod.POST);


        Map<String, Object> params = new TreeMap<>();
        params.put("type", "4");

        params.put("id", community_id);

        // Example: isFocus "1" sends state 0, and on success isFocus becomes "0".
        int state = TextUtils.equals(isFocus, "1") ? 0 : 1;
        params.put("state", state);
        HttpServer.getInstance().add(mActivity, request, params, (what, response) -> {
            JSONObject json = response.get();
            mActivity.logOutPut("小区关注接口" + json.toString());
            if (json.getInt("code") == 1) {
                String msg = json.getString("msg");
                mActivity.t(msg);
                if (TextUtils.equals(isFocus, "1")) {
                    isFocus = "0";

                    mImgFollowStatus.setImageResource(R.mipmap.icon_follow_no);
                    mTextFollowStatus.setText("关注");
                    mTextFollowStatus.setTextColor(ContextCompat.getColor(mActivity,
                            R.color.m1A202A));
                } else {
                    isFocus = "1";
                    mImgFollowStatus.setImageResource(R.mipmap.icon_follow_yes);
                    mTextFollowStatus.setText("已关注");
                    mTextFollowStatus.setTextColor(ContextCompat.getColor(mActivity,
                            R.color.grey_new));
                }
            }

        }, 28, true, true, null, null);
    }

    //跳转经纪人店铺页面
    private void openAgentStorePage(String agentShopId) {
        // The agent id goes in the extra key "gent_id".
        Intent intent2 = new Intent(mActivity, AgentShopNewActivity.class);
        intent2.putExtra("gent_id", agentShopId);
        LaunchUtil.launchPage(mActivity, intent2);
    }


    /**
     * Sends pos + 1, so the first image goes out as 1.
     */
    private void openLookBigPic(int pos, ArrayList<String> list) {
        Intent intent = new Intent(mActivity, LookChartActivity.class);
        intent.putExtra("pos", pos + 1);
        intent.putStringArrayListExtra("imageList", list);
        LaunchUtil.launchPage(mActivity, intent);
    }

    /**
     * Branches on the clicked view id. Follow and chat send a signed-out user to the login screen.
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.ll_community_agent_info_layout) {
            // The card does nothing until a page-1 response has set communityBean.
            if (communityBean != null) {
                Intent intent = new Intent(mActivity, DistricDetailsActivity.class);
                intent.putExtra("id", communityBean.getId());
                LaunchUtil.launchPage2(mActivity, intent);
            }
        } else if (viewId == R.id.ll_follow_status_layout) {
            //关注

            if (TextUtils.isEmpty(HttpServer.getInstance().toKen)) {
                // The login intent carries "logResult" set to "1".
                Intent intent = mActivity.getLoginIntent();
                intent.putExtra("logResult", "1");
                LaunchUtil.launchPage(mActivity, intent);
            } else {
                // initFavor runs only when isFastDoubleClick returns true.
                if (mActivity.isFastDoubleClick()) {
                    initFavor();
                }
            }

        } else if (viewId == R.id.ll_switch_layout) {
            //设置户型图、实景图
            if (showPicType == 1) {
                //当前为户型图
                showPicType = 2;
                // The label and showPicType change together, and the adapter is then given the new
                // value.
                mTextSwitch.setText("实景图");
            } else {
                showPicType = 1;
                mTextSwitch.setText("户型图");
            }
            recommendNewAdapter.setShowPicType(showPicType);
        } else if (viewId == R.id.img_agent_head || viewId == R.id.text_agent_name || viewId == R.id.ll_agent_company_layout) {
            //跳转到经纪人主页
            openAgentStorePage(agentBean.getId());
        } else if (viewId == R.id.img_agent_zj) {
            //查看经纪人证件
            ArrayList<String> arrayList = new ArrayList<>();
            // The viewer gets a single-item list holding the licence image, opened at index 0.
            arrayList.add(agentBean.getLicense_img());
            openLookBigPic(0, arrayList);
        } else if (viewId == R.id.text_chat_online) {
            //在线咨询
            if (agentBean != null) {
                // The action is recorded only when signed in. sendMessageCloud itself sends a
                // signed-out user to login.
                if (!TextUtils.isEmpty(HttpServer.getInstance().toKen)) {
                    mActivity.addAction("2", "5", community_id, "1",
                            agentBean.getId());
                }
                // Fixed question sent as the first text message.
                String msg = "请问这个小区的成交价格大概是多少？";
                sendMessageCloud(msg, "1", agentBean.getIm_id());
            }
        } else if (viewId == R.id.img_call_phone) {
            //拨号
            if (agentBean != null) {
                // The number is dialled through setPermission, and the call action is recorded
                // straight after.
                setPermission(agentBean.getUser_tel());
                mActivity.addAction("3", "5", community_id, "1",
                        agentBean.getId());
            }
        }
    }

    /**
     * Signed-out users go to the login screen and nothing is sent. Otherwise a community card goes
     * to imId first when communityBean is set, followed by the text msg. The msgType argument is
     * not used here.
     */
    private void sendMessageCloud(String msg, String msgType, String imId) {
        if (TextUtils.isEmpty(HttpServer.getInstance().toKen)) {
            Intent intent = mActivity.getLoginIntent();
            intent.putExtra("logResult", "1");
            LaunchUtil.launchPage(mActivity, intent);
            return;
        }

        if (communityBean != null) {
            //发送小区卡片
            JSONObject cardObj = new JSONObject();
            try {
                cardObj.put("house_id", communityBean.getId());
                cardObj.put("house_type", "4");
                cardObj.put("title", communityBean.getTitle());
                cardObj.put("room", "");
                cardObj.put("oriented", "");
                // District and commercial are joined as "district-commercial". A commercial area
                // without a district gives an empty district field.
                String district = communityBean.getDistrict();
                if (!TextUtils.isEmpty(district)) {
                    String commercial = communityBean.getCommercial();
                    cardObj.put("district", TextUtils.isEmpty(commercial)
                            ? district : district + "-" + commercial);
                } else {
                    cardObj.put("district", "");
                }
                cardObj.put("acreage", "");
                cardObj.put("decoration", "");
                cardObj.put("price", communityBean.getPrice());
                // The unit text gets a fixed suffix appended, so the card shows the price as an
                // average.
                cardObj.put("price_unit", communityBean.getPrice_unit() + "（均价）");
                cardObj.put("unit_price", "");
                cardObj.put("unit_price_unit", "");
                cardObj.put("house_img", communityBean.getImage_cover());
                cardObj.put("rent_way", "");
            } catch (JSONException e) {
                // Wraps the checked exception so the method needs no throws clause.
                throw new RuntimeException(e);
            }
            RongCloudSendMessageUtil.sendHouseCardMessage(mActivity, imId, cardObj.toString(), false);

        }

        // The text is sent whether or not a card was sent.
        RongCloudSendMessageUtil.sendMessage(mActivity, imId, msg, true);
    }

    /**
     * Dialing happens on grant, or through the forward-to-settings callback, which dials directly.
     * Other denials open the dial pad.
     */
    private void setPermission(String number) {
        // A one-element array gives the lambdas a mutable flag while the local stays effectively
        // final.
        final boolean[] dialed = {false};
        List<String> listPermission = new ArrayList<>();
        listPermission.add(Manifest.permission.CALL_PHONE);
        // Requests CALL_PHONE with an explanation shown before the system prompt. Whatever the
        // outcome, the number is dialled exactly once.
        PermissionX.init(this)
                .permissions(listPermission)
                .explainReasonBeforeRequest()
                .onExplainRequestReason(
                        (ExplainScope scope, List<String> deniedList, boolean beforeRequest) -> {
                            // The custom dialog is shown only before the first request, not after
                            // a denial.
                            if (beforeRequest) {
                                CustomDialog mDialog =
                                        new CustomDialog(mActivity, deniedList,
                                                "拨打电话权限使用说明",
                                                "我们访问您的拨打电话权限是便于您直接将号码拨打出去，省略跳转拨号面板的步骤。\n" +
                                                        "\n" +
                                                        "点击“同意”开始申请权限。\n" +
                                                        "点击“不同意”不申请任何权限并打开拨号面板",
                                                "同意",
                                                "不同意");
                                scope.showRequestReasonDialog(mDialog);
                            }
                        })
                .onForwardToSettings((ForwardScope scope, List<String> deniedList) -> {
                    // Marks the dial as done so the final callback does not dial a second time.
                    dialed[0] = true;
                    Q.phoneDial(mActivity,
                            number);
                }).request((allGranted, grantedList, deniedList) -> {
            // When granted, dial. Otherwise dial only if the settings callback has not already
            // done so.
            if (allGranted) {
                Q.phoneDial(mActivity,
                        number);
            } else if (!dialed[0]) {
                Q.phoneDial(mActivity,
                        number);
            }
        });
    }


    /**
     * Fold type passed to the filter view and chip adapter. It is fixed at 0.
     */
    private final int curFoldType = 0;

    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the fragment.
     */
    private final Handler handler = new Handler();

    // 快速筛选数据未就绪时定时重试
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            //刷新适配器数据
            mFastFeatureList = oldHouseFilterView.getFastFeaList(curFoldType);
            // Keeps polling every 2 seconds until the filter view returns chips. onDestroyView and
            // the response callback remove pending runs.
            if (mFastFeatureList.size() > 0) {
                fastAdapter.setList(mFastFeatureList, curFoldType);
                Logger.e("当前状态1");
                fastAdapter.notifyDataSetChanged();
                mLLSwitchLayout.setVisibility(View.VISIBLE);
                mViewSwitchHouseBlank.setVisibility(View.VISIBLE);
            } else {
                handler.postDelayed(runnable, 2000);
            }

        }
    };
}
