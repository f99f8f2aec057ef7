/*
 * Shows ranking-category tabs from RecommendTopEntity items and highlights the tab whose id equals
 * selectId with a gradient background, white text, a visible marker view and the selected icon.
 * setSelectTab changes the highlighted id and rebinds every row. The default "1" means the tab
 * with id "1" starts highlighted. Taps report the row's current layout position to the optional
 * listener. The adapter never changes selection itself, so a tap only moves the highlight when the
 * caller calls setSelectTab.
 */
package com.weltatec.zf.adapter.main;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;
import com.weltatec.zf.bean.main.RecommendTopEntity;
import com.weltatec.zf.interfaces.MyOnClickListener;

import java.util.List;

public class NewRecommendTopAdapter extends RecyclerView.Adapter<NewRecommendTopAdapter.ViewHolder> {
    private final Context context;
    /**
     * Final, so the adapter shows the list object passed to the constructor for its whole life.
     */
    private final List<RecommendTopEntity> list;
    private MyOnClickListener myOnClickListener;
    /**
     * Compared by string equality with each entity's id. An id that matches no entity leaves every
     * tab unselected.
     */
    private String selectId = "1";

    public NewRecommendTopAdapter(List<RecommendTopEntity> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setSelectTab(String baseId) {
        this.selectId = baseId;
        notifyDataSetChanged();
    }

    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_new_recommend_top_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (null != list) {
            RecommendTopEntity entity = list.get(position);
            holder.mTextRankTitle.setText(entity.getTitle());
            holder.mTextRankTips.setText(entity.getSubtitle());
            // TextUtils.equals is null-safe: a null entity id only matches when selectId is also
            // null.
            if (TextUtils.equals(selectId, entity.getId())) {
                holder.mRLRankLayout.setBackgroundResource(R.drawable.gradient_fb8984_to_f6514d);
                holder.mViewRank.setVisibility(View.VISIBLE);
                holder.mTextRankTitle.setTextColor(ContextCompat.getColor(context, R.color.white));
                holder.mTextRankTips.setTextColor(ContextCompat.getColor(context, R.color.white));
                setImage(holder.mImgRank, entity.getId(), true);
            } else {
                holder.mRLRankLayout.setBackgroundResource(R.drawable.white_8dp);
                // INVISIBLE rather than GONE keeps the marker's space, so row sizes stay the same
                // whether selected or not.
                holder.mViewRank.setVisibility(View.INVISIBLE);
                holder.mTextRankTitle.setTextColor(ContextCompat.getColor(context, R.color.m1A202A));
                holder.mTextRankTips.setTextColor(ContextCompat.getColor(context, R.color.grey_new));
                setImage(holder.mImgRank, entity.getId(), false);
            }

            // The listener sits on the outer LinearLayout, so a tap anywhere on the tab counts.
            holder.mLLRankLayout.setOnClickListener(v -> {
                if (null != myOnClickListener) {
                    myOnClickListener.onClicktr(v, holder.getLayoutPosition());
                }
            });
        }
    }

    /**
     * Ids "1" to "4" map to icon pairs, with the _2 image when selected and _1 otherwise. Any
     * other id leaves the ImageView unchanged, so a recycled holder keeps its previous icon.
     */
    private void setImage(ImageView imgView, String entityId, boolean isSelect) {
        if (isSelect) {
            if (TextUtils.equals(entityId, "1")) {
                imgView.setImageResource(R.mipmap.icon_person_rank_2);
            } else if (TextUtils.equals(entityId, "2")) {
                imgView.setImageResource(R.mipmap.icon_follow_rank_2);
            } else if (TextUtils.equals(entityId, "3")) {
                imgView.setImageResource(R.mipmap.icon_hot_search_rank_2);
            } else if (TextUtils.equals(entityId, "4")) {
                imgView.setImageResource(R.mipmap.icon_hot_comment_rank_2);
            }
        } else {
            if (TextUtils.equals(entityId, "1")) {
                imgView.setImageResource(R.mipmap.icon_person_rank_1);
            } else if (TextUtils.equals(entityId, "2")) {
                imgView.setImageResource(R.mipmap.icon_follow_rank_1);
            } else if (TextUtils.equals(entityId, "3")) {
                imgView.setImageResource(R.mipmap.icon_hot_search_rank_1);
            } else if (TextUtils.equals(entityId, "4")) {
                imgView.setImageResource(R.mipmap.icon_hot_comment_rank_1);
            }
        }
    }

    @Override
    public int getItemCount() {
        if (null == list) {
            return 0;
        } else {
            return list.size();
        }
    }

    /**
     * Caches the tab views of item_new_recommend_top_layout: the clickable outer layout, the
     * styled inner layout, the marker view, both texts and the icon.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout mLLRankLayout;
        private final RelativeLayout mRLRankLayout;
        private final View mViewRank;
        private final TextView mTextRankTitle;
        private final TextView mTextRankTips;
        private final ImageView mImgRank;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mLLRankLayout = itemView.findViewById(R.id.ll_rank_layout);
            mRLRankLayout = itemView.findViewById(R.id.rl_rank_layout);
            mViewRank = itemView.findViewById(R.id.view_rank);
            mTextRankTitle = itemView.findViewById(R.id.text_rank_title);
            mTextRankTips = itemView.findViewById(R.id.text_rank_tips);
            mImgRank = itemView.findViewById(R.id.img_rank);
        }
    }

}
