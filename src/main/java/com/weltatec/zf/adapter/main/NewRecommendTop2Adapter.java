/*
 * Fills ranked house cards from RecommendTopChildEntity items: a cover image, a joined district
 * and commercial line, the title, the price and a rank badge for the first five positions. setList
 * stores the list without notifying. setSelectTab stores an id and rebinds every visible row. Taps
 * anywhere on the card go to the optional listener with the row's current layout position.
 */
package com.weltatec.zf.adapter.main;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;
import com.weltatec.zf.bean.main.RecommendTopChildEntity;
import com.weltatec.zf.interfaces.MyOnClickListener;
import com.weltatec.zf.utils.Q;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NewRecommendTop2Adapter extends RecyclerView.Adapter<NewRecommendTop2Adapter.ViewHolder> {
    private final Context context;
    private List<RecommendTopChildEntity> list;
    /**
     * Defaults to "1". setSelectTab replaces it and forces a full rebind.
     */
    private String selectId = "1";
    private MyOnClickListener myOnClickListener;

    public NewRecommendTop2Adapter(Context context) {
        this.context = context;
    }

    public void setSelectTab(String baseId) {
        this.selectId = baseId;
        // notifyDataSetChanged rebinds all visible rows rather than only the ones that changed.
        notifyDataSetChanged();
    }

    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }

    public void setList(List<RecommendTopChildEntity> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_new_recommend_top_2_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A null list skips binding entirely; getItemCount also returns 0 in that case.
        if (null != list) {
            RecommendTopChildEntity entity = list.get(position);
            String picUrl = entity.getImage_cover();
            // An empty or null cover URL shows the local no-picture image. Otherwise the URL is
            // passed to Q.loadCirclePic along with a separate failure image.
            if (TextUtils.isEmpty(picUrl)) {
                holder.mImgHousePic.setImageResource(R.mipmap.icon_no_house_pic_small);
            } else {
                Q.loadCirclePic(context, picUrl, R.mipmap.icon_new_fail_pic_small, 8, holder.mImgHousePic);
            }
            String regionalDistrictStr = "";
            String districtStr = entity.getDistrict();
            String commercialStr = entity.getCommercial();
            // Each non-empty part is appended followed by "·". For example, district "A" and
            // commercial "B" build "A·B·", and a lone commercial "B" builds "B·".
            StringBuilder stringBuilder = new StringBuilder();
            if (!TextUtils.isEmpty(districtStr)) {
                stringBuilder.append(districtStr).append("·");
            }
            if (!TextUtils.isEmpty(commercialStr)) {
                stringBuilder.append(commercialStr).append("·");
            }
            // When both parts are empty or null the builder stays empty, and the line is hidden
            // instead of showing blank text.
            if (TextUtils.isEmpty(stringBuilder.toString())) {
                holder.mTextRegionalDistrict.setVisibility(View.GONE);
            } else {
                // Drops the last character, which is always the separator appended after the final
                // part. For example, "A·B·" becomes "A·B" and "B·" becomes "B".
                regionalDistrictStr = stringBuilder.substring(0, stringBuilder.toString().length() - 1);

                holder.mTextRegionalDistrict.setText(regionalDistrictStr);
                holder.mTextRegionalDistrict.setVisibility(View.VISIBLE);
            }

            holder.mTextHouseTitle.setText(entity.getTitle());
            String priceStr = entity.getPrice();
            // getPrice must be non-null, because isChinese hands it straight to Pattern.matcher. A
            // price containing CJK text goes into the unit view alone, with the numeric view
            // hidden. Otherwise price and unit are shown side by side.
            if (isChinese(priceStr)) {
                holder.mTextHousePrice.setVisibility(View.GONE);
                holder.mTextHousePriceUnit.setText(priceStr);
            } else {
                holder.mTextHousePrice.setText(priceStr);
                holder.mTextHousePriceUnit.setText(entity.getPrice_unit());
                holder.mTextHousePrice.setVisibility(View.VISIBLE);
            }

            // Uses the holder's layout position rather than the bind argument, so the badge
            // follows the row's displayed index.
            setRankImage(holder.mImgRank, holder.getLayoutPosition());

            holder.mLLItemLayout.setOnClickListener(v -> {
                if (null != myOnClickListener) {
                    // The index is read at tap time, so it stays correct after rows move without a
                    // rebind.
                    myOnClickListener.onClicktr(v, holder.getLayoutPosition());
                }
            });
        }
    }

    /**
     * Positions 0 to 4 get the five badge images in order, and every later row hides the badge.
     * Each branch sets visibility, so a recycled row never keeps an old badge.
     */
    private void setRankImage(ImageView imgRank, int position) {
        if (position == 0) {
            imgRank.setImageResource(R.mipmap.icon_rank_one_1);
            imgRank.setVisibility(View.VISIBLE);
        } else if (position == 1) {
            imgRank.setImageResource(R.mipmap.icon_rank_two_1);
            imgRank.setVisibility(View.VISIBLE);
        } else if (position == 2) {
            imgRank.setImageResource(R.mipmap.icon_rank_three_1);
            imgRank.setVisibility(View.VISIBLE);
        } else if (position == 3) {
            imgRank.setImageResource(R.mipmap.icon_rank_four_1);
            imgRank.setVisibility(View.VISIBLE);
        } else if (position == 4) {
            imgRank.setImageResource(R.mipmap.icon_rank_five_1);
            imgRank.setVisibility(View.VISIBLE);
        } else {
            imgRank.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        if (null == list) {
            return 0;
        } else {
            return list.size();
        }
    }

    /**
     * Caches the card views of item_new_recommend_top_2_layout. mLLItemLayout is a RelativeLayout
     * despite its prefix.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout mLLItemLayout;
        private final ImageView mImgHousePic;
        private final ImageView mImgRank;
        private final TextView mTextRegionalDistrict;
        private final TextView mTextHouseTitle;
        private final TextView mTextHousePrice;
        private final TextView mTextHousePriceUnit;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mLLItemLayout = itemView.findViewById(R.id.ll_item_layout);
            mImgHousePic = itemView.findViewById(R.id.img_house_pic);
            mImgRank = itemView.findViewById(R.id.img_rank);
            mTextRegionalDistrict = itemView.findViewById(R.id.text_regional_district);
            mTextHouseTitle = itemView.findViewById(R.id.text_house_title);
            mTextHousePrice = itemView.findViewById(R.id.text_house_price);
            mTextHousePriceUnit = itemView.findViewById(R.id.text_house_price_unit);
        }
    }

    /**
     * Compiles the pattern on each call and uses find, so a single character in U+4E00–U+9FA5
     * anywhere is enough. For example, "120" returns false and "120万" returns true.
     */
    private boolean isChinese(String text) {
        Pattern p = Pattern.compile("[\u4e00-\u9fa5]");
        Matcher m = p.matcher(text);
        if (m.find()) {
            return true;
        } else {
            return false;
        }
    }

}
