/*
 * Binds RecommendSaleBean listings into item_with_the_community rows. Each row shows area or
 * orientation, type and room, price, unit price and a cover image. Views whose input can be empty
 * are cleared or hidden on that path, so recycled holders drop stale data. Taps on layoutClick go
 * to an optional MyOnClickListener together with the row's current layout position.
 */
package com.weltatec.zf.clinchadeal;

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

import com.weltatec.zf.R;
import com.weltatec.zf.bean.main.RecommendSaleBean;
import com.weltatec.zf.interfaces.MyOnClickListener;
import com.weltatec.zf.utils.GeneralUtils;
import com.weltatec.zf.utils.SpanUtil;

import java.util.List;

/**
 * 小区更多房源
 */
public class HouseHorizontalAdapter extends RecyclerView.Adapter<HouseHorizontalAdapter.ViewHolder> {

    private Context mContext;
    private List<RecommendSaleBean> beanList;
    /**
     * Read only when a tap happens, so setting it after rows are bound still takes effect. While
     * it is null, taps are ignored.
     */
    private MyOnClickListener myOnClickListener;

    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }

    public HouseHorizontalAdapter(Context context, List<RecommendSaleBean> beanList) {
        mContext = context;
        this.beanList = beanList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_with_the_community, viewGroup, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        RecommendSaleBean recommendSaleBean = beanList.get(position);
        String acreage = recommendSaleBean.getAcreage();
        // An empty acreage clears areaValue, so a recycled holder never keeps the previous row's
        // text. The orientation below may fill it.
        if (!TextUtils.isEmpty(acreage)) {
            holder.areaValue.setText(acreage);
        } else {
            holder.areaValue.setText("");
        }

        // Cases, using acreage "90" and orientation "S": with both present, areaValue shows "90"
        // and content shows "S". With only orientation, areaValue shows "S" and content is hidden.
        // With neither, areaValue is "" and content is hidden.
        String oriented = recommendSaleBean.getOriented();
        if (!TextUtils.isEmpty(oriented)) {

            if (!TextUtils.isEmpty(acreage)) {
                holder.content.setText(oriented);
                holder.content.setVisibility(View.VISIBLE);
            } else {
                holder.areaValue.setText(oriented);
                holder.content.setVisibility(View.GONE);
            }
        }else {
            holder.content.setVisibility(View.GONE);
        }

        String type = recommendSaleBean.getType();
        String room = recommendSaleBean.getRoom();

        // Type "A" with room "B" gives "A•B". With an empty type, room is shown alone with no
        // separator.
        if (!TextUtils.isEmpty(type)) {
            SpanUtil.create()
                    .addSection(type)
                    .addSection("•")
                    .addSection(room)
                    .showIn(holder.apartmentValue);
        } else {
            holder.apartmentValue.setText(room);
        }

        holder.priceValue.setText(recommendSaleBean.getPrice());
        holder.priceUnit.setText(recommendSaleBean.getPrice_unit());

        String unit_price = recommendSaleBean.getUnit_price();
        // An empty unit price blanks the view instead of leaving the previous row's value.
        if (!TextUtils.isEmpty(unit_price)) {
            SpanUtil.create()
                    .addSection(unit_price)
                    .addSection(recommendSaleBean.getUnit_price_unit())
                    .showIn(holder.unitPrice);
        } else {
            holder.unitPrice.setText("");
        }

        String image_cover = recommendSaleBean.getImage_cover();
        // An empty cover loads the local R.mipmap.bg_metu2 resource instead of a URL. Both calls
        // pass R.mipmap.bg_metu3 and 8 in the same positions.
        if (TextUtils.isEmpty(image_cover)) {
            GeneralUtils.loadCirclePic(mContext,R.mipmap.bg_metu2,R.mipmap.bg_metu3,8, holder.itemImage);
        } else {
            GeneralUtils.loadCirclePic(mContext, image_cover, R.mipmap.bg_metu3,8, holder.itemImage);
        }

        holder.layoutClick.setOnClickListener(view -> {
            // The position is read at tap time rather than captured at bind time, because items
            // can move after binding. A negative value means the holder has no layout position,
            // and the tap is dropped.
            int layoutPosition = holder.getLayoutPosition();
            if (layoutPosition>=0){
                if (myOnClickListener != null) {
                    myOnClickListener.onClicktr(view, layoutPosition);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return beanList == null ? 0 : beanList.size();
    }

    /**
     * Static, so it holds no reference to the adapter.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView itemImage;
        TextView apartmentValue;
        TextView areaValue;
        TextView content;
        TextView priceValue;
        TextView priceUnit;
        TextView unitPrice;
        ConstraintLayout layoutClick;

        ViewHolder(View view) {
            super(view);
            itemImage = view.findViewById(R.id.item_image);
            apartmentValue = view.findViewById(R.id.apartment_value);
            areaValue = view.findViewById(R.id.area_value);
            content = view.findViewById(R.id.content);
            priceValue = view.findViewById(R.id.price_value);
            priceUnit = view.findViewById(R.id.price_unit);
            unitPrice = view.findViewById(R.id.unit_price);
            layoutClick = view.findViewById(R.id.layout_click);
        }
    }
}
