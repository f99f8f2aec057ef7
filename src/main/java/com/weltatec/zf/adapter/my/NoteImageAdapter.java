/*
 * Shows image strings as thumbnails, optionally limited to the first maxDisplayCount items, with a
 * "+N" counter on the last shown thumbnail for the hidden remainder. getItemCount caps the rows
 * and onBindViewHolder decides which row carries the counter, and both read the same limit.
 * setMaxDisplayCount redraws everything so the two stay in step.
 */
package com.weltatec.zf.adapter.my;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;
import com.weltatec.zf.utils.Q;

import java.util.List;

public class NoteImageAdapter extends RecyclerView.Adapter<NoteImageAdapter.ImageHolder> {

    private final List<String> images;
    private final Context mContext;
    /**
     * Zero also means no limit, since every check requires a positive value.
     */
    private int maxDisplayCount = -1; // 默认不限制显示数量

    public NoteImageAdapter(Context mContext, List<String> images) {
        this.mContext = mContext;
        this.images = images;
    }

    public void setMaxDisplayCount(int maxDisplayCount) {
        this.maxDisplayCount = maxDisplayCount;
        notifyDataSetChanged(); // 通知数据改变
    }


    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_look_house_manage_img_layout, parent, false);
        return new ImageHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ImageHolder holder, int position) {
        String image = images.get(position);
        Q.loadCirclePicNew(mContext, image, holder.imageView);
        
        // 显示数量逻辑
        int totalCount = images.size();
        // Example: 7 images with a limit of 4 give 4 rows, and row 3 shows "+3" while rows 0 to 2
        // hide the counter. With 3 images and a limit of 4, no counter appears at all.
        if (maxDisplayCount > 0 && totalCount > maxDisplayCount) {
            if (position == maxDisplayCount - 1) {
                // 最后一个item显示剩余数量
                int remainingCount = totalCount - maxDisplayCount;
                holder.mTextMoreNumber.setText("+" + remainingCount);
                holder.mTextMoreNumber.setVisibility(View.VISIBLE);
            } else {
                holder.mTextMoreNumber.setVisibility(View.GONE);
            }
        } else {
            // The counter is hidden explicitly because a recycled holder may still show it from an
            // earlier bind.
            holder.mTextMoreNumber.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // The count is capped by maxDisplayCount when a limit is set.
        if (images == null) return 0;
        return maxDisplayCount > 0 ? Math.min(images.size(), maxDisplayCount) : images.size();
    }

    static class ImageHolder extends RecyclerView.ViewHolder {

        private final ImageView imageView;
        private final TextView mTextMoreNumber;

        ImageHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img_note);
            mTextMoreNumber = itemView.findViewById(R.id.text_more_number);
        }
    }
}
