/*
 * Gives typed access to the views of item_rent_filter_more_right_layout, whose root is a
 * RelativeLayout. bind finds img_select and text_title among the root's descendants and builds the
 * instance through the private constructor. inflate only adds inflation and optional attaching in
 * front of bind. llItemLayout is the root object itself. Any absent child aborts binding with a
 * NullPointerException naming its resource.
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

public final class ItemRentFilterMoreRightLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final RelativeLayout llItemLayout;

  @NonNull
  public final TextView textTitle;

  private ItemRentFilterMoreRightLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static ItemRentFilterMoreRightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout attributes are dropped, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRentFilterMoreRightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rent_filter_more_right_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRentFilterMoreRightLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      // This cast runs after the img_select lookup. A wrong-typed root that lacks img_select
      // reports the missing id, while one that has it throws ClassCastException here.
      RelativeLayout llItemLayout = (RelativeLayout) rootView;

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ItemRentFilterMoreRightLayoutBinding((RelativeLayout) rootView, imgSelect,
          llItemLayout, textTitle);
    }
    // id still holds the lookup that failed, so the message names that resource. For example, it
    // is R.id.text_title when img_select was found but text_title was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
