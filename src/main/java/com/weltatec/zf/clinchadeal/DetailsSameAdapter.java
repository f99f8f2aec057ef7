/*
 * Shows a list of DetailsSameBean rows, each inflated from item_clinch_same. Every row shows the
 * title, price and price unit in their own TextViews, plus one combined line built with SpanUtil
 * from the unit price, its unit, three spaces and the sold time. Two line views, oneLine and
 * towLine, are shown or hidden by row position, so the first row lacks oneLine and the last row
 * lacks towLine.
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
import com.weltatec.zf.utils.SpanUtil;

import java.util.List;

public class DetailsSameAdapter extends RecyclerView.Adapter<DetailsSameAdapter.ViewHolder> {

    /**
     * Held by reference, not copied; a null list is treated as an empty list by getItemCount.
     */
    private List<DetailsSameBean> historyBeanList;
    private Context mContext;

    public DetailsSameAdapter(Context context, List<DetailsSameBean> historyBeanList) {
        mContext = context;
        this.historyBeanList = historyBeanList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_clinch_same, viewGroup, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        DetailsSameBean bean = historyBeanList.get(position);
        viewHolder.price.setText(bean.getTitle());
        viewHolder.priceValue.setText(bean.getPrice());
        viewHolder.priceUnit.setText(bean.getPrice_unit());

        // The sections are joined in order into one text. getUnit_price_unit and getSold_time
        // never return null, but a null field shows as the text "null".
        SpanUtil.create()
                .addSection(bean.getUnit_price())
                .addSection(bean.getUnit_price_unit())
                .addSection("   ")
                .addSection(bean.getSold_time())
                .showIn(viewHolder.priceUnitData);

        // Both views are set on every path because holders are recycled. With 3 rows: row 0 hides
        // oneLine and shows towLine, row 1 shows both, and row 2 shows oneLine and hides towLine.
        // A single row hides both.
        if (position == 0) {
            if (getItemCount() - 1 == position) {
                viewHolder.towLine.setVisibility(View.GONE);
            } else {
                viewHolder.towLine.setVisibility(View.VISIBLE);
            }
            viewHolder.oneLine.setVisibility(View.GONE);
        } else {
            viewHolder.oneLine.setVisibility(View.VISIBLE);
            if (getItemCount() - 1 == position) {
                viewHolder.towLine.setVisibility(View.GONE);
            } else {
                viewHolder.towLine.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public int getItemCount() {
        return historyBeanList == null ? 0 : historyBeanList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView price;
        TextView priceUnitData;
        TextView priceValue;
        TextView priceUnit;
        View d;
        View oneLine, towLine;

        /**
         * Views are looked up once per inflated layout, so binding does not repeat findViewById.
         */
        ViewHolder(View view) {
            super(view);
            price = view.findViewById(R.id.price);
            priceUnitData = view.findViewById(R.id.price_unit_data);
            priceValue = view.findViewById(R.id.price_value);
            priceUnit = view.findViewById(R.id.price_unit);
            d = view.findViewById(R.id.d);
            oneLine = view.findViewById(R.id.one_line);
            towLine = view.findViewById(R.id.tow_line);
        }
    }
}
