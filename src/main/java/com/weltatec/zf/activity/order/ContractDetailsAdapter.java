/*
 * Loads each image address from a list supplied by the caller into an item_contract_img row using
 * Glide, which shows an error drawable when loading fails. A tap on a row's image is forwarded,
 * together with the row position, to a listener set by the owner.
 */
package com.weltatec.zf.activity.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.weltatec.zf.R;
import com.weltatec.zf.interfaces.NnSetClickListener;

import java.util.List;

/**
 * 合同详情
 */
public class ContractDetailsAdapter extends RecyclerView.Adapter<ContractDetailsAdapter.ViewHolder> {

    private NnSetClickListener clickListener;

    private Context context;
    /**
     * This is the caller's list instance, not a copy, so the rows reflect whatever the caller puts
     * in it.
     */
    private List<String> stringList;

    public void setClickListener(NnSetClickListener clickListener){
        this.clickListener = clickListener;
    }

    public ContractDetailsAdapter(Context context, List<String> stringList) {
        this.context = context;
        this.stringList = stringList;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_contract_img, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Glide.with(context).asBitmap()
                .load(stringList.get(position))
                .error(R.mipmap.bg_metu3)
                .into(holder.img);
        // The listener must be set before any row is tapped, because it is called without a check.
        // The position passed is the one captured when the row was bound.
        holder.img.setOnClickListener(v -> clickListener.onClick(v, position));
    }

    @Override
    public int getItemCount() {
        return stringList == null ? 0 : stringList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView img;

        ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
        }
    }
}
