/*
 * Lists CardInfoBean entries as label and value rows, writing each title followed by a full-width
 * colon, with the value beside it. The list is supplied once at construction and held by
 * reference, so the adapter has no way to swap it.
 */
package com.weltatec.zf.adapter.my;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;
import com.weltatec.zf.bean.CardInfoBean;

import java.util.List;

public class RoomInfoAdapter extends RecyclerView.Adapter<RoomInfoAdapter.InfoHolder> {

    private final Context mContext;
    private final List<CardInfoBean> infoList;

    public RoomInfoAdapter(Context mContext, List<CardInfoBean> infoList) {
        this.mContext = mContext;
        this.infoList = infoList;
    }

    @Override
    public InfoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_room_conditions, parent, false);
        return new InfoHolder(v);
    }

    @Override
    public void onBindViewHolder(RoomInfoAdapter.InfoHolder holder, int position) {
        CardInfoBean bean = infoList.get(position);
        // Uses the full-width colon "：", so a title "Area" shows as "Area：".
        holder.oneKey.setText(bean.getTitle() + "：");
        holder.oneVal.setText(bean.getValue());

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        if (infoList == null) {
            return 0;
        }
        return infoList.size();
    }

    static class InfoHolder extends RecyclerView.ViewHolder {
        private final TextView oneKey;
        private final TextView oneVal;
        private final ImageView oneIv;

        InfoHolder(View itemView) {
            super(itemView);
            oneKey = itemView.findViewById(R.id.one_key);
            oneVal = itemView.findViewById(R.id.one_val);
            oneIv = itemView.findViewById(R.id.one_iv);
        }
    }
}
