/*
 * Gives typed access to the views of the item_rent_filter_more_left_layout layout. inflate builds
 * the view tree and hands it to bind, which looks up each required child by id and passes them all
 * to the private constructor, so every field of an instance is non-null. The root is a
 * LinearLayout, and llItemLayout is that same root object rather than a child. A missing child
 * ends binding with a NullPointerException that names the resource.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;

public final class ItemRentFilterMoreLeftLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind casts the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout llItemLayout;

  @NonNull
  public final TextView textSelectNum;

  @NonNull
  public final TextView textTitle;

  private ItemRentFilterMoreLeftLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemLayout, @NonNull TextView textSelectNum,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.llItemLayout = llItemLayout;
    this.textSelectNum = textSelectNum;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRentFilterMoreLeftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRentFilterMoreLeftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false keeps
    // the root detached. Attaching happens below only on request, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_rent_filter_more_left_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRentFilterMoreLeftLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      LinearLayout llItemLayout = (LinearLayout) rootView;

      id = R.id.text_select_num;
      TextView textSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (textSelectNum == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ItemRentFilterMoreLeftLayoutBinding((LinearLayout) rootView, llItemLayout,
          textSelectNum, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
