/*
 * Shows the viewing records for one entrusted house in a paged list with pull-to-refresh and
 * load-more, and lets the user open an agent's shop, view company license images or message the
 * agent. onCreate reads the EntrustInfoBean extra, sets up the views and listeners, then calls
 * getFbList for page 1. The refresh and load-more callbacks change page and call getFbList again.
 * Each reply either replaces or extends mLookFbList, which the adapter holds by reference, and
 * then redraws the list. A chat tap calls sendMessageCloud, which builds a house card from the
 * same infoBean and sends it to the agent's IM id.
 */
package com.weltatec.zf.activity.entrust;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.publicActivity.LookChartActivity;
import com.weltatec.zf.activity.shop.AgentShopNewActivity;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.LookFbAgentEntity;
import com.weltatec.zf.bean.LookFbEntity;
import com.weltatec.zf.cloud.RongCloudSendMessageUtil;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.view.TitleViewNew;
import com.yanzhenjie.nohttp.Logger;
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
 * @Description: 带看记录
 */
public class TakeLookRecordActivity extends BaseActivity {

    /**
     * Hidden whenever the loaded list is empty, and shown again once a reply brings at least one
     * row.
     */
    SmartRefreshLayout mRefreshLayout;
    TitleViewNew titleView;
    RecyclerView recycler;
    private FBAdapter fbAdapter;
    /**
     * Used as the Context for requests, intents and inflation, including from inside the adapter
     * and the lambdas.
     */
    private TakeLookRecordActivity mActivity;
    /**
     * The single list of loaded rows. After setList, FBAdapter holds this same object, so adding
     * or clearing here changes what the adapter shows once it is notified.
     */
    private List<LookFbEntity> mLookFbList = new ArrayList<>();
    /**
     * Page number sent with the next request. A value of 1 marks a fresh load, and a good reply to
     * it replaces the whole list.
     */
    private int page = 1;
    // Last page whose reply was read; a failed reply sets page back to it.
    private int loadedPage = 1;
    /**
     * Passed to HttpServer.add with each request. Refresh and load-more set it false before
     * sending, so only the first load from onCreate passes true.
     */
    private boolean isUsedList = true;//提示框几次弹窗只保留一次
    /**
     * The latest layout handle from either callback, used by the reply to end the matching
     * animation. It is still null during the first load from onCreate.
     */
    private RefreshLayout refresh;

