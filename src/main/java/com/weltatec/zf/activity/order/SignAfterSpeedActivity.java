/*
 * Shows the post-signing progress of one order. onCreate binds the views, reads the order id from
 * the launching Intent, wires the listeners, then requests the progress JSON. The response fills
 * the status header, house card and agent footer, and each process node is matched by node_name to
 * one of ten fixed step views, which are all hidden first and shown only when a matching node
 * arrives. Step views call back with phone numbers, which go to setPermission for dialing. The
 * sign view also calls back to open either an electronic contract URL in H5Activity or offline
 * contract photos in LookChartActivity.
 */
package com.weltatec.zf.activity.order;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.bumptech.glide.Glide;
import com.permissionx.guolindev.PermissionX;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.publicActivity.LookChartActivity;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.DealManageListEntity;
import com.weltatec.zf.bean.LoanTranSlipEntity;
import com.weltatec.zf.bean.my.SignAfterOtherEntity;
import com.weltatec.zf.bean.my.SignAfterProcessEntity;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.view.CustomDialog;
import com.weltatec.zf.view.MyRadiuImageView;
import com.weltatec.zf.view.TitleViewNew;
import com.weltatec.zf.view.signafter.BankAccountView;
import com.weltatec.zf.view.signafter.BankApprovalView;
import com.weltatec.zf.view.signafter.BankEvaluationView;
import com.weltatec.zf.view.signafter.DataConfirmView;
import com.weltatec.zf.view.signafter.FaceSignView;
import com.weltatec.zf.view.signafter.KnotView;
import com.weltatec.zf.view.signafter.MortgageView;
import com.weltatec.zf.view.signafter.OnlineSignView;
import com.weltatec.zf.view.signafter.SignView;
import com.weltatec.zf.view.signafter.TransferView;
import com.weltatec.zf.web.H5Activity;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Uses gson, isErrcode, mJSONString, mJSONObject, mJSONArray and t without declaring them, so they
 * are inherited from BaseActivity.
 */
public class SignAfterSpeedActivity extends BaseActivity {

    /**
     * Set in onCreate and used afterwards as the Context for requests, dialogs and launches inside
     * the callbacks.
     */
    private SignAfterSpeedActivity mActivity;
    TitleViewNew mTitleView;
    NestedScrollView mScrollView;
    ImageView mImgStatus;//顶部 状态
    TextView mTextTopStatus;
    //房源信息
    MyRadiuImageView mImgHouse;
    TextView mTextHouseName;
    TextView mTextHouseRegion;
    LinearLayout mLLSelectHidden;
    ImageView mImgSelectHidden;
    TextView mTextMiddenStatus;
    //历时
    LinearLayout mLLDurationLayout;
    TextView mTextDuration;
    //底部布局
    LinearLayout mLLBtmLayout;
    ImageView mImgAgentHead;
    TextView mTextAgentName;
    TextView mTextAgentRole;
    LinearLayout mLLCallLayout;
    //签约
    SignView mSignView;
    //资料确认
    DataConfirmView mDataConfirmView;
    //银行评估
    BankEvaluationView mBankEvaView;
    //面签通知
    FaceSignView mViewFaceSign;
    //银行审批
    BankApprovalView mViewBankApproval;
    //网签通知
    OnlineSignView mViewOnlineSign;
    TransferView mViewTransfer;
    //抵押时间反馈
    MortgageView mMortgageView;
    //银行打款
    BankAccountView mBankAccountView;
    //结案
    KnotView mKnotView;

