/*
 * Shows a list of AlbumBean entries as a row of title tabs. The tab whose position equals
 * selectType gets the white12 background, dark text and a thickened stroke. Every other tab gets a
 * transparent background and plain white text. setList and setSelectType only store values;
 * neither refreshes the views, so the caller must notify the adapter afterwards. A tap reports the
 * tab view and its layout position to the registered MyOnClickListener. The adapter itself never
 * changes selectType on a click.
 */
package com.weltatec.zf.adapter.new_house;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;
import com.weltatec.zf.bean.main.AlbumBean;
import com.weltatec.zf.interfaces.MyOnClickListener;

import java.util.List;

public class NewHouseAlbumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;

    /**
     * May be null; getItemCount then returns 0, so onBindViewHolder never reads a null list.
     */
    private List<AlbumBean> mList;

    private MyOnClickListener onSelectAlbumClickListener;

    public void setOnSelectAlbumClickListener(MyOnClickListener onSelectAlbumClickListener) {
        this.onSelectAlbumClickListener = onSelectAlbumClickListener;
    }

    public void setList(List<AlbumBean> list) {
        mList = list;
    }
    /**
     * Holds an adapter position, not a view type. The default 0 highlights the first tab. A value
     * outside 0..size-1, such as -1, leaves every tab unselected.
     */
    private int selectType=0;

    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }

    public NewHouseAlbumAdapter(Context context) {
        this.context = context;
    }


    /**
     * Returns the default of 0, so every row shares one view type and one holder class.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_new_house_album_layout, parent, false);
        return new RentDetailAgentHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final AlbumBean bean = mList.get(position);
        if (holder instanceof RentDetailAgentHolder) {
            final RentDetailAgentHolder rholder = (RentDetailAgentHolder) holder;
            rholder.mTextTitle.setText(bean.getShorthand());
            // The paint belongs to the recycled TextView, so both branches must set its style.
            // Otherwise a tab that was once selected would stay bold after rebinding.
            TextPaint paint = rholder.mTextTitle.getPaint();
            if (selectType==position){
                rholder.mTextTitle.setBackgroundResource(R.drawable.white12);
                rholder.mTextTitle.setTextColor(ContextCompat.getColor(context,R.color.m1A202A));
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                paint.setStrokeWidth(1.2f);
            }else {
                rholder.mTextTitle.setBackgroundColor(ContextCompat.getColor(context,R.color.transparent));
                rholder.mTextTitle.setTextColor(ContextCompat.getColor(context,R.color.white));
                paint.setStyle(Paint.Style.FILL);
            }
            // The listener field is read at tap time, so a listener set after binding still
            // receives taps. getLayoutPosition reports where the row is drawn now.
            rholder.mTextTitle.setOnClickListener(v -> {
                MyOnClickListener listener = this.onSelectAlbumClickListener;
                if (listener==null){
                    return;
                }
                listener.onClicktr(v,rholder.getLayoutPosition());
            });
        }

    }


    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }


    static class RentDetailAgentHolder extends RecyclerView.ViewHolder {
        private final TextView mTextTitle;

        RentDetailAgentHolder(@NonNull View itemView) {
            super(itemView);
            mTextTitle = itemView.findViewById(R.id.text_title);
        }
    }

}
