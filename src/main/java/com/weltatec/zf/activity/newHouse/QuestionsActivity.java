/*
 * Shows a paged list of questions for the project whose id arrives in the launching Intent, plus a
 * header card filled from the first page of the same response. onCreate binds views, builds the
 * adapter and sends the first request, then wires the pull-to-refresh, load-more and per-row
 * listeners. layoutList is the single loader: the page field picks which page is fetched and
 * whether the list is cleared, and refresh holds the layout that must be told the load finished.
 * Row actions call, chat, answer, praise or open details, and isResult records changes so the back
 * key can report RESULT_OK to the caller.
 */
package com.weltatec.zf.activity.newHouse;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.permissionx.guolindev.PermissionX;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.adapter.new_house.NewHouseAsk2Adapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.building.QuestionBean;
import com.weltatec.zf.bean.main.CommunityInfoEntity;
import com.weltatec.zf.bean.msg.SendHouseBean;
import com.weltatec.zf.cloud.RongCloudSendMessageUtil;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.view.CustomDialog;
import com.weltatec.zf.view.NoView;
import com.weltatec.zf.view.TitleViewNew;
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
 * Views are looked up by hand in findView; the butterknife annotations sit beside that manual
 * wiring.
 */
public class QuestionsActivity extends BaseActivity {
    @BindView(R.id.recycler) RecyclerView recycler;

