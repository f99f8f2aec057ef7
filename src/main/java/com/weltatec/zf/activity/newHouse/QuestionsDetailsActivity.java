/*
 * Shows one question with its answers and a card for the property it belongs to. From the same
 * screen the user can sort the answers, praise one, open its images, call or chat with its author,
 * ask a question or answer this one. onCreate binds the views, reads the intent extras, builds the
 * list and starts layoutList. That response fills the shared beanList, which the adapter displays
 * and every row click indexes into. Sorting changes order_type and reloads the list. Praising
 * posts a toggle and patches the matching row in place. Once a praise succeeds, the back key
 * reports RESULT_OK to the caller.
 */
package com.weltatec.zf.activity.newHouse;

import android.Manifest;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.permissionx.guolindev.PermissionX;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.publicActivity.LookChartActivity;
import com.weltatec.zf.adapter.new_house.NewHouseAsk3Adapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.building.QuestionBean;
import com.weltatec.zf.bean.main.ImageBean;
import com.weltatec.zf.bean.msg.SendHouseBean;
import com.weltatec.zf.cloud.RongCloudSendMessageUtil;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.view.CustomDialog;
import com.weltatec.zf.view.MyTextView;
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
 *问答详情
 */
public class QuestionsDetailsActivity extends BaseActivity {
    @BindView(R.id.title_tv) MyTextView titleTv;
    @BindView(R.id.date_tv) TextView dateTv;
    @BindView(R.id.release_click) MyTextView releaseClick;

    /**
     * Set in onCreate before any listener can fire; used as the Context for intents, dialogs and
     * requests.
     */
    private QuestionsDetailsActivity mActivity;
    /**
     * Taken from the "send_house" extra and may be null; then asking a question and sending a
     * house card both do nothing.
     */
    private SendHouseBean send_house;
    // 头布局
    TitleViewNew titleView;
    private TextView mTextQuestion;
    private TextView mTextQuestionDate;
    private LinearLayout mLLFilterLayout;
    private TextView mTextAnswerNewest;
    private TextView mTextAnswerMore;
    private TextView mTextQuestionNum;
    // 数据
    RecyclerView recycler;
    // 底布局
    private View mViewBottomBlank;
    private LinearLayout mLLBottomLayout;
    private TextView mTextAnswer;

    private View mViewBlank;
    private TextView mTextAsk;
    private ImageView mImgCommunityPic;
    private TextView mTextCommunityName;
    private TextView mTextCommunityInfo;
    private TextView mTextCommunityDetail;

    // 参数
    private String question_id;
    /**
     * Stays empty until the list response supplies the question text, so tapping answer before
     * that passes "" to AnswerQuestionActivity.
     */
    private String question_title = "";
    private NewHouseAsk3Adapter adapter;

    /**
     * Becomes true after the first successful praise and is never reset; it drives the title
     * view's result flag and the RESULT_OK sent on back.
     */
    private boolean isResult = false;

    /**
     * The adapter is built on this same list, so every change here must be followed by a notify
     * call; each list response clears and refills it.
     */
    private List<QuestionBean> beanList = new ArrayList<>();

    /**
     * Index of the answer whose praise was last tapped.
     */
    private int position = 0;

    // 参数
    private int order_type = 1; // 排序方式
    /**
     * Defaults to 1 when the "from_type" extra is absent.
     */
    private int fromType = 1;
    /**
     * Filled from info.id of the list response and stays empty until that arrives; passed as "id"
     * to NewDetailsActivity.
     */
    private String lou_pan_id = "";

