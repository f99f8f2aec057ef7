/*
 * Shows a RecyclerView of exactly four rows, each inflated from item_brand_house. Binding a row
 * attaches a click handler to its click area, which passes the tapped view and the row position to
 * the listener given through setClickListener. The holder's views are filled in by ButterKnife
 * when the holder is built.
 */
package com.weltatec.zf.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltatec.zf.R;
import com.weltatec.zf.interfaces.NnSetClickListener;
import com.weltatec.zf.view.MyTextView;

public class BrandHouseAdapter extends RecyclerView.Adapter<BrandHouseAdapter.ViewHolder> {
    private Context context;


    public BrandHouseAdapter(Context context) {
        this.context = context;
    }

    /**
     * Must be set before any row is tapped, because the row's onClick calls it without a null
     * check.
     */
    private NnSetClickListener clickListener;

    public void setClickListener(NnSetClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing the parent with attachToRoot false gives the row layout parameters from the
        // RecyclerView, which attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_brand_house, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.layoutClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured when this holder was last bound, not read again
                // at click time.
                clickListener.onClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count does not depend on any data.
        return 4;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        MyTextView title;
        @BindView(R.id.value)
        TextView value;
        @BindView(R.id.layout_click)
        LinearLayout layoutClick;

        ViewHolder(View view) {
            super(view);
            // ButterKnife runs the matching _ViewBinding class here, which fills the three
            // @BindView fields or throws if a view is missing.
            ButterKnife.bind(this, view);
        }
    }


}
