/*
 * Shows sections of BasicsDetailsBean, each from item_more_info_layout. A section has a title and
 * a nested RecyclerView that lists the section's data entries through MoreInfoChildAdapter. The
 * nested list's layout manager refuses vertical scrolling, so only the outer list scrolls.
 */
package com.weltatec.zf.clinchadeal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;
import com.weltatec.zf.bean.main.BasicsDetailsBean;
import com.weltatec.zf.bean.main.BasicsDetailsDataBean;

import java.util.List;

public class MoreInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<BasicsDetailsBean> beanList;

    public MoreInfoAdapter(Context context, List<BasicsDetailsBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_more_info_layout, viewGroup, false);
        return new ViewHolder2(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        BasicsDetailsBean basicsDetailsBean = beanList.get(position);
        String title = basicsDetailsBean.getTitle();
        if (viewHolder instanceof ViewHolder2) {
            ViewHolder2 holder = (ViewHolder2) viewHolder;
            // Only the first section hides the blank top view. Both branches set visibility
            // because holders are recycled.
            if (position == 0) {
                holder.mViewBlankTop.setVisibility(View.GONE);
            } else {
                holder.mViewBlankTop.setVisibility(View.VISIBLE);
            }
            holder.basicsTitle.setText(title);

            // This local beanList shadows the field. A new child adapter is built on every bind,
            // so a recycled holder never shows the previous section's entries.
            List<BasicsDetailsDataBean> beanList = basicsDetailsBean.getData();
            MoreInfoChildAdapter adapter = new MoreInfoChildAdapter(context, beanList);
            holder.basicsRecycler.setAdapter(adapter);
        }
    }

    @Override
    public int getItemCount() {
        return beanList == null ? 0 : beanList.size();
    }

    /**
     * Returns the default type, so every row shares one view type and every holder is a
     * ViewHolder2.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    static class ViewHolder2 extends RecyclerView.ViewHolder {
        private final View mViewBlankTop;
        private final TextView basicsTitle;
        private final RecyclerView basicsRecycler;

        ViewHolder2(View inflate) {
            super(inflate);
            mViewBlankTop = inflate.findViewById(R.id.view_blank_top);
            basicsTitle = inflate.findViewById(R.id.basics_title);
            basicsRecycler = inflate.findViewById(R.id.basics_recycler);
            // The layout manager is set once per holder. Disabling vertical scrolling keeps the
            // inner list from scrolling on its own.
            basicsRecycler.setLayoutManager(new LinearLayoutManager(inflate.getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
        }
    }
}
