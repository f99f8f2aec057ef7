/*
 * Shows the houses on sale in one community as a paged list, narrowed by a filter view, with an
 * optional agent bar at the bottom. Intent extras fill the fields first. initView sends the first
 * page-1 request, and initListener builds the adapter over the shared list. usedList is the single
 * loader used by pull-to-refresh, load-more, scroll prefetch, filter confirm and the post-login
 * reload. Its callback replaces or extends recommendNewtBeanList. The shared counters page,
 * isLoading, noMorePages and pageOneRound decide which responses are applied. The follow icon,
 * chat and call actions use the extras and require a login token.
 */
package com.weltatec.zf.clinchadeal;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.permissionx.guolindev.PermissionX;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.publicActivity.LookChartActivity;
import com.weltatec.zf.activity.shop.AgentShopNewActivity;
import com.weltatec.zf.activity.usedHouse.UsedDetailsActivity;
import com.weltatec.zf.adapter.main.RecommendNewAdapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.main.RecommendSaleBean;
import com.weltatec.zf.cloud.RongCloudSendMessageUtil;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.utils.SoftKeyUtils;
import com.weltatec.zf.view.CustomDialog;
import com.weltatec.zf.view.NoView;
import com.weltatec.zf.view.OldHouseOnSaleFilterView;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Calls helpers that this class does not declare, such as t, logOutPut, isErrcode, mJSONArray,
 * loadMore, gson, isFastDoubleClick and getLoginIntent, so they come from BaseActivity or its
 * ancestors.
 */
public class OnSaleListActivity extends BaseActivity {
    private OnSaleListActivity mActivity;
    /**
     * community_id is used twice: as a filter suffix in usedList and as the id sent by initFavor.
     * community_name is both the screen title and the card title.
     */
    private String community_id, community_name = "", house_img = "";

    /**
     * The fields from here to unit_price_unit are read only when sendMessageCloud builds the house
     * card.
     */
    private String house_id;
    private String house_type;
    private String room;
    private String oriented;
    private String district;
    private String acreage;
    private String decoration;
    private String price;
    private String price_unit;
    private String unit_price;
    private String unit_price_unit;

    private String agent_user_logo;
    private String agent_user_name;
    private String agent_company_name;
    private String agent_license_img;
    /**
     * The "" default is overwritten in getIntentData, possibly with null. The code only tests it
     * with TextUtils.isEmpty, which accepts null.
     */
    private String agent_user_tel = "";
    private String agent_im_id;
    /**
     * Only the value "1" counts as followed. initFavor flips it between "1" and "0" after a
     * successful reply.
     */
    private String is_focus_community = "";
    private String agent_id;

    private ImageView mImgBack;
    private TextView mTextCommunityTitle;
    private ImageView mImgFollowCommunity;
    private SmartRefreshLayout smartRefreshTop;
    private RecyclerView newsRecycler;
    private NoView noView;
    private OldHouseOnSaleFilterView oldHouseFilterView;
    private View mViewBlankBottom1;
    private ConstraintLayout mBottomLayout;
    private ImageView mImgAgentPic;
    private TextView mTextAgentName;
    private ImageView mImgAgentZj;
    private TextView mTextAgentCompany;
    private TextView mTextCallPhone;
    private TextView mTextChat;

    /**
     * The same list instance is handed to the adapter. It is only mutated in place and then
     * followed by a notify call, so it must never be reassigned.
     */
    private List<RecommendSaleBean> recommendNewtBeanList = new ArrayList<>();
    /**
     * Holds the page the next usedList call will request. Refresh, filter confirm and login reset
     * it to 1, load-more increments it, and prefetch sets it to page + 1.
     */
    private int page = 1;
    private boolean isLoading = false;
    /**
     * Increases once per page-1 request, and every request captures the value current when it is
     * sent. For example: page 1 goes out in round 1, then page 2 is also tagged round 1, then a
     * refresh starts round 2. The late page-2 reply then sees 1 != 2 and is dropped.
     */
    private int pageOneRound = 0;
    /**
     * Set when a page comes back with an empty list. Only a page-1 response clears it.
     */
    private boolean noMorePages = false;
    /**
     * Passed as the sixth argument to HttpServer.add. It is true for the first load only, because
     * gestures and every applied response set it to false.
     */
    private boolean isUsedList = true;

