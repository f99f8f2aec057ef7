/*
 * Loads one house's VIP agreement and shows a status badge, a tip text and a list of certificate
 * entries, or a no-data panel when that list is empty. onCreate reads house_id, house_type and
 * sign_id from the intent, builds the views and the adapter callbacks, then calls getInfo once.
 * The reply fills the views and stores the agent's IM id and agent id. Tapping a certificate opens
 * its images, and tapping an electronic contract opens it in H5Activity. The chat button uses the
 * stored ids to send an IM message through RongCloudSendMessageUtil, then posts setUserType.
 */
package com.weltatec.zf.activity.entrust;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.LogInActivity;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.publicActivity.LookChartActivity;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.entrust.VipCertEntity;
import com.weltatec.zf.bean.entrust.VipCertParentEntity;
import com.weltatec.zf.bean.main.AgentBean;
import com.weltatec.zf.cloud.RongCloudSendMessageUtil;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.view.TitleViewNew;
import com.weltatec.zf.web.H5Activity;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONObject;

/**
 * @Description  vip证书
 */
public class VIPCertActivity extends BaseActivity {

    private TextView mTextCertStatus;
    private TextView mTextCertTips;
    private RecyclerView mRecyclerInfo;
    private VIPCertActivity mActivity;
    private LinearLayout mLLNoDataLayout;
    private VipCertAdapter vipCertAdapter;

