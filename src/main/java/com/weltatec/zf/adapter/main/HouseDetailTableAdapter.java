/*
 * Shows a list of house label strings as tags in a RecyclerView. Each tag's look is chosen by
 * exact text: "新上房源" and "热门房源" share a yellow background and text colour with different icons,
 * "降价房源" is green with its own icon, and any other text is grey with no icon. The adapter keeps no
 * selection and sets no click handling.
 */
package com.weltatec.zf.adapter.main;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;

import java.util.List;

public class HouseDetailTableAdapter extends RecyclerView.Adapter<HouseDetailTableAdapter.ViewHolderDetails> {
    private Context context;
    private List<String> list;

    public HouseDetailTableAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public ViewHolderDetails onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_old_house_details_table, parent, false);
        return new ViewHolderDetails(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolderDetails holder, int position) {
        String text = list.get(position);
        holder.mTextHouseLabel.setText(text);
        //设置标签
        if (TextUtils.equals(text, "新上房源")) {
            holder.mLLItemLayout.setBackgroundResource(R.drawable.yellow4_2);
            holder.mImgHouseLabel.setImageResource(R.mipmap.icon_new_add_old_house);
            holder.mImgHouseLabel.setVisibility(View.VISIBLE);
            holder.mTextHouseLabel.setTextColor(ContextCompat.getColor(context, R.color.q7D5940));
        } else if (TextUtils.equals(text, "热门房源")) {
            holder.mLLItemLayout.setBackgroundResource(R.drawable.yellow4_2);
            holder.mImgHouseLabel.setImageResource(R.mipmap.icon_hot_house);
            holder.mImgHouseLabel.setVisibility(View.VISIBLE);
            holder.mTextHouseLabel.setTextColor(ContextCompat.getColor(context, R.color.q7D5940));
        } else if (TextUtils.equals(text, "降价房源")) {
            holder.mLLItemLayout.setBackgroundResource(R.drawable.green_all_4dp_10);
            holder.mImgHouseLabel.setImageResource(R.mipmap.icon_down_price_old_house);
            holder.mImgHouseLabel.setVisibility(View.VISIBLE);
            holder.mTextHouseLabel.setTextColor(ContextCompat.getColor(context, R.color.m07A88C));
        } else {
            // Hiding the icon is needed because a recycled holder may still show an icon from one
            // of the three labels above. GONE also frees the space it took.
            holder.mLLItemLayout.setBackgroundResource(R.drawable.grey_all_4_2);
            holder.mImgHouseLabel.setVisibility(View.GONE);
            holder.mTextHouseLabel.setTextColor(ContextCompat.getColor(context, R.color.grey_new));
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no tags.
        return list == null ? 0 : list.size();
    }

    static class ViewHolderDetails extends RecyclerView.ViewHolder {
        private final LinearLayout mLLItemLayout;
        private final ImageView mImgHouseLabel;
        private final TextView mTextHouseLabel;

        public ViewHolderDetails(View itemView) {
            super(itemView);
            mLLItemLayout = itemView.findViewById(R.id.ll_item_layout);
            mImgHouseLabel = itemView.findViewById(R.id.img_house_label);
            mTextHouseLabel = itemView.findViewById(R.id.text_house_label);
        }
    }
}