    /**
     * The order of these calls matters: initView and initListener dereference the views found by
     * findView, and initView's first request sends the question_id read by getIntentData.
     * initListener must also follow initView, because it attaches callbacks to the adapter created
     * there.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questions_details);
        mActivity = this;
        findView();
        getIntentData();
        initView();
        initListener();
    }

    // release_click was the answer button; text_answer has taken its place.
    @OnClick(R.id.release_click)
    public void onClick(View view) {
        // Forwards to the text_answer handler, so the same login check applies here.
        mTextAnswer.performClick();
    }

    private void getIntentData(){
        question_id = getIntent().getStringExtra("id");
        send_house = (SendHouseBean) getIntent().getSerializableExtra("send_house");
        fromType = getIntent().getIntExtra("from_type", 1);
    }

    private void findView(){
        titleView = (TitleViewNew) findViewById(R.id.title_view);
        mTextQuestion = (TextView) findViewById(R.id.text_question);
        mTextQuestionDate = (TextView) findViewById(R.id.text_question_date);
        mLLFilterLayout = (LinearLayout) findViewById(R.id.ll_filter_layout);
        mTextAnswerNewest = (TextView) findViewById(R.id.text_answer_newest);
        mTextAnswerMore = (TextView) findViewById(R.id.text_answer_more);

        mTextQuestionNum = (TextView) findViewById(R.id.text_question_answer_num);
        recycler = (RecyclerView) findViewById(R.id.recycler);
        mViewBottomBlank = findViewById(R.id.view_blank_bottom);
        mLLBottomLayout = (LinearLayout) findViewById(R.id.bottom_click);
        mTextAnswer = (TextView) findViewById(R.id.text_answer);

        mViewBlank = findViewById(R.id.view_blank);
        mTextAsk = (TextView) findViewById(R.id.text_ask);
        mImgCommunityPic = (ImageView) findViewById(R.id.img_community_pic);
        mTextCommunityName = (TextView) findViewById(R.id.text_community_name);
        mTextCommunityInfo = (TextView) findViewById(R.id.text_community_info);
        mTextCommunityDetail = (TextView) findViewById(R.id.text_community_detail);

    }

    private void initView(){
        titleView.setTitle("问答详情");
        // isResult is still false at creation; this keeps the title view's flag in step with the
        // field.
        titleView.setResult(isResult);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelSize(R.dimen._20dp), true, 14));
        adapter = new NewHouseAsk3Adapter(this, beanList);
        recycler.setAdapter(adapter);
        // The first load uses the default order_type of 1, matching the sort tab that starts out
        // selected.
        layoutList();
    }

    private void initListener(){
        mTextAnswerNewest.setOnClickListener(v -> {
            // Tapping the tab that is already selected does nothing, so no request is repeated;
            // otherwise the tabs are restyled and the list reloads.
            if (order_type != 1) {
                order_type = 1;
                showStatus();
                layoutList();
            }
        });

        mTextAnswerMore.setOnClickListener(v -> {
            if (order_type != 2) {
                order_type = 2;
                showStatus();
                layoutList();
            }
        });

        mTextAsk.setOnClickListener(v -> {
            if (send_house == null) return;
            Intent intent = new Intent(mActivity, AskQuestionsActivity.class);
            intent.putExtra("id", send_house.getHouse_id());
            intent.putExtra("building", send_house.getTitle());
            LaunchUtil.launchPage(mActivity, intent);
        });

        mTextAnswer.setOnClickListener(v -> {
            // An empty token in HttpServer is treated as logged out: the login page opens for
            // request code 2001 with "logResult" set to "1", and the answer page is not shown.
            if (TextUtils.isEmpty(HttpServer.getInstance().toKen)){
                Intent intent = getLoginIntent();
                intent.putExtra("logResult", "1");
                LaunchUtil.launchPageForResult(mActivity, intent, 2001);
            }else {
                Intent intent = new Intent(mActivity, AnswerQuestionActivity.class);
                intent.putExtra("question_title", question_title);
                intent.putExtra("question_id", question_id);
                LaunchUtil.launchPage(mActivity, intent);
            }
        });

        adapter.setOnImgClickListener((position, pos2) -> {
            // position is the row and pos2 is the tapped image within it. Every image src of that
            // row is collected so the viewer can page through all of them, starting at pos2.
            // Example: tapping the second of three images gives pos2 = 1 and a three-item list.
            // The lambda parameter hides the position field.
            List<ImageBean> imgList = beanList.get(position).getImage();
            ArrayList<String> mArray = new ArrayList<>();
            for (int i = 0; i < imgList.size(); i++) {
                mArray.add(imgList.get(i).getSrc());
            }
            openLookBigPic(pos2, mArray);

        });

        adapter.setOniItemClickListener((view, pos) -> {
            if (TextUtils.isEmpty(HttpServer.getInstance().toKen)){
                Intent intent = getLoginIntent();
                intent.putExtra("logResult", "1");
                LaunchUtil.launchPageForResult(mActivity, intent, 2001);
            }else {
                // Negative adapter positions, such as -1 for a row no longer bound, are ignored.
                // The row's current is_use is passed along so praiseAnswer can toggle it, and the
                // row index is kept in the position field.
                if (pos >= 0){
                    position = pos;
                    QuestionBean bean = beanList.get(pos);
                    praiseAnswer(bean.getAnswer_id(), bean.getIs_use());
                }
            }
        });

        adapter.setCallClickListener((cardView, pos) -> {
            // Unlike praise and chat, calling needs no login; only negative positions are filtered
            // out.
            if (pos >= 0){
                //打电话
                setPermission(beanList.get(pos).getCreate_user_mobile());
            }
        });

        adapter.setChatClickListener((cardView, pos) -> {
            if (TextUtils.isEmpty(HttpServer.getInstance().toKen)){
                Intent intent = getLoginIntent();
                intent.putExtra("logResult", "1");
                LaunchUtil.launchPageForResult(mActivity, intent, 2001);
            }else {
                // 房源卡片需要房源信息
                if (pos >= 0 && send_house != null){
                    // Builds the house card from send_house. house_type is fixed at "3", and
                    // fields that send_house does not supply go out as empty strings. The card is
                    // sent to the answer author's im_id.
                    QuestionBean bean = beanList.get(pos);
                    JSONObject jsonObj = new JSONObject();
                    try {
                        jsonObj.put("house_id", send_house.getHouse_id());
                        jsonObj.put("house_type", "3");
                        jsonObj.put("title",send_house.getTitle());
                        jsonObj.put("room", send_house.getRoom());
                        jsonObj.put("oriented", "");
                        jsonObj.put("district", send_house.getDistrict());
                        jsonObj.put("acreage", send_house.getAcreage());
                        jsonObj.put("decoration", "");
                        jsonObj.put("price", send_house.getPrice());
                        jsonObj.put("price_unit", send_house.getPrice_unit());
                        jsonObj.put("unit_price", "");
                        jsonObj.put("unit_price_unit", "");
                        jsonObj.put("house_img", send_house.getHouse_img());
                        jsonObj.put("rent_way", "");
                        jsonObj.put("property_type_title", send_house.getProperty_type());
                        jsonObj.put("status_title", send_house.getStatus());
                        jsonObj.put("status", send_house.getStatus_id());
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                    RongCloudSendMessageUtil.sendHouseCardMessage(mActivity, bean.getIm_id(), jsonObj.toString(), true);
                }
            }
        });

        mTextCommunityDetail.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, NewDetailsActivity.class);
            intent.putExtra("id", lou_pan_id);
            LaunchUtil.launchPage(mActivity, intent);
        });

    }

    /**
     * The selected sort tab is drawn with FILL_AND_STROKE at a 1.2 stroke, which thickens the
     * glyphs, plus white text on the black background. The other tab goes back to plain FILL with
     * dark text on the grey background. order_type 1 selects the "newest" tab; any other value
     * selects the other tab.
     */
    private void showStatus(){
        TextPaint newestPaint = mTextAnswerNewest.getPaint();
        TextPaint morePaint = mTextAnswerMore.getPaint();
        if (order_type == 1){
            newestPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            newestPaint.setStrokeWidth(1.2f);
            morePaint.setStyle(Paint.Style.FILL);
            mTextAnswerNewest.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
            mTextAnswerMore.setTextColor(ContextCompat.getColor(mActivity, R.color.m1A202A));
            mTextAnswerNewest.setBackgroundResource(R.drawable.black_all_16dp);
            mTextAnswerMore.setBackgroundResource(R.drawable.grey_new_16dp);
        }else {
            newestPaint.setStyle(Paint.Style.FILL);
            morePaint.setStyle(Paint.Style.FILL_AND_STROKE);
            morePaint.setStrokeWidth(1.2f);
            mTextAnswerNewest.setTextColor(ContextCompat.getColor(mActivity, R.color.m1A202A));
            mTextAnswerMore.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
            mTextAnswerNewest.setBackgroundResource(R.drawable.grey_new_16dp);
            mTextAnswerMore.setBackgroundResource(R.drawable.black_all_16dp);
        }
    }

