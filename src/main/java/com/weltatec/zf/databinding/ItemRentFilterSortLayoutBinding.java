/*
 * Gives typed access to the views of item_rent_filter_sort_layout, whose root is a LinearLayout.
 * inflate builds the tree and hands it to bind, which fetches img_select and text_title from the
 * root's descendants and passes them, with the root, to the private constructor. llItemLayout
 * names the root object itself. Binding stops with a NullPointerException at the first required
 * view that is absent.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;

public final class ItemRentFilterSortLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final LinearLayout llItemLayout;

  @NonNull
  public final TextView textTitle;

  /**
   * Private, so instances exist only after bind has checked that each argument was found.
   */
  private ItemRentFilterSortLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSelect, @NonNull LinearLayout llItemLayout,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imgSelect = imgSelect;
    this.llItemLayout = llItemLayout;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRentFilterSortLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRentFilterSortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rent_filter_sort_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRentFilterSortLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.img_select;
      // findChildViewById searches the descendants of the root, not the root itself, and returns
      // null when no descendant carries the id.
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      LinearLayout llItemLayout = (LinearLayout) rootView;

      id = R.id.text_title;
      // The generic result is cast to TextView on assignment, so a view with this id that is not a
      // TextView throws ClassCastException instead of the missing-view error.
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ItemRentFilterSortLayoutBinding((LinearLayout) rootView, imgSelect, llItemLayout,
          textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
