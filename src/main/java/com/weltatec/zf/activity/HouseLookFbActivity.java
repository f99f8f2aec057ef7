/*
 * Shows the viewing-feedback entries for one house, whose type and id arrive as intent extras, and
 * lets the user reach each agent by chat, phone or shop page. onCreate reads the extras, builds
 * the views, requests the house details and then the first feedback page. Pull-to-refresh,
 * load-more and the two sort chips change page or sort before calling getFbList again. Each
 * response fills mLookFbList, which the adapter shares by reference. The detail bean loaded at
 * start is packed into a house card when a chat opens.
 */
package com.weltatec.zf.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.permissionx.guolindev.PermissionX;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.publicActivity.LookChartActivity;
import com.weltatec.zf.activity.shop.AgentShopNewActivity;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.LookFbEntity;
import com.weltatec.zf.bean.main.AlbumBean;
import com.weltatec.zf.bean.main.BannerBean;
import com.weltatec.zf.bean.main.RentDetailsBean;
import com.weltatec.zf.bean.main.UsedDetailsBean;
import com.weltatec.zf.cloud.RongCloudSendMessageUtil;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.view.CustomDialog;
import com.weltatec.zf.view.NoView;
import com.yanzhenjie.nohttp.Logger;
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
 * 带看反馈
 */
public class HouseLookFbActivity extends BaseActivity {

    /**
     * Same object as this; kept so lambdas and the inner adapter can pass the activity as a
     * Context.
     */
    private HouseLookFbActivity mActivity;

    private RecyclerView mRecyclerFb;
    private ImageView mImgBack;
    private TextView mTextLatest, mTextMax;
    private SmartRefreshLayout mRefreshLayout;
    /**
     * Holds the RefreshLayout from the last pull or load-more gesture; stays null for the first
     * load from onCreate, so that load skips the finishRefresh and finishLoadMore calls.
     */
    private RefreshLayout refresh;
    private NoView mNoView;

    /**
     * One-based page index sent to the server; reset to 1 whenever the list must be rebuilt, since
     * page 1 clears mLookFbList when its response arrives.
     */
    private int page = 1;
    /**
     * Passed to HttpServer.add with each list request. Gestures set it to false before loading,
     * and every response sets it back to true.
     */
    private boolean isUsedList = true;
    private int sort = 0;//排序 0=按照最新

    /**
     * houseType is compared against "1" (rent) and "2" (second-hand); any other value loads no
     * details and gets no chat card or row colours.
     */
    private String houseType, houseId;//房源类型 房源id

    //房源详情信息 用于聊天展示
    private UsedDetailsBean usedDetailsBean;
    /**
     * Both stay null until their detail request succeeds; chat returns without sending while the
     * matching bean is still null.
     */
    private RentDetailsBean rentDetailsBean;