    private void openLookBigPic(int pos2, ArrayList<String> mArray){
        // LookChartActivity receives the starting index as "pos" and the image sources as
        // "imageList".
        Intent intent = new Intent(mActivity, LookChartActivity.class);
        intent.putExtra("pos", pos2);
        intent.putStringArrayListExtra("imageList", mArray);
        LaunchUtil.launchPage(mActivity, intent);
    }

    /**
     *打电话
     */
    private void setPermission(String mCall) {
        // Every path here ends in Q.phoneDial with the same number. The request callback runs
        // whether the permission was granted or denied, and the forward-to-settings path calls it
        // too. The explanation dialog appears only when beforeRequest is true, meaning before the
        // system prompt.
        PermissionX.init(this)
                .permissions(Manifest.permission.CALL_PHONE)
                .explainReasonBeforeRequest()
                .onExplainRequestReason((scope, deniedList, beforeRequest) -> {
                    if (beforeRequest){
                        scope.showRequestReasonDialog(new CustomDialog(mActivity, deniedList,
                                "拨打电话权限使用说明", "我们访问您的拨打电话权限是便于您直接将号码拨打出去，省略跳转拨号面板的步骤。\n\n" +
                                "点击“同意”开始申请权限。\n点击“不同意”不申请任何权限并打开拨号面板", "同意", "不同意"));
                    }
                }).onForwardToSettings((scope, deniedList) -> Q.phoneDial(mActivity, mCall)).request((allGranted, grantedList, deniedList) -> Q.phoneDial(mActivity, mCall));
    }

