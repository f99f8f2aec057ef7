/*
 * Shows a list of KeyValueBean entries as single text rows and marks the selected one in blue with
 * a stroked, bolder-looking font. The selection is a position set through setIsChck or setIdPos.
 * When that position is -1, any row whose bean id equals idPos is marked instead. Both setters
 * rebind every row. A row click reports the holder's current adapter position to the registered
 * MyOnClickListener.
 */
package com.weltatec.zf.adapter.main;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltatec.zf.R;
import com.weltatec.zf.bean.KeyValueBean;
import com.weltatec.zf.interfaces.MyOnClickListener;

import java.util.List;

public class HomeSortdapter extends RecyclerView.Adapter<HomeSortdapter.ViewH> {
    private Context context;
    private List<KeyValueBean> list;
    /**
     * Selected row position; -1 means no position is chosen and selection falls back to matching
     * ids against idPos.
     */
    private int isPos = -1;
    /**
     * Id used for selection only while isPos is -1; with the default "0", a bean whose id is "0"
     * starts out highlighted.
     */
    private String idPos = "0";
    /**
     * 0 inflates item_text, and any other value inflates item_text_paper; it is fixed at
     * construction.
     */
    private int type = 0;


    public HomeSortdapter(Context context, List<KeyValueBean> list) {
        this.context = context;
        this.list = list;
    }

    public HomeSortdapter(Context context, List<KeyValueBean> list, int type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }

    /**
     * Selects by position alone, e.g. setIsChck(2) marks row 2 whatever its id; passing -1 hands
     * selection back to idPos.
     */
    public void setIsChck(int isPos) {
        this.isPos = isPos;
        notifyDataSetChanged();
    }

    /**
     * Sets both values together, so setIdPos("7", -1) marks rows whose id is "7", while
     * setIdPos("7", 3) still marks only row 3.
     */
    public void setIdPos(String id, int isPos) {
        this.idPos = id;
        this.isPos = isPos;
        notifyDataSetChanged();
    }

    private MyOnClickListener myOnClickListenter;

    public void setMyOnClickListener(MyOnClickListener myOnClickListenter) {
        this.myOnClickListenter = myOnClickListenter;
    }

    @Override
    public HomeSortdapter.ViewH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        if (type == 0) {
            view = LayoutInflater.from(context).inflate(R.layout.item_text, parent, false);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_text_paper, parent, false);
        }
        return new ViewH(view);
    }

    /**
     * Holders are recycled and the TextPaint belongs to the reused TextView, so every branch sets
     * color and paint style again; otherwise a stroke from an old selected row would carry over.
     */
    @Override
    public void onBindViewHolder(HomeSortdapter.ViewH holder, int position) {
        KeyValueBean bean = list.get(position);
        String id = bean.getId();
        TextPaint paint = holder.itemTv.getPaint();
        // A position match wins; the id comparison runs only when no position is set, and any
        // other position leaves this row unselected.
        if (isPos == position) {
            holder.itemTv.setTextColor(ContextCompat.getColor(context, R.color.q3072f6));
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            paint.setStrokeWidth(1.2f);
        } else if (isPos == -1) {
            if (!TextUtils.isEmpty(idPos) && idPos.equals(id)) {
                holder.itemTv.setTextColor(ContextCompat.getColor(context, R.color.q3072f6));
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                paint.setStrokeWidth(1.2f);
            } else {
                holder.itemTv.setTextColor(ContextCompat.getColor(context, R.color.a1D2D4C));
                paint.setStyle(Paint.Style.FILL);
            }
        } else {
            holder.itemTv.setTextColor(ContextCompat.getColor(context, R.color.a1D2D4C));
            paint.setStyle(Paint.Style.FILL);
        }
        // Falls back to the title when the name is null or empty.
        String value = bean.getName();
        if (TextUtils.isEmpty(value)) {
            value = bean.getTitle();
        }

        holder.itemTv.setText(value);
        holder.itemTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read at click time because the bound position goes stale after inserts or
                // removals. NO_POSITION means the row has left the adapter.
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                myOnClickListenter.onClicktr(view, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty rather than failing.
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    static class ViewH extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tv)
        TextView itemTv;

        public ViewH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
