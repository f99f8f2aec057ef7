/*
 * Shows title buttons from a list of MainTitleBean entries. The whole adapter uses one row layout,
 * picked by the type given at construction, so the row view type is not used. Each of the four
 * layouts offers the same three views, which go into one ViewHolder for binding. The click
 * listener is read at tap time and may stay null.
 */
package com.weltatec.zf.adapter.main;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.weltatec.zf.bean.main.MainTitleBean;
import com.weltatec.zf.databinding.ItemMainTitleButtonBinding;
import com.weltatec.zf.databinding.ItemMainTitleButtonOneBinding;
import com.weltatec.zf.databinding.ItemMainTitleButtonThreeBinding;
import com.weltatec.zf.databinding.ItemMainTitleButtonTwoBinding;
import com.weltatec.zf.interfaces.MyOnClickListener;

import java.util.List;

/**
 * The icon buttons of the home page (type 1 the top row, 3 the grid below it) and of the channel
 * pages (type 2): icon, title and a hot badge. The icon is the remote one when the entry has it,
 * else its local picture. A tap reports the position.
 */
public class MainTitleAdapter extends RecyclerView.Adapter<MainTitleAdapter.ViewHolder> {

    private final Context mContext;
    private final List<MainTitleBean> mainTitleList;
    /**
     * Picks the row layout: 1, 2 and 3 each have their own layout, and any other value uses the
     * plain layout.
     */
    private final int type;
    private MyOnClickListener myOnClickListener;

    public MainTitleAdapter(Context mContext, List<MainTitleBean> mainTitleList, int type) {
        this.mContext = mContext;
        this.mainTitleList = mainTitleList;
        this.type = type;
    }

    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // The switch is on the adapter's type, not on viewType, so every row in one list shares a
        // layout.
        switch (type) {
            case 1: {
                ItemMainTitleButtonOneBinding binding = ItemMainTitleButtonOneBinding.inflate(inflater, parent, false);
                // Each layout has img, imgHot and title, so one holder class serves all four.
                return new ViewHolder(binding.getRoot(), binding.img, binding.imgHot, binding.title);
            }
            case 2: {
                ItemMainTitleButtonTwoBinding binding = ItemMainTitleButtonTwoBinding.inflate(inflater, parent, false);
                return new ViewHolder(binding.getRoot(), binding.img, binding.imgHot, binding.title);
            }
            case 3: {
                ItemMainTitleButtonThreeBinding binding = ItemMainTitleButtonThreeBinding.inflate(inflater, parent, false);
                return new ViewHolder(binding.getRoot(), binding.img, binding.imgHot, binding.title);
            }
            default: {
                ItemMainTitleButtonBinding binding = ItemMainTitleButtonBinding.inflate(inflater, parent, false);
                return new ViewHolder(binding.getRoot(), binding.img, binding.imgHot, binding.title);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MainTitleBean bean = mainTitleList.get(position);
        holder.title.setText(bean.getTitle());
        // A non-empty remote icon takes precedence over the local picture.
        if (!TextUtils.isEmpty(bean.getIcon())) {
            Glide.with(mContext).load(bean.getIcon()).into(holder.img);
        } else {
            // Clearing first cancels a Glide load still pending on a recycled view, so a late
            // remote image cannot replace the local picture.
            Glide.with(mContext).clear(holder.img);
            holder.img.setImageResource(bean.getImg());
        }
        // Only the exact string "1" shows the badge; null or any other value hides it.
        holder.imgHot.setVisibility(TextUtils.equals(bean.getIs_hot(), "1") ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            if (myOnClickListener != null) {
                // The position is read at tap time, so it stays right after rows move.
                myOnClickListener.onClicktr(v, holder.getLayoutPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero buttons.
        return mainTitleList == null ? 0 : mainTitleList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The views are taken from whichever binding made this row.
         */
        private final ImageView img;
        private final ImageView imgHot;
        private final TextView title;

        ViewHolder(View itemView, ImageView img, ImageView imgHot, TextView title) {
            super(itemView);
            this.img = img;
            this.imgHot = imgHot;
            this.title = title;
        }
    }
}
