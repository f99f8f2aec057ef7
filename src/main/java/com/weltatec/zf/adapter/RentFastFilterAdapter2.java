/*
 * Lays out filter options as text chips. Each chip shows its title, or its name when the title is
 * empty. The selection is a list of beans matched to rows by id. When that list is null or empty,
 * only a chip whose text is exactly 不限 is drawn as selected. Selected chips get white text, the
 * selected background and thicker glyphs, and the rest get the plain style. setIsChck replaces the
 * selection and redraws all rows, and taps are passed to the listener with the adapter position.
 */
package com.weltatec.zf.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;
import com.weltatec.zf.bean.KeyValueBean;
import com.weltatec.zf.interfaces.MyOnClickListener;

import java.util.List;

public class RentFastFilterAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<KeyValueBean> list;
    /**
     * Selected beans, compared to rows by id only, so a selected bean need not be the same object
     * as the row's bean. While this is null or empty, the 不限 chip is shown as selected instead.
     */
    private List<KeyValueBean> isCheck;
    private MyOnClickListener myOnClickListener;

    /**
     * Both branches end up storing the argument, so passing null clears the selection. The full
     * redraw then re-evaluates every chip.
     */
    public void setIsChck(List<KeyValueBean> isCheck) {
        if (isCheck!=null){
            this.isCheck = isCheck;
        }else {
            this.isCheck=null;
        }

        notifyDataSetChanged();
    }

    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }

    public RentFastFilterAdapter2(Context context, List<KeyValueBean> list, List<KeyValueBean> isCheck) {
        this.context = context;
        this.list = list;
        if (isCheck!=null) {
            this.isCheck = isCheck;
        } else {
            this.isCheck=null;
        }
    }

    /**
     * Leaves the selection null, so until setIsChck is called only the 不限 chip shows as selected.
     */
    public RentFastFilterAdapter2(Context context, List<KeyValueBean> list) {
        this.context = context;
        this.list = list;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_rent_fast_filter_layout, parent, false);
        ViewHolderSoreD holder = new ViewHolderSoreD(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder hold, int position) {
        ViewHolderSoreD holder = (ViewHolderSoreD) hold;
        final KeyValueBean house_price = list.get(position);
        String checkString = house_price.getTitle();
        // The title wins over the name. For example, title "" with name "1-2k" displays "1-2k".
        if (TextUtils.isEmpty(checkString)){
            checkString = house_price.getName();
        }
        holder.popupPrice.setText(checkString);
        TextPaint paint = holder.popupPrice.getPaint();

        if (isCheck != null&& isCheck.size()>0) {

            boolean isChe = false;
            // A linear search calls getId on each selected bean, so those ids must be non-null,
            // and the loop stops at the first match. For example, selected ids ["3","7"] and row
            // id "7" set isChe on the second step.
            for (int i = 0; i < isCheck.size(); i++) {
                KeyValueBean keyValueBean = isCheck.get(i);
                if (keyValueBean.getId().equals(house_price.getId())) {
                    isChe = true;
                    break;
                } else {
                    isChe = false;
                }
            }

            if (isChe) {
                holder.popupPrice.setTextColor(ContextCompat.getColor(
                        context, R.color.white));
                holder.popupPrice.setBackgroundResource(R.drawable.black_new_6dp);
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                // A 1.2 stroke with FILL_AND_STROKE thickens selected text. The FILL branches do
                // not need to reset the width, because plain fill does not use it.
                paint.setStrokeWidth((float) 1.2);

            } else {
                holder.popupPrice.setTextColor(ContextCompat.getColor(
                        context, R.color.m1A202A));
                holder.popupPrice.setBackgroundResource(R.drawable.grey_new_6dp);
                paint.setStyle(Paint.Style.FILL);
            }

        } else if (TextUtils.equals(checkString,"不限")){
            // This branch is reached only when there is no selection: the chip whose text is
            // exactly 不限 is then shown as selected by default.
            holder.popupPrice.setTextColor(ContextCompat.getColor(
                    context, R.color.white));
            holder.popupPrice.setBackgroundResource(R.drawable.black_new_6dp);
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            paint.setStrokeWidth((float) 1.2);
        } else {

            holder.popupPrice.setTextColor(ContextCompat.getColor(
                    context, R.color.m1A202A));
            holder.popupPrice.setBackgroundResource(R.drawable.grey_new_6dp);
            paint.setStyle(Paint.Style.FILL);
        }

        holder.popupPrice.setOnClickListener(view -> {
            // The position is read at tap time, and NO_POSITION, meaning the holder is no longer
            // in the adapter, is ignored.
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition==RecyclerView.NO_POSITION){ return; }
            if (myOnClickListener!=null){
                myOnClickListener.onClicktr(view,adapterPosition);
            }

        });
    }

    public static class ViewHolderSoreD extends RecyclerView.ViewHolder {
        private final TextView popupPrice;

        public ViewHolderSoreD(View view) {
            super(view);

            popupPrice = (TextView) view.findViewById(R.id.popup_price);
        }
    }

    /**
     * Returns the default type for every position, so all rows share the single holder type
     * created in onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero chips.
        return list==null?0:list.size();
    }

}
