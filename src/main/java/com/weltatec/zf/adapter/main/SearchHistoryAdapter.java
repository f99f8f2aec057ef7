/*
 * Lists search history entries, showing the title of each SearchResidentialBean in a row. The
 * adapter keeps the list it is given and reads it at bind time; a null list gives zero items.
 * Tapping a row passes the view and its current position to the listener set with
 * setMyOnClickListener.
 */
package com.weltatec.zf.adapter.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;
import com.weltatec.zf.bean.msg.SearchResidentialBean;
import com.weltatec.zf.interfaces.MyOnClickListener;

import java.util.List;

public class SearchHistoryAdapter extends RecyclerView.Adapter<SearchHistoryAdapter.ViewHolder> {

    private final List<SearchResidentialBean> list;
    private final Context context;
    /**
     * Read when a row is tapped, so it must be set before the user taps a row.
     */
    private MyOnClickListener myOnClickListener;


    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }

    public  SearchHistoryAdapter(List<SearchResidentialBean> residentialBeans, Context context) {
        this.list = residentialBeans;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_search_history, parent, false));
        return viewHolder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SearchResidentialBean dataBean = list.get(position);
        holder.name2.setText(dataBean.getTitle());
        holder.searchItem.setOnClickListener(v -> {
            // The position is read at tap time rather than captured at bind time. The >= 0 check
            // skips taps while the holder has no position, for example during removal, when
            // getLayoutPosition returns -1.
            int position1 = holder.getLayoutPosition();
            if (position1 >= 0) {
                myOnClickListener.onClicktr(v, position1);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before the history is loaded.
        if (null == list) {
            return 0;
        }
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {//ViewHolder子类实现

        TextView name2;
        LinearLayout searchItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name2 = itemView.findViewById(R.id.name2);
            searchItem = itemView.findViewById(R.id.search_item);
        }
    }
}
