/*
 * Shows a list of AgentBean records as agent rows in a RecyclerView: an avatar, a name, a company,
 * an optional deal or viewing count, and buttons for chat, calling and viewing the license. The
 * host passes the list to the constructor and registers up to four MyOnClickListener callbacks
 * through the setters. Binding decides per row which buttons are visible from the agent's id, its
 * hidden_mobile flag and its license list. Each visible control forwards taps with the row
 * position to its listener, and a null listener is skipped.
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
import com.weltatec.zf.bean.main.AgentBean;
import com.weltatec.zf.interfaces.MyOnClickListener;
import com.weltatec.zf.utils.Q;

import java.util.List;

public class RentDetailAgentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Kept by reference, so edits to it by the host only reach the screen after a notify call; a
     * null list yields zero rows.
     */
    private final List<AgentBean> contacts;
    private MyOnClickListener onShopClickListener;
    private MyOnClickListener onMsgClickListener;
    /**
     * Receives taps on the call layout, which may be hidden for agents whose hidden_mobile flag is
     * set.
     */
    private MyOnClickListener onClickListener;
    private MyOnClickListener onLookZJListener;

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

    public RentDetailAgentAdapter(Context context, List<AgentBean> contacts) {
        this.context = context;
        this.contacts = contacts;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_rent_detail_recommended_agent_layout,
                parent, false);
        return new RentDetailAgentHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Indexed before the holder type check; RecyclerView only binds positions below
        // getItemCount, so this stays in range.
        AgentBean bean = contacts.get(position);

        if (holder instanceof RentDetailAgentHolder) {
            RentDetailAgentHolder agentHolder = (RentDetailAgentHolder) holder;
            // An empty or null logo uses the bundled default avatar resource; otherwise the logo
            // string, a placeholder resource and the value 8 go to Q.loadCirclePic.
            if (TextUtils.isEmpty(bean.getUser_logo())) {
                agentHolder.mImgAgentHead.setImageResource(R.mipmap.icon_mrtxx_three);
            } else {
                Q.loadCirclePic(context, bean.getUser_logo(), R.mipmap.bg_metu3, 8, agentHolder.mImgAgentHead);
            }
            agentHolder.mTextAgentName.setText(bean.getUser_name());
            agentHolder.mTextCompanyName.setText(bean.getCompany_name());

            int sign_count = bean.getSign_count();
            int look_count = bean.getLook_count();
            // With both counts zero, the count block is hidden. Otherwise sign_count takes
            // precedence: sign_count 3 with look_count 7 shows the deal label with 3 and the set
            // unit. Only sign_count 0 with look_count 7 shows the viewing label with 7 and the
            // times unit.
            if (sign_count == 0 && look_count == 0) {
                agentHolder.mLLNumLayout.setVisibility(View.GONE);
            } else {
                if (sign_count > 0) {
                    agentHolder.mTextLookDealTips.setText("本小区成交");
                    agentHolder.mTextLookNum.setText(String.valueOf(sign_count));
                    agentHolder.mTextNumUnit.setText("套");
                } else if (look_count > 0) {
                    agentHolder.mTextLookDealTips.setText("本房源带看");
                    agentHolder.mTextLookNum.setText(String.valueOf(look_count));
                    agentHolder.mTextNumUnit.setText("次");
                }
                // Set visible on this path because a recycled holder may still have the block
                // hidden from an earlier row.
                agentHolder.mLLNumLayout.setVisibility(View.VISIBLE);
            }

            // The chat button is hidden only for an id equal to "0"; a null id compares unequal
            // under TextUtils.equals and keeps the button visible.
            if (TextUtils.equals(bean.getId(), "0")) {
                agentHolder.mTextChat.setVisibility(View.GONE);
            } else {
                agentHolder.mTextChat.setVisibility(View.VISIBLE);
            }
            // A hidden_mobile value of "1" hides the call layout, so no call tap can reach
            // onClickListener for that agent; any other value, null included, shows it.
            if (TextUtils.equals(bean.getHidden_mobile(), "1")) {
                agentHolder.mRLCallLayout.setVisibility(View.GONE);
            } else {
                agentHolder.mRLCallLayout.setVisibility(View.VISIBLE);
            }
            // The license icon is shown only when the company license list is non-empty.
            if (bean.getCompany_license().size() == 0) {
                agentHolder.mImgZJ.setVisibility(View.GONE);
            } else {
                agentHolder.mImgZJ.setVisibility(View.VISIBLE);
            }
            //联系ta
            agentHolder.mRLCallLayout.setOnClickListener(view -> {
                if (onClickListener != null) {
                    onClickListener.onClicktr(view, position);
                }
            });
            //消息
            agentHolder.mTextChat.setOnClickListener(view -> {
                if (onMsgClickListener != null) {
                    onMsgClickListener.onClicktr(view, position);
                }
            });
            //查看经纪人的店铺
            agentHolder.mImgAgentHead.setOnClickListener(view -> {
                if (onShopClickListener != null) {
                    onShopClickListener.onClicktr(view, position);
                }
            });
            //查看经纪人营业执照
            agentHolder.mImgZJ.setOnClickListener(view -> {
                if (onLookZJListener != null) {
                    onLookZJListener.onClicktr(view, position);
                }
            });

        }
    }

    /**
     * Returns the default view type, so all rows share one holder type.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return contacts == null ? 0 : contacts.size();
    }

    //租房详情经纪人列表布局
    static class RentDetailAgentHolder extends RecyclerView.ViewHolder {
        //经纪人头像
        private final ImageView mImgAgentHead;
        //经纪人姓名
        private final TextView mTextAgentName;
        //公司名称
        private final TextView mTextCompanyName;
        //带看还是成交
        private final TextView mTextLookDealTips;
        //具体数量
        private final TextView mTextLookNum;
        //发消息
        private final TextView mTextChat;
        //联系ta的布局
        private final RelativeLayout mRLCallLayout;
        //查看营业执照
        private final ImageView mImgZJ;
        //带看和成交的布局
        private final LinearLayout mLLNumLayout;
        //带看经纪人的数量单位的
        private final TextView mTextNumUnit;

        /**
         * Resolves every child view once, when the holder is created, and keeps the references for
         * each later bind.
         */
        RentDetailAgentHolder(View view) {
            super(view);
            mImgAgentHead = view.findViewById(R.id.img_agent_head);
            mTextAgentName = view.findViewById(R.id.text_agent_name);
            mTextCompanyName = view.findViewById(R.id.text_company_name);
            mTextLookDealTips = view.findViewById(R.id.text_look_deal_tips);
            mTextLookNum = view.findViewById(R.id.text_look_num);
            mTextChat = view.findViewById(R.id.text_chat);
            mRLCallLayout = view.findViewById(R.id.rl_call_layout);
            mImgZJ = view.findViewById(R.id.img_zj);
            mLLNumLayout = view.findViewById(R.id.ll_num_layout);
            mTextNumUnit = view.findViewById(R.id.text_num_unit);
        }

    }
}
