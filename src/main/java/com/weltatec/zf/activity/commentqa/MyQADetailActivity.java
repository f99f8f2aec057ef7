/*
 * Shows one question the user asked with its replies, and lets the user answer it, edit or delete
 * their own answers, mark other answers as useful, and chat with or call a replier. onCreate binds
 * the views, reads the question id from the launching intent and calls getInfo, which fills the
 * header and appends each page of replies to mReplyList. The adapter holds that same list object,
 * so it sees every change before any notify call. Pull-to-refresh resets page to 1 and load-more
 * increments it before calling getInfo again. Each write request (answer, edit, delete, praise)
 * reloads page 1 when the response code is 1, which rebuilds the whole list.
 */
package com.weltatec.zf.activity.commentqa;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.permissionx.guolindev.PermissionX;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.newHouse.NewDetailsActivity;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.my.QAListEntity;
import com.weltatec.zf.bean.my.ReplyInfoEntity;
import com.weltatec.zf.cloud.RongCloudSendMessageUtil;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.view.CustomDialog;
import com.weltatec.zf.view.NoView;
import com.weltatec.zf.view.TitleViewNew;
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
 * 我的问答详情
 */
public class MyQADetailActivity extends BaseActivity {
    //标题
    TitleViewNew titleView;
    //楼盘名称显示区域
    LinearLayout mLLouPanName;
    //楼盘名称
    TextView mTextLouPanName;
    //问题
    TextView mTextQuestion;
    //提问时间
    TextView mTextTime;
    //回答数量
    TextView mTextReplyNum;
    //文字状态
    TextView mTextStatus;
    /**
     * Shown in place of the reply list when getInfo leaves mReplyList empty, and hidden otherwise.
     */
    NoView mNoView;
    //回复管理布局
    SmartRefreshLayout mRefreshLayout;
    /**
     * Uses a vertical LinearLayoutManager and ReplyAdapter, both set up in initView.
     */
    RecyclerView mRecyclerInfo;
    //底部区域
    LinearLayout mLLBtmLayout;
    //底部回复
    TextView mTextToReply;

    /**
     * 楼盘id
     */
    private String mLouPanId = "";
    /**
     * 问题id
     */
    private String questionId;
    /**
     * 页码
     */
    private int page = 1;
    /**
     * 回复总数据
     */
    private List<ReplyInfoEntity> mReplyList = new ArrayList<>();
    /**
     * Set to this in onCreate before initView, because initView and every request callback use it
     * as the context.
     */
    private MyQADetailActivity mActivity;
    /**
     * Created once in initView. After the first setList call it shares the mReplyList object, so
     * appending to mReplyList changes the adapter's data at once.
     */
    private ReplyAdapter replyAdapter;
    /**
     * 刷新加载布局
     */
    private RefreshLayout refresh;
    /**
     * 下拉刷新或加载更多时为false，请求结束后恢复为true
     */
    private boolean isUsedList = true;

