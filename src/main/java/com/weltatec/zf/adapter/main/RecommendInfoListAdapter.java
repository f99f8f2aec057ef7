/*
 * Shows a ranked list of RankSortEntity names. The first three rows get icon backgrounds in place
 * of a number, and the rest show their 1-based rank as text. Taps on a row's item layout go to a
 * listener of the nested MyOnClickListener type. That type adapts the shared project interface, so
 * callers only implement onClick.
 */
package com.weltatec.zf.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;
import com.weltatec.zf.bean.RankSortEntity;
import com.weltatec.zf.interfaces.MyOnClickListener;

import java.util.List;

public class RecommendInfoListAdapter extends RecyclerView.Adapter<RecommendInfoListAdapter.ViewHolder> {
    private MyOnClickListener myOnClickListener;

    private final Context context;
    private final List<RankSortEntity> list;
    private int type;

    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }

    /**
     * Extends the shared interface and routes its onClicktr to onClick through a default method,
     * so a lambda for onClick is enough. Inside this class the simple name MyOnClickListener means
     * this nested type, which is also the type of the field above.
     */
    public interface MyOnClickListener extends com.weltatec.zf.interfaces.MyOnClickListener {
        void onClick(View v, int position);

        default void onClicktr(View v, int position) {
            onClick(v, position);
        }
    }


    public RecommendInfoListAdapter(List<RankSortEntity> list, Context context, int type) {
        this.list = list;
        this.context = context;
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recommend_ranking_layout, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (list != null) {
            RankSortEntity entity = list.get(position);
            // Positions 0 to 2 clear the text and use a rank icon background; any later position
            // shows position + 1 on a transparent background, so position 3 shows "4". Each branch
            // sets both the text and the background because a recycled holder still carries the
            // previous row's values.
            if (position == 0) {
                holder.mTextRankSort.setText("");
                holder.mTextRankSort.setBackgroundResource(R.mipmap.icon_rank_one);
            } else if (position == 1) {
                holder.mTextRankSort.setText("");
                holder.mTextRankSort.setBackgroundResource(R.mipmap.icon_rank_two);

            } else if (position == 2) {
                holder.mTextRankSort.setText("");
                holder.mTextRankSort.setBackgroundResource(R.mipmap.icon_rank_three);
            } else {
                holder.mTextRankSort.setText(String.valueOf(position + 1));
                holder.mTextRankSort.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
            }

            holder.mTextShowName.setText(entity.getName());
            holder.mLLItemLayout.setOnClickListener(view -> {
                if (myOnClickListener != null) {
                    // getLayoutPosition is read at tap time, so the listener gets the position
                    // from the latest layout pass rather than one captured at bind.
                    myOnClickListener.onClicktr(view, holder.getLayoutPosition());
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, and onBindViewHolder also checks for null before indexing.
        if (list == null) {
            return 0;
        } else
            return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout mLLItemLayout;
        private final TextView mTextRankSort;
        private final TextView mTextShowName;

        public ViewHolder(View view) {
            super(view);
            mLLItemLayout = view.findViewById(R.id.ll_item_layout);
            mTextRankSort = view.findViewById(R.id.text_rank_sort);
            mTextShowName = view.findViewById(R.id.text_show_name);
        }
    }
}
