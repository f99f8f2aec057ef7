/*
 * Shows a house's list of agreements and certificates with an upload progress bar. onCreate reads
 * the house id and type from the intent, builds the list, wires the adapter's button callback and
 * fetches the data. The response fills the adapter, stores the agent's chat and service ids, and
 * reveals the header and list. Button clicks are routed by entry type and action to chat, an image
 * viewer or detail pages. The owner-certificate page is started through the result launcher, and a
 * RESULT_OK result repeats the fetch so the list and progress refresh.
 */
package com.weltatec.zf.activity.entrust;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.LogInActivity;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.publicActivity.LookChartActivity;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.entrust.AgreeCertEntity;
import com.weltatec.zf.bean.entrust.AgreeCertParentEntity;
import com.weltatec.zf.bean.entrust.OcrCheckEntity;
import com.weltatec.zf.bean.main.AgentBean;
import com.weltatec.zf.cloud.RongCloudSendMessageUtil;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.view.TitleViewNew;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class AgreementCertificateActivity extends BaseActivity {

    private AgreementCertificateActivity mActivity;

    private AgreeCertAdapter agreeCertAdapter;

    private FrameLayout mFrameProgress;
    private TextView mTextProgress;
    private View mViewProgress;

    private ConstraintLayout mConstraintTopInfoLayout;
    private RecyclerView mRecyclerInfo;

    private List<AgreeCertEntity> mInfoList = new ArrayList<>();

    /**
     * Overwritten in getIntentData, where getStringExtra yields null if the extra is missing; the
     * value is then sent as-is in the request and in outgoing intents.
     */
    private String houseId = "";
    private String houseType = "";

    /**
     * Both stay empty until a list response arrives, so an earlier consult click returns early in
     * chatPage, and setUserType does nothing because of its empty check.
     */
    private String agentImId = "";
    private String agentServiceId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement_certificate_layout);
        mActivity = this;
        // Order matters: the intent data must be read before the request uses houseId, and
        // initView must create the adapter before initListener attaches to it.
        getIntentData();
        initView();
        initListener();
        getInfoList();
    }

    private void getIntentData() {
        Intent intent = getIntent();
        houseId = intent.getStringExtra("house_id");
        houseType = intent.getStringExtra("house_type");
    }

    private void initView() {
        TitleViewNew mTitleView = findViewById(R.id.title_view);
        mTitleView.setTitle("协议/证件");
        mConstraintTopInfoLayout = findViewById(R.id.constraint_top_info);
        mTextProgress = findViewById(R.id.text_progress);
        mViewProgress = findViewById(R.id.view_progress);
        mFrameProgress = findViewById(R.id.frame_progress);
        mRecyclerInfo = findViewById(R.id.recycler_info);
        mRecyclerInfo.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerInfo.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelSize(R.dimen._10dp), getResources().getDimensionPixelSize(R.dimen._10dp), true, 8));
        agreeCertAdapter = new AgreeCertAdapter(this);
        mRecyclerInfo.setAdapter(agreeCertAdapter);
    }

    private void initListener() {
        // Types "1", "3", "7", "8" and "9" behave alike: consult opens chat with the agent and
        // view shows the file URLs as images. Type "2" view opens the power page instead. Type "4"
        // offers upload or view of the owner certificate. Type "10" opens the VIP page for any
        // action other than consult. Other types do nothing.
        agreeCertAdapter.setOnClickCertBtnListener((type, actionType, fileUrls, id, ocrCheckEntity) -> {
            if (TextUtils.equals(type, "1")) {
                if (TextUtils.equals(actionType, "consult")) {
                    chatPage(agentImId, "");
                } else {
                    if (TextUtils.equals(actionType, "view")) {
                        openLookBigPic(0, (ArrayList<String>) fileUrls);
                    }
                }
            } else if (TextUtils.equals(type, "2")) {
                if (TextUtils.equals(actionType, "consult")) {
                    chatPage(agentImId, "");
                } else {
                    if (TextUtils.equals(actionType, "view")) {
                        openPowerPage();
                    }
                }
            } else if (TextUtils.equals(type, "3")) {
                if (TextUtils.equals(actionType, "consult")) {
                    chatPage(agentImId, "");
                } else {
                    if (TextUtils.equals(actionType, "view")) {
                        openLookBigPic(0, (ArrayList<String>) fileUrls);
                    }
                }
            } else if (TextUtils.equals(type, "4")) {
                if (TextUtils.equals(actionType, "upload")) {
                    openOwnerCertPage("", null);
                } else {
                    if (TextUtils.equals(actionType, "view")) {
                        // A view entry with no files returns here, so fileUrls.get(0) is never
                        // called on an empty list.
                        if (fileUrls.size() == 0) {
                            return;
                        }
                        openOwnerCertPage(fileUrls.get(0), ocrCheckEntity);
                    }
                }
            } else if (TextUtils.equals(type, "7")) {
                if (TextUtils.equals(actionType, "consult")) {
                    chatPage(agentImId, "");
                } else {
                    if (TextUtils.equals(actionType, "view")) {
                        openLookBigPic(0, (ArrayList<String>) fileUrls);
                    }
                }
            } else if (TextUtils.equals(type, "8")) {
                if (TextUtils.equals(actionType, "consult")) {
                    chatPage(agentImId, "");
                } else {
                    if (TextUtils.equals(actionType, "view")) {
                        openLookBigPic(0, (ArrayList<String>) fileUrls);
                    }
                }
            } else if (TextUtils.equals(type, "9")) {
                if (TextUtils.equals(actionType, "consult")) {
                    chatPage(agentImId, "");
                } else {
                    if (TextUtils.equals(actionType, "view")) {
                        openLookBigPic(0, (ArrayList<String>) fileUrls);
                    }
                }
            } else if (TextUtils.equals(type, "10")) {
                if (TextUtils.equals(actionType, "consult")) {
                    chatPage(agentImId, "");
                } else {
                    // The entry id is passed on as the sign id.
                    openVipCertPage(id);
                }
            }
        });
    }

    private void getInfoList() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.listing-app.example//api/owner/houseCertificate", RequestMethod.GET);
        Map<String, Object> param = new TreeMap<>();
        param.put("id", houseId);
        param.put("house_type", houseType);
        // Only a JSONObject result from isErrcode is processed; any other result leaves the
        // current list, progress and visibility as they are.
        HttpServer.getInstance().add(mActivity, request, param, (what, response) -> {
            Object result = mActivity.isErrcode("我家-协议/证件:", what, response.get());
            if (result instanceof JSONObject) {
                JSONObject resultJson = (JSONObject) result;
                mInfoList.clear();
                AgreeCertParentEntity ownerCertEntity = gson.fromJson(resultJson.toString(), AgreeCertParentEntity.class);
                AgentBean agentBean = ownerCertEntity.getAgent();
                // Kept for later clicks: the IM id is the chat target, and the service id is what
                // setUserType reports.
                agentImId = agentBean.getIm_id();
                agentServiceId = agentBean.getId();
                int uploaded = ownerCertEntity.getUploaded();
                int total = ownerCertEntity.getTotal();
                setProgress(uploaded, total);
                List<AgreeCertEntity> list = ownerCertEntity.getList();
                // The adapter receives the parsed list directly, and notifyDataSetChanged is
                // needed because setList does not notify.
                agreeCertAdapter.setList(list);
                agreeCertAdapter.notifyDataSetChanged();
                // The header and the list are shown only after a successful response.
                mConstraintTopInfoLayout.setVisibility(View.VISIBLE);
                mRecyclerInfo.setVisibility(View.VISIBLE);
            }
        }, 18493, false, true, null, null);
    }

    private void openVipCertPage(String sign_id) {
        Intent intent = new Intent(mActivity, VIPCertActivity.class);
        intent.putExtra("house_id", houseId);
        intent.putExtra("house_type", houseType);
        intent.putExtra("sign_id", sign_id);
        LaunchUtil.launchPage(mActivity, intent);
    }

    private void openOwnerCertPage(String fileUrl, OcrCheckEntity ocrCheckEntity) {
        Intent intent = new Intent(mActivity, OwnerCertActivity.class);
        intent.putExtra("house_id", houseId);
        intent.putExtra("house_type", houseType);
        intent.putExtra("file", fileUrl);
        if (ocrCheckEntity != null) {
            intent.putExtra("owner_name", ocrCheckEntity.getName());
            intent.putExtra("owner_gender", ocrCheckEntity.getGender());
            intent.putExtra("owner_nation", ocrCheckEntity.getNation());
            intent.putExtra("owner_birthday", ocrCheckEntity.getBirthday());
            intent.putExtra("owner_address", ocrCheckEntity.getAddress());
            intent.putExtra("owner_number", ocrCheckEntity.getNumber());
        }
        // Started through launcher rather than LaunchUtil, so a RESULT_OK result from this page
        // triggers getInfoList.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        launcher.launch(intent);
    }

    private void openPowerPage() {
        Intent intent = new Intent(mActivity, PowerActivity.class);
        intent.putExtra("house_id", houseId);
        intent.putExtra("house_type", houseType);
        int cert_type = 1;
        intent.putExtra("cert_type", cert_type);
        LaunchUtil.launchPage(mActivity, intent);
    }

    private void chatPage(String agent_id, String content) {
        // Without a token the user is sent to login instead of chat, and setUserType still runs
        // after this branch.
        if (TextUtils.isEmpty(HttpServer.getInstance().toKen)) {
            Intent intent2 = new Intent(mActivity, LogInActivity.class);
            intent2.putExtra("logResult", "1");
            LaunchUtil.launchPage(mActivity, intent2);
        } else {
            // An empty or "0" agent id returns before setUserType, so neither a message nor a
            // user-type request is sent.
            if (TextUtils.isEmpty(agent_id)) {
                return;
            }
            if (TextUtils.equals(agent_id, "0")) {
                return;
            }
            RongCloudSendMessageUtil.sendMessage(mActivity, agent_id, content, true);
        }
        setUserType(agentServiceId);
    }

    /**
     * Receives agentServiceId from chatPage and posts it as agent_id together with a fixed
     * user_type of 2. The response callback is empty, so failures go unnoticed here.
     */
    private void setUserType(String agentImId) {
        if (TextUtils.isEmpty(agentImId)) {
            return;
        }
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.listing-app.example//api/im/setUserType", RequestMethod.POST);
        Map<String, Object> param = new TreeMap<>();
        param.put("agent_id", agentImId);
        int user_type = 2;
        param.put("user_type", user_type);
        HttpServer.getInstance().add(mActivity, request, param, (what, response) -> {

        }, 10898, false, true, null, null);
    }

    private void openLookBigPic(int position, ArrayList<String> urls) {
        // An empty URL list returns without opening the viewer.
        if (urls.size() == 0) {
            return;
        }
        Intent intent = new Intent(mActivity, LookChartActivity.class);
        // The viewer gets a 1-based position: index 0 is sent as pos 1.
        intent.putExtra("pos", position + 1);
        intent.putStringArrayListExtra("imageList", urls);
        LaunchUtil.launchPage(mActivity, intent);
    }

    private void setProgress(int uploaded, int total) {
        mTextProgress.setText("已上传  " + uploaded + "/" + total + "项");
        // The rate stays 0 when total is 0, which avoids a division by zero. Example: 3 of 4
        // uploaded gives 0.75, so a 400 px frame gets a 300 px bar.
        float rate = 0;
        if (total > 0) {
            rate = uploaded / (float) total;
        }
        float finalRate = rate;
        // Posted so the width is read after layout. Before the frame is measured, getWidth returns
        // 0, and the early return leaves the bar unchanged.
        mFrameProgress.post(() -> {
            int totalWidth = mFrameProgress.getWidth();
            if (totalWidth <= 0) {
                return;
            }
            ViewGroup.LayoutParams layoutParams = mViewProgress.getLayoutParams();
            layoutParams.width = (int) (totalWidth * finalRate);
            mViewProgress.requestLayout();
        });
    }

    /**
     * Registered as a field initializer so it exists before the activity is started, as the
     * Activity Result API requires.
     */
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == RESULT_OK) {
            getInfoList();
        }
    });
}
