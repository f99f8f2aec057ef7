/*
 * Shows a list of image URL strings, one ImageView per row, and reports taps to an optional
 * listener along with the tapped row's position. setImageList supplies the list, which binding
 * reads directly. An empty URL shows a local placeholder image; any other URL is passed to
 * Q.loadCirclePic.
 */
package com.weltatec.zf.adapter.new_house;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;
import com.weltatec.zf.interfaces.MyOnClickListener;
import com.weltatec.zf.utils.Q;

import java.util.List;

public class DynamicImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private MyOnClickListener myOnClickListener;
    private List<String> imageList;

    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }

    public DynamicImageAdapter(Context context) {
        this.context = context;
    }

    /**
     * The reference is stored as given and the adapter is not notified. New data appears only
     * after the caller refreshes the adapter.
     */
    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_new_house_dynamic_img_layout, parent, false);
        return new RentDetailAgentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The item is fetched before the holder type check. The check always passes, because
        // onCreateViewHolder only creates RentDetailAgentHolder.
        final String imgUrl = imageList.get(position);
        if (holder instanceof RentDetailAgentHolder) {
            RentDetailAgentHolder agentHolder = (RentDetailAgentHolder) holder;
            if (TextUtils.isEmpty(imgUrl)) {
                agentHolder.mImgPic.setImageResource(R.mipmap.icon_no_house_pic_small);
            } else {
                Q.loadCirclePic(context, imgUrl, R.mipmap.icon_new_fail_pic_big, 8, agentHolder.mImgPic);
            }

            // Both the listener field and getLayoutPosition are read when the tap happens. A
            // listener set after binding still receives taps, and the position reflects any later
            // layout change.
            agentHolder.mImgPic.setOnClickListener((View view) -> {
                if (myOnClickListener != null) myOnClickListener.onClicktr(view, agentHolder.getLayoutPosition());
            });
        }

    }

    @Override
    public int getItemViewType(final int position) {
        // This returns the base default, so all rows share a single view type and layout.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return imageList == null ? 0 : imageList.size();
    }

    static class RentDetailAgentHolder extends RecyclerView.ViewHolder {
        private final ImageView mImgPic;

        RentDetailAgentHolder(View itemView) {
            super(itemView);
            mImgPic = itemView.findViewById(R.id.img_pic);//图片
        }
    }
}
