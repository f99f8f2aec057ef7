/*
 * Shows a list of question strings as clickable rows, using one of two row layouts chosen by the
 * type given to the constructor. setList stores the strings, and onBindViewHolder sets each row's
 * text. Clicks on the row container are reported to the optional listener together with the row
 * position.
 */
package com.weltatec.zf.adapter.new_house;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;
import com.weltatec.zf.interfaces.MyOnClickListener;

import java.util.List;

/**
 * 常见问题
 */
public class NewHouseTypeQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private List<String> mList;
    private MyOnClickListener onMsgClickListener;
    /**
     * Fixed at construction: 1 selects the agent question layout and any other value the
     * floor-plan question layout, so all rows of one adapter share a layout.
     */
    private int type;

    public void setOnMsgClickListener(MyOnClickListener onMsgClickListener) {
        this.onMsgClickListener = onMsgClickListener;
    }

    public void setList(List<String> mList) {
        this.mList = mList;
    }

    public NewHouseTypeQuestionAdapter(Context mContext, int type) {
        super();
        this.context = mContext;
        this.type = type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both layouts must define layout_click as a LinearLayout and also text_question_content,
        // because the single holder looks up those ids in either layout.
        View view;
        if (type == 1) {
            view = LayoutInflater.from(context).inflate(R.layout.item_new_house_agent_question_layout,
                    parent, false);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_new_house_type_question_layout,
                    parent, false);
        }
        return new RentDetailAgentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        String content= mList.get(position);
        if (holder instanceof RentDetailAgentHolder) {
            RentDetailAgentHolder rentDetailAgentHolder = (RentDetailAgentHolder) holder;
            rentDetailAgentHolder.mTextQuestionContent.setText(content);

            // The whole row container takes the click, so a tap on the text or on the padding
            // reports the same position.
            rentDetailAgentHolder.mLLAllLayout.setOnClickListener(v -> {
                if (onMsgClickListener != null) {
                    onMsgClickListener.onClicktr(v, position);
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
        // A null list shows no rows until setList is called.
        return mList == null ? 0 : mList.size();
    }


    static class RentDetailAgentHolder extends RecyclerView.ViewHolder {
        private final LinearLayout mLLAllLayout;
        private final TextView mTextQuestionContent;

        RentDetailAgentHolder(View view) {
            super(view);
            mLLAllLayout = itemView.findViewById(R.id.layout_click);
            mTextQuestionContent = itemView.findViewById(R.id.text_question_content);
        }
    }
}
