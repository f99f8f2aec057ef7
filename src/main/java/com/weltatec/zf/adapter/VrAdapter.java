/*
 * Shows banner entries as image tiles, loading each with Glide from the entry's image URL or, when
 * that is empty, from its src. An entry with neither value gets a fixed no-picture image and no
 * network load. Tapping a tile calls the listener with the position given to that bind.
 */
package com.weltatec.zf.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.weltatec.zf.R;
import com.weltatec.zf.bean.main.BannerBean;
import com.weltatec.zf.interfaces.MyOnClickListener;
import com.yanzhenjie.nohttp.Logger;

import java.util.List;

public class VrAdapter extends RecyclerView.Adapter<VrAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * The caller's list is kept and read on every bind and count, so its current contents are what
     * gets shown.
     */
    private final List<BannerBean> listBanner;
    private MyOnClickListener clickListener;

    public void setClickListener(MyOnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public VrAdapter(Context context, List<BannerBean> listBanner) {
        mContext = context;

        this.listBanner = listBanner;

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView image;
        private final RelativeLayout layout;


        ViewHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.image);
            layout = (RelativeLayout) view.findViewById(R.id.layout);

        }
    }

    @Override
    public VrAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_album_d,
                parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(VrAdapter.ViewHolder holder, final int position) {

        BannerBean bannerBean = listBanner.get(position);

        String image = bannerBean.getImage();
        String src = bannerBean.getSrc();
        // The image field is preferred, with src as the fallback. For example, image "" and src
        // "a.jpg" loads src. When both are empty, any pending load is cleared and the static image is set.
        String img = TextUtils.isEmpty(image) ? src : image;
        if (TextUtils.isEmpty(img)) {
            Logger.e("加载图片666--拿到的封面图11：" + "image = " + image + ", src = " + src + ", img = " + img);
            Glide.with(mContext).clear(holder.image);
            holder.image.setImageResource(R.mipmap.icon_no_house_pic_big);
        } else {
            // The placeholder shows while loading, and the error image shows if the load fails.
            // The fallback image is for a null model, which this branch never passes, because img
            // is non-empty here.
            Glide.with(mContext).load(img)
                    .placeholder(R.mipmap.icon_new_load_pic_big)
                    .fallback(R.mipmap.icon_no_house_pic_big)
                    .error(R.mipmap.icon_new_fail_pic_big)
                    .into(holder.image);
            Logger.e("加载图片777--拿到的封面图22：" + "image = " + image + ", src = " + src + ", img = " + img);
        }

        // The listener captures the position of this bind call and must be set before any tile is
        // tapped.
        holder.layout.setOnClickListener(v -> {

            clickListener.onClicktr(v, position);
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero tiles.
        return listBanner == null ? 0 : listBanner.size();
    }
}
