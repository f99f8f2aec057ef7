/*
 * Binds nearby listings into cards with a cover image, a title, a summary line, price fields and
 * an average-price line. The summary's fields depend on the entry type: "sold" entries show
 * orientation, acreage and floor, and others show layout, acreage and community name. Taps forward
 * the view and its current position to a listener set by the caller, which also supplies the list
 * through setList without any copy or notify.
 */
package com.weltatec.zf.activity.entrust;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.weltatec.zf.R;
import com.weltatec.zf.bean.entrust.NearbyHouseInfoEntity;
import com.weltatec.zf.interfaces.MyOnClickListener;
import com.weltatec.zf.utils.GeneralUtils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NearbyHouseInfoAdapter extends RecyclerView.Adapter<NearbyHouseInfoAdapter.ViewHolder> {
    private final Context mContext;
    private List<NearbyHouseInfoEntity> infoList;
    private MyOnClickListener onClickHouseInfoListener;

    public void setOnClickHouseInfoListener(MyOnClickListener onClickHouseInfoListener) {
        this.onClickHouseInfoListener = onClickHouseInfoListener;
    }

    public NearbyHouseInfoAdapter(Context context) {
        mContext = context;
    }

    public void setList(List<NearbyHouseInfoEntity> list) {
        this.infoList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_nearby_house_info_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // infoList must be set before items are bound; getItemCount returns 0 while it is null, so
        // binding does not start.
        NearbyHouseInfoEntity nearbyHouseInfoEntity = infoList.get(position);
        if (nearbyHouseInfoEntity != null) {
            String image_cover = nearbyHouseInfoEntity.getImage_cover();
            // An empty cover clears any pending Glide load before the local placeholder is set, so
            // a recycled card is not overwritten.
            if (TextUtils.isEmpty(image_cover)) {
                Glide.with(mContext).clear(holder.mImgHousePic);
                holder.mImgHousePic.setImageResource(R.mipmap.icon_no_house_pic_big);
            } else {
                // A non-empty cover loads through GeneralUtils.loadCirclePic with a failure image
                // and the value 8.
                GeneralUtils.loadCirclePic(mContext, image_cover, R.mipmap.icon_new_fail_pic_big, 8, holder.mImgHousePic);
            }
            holder.mTextHouseTitle.setText(nearbyHouseInfoEntity.getHouse_title());
            StringBuilder stringBuilder = new StringBuilder();
            // Only type "sold" picks the first field set; any other value, including null, picks
            // the second.
            if (TextUtils.equals(nearbyHouseInfoEntity.getType(), "sold")) {
                if (!TextUtils.isEmpty(nearbyHouseInfoEntity.getOriented())) {
                    stringBuilder.append(nearbyHouseInfoEntity.getOriented()).append(" | ");
                }
                if (!TextUtils.isEmpty(nearbyHouseInfoEntity.getAcreage())) {
                    stringBuilder.append(nearbyHouseInfoEntity.getAcreage()).append(" | ");
                }
                if (!TextUtils.isEmpty(nearbyHouseInfoEntity.getFloor_title())) {
                    stringBuilder.append(nearbyHouseInfoEntity.getFloor_title()).append(" | ");
                }
            } else {
                if (!TextUtils.isEmpty(nearbyHouseInfoEntity.getLayout())) {
                    stringBuilder.append(nearbyHouseInfoEntity.getLayout()).append(" | ");
                }
                if (!TextUtils.isEmpty(nearbyHouseInfoEntity.getAcreage())) {
                    stringBuilder.append(nearbyHouseInfoEntity.getAcreage()).append(" | ");
                }
                if (!TextUtils.isEmpty(nearbyHouseInfoEntity.getCommunity_name())) {
                    stringBuilder.append(nearbyHouseInfoEntity.getCommunity_name()).append(" | ");
                }
            }
            // Each field is followed by " | ", so the last three characters are removed. For
            // example, A and B give "A | B | ", shown as "A | B".
            if (TextUtils.isEmpty(stringBuilder.toString())) {
                holder.mTextHouseDes.setText("");
            } else {
                holder.mTextHouseDes.setText(stringBuilder.substring(0, stringBuilder.toString().length() - 3));
            }
            String total_price = nearbyHouseInfoEntity.getTotal_price();
            String total_price_unit = nearbyHouseInfoEntity.getTotal_price_unit();
            // A price containing a CJK ideograph is treated as text: the price field is emptied
            // and the whole string goes in the unit field, so the separate unit is not shown. A
            // null price takes the other branch.
            if (total_price != null && isChinese(total_price)) {
                holder.mTextHousePrice.setText("");
                holder.mTextHouseUnitPrice.setText(total_price);
            } else {
                holder.mTextHousePrice.setText(total_price);
                holder.mTextHouseUnitPrice.setText(total_price_unit);
            }
            // An empty title clears the field, so a recycled card shows no stale value.
            if (!TextUtils.isEmpty(nearbyHouseInfoEntity.getUnit_price_title())) {
                holder.mTextHouseAveragePrice.setText(nearbyHouseInfoEntity.getUnit_price_title());
            } else {
                holder.mTextHouseAveragePrice.setText("");
            }
            // The position is read at tap time, so the reported index reflects any shifts since
            // binding.
            holder.mLLItemLayout.setOnClickListener(view -> {
                if (onClickHouseInfoListener != null) {
                    onClickHouseInfoListener.onClicktr(view, holder.getLayoutPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return infoList == null ? 0 : infoList.size();
    }

    /**
     * Returns true when any character falls in U+4E00 to U+9FA5. find stops at the first match,
     * and the pattern is compiled again on every call.
     */
    private boolean isChinese(String charaString) {
        Pattern p = Pattern.compile("[\u4e00-\u9fa5]");
        Matcher m = p.matcher(charaString);
        if (m.find())
            return true;
        else
            return false;
    }

    /**
     * Only mLLItemLayout takes taps; the other views only display values.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ConstraintLayout mLLItemLayout;
        private final ImageView mImgHousePic;
        private final TextView mTextHouseTitle;
        private final TextView mTextHouseDes;
        private final TextView mTextHousePrice;
        private final TextView mTextHouseUnitPrice;
        private final TextView mTextHouseAveragePrice;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            mLLItemLayout = itemView.findViewById(R.id.ll_item_layout);
            mImgHousePic = itemView.findViewById(R.id.img_house_pic);
            mTextHouseTitle = itemView.findViewById(R.id.text_house_title);
            mTextHouseDes = itemView.findViewById(R.id.text_house_des);
            mTextHousePrice = itemView.findViewById(R.id.text_house_price);
            mTextHouseUnitPrice = itemView.findViewById(R.id.text_house_price_unit);
            mTextHouseAveragePrice = itemView.findViewById(R.id.text_house_average_price_unit);
        }
    }
}
