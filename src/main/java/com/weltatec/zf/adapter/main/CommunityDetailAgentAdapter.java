/*
 * Lists recommended agents, binding each DetailsAgentBean into one inflated agent row found by
 * findViewById. onBindViewHolder fills in the avatar, name and company and picks one count line
 * from the deal and viewing counts. It hides the chat button when the bean's id is "0" and hides
 * the license icon when there are no licenses. Taps on the call area, chat button, avatar and
 * license icon go to four separately settable callbacks. Each callback is optional and receives
 * the adapter position captured when the row was bound.
 */
package com.weltatec.zf.adapter.main;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;
import com.weltatec.zf.bean.main.DetailsAgentBean;
import com.weltatec.zf.interfaces.MyOnClickListener;
import com.weltatec.zf.utils.Q;

import java.util.List;

public class CommunityDetailAgentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Stored by reference rather than copied, so a caller that edits this list must also call a
     * notify method.
     */
    private List<DetailsAgentBean> contacts;
    private MyOnClickListener onClickListener;
    private MyOnClickListener onMsgClickListener;
    private MyOnClickListener onLookZJListener;
    private MyOnClickListener onShopClickListener;

    public void setOnShopClickListener(MyOnClickListener onShopClickListener) {
        this.onShopClickListener = onShopClickListener;
    }

    public void setOnMsgClickListener(MyOnClickListener onMsgClickListener) {
        this.onMsgClickListener = onMsgClickListener;
    }

    public void setOnClickListener(MyOnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setOnLookZJListener(MyOnClickListener onLookZJListener) {
        this.onLookZJListener = onLookZJListener;
    }

    public CommunityDetailAgentAdapter(Context context, List<DetailsAgentBean> data) {
        this.context = context;
        this.contacts = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_old_detail_recommended_agent_layout, parent, false);
        return new RentDetailAgentHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        DetailsAgentBean housesBean = contacts.get(position);
        if (holder instanceof RentDetailAgentHolder) {
            RentDetailAgentHolder rentDetailAgentHolder = (RentDetailAgentHolder) holder;

            // An empty or null logo shows the bundled default avatar without calling Q. Otherwise
            // the URL, bg_metu3 and 8 are passed through to Q.loadCirclePic, which loads the
            // image.
            if (TextUtils.isEmpty(housesBean.getUser_logo())) {
                rentDetailAgentHolder.mImgAgentHead.setImageResource(R.mipmap.icon_mrtxx_three);
            } else {
                Q.loadCirclePic(context, housesBean.getUser_logo()
                        , R.mipmap.bg_metu3, 8, rentDetailAgentHolder.mImgAgentHead);
            }

            rentDetailAgentHolder.mTextAgentName.setText(housesBean.getUser_name());

            rentDetailAgentHolder.mTextCompanyName.setText(housesBean.getCompany_name());

            int sign_count = housesBean.getSign_count();//成交次数
            int look_count = housesBean.getLook_count();//带看次数
            //小区成交
            if (sign_count == 0 && look_count == 0) {
                rentDetailAgentHolder.mLLNumLayout.setVisibility(View.GONE);
            } else {
                if (sign_count > 0) {
                    rentDetailAgentHolder.mTextLookDealTips.setText("本小区成交");
                    rentDetailAgentHolder.mTextLookNum.setText(String.valueOf(sign_count));
                    rentDetailAgentHolder.mTextNumUnit.setText("套");
                } else if (look_count > 0) {
                    rentDetailAgentHolder.mTextLookDealTips.setText("本房源带看");
                    rentDetailAgentHolder.mTextLookNum.setText(String.valueOf(look_count));
                    rentDetailAgentHolder.mTextNumUnit.setText("次");
                }
                // Visibility is set back to VISIBLE explicitly, because a recycled holder may have
                // had this row hidden by an earlier item with no counts.
                rentDetailAgentHolder.mLLNumLayout.setVisibility(View.VISIBLE);
            }

            // An id of "0" hides the chat button. TextUtils.equals tolerates null, so a null id
            // leaves the button visible.
            if (TextUtils.equals(housesBean.getId(), "0")) {
                rentDetailAgentHolder.mTextChat.setVisibility(View.GONE);
            } else {
                rentDetailAgentHolder.mTextChat.setVisibility(View.VISIBLE);
            }

            // The license icon appears only when the bean carries at least one license entry, so
            // its tap callback can only fire for agents with licenses.
            if (housesBean.getCompany_license().size() == 0) {
                rentDetailAgentHolder.mImgZJ.setVisibility(View.GONE);
            } else {
                rentDetailAgentHolder.mImgZJ.setVisibility(View.VISIBLE);
            }

            // Listeners are replaced on every bind and check their field at tap time, so callbacks
            // set after binding still fire. The index passed is the position from this bind, not
            // one re-read when the tap happens.
            rentDetailAgentHolder.mRLCallLayout.setOnClickListener(v -> {
                if (onClickListener != null) {
                    onClickListener.onClicktr(v, position);
                }
            });

            rentDetailAgentHolder.mTextChat.setOnClickListener(v -> {
                if (onMsgClickListener != null) {
                    onMsgClickListener.onClicktr(v, position);
                }
            });

            rentDetailAgentHolder.mImgAgentHead.setOnClickListener(v -> {
                if (onShopClickListener != null) {
                    onShopClickListener.onClicktr(v, position);
                }
            });

            rentDetailAgentHolder.mImgZJ.setOnClickListener(v -> {
                if (onLookZJListener != null) {
                    onLookZJListener.onClicktr(v, position);
                }
            });

        }
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return contacts == null ? 0 : contacts.size();
    }

    /**
     * Looks up each child view once when the holder is created, so binding does not repeat
     * findViewById for every row.
     */
    static class RentDetailAgentHolder extends RecyclerView.ViewHolder {
        private final ImageView mImgAgentHead;//经纪人头像
        private final TextView mTextAgentName;//经纪人名字
        private final TextView mTextChat;//聊天按钮
        private final TextView mTextCompanyName;//经纪人所在公司名称
        private final TextView mTextLookDealTips;//本房源带看次数提示  本小区成交次数提示
        private final TextView mTextLookNum;//带看次数  交易次数
        private final TextView mTextNumUnit;//次数单位  套
        private final RelativeLayout mRLCallLayout;//拨打电话点击事件布局
        private final ImageView mImgZJ;//查看证件
        private final LinearLayout mLLNumLayout;//带看和成交布局

        RentDetailAgentHolder(View itemView) {
            super(itemView);
            mImgAgentHead = (ImageView) itemView.findViewById(R.id.img_agent_head);
            mTextAgentName = (TextView) itemView.findViewById(R.id.text_agent_name);
            mTextCompanyName = (TextView) itemView.findViewById(R.id.text_company_name);
            mTextLookDealTips = (TextView) itemView.findViewById(R.id.text_look_deal_tips);
            mTextLookNum = (TextView) itemView.findViewById(R.id.text_look_num);
            mTextChat = (TextView) itemView.findViewById(R.id.text_chat);
            mRLCallLayout = (RelativeLayout) itemView.findViewById(R.id.rl_call_layout);
            mImgZJ = (ImageView) itemView.findViewById(R.id.img_zj);
            mLLNumLayout = (LinearLayout) itemView.findViewById(R.id.ll_num_layout);
            mTextNumUnit = (TextView) itemView.findViewById(R.id.text_num_unit);
        }
    }


}
