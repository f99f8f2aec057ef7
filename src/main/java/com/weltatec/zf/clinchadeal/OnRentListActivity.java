/*
 * Shows a paged list of rental listings for one community, filtered by the embedded
 * RentHouseFilterView, with a follow toggle and a bottom bar for the agent whose details arrive as
 * Intent extras. onCreate reads the extras, binds views and issues the first request, then wires
 * the listeners. usedList is the single fetch path; pull-to-refresh, load-more, scroll prefetch,
 * filter confirm and a successful login return all reach it. The shared fields page, isLoading,
 * noMorePages and pageOneRound coordinate these callers, so that only responses from the latest
 * page-1 round change the list.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.publicActivity.LookChartActivity;
import com.weltatec.zf.activity.rentHouse.RentDetailsActivity;
import com.weltatec.zf.activity.shop.AgentShopNewActivity;
import com.weltatec.zf.adapter.main.RecommendNewAdapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.main.RecommendSaleBean;
import com.weltatec.zf.cloud.RongCloudSendMessageUtil;
import com.weltatec.zf.jcamera.camera.util.ScreenUtils;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.utils.SoftKeyUtils;
import com.weltatec.zf.view.CustomDialog;
import com.weltatec.zf.view.NoView;
import com.weltatec.zf.view.RentHouseFilterView;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 在租房源列表
 */
public class OnRentListActivity extends BaseActivity {

    private ImageView mImgBack;
    private TextView mTextCommunityTitle;
    private ImageView mImgFollowCommunity;

    private SmartRefreshLayout smartRefreshTop;
    private RecyclerView newsRecycler;
    private RecommendNewAdapter recommendNewAdapter;
    private NoView noView;
    private RentHouseFilterView rentHouseFilterView;
    private View mViewBlankBottom1;

    // 底部经纪人信息栏
    private ConstraintLayout mBottomLayout;
    private ImageView mImgAgentPic;
    private TextView mTextAgentName;
    private ImageView mImgAgentZj;
    private TextView mTextAgentCompany;
    private TextView mTextCallPhone;
    private TextView mTextChat;

    /**
     * Appended to the filter string as "c" plus the id unless it is empty or "0"; it is also the
     * id sent when following the community.
     */
    private String community_id;
    private String community_name = "";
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
    private String house_img = "";
    private String agent_id;
    private String agent_user_logo;
    private String agent_user_name;
    private String agent_company_name;
    private String agent_license_img;
    private String agent_user_tel = "";
    private String agent_im_id;
    /**
     * "1" means followed and any other value, including null, means not followed; initFavor flips
     * it after the server accepts the change.
     */
    private String is_focus_community = "";


