/*
 * Shows a list of KeyValueBean options as a single-choice list and passes taps to a
 * MyOnClickListener. A row's text is its name, or its title when the name is empty. The selected
 * row is found in one of two ways: a set isPos selects by position, and isPos -1 selects the row
 * whose id equals idPos. setIsChck and setIdPos change the choice and rebind every row. The
 * constructor's type picks the row layout and whether a selected row also gets a checkmark and
 * background.
 */
package com.weltatec.zf.adapter.main;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 */
public class HomeSortAdapter extends RecyclerView.Adapter<HomeSortAdapter.ViewH> {
    private final Context context;
    private List<KeyValueBean> list;
    private MyOnClickListener myOnClickListener;
    /**
     * isPos is the adapter position of the selected row. -1 means nothing has been chosen yet, and
     * the row whose id equals idPos (by default "0") is then shown as selected.
     */
    private int isPos = -1;
    private String idPos = "0";
    /**
     * When this is 0, item_text is used and a selected row gets a checkmark and background. Any
     * other value uses item_text_paper, and only the text colour and weight change.
     */
    private int type = 0;
    private String houseType = "";

    public HomeSortAdapter(Context context, List<KeyValueBean> list) {
        this.context = context;
        this.list = list;
    }

    public HomeSortAdapter(Context context, List<KeyValueBean> list, int type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }

    /**
     * This rebinds every row, because the previously selected row must lose its highlight too.
     * Pass -1 to go back to selecting the row whose id equals idPos.
     */
    public void setIsChck(int pos) {
        isPos = pos;
        notifyDataSetChanged();
    }

    /**
     * Both fields change in one rebind. setIdPos("3", -1) highlights the row whose id is "3".
     * setIdPos("3", 2) highlights row 2, whatever its id.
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
        View inflate;
        if (type == 0) {
            inflate = LayoutInflater.from(context).inflate(R.layout.item_text, parent, false);
        } else {
            inflate = LayoutInflater.from(context).inflate(R.layout.item_text_paper, parent, false);
        }
        return new ViewH(inflate);
    }

    @Override
    public void onBindViewHolder(ViewH holder, int position) {
        KeyValueBean data = list.get(position);
        String id = data.getId();
        String text = data.getName();
        // TextUtils.isEmpty is true for both null and "", so either one falls back to the title.
        if (TextUtils.isEmpty(text)) {
            text = data.getTitle();
        }
        holder.itemTv.setText(text);
        // The paint belongs to the TextView, so its style stays on a recycled holder until a later
        // bind changes it.
        TextPaint tp = holder.itemTv.getPaint();
        if (isPos == position) {
            //选中项作特殊处理
            holder.itemTv.setTextColor(ContextCompat.getColor(context, R.color.q3072f6));
            tp.setStyle(Paint.Style.FILL_AND_STROKE);
            tp.setStrokeWidth(1.2f);
            if (type == 0) {
                holder.itemTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_filter_select_blue_gou, 0);
                holder.layoutItem.setBackgroundResource(R.color.aF6F8FA);
            }
        } else if (isPos == -1) {
            if (TextUtils.equals(id, idPos)) {
                holder.itemTv.setTextColor(ContextCompat.getColor(context, R.color.q3072f6));
                tp.setStyle(Paint.Style.FILL_AND_STROKE);
                tp.setStrokeWidth(1.2f);
                if (type == 0) {
                    holder.itemTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_filter_select_blue_gou, 0);
                    holder.layoutItem.setBackgroundResource(R.color.aF6F8FA);
                }
            } else {
                // Unselected rows reset every property that the selected branches set, because a
                // reused holder may still carry the highlight from an earlier row.
                holder.itemTv.setTextColor(ContextCompat.getColor(context, R.color.a1D2D4C));
                tp.setStyle(Paint.Style.FILL);
                if (type == 0) {
                    holder.itemTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    holder.layoutItem.setBackgroundResource(R.color.transparent);
                }
            }
        } else {
            //其余不需要选的项作普通处理
            holder.itemTv.setTextColor(ContextCompat.getColor(context, R.color.a1D2D4C));
            tp.setStyle(Paint.Style.FILL);
            if (type == 0) {
                holder.itemTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                holder.layoutItem.setBackgroundResource(R.color.transparent);
            }
        }

        holder.itemTv.setOnClickListener(view -> {
            // The position is read when the tap happens, since the bound position may be stale
            // after the list changes. NO_POSITION means the holder is no longer bound, so the tap
            // is ignored.
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            myOnClickListener.onClicktr(view, pos);
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return list == null ? 0 : list.size();
    }

    static class ViewH extends RecyclerView.ViewHolder {
        TextView itemTv;
        LinearLayout layoutItem;

        public ViewH(View itemView) {
            super(itemView);
            itemTv = itemView.findViewById(R.id.item_tv);
            layoutItem = itemView.findViewById(R.id.layout_item);
        }
    }
}