    /**
     * Written by the launcher contract: requestCode in createIntent and resultCode in parseResult.
     * The result callback reads both.
     */
    private int resultCode = 0;
    private int requestCode = 0;

    /**
     * Comes from the "bedroom" extra. When it is non-empty, initView preselects it as the
     * house-type filter.
     */
    private String curRentHouseType = "";

    private boolean is_hidden_focus = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Extras must be read before initView, because the title, the preselected filter and the
        // first request all use them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_sale_list_layout);
        mActivity = this;
        getIntentData();
        initView();
        initListener();
    }

    private RecommendNewAdapter recommendNewAdapter;
    /**
     * Holds the layout passed into the first refresh or load-more gesture. It is null until then,
     * which is why every use is null-checked.
     */
    private RefreshLayout refresh;

    private void getIntentData() {
        // Defaults to false, so the follow icon stays visible unless the caller asks to hide it.
        is_hidden_focus = getIntent().getBooleanExtra("is_hidden_focus", false);

        community_id = getIntent().getStringExtra("community_id");
        community_name = getIntent().getStringExtra("community_name");
        curRentHouseType = getIntent().getStringExtra("bedroom");

        house_type = getIntent().getStringExtra("house_type");
        house_id = getIntent().getStringExtra("house_id");
        room = getIntent().getStringExtra("room");
        oriented = getIntent().getStringExtra("oriented");
        district = getIntent().getStringExtra("district");
        acreage = getIntent().getStringExtra("acreage");
        decoration = getIntent().getStringExtra("decoration");

        price = getIntent().getStringExtra("price");
        price_unit = getIntent().getStringExtra("price_unit");
        unit_price = getIntent().getStringExtra("unit_price");
        unit_price_unit = getIntent().getStringExtra("unit_price_unit");
        house_img = getIntent().getStringExtra("house_img");

        agent_id = getIntent().getStringExtra("agent_id");
        agent_user_logo = getIntent().getStringExtra("agent_user_logo");
        agent_user_name = getIntent().getStringExtra("agent_user_name");
        agent_company_name = getIntent().getStringExtra("agent_company_name");
        agent_license_img = getIntent().getStringExtra("agent_license_img");
        agent_user_tel = getIntent().getStringExtra("agent_user_tel");

        agent_im_id = getIntent().getStringExtra("agent_im_id");
        is_focus_community = getIntent().getStringExtra("is_focus_community");
    }

    private void initView() {

        mImgBack = findViewById(R.id.img_back);
        mTextCommunityTitle = findViewById(R.id.text_community_title);
        mTextCommunityTitle.setText(community_name);

        mImgFollowCommunity = findViewById(R.id.img_follow_community);

        smartRefreshTop = findViewById(R.id.smart_refresh);
        newsRecycler = findViewById(R.id.news_recycler);
        noView = findViewById(R.id.no_view);

        oldHouseFilterView = findViewById(R.id.deal_house_filter_view);

        mViewBlankBottom1 = findViewById(R.id.view_blank_bottom);

        mBottomLayout = findViewById(R.id.bottom_layout);
        mImgAgentPic = findViewById(R.id.img_agent_pic);
        mTextAgentName = findViewById(R.id.text_agent_name);
        mImgAgentZj = findViewById(R.id.img_agent_zj);
        mTextAgentCompany = findViewById(R.id.text_agent_company);
        mTextCallPhone = findViewById(R.id.text_call_phone);
        mTextChat = findViewById(R.id.text_chat);

        // setHouseTypeSelect takes a list, so the single value is wrapped in one. This runs before
        // usedList so the first request already carries the filter.
        if (!TextUtils.isEmpty(curRentHouseType)) {
            List<String> rentTypeListParam = new ArrayList<>();
            rentTypeListParam.add(curRentHouseType);
            oldHouseFilterView.setHouseTypeSelect(rentTypeListParam);
        }

        if (is_hidden_focus) {
            mImgFollowCommunity.setVisibility(View.GONE);
        } else {
            mImgFollowCommunity.setVisibility(View.VISIBLE);
        }

        // Sends the first page-1 request while page is 1 and isUsedList is still true.
        usedList();
    }

    private void initListener() {
        mImgBack.setOnClickListener(v -> finish());
        // Pull-to-refresh reloads from page 1, and usedList bumps pageOneRound so any older
        // replies still in flight are discarded.
        smartRefreshTop.setOnRefreshListener(refresh -> {
            this.refresh = refresh;
            isUsedList = false;
            page = 1;
            usedList();
        });

        smartRefreshTop.setOnLoadMoreListener(refresh -> {
            this.refresh = refresh;
            // A request is already running, so only the footer animation is closed and no second
            // page is requested.
            if (isLoading) {
                refresh.finishLoadMore();
                return;
            }
            isUsedList = false;
            isLoading = true;
            page++;
            usedList();
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        newsRecycler.setLayoutManager(layoutManager);
        // The list passed here is the one usedList fills. The numeric arguments are passed through
        // unchanged to RecommendNewAdapter.
        recommendNewAdapter = new RecommendNewAdapter(recommendNewtBeanList, mActivity, 2, 21, 0);
        newsRecycler.setAdapter(recommendNewAdapter);

        newsRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                // Prefetch only starts once at least one full page of 30 items is loaded, and
                // never while a request is in flight. isLoading is cleared only in the response
                // callback, which runs on success and on error alike. An empty page stops it
                // until page 1 is loaded again.
                if (isLoading || noMorePages || totalItemCount < 30) {
                    return;
                }
                // Fires when the last visible row is within 9 of the end. With 30 items loaded,
                // position 21 or later triggers the request for page + 1.
                if (lastVisibleItemPosition >= totalItemCount - 9) {
                    loadMoreItems(page + 1);
                    isLoading = true;
                }
            }
        });

        recommendNewAdapter.setMyOnClickListener((view, postion) -> {
            // The click position indexes recommendNewtBeanList directly, so the adapter must show
            // that list in the same order.
            String id = recommendNewtBeanList.get(postion).getId();
            Intent intent = new Intent(mActivity, UsedDetailsActivity.class);
            intent.putExtra("id", id);
            startActivity(intent);
        });

        oldHouseFilterView.setOnSoftKeyClickListener(state -> {
            // The keyboard is hidden only for state 525. Every state resets the no-more-data
            // footer.
            if (state == 525) {
                if (SoftKeyUtils.isSoftShowing(baseActivity)) {
                    SoftKeyUtils.hideSystemSoftKeyboard(baseActivity);
                }
            }
            if (refresh != null) refresh.resetNoMoreData();
        });
        // Confirming the filter restarts from page 1, so usedList reads the new selections and
        // starts a new round.
        oldHouseFilterView.setOnClickConfirmListener(() -> {
            if (refresh != null) refresh.resetNoMoreData();
            page = 1;
            usedList();
        });

        mImgFollowCommunity.setOnClickListener(v -> {
            if (TextUtils.isEmpty(HttpServer.getInstance().toKen)) {//未登录
                // Without a token, the login screen opens through the launcher with input 210. Its
                // result callback reloads page 1 on RESULT_OK.
                launcher.launch(210);
            } else {
                if (isFastDoubleClick()) {
                    // The follow request is sent only when isFastDoubleClick returns true.
                    initFavor();//初始化关注接口
                }
            }
        });

        mTextChat.setOnClickListener(v -> {
            // With no IM id the tap does nothing. Otherwise sendMessageCloud checks for a login
            // itself.
            if (TextUtils.isEmpty(agent_im_id)) return;
            sendMessageCloud(agent_im_id);
        });

        mTextCallPhone.setOnClickListener(v -> {
            if (TextUtils.isEmpty(agent_user_tel)) {
                t("暂无电话");
                return;
            }

            // Dialling goes through setPermission whether or not CALL_PHONE is granted.
            setPermission(agent_user_tel);
        });

        mImgAgentPic.setOnClickListener(v -> {
            // The avatar, the name and the company text all open the same agent store page. Each
            // one is silent when agent_id is empty.
            if (TextUtils.isEmpty(agent_id)) return;
            openAgentStorePage(agent_id);
        });

        mTextAgentName.setOnClickListener(v -> {
            if (TextUtils.isEmpty(agent_id)) return;
            openAgentStorePage(agent_id);
        });

        mTextAgentCompany.setOnClickListener(v -> {
            if (TextUtils.isEmpty(agent_id)) return;
            openAgentStorePage(agent_id);
        });

        mImgAgentZj.setOnClickListener(v -> {
            // The viewer is opened with a one-element list holding only the licence image.
            if (TextUtils.isEmpty(agent_license_img)) return;
            ArrayList<String> strings = new ArrayList<>();//创建空集合对象用于存储String类型的数据
            strings.add(agent_license_img);
            openLookBigPic(0, strings);
        });

    }

    private void openLookBigPic(int pos, ArrayList<String> imageUrls) {
        Intent intent = new Intent(this, LookChartActivity.class);
        // The index is passed shifted by one, so position 0 is sent as 1.
        intent.putExtra("pos", pos + 1);
        intent.putStringArrayListExtra("imageList", imageUrls);
        LaunchUtil.launchPage(this, intent);
    }

    private void openAgentStorePage(String agent_id) {
        Intent intent = new Intent(mActivity, AgentShopNewActivity.class);
        // The extra key is "gent_id", so the receiving screen must read that key.
        intent.putExtra("gent_id", agent_id);
        LaunchUtil.launchPage(mActivity, intent);
    }

    private void loadMoreItems(int nextPage) {
        page = nextPage;
        usedList();
    }

    private void usedList() {
        // The filter is the concatenation of each selection param in a fixed order, with the sort
        // id last. The community suffix is added after this.
        StringBuilder filterBuid = new StringBuilder();
        filterBuid.append(oldHouseFilterView.getRentalSelectParam());
        filterBuid.append(oldHouseFilterView.getHouseTypeSelectParam());
        filterBuid.append(oldHouseFilterView.getMoreAreaSelectParam());
        filterBuid.append(oldHouseFilterView.getMoreTypeSelectParam());
        filterBuid.append(oldHouseFilterView.getMoreFeatureSelectParam());
        filterBuid.append(oldHouseFilterView.getMoreFloorSelectParam());
        filterBuid.append(oldHouseFilterView.getMoreOrientationSelectParam());
        filterBuid.append(oldHouseFilterView.getMoreFitmentSelectParam());
        filterBuid.append(oldHouseFilterView.getMoreHouseAgeSelectParam());
        filterBuid.append(oldHouseFilterView.getSortSelectId());

        String url = "https://api.housing-app.example//api/house_sale/getList";
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("page", page);
        // A page size of 30 matches the 30-item threshold that the scroll listener needs before it
        // prefetches.
        params.put("page_limit", 30);
        params.put("category", 0);
        // The suffix is added only for a non-empty id other than "0". For id 57, the filter ends
        // with "c57".
        if (!TextUtils.isEmpty(community_id) && !TextUtils.equals(community_id, "0")) {
            filterBuid.append("c" + community_id);
        }
        params.put("filter", filterBuid.toString());

        logOutPut("同小区在售房源入参 = " + new Gson().toJson(params));

        // The page and round are captured now, because the fields may change before the reply
        // arrives.
        final int requestPage = page;
        final int requestRound = page == 1 ? ++pageOneRound : pageOneRound;
        HttpServer.getInstance().add(mActivity, request, params, (what, response) -> {
            // A reply from an older round only closes the load-more footer. isLoading is left for
            // the newer round's reply to clear.
            if (requestRound != pageOneRound) {
                if (refresh != null) refresh.finishLoadMore();
                return;
            }
            isLoading = false;
            isUsedList = false;

            if (requestPage == 1) {
                // The list is cleared before the reply is checked, so a failed page-1 load leaves
                // it empty and the no-data view appears.
                recommendNewtBeanList.clear();
                noMorePages = false;
                if (refresh != null) refresh.finishRefresh();
            } else {
                if (refresh != null) refresh.finishLoadMore();
            }

            int size = 0;
            Object ex = isErrcode("二手房列表接口", what, response.get());
            // The list is parsed only when isErrcode returns a non-null JSONObject. Any other
            // result leaves size at 0.
            if (ex != null) {
                if (ex instanceof JSONObject) {
                    JSONObject object = (JSONObject) ex;
                    // The follow icon and the agent bar are refreshed only from a successful
                    // page-1 reply.
                    if (requestPage == 1) setCommunityAndAgentInfo();
                    JSONArray array = mJSONArray(object, "list");
                    if (array != null) {
                        size = array.length();
                        // An empty array stops further prefetching until page 1 is loaded again.
                        noMorePages = size == 0;
                        for (int i = 0; i < size; i++) {
                            JSONObject object1 = array.getJSONObject(i);
                            RecommendSaleBean recommendSaleBean = gson.fromJson(object1.toString(), RecommendSaleBean.class);
                            recommendNewtBeanList.add(recommendSaleBean);
                        }
                        loadMore(array, recommendNewtBeanList, refresh);
                    }
                }
            }
            int totalSize = recommendNewtBeanList.size();
            if (requestPage == 1) {
                recommendNewAdapter.notifyDataSetChanged();
            } else {
                if (size > 0) {
                    // Later pages insert only the new rows. For example, with 60 items after a
                    // page of 30, 30 rows are inserted starting at position 30. An empty page
                    // triggers no notify.
                    recommendNewAdapter.notifyItemRangeInserted(totalSize - size, size);
                }
            }
            // The no-data view follows the total list size, not the size of this page.
            if (totalSize > 0) {
                noView.setVisibility(View.GONE);
            } else {
                noView.setVisibility(View.VISIBLE);
                noView.setNo_text(R.mipmap.icon_default_no_data_new, "未找到相关房源", "");
            }
        }, 15589, isUsedList, true, noView, newsRecycler);

    }

    /**
     * 设置小区信息和经纪人信息
     */
    private void setCommunityAndAgentInfo() {
        // The icon colour comes from the is_focus_community extra. initFavor later keeps it in
        // step with the server state.
        if (TextUtils.equals(is_focus_community, "1")) {
            mImgFollowCommunity.setImageResource(R.mipmap.icon_follow_new_red);
        } else {
            mImgFollowCommunity.setImageResource(R.mipmap.icon_follow_new_black);
        }

        // The bottom bar and its spacer are shown only for a non-empty agent_id other than "0".
        // Otherwise both are hidden.
        if (!TextUtils.isEmpty(agent_id) && !TextUtils.equals(agent_id, "0")) {

            // Crops the avatar to a circle. A null or failed URL shows the placeholder image.
            RequestOptions circleCropOptions = RequestOptions.bitmapTransform(new CircleCrop());
            Glide.with(mActivity)
                    .load(agent_user_logo)
                    .placeholder(R.mipmap.icon_mrtxx) //设置加载过程中显示的占位图。当图片还没有加载完成时，用户将看到这个占位图
                    .fallback(R.mipmap.icon_mrtxx)//设置图片地址为空时显示的替代图
                    .error(R.mipmap.icon_mrtxx) //设置加载错误时显示的错误图。当图片加载错误时，用户将看到这个错误图
                    .apply(circleCropOptions)
                    .into(mImgAgentPic);

            mTextAgentName.setText(agent_user_name);

            // The company line is hidden when its text is empty, instead of showing a blank row.
            if (!TextUtils.isEmpty(agent_company_name)) {
                mTextAgentCompany.setText(agent_company_name);
                mTextAgentCompany.setVisibility(View.VISIBLE);
            } else {
                mTextAgentCompany.setVisibility(View.GONE);
            }

            // The licence icon is shown only when there is an image for it to open.
            if (TextUtils.isEmpty(agent_license_img)) {
                mImgAgentZj.setVisibility(View.GONE);
            } else {
                mImgAgentZj.setVisibility(View.VISIBLE);
            }


            if (TextUtils.equals(agent_id, "0")) {
                mTextChat.setVisibility(View.GONE);
            } else {
                mTextChat.setVisibility(View.VISIBLE);
            }

            mBottomLayout.setVisibility(View.VISIBLE);
            mViewBlankBottom1.setVisibility(View.VISIBLE);
        } else {
            mBottomLayout.setVisibility(View.GONE);
            mViewBlankBottom1.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化关注接口
     */
    private void initFavor() {
        String url = "https://api.housing-app.example//api/house/favor";
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("type", "4");//收藏类型：小区
        params.put("id", community_id);
        // Sends the opposite of the current state, so a followed community ("1") is sent 0 and any
        // other value is sent 1.
        params.put("state", TextUtils.equals(is_focus_community, "1") ? 0 : 1);//0取消收藏，1添加收藏


        HttpServer.getInstance().add(mActivity, request, params, (what, response) -> {
            JSONObject object = response.get();
            logOutPut("小区关注接口" + object.toString());
            int code = object.getInt("code");
            // The local flag and the icon flip only when the reply code is 1. Other codes leave
            // both unchanged.
            if (code == 1) {
                t(object.getString("msg"));
                if (TextUtils.equals(is_focus_community, "1")) {
                    is_focus_community = "0";
                    mImgFollowCommunity.setImageResource(R.mipmap.icon_follow_new_black);//取消收藏
                } else {
                    is_focus_community = "1";
                    mImgFollowCommunity.setImageResource(R.mipmap.icon_follow_new_red);//添加收藏
                }
            }
        }, 28095, true, true, null, null);
    }

    /***** 向经纪人发送房源卡片消息 *****/
    private void sendMessageCloud(String im_id) {
        // Unlike the follow action, this login launch has no result handler, so the message is not
        // sent after the user logs in.
        if (TextUtils.isEmpty(HttpServer.getInstance().toKen)) {//未登录就拉到登录页面去
            Intent intent = getLoginIntent();
            intent.putExtra("logResult", "1");
            LaunchUtil.launchPage(mActivity, intent);
        } else {
            // Under org.json, putting a null value removes the key, so extras missing from the
            // intent are left out of the card.
            JSONObject object = new JSONObject();
            try {
                object.put("house_id", house_id);
                object.put("house_type", house_type);
                object.put("title", community_name);
                object.put("room", room);
                object.put("oriented", oriented);
                object.put("district", district);
                object.put("acreage", acreage);
                object.put("decoration", decoration);
                object.put("price", price);
                object.put("price_unit", price_unit);
                object.put("unit_price", unit_price);
                object.put("unit_price_unit", unit_price_unit);
                object.put("house_img", house_img);
                // Always an empty string here, because this screen lists houses for sale.
                object.put("rent_way", "");
            } catch (JSONException e) {
                // The checked JSONException is rethrown unchecked, so a failure here crashes
                // instead of sending a partial card.
                throw new RuntimeException(e);
            }
            RongCloudSendMessageUtil.sendHouseCardMessage(mActivity, im_id, object.toString(), true);

        }
    }

    /**
     * 获取拨打电话权限
     */
    private void setPermission(String phone) {
        // A one-element array, so the lambdas can set it. Once the settings path has dialled, the
        // request callback does not dial a second time.
        final boolean[] dialed = {false};
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.CALL_PHONE);
        // The reason dialog appears before the first request. If the permission has to be granted
        // in settings, the number is dialled through Q.phoneDial instead. A plain denial opens
        // the dial pad.
        PermissionX.init(mActivity)
                .permissions(permissionList)
                .explainReasonBeforeRequest()
                .onExplainRequestReason((scope, deniedList, beforeRequest) -> {
                    if (beforeRequest)
                        scope.showRequestReasonDialog(new CustomDialog(mActivity, deniedList, "拨打电话权限使用说明", "我们访问您的拨打电话权限是便于您直接将号码拨打出去，省略跳转拨号面板的步骤。\n\n点击“同意”开始申请权限。\n点击“不同意”不申请任何权限并打开拨号面板", "同意", "不同意"));
                })
                .onForwardToSettings((scope, deniedList) -> {
                    dialed[0] = true;
                    // When the permission must be granted in settings, the number is dialled right
                    // away and no settings screen is opened.
                    Q.phoneDial(mActivity, phone);
                })
                .request((allGranted, grantedList, deniedList) -> {
                    // Both branches dial, so the only case without a call from here is when
                    // onForwardToSettings has already dialled.
                    if (allGranted) {
                        Q.phoneDial(mActivity, phone);
                    } else if (!dialed[0]) {
                        Q.phoneDial(mActivity, phone);
                    }
                });
    }

    /**
     * Registered as a field initialiser, so registration happens before the activity starts, which
     * registerForActivityResult requires.
     */
    private final ActivityResultLauncher<Integer> launcher = registerForActivityResult(new ActivityResultContract<Integer, Intent>() {

        @NonNull
        @Override
        public Intent createIntent(@NonNull Context context, Integer input) {
            // The input is saved so the result callback can tell which request returned. Only
            // input 210 builds an intent, a login intent with SINGLE_TOP.
            requestCode = input;
            Intent intent = null;
            switch (input) {
                case 210:
                    intent = getLoginIntent();
                    intent.putExtra("logResult", "1");
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    break;
            }
            return intent;

        }

        @Override
        public Intent parseResult(int input, @Nullable Intent intent) {
            // Here the int argument is the activity result code. It is stored on the activity
            // because the callback receives only the intent.
            mActivity.resultCode = input;
            return intent;
        }
    }, result -> {
        // Dispatches on the saved request code. An unknown code does nothing.
        switch (requestCode) {
            case 210://登录
                // After a successful login, the list reloads from page 1.
                if (requestCode == 210 && resultCode == RESULT_OK) {
                    page = 1;
                    usedList();
                }
                break;
        }

    });

}
