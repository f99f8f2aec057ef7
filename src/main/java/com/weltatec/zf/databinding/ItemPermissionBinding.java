/*
 * Binds item_permission, whose RelativeLayout root contains two TextViews, two ImageViews and a
 * nested RelativeLayout, all required. bind resolves each one by id in field order. Unlike the
 * root, relativeLayout comes from an id lookup. The first missing id stops binding with a
 * NullPointerException carrying its resource name.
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

public final class ItemPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contextTv;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView isSelect;

  /**
   * Found by the relative_layout id rather than taken from the root, so a layout without that id
   * fails to bind.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView title;

  private ItemPermissionBinding(@NonNull RelativeLayout rootView, @NonNull TextView contextTv,
      @NonNull ImageView image, @NonNull ImageView isSelect,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.contextTv = contextTv;
    this.image = image;
    this.isSelect = isSelect;
    this.relativeLayout = relativeLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's root view because attachToRoot is false; the parent only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.item_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPermissionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.context_tv;
      TextView contextTv = ViewBindings.findChildViewById(rootView, id);
      if (contextTv == null) {
        break missingId;
      }

      id = R.id.image;
      // The generic lookup infers ImageView, so a view with this id of another type throws a
      // ClassCastException here.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.is_select;
      ImageView isSelect = ViewBindings.findChildViewById(rootView, id);
      if (isSelect == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Both the root and the looked-up relativeLayout are passed in; the constructor only stores
      // them.
      return new ItemPermissionBinding((RelativeLayout) rootView, contextTv, image, isSelect,
          relativeLayout, title);
    }
    // Reached only through a break, so id names the first absent view. For example, it is
    // R.id.is_select when context_tv and image exist but is_select does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
