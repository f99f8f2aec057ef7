/*
 * Binds a list of agent entries. Each row has an avatar, an optional senior badge, a name, a
 * counts line, and chat and call buttons. setList stores the list that binding reads. Three
 * listener setters route taps on the avatar, chat and call views along with the row position. For
 * each row, onBindViewHolder chooses a subtitle-only counts line when im_id is "A0"; otherwise
 * setTextInfo fills a fixed set of label and number slots from the answer, look and sign counts.
 * Each of those paths sets the visibility of every slot explicitly, because holders are recycled
 * and would otherwise keep the previous row's state.
 */
package com.weltatec.zf.adapter.new_house;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.weltatec.zf.R;
import com.weltatec.zf.bean.main.DetailsAgentBean;
import com.weltatec.zf.interfaces.NnSetClickListener;
import com.weltatec.zf.utils.Q;

import java.util.List;

public class NewHouseAgentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private List<DetailsAgentBean> mList;
    /**
     * These three listeners stay null until set. Each click handler checks its listener at tap
     * time, so any of them may be left unset.
     */
    private NnSetClickListener onClickHeadListener;
    private NnSetClickListener onClickChatListener;
    private NnSetClickListener onClickCallPhoneListener;

    public void setOnClickHeadListener(NnSetClickListener onClickHeadListener) {
        this.onClickHeadListener = onClickHeadListener;
    }

    public void setOnClickChatListener(NnSetClickListener onClickChatListener) {
        this.onClickChatListener = onClickChatListener;
    }

    public void setOnClickCallPhoneListener(NnSetClickListener onClickCallPhoneListener) {
        this.onClickCallPhoneListener = onClickCallPhoneListener;
    }

    public NewHouseAgentAdapter(Context context) {
        this.context = context;
    }

    /**
     * The reference is stored without notifying the adapter. The caller must refresh for a new
     * list to show.
     */
    public void setList(List<DetailsAgentBean> mList) {
        this.mList = mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_new_house_agent_layout, parent, false);
        return new RentDetailAgentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DetailsAgentBean detailsAgentBean = mList.get(position);
        if (holder instanceof RentDetailAgentHolder) {
            RentDetailAgentHolder agentHolder = (RentDetailAgentHolder) holder;
            //头像
            String agentHead = detailsAgentBean.getUser_logo();
            // For an empty avatar URL, Glide.clear cancels any load still pending on this recycled
            // view, so a late result cannot land over the default. The drawable is then cleared,
            // and the default image is set as the background.
            if (TextUtils.isEmpty(agentHead)) {
                Glide.with(context).clear(agentHolder.mImgAgentHead);
                agentHolder.mImgAgentHead.setImageDrawable(null);
                agentHolder.mImgAgentHead.setBackgroundResource(R.mipmap.icon_mrtxx);
            } else {
                Q.loadCirclePic(context, agentHead, agentHolder.mImgAgentHead);
            }
            // 高级经纪人标识
            if (TextUtils.equals(detailsAgentBean.getSenior(),"1")){
                agentHolder.mImgSeniorAgent.setVisibility(View.VISIBLE);
            }else{
                agentHolder.mImgSeniorAgent.setVisibility(View.GONE);
            }

            agentHolder.mTextAgentName.setText(detailsAgentBean.getUser_name());

            // 聊天id为 A0 时只显示副标题
            if (TextUtils.equals(detailsAgentBean.getIm_id(), "A0")) {
                agentHolder.mTextInfoTips1.setText(detailsAgentBean.getSub_title());
                agentHolder.mTextInfoTips1.setVisibility(View.VISIBLE);
                agentHolder.mLLInfoLayout.setVisibility(View.VISIBLE);
                agentHolder.mTextInfoTips2.setVisibility(View.GONE);
                agentHolder.mTextInfoTips3.setVisibility(View.GONE);
                agentHolder.mTextInfoTips4.setVisibility(View.GONE);
                agentHolder.mTextInfo1.setVisibility(View.GONE);
                agentHolder.mTextInfo2.setVisibility(View.GONE);
                agentHolder.mTextInfo3.setVisibility(View.GONE);
            } else {
                setTextInfo(agentHolder, detailsAgentBean.getAnswer_count(),
                        detailsAgentBean.getLook_count(), detailsAgentBean.getSign_count());
            }

            // The same "A0" test hides the chat button, so those entries cannot start a chat.
            if (TextUtils.equals(detailsAgentBean.getIm_id(), "A0")) {
                agentHolder.mImgChat.setVisibility(View.GONE);
            } else {
                agentHolder.mImgChat.setVisibility(View.VISIBLE);
            }


            // Each of the three handlers reads its listener and getLayoutPosition at tap time. A
            // listener set after binding still works, and the reported position follows later
            // layout changes.
            agentHolder.mImgAgentHead.setOnClickListener((View view) -> {
                if (onClickHeadListener != null)
                    onClickHeadListener.onClick(view, agentHolder.getLayoutPosition());
            });


            agentHolder.mImgChat.setOnClickListener((View view) -> {
                if (onClickChatListener != null)
                    onClickChatListener.onClick(view, agentHolder.getLayoutPosition());
            });

            agentHolder.mImgCallPhone.setOnClickListener((View view) -> {
                if (onClickCallPhoneListener != null)
                    onClickCallPhoneListener.onClick(view, agentHolder.getLayoutPosition());
            });

        }

    }


    /**
     * 设置经纪人解答、带看、成交次数说明
     */
    private void setTextInfo(RentDetailAgentHolder holder, int answerCount, int lookCount, int signCount) {
        // Eight branches cover every zero/positive combination of the three counts. Each positive
        // count is placed in order: answers (解答, "answered"), then viewings (带看), then deals (成交).
        // Tips slots carry the label text between the numbers, ending in 次 ("times") or 单
        // ("orders"). For example, answer 3, look 0, sign 2 gives tips1 "解答", info1 "3", tips2 "次
        // 成交", info2 "2", tips3 "单", with tips4 and info3 hidden. Negative counts match no branch
        // and leave the views as they were last bound.
        if (answerCount == 0 && lookCount == 0 && signCount == 0) {
            holder.mTextInfoTips1.setVisibility(View.GONE);
            holder.mTextInfoTips2.setVisibility(View.GONE);
            holder.mTextInfoTips3.setVisibility(View.GONE);
            holder.mTextInfoTips4.setVisibility(View.GONE);
            holder.mTextInfo1.setVisibility(View.GONE);
            holder.mTextInfo2.setVisibility(View.GONE);
            holder.mTextInfo3.setVisibility(View.GONE);
            holder.mLLInfoLayout.setVisibility(View.GONE);

        } else if (answerCount > 0 && lookCount > 0 && signCount > 0) {
            holder.mTextInfoTips1.setText("解答");
            holder.mTextInfo1.setText(String.valueOf(answerCount));
            holder.mTextInfoTips2.setText("次 带看");
            holder.mTextInfo2.setText(String.valueOf(lookCount));
            holder.mTextInfoTips3.setText("次 成交");
            holder.mTextInfo3.setText(String.valueOf(signCount));
            holder.mTextInfoTips4.setText("单");

            holder.mTextInfoTips1.setVisibility(View.VISIBLE);
            holder.mTextInfoTips2.setVisibility(View.VISIBLE);
            holder.mTextInfoTips3.setVisibility(View.VISIBLE);
            holder.mTextInfoTips4.setVisibility(View.VISIBLE);
            holder.mTextInfo1.setVisibility(View.VISIBLE);
            holder.mTextInfo2.setVisibility(View.VISIBLE);
            holder.mTextInfo3.setVisibility(View.VISIBLE);
            holder.mLLInfoLayout.setVisibility(View.VISIBLE);

        } else if (answerCount > 0 && lookCount > 0 && signCount == 0) {

            holder.mTextInfoTips1.setText("解答");
            holder.mTextInfo1.setText(String.valueOf(answerCount));
            holder.mTextInfoTips2.setText("次 带看");
            holder.mTextInfo2.setText(String.valueOf(lookCount));
            holder.mTextInfoTips3.setText("次");

            holder.mTextInfoTips1.setVisibility(View.VISIBLE);
            holder.mTextInfoTips2.setVisibility(View.VISIBLE);
            holder.mTextInfoTips3.setVisibility(View.VISIBLE);
            holder.mTextInfoTips4.setVisibility(View.GONE);
            holder.mTextInfo1.setVisibility(View.VISIBLE);
            holder.mTextInfo2.setVisibility(View.VISIBLE);
            holder.mTextInfo3.setVisibility(View.GONE);
            holder.mLLInfoLayout.setVisibility(View.VISIBLE);
        } else if (answerCount > 0 && lookCount == 0 && signCount > 0) {
            holder.mTextInfoTips1.setText("解答");
            holder.mTextInfo1.setText(String.valueOf(answerCount));
            holder.mTextInfoTips2.setText("次 成交");
            holder.mTextInfo2.setText(String.valueOf(signCount));
            holder.mTextInfoTips3.setText("单");

            holder.mTextInfoTips1.setVisibility(View.VISIBLE);
            holder.mTextInfoTips2.setVisibility(View.VISIBLE);
            holder.mTextInfoTips3.setVisibility(View.VISIBLE);
            holder.mTextInfoTips4.setVisibility(View.GONE);
            holder.mTextInfo1.setVisibility(View.VISIBLE);
            holder.mTextInfo2.setVisibility(View.VISIBLE);
            holder.mTextInfo3.setVisibility(View.GONE);
            holder.mLLInfoLayout.setVisibility(View.VISIBLE);

        } else if (answerCount == 0 && lookCount > 0 && signCount > 0) {
            holder.mTextInfoTips2.setText("带看");
            holder.mTextInfo2.setText(String.valueOf(lookCount));
            holder.mTextInfoTips3.setText("次 成交");
            holder.mTextInfo3.setText(String.valueOf(signCount));
            holder.mTextInfoTips4.setText("单");

            holder.mTextInfoTips1.setVisibility(View.GONE);
            holder.mTextInfoTips2.setVisibility(View.VISIBLE);
            holder.mTextInfoTips3.setVisibility(View.VISIBLE);
            holder.mTextInfoTips4.setVisibility(View.VISIBLE);
            holder.mTextInfo1.setVisibility(View.GONE);
            holder.mTextInfo2.setVisibility(View.VISIBLE);
            holder.mTextInfo3.setVisibility(View.VISIBLE);
            holder.mLLInfoLayout.setVisibility(View.VISIBLE);
        } else if (answerCount > 0 && lookCount == 0 && signCount == 0) {
            holder.mTextInfoTips1.setText("解答");
            holder.mTextInfo1.setText(String.valueOf(answerCount));
            holder.mTextInfoTips2.setText("次");

            holder.mTextInfoTips1.setVisibility(View.VISIBLE);
            holder.mTextInfoTips2.setVisibility(View.VISIBLE);
            holder.mTextInfoTips3.setVisibility(View.GONE);
            holder.mTextInfoTips4.setVisibility(View.GONE);
            holder.mTextInfo1.setVisibility(View.VISIBLE);
            holder.mTextInfo2.setVisibility(View.GONE);
            holder.mTextInfo3.setVisibility(View.GONE);
            holder.mLLInfoLayout.setVisibility(View.VISIBLE);
        } else if (answerCount == 0 && lookCount > 0 && signCount == 0) {
            holder.mTextInfoTips1.setText("带看");
            holder.mTextInfo1.setText(String.valueOf(lookCount));
            holder.mTextInfoTips2.setText("次");

            holder.mTextInfoTips1.setVisibility(View.VISIBLE);
            holder.mTextInfoTips2.setVisibility(View.VISIBLE);
            holder.mTextInfoTips3.setVisibility(View.GONE);
            holder.mTextInfoTips4.setVisibility(View.GONE);
            holder.mTextInfo1.setVisibility(View.VISIBLE);
            holder.mTextInfo2.setVisibility(View.GONE);
            holder.mTextInfo3.setVisibility(View.GONE);
            holder.mLLInfoLayout.setVisibility(View.VISIBLE);
        } else if (answerCount == 0 && lookCount == 0 && signCount > 0) {
            // A sign count alone reads, for example, 成交 2 单, with 单 in tips2 in place of 次.
            holder.mTextInfoTips1.setText("成交");
            holder.mTextInfo1.setText(String.valueOf(signCount));
            holder.mTextInfoTips2.setText("单");

            holder.mTextInfoTips1.setVisibility(View.VISIBLE);
            holder.mTextInfoTips2.setVisibility(View.VISIBLE);
            holder.mTextInfoTips3.setVisibility(View.GONE);
            holder.mTextInfoTips4.setVisibility(View.GONE);
            holder.mTextInfo1.setVisibility(View.VISIBLE);
            holder.mTextInfo2.setVisibility(View.GONE);
            holder.mTextInfo3.setVisibility(View.GONE);
            holder.mLLInfoLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemViewType(final int position) {
        // This returns the base default, so every row uses one view type.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before setList is
        // called.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Looks up each child view once per inflated row, so rebinding during scrolling reuses these
     * references instead of searching the layout again.
     */
    static class RentDetailAgentHolder extends RecyclerView.ViewHolder {

        private final ImageView mImgAgentHead;
        private final ImageView mImgSeniorAgent;
        private final TextView mTextAgentName;
        private final ImageView mImgChat;
        private final ImageView mImgCallPhone;
        private final LinearLayout mLLInfoLayout;
        private final TextView mTextInfoTips1;
        private final TextView mTextInfoTips2;
        private final TextView mTextInfoTips3;
        private final TextView mTextInfoTips4;
        private final TextView mTextInfo1;
        private final TextView mTextInfo2;
        private final TextView mTextInfo3;

        RentDetailAgentHolder(View itemView) {
            super(itemView);
            mImgAgentHead = itemView.findViewById(R.id.agent_img);
            mImgSeniorAgent = itemView.findViewById(R.id.img_senior_agent);// 高级经纪人标识
            mTextAgentName = itemView.findViewById(R.id.text_agent_name);
            mImgChat = itemView.findViewById(R.id.text_chat);
            mImgCallPhone = itemView.findViewById(R.id.text_call_phone);
            mLLInfoLayout = itemView.findViewById(R.id.ll_info_layout);
            mTextInfoTips1 = itemView.findViewById(R.id.text_info_tips_1);
            mTextInfoTips2 = itemView.findViewById(R.id.text_info_tips_2);
            mTextInfoTips3 = itemView.findViewById(R.id.text_info_tips_3);
            mTextInfoTips4 = itemView.findViewById(R.id.text_info_tips_4);
            mTextInfo1 = itemView.findViewById(R.id.text_info_1);
            mTextInfo2 = itemView.findViewById(R.id.text_info_2);
            mTextInfo3 = itemView.findViewById(R.id.text_info_3);
        }
    }
}
