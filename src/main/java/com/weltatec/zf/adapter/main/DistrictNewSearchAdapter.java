/*
 * Lays out search results as a grouped card. The bottom spacer and the top, middle or bottom
 * rounded background are chosen from each row's position in the list. The search keyword is fixed
 * at construction and highlighted in each title through SpanUtil. Rows also show a VR badge when
 * the item has a VR URL, a " | "-joined description, sale and rent counts, and a price. A price
 * containing 待定 or 暂无 moves to textNoPrice. A row tap goes to the listener's onClicktr, so the
 * listener must be set before rows are tapped.
 */
package com.weltatec.zf.adapter.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.weltatec.zf.R;
import com.weltatec.zf.bean.main.RecommendSaleBean;
import com.weltatec.zf.databinding.ItemDistrictSearchLayoutBinding;
import com.weltatec.zf.interfaces.MyOnClickListener;
import com.weltatec.zf.utils.GeneralUtils;
import com.weltatec.zf.utils.SpanUtil;

import java.util.List;

public class DistrictNewSearchAdapter extends RecyclerView.Adapter<DistrictNewSearchAdapter.ViewHolder> {

    private final List<RecommendSaleBean> list;
    private final Context context;
    private MyOnClickListener myOnClickListener;
    /**
     * Final and set only by the constructor, so highlighting a different keyword needs a new
     * adapter.
     */
    private final String searchKeywords;

    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }

    /**
     * The list reference is stored as given. Later changes to it affect binding only once the
     * adapter is notified.
     */
    public DistrictNewSearchAdapter(List<RecommendSaleBean> list, Context context, String kw) {
        this.list = list;
        this.context = context;
        this.searchKeywords = kw;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemDistrictSearchLayoutBinding bind = ItemDistrictSearchLayoutBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ViewHolder(bind);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // A single row is rounded on all sides and keeps an invisible spacer that still takes up
        // space. With more rows, the first is top-rounded, the last is bottom-rounded with the
        // spacer invisible, and middle rows are plain white with the spacer visible.
        if (list.size() == 1) {

            holder.binding.viewBlankBottom.setVisibility(View.INVISIBLE);
            holder.binding.itemAllLayout.setBackgroundResource(R.drawable.white_fillet8dp);
        } else if (position == 0) {
            holder.binding.viewBlankBottom.setVisibility(View.VISIBLE);
            holder.binding.itemAllLayout.setBackgroundResource(R.drawable.white_top_8);
        } else if (position == list.size() - 1) {

            holder.binding.viewBlankBottom.setVisibility(View.INVISIBLE);
            holder.binding.itemAllLayout.setBackgroundResource(R.drawable.white_bottom_8);
        } else {
            holder.binding.viewBlankBottom.setVisibility(View.VISIBLE);
            holder.binding.itemAllLayout.setBackgroundResource(R.color.white);
        }

        RecommendSaleBean bean = list.get(position);

        String iaUrl = bean.getImage_cover();
        if (TextUtils.isEmpty(iaUrl)) {
            holder.binding.imgCommunityPic.setImageResource(R.mipmap.icon_no_house_pic_big);
        } else {
            // An empty cover URL uses the placeholder directly. Otherwise GeneralUtils loads the
            // URL with the failure image icon_new_fail_pic_big.
            GeneralUtils.loadCirclePic(context, iaUrl, R.mipmap.icon_new_fail_pic_big, 8, holder.binding.imgCommunityPic);
        }

        // The animated VR badge appears only when vr_url is non-empty. It is hidden otherwise so a
        // recycled row does not keep it.
        if (!TextUtils.isEmpty(bean.getVr_url())) {
            Glide.with(context).asGif().load(R.drawable.icon_vr_htp)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.binding.imgGif);
            holder.binding.imgGif.setVisibility(View.VISIBLE);
        } else {
            holder.binding.imgGif.setVisibility(View.GONE);
        }

        // Every occurrence handling is left to SpanUtil. The title is one section with
        // searchKeywords coloured opaque 0xFF3072F6.
        SpanUtil.create().addSection(bean.getTitle())
                .setForeColor(searchKeywords, 0xFF3072F6)
                .showIn(holder.binding.textCommunityName);

        // Parts are appended each followed by " | ", and the last three characters are removed.
        // District "A" with commercial "B" and nothing else gives "A-B | ", shown as "A-B".
        StringBuilder stringBuilder = new StringBuilder();
        //行政区域
        String district = bean.getDistrict();
        //商圈
        String commercial = bean.getCommercial();
        if (!TextUtils.isEmpty(district) && !TextUtils.isEmpty(commercial)) {
            stringBuilder.append(district).append("-").append(commercial).append(" | ");
        } else if (TextUtils.isEmpty(district) && !TextUtils.isEmpty(commercial)) {
            stringBuilder.append(commercial).append(" | ");
        } else if (!TextUtils.isEmpty(district) && TextUtils.isEmpty(commercial)) {
            stringBuilder.append(district).append(" | ");
        }
        //建筑类型
        String building_category = bean.getBuilding_category();
        if (!TextUtils.isEmpty(building_category)) {
            stringBuilder.append(building_category).append(" | ");
        }
        //建筑年代
        String build_date = bean.getBuild_date();
        // "0" counts as no year. "1998" is shown as "1998年", and a value that already contains 年
        // is kept unchanged.
        if (!TextUtils.isEmpty(build_date) && !TextUtils.equals(build_date, "0")) {
            if (build_date.contains("年")) {
                stringBuilder.append(build_date).append(" | ");
            } else {
                stringBuilder.append(build_date).append("年").append(" | ");
            }
        }
        // drop the trailing " | " separator
        holder.binding.textCommunityDescribe.setText(stringBuilder.length() >= 3
                ? stringBuilder.substring(0, stringBuilder.toString().length() - 3) : "");

        // Sale "5" with rent "1" gives "在售5套 | 在租1套". Sale "5" with no rent gives "在售5套". Neither
        // gives "".
        String sale_num = bean.getSale_num();
        String rent_num = bean.getRent_num();
        StringBuilder stringBuilder1 = new StringBuilder();
        if (!TextUtils.isEmpty(sale_num) && !TextUtils.isEmpty(rent_num)) {
            stringBuilder1.append("在售").append(sale_num).append("套").append(" | ").append("在租").append(rent_num).append("套");
        } else if (TextUtils.isEmpty(sale_num) && TextUtils.isEmpty(rent_num)) {
            // Leaves the builder empty so the count view is cleared on recycled rows.
            stringBuilder1.append("");
        } else if (!TextUtils.isEmpty(sale_num) && TextUtils.isEmpty(rent_num)) {
            stringBuilder1.append("在售").append(sale_num).append("套");
        } else if (TextUtils.isEmpty(sale_num) && !TextUtils.isEmpty(rent_num)) {
            stringBuilder1.append("在租").append(rent_num).append("套");
        }
        holder.binding.textCommunitySrNum.setText(stringBuilder1.toString());

        String price = bean.getPrice();

        // price must be non-null because contains is called on it directly. Without 待定 or 暂无, the
        // number and unit show and textNoPrice is hidden.
        if (!price.contains("待定") && !price.contains("暂无")) {

            holder.binding.textNoPrice.setVisibility(View.GONE);
            holder.binding.textCommunityPriceUnit.setText(bean.getPrice_unit());
            holder.binding.textCommunityPrice.setText(price);
            holder.binding.textCommunityPrice.setVisibility(View.VISIBLE);
            holder.binding.textCommunityPriceUnit.setVisibility(View.VISIBLE);

        } else {
            // The raw price text goes into textNoPrice while the number and unit views are hidden.
            holder.binding.textNoPrice.setText(bean.getPrice());
            holder.binding.textCommunityPrice.setVisibility(View.GONE);
            holder.binding.textCommunityPriceUnit.setVisibility(View.GONE);
            holder.binding.textNoPrice.setVisibility(View.VISIBLE);
        }

        // The bound position is captured when the row is bound. Taps are dropped while the holder
        // has no layout position.
        holder.binding.itemAllLayout.setOnClickListener(v -> {
            if (holder.getLayoutPosition() >= 0) {
                myOnClickListener.onClicktr(v, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Returns zero rows for a null list.
        return list == null ? 0 : list.size();
    }

    /**
     * Keeps the row binding for direct view access on each bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemDistrictSearchLayoutBinding binding;

        public ViewHolder(ItemDistrictSearchLayoutBinding bind) {
            super(bind.getRoot());
            this.binding = bind;
        }
    }
}