    private List<RecommendSaleBean> recommendNewtBeanList = new ArrayList<>();
    /**
     * One-based page index sent as "page". Refresh, filter confirm and a successful login return
     * reset it to 1; load-more and scroll prefetch raise it before fetching.
     */
    private int page = 1;
    /**
     * Set by the load-more gesture and by scroll prefetch, and cleared by any response from the
     * current round; while set, neither path starts another page.
     */
    private boolean isLoading = false;
    /**
     * Counts page-1 requests. Each response keeps the round it was issued in and is dropped if a
     * newer page-1 request has since been made. Example: filter confirm starts round 3 while a
     * page-2 request from round 2 is pending; that page-2 response sees 2 != 3 and is ignored.
     */
    private int pageOneRound = 0;
    /**
     * Set when a page comes back with an empty list, and cleared by the next page-1 response; it
     * stops scroll prefetch.
     */
    private boolean noMorePages = false;
    /**
     * Passed to HttpServer.add on each list request; it is true only for the first request from
     * initView, and refresh, load-more and every response set it to false.
     */
    private boolean isUsedList = true;
    /**
     * Filled by the launcher contract below: createIntent stores the input as requestCode and
     * parseResult stores the result code, and the result callback then reads both.
     */
    private int resultCode = 0;
    private int requestCode = 0;
    /**
     * The layout handed to the latest refresh or load-more callback; it stays null until the user
     * first pulls, which is why every finish or reset call is guarded.
     */
    private RefreshLayout refresh;
    private OnRentListActivity mActivity;
    private String curRentHouseType = "";
    private boolean is_hidden_focus = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // getIntentData must run before initView, which reads community_name, curRentHouseType and
        // is_hidden_focus. initView also issues the first request, whose callback uses the adapter
        // created in initListener.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_rent_list_layout);
        mActivity = this;
        getIntentData();
        initView();
        initListener();
    }

    private void getIntentData() {
        // Only is_hidden_focus is a boolean. Each string extra that is absent becomes null, which
        // replaces the "" defaults of community_name, house_img, agent_user_tel and
        // is_focus_community.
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
        rentHouseFilterView = findViewById(R.id.rent_house_filter_view);
        mViewBlankBottom1 = findViewById(R.id.view_blank_bottom);

        mBottomLayout = findViewById(R.id.bottom_layout);
        mImgAgentPic = findViewById(R.id.img_agent_pic);
        mTextAgentName = findViewById(R.id.text_agent_name);
        mImgAgentZj = findViewById(R.id.img_agent_zj);
        mTextAgentCompany = findViewById(R.id.text_agent_company);
        mTextCallPhone = findViewById(R.id.text_call_phone);
        mTextChat = findViewById(R.id.text_chat);

        // The area filter is hidden; a passed "bedroom" value becomes the only selected house
        // type, so its parameter is already part of the first request's filter.
        rentHouseFilterView.setIsShowArea(false);
        if (!TextUtils.isEmpty(curRentHouseType)) {
            List<String> listStr = new ArrayList<>();
            listStr.add(curRentHouseType);
            rentHouseFilterView.setHouseTypeSelect(listStr);
        }

        if (is_hidden_focus) {
            mImgFollowCommunity.setVisibility(View.GONE);
        } else {
            mImgFollowCommunity.setVisibility(View.VISIBLE);
        }

        // First load, made while isUsedList is still true.
        usedList();
    }

    private void initListener() {

        mImgBack.setOnClickListener(v -> {
            finish();
        });

        // Pull-to-refresh restarts at page 1. The new page-1 round that usedList starts makes any
        // pending page responses be discarded.
        smartRefreshTop.setOnRefreshListener(refresh -> {
            this.refresh = refresh;
            isUsedList = false;
            page = 1;
            usedList();
        });

        smartRefreshTop.setOnLoadMoreListener(refresh -> {
            this.refresh = refresh;
            // While a page request is pending, the gesture only closes the footer. Otherwise the
            // next page is requested.
            if (isLoading) {
                refresh.finishLoadMore();
                return;
            }
            isUsedList = false;
            isLoading = true;
            page = page + 1;
            usedList();
        });


        final LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        newsRecycler.setLayoutManager(layoutManager);
        recommendNewAdapter = new RecommendNewAdapter(recommendNewtBeanList, mActivity, 1, 17, ScreenUtils.getScreenWidth2(mActivity));
        newsRecycler.setAdapter(recommendNewAdapter);

        newsRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = layoutManager.getChildCount(); // 当前可见的item数量
                int totalItemCount = layoutManager.getItemCount(); // 总共的item数量
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition(); // 当前可见的最后一个item位置
                // Prefetch starts when the last visible row is within 9 of the end. Example: 30
                // items loaded, last visible position 21 or more requests page 2. An empty page
                // stops it until page 1 is loaded again.
                if (!isLoading && !noMorePages && lastVisibleItemPosition >= totalItemCount - 9) {
                    // Prefetch also needs at least 30 loaded rows, which is one full page_limit,
                    // so a first page shorter than that never triggers it.
                    if (totalItemCount >= 30) {
                        // 执行加载更多的操作
                        loadMoreItems(page + 1);
                        isLoading = true; // 设置标志，防止重复加载
                    }
                }
            }
        });

        // The position indexes recommendNewtBeanList, the list usedList fills. The listing id is
        // passed to the detail screen as "id".
        recommendNewAdapter.setMyOnClickListener((view, position) -> {
            String id = recommendNewtBeanList.get(position).getId();
            Intent intent = new Intent(mActivity, RentDetailsActivity.class);
            intent.putExtra("id", id);
            LaunchUtil.launchPage(mActivity, intent);
        });

        rentHouseFilterView.setOnSoftKeyClickListener(state -> {
            // For state 525 a visible soft keyboard is hidden. For every state, an already
            // captured refresh layout has its no-more-data mark cleared.
            if (state == 525) {
                if (SoftKeyUtils.isSoftShowing(baseActivity)) {
                    SoftKeyUtils.hideSystemSoftKeyboard(baseActivity);
                }
            }
            if (refresh != null) {
                refresh.resetNoMoreData();
            }
        });

        // Confirming new filters reloads from page 1, which starts a new round so older pending
        // pages are ignored.
        rentHouseFilterView.setOnClickConfirmListener(() -> {
            if (refresh != null) {
                refresh.resetNoMoreData();
            }
            page = 1;
            usedList();
        });

        mImgFollowCommunity.setOnClickListener(v -> {
            // Without a token the login screen is opened through launcher with code 210, and a
            // RESULT_OK return reloads page 1. With a token, the follow request is sent only when
            // isFastDoubleClick() returns true.
            if (TextUtils.isEmpty(HttpServer.getInstance().toKen)) {
                launcher.launch(210);
            } else {
                if (!isFastDoubleClick()) {
                    return;
                }
                initFavor();
            }
        });

        mTextChat.setOnClickListener(v -> {
            if (TextUtils.isEmpty(agent_im_id)) {
                return;
            }
            sendMessageCloud(agent_im_id);
        });

        // An empty number shows a toast. Otherwise setPermission goes through the CALL_PHONE flow,
        // which calls Q.phoneDial whether or not the permission is granted.
        mTextCallPhone.setOnClickListener(v -> {
            if (TextUtils.isEmpty(agent_user_tel)) {
                t("暂无电话");
                return;
            }
            setPermission(agent_user_tel);
        });

        // The avatar, name and company views share this handler and do nothing without an agent
        // id.
        mImgAgentPic.setOnClickListener(v -> {
            if (TextUtils.isEmpty(agent_id)) {
                return;
            }
            openAgentStorePage(agent_id);
        });

        mTextAgentName.setOnClickListener(v -> {
            if (TextUtils.isEmpty(agent_id)) {
                return;
            }
            openAgentStorePage(agent_id);
        });

        mTextAgentCompany.setOnClickListener(v -> {
            if (TextUtils.isEmpty(agent_id)) {
                return;
            }
            openAgentStorePage(agent_id);
        });

        // The licence image is shown alone in the viewer, at index 0.
        mImgAgentZj.setOnClickListener(v -> {
            if (TextUtils.isEmpty(agent_license_img)) {
                return;
            }
            ArrayList<String> strings = new ArrayList<>();
            strings.add(agent_license_img);
            openLookBigPic(0, strings);
        });
    }

    private void openLookBigPic(int position, ArrayList<String> images) {
        Intent intent = new Intent(OnRentListActivity.this, LookChartActivity.class);
        // The viewer receives a one-based "pos", so index 0 is sent as 1.
        intent.putExtra("pos", position + 1);
        intent.putStringArrayListExtra("imageList", images);
        LaunchUtil.launchPage(OnRentListActivity.this, intent);
    }

    private void openAgentStorePage(String agentId) {
        Intent intent = new Intent(mActivity, AgentShopNewActivity.class);
        // The extra key is "gent_id" as written; the agent shop screen reads its id under this
        // key.
        intent.putExtra("gent_id", agentId);
        LaunchUtil.launchPage(mActivity, intent);
    }

    /**
     * Sets page and fetches it; scroll prefetch passes page + 1.
     */
    private void loadMoreItems(int paseIndex) {
        page = paseIndex;
        usedList();
    }

    private void usedList() {
        // The filter view's parameters are joined in a fixed order with no separator, then the
        // community token is added. Example: community_id "12" appends "c12", while null, "" or
        // "0" appends nothing.
        StringBuilder paramSb = new StringBuilder();
        paramSb.append(rentHouseFilterView.getRentalSelectParam());//租金
        paramSb.append(rentHouseFilterView.getHouseTypeSelectParam());//户型
        paramSb.append(rentHouseFilterView.getMoreSourceSelectParam());
        paramSb.append(rentHouseFilterView.getMoreTypeSelectParam());
        paramSb.append(rentHouseFilterView.getMoreFeatureSelectParam());
        paramSb.append(rentHouseFilterView.getMoreFloorSelectParam());//楼层
        paramSb.append(rentHouseFilterView.getMoreOrientationSelectParam());//朝向
        paramSb.append(rentHouseFilterView.getMoreFitmentSelectParam());//装修
        paramSb.append(rentHouseFilterView.getSortSelectId());//排序

        Request<JSONObject> jsonObjectRequest = NoHttp.createJsonObjectRequest("https://api.rental-app.example//api/house_rent/getList", RequestMethod.POST);
        // TreeMap keeps the parameters sorted by key: category, filter, page, page_limit.
        Map<String, Object> params = new TreeMap<>();
        params.put("page", page);
        // 30 per page matches the 30-row threshold in the scroll prefetch.
        params.put("page_limit", 30);
        params.put("category", 0);
        if (!TextUtils.isEmpty(community_id) && !TextUtils.equals(community_id, "0")) {
            paramSb.append("c" + community_id);
        }
        params.put("filter", paramSb.toString());
        logOutPut("同小区在售房源入参 = " + new Gson().toJson(params));
        final int requestPage = page;
        // Only page 1 starts a new round. Example: with pageOneRound at 2, a page-1 request makes
        // it 3 and keeps 3; a following page-2 request keeps 3 without incrementing.
        final int requestRound = page == 1 ? ++pageOneRound : pageOneRound;
        HttpServer.getInstance().add(mActivity, jsonObjectRequest, params, (what, response) -> {
            // A stale response only closes the load-more footer. It leaves isLoading, the list and
            // the adapter to the current round.
            if (requestRound != pageOneRound) {
                if (refresh != null) {
                    refresh.finishLoadMore();
                }
                return;
            }
            isLoading = false;
            isUsedList = false;
            // A page-1 response clears the list before parsing, so refresh and filter changes
            // replace the rows instead of appending. It also clears noMorePages.
            if (requestPage == 1) {
                recommendNewtBeanList.clear();
                noMorePages = false;
                if (refresh != null) {
                    refresh.finishRefresh();
                }
            } else {
                if (refresh != null) {
                    refresh.finishLoadMore();
                }
            }
            // Rows are parsed only when isErrcode yields a JSONObject. Otherwise len stays 0: a
            // page-1 request ends with an empty list, and a later page adds nothing.
            Object data = isErrcode("二手房列表接口", what, response.get());
            int len = 0;
            if (data != null && data instanceof JSONObject) {
                JSONObject jsonData = (JSONObject) data;
                if (requestPage == 1) {
                    // The follow icon and agent bar are redrawn on page-1 responses from the
                    // Intent values, not from the response.
                    setCommunityAndAgentInfo();
                }
                JSONArray jsonArray = mJSONArray(jsonData, "list");
                if (jsonArray != null) {
                    int length = jsonArray.length();
                    len = length;
                    // An empty page is taken as the end of the data.
                    noMorePages = length == 0;
                    for (int i = 0; i < length; i++) {
                        RecommendSaleBean recommendSaleBean = gson.fromJson(jsonArray.getJSONObject(i).toString(), RecommendSaleBean.class);
                        recommendNewtBeanList.add(recommendSaleBean);
                    }
                    loadMore(jsonArray, recommendNewtBeanList, refresh);
                }
            }
            // Page 1 redraws everything. A later page inserts only its new rows at the end.
            // Example: 30 rows plus a page of 30 gives size 60, so 30 rows are inserted starting
            // at index 30.
            int size = recommendNewtBeanList.size();
            if (requestPage == 1) {
                recommendNewAdapter.notifyDataSetChanged();
            } else {
                if (len > 0) {
                    recommendNewAdapter.notifyItemRangeInserted(size - len, len);
                }
            }
            // The empty-state view with its "未找到相关房源" text appears only when no rows are loaded
            // after the response.
            if (size > 0) {
                noView.setVisibility(View.GONE);
            } else {
                noView.setVisibility(View.VISIBLE);
                noView.setNo_text(R.mipmap.icon_default_no_data_new, "未找到相关房源", "");
            }
        }, 15589, isUsedList, true, noView, newsRecycler);
    }

    private void setCommunityAndAgentInfo() {
        // Sets the red icon when the community is followed and the black one otherwise.
        if (TextUtils.equals(is_focus_community, "1")) {
            mImgFollowCommunity.setImageResource(R.mipmap.icon_follow_new_red);
        } else {
            mImgFollowCommunity.setImageResource(R.mipmap.icon_follow_new_black);
        }

        // Without an agent id, or with "0", both the agent bar and its bottom spacer are hidden,
        // and the rest of the method is skipped.
        if (TextUtils.isEmpty(agent_id) || TextUtils.equals(agent_id, "0")) {
            mBottomLayout.setVisibility(View.GONE);
            mViewBlankBottom1.setVisibility(View.GONE);
            return;
        }

        // The avatar is circle-cropped, and the default avatar is shown while it loads, when the
        // URL is null, or when loading fails.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new CircleCrop());
        Glide.with(mActivity).load(agent_user_logo).placeholder(R.mipmap.icon_mrtxx)
                .fallback(R.mipmap.icon_mrtxx).error(R.mipmap.icon_mrtxx)
                .apply(requestOptions).into(mImgAgentPic);
        mTextAgentName.setText(agent_user_name);
        if (TextUtils.isEmpty(agent_company_name)) {
            mTextAgentCompany.setVisibility(View.GONE);
        } else {
            mTextAgentCompany.setText(agent_company_name);
            mTextAgentCompany.setVisibility(View.VISIBLE);
        }
        // The licence icon is shown only when there is an image URL, which matches the guard on
        // its click handler.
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
    }

    /**
     * 关注小区
     */
    private void initFavor() {
        // type "4" with the community id. state is 0 to unfollow when is_focus_community is "1",
        // and 1 to follow otherwise.
        Request<JSONObject> jsonObjectRequest = NoHttp.createJsonObjectRequest("https://api.rental-app.example//api/house/favor", RequestMethod.POST);
        Map<String, Object> params = new TreeMap<>();
        params.put("type", "4");
        params.put("id", community_id);
        params.put("state", TextUtils.equals(is_focus_community, "1") ? 0 : 1);

        HttpServer.getInstance().add(mActivity, jsonObjectRequest, params, (what, response) -> {
            JSONObject jsonObject = response.get();
            logOutPut("小区关注接口" + jsonObject.toString());
            // Only code 1 shows the server message and flips both the local state and the icon;
            // other codes leave both unchanged.
            if (jsonObject.getInt("code") == 1) {
                t(jsonObject.getString("msg"));

                if (TextUtils.equals(is_focus_community, "1")) {
                    is_focus_community = "0";
                    mImgFollowCommunity.setImageResource(R.mipmap.icon_follow_new_black);
                } else {
                    is_focus_community = "1";
                    mImgFollowCommunity.setImageResource(R.mipmap.icon_follow_new_red);
                }
            }
        }, 28095, true, true, null, null);
    }

    private void sendMessageCloud(String userID1) {
        // When logged out, the login screen opens directly rather than through launcher, so
        // returning from it does not reload the list.
        if (TextUtils.isEmpty(HttpServer.getInstance().toKen)) {
            Intent loginIntent = getLoginIntent();
            loginIntent.putExtra("logResult", "1");
            LaunchUtil.launchPage(mActivity, loginIntent);
        } else {
            // The house card is built from the Intent extras passed to this screen. Under
            // org.json, putting a null value removes the key, so absent extras are left out of the
            // card. rent_way is always sent empty.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("house_id", house_id);
                jsonObject.put("house_type", house_type);
                jsonObject.put("title", community_name);
                jsonObject.put("room", room);
                jsonObject.put("oriented", oriented);
                jsonObject.put("district", district);
                jsonObject.put("acreage", acreage);
                jsonObject.put("decoration", decoration);
                jsonObject.put("price", price);
                jsonObject.put("price_unit", price_unit);
                jsonObject.put("unit_price", unit_price);
                jsonObject.put("unit_price_unit", unit_price_unit);
                jsonObject.put("house_img", house_img);
                jsonObject.put("rent_way", "");
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
            RongCloudSendMessageUtil.sendHouseCardMessage(mActivity, userID1, jsonObject.toString(), true);
        }
    }

    private void setPermission(String tel) {
        // A one-element array lets the lambdas record that the settings branch has already
        // dialled.
        final boolean[] dialed = {false};
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.CALL_PHONE);
        // Before the system prompt, an explanation dialog is shown. If the permission is sent to
        // settings, the number is dialled from there and marked as dialled; the final callback
        // dials when granted, or when denied and not yet dialled.
        PermissionX.init(mActivity).permissions(permissionList).explainReasonBeforeRequest()
                .onExplainRequestReason((ExplainScope scope, List<String> deniedList, boolean beforeRequest) -> {
                    if (beforeRequest) {
                        scope.showRequestReasonDialog(new CustomDialog(mActivity, deniedList, "拨打电话权限使用说明", "我们访问您的拨打电话权限是便于您直接将号码拨打出去，省略跳转拨号面板的步骤。\n\n点击“同意”开始申请权限。\n点击“不同意”不申请任何权限并打开拨号面板", "同意", "不同意"));
                    }
                }).onForwardToSettings((ForwardScope scope, List<String> deniedList) -> {
                    dialed[0] = true;
                    Q.phoneDial(mActivity, tel);
                }).request((boolean allGranted, List<String> grantedList, List<String> deniedList) -> {
                    // A plain denial opens the dial pad too, unless the settings callback above
                    // has dialled already.
                    if (allGranted) {
                        Q.phoneDial(mActivity, tel);
                    } else if (!dialed[0]) {
                        Q.phoneDial(mActivity, tel);
                    }
                });
    }


    /**
     * Registered as a field initializer, which meets the requirement to register before the
     * activity is started. Only input 210 produces an Intent, a single-top login screen;
     * requestCode and resultCode carry the input and result code over to the callback, which
     * reloads page 1 after a RESULT_OK login.
     */
    private final ActivityResultLauncher<Integer> launcher = registerForActivityResult(new ActivityResultContract<Integer, Intent>() {
        @Override
        public Intent createIntent(Context context, Integer integer) {
            requestCode = integer;
            if (integer == 210) {// 登录
                Intent loginIntent = getLoginIntent();
                loginIntent.putExtra("logResult", "1");
                loginIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                return loginIntent;
            }
            return null;
        }

        @Override
        public Intent parseResult(int i, Intent intent) {
            resultCode = i;
            return intent;
        }
    }, intent -> {
        if (requestCode == 210) {
            if (resultCode == RESULT_OK) {
                page = 1;
                usedList();
            }
        }
    });
}
