/*
 * Binds the item_album_b layout to typed fields for its delete image, rounded image, photo view
 * and root RelativeLayout. Both inflate overloads end in bind, which is the only place an instance
 * is built, so every binding has passed the same required-view checks.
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
 * ItemAlbumB布局
 */
public final class ItemAlbumBBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final RoundedImageView image;

  /**
   * Not looked up by id: bind stores the root view itself here, so it is the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final PhotoView photoImage;

  private ItemAlbumBBinding(@NonNull RelativeLayout rootView, @NonNull ImageView deleteImg,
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
  public static ItemAlbumBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; the view is added afterwards only when asked, so attachToParent true
   * needs a non-null parent.
   */
  @NonNull
  public static ItemAlbumBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_album_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumBBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    // A break skips the return and reaches the throw. For example, if delete_img is found but
    // image is absent, id still holds R.id.image, so the message names image and photo_image is
    // never searched.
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

      // A root that is not a RelativeLayout fails here with ClassCastException, not with the
      // missing-view message.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.photo_image;
      PhotoView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      return new ItemAlbumBBinding((RelativeLayout) rootView, deleteImg, image, layout, photoImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
