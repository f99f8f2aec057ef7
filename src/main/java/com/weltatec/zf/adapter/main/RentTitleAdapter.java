/*
 * Shows a list of title buttons from MainTitleBean items, each with a label, a picture and a hot
 * badge that can be hidden. The adapter keeps the list it is given and reads it each time a row is
 * bound; a null list gives zero items. Taps on the picture go to an optional listener that can be
 * set after construction.
 */
package com.weltatec.zf.adapter.main;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;
import com.weltatec.zf.bean.main.MainTitleBean;
import com.weltatec.zf.interfaces.MyOnClickListener;
import com.weltatec.zf.utils.Q;

import java.util.List;

public class RentTitleAdapter extends RecyclerView.Adapter<RentTitleAdapter.ViewHolder> {

    private final Context mContext;
    private final List<MainTitleBean> mainTitleLis;
    /**
     * Optional listener. It can be set or replaced at any time, because the click lambda reads
     * this field when the tap happens, not when the row is bound.
     */
    private MyOnClickListener myOnClickListener;

    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }

    public RentTitleAdapter(Context mContext, List<MainTitleBean> mainTitleLis) {
        this.mContext = mContext;
        this.mainTitleLis = mainTitleLis;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_rent_top_btn_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final MainTitleBean mainTitleBean = mainTitleLis.get(position);
        String title = mainTitleBean.getTitle();
        holder.title.setText(title);
        String icon = mainTitleBean.getIcon();
        // The icon field comes first. Only when it is null or empty does the picture fall back to
        // getImg.
        if(!TextUtils.isEmpty(icon)){
            Q.loadCirclePic(mContext,icon,0,0,holder.img);
        }else{
            Q.loadCirclePic(mContext,mainTitleBean.getImg(),0,0,holder.img);
        }
        // Both branches set visibility because holders are recycled. Otherwise a badge shown for a
        // hot item would stay visible on a later item whose is_hot is not "1".
        if (TextUtils.equals(mainTitleBean.getIs_hot(),"1")){
            holder.imgHot.setVisibility(View.VISIBLE);
        }else{
            holder.imgHot.setVisibility(View.GONE);
        }
        holder.img.setOnClickListener(v -> {
            if (myOnClickListener != null) {
                // getLayoutPosition is read at tap time, so the reported index follows the row if
                // items have moved since it was bound.
                myOnClickListener.onClicktr(v,holder.getLayoutPosition());
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Delegates to the base implementation, so every item shares the same view type.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return mainTitleLis == null ? 0 : mainTitleLis.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView img;
        private final TextView title;
        private final ImageView imgHot;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            img = itemView.findViewById(R.id.img);
            imgHot = itemView.findViewById(R.id.img_hot);
        }
    }
}
