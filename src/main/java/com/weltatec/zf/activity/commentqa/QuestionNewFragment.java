/*
 * Shows the user's own questions as a paged list, fetching each page from the server and appending
 * it to one list that the adapter renders. The first load, pull-to-refresh, a RESULT_OK return
 * from the detail screen and a successful delete all request page 1 and replace the list.
 * Load-more moves to the next page and appends to the list, stepping the page back if that request
 * fails. Rows open a detail screen through an activity-result launcher or ask for confirmation
 * before deleting. Requests, response checking, JSON parsing, toasts and the bottom dialog all go
 * through helpers on the host activity.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.newHouse.QuestionsDetailsActivity;
import com.weltatec.zf.bean.msg.SendHouseBean;
import com.weltatec.zf.bean.my.MyQAEntity;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.MyProfitDecoration;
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
import org.json.JSONObject;

/**
 * Must be hosted by MyQANewListActivity, because almost every method dereferences the activity
 * reference that onAttach sets.
 */
public class QuestionNewFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private int mParam1;
    private String mParam2;
    /**
     * Stays null when the host is any other activity, so requests, inflation and dialogs would
     * then fail.
     */
    private MyQANewListActivity mActivity;
    private RecyclerView recycler;
    private NoView noView;
    private SmartRefreshLayout smart;
    private QuestionAdapter questionAdapter;
    /**
     * Owned by the fragment and handed to the adapter by reference, so clearing or appending here
     * changes what the adapter sees until the matching notify call runs.
     */
    private List<MyQAEntity> dataListList = new ArrayList<>();
    /**
     * One-based page number; set to 1 for a reload, incremented for load-more, and stepped back
     * when a later page fails.
     */
    private int page = 1;
    /**
     * Set to false just before a swipe-triggered request and back to true when any response is
     * handled; its current value is passed to HttpServer.add.
     */
    private boolean isUsedList = true;
    /**
     * Last layout passed by a swipe listener; null until the first swipe, so the initial load
     * finishes no animation.
     */
    private RefreshLayout refresh;


    public QuestionNewFragment() {
    }

    /**
     * Values go into the arguments bundle rather than fields, so the framework restores them when
     * it recreates the fragment.
     */
    public static QuestionNewFragment newInstance(int param1, String param2) {
        QuestionNewFragment fragment = new QuestionNewFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getInt(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast only happens for the expected host type; otherwise mActivity keeps its previous
        // value.
        if (context instanceof MyQANewListActivity) {
            mActivity = (MyQANewListActivity) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_order, container, false);
        recycler = root.findViewById(R.id.recycler);
        noView = root.findViewById(R.id.no_view);
        smart = root.findViewById(R.id.smart);
        initView();
        return root;
    }

    private void initView() {
        recycler.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelSize(R.dimen._10dp),false,7));
        recycler.setLayoutManager(new LinearLayoutManager(mActivity));
        questionAdapter = new QuestionAdapter();
        recycler.setAdapter(questionAdapter);
        initSmart();
        // Runs from onCreateView, so each new view hierarchy triggers a load of the page currently
        // held in page, which is 1 on first creation.
        getInfo();
    }

    private void initSmart() {
        // Both listeners store the gesture's layout first so the response callback can stop that
        // layout's animation.
        smart.setOnRefreshListener(refreshLayout -> {
            refresh = refreshLayout;
            isUsedList = false;
            page = 1;
            getInfo();
        });
        smart.setOnLoadMoreListener(refreshLayout -> {
            refresh = refreshLayout;
            isUsedList = false;
            // Incremented before the request; the failure branch in getInfo undoes this if the
            // page cannot be loaded.
            page++;
            getInfo();
        });
    }

    private void getInfo() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.housing-app.example//api/my/myQuestionList", RequestMethod.GET);
        Map<String, Object> map = new TreeMap<>();
        map.put("page", page);
        HttpServer.getInstance().add(mActivity, request, map, (int what, Response<JSONObject> objectResponse) -> {
            // page is read when the response arrives, so a page 1 result clears the shared list
            // before new items are added.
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

            // Counts the items appended by this response; it stays 0 on failure or an empty list,
            // which suppresses the insert notification below.
            int num = 0;
            Object result = mActivity.isErrcode("我的提问列表", what, objectResponse.get());
            // isErrcode returns a JSONObject only when the response is accepted; anything else is
            // handled as a failure.
            if (result != null && result instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject) result;
                JSONArray jsonArray = mActivity.mJSONArray(jsonObject, "list");
                if (jsonArray != null && jsonArray.length() > 0) {
                    num = jsonArray.length();
                    for (int i = 0; i < num; i++) {
                        MyQAEntity data = mActivity.gson.fromJson(jsonArray.getJSONObject(i).toString(), MyQAEntity.class);
                        dataListList.add(data);
                    }
                }

                mActivity.loadMore(jsonArray, dataListList, refresh);
            } else if (page > 1) {
                page--;
            }

            // For appends, the new items sit at the end: with 20 items already shown and 10
            // arriving, size is 30 and the range inserted starts at 20 with count 10.
            int size = dataListList.size();
            questionAdapter.setList(dataListList);
            // Page 1 needs a full redraw because the list was cleared and refilled rather than
            // extended.
            if (page == 1) {
                questionAdapter.notifyDataSetChanged();
            } else {
                if (num > 0) {
                    questionAdapter.notifyItemRangeInserted(size - num, num);
                }
            }

            // The empty view replaces the list whenever no items remain, including after a failed
            // first page.
            if (dataListList.size() > 0) {
                noView.setVisibility(View.GONE);
                recycler.setVisibility(View.VISIBLE);
            } else {
                noView.setVisibility(View.VISIBLE);
                recycler.setVisibility(View.GONE);
            }

            isUsedList = true;
        }, 577, isUsedList, true, null, null);
    }

    /**
     * Goes through the launcher rather than startActivity so a RESULT_OK from the detail screen
     * can reload the list.
     */
    private void openQADetailPage(String id) {
        Intent intent = new Intent(mActivity, QuestionsDetailsActivity.class);
        intent.putExtra("id", id);
        launcher.launch(intent);
    }

    private SendHouseBean initSendHouse() {
        return new SendHouseBean();
    }

    /**
     * Registered in a field initializer so registration happens before the fragment is created,
     * which registerForActivityResult requires.
     */
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Only RESULT_OK reloads, starting again from the first page. Any other result
                    // leaves the list as it is.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        page = 1;
                        getInfo();
                    }
                }
            });

    /**
     * Close and cancel only dismiss the dialog; just the confirm button sends the delete request.
     */
    private void showSecondDialog(String id) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_second_confirm_layout_2_2, null);
        ImageView img_close = view.findViewById(R.id.img_close);
        TextView text_title = view.findViewById(R.id.text_title);
        TextView text_cancel = view.findViewById(R.id.text_cancel);
        TextView text_confirm = view.findViewById(R.id.text_confirm);
        text_title.setText("是否确认删除此条提问吗？");
        img_close.setOnClickListener(view1 -> mActivity.publicDismissBottom());
        text_cancel.setOnClickListener(view1 -> mActivity.publicDismissBottom());
        text_confirm.setOnClickListener(view1 -> {
            // The request is sent and the dialog dismissed at once; the result is reported later
            // by deleteQuestion's callback.
            deleteQuestion(id);
            mActivity.publicDismissBottom();
        });
        mActivity.publicWindowBottom(view);
        mActivity.publicShowBottom();
    }

    /**
     * Sends a DELETE for the given id; on success it toasts and reloads from page 1, otherwise it
     * toasts the server's message.
     */
    private void deleteQuestion(String id) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.housing-app.example//api/my/delMyQuestion", RequestMethod.DELETE);
        Map<String, Object> map = new TreeMap<>();
        map.put("id", id);
        HttpServer.getInstance().add(mActivity, request, map, (int what, Response<JSONObject> objectResponse) -> {
            mActivity.isErrcode("删除", what, objectResponse.get());
            JSONObject jo = objectResponse.get();
            // A code of 1 in the response body counts as a successful delete.
            if (jo.getInt("code") == 1) {
                mActivity.t("删除成功");
                page = 1;
                getInfo();
            } else {
                String msg = jo.getString("msg");
                mActivity.t(msg);
            }
        }, 588, true, true, null, null);
    }

    /******************************************* 自定义 Adapter ******************************************/
    private class QuestionAdapter extends RecyclerView.Adapter<CommentHolder> {

        /**
         * Starts empty so getItemCount returns 0 before the first response arrives.
         */
        private List<MyQAEntity> mChildList = new ArrayList<>();

        /**
         * Stores the caller's list itself, not a copy, so later changes to that list show up once
         * the adapter is notified.
         */
        void setList(List<MyQAEntity> list) {
            this.mChildList = list;
        }

        @NonNull
        @Override
        public CommentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.item_my_question_new_layout, parent, false);
            return new CommentHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull CommentHolder holder, int position) {
            // Guards against a null list passed to setList; getItemCount returns 0 in that case.
            if (mChildList != null) {
                MyQAEntity data = mChildList.get(position);
                String houseName = data.getLoupan_title();
                holder.mTextHouseName.setText(houseName);
                // An empty or "0" reply count hides the number and shows only the tip text in one
                // colour; any other value shows the number with a different tip and colour.
                String replyNum = data.getAnswer();
                //回复
                if (TextUtils.isEmpty(replyNum) || TextUtils.equals(replyNum, "0")) {
                    holder.mTextReplyNum.setVisibility(View.GONE);
                    holder.mTextReplyNumTips.setText("暂无回答");
                    holder.mTextReplyNumTips.setTextColor(ContextCompat.getColor(mActivity, R.color.q171E29));
                } else {
                    holder.mTextReplyNum.setText(replyNum);
                    holder.mTextReplyNumTips.setText("个回答");
                    holder.mTextReplyNumTips.setTextColor(ContextCompat.getColor(mActivity, R.color.a7D8187));
                    holder.mTextReplyNum.setVisibility(View.VISIBLE);
                }
                holder.mTextTime.setText(data.getCreate_time());
                holder.mTextContent.setText(data.getQuestion());
                holder.mTextStatus.setText(data.getApproval_status_title());
                // Status "0", "1" and "2" each get their own text colour and background; any other
                // value, including null, falls back to grey.
                String status = data.getApproval_status();
                if (TextUtils.equals(status, "0")) {
                    holder.mTextStatus.setTextColor(ContextCompat.getColor(mActivity, R.color.qFD9D27));
                    holder.mTextStatus.setBackgroundResource(R.drawable.yellow_4_transparent_10);
                } else if (TextUtils.equals(status, "1")) {
                    holder.mTextStatus.setTextColor(ContextCompat.getColor(mActivity, R.color.m07A88C));
                    holder.mTextStatus.setBackgroundResource(R.drawable.green_all_4dp_10);
                } else if (TextUtils.equals(status, "2")) {
                    holder.mTextStatus.setTextColor(ContextCompat.getColor(mActivity, R.color.qF6514D));
                    holder.mTextStatus.setBackgroundResource(R.drawable.red_all_4dp_10_2);
                } else {
                    holder.mTextStatus.setTextColor(ContextCompat.getColor(mActivity, R.color.grey_new));
                    holder.mTextStatus.setBackgroundResource(R.drawable.grey_new_4dp);
                }
                //驳回原因
                if (TextUtils.equals(status, "2")) {
                    // Shown only for status "2" and hidden in the else branch, so a recycled row
                    // does not keep a previous item's reason.
                    holder.mTextReason.setText("驳回原因：" + data.getApproval_result());
                    holder.mTextReason.setVisibility(View.VISIBLE);
                } else {
                    holder.mTextReason.setVisibility(View.GONE);
                }
                //删除
                holder.mTextDelete.setOnClickListener(view -> {
                    // Each bind replaces the listener, so a recycled row always deletes the id of
                    // the item now bound to it.
                    showSecondDialog(data.getId());
                });
                //整体点击事件
                holder.mLLItemLayout.setOnClickListener(view -> openQADetailPage(data.getId()));
            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty instead of failing.
            return mChildList == null ? 0 : mChildList.size();
        }
    }

    /**
     * Views are looked up once when a row is inflated and reused on every later bind of that row.
     */
    private static class CommentHolder extends RecyclerView.ViewHolder {

        private final TextView mTextHouseName, mTextStatus, mTextReplyNum, mTextReplyNumTips, mTextTime, mTextContent, mTextDelete, mTextReason;
        private final LinearLayout mLLItemLayout;

        public CommentHolder(@NonNull View itemView) {
            super(itemView);
            mLLItemLayout = itemView.findViewById(R.id.ll_item_layout);
            mTextHouseName = itemView.findViewById(R.id.text_house_name);
            mTextReplyNum = itemView.findViewById(R.id.text_reply_num);
            mTextReplyNumTips = itemView.findViewById(R.id.text_reply_num_tips);
            mTextTime = itemView.findViewById(R.id.text_time);
            mTextContent = itemView.findViewById(R.id.text_content);
            mTextStatus = itemView.findViewById(R.id.text_status);
            mTextDelete = itemView.findViewById(R.id.text_delete);
            mTextReason = itemView.findViewById(R.id.text_reason);
        }
    }

}
