/*
 * Loads one type of the user's comments page by page into a RecyclerView, with pull-to-refresh,
 * load-more and deletion behind a confirmation dialog. newInstance puts the type into the
 * arguments, onCreate reads it into commentType, and every list and delete request sends it as
 * type. onCreateView runs initView, which wires the refresh layout and fetches the first page. The
 * getInfo callback alone fills mCommentList, the list the adapter reads, and toggles the empty
 * view. Requests, parsing, toasts and the dialog all go through mActivity, so the host must be
 * MyCommentActivity.
 */
package com.weltatec.zf.activity.commentqa;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.weltatec.zf.activity.publicActivity.LookChartActivity;
import com.weltatec.zf.adapter.main.AlbumAdapter;
import com.weltatec.zf.bean.my.MyCommentEntity;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.utils.NumberParser;
import com.weltatec.zf.view.NoView;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

import per.wsj.library.AndRatingBar;

/**
 * A simple {@link Fragment} subclass.
 */
public class MyCommentFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private int commentType; // 3=新房楼盘，4=小区
    private String mParam2;

    /**
     * Set only when attached to a MyCommentActivity; otherwise it stays null.
     */
    private MyCommentActivity mActivity;

    private RecyclerView mRecyclerInfo;
    private NoView mNoDataView;
    private CommentAdapter commentAdapter;
    /**
     * The same object is handed to the adapter through setList, so the adapter renders whatever
     * getInfo leaves here; page 1 clears it and later pages append.
     */
    private List<MyCommentEntity> mCommentList = new ArrayList<>();
    /**
     * Refresh sets it to 1, load-more raises it before the request, and a failed later page lowers
     * it again.
     */
    private int page = 1; // 默认第一页
    /**
     * Set only by the refresh and load-more listeners, so on the first load it is null and the
     * finish calls in getInfo are skipped.
     */
    private RefreshLayout refresh;
    private SmartRefreshLayout smart;
    /**
     * Handed to HttpServer.add with each list request; the swipe listeners set it false for their
     * request, and every list response sets it back to true.
     */
    private boolean isUsedList = true;

    public MyCommentFragment() {
        // Required empty public constructor
    }

    // 新建Fragment的时候通过newInstance这个方法穿参数进去
    public static MyCommentFragment newInstance(int param1, String param2) {
        // param1 becomes commentType and param2 becomes mParam2; passing them as arguments keeps
        // them when the system recreates the fragment through the empty constructor.
        MyCommentFragment fragment = new MyCommentFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, commentType stays 0 and that value is sent as the type.
        if (getArguments() != null) {
            commentType = getArguments().getInt(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof MyCommentActivity) {
            mActivity = (MyCommentActivity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order, container, false);

        mRecyclerInfo = view.findViewById(R.id.recycler);
        mNoDataView = view.findViewById(R.id.no_view);
        smart = view.findViewById(R.id.smart);

        // 页面初始化
        initView();

        return view;
    }

    // 页面初始化
    private void initView() {
        // Uses mActivity as the context, so this runs only after onAttach has set it.
        mRecyclerInfo.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerInfo.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelSize(R.dimen._10dp), true, Gravity.CENTER));
        commentAdapter = new CommentAdapter();
        mRecyclerInfo.setAdapter(commentAdapter);

        // 初始化 Smart
        initSmart();

        // 网络请求
        getInfo();
    }

    // 初始化 smart
    private void initSmart() {
        // A pull restarts from page 1; getInfo's callback then clears the list before adding the
        // new rows.
        smart.setOnRefreshListener(refreshLayout -> {
            refresh = refreshLayout;
            isUsedList = false;
            page = 1;
            getInfo();
        });

        // page is raised before the request; if the response is not a usable object, the callback
        // steps it back.
        smart.setOnLoadMoreListener(refreshLayout -> {
            refresh = refreshLayout;
            isUsedList = false;
            page++;
            getInfo();
        });
    }

    // 删除点评
    private void deleteComment(String id) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.housing.example//api/my/delMyComment", RequestMethod.GET);
        Map<String, Object> stringObjectTreeMap = new TreeMap<>();
        // Deletes by the comment id together with this page's type.
        stringObjectTreeMap.put("id", id);
        stringObjectTreeMap.put("type", commentType);
        HttpServer.getInstance().add(mActivity, request, stringObjectTreeMap, (what, response) -> {
            mActivity.isErrcode("删除", what, response.get());

            JSONObject jsonObject = response.get();
            // The result is read from the raw response: code 1 toasts and reloads from page 1, so
            // the list is rebuilt without the deleted row; any other code toasts the server's msg.
            int code = jsonObject.getInt("code");
            if (code == 1) {
                mActivity.t("删除成功");
                page = 1;
                getInfo(); // 重新加载一遍
            } else {
                String msg = jsonObject.getString("msg");
                mActivity.t(msg);
            }
        }, 588, true, true, null, null);
    }

    // 获取网络数据
    private void getInfo() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.housing.example//api/my/myCommentList", RequestMethod.GET);
        Map<String, Object> stringObjectTreeMap = new TreeMap<>();
        stringObjectTreeMap.put("page", page); // 页码
        stringObjectTreeMap.put("type", commentType); // 区分新房和小区的
        HttpServer.getInstance().add(mActivity, request, stringObjectTreeMap, (what, response) -> {
            // Page 1 drops the old rows before parsing, and which spinner is finished depends on
            // the page: page 1 ends a refresh, any later page ends a load-more.
            if (page == 1) {
                mCommentList.clear();
                if (refresh != null) {
                    refresh.finishRefresh();
                }
            } else {
                if (refresh != null) {
                    refresh.finishLoadMore();
                }
            }

            // Counts the rows this response adds, for the insert notification below.
            int num = 0;
            Object o = mActivity.isErrcode("我的点评列表", what, response.get());
            // Anything but a JSONObject from isErrcode counts as a failed load; on a later page it
            // steps page back, so the next load-more asks for the same page again. For example,
            // page 3 fails, page becomes 2, and the next pull asks for 3.
            if (o != null && o instanceof JSONObject) {
                JSONObject object = (JSONObject) o;
                JSONArray array = mActivity.mJSONArray(object, "list");
                if (array != null && array.length() > 0) {
                    num = array.length();
                    for (int i = 0; i < array.length(); i++) {
                        MyCommentEntity myCommentEntity = mActivity.gson.fromJson(array.getJSONObject(i).toString(), MyCommentEntity.class);
                        mCommentList.add(myCommentEntity);
                    }
                }

                // 设置是否有第二页
                mActivity.loadMore(array, mCommentList, refresh);
            } else if (page > 1) {
                page--;
            }

            // The same list is passed again. After page 1 the whole list is redrawn, and after a
            // later page only the appended range is: 20 rows plus 10 new gives an insert from
            // index 20 with count 10. A later page with no rows notifies nothing.
            int num2 = mCommentList.size();
            commentAdapter.setList(mCommentList);
            if (page == 1) {
                commentAdapter.notifyDataSetChanged();
            } else if (num > 0) {
                commentAdapter.notifyItemRangeInserted(num2 - num, num);
            }

            // 判断是否有数据
            if (mCommentList.size() > 0) {
                // A non-empty list shows the RecyclerView; an empty one, including after a failed
                // first page, shows the empty view.
                mNoDataView.setVisibility(View.GONE);
                mRecyclerInfo.setVisibility(View.VISIBLE);
            } else {
                mNoDataView.setVisibility(View.VISIBLE);
                mRecyclerInfo.setVisibility(View.GONE);
            }

            // Reset after every response, so later requests not started by a swipe, such as the
            // reload after a delete, pass true.
            isUsedList = true;
        }, 578, isUsedList, true, null, null);
    }

    // 删除二次确认框
    private void showDeleteSecondDialog(String id) {
        // Confirm sends the delete and closes the panel; close and cancel only close it. The view
        // is handed to the host before the host shows it.
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.dialog_second_confirm_layout_2_2, null);
        ImageView img_close = inflate.findViewById(R.id.img_close);
        TextView text_title = inflate.findViewById(R.id.text_title);
        TextView text_cancel = inflate.findViewById(R.id.text_cancel);
        TextView text_confirm = inflate.findViewById(R.id.text_confirm);

        text_confirm.setText("确定");
        text_title.setText("是否确认删除此条点评？");
        img_close.setOnClickListener(v -> mActivity.publicDismissBottom());
        text_cancel.setOnClickListener(v -> mActivity.publicDismissBottom());
        text_confirm.setOnClickListener(v -> {
            deleteComment(id); // 删除请求

            mActivity.publicDismissBottom();
        });

        mActivity.publicWindowBottom(inflate);
        mActivity.publicShowBottom();
    }

    // 点评 Holder
    private class CommentHolder extends RecyclerView.ViewHolder {

        private final TextView mTextHouseName;
        private final AndRatingBar mAndRatingBarItem;
        private final TextView mTextScore;
        private final TextView mTextTime;
        private final TextView mTextIsLook;
        private final TextView mTextContent;
        private final RecyclerView mRecyclerImg;
        private final TextView mTextStatus;
        private final TextView mTextDelete;
        private final TextView mTextReason;

        public CommentHolder(View itemView) {
            super(itemView);
            mTextHouseName = itemView.findViewById(R.id.text_house_name);
            mAndRatingBarItem = itemView.findViewById(R.id.rating_bar_view_item);
            mTextScore = itemView.findViewById(R.id.text_score);
            mTextTime = itemView.findViewById(R.id.text_time);
            mTextIsLook = itemView.findViewById(R.id.text_is_look);
            mTextContent = itemView.findViewById(R.id.text_content);
            mRecyclerImg = itemView.findViewById(R.id.recycler_img);
            mTextStatus = itemView.findViewById(R.id.text_status);
            mTextDelete = itemView.findViewById(R.id.text_delete);
            mTextReason = itemView.findViewById(R.id.text_reason);

            // The image strip is set up once per holder; adding the decoration here rather than on
            // bind keeps it from stacking up each time the holder is reused.
            mRecyclerImg.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
            mRecyclerImg.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelOffset(R.dimen._8dp), getResources().getDimensionPixelOffset(R.dimen._15dp), true, 18));
        }
    }

    // adapter
    private class CommentAdapter extends RecyclerView.Adapter<CommentHolder> {
        /**
         * Replaced by setList with the fragment's own list; the null checks cover a null passed
         * there.
         */
        private List<MyCommentEntity> mChildList = new ArrayList<>();

        void setList(List<MyCommentEntity> list) {
            mChildList = list;
        }

        @NonNull
        @Override
        public CommentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.item_my_comment_layout, parent, false);
            return new CommentHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull CommentHolder holder, int position) {
            if (mChildList != null) {
                MyCommentEntity myCommentEntity = mChildList.get(position);
                holder.mTextHouseName.setText(myCommentEntity.getLoupan_title()); // 楼盘名
                String score = myCommentEntity.getScore(); // 评分
                holder.mAndRatingBarItem.setRating(NumberParser.parseFloat(score));
                holder.mTextScore.setText(score);
                // The score string is parsed twice: as a float for the stars and as an integer for
                // the color, so "4" is green and "3" is orange.
                if (NumberParser.parseInteger(score) > 3) {
                    // 绿色
                    holder.mTextScore.setTextColor(ContextCompat.getColor(mActivity, R.color.m07A88C));
                } else {
                    // 橙色
                    holder.mTextScore.setTextColor(ContextCompat.getColor(mActivity, R.color.qFD9D27));
                }
                holder.mTextTime.setText(myCommentEntity.getCreate_time()); // 点评时间

                // 看过楼盘
                String is_survey = myCommentEntity.getIs_survey();
                // Only a flag of exactly "1" shows the label, and the label text comes from the
                // entity.
                if (TextUtils.equals(is_survey, "1")) {
                    holder.mTextIsLook.setText(myCommentEntity.getIs_survey_title());
                    holder.mTextIsLook.setVisibility(View.VISIBLE);
                } else {
                    holder.mTextIsLook.setVisibility(View.GONE);
                }

                holder.mTextContent.setText(myCommentEntity.getContent()); // 点评内容

                // 评论的图片
                List<MyCommentEntity.ImageBean> image = myCommentEntity.getImage();
                // getImage must not be null here. The src of each image is collected in order, so
                // the clicked index passed as pos matches the same entry in imageList.
                if (image.size() > 0) {
                    List<String> imageList = new ArrayList<>();
                    for (int index = 0; index < image.size(); index++) {
                        imageList.add(image.get(index).getSrc());
                    }
                    // A fresh AlbumAdapter is built on every bind, replacing any left from the
                    // item this holder showed before.
                    AlbumAdapter albumAdapter = new AlbumAdapter(mActivity, imageList);
                    holder.mRecyclerImg.setAdapter(albumAdapter);

                    albumAdapter.setMyOnClickListener((view, position1) -> {
                        // 查看图片
                        Intent intent = new Intent(mActivity, LookChartActivity.class);
                        intent.putExtra("pos", position1);
                        // The cast holds because imageList was created as an ArrayList.
                        intent.putStringArrayListExtra("imageList", (ArrayList<String>) imageList);
                        LaunchUtil.launchPage(mActivity, intent);
                    });
                    holder.mRecyclerImg.setVisibility(View.VISIBLE);
                } else {
                    holder.mRecyclerImg.setVisibility(View.GONE);
                }

                // 判断审核状态
                String approval_status_title = myCommentEntity.getApproval_status_title();
                String approval_status = myCommentEntity.getApproval_status();
                // The badge text is the server's title; approval_status only picks its colors, and
                // an empty title hides the badge whatever the status.
                if (TextUtils.isEmpty(approval_status_title)) {
                    holder.mTextStatus.setVisibility(View.GONE);
                } else {
                    holder.mTextStatus.setText(myCommentEntity.getApproval_status_title());
                    if (TextUtils.equals(approval_status, "0")) {
                        // 橙色
                        holder.mTextStatus.setTextColor(ContextCompat.getColor(mActivity, R.color.qFD9D27));
                        holder.mTextStatus.setBackgroundResource(R.drawable.yellow_4_transparent_10);
                    } else if (TextUtils.equals(approval_status, "1")) {
                        // 绿色
                        holder.mTextStatus.setTextColor(ContextCompat.getColor(mActivity, R.color.m07A88C));
                        holder.mTextStatus.setBackgroundResource(R.drawable.green_all_4dp_10);
                    } else if (TextUtils.equals(approval_status, "2")) {
                        // 已驳回（红色）
                        holder.mTextStatus.setTextColor(ContextCompat.getColor(mActivity, R.color.qF6514D));
                        holder.mTextStatus.setBackgroundResource(R.drawable.red_all_4dp_10_2);
                    } else {
                        // 灰色
                        holder.mTextStatus.setTextColor(ContextCompat.getColor(mActivity, R.color.grey_new));
                        holder.mTextStatus.setBackgroundResource(R.drawable.grey_new_4dp);
                    }

                    holder.mTextStatus.setVisibility(View.VISIBLE);
                }

                // 如果是已驳回，显示理由
                if (TextUtils.equals(approval_status, "2") && !TextUtils.isEmpty(myCommentEntity.getApproval_result())) {
                    // Shown only for status "2" with a non-empty reason; the else hides it, which
                    // also clears a reason left by a recycled holder.
                    holder.mTextReason.setText("驳回原因：" + myCommentEntity.getApproval_result());
                    holder.mTextReason.setVisibility(View.VISIBLE);
                } else {
                    holder.mTextReason.setVisibility(View.GONE);
                }

                // 删除
                holder.mTextDelete.setOnClickListener(v -> showDeleteSecondDialog(myCommentEntity.getId()));
            }
        }

        @Override
        public int getItemCount() {
            return mChildList == null ? 0 : mChildList.size();
        }
    }

    /**
     * Registering in a field initializer meets the rule that launchers are registered before the
     * fragment is started. A RESULT_OK result reloads from page 1.
     */
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // Any other result code, such as a cancel, leaves the list and the current page
            // unchanged.
            if (result.getResultCode() == Activity.RESULT_OK) {
                page = 1;
                getInfo();
            }
        }
    });
}
