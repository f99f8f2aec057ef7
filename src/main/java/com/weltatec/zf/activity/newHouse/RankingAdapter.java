/*
 * Turns a list of ReviewListBean entries into ranked new-house rows inflated from item_ranking,
 * one row per entry in list order. The adapter keeps the same List reference the caller passes in,
 * so its owner can change the list in place and then call a notify method. The rank type string
 * set at construction only picks the wording of the 30-day counter label. Four optional click
 * callbacks (details, follow, chat, call) report the clicked view and the holder's current layout
 * position, which the owner uses to index its own list.
 */
package com.weltatec.zf.activity.newHouse;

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
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.weltatec.zf.R;
import com.weltatec.zf.adapter.main.UsedDetailsTabelAdapter;
import com.weltatec.zf.bean.building.ReviewListBean;
import com.weltatec.zf.interfaces.NnSetClickListener;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.view.AutoLineFeedLayoutManager;

import java.util.List;

public class RankingAdapter extends RecyclerView.Adapter<RankingAdapter.RankingHolder> {
    private final Context mContext;
    private final List<ReviewListBean> mList;
    /**
     * Compared against "1" to "4" to pick the counter label; any other value, including null,
     * leaves the label empty.
     */
    private String rankType;

    /**
     * Each listener stays null until its setter runs; the click lambdas read the field when the
     * click happens, so a setter called after binding still takes effect.
     */
    private NnSetClickListener clickFollowListener;
    public void setFollowClickListener(NnSetClickListener clickFollowListener) {
        this.clickFollowListener = clickFollowListener;
    }
    private NnSetClickListener clickChatListener;
    public void setChatClickListener(NnSetClickListener clickChatListener) {
        this.clickChatListener = clickChatListener;
    }
    private NnSetClickListener clickCallListener;
    public void setCallClickListener(NnSetClickListener clickCallListener) {
        this.clickCallListener = clickCallListener;
    }
    private NnSetClickListener clickDetailsListener;
    public void setClickDetailsListener(NnSetClickListener clickDetailsListener) {
        this.clickDetailsListener = clickDetailsListener;
    }

    /**
     * A null list is tolerated, because getItemCount then reports zero rows and onBindViewHolder
     * is never reached.
     */
    public RankingAdapter(Context mContext, List<ReviewListBean> mList, String type) {
        this.mContext = mContext;
        this.mList = mList;
        this.rankType = type;
    }