    /**
     * 回答点赞
     */
    private void praiseAnswer(String answerId, String enterprise_use){
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.housing.example//api/loupan/praiseanswer", RequestMethod.POST);
        Map<String, Object> params = new TreeMap<>();
        params.put("answer_id", answerId);
        // is_use "1" marks an answer the user already praised, so state "0" withdraws the praise;
        // any other value sends "1" to add it. Example: is_use "1" with praise "5" sends state
        // "0", and on success the row becomes praise "4" and is_use "0".
        String s = "1";
        if (TextUtils.equals(enterprise_use, "1")){
            s = "0";
        }
        params.put("state", s);
        // s is reassigned above, so it is not effectively final; the lambda captures this copy.
        String finalS = s;
        // The callback updates the item whose answer id matches this request, wherever it is now.
        HttpServer.getInstance().add(mActivity, request, params, (what, response) -> {
            JSONObject obj = response.get();
            Logger.e("点赞回答:"+ obj.toString());
            // A null result from isErrcode ends the callback here, so neither the row nor isResult
            // changes.
            if (isErrcode("点赞回答", what, obj) == null) return;
            // Any successful praise, in either direction, marks that the caller should see
            // RESULT_OK.
            isResult = true;
            titleView.setResult(true);
            int index = -1;
            for (int i = 0; i < beanList.size(); i++) {
                if (TextUtils.equals(beanList.get(i).getAnswer_id(), answerId)) {
                    index = i;
                    break;
                }
            }
            if (index < 0) return;
            QuestionBean questionBean = beanList.get(index);
            String praise = questionBean.getPraise();
            // If the row has no count, it is set to "1"; otherwise the parsed count moves by one
            // in the direction of the state that was sent.
            if (TextUtils.isEmpty(praise)){
                questionBean.setPraise("1");
            }else {
                int count = Integer.parseInt(praise);
                if (finalS.equals("0")){
                    count -= 1;
                }else {
                    count += 1;
                }
                questionBean.setPraise(String.valueOf(count));
            }
            questionBean.setIs_use(finalS);
            beanList.set(index, questionBean);
            // Only the changed row is rebound, so the list keeps its scroll position.
            adapter.notifyItemChanged(index);

        },2223, true, true, null, null);

    }

