/*
 * Shows a list of NearbyInfoEntity items as rows of name and distance, using one layout for every
 * row. onCreateViewHolder always builds a ViewHolderRentDetail, so the type check in
 * onBindViewHolder always passes.
 */
package com.weltatec.zf.activity.newHouse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;
import com.weltatec.zf.bean.main.NearbyInfoEntity;

import java.util.List;

public class SurroundingMapRentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<NearbyInfoEntity> infoList;

    public SurroundingMapRentAdapter(Context context, List<NearbyInfoEntity> infoList) {
        this.context = context;
        this.infoList = infoList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_surrunding_three, parent, false);
        return new ViewHolderRentDetail(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The distance getter's value is printed followed by m, so a distance of 120 reads 120m.
        NearbyInfoEntity bean = infoList.get(position);
        if (holder instanceof ViewHolderRentDetail) {
            ViewHolderRentDetail initHolder = (ViewHolderRentDetail) holder;
            initHolder.mTextAddress.setText(bean.getName());
            initHolder.mTextDistance.setText(bean.getDistance() + "m");
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default type for every position, which matches the single layout above.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than failing.
        return null == infoList ? 0 : infoList.size();
    }

    static class ViewHolderRentDetail extends RecyclerView.ViewHolder {
        private final TextView mTextAddress;
        private final TextView mTextDistance;

        ViewHolderRentDetail(@NonNull View itemView) {
            super(itemView);
            mTextAddress = itemView.findViewById(R.id.text_address);
            mTextDistance = itemView.findViewById(R.id.text_distance);
        }
    }
}
