/*
 * Feeds VideoVodEntity items to VideoVodViewHolder, handing each new holder the signature
 * provider, click callback and activity. With more than one item it reports Integer.MAX_VALUE
 * items and maps positions back by modulo, so paging loops without end. A single item gives a
 * count of 1, and a null or empty list gives 0. Holders are released when recycled and paused when
 * detached from the window.
 */
package com.weltatec.zf.activity.vod;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;
import com.weltatec.zf.bean.main.VideoVodEntity;

import java.util.List;

public class VideoVodAdapter extends RecyclerView.Adapter<VideoVodViewHolder> {

    private final List<VideoVodEntity> mList;
    private final SignatureProvider mProvider;
    private final VideoVodCallback mCallback;
    private final FragmentActivity mActivity;
    private final boolean mLoop;

    public VideoVodAdapter(List<VideoVodEntity> list, SignatureProvider signatureProvider, VideoVodCallback callback, FragmentActivity activity) {
        mList = list;
        mProvider = signatureProvider;
        mCallback = callback;
        mActivity = activity;
        // Looping is decided once, here; a later change in the list size does not change it.
        mLoop = list != null && list.size() > 1;
    }

    @Override
    public int getItemCount() {
        if (mList == null || mList.isEmpty()) {
            return 0;
        }
        return mLoop ? Integer.MAX_VALUE : 1;
    }

    @NonNull
    @Override
    public VideoVodViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_vod, parent, false);
        return new VideoVodViewHolder(view, mProvider, mCallback, mActivity);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoVodViewHolder holder, int position) {
        // With 3 items, position 7 maps to 7 % 3 = 1, the second entity; without looping it is
        // always the first.
        int i = mLoop ? position % mList.size() : 0;
        holder.bind(mList.get(i), mLoop);
    }

    @Override
    public void onViewRecycled(@NonNull VideoVodViewHolder holder) {
        holder.release();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull VideoVodViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.pause();
    }
}