    @NonNull
    @Override
    public RankingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated against parent with attachToRoot false, so the parent's layout
        // params apply and RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_ranking, parent, false);
        return new RankingHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RankingHolder holder, int position) {
        ReviewListBean bean = mList.get(position);
        //名次
        if(position == 0) {
            // The first three positions show a medal image and every later one shows text; both
            // views are set on every bind because a recycled holder may still show the other
            // state.
            holder.mImgHouseRank.setBackgroundResource(R.mipmap.icon_rank_one_2);
            holder.mImgHouseRank.setVisibility(View.VISIBLE);
            holder.mTextHouseRank.setVisibility(View.GONE);
        } else if(position == 1) {
            holder.mImgHouseRank.setBackgroundResource(R.mipmap.icon_rank_two_2);
            holder.mImgHouseRank.setVisibility(View.VISIBLE);
            holder.mTextHouseRank.setVisibility(View.GONE);
        } else if(position == 2) {
            holder.mImgHouseRank.setBackgroundResource(R.mipmap.icon_rank_three_2);
            holder.mImgHouseRank.setVisibility(View.VISIBLE);
            holder.mTextHouseRank.setVisibility(View.GONE);
        } else {
            // Ranks are one-based in the text, so position 3 shows "TOP4".
            holder.mTextHouseRank.setText("TOP" + (position + 1));
            holder.mImgHouseRank.setVisibility(View.GONE);
            holder.mTextHouseRank.setVisibility(View.VISIBLE);
        }

        //房源图
        String picUrl = bean.getImage_cover();
        // Clearing the Glide target first stops an earlier load into this recycled ImageView from
        // finishing later and replacing the fallback image.
        if(TextUtils.isEmpty(picUrl)) {
            Glide.with(mContext).clear(holder.mImgHousePic);
            holder.mImgHousePic.setImageResource(R.mipmap.icon_no_house_pic_big);
        } else {
            // Shows the loading placeholder until the bitmap arrives and the failure drawable if
            // the load fails.
            Glide.with(mContext).asBitmap().load(picUrl).placeholder(R.mipmap.icon_new_load_pic_big).error(R.mipmap.icon_new_fail_pic_big).into(holder.mImgHousePic);
        }

        // The same visit_30 value appears under all four types; only the surrounding words change,
        // so rankType "3" with visit30 "12" gives "30天搜索12次".
        String visit30 = bean.getVisit_30();
        String timesTxt = TextUtils.equals(rankType, "1") ? "30天浏览" + visit30 + "次" :
                (TextUtils.equals(rankType, "2") ? "30内" + visit30 + "人关注" :
                        (TextUtils.equals(rankType, "3") ? "30天搜索" + visit30 + "次" :
                                (TextUtils.equals(rankType, "4") ? "30天点评" + visit30 + "次" : "")));
        holder.mTextBrowseTimes.setText(timesTxt);

        //配套
        holder.mRecyclerLab.setAdapter(new UsedDetailsTabelAdapter(mContext, bean.getLabels(), 99));

        //房源标题
        holder.mTextHouseTitle.setText(bean.getTitle());

        //销售状态
        String status = bean.getStatus();
        // An empty status hides the badge; otherwise the text is shown, its background is picked
        // by exact string match, and unmatched values get the grey background.
        if(TextUtils.isEmpty(status)) {
            holder.mTextSaleStatus.setVisibility(View.GONE);
        } else {
            holder.mTextSaleStatus.setText(status);
            if(TextUtils.equals(status, "在售")) {
                holder.mTextSaleStatus.setBackgroundResource(R.drawable.blue_all_4);
            } else if(TextUtils.equals(status, "待售")) {
                holder.mTextSaleStatus.setBackgroundResource(R.drawable.yellow_new_4dp);
            } else if(TextUtils.equals(status, "售罄")) {
                holder.mTextSaleStatus.setBackgroundResource(R.drawable.grey4_939ba2);
            } else {
                holder.mTextSaleStatus.setBackgroundResource(R.drawable.grey4_939ba2);
            }
            holder.mTextSaleStatus.setVisibility(View.VISIBLE);
        }

        //房源类型
        String property_type = bean.getProperty_type();
        // Visibility is reset in both branches, so a recycled row never keeps a type badge from an
        // earlier entry.
        if(TextUtils.isEmpty(property_type)) {
            holder.mTextHouseStatus.setVisibility(View.GONE);
        } else {
            holder.mTextHouseStatus.setText(property_type);
            holder.mTextHouseStatus.setVisibility(View.VISIBLE);
        }

        //区域-商圈
        StringBuilder desBuilder = new StringBuilder();
        // District and commercial area are joined with "-" only when both are present: "A" and "B"
        // give "A-B", an empty district with "B" gives "B", and both empty give "".
        desBuilder.append(TextUtils.isEmpty(bean.getDistrict()) ? "" : bean.getDistrict());
        String commercial = bean.getCommercial();
        if (!TextUtils.isEmpty(commercial)) {
            if (!TextUtils.isEmpty(desBuilder.toString())) {
                desBuilder.append("-");
            }
            desBuilder.append(commercial);
        }
        holder.mTextHouseDes.setText(desBuilder.toString());

        //价格
        String price = bean.getPrice();
        // A price containing 待定 or 暂无 is shown alone in the unit view and the numeric view is
        // hidden; otherwise both are filled and the numeric view is made visible again for
        // recycled rows.
        if(!TextUtils.isEmpty(price) && (price.contains("待定") || price.contains("暂无"))) {
            holder.mTextHousePrice.setVisibility(View.GONE);
            holder.mTextHousePriceUnit.setText(price);
        } else {
            holder.mTextHousePrice.setText(price);
            holder.mTextHousePriceUnit.setText(bean.getPrice_unit());
            holder.mTextHousePrice.setVisibility(View.VISIBLE);
        }

        // Only the exact value "1" counts as followed; null or any other value shows the
        // unfollowed text and outline background.
        if(TextUtils.equals(bean.getIs_foucs(), "1")) {
            holder.mTextFollow.setText("已关注");
            holder.mTextFollow.setBackgroundResource(R.drawable.red_all_4dp_10_2);
        } else {
            holder.mTextFollow.setText("关注");
            holder.mTextFollow.setBackgroundResource(R.drawable.red_line_4);
        }

        //联系方式：1显示聊天，2显示电话
        String concat_type = bean.getConcat_type();
        // The contact type decides which action button is shown: "1" shows chat, "2" shows call,
        // and any other value hides both.
        if(TextUtils.equals(concat_type, "1")) {
            holder.mTextChat.setVisibility(View.VISIBLE);
            holder.mTextCall.setVisibility(View.GONE);
        } else if (TextUtils.equals(concat_type, "2")) {
            holder.mTextChat.setVisibility(View.GONE);
            holder.mTextCall.setVisibility(View.VISIBLE);
        } else {
            holder.mTextChat.setVisibility(View.GONE);
            holder.mTextCall.setVisibility(View.GONE);
        }

        // Listeners are set again on every bind, and the position is read through
        // getLayoutPosition at click time rather than taken from the bind argument, which can be
        // out of date after items move.
        holder.mRLItemLayout.setOnClickListener(v -> {
            if(clickDetailsListener != null) clickDetailsListener.onClick(v, holder.getLayoutPosition());
        });
        holder.mTextFollow.setOnClickListener( v-> {
            if(clickFollowListener != null) clickFollowListener.onClick(v, holder.getLayoutPosition());
        });
        holder.mTextChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(clickChatListener != null) clickChatListener.onClick(v, holder.getLayoutPosition());
            }
        });
        holder.mTextCall.setOnClickListener(v -> {
            if(clickCallListener != null) clickCallListener.onClick(v, holder.getLayoutPosition());
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of a NullPointerException.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Looks up every child view once per holder, so binding does no findViewById calls.
     */
    static class RankingHolder extends RecyclerView.ViewHolder {

        private final RelativeLayout mRLItemLayout;
        private final ImageView mImgHouseRank;
        private final TextView mTextHouseRank;

        private final ImageView mImgHousePic;
        private final LinearLayout mLLBrowseLayout;
        private final TextView mTextBrowseTimes;
        private final RecyclerView mRecyclerLab;
        private final TextView mTextHouseTitle;
        private final TextView mTextSaleStatus;
        private final TextView mTextHouseStatus;

        private final TextView mTextHouseDes;
        private final TextView mTextHousePrice;
        private final TextView mTextHousePriceUnit;
        private final TextView mTextFollow;
        private final TextView mTextChat;
        private final TextView mTextCall;

        RankingHolder(@NonNull View itemView) {
            super(itemView);
            mRLItemLayout = itemView.findViewById(R.id.frame_layout);
            mImgHouseRank = itemView.findViewById(R.id.img_house_rank);
            mTextHouseRank = itemView.findViewById(R.id.text_house_rank);

            mImgHousePic = itemView.findViewById(R.id.img_house_pic);
            mLLBrowseLayout = itemView.findViewById(R.id.ll_browse_layout);
            mTextBrowseTimes = itemView.findViewById(R.id.text_browse_times);
            mRecyclerLab = itemView.findViewById(R.id.lab_recycler);
            mTextHouseTitle = itemView.findViewById(R.id.text_house_title);
            mTextSaleStatus = itemView.findViewById(R.id.text_sale_status);
            mTextHouseStatus = itemView.findViewById(R.id.text_house_status);

            mTextHouseDes = itemView.findViewById(R.id.text_house_des);
            mTextHousePrice = itemView.findViewById(R.id.text_price);
            mTextHousePriceUnit = itemView.findViewById(R.id.text_price_unit);
            mTextFollow = itemView.findViewById(R.id.text_follow);
            mTextChat = itemView.findViewById(R.id.text_chat);
            mTextCall = itemView.findViewById(R.id.text_call);

            // The label list's layout manager and spacing decoration are installed once here;
            // adding the decoration during binding would stack one more decoration on every
            // rebind.
            mRecyclerLab.setLayoutManager(new AutoLineFeedLayoutManager());
            mRecyclerLab.addItemDecoration(new MyProfitDecoration(itemView.getContext().getResources().getDimensionPixelSize(R.dimen._4dp), true, 1));
        }
    }
}
