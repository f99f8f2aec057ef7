/*
 * Shows take-look record rows in a RecyclerView. Each row is inflated from one layout, its holder
 * binds the row views through ButterKnife, and taps on the row's call button are forwarded to a
 * listener supplied from outside. Nothing else on the row is filled in by this adapter.
 */
package com.weltatec.zf.activity.entrust;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.weltatec.zf.R;
import com.weltatec.zf.interfaces.MyOnClickListener;
import com.weltatec.zf.view.MyTextView;

public class TakeLookRecordAdapter extends RecyclerView.Adapter<TakeLookRecordAdapter.ViewHolder> {
    private Context mContext;
    private MyOnClickListener clickListener;

    public void setClickListener(MyOnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public TakeLookRecordAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public TakeLookRecordAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView while leaving attachment to the RecyclerView itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_take_look_record, parent, false);

        return new TakeLookRecordAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TakeLookRecordAdapter.ViewHolder holder, final int position) {
        // The lambda reads clickListener when tapped, not when bound, so setClickListener must
        // have run before the first tap. It passes the tapped view and the position captured at
        // bind time.
        holder.telClick.setOnClickListener(v -> clickListener.onClicktr(v, position));
    }

    @Override
    public int getItemCount() {
        // The count is a fixed four and does not depend on any data, so exactly four rows are
        // shown.
        return 4;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_house)
        RoundedImageView imgHouse;
        @BindView(R.id.name)
        MyTextView name;
        @BindView(R.id.data)
        TextView data;
        @BindView(R.id.tel_click)
        MyTextView telClick;

        ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife resolves the matching binding class for this holder and fills the four
            // annotated fields from itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
