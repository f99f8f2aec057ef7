/*
 * Loads each image string from the given list into a one-image item through Q.loadCirclePicNew. A
 * tap on an image reports its current layout position together with the whole list to an optional
 * OnItemClickListener. The list is held by reference, and the adapter never notifies on its own.
 */
package com.weltatec.zf.adapter.my;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.R;
import com.weltatec.zf.utils.Q;

import java.util.List;

public class NoteImage2Adapter extends RecyclerView.Adapter<NoteImage2Adapter.ImageHolder> {

    private final List<String> images;
    private final Context mContext;

    public interface OnItemClickListener {
        /**
         * Receives the tapped index and the same list object that was passed to the constructor.
         */
        void onItemClick(int position, List<String> images);
    }

    private NoteImage2Adapter.OnItemClickListener mListener;

    public void setOnItemClickListener(NoteImage2Adapter.OnItemClickListener listener) {
        mListener = listener;
    }

    public NoteImage2Adapter(Context mContext, List<String> images) {
        this.mContext = mContext;
        this.images = images;
    }


    @Override
    public NoteImage2Adapter.ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_look_house_manage_img_layout_2, parent, false);
        return new NoteImage2Adapter.ImageHolder(itemView);
    }

    @Override
    public void onBindViewHolder(NoteImage2Adapter.ImageHolder holder, int position) {
        String image = images.get(position);
        Q.loadCirclePicNew(mContext, image, holder.imageView);
        // The listener is looked up at tap time, so one set after binding still receives taps, and
        // the position is read then as well.
        holder.imageView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onItemClick(holder.getLayoutPosition(), images);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return images == null ? 0 : images.size();
    }

    static class ImageHolder extends RecyclerView.ViewHolder {

        private final ImageView imageView;

        ImageHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img_note);
        }
    }
}
