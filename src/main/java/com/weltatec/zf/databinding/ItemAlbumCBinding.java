/*
 * Wraps the item_album_c layout, exposing its delete image, rounded image, photo view and root
 * RelativeLayout as final fields. Construction goes only through bind, which both inflate
 * overloads call, so an instance exists only once all three id lookups have succeeded.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.weltatec.zf.R;

/**
 * ItemAlbumC 布局
 */
public final class ItemAlbumCBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final RoundedImageView image;

  /**
   * Filled with the root itself rather than a child lookup, so it duplicates rootView.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final PhotoView photoImage;

  private ItemAlbumCBinding(@NonNull RelativeLayout rootView, @NonNull ImageView deleteImg,
      @NonNull RoundedImageView image, @NonNull RelativeLayout layout,
      @NonNull PhotoView photoImage) {
    this.rootView = rootView;
    this.deleteImg = deleteImg;
    this.image = image;
    this.layout = layout;
    this.photoImage = photoImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build layout parameters for the
    // root from parent. The explicit addView follows only on request and throws if parent is null.
    View root = inflater.inflate(R.layout.item_album_c, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumCBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    // Lookups run in the order delete_img, image, photo_image and stop at the first null. The
    // break leaves id set to that view, which the code after the block reports.
    missingId: {
      id = R.id.delete_img;
      ImageView deleteImg = ViewBindings.findChildViewById(rootView, id);
      if (deleteImg == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.photo_image;
      PhotoView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      // The root is cast a second time here; a root that is not a RelativeLayout would already
      // have failed at the earlier cast.
      return new ItemAlbumCBinding((RelativeLayout) rootView, deleteImg, image, layout, photoImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
