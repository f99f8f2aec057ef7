/*
 * Shows the closed deals of one residential community: a header with community details, a follow
 * toggle and an agent card, above a paged, filterable list of sold listings. onCreate reads
 * community_id and community_name from the intent, binds views, sends the first page-1 request
 * from initView, then wires the listeners. Every load goes through usedList, which reads the
 * filter view, sends page, filter and community fields, rebuilds the header only for page 1, and
 * replaces or appends beanList for the adapter. Pull-to-refresh, filter confirm and a RESULT_OK
 * return from the login screen reset page to 1, while scrolling near the end or pulling up advance
 * it; isLoading and pageOneRound keep overlapping responses from corrupting the list. Chat, call
 * and follow actions reuse the agentBean, saleBean and isFocus values captured from the last
 * page-1 response.
 */
package com.weltatec.zf.clinchadeal;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.permissionx.guolindev.PermissionX;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.district.DistricDetailsActivity;
import com.weltatec.zf.activity.publicActivity.LookChartActivity;
import com.weltatec.zf.activity.shop.AgentShopNewActivity;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.main.AgentBean;
import com.weltatec.zf.bean.main.RecommendSaleBean;
import com.weltatec.zf.cloud.RongCloudSendMessageUtil;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.utils.ShadowDrawableUtil;
import com.weltatec.zf.utils.SoftKeyUtils;
import com.weltatec.zf.view.CustomDialog;
import com.weltatec.zf.view.DealHistoryHouseFilterView;
import com.weltatec.zf.view.NoView;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * 小区下的成交列表
 * */
public class HistoryDealListActivity extends BaseActivity {
    /**
     * Set to this in onCreate before any listener or request runs, so lambdas and the result
     * contract can reach the activity's fields and context through one reference.
     */
    private HistoryDealListActivity mActivity;
    private ImageView mImgBack;
    private SmartRefreshLayout smartRefreshTop;
    private SmartRefreshLayout smartRefreshTow;
    private LinearLayout mLLFollowLayout;
    private ConstraintLayout mLLAgentInfoLayout;
    //筛选
    private DealHistoryHouseFilterView dealHouseFilterView;
    private ConstraintLayout constraint;
    private AppBarLayout appBarLayout;
    private RecyclerView newsRecycler;
    private NoView noView;
    private TextView rceommendItemDescribe, itemDescribe1, itemDescribe2, rceommendItemMoney, rceommendItemTv;
    private ImageView mImgPlotPic, mImgPriceLift;
    private ImageView itemImg;
    private TextView mTextPlotTitle;
    private TextView followClick, mTextPriceLift, itemName, itemType, mTextChat;
    private ImageView followImg, mImgCallPhone, mImgAgentZJ;
    private ClinchADealAdapter clinchADealAdapter;
    private LinearLayout mLLAgentCompanyLayout;

