/*
 * Binds ChoiceSaleBean.ListBean items into selecte_item rows of a RecyclerView, with the row
 * content chosen by the house mode string. Mode "3" shows a district and commercial line. Mode "1"
 * shows type and title with room and acreage. Any other mode shows the community name with room
 * and acreage. After the mode step, a shared price step may hide the money and describe views;
 * then the title, cover image and click handler are set, and taps go to the MyOnClickListener with
 * the bound position.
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
import com.weltatec.zf.bean.main.ChoiceSaleBean;
import com.weltatec.zf.interfaces.MyOnClickListener;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.view.MyTextView;

import java.util.List;

/**
 * 选择列表页的adapter
 */
public class HomePageAdapter extends RecyclerView.Adapter<HomePageAdapter.ViewHolder> {
    private List<ChoiceSaleBean.ListBean> list;
    private Context context;
    /**
     * Must be set before a row is tapped; the click calls it without a null check.
     */
    private MyOnClickListener myOnClickListenter;
    /**
     * Compared against "3" and "1" in onBindViewHolder, so it must not be null. The default empty
     * string selects the community-name layout.
     */
    private String house = "";

    public HomePageAdapter(List<ChoiceSaleBean.ListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public HomePageAdapter(List<ChoiceSaleBean.ListBean> list, Context context, String house) {
        this(list, context);
        this.house = house;
    }

    /**
     * 设置类型
     */
    public void setHouse(String type) {
        this.house = type;
        // The mode affects every row, so the whole list is rebound.
        notifyDataSetChanged();
    }

    public void setMyOnClickListener(MyOnClickListener listener) {
        this.myOnClickListenter = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.selecte_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ChoiceSaleBean.ListBean bean = list.get(position);
        String title = bean.getTitle();
        String room = bean.getRoom();
        String acreage = bean.getAcreage();
        String price = bean.getPrice();
        String unit = bean.getPrice_unit();

        //判断列表类型
        if (house.equals("3")) {
            // Joins district and commercial with " - " only when both are present; for example, A
            // and B give "A - B". An empty result hides the describe view, and this mode always
            // hides itemDescribe1.
            StringBuilder builder = new StringBuilder();
            String district = bean.getDistrict();
            if (!TextUtils.isEmpty(district)) {
                builder.append(district);
            }
            String commercial = bean.getCommercial();
            if (!TextUtils.isEmpty(commercial)) {
                if (!TextUtils.isEmpty(district)) {
                    builder.append(" - ");
                }
                builder.append(commercial);
            }
            String s = builder.toString();
            if (TextUtils.isEmpty(s)) {
                holder.selectItemDescribe.setVisibility(View.GONE);
            } else {
                holder.selectItemDescribe.setVisibility(View.VISIBLE);
                holder.selectItemDescribe.setText(s);
            }
            holder.itemDescribe1.setVisibility(View.GONE);
        } else if (house.equals("1")) {
            // The title becomes type, a bullet and the title; for example, T and N give T•N.
            title = bean.getType() + "•" + bean.getTitle();
            holder.selectItemDescribe.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(room)) {
                holder.selectItemDescribe.setText(room);
            } else {
                holder.selectItemDescribe.setText("");
            }
            // Room goes into the describe view and acreage into itemDescribe1. If room is empty,
            // acreage moves into the describe view and itemDescribe1 is hidden. Example: room R
            // with an empty acreage shows R alone.
            if (!TextUtils.isEmpty(acreage)) {
                if (!TextUtils.isEmpty(room)) {
                    holder.itemDescribe1.setVisibility(View.VISIBLE);
                    holder.itemDescribe1.setText(acreage);
                } else {
                    holder.itemDescribe1.setVisibility(View.GONE);
                    holder.selectItemDescribe.setText(acreage);
                }
            } else {
                holder.itemDescribe1.setVisibility(View.GONE);
            }
        } else {
            title = bean.getCommunity_name();
            holder.selectItemDescribe.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(room)) {
                holder.selectItemDescribe.setText(room);
            } else {
                holder.selectItemDescribe.setText("");
            }
            // Same room and acreage placement as in mode "1".
            if (!TextUtils.isEmpty(acreage)) {
                if (!TextUtils.isEmpty(room)) {
                    holder.itemDescribe1.setVisibility(View.VISIBLE);
                    holder.itemDescribe1.setText(acreage);
                } else {
                    holder.itemDescribe1.setVisibility(View.GONE);
                    holder.selectItemDescribe.setText(acreage);
                }
            } else {
                holder.itemDescribe1.setVisibility(View.GONE);
            }
        }
        // price must be non-null. An empty price, or one containing 待定, hides both the money and
        // describe views and puts the price text itself in selectItemTv, so an empty price leaves
        // that view blank.
        if (price.equals("") || price.contains("待定")) {
            holder.selectItemMoney.setVisibility(View.GONE);
            holder.selectItemDescribe.setVisibility(View.GONE);
            holder.selectItemTv.setText(price);
        } else {
            holder.selectItemMoney.setVisibility(View.VISIBLE);
            // Mode "3" is skipped because its describe view may have been hidden for an empty
            // location, and showing it again would leave an empty view visible.
            if (!house.equals("3")) {
                holder.selectItemDescribe.setVisibility(View.VISIBLE);
            }
            holder.selectItemTv.setText(unit);
            holder.selectItemMoney.setText(price);
        }
        holder.selectItemName.setText(title);
        String image_cover = bean.getImage_cover();
        // An empty cover passes the bg_metu2 resource instead of an address; bg_metu1 and 8 are
        // passed in both cases.
        if (TextUtils.isEmpty(image_cover)) {
            Q.loadCirclePic(context, R.mipmap.bg_metu2, R.mipmap.bg_metu1, 8, holder.selectItemImage);
        } else {
            Q.loadCirclePic(context, image_cover, R.mipmap.bg_metu1, 8, holder.selectItemImage);
        }
        holder.selectItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the one captured at this bind, not read again at click time.
                myOnClickListenter.onClicktr(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    /**
     * Static, so holders keep no reference to the adapter; ButterKnife.bind fills the annotated
     * fields from the row view.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.select_item)
        ConstraintLayout selectItem;
        @BindView(R.id.select_item_image)
        ImageView selectItemImage;
        @BindView(R.id.select_item_name)
        MyTextView selectItemName;
        @BindView(R.id.select_item_money)
        TextView selectItemMoney;
        @BindView(R.id.select_item_tv)
        MyTextView selectItemTv;
        @BindView(R.id.select_item_describe)
        TextView selectItemDescribe;
        @BindView(R.id.item_describe1)
        TextView itemDescribe1;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
