/*
 * Shows KeyValueBean labels as chips whose look follows each bean's isSelect flag. Selected chips
 * get blue text, a light-blue background and a bolded stroke, and the rest get dark text on grey.
 * Taps go to an optional listener with the position and the bean. The adapter never flips isSelect
 * itself, so the flag must be changed and the list refreshed elsewhere. getSelectedIds and
 * getSelectedTitles read the selection back from those flags, in list order.
 */
package com.weltatec.zf.adapter.my;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;
import com.weltatec.zf.bean.KeyValueBean;

import java.util.ArrayList;
import java.util.List;

public class NoteLabelAdapter extends RecyclerView.Adapter<NoteLabelAdapter.ImageHolder> {

    /**
     * Replaced as a whole by setAgentList; null means no rows.
     */
    private List<KeyValueBean> mImgAgentList;
    private final Context mContext;

    public interface OnItemClickListener {
        void onItemClick(int position, KeyValueBean item);
    }

    private OnItemClickListener mListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public NoteLabelAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Keeps the given list by reference and redraws every row.
     */
    public void setAgentList(List<KeyValueBean> list) {
        mImgAgentList = list;
        notifyDataSetChanged();
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.adapter_note_label_layout, parent, false);
        return new ImageHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ImageHolder holder, int position) {
        KeyValueBean item = mImgAgentList.get(position);
        if (item != null) {
            holder.mTextLabel.setText(item.getTitle());
            TextPaint paint = holder.mTextLabel.getPaint();
            // Each branch sets the text color, background and paint style, because a recycled
            // holder keeps whatever the previous item set.
            if (item.isSelect()) {
                holder.mTextLabel.setTextColor(ContextCompat.getColor(mContext, R.color.q3072f6));
                holder.mTextLabel.setBackgroundResource(R.drawable.blue_light_all_6);
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                paint.setStrokeWidth(1.2f);
            } else {
                holder.mTextLabel.setTextColor(ContextCompat.getColor(mContext, R.color.m1A202A));
                holder.mTextLabel.setBackgroundResource(R.drawable.grey_new_6dp_2);
                paint.setStyle(Paint.Style.FILL);
            }

            // The lambda captures the position and bean from this bind rather than reading the
            // layout position at tap time; only the listener is looked up at tap time.
            holder.itemView.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onItemClick(position, item);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mImgAgentList == null ? 0 : mImgAgentList.size();
    }

    /**
     * Collects the ids of beans flagged as selected, in list order. The result is an empty list
     * when nothing is selected or no list is set.
     */
    public List<String> getSelectedIds() {
        List<String> selectedIds = new ArrayList<>();
        if (mImgAgentList != null) {
            for (KeyValueBean bean : mImgAgentList) {
                if (bean.isSelect()) {
                    selectedIds.add(bean.getId());
                }
            }
        }
        return selectedIds;
    }

    /**
     * Walks the list the same way as getSelectedIds, so the ids and titles line up index by index.
     */
    public List<String> getSelectedTitles() {
        List<String> selectedTitles = new ArrayList<>();
        if (mImgAgentList != null) {
            for (KeyValueBean bean : mImgAgentList) {
                if (bean.isSelect()) {
                    selectedTitles.add(bean.getTitle());
                }
            }
        }
        return selectedTitles;
    }

    static class ImageHolder extends RecyclerView.ViewHolder {

        private final TextView mTextLabel;

        ImageHolder(View itemView) {
            super(itemView);
            mTextLabel = itemView.findViewById(R.id.text_label);
        }
    }
}
