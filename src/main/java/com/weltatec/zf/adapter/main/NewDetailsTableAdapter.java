/*
 * Renders LabelEntity items as styled label chips: each row shows the label text, and the entity's
 * type picks the text colour, background and whether the icon shows. setList only stores the
 * reference without notifying, so callers must trigger a refresh afterwards for new data to
 * appear. A null list counts as zero rows.
 */
package com.weltatec.zf.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;
import com.weltatec.zf.bean.main.LabelEntity;

import java.util.List;

public class NewDetailsTableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private List<LabelEntity> list;

    public NewDetailsTableAdapter(Context context) {
        this.context = context;
    }

    /**
     * There is no notify call here. Until the caller notifies the adapter, RecyclerView keeps
     * showing the old item count and rows.
     */
    public void setList(List<LabelEntity> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_new_details_table, parent, false);
        ViewHolderDetails viewHolderDetails = new ViewHolderDetails(view);
        return viewHolderDetails;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LabelEntity labelEntity = list.get(position);
        // onCreateViewHolder only ever creates ViewHolderDetails, so this check always passes.
        if (holder instanceof ViewHolderDetails) {
            ViewHolderDetails viewHolder = (ViewHolderDetails) holder;
            viewHolder.mTextLabel.setText(labelEntity.getLabel());

            // Every branch sets icon visibility, text colour and background together, because
            // recycled holders would otherwise keep the previous chip's styling. Only type 2 shows
            // the icon. Types 3 and 4 use blue-named resources, and any type outside 1–4 gets the
            // same look as type 1.
            int type = labelEntity.getType();
            if (type == 1) {
                viewHolder.mImgIcon.setVisibility(View.GONE);
                viewHolder.mTextLabel.setTextColor(ContextCompat.getColor(context, R.color.grey_new));
                viewHolder.mLLItemLayout.setBackgroundResource(R.drawable.grey_all_4_2);
            } else if (type == 2) {
                viewHolder.mImgIcon.setVisibility(View.VISIBLE);
                viewHolder.mTextLabel.setTextColor(ContextCompat.getColor(context, R.color.q7D5940));
                viewHolder.mLLItemLayout.setBackgroundResource(R.drawable.yellow4_2);
            } else if (type == 3) {
                viewHolder.mImgIcon.setVisibility(View.GONE);
                viewHolder.mTextLabel.setTextColor(ContextCompat.getColor(context, R.color.q3072f6));
                viewHolder.mLLItemLayout.setBackgroundResource(R.drawable.blue_line4);
            } else if (type == 4) {
                viewHolder.mImgIcon.setVisibility(View.GONE);
                viewHolder.mTextLabel.setTextColor(ContextCompat.getColor(context, R.color.white));
                viewHolder.mLLItemLayout.setBackgroundResource(R.drawable.blue_all_4);
            } else {
                viewHolder.mImgIcon.setVisibility(View.GONE);
                viewHolder.mTextLabel.setTextColor(ContextCompat.getColor(context, R.color.grey_new));
                viewHolder.mLLItemLayout.setBackgroundResource(R.drawable.grey_all_4_2);
            }
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Holds the chip container, the icon and the label text of item_new_details_table.
     */
    static class ViewHolderDetails extends RecyclerView.ViewHolder {
        private final LinearLayout mLLItemLayout;
        private final ImageView mImgIcon;
        private final TextView mTextLabel;

        public ViewHolderDetails(@NonNull View itemView) {
            super(itemView);
            mLLItemLayout = itemView.findViewById(R.id.ll_item_layout);
            mImgIcon = itemView.findViewById(R.id.img_icon);
            mTextLabel = itemView.findViewById(R.id.text_label);
        }
    }

}
