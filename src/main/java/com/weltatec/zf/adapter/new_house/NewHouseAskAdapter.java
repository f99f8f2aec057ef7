/*
 * Binds a list of question-and-answer entries to rows, using one layout and one holder type for
 * every row. The host supplies the data with setList and the two click listeners with their
 * setters. onBindViewHolder fills in the question, then shows either the answer text or the reply
 * view, depending on whether the answer is empty. Both listeners are looked up only when a click
 * happens, so they can be set or replaced after binding, and clicks while they are null are
 * ignored.
 */
package com.weltatec.zf.adapter.new_house;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;
import com.weltatec.zf.bean.building.QuestionBean;
import com.weltatec.zf.interfaces.MyOnClickListener;

import java.util.List;

/**
 * 问答adapter
 */
public class NewHouseAskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    private final Context context;
    /**
     * Held by reference and read on every bind and count. setList only swaps it without notifying,
     * so the caller must notify the adapter before the rows redraw. A null list gives zero rows.
     */
    private List<QuestionBean> mList;
    /* 点击回复 */
    private MyOnClickListener onAnswerClickListener;
    /* 点击进入详情 */
    private MyOnClickListener onAnswerDetailClickListener;

    public void setOnMsgClickListener(MyOnClickListener onAnswerClickListener)
    {
        this.onAnswerClickListener = onAnswerClickListener;
    }

    public void setOnAnswerDetailClickListener(MyOnClickListener onAnswerDetailClickListener)
    {
        this.onAnswerDetailClickListener = onAnswerDetailClickListener;
    }

    public NewHouseAskAdapter(Context context)
    {
        this.context = context;
    }

    public void setList(List<QuestionBean> list)
    {
        this.mList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View inflate =
                LayoutInflater.from(context).inflate(R.layout.item_new_house_ask_layout, parent, false);
        // Always returns this one holder type, so the instanceof check in onBindViewHolder always
        // passes.
        return new RentDetailAgentHolder(inflate);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        QuestionBean itemBean = mList.get(position);
        if (holder instanceof RentDetailAgentHolder)
        {
            RentDetailAgentHolder h = (RentDetailAgentHolder) holder;
            /* 问题 */
            h.mTextQuestion.setText(itemBean.getQuestion());
            /* 答案 */
            String answer = itemBean.getAnswer();
            // A null or empty answer shows the reply view and hides the answer text; otherwise the
            // answer is shown and the reply view hidden. Both branches set both visibilities
            // because recycled holders keep the state of the row they last showed.
            if (TextUtils.isEmpty(answer))
            {
                h.mTextAnswerQuestion.setVisibility(View.VISIBLE);
                h.mTextAnswerContent.setVisibility(View.GONE);
            } else
            {
                h.mTextAnswerContent.setText(answer);
                h.mTextAnswerQuestion.setVisibility(View.GONE);
                h.mTextAnswerContent.setVisibility(View.VISIBLE);
            }


            /* item点击事件 */
            h.mLLItemLayout.setOnClickListener(v ->
            {
                // The position is read through getLayoutPosition at click time instead of being
                // captured from the bind argument. It therefore still matches the row after rows
                // shift without a rebind.
                if (onAnswerDetailClickListener != null)
                {
                    onAnswerDetailClickListener.onClicktr(v, h.getLayoutPosition());
                }
            });

            /* 去回答 */
            h.mTextAnswerQuestion.setOnClickListener(v ->
            {
                if (onAnswerClickListener != null)
                {
                    // Uses the same listener interface and position rule as the row click, so the
                    // host tells the two taps apart only by which listener fired.
                    onAnswerClickListener.onClicktr(v, h.getLayoutPosition());
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position)
    {
        // Returns the default type, zero, for every position, which matches the single holder
        // type.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount()
    {
        return (mList == null) ? 0 : mList.size();
    }

    static class RentDetailAgentHolder extends RecyclerView.ViewHolder
    {
        private final LinearLayout mLLItemLayout; // item布局
        private final TextView mTextQuestion; // 问题
        private final TextView mTextAnswerQuestion; // 去回答
        private final TextView mTextAnswerContent; // 回答

        RentDetailAgentHolder(@NonNull View itemView)
        {
            super(itemView);
            mLLItemLayout = itemView.findViewById(R.id.ll_item_layout);
            mTextQuestion = itemView.findViewById(R.id.text_question);
            mTextAnswerQuestion = itemView.findViewById(R.id.text_answer_question);
            mTextAnswerContent = itemView.findViewById(R.id.text_answer_content);
        }
    }
}
