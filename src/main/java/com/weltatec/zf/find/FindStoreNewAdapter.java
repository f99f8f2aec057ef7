/*
 * Binds each store row (title, optional distance, address, community, cover image and a video
 * marker) from a list it shares with its owner, and forwards row, navigate and image taps through
 * optional NnSetClickListener callbacks. The list is stored without copying, so the owner edits it
 * and then calls the notify methods itself.
 */
package com.weltatec.zf.find;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;
import com.weltatec.zf.databinding.FindStoreItemNewLayoutBinding;
import com.weltatec.zf.interfaces.NnSetClickListener;
import com.weltatec.zf.utils.Q;

import java.util.List;

public class FindStoreNewAdapter extends RecyclerView.Adapter<FindStoreNewAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * Same instance as the owning screen's list; it is never copied or changed here.
     */
    private final List<FindStoreBean> dataListList;
    private NnSetClickListener clickListener;
    private NnSetClickListener onImgListener;
    private NnSetClickListener onNavigateListener;

    public FindStoreNewAdapter(Context mContext, List<FindStoreBean> dataListList) {
        this.mContext = mContext;
        this.dataListList = dataListList;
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
    public FindStoreNewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FindStoreItemNewLayoutBinding inflate = FindStoreItemNewLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new FindStoreNewAdapter.ViewHolder(inflate.getRoot(), inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull FindStoreNewAdapter.ViewHolder holder, int position) {
        // Every view is set on every bind, both in the shown and the hidden case, because recycled
        // holders still carry the previous row's state.
        FindStoreBean findStoreBean = dataListList.get(position);
        holder.inflate.title.setText(findStoreBean.getTitle());
        String geoDistance = findStoreBean.getGeoDistance();
        // An empty or null distance hides the label, so rows fetched without a location show no
        // distance.
        if (!TextUtils.isEmpty(geoDistance)) {
            holder.inflate.distance.setText("距您" + geoDistance);
            holder.inflate.distance.setVisibility(View.VISIBLE);
        } else {
            holder.inflate.distance.setVisibility(View.GONE);
        }
        // A missing address or community shows the fallback text instead of leaving the line
        // blank.
        holder.inflate.address.setText(TextUtils.isEmpty(findStoreBean.getAddress()) ? "暂无" : findStoreBean.getAddress());
        holder.inflate.mainCommunity.setText(TextUtils.isEmpty(findStoreBean.getMain_community()) ? "暂无" : findStoreBean.getMain_community());
        String coverImage = findStoreBean.getCover_image();//门店封面照
        String coverVideo = findStoreBean.getCover_video();//门店视频
        // The marker shows only when the store has a cover video; the video itself is not loaded
        // here.
        if (!TextUtils.isEmpty(coverVideo)) {
            holder.inflate.pay.setVisibility(View.VISIBLE);
        } else {
            holder.inflate.pay.setVisibility(View.GONE);
        }
        // With no cover URL a fixed placeholder is set directly; a non-empty URL goes to
        // Q.loadCirclePic along with the row's image view.
        if (TextUtils.isEmpty(coverImage)) {
            holder.inflate.img.setImageResource(R.mipmap.icon_no_house_pic_big);
        } else {
            Q.loadCirclePic(mContext, coverImage, R.mipmap.icon_new_load_pic_big, R.mipmap.icon_new_fail_pic_big,
                    8, holder.inflate.img, true, true, true, true);
        }
        // Clicks report getLayoutPosition at tap time, not the bound position, so a row that
        // shifted after binding reports where it is now.
        holder.inflate.rlAllLayout.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onClick(v, holder.getLayoutPosition());
            }
        });
        holder.inflate.goNavigate.setOnClickListener(v -> {
            if (onNavigateListener != null) {
                onNavigateListener.onClick(v, holder.getLayoutPosition());
            }
        });
        // Without an image listener the click handler is cleared and the view made non-clickable,
        // so a recycled holder cannot keep an earlier row's handler.
        if (onImgListener != null) {
            holder.inflate.img.setOnClickListener(v -> {
                if (onImgListener != null) {
                    onImgListener.onClick(v, holder.getLayoutPosition());
                }
            });
        } else {
            holder.inflate.img.setOnClickListener(null);
            holder.inflate.img.setClickable(false);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        return dataListList == null ? 0 : dataListList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        FindStoreItemNewLayoutBinding inflate;

        public ViewHolder(@NonNull View itemView, FindStoreItemNewLayoutBinding inflate) {
            super(itemView);
            this.inflate = inflate;
        }
    }
}
