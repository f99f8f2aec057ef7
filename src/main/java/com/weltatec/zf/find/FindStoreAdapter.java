/*
 * Turns each store in a list owned by the caller into a row with an optional main-community line,
 * a shortened title, an optional distance, the address, a video marker and a rounded cover image.
 * Taps on the row body or its details view go to clickListener, and taps on the navigate view go
 * to onNavigateListener. Each listener is passed the holder's layout position, read at the moment
 * of the tap. Because the list is the caller's own object, the caller changes it and then calls
 * the notify methods.
 */
package com.weltatec.zf.find;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;
import com.weltatec.zf.databinding.FindStoreItemBinding;
import com.weltatec.zf.interfaces.NnSetClickListener;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.utils.SpanUtil;

import java.util.List;

public class FindStoreAdapter extends RecyclerView.Adapter<FindStoreAdapter.ViewHolder> {

    private Context mContext;
    private NnSetClickListener clickListener;
    private NnSetClickListener onImgListener;
    private NnSetClickListener onNavigateListener;
    /**
     * The caller's list itself, so reads here see the caller's later changes.
     */
    private List<FindStoreBean> dataListList;

    public FindStoreAdapter(Context context, List<FindStoreBean> homePickList) {
        mContext = context;
        dataListList = homePickList;
    }

    public void setClickListener(NnSetClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setOnImgListener(NnSetClickListener onImgListener) {
        this.onImgListener = onImgListener;
    }

    public void setOnNavigateListener(NnSetClickListener onNavigateListener) {
        this.onNavigateListener = onNavigateListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FindStoreItemBinding inflate = FindStoreItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ViewHolder(inflate.getRoot(), inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FindStoreBean dataBean = dataListList.get(position);
        String main_community = dataBean.getMain_community();
        // A null or empty value hides the line; otherwise a bold label is followed by the
        // community name in gray.
        if (TextUtils.isEmpty(main_community)) {
            holder.inflate.mainCommunity.setVisibility(View.GONE);
        } else {
            holder.inflate.mainCommunity.setVisibility(View.VISIBLE);
            //设置颜色
            SpanUtil.create()
                    .addStyleSection("主营小区：", Typeface.BOLD)
                    .addForeColorSection(main_community, 0xFF555555)
                    .showIn(holder.inflate.mainCommunity);
        }
        //设置主标题
        String title = dataBean.getTitle();
        if (!TextUtils.isEmpty(title)) {//主标题
            // A title over 8 characters shows its first 9 characters followed by "..."; for
            // example, a 12-character title shows characters 0 to 8 and then the dots.
            if (title.length() > 8) {
                holder.inflate.title.setText(title.substring(0, 9) + "...");
            } else {
                holder.inflate.title.setText(title);
            }
        } else {
            // A null or empty title is set as is, which clears any text left from the row this
            // holder last showed.
            holder.inflate.title.setText(title);
        }
        //设置距离
        String geoDistance = dataBean.getGeoDistance();
        // The distance view is hidden when the store has no distance text.
        if (!TextUtils.isEmpty(geoDistance)) {
            holder.inflate.distance.setText(geoDistance);
            holder.inflate.distance.setVisibility(View.VISIBLE);
        } else {
            holder.inflate.distance.setVisibility(View.GONE);
        }
        //设置地址
        holder.inflate.address.setText(dataBean.getAddress());
        //获取图片地址
        String cover_image = dataBean.getCover_image();
        //判断是否有视频
        if (!TextUtils.isEmpty(dataBean.getCover_video())) {
            holder.inflate.pay.setVisibility(View.VISIBLE);
        } else {
            holder.inflate.pay.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(cover_image)) {
            Q.loadCirclePic(mContext, cover_image, R.mipmap.bg_metu3, 8, holder.inflate.img);
        } else {
            // A store without a cover image gets a bundled placeholder.
            Q.loadCirclePic(mContext, R.mipmap.bg_metu2, R.mipmap.bg_metu3, 8, holder.inflate.img);
        }
        //门店
        holder.inflate.layout.setOnClickListener(v -> {
            clickListener.onClick(v, holder.getLayoutPosition());
        });
        //门店
        holder.inflate.details.setOnClickListener(v -> {
            clickListener.onClick(v, holder.getLayoutPosition());
        });
        //导航
        holder.inflate.goNavigate.setOnClickListener(v -> {
            onNavigateListener.onClick(v, holder.getLayoutPosition());
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return dataListList == null ? 0 : dataListList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Keeps the item binding so each bind reaches the row's views directly.
         */
        FindStoreItemBinding inflate;

        public ViewHolder(@NonNull View itemView, FindStoreItemBinding inflate) {
            super(itemView);
            this.inflate = inflate;
        }
    }
}
