/*
 * Binds the item_album_e_new layout: a rounded image, an upload image, a photo view, two child
 * RelativeLayouts and the root. Both inflate overloads hand the new tree to bind, which checks
 * five ids and builds the only instances of the class. The layout field is the root itself rather
 * than a looked-up child.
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
 * ItemAlbumENew 布局
 */
public final class ItemAlbumENewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final ImageView imgUp;

  /**
   * Same object as rootView; bind casts the root into this field instead of searching for it.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final PhotoView photoImage;

  @NonNull
  public final RelativeLayout rlAddPic;

  @NonNull
  public final RelativeLayout rlDeleteLayout;

  private ItemAlbumENewBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView image,
      @NonNull ImageView imgUp, @NonNull RelativeLayout layout, @NonNull PhotoView photoImage,
      @NonNull RelativeLayout rlAddPic, @NonNull RelativeLayout rlDeleteLayout) {
    this.rootView = rootView;
    this.image = image;
    this.imgUp = imgUp;
    this.layout = layout;
    this.photoImage = photoImage;
    this.rlAddPic = rlAddPic;
    this.rlDeleteLayout = rlDeleteLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumENewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumENewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attachToParent only triggers addView
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_album_e_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumENewBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    // Five lookups run in the order image, img_up, photo_image, rl_add_pic, rl_delete_layout, and
    // the first null breaks out with id left on that view. For example, if only rl_add_pic is
    // missing, the error names it and rl_delete_layout is not searched.
    missingId: {
      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_up;
      ImageView imgUp = ViewBindings.findChildViewById(rootView, id);
      if (imgUp == null) {
        break missingId;
      }

      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.photo_image;
      PhotoView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      id = R.id.rl_add_pic;
      // The generic lookup is assigned to a RelativeLayout, so a view with this id of another type
      // throws ClassCastException here instead of being reported as missing.
      RelativeLayout rlAddPic = ViewBindings.findChildViewById(rootView, id);
      if (rlAddPic == null) {
        break missingId;
      }

      id = R.id.rl_delete_layout;
      RelativeLayout rlDeleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlDeleteLayout == null) {
        break missingId;
      }

      return new ItemAlbumENewBinding((RelativeLayout) rootView, image, imgUp, layout, photoImage,
          rlAddPic, rlDeleteLayout);
    }
    // Reached only by a break; converts the failed id to its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
