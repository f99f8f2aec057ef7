/*
 * Binds recommended listings, each with a cover image, a status badge, a title, a tag grid, a
 * one-line description and a price. onBindViewHolder works down the row and sets each view in both
 * branches of its check, so recycled holders carry nothing over from an earlier entry. The
 * description is built from district, business area, building area and bedroom count, skipping
 * empty parts. The price is split into number and unit unless it contains Chinese characters. A
 * tap on the row or on its tag grid goes to the detail listener with the row's current position.
 */
package com.weltatec.zf.adapter.new_house;

import android.annotation.SuppressLint;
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

import com.bumptech.glide.Glide;
import com.weltatec.zf.R;
import com.weltatec.zf.adapter.main.UsedDetailsTabelAdapter;
import com.weltatec.zf.bean.main.RecommendSaleBean;
import com.weltatec.zf.interfaces.NnSetClickListener;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.view.AutoLineFeedLayoutManager;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 相似推荐adapter
 */
public class NewHouseLikeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    private final Context context;
    /**
     * Replaced by setList without any notify call. A null list gives zero rows.
     */
    private List<RecommendSaleBean> mList;
    private NnSetClickListener onHouseDetailClickListener;

    public void setOnHouseDetailClickListener(NnSetClickListener onHouseDetailClickListener)
    {
        this.onHouseDetailClickListener = onHouseDetailClickListener;
    }

    public NewHouseLikeAdapter(Context context)
    {
        this.context = context;
    }

    public void setList(List<RecommendSaleBean> list)
    {
        this.mList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View inflate =
                LayoutInflater.from(context).inflate(R.layout.item_new_house_like_layout, parent, false);
        return new RentDetailAgentHolder(inflate);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        RecommendSaleBean itemBean = mList.get(position);
        if (holder instanceof RentDetailAgentHolder)
        {
            RentDetailAgentHolder h = (RentDetailAgentHolder) holder;

            /* 房源图片 */
            String image_cover = itemBean.getImage_cover();
            // Glide.clear cancels any load still pending on this recycled view, so an earlier
            // entry's image cannot arrive after the placeholder is shown. The drawable is then
            // emptied and the placeholder set as the background.
            if (TextUtils.isEmpty(image_cover))
            {
                Glide.with(context).clear(h.mImgHousePic);
                h.mImgHousePic.setImageDrawable(null);
                h.mImgHousePic.setBackgroundResource(R.mipmap.icon_no_house_pic_small);
            } else
            {
                Q.loadCirclePic(context,
                        image_cover,
                        R.mipmap.icon_new_load_pic_small,
                        R.mipmap.icon_new_fail_pic_small,
                        8, h.mImgHousePic, true, true, true, true);
            }

            /* 房源状态 */
            String status = itemBean.getStatus();
            // After the status text is set, the badge background is chosen by the text's first
            // character: one background for text starting with 在, another for text starting with
            // 待, and grey for anything else.
            h.mTextSaleStatus.setText(status);
            /* 动态设置 */
            if (status.startsWith("在"))
            {
                h.mTextSaleStatus.setBackgroundResource(R.drawable.able_l_4dp);
            } else if (status.startsWith("待"))
            {
                h.mTextSaleStatus.setBackgroundResource(R.drawable.yellow_new_4dp);
            } else
            {
                h.mTextSaleStatus.setBackgroundResource(R.drawable.grey4_939ba2);
            }

            /* 房源标题 */
            h.mTextHouseTitle.setText(itemBean.getTitle());

            /* 房源标签 */
            final List<String> label = itemBean.getLabels();
            // The tags get a new label adapter on each bind; an empty tag list hides the grid.
            if (label.size() > 0)
            {
                h.mRecyclerHouseLabel.setAdapter(new UsedDetailsTabelAdapter(context, label, 33));
                // Touches on the tag grid are passed to the row layout's onTouchEvent and its
                // result is returned. A tap over the tags therefore reaches the row and fires its
                // click listener.
                h.mRecyclerHouseLabel.setOnTouchListener((view, motionEvent) ->
                        h.mRLItemLayout.onTouchEvent(motionEvent));
                h.mRecyclerHouseLabel.setVisibility(View.VISIBLE);
            } else
            {
                h.mRecyclerHouseLabel.setVisibility(View.GONE);
            }

            /* 描述 */
            StringBuilder builder = new StringBuilder();

            // District and business area are each followed by a middle dot. The trailing dot is
            // cut just below, so "A" and "B" give "A·B", and "A" alone gives "A".
            StringBuilder stringBuilder = new StringBuilder();
            String district = itemBean.getDistrict();
            String commercial = itemBean.getCommercial();
            if (!TextUtils.isEmpty(district))
            {
                stringBuilder.append(district).append("·");
            }
            if (!TextUtils.isEmpty(commercial))
            {
                stringBuilder.append(commercial).append("·");
            }
            String area = "";
            if (!TextUtils.isEmpty(stringBuilder.toString()))
            {
                // Cutting the last character removes the trailing dot left by the loop above.
                area = stringBuilder.substring(0, stringBuilder.toString().length() - 1);
            }
            // Each present part is followed by the three-character separator " | ", and the last
            // separator is removed when the text is set.
            if (!TextUtils.isEmpty(area))
            {
                builder.append(area).append(" | ");
            }

            if (!TextUtils.isEmpty(itemBean.getBuilding_areas()))
            {
                builder.append("建面").append(itemBean.getBuilding_areas()).append(" | ");
            }
            if (!TextUtils.isEmpty(itemBean.getBedroom_num()))
            {
                builder.append(itemBean.getBedroom_num()).append(" | ");
            }
            // The builder is empty only when district, business area, building area and bedroom
            // count are all empty; in that case the line is hidden.
            if (TextUtils.isEmpty(builder.toString()))
            {
                h.mTextHouseDes.setVisibility(View.GONE);
            } else
            {
                // Dropping the final three characters removes the trailing " | ". For example,
                // "A·B | 建面90 | X | " becomes "A·B | 建面90 | X".
                h.mTextHouseDes.setText(builder.substring(0, builder.toString().length() - 3));
                h.mTextHouseDes.setVisibility(View.VISIBLE);
            }
            /* 价格 */
            String price = itemBean.getPrice();
            /* 价格含汉字时只显示文字 */
            if (isChinese(price))
            {
                // A price containing any Chinese character is shown whole in the unit view, and
                // the number view is hidden. Otherwise the number and its unit go into separate
                // views, for example "350" followed by the price unit.
                h.mTextHousePriceUnit.setText(itemBean.getPrice());

                h.mTextHousePrice.setVisibility(View.GONE);
            } else
            {
                h.mTextHousePriceUnit.setText(itemBean.getPrice_unit()); // 单位
                h.mTextHousePrice.setText(price);  // 价格

                h.mTextHousePrice.setVisibility(View.VISIBLE);
            }

            /* 点击事件 */
            h.mRLItemLayout.setOnClickListener(v ->
            {
                if (onHouseDetailClickListener != null)
                {
                    // The position is read at tap time, so it stays correct if rows shift without
                    // a rebind.
                    onHouseDetailClickListener.onClick(v, h.getLayoutPosition());
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position)
    {
        // Returns the default type, zero, for every row, which matches the single holder type.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount()
    {
        return (mList == null) ? 0 : mList.size();
    }

    /* 判断字符串是否包含汉字 */
    private boolean isChinese(String str)
    {
        // The pattern matches one character in the CJK Unified Ideographs range U+4E00 to U+9FA5.
        // find() returns true at the first such character anywhere in the string.
        Pattern pattern = Pattern.compile("[\u4e00-\u9fa5]");
        Matcher m = pattern.matcher(str);
        return m.find();
    }

    static class RentDetailAgentHolder extends RecyclerView.ViewHolder
    {
        private final RelativeLayout mRLItemLayout; // item点击事件
        private final ImageView mImgHousePic; // 房源图片
        private final TextView mTextSaleStatus; // 房源状态
        private final TextView mTextHouseTitle; // 标题
        private final RecyclerView mRecyclerHouseLabel; // 标签
        private final TextView mTextHouseDes; // 描述
        private final TextView mTextHousePrice; // 价格
        private final TextView mTextHousePriceUnit; // 单位

        RentDetailAgentHolder(@NonNull View itemView)
        {
            super(itemView);
            mRLItemLayout = itemView.findViewById(R.id.rl_item_layout);
            mImgHousePic = itemView.findViewById(R.id.img_house_pic);
            mTextSaleStatus = itemView.findViewById(R.id.text_sale_status);
            mTextHouseTitle = itemView.findViewById(R.id.text_house_title);
            mRecyclerHouseLabel = itemView.findViewById(R.id.recycler_house_label);
            mTextHouseDes = itemView.findViewById(R.id.text_house_des);
            mTextHousePrice = itemView.findViewById(R.id.text_house_price);
            mTextHousePriceUnit = itemView.findViewById(R.id.text_house_price_unit);


            /* 房源标签 */
            mRecyclerHouseLabel.setLayoutManager(new AutoLineFeedLayoutManager());
            // The layout manager and decoration are set once per holder. Adding the decoration in
            // onBindViewHolder would stack a new one on every rebind.
            mRecyclerHouseLabel.addItemDecoration(new MyProfitDecoration(itemView.getContext().getResources().getDimensionPixelSize(R.dimen._3dp), true, 1));
        }
    }
}
