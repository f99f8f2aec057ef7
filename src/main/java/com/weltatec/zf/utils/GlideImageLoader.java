/*
 * Banner adapter that shows one image per BannerBean, choosing the layout and the image source
 * from a mode number given at construction. onCreateHolder inflates one of two layouts based on
 * that number. onBindView picks a URL, loads it with Glide without disk caching, and shows the pay
 * view only when the URL contains ".mp4".
 */
package com.weltatec.zf.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.weltatec.zf.R;
import com.weltatec.zf.bean.main.BannerBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class GlideImageLoader extends BannerAdapter<BannerBean, GlideImageLoader.BannerViewHolder> {

    private final Context context;
    /**
     * Adapter-wide mode fixed at construction; it is separate from the per-item viewType passed to
     * onCreateHolder, which the code ignores.
     */
    private final int viewType;

    public GlideImageLoader(List<BannerBean> mDatas, Context context) {
        // The two-argument form uses mode 0, which means the default layout and the image-then-src
        // URL choice.
        this(mDatas, context, 0);
    }

    public GlideImageLoader(List<BannerBean> mDatas, Context context, int viewType) {
        super(mDatas);
        this.context = context;
        this.viewType = viewType;
    }

    @NonNull
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View inflate;
        // Modes 1 and 3 inflate banner_adapter_2; any other value, including 0, inflates
        // banner_adapter.
        if (this.viewType == 1 || this.viewType == 3) {
            inflate = LayoutInflater.from(this.context).inflate(R.layout.banner_adapter_2, parent, false);
        } else {
            inflate = LayoutInflater.from(this.context).inflate(R.layout.banner_adapter, parent, false);
        }
        return new BannerViewHolder(inflate);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerBean data, int position, int size) {
        String imageUrl = data.getImage();
        String srcUrl = data.getSrc();
        String videoUrl = data.getThumb();
        String thumbUrl;
        // Mode 3 takes the thumb field; other modes take image, falling back to src when image is
        // null or empty.
        if (viewType == 3) {
            thumbUrl = videoUrl;
        } else {
            if (!TextUtils.isEmpty(imageUrl)) {
                //图片地址不为空时优先使用图片地址
                thumbUrl = imageUrl;
            } else {
                thumbUrl = srcUrl;
            }
        }
        // With no URL, the no-picture drawable is set directly and Glide is not called.
        if (TextUtils.isEmpty(thumbUrl)) {
            holder.imageView.setImageResource(R.mipmap.icon_no_house_pic_big);
            holder.pay.setVisibility(View.GONE);
        } else {
            // The placeholder shows while loading, the fallback covers a null model and the error
            // image covers a failed load; DiskCacheStrategy.NONE means images not in memory are
            // fetched again on each bind.
            Glide.with(context).load(thumbUrl).dontAnimate().placeholder(R.mipmap.icon_new_load_pic_big).fallback(R.mipmap.icon_no_house_pic_big).error(R.mipmap.icon_new_fail_pic_big).diskCacheStrategy(DiskCacheStrategy.NONE).into(holder.imageView);

            // This is a substring check, so a URL such as ".../a.mp4?x=1" also counts as video.
            if (thumbUrl.contains(".mp4")) {
                holder.pay.setVisibility(View.VISIBLE);
            } else {
                holder.pay.setVisibility(View.GONE);
            }
        }
    }

    static class BannerViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;
        private final ImageView pay;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img);
            pay = itemView.findViewById(R.id.pay);
        }
    }
}
