/*
 * A RecyclerView adapter that draws each RecommendSaleBean as a card and turns the last list
 * position into a "view all" tile instead of a listing. Callers supply the data through one of the
 * setHouse overloads, which replace the shared house flag, count text and list, then redraw every
 * row. onBindViewHolder reads those fields for each row. It builds a room/acreage/orientation
 * line, picks the price layout and a badge, and loads the cover through Glide. Card taps and taps
 * on the view-all tile go to two separate listeners, each called with the bound position; both
 * listeners are expected to be set before the user can tap.
 */
package com.weltatec.zf.adapter.main;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.makeramen.roundedimageview.RoundedImageView;
import com.weltatec.zf.R;
import com.weltatec.zf.bean.main.RecommendSaleBean;
import com.weltatec.zf.interfaces.MyOnClickListener;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HomePageTowAdapter extends RecyclerView.Adapter<HomePageTowAdapter.ViewHolder> {

    private final Context context;
    /**
     * Compared with "0" while binding price rows: only then is the title money view shown. It
     * starts as "", so that view stays hidden until a setHouse call sets "0".
     */
    private String house = "";
    private List<RecommendSaleBean> list;
    /**
     * Appended under the view-all label on the last row. Only the three-argument setHouse changes
     * it; the two-argument overload leaves the previous value in place.
     */
    private String num = "";
    private MyOnClickListener myOnClickListener;

    //查看全部
    private MyOnClickListener onLookClickListener;

    public HomePageTowAdapter(Context context) {
        this.context = context;
    }

    public void setOnLookClickListener(MyOnClickListener myOnClickListener) {
        this.onLookClickListener = myOnClickListener;
    }

    /**
     * Stores the list reference itself and calls notifyDataSetChanged, so every visible row is
     * bound again against the new house flag and list.
     */
    public void setHouse(String house, List<RecommendSaleBean> list) {
        this.house = house;
        this.list = list;
        notifyDataSetChanged();
    }


    public void setHouse(String house, String num, List<RecommendSaleBean> list) {
        this.house = house;
        this.num = num;
        this.list = list;
        notifyDataSetChanged();
    }

    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.selecte_item_tow, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The bean is fetched even for the last position, where the tile branch ignores it.
        RecommendSaleBean recommendSaleBean = list.get(position);
        // The last index is the tile whatever its bean holds: with 5 items, positions 0 to 3 are
        // listings and position 4 shows the view-all label with num.
        if (list.size() - 1 == position) {
            //最后一条数据和以前的不一样
            Glide.with(context).clear(holder.selectItemImage);
            holder.selectItemImage.setImageResource(R.mipmap.icon_no_house_follow);
            holder.allClick.setVisibility(View.VISIBLE);
            holder.allClick.setText("查看全部\n" + num);
            holder.selectItemName.setText("");
            holder.selectItemMoney.setText("");
            holder.selectItemTv.setText("");
            holder.selectTitleMoney.setVisibility(View.GONE);
            holder.imgDeal.setVisibility(View.GONE);
        } else {
            String room = recommendSaleBean.getRoom();
            String acreage = recommendSaleBean.getAcreage();
            String oriented = recommendSaleBean.getOriented();
            StringBuilder sb = new StringBuilder();
            sb.append(room == null ? "" : room);
            // Acreage and orientation are joined only after a non-empty room. For example, room
            // "3R", acreage "89" and oriented "S" give "3R/89/S"; a null room gives "", even when
            // the other two are set.
            if (!TextUtils.isEmpty(sb.toString()) && !TextUtils.isEmpty(acreage)) {
                sb.append("/").append(acreage);
            }
            if (!TextUtils.isEmpty(sb.toString()) && !TextUtils.isEmpty(oriented)) {
                sb.append("/").append(oriented);
            }
            holder.selectItemName.setText(sb.toString());

            String price = recommendSaleBean.getPrice();
            // A price containing any CJK ideograph is shown whole in the unit text view, with the
            // number view emptied. A numeric price is split into number and price_unit.
            if (isChinese(price)) {
                holder.selectItemMoney.setText("");
                holder.selectItemTv.setText(price);
                holder.selectTitleMoney.setVisibility(View.GONE);
            } else {
                String priceUnit = recommendSaleBean.getPrice_unit();
                holder.selectItemTv.setText(priceUnit);
                holder.selectItemMoney.setText(price);
                if (house.equals("0")) {
                    holder.selectTitleMoney.setVisibility(View.VISIBLE);
                } else {
                    holder.selectTitleMoney.setVisibility(View.GONE);
                }
            }

            String isNew = recommendSaleBean.getIs_new();
            // A sale flag of "1" wins over is_new and uses the second sale title as the badge
            // text. Otherwise, any non-empty is_new shows the new-listing badge.
            if (TextUtils.equals(recommendSaleBean.getIs_sale(), "1")) {
                String isSaleTitleSecond = recommendSaleBean.getIs_sale_title_second();
                holder.imgDeal.setText(isSaleTitleSecond);
                holder.imgDeal.setVisibility(View.VISIBLE);
                holder.imgDeal.setBackgroundResource(R.drawable.green_07a88c_right8);
            } else if (!TextUtils.isEmpty(isNew)) {
                holder.imgDeal.setText("7日新上");
                holder.imgDeal.setVisibility(View.VISIBLE);
                holder.imgDeal.setBackgroundResource(R.drawable.red_right8);
            } else {
                holder.imgDeal.setVisibility(View.GONE);
            }
            String image_cover = recommendSaleBean.getImage_cover();
            // Hidden explicitly because this holder may last have been bound as the view-all tile.
            holder.allClick.setVisibility(View.GONE);
            if (TextUtils.isEmpty(image_cover)) {
                Glide.with(context).clear(holder.selectItemImage);
                holder.selectItemImage.setImageResource(R.mipmap.icon_no_house_pic_small);
            } else {
                // The error drawable replaces the image when the URL fails; centerCrop fills the
                // rounded view.
                Glide.with(context)
                        .load(image_cover)
                        .error(R.mipmap.icon_new_fail_pic_small)
                        .centerCrop()
                        .addListener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                        Target<Drawable> target, boolean isFirstResource) {
                                // Returning false lets Glide go on and show the error drawable
                                // itself.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                           DataSource dataSource, boolean isFirstResource) {
                                // Records which URL is now displayed on the view. Returning false
                                // lets Glide still put the drawable into the target.
                                holder.selectItemImage.setTag(image_cover);
                                return false;
                            }
                        })
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .priority(Priority.NORMAL)
                        .into(holder.selectItemImage);
            }
        }
        //样式点击事件
        holder.selectItem.setOnClickListener(view -> myOnClickListener.onClicktr(view, position));

        //全部点击事件
        holder.allClick.setOnClickListener(view -> onLookClickListener.onClicktr(view, position));

    }

    /**
     * 判断是否包含中文
     */
    private boolean isChinese(String str) {
        // Matches one character in U+4E00 to U+9FA5, the CJK Unified Ideographs block. find()
        // succeeds on the first such character anywhere in the string.
        Pattern p = Pattern.compile("[\u4e00-\u9fa5]");
        Matcher m = p.matcher(str);
        if (m.find()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int getItemCount() {
        // Before the first setHouse call the list is null, and the adapter reports no rows.
        if (list == null) {
            return 0;
        }
        return list.size();
    }


    /**
     * Looks up the row's views once per inflated layout, so rebinding a recycled row needs no
     * findViewById calls.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        private final RoundedImageView selectItemImage;
        private final TextView selectItemName;
        private final TextView selectTitleMoney;
        private final TextView selectItemMoney;
        private final TextView selectItemTv;
        private final ConstraintLayout selectItem;
        private final TextView allClick;

        private final TextView imgDeal;

        ViewHolder(View view) {
            super(view);
            selectItemImage = view.findViewById(R.id.select_item_image);
            selectItemName = view.findViewById(R.id.select_item_name);
            selectItemMoney = view.findViewById(R.id.select_item_money);
            selectItemTv = view.findViewById(R.id.select_item_tv);
            selectTitleMoney = view.findViewById(R.id.select_title_money);
            selectItem = view.findViewById(R.id.select_item);
            imgDeal = view.findViewById(R.id.img_deal);
            allClick = view.findViewById(R.id.all_click);
        }
    }

}
