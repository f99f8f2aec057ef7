/*
 * Shows one step of a process: a name whose text colour and status icon follow a status code, and
 * under it a non-scrolling list of title/value rows built from LoanTranSlipEntity items. Rows that
 * carry a mobile number show a call icon, and a tap on it passes that number to the CallMobileBack
 * set by the caller. setData fills everything and decides whether the list shows. hiddenData can
 * later collapse or restore the list based on the list last given to setData.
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
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.LoanTranSlipEntity;

import java.util.ArrayList;
import java.util.List;

public class BankAccountView extends LinearLayout {


    private Context mContext;
    private TextView mTextProcessName;
    private ImageView mImgProcessStatus;
    private RecyclerView mRecyclerChild;
    /**
     * Last list given to setData, shared by reference with the adapter. It starts empty, so
     * hiddenData before setData hides the list.
     */
    private List<LoanTranSlipEntity> infoList = new ArrayList<>();

    private InfoChildAdapter childAdapter;
    private CallMobileBack mCallMobileBack;

    public void setCallMobileBack(CallMobileBack callMobileBack) {
        mCallMobileBack = callMobileBack;
    }

    public BankAccountView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
        initListener();
    }


    private void initView() {
        // Inflating with this as root attaches the layout's views directly, so the findViewById
        // calls below find them on this view.
        LayoutInflater.from(mContext).inflate(R.layout.view_sign_layout, this);

        mTextProcessName = findViewById(R.id.text_process);
        mRecyclerChild = findViewById(R.id.recycler_child);
        View viewSLine = findViewById(R.id.play_line_s);
        mImgProcessStatus = findViewById(R.id.img_item_status);

        viewSLine.setVisibility(VISIBLE);

        // Vertical scrolling is switched off, so the list lays out its rows inside the step
        // instead of scrolling on its own.
        mRecyclerChild.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;//禁止滑动
            }
        });
        childAdapter = new InfoChildAdapter();
        mRecyclerChild.setAdapter(childAdapter);
    }

    /**
     * With recyclerType 1 the list shows only when the last setData list has rows; any other value
     * hides it.
     */
    public void hiddenData(int recyclerType) {

        if (recyclerType == 1) {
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
     * Status "0" gives default text with icon_gray_circle, and "1" gives blue text with icon_lan.
     * Any other value, null included since TextUtils.equals accepts null, gives default text with
     * icon_lan_circle. infoList must be non-null because its size is read.
     */
    public void setData(BaseActivity baseActivity, String processName, String processStatus, List<LoanTranSlipEntity> infoList) {
        this.infoList = infoList;

        mTextProcessName.setText(processName);

        if (TextUtils.equals(processStatus, "0")) {
            mTextProcessName.setTextColor(ContextCompat.getColor(mContext, R.color.a1D2D4C));

            mImgProcessStatus.setImageResource(R.mipmap.icon_gray_circle);
        } else if (TextUtils.equals(processStatus, "1")) {
            mTextProcessName.setTextColor(ContextCompat.getColor(mContext, R.color.q3072F6));

            mImgProcessStatus.setImageResource(R.mipmap.icon_lan);
        } else {
            mTextProcessName.setTextColor(ContextCompat.getColor(mContext, R.color.a1D2D4C));

            mImgProcessStatus.setImageResource(R.mipmap.icon_lan_circle);
        }

        //处理子层
        childAdapter.setList(infoList);
        // A full refresh is needed because the adapter's whole list reference was replaced.
        childAdapter.notifyDataSetChanged();

        if (infoList.size() > 0) {
            mRecyclerChild.setVisibility(VISIBLE);
        } else {
            mRecyclerChild.setVisibility(GONE);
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


    //子层级
    private class InfoChildAdapter extends RecyclerView.Adapter<InfoChildHolder> {

        private List<LoanTranSlipEntity> mChildList = new ArrayList<>();

        /**
         * Stores the reference without copying, so changes the caller makes appear after the next
         * notify.
         */
        void setList(List<LoanTranSlipEntity> list) {
            mChildList = list;
        }

        @NonNull
        @Override
        public InfoChildHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            View rootView = LayoutInflater.from(mContext).inflate(R.layout.item_sign_after_layout, parent, false);

            return new InfoChildHolder(rootView);
        }

        @Override
        public void onBindViewHolder(@NonNull InfoChildHolder holder, int position) {

            if (mChildList != null) {
                LoanTranSlipEntity childEntity = mChildList.get(position);

                if (childEntity != null) {
                    String title = childEntity.getTitle();
                    String value = childEntity.getValue();

                    // A full-width colon is appended to the title.
                    holder.mTextTitle1.setText(title + "：");
                    holder.mTextValue1.setText(value);

                    final String mobile = childEntity.getMobile();

                    if (TextUtils.isEmpty(mobile)) {
                        holder.mImgCall.setVisibility(GONE);
                    } else {
                        holder.mImgCall.setVisibility(VISIBLE);
                    }

                    // The listener is set again on every bind because holders are recycled. It
                    // captures this row's number, so a reused holder never dials a number from an
                    // earlier row.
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

            // A null list counts as zero rows.
            return mChildList == null ? 0 : mChildList.size();
        }
    }

    private void initListener() {

    }

    /**
     * Receives the non-empty number of the row whose call icon was tapped.
     */
    public interface CallMobileBack {
        void onCallMobile(String mobile);
    }
}