    /**
     * 问答楼盘回答列表
     */
    private void layoutList(){
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.housing.example//api/loupan/question", RequestMethod.GET);
        Map<String, Object> params = new TreeMap<>();
        params.put("question_id", question_id);
        // order_type is 1 from the "newest" tab and 2 from the other tab; the server sorts the
        // answers to match.
        params.put("order_type", order_type);
        HttpServer.getInstance().add(mActivity, request, params, (what, response) -> {
            // The list is cleared before the response is checked, so an error response leaves it
            // empty; the notify at the end still runs and shows the empty list.
            beanList.clear();
            //主体
            Object o = isErrcode("问答详情", what, response.get());
            if (o != null) {
                if (o instanceof JSONObject) {
                    JSONObject jsonObject = (JSONObject) o;
                    JSONObject info = mJSONObject(jsonObject, "info");
                    if (info != null) {
                        lou_pan_id = mJSONString(info, "id");
                        String title = mJSONString(info, "title");
                        String district_title = mJSONString(info, "district_title");
                        String commercial_title = mJSONString(info, "commercial_title");
                        String property_type = mJSONString(info, "property_type");
                        String image_cover = mJSONString(info, "image_cover");
                        // Without a cover image, a local placeholder is shown instead of loading
                        // from the network.
                        if (TextUtils.isEmpty(image_cover)){
                            mImgCommunityPic.setImageResource(R.mipmap.icon_community_pic);
                        }else {
                            Q.loadCirclePic(
                                    QuestionsDetailsActivity.this, image_cover, R.mipmap.bg_metu1_ban, R.mipmap.bg_metu3_ban, 8,
                                    mImgCommunityPic, true, true, true, true);
                        }
                        mTextCommunityName.setText(title);
                        String mDistrictTitle = "";
                        // Joins district and commercial area with "·" when both are present, uses
                        // whichever one is present when only one is, and leaves the text empty
                        // when neither is.
                        if (!TextUtils.isEmpty(district_title) || !TextUtils.isEmpty(commercial_title)){
                            if (!TextUtils.isEmpty(district_title) && !TextUtils.isEmpty(commercial_title)){
                                mDistrictTitle = district_title + "·" + commercial_title;
                            }else if (TextUtils.isEmpty(district_title) && !TextUtils.isEmpty(commercial_title)){
                                mDistrictTitle = commercial_title;
                            }else if (!TextUtils.isEmpty(district_title) && TextUtils.isEmpty(commercial_title)){
                                mDistrictTitle = district_title;
                            }
                        }
                        // Each non-empty part is followed by " | ", and the last three characters
                        // are cut off at the end. Example: district "D" and property type "T"
                        // build "D | T | ", which shows as "D | T". With nothing to show, the
                        // placeholder text is used instead.
                        StringBuilder mInfoStr = new StringBuilder();
                        if (!TextUtils.isEmpty(mDistrictTitle)){
                            mInfoStr.append(mDistrictTitle).append(" | ");
                        }
                        if (!TextUtils.isEmpty(property_type)){
                            mInfoStr.append(property_type).append(" | ");
                        }
                        if (TextUtils.isEmpty(mInfoStr.toString())){
                            mTextCommunityInfo.setText("暂无信息");
                        }else {
                            mTextCommunityInfo.setText(mInfoStr.substring(0, mInfoStr.toString().length() - 3));
                        }
                    }

                    JSONObject question = mJSONObject(jsonObject, "question");
                    if (question != null) {
                        mJSONString(question, "id");
                        question_title = mJSONString(question, "question");
                        String answers = mJSONString(question, "answers");
                        mJSONString(question, "status");
                        String create_time = mJSONString(question, "create_time");
                        // question_title is saved here for the answer page as well as displayed.
                        mTextQuestion.setText(question_title);
                        mTextQuestionDate.setText("提问于" + create_time);
                        // The answer count shown comes from the server's own field, not from the
                        // size of beanList.
                        mTextQuestionNum.setText("共" + answers + "个回答");
                    }

                    JSONArray answers = mJSONArray(jsonObject, "answers");
                    if (answers != null) {
                        for (int i = 0; i < answers.length(); i++) {
                            // Each answer object is mapped by gson onto a QuestionBean in server
                            // order, which already follows the requested order_type.
                            QuestionBean datumBean = gson.fromJson(answers.getJSONObject(i).toString(), QuestionBean.class);
                            beanList.add(datumBean);
                        }
                    }
                    // The sort tabs appear only when at least one answer came back.
                    if (beanList.size() > 0){
                        mLLFilterLayout.setVisibility(View.VISIBLE);
                    }else{
                        mLLFilterLayout.setVisibility(View.GONE);
                    }
                }
            }
            // Runs on every response, including errors, so the adapter always matches beanList
            // after a reload.
            adapter.notifyDataSetChanged();
        },16,true,true,null,null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the result code is set, and only on the key-down of back after a praise succeeded;
        // passing the event to super leaves normal back handling unchanged.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && isResult){
            setResult(RESULT_OK);
        }
        return super.onKeyDown(keyCode, event);
    }
}
