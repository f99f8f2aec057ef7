/*
 * Binds a list of house-type entries into rows that each hold one text view. One row, chosen by
 * index, is drawn in a highlight color, and taps are passed to an outside listener. The caller
 * supplies the data with setList and the listener with its own setter. setList does not notify the
 * adapter, so the caller must trigger a refresh afterwards. Only rows 0, 1 and 2 get their own
 * alignment (start, center and end), so the layout is built for a strip of three items.
 */
package com.weltatec.zf.activity.entrust;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;
import com.weltatec.zf.bean.entrust.NearbyHouseTypeEntity;
import com.weltatec.zf.interfaces.MyOnClickListener;

import java.util.List;

public class NearbyHouseTypeAdapter extends RecyclerView.Adapter<NearbyHouseTypeAdapter.ViewHolder> {
    private final Context mContext;
    private MyOnClickListener onClickHouseTypeListener;
    /**
     * Stays null until setList is called, and getItemCount reports 0 while it is null.
     */
    private List<NearbyHouseTypeEntity> infoList;
    // 选中的位置索引，默认选中第一个
    private int selectedPosition = 0;

    public NearbyHouseTypeAdapter(Context context) {
        this.mContext = context;
    }

    public void setOnClickHouseTypeListener(MyOnClickListener listener) {
        this.onClickHouseTypeListener = listener;
    }

    // 设置选中位置
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // Rebinds every row, so the old selected row goes back to grey and the new one turns blue.
        // The position is not range-checked, so an index outside the list simply highlights
        // nothing.
        notifyDataSetChanged();
    }

    // 获取选中位置
    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setList(List<NearbyHouseTypeEntity> list) {
        // Keeps the caller's list reference and does not notify the adapter.
        this.infoList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_nearby_house_type_layout, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NearbyHouseTypeEntity entity = infoList.get(position);
        if (entity != null) {
            // Padding and gravity below are set only for positions 0 to 2. Any later position
            // keeps the values from inflation or from the holder's previous bind.
            holder.mTextTitle.setText(entity.getTitle());

            // 根据位置设置不同的布局参数
            if (position == 0) {
                // 第一个item，左对齐，左边留出15dp边距
                holder.mTextTitle.setPadding(dpToPx(15), 0, 0, 0);
                holder.mTextTitle.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            } else if (position == 1) {
                // 中间item，居中对齐
                holder.mTextTitle.setPadding(0, 0, 0, 0);
                holder.mTextTitle.setGravity(Gravity.CENTER);
            } else if (position == 2) {
                // 最后一个item，右对齐，右边留出15dp边距
                holder.mTextTitle.setPadding(0, 0, dpToPx(15), 0);
                holder.mTextTitle.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            }

            // 设置选中状态的文字颜色
            if (position == selectedPosition) {
                // 选中状态 - 文字变颜色（蓝色）
                holder.mTextTitle.setTextColor(ContextCompat.getColor(mContext, R.color.q3072f6));
            } else {
                // 未选中状态
                holder.mTextTitle.setTextColor(ContextCompat.getColor(mContext, R.color.grey_new));
            }

            // 设置点击事件
            holder.mTextTitle.setOnClickListener(v -> {
                if (onClickHouseTypeListener != null) {
                    // Reads the holder's current layout position at click time rather than the
                    // bound position. The click does not change the selection, so the listener
                    // must call setSelectedPosition itself.
                    onClickHouseTypeListener.onClicktr(v, holder.getLayoutPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return (infoList == null) ? 0 : infoList.size();
    }

    // dp转px工具方法
    private int dpToPx(int dp) {
        float density = mContext.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel. For example, 15 dp at density 2.75 gives 41.25, which
        // becomes 41 px.
        return Math.round(dp * density);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView mTextTitle;

        ViewHolder(View view) {
            super(view);
            mTextTitle = view.findViewById(R.id.text_title);
        }
    }
}
