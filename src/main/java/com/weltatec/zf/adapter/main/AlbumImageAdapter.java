/*
 * Shows image URLs in one of several display modes chosen by the mode string, optionally with a
 * trailing upload tile and per-item delete buttons. getItemViewType picks the layout: "删除按钮" mode
 * gets view type 0 and the ItemAlbumB layout, and every other mode gets DEL and the ItemAlbumC
 * layout. onBindViewHolder then branches on mode again. It shows either the full-width photoImage
 * or the smaller image view, loads the URL with Glide, and routes taps to two callbacks:
 * myOnClickListenter for the image itself and onSeleteClickListenter for its delete button. mode
 * is fixed at construction, while type can change later through setType, which rebinds every row.
 */
package com.weltatec.zf.adapter.main;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.weltatec.zf.R;
import com.weltatec.zf.databinding.ItemAlbumBBinding;
import com.weltatec.zf.databinding.ItemAlbumCBinding;
import com.weltatec.zf.interfaces.MyOnClickListener;
import com.yanzhenjie.nohttp.Logger;

import java.util.List;

public class AlbumImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type returned for every mode except "删除按钮", which gets the default type 0 from super.
     */
    private final int DEL = 1;
    private Context context;
    /**
     * Empty by default, so the constructors without a mode argument fall into the plain thumbnail
     * branch and the DEL view type.
     */
    private String mode = "";
    private List<String> imageList;
    /**
     * When this is "占位图" in "删除按钮" mode, the last list entry is drawn as the upload tile instead
     * of an image. Any other value makes that entry an ordinary image with a delete button.
     */
    private String type = "占位图";
    private MyOnClickListener myOnClickListenter;
    private MyOnClickListener onSeleteClickListenter;

    public AlbumImageAdapter(Context context) {
        this.context = context;
    }

    public AlbumImageAdapter(Context context, List<String> imageList) {
        this.context = context;
        this.imageList = imageList;
    }

    public AlbumImageAdapter(Context context, List<String> imageList, String type) {
        this.context = context;
        this.imageList = imageList;
        this.type = type;
    }

    public AlbumImageAdapter(Context context, String mode, List<String> imageList) {
        this.context = context;
        this.mode = mode;
        this.imageList = imageList;
    }

    public AlbumImageAdapter(Context context, String mode) {
        this.context = context;
        this.mode = mode;
    }

    /**
     * notifyDataSetChanged is required because whether the last row is an upload tile depends on
     * type, so every bound row may need redrawing.
     */
    public void setType(String type) {
        this.type = type;
        notifyDataSetChanged();
    }

    public void setOnSeleteClickListener(MyOnClickListener onSeleteClickListenter) {
        this.onSeleteClickListenter = onSeleteClickListenter;
    }

    public void setMyOnClickListener(MyOnClickListener myOnClickListenter) {
        this.myOnClickListenter = myOnClickListenter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == DEL) {
            ItemAlbumCBinding cBinding = ItemAlbumCBinding.inflate(LayoutInflater.from(context), parent, false);
            return new ViewCHolder(cBinding);
        } else {
            ItemAlbumBBinding cBinding = ItemAlbumBBinding.inflate(LayoutInflater.from(context), parent, false);
            return new ViewBHolder(cBinding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String videoUrl = imageList.get(position);
        if (holder instanceof ViewCHolder) {
            ViewCHolder cHolder = (ViewCHolder) holder;
            // In "相册大图" mode the row switches to photoImage and loads the URL as a bitmap, using
            // the large placeholder and error images instead of the small thumbnail ones.
            if (mode.equals("相册大图")) {
                Logger.e("图片-相册大图");
                // The item container is made full width with wrap-content height, so each photo
                // row spans the list instead of keeping the layout's own size.
                ViewGroup.LayoutParams layoutParams = cHolder.cBinding.layout.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                cHolder.cBinding.layout.setLayoutParams(layoutParams);

                // Both visibilities are set on every bind, so a recycled holder never shows both
                // image views at once.
                cHolder.cBinding.photoImage.setVisibility(View.VISIBLE);
                cHolder.cBinding.image.setVisibility(View.GONE);

                Glide.with(context).asBitmap()
                        .load(videoUrl)
                        .placeholder(R.mipmap.icon_new_load_pic_big)
                        .error(R.mipmap.icon_new_fail_pic_big)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(cHolder.cBinding.photoImage);

                cHolder.cBinding.photoImage.setOnClickListener(view -> {
                    int pos = cHolder.getLayoutPosition();
                    if (pos >= 0) {
                        if (myOnClickListenter != null)
                            myOnClickListenter.onClicktr(view, pos);
                    }
                });
            } else {
                cHolder.cBinding.photoImage.setVisibility(View.GONE);
                cHolder.cBinding.image.setVisibility(View.VISIBLE);
                if (mode.equals("删除按钮")) {
                    // Example: with three URLs and type "占位图", position 2 shows the icon_upload
                    // resource and hides deleteImg, while positions 0 and 1 load their URLs with a
                    // visible delete button. The string stored in the last entry is never loaded
                    // in that case.
                    if (getItemCount() - 1 == position && type.equals("占位图")) {
                        cHolder.cBinding.image.setImageResource(R.mipmap.icon_upload);
                        cHolder.cBinding.deleteImg.setVisibility(View.GONE);
                    } else {
                        cHolder.cBinding.deleteImg.setVisibility(View.VISIBLE);
                        Glide.with(context).load(videoUrl)
                                .error(R.mipmap.icon_new_fail_pic_small)
                                .diskCacheStrategy(DiskCacheStrategy.ALL).into(cHolder.cBinding.image);
                    }

                    // Reports the holder's layout position at tap time, so rows shifted by an
                    // earlier deletion still report their current index.
                    cHolder.cBinding.deleteImg.setOnClickListener(view -> {
                        int pos = cHolder.getLayoutPosition();
                        if (pos >= 0) {
                            onSeleteClickListenter.onClicktr(view, pos);
                        }
                    });
                } else {
                    Glide.with(context).load(videoUrl)
                            .error(R.mipmap.icon_new_fail_pic_small)
                            .diskCacheStrategy(DiskCacheStrategy.ALL).into(cHolder.cBinding.image);
                }

                cHolder.cBinding.image.setOnClickListener(view -> {
                    int pos = cHolder.getLayoutPosition();
                    if (pos >= 0) {
                        if (myOnClickListenter != null)
                            myOnClickListenter.onClicktr(view, pos);
                    }
                });
            }

        } else if (holder instanceof ViewBHolder) {
            ViewBHolder cHolder = (ViewBHolder) holder;
            if (mode.equals("相册大图")) {
                ViewGroup.LayoutParams layoutParams = cHolder.cBinding.layout.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                cHolder.cBinding.layout.setLayoutParams(layoutParams);

                cHolder.cBinding.photoImage.setVisibility(View.VISIBLE);
                cHolder.cBinding.image.setVisibility(View.GONE);

                Glide.with(context).asBitmap()
                        .load(videoUrl)
                        .placeholder(R.mipmap.bg_metu6)
                        .error(R.mipmap.bg_metu5)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(cHolder.cBinding.photoImage);

                cHolder.cBinding.photoImage.setOnClickListener(view -> {
                    int pos = cHolder.getLayoutPosition();
                    if (pos >= 0) {
                        myOnClickListenter.onClicktr(view, pos);
                    }
                });
            } else {
                cHolder.cBinding.photoImage.setVisibility(View.GONE);
                cHolder.cBinding.image.setVisibility(View.VISIBLE);
                if (mode.equals("删除按钮")) {
                    if (getItemCount() - 1 == position && type.equals("占位图")) {
                        // Glide.clear cancels any request still pending for this recycled view
                        // first, so a late image load cannot overwrite the upload icon.
                        Glide.with(context).clear(cHolder.cBinding.image);
                        cHolder.cBinding.image.setImageResource(R.mipmap.icon_upload);
                        cHolder.cBinding.deleteImg.setVisibility(View.GONE);
                    } else {
                        cHolder.cBinding.deleteImg.setVisibility(View.VISIBLE);
                        Glide.with(context).load(videoUrl)
                                .error(R.mipmap.icon_new_fail_pic_small)
                                .diskCacheStrategy(DiskCacheStrategy.ALL).into(cHolder.cBinding.image);

                    }
                    // The delete listener is reattached on every bind, including for the upload
                    // tile, where deleteImg is hidden and so cannot be tapped.
                    cHolder.cBinding.deleteImg.setOnClickListener(view -> {
                        int pos = cHolder.getLayoutPosition();
                        if (pos >= 0) {
                            if (onSeleteClickListenter != null)
                                onSeleteClickListenter.onClicktr(view, pos);
                        }
                    });
                } else {
                    Glide.with(context).load(videoUrl)
                            .error(R.mipmap.icon_new_fail_pic_small)
                            .diskCacheStrategy(DiskCacheStrategy.ALL).into(cHolder.cBinding.image);

                }

                // Image taps go to myOnClickListenter in both the upload-tile and image cases. The
                // callee can tell the tile apart only by comparing the position with the list
                // size.
                cHolder.cBinding.image.setOnClickListener(view -> {
                    int pos = cHolder.getLayoutPosition();
                    if (pos >= 0) {
                        if (myOnClickListenter != null)
                            myOnClickListenter.onClicktr(view, pos);
                    }
                });
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: mode "删除按钮" yields type 0 and a ViewBHolder, while "相册大图" or the default ""
        // yield DEL and a ViewCHolder. TextUtils.equals also accepts a null mode here.
        if (TextUtils.equals(mode, "删除按钮")) {
            return super.getItemViewType(position);
        }
        return DEL;
    }

    @Override
    public int getItemCount() {
        return imageList == null ? 0 : imageList.size();
    }

    /**
     * Holder for the ItemAlbumC layout, created for every mode other than "删除按钮".
     */
    static class ViewCHolder extends RecyclerView.ViewHolder {
        ItemAlbumCBinding cBinding;

        ViewCHolder(ItemAlbumCBinding cBinding) {
            super(cBinding.getRoot());
            this.cBinding = cBinding;
        }
    }

    /**
     * Holder for the ItemAlbumB layout, created only in "删除按钮" mode.
     */
    static class ViewBHolder extends RecyclerView.ViewHolder {
        ItemAlbumBBinding cBinding;

        ViewBHolder(ItemAlbumBBinding cBinding) {
            super(cBinding.getRoot());
            this.cBinding = cBinding;
        }
    }

}
