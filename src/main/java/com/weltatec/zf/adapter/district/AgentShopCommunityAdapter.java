/*
 * Binds a list of RecommendSaleBean records into RecyclerView rows for an agent shop's related
 * communities. Each row shows a cover image, an area label, a title and a price with its unit. The
 * caller passes the context and list to the constructor and may set a MyOnClickListener at any
 * time. The click handler reads that field when the row is tapped, so a listener set after binding
 * still takes effect.
 */
package com.weltatec.zf.adapter.district;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.weltatec.zf.R;
import com.weltatec.zf.bean.main.RecommendSaleBean;
import com.weltatec.zf.interfaces.MyOnClickListener;
import com.weltatec.zf.utils.GeneralUtils;

import java.util.List;

/**
 * 经纪人店铺页 相关小区
 */
public class AgentShopCommunityAdapter extends RecyclerView.Adapter<AgentShopCommunityAdapter.ViewHolder> {
    private final Context context;
    private final List<RecommendSaleBean> dataList;
    /**
     * Optional; while it is null, row taps do nothing.
     */
    private MyOnClickListener myOnClickListener;

    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }

    public AgentShopCommunityAdapter(Context context, List<RecommendSaleBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_agent_shop_community_layout, parent, false);
        return new AgentShopCommunityAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        RecommendSaleBean villageBean = dataList.get(position);

        //图片显示
        String image_cover = villageBean.getImage_cover();
        // An empty or null cover URL shows a fixed placeholder. Clearing Glide first cancels any
        // pending load left on this recycled view, so an earlier request cannot later replace the
        // placeholder.
        if (TextUtils.isEmpty(image_cover)) {
            Glide.with(context).clear(holder.mImgCommunityPic);
            holder.mImgCommunityPic.setImageResource(R.mipmap.icon_no_house_pic_big);
        } else {
            // Loads the URL through the helper with corner value 8, falling back to the failure
            // image.
            GeneralUtils.loadCirclePic(context, image_cover, R.mipmap.icon_new_fail_pic_big, 8, holder.mImgCommunityPic);
        }

        //标签显示
        String district = villageBean.getDistrict();//区
        String commercial = villageBean.getCommercial();//圈
        // Builds the label from whichever of district and commercial are present: "A" and "B" give
        // "A·B", and only "B" gives "B". With neither, the view is hidden. Visibility is set in
        // both branches because recycled holders keep the previous row's state.
        if (TextUtils.isEmpty(district) && TextUtils.isEmpty(commercial)) {
            holder.mTextCommunityArea.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(district) && !TextUtils.isEmpty(commercial)) {
                holder.mTextCommunityArea.setText(district + "·" + commercial);
            } else if (TextUtils.isEmpty(district) && !TextUtils.isEmpty(commercial)) {
                holder.mTextCommunityArea.setText(commercial);
            } else if (!TextUtils.isEmpty(district) && TextUtils.isEmpty(commercial)) {
                holder.mTextCommunityArea.setText(district);
            }
            holder.mTextCommunityArea.setVisibility(View.VISIBLE);
        }

        //标题
        String title = villageBean.getTitle();
        holder.mTextCommunityTitle.setText(title);

        //价格显示
        String price = villageBean.getPrice();
        // This paint belongs to the unit TextView, so style changes here alter how it draws. Both
        // branches set the style so that a recycled row does not keep the stroked look.
        TextPaint paint = holder.mTextCommunityPriceUnit.getPaint();
        // When the price contains either marker string, the marker text itself is shown at 14sp in
        // the unit view with a stroked, bolder look, and the number view is blanked. Otherwise the
        // number and its unit are shown separately at 12sp. The stroke width only matters under
        // FILL_AND_STROKE, so the other branch leaves it alone.
        if (price.contains("待定") || price.contains("暂无")) {
            holder.mTextCommunityPrice.setText("");
            holder.mTextCommunityPriceUnit.setText(villageBean.getPrice());
            holder.mTextCommunityPriceUnit.setTextSize(14f);
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            paint.setStrokeWidth(1.2f);
        } else {
            holder.mTextCommunityPriceUnit.setText(villageBean.getUnit());
            holder.mTextCommunityPrice.setText(price);
            holder.mTextCommunityPriceUnit.setTextSize(12f);
            paint.setStyle(Paint.Style.FILL);
        }

        // Reports the bound position to the listener, which is checked for null at click time.
        holder.itemView.setOnClickListener(v -> {
            if (myOnClickListener != null) {
                myOnClickListener.onClicktr(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return dataList == null ? 0 : dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView mImgCommunityPic;//小区图片
        private final TextView mTextCommunityTitle;//小区名字
        private final TextView mTextCommunityArea;//小区区域
        private final TextView mTextCommunityPriceUnit;//小区价格单位
        private final TextView mTextCommunityPrice;//小区均价

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            mImgCommunityPic = itemView.findViewById(R.id.img_community_pic);
            mTextCommunityArea = itemView.findViewById(R.id.text_community_area);
            mTextCommunityTitle = itemView.findViewById(R.id.text_community_title);
            mTextCommunityPrice = itemView.findViewById(R.id.text_community_price);
            mTextCommunityPriceUnit = itemView.findViewById(R.id.text_community_price_unit);
        }
    }
}
