/*
 * Binds a list of RecommendSaleBean records to RecyclerView rows. Each row shows a cover image, an
 * optional VR badge, the title with searchKeywords highlighted, a " | "-joined description, sale
 * and rent counts, and a price. The constructor fixes the list, the context and a type flag that
 * picks the row background. setSearchKeywords and setMyOnClickListener can change state later, and
 * every bind reads that state. A row tap is passed to onClicktr along with the position the row
 * was bound at, so a listener must be set before any row can be tapped.
 */
package com.weltatec.zf.adapter.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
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
import com.weltatec.zf.databinding.ItemDistrictLayoutBinding;
import com.weltatec.zf.interfaces.MyOnClickListener;
import com.weltatec.zf.utils.GeneralUtils;
import com.weltatec.zf.utils.SpanUtil;

import java.util.List;

public class DistrictNewAdapter extends RecyclerView.Adapter<DistrictNewAdapter.ViewHolder> {

    /**
     * The constructor stores the caller's list reference as given. getItemCount treats null as
     * empty, but onBindViewHolder indexes the list directly.
     */
    private final List<RecommendSaleBean> list;
    private final Context context;
    /**
     * 0 selects the grey_new_line_8dp background. Any other value selects white_fillet8dp.
     */
    private int type;
    private MyOnClickListener myOnClickListener;
    /**
     * Read on every bind, so a new keyword shows only on rows bound after the change. Visible rows
     * have to be rebound to pick it up.
     */
    private String searchKeywords = "";

    public DistrictNewAdapter(List<RecommendSaleBean> list, Context context, int type) {
        this.list = list;
        this.context = context;
        this.type = type;
    }

