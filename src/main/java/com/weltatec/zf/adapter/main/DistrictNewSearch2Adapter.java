/*
 * Renders search results as one visually continuous card. Each row's background depends on its
 * position: rounded top for the first row, rounded bottom for the last, plain white between, and
 * fully rounded when there is only one row. The title highlight comes from match positions carried
 * on each bean and is applied through MatchPosUtils rather than a keyword string. isChinese
 * decides between a plain-text price and a number-plus-unit price. A row tap goes to the
 * listener's onClicktr, so the listener must be set before rows are tapped.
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

import com.weltatec.zf.R;
import com.weltatec.zf.bean.main.MatchesPositionChild;
import com.weltatec.zf.bean.main.RecommendSaleBean;
import com.weltatec.zf.databinding.ItemDistrictSearch2LayoutBinding;
import com.weltatec.zf.interfaces.MyOnClickListener;
import com.weltatec.zf.utils.MatchPosUtils;
import com.weltatec.zf.utils.GeneralUtils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DistrictNewSearch2Adapter extends RecyclerView.Adapter<DistrictNewSearch2Adapter.ViewHolder> {

    private final List<RecommendSaleBean> list;
    private final Context context;
    /**
     * Inside this class the simple name refers to the nested interface below, not the imported
     * one. Callers must therefore pass a DistrictNewSearch2Adapter.MyOnClickListener.
     */
    private MyOnClickListener myOnClickListener;

    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }

    /**
     * This nested interface hides the imported MyOnClickListener within this class. Its default
     * onClicktr forwards to onClick, so an implementer writes only onClick.
     */
    public interface MyOnClickListener extends com.weltatec.zf.interfaces.MyOnClickListener {
        void onClick(View v, int position);

        default void onClicktr(View v, int position) {
            onClick(v, position);
        }
    }

    public DistrictNewSearch2Adapter(List<RecommendSaleBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemDistrictSearch2LayoutBinding bind = ItemDistrictSearch2LayoutBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ViewHolder(bind);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // For a list of size 3: position 0 gets white_top_8 with the spacer visible, 1 gets plain
        // white, and 2 gets white_bottom_8 with the spacer invisible, which still keeps its space.
        // A single row gets white_fillet8dp with the spacer gone.
        if (list.size() == 1) {

            holder.binding.viewBlankBottom.setVisibility(View.GONE);
            holder.binding.itemAllLayout.setBackgroundResource(R.drawable.white_fillet8dp);
        } else if (position == 0) {

            holder.binding.viewBlankBottom.setVisibility(View.VISIBLE);
            holder.binding.itemAllLayout.setBackgroundResource(R.drawable.white_top_8);
        } else if (position == list.size() - 1){

            holder.binding.viewBlankBottom.setVisibility(View.INVISIBLE);
            holder.binding.itemAllLayout.setBackgroundResource(R.drawable.white_bottom_8);
        } else {

            holder.binding.viewBlankBottom.setVisibility(View.VISIBLE);
            holder.binding.itemAllLayout.setBackgroundResource(R.color.white);
        }

        // Indexes the list directly, so it must be non-null whenever rows are bound.
        RecommendSaleBean bean = list.get(position);

        String iaUrl = bean.getImage_cover();
        if (TextUtils.isEmpty(iaUrl)) {
            holder.binding.imgCommunityPic.setImageResource(R.mipmap.icon_no_house_pic_big);
        } else {
            GeneralUtils.loadCirclePic(context, iaUrl, R.mipmap.icon_new_fail_pic_big, 8, holder.binding.imgCommunityPic);
        }

        String title = bean.getTitle();
        // get_matchesPosition() and its title list must both be non-null. An empty list means the
        // title is shown unhighlighted.
        List<MatchesPositionChild> chilldren = bean.get_matchesPosition().getTitle();
        if (chilldren.size() > 0) {
            // Match positions are passed along with the title to highlightTextWithByteOffset3,
            // which colours them 0xFF3072F6.
            holder.binding.textCommunityTitle.setText(MatchPosUtils.highlightTextWithByteOffset3(title, chilldren, 0xFF3072F6));
        } else {
            holder.binding.textCommunityTitle.setText(title);
        }

        // Builds the same " | "-separated description as the other adapters: area, then building
        // category, then build year, with the last separator removed.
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
        // A build_date of "0" is skipped, and 年 is appended only if it is missing.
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


        String price = bean.getPrice();

        // Any CJK ideograph in the price, as in "待定", means text only: the text goes into
        // textCommunityNoPrice and both numeric views are hidden. A price like "350" shows price
        // and unit instead.
        if (isChinese(price)) {
            holder.binding.textCommunityNoPrice.setText(price);
            holder.binding.textCommunityPrice.setVisibility(View.GONE);
            holder.binding.textCommunityPriceUnit.setVisibility(View.GONE);

            holder.binding.textCommunityNoPrice.setVisibility(View.VISIBLE);
        } else {
            holder.binding.textCommunityPrice.setText(price);
            holder.binding.textCommunityPriceUnit.setText(bean.getPrice_unit());
            holder.binding.textCommunityPrice.setVisibility(View.VISIBLE);
            holder.binding.textCommunityPriceUnit.setVisibility(View.VISIBLE);

            holder.binding.textCommunityNoPrice.setVisibility(View.GONE);
        }

        // Uses the position the row was bound at. Taps are ignored when the holder currently has
        // no layout position.
        holder.binding.itemAllLayout.setOnClickListener(v -> {
            if (holder.getLayoutPosition() >= 0) {
                myOnClickListener.onClicktr(v, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Returns zero for a null list.
        return list == null ? 0 : list.size();
    }

    /**
     * Holds the row binding so binds reach its views directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemDistrictSearch2LayoutBinding binding;

        public ViewHolder(ItemDistrictSearch2LayoutBinding bind) {
            super(bind.getRoot());
            this.binding = bind;
        }
    }

    /**
     * Returns true if a character in U+4E00 to U+9FA5 appears anywhere in the string, because find
     * scans the whole string rather than requiring a full match. The pattern is recompiled on each
     * call.
     */
    private boolean isChinese(String string) {

        String regex = "[\u4E00-\u9FA5]";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(string);

        if (matcher.find()) {
            return true;
        } else {
            return false;
        }
    }
}
