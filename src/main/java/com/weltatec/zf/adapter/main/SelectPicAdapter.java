/*
 * Shows a list of image URLs through Glide in one of three modes chosen by the constructor's
 * `showType`: large album images, editable thumbnails with delete buttons and an add tile, or
 * plain thumbnails. All modes share one binding-based holder and one view type, so
 * `onBindViewHolder` toggles the views inside that layout per mode. Separate listeners report
 * image taps, delete taps and add taps, each with the tapped row's current layout position.
 * `setType` controls whether the last entry is drawn as the add tile, and it rebinds the whole
 * list.
 */
package com.weltatec.zf.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.weltatec.zf.R;
import com.weltatec.zf.databinding.ItemAlbumENewBinding;
import com.weltatec.zf.interfaces.MyOnClickListener;

import java.util.List;

public class SelectPicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<String> imageList;
    /**
     * Default value that makes the last item, in delete mode, act as the add tile until `setType`
     * sets something else.
     */
    private String type = "占位图";
    /**
     * Set only in the constructor and compared with `equals` in every bind, so it must not be
     * null.
     */
    private String showType;

    private MyOnClickListener myOnClickListener;//图片点击
    private MyOnClickListener onSelectClickListener;//删除点击
    private MyOnClickListener onAddClickListener;//添加图片

    public SelectPicAdapter(Context context, String showType, List<String> imgList) {
        this.context = context;
        this.showType = showType;
        this.imageList = imgList;
    }

    public void setType(String type) {
        this.type = type;
        notifyDataSetChanged();
    }

    public void setOnSelectClickListener(MyOnClickListener onSelectClickListener) {
        this.onSelectClickListener = onSelectClickListener;
    }

    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }

    public void setOnAddClickListener(MyOnClickListener onAddClickListener) {
        this.onAddClickListener = onAddClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every mode inflates the same layout; the modes differ only in which child views are
        // visible.
        ItemAlbumENewBinding binding = ItemAlbumENewBinding.inflate(LayoutInflater.from(context),parent,false);
        return new ViewBHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Read before the mode checks, so even the add-tile position needs a list entry; its URL
        // is simply not loaded.
        String url = imageList.get(position);

        if (holder instanceof ViewBHolder) {
            final ViewBHolder viewBHolder = (ViewBHolder) holder;

            if (showType.equals("相册大图")) {
                // In album mode the container is forced to full width and content height, so each
                // image sets its own row height.
                ViewGroup.LayoutParams layoutParams = viewBHolder.cBinding.layout.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                viewBHolder.cBinding.layout.setLayoutParams(layoutParams);

                viewBHolder.cBinding.photoImage.setVisibility(View.VISIBLE);
                viewBHolder.cBinding.image.setVisibility(View.GONE);
                viewBHolder.cBinding.rlAddPic.setVisibility(View.GONE);

                // Loaded as a bitmap with the full disk cache, and with separate placeholder and
                // error images.
                Glide.with(context).asBitmap().load(url).placeholder(R.mipmap.bg_metu6).error(R.mipmap.bg_metu5).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewBHolder.cBinding.photoImage);
                viewBHolder.cBinding.photoImage.setOnClickListener(view -> {
                    int layoutPositon = viewBHolder.getLayoutPosition();
                    if (layoutPositon >= 0) {
                        if (myOnClickListener != null) {
                            myOnClickListener.onClicktr(view, layoutPositon);
                        }
                    }
                });
            } else {
                viewBHolder.cBinding.photoImage.setVisibility(View.GONE);

                if (showType.equals("删除按钮")) {
                    // In delete mode with the default `type`, the last position becomes the add
                    // tile. For example, with three entries, rows 0 and 1 show images with delete
                    // buttons and row 2 shows the add tile; after `setType("x")`, row 2 shows its
                    // image too.
                    if (getItemCount() - 1 == position && type.equals("占位图")) {
                        viewBHolder.cBinding.image.setVisibility(View.GONE);
                        viewBHolder.cBinding.rlDeleteLayout.setVisibility(View.GONE);
                        viewBHolder.cBinding.rlAddPic.setVisibility(View.VISIBLE);
                    } else {
                        Glide.with(context).load(url).error(R.mipmap.bg_metu1).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewBHolder.cBinding.image);
                        viewBHolder.cBinding.rlAddPic.setVisibility(View.GONE);
                        viewBHolder.cBinding.rlDeleteLayout.setVisibility(View.VISIBLE);
                        viewBHolder.cBinding.image.setVisibility(View.VISIBLE);
                    }
                    // Bound on every row in this mode, including the add tile, where the delete
                    // layout is hidden and cannot be tapped.
                    viewBHolder.cBinding.rlDeleteLayout.setOnClickListener(view -> {
                        int layoutPositon = viewBHolder.getLayoutPosition();
                        if (layoutPositon >= 0) {
                            if (onSelectClickListener != null) {
                                onSelectClickListener.onClicktr(view, layoutPositon);
                            }
                        }
                    });
                } else {
                    Glide.with(context).load(url).error(R.mipmap.bg_metu1).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewBHolder.cBinding.image);
                    viewBHolder.cBinding.image.setVisibility(View.VISIBLE);
                }
                viewBHolder.cBinding.image.setOnClickListener(view -> {
                    int layoutPositon = viewBHolder.getLayoutPosition();
                    if (layoutPositon >= 0) {
                        if (myOnClickListener != null) {
                            myOnClickListener.onClicktr(view, layoutPositon);
                        }
                    }
                });
                //添加图片
                viewBHolder.cBinding.rlAddPic.setOnClickListener(view -> {
                    int layoutPositon = viewBHolder.getLayoutPosition();
                    if (layoutPositon >= 0) {
                        if (onAddClickListener != null) {
                            onAddClickListener.onClicktr(view, layoutPositon);
                        }
                    }
                });
            }
        }
    }

    /**
     * Override that changes nothing, so all rows share the default view type.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        if (imageList == null) {
            return 0;
        }
        return imageList.size();
    }

    /**
     * Holds the generated binding so bind code reaches child views without `findViewById`.
     */
    static class ViewBHolder extends RecyclerView.ViewHolder {
        ItemAlbumENewBinding cBinding;

        public ViewBHolder(@NonNull ItemAlbumENewBinding binding) {
            super(binding.getRoot());
            cBinding = binding;
        }
    }


}
