/*
 * Shows the images of one title/value pair as thumbnails and, on a tap, reports the whole image
 * list together with the tapped index. Non-empty URLs are passed to Q.loadCirclePic along with a
 * fallback image, and empty ones get a placeholder. The list is held by reference from setList.
 */
package com.weltatec.zf.activity.entrust;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.weltatec.zf.R;
import com.weltatec.zf.utils.Q;

import java.util.List;

public class ServiceDynamicImageAdapter extends RecyclerView.Adapter<ServiceDynamicImageAdapter.ViewHolder> {

    private final Context mContext;
    private List<String> infoList;

    public interface OnImgClickListener {
        void onImageClick(List<String> imageStrings, int pos);
    }

    private OnImgClickListener onImgClickListener;

    public void setOnImgClickListener(OnImgClickListener onImgClickListener) {
        this.onImgClickListener = onImgClickListener;
    }

    public ServiceDynamicImageAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setList(List<String> list) {
        this.infoList = list;
    }

    @NonNull
    @Override
    public ServiceDynamicImageAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_service_dynamic_image_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ServiceDynamicImageAdapter.ViewHolder holder, int position) {
        String imgUrl = infoList.get(position);
        if (!TextUtils.isEmpty(imgUrl)) {
            Q.loadCirclePic(mContext, imgUrl, R.mipmap.icon_new_fail_pic_small, 4, holder.mImage);
        } else {
            // Clearing first cancels any Glide load still pending for this recycled view, so that
            // load cannot later replace the placeholder.
            Glide.with(mContext).clear(holder.mImage);
            holder.mImage.setImageResource(R.mipmap.icon_no_house_pic_small);
        }

        // 设置点击监听器
        holder.itemView.setOnClickListener(v -> {
            // The bounds check uses the position from bind time, while the index passed on is read
            // from the holder at click time; example: tapping the third image passes index 2 with
            // all images of the pair.
            if (onImgClickListener != null && infoList != null && position < infoList.size()) {
                // 打开大图浏览
                onImgClickListener.onImageClick(infoList, holder.getLayoutPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null before setList, counted as zero items.
        return infoList == null ? 0 : infoList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView mImage;

        ViewHolder(View view) {
            super(view);
            mImage = view.findViewById(R.id.image);
        }
    }
}