    /**
     * Replaced in getIntentData by the "orderId" extra, which is null if the extra is absent. It
     * is sent as the "id" parameter by both getInfo and getOfflineImage.
     */
    private String orderId = "";
    /**
     * Empty until a successful getInfo response stores the agent's mobile; the footer call row
     * passes whatever value it holds at tap time.
     */
    private String agentPhone = "";
    /**
     * Cleared and refilled in server order on every getInfo response, then handed to
     * getProcessData.
     */
    private List<SignAfterProcessEntity> mProcessInfoList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_after_speed_layout);
        // Views must be bound before initView and initListener touch them. getInfo runs last
        // because its callback writes to those views and reads orderId.
        findView();
        mActivity = this;
        getIntentData();
        initView();
        initListener();
        getInfo();
    }

    private void findView() {
        mTitleView = findViewById(R.id.title_view);
        mScrollView = findViewById(R.id.scroll_view);
        mImgStatus = findViewById(R.id.img_card_status);
        mTextTopStatus = findViewById(R.id.text_card_status);
        mImgHouse = findViewById(R.id.img_house);
        mTextHouseName = findViewById(R.id.text_house_name);
        mTextHouseRegion = findViewById(R.id.text_house_region);
        mLLSelectHidden = findViewById(R.id.ll_select_hidden);
        mImgSelectHidden = findViewById(R.id.img_select_hidden);
        mTextMiddenStatus = findViewById(R.id.text_process);
        mLLDurationLayout = findViewById(R.id.ll_duration_layout);
        mTextDuration = findViewById(R.id.text_duration);
        mLLBtmLayout = findViewById(R.id.ll_bottom);
        mImgAgentHead = findViewById(R.id.img_head);
        mTextAgentName = findViewById(R.id.text_agent_name);
        mTextAgentRole = findViewById(R.id.text_agent_role);
        mLLCallLayout = findViewById(R.id.ll_call_layout);
        mSignView = findViewById(R.id.view_sign);
        mDataConfirmView = findViewById(R.id.view_data_confirm);
        mBankEvaView = findViewById(R.id.view_bank_eva);
        mViewFaceSign = findViewById(R.id.view_face_sign);
        mViewBankApproval = findViewById(R.id.view_bank_approval);
        mViewOnlineSign = findViewById(R.id.view_online_sign);
        mViewTransfer = findViewById(R.id.view_transfer);
        mMortgageView = findViewById(R.id.view_mortgage);
        mBankAccountView = findViewById(R.id.view_bank_account);
        mKnotView = findViewById(R.id.view_knot);
    }

    private void getIntentData() {
        Intent intent = getIntent();
        orderId = intent.getStringExtra("orderId");
    }

    private void initView() {
        // The title starts empty; the scroll listener puts the status text into it once the page
        // has scrolled far enough.
        mTitleView.setTitle("");
        mTitleView.setBack(R.mipmap.icon_fanhui);
        mTitleView.setBjBackground(R.color.q3072F6, ContextCompat.getColor(this, R.color.white));
    }

    /**
     * Flips between 1 and 2 on each tap of the hide row, and the new value is what hiddenComplete
     * receives.
     */
    private int hiddenType = 1;//当前 1未选中 2选中

    private void initListener() {
        mLLSelectHidden.setOnClickListener(v -> {
            // Trace: starting at 1, the first tap shows the checked icon, sends 2 to every step
            // view and stores 2; the next tap sends 1 and restores the unchecked icon.
            if (hiddenType == 1) {
                mImgSelectHidden.setImageResource(R.mipmap.icon_gx_tow);
                hiddenComplete(2);
                hiddenType = 2;
            } else if (hiddenType == 2) {
                mImgSelectHidden.setImageResource(R.mipmap.icon_wgx_tow);
                hiddenComplete(1);
                hiddenType = 1;
            }
        });

        // Type "2" fetches an electronic contract by contractId; type "1" shows offline photos
        // looked up by orderId, so contractId is unused there; any other type does nothing.
        mSignView.setCallDetailBack((contractId, type) -> {
            if (TextUtils.equals(type, "2")) {//查看电子合同
                indexSign(contractId);
            } else if (TextUtils.equals(type, "1")) {//线下合同
                getOfflineImage();
            }
        });

        // Every step view, plus the footer row below, routes its number through setPermission, so
        // all calls share one permission flow.
        mSignView.setCallMobileBack(mobile -> setPermission(mobile));
        mDataConfirmView.setCallMobileBack(mobile -> setPermission(mobile));
        mBankEvaView.setCallMobileBack(mobile -> setPermission(mobile));
        mViewFaceSign.setCallMobileBack(mobile -> setPermission(mobile));
        mViewBankApproval.setCallMobileBack(mobile -> setPermission(mobile));
        mViewOnlineSign.setCallMobileBack(mobile -> setPermission(mobile));
        mViewTransfer.setCallMobileBack(mobile -> setPermission(mobile));
        mMortgageView.setCallMobileBack(mobile -> setPermission(mobile));
        mBankAccountView.setCallMobileBack(mobile -> setPermission(mobile));
        mKnotView.setCallMobileBack(mobile -> setPermission(mobile));

        mLLCallLayout.setOnClickListener(v -> setPermission(agentPhone));

        // The cast selects the NestedScrollView listener over the platform View one, which an
        // untyped lambda could not pick between.
        mScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Example: at scrollY 80 the title is blank; at 150 it copies the header text, such as
            // "正在办理". The back icon and colors are reapplied on every scroll event.
            if (scrollY < 100) {
                mTitleView.setTitle("");
            } else {
                mTitleView.setTitle(mTextTopStatus.getText().toString());
            }
            mTitleView.setBack(R.mipmap.icon_fanhui);
            mTitleView.setBjBackground(R.color.q3072F6, ContextCompat.getColor(this, R.color.white));
        });
    }

    //查看大图
    private void openLookBigPic(int pos, ArrayList<String> imglist) {
        // The viewer receives pos plus one, so getOfflineImage passing 0 sends 1.
        Intent intent = new Intent(mActivity, LookChartActivity.class);
        intent.putExtra("pos", pos + 1);
        intent.putStringArrayListExtra("imageList", imglist);
        LaunchUtil.launchPage(mActivity, intent);
    }

    //获取信息
    private void getInfo() {
        // GET with the order id as the "id" parameter through the shared HttpServer queue; the
        // callback does all the UI work.
        String url = "https://api.house-app.example//api/esign/signafter";
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.GET);
        Map<String, String> map = new TreeMap<>();
        map.put("id", orderId);
        HttpServer.getInstance().add(mActivity, request, map, (what, responseData) -> {
            // Only a JSONObject result counts as success. Any other result skips the whole block,
            // so the scroll view, footer and title keep their earlier visibility.
            Object errcode = mActivity.isErrcode("签后进度", what, responseData.get());
            if (errcode instanceof JSONObject) {
                JSONObject object = (JSONObject) errcode;
                mScrollView.setVisibility(View.VISIBLE);
                mLLBtmLayout.setVisibility(View.VISIBLE);
                mTitleView.setVisibility(View.VISIBLE);
                // An empty duration means the order is still in progress; a non-empty one means it
                // is finished. This single value drives both the header status and the duration
                // row below.
                String duration = mJSONString(object, "duration");
                JSONObject house = mJSONObject(object, "house_info");
                // House and agent data are parsed separately. Both must be non-null before
                // anything is filled, yet the three containers above are already visible by then.
                SignAfterOtherEntity houseEntity = gson.fromJson(house.toString(), SignAfterOtherEntity.class);
                JSONObject agent = mJSONObject(object, "agent_info");
                SignAfterOtherEntity agentEntity = gson.fromJson(agent.toString(), SignAfterOtherEntity.class);
                if (houseEntity != null && agentEntity != null) {
                    //顶部状态
                    if (TextUtils.isEmpty(duration)) {
                        mImgStatus.setImageResource(R.mipmap.icon_process_ing);
                        mTextTopStatus.setText("正在办理");
                        mTextMiddenStatus.setVisibility(View.GONE);
                    } else {
                        mImgStatus.setImageResource(R.mipmap.icon_process_complete);
                        mTextTopStatus.setText("已完结");
                        mTextMiddenStatus.setText("已完结");
                        mTextMiddenStatus.setVisibility(View.VISIBLE);
                    }
                    //房源信息
                    if (TextUtils.isEmpty(houseEntity.getImage_cover())) {
                        mImgHouse.setImageResource(R.mipmap.bg_metu2);
                    } else {
                        Glide.with(mActivity).asBitmap().load(houseEntity.getImage_cover()).error(R.mipmap.bg_metu3).into(mImgHouse);
                    }
                    mTextHouseName.setText(houseEntity.getHouse_address());
                    // Region text is the city and the district joined by a single space.
                    mTextHouseRegion.setText(houseEntity.getCity_name() + " " + houseEntity.getDistrict());
                    //进度节点信息
                    mProcessInfoList.clear();
                    JSONArray list = mActivity.mJSONArray(object, "list");
                    if (list != null && list.length() > 0) {
                        for (int i = 0; i < list.length(); i++) {
                            SignAfterProcessEntity entity = gson.fromJson(list.getJSONObject(i).toString(), SignAfterProcessEntity.class);
                            mProcessInfoList.add(entity);
                        }
                    }
                    // Runs even when "list" is missing or empty, in which case all ten step views
                    // end up hidden.
                    getProcessData(mProcessInfoList);
                    if (TextUtils.isEmpty(duration)) {
                        mLLDurationLayout.setVisibility(View.GONE);
                    } else {
                        mTextDuration.setText(duration);
                        mLLDurationLayout.setVisibility(View.VISIBLE);
                    }
                    //底部信息
                    if (TextUtils.isEmpty(agentEntity.getAvatar())) {
                        // The default avatar goes in as a background, while a real avatar is
                        // loaded by Q.loadCirclePic.
                        mImgAgentHead.setBackgroundResource(R.mipmap.icon_mrtxx);
                    } else {
                        Q.loadCirclePic(mActivity, agentEntity.getAvatar(), mImgAgentHead);
                    }
                    // Shown as brand, a middle dot, then agent name, for example "X · Y".
                    mTextAgentName.setText(agentEntity.getBrand_name() + " · " + agentEntity.getAgent_name());
                    mTextAgentRole.setText(agentEntity.getRole_name());
                    // Stored for the footer call row; it stays empty if the server sends no
                    // mobile.
                    agentPhone = agentEntity.getAgent_mobile();
                }
            }
        }, 599, true, true, null, null);
    }

    /**
     * Maps each node to its view by node_name. Unknown names are skipped. A repeated name calls
     * setData on the same view again, so the later node wins. Only the face-sign and bank-approval
     * nodes also pass getLoan_list; the sign node passes its sign id.
     */
    private void getProcessData(List<SignAfterProcessEntity> processList) {
        hiddenAllProcess();
        for (int i = 0; i < processList.size(); i++) {
            SignAfterProcessEntity entity = processList.get(i);
            //node_title:节点名称 node_name:标识 status：节点状态
            String node_title = entity.getNode_title();
            String node_name = entity.getNode_name();
            String status = entity.getStatus();
            List<LoanTranSlipEntity> loanList = entity.getList();
            if (TextUtils.equals(node_name, "sign")) {
                mSignView.setVisibility(View.VISIBLE);
                mSignView.setData(mActivity, node_title, status, entity.getSign_id(), loanList);
            } else if (TextUtils.equals(node_name, "data_verify")) {
                mDataConfirmView.setVisibility(View.VISIBLE);
                mDataConfirmView.setData(mActivity, node_title, status, loanList);
            } else if (TextUtils.equals(node_name, "paper_evaluation")) {
                mBankEvaView.setVisibility(View.VISIBLE);
                mBankEvaView.setData(mActivity, node_title, status, loanList);
            } else if (TextUtils.equals(node_name, "face_notification")) {
                mViewFaceSign.setVisibility(View.VISIBLE);
                mViewFaceSign.setData(mActivity, node_title, status, entity.getLoan_list(), loanList);
            } else if (TextUtils.equals(node_name, "bank_audited")) {
                mViewBankApproval.setVisibility(View.VISIBLE);
                mViewBankApproval.setData(mActivity, node_title, status, entity.getLoan_list(), loanList);
            } else if (TextUtils.equals(node_name, "net_notification")) {
                mViewOnlineSign.setVisibility(View.VISIBLE);
                mViewOnlineSign.setData(mActivity, node_title, status, loanList);
            } else if (TextUtils.equals(node_name, "transfer_notice")) {
                mViewTransfer.setVisibility(View.VISIBLE);
                mViewTransfer.setData(mActivity, node_title, status, loanList);
            } else if (TextUtils.equals(node_name, "mortgage_time_feedback")) {
                mMortgageView.setVisibility(View.VISIBLE);
                mMortgageView.setData(mActivity, node_title, status, loanList);
            } else if (TextUtils.equals(node_name, "bank_make_money")) {
                mBankAccountView.setVisibility(View.VISIBLE);
                mBankAccountView.setData(mActivity, node_title, status, loanList);
            } else if (TextUtils.equals(node_name, "sign_finish")) {
                mKnotView.setVisibility(View.VISIBLE);
                mKnotView.setData(mActivity, node_title, status, loanList);
            }
        }
    }

    //查看合同
    private void indexSign(String id) {
        // The contract id goes into the path rather than the parameters, so the map is sent empty.
        String url = "https://api.house-app.example//api/esign/sign/" + id;
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.GET);
        TreeMap<String, String> map = new TreeMap<>();
        HttpServer.getInstance().add(mActivity, request, map, (what, responseData) -> {
            Object errcode = isErrcode("查看合同", what, responseData.get());
            if (errcode != null && errcode instanceof JSONObject) {
                JSONObject object = (JSONObject) errcode;
                // Only sign_url is passed to H5Activity, shown under the fixed title "合同详情".
                String sign_url = mJSONString(object, "sign_url");
                mJSONString(object, "url");
                Intent intent = new Intent(mActivity, H5Activity.class);
                intent.putExtra("url", sign_url);
                intent.putExtra("name", "合同详情");
                LaunchUtil.launchPage(mActivity, intent);
            }
        }, 61, true, true, null, null);
    }

    //隐藏已完结/选中在办
    private void hiddenComplete(int type) {
        // Each step view decides for itself what 1 and 2 mean; this method only fans the same
        // value out to all ten views.
        mSignView.hiddenData(type);
        mDataConfirmView.hiddenData(type);
        mBankEvaView.hiddenData(type);
        mViewFaceSign.hiddenData(type);
        mViewBankApproval.hiddenData(type);
        mViewOnlineSign.hiddenData(type);
        mViewTransfer.hiddenData(type);
        mMortgageView.hiddenData(type);
        mBankAccountView.hiddenData(type);
        mKnotView.hiddenData(type);
    }

    //首先全部隐藏
    private void hiddenAllProcess() {
        // Hiding all ten first means a view whose node disappears from a newer response does not
        // stay on screen from an earlier one.
        mSignView.setVisibility(View.GONE);
        mDataConfirmView.setVisibility(View.GONE);
        mBankEvaView.setVisibility(View.GONE);
        mViewFaceSign.setVisibility(View.GONE);
        mViewBankApproval.setVisibility(View.GONE);
        mViewOnlineSign.setVisibility(View.GONE);
        mViewTransfer.setVisibility(View.GONE);
        mMortgageView.setVisibility(View.GONE);
        mBankAccountView.setVisibility(View.GONE);
        mKnotView.setVisibility(View.GONE);
    }

    //查看线下合同照片
    private void getOfflineImage() {
        // Looked up by orderId, so the contract id passed to the sign callback plays no part here.
        String url = "https://api.house-app.example//api/esign/offlineImages";
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.GET);
        Map<String, String> map = new TreeMap<>();
        map.put("id", orderId);
        HttpServer.getInstance().add(mActivity, request, map, (what, responseData) -> {
            Object errcode = mActivity.isErrcode("线下合同照片", what, responseData.get());
            if (errcode instanceof JSONObject) {
                JSONObject object = (JSONObject) errcode;
                // Image URLs are collected in server order. A non-empty list opens the viewer at
                // the first image; a missing or empty "list" shows a toast instead.
                ArrayList<String> sltList = new ArrayList<>();
                JSONArray dataJson = mActivity.mJSONArray(object, "list");
                if (dataJson != null && dataJson.length() > 0) {
                    for (int j = 0; j < dataJson.length(); j++) {
                        DealManageListEntity.ImageBean imageBean = gson.fromJson(dataJson.getJSONObject(j).toString(),
                                DealManageListEntity.ImageBean.class);
                        String image = imageBean.getImage();
                        sltList.add(image);
                    }
                    openLookBigPic(0, sltList);
                } else {
                    t("经纪人暂未上传合同扫描件");
                }
            }
        }, 5988, true, true, null, null);
    }

    /**
     * Requests CALL_PHONE and dials through Q.phoneDial in every outcome. The request callback
     * dials whether or not the permission was granted, and the settings branch also dials, so the
     * user still reaches a call after a denial.
     */
    private void setPermission(String mobile){
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.CALL_PHONE);
        PermissionX.init(mActivity)
                .permissions(permissionList)
                .explainReasonBeforeRequest()
                .onExplainRequestReason((scope, deniedList, beforeRequest) -> {
                    // The explanation dialog appears only before the first system prompt, when
                    // beforeRequest is true. Its two buttons either continue the request or skip
                    // it.
                    if (beforeRequest) {
                        scope.showRequestReasonDialog(new CustomDialog(mActivity, deniedList, "拨打电话权限使用说明",
                                "我们访问您的拨打电话权限是便于您直接将号码拨打出去，省略跳转拨号面板的步骤。\n\n" +
                                        "点击“同意”开始申请权限。\n点击“不同意”不申请任何权限并打开拨号面板","同意","不同意"));
                    }
                })
                .onForwardToSettings((scope, deniedList) ->
                        Q.phoneDial(mActivity,mobile))
                .request((allGranted, grantedList, deniedList) -> Q.phoneDial(mActivity,mobile));
    }
}
