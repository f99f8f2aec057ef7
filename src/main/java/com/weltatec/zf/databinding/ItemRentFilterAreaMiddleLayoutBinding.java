/*
 * Binds the two text views of the item_rent_filter_area_middle_layout layout and exposes its
 * LinearLayout root both through getRoot and as llItemLayout. inflate builds the tree and then
 * calls bind, which finds text_select_num and then text_title, and throws, naming the first one it
 * cannot find.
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

/**
 * Instances come only from bind, so all three fields are set once they are built.
 */
public final class ItemRentFilterAreaMiddleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemLayout;

  @NonNull
  public final TextView textSelectNum;

  @NonNull
  public final TextView textTitle;

  private ItemRentFilterAreaMiddleLayoutBinding(@NonNull LinearLayout rootView,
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
  public static ItemRentFilterAreaMiddleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root comes back detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRentFilterAreaMiddleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params; attaching happens next, only when
    // attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rent_filter_area_middle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRentFilterAreaMiddleLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The first step is a cast, not a lookup, so a root that is not a LinearLayout throws
      // ClassCastException before id is ever assigned; every break below comes after id has been
      // set.
      LinearLayout llItemLayout = (LinearLayout) rootView;

      // text_select_num is checked before text_title, so if both are missing, the message names
      // text_select_num.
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

      // Reached only when both lookups found their views.
      return new ItemRentFilterAreaMiddleLayoutBinding((LinearLayout) rootView, llItemLayout,
          textSelectNum, textTitle);
    }
    // id holds the lookup that returned null, and getResourceName gives its readable
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
