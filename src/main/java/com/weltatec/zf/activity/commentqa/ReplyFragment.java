/*
 * Shows the signed-in user's own answers as a paged list and lets the user delete or edit each one
 * through bottom dialogs hosted by MyQAListActivity. onCreateView binds the views, and initView
 * installs the adapter and refresh listeners, then makes the first getInfo call. Pull-to-refresh
 * resets page to 1 and load-more increments it. The response then either replaces or extends
 * dataListList, which the adapter holds by reference. A successful delete or edit, or a RESULT_OK
 * return from the detail page, resets page to 1 and reloads. Requests go through HttpServer, and
 * their responses are parsed with helpers on the host activity.
 */
package com.weltatec.zf.activity.commentqa;

import android.app.Activity;
import android.content.Context;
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

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.bean.my.MyQAEntity;
import com.weltatec.zf.interfaces.HttpCallBack;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.view.NoView;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的回答
 */
public class ReplyFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Filled from the arguments bundle in onCreate; stays 0 when no arguments were set.
     */
    private int mParam1;
    private String mParam2;

    /**
     * Stays null unless the host is a MyQAListActivity; layout, requests, dialogs and toasts all
     * go through it, so the fragment must be hosted by that activity.
     */
    private MyQAListActivity mActivity;

    private RecyclerView recycler;
    private NoView noView;

    /**
     * Passed to HttpServer.add by getInfo; refresh and load-more gestures set it to false, and a
     * successful list response sets it back to true.
     */
    private boolean isUsedList = true;
    /**
     * The layout handed to the last refresh or load-more listener; null until the user first
     * swipes, so the first load has nothing to finish.
     */
    private RefreshLayout refresh;
    private SmartRefreshLayout smart;

    private QuestionAdapter questionAdapter;

    /**
     * The same instance is given to the adapter, so clearing or appending here changes what the
     * adapter binds before any notify call.
     */
    private List<MyQAEntity> dataListList = new ArrayList<>();

    /**
     * 1-based page number sent with each list request; 1 means replace the list, larger means
     * append.
     */
    private int page = 1;

    public ReplyFragment() {

    }

    /**
     * Stores both values in the arguments bundle so they survive fragment re-creation and are read
     * back in onCreate.
     */
    public static ReplyFragment newInstance(int param1, String param2) {
        ReplyFragment fragment = new ReplyFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this check a fragment created by the no-argument constructor would fail on a
        // null bundle.
        if (getArguments() != null) {
            mParam1 = getArguments().getInt(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof MyQAListActivity) {
            mActivity = (MyQAListActivity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must contain the recycler, no_view and smart ids, because initView uses all
        // three right away.
        View inflate = inflater.inflate(R.layout.fragment_order, container, false);
        recycler = inflate.findViewById(R.id.recycler);
        noView = inflate.findViewById(R.id.no_view);

        smart = inflate.findViewById(R.id.smart);

        initView();
        return inflate;
    }

    private void initView() {
        recycler.setLayoutManager(new LinearLayoutManager(mActivity));//线性布局
        questionAdapter = new QuestionAdapter();
        recycler.setAdapter(questionAdapter);

        initSmart();

        // Runs after the adapter is set, so the first response always has an adapter to notify.
        getInfo();
    }

    private void initSmart() {//用户下拉刷新(请求数据)
        smart.setOnRefreshListener(refreshLayout -> {
            refresh = refreshLayout;
            isUsedList = false;
            // A refresh always restarts from the first page, so the response clears the old items.
            page = 1;
            getInfo();
        });

        //用户加载更多(请求数据)
        smart.setOnLoadMoreListener(refreshLayout -> {
            refresh = refreshLayout;
            isUsedList = false;
            // The page is raised before the request; if the response carries no data object,
            // getInfo lowers it again.
            page++;
            getInfo();
        });
    }

    private void getInfo() {
        String url = "https://api.app.example//api/my/myAnswerList";
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.GET);
        Map<String, Object> map = new TreeMap<>();
        map.put("page", page);
        HttpServer.getInstance().add(mActivity, request, map, new HttpCallBack<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) throws JSONException {
                // Page 1 clears the old list and ends a refresh animation; later pages only end
                // the load-more animation.
                if (page == 1) {
                    dataListList.clear();
                    if (refresh != null) {
                        refresh.finishRefresh();
                    }
                } else {
                    if (refresh != null) {
                        refresh.finishLoadMore();
                    }
                }
                int sum = 0;
                // The host activity checks the response and returns its data part; anything other
                // than a JSONObject is treated as no new items.
                Object data = mActivity.isErrcode("我的回答列表", what, response.get());
                if (data != null) {
                    if (data instanceof JSONObject) {
                        JSONObject result = (JSONObject) data;
                        JSONArray jsonArray = mActivity.mJSONArray(result, "list");
                        if (jsonArray != null && jsonArray.length() > 0) {
                            // sum counts the items added by this page and is used below to notify
                            // only the inserted range.
                            sum = jsonArray.length();
                            for (int k = 0; k < jsonArray.length(); k++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(k);
                                MyQAEntity entity = mActivity.gson.fromJson(jsonObject.toString(), MyQAEntity.class);
                                dataListList.add(entity);
                            }
                        }
                        // Called even when the array is null or empty; the host activity decides
                        // from it how the refresh layout ends loading more.
                        mActivity.loadMore(jsonArray, dataListList, refresh);
                    }
                }
                // Rolls back a failed page so the next load-more asks for it again, e.g. page 3
                // fails, page becomes 2, and the next load-more requests 3.
                if (!(data instanceof JSONObject) && page > 1) {
                    page--;
                }
                // Size after appending; with 10 old and 5 new items i is 15, so the insert below
                // covers positions 10 to 14.
                int i = dataListList.size();
                questionAdapter.setList(dataListList);
                // Page 1 replaced the whole list, so a full redraw is needed; on later pages an
                // empty page notifies nothing.
                if (page == 1) {
                    questionAdapter.notifyDataSetChanged();
                } else {
                    if (sum > 0) {//有增加元素
                        questionAdapter.notifyItemRangeInserted(i - sum, sum);
                    }
                }
                // Swaps the list for the empty placeholder whenever no items remain, including
                // after a delete removes the last one.
                if (dataListList.size() > 0) {
                    noView.setVisibility(View.GONE);
                    recycler.setVisibility(View.VISIBLE);
                } else {
                    noView.setVisibility(View.VISIBLE);
                    recycler.setVisibility(View.GONE);
                }

                isUsedList = true;
            }
        }, 588, isUsedList, true, null, null);
    }

    //问题适配器
    private class QuestionAdapter extends RecyclerView.Adapter<CommentHolder> {

        /**
         * Replaced by setList with the fragment's own list, not a copy.
         */
        private List<MyQAEntity> mChildList = new ArrayList<>();

        void setList(List<MyQAEntity> list) {
            this.mChildList = list;
        }

        @NonNull
        @Override
        public CommentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.item_my_reply_layout, parent, false);
            return new CommentHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull CommentHolder holder, int position) {
            if (mChildList != null) {
                // Each bound row captures its entity, so the click handlers act on the item at
                // bind time.
                final MyQAEntity questionEntity = mChildList.get(position);//问题项
                holder.mTextQuestion.setText(questionEntity.getQuestion());//问题
                holder.mTextAnswer.setText(questionEntity.getAnswer());//回答
                holder.mTextStatus.setText(questionEntity.getApproval_status_title());//状态

                String approvalStatus = questionEntity.getApproval_status();
                // "0" and "1" get their own colour and background; any other value, null included,
                // gets the third style.
                if (TextUtils.equals(approvalStatus, "0")) {
                    holder.mTextStatus.setTextColor(ContextCompat.getColor(mActivity, R.color.qFECA2E));
                    holder.mTextStatus.setBackgroundResource(R.drawable.yellow_4_transparent_10);
                }
                else if (TextUtils.equals(approvalStatus, "1")) {
                    holder.mTextStatus.setTextColor(ContextCompat.getColor(mActivity, R.color.q72C278));
                    holder.mTextStatus.setBackgroundResource(R.drawable.green_2_transparent_10);
                }
                else {
                    holder.mTextStatus.setTextColor(ContextCompat.getColor(mActivity, R.color.qFF5000));
                    holder.mTextStatus.setBackgroundResource(R.drawable.yellow_dark_2_transparent_10);
                }

                holder.mTextTime.setText(questionEntity.getCreate_time());//时间

                //驳回原因
                if (TextUtils.equals(approvalStatus, "2")) {
                    holder.mTextReason.setText("驳回原因：" + questionEntity.getApproval_result());
                    holder.mTextReason.setVisibility(View.VISIBLE);
                } else {
                    holder.mTextReason.setVisibility(View.GONE);
                }

                // Delete and edit go through confirmation dialogs; a tap on the rest of the row
                // opens the question detail.
                holder.mTextDelete.setOnClickListener(view -> showDeleteSecondDialog(questionEntity.getId()));
                holder.mTextModify.setOnClickListener(view -> showModifySecondDialog(questionEntity.getId(), questionEntity.getAnswer()));
                holder.mLLItemLayout.setOnClickListener(view -> openQADetailPage(questionEntity.getQuestion_id()));
            }
        }

        @Override
        public int getItemCount() {
            // Null-safe, though setList is the only way the list changes here.
            return mChildList == null ? 0 : mChildList.size();
        }
    }

    //问题ViewHolder
    private static class CommentHolder extends RecyclerView.ViewHolder {

        private final LinearLayout mLLItemLayout;
        private final TextView mTextQuestion;//问题
        private final TextView mTextTime;//时间
        private final TextView mTextAnswer;//回答
        private final TextView mTextStatus;//状态
        private final TextView mTextDelete;//删除
        private final TextView mTextModify;//修改
        private final TextView mTextReason;//原因

        public CommentHolder(@NonNull View itemView) {
            super(itemView);

            mLLItemLayout = itemView.findViewById(R.id.ll_item_layout);
            mTextQuestion = itemView.findViewById(R.id.text_question);
            mTextTime = itemView.findViewById(R.id.text_time);
            mTextAnswer = itemView.findViewById(R.id.text_content);
            mTextStatus = itemView.findViewById(R.id.text_status);
            mTextDelete = itemView.findViewById(R.id.text_delete);
            mTextModify = itemView.findViewById(R.id.text_modify);
            mTextReason = itemView.findViewById(R.id.text_reason);
        }
    }

    //跳入详情
    private void openQADetailPage(String questionId) {
        Intent intent = new Intent(mActivity, MyQADetailActivity.class);
        intent.putExtra("questionId", questionId);
        // Opened through the result launcher, so a RESULT_OK return reloads the list from page 1.
        launcher.launch(intent);
    }

    //Intent回调
    private ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // Any other result code, including a back press, leaves the list as it is.
            if (result.getResultCode() == Activity.RESULT_OK) {
                page = 1;
                getInfo();
            }
        }
    });


    //删除二次确认弹窗
    private void showDeleteSecondDialog(String comment_id) {
        // Inflated with no parent because the host activity places it in its bottom window.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_second_confirm_layout_2_2, null);

        ImageView imgClose = view.findViewById(R.id.img_close);//关闭图片
        TextView title = view.findViewById(R.id.text_title);//标题
        TextView cancel = view.findViewById(R.id.text_cancel);//取消
        TextView confirm = view.findViewById(R.id.text_confirm);//确定

        title.setText("是否确认删除此条回答？");
        imgClose.setOnClickListener(view1 -> mActivity.publicDismissBottom());
        cancel.setOnClickListener(view1 -> mActivity.publicDismissBottom());
        // The delete request is sent before the dialog closes; the list reloads only when the
        // server reports success.
        confirm.setOnClickListener(view1 -> {
            deleteReply(comment_id);
            mActivity.publicDismissBottom();
        });
        // The view must be installed in the bottom window before it is shown.
        mActivity.publicWindowBottom(view);
        mActivity.publicShowBottom();
    }

    //修改二次确认弹窗
    private void showModifySecondDialog(String answer_id, String content) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_answer_2, null);

        ImageView imageView = view.findViewById(R.id.cancel_img);//关闭
        TextView title = view.findViewById(R.id.title);//标题
        EditText editText = view.findViewById(R.id.et_msg);//内容
        TextView cancel = view.findViewById(R.id.cancel);//取消
        TextView sure = view.findViewById(R.id.yes_tel);//确认

        title.setText("修改回答");
        // Pre-filled with the current answer so the user edits it rather than retyping it.
        editText.setText(content);

        imageView.setOnClickListener(view1 -> {
            // Both close and cancel clear the field before hiding the dialog.
            editText.setText("");
            mActivity.publicDismissBottom();
        });
        cancel.setOnClickListener(view1 -> {
            editText.setText("");
            mActivity.publicDismissBottom();
        });
        sure.setOnClickListener(view1 -> {
            String content1 = editText.getText().toString();
            // Empty input shows a toast and keeps the dialog open; only non-empty text is sent.
            if (TextUtils.isEmpty(content1)) {
                mActivity.t("请输入回答内容");
                return;
            }

            modifyReply(answer_id, content1);
            mActivity.publicDismissBottom();
        });
        mActivity.publicWindowBottom(view);
        mActivity.publicShowBottom();
    }

    //删除我的回答
    private void deleteReply(String answerId) {
        String url = "https://api.app.example//api/my/delMyAnswer";
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.DELETE);
        // Sorted by key like the list request; only the answer id is sent.
        Map map = new TreeMap<>();
        map.put("id", answerId);
        HttpServer.getInstance().add(mActivity, request, map, (what, response) -> {
            // The host check runs first, but the outcome is decided by the code field read below:
            // 1 means success, anything else shows the server's msg.
            mActivity.isErrcode("删除", what, response.get());
            JSONObject jsonObject = response.get();
            if (jsonObject.getInt("code") == 1) {
                mActivity.t("删除成功");
                // Reloads from page 1 so positions stay in step after the removal.
                page = 1;
                getInfo();
            } else {
                String msg = jsonObject.getString("msg");
                mActivity.t(msg);
            }
        }, 588, true, true, null, null);
    }

    //修改我的回答
    private void modifyReply(String answerId, String answer) {
        String url = "https://api.app.example//api/my/updateMyAnswer";
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.PUT);
        Map map = new TreeMap<>();
        map.put("id", answerId);
        // Sends the trimmed-free edited text exactly as typed, together with the answer id.
        map.put("content", answer);
        HttpServer.getInstance().add(mActivity, request, map, (what, response) -> {
            mActivity.isErrcode("修改", what, response.get());
            JSONObject jsonObject = response.get();
            // As with delete, code 1 reloads the first page and any other code shows the server's
            // message.
            if (jsonObject.getInt("code") == 1) {
                mActivity.t("修改成功");
                page = 1;
                getInfo();
            } else {
                String msg = jsonObject.getString("msg");
                mActivity.t(msg);
            }
        }, 589, true, true, null, null);
    }
}