    TitleViewNew titleView;
    private RecyclerView mRecyclerQuestion;
    private NewHouseAsk2Adapter adapter;
    TextView releaseClick;
    private ImageView mImgCommunityPic;
    private TextView mTextCommunityName,mTextCommunityInfo,mTextCommunityDetail;
    private QuestionsActivity mActivity;
    private SmartRefreshLayout mRefreshLayout;
    private RefreshLayout refresh;
    private NoView mNoView;
    /**
     * Replaced in initView by the "id" extra, so this default is only seen before onCreate
     * finishes; it is sent to the server as loupan_id.
     */
    private String lou_pan_id = "1";
    private String building_name = "";
    /**
     * Shared between the adapter and the loaders: page 1 clears and refills it, later pages append
     * to it, and the row listeners index into it by adapter position.
     */
    private List<QuestionBean> beanList = new ArrayList<>();
    /**
     * Becomes true after a successful praise or when the details screen returns RESULT_OK; the
     * back key then sets RESULT_OK for this screen's caller.
     */
    private boolean isResult = false;
    private int position = 0;
    private SendHouseBean send_house;
    /**
     * Passed to HttpServer.add for the list request: true for the first load from initView, false
     * once the user refreshes or loads more.
     */
    private boolean isUsedList = true;
    /**
     * 1-based page number sent with each list request; refresh and the launcher reset it to 1 and
     * load-more adds one.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questions);
        mActivity = this;
        // Order matters: initView uses views found here and creates the adapter, and initSmart
        // attaches listeners to that adapter.
        findView();
        initView();
        initSmart();
    }

    private void findView() {
        titleView = (TitleViewNew) findViewById(R.id.title_view);
        mRecyclerQuestion = (RecyclerView) findViewById(R.id.recycler_question);
        releaseClick = (TextView) findViewById(R.id.release_click);
        mRefreshLayout = findViewById(R.id.smart_refresh);
        mNoView = findViewById(R.id.no_view);
        mImgCommunityPic = (ImageView) findViewById(R.id.img_community_pic);
        mTextCommunityName = (TextView) findViewById(R.id.text_community_name);
        mTextCommunityInfo = (TextView) findViewById(R.id.text_community_info);
        mTextCommunityDetail = (TextView) findViewById(R.id.text_community_detail);
    }

    private void initView() {
        titleView.setTitle("楼盘问答");
        titleView.setResult(isResult);
        // 设置RecyclerView的布局管理器
        mRecyclerQuestion.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerQuestion.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelSize(R.dimen._20dp), true, 14));
        adapter = new NewHouseAsk2Adapter(this, beanList);
        mRecyclerQuestion.setAdapter(adapter);
        // Extras are read before layoutList so the first request carries this id; a missing extra
        // leaves it null.
        lou_pan_id = getIntent().getStringExtra("id");
        building_name = getIntent().getStringExtra("building");
        send_house = (SendHouseBean) getIntent().getSerializableExtra("send_house");
        layoutList();
    }

    @OnClick(R.id.release_click)
    public void onClick() {
        Intent intent = new Intent(mActivity, AskQuestionsActivity.class);
        intent.putExtra("id", lou_pan_id);
        intent.putExtra("building", building_name);
        LaunchUtil.launchPage(mActivity, intent);
    }

    private void layoutList() {
        // GET request for ten questions per page of the project in lou_pan_id.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.backend.example//api/loupan/questionlist", RequestMethod.GET);
        Map<String, Object> mapParams = new TreeMap<>();
        mapParams.put("page", page);
        mapParams.put("page_limit", 10);
        mapParams.put("loupan_id", lou_pan_id);
        HttpServer.getInstance().add(this, request, mapParams, (what, response) -> {
            // On the first load refresh is still null, since only the listeners in initSmart
            // assign it, so no finish call is made.
            if (page == 1) {
                beanList.clear();
                if(refresh!=null){
                    refresh.finishRefresh();
                }
            } else
                if(refresh!=null){
                    refresh.finishLoadMore();
                }

            // isErrcode returns null on failure; the list and header are then left unchanged and
            // the adapter is still notified below.
            Object errcode = isErrcode("全部问答", what, response.get());
            if (errcode != null) {
                if (errcode instanceof JSONObject) {
                    JSONObject object = (JSONObject) errcode;
                    JSONArray array = mJSONArray(object, "list");
                    if (array != null) {
                        for (int i = 0; i < array.length(); i++) {
                            QuestionBean bean = gson.fromJson(array.getJSONObject(i).toString(), QuestionBean.class);
                            beanList.add(bean);
                        }
                    }
                    // Called after the rows are appended, with the same refresh layout that was
                    // finished above.
                    loadMore(array, beanList, refresh);

                    // The header card is filled only from the first page, so load-more responses
                    // never overwrite it.
                    if (page == 1) {
                        JSONObject infoObject = mJSONObject(object, "info");
                        CommunityInfoEntity info = gson.fromJson(infoObject.toString(), CommunityInfoEntity.class);
                        if (info != null) {
                            if (TextUtils.isEmpty(info.getImage_cover())) {
                                mImgCommunityPic.setImageResource(R.mipmap.icon_community_pic);
                            } else {
                                Q.loadCirclePic(this, info.getImage_cover(), R.mipmap.bg_metu1_ban, R.mipmap.bg_metu3_ban, 8, mImgCommunityPic, true, true, true, true);
                            }
                            mTextCommunityName.setText(info.getTitle());

                            String district_title = info.getDistrict_title();
                            String commercial_title = info.getCommercial_title();
                            String address = "";
                            // Joins the two area titles with a middle dot when both are present,
                            // otherwise uses whichever one exists; e.g. district "X" with an empty
                            // commercial title gives "X".
                            if (!TextUtils.isEmpty(district_title) || !TextUtils.isEmpty(commercial_title)) {
                                if (!TextUtils.isEmpty(district_title) && !TextUtils.isEmpty(commercial_title)) {
                                    address = district_title + "·" + commercial_title;
                                } else if (TextUtils.isEmpty(district_title) && !TextUtils.isEmpty(commercial_title)) {
                                    address = commercial_title;
                                } else if (!TextUtils.isEmpty(district_title) && TextUtils.isEmpty(commercial_title)) {
                                    address = district_title;
                                }
                            }
                            // Each present part is followed by " | ", so the text always ends in
                            // that 3-character separator when anything was added.
                            StringBuilder builder = new StringBuilder();
                            if(!TextUtils.isEmpty(address))
                                builder.append(address+" | ");
                            String property_type = info.getProperty_type();
                            if(!TextUtils.isEmpty(property_type))
                                builder.append(property_type+" | ");

                            if(TextUtils.isEmpty(builder.toString()))
                                mTextCommunityInfo.setText("暂无信息");
                            else
                                mTextCommunityInfo.setText(builder.substring(0,builder.toString().length()-3));
                        }


                    }
                }
            }

            adapter.notifyDataSetChanged();
            // An empty list, after any page, hides the whole refresh layout and shows the
            // empty-state view instead.
            if (beanList.size() > 0) {
                mRefreshLayout.setVisibility(View.VISIBLE);
                if (mNoView != null)
                    mNoView.setVisibility(View.GONE);
            } else {
                mRefreshLayout.setVisibility(View.GONE);
                mNoView.setVisibility(View.VISIBLE);
            }
        }, 16, isUsedList, true, null, null);
    }

    private void initSmart() {
        // Each listener keeps the layout it was given in refresh, so the response handler in
        // layoutList can finish the matching refresh or load-more animation.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            refresh = refreshLayout;
            isUsedList = false;
            page = 1;
            layoutList();
        });
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            refresh = refreshLayout;
            isUsedList = false;
            // Next page is requested; its rows are appended because the page is not 1.
            page = page + 1;
            layoutList();
        });

        releaseClick.setOnClickListener(view -> onClick());

        adapter.setCallClickListener((view, position) -> {
            if(position>=0){
                // Passes the asker's mobile number to setPermission, which dials it whether or not
                // permission is granted.
                String create_user_mobile = beanList.get(position).getCreate_user_mobile();
                setPermission(create_user_mobile);
            }
        });

        adapter.setChatClickListener((view, position) -> {
            // An empty token means the user is not logged in, so the login screen is opened for
            // request code 2001 instead of the chat.
            if (TextUtils.isEmpty(HttpServer.getInstance().toKen)) {
                Intent intent = getLoginIntent();
                intent.putExtra("logResult", "1");
                LaunchUtil.launchPageForResult(mActivity, intent, 2001);
            } else {
                if(position>=0){
                    QuestionBean bean = beanList.get(position);
                    JSONObject object = new JSONObject();
                    try {
                        // Builds a house card from the send_house extra; fields with no
                        // counterpart are sent as empty strings, and house_type is fixed at "3".
                        object.put("house_id", send_house.getHouse_id());
                        object.put("house_type", "3");
                        object.put("title", send_house.getTitle());
                        object.put("room", send_house.getRoom());
                        object.put("oriented", "");
                        object.put("district", send_house.getDistrict());
                        object.put("acreage", send_house.getAcreage());
                        object.put("decoration", "");
                        object.put("price", send_house.getPrice());
                        object.put("price_unit", send_house.getPrice_unit());
                        object.put("unit_price", "");
                        object.put("unit_price_unit", "");
                        object.put("house_img", send_house.getHouse_img());
                        object.put("rent_way", "");
                        object.put("property_type_title", send_house.getProperty_type());
                        object.put("status_title", send_house.getStatus());
                        object.put("status", send_house.getStatus_id());
                    } catch (JSONException e) {
                        // A JSONException is rethrown unchecked, so a failure here ends the click
                        // instead of sending a partial card.
                        throw new RuntimeException(e);
                    }

                    // The card goes to the question row's im_id.
                    RongCloudSendMessageUtil.sendHouseCardMessage(mActivity, bean.getIm_id(), object.toString(), true);
                }
            }
        });
        adapter.setAnswerClickListener((view, position) -> {
            // Same login gate as the chat action: without a token the user is sent to log in
            // before answering.
            if (TextUtils.isEmpty(HttpServer.getInstance().toKen)) {
                Intent intent = getLoginIntent();
                intent.putExtra("logResult", "1");
                LaunchUtil.launchPageForResult(mActivity, intent, 2001);
            } else {
                QuestionBean bean = beanList.get(position);
                Intent intent = new Intent(mActivity, AnswerQuestionActivity.class);
                intent.putExtra("question_title", bean.getQuestion());
                intent.putExtra("question_id", bean.getId());
                LaunchUtil.launchPage(mActivity, intent);
            }
        });
        // Only questions that already have an answer open the details screen; rows with an empty
        // answer ignore the tap.
        adapter.setClickListener((view, position) -> {
            if(position>=0){
                QuestionBean bean = beanList.get(position);
                if (!TextUtils.isEmpty(bean.getAnswer())) {
                    Intent intent = new Intent(mActivity, QuestionsDetailsActivity.class);
                    intent.putExtra("send_house", send_house);
                    intent.putExtra("id", bean.getId());
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    // Launched through launcher so a RESULT_OK from the details screen reloads
                    // page 1 here.
                    launcher.launch(intent);
                }
            }
        });

        adapter.setOniItemClickListener((view, position) -> {
            // Praising also requires a token; otherwise the login screen opens with request code
            // 2001.
            if (TextUtils.isEmpty(HttpServer.getInstance().toKen)) {
                Intent intent = getLoginIntent();
                intent.putExtra("logResult", "1");
                LaunchUtil.launchPageForResult(mActivity, intent, 2001);
            } else {
                if(position>=0){
                    // praiseAnswer reads this field when it sends the request, to find the row it
                    // updates.
                    this.position = position;
                    QuestionBean bean = beanList.get(position);
                    // The row's current is_use is passed so praiseAnswer can send the opposite
                    // state.
                    praiseAnswer(bean.getAnswer_id(), bean.getIs_use());
                }
            }
        });

        mTextCommunityDetail.setOnClickListener(view -> {
            Intent intent = new Intent(mActivity, NewDetailsActivity.class);
            intent.putExtra("id",lou_pan_id);
            LaunchUtil.launchPage(mActivity,intent);
        });
    }

    /**
     * Toggles the praise on one answer and, after a successful response, changes the local count
     * by one and redraws only that row.
     */
    private void praiseAnswer(String answer_id, String is_use) {
        Map<String, Object> mapParams = new TreeMap<>();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.backend.example//api/loupan/praiseanswer", RequestMethod.POST);
        mapParams.put("answer_id", answer_id);
        String param = "1";
        // Toggle rule: is_use "1" sends state "0" (undo), anything else, including null, sends
        // "1".
        if (TextUtils.equals(is_use, "1")) {
            param = "0";
        }
        mapParams.put("state", param);
        String state = param;
        // The row is captured before the request is sent, so the callback updates this object even
        // if position changes while the request is in flight.
        QuestionBean bean = beanList.get(position);
        HttpServer.getInstance().add(this, request, mapParams, (what, response) -> {
            Logger.e("点赞回答:" + response.get().toString());
            if (isErrcode("点赞回答", what, response.get()) == null) {
                return;
            }
            isResult = true;
            titleView.setResult(isResult);

            String praise = bean.getPraise();
            // An empty count becomes "1" whatever the state; otherwise e.g. praise "5" with state
            // "0" becomes "4", and with state "1" becomes "6".
            if (TextUtils.isEmpty(praise)) {
                bean.setPraise("1");
            } else {
                int i = Integer.parseInt(praise);
                if (state.equals("0")) {
                    i--;
                } else {
                    i++;
                }
                bean.setPraise(String.valueOf(i));
            }
            // Stores the state just sent, so the next tap on this row sends the opposite value.
            bean.setIs_use(state);
            // If a reload has replaced the list since the request was sent, indexOf can return -1
            // and no row is redrawn.
            int index = beanList.indexOf(bean);
            if (index >= 0) {
                adapter.notifyItemChanged(index);
            }
        }, 2223, true, true, null, null);
    }

