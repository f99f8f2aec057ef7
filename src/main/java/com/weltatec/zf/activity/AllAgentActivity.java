/*
 * Shows every agent for one house, grouped by brand into tabs, and lets the user chat with or call
 * an agent. onCreate reads the house type, id and shop id from the intent. It starts one details
 * request chosen by that type and then the agent-list request. The agent response fills mTabList
 * and builds the tabs, and selecting a tab hands that brand's agents to the shared childAdapter.
 * Chat taps turn the cached details bean into a house-card message for the agent, and call taps go
 * through a CALL_PHONE permission flow to Q.phoneDial. Both kinds of tap are logged through
 * addAction, but only when a login token is present.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.permissionx.guolindev.PermissionX;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.publicActivity.LookChartActivity;
import com.weltatec.zf.activity.shop.AgentShopNewActivity;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.main.AlbumBean;
import com.weltatec.zf.bean.main.AllAgentChildEntity;
import com.weltatec.zf.bean.main.AllAgentEntity;
import com.weltatec.zf.bean.main.BannerBean;
import com.weltatec.zf.bean.main.DistricDetailsBean;
import com.weltatec.zf.bean.main.RentDetailsBean;
import com.weltatec.zf.bean.main.UsedDetailsBean;
import com.weltatec.zf.cloud.RongCloudSendMessageUtil;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.view.CustomDialog;
import com.weltatec.zf.view.TitleViewNew;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AllAgentActivity extends BaseActivity {

    /**
     * One entry per brand, appended in response order, so tab position i always matches index i
     * here, which onTabSelected depends on.
     */
    private List<AllAgentEntity> mTabList = new ArrayList<>();
    private AllAgentActivity mActivity;
    private TabLayout mTopTabLayout;
    /**
     * Chooses the behaviour of the whole screen: "1" uses the house_rent endpoint, "2" the
     * house_sale endpoint and "4" the community endpoint. Any other value fetches no details, and
     * chat taps then do nothing.
     */
    private String houseType = "";
    private String houseId = "";
    private String shop_id = "";
    private TitleViewNew mTitleView;
    /**
     * When true, the next onTabSelected styles the tab but skips replacing the agent list, then
     * resets the flag to false.
     */
    private boolean isTab = false;
    /**
     * These three beans are filled asynchronously by the details responses and stay null until
     * then; each send method returns without sending while its bean is null.
     */
    private UsedDetailsBean usedDetailsBean;
    private RentDetailsBean rentDetailsBean;
    private DistricDetailsBean districDetailsBean;
    /**
     * Created empty in initView and given a brand's agent list on each tab selection.
     */
    private OperationRecordChildAdapter childAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before getAllAgent, because the agent response handler calls initTab,
        // which uses mTopTabLayout and childAdapter assigned in initView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_agent_layout);
        mActivity = this;
        initView();
        initListener();
        getAllAgent();
    }

    private void initListener() {
        mTitleView.setTitle("全部经纪人");
    }

    private void initView() {
        // getStringExtra gives null for a missing extra; TextUtils.equals treats null as matching
        // no type, and the null is still put into the request maps.
        houseType = getIntent().getStringExtra("houseType");
        houseId = getIntent().getStringExtra("houseId");
        shop_id = getIntent().getStringExtra("shop_id");
        mTitleView = findViewById(R.id.title_view);
        mTopTabLayout = findViewById(R.id.top_tab_layout);
        RecyclerView recyclerView = findViewById(R.id.recycler_info);
        // Only one details request runs, and the bean it fills is the one the chat button later
        // reads for the same houseType.
        if (TextUtils.equals(houseType, "2")) {
            initDetailsOld();
        } else if (TextUtils.equals(houseType, "1")) {
            initDetailsRent();
        } else if (TextUtils.equals(houseType, "4")) {
            initCommunityDetails();
        }
        // The adapter starts with an empty list, so the list shows nothing until a tab is
        // selected.
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        childAdapter = new OperationRecordChildAdapter();
        recyclerView.setAdapter(childAdapter);
    }

    private void getAllAgent() {
        // GET request for the agents grouped by brand under "agent_list".
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.housing.example//api/house/getagents", RequestMethod.GET);
        TreeMap<String, Object> maps = new TreeMap<>();
        maps.put("house_type", houseType);
        maps.put("house_id", houseId);
        // shop_id is sent only when non-empty, so a null or "" extra leaves the key out.
        if (!TextUtils.isEmpty(shop_id)) {
            maps.put("shop_id", shop_id);
        }
        HttpServer.getInstance().add(mActivity, request, maps, (what, response) -> {
            // isErrcode yields the payload to parse; anything that is not a JSONObject is ignored,
            // leaving no tabs and an empty list.
            Object errcode = isErrcode("全部经纪人", what, response.get());
            if (errcode != null && errcode instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject) errcode;
                JSONArray jsonArray = mJSONArray(jsonObject, "agent_list");
                if (jsonArray != null) {
                    // Tabs are built only when at least one brand came back, so an empty
                    // agent_list shows an empty screen without tabs.
                    if (jsonArray.length() > 0) {
                        int length = jsonArray.length();
                        for (int i = 0; i < length; i++) {
                            JSONObject childObject = jsonArray.getJSONObject(i);
                            // Each brand object is mapped by gson onto AllAgentEntity, whose agent
                            // list feeds the adapter.
                            AllAgentEntity entity = gson.fromJson(childObject.toString(), AllAgentEntity.class);
                            mTabList.add(entity);
                        }
                        // Called after the loop so that every brand is in mTabList before tabs are
                        // created and tab 0 reads index 0.
                        initTab();
                    }
                }
            }
        }, 24, true, true, null, null);
    }

    private void initTab() {
        // The listener is registered before any tab is added, so the selection that happens while
        // tabs are added also passes through onTabSelected and loads the first brand.
        mTopTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs are added in mTabList order, so this position is used directly as the list
                // index.
                int tagPos = tab.getPosition();
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView tabText = customView.findViewById(R.id.tab_text);
                    View tabLine = customView.findViewById(R.id.tab_line);
                    TextPaint paint = tabText.getPaint();
                    // A stroke of 1.2 with FILL_AND_STROKE thickens the selected label; size and
                    // colour match the unselected state, so weight and the underline are the only
                    // visual difference.
                    paint.setStrokeWidth(1.2f);
                    paint.setStyle(Paint.Style.FILL_AND_STROKE);
                    tabText.setTextSize(16f);
                    tabText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.m1A202A));
                    tabLine.setVisibility(View.VISIBLE);
                    // With isTab false, the adapter switches to the selected brand's agents; the
                    // flag is then cleared so that only one selection is skipped.
                    if (!isTab) {
                        if (tagPos != -1) {
                            AllAgentEntity entity = mTabList.get(tagPos);
                            // setList replaces the adapter's list reference, and
                            // notifyDataSetChanged rebinds every row because the old and new lists
                            // share no positions.
                            childAdapter.setList(entity.getAgents());
                            childAdapter.notifyDataSetChanged();
                        }
                    }
                    isTab = false;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView tabText = customView.findViewById(R.id.tab_text);
                    View tabLine = customView.findViewById(R.id.tab_line);
                    TextPaint paint = tabText.getPaint();
                    // Going back to plain FILL removes the thickening added on selection; the
                    // underline is hidden but still takes up space.
                    paint.setStyle(Paint.Style.FILL);
                    tabText.setTextSize(16f);
                    tabText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.m1A202A));
                    tabLine.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Each tab gets its own inflated custom view, which both listener callbacks look up again
        // through tab_text and tab_line.
        for (int i = 0; i < mTabList.size(); i++) {
            TabLayout.Tab tab = mTopTabLayout.newTab();
            View inflate = View.inflate(mActivity, R.layout.all_agent_tab_layout, null);
            TextView tabText = inflate.findViewById(R.id.tab_text);
            View tabLine = inflate.findViewById(R.id.tab_line);
            // The underline uses the m07A88C colour for houseType "1" and q3072F6 for every other
            // type, matching the colours the adapter uses for the buttons.
            if (TextUtils.equals(houseType, "1")) {
                tabLine.setBackgroundColor(ContextCompat.getColor(mActivity,R.color.m07A88C));
            } else {
                tabLine.setBackgroundColor(ContextCompat.getColor(mActivity,R.color.q3072F6));
            }
            TextPaint paint = tabText.getPaint();
            paint.setStyle(Paint.Style.FILL);
            // The tab label is the brand name of the entry at the same index.
            tabText.setText(mTabList.get(i).getBrand_name());
            tabText.setTextSize(16f);
            tab.setCustomView(inflate);
            mTopTabLayout.addTab(tab);
        }
        // getTabAt(0) exists here because initTab runs only when at least one brand was added; if
        // tab 0 is already selected, this reaches the empty onTabReselected.
        TabLayout.Tab tabAt = mTopTabLayout.getTabAt(0);
        if (tabAt != null) {
            tabAt.select();
        }
    }

    /**
     * Logging is skipped when the token is empty, so taps from users who are not logged in are not
     * recorded, although chat and call still go ahead.
     */
    private void addActionAllAgent(String action_type, String house_type, String house_id, String ext, String agent_id) {
        if (!TextUtils.isEmpty(HttpServer.getInstance().toKen)) {
            addAction(action_type, house_type, house_id, ext, agent_id);
        }
    }

    /**
     * The number is passed to Q.phoneDial from the final request callback whether or not the
     * permission was granted, and also from the forward-to-settings callback.
     */
    private void setPermission(String mobile) {
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.CALL_PHONE);
        PermissionX.init(mActivity)
                .permissions(permissionList)
                .explainReasonBeforeRequest()
                .onExplainRequestReason((scope, deniedList, beforeRequest) -> {
                    // The explanation dialog is shown only before the first request; explanations
                    // asked for after a denial show nothing.
                    if (beforeRequest) {
                        CustomDialog baseDialog = new CustomDialog(
                                mActivity,
                                deniedList,
                                "拨打电话权限使用说明",
                                "我们访问您的拨打电话权限是便于您直接将号码拨打出去，省略跳转拨号面板的步骤。\n\n点击“同意”开始申请权限。\n点击“不同意”不申请任何权限并打开拨号面板",
                                "同意",
                                "不同意");
                        scope.showRequestReasonDialog(baseDialog);
                    }
                })
                .onForwardToSettings((scope, deniedList) -> {
                    Q.phoneDial(mActivity, mobile);
                })
                .request((allGranted, grantedList, deniedList) -> Q.phoneDial(mActivity, mobile));
    }

    private void initDetailsOld() {
        // POST for the second-hand listing; the parsed response becomes usedDetailsBean, which
        // type "2" chat taps need.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.housing.example//api/house_sale/getInfo", RequestMethod.POST);
        TreeMap<String, Object> maps = new TreeMap<>();
        maps.put("id", houseId);
        if (!TextUtils.isEmpty(shop_id)) {
            maps.put("shop_id", shop_id);
        }
        HttpServer.getInstance().add(mActivity, request, maps, (what, response) -> {
            Object errcode = isErrcode("二手房详情接口", what, response.get());
            if (errcode != null && errcode instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject) errcode;
                // A failed or non-object response leaves usedDetailsBean null, so type "2" chat
                // taps send no card.
                usedDetailsBean = gson.fromJson(jsonObject.toString(), UsedDetailsBean.class);
            }
        }, 24, false, true, null, null);
    }

    private void initDetailsRent() {
        // POST for the rental listing; its response fills rentDetailsBean for type "1" chat taps.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.housing.example//api/house_rent/getInfo", RequestMethod.POST);
        TreeMap<String, Object> maps = new TreeMap<>();
        maps.put("id", houseId);
        if (!TextUtils.isEmpty(shop_id)) {
            maps.put("shop_id", shop_id);
        }
        HttpServer.getInstance().add(mActivity, request, maps, (what, response) -> {
            Object errcode = isErrcode("租房详情接口", what, response.get());
            if (errcode != null && errcode instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject) errcode;
                rentDetailsBean = gson.fromJson(jsonObject.toString(), RentDetailsBean.class);
            }
        }, 27, false, true, null, null);
    }

    private void initCommunityDetails() {
        // Unlike the two house requests, the community request never sends shop_id.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.housing.example//api/community/detail", RequestMethod.POST);
        TreeMap<String, Object> maps = new TreeMap<>();
        maps.put("id", houseId);
        HttpServer.getInstance().add(mActivity, request, maps, (what, response) -> {
            Object errcode = isErrcode("小区详情接口", what, response.get());
            if (errcode != null && errcode instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject) errcode;
                districDetailsBean = gson.fromJson(jsonObject.toString(), DistricDetailsBean.class);
            }
        }, 33, true, true, null, null);
    }

    /**
     * Sends nothing until districDetailsBean from the initCommunityDetails response is present.
     */
    private void sendMessageCloudCommunity(String im_id) {
        if (districDetailsBean == null) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("house_id", houseId);
            // The card carries house_type "4", while the action log for the same community uses
            // "5".
            jsonObject.put("house_type", "4");
            jsonObject.put("title", districDetailsBean.getTitle());
            // Fields that do not apply to a community are sent as empty strings, so all three card
            // types carry the same set of keys.
            jsonObject.put("room", "");
            jsonObject.put("oriented", "");
            // With district "X" and commercial "Y" the value is "X-Y"; with an empty commercial it
            // is "X"; with an empty district it is "" even when commercial is set.
            String district = districDetailsBean.getDistrict();
            if (!TextUtils.isEmpty(district)) {
                String commercial = districDetailsBean.getCommercial();
                if (!TextUtils.isEmpty(commercial)) {
                    jsonObject.put("district", district + "-" + commercial);
                } else {
                    jsonObject.put("district", district);
                }
            } else {
                jsonObject.put("district", "");
            }
            jsonObject.put("acreage", "");
            jsonObject.put("decoration", "");
            jsonObject.put("price", districDetailsBean.getPrice());
            // The price unit gets the average-price suffix, for example a unit "U" becomes
            // "U（均价）".
            jsonObject.put("price_unit", districDetailsBean.getPrice_unit() + "（均价）");
            jsonObject.put("unit_price", "");
            jsonObject.put("unit_price_unit", "");
            // The first album image becomes the card image, and an empty or null album gives "".
            List<BannerBean> album_list = districDetailsBean.getAlbum_list();
            if (album_list != null && album_list.size() > 0) {
                BannerBean bannerBean = album_list.get(0);
                jsonObject.put("house_img", bannerBean.getSrc());
            } else {
                jsonObject.put("house_img", "");
            }
            jsonObject.put("rent_way", "");
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        // The card is sent as its JSON string to the agent's im_id.
        RongCloudSendMessageUtil.sendHouseCardMessage(mActivity, im_id, jsonObject.toString(), true);
    }

    /**
     * Sends nothing until usedDetailsBean from the initDetailsOld response is present.
     */
    private void sendMessageCloudOldHouse(String im_id) {
        if (usedDetailsBean == null) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // Unlike the community card, house_id here comes from the fetched bean and not from
            // the intent extra.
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
            // The card image is the first picture of the first album group; a missing or empty
            // list at either level leaves src as "".
            List<AlbumBean> image_house = usedDetailsBean.getImage_house();
            String src = "";
            if (image_house != null && image_house.size() > 0) {
                AlbumBean albumBean = image_house.get(0);
                List<BannerBean> list = albumBean.getList();
                if (list != null && list.size() > 0) {
                    BannerBean bannerBean = list.get(0);
                    src = bannerBean.getSrc();
                }
            }
            jsonObject.put("house_img", src);
            jsonObject.put("rent_way", "");
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        RongCloudSendMessageUtil.sendHouseCardMessage(mActivity, im_id, jsonObject.toString(), true);
    }

    /**
     * Sends nothing until rentDetailsBean from the initDetailsRent response is present.
     */
    private void sendMessageCloudRentHouse(String im_id) {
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
            // Rental cards send an empty decoration and fill rent_way from the bean's type.
            jsonObject.put("decoration", "");
            jsonObject.put("price", rentDetailsBean.getPrice());
            jsonObject.put("price_unit", rentDetailsBean.getPrice_unit());
            jsonObject.put("unit_price", rentDetailsBean.getPrice_unit());
            jsonObject.put("unit_price_unit", "");
            // Same two-level lookup as the second-hand card: first group, then first picture, else
            // "".
            List<AlbumBean> image_house = rentDetailsBean.getImage_house();
            String src = "";
            if (image_house != null && image_house.size() > 0) {
                AlbumBean albumBean = image_house.get(0);
                List<BannerBean> list = albumBean.getList();
                if (list != null && list.size() > 0) {
                    BannerBean bannerBean = list.get(0);
                    src = bannerBean.getSrc();
                }
            }
            jsonObject.put("house_img", src);
            jsonObject.put("rent_way", rentDetailsBean.getType());
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        RongCloudSendMessageUtil.sendHouseCardMessage(mActivity, im_id, jsonObject.toString(), true);
    }

    //查看大图
    private void openLookBigPic(int pos, ArrayList<String> arrayList) {
        Intent intent = new Intent(mActivity, LookChartActivity.class);
        // The position is shifted by one, so the licence click that passes 0 sends 1.
        intent.putExtra("pos", pos + 1);
        intent.putStringArrayListExtra("imageList", arrayList);
        LaunchUtil.launchPage(mActivity, intent);
    }

    /**
     * Holds the views of one agent row; it is static, so it keeps no reference to the activity.
     */
    private static class OperationRecordChildHolder extends RecyclerView.ViewHolder {
        private final View mViewBlankTops;
        private final ImageView mImgHead;
        private final TextView mTextName;
        private final ImageView mImgLookZJ;
        private final RelativeLayout mRlCallLayout;
        private final ImageView mImgCall;
        private final LinearLayout mLLNumLayout;
        private final TextView mTextLookDealTips;
        private final TextView mTextLookNum;
        private final TextView mTextNumUnit;
        private final TextView mTextChat;

        public OperationRecordChildHolder(@NonNull View itemView) {
            super(itemView);
            mViewBlankTops = itemView.findViewById(R.id.view_bank_top);
            mImgHead = itemView.findViewById(R.id.img_agent_head);
            mTextName = itemView.findViewById(R.id.text_name);
            mImgLookZJ = itemView.findViewById(R.id.img_look_zj);
            mTextChat = itemView.findViewById(R.id.text_chat);
            mRlCallLayout = itemView.findViewById(R.id.rl_call_layout);
            mImgCall = itemView.findViewById(R.id.img_call);
            mLLNumLayout = itemView.findViewById(R.id.ll_num_layout);
            mTextLookDealTips = itemView.findViewById(R.id.text_look_deal_tips);
            mTextLookNum = itemView.findViewById(R.id.text_look_num);
            mTextNumUnit = itemView.findViewById(R.id.text_num_unit);
        }
    }

    /**
     * A non-static inner class because binding reads mActivity, houseType and houseId and calls
     * the activity's logging, messaging and dialling helpers.
     */
    private class OperationRecordChildAdapter extends RecyclerView.Adapter<OperationRecordChildHolder> {

        /**
         * setList may store null, which getItemCount and onBindViewHolder both treat as an empty
         * list.
         */
        private List<AllAgentChildEntity> mChildList = new ArrayList<>();

        void setList(List<AllAgentChildEntity> childList) {
            this.mChildList = childList;
        }

        @NonNull
        @Override
        public OperationRecordChildHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(mActivity).inflate(R.layout.adapter_all_agent_child_layout, parent, false);
            return new OperationRecordChildHolder(inflate);
        }

        @Override
        public void onBindViewHolder(@NonNull OperationRecordChildHolder holder, int position) {
            if (mChildList != null) {
                // Only the first row shows the top spacer; the else branch is needed because
                // holders are recycled between positions.
                if (position == 0) {
                    holder.mViewBlankTops.setVisibility(View.VISIBLE);
                } else {
                    holder.mViewBlankTops.setVisibility(View.GONE);
                }
                AllAgentChildEntity entity = mChildList.get(position);
                // An empty logo shows the default head icon; otherwise the URL is loaded as a
                // circle with bg_metu3 as the placeholder.
                if (TextUtils.isEmpty(entity.getUser_logo())) {
                    holder.mImgHead.setImageResource(R.mipmap.icon_mrtxx_three);
                } else {
                    Q.loadCirclePic(mActivity, entity.getUser_logo(), R.mipmap.bg_metu3, 8, holder.mImgHead);
                }
                holder.mTextName.setText(entity.getUser_name());
                // The licence icon is shown only when the agent has at least one licence image,
                // and tapping it opens that list starting at the first image.
                List<String> company_license = entity.getCompany_license();
                if (company_license.size() == 0) {
                    holder.mImgLookZJ.setVisibility(View.GONE);
                } else {
                    holder.mImgLookZJ.setVisibility(View.VISIBLE);
                }
                int sign_count = entity.getSign_count();
                int look_count = entity.getLook_count();
                // Deal count wins over viewing count: sign 3 and look 5 shows "本小区成交 3 套", sign 0
                // and look 5 shows "本房源带看 5 次", and both 0 hides the row.
                if (sign_count == 0 && look_count == 0) {
                    holder.mLLNumLayout.setVisibility(View.GONE);
                } else {
                    if (sign_count > 0) {
                        holder.mTextLookDealTips.setText("本小区成交");
                        holder.mTextLookNum.setText(String.valueOf(sign_count));
                        holder.mTextNumUnit.setText("套");
                    } else if (look_count > 0) {
                        holder.mTextLookDealTips.setText("本房源带看");
                        holder.mTextLookNum.setText(String.valueOf(look_count));
                        holder.mTextNumUnit.setText("次");
                    }
                    holder.mLLNumLayout.setVisibility(View.VISIBLE);
                }
                // An agent id of "0" hides the chat button.
                if (TextUtils.equals(entity.getId(), "0")) {
                    holder.mTextChat.setVisibility(View.GONE);
                } else {
                    holder.mTextChat.setVisibility(View.VISIBLE);
                }
                //跳转到店铺
                holder.mImgHead.setOnClickListener(v -> {
                    // The agent id is passed under the key "gent_id", exactly as spelled here.
                    Intent intent = new Intent(mActivity, AgentShopNewActivity.class);
                    intent.putExtra("gent_id", entity.getId());
                    LaunchUtil.launchPage(mActivity, intent);
                });
                //执照
                holder.mImgLookZJ.setOnClickListener(v -> openLookBigPic(0, (ArrayList<String>) company_license));
                //按房源类型设置聊天和电话按钮的配色
                if (TextUtils.equals(houseType, "1")) {
                    // Both branches set all four attributes, so a recycled holder never keeps the
                    // other type's colours.
                    holder.mTextChat.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.m07A88C));
                    holder.mTextChat.setBackgroundResource(R.drawable.green_all_20dp_10);
                    holder.mRlCallLayout.setBackgroundResource(R.drawable.green_circle_10);
                    holder.mImgCall.setImageResource(R.mipmap.icon_phone_green);
                } else {
                    holder.mTextChat.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.q3072f6));
                    holder.mTextChat.setBackgroundResource(R.drawable.blue_light_all_20);
                    holder.mRlCallLayout.setBackgroundResource(R.drawable.blue_circle_10);
                    holder.mImgCall.setImageResource(R.mipmap.icon_phone_blue_2);
                }
                //聊天
                holder.mTextChat.setOnClickListener(v -> {
                    // Without a token the tap opens the login page with logResult "1" and sends no
                    // message.
                    if (TextUtils.isEmpty(HttpServer.getInstance().toKen)) {
                        Intent intent = getLoginIntent();
                        intent.putExtra("logResult", "1");
                        LaunchUtil.launchPage(mActivity, intent);
                    } else {
                        // An empty or "0" im_id stops the chat tap before anything is logged or
                        // sent.
                        if (TextUtils.isEmpty(entity.getIm_id())) {
                            return;
                        }
                        if (TextUtils.equals(entity.getIm_id(), "0")) {
                            return;
                        }
                        // Chat is logged as action "2" with house type mapped 1→1, 2→2 and 4→5;
                        // the log call comes before the send, so it is recorded even if the
                        // details bean is still null and no card goes out.
                        if (TextUtils.equals(houseType, "1")) {
                            addActionAllAgent("2", "1", houseId, "0", entity.getId());
                            sendMessageCloudRentHouse(entity.getIm_id());
                        } else if (TextUtils.equals(houseType, "2")) {
                            addActionAllAgent("2", "2", houseId, "0", entity.getId());
                            sendMessageCloudOldHouse(entity.getIm_id());
                        } else if (TextUtils.equals(houseType, "4")) {
                            addActionAllAgent("2", "5", houseId, "0", entity.getId());
                            sendMessageCloudCommunity(entity.getIm_id());
                        }
                    }
                });
                //打电话
                holder.mRlCallLayout.setOnClickListener(v -> {
                    // Calls are logged as action "3" with the same type mapping, and the
                    // permission and dial flow then runs whether or not the user is logged in.
                    String user_number = entity.getUser_number();
                    if (TextUtils.equals(houseType, "1")) {
                        addActionAllAgent("3", "1", houseId, "0", entity.getId());
                    } else if (TextUtils.equals(houseType, "2")) {
                        addActionAllAgent("3", "2", houseId, "0", entity.getId());
                    } else if (TextUtils.equals(houseType, "4")) {
                        addActionAllAgent("3", "5", houseId, "0", entity.getId());
                    }
                    setPermission(user_number);
                });
            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows, so a brand whose agent list is null shows an empty
            // list.
            return mChildList == null ? 0 : mChildList.size();
        }
    }
}
