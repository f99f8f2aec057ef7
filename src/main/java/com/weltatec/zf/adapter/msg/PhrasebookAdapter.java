package com.weltatec.zf.adapter.msg;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;
import com.weltatec.zf.bean.KeyValueBean;
import com.weltatec.zf.interfaces.MyOnClickListener;

import java.util.List;

/**
 * Lists phrase titles. Tapping one reports its row to the listener given to setOnClickListener.
 */
public class PhrasebookAdapter extends RecyclerView.Adapter<PhrasebookAdapter.ViewHolder> {

    private MyOnClickListener onClickListener;
    private Context context;
    private List<KeyValueBean> list;

    public void setOnClickListener(MyOnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public PhrasebookAdapter(Context context, List<KeyValueBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_phrase_book, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        KeyValueBean bean = list.get(position);
        holder.itemTitle.setText(bean.getTitle());
        // Replaced on each bind, so a recycled holder never keeps an old row's handler.
        holder.itemTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than captured at bind, so it stays
                // right after inserts or removals.
                int layoutPosition = holder.getLayoutPosition();

                // A negative value means the holder has no position; such clicks are dropped.
                if (layoutPosition >= 0) {
                    onClickListener.onClicktr(v, layoutPosition);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView itemTitle;

        ViewHolder(View itemView) {
            super(itemView);
            itemTitle = itemView.findViewById(R.id.item_title);
        }
    }
}
