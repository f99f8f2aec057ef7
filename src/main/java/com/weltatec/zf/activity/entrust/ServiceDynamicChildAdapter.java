/*
 * Binds the title/value pairs of one service update, each with an optional three-column grid of
 * images. Non-empty titles get a full-width colon appended, and empty ones clear the text. For the
 * grid, the ServiceDynamicImageAdapter already attached to a recycled holder is kept and only its
 * list is swapped. Image taps are passed to this adapter's OnImgClickListener, which
 * ServiceDynamicAdapter sets.
 */
package com.weltatec.zf.activity.entrust;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;
import com.weltatec.zf.bean.entrust.TitleValueEntity;

import java.util.List;

public class ServiceDynamicChildAdapter extends RecyclerView.Adapter<ServiceDynamicChildAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * Set by reference through setList; while it is null, getItemCount reports zero rows.
     */
    private List<TitleValueEntity> infoList;

    public interface OnImgClickListener {
        void onImageClick(List<String> imageStrings, int pos);
    }

    private OnImgClickListener onImgClickListener;

    public void setOnImgClickListener(OnImgClickListener onImgClickListener) {
        this.onImgClickListener = onImgClickListener;
    }

    public ServiceDynamicChildAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setList(List<TitleValueEntity> list) {
        this.infoList = list;
    }

    @NonNull
    @Override
    public ServiceDynamicChildAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_service_dynamic_child_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ServiceDynamicChildAdapter.ViewHolder holder, int position) {
        TitleValueEntity info = infoList.get(position);
        if (null == info) {
            return;
        }
        if (!TextUtils.isEmpty(info.getTitle())) {
            // Example: a title X is shown as "X："; the empty branch sets "" so a recycled holder
            // does not keep the previous title.
            holder.mTextDynamicTitle.setText(info.getTitle() + "：");
        } else {
            holder.mTextDynamicTitle.setText("");
        }
        holder.mTextDynamicValue.setText(info.getValue());
        
        List<String> imageList = info.getImage();
        if (null != imageList && imageList.size() > 0) {

            holder.mRecyclerImage.setVisibility(View.VISIBLE);
            // A new three-column GridLayoutManager is set on each bind that has images; four
            // images fill one row and one cell of a second row.
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
            holder.mRecyclerImage.setLayoutManager(layoutManager);
            
            // 每一行使用自己的图片适配器
            ServiceDynamicImageAdapter serviceDynamicImageAdapter = (ServiceDynamicImageAdapter) holder.mRecyclerImage.getAdapter();
            if (null == serviceDynamicImageAdapter) {
                serviceDynamicImageAdapter = new ServiceDynamicImageAdapter(mContext);
                holder.mRecyclerImage.setAdapter(serviceDynamicImageAdapter);
            }
            if (onImgClickListener != null) {
                serviceDynamicImageAdapter.setOnImgClickListener((imageStrings, pos) -> {
                    onImgClickListener.onImageClick(imageStrings, pos);
                });
            }

            serviceDynamicImageAdapter.setList(imageList);
            // Needed because a reused adapter has just had its list swapped.
            serviceDynamicImageAdapter.notifyDataSetChanged();
        } else {
            // Pairs without images remove the grid from layout.
            holder.mRecyclerImage.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return infoList == null ? 0 : infoList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView mTextDynamicTitle;
        private final TextView mTextDynamicValue;
        private final RecyclerView mRecyclerImage;

        ViewHolder(View view) {
            super(view);
            mTextDynamicTitle = view.findViewById(R.id.text_dynamic_title);
            mTextDynamicValue = view.findViewById(R.id.text_dynamic_value);
            mRecyclerImage = view.findViewById(R.id.recycler_img);
        }
    }
}
