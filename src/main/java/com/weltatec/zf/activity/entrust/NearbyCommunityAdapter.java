/*
 * Shows a list of community chips and highlights the one at selectedPosition, which starts at the
 * first chip. A tap only forwards the view and its current position to the listener. The caller
 * moves the highlight by calling setSelectedPosition, which redraws every chip.
 */
package com.weltatec.zf.activity.entrust;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;
import com.weltatec.zf.bean.entrust.NearbyCommunityEntity;
import com.weltatec.zf.interfaces.MyOnClickListener;

import java.util.List;

public class NearbyCommunityAdapter extends RecyclerView.Adapter<NearbyCommunityAdapter.ViewHolder> {
    private final Context mContext;
    private List<NearbyCommunityEntity> infoList;
    private MyOnClickListener onClickCommunityListener;
    /**
     * Defaults to 0, so the first chip is highlighted before any selection is made.
     */
    private int selectedPosition = 0;

    public void setOnClickCommunityListener(MyOnClickListener onClickCommunityListener) {
        this.onClickCommunityListener = onClickCommunityListener;
    }

    public void setSelectedPosition(int mSelectedPosition) {
        this.selectedPosition = mSelectedPosition;
        // A full redraw is needed because both the old and the new chip change style.
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public NearbyCommunityAdapter(Context context) {
        mContext = context;
    }

    /**
     * Keeps the caller's list without copying and does not notify, so the caller must refresh
     * after calling it.
     */
    public void setList(List<NearbyCommunityEntity> list) {
        this.infoList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_nearby_community_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Null entries are skipped, so a recycled view keeps whatever it showed last.
        NearbyCommunityEntity nearbyCommunityEntity = infoList.get(position);
        if (nearbyCommunityEntity != null) {
            // The name and the distance text are joined with no separator.
            holder.mTextTitle.setText(nearbyCommunityEntity.getCommunity_name() + nearbyCommunityEntity.getDistance_text());
            TextPaint tp = holder.mTextTitle.getPaint();
            if (position == selectedPosition) {
                holder.mTextTitle.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                holder.mTextTitle.setBackgroundResource(R.drawable.black_all_14dp);
                // FILL_AND_STROKE with a 1.2 stroke thickens the glyphs to look bold. The
                // unselected branch resets the style to FILL, under which the stroke width has no
                // effect.
                tp.setStyle(Paint.Style.FILL_AND_STROKE);
                tp.setStrokeWidth(1.2f);
            } else {
                holder.mTextTitle.setTextColor(ContextCompat.getColor(mContext, R.color.m1A202A));
                holder.mTextTitle.setBackgroundResource(R.drawable.grey_new_14dp);
                tp.setStyle(Paint.Style.FILL);
            }
            holder.mTextTitle.setOnClickListener(view -> {
                if (onClickCommunityListener != null) {
                    // getLayoutPosition is read at tap time, so the reported index stays correct
                    // after items shift.
                    onClickCommunityListener.onClicktr(view, holder.getLayoutPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return infoList == null ? 0 : infoList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView mTextTitle;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTextTitle = itemView.findViewById(R.id.text_title);
        }
    }
}
