/*
 * Shows rows from noCallPeriod1List and marks each row whose id matches an entry in a separate
 * selection list. setSelectList toggles an item in that selection by id, and onBindViewHolder
 * scans the selection for each row to choose between a bolded, icon-shown, tinted look and a plain
 * white one. Row taps are forwarded to the MyOnClickListener with the row position. setSelectList
 * does not call any notify method, so the list has to be refreshed by the caller before a toggle
 * becomes visible.
 */
package com.weltatec.zf.adapter.my;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;
import com.weltatec.zf.bean.IdTitleBean;
import com.weltatec.zf.interfaces.MyOnClickListener;

import java.util.ArrayList;
import java.util.List;

public class MultipleChoiceAdapter extends RecyclerView.Adapter<MultipleChoiceAdapter.ViewHolder> {

    private Context mContext;

    /**
     * Selected items, matched by id rather than by object; starts empty, and getSelectList returns
     * this same list, so changes made through it alter what the next bind draws.
     */
    private List<IdTitleBean> selectList = new ArrayList<>();
    private List<IdTitleBean> noCallPeriod1List;

    private MyOnClickListener clickListener;

    /**
     * Toggles by id. With a selection of [A, B], passing an item with B's id leaves [A], while
     * passing C gives [A, B, C]. A null argument is ignored, and because TextUtils.equals is used,
     * two null ids count as equal.
     */
    public void setSelectList(IdTitleBean periodChoice) {
        if (periodChoice != null) {
            String newChoiceId = periodChoice.getId();
            // Stays true only when no existing entry's id matched, which is the only case that
            // appends the new item.
            boolean isChange = true;
            for (int j = 0; j < selectList.size(); j++) {
                IdTitleBean choice = selectList.get(j);
                String choiceId = choice.getId();
                if (TextUtils.equals(newChoiceId, choiceId)) {
                    selectList.remove(choice);
                    isChange = false;
                }
            }
            if (isChange) {
                selectList.add(periodChoice);
            }
        }
    }

    /**
     * Held by reference, with no notify call here.
     */
    public void setNoCallPeriod1List(List<IdTitleBean> noCallPeriod1List) {
        this.noCallPeriod1List = noCallPeriod1List;
    }

    public List<IdTitleBean> getSelectList() {
        return selectList;
    }

    public void setClickListener(MyOnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public MultipleChoiceAdapter(Context context) {
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.adapter_select_many_layout, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        IdTitleBean periodChoice = noCallPeriod1List.get(position);

        TextPaint paint = holder.mTextContent.getPaint();
        holder.mTextContent.setText(periodChoice.getTitle());

        // Linear scan of the selection for every bind, so bind cost grows with the number of
        // selected items.
        boolean hasChosen = false;
        for (int j = 0; j < selectList.size(); j++) {
            IdTitleBean choice = selectList.get(j);
            String choiceId = choice.getId();
            if (TextUtils.equals(periodChoice.getId(), choiceId)) {
                hasChosen = true;
                break;
            }
        }
        // Both branches set the paint style, icon visibility and background because holders are
        // recycled, and a bold style left from an earlier selected row would otherwise carry over.
        if (hasChosen) {
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            paint.setStrokeWidth(1.2f);
            holder.mImgSelect.setVisibility(View.VISIBLE);
            holder.layoutBj.setBackgroundResource(R.color.qF4F6FA);
        } else {
            paint.setStyle(Paint.Style.FILL);
            holder.mImgSelect.setVisibility(View.GONE);
            holder.layoutBj.setBackgroundResource(R.color.white);
        }


        // The position is read when the tap happens rather than when the row is bound, so it
        // reflects any moves since binding.
        holder.layoutBj.setOnClickListener(v -> clickListener.onClicktr(v, holder.getLayoutPosition()));
    }

    @Override
    public int getItemCount() {
        // Zero rows until setNoCallPeriod1List supplies a non-null list.
        return noCallPeriod1List == null?0:noCallPeriod1List.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView mTextContent;
        private final LinearLayout layoutBj;
        private final ImageView mImgSelect;

        ViewHolder(View itemView) {
            super(itemView);
            mTextContent = itemView.findViewById(R.id.text_content);
            layoutBj = itemView.findViewById(R.id.layout_bj);
            mImgSelect = itemView.findViewById(R.id.img_select);
        }
    }
}
