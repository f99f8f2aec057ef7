/*
 * Shows a list of house viewings, one card each, with a title, a house count, a status badge, a
 * viewing time, an agent line and a nested list of the houses viewed. houseType, supplied with the
 * data, changes the card: 3 uses the project title and never shows the "more houses" link, and 1
 * with is_apartment "1" shows an apartment icon. Each bind creates a new
 * LookHouseManageChildAdapter for the nested list and passes it the viewing status, houseType and
 * apartment flag. Taps on the card, the agent, the more link and the child rows all go to one
 * OnItemClickListener; child events are forwarded with the parent position added.
 */
package com.weltatec.zf.adapter.my;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.weltatec.zf.R;
import com.weltatec.zf.bean.my.LookHouseChildEntity;
import com.weltatec.zf.bean.my.LookHouseEntity;
import com.weltatec.zf.utils.NumberParser;

import java.util.List;

public class LookHouseManageAdapter extends RecyclerView.Adapter<LookHouseManageAdapter.InfoHolder> {
    private final Context mContext;
    private List<LookHouseEntity> infoList;
    private OnItemClickListener mListener;
    /**
     * Read on every bind and also passed to each child adapter; 3 and 1 are the only values
     * compared here.
     */
    private int houseType;

    /**
     * Built once in the constructor and reused for every avatar load, so each bind does not create
     * a new transform.
     */
    private final RequestOptions mCircleOptions;