    private String houseId = "";
    private String houseType = "";
    private String signId = "";
    private TextView mTextChat;
    /**
     * agentImId and agentServiceId stay empty until getInfo succeeds. A chat tap before then sends
     * nothing and skips setUserType.
     */
    private String agentImId = "";
    private String agentServiceId = "";
    private List<VipCertEntity> mInfoList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_cert_layout);
        mActivity = this;

        getIntentData();
        initView();
        initListener();

        getInfo();
    }

    private void getIntentData() {
        // getStringExtra returns null for a missing extra, so these empty defaults can become
        // null.
        houseId = getIntent().getStringExtra("house_id");
        houseType = getIntent().getStringExtra("house_type");
        signId = getIntent().getStringExtra("sign_id");
    }

    private void initView() {
        TitleViewNew titleView = findViewById(R.id.title_view);
        titleView.setTitle("VIP协议");

        mTextCertStatus = findViewById(R.id.text_cert_status);
        mTextCertTips = findViewById(R.id.text_cert_tips);
        mLLNoDataLayout = findViewById(R.id.ll_no_data_layout);
        mTextChat = findViewById(R.id.text_chat);

        mRecyclerInfo = findViewById(R.id.recycler_info);
        mRecyclerInfo.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerInfo.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelSize(R.dimen._10dp),
                getResources().getDimensionPixelSize(R.dimen._10dp), true, 8));
        vipCertAdapter = new VipCertAdapter(this);
        mRecyclerInfo.setAdapter(vipCertAdapter);
    }

    private void initListener() {
        // The certificate button hands over its image paths. They are copied into a new ArrayList
        // because putStringArrayListExtra takes that type, and the viewer opens at index 0.
        vipCertAdapter.setOnClickCertBtnListener(path -> {

            openLookBigPic(0, new ArrayList<>(path));

        });

        // A contract tap passes its display name and URL on to openEleContractPage.
        vipCertAdapter.setOnClickLookEleContractListener((name, url) -> {
            openEleContractPage(name,url);
        });

        mTextChat.setOnClickListener(view -> {
            chatPage(agentImId);
        });
    }


    private void getInfo() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.homes.example//api/owner/vipAgreement", RequestMethod.GET);
        TreeMap<String, Object> map = new TreeMap<>();
        // The house_id from the intent is sent under the key "id", together with sign_id.
        map.put("id", houseId);
        map.put("sign_id", signId);

        HttpServer.getInstance().add(mActivity, request, map, (what, response) -> {

            // Only a JSONObject payload is handled; any other result leaves the screen as it was
            // laid out.
            Object object = mActivity.isErrcode("我家-协议/证件-vip协议:", what, response.get());
            if (object instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject) object;
                // The whole payload is parsed at once by Gson. getAgent's result is used directly,
                // so the payload must carry an agent object.
                VipCertParentEntity vipCertParentEntity = gson.fromJson(jsonObject.toString(), VipCertParentEntity.class);
                AgentBean agent = vipCertParentEntity.getAgent();
                agentImId = agent.getIm_id();
                agentServiceId = agent.getId();

                String status = vipCertParentEntity.getStatus();
                // Statuses "1", "3" and "4" each get their own text color and background. Any
                // other value, null included, falls to the last pair.
                if (TextUtils.equals(status, "1")) {
                    mTextCertStatus.setTextColor(ContextCompat.getColor(mActivity,R.color.q3072f6));
                    mTextCertStatus.setBackgroundResource(R.drawable.blue_light_all_4);
                } else if (TextUtils.equals(status, "3")) {
                    mTextCertStatus.setTextColor(ContextCompat.getColor(mActivity,R.color.grey_new));
                    mTextCertStatus.setBackgroundResource(R.drawable.grey_all_4dp_10);
                } else if (TextUtils.equals(status, "4")) {
                    mTextCertStatus.setTextColor(ContextCompat.getColor(mActivity,R.color.m07A88C));
                    mTextCertStatus.setBackgroundResource(R.drawable.green_all_4dp_10);
                } else {
                    mTextCertStatus.setTextColor(ContextCompat.getColor(mActivity,R.color.qF6514D));
                    mTextCertStatus.setBackgroundResource(R.drawable.red_all_4dp_10_2);
                }

                mTextCertStatus.setText(vipCertParentEntity.getStatus_title());
                mTextCertStatus.setVisibility(View.VISIBLE);

                mTextCertTips.setText(vipCertParentEntity.getVip_cert_tips());

                List<VipCertEntity> list = vipCertParentEntity.getList();
                // An empty list shows the no-data panel in place of the recycler. The adapter is
                // only given rows when some exist.
                if (list.size() == 0) {
                    mRecyclerInfo.setVisibility(View.GONE);
                    mLLNoDataLayout.setVisibility(View.VISIBLE);
                } else {

                    vipCertAdapter.setList(list);
                    vipCertAdapter.notifyDataSetChanged();

                    mRecyclerInfo.setVisibility(View.VISIBLE);
                    mLLNoDataLayout.setVisibility(View.GONE);
                }
            }
        }, 14823, false, true, null, null);
    }

    /**
     * 设置用户类型
     */
    private void setUserType(String agentId) {

        // With no agent id there is nothing to post, as happens when getInfo has not yet
        // succeeded.
        if (TextUtils.isEmpty(agentId)) {
            return;
        }
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.homes.example//api/im/setUserType", RequestMethod.POST);
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("agent_id", agentId);
        map.put("user_type", 2);
        // The reply handler is empty, so the result, whether good or failed, is ignored.
        HttpServer.getInstance().add(mActivity, request, map, (what, response) -> {
        }, 10899, false, true, null, null);
    }

    /**
     * 点击进入聊天页面
     *
     * @param pubUserId
     */
    private void chatPage(final String pubUserId) {
        // A missing token opens the login page with logResult "1" instead of sending.
        if (TextUtils.isEmpty(HttpServer.getInstance().toKen)) {
            Intent intent = new Intent(mActivity, LogInActivity.class);
            intent.putExtra("logResult", "1");
            LaunchUtil.launchPage(mActivity, intent);
        } else {
            // An empty IM id or "0" returns before sending, which also skips setUserType.
            if (TextUtils.isEmpty(pubUserId)) {
                return;
            } else if (TextUtils.equals(pubUserId, "0")) {
                return;
            }

            RongCloudSendMessageUtil.sendMessage(mActivity, pubUserId, "", true);
        }
        // Also reached from the login branch, so it posts whenever agentServiceId is set, even
        // while logged out.
        setUserType(agentServiceId);
    }

    /**
     * 打开点击查看大图页面
     */
    private void openLookBigPic(int position, ArrayList<String> imageList) {
        Intent intentImage = new Intent(this, LookChartActivity.class);
        // The position is passed as given; the certificate click always gives 0.
        intentImage.putExtra("pos", position);
        intentImage.putStringArrayListExtra("imageList", imageList);
        LaunchUtil.launchPage(this, intentImage);
    }

    /**
     * 打开电子合同页面
     */
    private void openEleContractPage(String title,String url) {
        Intent intent = new Intent(mActivity, H5Activity.class);
        // The same URL goes out as both url and pdfUrl. The page name is fixed, and the entry's
        // name is sent as houseTitle.
        intent.putExtra("url", url);
        intent.putExtra("pdfUrl", url);
        intent.putExtra("name", "合同详情");
        intent.putExtra("houseTitle", title);
        LaunchUtil.launchPage(mActivity, intent);
    }
}
