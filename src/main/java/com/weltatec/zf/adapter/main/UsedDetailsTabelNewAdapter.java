package com.weltatec.zf.adapter.main;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;

import java.util.List;

/**
 * Uses a single layout that holds both an image and a text label. Each item shows exactly one of
 * the two, picked from the label text.
 */
public class UsedDetailsTabelNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<String> list;
    private String houseType;

    public UsedDetailsTabelNewAdapter(Context context, List<String> list, String houseType) {
        this.context = context;
        this.list = list;
        this.houseType = houseType;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout serves every item, matching the single view type below.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_home_house_label_layout, parent, false);
        return new ViewHolderDetails(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String msg = list.get(position);
        if (holder instanceof ViewHolderDetails) {
            if (TextUtils.equals(msg, "必看好房") || TextUtils.equals(msg, "优选好房") || TextUtils.equals(msg, "明星好房")) {//必看好房、优选好房、明星好房  优先级最高
                // These three labels show only their icon. Both visibilities are set on every bind
                // because a recycled holder may have shown a text label before.
                if (TextUtils.equals(msg, "必看好房")) {
                    ((ViewHolderDetails) holder).mImgLabel.setImageResource(R.mipmap.icon_must_house);
                } else if (TextUtils.equals(msg, "优选好房")) {
                    ((ViewHolderDetails) holder).mImgLabel.setImageResource(R.mipmap.icon_preferred_house);
                } else if (TextUtils.equals(msg, "明星好房")) {
                    ((ViewHolderDetails) holder).mImgLabel.setImageResource(R.mipmap.icon_start_house);
                }
                ((ViewHolderDetails) holder).mImgLabel.setVisibility(View.VISIBLE);
                ((ViewHolderDetails) holder).mTextLabel.setVisibility(View.GONE);
                // Returning here skips the text styling. The text view keeps its old content, but
                // it stays hidden.
                return;
            }
            // Each branch sets background and text color together so recycled holders never mix
            // styles. Any label not listed falls to the default style.
            if (TextUtils.equals(msg, "在售")) {//蓝色
                ((ViewHolderDetails) holder).mTextLabel.setBackgroundResource(R.drawable.blue_all_2);
                ((ViewHolderDetails) holder).mTextLabel.setTextColor(ContextCompat.getColor(context, R.color.white));
            } else if (TextUtils.equals(msg, "待售")) {//橙色
                ((ViewHolderDetails) holder).mTextLabel.setBackgroundResource(R.drawable.yellow_new_2dp);
                ((ViewHolderDetails) holder).mTextLabel.setTextColor(ContextCompat.getColor(context, R.color.white));
            } else if (TextUtils.equals(msg, "售罄")) {//灰色
                ((ViewHolderDetails) holder).mTextLabel.setBackgroundResource(R.drawable.grey_all_2dp);
                ((ViewHolderDetails) holder).mTextLabel.setTextColor(ContextCompat.getColor(context, R.color.white));
            } else if (TextUtils.equals(msg, "新上") || TextUtils.equals(msg, "热门")) {//字体红色背景也是红色
                ((ViewHolderDetails) holder).mTextLabel.setBackgroundResource(R.drawable.red_all_2dp_10);
                ((ViewHolderDetails) holder).mTextLabel.setTextColor(ContextCompat.getColor(context, R.color.qF6514D));
            } else if (TextUtils.equals(msg, "降价")) {//字体绿色背景也是绿色
                ((ViewHolderDetails) holder).mTextLabel.setBackgroundResource(R.drawable.green_all_2dp_10);
                ((ViewHolderDetails) holder).mTextLabel.setTextColor(ContextCompat.getColor(context, R.color.m07A88C));
            } else {//默认蓝色背景 字色藏蓝  优先级最低
                ((ViewHolderDetails) holder).mTextLabel.setBackgroundResource(R.drawable.blue_all_2_2);
                ((ViewHolderDetails) holder).mTextLabel.setTextColor(ContextCompat.getColor(context, R.color.q2B5596));
            }
            ((ViewHolderDetails) holder).mTextLabel.setText(msg);
            ((ViewHolderDetails) holder).mImgLabel.setVisibility(View.GONE);
            ((ViewHolderDetails) holder).mTextLabel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Always the default view type, so one holder type serves every item.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty.
        return list == null ? 0 : list.size();
    }

    static class ViewHolderDetails extends RecyclerView.ViewHolder {

        private final TextView mTextLabel;
        private final ImageView mImgLabel;

        public ViewHolderDetails(View inflate) {
            super(inflate);
            mTextLabel = (TextView) inflate.findViewById(R.id.text_label);
            mImgLabel = (ImageView) inflate.findViewById(R.id.img_label);
        }
    }
}
