/*
 * Loads a paged question list from a server endpoint and shows it in a RecyclerView with
 * pull-to-refresh and load-more. getInfo is the single loader. The page field decides whether a
 * response replaces the list (page 1) or appends to it, and the adapter holds the fragment's own
 * dataListList. Deleting an item, or coming back from the detail screen with RESULT_OK, resets
 * page to 1 and reloads. Requests, JSON helpers, toasts and the bottom dialog all go through the
 * host MyQAListActivity captured in onAttach.
 */
package com.weltatec.zf.activity.commentqa;

import android.annotation.SuppressLint;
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

public class QuestionFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private int mParam1;
    private String mParam2;

    private RecyclerView recycler;

    private NoView noView;

    private SmartRefreshLayout smart;

    private RefreshLayout refresh;

    private QuestionAdapter questionAdapter;

    /**
     * Backing list that setList shares with the adapter. getInfo clears it on page 1 and appends
     * to it on later pages.
     */
    private List<MyQAEntity> dataListList = new ArrayList<>();

    /**
     * 1-based page number sent with each list request. Refresh sets it to 1 and load-more
     * increments it. A load-more that returns no data object steps it back.
     */
    private int page = 1;

    /**
     * Passed as a flag to HttpServer.add with each list request. Pull-to-refresh and load-more set
     * it to false, and every successful response sets it back to true.
     */
    private boolean isUsedList = true;

    /**
     * Set only when the host is a MyQAListActivity. Requests, parsing, dialogs and toasts all call
     * through it.
     */
    private MyQAListActivity mActivity;

    public QuestionFragment() {

    }

    /**
     * Puts both values into the arguments bundle, so they are kept when the system recreates the
     * fragment. onCreate reads them back.
     */
    public static QuestionFragment newInstance(int param1, String param2) {
        QuestionFragment fragment = new QuestionFragment();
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
        if (context instanceof MyQAListActivity) {
            mActivity = (MyQAListActivity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_order, container, false);
        recycler = inflate.findViewById(R.id.recycler);
        noView = inflate.findViewById(R.id.no_view);
        smart = inflate.findViewById(R.id.smart);
        initView();
        return inflate;
    }

    private void initView() {
        recycler.setLayoutManager(new LinearLayoutManager(mActivity));
        questionAdapter = new QuestionAdapter();
        recycler.setAdapter(questionAdapter);
        initSmart();
        getInfo();
    }

    //  刷新
    private void initSmart() {
        // Keeps the layout passed to the listener so that the response can end the refresh
        // animation. A refresh starts over at page 1.
        smart.setOnRefreshListener(refreshLayout -> {
            this.refresh = refreshLayout;
            isUsedList = false;
            page = 1;
            getInfo();
        });

        smart.setOnLoadMoreListener(refreshLayout -> {
            this.refresh = refreshLayout;
            isUsedList = false;
            // Moves to the next page before loading. If the response gives no data object,
            // onSucceed steps page back, so the next load-more asks for the same page.
            page++;
            getInfo();
        });
    }

    private void getInfo() {
        // The TreeMap keeps parameters sorted by key. Only page is sent here, and 577 is the
        // request code passed as what.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.house-app.example//api/my/myQuestionList", RequestMethod.GET);
        Map<String, Object> map = new TreeMap<>();
        map.put("page", page);
        HttpServer.getInstance().add(mActivity, request, map, new HttpCallBack<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) throws JSONException {
                // Page 1 replaces the list and ends a pull-to-refresh, and later pages end a
                // load-more. refresh stays null until the user first pulls, so the initial load
                // skips both calls.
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
                int lengthArr = 0;

                // The result of isErrcode is read as the data object that holds list. Any value
                // that is not a JSONObject counts as no data.
                Object object = mActivity.isErrcode("我的提问列表", what, response.get());

                if (object != null && (object instanceof JSONObject)) {
                    JSONObject jsonObject = (JSONObject) object;

                    JSONArray listArr = mActivity.mJSONArray(jsonObject, "list");
                    if (listArr != null && listArr.length() > 0) {
                        lengthArr = listArr.length();
                        for (int i = 0; i < lengthArr; i++) {
                            // Each array element is turned back into a JSON string and mapped onto
                            // MyQAEntity with the host's Gson instance.
                            MyQAEntity entity = mActivity.gson.fromJson(listArr.getJSONObject(i).toString(), MyQAEntity.class);
                            dataListList.add(entity);
                        }
                    }
                    mActivity.loadMore(listArr, dataListList, refresh);
                } else if (page > 1) {
                    // Undoes the increment made by load-more, so the next attempt requests the
                    // same page.
                    page--;
                }

                int size = dataListList.size();
                questionAdapter.setList(dataListList);
                if (page == 1) {
                    questionAdapter.notifyDataSetChanged();
                } else {
                    if (lengthArr > 0) {
                        // New rows are at the tail of the shared list. For example, 20 rows before
                        // and 10 received gives size 30, so 10 items are inserted from position
                        // 20. An empty later page sends no notify.
                        questionAdapter.notifyItemRangeInserted(size - lengthArr, lengthArr);
                    }
                }

                // Chooses between the empty placeholder and the list by the whole accumulated
                // list, not by the last page alone.
                if (dataListList.size() > 0) {
                    noView.setVisibility(View.GONE);
                    recycler.setVisibility(View.VISIBLE);
                } else {
                    noView.setVisibility(View.VISIBLE);
                    recycler.setVisibility(View.GONE);
                }
                isUsedList = true;
            }
        }, 577, isUsedList, true, null, null);
    }

    /**
     * Registered in a field initializer because registerForActivityResult has to be called before
     * the fragment is created. A RESULT_OK from the detail screen reloads from page 1.
     */
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        page = 1;
                        getInfo();
                    }
                }
            });

    //  跳转到问答详情
    private void openQADetailPage(String questionId) {
        Intent intent = new Intent(mActivity, MyQADetailActivity.class);
        intent.putExtra("questionId", questionId);
        // Launching through the result launcher means the list reloads only when the detail screen
        // finishes with RESULT_OK.
        launcher.launch(intent);
    }

    //  删除弹窗
    private void showSecondDialog(@NonNull String id) {
        @SuppressLint("InflateParams") View areadyView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_second_confirm_layout_2_2, null);

        //  关闭图标
        ImageView imgClose = areadyView.findViewById(R.id.img_close);
        //  标题
        TextView textTitle = areadyView.findViewById(R.id.text_title);
        //  第一个按钮
        TextView textCancel = areadyView.findViewById(R.id.text_cancel);
        //  第二个按钮
        TextView textConfirm = areadyView.findViewById(R.id.text_confirm);
        //  设置标题
        textTitle.setText("是否确认删除此条提问吗？");

        //  点击关闭
        imgClose.setOnClickListener(view -> {
            mActivity.publicDismissBottom();
        });

        //  点击第一个按钮
        textCancel.setOnClickListener(view -> {
            mActivity.publicDismissBottom();
        });

        //  点击第二个按钮
        textConfirm.setOnClickListener(view -> {
            // The dialog closes as soon as the delete request is queued and does not wait for its
            // response. deleteQuestion reports the outcome by toast.
            deleteQuestion(id);
            mActivity.publicDismissBottom();
        });

        mActivity.publicWindowBottom(areadyView);
        mActivity.publicShowBottom();
    }

    //  删除
    private void deleteQuestion(@NonNull String id) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.house-app.example//api/my/delMyQuestion", RequestMethod.DELETE);
        Map<String, Object> map = new TreeMap<>();
        map.put("id", id);
        // Uses request code 588. The response's code field decides the outcome: 1 shows a success
        // toast and reloads from page 1, and any other value shows the server's msg. A missing
        // code or msg throws JSONException out of the callback.
        HttpServer.getInstance().add(mActivity, request, map, (what, response) -> {
            mActivity.isErrcode("删除", what, response.get());
            JSONObject jsonObject = response.get();
            int errCode = jsonObject.getInt("code");
            if (errCode == 1) {
                mActivity.t("删除成功");
                page = 1;
                getInfo();
            } else {
                String msg = jsonObject.getString("msg");
                mActivity.t(msg);
            }
        }, 588, true, true, null, null);
    }

    //  适配器
    private class QuestionAdapter extends RecyclerView.Adapter<CommentHolder> {

        private List<MyQAEntity> mChildList = new ArrayList<>();

        @SuppressLint("NotifyDataSetChanged")
        void setList(List<MyQAEntity> childList) {
            // Stores the caller's list itself, so later changes to dataListList are seen here. The
            // caller sends the notify.
            this.mChildList = childList;
        }

        @NonNull
        @Override
        public CommentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(mActivity).inflate(R.layout.item_my_question_layout, parent, false);
            return new CommentHolder(inflate);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull CommentHolder holder, int position) {
            if (mChildList != null) {
                // Listeners are set again on every bind, so they capture the entity now at this
                // position and not one from a recycled holder's earlier row.
                MyQAEntity entity = mChildList.get(position);
                holder.mTextHouseName.setText(entity.getLoupan_title());
                holder.mTextTime.setText(entity.getCreate_time());
                holder.mTextContent.setText(entity.getQuestion());
                holder.mTextStatus.setText(entity.getApproval_status_title());

                String approvalState = entity.getApproval_status();
                // TextUtils.equals accepts null, so a missing status falls into the last branch.
                // "0" and "1" each get their own colour and background, and every other value gets
                // the third style.
                if (TextUtils.equals(approvalState, "0")) {
                    holder.mTextStatus.setTextColor(ContextCompat.getColor(mActivity, R.color.qFECA2E));
                    holder.mTextStatus.setBackgroundResource(R.drawable.yellow_4_transparent_10);
                } else if (TextUtils.equals(approvalState, "1")) {
                    holder.mTextStatus.setTextColor(ContextCompat.getColor(mActivity, R.color.q72C278));
                    holder.mTextStatus.setBackgroundResource(R.drawable.green_2_transparent_10);
                } else {
                    holder.mTextStatus.setTextColor(ContextCompat.getColor(mActivity, R.color.qFF5000));
                    holder.mTextStatus.setBackgroundResource(R.drawable.yellow_dark_2_transparent_10);
                }

                // Only status "2" shows the rejection reason. Otherwise the view is hidden,
                // because a recycled holder may still show a reason from an earlier row.
                if (TextUtils.equals(approvalState, "2")) {
                    holder.mTextReason.setText("驳回原因：" + entity.getApproval_result());
                    holder.mTextReason.setVisibility(View.VISIBLE);
                } else {
                    holder.mTextReason.setVisibility(View.GONE);
                }

                //  删除点击
                holder.mTextDelete.setOnClickListener(view -> {
                    showSecondDialog(entity.getId());
                });

                //  item点击
                holder.mLLItemLayout.setOnClickListener(view -> {
                    openQADetailPage(entity.getId());
                });
            }
        }

        @Override
        public int getItemCount() {
            // Guards against setList having been given null.
            return mChildList == null ? 0 : mChildList.size();
        }
    }

    //  ViewHolder
    private static class CommentHolder extends RecyclerView.ViewHolder {

        private final LinearLayout mLLItemLayout;
        private final TextView mTextHouseName;
        private final TextView mTextTime;
        private final TextView mTextContent;
        private final TextView mTextStatus;
        private final TextView mTextDelete;
        private final TextView mTextReason;

        /**
         * Looks up each child view once, when the holder is created, so binding needs no further
         * findViewById calls.
         */
        public CommentHolder(@NonNull View itemView) {
            super(itemView);
            mLLItemLayout = itemView.findViewById(R.id.ll_item_layout);
            mTextHouseName = itemView.findViewById(R.id.text_house_name);
            mTextTime = itemView.findViewById(R.id.text_time);
            mTextContent = itemView.findViewById(R.id.text_content);
            mTextStatus = itemView.findViewById(R.id.text_status);
            mTextDelete = itemView.findViewById(R.id.text_delete);
            mTextReason = itemView.findViewById(R.id.text_reason);
        }
    }

}
