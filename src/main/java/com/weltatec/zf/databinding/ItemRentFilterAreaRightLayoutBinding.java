/*
 * Binds the selection image and title text of the item_rent_filter_area_right_layout layout, whose
 * LinearLayout root is also exposed as llItemLayout. inflate creates the tree and passes it to
 * bind, which finds img_select and then text_title and throws a NullPointerException naming the
 * first id it cannot find.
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

/**
 * The constructor is private, so instances come only from bind and have every field set.
 */
public final class ItemRentFilterAreaRightLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final LinearLayout llItemLayout;

  @NonNull
  public final TextView textTitle;

  private ItemRentFilterAreaRightLayoutBinding(@NonNull LinearLayout rootView,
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
  public static ItemRentFilterAreaRightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRentFilterAreaRightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the attach below happens only when attachToParent
    // is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_rent_filter_area_right_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRentFilterAreaRightLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img_select;
      // This lookup runs first, so if both img_select and text_title are missing, the message
      // names img_select.
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      // The root is cast rather than searched for and id is left unchanged; a root of another
      // class throws ClassCastException, not the missing-id message.
      LinearLayout llItemLayout = (LinearLayout) rootView;

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when both lookups found their views.
      return new ItemRentFilterAreaRightLayoutBinding((LinearLayout) rootView, imgSelect,
          llItemLayout, textTitle);
    }
    // id still holds the failing lookup, and getResourceName turns it into a package:id/entry name
    // for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