    /**
     * The same list object is handed to the adapter in setList, so clearing or appending here
     * changes what the adapter shows after notifyDataSetChanged.
     */
    private List<LookFbEntity> mLookFbList = new ArrayList<>();
    private FBAdapter fbAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_look_fb_layout);
        mActivity = this;

        // The extras must be read before initView, which picks the detail request by houseType,
        // and before getFbList, which sends houseType and houseId.
        getIntentData();
        initView();
        initListener();
        getFbList();
    }

    private void getIntentData() {
        houseType = getIntent().getStringExtra("houseType");
        houseId = getIntent().getStringExtra("houseId");
    }

    private void initView() {
        mImgBack = findViewById(R.id.img_back);
        mTextLatest = findViewById(R.id.text_latest);
        mTextMax = findViewById(R.id.text_max);
        mRefreshLayout = findViewById(R.id.smart_refresh);
        mRecyclerFb = findViewById(R.id.recycler_look_fb);
        mNoView = findViewById(R.id.no_view);

        mRecyclerFb.setLayoutManager(new LinearLayoutManager(this));
        fbAdapter = new FBAdapter();
        mRecyclerFb.setAdapter(fbAdapter);

        if (TextUtils.equals(houseType, "1")) {//租房  查询租房详情
            initDetailsRent();
        } else if (TextUtils.equals(houseType, "2")) {//二手房  查询二手房详情
            initDetailsOld();
        }
    }

    private void initListener() {
        // Tapping the chip that is already selected does nothing, so no duplicate reload is sent;
        // sort is updated before sortList because getFbList reads the field.
        mTextLatest.setOnClickListener(view -> {
            if (sort != 0) {
                sort = 0;
                sortList(0);
            }
        });
        mTextMax.setOnClickListener(view -> {
            if (sort != 1) {
                sort = 1;
                sortList(1);
            }
        });

        mImgBack.setOnClickListener(view -> finish());
        // A refresh restarts from page 1, so the response clears the list before adding entries.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            refresh = refreshLayout;
            isUsedList = false;
            page = 1;
            getFbList();
        });
        // Load-more advances the page first; if the response carries no content object, getFbList
        // steps page back so the next attempt asks for the same page again.
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            refresh = refreshLayout;
            isUsedList = false;
            page++;
            getFbList();
        });
    }

    /**
     * Swaps the selected look between the two chips. The chosen one gets a stroked bold paint, the
     * dark background and white text, and the other goes back to plain fill. It then reloads from
     * page 1 with the new sort.
     */
    private void sortList(int i) {
        TextPaint textPaint = mTextLatest.getPaint();// 获取TextView画笔
        TextPaint textPaint1 = mTextMax.getPaint();// 获取TextView画笔
        if (i == 0) {//按照最新
            textPaint.setStyle(Paint.Style.FILL_AND_STROKE);// 加粗
            textPaint.setStrokeWidth(1.2f); // 设置加粗的程度

            textPaint1.setStyle(Paint.Style.FILL);// 取消粗体
            mTextLatest.setBackgroundResource(R.drawable.black_all_16dp);
            mTextMax.setBackgroundResource(R.drawable.grey_new_16dp);
            mTextLatest.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
            mTextMax.setTextColor(ContextCompat.getColor(mActivity, R.color.m1A202A));
        } else {
            textPaint1.setStyle(Paint.Style.FILL_AND_STROKE);// 加粗
            textPaint1.setStrokeWidth(1.2f); // 设置加粗的程度

            textPaint.setStyle(Paint.Style.FILL);// 取消粗体
            mTextLatest.setBackgroundResource(R.drawable.grey_new_16dp);
            mTextMax.setBackgroundResource(R.drawable.black_all_16dp);
            mTextLatest.setTextColor(ContextCompat.getColor(mActivity, R.color.m1A202A));
            mTextMax.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
        }

        // Changing the sort invalidates the appended pages, so paging restarts and the page-1
        // response replaces the whole list.
        page = 1;
        getFbList();
    }

    /**
     * 查询带看反馈列表
     */
    private void getFbList() {
        // A TreeMap keeps the parameters in key order, so the logged JSON and the sent parameter
        // order are the same on every call.
        Map<String, Object> params = new TreeMap<>();
        params.put("page", page);
        params.put("page_limit", 10);
        params.put("house_type", houseType);
        params.put("house_id", houseId);
        params.put("sort", sort);
        Logger.e("带看反馈入参 = " + new Gson().toJson(params));

        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.house-app.example//api/house/getLookFeedbacks", RequestMethod.GET);
        HttpServer.getInstance().add(mActivity, request, params, (what, response) -> {
            // Page 1 clears the list inside the callback, not before the request, so old rows stay
            // visible until the new data arrives. The matching gesture is finished either way.
            if (page == 1) {
                mLookFbList.clear();
                if (refresh != null)
                    refresh.finishRefresh();
            } else {
                if (refresh != null)
                    refresh.finishLoadMore();
            }

            JSONArray jsonArray;
            // isErrcode returns the response content, or null when the request failed. Only a
            // JSONObject content is parsed for its "list" array.
            Object content = isErrcode("带看反馈:", what, response.get());
            if (content != null && content instanceof JSONObject) {
                JSONObject contentObj = (JSONObject) content;
                jsonArray = mJSONArray(contentObj, "list");
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        LookFbEntity fbEntity = gson.fromJson(object.toString(), LookFbEntity.class);
                        mLookFbList.add(fbEntity);
                    }
                }
                // Runs whenever content was a JSONObject, even when "list" is missing and
                // jsonArray is null, so the helper can settle the load-more state for that case.
                loadMore(jsonArray, mLookFbList, refresh);
            } else if (page > 1) {
                // On a failed later page the index goes back by one; e.g. a failed load of page 3
                // leaves page at 2, and the next load-more asks for 3 again.
                page--;
            }
            fbAdapter.setList(mLookFbList);
            fbAdapter.notifyDataSetChanged();

            // An empty list after any response hides the refresh layout and shows the empty view
            // instead.
            if (mLookFbList.size() > 0) {
                mRefreshLayout.setVisibility(View.VISIBLE);
                if (mNoView != null)
                    mNoView.setVisibility(View.GONE);
            } else {
                mRefreshLayout.setVisibility(View.GONE);
                mNoView.setVisibility(View.VISIBLE);
            }
            isUsedList = true;
        }, 19876, isUsedList, true, mNoView, mRecyclerFb);
    }

    /**
     * 查看大图
     */
    private void openLookBigPic(int pos, ArrayList<String> imageList) {
        Intent intent = new Intent(this, LookChartActivity.class);
        // The viewer receives pos plus one, so the first image (pos 0) is sent as 1.
        intent.putExtra("pos", pos + 1);//开始位置
        intent.putStringArrayListExtra("imageList", imageList);
        LaunchUtil.launchPage(this, intent);
    }

    /**
     * 查看经纪人店铺
     */
    private void openAgentShop(String user_id) {
        Intent intent = new Intent(mActivity, AgentShopNewActivity.class);
        // The extra key "gent_id" is the one AgentShopNewActivity is given the agent's user id
        // under.
        intent.putExtra("gent_id", user_id);
        LaunchUtil.launchPage(mActivity, intent);
    }

    private void setPermission(String phone) {
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.CALL_PHONE);
        // Shows the explanation dialog before asking for the call permission. Every outcome,
        // granted, denied or forwarded to settings, ends by calling Q.phoneDial with the same
        // number.
        PermissionX.init(mActivity)
                .permissions(permissions)
                .explainReasonBeforeRequest()
                .onExplainRequestReason((scope, deniedList, beforeRequest) -> {
                    if (beforeRequest) {
                        scope.showRequestReasonDialog(new CustomDialog(mActivity, deniedList, "拨打电话权限使用说明", "我们访问您的拨打电话权限是便于您直接将号码拨打出去，省略跳转拨号面板的步骤。\n\n点击“同意”开始申请权限。\n点击“不同意”不申请任何权限并打开拨号面板", "同意", "不同意"));
                    }
                })
                .onForwardToSettings((scope, deniedList) -> Q.phoneDial(mActivity, phone))
                .request((allGranted, grantedList, deniedList) -> Q.phoneDial(mActivity, phone));
    }

    /**
     * 获取二手房的详情信息 用于聊天
     */
    private void initDetailsOld() {
        // Loaded once at start only to fill the chat card; the result is kept in usedDetailsBean
        // and nothing is shown on screen.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.house-app.example//api/house_sale/getInfo", RequestMethod.POST);
        Map<String, Object> params = new TreeMap<>();
        params.put("id", houseId);
        HttpServer.getInstance().add(this, request, params, (what, response) -> {
            Object content = isErrcode("二手房详情接口", what, response.get());
            if (content != null && content instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject) content;
                usedDetailsBean = gson.fromJson(jsonObject.toString(), UsedDetailsBean.class);
            }
        }, 24, false, true, null, null);
    }

    /**
     * 获取租房的详情信息 用于聊天
     */
    private void initDetailsRent() {
        // Same as initDetailsOld but for rent houses; the result is kept in rentDetailsBean for
        // the chat card.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.house-app.example//api/house_rent/getInfo", RequestMethod.POST);
        Map<String, Object> params = new TreeMap<>();
        params.put("id", houseId);
        HttpServer.getInstance().add(this, request, params, (what, response) -> {
            Object content = isErrcode("租房详情接口", what, response.get());
            if (content != null && content instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject) content;
                rentDetailsBean = gson.fromJson(jsonObject.toString(), RentDetailsBean.class);
            }
        }, 27, false, true, null, null);
    }

    /**
     * Without a token it opens the login page with logResult "1" instead of chatting. Otherwise it
     * builds a house card JSON from the loaded detail bean and sends it to the agent's IM id. It
     * does nothing if houseType is neither "1" nor "2", or if the bean has not loaded.
     */
    private void chat(String targetId) {
        if (TextUtils.isEmpty(HttpServer.getInstance().toKen)) {//跳转登陆
            Intent intent = getLoginIntent();
            intent.putExtra("logResult", "1");
            LaunchUtil.launchPage(mActivity, intent);
        } else {//直接聊天
            //组装数据
            if (TextUtils.equals(houseType, "1")) {//房源类型 1=租房 2=二手房
                if (rentDetailsBean == null) {
                    return;
                }
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("house_id", rentDetailsBean.getId());
                    jsonObject.put("house_type", "1");
                    jsonObject.put("title", rentDetailsBean.getCommunity_name());
                    jsonObject.put("room", rentDetailsBean.getRoom());
                    jsonObject.put("oriented", rentDetailsBean.getOriented());
                    jsonObject.put("district", rentDetailsBean.getDistrict());
                    jsonObject.put("acreage", rentDetailsBean.getAcreage());
                    // The rent card has no decoration or unit price unit, so empty strings are
                    // sent to keep the same set of keys as the second-hand card.
                    jsonObject.put("decoration", "");
                    jsonObject.put("price", rentDetailsBean.getPrice());
                    jsonObject.put("price_unit", rentDetailsBean.getPrice_unit());
                    jsonObject.put("unit_price", rentDetailsBean.getPrice_unit());
                    jsonObject.put("unit_price_unit", "");
                    List<AlbumBean> imageHouse = rentDetailsBean.getImage_house();
                    // The cover image is the first picture of the first album, or an empty string
                    // when either list is null or empty.
                    String houseImg = "";
                    if (imageHouse != null && imageHouse.size() > 0) {
                        List<BannerBean> list = imageHouse.get(0).getList();
                        if (list != null && list.size() > 0) {
                            houseImg = list.get(0).getSrc();
                        }
                    }
                    jsonObject.put("house_img", houseImg);
                    jsonObject.put("rent_way", rentDetailsBean.getType());
                } catch (JSONException e) {
                    // JSONObject.put only throws for invalid values such as non-finite numbers;
                    // such a case is rethrown unchecked and not sent.
                    throw new RuntimeException(e);
                }

                RongCloudSendMessageUtil.sendHouseCardMessage(mActivity, targetId, jsonObject.toString(), true);
            } else if (TextUtils.equals(houseType, "2")) {//二手房
                if (usedDetailsBean == null) {
                    return;
                }
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("house_id", usedDetailsBean.getId());
                    jsonObject.put("house_type", "2");
                    jsonObject.put("title", usedDetailsBean.getCommunity_name());
                    jsonObject.put("room", usedDetailsBean.getRoom());
                    jsonObject.put("oriented", usedDetailsBean.getOriented());
                    jsonObject.put("district", usedDetailsBean.getDistrict());
                    jsonObject.put("acreage", usedDetailsBean.getAcreage());
                    jsonObject.put("decoration", usedDetailsBean.getDecoration());
                    jsonObject.put("price", usedDetailsBean.getPrice());
                    jsonObject.put("price_unit", usedDetailsBean.getPrice_unit());
                    jsonObject.put("unit_price", usedDetailsBean.getUnit_price());
                    jsonObject.put("unit_price_unit", usedDetailsBean.getUnit_price_unit());
                    List<AlbumBean> imageHouse = usedDetailsBean.getImage_house();
                    String houseImg = "";
                    if (imageHouse != null && imageHouse.size() > 0) {
                        List<BannerBean> list = imageHouse.get(0).getList();
                        if (list != null && list.size() > 0) {
                            houseImg = list.get(0).getSrc();
                        }
                    }
                    jsonObject.put("house_img", houseImg);
                    // Second-hand houses have no rent way, so the key is kept with an empty value
                    // to match the rent card.
                    jsonObject.put("rent_way", "");
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                RongCloudSendMessageUtil.sendHouseCardMessage(mActivity, targetId, jsonObject.toString(), true);
            }
        }
    }

    /**
     * 添加动态
     *
     * @param action    2=聊天 3=拨打电话
     * @param houseType 房源类型 1=租房 2=二手房
     * @param houseId   房源id
     * @param toId      经纪人id
     */
    private void addActionLookFb(String action, String houseType, String houseId, String type, String toId) {
        // Actions are only recorded for a logged-in user; without a token the call returns at once
        // and nothing is sent.
        if (TextUtils.isEmpty(HttpServer.getInstance().toKen)) {
            //没有登录不需要记录动态
            return;
        }
        addAction(action, houseType, houseId, type, toId);
    }

    private class FBAdapter extends RecyclerView.Adapter<FBHolder> {

        /**
         * Replaced by the activity's shared list in setList; starts empty so getItemCount is 0
         * before the first response.
         */
        private List<LookFbEntity> mChildList = new ArrayList<>();

        void setList(List<LookFbEntity> mChildList) {
            this.mChildList = mChildList;
        }

        @NonNull
        @Override
        public FBHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(HouseLookFbActivity.this.mActivity).inflate(R.layout.item_look_fb_all_layout, parent, false);
            return new FBHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull FBHolder holder, int position) {
            if (mChildList != null) {
                // The colours depend only on houseType, which never changes here, but they are set
                // on every bind so recycled rows always match.
                setViewColor(holder);

                LookFbEntity lookFbEntity = mChildList.get(position);
                // The last row shows the bottom spacer instead of the normal separator spacer;
                // e.g. with 3 entries only position 2 takes the bottom one.
                if (position == mChildList.size() - 1) {
                    holder.mViewBlank.setVisibility(View.GONE);
                    holder.mViewBlankBottom.setVisibility(View.VISIBLE);
                } else {
                    holder.mViewBlank.setVisibility(View.VISIBLE);
                    holder.mViewBlankBottom.setVisibility(View.GONE);
                }

                // An agent without a logo gets the default picture; otherwise the logo is loaded
                // as a rounded image with the same default as placeholder.
                if (TextUtils.isEmpty(lookFbEntity.getAgent().getUser_logo())) {
                    holder.mImgAgentHead.setImageResource(R.mipmap.bg_metu3);
                } else {
                    Q.loadCirclePic(HouseLookFbActivity.this.mActivity, lookFbEntity.getAgent().getUser_logo(), R.mipmap.bg_metu3, 8, holder.mImgAgentHead);
                }
                holder.mTextAgentName.setText(lookFbEntity.getAgent().getUser_name());
                holder.mTextCompanyName.setText(lookFbEntity.getAgent().getCompany_name());

                // The licence badge shows only when the agent's company has licence images;
                // tapping it opens those images in the viewer.
                List<String> zz = lookFbEntity.getAgent().getCompany_license();
                if (zz.size() > 0) {
                    holder.mImgZJ.setVisibility(View.VISIBLE);
                } else {
                    holder.mImgZJ.setVisibility(View.GONE);
                }

                holder.mTextLookNum.setText(lookFbEntity.getAgent().getLook_num());
                holder.mTextFbContent.setText(lookFbEntity.getFb_content());
                // Each hyphen in the feedback time becomes a dot before the viewing suffix is
                // added, e.g. "a-b-c" is shown as "a.b.c".
                holder.mTextLookTime.setText(lookFbEntity.getFb_time().replace("-", ".") + "带看过");

                String userId = lookFbEntity.getAgent().getId();//用于跳转经纪人店铺 为0时不显示聊天
                if (TextUtils.equals(userId, "0")) {
                    holder.mTextChat.setVisibility(View.GONE);
                } else {
                    holder.mTextChat.setVisibility(View.VISIBLE);
                }
                //头像  查看经纪人主页
                holder.mImgAgentHead.setOnClickListener(view -> openAgentShop(userId));
                //去聊天
                holder.mTextChat.setOnClickListener(view -> {
                    // Chat starts only when the agent has an IM id; the action is logged with type
                    // "2" before the card is sent.
                    String targetId = lookFbEntity.getAgent().getIm_id();
                    if (!TextUtils.isEmpty(targetId)) {
                        addActionLookFb("2", houseType, houseId, "0", lookFbEntity.getAgent().getId());
                        chat(targetId);
                    }
                });
                //打电话
                holder.mRLCallLayout.setOnClickListener(view -> {
                    // The call is logged with action "3" before the permission flow, so it is
                    // recorded whether or not the permission is granted.
                    addActionLookFb("3", houseType, houseId, "0", lookFbEntity.getAgent().getId());
                    String userPhone = lookFbEntity.getAgent().getUser_number();
                    setPermission(userPhone);
                });

                holder.mImgZJ.setOnClickListener(view -> {
                    // Always opens at the first licence image; openLookBigPic sends this as 1.
                    openLookBigPic(0, (ArrayList<String>) zz);
                });
            }
        }

        /**
         * 根据不同房源类型设置不同颜色
         */
        private void setViewColor(FBHolder fbHolder) {
            // Rent rows use the green chat, call and count styling, and second-hand rows the blue
            // one; for any other type the layout defaults stay.
            if (TextUtils.equals(houseType, "1")) {//租房
                fbHolder.mTextChat.setTextColor(ContextCompat.getColor(HouseLookFbActivity.this.mActivity, R.color.m07A88C));
                fbHolder.mTextChat.setBackgroundResource(R.drawable.green_all_20dp_10);

                fbHolder.mRLCallLayout.setBackgroundResource(R.drawable.green_circle_10);
                fbHolder.mImgCall.setImageResource(R.mipmap.icon_phone_green);

                fbHolder.mTextLookNum.setTextColor(ContextCompat.getColor(HouseLookFbActivity.this.mActivity, R.color.m07A88C));
            } else if (TextUtils.equals(houseType, "2")) {//二手房
                fbHolder.mTextChat.setTextColor(ContextCompat.getColor(HouseLookFbActivity.this.mActivity, R.color.q3072f6));
                fbHolder.mTextChat.setBackgroundResource(R.drawable.blue_light_all_20);

                fbHolder.mRLCallLayout.setBackgroundResource(R.drawable.blue_circle_10);
                fbHolder.mImgCall.setImageResource(R.mipmap.icon_phone_blue_2);

                fbHolder.mTextLookNum.setTextColor(ContextCompat.getColor(HouseLookFbActivity.this.mActivity, R.color.q3072f6));
            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, which matches the null check in onBindViewHolder.
            return mChildList == null ? 0 : mChildList.size();
        }
    }

    /**
     * Looks up each row's views once when the row is inflated, so binding a recycled row needs no
     * findViewById calls.
     */
    private static class FBHolder extends RecyclerView.ViewHolder {

        private final ImageView mImgAgentHead;
        private final TextView mTextAgentName, mTextCompanyName, mTextLookNum, mTextFbContent, mTextLookTime, mTextChat;
        private final RelativeLayout mRLCallLayout;
        private final ImageView mImgCall, mImgZJ;
        /**
         * mViewBlank separates rows, and mViewBlankBottom is only shown under the last row.
         */
        private final View mViewBlank, mViewBlankBottom;

        public FBHolder(@NonNull View itemView) {
            super(itemView);
            mImgAgentHead = itemView.findViewById(R.id.img_agent_head);
            mTextAgentName = itemView.findViewById(R.id.text_agent_name);
            mTextCompanyName = itemView.findViewById(R.id.text_company_name);
            mTextLookNum = itemView.findViewById(R.id.text_look_num);
            mTextFbContent = itemView.findViewById(R.id.text_fb_content);
            mTextLookTime = itemView.findViewById(R.id.text_look_time);
            mTextChat = itemView.findViewById(R.id.text_chat);
            mRLCallLayout = itemView.findViewById(R.id.rl_call_layout);
            mImgCall = itemView.findViewById(R.id.img_call);
            mViewBlank = itemView.findViewById(R.id.view_blank);
            mViewBlankBottom = itemView.findViewById(R.id.view_blank_bottom);
            mImgZJ = itemView.findViewById(R.id.img_zj);
        }
    }
}
