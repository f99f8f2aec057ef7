/*
 * Shows one step of a process as a heading, a status icon chosen from a flag string, and a list of
 * label/value rows that does not scroll. setData fills the heading and passes the row list by
 * reference to the inner adapter and to the infoList field. hiddenData then shows or hides those
 * rows based on the list's size. Each row's call icon is shown only when the row has a mobile
 * number, and tapping it hands the number to the registered CallMobileBack.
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

public class OnlineSignView extends LinearLayout {

    private Context mContext;
    private TextView mTextProcessName;
    private RecyclerView mRecyclerChild;
    private ImageView mImgProcessStatus;
    /**
     * Holds the caller's list after setData, the same object the adapter reads. Its initial empty
     * value makes hiddenData hide the rows until data arrives.
     */
    private List<LoanTranSlipEntity> infoList = new ArrayList<>();
    private InfoChildAdapter childAdapter;
    private CallMobileBack mCallMobileBack;
    public OnlineSignView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
        // The order matters: initView inflates and finds the views that everything after it relies
        // on.
        initListener();
    }

    public void setCallMobileBack(CallMobileBack callMobileBack) {
        mCallMobileBack = callMobileBack;
    }

    private void initView() {

        // With this view as root the inflated views become its children, so findViewById here can
        // reach them.
        LayoutInflater.from(mContext).inflate(R.layout.view_sign_layout, OnlineSignView.this);

        mTextProcessName = findViewById(R.id.text_process);
        mRecyclerChild = findViewById(R.id.recycler_child);
        View mPlayTop = findViewById(R.id.play_line_s);
        mImgProcessStatus = findViewById(R.id.img_item_status);

        // The top connector line is made visible; no other connector is changed here.
        mPlayTop.setVisibility(VISIBLE);

        // The child list cannot scroll vertically, so its rows never scroll inside this view.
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
     * Only the value 1 can show the rows, and then only if the stored list has entries. For
     * example, 1 with four rows shows them, 1 with an empty list hides them, and 0 always hides
     * them.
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
     * list cannot be null, because its size is read directly.
     */
    public void setData(BaseActivity baseActivity, String title, String isFlag, List<LoanTranSlipEntity> list) {
        this.infoList = list;

        mTextProcessName.setText(title);

        // A null flag matches neither "0" nor "1" and gets the default colour with
        // icon_lan_circle. "0" gives the gray circle, and "1" gives the blue title and icon_lan.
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
        // Notifying the whole data set is needed because the list object itself may have been
        // swapped.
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
                // A null entry is skipped and its row is left unbound.
                LoanTranSlipEntity slipEntity = mChildList.get(position);
                if (slipEntity != null) {
                    String mTitle = slipEntity.getTitle();
                    String mValue = slipEntity.getValue();
                    // A full-width colon follows the title, so "Term" displays as "Term：".
                    holder.mTextTitle1.setText(mTitle+"：");
                    holder.mTextValue1.setText(mValue);

                    String mobile = slipEntity.getMobile();
                    if (TextUtils.isEmpty(mobile)) {
                        holder.mImgCall.setVisibility(GONE);
                    } else {
                        holder.mImgCall.setVisibility(VISIBLE);
                    }

                    // The listener is set again on every bind because holders are reused, which
                    // ties it to this row's mobile. mCallMobileBack is read when tapped, so
                    // registering it late is fine.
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
