/*
 * Renders question cards from a list of QuestionBean. An unanswered question shows only the answer
 * prompt. An answered one shows the answerer's circular avatar, name and role, chat and call
 * icons, answer text clipped to three lines, the date and a praise counter. Each bind sets the
 * visibility of every optional view in both branches, because holders are recycled between rows.
 * Taps on six views go to five optional MyOnClickListener callbacks, each given the tapped view
 * and the holder's layout position. The "more" bar and the whole card share clickListener. The
 * caller must notify after changing the list.
 */
package com.weltatec.zf.adapter.new_house;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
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
import com.weltatec.zf.bean.building.QuestionBean;
import com.weltatec.zf.interfaces.MyOnClickListener;
import com.weltatec.zf.utils.SpanUtil;

import java.util.List;

public class NewHouseAsk2Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    /**
     * Kept by reference and never copied, so edits made by the caller show up on the next bind or
     * notify. A null list gives a count of 0.
     */
    private final List<QuestionBean> questionList;
    private MyOnClickListener answerClickListener;
    private MyOnClickListener clickListener;
    private MyOnClickListener praiseClickListener;
    private MyOnClickListener onChatClickListener;
    private MyOnClickListener onCallClickListener;

    public void setAnswerClickListener(MyOnClickListener answerClickListener) {
        this.answerClickListener = answerClickListener;
    }

    public void setClickListener(MyOnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Registers the callback for taps on the praise counter (mTextPraise), not for whole-item
     * taps; those go to clickListener.
     */
    public void setOniItemClickListener(MyOnClickListener praiseClickListener) {
        this.praiseClickListener = praiseClickListener;
    }

    public void setChatClickListener(MyOnClickListener chatClickListener) {
        this.onChatClickListener = chatClickListener;
    }

    public void setCallClickListener(MyOnClickListener callClickListener) {
        this.onCallClickListener = callClickListener;
    }

    public NewHouseAsk2Adapter(Context context, List<QuestionBean> questionList) {
        this.mContext = context;
        this.questionList = questionList;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_new_house_ask_2_layout, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holderD, int position) {
        final ViewHolder holder = (ViewHolder) holderD;
        final QuestionBean questionBean = questionList.get(position);
        holder.mTextQuestion.setText(questionBean.getQuestion());
        final String answer = questionBean.getAnswer();
        // TextUtils.isEmpty treats null and "" the same, so both count as unanswered and show only
        // mTextAnswerQuestion.
        if (TextUtils.isEmpty(answer)) {
            holder.mTextAnswerQuestion.setVisibility(View.VISIBLE);
            holder.mViewMiddleLine.setVisibility(View.GONE);
            holder.mLLAgentInfoLayout.setVisibility(View.GONE);
            holder.mRLAnswerLayout.setVisibility(View.GONE);
            holder.mLLDateLayout.setVisibility(View.GONE);
        } else {
            holder.mTextAnswerQuestion.setVisibility(View.GONE);
            holder.mViewMiddleLine.setVisibility(View.VISIBLE);
            holder.mLLAgentInfoLayout.setVisibility(View.VISIBLE);
            holder.mRLAnswerLayout.setVisibility(View.VISIBLE);
            holder.mLLDateLayout.setVisibility(View.VISIBLE);

            String answer_user_avatar = questionBean.getAnswer_user_avatar();
            // Clearing first cancels any Glide request still pending for the row this holder
            // showed before. That stops a late image from overwriting the default avatar.
            if (TextUtils.isEmpty(answer_user_avatar)) {
                Glide.with(mContext).clear(holder.mImgAgentHead);
                holder.mImgAgentHead.setImageResource(R.mipmap.icon_mrtxx);
            } else {
                // Placeholder, fallback and error all use the same default avatar, so a null,
                // loading or failed URL never leaves the view blank.
                RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop());
                Glide.with(mContext).load(answer_user_avatar)
                        .placeholder(R.mipmap.icon_mrtxx)
                        .fallback(R.mipmap.icon_mrtxx)
                        .error(R.mipmap.icon_mrtxx)
                        .apply(options)
                        .into(holder.mImgAgentHead);
            }
            holder.mTextAgentTitle.setText(questionBean.getAnswer_user_name());
            holder.mTextAgentRole.setText(questionBean.getAnswer_user_type_title());

            // The chat icon appears only when an im id exists, and the call icon only when a phone
            // number exists; each is checked on its own.
            if (TextUtils.isEmpty(questionBean.getIm_id())) {
                holder.mTextChat.setVisibility(View.GONE);
            } else {
                holder.mTextChat.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(questionBean.getUser_tel())) {
                holder.mTextCallPhone.setVisibility(View.GONE);
            } else {
                holder.mTextCallPhone.setVisibility(View.VISIBLE);
            }

            holder.mTextAnswerContent.setText(answer);
            // The line count is known only after layout, so the check runs in a global-layout
            // callback. The callback removes itself first, so it acts once for each bind that adds
            // it. For example, an answer that wraps to five lines shows mRLMoreLayout and is cut
            // to three; a two-line answer hides the bar.
            holder.mTextAnswerContent.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            holder.mTextAnswerContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            if (holder.mTextAnswerContent.getLineCount() > 3) {
                                holder.mRLMoreLayout.setVisibility(View.VISIBLE);
                            } else {
                                holder.mRLMoreLayout.setVisibility(View.GONE);
                            }
                            holder.mTextAnswerContent.setMaxLines(3);
                        }
                    }
            );

            holder.mTextDate.setText(questionBean.getAnswer_time());
            // Builds the label "有用(" + praise + ")". For example, a praise value of "12" gives
            // "有用(12)".
            SpanUtil.create()
                    .addSection("有用(")
                    .addSection(questionBean.getPraise())
                    .addSection(")")
                    .showIn(holder.mTextPraise);
            // Compared as a string; only exactly "1" takes the highlighted branch. Null or any
            // other value gets the grey, plain style.
            if (TextUtils.equals(questionBean.getIs_use(), "1")) {
                holder.mTextPraise.setTextColor(ContextCompat.getColor(mContext, R.color.q3072f6));
                holder.mTextPraise.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.praise_off, 0, 0, 0);
                // The stroke width only has an effect with FILL_AND_STROKE, which thickens the
                // glyphs. The else branch resets the style to FILL so a recycled holder does not
                // stay bold.
                TextPaint paint1 = holder.mTextPraise.getPaint();
                paint1.setStrokeWidth(1.2f);
                paint1.setStyle(Paint.Style.FILL_AND_STROKE);
            } else {
                holder.mTextPraise.getPaint().setStyle(Paint.Style.FILL);
                holder.mTextPraise.setTextColor(ContextCompat.getColor(mContext, R.color.grey_new));
                holder.mTextPraise.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.praise_on, 0, 0, 0);
            }
        }

        // Listeners are set on every bind, outside the answered branch, so they replace the ones
        // from the row this holder showed before. Views that are hidden still carry them. Each
        // callback reads its field at tap time.
        holder.mTextAnswerQuestion.setOnClickListener(v -> {
            MyOnClickListener listener = this.answerClickListener;
            if (listener == null) {
                return;
            }
            listener.onClicktr(v, holderD.getLayoutPosition());
        });
        holder.mTextChat.setOnClickListener(v -> {
            MyOnClickListener listener = this.onChatClickListener;
            if (listener == null) {
                return;
            }
            listener.onClicktr(v, holder.getLayoutPosition());
        });
        holder.mTextCallPhone.setOnClickListener(v -> {
            MyOnClickListener listener = this.onCallClickListener;
            if (listener == null) {
                return;
            }
            listener.onClicktr(v, holder.getLayoutPosition());
        });
        // The "more" bar and the whole card (mLLItemLayout) both go to clickListener. The receiver
        // can tell them apart only by the view argument.
        holder.mRLMoreLayout.setOnClickListener(v -> {
            MyOnClickListener listener = this.clickListener;
            if (listener == null) {
                return;
            }
            listener.onClicktr(v, holder.getLayoutPosition());
        });
        holder.mTextPraise.setOnClickListener(v -> {
            MyOnClickListener listener = this.praiseClickListener;
            if (listener == null) {
                return;
            }
            listener.onClicktr(v, holder.getLayoutPosition());
        });
        holder.mLLItemLayout.setOnClickListener(v -> {
            MyOnClickListener listener = this.clickListener;
            if (listener == null) {
                return;
            }
            listener.onClicktr(v, holder.getLayoutPosition());
        });
    }


    @Override
    public int getItemCount() {
        return questionList == null ? 0 : questionList.size();
    }


    /**
     * Looks up every child view once per inflated layout, so binding does no view lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout mLLItemLayout;
        private final TextView mTextQuestion;
        private final TextView mTextAnswerQuestion;
        private final View mViewMiddleLine;
        private final LinearLayout mLLAgentInfoLayout;
        private final ImageView mImgAgentHead;
        private final TextView mTextAgentTitle;
        private final TextView mTextAgentRole;
        private final ImageView mTextChat;
        private final ImageView mTextCallPhone;
        private final RelativeLayout mRLAnswerLayout;
        private final TextView mTextAnswerContent;
        private final RelativeLayout mRLMoreLayout;
        private final LinearLayout mLLDateLayout;
        private final TextView mTextDate;
        private final TextView mTextPraise;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            mLLItemLayout = itemView.findViewById(R.id.ll_item_layout);
            mTextQuestion = itemView.findViewById(R.id.text_question);
            mTextAnswerQuestion = itemView.findViewById(R.id.text_answer_question);
            mViewMiddleLine = itemView.findViewById(R.id.view_middle_line);
            mLLAgentInfoLayout = itemView.findViewById(R.id.ll_agent_info_layout);
            mImgAgentHead = itemView.findViewById(R.id.img_agent_head);
            mTextAgentTitle = itemView.findViewById(R.id.text_agent_title);
            mTextAgentRole = itemView.findViewById(R.id.text_agent_role);
            mTextChat = itemView.findViewById(R.id.text_chat);
            mTextCallPhone = itemView.findViewById(R.id.text_call_phone);
            mRLAnswerLayout = itemView.findViewById(R.id.rl_answer_layout);
            mTextAnswerContent = itemView.findViewById(R.id.text_comment_content);
            mRLMoreLayout = itemView.findViewById(R.id.rl_more_layout);
            mLLDateLayout = itemView.findViewById(R.id.ll_date_layout);
            mTextDate = itemView.findViewById(R.id.text_date);
            mTextPraise = itemView.findViewById(R.id.text_praise);
        }
    }
}
