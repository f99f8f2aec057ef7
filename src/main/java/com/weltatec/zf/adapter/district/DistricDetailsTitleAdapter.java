/*
 * Shows a list of strings as labels, with the first item styled as a heading and the rest as tag
 * chips. onBindViewHolder picks the style by position alone. It sets text size, color, background,
 * padding and paint style in both branches, so a recycled holder does not carry one style into the
 * other.
 */
package com.weltatec.zf.adapter.district;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;
import com.yanzhenjie.nohttp.Logger;

import java.util.List;

public class DistricDetailsTitleAdapter extends RecyclerView.Adapter<DistricDetailsTitleAdapter.ViewHolder>{
    private List<String> list;

    private Context context;

    public DistricDetailsTitleAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }


    @NonNull
    @Override
    public DistricDetailsTitleAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_distric_title, parent, false);
        DistricDetailsTitleAdapter.ViewHolder viewHolder = new DistricDetailsTitleAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull DistricDetailsTitleAdapter.ViewHolder holder, int position) {
        String s = list.get(position);

        // Position 0 gets 18sp text in the dark color, no background and no padding. Filling and
        // stroking the glyphs at width 1 gives it a bolder look. Its container keeps only the
        // _10dp gap on the right.
        if (position == 0) {
            holder.name2.setTextSize(18f);
            holder.name2.setTextColor(ContextCompat.getColor(context, R.color.a1D2D4C));
            holder.name2.setBackgroundResource(R.color.transparent);
            holder.name2.setPadding(0, 0, 0, 0);

            TextPaint paint = holder.name2.getPaint();
            paint.setStrokeWidth(1f);
            paint.setStyle(Paint.Style.FILL_AND_STROKE);

            holder.searchItem.setPadding(0, 0, context.getResources().getDimensionPixelOffset(R.dimen._10dp), 0);

        } else {
            // Every other position gets 12sp text in the lighter color on the yuan drawable,
            // padded by _10dp on the sides and _3dp top and bottom, with a plain fill paint. Its
            // container adds a _2dp top offset and the _10dp right gap.
            holder.name2.setTextSize(12f);
            holder.name2.setTextColor(ContextCompat.getColor(context, R.color.a6B7891));
            holder.name2.setBackgroundResource(R.drawable.yuan);
            holder.name2.setPadding(context.getResources().getDimensionPixelOffset(R.dimen._10dp),
                    context.getResources().getDimensionPixelOffset(R.dimen._3dp),
                    context.getResources().getDimensionPixelOffset(R.dimen._10dp),
                    context.getResources().getDimensionPixelOffset(R.dimen._3dp));

            holder.name2.getPaint().setStyle(Paint.Style.FILL);

            holder.searchItem.setPadding(0, context.getResources().getDimensionPixelOffset(R.dimen._2dp), context.getResources().getDimensionPixelOffset(R.dimen._10dp), 0);

        }

        holder.name2.setText(s);

        // Logs each label through the nohttp Logger at error level.
        Logger.e(s);
        // Sets the container height on the existing layout params to wrap its content on every
        // bind.
        holder.searchItem.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView name2;
        LinearLayout searchItem;

        ViewHolder(View itemView) {
            super(itemView);
            name2 = itemView.findViewById(R.id.name2);
            searchItem = itemView.findViewById(R.id.search_item);

        }
    }
}
