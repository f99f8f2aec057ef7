/*
 * Adapts a list of KeyValueBean options into a single-choice RecyclerView list with one row
 * layout. A row's text is its name, or its title when the name is empty. A selected row gets bold
 * blue text, a visible checkmark ImageView and a tinted background. The selection follows isPos
 * when it is set; when isPos is -1, the row whose id equals idPos is selected instead. Taps
 * anywhere on a row go to a MyOnClickListener with the row's current position.
 */
package com.weltatec.zf.adapter.main;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;
import com.weltatec.zf.bean.KeyValueBean;
import com.weltatec.zf.interfaces.MyOnClickListener;

import java.util.List;

/**
 * 综合排序适配器
 * new
 */
public class HomeSortNewAdapter extends RecyclerView.Adapter<HomeSortNewAdapter.ViewH> {
    private final Context context;
    private List<KeyValueBean> list;
    private MyOnClickListener myOnClickListener;
    /**
     * isPos is the adapter position of the selected row. -1 means nothing has been chosen yet, and
     * the row whose id equals idPos (by default "0") is then shown as selected.
     */
    private int isPos = -1;
    private String idPos = "0";

    public HomeSortNewAdapter(Context context, List<KeyValueBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setIsChck(int pos) {
        isPos = pos;
        // Setting isPos also resets idPos to "0". So setIsChck(-1) goes back to highlighting the
        // row with id "0", not any id set earlier.
        idPos = "0";
        notifyDataSetChanged();
    }

    /**
     * With position -1, the row whose id equals pos is highlighted, e.g. setIdPos("5", -1) marks
     * the row with id "5". With position 1, row 1 is marked whatever its id.
     */
    public void setIdPos(String pos, int position) {
        idPos = pos;
        isPos = position;
        notifyDataSetChanged();
    }

    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }

    @Override
    public ViewH onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_rent_filter_sort_layout, parent, false);
        return new ViewH(inflate);
    }

    @Override
    public void onBindViewHolder(ViewH holder, int position) {
        KeyValueBean data = list.get(position);
        String id = data.getId();
        String text = data.getName();
        // Both null and an empty name fall back to the title.
        if (TextUtils.isEmpty(text)) {
            text = data.getTitle();
        }
        holder.mTextTitle.setText(text);
        TextPaint tp = holder.mTextTitle.getPaint();
        if (isPos == position) {
            //选中项作特殊处理
            tp.setStyle(Paint.Style.FILL_AND_STROKE);
            tp.setStrokeWidth(1.2f);
            holder.mTextTitle.setTextColor(ContextCompat.getColor(context, R.color.q3072f6));
            // The icon is set each time it is shown. Unselected rows hide it with GONE, so the row
            // keeps no space for it.
            holder.mImgSelect.setImageResource(R.mipmap.icon_filter_select_blue_gou);
            holder.mImgSelect.setVisibility(View.VISIBLE);
            holder.mLLItemLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.qF4F6FA));
        } else if (isPos == -1) {
            if (TextUtils.equals(id, idPos)) {
                tp.setStyle(Paint.Style.FILL_AND_STROKE);
                tp.setStrokeWidth(1.2f);
                holder.mTextTitle.setTextColor(ContextCompat.getColor(context, R.color.q3072f6));
                holder.mImgSelect.setImageResource(R.mipmap.icon_filter_select_blue_gou);
                holder.mImgSelect.setVisibility(View.VISIBLE);
                holder.mLLItemLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.qF4F6FA));
            } else {
                // Colour, paint style, icon visibility and background are all reset here, because
                // a recycled holder may still show the selected look of an earlier row.
                holder.mTextTitle.setTextColor(ContextCompat.getColor(context, R.color.m1A202A));
                tp.setStyle(Paint.Style.FILL);
                holder.mImgSelect.setVisibility(View.GONE);
                holder.mLLItemLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
            }
        } else {
            //其余不需要选的项作普通处理
            holder.mTextTitle.setTextColor(ContextCompat.getColor(context, R.color.m1A202A));
            tp.setStyle(Paint.Style.FILL);
            holder.mImgSelect.setVisibility(View.GONE);
            holder.mLLItemLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        }

        // The listener sits on the whole row, not just the text. The position is read when the tap
        // happens, and a holder that is no longer bound returns NO_POSITION, so the tap is
        // dropped.
        holder.mLLItemLayout.setOnClickListener(view -> {
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            myOnClickListener.onClicktr(view, pos);
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return list == null ? 0 : list.size();
    }

    static class ViewH extends RecyclerView.ViewHolder {
        private final LinearLayout mLLItemLayout;
        private final TextView mTextTitle;
        private final ImageView mImgSelect;

        public ViewH(View itemView) {
            super(itemView);
            mLLItemLayout = itemView.findViewById(R.id.ll_item_layout);
            mTextTitle = itemView.findViewById(R.id.text_title);
            mImgSelect = itemView.findViewById(R.id.img_select);
        }
    }
}
