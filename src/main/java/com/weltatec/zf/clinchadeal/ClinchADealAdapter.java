/*
 * Binds a list of RecommendSaleBean records into rows of the item_clinch_a_deal layout. Each row
 * shows a cover image, the title with searchKeywords colored, a joined detail line, the update
 * time, price, unit price and an optional agent block. The RecyclerView calls onCreateViewHolder
 * to inflate a row and cache its views, then onBindViewHolder to fill them for a position. Row
 * taps and chat taps go to the two listeners set through the setters. Those listeners can be
 * replaced at any time because the click handlers read the fields only when a click happens.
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
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.weltatec.zf.R;
import com.weltatec.zf.bean.main.AgentBean;
import com.weltatec.zf.bean.main.RecommendSaleBean;
import com.weltatec.zf.interfaces.MyOnClickListener;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.utils.SpanUtil;

import java.util.List;

public class ClinchADealAdapter extends RecyclerView.Adapter<ClinchADealAdapter.ViewHolder> {
    private final Context mContext;
    private final List<RecommendSaleBean> beanList;
    /**
     * Defaults to an empty string so the constructor without keywords still hands a non-null value
     * to SpanUtil.setForeColor when titles are bound.
     */
    private String searchKeywords = "";
    private MyOnClickListener myOnClickListener;
    private MyOnClickListener onChatClickListener;
    /**
     * When true, only the row at position 0 shows the blank spacer; when false, no row shows it.
     */
    private boolean topBlankType;

    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }

    public void setOnChatClickListener(MyOnClickListener onChatClickListener) {
        this.onChatClickListener = onChatClickListener;
    }

    /**
     * Implementations only need to write myOnClick, because the default onClicktr forwards to it.
     * An instance can be passed to setMyOnClickListener, whose click handler calls onClicktr.
     */
    public interface OnClickListener extends MyOnClickListener {
        void myOnClick(View v, int position);

        default void onClicktr(View v, int position) {
            myOnClick(v, position);
        }
    }

    /**
     * Same forwarding as OnClickListener under the name onChatClick, meant for
     * setOnChatClickListener.
     */
    public interface OnChatClickListener extends MyOnClickListener {
        void onChatClick(View v, int position);

        default void onClicktr(View v, int position) {
            onChatClick(v, position);
        }
    }

    public ClinchADealAdapter(Context mContext, List<RecommendSaleBean> beanList, boolean topBlankType) {
        this.mContext = mContext;
        this.beanList = beanList;
        this.topBlankType = topBlankType;
    }

    public ClinchADealAdapter(Context mContext,
                              List<RecommendSaleBean> beanList,
                              String searchKeywords,
                              boolean topBlankType) {
        this.mContext = mContext;
        this.beanList = beanList;
        this.searchKeywords = searchKeywords;
        this.topBlankType = topBlankType;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_clinch_a_deal, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RecommendSaleBean recommendSaleBean = beanList.get(position);
        // Every branch sets the spacer's visibility because holders are recycled. Without the GONE
        // branches, a holder first bound at position 0 and reused at position 5 would keep its
        // spacer visible.
        if (topBlankType) {
            if (position == 0) {
                holder.mViewBlankTop.setVisibility(View.VISIBLE);
            } else {
                holder.mViewBlankTop.setVisibility(View.GONE);
            }
        } else {
            holder.mViewBlankTop.setVisibility(View.GONE);
        }
        String image_cover = recommendSaleBean.getImage_cover();
        if (TextUtils.isEmpty(image_cover)) {
            // Clearing first cancels any Glide request still pending on this recycled ImageView. A
            // load started for an earlier row therefore cannot finish later and replace the
            // no-picture image set next.
            Glide.with(mContext).clear(holder.itemImage);
            holder.itemImage.setImageResource(R.mipmap.icon_no_house_pic_big);
        } else {
            Q.loadCirclePic(mContext, image_cover, R.mipmap.icon_new_fail_pic_big, 8, holder.itemImage);
        }
        SpanUtil.create().addSection(recommendSaleBean.getTitle())
                .setForeColor(searchKeywords, 0xFF3072F6)
                .showIn(holder.itemTitle);
        // Each present field is followed by " | ", so the text ends in that separator whenever
        // anything was added. For example, orientation "South", acreage "89m²", floor type "Mid"
        // and total "18" build "South | 89m² | Mid/18层 | ". If all fields are empty, the builder
        // stays empty and the tips text is set to "".
        StringBuilder sbContent = new StringBuilder();
        if (!TextUtils.isEmpty(recommendSaleBean.getOriented())) {
            sbContent.append(recommendSaleBean.getOriented()).append(" | ");
        }
        if (!TextUtils.isEmpty(recommendSaleBean.getAcreage())) {
            sbContent.append(recommendSaleBean.getAcreage()).append(" | ");
        }
        String floorType = recommendSaleBean.getFloor_type();
        String floorTotal = recommendSaleBean.getFloor_total();
        // The branches cover type with total ("Mid/18层"), type alone ("Mid") and total alone
        // ("18层"). When both are empty, nothing is added.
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
        //价格
        int is_show_price = recommendSaleBean.getIs_show_price();
        String price = recommendSaleBean.getPrice();
        // With is_show_price 0, the large price view is emptied and the price string moves into
        // the unit view in color m1A202A, so it appears without a unit. Any other value shows
        // price and price_unit side by side, with the unit in qF6514D.
        if (is_show_price == 0) {
            holder.mTextDealPrice.setText("");
            holder.mTextDealPriceUnit.setText(price);
            holder.mTextDealPriceUnit.setTextColor(ContextCompat.getColor(mContext, R.color.m1A202A));
        } else {
            holder.mTextDealPrice.setText(price);
            holder.mTextDealPriceUnit.setText(recommendSaleBean.getPrice_unit());
            holder.mTextDealPriceUnit.setTextColor(ContextCompat.getColor(mContext, R.color.qF6514D));
        }
        String unitPrice = recommendSaleBean.getUnit_price();
        // Only this exact message string gets grey_new. Every other value, including null, gets
        // q939BA2, because the constant is non-null and so never equals null.
        if (TextUtils.equals(unitPrice, "登录后可查看成交价")) {
            holder.mTextAveragePrice.setTextColor(ContextCompat.getColor(mContext, R.color.grey_new));
        } else {
            holder.mTextAveragePrice.setTextColor(ContextCompat.getColor(mContext, R.color.q939BA2));
        }
        holder.mTextAveragePrice.setText(unitPrice);
        //经纪人信息
        AgentBean agent_show = recommendSaleBean.getAgent_show();
        // An empty or null agent id hides the whole agent block. Otherwise avatar, name, message
        // and chat button are filled in and the block is made visible.
        if (TextUtils.isEmpty(agent_show.getId())) {
            holder.mLLAgentInfoLayout.setVisibility(View.GONE);
        } else {
            // The avatar is circle-cropped, and the same icon_mrtxx image covers loading, a null
            // URL and a failed load.
            RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop());
            Glide.with(mContext)
                    .load(agent_show.getUser_logo())
                    .placeholder(R.mipmap.icon_mrtxx)
                    .fallback(R.mipmap.icon_mrtxx)
                    .error(R.mipmap.icon_mrtxx)
                    .apply(options)
                    .into(holder.mImgAgentHead);
            holder.mTextAgentName.setText(agent_show.getNick_name() + "：房源成交经纪人");
            if (TextUtils.isEmpty(agent_show.getMsg())) {
                holder.mTextAgentTips.setVisibility(View.GONE);
            } else {
                holder.mTextAgentTips.setText(agent_show.getMsg());
                holder.mTextAgentTips.setVisibility(View.VISIBLE);
            }
            // The chat button depends on im_id rather than id, so an agent with an id but no im_id
            // shows the block without the chat action.
            if (TextUtils.isEmpty(agent_show.getIm_id())) {
                holder.mTextAgentChat.setVisibility(View.GONE);
            } else {
                holder.mTextAgentChat.setVisibility(View.VISIBLE);
            }
            holder.mLLAgentInfoLayout.setVisibility(View.VISIBLE);
        }
        // The position is read from the holder at click time, so it matches the row's current
        // place after items move. A negative value means the row has no layout position, and the
        // click is dropped.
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
        // A null list counts as zero rows, so the RecyclerView never asks onBindViewHolder to read
        // from it.
        return beanList == null ? 0 : beanList.size();
    }

    /**
     * Finds each child view once per inflated row so binds reuse the references. Note that
     * mTextDealPrice is item_money and mTextDealPriceUnit is item_tv.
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
        private final View mViewBlankTop;
        private final LinearLayout mLLAgentInfoLayout;
        private final ImageView mImgAgentHead;
        private final TextView mTextAgentName;
        private final TextView mTextAgentTips;
        private final TextView mTextAgentChat;

        ViewHolder(View view) {
            super(view);
            itemImage = view.findViewById(R.id.img_house_pic);
            itemTitle = view.findViewById(R.id.item_title);
            mTextContentTips = view.findViewById(R.id.text_content_tips);
            itemData = view.findViewById(R.id.item_data);
            mTextDealPrice = view.findViewById(R.id.item_money);
            mTextDealPriceUnit = view.findViewById(R.id.item_tv);
            mTextAveragePrice = view.findViewById(R.id.item_price);
            mRlItemLayout = view.findViewById(R.id.rl_item_layout);
            mViewBlankTop = view.findViewById(R.id.view_blank_top);
            mLLAgentInfoLayout = view.findViewById(R.id.ll_agent_info_layout);
            mImgAgentHead = view.findViewById(R.id.img_agent_head);
            mTextAgentName = view.findViewById(R.id.text_agent_name);
            mTextAgentTips = view.findViewById(R.id.text_agent_tips);
            mTextAgentChat = view.findViewById(R.id.text_agent_chat);
        }
    }
}
