/*
 * Binds item_comment_label_layout, whose RelativeLayout root is exposed twice: privately as
 * rootView and publicly as llItemLayout. bind searches for the two descendant views img_select and
 * text_title and fails on the first one that is absent. The root is taken by cast rather than by
 * id.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;

public final class ItemCommentLabelLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSelect;

  /**
   * Refers to the same object as rootView, so changes made through this field and through getRoot
   * affect one view.
   */
  @NonNull
  public final RelativeLayout llItemLayout;

  @NonNull
  public final TextView textTitle;

  private ItemCommentLabelLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgSelect, @NonNull RelativeLayout llItemLayout,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imgSelect = imgSelect;
    this.llItemLayout = llItemLayout;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentLabelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the layout's own RelativeLayout; the attach step
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_comment_label_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentLabelLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      // No lookup here, because findChildViewById searches only below the root and cannot find it;
      // id keeps R.id.img_select until the next assignment. A root that is not a RelativeLayout
      // fails here with ClassCastException.
      RelativeLayout llItemLayout = (RelativeLayout) rootView;

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Both casts refer to the same view, so rootView and llItemLayout end up equal.
      return new ItemCommentLabelLayoutBinding((RelativeLayout) rootView, imgSelect, llItemLayout,
          textTitle);
    }
    // Example: with img_select present but text_title absent, id is R.id.text_title and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
