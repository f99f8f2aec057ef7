/*
 * Shows one process step: a title and status icon styled from a flag string, with a list of
 * label/value rows below that never scrolls on its own. setData must come before hiddenData has
 * any rows to show. It stores the list, which the inner adapter shares, and then hiddenData
 * decides visibility from that list's size. Call icons appear only on rows that have a mobile
 * number, and a tap sends that number to the registered CallMobileBack.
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

public class MortgageView extends LinearLayout {

    private Context mContext;
    private TextView mTextProcessName;
    private RecyclerView mRecyclerChild;
    private ImageView mImgProcessStatus;
    /**
     * Shared by reference with the adapter after setData. Because it is initially empty,
     * hiddenData(1) before any setData hides the rows.
     */
    private List<LoanTranSlipEntity> infoList = new ArrayList<>();
    private InfoChildAdapter childAdapter;
    private CallMobileBack mCallMobileBack;
    public MortgageView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // initView has to run first, since it inflates the layout and looks up the child views
        // used by every other method.
        initView();
        initListener();
    }

    public void setCallMobileBack(CallMobileBack callMobileBack) {
        mCallMobileBack = callMobileBack;
    }

    private void initView() {

        // Passing this view as the root attaches the inflated children here, so the lookups that
        // follow succeed.
        LayoutInflater.from(mContext).inflate(R.layout.view_sign_layout, MortgageView.this);

        mTextProcessName = findViewById(R.id.text_process);
        mRecyclerChild = findViewById(R.id.recycler_child);
        View mPlayTop = findViewById(R.id.play_line_s);
        mImgProcessStatus = findViewById(R.id.img_item_status);

        // Only the top connector line is set visible; the other connector is left as the layout
        // defines it.
        mPlayTop.setVisibility(VISIBLE);

        // Disabling vertical scrolling keeps the child list from scrolling independently.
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
     * Rows appear only when the flag is exactly 1 and the stored list is non-empty. For example,
     * hiddenData(1) with two rows shows them, and hiddenData(2) hides them whatever the list
     * holds.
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
     * list must be non-null because its size is read directly.
     */
    public void setData(BaseActivity baseActivity, String title, String isFlag, List<LoanTranSlipEntity> list) {
        this.infoList = list;

        mTextProcessName.setText(title);

        // A null or unknown flag takes the final branch, since TextUtils.equals treats null
        // safely. "0" gives a gray circle, "1" gives blue text with icon_lan, and other values
        // give icon_lan_circle.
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
        // The whole list may have changed, so every row is rebound.
        childAdapter.notifyDataSetChanged();

        if (list.size() > 0) {
            mRecyclerChild.setVisibility(VISIBLE);
        } else {
            mRecyclerChild.setVisibility(GONE);
        }
    }

    private void initListener() {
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
                // A null slot is passed over and its row is not rebound.
                LoanTranSlipEntity slipEntity = mChildList.get(position);
                if (slipEntity != null) {
                    String mTitle = slipEntity.getTitle();
                    String mValue = slipEntity.getValue();
                    // The label gets a full-width colon, for example "Amount" becomes "Amount：".
                    holder.mTextTitle1.setText(mTitle+"：");
                    holder.mTextValue1.setText(mValue);

                    String mobile = slipEntity.getMobile();
                    if (TextUtils.isEmpty(mobile)) {
                        holder.mImgCall.setVisibility(GONE);
                    } else {
                        holder.mImgCall.setVisibility(VISIBLE);
                    }

                    // The listener is replaced on each bind so a recycled holder calls with its
                    // current row's mobile. It checks the callback when tapped, not when bound.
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
