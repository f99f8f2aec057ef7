/*
 * Shows a list of area options and highlights the ones that are selected. The selection is a list
 * of beans, matched to each row by id. When no selection is set, only the row labelled 不限 is
 * highlighted. setIsCheck replaces the selection and redraws every row. Clicks are only reported
 * through MyOnClickListener with the row's position, so the host must update the selection itself
 * and call setIsCheck.
 */
package com.weltatec.zf.adapter.new_house;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;
import com.weltatec.zf.bean.KeyValueBean;
import com.weltatec.zf.interfaces.MyOnClickListener;

import java.util.List;

/**
 * 区域选择adapter
 */

public class NewHouseRankAreaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    private final Context context;
    private final List<KeyValueBean> list;
    /* 记录选中项的条目 */
    private List<KeyValueBean> isCheck = null;

    /**
     * A null or an empty selection both mean nothing is chosen, and the bind step then highlights
     * 不限.
     */
    public void setIsCheck(List<KeyValueBean> isCheck)
    {
        if (null != isCheck)
        {
            this.isCheck = isCheck;
        } else
        {
            this.isCheck = null;
        }

        // Redraws every row so the highlight moves right away instead of staying on old rows until
        // they happen to be rebound.
        notifyDataSetChanged();
    }

    private MyOnClickListener myOnClickListener;

    public void setMyOnClickListener(MyOnClickListener myOnClickListener)
    {
        this.myOnClickListener = myOnClickListener;
    }


    public NewHouseRankAreaAdapter(Context context, List<KeyValueBean> list, List<KeyValueBean> isCheck)
    {
        this.context = context;
        // Held exactly as given; getItemCount treats a null list as zero rows.
        this.list = list;
        if (null != isCheck)
        {
            this.isCheck = isCheck;
        } else
        {
            this.isCheck = null;
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View viewSoreB = LayoutInflater.from(context).inflate(R.layout.item_new_house_rank_area_layout, parent, false);
        return new ViewHolderSoreB(viewSoreB);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        if (holder instanceof ViewHolderSoreB)
        {
            ViewHolderSoreB viewHolder = (ViewHolderSoreB) holder;
            KeyValueBean data = list.get(position);
            String cityName = data.getTitle();
            // The label is the title, falling back to the name when the title is null or empty.
            if (TextUtils.isEmpty(cityName))
                cityName = data.getName();
            viewHolder.popupPrice.setText(cityName);
            TextPaint paint = viewHolder.popupPrice.getPaint();
            // Each row scans the selection, comparing ids with equals, and stops at the first
            // match. The cost of each bind therefore grows with the size of the selection.
            if (isCheck != null && isCheck.size() > 0)
            {
                boolean flag = false;
                for (int i = 0; i < isCheck.size(); i++)
                {
                    if (isCheck.get(i).getId().equals(data.getId()))
                    {
                        flag = true;
                        break;
                    }
                }
                if (flag)
                {
                    /* 已选中 */
                    viewHolder.popupPrice.setTextColor(ContextCompat.getColor(context, R.color.q3072f6));
                    viewHolder.popupPrice.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.able4_a10, null));
                    // FILL_AND_STROKE with a 1.2-pixel stroke thickens the glyphs so the selected
                    // text looks bold. The paint belongs to the TextView, so the unselected branch
                    // must set FILL again or a recycled row would stay bold.
                    paint.setStyle(Paint.Style.FILL_AND_STROKE);
                    paint.setStrokeWidth(1.2f);
                } else
                {
                    /* 未选中 */
                    viewHolder.popupPrice.setTextColor(ContextCompat.getColor(context, R.color.m1A202A));
                    viewHolder.popupPrice.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.grey_new_4dp, null));
                    paint.setStyle(Paint.Style.FILL);
                }
            } else
            {
                // The comparison uses the resolved label, so a row whose title is empty but whose
                // name is 不限 also gets the selected style.
                if (TextUtils.equals(cityName, "不限"))
                {
                    viewHolder.popupPrice.setTextColor(ContextCompat.getColor(context, R.color.q3072f6));
                    viewHolder.popupPrice.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.able4_a10, null));
                    paint.setStyle(Paint.Style.FILL_AND_STROKE);
                    paint.setStrokeWidth(1.2f);
                } else
                {

                    viewHolder.popupPrice.setTextColor(ContextCompat.getColor(context, R.color.m1A202A));
                    viewHolder.popupPrice.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.grey_new_4dp, null));
                    paint.setStyle(Paint.Style.FILL);
                }
            }

            /* 点击事件 */
            viewHolder.popupPrice.setOnClickListener(view ->
            {
                // The position is read at click time. NO_POSITION means the row is being
                // removed or the data changed before layout, so the click is dropped.
                final int adapterPosition = viewHolder.getAdapterPosition();

                if (adapterPosition == RecyclerView.NO_POSITION) return;

                if (myOnClickListener != null)
                {
                    myOnClickListener.onClicktr(view, adapterPosition);
                }
            });
        }
    }

    @Override
    public int getItemCount()
    {
        // A null list gives zero rows.
        return (list == null) ? 0 : list.size();
    }

    public static class ViewHolderSoreB extends RecyclerView.ViewHolder
    {
        TextView popupPrice;

        public ViewHolderSoreB(View view)
        {
            super(view);
            popupPrice = view.findViewById(R.id.popup_price);
        }
    }
}
