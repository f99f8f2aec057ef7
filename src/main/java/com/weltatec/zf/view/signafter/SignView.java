/*
 * Shows one process step: a status-coloured title, a status icon and a list of label/value rows
 * that never scrolls itself. Rows can link to details or offer a call. setData stores the row
 * list, shared with the inner adapter, and the step id. hiddenData later uses the stored list to
 * show or hide the rows. Tapping a value that has a link sends the stored step id and that link to
 * CallDetailBack. Tapping a call icon sends the row's mobile to CallMobileBack. Both callbacks are
 * looked up at tap time.
 */
package com.weltatec.zf.view.signafter;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.LoanTranSlipEntity;

import java.util.ArrayList;
import java.util.List;

public class SignView extends LinearLayout {

    private Context mContext;
    private TextView mTextProcessName;
    private RecyclerView mRecyclerChild;
    private ImageView mImgProcessStatus;
    /**
     * The same object the adapter reads once setData runs. Being empty at first, it makes
     * hiddenData hide the rows until data is set.
     */
    private List<LoanTranSlipEntity> infoList = new ArrayList<>();
    private InfoChildAdapter childAdapter;
    /**
     * Holds the id from the latest setData, which every row's detail tap reports with its link.
     */
    private String signId = "";
    private CallDetailBack mCallDetailBack;
    private CallMobileBack mCallMobileBack;
    public SignView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
        initListener();
    }

    public void setCallDetailBack(CallDetailBack callDetailBack) {
        mCallDetailBack = callDetailBack;
    }

    public void setCallMobileBack(CallMobileBack callMobileBack) {
        mCallMobileBack = callMobileBack;
    }

    private void initView() {

        // Inflating into this view as root makes the layout's views its children, so findViewById
        // can find them afterwards.
        LayoutInflater.from(mContext).inflate(R.layout.view_sign_layout, SignView.this);

        mTextProcessName = findViewById(R.id.text_process);
        mRecyclerChild = findViewById(R.id.recycler_child);
        // No connector lines are touched here, so they keep their layout defaults.
        mImgProcessStatus = findViewById(R.id.img_item_status);

        // Turning off vertical scrolling means the child list does not scroll on its own.
        mRecyclerChild.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        childAdapter = new InfoChildAdapter();
        mRecyclerChild.setAdapter(childAdapter);
    }

    /**
     * Rows are visible only for the value 1 with a non-empty stored list. For example, 1 with five
     * rows shows them, while 1 with none, or any other value, hides them.
     */
    public void hiddenData(int isShowSubView) {
        if (isShowSubView == 1) {
            if (infoList.size() > 0) {
                mRecyclerChild.setVisibility(VISIBLE);
            } else {
                mRecyclerChild.setVisibility(GONE);
            }
        } else {
            mRecyclerChild.setVisibility(GONE);
        }

    }

    /**
     * list must be non-null, since its size is read directly. id is kept for detail taps.
     */
    public void setData(BaseActivity baseActivity, String title, String isFlag, String id, List<LoanTranSlipEntity> list) {
        this.infoList = list;
        this.signId = id;

        mTextProcessName.setText(title);

        // A null flag goes to the last branch because TextUtils.equals treats null safely. "0"
        // gives a gray circle, "1" gives blue text with icon_lan, and anything else gives
        // icon_lan_circle.
        if (TextUtils.equals(isFlag, "0")) {
            mTextProcessName.setTextColor(ContextCompat.getColor(mContext,R.color.a1D2D4C));
            mImgProcessStatus.setImageResource(R.mipmap.icon_gray_circle);
        } else if (TextUtils.equals(isFlag, "1")) {
            mTextProcessName.setTextColor(ContextCompat.getColor(mContext,R.color.q3072F6));
            mImgProcessStatus.setImageResource(R.mipmap.icon_lan);
        } else {
            mTextProcessName.setTextColor(ContextCompat.getColor(mContext,R.color.a1D2D4C));
            mImgProcessStatus.setImageResource(R.mipmap.icon_lan_circle);
        }

        childAdapter.setList(list);
        // The adapter is told the whole set changed because the list reference may be entirely
        // new.
        childAdapter.notifyDataSetChanged();

        if (list.size() > 0) {
            mRecyclerChild.setVisibility(VISIBLE);
        } else {
            mRecyclerChild.setVisibility(GONE);
        }
    }

    private void initListener() {
    }

    public interface CallDetailBack {
        void onLookDetail(String signId, String link);
    }

    public interface CallMobileBack {
        void onCallMobile(String mobile);
    }


    private class InfoChildAdapter extends RecyclerView.Adapter<InfoChildHolder> {

        private List<LoanTranSlipEntity> mChildList = new ArrayList<>();

        void setList(List<LoanTranSlipEntity> childList) {
            mChildList = childList;
        }

        @NonNull
        @Override
        public InfoChildHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View mView = LayoutInflater.from(mContext).inflate(R.layout.item_sign_after_layout,
                    parent, false);
            return new InfoChildHolder(mView);
        }

        @Override
        public void onBindViewHolder(@NonNull InfoChildHolder holder, int position) {

            if (mChildList != null) {
                // Null rows are skipped with no binding.
                LoanTranSlipEntity slipEntity = mChildList.get(position);
                if (slipEntity != null) {
                    String mTitle = slipEntity.getTitle();
                    String mValue = slipEntity.getValue();
                    // A full-width colon is added, so a title "Status" shows as "Status：".
                    holder.mTextTitle1.setText(mTitle+"：");
                    holder.mTextValue1.setText(mValue);

                    String link = slipEntity.getLink();
                    if (!TextUtils.isEmpty(link)) {
                        // Each branch sets the colour explicitly so a recycled holder does not
                        // keep the previous row's colour. Linked values are blue, others default.
                        holder.mTextValue1.setTextColor(ContextCompat.getColor(mContext,R.color.q3072F6));
                    } else {
                        holder.mTextValue1.setTextColor(ContextCompat.getColor(mContext,R.color.a1D2D4C));
                    }

                    String mobile = slipEntity.getMobile();
                    if (TextUtils.isEmpty(mobile)) {
                        holder.mImgCall.setVisibility(GONE);
                    } else {
                        holder.mImgCall.setVisibility(VISIBLE);
                    }

                    // The value's click listener is rebound each time to capture this row's link.
                    // A tap does nothing without a link or a registered CallDetailBack. signId is
                    // read when tapped, so it is the id from the latest setData.
                    holder.mTextValue1.setOnClickListener(view -> {
                        if (mCallDetailBack != null && !TextUtils.isEmpty(link)) {
                            mCallDetailBack.onLookDetail(signId, link);
                        }
                    });

                    // Reset on every bind so a reused holder dials its current row's mobile. The
                    // callback is checked only when tapped.
                    holder.mImgCall.setOnClickListener(view -> {
                        if (mCallMobileBack != null && !TextUtils.isEmpty(mobile)) {
                            mCallMobileBack.onCallMobile(mobile);
                        }
                    });
                }
            }
        }

        @Override
        public int getItemCount() {
            return mChildList == null ? 0 : mChildList.size();
        }
    }

    private static class InfoChildHolder extends RecyclerView.ViewHolder {

        private final TextView mTextTitle1;
        private final TextView mTextValue1;
        private final ImageView mImgCall;

        public InfoChildHolder(@NonNull View itemView) {
            super(itemView);
            mTextTitle1 = itemView.findViewById(R.id.text_other_title);
            mTextValue1 = itemView.findViewById(R.id.text_other_value);
            mImgCall = itemView.findViewById(R.id.img_call);
        }
    }
}
