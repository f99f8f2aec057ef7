/*
 * Shows the face-sign step of a signing process. It has a header and up to two lists that do not
 * scroll, one for a loan group and one for a business group, and both use the same row adapter and
 * call callback. setData stores both lists, styles the header and picks one of three layouts. If
 * both lists have rows, two titled sections are shown with view_double between them. If both are
 * empty, every section is hidden. If exactly one has rows, that list is shown inside the loan
 * section with no title. hiddenData applies the same three-way choice to the stored lists when
 * type is 1 and collapses everything otherwise, so it relies on setData having run first. Call
 * taps from either list go to the single CallMobileBack.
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

public class FaceSignView extends LinearLayout {
    private Context mContext;

    private CallMobileBack mCallMobileBack;
    private InfoChildAdapter childLoanAdapter;
    /**
     * A second instance of the same adapter class, holding its own list reference, so the two
     * sections can show different rows.
     */
    private InfoChildAdapter childBusinessAdapter;

    private TextView mTextLoanTitle;
    private RecyclerView mRecyclerLoan;
    private View mViewDouble;
    private LinearLayout mLLBusinessLayout;
    private TextView mTextBusinessTitle;
    private RecyclerView mRecyclerBusiness;

    private TextView mTextProcessName;
    private ImageView mImgProcessStatus;

    private LinearLayout mLLoanLayout;

    //公共数据源（公积金面签，商贷面签）
    private List<LoanTranSlipEntity> infoLoanList = new ArrayList<>();
    /**
     * Both lists start empty, so hiddenData(1) before any setData takes the all-empty branch and
     * hides every section.
     */
    private List<LoanTranSlipEntity> infoBusinessList = new ArrayList<>();

    public FaceSignView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
        initListener();
    }

    public void setCallMobileBack(CallMobileBack callMobileBack) {
        this.mCallMobileBack = callMobileBack;
    }

    private void initView() {
        // Inflating into this view makes the face-sign layout's children direct children here, so
        // the lookups below find them.
        LayoutInflater.from(mContext).inflate(R.layout.view_face_sign_layout, this);

        //最上方icon状态图
        mImgProcessStatus = (ImageView) findViewById(R.id.img_item_status);

        //最上方标题
        mTextProcessName = (TextView) findViewById(R.id.text_process);

        //公积金面签外层布局
        mLLoanLayout = (LinearLayout) findViewById(R.id.ll_loan_layout);

        //"公积金"单个文案
        mTextLoanTitle = (TextView) findViewById(R.id.text_loan_title);

        //公积金数据源
        mRecyclerLoan = (RecyclerView) findViewById(R.id.recycler_loan);

        //公积金、商贷分隔标识
        mViewDouble = findViewById(R.id.view_double);

        //商贷面签外层布局
        mLLBusinessLayout = (LinearLayout) findViewById(R.id.ll_business_layout);

        //"商贷"单个文案
        mTextBusinessTitle = (TextView) findViewById(R.id.text_business_title);

        //商贷数据源
        mRecyclerBusiness = (RecyclerView) findViewById(R.id.recycler_business);


        View view = findViewById(R.id.play_line_s);
        // play_line_s is forced visible, whatever the layout file sets.
        view.setVisibility(View.VISIBLE);

        // canScrollVertically returns false so the loan list does not scroll vertically on its
        // own; the business list below is set up the same way.
        mRecyclerLoan.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        childLoanAdapter = new InfoChildAdapter();
        mRecyclerLoan.setAdapter(childLoanAdapter);

        mRecyclerBusiness.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        childBusinessAdapter = new InfoChildAdapter();
        mRecyclerBusiness.setAdapter(childBusinessAdapter);
    }


    /**
     * Re-applies the section layout from the lists stored by setData without rebinding any
     * adapter. The header name and status icon are never changed here.
     */
    public void hiddenData(int type) {
        if (type == 1) {
            //type为1 可见

            if (infoLoanList.size() > 0 && infoBusinessList.size() > 0) {
                //公积金、商贷 均有数据
                mViewDouble.setVisibility(VISIBLE);
                mLLoanLayout.setVisibility(VISIBLE);
                mLLBusinessLayout.setVisibility(VISIBLE);
            } else if (infoLoanList.size() == 0 && infoBusinessList.size() == 0) {
                //两者都没有数据
                mLLoanLayout.setVisibility(GONE);
                mViewDouble.setVisibility(GONE);
                mLLBusinessLayout.setVisibility(GONE);
            } else {
                // Exactly one list has rows, and setData has already placed that list in the loan
                // adapter. So only the loan section is shown, without its title or the separator.
                mLLoanLayout.setVisibility(VISIBLE);
                mTextLoanTitle.setVisibility(GONE);
                mViewDouble.setVisibility(GONE);
                mLLBusinessLayout.setVisibility(GONE);
            }
        } else {
            // Any type other than 1 collapses the loan section, the separator and the business
            // section together.
            mLLoanLayout.setVisibility(GONE);
            mViewDouble.setVisibility(GONE);
            mLLBusinessLayout.setVisibility(GONE);
        }
    }