    /**
     * community_id starts null and community_name starts as "", but getIntentData overwrites both
     * with the intent extras. A page-1 response that carries a non-empty community_info id
     * replaces community_id, so the follow, detail and action calls use the server's id from then
     * on.
     */
    private String community_id, community_name = "";
    /**
     * Backing list shared by reference with clinchADealAdapter. usedList clears it for page 1 and
     * appends for later pages, and the click listeners index into it by adapter position, so it
     * must change only together with an adapter notify call.
     */
    private List<RecommendSaleBean> beanList = new ArrayList<>();
    /**
     * Page number of the next or current request. Pull-up and scroll paging increment it, and
     * refresh, filter confirm and the login result set it back to 1 before calling usedList.
     */
    private int page = 1;
    /**
     * Set when a next-page request starts and cleared only by a response from the current page-1
     * round. The scroll listener and the load-more listener both check it, so only one next-page
     * request is in flight at a time.
     */
    private boolean isLoading = false;
    /**
     * Becomes true when a response's list array is empty and is reset by any page-1 response.
     * While true, the scroll listener stops requesting pages, though the pull-up gesture does not
     * check it.
     */
    private boolean noMorePages = false;
    /**
     * Generation counter for page-1 loads. usedList increments it for every page-1 request and
     * tags later pages with the current value, so a response from before the latest refresh or
     * filter change can be recognised and dropped.
     */
    private int pageOneRound = 0;
    /**
     * Passed through to HttpServer.add. It is true only for the request made from initView,
     * because every response and every pull gesture sets it to false.
     */
    private boolean isUsedList = true;
    /**
     * Filled in by the launcher contract: createIntent stores the input as requestCode and
     * parseResult stores the returned code. The result callback reads both because it receives
     * only the Intent.
     */
    private int resultCode = 0, requestCode = 0;
    /**
     * The RefreshLayout handed to the most recent pull-down or pull-up gesture. It stays null
     * until the first gesture, so responses before that finish no indicator.
     */
    private RefreshLayout refresh;
    /**
     * Remembers which filter-view state was last applied. The two branches in the soft-key
     * listener flip it, so repeated 525 or 526 signals do not collapse the bar or toggle
     * visibility again.
     */
    private boolean isAppBar = true;
    /**
     * Agent shown in the header card, taken from community_info.agent_show of the last page-1
     * response that had one. It stays null otherwise, and every agent click handler checks for
     * null first.
     */
    private AgentBean agentBean = null;
    /**
     * The community_info of the last page-1 response, parsed as a RecommendSaleBean.
     * sendMessageCloud(String, ...) builds the community card from it and skips the card while it
     * is null.
     */
    private RecommendSaleBean saleBean = null;
    /**
     * needLogin comes from each response's need_login field and starts null, so the login gate on
     * list items is off until a response sets it to "1". isFocus holds the community's follow
     * state as "1" or other, and initFavor flips it locally after a successful call.
     */
    private String needLogin, isFocus = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before initView, and getIntentData must run before initView,
        // because initView ends by sending the first request with community_id and community_name.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_deal_list_layout);
        mActivity = this;
        getIntentData();
        initView();
        initListener();
    }

    private void getIntentData() {
        // getStringExtra returns null when the extra is absent, and the request then sends that
        // null in its map.
        community_id = getIntent().getStringExtra("community_id");
        community_name = getIntent().getStringExtra("community_name");
    }

    private void initView() {
        mImgBack = findViewById(R.id.img_back);
        smartRefreshTop = findViewById(R.id.smart_refresh);
        smartRefreshTow = findViewById(R.id.smart_refresh_tow);
        constraint = findViewById(R.id.constraint);
        appBarLayout = findViewById(R.id.app_bar_layout);
        mImgPlotPic = findViewById(R.id.img_plot_pic);
        mTextPlotTitle = findViewById(R.id.text_plot_title);
        mLLFollowLayout = findViewById(R.id.ll_follow_layout);
        followImg = findViewById(R.id.follow_img);
        followClick = findViewById(R.id.follow_click);
        rceommendItemDescribe = findViewById(R.id.rceommend_item_describe);//描述
        itemDescribe1 = findViewById(R.id.item_describe1);//描述
        itemDescribe2 = findViewById(R.id.item_describe2);//描述
        rceommendItemMoney = findViewById(R.id.rceommend_item_money);//价格
        rceommendItemTv = findViewById(R.id.rceommend_item_tv);//价格
        mImgPriceLift = findViewById(R.id.img_price_lift);
        mTextPriceLift = findViewById(R.id.text_price_lift);
        itemImg = findViewById(R.id.item_img);
        itemName = findViewById(R.id.item_name);
        itemType = findViewById(R.id.item_type);
        mImgAgentZJ = findViewById(R.id.img_agent_zj);
        mLLAgentCompanyLayout = findViewById(R.id.ll_agent_company_layout);
        mImgCallPhone = findViewById(R.id.img_call_phone);
        mTextChat = findViewById(R.id.text_chat);
        mLLAgentInfoLayout = findViewById(R.id.ll_agent_info_layout);
        newsRecycler = findViewById(R.id.news_recycler);
        noView = findViewById(R.id.no_view);
        //筛选
        dealHouseFilterView = findViewById(R.id.deal_house_filter_view);
        // Sends the first page-1 request while isUsedList is still true. The adapter is attached
        // only later in initListener, which works because the response arrives asynchronously and
        // beanList is the same list object given to the adapter.
        usedList();
    }

    private void initListener() {
        ShadowDrawableUtil.setShadowDrawableRectangular(mLLAgentInfoLayout, 10, 10, "#101A202A", "#ffffff");
        mImgBack.setOnClickListener(view -> finish());
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        newsRecycler.setLayoutManager(layoutManager);
        // The adapter keeps beanList itself, so the list must never be reassigned, only cleared
        // and refilled.
        clinchADealAdapter = new ClinchADealAdapter(mActivity, beanList, true);
        newsRecycler.setAdapter(clinchADealAdapter);
        newsRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dX, int dY) {
                super.onScrolled(recyclerView, dX, dY);
                // The counts come from the layout manager, so they reflect the adapter's items
                // after the last notify call and not rows still being parsed.
                int mItemCount = layoutManager.getItemCount();
                int LastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // Paging only starts once the list holds more than 8 items (itemCount - 3 > 5). It
                // fires when the last visible position reaches itemCount - 9. With 20 items that
                // is position 11 or later. isLoading blocks repeat calls until the response
                // callback clears it. An empty page stops it until page 1 is loaded again.
                if (!isLoading && !noMorePages && mItemCount - 3 > 5) {
                    if (LastVisibleItem >= mItemCount - 9) {
                        // loadMoreItems stores page + 1 into page before calling usedList, so the
                        // request carries the advanced number. isLoading is set right after
                        // because the response always arrives asynchronously, after this callback
                        // returns.
                        loadMoreItems(page + 1);
                        isLoading = true;
                    }
                }
            }
        });

        //item点击事件
        clinchADealAdapter.setMyOnClickListener((view, position) -> {
            // Items open only when a token exists or the last response did not set need_login to
            // "1". Otherwise the login screen is launched, and a RESULT_OK return reloads page 1.
            if (TextUtils.isEmpty(HttpServer.getInstance().toKen) && TextUtils.equals(needLogin, "1")) {
                // The login screen is launched only when isFastDoubleClick() returns true; a tap
                // that gets false does nothing and still skips opening the item.
                if (isFastDoubleClick()) {
                    //未登录
                    launcher.launch(210);
                }
                return;
            }
            // position comes from the adapter, so it indexes beanList directly; this holds only
            // while every change to beanList is followed by a notify call.
            RecommendSaleBean bean = beanList.get(position);
            Intent intent = new Intent(mActivity, ClinchADealDetailsActivity.class);
            intent.putExtra("house_id", bean.getId());
            LaunchUtil.launchPage(mActivity, intent);
        });
        //在线沟通点击事件
        clinchADealAdapter.setOnChatClickListener((view, position) -> {
            if (TextUtils.isEmpty(HttpServer.getInstance().toKen) && TextUtils.equals(needLogin, "1")) {
                if (isFastDoubleClick()) {
                    //未登录
                    launcher.launch(210);
                }
                return;
            }
            RecommendSaleBean bean = beanList.get(position);
            // Sends the listing as a card to the im_id of that listing's own agent_show, not to
            // the header agent. getAgent_show() is used without a null check.
            sendMessageCloud(bean, bean.getAgent_show().getIm_id());//在线沟通
        });
        //筛选监听
        dealHouseFilterView.setOnSoftKeyClickListener(state -> {
            // State 525 undoes state 526. It hides the soft keyboard if shown, shows the
            // constraint header again and re-enables pull-down refresh. appBarLayout is collapsed
            // without animation in both branches.
            if (state == 525) {
                if (SoftKeyUtils.isSoftShowing(baseActivity)) {
                    SoftKeyUtils.hideSystemSoftKeyboard(baseActivity);
                }
                if (!isAppBar) {
                    isAppBar = true;
                    appBarLayout.setExpanded(false, false);
                    constraint.setVisibility(View.VISIBLE);
                    smartRefreshTop.setEnableRefresh(true);
                }
            } else if (state == 526) {
                if (isAppBar) {
                    isAppBar = false;
                    appBarLayout.setExpanded(false, false);
                    constraint.setVisibility(View.GONE);
                    smartRefreshTop.setEnableRefresh(false);
                }
            }
            // Runs after either state change and clears any no-more-data mark on the last
            // gesture's layout, so pull-up paging is possible again.
            if (this.refresh != null) this.refresh.resetNoMoreData();
        });
        dealHouseFilterView.setOnClickConfirmListener(() -> {
            // Resetting to page 1 gives the request a new pageOneRound value, so any next-page
            // response still in flight for the old filter is dropped when it arrives.
            if (refresh != null) refresh.resetNoMoreData();
            page = 1;
            usedList();
        });

        smartRefreshTop.setOnRefreshListener(refresh -> {
            // The gesture's layout is stored so the response can call finishRefresh on it.
            this.refresh = refresh;
            isUsedList = false;
            page = 1;
            usedList();
        });
        smartRefreshTow.setOnLoadMoreListener(refresh -> {
            // A pull-up during an in-flight page request, for example one started by the scroll
            // listener, only ends the indicator. Starting another would request the same or a
            // skipped page number.
            if (isLoading) {
                refresh.finishLoadMore();
                return;
            }
            this.refresh = refresh;
            isUsedList = false;
            isLoading = true;
            // page is advanced here rather than in the response, so if this request fails page
            // keeps the higher value.
            page++;
            usedList();
        });
        //关注点击事件
        mLLFollowLayout.setOnClickListener(view -> {
            // Unlike the list items, following always requires a token, regardless of need_login.
            if (TextUtils.isEmpty(HttpServer.getInstance().toKen)) {
                //未登录
                launcher.launch(210);
            } else {
                if (isFastDoubleClick()) {
                    // initFavor runs only when isFastDoubleClick() returns true.
                    initFavor();
                }
            }
        });
        //查看小区信息点击事件
        mLLAgentInfoLayout.setOnClickListener(view -> {
            Intent intent = new Intent(mActivity, DistricDetailsActivity.class);
            intent.putExtra("id", community_id);
            // Opens the community details with community_id, which after a page-1 response is the
            // id from community_info.
            LaunchUtil.launchPage2(mActivity, intent);
        });
        //在线沟通点击事件
        mTextChat.setOnClickListener(view -> {
            if (agentBean != null) {
                // The action is recorded only when logged in, but the message is always attempted;
                // sendMessageCloud itself opens the login screen when there is no token.
                if (!TextUtils.isEmpty(HttpServer.getInstance().toKen))//登录了再访问，否则不用访问
                    addAction("2", "5", community_id, "1", agentBean.getId());
                // The second argument is the string "1"; the agent's im_id is the chat target.
                sendMessageCloud("请问这个小区的成交价格大概是多少？", "1", agentBean.getIm_id());
            }
        });
        //经纪人打电话的点击事件
        mImgCallPhone.setOnClickListener(view -> {
            if (agentBean != null) {
                // setPermission dials through Q.phoneDial on every permission outcome. The action
                // is recorded right after the permission flow starts, without waiting for its
                // result.
                setPermission(agentBean.getUser_tel());
                addAction("3", "5", community_id, "1", agentBean.getId());
            }
        });
        //经纪人
        itemImg.setOnClickListener(view -> {
            if (agentBean != null) {
                // The avatar, the name and the company row all open the same agent store page, and
                // only when the agent id is non-empty.
                if (!TextUtils.isEmpty(agentBean.getId())) openAgentStorePage(agentBean.getId());
            }
        });
        itemName.setOnClickListener(view -> {
            if (agentBean != null) {
                if (!TextUtils.isEmpty(agentBean.getId())) openAgentStorePage(agentBean.getId());
            }
        });
        mLLAgentCompanyLayout.setOnClickListener(view -> {
            if (agentBean != null) {
                if (!TextUtils.isEmpty(agentBean.getId())) openAgentStorePage(agentBean.getId());
            }
        });
        mImgAgentZJ.setOnClickListener(view -> {
            if (agentBean != null) {
                ArrayList<String> images = new ArrayList<>();
                // The viewer gets a one-image list of the license image; its visibility is tied to
                // license_img being non-empty in usedList.
                images.add(agentBean.getLicense_img());
                openLookBigPic(0, images);
            }
        });
    }

    private void openLookBigPic(int pos, ArrayList<String> imageList) {
        Intent intent = new Intent(this, LookChartActivity.class);
        // The position is sent shifted by one, so index 0 goes out as 1.
        intent.putExtra("pos", pos + 1);
        intent.putStringArrayListExtra("imageList", imageList);
        LaunchUtil.launchPage(this, intent);
    }

    //跳转到经纪人店铺主页
    private void openAgentStorePage(String id) {
        Intent intent = new Intent(mActivity, AgentShopNewActivity.class);
        // The extra key is "gent_id", and AgentShopNewActivity must read that same key.
        intent.putExtra("gent_id", id);
        LaunchUtil.launchPage(mActivity, intent);
    }

    private void loadMoreItems(int page) {
        // Overwrites the shared page field before the request reads it, so usedList always sends
        // the number stored in page.
        this.page = page;
        usedList();
    }

    /**
     * 小区下的成交列表
     */
    private void usedList() {
        // The three filter parts are read at request time and joined with no separator in rental,
        // house type, MJSelectParam order, so a changed filter takes effect on the next request of
        // any page.
        String rentalSelectParam = dealHouseFilterView.getRentalSelectParam();
        String houseTypeSelectParam = dealHouseFilterView.getHouseTypeSelectParam();
        String MJSelectParam = dealHouseFilterView.getMJSelectParam();
        String filter = rentalSelectParam + houseTypeSelectParam + MJSelectParam;

        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.houses.example//api/sold/list", RequestMethod.GET);
        // A TreeMap sends the parameters in key order: community_id, community_name, filter, page.
        Map<String, Object> map = new TreeMap<>();
        map.put("page", page);
        map.put("filter", filter);
        map.put("community_id", community_id);
        map.put("community_name", community_name);
        // Both values are captured now because page and pageOneRound may change before the
        // response arrives.
        final int requestPage = page;
        // A page-1 request starts a new round; other pages join the current one. Example: page 2
        // is sent in round 3, then a pull-down sends page 1 as round 4; when page 2's response
        // arrives, 3 != 4, so it is dropped.
        final int requestRound = page == 1 ? ++pageOneRound : pageOneRound;
        HttpServer.getInstance().add(BaseActivity.baseActivity, request, map, (what, jsonObjectResponse) -> {
            // A dropped response still ends the load-more indicator, but it leaves isLoading,
            // beanList and the adapter untouched for the newer round to handle.
            if (requestRound != pageOneRound) {
                if (refresh != null) refresh.finishLoadMore();
                return;
            }
            isLoading = false;
            isUsedList = false;
            if (requestPage == 1) {
                if (refresh != null) refresh.finishRefresh();
                // The list is cleared before parsing, so a page-1 response that fails the error
                // check leaves the list empty and the empty view shows.
                beanList.clear();
                noMorePages = false;
            } else {
                if (refresh != null) refresh.finishLoadMore();
            }
            int addCount = 0;
            Object object;
            // isErrcode returns the response's data object or null; only a JSONObject payload is
            // parsed, and any other type skips the header and list updates entirely.
            if ((object = isErrcode("查成交列表接口", what, jsonObjectResponse.get())) != null && object instanceof JSONObject) {
                JSONObject json = (JSONObject) object;
                needLogin = mJSONString(json, "need_login");
                // Header fields come only with page 1. Later pages update only the list, so the
                // header, agentBean and saleBean keep their page-1 values.
                if (requestPage == 1) {
                    JSONObject jsonObject = mJSONObject(json, "community_info");
                    if (jsonObject != null) {
                        String id = mJSONString(jsonObject, "id");
                        if (!TextUtils.isEmpty(id)) {
                            mLLAgentInfoLayout.setVisibility(View.VISIBLE);
                            community_id = id;
                            saleBean = gson.fromJson(jsonObject.toString(), RecommendSaleBean.class);
                            String title = saleBean.getTitle();
                            mTextPlotTitle.setText(title);
                            // Joins district and commercial with "-" only when both are present.
                            // Example: "A" and "B" give "A-B", only "B" gives "B", neither gives
                            // "".
                            StringBuilder builder = new StringBuilder();
                            String district = saleBean.getDistrict();
                            if (!TextUtils.isEmpty(district)) builder.append(district);
                            String commercial = saleBean.getCommercial();
                            if (!TextUtils.isEmpty(commercial)) {
                                if (!TextUtils.isEmpty(district)) builder.append("-");
                                builder.append(commercial);
                            }
                            String describe = builder.toString();
                            rceommendItemDescribe.setText(describe);

                            String property_type = saleBean.getProperty_type();
                            if (!TextUtils.isEmpty(property_type)) {
                                // With no district or commercial, property_type takes the main
                                // line instead of its own view. If build_date is also present, the
                                // next block overwrites that main line with build_date.
                                if (TextUtils.isEmpty(describe)) {
                                    rceommendItemDescribe.setText(property_type);
                                    itemDescribe1.setVisibility(View.GONE);
                                } else {
                                    itemDescribe1.setVisibility(View.VISIBLE);
                                    itemDescribe1.setText(property_type);
                                }
                            } else {
                                itemDescribe1.setVisibility(View.GONE);
                            }

                            String build_date = saleBean.getBuild_date();
                            // A build_date of "0" is treated as missing, just like an empty one.
                            if (!TextUtils.isEmpty(build_date) && !build_date.equals("0")) {
                                if (TextUtils.isEmpty(describe)) {
                                    rceommendItemDescribe.setText(build_date);
                                    itemDescribe2.setVisibility(View.GONE);
                                } else {
                                    itemDescribe2.setVisibility(View.VISIBLE);
                                    itemDescribe2.setText(build_date);
                                }
                            } else {
                                itemDescribe2.setVisibility(View.GONE);
                            }

                            String price = saleBean.getPrice();
                            // A price that contains a Chinese character is shown alone in the unit
                            // view with the number view hidden; otherwise the number and
                            // price_unit are shown side by side.
                            if (isChinese(price)) {
                                rceommendItemMoney.setVisibility(View.GONE);
                                rceommendItemTv.setText(saleBean.getPrice());
                            } else {
                                rceommendItemMoney.setVisibility(View.VISIBLE);
                                rceommendItemTv.setText(saleBean.getPrice_unit());
                                rceommendItemMoney.setText(price);
                            }

                            isFocus = saleBean.getIs_focus();
                            if (TextUtils.equals(isFocus, "1")) {
                                //已关注
                                followImg.setImageResource(R.mipmap.icon_follow_yes);
                                followClick.setText("已关注");
                                followClick.setTextColor(ContextCompat.getColor(mActivity, R.color.q939BA2));
                            } else {
                                //未关注
                                followImg.setImageResource(R.mipmap.icon_follow_no);
                                followClick.setText("关注");
                                followClick.setTextColor(ContextCompat.getColor(mActivity, R.color.m1A202A));
                            }
                            String relative_ratio_type = saleBean.getRelative_ratio_type();//环比方向：-1下降，1上升
                            // relative_ratio_type "-1" shows the down icon and "1" the up icon.
                            // Any other value makes the icon INVISIBLE, which keeps its space,
                            // while the ratio text is still set.
                            if (TextUtils.equals(relative_ratio_type, "-1")) {
                                mImgPriceLift.setVisibility(View.VISIBLE);
                                mImgPriceLift.setImageResource(R.mipmap.icon_down_my_assets_home);
                            } else if (TextUtils.equals(relative_ratio_type, "1")) {
                                mImgPriceLift.setVisibility(View.VISIBLE);
                                mImgPriceLift.setImageResource(R.mipmap.icon_top_my_assets_home);
                            } else {
                                mImgPriceLift.setVisibility(View.INVISIBLE);
                            }
                            String relative_ratio = saleBean.getRelative_ratio();
                            mTextPriceLift.setText(relative_ratio);
                            String image_cover = saleBean.getImage_cover();//小区图片
                            // An empty cover loads the bg_metu2 resource instead, with bg_metu3 as
                            // the other resource passed.
                            if (TextUtils.isEmpty(image_cover)) {
                                Q.loadCirclePic(mActivity, R.mipmap.bg_metu2, R.mipmap.bg_metu3, 8, mImgPlotPic);
                            } else {
                                Q.loadCirclePic(mActivity, image_cover, R.mipmap.bg_metu3, 8, mImgPlotPic);
                            }
                            JSONObject agent_show = mJSONObject(jsonObject, "agent_show");
                            if (agent_show != null) {
                                agentBean = gson.fromJson(agent_show.toString(), AgentBean.class);
                                String user_name = agentBean.getUser_name();
                                // An agent with an empty user_name is treated like a missing agent
                                // and hides the whole agent row, but agentBean is still replaced,
                                // so the click handlers can act on it.
                                if (!TextUtils.isEmpty(user_name)) {
                                    itemName.setText(agentBean.getUser_name());
                                    RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop());
                                    Glide.with(mActivity).load(agentBean.getUser_logo())
                                            .placeholder(R.mipmap.icon_mrtxx).fallback(R.mipmap.icon_mrtxx)
                                            .error(R.mipmap.icon_mrtxx).apply(options).into(itemImg);
                                    // An agent id of "0" hides the chat button while the rest of
                                    // the card stays visible.
                                    if (TextUtils.equals(agentBean.getId(), "0")) {
                                        mTextChat.setVisibility(View.GONE);
                                    } else {
                                        mTextChat.setVisibility(View.VISIBLE);
                                    }
                                    //信息展示
                                    itemName.setVisibility(View.VISIBLE);
                                    mLLAgentCompanyLayout.setVisibility(View.VISIBLE);//公司看信息是否为空
                                    itemImg.setVisibility(View.VISIBLE);
                                    mImgCallPhone.setVisibility(View.VISIBLE);
                                    String company_name = agentBean.getCompany_name();
                                    String license_img = agentBean.getLicense_img();
                                    // The company row is hidden only when both company_name and
                                    // license_img are empty. Otherwise each part shows only if its
                                    // own value is non-empty.
                                    if (TextUtils.isEmpty(company_name) && TextUtils.isEmpty(license_img)) {
                                        mLLAgentCompanyLayout.setVisibility(View.GONE);
                                    } else {
                                        if (TextUtils.isEmpty(company_name))
                                            itemType.setVisibility(View.GONE);
                                        else {
                                            itemType.setText(company_name);
                                            itemType.setVisibility(View.VISIBLE);
                                        }
                                        if (TextUtils.isEmpty(license_img))
                                            mImgAgentZJ.setVisibility(View.GONE);
                                        else mImgAgentZJ.setVisibility(View.VISIBLE);
                                        mLLAgentCompanyLayout.setVisibility(View.VISIBLE);
                                    }
                                    // Records action "1" for the shown agent on every page-1
                                    // response, so each refresh, filter confirm or login reload
                                    // records it again; chat uses "2" and the phone uses "3".
                                    addAction("1", "5", community_id, "1", agentBean.getId());
                                } else {
                                    itemName.setVisibility(View.GONE);
                                    mLLAgentCompanyLayout.setVisibility(View.GONE);
                                    itemImg.setVisibility(View.GONE);
                                    mTextChat.setVisibility(View.GONE);
                                    mImgCallPhone.setVisibility(View.GONE);
                                    mImgAgentZJ.setVisibility(View.GONE);
                                }

                            } else {
                                // A response without agent_show keeps the previous agentBean, so
                                // the click handlers still act on the last agent even though the
                                // views are hidden.
                                itemName.setVisibility(View.GONE);
                                mLLAgentCompanyLayout.setVisibility(View.GONE);
                                itemImg.setVisibility(View.GONE);
                                mTextChat.setVisibility(View.GONE);
                                mImgCallPhone.setVisibility(View.GONE);
                                mImgAgentZJ.setVisibility(View.GONE);
                            }

                        } else {
                            // An empty community_info id hides the whole header card and keeps
                            // community_id, saleBean and agentBean from earlier responses.
                            mLLAgentInfoLayout.setVisibility(View.GONE);
                        }
                    } else {
                        mLLAgentInfoLayout.setVisibility(View.GONE);
                    }
                }
                JSONArray array = mJSONArray(json, "list");
                if (array != null) {
                    addCount = array.length();
                    // An empty page marks the end for scroll paging. A missing list array changes
                    // neither addCount nor noMorePages.
                    noMorePages = addCount == 0;
                    for (int i = 0; i < addCount; i++) {
                        JSONObject jsonObject = array.getJSONObject(i);
                        RecommendSaleBean bean = gson.fromJson(jsonObject.toString(), RecommendSaleBean.class);
                        beanList.add(bean);
                    }
                }
                // Called with the array, the list and the last gesture's layout for every parsed
                // response, including a null array.
                loadMore(array, beanList, refresh);
            }
            int mItemCount = beanList.size();
            if (requestPage == 1) {
                // Page 1 replaced the whole list, so only a full refresh is correct. For later
                // pages the new rows are the last addCount items. Example: 20 rows plus 20 new
                // gives size 40, so the range starts at 20 with count 20.
                clinchADealAdapter.notifyDataSetChanged();
            } else {
                if (addCount > 0) {
                    clinchADealAdapter.notifyItemRangeInserted(mItemCount - addCount, addCount);
                }
            }
            // The empty view follows the total list size, so a next-page response with no items
            // keeps the existing rows visible.
            if (mItemCount > 0) {
                noView.setVisibility(View.GONE);
            } else {
                noView.setVisibility(View.VISIBLE);
                noView.setNo_text(R.mipmap.icon_default_no_data_new, "暂无数据", "");
            }
        }, 11221, isUsedList, true, noView, newsRecycler);
    }

    /**
     * 小区关注
     */
    private void initFavor() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.houses.example//api/house/favor", RequestMethod.POST);
        Map<String, Object> map = new TreeMap<>();
        map.put("type", "4");
        map.put("id", community_id);
        // state 0 unfollows when isFocus is "1", and 1 follows in any other case, including the
        // initial "".
        map.put("state", TextUtils.equals(isFocus, "1") ? 0 : 1);//1关注，0取消关注
        HttpServer.getInstance().add(mActivity, request, map, (what, jsonObjectResponse) -> {
            JSONObject object = jsonObjectResponse.get();
            logOutPut("小区关注接口" + object.toString());
            // getInt and getString throw JSONException if code or msg is missing, and any code
            // other than 1 leaves the state and views unchanged.
            int code = object.getInt("code");
            if (code == 1) {
                t(object.getString("msg"));
                // Only the local flag and views are flipped; no reload follows, so isFocus and the
                // server stay in step only while each call succeeds once per tap.
                if (TextUtils.equals(isFocus, "1")) {
                    isFocus = "0";
                    //取消关注
                    followImg.setImageResource(R.mipmap.icon_follow_no);
                    followClick.setText("关注");
                    followClick.setTextColor(ContextCompat.getColor(mActivity, R.color.m1A202A));
                } else {
                    isFocus = "1";
                    //已关注
                    followImg.setImageResource(R.mipmap.icon_follow_yes);
                    followClick.setText("已关注");
                    followClick.setTextColor(ContextCompat.getColor(mActivity, R.color.q939BA2));
                }
            }
        }, 28095, true, true, null, null);
    }

    /**
     * Registered in a field initializer so it exists before the activity starts, which
     * registerForActivityResult requires. Only input 210 is launched in this class.
     */
    private final ActivityResultLauncher<Integer> launcher = registerForActivityResult(new ActivityResultContract<Integer, Intent>() {
        @NonNull
        @Override
        public Intent createIntent(@NonNull Context context, Integer input) {
            // The input is stored so the result callback can tell which launch it belongs to.
            requestCode = input;
            if (input == 210) {
                Intent intent = getLoginIntent();
                intent.putExtra("logResult", "1");
                // SINGLE_TOP reuses the login activity if it is already on top instead of stacking
                // a second copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                return intent;
            }
            return null;
        }

        @Override
        public Intent parseResult(int resultCode, @Nullable Intent intent) {
            mActivity.resultCode = resultCode;
            return intent;
        }
    }, result -> {
        // Only a RESULT_OK return from the 210 launch reloads page 1, which refreshes need_login,
        // the follow state and the list after logging in.
        if (requestCode == 210 && resultCode == RESULT_OK) {
            //页面刷新
            page = 1;
            usedList();
        }
    });

    private void sendMessageCloud(String txt, String userId, String targetId) {
        // Without a token this opens the login screen directly rather than through launcher, so
        // returning from it does not reload the page.
        if (TextUtils.isEmpty(HttpServer.getInstance().toKen)) {
            Intent intent = getLoginIntent();
            intent.putExtra("logResult", "1");
            LaunchUtil.launchPage(mActivity, intent);
        } else {
            // The community card is sent before the text, and only when a page-1 response has set
            // saleBean; otherwise only the text is sent.
            if (saleBean != null) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("house_id", saleBean.getId());
                    // This card uses house_type "4" and fills only the community fields, leaving
                    // room, orientation, area and decoration empty.
                    jsonObject.put("house_type", "4");
                    jsonObject.put("title", saleBean.getTitle());
                    jsonObject.put("room", "");
                    jsonObject.put("oriented", "");
                    String district = saleBean.getDistrict();
                    if (!TextUtils.isEmpty(district)) {
                        String commercial = saleBean.getCommercial();
                        if (!TextUtils.isEmpty(commercial)) {
                            // The same "district-commercial" rule as the header, except that
                            // commercial is dropped when district is empty.
                            district += "-" + commercial;
                        }
                        jsonObject.put("district", district);
                    } else {
                        jsonObject.put("district", "");
                    }
                    jsonObject.put("acreage", "");
                    jsonObject.put("decoration", "");
                    jsonObject.put("price", saleBean.getPrice());
                    // The unit is sent with the "（均价）" suffix appended, so the card labels the
                    // price as an average.
                    jsonObject.put("price_unit", saleBean.getPrice_unit() + "（均价）");
                    jsonObject.put("unit_price", "");
                    jsonObject.put("unit_price_unit", "");
                    jsonObject.put("house_img", saleBean.getImage_cover());
                    jsonObject.put("rent_way", "");
                } catch (JSONException e) {
                    // A JSONException while building the card is rethrown unchecked before either
                    // message is sent, so no partial card goes out.
                    throw new RuntimeException(e);
                }
                //先发送卡片，在发送文字消息
                RongCloudSendMessageUtil.sendHouseCardMessage(mActivity, targetId, jsonObject.toString(), false);
            }
            RongCloudSendMessageUtil.sendMessage(mActivity, targetId, txt, true);
        }
    }

    //发送卡片消息
    private void sendMessageCloud(RecommendSaleBean model, String targetId) {
        // Same login fallback as the text variant: no token opens the login screen and sends
        // nothing.
        if (TextUtils.isEmpty(HttpServer.getInstance().toKen)) {
            Intent intent = getLoginIntent();
            intent.putExtra("logResult", "1");
            LaunchUtil.launchPage(mActivity, intent);
        } else {
            if (model != null) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("house_id", model.getId());
                    // Listing cards use house_type "5", the listing's community_name as title and
                    // all per-listing fields. The final argument is true here, where the community
                    // card in the text variant passes false.
                    jsonObject.put("house_type", "5");
                    jsonObject.put("title", model.getCommunity_name());
                    jsonObject.put("room", model.getRoom());
                    jsonObject.put("oriented", model.getOriented());
                    jsonObject.put("district", model.getDistrict());
                    jsonObject.put("acreage", model.getAcreage());
                    jsonObject.put("decoration", model.getDecoration());
                    jsonObject.put("price", model.getPrice());
                    jsonObject.put("price_unit", model.getPrice_unit());
                    jsonObject.put("unit_price", model.getUnit_price());
                    jsonObject.put("unit_price_unit", model.getUnit_price_unit());
                    jsonObject.put("house_img", model.getImage_cover());
                    jsonObject.put("rent_way", "");
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                RongCloudSendMessageUtil.sendHouseCardMessage(mActivity, targetId, jsonObject.toString(), true);
            }
        }
    }

    /**
     * 打电话权限
     *
     * @param phone 拨打电话的号码
     */
    private void setPermission(String phone) {
        // A one-element array lets the lambdas mark that dialing already happened, since captured
        // locals must be effectively final.
        final boolean[] dialed = {false};
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.CALL_PHONE);
        PermissionX.init(mActivity)
                .permissions(permissionList)
                .explainReasonBeforeRequest()
                .onExplainRequestReason((scope, deniedList, beforeRequest) -> {
                    // The explanation dialog is shown only before the system request, not when the
                    // request is repeated after a denial.
                    if (beforeRequest) {
                        scope.showRequestReasonDialog(new CustomDialog(mActivity, deniedList,
                                "拨打电话权限使用说明",
                                "我们访问您的拨打电话权限是便于您直接将号码拨打出去，省略跳转拨号面板的步骤。" +
                                        "\n\n" +
                                        "点击“同意”开始申请权限。" +
                                        "\n" +
                                        "点击“不同意”不申请任何权限并打开拨号面板",
                                "同意", "不同意"));
                    }
                })
                .onForwardToSettings((scope, deniedList) -> {
                    // Being sent to settings is replaced by dialing through Q.phoneDial. If the
                    // permission is otherwise denied, the request callback opens the dial pad.
                    dialed[0] = true;
                    Q.phoneDial(mActivity, phone);
                })
                .request((allGranted, grantedList, deniedList) -> {
                    // Every outcome reaches Q.phoneDial once: granted dials here, a
                    // forward-to-settings path dialed already, and any other denial dials in the
                    // else-if.
                    if (allGranted) {
                        Q.phoneDial(mActivity, phone);
                    } else if (!dialed[0]) {
                        Q.phoneDial(mActivity, phone);
                    }
                });
    }

    /**
     * 检测是否包含汉字
     *
     * @param charSequence 待检测的字符串
     * @return 是否包含汉字
     */
    private boolean isChinese(String charSequence) {
        // 正则表达式：验证汉字
        Pattern pattern = Pattern.compile("[\u4e00-\u9fa5]");
        // find() accepts any single character in the range, so one ideograph anywhere is enough:
        // "12万" returns true and "5.2" returns false. The pattern is compiled again on each call.
        if (pattern.matcher(charSequence).find()) {
            return true;
        } else {
            return false;
        }
    }
}
