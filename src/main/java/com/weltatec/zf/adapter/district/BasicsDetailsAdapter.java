/*
 * Binds BasicsDetailsDataBean records into key/value rows of a basic information list, hiding the
 * key and a divider line when a record has no title.
 */
package com.weltatec.zf.adapter.district;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;
import com.weltatec.zf.bean.main.BasicsDetailsDataBean;

import java.util.List;

/**
 * 基本信息
 */

public class BasicsDetailsAdapter extends RecyclerView.Adapter<BasicsDetailsAdapter.ViewHolder> {
    private List<BasicsDetailsDataBean> dataList;

    private Context context;

    public BasicsDetailsAdapter(Context context, List<BasicsDetailsDataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_basics, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BasicsDetailsDataBean bean = dataList.get(position);
        String title = bean.getTitle();
        // A non-empty title shows the key view. The lineF divider is shown only when the title
        // contains "预售证"; a title without it hides the divider.
        if (!TextUtils.isEmpty(title)) {
            holder.titleKey.setVisibility(View.VISIBLE);
            holder.titleKey.setText(title);
            if (title.contains("预售证")) {
                holder.lineF.setVisibility(View.VISIBLE);
            } else {
                holder.lineF.setVisibility(View.GONE);
            }
        } else {
            // With no title, both the key and the divider are hidden. Every branch sets both
            // visibilities because recycled holders keep earlier state.
            holder.titleKey.setVisibility(View.GONE);
            holder.lineF.setVisibility(View.GONE);
        }
        // The value is set for every row, even when the title is empty.
        holder.titleValue.setText(bean.getValue());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return dataList == null ? 0 : dataList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleKey;
        TextView titleValue;
        View lineF;

        ViewHolder(View itemView) {
            super(itemView);
            titleKey = itemView.findViewById(R.id.title_key);
            titleValue = itemView.findViewById(R.id.title_value);
            lineF = itemView.findViewById(R.id.line_f);
        }
    }
}
