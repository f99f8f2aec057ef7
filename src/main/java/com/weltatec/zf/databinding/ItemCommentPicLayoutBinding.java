/*
 * Binds item_comment_pic_layout, a LinearLayout root (also exposed as llItemLayout) that contains
 * a RoundedImageView under img_view. bind makes a single lookup, so img_view is the only id that
 * can appear in the missing-view error.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.weltatec.zf.R;

public final class ItemCommentPicLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imgView;

  /**
   * The root itself, the same object as rootView.
   */
  @NonNull
  public final LinearLayout llItemLayout;

  private ItemCommentPicLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imgView, @NonNull LinearLayout llItemLayout) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.llItemLayout = llItemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentPicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentPicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_comment_pic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentPicLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.img_view;
      RoundedImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      // Taken by cast because findChildViewById does not search the root's own id. A root of
      // another class throws ClassCastException here, before the constructor runs.
      LinearLayout llItemLayout = (LinearLayout) rootView;

      return new ItemCommentPicLayoutBinding((LinearLayout) rootView, imgView, llItemLayout);
    }
    // Reached only when img_view is absent, so id here always equals R.id.img_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
