/*
 * Shows one step of a signing process. The step is a header (name text plus status icon) above a
 * list of title/value rows that does not scroll, and each row may offer a call button. setData
 * saves the rows, colors the header from the status string and refreshes the inner adapter.
 * hiddenData then shows or hides the list based on those saved rows, so it only reveals anything
 * after setData has run. Row call taps go to the CallMobileBack set through setCallMobileBack,
 * which is read only when the icon is clicked.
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
 * initView expects view_sign_layout to provide text_process, recycler_child, play_line_s and
 * img_item_status, and uses each of them while the view is being constructed.
 */
public class DataConfirmView extends LinearLayout {
    private Context mContext;

    /**
     * Null until setCallMobileBack is called; while it is null, tapping a call icon has no effect.
     */
    private CallMobileBack mCallMobileBack;
    private InfoChildAdapter childAdapter;

    private RecyclerView mRecyclerChild;

    private TextView mTextProcessName;
    private ImageView mImgProcessStatus;

    //公共数据源
    private List<LoanTranSlipEntity> infoList = new ArrayList<>();

    public DataConfirmView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
        initListener();
    }

    public void setCallMobileBack(CallMobileBack callMobileBack) {
        this.mCallMobileBack = callMobileBack;
    }

    private void initView() {
        // Passing this view as the root makes the inflated children part of this LinearLayout, so
        // they are found by the findViewById calls that follow.
        LayoutInflater.from(mContext).inflate(R.layout.view_sign_layout, this);
        mTextProcessName = (TextView) findViewById(R.id.text_process);
        mRecyclerChild = (RecyclerView) findViewById(R.id.recycler_child);
        View view = findViewById(R.id.play_line_s);
        mImgProcessStatus = (ImageView) findViewById(R.id.img_item_status);
        // The play_line_s view is made visible here regardless of the layout's own setting.
        view.setVisibility(View.VISIBLE);
        // canScrollVertically returning false keeps the row list from scrolling vertically by
        // itself.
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
     * Type 1 reveals the list only if the rows saved by setData are non-empty; every other type
     * hides it. Before setData is called, infoList is empty, so hiddenData(1) still hides the
     * list.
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
        // Stores the caller's list by reference, so hiddenData reads that list's size at the time
        // hiddenData is called.
        infoList = childList;
        mTextProcessName.setText(processName);
        // Because TextUtils.equals handles null, only "0" and "1" get their own styling. For
        // example, "2", null or "x" all end up with a1D2D4C text and icon_lan_circle.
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
        // setList only replaces the reference, so this refresh is what makes the RecyclerView
        // redraw with the new rows.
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
     * Renders each LoanTranSlipEntity as a row with the title followed by a full-width colon, then
     * the value.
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
                    // Both branches set visibility because recycled holders would otherwise keep
                    // the icon state of whichever row they showed before.
                    if (TextUtils.isEmpty(mobile)) {
                        holder.mImgCall.setVisibility(GONE);
                    } else {
                        holder.mImgCall.setVisibility(VISIBLE);
                    }
                    // Attached again on each bind so that the captured mobile matches this row.
                    // The callback's presence is checked only when tapped.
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
            // Reports zero rows for a null list, consistent with the null check in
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
     * The host implements this to receive the non-empty mobile of a tapped row.
     */
    public interface CallMobileBack {
        void onCallMobile(String mobile);
    }
}
