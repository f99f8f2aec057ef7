/*
 * Shows a list of titled rows and marks the first five with icons that differ by position. Each
 * row's title reports taps, with the row position, to the listener given through setClickListener.
 */
package com.weltatec.zf.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;
import com.weltatec.zf.bean.KeyValueBean;
import com.weltatec.zf.interfaces.NnSetClickListener;

import java.util.List;

/**
 * Rows come from hotList in order. A null list shows no rows.
 */
public class HotToWatchAdapter extends RecyclerView.Adapter<HotToWatchAdapter.ViewHolder> {

    private Context mContext;
    private List<KeyValueBean> hotList;

    private NnSetClickListener clickListener;

    public void setClickListener(NnSetClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public HotToWatchAdapter(Context mContext, List<KeyValueBean> hotList) {
        this.mContext = mContext;
        this.hotList = hotList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_hot_to_watch, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        KeyValueBean bean = hotList.get(position);
        holder.titleTv.setText(bean.getTitle());
        // The image is made visible first because a recycled holder may still be hidden from a row
        // past the fifth.
        holder.img.setVisibility(View.VISIBLE);
        if (position==0){
            holder.img.setImageResource(R.mipmap.icon_hot_one);
        }else if(position==1){
            holder.img.setImageResource(R.mipmap.icon_hot_tow);
        }else if(position==2){
            holder.img.setImageResource(R.mipmap.icon_hot_three);
        }else if(position==3){
            holder.img.setImageResource(R.mipmap.icon_hot_four);
        }else if(position==4){
            holder.img.setImageResource(R.mipmap.icon_hot_five);
        }else {
            holder.img.setVisibility(View.GONE);
        }

        // The lambda captures the position this row was bound with and passes it to the listener
        // when the title is tapped. A listener must be set before the first tap.
        holder.titleTv.setOnClickListener(view -> {
            clickListener.onClick(view,position);
        });

    }

    @Override
    public int getItemCount() {
        return hotList == null ? 0 : hotList.size();
    }

    /**
     * Holds the icon and title views looked up once per inflated row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView img;
        TextView titleTv;

        ViewHolder(View view) {
            super(view);
            img = view.findViewById(R.id.img);
            titleTv = view.findViewById(R.id.title_tv);
        }
    }
}
