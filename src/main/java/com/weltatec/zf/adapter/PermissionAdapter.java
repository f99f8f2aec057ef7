/*
 * Lists permission entries, each with an icon, a title and a description, and draws selected rows
 * with a different frame and marker icon. The selection is a list of row positions supplied from
 * outside through the constructor or setPos. The adapter never changes the selection itself: it
 * reports taps to the listener, and the caller decides the new positions and passes them back
 * through setPos.
 */
package com.weltatec.zf.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;
import com.weltatec.zf.bean.PermissionActivityBean;
import com.weltatec.zf.interfaces.MyOnClickListener;

import java.util.List;

public class PermissionAdapter extends RecyclerView.Adapter<PermissionAdapter.ViewHolder> {
    private Context context;
    private List<PermissionActivityBean> beanList;
    /**
     * Positions of the selected rows; null means no row is selected. Matching uses contains, so a
     * duplicate position has no extra effect.
     */
    private List<Integer> pos;
    private MyOnClickListener onClickListener;

    public void setOnClickListener(MyOnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setPos(List<Integer> pos) {
        this.pos = pos;
        // Rebinds every row, because any number of positions may differ between the old and the
        // new list.
        notifyDataSetChanged();
    }

    public PermissionAdapter(Context context , List<PermissionActivityBean> beanList,List<Integer> pos){
        this.context=context;
        this.beanList=beanList;
        this.pos=pos;
    }


    @Override
    public PermissionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_permission,parent,false);
        PermissionAdapter.ViewHolder holder = new PermissionAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(PermissionAdapter.ViewHolder holder,  int position) {
        PermissionActivityBean bean = beanList.get(position);
        holder.title.setText(bean.getTitle());
        holder.contextTv.setText(bean.getContext());
        holder.image.setImageResource(bean.getImg());

        // Both branches set the background and the icon, so a recycled row drops the look of the
        // item it showed before. For example, with pos [0, 2], rows 0 and 2 get the selected
        // drawables and row 1 gets the default ones.
        if (pos!=null&&pos.contains(position)){
            holder.relativeLayout.setBackgroundResource(R.drawable.bule_2line5dp);
            holder.isSelect.setImageResource(R.mipmap.icon_luyin);
        }else {
            holder.relativeLayout.setBackgroundResource(R.drawable.h_2line5dp);
            holder.isSelect.setImageResource(R.mipmap.icon_wxzh);
        }


        holder.relativeLayout.setOnClickListener(v -> {
            // The position is read from the holder at tap time, so it is current even after items
            // move. A negative value means the holder is not laid out, and that tap is dropped.
            // The listener must be set before any row is tapped.
            final int position1 = holder.getLayoutPosition();
            if (position1 >= 0) {
                onClickListener.onClicktr(v, position1);
            }

        });
    }

    @Override
    public int getItemCount() {
        return beanList==null ? 0:beanList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;
        TextView contextTv;
        ImageView isSelect;
        RelativeLayout relativeLayout;
        ViewHolder(View itemView) {
            super(itemView);
            image= itemView.findViewById(R.id.image);
            title= itemView.findViewById(R.id.title);
            contextTv= itemView.findViewById(R.id.context_tv);
            isSelect= itemView.findViewById(R.id.is_select);
            relativeLayout= itemView.findViewById(R.id.relative_layout);

        }
    }

}