    public LookHouseManageAdapter(Context context) {
        mContext = context;
        mCircleOptions = RequestOptions.bitmapTransform(new CircleCrop());
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Only stores the list and type; it does not notify the adapter, so the caller must trigger a
     * refresh after calling it for the change to show.
     */
    public void setList(List<LookHouseEntity> list, int houseType) {
        infoList = list;
        this.houseType = houseType;
    }

    @NonNull
    @Override
    public LookHouseManageAdapter.InfoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_look_house_manage_layout, parent, false);
        return new InfoHolder(inflate);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull LookHouseManageAdapter.InfoHolder holder, int position) {
        LookHouseEntity lookHouseEntity = infoList.get(position);
        // A null entry returns before any view is touched, so the recycled card keeps its previous
        // content.
        if (lookHouseEntity == null) {
            return;
        }
        //设置标题
        if (houseType == 3) {
            holder.textCommunityTitle.setText(lookHouseEntity.getLoupan_title());
        } else {
            holder.textCommunityTitle.setText(lookHouseEntity.getCommunities());
        }

        //设置看房套数
        if (TextUtils.isEmpty(lookHouseEntity.getHouse_count()) || TextUtils.equals(lookHouseEntity.getHouse_count(), "0")) {
            holder.textLookHouseNumber.setText("");
            holder.textLookHouseNumber.setVisibility(View.GONE);
        } else {
            holder.textLookHouseNumber.setText(lookHouseEntity.getHouse_count() + "套");
            holder.textLookHouseNumber.setVisibility(View.VISIBLE);
        }
        // The apartment icon requires both houseType 1 and is_apartment "1"; every other pair
        // hides it.
        if (houseType == 1 && TextUtils.equals(lookHouseEntity.getIs_apartment(), "1")) {
            holder.mImgRentApartment.setVisibility(View.VISIBLE);
        } else {
            holder.mImgRentApartment.setVisibility(View.GONE);
        }
        //设置看房状态
        String lookStatus = lookHouseEntity.getLook_status();
        // Status "2" gets green text and a green outline; every other value, including null, gets
        // the yellow style. The label text comes separately from look_status_title, so colour and
        // text are not checked against each other.
        if (TextUtils.equals(lookStatus, "2")) {
            holder.textLookStatus.setTextColor(ContextCompat.getColor(mContext, R.color.m07A88C));
            holder.textLookStatus.setBackgroundResource(R.drawable.green_line_4_new);
        } else {
            holder.textLookStatus.setTextColor(ContextCompat.getColor(mContext, R.color.qFD9D27));
            holder.textLookStatus.setBackgroundResource(R.drawable.yellow4_line);
        }
        //设置看房状态-文字
        holder.textLookStatus.setText(lookHouseEntity.getLook_status_title());
        //设置看房时间
        holder.textLookTime.setText(lookHouseEntity.getLook_time());
        //设置经纪人名称前缀
        holder.textAgentPrefix.setText("由经纪人");
        //设置经纪人图标
        loadAgentAvatar(holder.imageAgentAvatar, lookHouseEntity.getAgent_avatar());
        //设置经纪人名称
        holder.textAgentName.setText(lookHouseEntity.getAgent_name() + "带您看房");
        //设置房源信息列表
        setupChildRecyclerView(holder.recyclerInfo, lookHouseEntity, holder.getLayoutPosition());
        //设置查看更多房源跳转
        if (houseType == 3) {
            holder.layoutMoreHouse.setVisibility(View.GONE);
        } else {
            // The link appears only when the count parses to more than 2. For example, "3" shows
            // it and "2" hides it; houseType 3 hides it whatever the count.
            if (!TextUtils.isEmpty(lookHouseEntity.getHouse_count()) && NumberParser.parseInteger(lookHouseEntity.getHouse_count()) > 2) {
                holder.layoutMoreHouse.setVisibility(View.VISIBLE);
            } else {
                holder.layoutMoreHouse.setVisibility(View.GONE);
            }
        }


        //设置点击事件
        if (mListener != null) {
            //整体item点击事件
            holder.itemView.setOnClickListener(v -> mListener.onItemClick(holder.getLayoutPosition(), lookHouseEntity));
            //查看更多房源点击事件
            holder.layoutMoreHouse.setOnClickListener(v -> mListener.onMoreHouseClick(holder.getLayoutPosition(), lookHouseEntity));
            //经纪人名片点击事件
            holder.textAgentPrefix.setOnClickListener(v -> mListener.onAgentClick(holder.getLayoutPosition(), lookHouseEntity));
            holder.imageAgentAvatar.setOnClickListener(v -> mListener.onAgentClick(holder.getLayoutPosition(), lookHouseEntity));
            holder.textAgentName.setOnClickListener(v -> mListener.onAgentClick(holder.getLayoutPosition(), lookHouseEntity));
        }
    }

    /**
     * Handles both the empty and the loaded case on the same recycled view.
     */
    private void loadAgentAvatar(ImageView avatarView, String avatarUrl) {
        if (TextUtils.isEmpty(avatarUrl)) {
            // Clearing cancels any pending request for this view, so an earlier card's avatar
            // cannot arrive after the default image is set. When a URL is given, the default image
            // is also used as placeholder, fallback and error image, so the view is never left
            // blank.
            Glide.with(mContext).clear(avatarView);
            avatarView.setImageResource(R.mipmap.icon_mrtxx);
        } else {
            Glide.with(mContext)
                    .load(avatarUrl)
                    .apply(mCircleOptions)
                    .placeholder(R.mipmap.icon_mrtxx)
                    .fallback(R.mipmap.icon_mrtxx)
                    .error(R.mipmap.icon_mrtxx)
                    .into(avatarView);
        }
    }

    /**
     * Replaces the nested list's layout manager and adapter on each bind, so no child state
     * carries over from the card this view showed before. The parameter i is the parent position
     * captured once here and reused by every child callback.
     */
    private void setupChildRecyclerView(RecyclerView recyclerView, LookHouseEntity entityBean, int i) {
        //设置房源信息列表
        List<LookHouseChildEntity> childList = entityBean.getHouses();

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        LookHouseManageChildAdapter childAdapter = new LookHouseManageChildAdapter(mContext);
        // The child adapter receives the parent's viewing status, houseType and apartment flag
        // along with the houses; how it uses them is decided inside that adapter.
        childAdapter.setList(childList, entityBean.getLook_status(), houseType, entityBean.getIs_apartment());
        recyclerView.setAdapter(childAdapter);

        // Child taps are forwarded only when a parent listener exists at bind time. Each forward
        // adds the parent position i; onHouseDetailClick also receives the parent entity, while
        // the two note callbacks do not.
        if (mListener != null) {
            //子item点击事件
            childAdapter.setOnItemClickListener(new LookHouseManageChildAdapter.OnChildItemClickListener() {
                @Override
                public void onItemClick(int position, LookHouseChildEntity childEntityBean) {
                    mListener.onHouseDetailClick(i, entityBean, position, childEntityBean);
                }

                @Override
                public void onWriteNoteClick(int position, LookHouseChildEntity childEntityBean) {
                    mListener.onWriteNoteClick(i, position, childEntityBean);
                }

                @Override
                public void showNoteClick(int position, LookHouseChildEntity childEntityBean) {
                    mListener.showNoteClick(i, position, childEntityBean);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as empty rather than failing.
        return infoList == null ? 0 : infoList.size();
    }

    /**
     * Parent-level methods receive the card position and its entity. Child-level methods add the
     * child position and the child entity.
     */
    public interface OnItemClickListener {
        /**
         * 点击整体item事件
         *
         * @param position      父条目位置
         * @param lookHouseData 父条目数据
         */
        void onItemClick(int position, LookHouseEntity lookHouseData);

        /**
         * 点击查看更多房源事件
         *
         * @param position      父条目位置
         * @param lookHouseData 父条目数据
         */
        void onMoreHouseClick(int position, LookHouseEntity lookHouseData);

        /**
         * 点击经纪人名片事件
         *
         * @param position      父条目位置
         * @param lookHouseData 父条目数据
         */
        void onAgentClick(int position, LookHouseEntity lookHouseData);

        /**
         * 点击子条目-房源详情
         *
         * @param position           父条目位置
         * @param houseData          父条目数据
         * @param childPosition      子条目位置
         * @param childLookHouseData 子条目数据
         */
        void onHouseDetailClick(int position, LookHouseEntity houseData, int childPosition, LookHouseChildEntity childLookHouseData);

        /**
         * 点击子条目-写笔记
         *
         * @param position           父条目位置
         * @param childPosition      子条目位置
         * @param childLookHouseData 子条目数据
         */
        void onWriteNoteClick(int position, int childPosition, LookHouseChildEntity childLookHouseData);

        /**
         * 点击子条目-查看笔记
         *
         * @param position           父条目位置
         * @param childPosition      子条目位置
         * @param childLookHouseData 子条目数据
         */
        void showNoteClick(int position, int childPosition, LookHouseChildEntity childLookHouseData);

    }

    static class InfoHolder extends RecyclerView.ViewHolder {
        private final TextView textCommunityTitle;
        private final TextView textLookHouseNumber;
        private final ImageView mImgRentApartment;
        private final TextView textLookStatus;
        private final TextView textLookTime;
        private final TextView textAgentPrefix;
        private final ImageView imageAgentAvatar;
        private final TextView textAgentName;
        private final RecyclerView recyclerInfo;
        private final View layoutMoreHouse;

        InfoHolder(View itemView) {
            super(itemView);
            textCommunityTitle = itemView.findViewById(R.id.text_community_title);
            textLookHouseNumber = itemView.findViewById(R.id.text_look_house_number);
            mImgRentApartment = itemView.findViewById(R.id.img_rent_apartment);
            textLookStatus = itemView.findViewById(R.id.text_look_status);
            textLookTime = itemView.findViewById(R.id.text_look_time);
            textAgentPrefix = itemView.findViewById(R.id.text_agent_prefix);
            imageAgentAvatar = itemView.findViewById(R.id.image_agent_avatar);
            textAgentName = itemView.findViewById(R.id.text_agent_name);
            recyclerInfo = itemView.findViewById(R.id.recycler_info);
            layoutMoreHouse = itemView.findViewById(R.id.layout_more_house);

        }
    }
}
