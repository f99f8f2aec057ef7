/*
 * Shows a bank approval step with up to two result lists: one for the provident-fund loan and one
 * for the commercial loan. Each list sits in its own headed section, with a divider between them.
 * setData picks the arrangement. Both lists non-empty show both sections; both empty hide them. A
 * single non-empty list is shown in the loan section without a heading, whichever loan it belongs
 * to. hiddenData reapplies or collapses those sections from the lists stored by the last setData.
 * Rows with a mobile number show a call icon that reports the number through CallMobileBack.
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

/**
 * 银行审批
 */
public class BankApprovalView extends LinearLayout {


    private Context mContext;
    private TextView mTextProcessName;
    private ImageView mImgProcessStatus;
    private TextView mTextLoanTitle;

    private TextView mTextBusinessTitle;

    /**
     * Stored by setData and read by hiddenData; both start empty, so hiddenData before setData
     * hides every section.
     */
    private List<LoanTranSlipEntity> infoLoanList = new ArrayList<>();
    private List<LoanTranSlipEntity> infoBusinessList = new ArrayList<>();
    private LinearLayout mLLoanLayout;
    private LinearLayout mLLBusinessLayout;
    /**
     * Divider between the two sections, made visible only when both lists have rows.
     */
    private View mViewDouble;

    private InfoChildAdapter childLoanAdapter;
    private InfoChildAdapter childBusinessAdapter;
    private CallMobileBack mCallMobileBack;

    public void setCallMobileBack(CallMobileBack callMobileBack) {
        mCallMobileBack = callMobileBack;
    }

    public BankApprovalView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
        initListener();
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.view_face_sign_layout, this);
        mImgProcessStatus = findViewById(R.id.img_item_status);

        mTextProcessName = findViewById(R.id.text_process);

        mLLoanLayout = findViewById(R.id.ll_loan_layout);

        mTextLoanTitle = findViewById(R.id.text_loan_title);
        // The RecyclerViews are kept only as locals; later updates go through the two adapter
        // fields.
        RecyclerView mRecyclerLoanChild = findViewById(R.id.recycler_loan);

        mViewDouble = findViewById(R.id.view_double);

        mLLBusinessLayout = findViewById(R.id.ll_business_layout);
        mTextBusinessTitle = findViewById(R.id.text_business_title);
        RecyclerView mRecyclerBusinessChild = findViewById(R.id.recycler_business);

        View viewSLine = findViewById(R.id.play_line_s);

        viewSLine.setVisibility(VISIBLE);

        //设置公积金
        mRecyclerLoanChild.setLayoutManager(new LinearLayoutManager(mContext) {
            // Scrolling is off so the rows lay out in full inside the step.
            @Override
            public boolean canScrollVertically() {
                return false;//禁止滑动
            }
        });
        childLoanAdapter = new InfoChildAdapter();

        mRecyclerLoanChild.setAdapter(childLoanAdapter);

        //设置商贷
        mRecyclerBusinessChild.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;//禁止滑动
            }
        });
        childBusinessAdapter = new InfoChildAdapter();

        mRecyclerBusinessChild.setAdapter(childBusinessAdapter);
    }

    /**
     * Mirrors the visibility chosen by setData from the stored lists when recyclerType is 1, and
     * collapses everything otherwise.
     */
    public void hiddenData(int recyclerType) {

        if (recyclerType == 1) {
            // Both lists have rows: both sections and the divider show, and the loan heading keeps
            // whatever visibility it last had.
            if (infoLoanList.size() > 0 && infoBusinessList.size() > 0) {
                mViewDouble.setVisibility(VISIBLE);
                mLLoanLayout.setVisibility(VISIBLE);
                mLLBusinessLayout.setVisibility(VISIBLE);
            } else if (infoLoanList.size() == 0 && infoBusinessList.size() == 0) {
                mLLoanLayout.setVisibility(GONE);
                mViewDouble.setVisibility(GONE);
                mLLBusinessLayout.setVisibility(GONE);
            } else {
                mLLoanLayout.setVisibility(VISIBLE);
                mTextLoanTitle.setVisibility(GONE);
                mViewDouble.setVisibility(GONE);
                mLLBusinessLayout.setVisibility(GONE);
            }

        } else {
            // Any recyclerType other than 1 hides both sections and the divider.
            mLLoanLayout.setVisibility(GONE);
            mViewDouble.setVisibility(GONE);
            mLLBusinessLayout.setVisibility(GONE);
        }
    }

    /**
     * Status mapping: "0" gives default text with icon_gray_circle, "1" gives blue text with
     * icon_lan, and anything else, null included, gives icon_lan_circle. Both lists must be
     * non-null because their sizes are read.
     */
    public void setData(BaseActivity baseActivity, String processName, String processStatus, List<LoanTranSlipEntity> infoLoanList, List<LoanTranSlipEntity> infoBusinessList) {
        this.infoLoanList = infoLoanList;
        this.infoBusinessList = infoBusinessList;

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
        if (infoLoanList.size() > 0 && infoBusinessList.size() > 0) {
            // Headings are only set here because they only show when both lists are present.
            mTextLoanTitle.setText("公积金审批结果");
            mTextBusinessTitle.setText("商贷审批结果");

            childLoanAdapter.setList(infoLoanList);
            childLoanAdapter.notifyDataSetChanged();

            childBusinessAdapter.setList(infoBusinessList);
            childBusinessAdapter.notifyDataSetChanged();

            mViewDouble.setVisibility(VISIBLE);
            mLLoanLayout.setVisibility(VISIBLE);
            mTextLoanTitle.setVisibility(VISIBLE);
            mLLBusinessLayout.setVisibility(VISIBLE);

        } else if (infoLoanList.size() == 0 && infoBusinessList.size() == 0) {
            mLLoanLayout.setVisibility(GONE);
            mViewDouble.setVisibility(GONE);
            mLLBusinessLayout.setVisibility(GONE);
        } else {
            // Whichever list has rows is loaded into the loan adapter, so the loan section
            // displays it. For example, 0 loan rows and 3 business rows put those 3 business rows
            // in the loan section, while the business adapter keeps what it held before.
            if (infoLoanList.size() > 0) {
                childLoanAdapter.setList(infoLoanList);
                childLoanAdapter.notifyDataSetChanged();
            }
            if (infoBusinessList.size() > 0) {
                childLoanAdapter.setList(infoBusinessList);
                childLoanAdapter.notifyDataSetChanged();
            }
            mLLoanLayout.setVisibility(VISIBLE);
            // The heading is hidden because the loan section may now hold business rows.
            mTextLoanTitle.setVisibility(GONE);
            mViewDouble.setVisibility(GONE);
            mLLBusinessLayout.setVisibility(GONE);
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
         * Stores the reference without copying; the caller's later changes appear after the next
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

                    // An empty or null number hides the call icon for this row.
                    if (TextUtils.isEmpty(mobile)) {
                        holder.mImgCall.setVisibility(GONE);
                    } else {
                        holder.mImgCall.setVisibility(VISIBLE);
                    }

                    // Set again on each bind so a recycled holder dials only its current row's
                    // number.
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
