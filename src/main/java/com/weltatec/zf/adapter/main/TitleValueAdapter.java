/*
 * Shows title and value pairs from `HouseDynamicsActivity.TitleValueBean` as two-column rows in a
 * RecyclerView. It uses a single layout and view type; the holder looks up both `TextView`s once
 * when it is created, and each bind only sets their text. The list is stored by reference, so the
 * caller must call the adapter's notify methods after changing it.
 */
package com.weltatec.zf.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;
import com.weltatec.zf.activity.msg.HouseDynamicsActivity;

import java.util.List;

public class TitleValueAdapter extends RecyclerView.Adapter<TitleValueAdapter.ViewHolder> {
    private Context context;
    private List<HouseDynamicsActivity.TitleValueBean> list;

    public TitleValueAdapter(List<HouseDynamicsActivity.TitleValueBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_title_value_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HouseDynamicsActivity.TitleValueBean titleValueBean = list.get(position);
        // A full-width colon is appended to the title; the value is shown as is, with no
        // separator.
        holder.mTextTitle.setText(titleValueBean.getTitle() + "：");
        holder.mTextValue.setText(titleValueBean.getValue());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so `onBindViewHolder` is never called while the list is
        // null.
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView mTextTitle;
        private final TextView mTextValue;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            mTextTitle = itemView.findViewById(R.id.text_title);
            mTextValue = itemView.findViewById(R.id.text_value);
        }
    }
}