//processStatus "0"=未开始,“1”=进行中，“2”=已完成

    public void setData(BaseActivity activity, String processName, String processStatus, List<LoanTranSlipEntity> loanDatas, List<LoanTranSlipEntity> businessDatas) {
        // Both lists are kept by reference for later hiddenData calls, which read their sizes at
        // that time.
        infoLoanList = loanDatas;
        infoBusinessList = businessDatas;

        mTextProcessName.setText(processName);
        // Only "0" and "1" have their own styling. A null status, "2" or any other value gets
        // a1D2D4C text with icon_lan_circle.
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


        // Example: with 2 loan rows and 3 business rows, each adapter gets its own list, both
        // titles are set and shown, and view_double separates the two sections.
        if (loanDatas.size() > 0 && businessDatas.size() > 0) {
            //公积金、商贷 均有数据
            mTextLoanTitle.setText("公积金面签");
            mTextBusinessTitle.setText("商贷面签");
            mTextLoanTitle.setVisibility(VISIBLE);
            childLoanAdapter.setList(loanDatas);
            childLoanAdapter.notifyDataSetChanged();

            childBusinessAdapter.setList(businessDatas);
            childBusinessAdapter.notifyDataSetChanged();

            mViewDouble.setVisibility(VISIBLE);
            mLLoanLayout.setVisibility(VISIBLE);
            mLLBusinessLayout.setVisibility(VISIBLE);
        } else if (loanDatas.size() == 0 && businessDatas.size() == 0) {
            //两者都没有数据
            mLLoanLayout.setVisibility(GONE);
            // When both lists are empty neither adapter is updated, because both of their sections
            // are hidden.
            mViewDouble.setVisibility(GONE);
            mLLBusinessLayout.setVisibility(GONE);
        } else {
            //两者只有一个有数据
            if (loanDatas.size() > 0) {
                childLoanAdapter.setList(loanDatas);
                childLoanAdapter.notifyDataSetChanged();
            }
            // Example: with no loan rows and 4 business rows, only this branch runs, and the
            // business rows go into childLoanAdapter so they appear in the loan section.
            // childBusinessAdapter keeps whatever list it held before.
            if (businessDatas.size() > 0) {
                childLoanAdapter.setList(businessDatas);
                childLoanAdapter.notifyDataSetChanged();
            }

            mLLoanLayout.setVisibility(VISIBLE);
            // In single-list mode the section title is hidden, so the shown rows appear without a
            // group label.
            mTextLoanTitle.setVisibility(GONE);
            mViewDouble.setVisibility(GONE);
            mLLBusinessLayout.setVisibility(GONE);
        }
    }

    private void initListener() {

    }

    /**
     * Binds each LoanTranSlipEntity as a row with the title followed by a full-width colon, then
     * the value. Both the loan and business sections use this class.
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
                    // Recycled holders need visibility set in both branches, or a row without a
                    // mobile could keep an earlier row's call icon.
                    if (TextUtils.isEmpty(mobile)) {
                        holder.mImgCall.setVisibility(GONE);
                    } else {
                        holder.mImgCall.setVisibility(VISIBLE);
                    }
                    // Attached again on every bind so the captured mobile belongs to this row. The
                    // callback is looked up only when the icon is tapped.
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
            // A null list is reported as zero rows, in line with the null guard in
            // onBindViewHolder.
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
     * The host implements this to receive the non-empty mobile from a tapped row in either
     * section.
     */
    public interface CallMobileBack {
        void onCallMobile(String mobile);
    }
}
