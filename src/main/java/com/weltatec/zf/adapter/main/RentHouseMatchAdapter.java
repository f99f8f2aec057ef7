/*
 * Shows HouseMatchingBean items as cells with an icon and a label. The image is loaded through
 * Glide, and the label gets the value text in a fixed color. Blank spacer views appear only at the
 * two outer ends of the list.
 */
package com.weltatec.zf.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.weltatec.zf.R;
import com.weltatec.zf.bean.main.HouseMatchingBean;

import java.util.List;

public class RentHouseMatchAdapter extends RecyclerView.Adapter<RentHouseMatchAdapter.ViewHolder> {
    private List<HouseMatchingBean> matching;
    private Context context;

    public RentHouseMatchAdapter(List<HouseMatchingBean> matching, Context context) {
        this.matching = matching;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_rent_house_match_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // RecyclerView only binds positions below getItemCount, so this index is valid and the
        // list is non-null.
        HouseMatchingBean bean = matching.get(position);

        // Only the first cell shows the left spacer, and only the last shows the right one. With
        // five items, position 0 shows left, position 4 shows right, and positions 1 to 3 show
        // neither. A one-item list takes the first branch and shows only the left spacer.
        if (position == 0) {
            holder.mViewLeft.setVisibility(View.VISIBLE);
            holder.mViewRight.setVisibility(View.GONE);
        } else if (position == matching.size() - 1) {
            holder.mViewLeft.setVisibility(View.GONE);
            holder.mViewRight.setVisibility(View.VISIBLE);
        } else {
            holder.mViewLeft.setVisibility(View.GONE);
            holder.mViewRight.setVisibility(View.GONE);
        }

        bean.getId();
        bean.getState();
        holder.tv.setTextColor(ContextCompat.getColor(context,R.color.m1A202A));
        // Glide loads the bean's image into the cell's ImageView, with the request tied to the
        // context given to the constructor.
        Glide.with(context).load(bean.getImage()).into(holder.img);
        holder.tv.setText(bean.getVal());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return matching == null ? 0 : matching.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv;
        private final ImageView img;
        private final View mViewLeft;
        private final View mViewRight;

        public ViewHolder(View view) {
            super(view);
            tv = view.findViewById(R.id.tv);
            img = view.findViewById(R.id.img);
            mViewLeft = view.findViewById(R.id.view_blank_left);
            mViewRight = view.findViewById(R.id.view_blank_right);
        }
    }
}
