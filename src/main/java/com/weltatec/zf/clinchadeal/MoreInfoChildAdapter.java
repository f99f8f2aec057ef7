/*
 * Binds BasicsDetailsDataBean entries as key/value rows from item_more_info_child_layout, for the
 * nested lists built by MoreInfoAdapter. The key view appears only when the entry has a title. The
 * value is always written.
 */
package com.weltatec.zf.clinchadeal;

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

public class MoreInfoChildAdapter extends RecyclerView.Adapter<MoreInfoChildAdapter.ViewHolder> {

    private Context context;
    private List<BasicsDetailsDataBean> dataList;

    public MoreInfoChildAdapter(Context context, List<BasicsDetailsDataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_more_info_child_layout, viewGroup, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BasicsDetailsDataBean detailsDataBean = dataList.get(position);
        String title = detailsDataBean.getTitle();
        // A null or empty title hides the key view. The other branch makes it visible again, since
        // a recycled holder may have been hidden earlier.
        if (!TextUtils.isEmpty(title)) {
            holder.titleKey.setVisibility(View.VISIBLE);
            holder.titleKey.setText(title);
        } else {
            holder.titleKey.setVisibility(View.GONE);
        }

        // Set unconditionally, so the value view always reflects the current entry.
        holder.titleValue.setText(detailsDataBean.getValue());

    }

    @Override
    public int getItemCount() {
        // A null list yields no rows instead of throwing.
        return dataList == null ? 0 : dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleKey;
        private final TextView titleValue;

        ViewHolder(View inflate) {
            super(inflate);
            titleKey = inflate.findViewById(R.id.title_key);
            titleValue = inflate.findViewById(R.id.title_value);
        }
    }
}