    private void setPermission(String phone){
        // Asks for CALL_PHONE; the explanation dialog is shown only before the system request, not
        // after a denial.
        PermissionX.init(mActivity).permissions(Manifest.permission.CALL_PHONE)
                .explainReasonBeforeRequest()
                .onExplainRequestReason((scope, deniedList, beforeRequest) -> {
                    if (beforeRequest)
                        scope.showRequestReasonDialog(new CustomDialog(mActivity, deniedList,
                                "拨打电话权限使用说明",
                                "我们访问您的拨打电话权限是便于您直接将号码拨打出去，省略跳转拨号面板的步骤。\n\n点击“同意”开始申请权限。\n点击“不同意”不申请任何权限并打开拨号面板",
                                "同意", "不同意"));
                }).onForwardToSettings((scope, deniedList) -> {
                    // Dialing is attempted both when the user is sent toward settings and in the
                    // final callback, whatever was granted.
                    Q.phoneDial(mActivity, phone);
                }).request((allGranted, grantedList, deniedList) -> {
                    Q.phoneDial(mActivity, phone);
                });
    }

    /**
     * Registered in a field initializer so registration happens before the activity starts, as
     * AndroidX requires for registerForActivityResult.
     */
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
        new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    isResult = true;
                    titleView.setResult(isResult);
                    // A RESULT_OK from the details screen marks this screen as changed and reloads
                    // from the first page, which also clears the list and refreshes the header.
                    page = 1;
                    layoutList();
                }
            }
        });

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only a back key press sets RESULT_OK, and only after isResult became true; otherwise the
        // caller gets the default result.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && isResult)
            setResult(RESULT_OK);
        return super.onKeyDown(keyCode, event);
    }
}
