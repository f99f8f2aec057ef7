/*
 * Shows a paged list of answer entries (question, answer text, images, approval status) fetched
 * from the server, with pull-to-refresh and load-more, and lets the user delete an entry, open it
 * for editing, or open its question. onCreateView binds the views and calls initView, which builds
 * the list and refresh listeners and starts the first getInfo. Each getInfo callback merges one
 * page into dataListList, which the adapter shares by reference, then picks either a full redraw
 * or a range insert. The host must be MyQANewListActivity, since mActivity supplies parsing,
 * toasts, the bottom dialog and the context. A successful delete, and any OK result from the edit
 * or detail page, reloads from page 1.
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
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.newHouse.AnswerQuestionActivity;
import com.weltatec.zf.activity.newHouse.QuestionsDetailsActivity;
import com.weltatec.zf.activity.publicActivity.LookChartActivity;
import com.weltatec.zf.adapter.main.AlbumAdapter;
import com.weltatec.zf.bean.my.MyQAEntity;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.view.NoView;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReplyNewFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Set only in onAttach when the host is MyQANewListActivity; otherwise it stays null, and
     * every later call through it would throw.
     */
    private MyQANewListActivity mActivity;
    /**
     * The adapter holds this same list object after setList, so rows appended here appear once the
     * adapter is notified. Each page-1 response clears it first.
     */
    private List<MyQAEntity> dataListList = new ArrayList<>();
    private RecyclerView recycler;
    private QuestionAdapter questionAdapter;
    private NoView noView;
    private SmartRefreshLayout smart;
    /**
     * 1-based page number sent with each list request. Refresh resets it to 1, load-more raises it
     * before the request, and getInfo lowers it again when a later page returns no rows.
     */
    private int page = 1;
    /**
     * The layout that fired the latest refresh or load-more, kept so the response can stop the
     * matching animation. It is null until the user first pulls, so the first load finishes
     * nothing.
     */
    private RefreshLayout refresh;
    /**
     * Passed to HttpServer.add with each list request. The refresh and load-more listeners set it
     * to false, and every list response sets it back to true.
     */
    private boolean isUsedList = true;
    private List<MyQAEntity.ImageBean> mImgList = new ArrayList<>();

    private int mParam1;
    private String mParam2;

    public ReplyNewFragment() {
    }

    /**
     * The two values go into the arguments Bundle, and onCreate reads them back from there.
     */
    public static ReplyNewFragment newInstance(int param1, String param2) {
        ReplyNewFragment fragment = new ReplyNewFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built with the no-arg constructor rather than
        // newInstance, and the two fields then keep 0 and null.
        if (getArguments() != null) {
            mParam1 = getArguments().getInt(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MyQANewListActivity) {
            mActivity = (MyQANewListActivity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The views are looked up before setAdd and initView run, because initView uses recycler
        // and smart right away.
        View view = inflater.inflate(R.layout.fragment_order, container, false);
        recycler = view.findViewById(R.id.recycler);
        noView = view.findViewById(R.id.no_view);
        smart = view.findViewById(R.id.smart);
        setAdd();
        initView();
        return view;
    }

    /**
     * Builds nine ImageBean entries with fixed source addresses; each thumbnail address is its
     * source address with a suffix appended. All nine are appended to mImgList, so each call adds
     * nine more.
     */
    private void setAdd() {
        MyQAEntity.ImageBean imageBean1 = new MyQAEntity.ImageBean();
        imageBean1.setId("1");
        imageBean1.setSrc("https://api.beta.housing.example/upload/community_comment/25346/ebf6ad544d92feef362c317030ce43e8.jpg");
        imageBean1.setThumb("https://api.beta.housing.example/upload/community_comment/25346/ebf6ad544d92feef362c317030ce43e8.jpg@thumb.jpg");


        MyQAEntity.ImageBean imageBean2 = new MyQAEntity.ImageBean();
        imageBean2.setId("2");
        imageBean2.setSrc("https://api.beta.housing.example/upload/community_comment/25346/028571584ec8a5ab44de6840945f3b55.jpg");
        imageBean2.setThumb("https://api.beta.housing.example/upload/community_comment/25346/028571584ec8a5ab44de6840945f3b55.jpg@thumb.jpg");

        MyQAEntity.ImageBean imageBean3 = new MyQAEntity.ImageBean();
        imageBean3.setId("3");
        imageBean3.setSrc("https://api.beta.housing.example/upload/community_comment/25346/bc66771012871ba333c29969ce9e9cda.jpg");
        imageBean3.setThumb("https://api.beta.housing.example/upload/community_comment/25346/bc66771012871ba333c29969ce9e9cda.jpg@thumb.jpg");

        MyQAEntity.ImageBean imageBean4 = new MyQAEntity.ImageBean();
        imageBean4.setId("4");
        imageBean4.setSrc("https://api.beta.housing.example/upload/community_comment/25346/6a0b1994092bf1ce0dd380531e412425.jpg");
        imageBean4.setThumb("https://api.beta.housing.example/upload/community_comment/25346/6a0b1994092bf1ce0dd380531e412425.jpg@thumb.jpg");

        MyQAEntity.ImageBean imageBean5 = new MyQAEntity.ImageBean();
        imageBean5.setId("5");
        imageBean5.setSrc("https://api.beta.housing.example/upload/community_comment/25346/af03377c4cc33e2a0bd5863a4004eb56.jpg");
        imageBean5.setThumb("https://api.beta.housing.example/upload/community_comment/25346/af03377c4cc33e2a0bd5863a4004eb56.jpg@thumb.jpg");

        MyQAEntity.ImageBean imageBean6 = new MyQAEntity.ImageBean();
        imageBean6.setId("6");
        imageBean6.setSrc("https://api.beta.housing.example/upload/community_comment/25346/61a305faba75090875a1c1534a0f1956.jpg");
        imageBean6.setThumb("https://api.beta.housing.example/upload/community_comment/25346/61a305faba75090875a1c1534a0f1956.jpg@thumb.jpg");

        MyQAEntity.ImageBean imageBean7 = new MyQAEntity.ImageBean();
        imageBean7.setId("7");
        imageBean7.setSrc("https://api.beta.housing.example/upload/community_comment/25346/0ce6c8ea05250a980a0a873abc77948e.jpg");
        imageBean7.setThumb("https://api.beta.housing.example/upload/community_comment/25346/0ce6c8ea05250a980a0a873abc77948e.jpg@thumb.jpg");

        MyQAEntity.ImageBean imageBean8 = new MyQAEntity.ImageBean();
        imageBean8.setId("8");
        imageBean8.setSrc("https://api.beta.housing.example/upload/community_comment/25346/2e040098974f417b637e9a497561d859.jpg");
        imageBean8.setThumb("https://api.beta.housing.example/upload/community_comment/25346/2e040098974f417b637e9a497561d859.jpg@thumb.jpg");

        MyQAEntity.ImageBean imageBean9 = new MyQAEntity.ImageBean();
        imageBean9.setId("3");
        imageBean9.setSrc("https://api.beta.housing.example/upload/community_comment/25346/a4d4643f8f954b5c1781dbd1c418cbdd.jpg");
        imageBean9.setThumb("https://api.beta.housing.example/upload/community_comment/25346/a4d4643f8f954b5c1781dbd1c418cbdd.jpg@thumb.jpg");

        mImgList.add(imageBean1);
        mImgList.add(imageBean2);
        mImgList.add(imageBean3);
        mImgList.add(imageBean4);
        mImgList.add(imageBean5);
        mImgList.add(imageBean6);
        mImgList.add(imageBean7);
        mImgList.add(imageBean8);
        mImgList.add(imageBean9);
    }

    private void initView() {
        // 添加间隔
        recycler.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelSize(R.dimen._10dp), false, 7));
        // mActivity is the context here, so onAttach must have run with a MyQANewListActivity host
        // before the view is created.
        recycler.setLayoutManager(new LinearLayoutManager(mActivity));
        questionAdapter = new QuestionAdapter();
        recycler.setAdapter(questionAdapter);

        initSmart();
        // First load, with page 1 and refresh still null.
        getInfo();
    }

    private void initSmart() {
        // Both listeners store the layout and clear isUsedList before requesting. This lets the
        // response stop the animation on the layout that started it.
        smart.setOnRefreshListener(refreshLayout -> {
            refresh = refreshLayout;
            isUsedList = false;
            page = 1;
            getInfo();
        });

        smart.setOnLoadMoreListener(refreshLayout -> {
            refresh = refreshLayout;
            isUsedList = false;
            // The page is raised before the request is sent. For example, at page 3 a load-more
            // asks for page 4; if page 4 is empty, the response sets it back to 3, so the next
            // load-more asks for page 4 again.
            page++;
            getInfo();
        });
    }

    private void getInfo() {
        // GET request for one page of entries; the only parameter is the current page.
        Request request = NoHttp.createJsonObjectRequest("https://api.housing.example//api/my/myAnswerList", RequestMethod.GET);

        Map<String, Object> maps = new TreeMap<>();
        maps.put("page", page);
        HttpServer.getInstance().add(mActivity, request, maps, (what, response) -> {
            // A page-1 response clears the list before new rows are added, so refresh and reload
            // replace the list instead of appending. A page-1 response stops the refresh
            // animation, and any other page stops load-more.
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
            int loadSize = 0;

            // 验证你的返回数据是否合理
            Object info = mActivity.isErrcode("我的回答列表", what, response.get());
            // Only a JSONObject result is parsed. For any other result loadSize stays 0; the list
            // keeps its old rows, or stays empty after a page-1 clear.
            if (info != null && info instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject) info;

                // 列表数据解析
                JSONArray data = mActivity.mJSONArray(jsonObject, "list");
                // A missing or empty "list" array leaves loadSize at 0. The later-page branch
                // below relies on this to step the page back.
                if (null != data && data.length() > 0) {
                    loadSize = data.length();
                    for (int i = 0; i < loadSize; i++) {
                        JSONObject allObj = data.getJSONObject(i);
                        // Each array element is turned back into a string and mapped onto
                        // MyQAEntity by the host's Gson instance.
                        MyQAEntity myQAEntity = mActivity.gson.fromJson(allObj.toString(), MyQAEntity.class);
                        dataListList.add(myQAEntity);
                    }
                }
                // Receives the raw array, which may be null, together with the whole list and the
                // current layout.
                mActivity.loadMore(data, dataListList, refresh);
            }

            // Read after appending, so the new rows start at positionStart - loadSize. For
            // example, 10 existing rows plus 10 loaded gives 20, and the insert covers positions
            // 10 to 19.
            int positionStart = dataListList.size();

            questionAdapter.setList(dataListList);

            // Page 1 replaced the whole list, so only a full redraw matches the adapter to it.
            if (page == 1) {
                questionAdapter.notifyDataSetChanged();
            } else {
                if (loadSize > 0) {
                    questionAdapter.notifyItemRangeInserted(positionStart - loadSize, loadSize);
                } else {
                    // An empty later page does not count as loaded, so the next load-more asks for
                    // the same page number again.
                    page--;
                }
            }

            // 如果当前数据集合有值显示列表 无值显示暂无数据
            int itemCount = dataListList.size();
            // An empty result shows the placeholder view and hides the list, including after a
            // refresh that returns nothing.
            if (itemCount > 0) {
                noView.setVisibility(View.GONE);
                recycler.setVisibility(View.VISIBLE);
            } else {
                noView.setVisibility(View.VISIBLE);
                recycler.setVisibility(View.GONE);
            }

            // Restored on every list response, whatever its content.
            isUsedList = true;
        }, 588, isUsedList, true, null, null);
    }

    /**
     * Binds each MyQAEntity to one row: question, project title, answer, status badge, optional
     * image strip, time, reject reason and the three click targets.
     */
    private class QuestionAdapter extends RecyclerView.Adapter<CommentHolder> {

        private List<MyQAEntity> mChildList = new ArrayList<>();

        public QuestionAdapter() {
        }

        /**
         * Keeps the reference it is given and does not copy it. Callers must notify the adapter
         * after they change the list.
         */
        void setList(List<MyQAEntity> childList) {
            this.mChildList = childList;
        }

        @Override
        public CommentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.item_my_reply_new_layout, parent, false);
            return new CommentHolder(view);
        }

        @Override
        public void onBindViewHolder(CommentHolder holder, int position) {
            if (mChildList != null) {
                MyQAEntity myQAEntity = mChildList.get(position);

                holder.mTextQuestion.setText(myQAEntity.getQuestion());
                holder.mTextLouPanTitle.setText(myQAEntity.getLoupan_title());
                holder.mTextAnswer.setText(myQAEntity.getAnswer());
                holder.mTextStatus.setText(myQAEntity.getApproval_status_title());

                // Status "0" gets the yellow badge and "1" the green one. Any other value,
                // including null, gets the dark orange badge.
                String status = myQAEntity.getApproval_status();
                if (TextUtils.equals(status, "0")) {
                    holder.mTextStatus.setTextColor(ContextCompat.getColor(mActivity, R.color.qFECA2E));
                    holder.mTextStatus.setBackgroundResource(R.drawable.yellow_4_transparent_10);
                } else if (TextUtils.equals(status, "1")) {
                    holder.mTextStatus.setTextColor(ContextCompat.getColor(mActivity, R.color.q72C278));
                    holder.mTextStatus.setBackgroundResource(R.drawable.green_2_transparent_10);
                } else {
                    holder.mTextStatus.setTextColor(ContextCompat.getColor(mActivity, R.color.qFF5000));
                    holder.mTextStatus.setBackgroundResource(R.drawable.yellow_dark_2_transparent_10);
                }

                // Each image's source address goes into a new string list, and every bind creates
                // a new AlbumAdapter over it.
                List<MyQAEntity.ImageBean> imageBeans = myQAEntity.getImage();
                if (imageBeans.size() > 0) {
                    List<String> mChartList = new ArrayList<>();
                    for (int i = 0; i < imageBeans.size(); i++) {
                        mChartList.add(imageBeans.get(i).getSrc());
                    }

                    AlbumAdapter mAlbumAdapter = new AlbumAdapter(mActivity, mChartList);
                    holder.mRecyclerImg.setAdapter(mAlbumAdapter);

                    // A tap on an image passes its index and the row's full address list to
                    // LookChartActivity, so the viewer opens at that image.
                    mAlbumAdapter.setMyOnClickListener((itemView, pos) -> {
                        Intent intent = new Intent(mActivity, LookChartActivity.class);
                        intent.putExtra("pos", pos);
                        // mChartList is created as an ArrayList, which this cast relies on.
                        intent.putStringArrayListExtra("imageList", (ArrayList<String>) mChartList);
                        LaunchUtil.launchPage(mActivity, intent);
                    });
                    // Holders are recycled, so visibility is set in both branches. Otherwise a row
                    // with no images could keep the previous row's strip visible.
                    holder.mRecyclerImg.setVisibility(View.VISIBLE);
                } else {
                    holder.mRecyclerImg.setVisibility(View.GONE);
                }


                holder.mTextTime.setText(myQAEntity.getCreate_time());
                // The reason line is shown only for status "2" and is hidden in every other case,
                // for the same recycling reason.
                if (TextUtils.equals(status, "2")) {
                    holder.mTextReason.setText("驳回原因：" + myQAEntity.getApproval_result());
                    holder.mTextReason.setVisibility(View.VISIBLE);
                } else {
                    holder.mTextReason.setVisibility(View.GONE);
                }


                // These listeners are set again on every bind, so each one captures the entity now
                // shown in this holder.
                holder.mTextDelete.setOnClickListener(v -> showDeleteSecondDialog(myQAEntity.getId()));

                // The edit page gets the question id and title, the answer id and text, and the
                // row's image list.
                holder.mTextModify.setOnClickListener(v -> openModifyAnswer(myQAEntity.getQuestion_id(), myQAEntity.getQuestion(),
                        myQAEntity.getId(), myQAEntity.getAnswer(), imageBeans));

                holder.mLLItemLayout.setOnClickListener(v -> openQADetailPage(myQAEntity.getQuestion_id()));
            }
        }

        @Override
        public int getItemCount() {
            // Reports 0 while the list is null.
            return mChildList == null ? 0 : mChildList.size();
        }

    }

    /**
     * Looks up each row view once per holder, so binding only sets values.
     */
    private class CommentHolder extends RecyclerView.ViewHolder {

        private final TextView mTextLouPanTitle, mTextQuestion, mTextTime, mTextAnswer, mTextStatus, mTextDelete, mTextModify, mTextReason;
        private final LinearLayout mLLItemLayout;
        private final RecyclerView mRecyclerImg;

        public CommentHolder(View view) {
            super(view);
            mTextLouPanTitle = view.findViewById(R.id.text_house_name);
            mLLItemLayout = view.findViewById(R.id.ll_item_layout);
            mTextQuestion = view.findViewById(R.id.text_question);
            mTextTime = view.findViewById(R.id.text_time);
            mTextAnswer = view.findViewById(R.id.text_content);
            mTextStatus = view.findViewById(R.id.text_status);
            mTextDelete = view.findViewById(R.id.text_delete);
            mTextModify = view.findViewById(R.id.text_modify);
            mTextReason = view.findViewById(R.id.text_reason);
            mRecyclerImg = view.findViewById(R.id.recycler_img);

            // 设置布局管理器
            mRecyclerImg.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
            // The decoration is added here rather than in onBindViewHolder. Decorations accumulate
            // on a RecyclerView, so adding it on each bind would stack the spacing.
            mRecyclerImg.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelOffset(R.dimen._8dp),
                    getResources().getDimensionPixelOffset(R.dimen._15dp), true, 18));
        }
    }

    /**
     * This is registered as a field initializer because registerForActivityResult must be called
     * before the fragment is created. Any RESULT_OK from the edit or detail page reloads the list
     * from page 1, so the whole list is replaced.
     */
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // Other result codes, such as a cancelled page, leave the list as it is.
            if (result.getResultCode() == Activity.RESULT_OK) {
                page = 1;
                getInfo();
            }
        }
    });

    /**
     * Opens the edit page through the result launcher, so saving there with RESULT_OK reloads the
     * list.
     */
    private void openModifyAnswer(String questionId, String questionTitle, String answerId, String answerTitle, List<MyQAEntity.ImageBean> imgList) {
        Intent intent = new Intent(mActivity, AnswerQuestionActivity.class);
        intent.putExtra("question_id", questionId);
        intent.putExtra("question_title", questionTitle);
        intent.putExtra("answer_id", answerId);
        intent.putExtra("answer_title", answerTitle);
        // Sent as a Serializable extra, so the list returned by getImage must be a Serializable
        // type at runtime.
        intent.putExtra("img_list", (Serializable) imgList);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        launcher.launch(intent);
    }

    /**
     * Uses the same launcher, so an OK result from the detail page also reloads from page 1.
     */
    private void openQADetailPage(String id) {
        Intent detailIntent = new Intent(mActivity, QuestionsDetailsActivity.class);
        detailIntent.putExtra("id", id);
        launcher.launch(detailIntent);
    }

    /**
     * Builds a confirmation view and shows it in the host's bottom window. The view is passed to
     * publicWindowBottom before publicShowBottom is called.
     */
    private void showDeleteSecondDialog(final String id) {
        View dialogView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_second_confirm_layout_2_2, null);

        // 关闭按钮
        ImageView mImgCancel = dialogView.findViewById(R.id.img_close);
        // 内容
        TextView mTextTitle = dialogView.findViewById(R.id.text_title);
        // 取消
        TextView mTextCancel = dialogView.findViewById(R.id.text_cancel);
        // 确认
        TextView mTextConfirm = dialogView.findViewById(R.id.text_confirm);

        mTextTitle.setText("是否确认删除此条回答？");

        // The close icon and the cancel text both only dismiss the dialog.
        mImgCancel.setOnClickListener(view -> mActivity.publicDismissBottom());

        mTextCancel.setOnClickListener(view -> mActivity.publicDismissBottom());

        // The delete request is sent before the dialog closes, and the dialog does not wait for
        // the server reply.
        mTextConfirm.setOnClickListener(view -> {
            deleteReply(id);
            mActivity.publicDismissBottom();
        });

        // 设置自定义window样式
        mActivity.publicWindowBottom(dialogView);
        mActivity.publicShowBottom();
    }

    private void deleteReply(String id) {
        // DELETE request that carries the entry id.
        Request request = NoHttp.createJsonObjectRequest("https://api.housing.example//api/my/delMyAnswer", RequestMethod.DELETE);

        Map<String, Object> maps = new TreeMap<>();
        maps.put("id", id);

        HttpServer.getInstance().add(mActivity, request, maps, (what, response) -> {
            // The response goes to the host's check first; the code and message are then read from
            // the same JSON object.
            mActivity.isErrcode("删除", what, response.get());  // 判断错误

            JSONObject jsonObject = response.get();
            int resultCode = jsonObject.getInt("code");
            // A code of 1 shows a toast and reloads from page 1, so the deleted row disappears on
            // the full redraw. Any other code shows the server's "msg" text.
            if (resultCode == 1) {
                mActivity.t("删除成功");
                page = 1;
                getInfo();
            } else {
                String msg = jsonObject.getString("msg");
                mActivity.t(msg);
            }
        }, 588, true, true, null, null);
    }

    /**
     * Shows a bottom dialog with an input field prefilled with the current answer. Confirming
     * sends the edited text through modifyReply.
     */
    private void showModifySecondDialog(String id, String answer) {
        View dialogView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_answer_2, null);

        // 关闭按钮
        ImageView mImgCancel = (ImageView) dialogView.findViewById(R.id.cancel_img);
        // 内容
        TextView mTextTitle = (TextView) dialogView.findViewById(R.id.title);
        // 填写内容
        EditText mEtMsg = (EditText) dialogView.findViewById(R.id.et_msg);
        // 取消
        TextView mTextCancel = (TextView) dialogView.findViewById(R.id.cancel);
        // 确认
        TextView mTextConfirm = (TextView) dialogView.findViewById(R.id.yes_tel);

        mTextTitle.setText("修改回答");
        mEtMsg.setText(answer);

        // Close and cancel clear the field before dismissing, so the text is not kept in the
        // discarded view.
        mImgCancel.setOnClickListener(v -> {
            mEtMsg.setText("");
            mActivity.publicDismissBottom();
        });

        mTextCancel.setOnClickListener(v -> {
            mEtMsg.setText("");
            mActivity.publicDismissBottom();
        });

        mTextConfirm.setOnClickListener(v -> {
            String msg = mEtMsg.getText().toString();
            // Empty input shows a toast and returns before dismissing, so the dialog stays open
            // for another try.
            if (TextUtils.isEmpty(msg)) {
                mActivity.t("请输入回答内容");
                return;
            }

            modifyReply(id, msg);
            mActivity.publicDismissBottom();
        });

        // 设置自定义window样式
        mActivity.publicWindowBottom(dialogView);
        mActivity.publicShowBottom();
    }

    private void modifyReply(String id, String answer) {
        // PUT request that carries the entry id and the new content.
        Request request = NoHttp.createJsonObjectRequest("https://api.housing.example//api/my/updateMyAnswer", RequestMethod.PUT);

        Map<String, Object> maps = new TreeMap<>();
        maps.put("id", id);
        maps.put("content", answer);

        HttpServer.getInstance().add(mActivity, request, maps, (what, response) -> {
            mActivity.isErrcode("修改", what, response.get());

            JSONObject jsonObject = response.get();
            int resultCode = jsonObject.getInt("code");
            // Like deleteReply, a code of 1 shows a toast and reloads the list from page 1, and
            // any other code shows the server's "msg" text.
            if (resultCode == 1) {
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