    /**
     * Must arrive as the "infoBean" extra, since the first getFbList call reads its house type and
     * id.
     */
    private EntrustInfoBean infoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_look_record);
        mActivity = this;

        // Order matters here: infoBean must be read before getFbList uses it, and the views must
        // be found before initView and initListener touch them.
        getIntentData();
        findView();
        initView();
        initListener();

        getFbList();
    }

    private void getIntentData() {
        infoBean = (EntrustInfoBean) getIntent().getSerializableExtra("infoBean");
    }

    private void findView() {
        titleView = (TitleViewNew) findViewById(R.id.title_view);
        recycler = (RecyclerView) findViewById(R.id.recycler);
        mRefreshLayout = findViewById(R.id.smart);
    }

    private void initView() {
        titleView.setResult(false);
        titleView.setTitle("带看记录");

        recycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with its own empty list and only receives mLookFbList after the first
        // reply.
        fbAdapter = new FBAdapter();
        recycler.setAdapter(fbAdapter);
    }

    private void initListener() {
        //上拉加载和下拉加载的回调 ,下拉刷新重置查询
        mRefreshLayout.setOnRefreshListener(refresh -> {
            // Stored so the reply can call finishRefresh on this same handle.
            this.refresh = refresh;
            isUsedList = false;
            // Going back to page 1 makes the next good reply clear and refill the list.
            page = 1;
            getFbList();
        });
        mRefreshLayout.setOnLoadMoreListener(refresh -> {
            this.refresh = refresh;
            isUsedList = false;
            // The page number goes up before the request is sent. A failed load-more sets it back
            // to the last page loaded, so the next load asks for the same page again.
            page++;
            getFbList();
        });
    }

    /**
     * 获取全部带看记录
     */
    private void getFbList() {
        // TreeMap keeps the query parameters sorted by key: house_type, id, page, page_limit.
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("page", page);
        map.put("page_limit", 10);
        map.put("house_type", infoBean.getHouse_type());
        map.put("id", infoBean.getId());
        Logger.e("全部带看记录入参 = " + new Gson().toJson(map));

        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.homes.example//api/house/getLooks", RequestMethod.GET);
        // The handler runs once for each reply. It ends the pull animation, merges the rows,
        // redraws the list and resets isUsedList.
        HttpServer.getInstance().add(mActivity, request, map, (what, response) -> {
            // The list is cleared when a good reply arrives, so old rows stay visible while
            // page 1 loads. An error reply keeps the rows already loaded.
            if (page == 1) {
                // Page 1 means a refresh or the first load, so the refresh animation is ended; any
                // later page ends load-more instead. refresh is null for the onCreate load, so
                // nothing is ended then.
                if (refresh != null) {
                    refresh.finishRefresh();
                }
            } else {
                if (refresh != null) {
                    refresh.finishLoadMore();
                }
            }
            // Only a non-null JSONObject counts as a good reply. Any other result takes the else
            // branch and rolls page back.
            Object object = isErrcode("全部带看记录出参:", what, response.get());
            if (object != null && object instanceof JSONObject) {
                if (page == 1) {
                    mLookFbList.clear();
                }
                // For example, page 1 held 10 rows and load-more set page to 2. A good reply then
                // appends its rows after those 10 and records loadedPage as 2.
                loadedPage = page;
                // When mJSONArray yields null, no rows are added, but loadMore is still called
                // with that null.
                JSONArray jsonArray = mJSONArray((JSONObject) object, "list");
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Each element is turned back into a string and parsed by Gson into one
                        // LookFbEntity, keeping the server's order.
                        LookFbEntity lookFbEntity = gson.fromJson(jsonArray.getJSONObject(i).toString(), LookFbEntity.class);
                        mLookFbList.add(lookFbEntity);
                    }
                }

                // loadMore receives this page's array, the whole list and the layout handle.
                loadMore(jsonArray, mLookFbList, refresh);
            } else {
                page = loadedPage;
            }
            // Runs for good and failed replies alike, so after an error the adapter still shows
            // the rows kept from earlier pages.
            fbAdapter.setList(mLookFbList);
            fbAdapter.notifyDataSetChanged();

            // An empty result, including a first load that returns no rows, hides the whole
            // refresh layout.
            if (mLookFbList.size() > 0) {
                mRefreshLayout.setVisibility(View.VISIBLE);
            } else {
                mRefreshLayout.setVisibility(View.GONE);
            }
            // Reset after each reply. The next refresh or load-more sets it false again before
            // sending.
            isUsedList = true;
        }, 19876, isUsedList, true, null, recycler);
    }


    /**
     * 打开经纪人店铺
     */
    private void openAgentShop(String gentId) {
        Intent intent = new Intent(mActivity, AgentShopNewActivity.class);
        // The shop page is keyed by the agent id under the "gent_id" extra.
        intent.putExtra("gent_id", gentId);
        LaunchUtil.launchPage(mActivity, intent);
    }


    /**
     * 打开点击查看大图页面
     */
    private void openLookBigPic(int position, ArrayList<String> imageList) {
        Intent intentImage = new Intent(this, LookChartActivity.class);
        // The index is sent plus one, so the first image (index 0) goes out as pos 1. The VIP
        // certificate screen passes its index unchanged.
        intentImage.putExtra("pos", position + 1);
        intentImage.putStringArrayListExtra("imageList", imageList);
        LaunchUtil.launchPage(this, intentImage);
    }


    /**
     * 发送消息给对应的经纪人
     */
    private void sendMessageCloud(String sendMessage, String houseType, String agentImId) {
        // With an empty token, the user is sent to the login intent with logResult "1" and no
        // message is sent.
        if (TextUtils.isEmpty(HttpServer.getInstance().toKen)) {
            Intent intent = getLoginIntent();
            intent.putExtra("logResult", "1");
            LaunchUtil.launchPage(mActivity, intent);
        } else {
            // Without an IM id there is no chat target, so nothing is sent.
            if (TextUtils.isEmpty(agentImId)) {
                return;
            }
            // For house type "1", this flag becomes the last argument of the card send; type "2"
            // always passes true there.
            boolean sendMessageEmpty = TextUtils.isEmpty(sendMessage);
            // House types "1" and "2" each send a house card filled from infoBean; any other type
            // sends no card. Only type "2" fills decoration, while type "1" leaves it empty.
            if (TextUtils.equals(houseType, "1")) {
                JSONObject houseObject = new JSONObject();
                try {
                    houseObject.put("house_id", infoBean.getZfb_id());
                    houseObject.put("erp_house_id", infoBean.getH_id());
                    houseObject.put("house_type", "1");
                    houseObject.put("title", infoBean.getCommunity_name());
                    houseObject.put("room", infoBean.getLayout_title());
                    houseObject.put("oriented", infoBean.getOriented_title());
                    houseObject.put("district", infoBean.getDistrict());
                    houseObject.put("acreage", infoBean.getAcreage_title());
                    houseObject.put("decoration", "");
                    houseObject.put("price", infoBean.getExpect_price());
                    houseObject.put("price_unit", infoBean.getExpect_price_unit());
                    houseObject.put("unit_price", "");
                    houseObject.put("unit_price_unit", "");
                    houseObject.put("house_img", infoBean.getCommunity_image());
                    houseObject.put("rent_way", "");
                } catch (JSONException e) {
                    // JSONObject.put throws for a null key or a non-finite number. That error is
                    // rethrown unchecked, so no partial card is sent.
                    throw new RuntimeException(e);
                }
                RongCloudSendMessageUtil.sendHouseCardMessage(mActivity, agentImId, houseObject.toString(), sendMessageEmpty);
            } else if (TextUtils.equals(houseType, "2")) {
                JSONObject houseObject = new JSONObject();
                try {
                    houseObject.put("house_id", infoBean.getZfb_id());
                    houseObject.put("erp_house_id", infoBean.getH_id());
                    houseObject.put("house_type", "2");
                    houseObject.put("title", infoBean.getCommunity_name());
                    houseObject.put("room", infoBean.getLayout_title());
                    houseObject.put("oriented", infoBean.getOriented_title());
                    houseObject.put("district", infoBean.getDistrict());
                    houseObject.put("acreage", infoBean.getAcreage_title());
                    houseObject.put("decoration", infoBean.getDecoration_title());

                    houseObject.put("price", infoBean.getExpect_price());
                    houseObject.put("price_unit", infoBean.getExpect_price_unit());
                    houseObject.put("unit_price", "");
                    houseObject.put("unit_price_unit", "");
                    houseObject.put("house_img", infoBean.getCommunity_image());
                    houseObject.put("rent_way", "");
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                RongCloudSendMessageUtil.sendHouseCardMessage(mActivity, agentImId, houseObject.toString(), true);
            }
            // A text message follows the card only when text is given. The adapter's chat button
            // always passes "", so from there only the card goes out.
            if (!TextUtils.isEmpty(sendMessage)) {
                RongCloudSendMessageUtil.sendMessage(mActivity, agentImId, sendMessage, true);
            }
        }
    }

    /**
     * Description:带看记录列表
     */
    private class FBAdapter extends RecyclerView.Adapter<FBHolder> {

        /**
         * Replaced by the activity's own list in setList, so this empty list only serves before
         * the first reply.
         */
        private List<LookFbEntity> mChildList = new ArrayList<>();

        void setList(List<LookFbEntity> mList) {
            // Keeps the caller's list object, not a copy, so the caller must call
            // notifyDataSetChanged after changing it.
            this.mChildList = mList;
        }

        @Override
        public FBHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(mActivity).inflate(R.layout.item_look_record_all_layout, parent, false);
            return new FBHolder(view);
        }

        @Override
        public void onBindViewHolder(FBHolder holder, int position) {
            if (mChildList != null) {

                // The divider is hidden under the last row only. Views are recycled, so both
                // branches must set it.
                if (position == mChildList.size() - 1) {
                    holder.mViewLine.setVisibility(View.GONE);
                } else {
                    holder.mViewLine.setVisibility(View.VISIBLE);
                }
                LookFbEntity bean = mChildList.get(position);
                LookFbAgentEntity agent = bean.getAgent();
                // An empty logo shows the bundled default avatar; otherwise the URL is loaded as a
                // circle, with a placeholder while it loads.
                if (TextUtils.isEmpty(agent.getUser_logo())) {
                    holder.mImgAgentHead.setImageResource(R.mipmap.icon_mrtxx_three);
                } else {
                    Q.loadCirclePic(mActivity, agent.getUser_logo(), R.mipmap.bg_metu3, 8, holder.mImgAgentHead);
                }
                holder.mTextAgentName.setText(agent.getUser_name());
                holder.mTextCompanyName.setText(agent.getCompany_name());

                // The license icon shows only when the agent has at least one license image. Its
                // click opens those images at the first one.
                if (agent.getCompany_license().size() == 0) {
                    holder.mImgCompanyZJ.setVisibility(View.GONE);
                } else {
                    holder.mImgCompanyZJ.setVisibility(View.VISIBLE);
                }

                holder.mTextLookTime.setText(bean.getFb_time());

                // An agent id of "0" hides the chat button.
                if (TextUtils.equals(agent.getId(), "0")) {
                    holder.mTextChat.setVisibility(View.GONE);
                } else {
                    holder.mTextChat.setVisibility(View.VISIBLE);
                }

                // The text is cleared as well as hidden, so a recycled row never keeps an earlier
                // row's content.
                if(TextUtils.isEmpty(bean.getFb_content())){
                    holder.mTextFbContent.setText("");
                    holder.mTextFbContent.setVisibility(View.GONE);
                }else{
                    holder.mTextFbContent.setText(bean.getFb_content());
                    holder.mTextFbContent.setVisibility(View.VISIBLE);
                }

                // Listeners are set again on every bind and capture this row's agent, so a
                // recycled view acts on the row now shown.
                holder.mImgAgentHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openAgentShop(agent.getId());
                    }
                });

                holder.mTextChat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The house type comes from the activity's infoBean, so it is the same for
                        // every row.
                        sendMessageCloud("", infoBean.getHouse_type(), agent.getIm_id());
                    }
                });

                holder.mImgCompanyZJ.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openLookBigPic(0, (ArrayList<String>) agent.getCompany_license());
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            return mChildList == null ? 0 : mChildList.size();
        }
    }

    /**
     * Looks up each row's views once, when the holder is created, so binding only sets values.
     */
    private static class FBHolder extends RecyclerView.ViewHolder {

        private final ImageView mImgAgentHead;
        private final TextView mTextAgentName;
        private final TextView mTextCompanyName;
        private final ImageView mImgCompanyZJ;
        private final TextView mTextLookTime;
        private final TextView mTextChat;
        private final TextView mTextFbContent;
        private final View mViewLine;

        public FBHolder(View itemView) {
            super(itemView);
            mImgAgentHead = itemView.findViewById(R.id.img_agent_head);
            mTextAgentName = itemView.findViewById(R.id.text_agent_name);
            mTextCompanyName = itemView.findViewById(R.id.text_company_name);
            mImgCompanyZJ = itemView.findViewById(R.id.img_zj);
            mTextLookTime = itemView.findViewById(R.id.text_look_deal_tips);
            mTextChat = itemView.findViewById(R.id.text_chat);
            mTextFbContent = itemView.findViewById(R.id.text_fb_content);
            mViewLine = itemView.findViewById(R.id.view_line);
        }
    }
}