    /**
     * 加载数据
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_qa_detail_layout);
        // Views must be looked up before initView and initListener touch them.
        findView();
        mActivity = this;
        // questionId has to be read before getInfo, which sends it as the id parameter.
        getIntentData();
        initView();
        initListener();
        // The first load runs with page 1 and refresh still null, so getInfo skips the
        // finishRefresh and finishLoadMore calls.
        getInfo();
    }

    /**
     * 初始化控件
     */
    private void findView() {
        // Each lookup casts to a concrete widget type, so a layout id bound to a different view
        // class fails here with ClassCastException.
        titleView = (TitleViewNew) findViewById(R.id.title_view);
        mLLouPanName = (LinearLayout) findViewById(R.id.ll_lou_pan_name);
        mTextLouPanName = (TextView) findViewById(R.id.text_lou_pan_name);
        mTextQuestion = (TextView) findViewById(R.id.text_question);
        mTextTime = (TextView) findViewById(R.id.text_time);
        mTextReplyNum = (TextView) findViewById(R.id.text_reply_num);
        mTextStatus = (TextView) findViewById(R.id.text_status);
        mNoView = (NoView) findViewById(R.id.no_view);
        mRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh_layout);
        mRecyclerInfo = (RecyclerView) findViewById(R.id.recycler_info);
        mLLBtmLayout = (LinearLayout) findViewById(R.id.ll_bottom_layout);
        mTextToReply = (TextView) findViewById(R.id.text_to_reply);
    }

    /**
     * 取传递过来的数据
     */
    private void getIntentData() {
        //取问题id
        questionId = getIntent().getStringExtra("questionId");
    }

    /**
     * 说明初始化控件，展示数据
     */
    private void initView() {
        //设置标题
        titleView.setTitle("问答详情");

        mRecyclerInfo.setLayoutManager(new LinearLayoutManager(mActivity));
        replyAdapter = new ReplyAdapter();
        mRecyclerInfo.setAdapter(replyAdapter);
    }

    /**
     * 说明控件监听事件
     */
    private void initListener() {
        //我要回答
        mTextToReply.setOnClickListener(v -> showModifySecondDialog(questionId, "", 1));

        //楼盘名字打开楼盘详情
        mLLouPanName.setOnClickListener(v -> openNewHouseDetail());

        // Pull-to-refresh keeps the layout so getInfo can end its animation. Page 1 makes getInfo
        // clear mReplyList before appending.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            refresh = refreshLayout;
            // isUsedList goes to false while a refresh or load-more request is in flight. It is
            // passed to HttpServer.add and set back to true only after a response parses into an
            // entity.
            isUsedList = false;
            page = 1;
            getInfo();
        });
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            refresh = refreshLayout;
            isUsedList = false;
            // Advances to the next page before the request. If the response is not a JSONObject,
            // getInfo steps page back, so the next load-more asks for the same page again.
            page++;
            getInfo();
        });
    }

    /**
     * 楼盘名字打开楼盘详情
     */
    private void openNewHouseDetail() {
        // mLouPanId stays empty until getInfo parses a response, so taps before then do nothing.
        if (TextUtils.isEmpty(mLouPanId)) {
            return;
        }
        Intent intent = new Intent(mActivity, NewDetailsActivity.class);
        intent.putExtra("id", mLouPanId);
        LaunchUtil.launchPage(mActivity, intent);
    }

    /**
     * 网络请求，问答详情
     */
    private void getInfo() {
        // Sends id and page in a TreeMap, so the parameters are ordered by key name. One callback
        // handles both the first page and later pages.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.house-app.example//api/my/getQuestionDetail", RequestMethod.PUT);
        Map<String, Object> map = new TreeMap<>();
        map.put("id", questionId);
        map.put("page", page);
        HttpServer.getInstance().add(mActivity, request, map, (what, response) -> {
            // Page 1 clears the list before the response is checked, so a refresh always rebuilds
            // from empty. The page number also picks which refresh-layout animation to finish.
            if (page == 1) {
                mReplyList.clear();
                if (refresh != null) {
                    refresh.finishRefresh();
                }
            } else {
                if (refresh != null) {
                    refresh.finishLoadMore();
                }
            }
            // The response is parsed only when isErrcode returns a JSONObject; any other return
            // skips to the page rollback at the end.
            Object errcode = mActivity.isErrcode("问答详情", what, response.get());
            if (errcode instanceof JSONObject) {
                JSONObject respon = (JSONObject) errcode;
                // The whole response object maps to QAListEntity for the header fields. The
                // replies are read separately from its list array below.
                QAListEntity entity = gson.fromJson(respon.toString(), QAListEntity.class);
                if (entity != null) {
                    //楼盘id
                    mLouPanId = entity.getLoupan_id();
                    //楼盘名字
                    mTextLouPanName.setText(entity.getLoupan_title());
                    //提问内容
                    mTextQuestion.setText(entity.getQuestion());
                    //提问时间
                    mTextTime.setText(entity.getCreate_time());
                    //共N个回答
                    mTextReplyNum.setText("共" + entity.getCount() + "个回答");

                    //审核状态
                    if (TextUtils.isEmpty(entity.getApproval_status_title())) {
                        // With no status title, both the status tag and the bottom reply bar are
                        // hidden, so answering is not offered.
                        mTextStatus.setVisibility(View.GONE);
                        mLLBtmLayout.setVisibility(View.GONE);
                    } else {
                        mTextStatus.setText(entity.getApproval_status_title());
                        String approvalStatus = entity.getApproval_status();
                        // Only status "1" shows the bottom reply bar. Status "0" and any other
                        // value hide it, so the user can add an answer only to an approved
                        // question.
                        if (TextUtils.equals(approvalStatus, "0")) {//审核中
                            mTextStatus.setTextColor(ContextCompat.getColor(mActivity, R.color.qFECA2E));
                            mTextStatus.setBackgroundResource(R.drawable.yellow_4_transparent_10);
                            mLLBtmLayout.setVisibility(View.GONE);
                        } else if (TextUtils.equals(approvalStatus, "1")) {//已通过
                            mTextStatus.setTextColor(ContextCompat.getColor(mActivity, R.color.q72C278));
                            mTextStatus.setBackgroundResource(R.drawable.green_2_transparent_10);
                            mLLBtmLayout.setVisibility(View.VISIBLE);
                        } else {
                            //已驳回
                            mTextStatus.setTextColor(ContextCompat.getColor(mActivity, R.color.qFF5000));
                            mTextStatus.setBackgroundResource(R.drawable.yellow_dark_2_transparent_10);
                            mLLBtmLayout.setVisibility(View.GONE);
                        }
                        // The tag is made visible only after its text, color and background are
                        // set.
                        mTextStatus.setVisibility(View.VISIBLE);
                    }

                    // replyNum counts only the replies in this response, and it drives the insert
                    // range below.
                    int replyNum = 0;
                    //过滤回复列表
                    JSONArray dataArray = mActivity.mJSONArray(respon, "list");
                    // A null or empty array adds nothing and leaves replyNum at 0.
                    if (dataArray != null && dataArray.length() > 0) {
                        replyNum = dataArray.length();
                        for (int i = 0; i < replyNum; i++) {
                            JSONObject jsonObject = dataArray.getJSONObject(i);
                            // Each element is turned back into a string and parsed by gson into
                            // its own entity, then appended in server order.
                            ReplyInfoEntity replyInfoEntity = mActivity.gson.fromJson(jsonObject.toString(), ReplyInfoEntity.class);
                            mReplyList.add(replyInfoEntity);
                        }
                    }
                    // loadMore gets the raw array, the full list and the layout; dataArray may be
                    // null at this point.
                    mActivity.loadMore(dataArray, mReplyList, refresh);
                    int size = mReplyList.size();
                    // The same list object is passed again, which keeps the adapter and mReplyList
                    // in step.
                    replyAdapter.setList(mReplyList);
                    // Page 1 rebinds every row because the list was cleared and rebuilt.
                    if (page == 1) {
                        replyAdapter.notifyDataSetChanged();
                    } else {
                        if (replyNum > 0) {
                            // Example: with 10 replies shown and 5 arriving, size is 15, so
                            // positions 10 to 14 are inserted. Then position 9 is rebound, because
                            // the blank footer in onBindViewHolder belongs only to the last row.
                            // The rebind is skipped when the list was empty before this page.
                            replyAdapter.notifyItemRangeInserted(size - replyNum, replyNum);
                            //原最后一条重新绑定，隐藏其底部空白占位
                            if (size - replyNum > 0) {
                                replyAdapter.notifyItemChanged(size - replyNum - 1);
                            }
                        }
                    }

                    // The empty view and the list swap visibility based on the total list size,
                    // not on this page's count.
                    if (mReplyList.size() > 0) {
                        mNoView.setVisibility(View.GONE);
                        mRecyclerInfo.setVisibility(View.VISIBLE);
                    } else {
                        mNoView.setVisibility(View.VISIBLE);
                        mRecyclerInfo.setVisibility(View.GONE);
                    }
                    // Reached only when the response parsed into a non-null entity.
                    isUsedList = true;
                }
            } else if (page > 1) {
                // Rolls back the increment made by the load-more listener. For example, a failed
                // request for page 3 leaves page at 2. Page 1 is never lowered.
                page--;
            }
        }, 599, isUsedList, true, null, null);
    }

    /**
     * 说明动态电话
     *
     * @param phone
     */
    private void setPermission(String phone) {
        // Asks for CALL_PHONE and shows a reason dialog before the system prompt. The explanation
        // callback builds that dialog only when beforeRequest is true.
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.CALL_PHONE);
        PermissionX.init(mActivity)
                .permissions(permissionList)
                .explainReasonBeforeRequest()
                .onExplainRequestReason((scope, deniedList, beforeRequest) -> {
                    if (beforeRequest) {
                        String msg = "我们访问您的拨打电话权限是便于您直接将号码拨打出去，省略跳转拨号面板的步骤。\n\n点击“同意”开始申请权限。\n点击“不同意”不申请任何权限并打开拨号面板";
                        String title = "拨打电话权限使用说明";
                        scope.showRequestReasonDialog(new CustomDialog(mActivity, deniedList, title, msg, "同意", "不同意"));
                    }
                })
                .onForwardToSettings((scope, deniedList) -> Q.phoneDial(mActivity, phone))
                .request((allGranted, grantedList, deniedList) -> Q.phoneDial(mActivity, phone));
    }

    /**
     * 底部框回答问题或修改问题内容
     *
     * @param questionId 问题id（修改时为回答id）
     * @param content    回答内容
     * @param type       1回答，2修改
     */
    private void showModifySecondDialog(String questionId, String content, int type) {
        // One bottom sheet serves both answering (type 1, where the id is the question id) and
        // editing (any other type, where the id is the answer id). The title and the request sent
        // on confirm both follow type.
        LayoutInflater factory = LayoutInflater.from(mActivity);
        // Inflated with a null parent because the view is handed to the bottom window by
        // publicWindowBottom rather than attached to a layout here.
        @SuppressLint("InflateParams")
        View view = factory.inflate(R.layout.dialog_answer_2, null);

        ImageView cancelImg = view.findViewById(R.id.cancel_img);
        TextView titleText = view.findViewById(R.id.title);
        EditText contentEdit = view.findViewById(R.id.et_msg);
        TextView cancelText = view.findViewById(R.id.cancel);
        TextView yesText = view.findViewById(R.id.yes_tel);

        if (type == 1) {
            titleText.setText("我要回答");
        } else {
            titleText.setText("修改回答");
        }
        // Empty for a new answer, and the current answer text when editing.
        contentEdit.setText(content);

        // Both cancel controls clear the text before hiding the sheet.
        cancelImg.setOnClickListener(v -> {
            contentEdit.setText("");
            mActivity.publicDismissBottom();
        });
        cancelText.setOnClickListener(v -> {
            contentEdit.setText("");
            mActivity.publicDismissBottom();
        });
        yesText.setOnClickListener(v -> {
            String replyContent = contentEdit.getText().toString();
            // An empty field passes a prompt to t and returns without sending or closing the
            // sheet. Whitespace-only text is not empty, so it is sent.
            if (TextUtils.isEmpty(replyContent)) {
                mActivity.t("请输入回答内容");
                return;
            }
            if (type == 1) {
                reply(questionId, replyContent);
            } else {
                modifyReply(questionId, replyContent);
            }
            // The request has only been queued at this point; the sheet closes without waiting for
            // its result.
            contentEdit.setText("");
            mActivity.publicDismissBottom();
        });

        // The view is set into the shared bottom window first, then shown.
        mActivity.publicWindowBottom(view);
        mActivity.publicShowBottom();
    }

    /**
     * 说明修改回答
     *
     * @param answerId 问题答案id
     * @param content  修改内容
     */
    private void modifyReply(String answerId, String content) {
        // Sends the answer id and the new content. The return of isErrcode is not used; the code
        // is read straight from response.get(), and any code other than 1 passes the server's msg
        // text to t.
        Request<JSONObject> requestPower = NoHttp.createJsonObjectRequest("https://api.house-app.example//api/my/updateMyAnswer", RequestMethod.PUT);
        Map<String, Object> map = new TreeMap<>();
        map.put("id", answerId);
        map.put("content", content);
        HttpServer.getInstance().add(mActivity, requestPower, map, (what, response) -> {
            mActivity.isErrcode("修改", what, response.get());
            JSONObject jsObject = response.get();
            if (jsObject.getInt("code") == 1) {//成功
                mActivity.t("修改成功");
                // Resetting page before getInfo makes it clear and rebuild the whole list rather
                // than append to it.
                page = 1;
                getInfo();
            } else {
                mActivity.t(jsObject.getString("msg"));
            }
        }, 589, true, true, null, null);
    }

    /**
     * 回复
     *
     * @param questionId 问题id
     * @param content    回复内容
     */
    private void reply(String questionId, String content) {
        // Posts a new answer keyed by question_id, while the edit and delete requests use id.
        Request<JSONObject> requestPower = NoHttp.createJsonObjectRequest("https://api.house-app.example//api/my/answerQuestion", RequestMethod.PUT);
        Map<String, Object> map = new TreeMap<>();
        map.put("question_id", questionId);
        map.put("content", content);
        HttpServer.getInstance().add(mActivity, requestPower, map, (what, response) -> {
            mActivity.isErrcode("我要回答", what, response.get());
            JSONObject jsObject = response.get();
            if (jsObject.getInt("code") == 1) {//成功
                mActivity.t("回答成功");
                // The same full reload as after an edit, so the new answer appears as the server
                // returns it, with its approval status.
                page = 1;
                getInfo();
            } else {
                mActivity.t(jsObject.getString("msg"));
            }
        }, 589, true, true, null, null);
    }

    /**
     * 说明删除二次确认框
     *
     * @param answerId 问题答案id
     */
    private void showDeleteSecondDialog(String answerId) {
        // Only confirmText starts a deletion; the close and cancel controls just hide the sheet.
        LayoutInflater factory = LayoutInflater.from(mActivity);
        @SuppressLint("InflateParams")
        View view = factory.inflate(R.layout.dialog_second_confirm_layout_2_2, null);
        //关闭窗口按钮
        ImageView closeImg = view.findViewById(R.id.img_close);
        //标题
        TextView titleText = view.findViewById(R.id.text_title);
        //取消
        TextView cancelText = view.findViewById(R.id.text_cancel);
        //确定
        TextView confirmText = view.findViewById(R.id.text_confirm);

        titleText.setText("是否确认删除此条回答？");

        closeImg.setOnClickListener(v -> mActivity.publicDismissBottom());
        cancelText.setOnClickListener(v -> mActivity.publicDismissBottom());
        confirmText.setOnClickListener(v -> {
            // The delete request is queued before the sheet closes. The list changes only after a
            // success response reloads page 1.
            deleteReply(answerId);
            mActivity.publicDismissBottom();
        });

        mActivity.publicWindowBottom(view);
        mActivity.publicShowBottom();


    }

    /**
     * 说明删除回答
     *
     * @param answerId 问题答案id
     */
    private void deleteReply(String answerId) {
        // Uses DELETE, with the answer id as the only parameter.
        Request<JSONObject> requestPower = NoHttp.createJsonObjectRequest("https://api.house-app.example//api/my/delMyAnswer", RequestMethod.DELETE);
        Map<String, Object> map = new TreeMap<>();
        map.put("id", answerId);
        HttpServer.getInstance().add(mActivity, requestPower, map, (what, response) -> {
            mActivity.isErrcode("删除", what, response.get());
            JSONObject jsObject = response.get();
            if (jsObject.getInt("code") == 1) {//成功
                mActivity.t("删除成功");
                // A successful delete rebuilds from page 1, so the removed row disappears along
                // with any later pages already loaded.
                page = 1;
                getInfo();
            } else {
                mActivity.t(jsObject.getString("msg"));
            }
        }, 588, true, true, null, null);
    }

    /**
     * 说明点赞回答
     *
     * @param answerId         回答id
     * @param currentThumbsUp: 当前点赞状态
     */
    private void praiseReply(String answerId, String currentThumbsUp) {
        // Flips the current praise state. A reply whose praise_status is "1" sends state "0", and
        // any other value, including null, sends "1".
        Request<JSONObject> requestPower = NoHttp.createJsonObjectRequest("https://api.house-app.example//api/loupan/praiseAnswer", RequestMethod.PUT);
        Map<String, Object> map = new TreeMap<>();
        map.put("answer_id", answerId);
        if (TextUtils.equals(currentThumbsUp, "1")) {//已点赞，点赞参数为0
            map.put("state", "0");
        } else {//没有点赞，点赞参数为1
            map.put("state", "1");
        }
        HttpServer.getInstance().add(mActivity, requestPower, map, (what, response) -> {
            mActivity.isErrcode("点赞", what, response.get());
            JSONObject jsObject = response.get();
            if (jsObject.getInt("code") == 1) {//成功
                // A successful toggle reloads page 1, so the count and the icon come from the
                // server.
                page = 1;
                getInfo();
            }
            // msgBase goes to t whether or not the code was 1.
            mActivity.t(msgBase);
        }, 588, true, true, null, null);
    }

    /**
     * 回复数据适配器
     */
    private class ReplyAdapter extends RecyclerView.Adapter<ReplyHolder> {

        /**
         * 回复
         */
        private List<ReplyInfoEntity> mChildList = new ArrayList<>();

        /**
         * 设置回复数据
         *
         * @param list 回复数据
         */
        void setList(List<ReplyInfoEntity> list) {
            // Keeps the caller's list object, not a copy, so later changes to that list show
            // through getItemCount and onBindViewHolder.
            this.mChildList = list;
        }

        @NonNull
        @Override
        public ReplyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with attachToRoot false so the RecyclerView adds the row itself.
            View itemView = LayoutInflater.from(mActivity).inflate(R.layout.item_my_reply_detail_layout, parent, false);
            return new ReplyHolder(itemView);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ReplyHolder holder, int position) {
            // A null list binds nothing; getItemCount also reports 0 in that case.
            if (mChildList != null) {
                //最后一条设置空白占位
                if (mChildList.size() - 1 == position) {
                    // Only the row at the last position shows the blank footer. A row that stops
                    // being last needs a rebind, which getInfo requests after a load-more.
                    holder.mViewBlank.setVisibility(View.VISIBLE);
                } else {
                    holder.mViewBlank.setVisibility(View.GONE);
                }

                ReplyInfoEntity replyInfoEntity = mChildList.get(position);
                //人头像
                String headImg = replyInfoEntity.getUser_logo();
                if (TextUtils.isEmpty(headImg)) {
                    // Clearing the drawable first removes any image left over from a recycled row
                    // before the default background is set.
                    holder.mImgHead.setImageDrawable(null);
                    holder.mImgHead.setBackgroundResource(R.mipmap.icon_mrtxx);
                } else {
                    Q.loadCirclePic(mActivity, headImg, holder.mImgHead);
                }
                //名字
                holder.mTextUserName.setText(replyInfoEntity.getUser_name());
                //身份
                String identity = replyInfoEntity.getUser_role_title();
                if (TextUtils.isEmpty(identity)) {
                    holder.mTextAgent.setVisibility(View.GONE);
                } else {
                    holder.mTextAgent.setText(identity);
                    holder.mTextAgent.setVisibility(View.VISIBLE);
                }
                // The chat and call icons appear only when the reply carries a user number, even
                // though chat uses the im_id.
                if (TextUtils.isEmpty(replyInfoEntity.getUser_number())) {
                    holder.mImgChat.setVisibility(View.GONE);
                    holder.mImgTel.setVisibility(View.GONE);
                } else {
                    holder.mImgChat.setVisibility(View.VISIBLE);
                    holder.mImgTel.setVisibility(View.VISIBLE);
                }
                //回答内容
                holder.mTextReplyContent.setText(replyInfoEntity.getAnswer());
                //是否我的回答，0不是，1是
                String buttonStatus = replyInfoEntity.getButton_status();
                // button_status "1" shows the my-reply block with status, time and rejection
                // reason. Any other value shows the other-person block with the useful count.
                if (TextUtils.equals(buttonStatus, "1")) {//是我的回复
                    //回复审核状态
                    holder.mTextStatus.setText(replyInfoEntity.getApproval_status_title());
                    String approvalStatus = replyInfoEntity.getApproval_status();
                    // The color mapping matches the question header: "0" uses the under-review
                    // style, "1" the approved style, and every other value the rejected style.
                    if (TextUtils.equals(approvalStatus, "0")) {//审核中
                        holder.mTextStatus.setTextColor(ContextCompat.getColor(mActivity, R.color.qFECA2E));
                        holder.mTextStatus.setBackgroundResource(R.drawable.yellow_4_transparent_10);
                    } else if (TextUtils.equals(approvalStatus, "1")) {//已通过
                        holder.mTextStatus.setTextColor(ContextCompat.getColor(mActivity, R.color.q72C278));
                        holder.mTextStatus.setBackgroundResource(R.drawable.green_2_transparent_10);
                    } else {
                        //已驳回
                        holder.mTextStatus.setTextColor(ContextCompat.getColor(mActivity, R.color.qFF5000));
                        holder.mTextStatus.setBackgroundResource(R.drawable.yellow_dark_2_transparent_10);
                    }
                    //时间
                    String time = replyInfoEntity.getCreate_time();
                    holder.mTextMyReplyTime.setText(time);

                    //驳回原因
                    if (TextUtils.equals(approvalStatus, "2") && !TextUtils.isEmpty(replyInfoEntity.getApproval_result())) {/*已驳回*/
                        // The reason is shown only for status "2" with a non-empty result. The
                        // color branch above, by contrast, styles every value other than "0" and
                        // "1" as rejected.
                        holder.mTextReason.setText("驳回原因：" + replyInfoEntity.getApproval_result());
                        holder.mTextReason.setVisibility(View.VISIBLE);
                    } else {
                        holder.mTextReason.setVisibility(View.GONE);
                    }

                    // Both blocks are toggled on every bind because a recycled row may have last
                    // shown the other kind.
                    holder.mLLMyReply.setVisibility(View.VISIBLE);
                    holder.mLLOtherPersonReply.setVisibility(View.GONE);
                } else {/*不是我的回复*/
                    //是否获赞，0没点赞，1获点赞
                    String praiseStatus = replyInfoEntity.getPraise_status();
                    if (TextUtils.equals(praiseStatus, "1")) {//已经点赞
                        holder.mTextPraise.setTextColor(ContextCompat.getColor(mActivity, R.color.q3072F6));
                        holder.mImgPraise.setImageResource(R.mipmap.praise_off);
                    } else {
                        holder.mTextPraise.setTextColor(ContextCompat.getColor(mActivity, R.color.a777777));
                        holder.mImgPraise.setImageResource(R.mipmap.praise_on);
                    }
                    //时间
                    holder.mTextOtherReplyTime.setText(replyInfoEntity.getCreate_time());
                    //有用
                    holder.mTextPraise.setText("有用(" + replyInfoEntity.getPraise() + ")");
                    holder.mLLMyReply.setVisibility(View.GONE);
                    holder.mLLOtherPersonReply.setVisibility(View.VISIBLE);
                }
                // Listeners are reset on every bind and capture this row's entity, so a recycled
                // holder acts on the reply it now shows. All five are set whichever block is
                // visible.
                holder.mTextModify.setOnClickListener(v -> showModifySecondDialog(replyInfoEntity.getId(), replyInfoEntity.getAnswer(),2));
                holder.mTextDelete.setOnClickListener(v -> showDeleteSecondDialog(replyInfoEntity.getId()));
                // Passes the current praise_status so praiseReply can send the opposite state.
                holder.mImgPraise.setOnClickListener(v -> praiseReply(replyInfoEntity.getId(), replyInfoEntity.getPraise_status()));
                holder.mImgChat.setOnClickListener(v -> RongCloudSendMessageUtil.sendMessage(mActivity, replyInfoEntity.getIm_id(), "", true));
                // The call icon goes through setPermission with the reply's user_number.
                holder.mImgTel.setOnClickListener(v -> setPermission(replyInfoEntity.getUser_number()));
            }
        }

        @Override
        public int getItemCount() {
            return mChildList == null ? 0 : mChildList.size();
        }
    }

    /**
     * Static, so it holds no reference to the activity. All views are looked up once in the
     * constructor and reused each time the row is recycled.
     */
    private static class ReplyHolder extends RecyclerView.ViewHolder {
        //头像
        private final ImageView mImgHead;
        //名字
        private final TextView mTextUserName;
        //身份
        private final TextView mTextAgent;
        //聊天
        private final ImageView mImgChat;
        //电话
        private final ImageView mImgTel;
        //回复内容
        private final TextView mTextReplyContent;
        //我的回复
        private final LinearLayout mLLMyReply;
        //回复状态
        private final TextView mTextStatus;
        //时间
        private final TextView mTextMyReplyTime;
        //修改
        private final TextView mTextModify;
        //删除
        private final TextView mTextDelete;
        //驳回原因
        private final TextView mTextReason;
        //其他人回复
        private final LinearLayout mLLOtherPersonReply;
        //时间
        private final TextView mTextOtherReplyTime;
        //点赞
        private final ImageView mImgPraise;
        //有用
        private final TextView mTextPraise;
        //底部占位
        private final View mViewBlank;

        public ReplyHolder(@NonNull View itemView) {
            super(itemView);

            //头像
            mImgHead = itemView.findViewById(R.id.img_head);
            //名字
            mTextUserName = itemView.findViewById(R.id.text_user_name);
            //身份
            mTextAgent = itemView.findViewById(R.id.text_agent);
            //聊天
            mImgChat = itemView.findViewById(R.id.img_msg);
            //电话
            mImgTel = itemView.findViewById(R.id.img_tel);
            //回复内容
            mTextReplyContent = itemView.findViewById(R.id.text_reply_content);
            //我的回复
            mLLMyReply = itemView.findViewById(R.id.ll_my_reply);
            //回复状态
            mTextStatus = itemView.findViewById(R.id.text_status);
            //时间
            mTextMyReplyTime = itemView.findViewById(R.id.text_my_time);
            //修改
            mTextModify = itemView.findViewById(R.id.text_modify);
            //删除
            mTextDelete = itemView.findViewById(R.id.text_delete);
            //驳回原因
            mTextReason = itemView.findViewById(R.id.text_reason);
            //其他人回复
            mLLOtherPersonReply = itemView.findViewById(R.id.ll_other_person_reply);
            //时间
            mTextOtherReplyTime = itemView.findViewById(R.id.text_other_person_time);
            //点赞
            mImgPraise = itemView.findViewById(R.id.img_praise);
            //有用
            mTextPraise = itemView.findViewById(R.id.text_praise);
            //底部占位
            mViewBlank = itemView.findViewById(R.id.view_blank);
        }
    }
}
