/*
 * Binds VideoVodEntity records into RecyclerView rows for an agent shop's live videos. Each row
 * shows a cover, an optional type tag, an optional duration, a title and an upload time. The type
 * passed to the constructor picks the row layout for the whole list: getItemViewType turns it into
 * a view type, and onCreateViewHolder inflates the matching layout. Both layouts are bound through
 * the same holder and view IDs. Row taps report the position to an optional MyOnClickListener.
 */
package com.weltatec.zf.adapter.district;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.weltatec.zf.R;
import com.weltatec.zf.bean.main.VideoVodEntity;
import com.weltatec.zf.interfaces.MyOnClickListener;
import com.weltatec.zf.utils.GeneralUtils;

import java.util.List;

/**
 * 经纪人店铺页直播
 */
public class AgentShopVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<VideoVodEntity> dataList;
    private final int ONE_LIST = 1;
    private final int TWO_LIST = 2;
    /**
     * Fixed at construction. A value of 1 selects the alternate layout for every row, and any
     * other value selects the default one.
     */
    private int type;
    private MyOnClickListener myOnClickListener;

    public AgentShopVideoAdapter(Context context, List<VideoVodEntity> dataList, int type) {
        this.context = context;
        this.dataList = dataList;
        this.type = type;
    }

    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // View type TWO_LIST uses the _2 layout, and the default view type falls to the else
        // branch. Both layouts are wrapped in ViewOneHolder, so they must share the IDs it looks
        // up.
        if (TWO_LIST == viewType) {
            view = LayoutInflater.from(context).inflate(R.layout.item_agent_shop_video_layout_2, parent, false);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_agent_shop_video_layout, parent, false);
        }
        return new ViewOneHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Every holder comes from onCreateViewHolder as a ViewOneHolder, so this check passes for
        // each row.
        if (viewHolder instanceof ViewOneHolder) {
            final ViewOneHolder holder = (ViewOneHolder) viewHolder;
            VideoVodEntity videoBean = dataList.get(position);

            String video_image = videoBean.getVideo_image();
            // An empty cover clears any pending Glide load on the recycled view before setting the
            // fixed placeholder. Otherwise the URL loads with corner value 8 and a failure image.
            if (TextUtils.isEmpty(video_image)) {
                Glide.with(context).clear(holder.mImgVideoCover);
                holder.mImgVideoCover.setImageResource(R.mipmap.icon_no_house_pic_big);
            } else {
                GeneralUtils.loadCirclePic(context, video_image, R.mipmap.icon_new_fail_pic_big, 8, holder.mImgVideoCover);
            }

            String type_title = videoBean.getType_title();
            // The type tag and the duration are hidden when empty and shown otherwise. Both
            // branches set visibility because holders are reused.
            if (TextUtils.isEmpty(type_title)) {
                holder.mTextVideoType.setVisibility(View.GONE);
            } else {
                holder.mTextVideoType.setText(type_title);
                holder.mTextVideoType.setVisibility(View.VISIBLE);
            }

            if (TextUtils.isEmpty(videoBean.getVideo_time())) {
                holder.mTextVideoDuration.setVisibility(View.GONE);
            } else {
                holder.mTextVideoDuration.setText(videoBean.getVideo_time());
                holder.mTextVideoDuration.setVisibility(View.VISIBLE);
            }

            holder.mTextVideoTitle.setText(videoBean.getTitle());

            holder.mTextVideoTime.setText(videoBean.getVideo_upload_time());

            holder.itemView.setOnClickListener(v -> {
                if (myOnClickListener != null) {
                    myOnClickListener.onClicktr(v, position);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // For example, type 1 gives view type 2 (the _2 layout), while type 0 falls to the adapter
        // default, which is 0.
        if (type == 1) {
            return TWO_LIST;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return dataList == null ? 0 : dataList.size();
    }

    static class ViewOneHolder extends RecyclerView.ViewHolder {
        private final ImageView mImgVideoCover;//直播获取视频截图
        private final TextView mTextVideoDuration;//直播时长
        private final TextView mTextVideoType;//直播类型
        private final TextView mTextVideoTitle;//直播标题
        private final TextView mTextVideoTime;//直播时间

        ViewOneHolder(@NonNull View itemView) {
            super(itemView);
            mImgVideoCover = itemView.findViewById(R.id.img_video_cover);
            mTextVideoDuration = itemView.findViewById(R.id.text_video_duration);
            mTextVideoType = itemView.findViewById(R.id.text_video_type);
            mTextVideoTitle = itemView.findViewById(R.id.text_video_title);
            mTextVideoTime = itemView.findViewById(R.id.text_video_time);
        }
    }
}
