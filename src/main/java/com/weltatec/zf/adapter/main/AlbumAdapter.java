/*
 * Shows a list of image URLs as circular thumbnails in a RecyclerView, with one binding-based item
 * layout per entry. onCreateViewHolder inflates ItemAlbumFBinding. onBindViewHolder loads the URL
 * through Q.loadCirclePicNew and wires a tap that reports the item's current layout position to
 * the listener set with setMyOnClickListener. The list is stored by reference rather than copied,
 * so callers that change it must notify the adapter themselves.
 */
package com.weltatec.zf.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.databinding.ItemAlbumFBinding;
import com.weltatec.zf.interfaces.MyOnClickListener;
import com.weltatec.zf.utils.Q;

import java.util.List;

public class AlbumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;

    private final List<String> imageList;

    /**
     * Optional. Taps are dropped while it is null, and it can be set or replaced after binding
     * because the click lambda reads the field at tap time.
     */
    private MyOnClickListener myOnClickListener;

    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }

    public AlbumAdapter(Context context, List<String> imageList) {
        this.context = context;
        this.imageList = imageList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemAlbumFBinding binding = ItemAlbumFBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ViewCHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String imageUrl = imageList.get(position);
        if (holder instanceof ViewCHolder) {
            ViewCHolder viewCHolder = (ViewCHolder) holder;

            Q.loadCirclePicNew(context, imageUrl, viewCHolder.fBinding.image);
            viewCHolder.fBinding.image.setOnClickListener(view -> {
                // The position is read when the tap happens, not captured at bind time. It is -1
                // (NO_POSITION) while the item is being removed or laid out, and the check skips
                // that case.
                int pos = viewCHolder.getLayoutPosition();
                if (pos >= 0) {
                    if (myOnClickListener != null)
                        myOnClickListener.onClicktr(view, pos);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty RecyclerView instead of throwing.
        return imageList == null ? 0 : imageList.size();
    }

    static class ViewCHolder extends RecyclerView.ViewHolder {
        ItemAlbumFBinding fBinding;

        ViewCHolder(ItemAlbumFBinding cBinding) {
            super(cBinding.getRoot());
            this.fBinding = cBinding;
        }
    }
}
