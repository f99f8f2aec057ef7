/*
 * Shows SubscribeBean entries through ItemSubscribeBinding: a title, an expected price with its
 * unit, the entrust date followed by 委托, and a status badge chosen from examine_key. A tap on
 * layoutClick reports the current layout position to an optional MyOnClickListener.
 */
package com.weltatec.zf.adapter.my;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;
import com.weltatec.zf.bean.my.SubscribeBean;
import com.weltatec.zf.databinding.ItemSubscribeBinding;
import com.weltatec.zf.interfaces.MyOnClickListener;
import com.weltatec.zf.utils.SpanUtil;

import java.util.List;

public class SubscribeAdapter extends RecyclerView.Adapter<SubscribeAdapter.ViewHolder> {

    private Context context;
    private List<SubscribeBean> beanList;
    private int type;
    private MyOnClickListener onClickListener;

    public void setOnClickListener(MyOnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public SubscribeAdapter(Context context, int type, List<SubscribeBean> beanList) {
        this.context = context;
        this.type = type;
        this.beanList = beanList;
    }

    @Override
    public SubscribeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSubscribeBinding itemSubscribeBinding = ItemSubscribeBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ViewHolder(itemSubscribeBinding);
    }

    @Override
    public void onBindViewHolder(SubscribeAdapter.ViewHolder holder, int position) {
        SubscribeBean bean = beanList.get(position);
        String type = bean.getType();
        String community_name = bean.getCommunity_name();
        // With a type "X" and a community "Y", SpanUtil builds the title "X•Y". An empty or null
        // type shows only the community name.
        if (!TextUtils.isEmpty(type)) {
            SpanUtil.create().addSection(type).addSection("•").addSection(community_name).showIn(holder.inflate.title);
        } else {
            holder.inflate.title.setText(community_name);
        }
        holder.inflate.price.setText(bean.getExpect_price());
        // 委托 is appended directly to the date string, with no space in between.
        holder.inflate.date.setText(bean.getEntrust_date() + "委托");
        holder.inflate.priceUit.setText(bean.getExpect_price_unit());

        // Keys 0 to 3 map to the badges under review, approved, failed and cancelled, each with
        // its own text color and background drawable.
        int examine_key = bean.getExamine_key();
        if (examine_key == 0) {
            holder.inflate.type.setText("审核中");
            holder.inflate.type.setTextColor(ContextCompat.getColor(context, R.color.qFD9D27));
            holder.inflate.type.setBackgroundResource(R.drawable.yellow_light_4);
        } else if (examine_key == 1) {
            holder.inflate.type.setText("审核通过");
            holder.inflate.type.setTextColor(ContextCompat.getColor(context, R.color.m07A88C));
            holder.inflate.type.setBackgroundResource(R.drawable.green_all_4dp_10_2);
        } else if (examine_key == 2) {
            holder.inflate.type.setText("审核失败");
            holder.inflate.type.setTextColor(ContextCompat.getColor(context, R.color.qF6514D));
            holder.inflate.type.setBackgroundResource(R.drawable.red_all_4dp_10);
        } else if (examine_key == 3) {
            holder.inflate.type.setText("已取消");
            holder.inflate.type.setTextColor(ContextCompat.getColor(context, R.color.grey_new));
            holder.inflate.type.setBackgroundResource(R.drawable.grey_new_4dp);
        } else {
            // Any other key clears the text and makes the background transparent; the text color
            // is not reset.
            holder.inflate.type.setText("");
            holder.inflate.type.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        }


        holder.inflate.layoutClick.setOnClickListener(view -> {
            // getLayoutPosition returns RecyclerView.NO_POSITION (-1) once the holder is no longer
            // laid out, such as during removal, and the pos >= 0 check drops those taps.
            int pos = holder.getLayoutPosition();
            if (pos >= 0 && onClickListener != null) {
                onClickListener.onClicktr(view, pos);
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return beanList == null ? 0 : beanList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Generated binding for the item layout; its root is the view handed to the superclass.
         */
        ItemSubscribeBinding inflate;

        ViewHolder(ItemSubscribeBinding inflate) {
            super(inflate.getRoot());
            this.inflate = inflate;
        }
    }
}