    public void setSearchKeywords(String kw) {
        this.searchKeywords = kw;
    }

    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }

    /**
     * Lets a caller implement only myOnClick. The default onClicktr, which the row click handler
     * calls, forwards to myOnClick with the same view and position.
     */
    public interface OnClickListener extends MyOnClickListener {
        void myOnClick(View v, int position);

        default void onClicktr(View v, int position) {
            myOnClick(v, position);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself. The parent is
        // still passed so the root's layout params are resolved.
        ItemDistrictLayoutBinding bind = ItemDistrictLayoutBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ViewHolder(bind);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // Set on every bind because holders are recycled across positions.
        if (type == 0) {
            holder.binding.itemAllLayout.setBackgroundResource(R.drawable.grey_new_line_8dp);
        } else {
            holder.binding.itemAllLayout.setBackgroundResource(R.drawable.white_fillet8dp);
        }

        RecommendSaleBean bean = list.get(position);

        String iaUrl = bean.getImage_cover();
        // A null or empty cover URL shows the static placeholder without any load. Otherwise
        // GeneralUtils loads the URL with icon_new_fail_pic_big as its failure image.
        if (TextUtils.isEmpty(iaUrl)) {
            holder.binding.imgCommunityPic.setImageResource(R.mipmap.icon_no_house_pic_big);
        } else {
            GeneralUtils.loadCirclePic(context, iaUrl, R.mipmap.icon_new_fail_pic_big, 8, holder.binding.imgCommunityPic);
        }

        // Visibility is set in both branches so a recycled row does not keep a badge from an item
        // that had a VR URL.
        if (!TextUtils.isEmpty(bean.getVr_url())) {
            Glide.with(context).asGif().load(R.drawable.icon_vr_htp)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.binding.imgGif);
            holder.binding.imgGif.setVisibility(View.VISIBLE);
        } else {
            holder.binding.imgGif.setVisibility(View.GONE);
        }

        holder.binding.textCommunityName.setText(bean.getTitle());

        // Builds a single span over the title that colours searchKeywords with the opaque ARGB
        // colour 0xFF3072F6.
        SpanUtil.create().addSection(bean.getTitle()).setForeColor(searchKeywords, 0xFF3072F6).showIn(holder.binding.textCommunityName);

        // Each present part is appended followed by " | ", and the trailing three characters are
        // cut off afterwards. For example, district "A", no commercial, category "C" and
        // build_date "2005" give "A | C | 2005年 | ", which becomes "A | C | 2005年". With no parts
        // the builder stays shorter than 3, so the text is "".
        StringBuilder stringBuilder = new StringBuilder();
        //行政区域
        String district = bean.getDistrict();
        //商圈
        String commercial = bean.getCommercial();
        // When both district and commercial are present they are joined with "-", e.g. "A-B | ".
        // When neither is present, nothing is added.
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
        // "0" is treated like a missing year. A year without 年 gets it appended, so "2005" becomes
        // "2005年", while "2005年" is kept as is.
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

        // Both counts give "在售3套 | 在租2套", only sale "3" gives "在售3套", and only rent "2" gives
        // "在租2套".
        String sale_num = bean.getSale_num();
        String rent_num = bean.getRent_num();
        StringBuilder stringBuilder1 = new StringBuilder();
        if (!TextUtils.isEmpty(sale_num) && !TextUtils.isEmpty(rent_num)) {
            stringBuilder1.append("在售")
                    .append(sale_num)
                    .append("套").append(" | ").append("在租")
                    .append(rent_num)
                    .append("套");
        } else if (TextUtils.isEmpty(sale_num) && TextUtils.isEmpty(rent_num)) {
            // Appending "" leaves the builder empty, so a recycled row's old count text is
            // cleared.
            stringBuilder1.append("");
        } else if (!TextUtils.isEmpty(sale_num) && TextUtils.isEmpty(rent_num)) {
            stringBuilder1.append("在售")
                    .append(sale_num)
                    .append("套");
        } else if (TextUtils.isEmpty(sale_num) && !TextUtils.isEmpty(rent_num)) {
            stringBuilder1.append("在租")
                    .append(rent_num)
                    .append("套");
        }
        holder.binding.textCommunitySrNum.setText(stringBuilder1.toString());


        // price is expected to be non-null, because contains is called on it directly.
        String price = bean.getPrice();

        // This paint belongs to the unit TextView and persists across binds. Its style is
        // therefore reset in both branches below.
        TextPaint paint = holder.binding.textCommunityPriceUnit.getPaint();
        // When the price contains 待定 or 暂无, the text goes into the unit view at 14sp and is made
        // bolder with FILL_AND_STROKE at stroke width 1.2. The numeric price view is hidden.
        if (price.contains("待定") || price.contains("暂无")) {
            holder.binding.textCommunityPrice.setVisibility(View.GONE);
            holder.binding.textCommunityPriceUnit.setText(bean.getPrice());
            holder.binding.textCommunityPriceUnit.setTextSize(14);

            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            paint.setStrokeWidth(1.2f);

        } else {
            // A numeric price shows the number and its unit separately. The unit view returns to
            // 12sp with a plain FILL style.
            holder.binding.textCommunityPrice.setVisibility(View.VISIBLE);
            holder.binding.textCommunityPriceUnit.setText(bean.getPrice_unit());
            holder.binding.textCommunityPrice.setText(price);
            holder.binding.textCommunityPriceUnit.setTextSize(12);

            paint.setStyle(Paint.Style.FILL);
        }

        // The lambda captures the position the row was bound at, not the holder's current
        // position. Taps are ignored while the holder has no layout position (-1).
        holder.binding.itemAllLayout.setOnClickListener(v -> {
            if (holder.getLayoutPosition() >= 0) {
                myOnClickListener.onClicktr(v, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero rows.
        return list == null ? 0 : list.size();
    }

    /**
     * Keeps the inflated binding so binds can reach child views without lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemDistrictLayoutBinding binding;

        public ViewHolder(ItemDistrictLayoutBinding bind) {
            super(bind.getRoot());
            binding = bind;
        }
    }
}
