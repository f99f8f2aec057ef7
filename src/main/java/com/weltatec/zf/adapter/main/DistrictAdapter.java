/*
 * Lists RecommendSaleBean items in item_district rows of a RecyclerView. Each row shows a title, a
 * location line, an optional build date, a price or price note, an on-sale count and a cover
 * image. Tapping a row reports the view and the bound position to the MyOnClickListener.
 * getItemCount treats a null list as empty.
 */
package com.weltatec.zf.adapter.main;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltatec.zf.R;
import com.weltatec.zf.bean.main.RecommendSaleBean;
import com.weltatec.zf.interfaces.MyOnClickListener;
import com.weltatec.zf.utils.Q;

import java.util.List;

public class DistrictAdapter extends RecyclerView.Adapter<DistrictAdapter.ViewHolder> {
    private List<RecommendSaleBean> list;
    private Context context;
    /**
     * Must be set before a row is tapped, since the row click calls it without a null check.
     */
    private MyOnClickListener myOnClickListenter;

    public DistrictAdapter(List<RecommendSaleBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setMyOnClickListener(MyOnClickListener listener) {
        this.myOnClickListenter = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_district, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        RecommendSaleBean bean = list.get(position);
        String title = bean.getTitle();
        holder.rceommendItemTitle.setText(title);
        // The location text joins district and commercial with "-" only when both are present. For
        // example, A and B give A-B, only B gives B, and neither gives an empty string.
        StringBuilder builder = new StringBuilder();
        String district = bean.getDistrict();
        if (!TextUtils.isEmpty(district)) {
            builder.append(district);
        }
        String commercial = bean.getCommercial();
        if (!TextUtils.isEmpty(commercial)) {
            if (!TextUtils.isEmpty(district)) {
                builder.append("-");
            }
            builder.append(commercial);
        }
        String s = builder.toString();
        holder.rceommendItemDescribe.setText(s);
        String build_date = bean.getBuild_date();
        // A build date of "0" counts as absent. When the location text is empty, the date takes
        // over the describe view and itemDescribe1 is hidden; otherwise the date goes in
        // itemDescribe1.
        if (!TextUtils.isEmpty(build_date) && !build_date.equals("0")) {
            if (TextUtils.isEmpty(s)) {
                holder.rceommendItemDescribe.setText(build_date);
                holder.itemDescribe1.setVisibility(View.GONE);
            } else {
                holder.itemDescribe1.setVisibility(View.VISIBLE);
                holder.itemDescribe1.setText(build_date);
            }
        } else {
            holder.itemDescribe1.setVisibility(View.GONE);
        }
        String price = bean.getPrice();
        // price must be non-null. If it contains 待定 or 暂无, the money view is hidden and the whole
        // price text goes into the unit view; otherwise the unit view shows price_unit and the
        // money view shows the price.
        if (price.contains("待定") || price.contains("暂无")) {
            holder.rceommendItemMoney.setVisibility(View.GONE);
            holder.rceommendItemTv.setText(bean.getPrice());
        } else {
            holder.rceommendItemMoney.setVisibility(View.VISIBLE);
            holder.rceommendItemTv.setText(bean.getPrice_unit());
            holder.rceommendItemMoney.setText(price);
        }
        String sale_num = bean.getSale_num();
        // An empty count sets empty text, so a recycled row does not keep an old count. For
        // example, 12 shows 12套在售.
        if (TextUtils.isEmpty(sale_num)) {
            holder.rceommendItemPrice.setText("");
        } else {
            holder.rceommendItemPrice.setText(sale_num + "套在售");
        }
        String image_cover = bean.getImage_cover();
        // With no cover, the bg_metu2 resource is passed in place of an image address; the other
        // arguments are the same in both calls.
        if (TextUtils.isEmpty(image_cover)) {
            Q.loadCirclePic(context, R.mipmap.bg_metu2, R.mipmap.bg_metu3, 8, holder.rceommendItemImage);
        } else {
            Q.loadCirclePic(context, image_cover, R.mipmap.bg_metu3, 8, holder.rceommendItemImage);
        }
        holder.rceommendItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the one captured at this bind.
                myOnClickListenter.onClicktr(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rceommend_item_image)
        ImageView rceommendItemImage;
        @BindView(R.id.rceommend_item_title)
        TextView rceommendItemTitle;
        @BindView(R.id.rceommend_item_describe)
        TextView rceommendItemDescribe;
        @BindView(R.id.item_describe1)
        TextView itemDescribe1;
        @BindView(R.id.rceommend_item_money)
        TextView rceommendItemMoney;
        @BindView(R.id.rceommend_item_price)
        TextView rceommendItemPrice;

        @BindView(R.id.rceommend_item)
        ConstraintLayout rceommendItem;
        @BindView(R.id.rceommend_item_tv)
        TextView rceommendItemTv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
