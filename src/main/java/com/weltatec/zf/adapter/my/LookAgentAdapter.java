/*
 * Shows the agents connected to a viewing, one row each, with a head image, name, role text,
 * company, a licence badge, and chat and call buttons. setAgentList supplies the rows and an
 * apartment flag; the flag "1" switches the chat and call icons to the yellow set. A row whose id
 * is empty or "0" is drawn as a placeholder with the default head image and no company, badge,
 * chat or call controls. Taps are passed to an OnItemClickListener, which receives the id, licence
 * list, chat account or phone number of the tapped agent.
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
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;
import com.weltatec.zf.bean.main.AgentBean;
import com.weltatec.zf.utils.GeneralUtils;

import java.util.List;

public class LookAgentAdapter extends RecyclerView.Adapter<LookAgentAdapter.ImageHolder> {
    private final Context mContext;
    private List<AgentBean> mImgAgentList;
    private OnItemClickListener mListener;
    /**
     * Compared with "1" on every bind; any other value, including the initial empty string, gives
     * the default icon set.
     */
    private String is_apartment = "";

    public LookAgentAdapter(Context context) {
        mContext = context;
    }

    /**
     * 经纪人点击接口
     *
     * @param listener 接口
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Takes the list reference as given and redraws every row, so the apartment flag applies to
     * all rows at once.
     */
    public void setAgentList(List<AgentBean> agentList, String is_apartment) {
        mImgAgentList = agentList;
        this.is_apartment = is_apartment;
        notifyDataSetChanged();
    }

    @Override
    public LookAgentAdapter.ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.adapter_look_agent_layout, parent, false);
        return new ImageHolder(inflate);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull LookAgentAdapter.ImageHolder holder, int position) {
        AgentBean data = mImgAgentList.get(position);
        // A null entry leaves the recycled row showing its previous agent.
        if (data == null) {
            return;
        }
        // Only the first row hides the blank top spacer, so rows are separated by gaps with none
        // above the list.
        if (position == 0) {
            holder.mViewBlankTop.setVisibility(View.GONE);
        } else {
            holder.mViewBlankTop.setVisibility(View.VISIBLE);
        }
        if (TextUtils.equals(is_apartment, "1")) {
            holder.mImgChat.setImageResource(R.mipmap.icon_chat_new_yellow);
            holder.mImgCall.setImageResource(R.mipmap.icon_phone_yellow);
        } else {
            holder.mImgChat.setImageResource(R.mipmap.icon_chat_new);
            holder.mImgCall.setImageResource(R.mipmap.icon_phone_blue_3);
        }

        //***************************无经纪人时调用*******************/
        if (TextUtils.isEmpty(data.getId()) || TextUtils.equals(data.getId(), "0")) {
            holder.mImgAgentHead.setImageDrawable(null);
            holder.mImgAgentHead.setBackgroundResource(R.mipmap.icon_mrtxx);
            holder.mTextAgentName.setText(data.getUser_name());
            holder.mTextLookTips.setText(data.getUser_type());
            holder.mTextCompanyName.setVisibility(View.GONE);
            holder.mImgZj.setVisibility(View.GONE);
            holder.mImgChat.setVisibility(View.GONE);
            holder.mImgCall.setVisibility(View.GONE);

        } else {//有经纪人数据时正常调用
            String head = data.getUser_logo();
            if (TextUtils.isEmpty(head)) {
                holder.mImgAgentHead.setImageDrawable(null);
                holder.mImgAgentHead.setBackgroundResource(R.mipmap.icon_mrtxx);
            } else {
                // Loads the head image from the URL through the project's circular loader; an
                // empty URL falls back to the same default background used for placeholder rows.
                GeneralUtils.loadCirclePic(mContext, head, holder.mImgAgentHead);
            }
            holder.mTextAgentName.setText(data.getUser_name());
            holder.mTextLookTips.setText(data.getUser_type());
            if (TextUtils.isEmpty(data.getCompany_name())) {
                holder.mTextCompanyName.setVisibility(View.GONE);
            } else {
                String companyName = data.getCompany_name();
                holder.mTextCompanyName.setText(companyName);
                holder.mTextCompanyName.setVisibility(View.VISIBLE);
            }
            // The licence badge appears only when the agent has at least one licence image. That
            // same list is what a tap on the badge passes to onAgentZjClick.
            if (data.getCompany_license().size() == 0) {
                holder.mImgZj.setVisibility(View.GONE);
            } else {
                holder.mImgZj.setVisibility(View.VISIBLE);
            }
            String ID = data.getId();
            if (TextUtils.equals(ID, "0") || TextUtils.equals(ID, "")) {
                holder.mImgChat.setVisibility(View.GONE);
            } else {
                holder.mImgChat.setVisibility(View.VISIBLE);
            }
            // The call button is hidden when there is no number, so onAgentCallClick is never
            // reached from a visible button with an empty number.
            if (TextUtils.isEmpty(data.getUser_number())) {
                holder.mImgCall.setVisibility(View.GONE);
            } else {
                holder.mImgCall.setVisibility(View.VISIBLE);
            }

        }
        //点击事件处理
        if (mListener != null) {
            //头像点击
            holder.mImgAgentHead.setOnClickListener(view -> mListener.onAgentHeadClick(data.getId()));
            //资质点击
            holder.mImgZj.setOnClickListener(view -> mListener.onAgentZjClick(data.getCompany_license()));
            //聊天
            holder.mImgChat.setOnClickListener(view -> mListener.onAgentChatClick(data.getIm_id()));
            //拨打电话
            holder.mImgCall.setOnClickListener(view -> mListener.onAgentCallClick(data.getUser_number()));
        }
    }

    @Override
    public int getItemCount() {
        return mImgAgentList == null ? 0 : mImgAgentList.size();
    }

    /**
     * Callbacks carry values from the row's AgentBean, not positions, so the receiver needs no
     * access to the list.
     */
    public interface OnItemClickListener {
        /**
         * 点击头像
         *
         * @param id 用户id
         */
        void onAgentHeadClick(String id);

        /**
         * 点击资质
         *
         * @param imageList 资质图片集合
         */
        void onAgentZjClick(List<String> imageList);

        /**
         * 点击聊天
         *
         * @param id 聊天账号id
         */
        void onAgentChatClick(String id);

        /**
         * 点击打电话
         *
         * @param phoneNumber 手机号
         */
        void onAgentCallClick(String phoneNumber);


    }


    static class ImageHolder extends RecyclerView.ViewHolder {
        private final View mViewBlankTop;
        private final ImageView mImgAgentHead;
        private final TextView mTextAgentName;
        private final TextView mTextCompanyName;
        private final ImageView mImgZj;
        private final TextView mTextLookTips;
        private final ImageView mImgChat;
        private final ImageView mImgCall;

        ImageHolder(View itemView) {
            super(itemView);
            mViewBlankTop = itemView.findViewById(R.id.view_bank_top);
            mImgAgentHead = itemView.findViewById(R.id.img_agent_head);
            mTextAgentName = itemView.findViewById(R.id.text_agent_name);
            mTextCompanyName = itemView.findViewById(R.id.text_company_name);
            mImgZj = itemView.findViewById(R.id.img_look_zj);
            mTextLookTips = itemView.findViewById(R.id.text_look_tips);
            mImgChat = itemView.findViewById(R.id.img_chat);
            mImgCall = itemView.findViewById(R.id.img_phone);
        }
    }

}
