/*
 * Shows one step of a signing process. The step is a header (name text plus status icon) above a
 * list of title/value rows that does not scroll, and each row may offer a call button. setData
 * stores the row list, styles the header from the status string and fills the inner adapter.
 * hiddenData later collapses or restores the list using the list stored by setData, so setData
 * must run first for hiddenData(1) to show anything. Row call taps go to the CallMobileBack set
 * through setCallMobileBack; it can be set before or after binding, because the tap listener reads
 * the field only when clicked.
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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.LoanTranSlipEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Needs view_sign_layout to contain text_process, recycler_child, play_line_s and img_item_status,
 * because initView uses each found view straight away inside the constructor.
 */
public class BankEvaluationView extends LinearLayout {
    private Context mContext;

    /**
     * Stays null until setCallMobileBack is called; while it is null, tapping a row's call icon
     * does nothing.
     */
    private CallMobileBack mCallMobileBack;
    private InfoChildAdapter childAdapter;

    private RecyclerView mRecyclerChild;

    private TextView mTextProcessName;
    private ImageView mImgProcessStatus;

    //公共数据源
    private List<LoanTranSlipEntity> infoList = new ArrayList<>();

    public BankEvaluationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
        initListener();
    }

    public void setCallMobileBack(CallMobileBack callMobileBack) {
        this.mCallMobileBack = callMobileBack;
    }

    private void initView() {
        // Inflating with this view as root attaches the layout's children directly to this
        // LinearLayout, so the findViewById calls below search those children.
        LayoutInflater.from(mContext).inflate(R.layout.view_sign_layout, this);
        mTextProcessName = (TextView) findViewById(R.id.text_process);
        mRecyclerChild = (RecyclerView) findViewById(R.id.recycler_child);
        View view = findViewById(R.id.play_line_s);
        mImgProcessStatus = (ImageView) findViewById(R.id.img_item_status);
        // play_line_s is forced visible here, whatever its default in the layout file.
        view.setVisibility(View.VISIBLE);
        // Returning false from canScrollVertically stops the child list from scrolling vertically
        // on its own.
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
     * With type 1 the list is shown only when the list last passed to setData has at least one
     * row; any other type hides it. Before any setData call, infoList is an empty list, so
     * hiddenData(1) keeps the list hidden.
     */
    public void hiddenData(int type) {
        if (type == 1) {
            if (infoList.size() > 0) {
                mRecyclerChild.setVisibility(View.VISIBLE);
            } else {
                mRecyclerChild.setVisibility(View.GONE);
            }
        } else {
            mRecyclerChild.setVisibility(View.GONE);
        }
    }
//processStatus "0"=未开始,“1”=进行中，“2”=已完成

    public void setData(BaseActivity activity, String processName, String processStatus, List<LoanTranSlipEntity> childList) {
        // Keeps a reference to the caller's list rather than a copy, so later hiddenData calls see
        // that list's current size.
        infoList = childList;
        mTextProcessName.setText(processName);
        // TextUtils.equals accepts null, so a null status, "2" or any unknown value all fall to
        // the last branch (a1D2D4C text with icon_lan_circle). Only "1" gets the q3072F6 text
        // color and icon_lan.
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
        childAdapter.setList(childList);
        // Needed because setList only swaps the reference; without this call the RecyclerView
        // would keep drawing the old rows.
        childAdapter.notifyDataSetChanged();
        if (childList.size() > 0) {
            mRecyclerChild.setVisibility(View.VISIBLE);
        } else {
            mRecyclerChild.setVisibility(View.GONE);
        }
    }

    private void initListener() {

    }

    /**
     * Binds each LoanTranSlipEntity as a row showing the title followed by a full-width colon,
     * then the value.
     */
    private class InfoChildAdapter extends RecyclerView.Adapter<InfoChildHolder> {
        private List<LoanTranSlipEntity> mChildList = new ArrayList<>();

        void setList(List<LoanTranSlipEntity> childList) {
            this.mChildList = childList;
        }

        @Override
        public InfoChildHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_sign_after_layout, parent, false);
            return new InfoChildHolder(view);
        }

        @Override
        public void onBindViewHolder(InfoChildHolder holder, int position) {
            if (mChildList != null) {
                final LoanTranSlipEntity entity = mChildList.get(position);
                if (entity != null) {
                    String title = entity.getTitle();
                    String value = entity.getValue();
                    holder.mTextTitle1.setText(title + "：");
                    holder.mTextValue1.setText(value);
                    String mobile = entity.getMobile();
                    // Visibility is set in both branches because holders are recycled; otherwise a
                    // row with no mobile could keep an icon shown by an earlier row.
                    if (TextUtils.isEmpty(mobile)) {
                        holder.mImgCall.setVisibility(GONE);
                    } else {
                        holder.mImgCall.setVisibility(VISIBLE);
                    }
                    // The listener is attached again on every bind so that it captures this row's
                    // mobile. It also checks the callback again at click time.
                    holder.mImgCall.setOnClickListener(v -> {
                        if (mCallMobileBack != null && !TextUtils.isEmpty(mobile)) {
                            mCallMobileBack.onCallMobile(mobile);
                        }
                    });
                }
            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows, matching the null guard in onBindViewHolder.
            return null == mChildList ? 0 : mChildList.size();
        }
    }

    private static class InfoChildHolder extends RecyclerView.ViewHolder {
        private final TextView mTextTitle1;
        private final TextView mTextValue1;
        private final ImageView mImgCall;

        public InfoChildHolder(View view) {
            super(view);
            mTextTitle1 = (TextView) view.findViewById(R.id.text_other_title);
            mTextValue1 = (TextView) view.findViewById(R.id.text_other_value);
            mImgCall = (ImageView) view.findViewById(R.id.img_call);
        }
    }

    /**
     * Implemented by the host to handle the non-empty mobile string from a tapped row.
     */
    public interface CallMobileBack {
        void onCallMobile(String mobile);
    }
}
