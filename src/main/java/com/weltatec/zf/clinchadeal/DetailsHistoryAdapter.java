/*
 * Draws a deal history as a vertical timeline from DetailsHistoryBean entries, one
 * item_clinch_history row each. One view shows the price with its unit, and another shows the unit
 * price, its unit and the sold time. The entry at position 0 is marked in red and later entries in
 * gray. The connector views oneLine and towLine are toggled by position so the line links the dots
 * only between the first and last entries.
 */
package com.weltatec.zf.clinchadeal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;
import com.weltatec.zf.bean.main.DetailsHistoryBean;
import com.weltatec.zf.utils.SpanUtil;

import java.util.List;

public class DetailsHistoryAdapter extends RecyclerView.Adapter<DetailsHistoryAdapter.ViewHolder> {
    private Context mContext;
    private List<DetailsHistoryBean> historyBeanList;

    public DetailsHistoryAdapter(Context context, List<DetailsHistoryBean> historyBeanList) {
        this.mContext = context;
        this.historyBeanList = historyBeanList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_clinch_history, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final DetailsHistoryBean detailsHistoryBean = historyBeanList.get(position);
        // Price and unit are joined with no separator, so the unit directly follows the number.
        SpanUtil.create().addSection(detailsHistoryBean.getPrice())
                .addSection(detailsHistoryBean.getPrice_unit())
                .showIn(holder.price);
        // The three spaces are the only gap between the unit price and the sold time.
        SpanUtil.create().addSection(detailsHistoryBean.getUnit_price())
                .addSection(detailsHistoryBean.getUnit_price_unit())
                .addSection("   ")
                .addSection(detailsHistoryBean.getSold_time())
                .showIn(holder.priceUnitData);
        // oneLine is hidden only on the first row and towLine only on the last. With three
        // entries, row 0 shows only towLine, row 1 shows both and row 2 shows only oneLine. A
        // single entry shows neither.
        if (position == 0) {
            if ((getItemCount() - 1) == position) {
                holder.towLine.setVisibility(View.GONE);
            } else {
                holder.towLine.setVisibility(View.VISIBLE);
            }
            holder.oneLine.setVisibility(View.GONE);
            // Each branch sets both the dot and the price background, so a recycled row never
            // keeps the other color.
            holder.circleDot.setBackgroundResource(R.drawable.red_circle);
            holder.price.setBackgroundResource(R.drawable.red_20dp);
        } else {
            holder.circleDot.setBackgroundResource(R.drawable.gray_circle);
            holder.oneLine.setVisibility(View.VISIBLE);
            holder.price.setBackgroundResource(R.drawable.gray_20dp);
            if ((getItemCount() - 1) == position) {
                holder.towLine.setVisibility(View.GONE);
            } else {
                holder.towLine.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, which also keeps the last-row checks in
        // onBindViewHolder consistent with what is shown.
        return historyBeanList== null ? 0 : historyBeanList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView price;
        TextView priceUnitData;
        View circleDot;
        View oneLine;
        View towLine;

        ViewHolder(@NonNull View view) {
            super(view);
            price = view.findViewById(R.id.price);
            priceUnitData = view.findViewById(R.id.price_unit_data);
            circleDot = view.findViewById(R.id.d);
            oneLine = view.findViewById(R.id.one_line);
            towLine = view.findViewById(R.id.tow_line);
        }
    }
}
