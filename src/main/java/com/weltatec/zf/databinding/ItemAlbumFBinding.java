/*
 * Binds the item_album_f layout, whose root RelativeLayout holds one required rounded image. bind
 * is the single path to an instance and is called by both inflate overloads.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.weltatec.zf.R;

/**
 * ItemAlbumF 布局
 */
public final class ItemAlbumFBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView image;

  /**
   * Holds the root view itself, the same object as rootView.
   */
  @NonNull
  public final RelativeLayout layout;

  private ItemAlbumFBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView image,
      @NonNull RelativeLayout layout) {
    this.rootView = rootView;
    this.image = image;
    this.layout = layout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumFBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumFBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and added to parent only when attachToParent is true; that
    // case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_album_f, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumFBinding bind(@NonNull View rootView) {
    // With a single required view no labeled block is needed: a failed lookup throws directly,
    // naming R.id.image.
    RoundedImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
    if (image == null) {
      String missingId = rootView.getResources().getResourceName(R.id.image);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Cast before the constructor call, so a root of another type throws ClassCastException.
    RelativeLayout layout = (RelativeLayout) rootView;

    return new ItemAlbumFBinding((RelativeLayout) rootView, image, layout);
  }
}
