/*
 * Binds RecommendSaleBean records into rows of item_clinch_a_deal_2 that together form one card.
 * The first row gets rounded top corners, the last gets rounded bottom corners, and rows after the
 * first show a separator. Each row shows the cover image, the keyword-colored title, a joined
 * detail line, update time, deal price and unit price, plus a chat button when the record has an
 * agent id. Row and chat taps are forwarded with the row's current layout position to the
 * listeners given through the two setters.
 */
package com.weltatec.zf.clinchadeal;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.weltatec.zf.R;
import com.weltatec.zf.bean.main.AgentBean;
import com.weltatec.zf.bean.main.RecommendSaleBean;
import com.weltatec.zf.interfaces.MyOnClickListener;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.utils.SpanUtil;

import java.util.List;

public class ClinchADealAdapter2 extends RecyclerView.Adapter<ClinchADealAdapter2.ViewHolder> {
    private final Context mContext;
    private final List<RecommendSaleBean> beanList;
    private MyOnClickListener myOnClickListener;
    private MyOnClickListener onChatClickListener;
    /**
     * Final and set only by the constructor, so the keyword highlight cannot change for this
     * adapter's lifetime.
     */
    private final String searchKeywords;

    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }

    public void setOnChatClickListener(MyOnClickListener onChatClickListener) {
        this.onChatClickListener = onChatClickListener;
    }

    public ClinchADealAdapter2(Context context, List<RecommendSaleBean> beanList, String searchKeywords) {
        this.mContext = context;
        this.beanList = beanList;
        this.searchKeywords = searchKeywords;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_clinch_a_deal_2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RecommendSaleBean recommendSaleBean = beanList.get(position);
        // A single row gets the fully rounded white_fillet8dp and no separator. With three rows,
        // position 0 gets white_top_8 and no separator, position 1 gets plain white with a
        // separator, and position 2 gets white_bottom_8 with a separator. Every branch sets both
        // the line and the background because holders are recycled across positions.
        if (beanList.size() == 1) {
            holder.mViewBlankLine.setVisibility(View.GONE);
            holder.mLLItemLayout.setBackgroundResource(R.drawable.white_fillet8dp);
        } else {
            if (position == 0) {
                holder.mViewBlankLine.setVisibility(View.GONE);
                holder.mLLItemLayout.setBackgroundResource(R.drawable.white_top_8);
            } else if (position == beanList.size() - 1) {
                holder.mViewBlankLine.setVisibility(View.VISIBLE);
                holder.mLLItemLayout.setBackgroundResource(R.drawable.white_bottom_8);
            } else {
                holder.mViewBlankLine.setVisibility(View.VISIBLE);
                holder.mLLItemLayout.setBackgroundResource(R.color.white);
            }
        }
        String image_cover = recommendSaleBean.getImage_cover();
        if (TextUtils.isEmpty(image_cover)) {
            // Cancels any pending Glide load on this recycled ImageView so it cannot overwrite the
            // no-picture image.
            Glide.with(mContext).clear(holder.itemImage);
            holder.itemImage.setImageResource(R.mipmap.icon_no_house_pic_big);
        } else {
            Q.loadCirclePic(mContext, image_cover, R.mipmap.icon_new_fail_pic_big, 8, holder.itemImage);
        }
        SpanUtil.create().addSection(recommendSaleBean.getTitle())
                .setForeColor(searchKeywords, 0xFF3072F6)
                .showIn(holder.itemTitle);
        // Present fields are each followed by " | ". For example, acreage "120m²" and floor type
        // "High" with no orientation or total build "120m² | High | ", which is shown as "120m² |
        // High".
        StringBuilder sbContent = new StringBuilder();
        if (!TextUtils.isEmpty(recommendSaleBean.getOriented())) {
            sbContent.append(recommendSaleBean.getOriented()).append(" | ");
        }
        if (!TextUtils.isEmpty(recommendSaleBean.getAcreage())) {
            sbContent.append(recommendSaleBean.getAcreage()).append(" | ");
        }
        String floorType = recommendSaleBean.getFloor_type();
        String floorTotal = recommendSaleBean.getFloor_total();
        // Type with total gives "High/30层", type alone gives "High", and total alone gives "30层".
        // When both are empty, nothing is added.
        if (!TextUtils.isEmpty(floorTotal) && !TextUtils.isEmpty(floorType)) {
            sbContent.append(floorType).append("/").append(floorTotal).append("层").append(" | ");
        } else if (TextUtils.isEmpty(floorTotal) && !TextUtils.isEmpty(floorType)) {
            sbContent.append(floorType).append(" | ");
        } else if (!TextUtils.isEmpty(floorTotal) && TextUtils.isEmpty(floorType)) {
            sbContent.append(floorTotal).append("层").append(" | ");
        }
        // strip the trailing " | " separator
        holder.mTextContentTips.setText(sbContent.length() >= 3
                ? sbContent.substring(0, sbContent.toString().length() - 3) : "");
        holder.itemData.setText(recommendSaleBean.getUpdate_time());
        // The price is always shown. When it equals the fixed placeholder string, the unit is
        // blanked so nothing follows it.
        holder.mTextDealPrice.setText(recommendSaleBean.getPrice());
        if (TextUtils.equals(recommendSaleBean.getPrice(), "暂无")) {
            holder.mTextDealPriceUnit.setText("");
        } else {
            holder.mTextDealPriceUnit.setText(recommendSaleBean.getPrice_unit());
        }
        String unitPrice = recommendSaleBean.getUnit_price();
        // Only this exact string is greyed with grey_new; any other value, null included, uses
        // q939BA2.
        if (TextUtils.equals(unitPrice, "登录后可查看成交价")) {
            holder.mTextAveragePrice.setTextColor(ContextCompat.getColor(mContext, R.color.grey_new));
        } else {
            holder.mTextAveragePrice.setTextColor(ContextCompat.getColor(mContext, R.color.q939BA2));
        }
        holder.mTextAveragePrice.setText(unitPrice);
        //经纪人信息
        AgentBean agent_show = recommendSaleBean.getAgent_show();
        // Here the agent controls only the chat button, which is visible whenever the agent id is
        // non-empty.
        if (TextUtils.isEmpty(agent_show.getId())) {
            holder.mTextAgentChat.setVisibility(View.GONE);
        } else {
            holder.mTextAgentChat.setVisibility(View.VISIBLE);
        }
        // Both handlers read the layout position at click time and drop clicks while it is
        // negative, meaning the row is not laid out.
        holder.mRlItemLayout.setOnClickListener(v -> {
            int layoutPosition = holder.getLayoutPosition();
            if (layoutPosition >= 0) {
                if (myOnClickListener != null)
                    myOnClickListener.onClicktr(v, layoutPosition);
            }
        });
        holder.mTextAgentChat.setOnClickListener(v -> {
            int layoutPosition = holder.getLayoutPosition();
            if (layoutPosition >= 0) {
                if (onChatClickListener != null)
                    onChatClickListener.onClicktr(v, layoutPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return beanList == null ? 0 : beanList.size();
    }

    /**
     * Caches the row's child views once per inflation. mLLItemLayout carries the card background
     * and mViewBlankLine is the separator toggled in onBindViewHolder.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView itemImage;
        private final TextView itemTitle;
        private final TextView mTextContentTips;
        private final TextView itemData;
        private final TextView mTextDealPrice;
        private final TextView mTextDealPriceUnit;
        private final TextView mTextAveragePrice;
        private final RelativeLayout mRlItemLayout;
        private final View mViewBlankLine;
        private final TextView mTextAgentChat;
        private final LinearLayout mLLItemLayout;

        ViewHolder(View view) {
            super(view);
            mLLItemLayout = view.findViewById(R.id.ll_item_layout);
            itemImage = view.findViewById(R.id.img_house_pic);
            itemTitle = view.findViewById(R.id.item_title);
            mTextContentTips = view.findViewById(R.id.text_content_tips);
            itemData = view.findViewById(R.id.item_data);
            mTextDealPrice = view.findViewById(R.id.item_money);
            mTextDealPriceUnit = view.findViewById(R.id.item_tv);
            mTextAveragePrice = view.findViewById(R.id.item_price);
            mRlItemLayout = view.findViewById(R.id.rl_item_layout);
            mViewBlankLine = view.findViewById(R.id.view_blank_line);
            mTextAgentChat = view.findViewById(R.id.text_agent_chat);
        }
    }
}
