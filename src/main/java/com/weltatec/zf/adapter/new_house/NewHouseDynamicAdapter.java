/*
 * Binds timeline entries to rows, each showing a combined time-and-title line, the body text, and
 * connector lines above and below. Only the first and last rows differ: their outer connector is
 * hidden so the line does not run past either end of the list.
 */
package com.weltatec.zf.adapter.new_house;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;
import com.weltatec.zf.bean.main.DynamicListBean;

import java.util.List;

/**
 * 房源动态adapter
 */
public class NewHouseDynamicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    private final Context context;
    /**
     * Replaced by setList without any notify call, so the caller must refresh the adapter. A null
     * list gives zero rows.
     */
    private List<DynamicListBean> mList;

    public NewHouseDynamicAdapter(Context context)
    {
        this.context = context;
    }

    public void setList(List<DynamicListBean> list)
    {
        this.mList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_new_house_dynamic_layout, parent, false);
        return new RentDetailAgentHolder(inflate);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        DynamicListBean itemBean = mList.get(position);
        if (holder instanceof RentDetailAgentHolder)
        {
            RentDetailAgentHolder h = (RentDetailAgentHolder) holder;

            // The create time and title are joined by three spaces into one text, so a time T and
            // a title X display as "T   X".
            h.mTextDynamicTitle.setText(itemBean.getCreate_time() + "   " + itemBean.getTitle());

            h.mTextDynamicContent.setText(itemBean.getContent());

            // With a single entry both connectors hide. Otherwise position decides: with three
            // entries, row 0 hides the top line, row 2 hides the bottom line and row 1 shows both.
            // INVISIBLE keeps the lines' space, so every row keeps the same layout.
            if (mList.size() == 1)
            {
                h.mViewLineTop.setVisibility(View.INVISIBLE);
                h.mViewLineBottom.setVisibility(View.INVISIBLE);
            } else
            {
                if (position == 0)
                {
                    h.mViewLineTop.setVisibility(View.INVISIBLE);
                    h.mViewLineBottom.setVisibility(View.VISIBLE);
                } else if (position == (mList.size() - 1))
                {
                    // The last row is judged from the current size. After entries are appended,
                    // the old last row keeps its hidden bottom line until it is rebound.
                    h.mViewLineTop.setVisibility(View.VISIBLE);
                    h.mViewLineBottom.setVisibility(View.INVISIBLE);
                } else
                {
                    h.mViewLineTop.setVisibility(View.VISIBLE);
                    h.mViewLineBottom.setVisibility(View.VISIBLE);
                }

            }

        }
    }

    @Override
    public int getItemViewType(int position)
    {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount()
    {
        return (mList == null) ? 0 : mList.size();
    }

    static class RentDetailAgentHolder extends RecyclerView.ViewHolder
    {
        private final TextView mTextDynamicTitle; // 标题
        private final TextView mTextDynamicContent; // 内容
        private final View mViewLineTop; // 分割线
        private final View mViewLineBottom; // 分割线

        RentDetailAgentHolder(@NonNull View itemView)
        {
            super(itemView);
            mTextDynamicTitle = itemView.findViewById(R.id.text_dynamic_title);
            mTextDynamicContent = itemView.findViewById(R.id.text_dynamic_content);
            mViewLineTop = itemView.findViewById(R.id.view_line_top);
            mViewLineBottom = itemView.findViewById(R.id.view_line_bottom);
        }
    }
}
