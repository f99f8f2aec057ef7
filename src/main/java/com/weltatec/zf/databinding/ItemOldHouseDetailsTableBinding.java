/*
 * Binds item_old_house_details_table, whose LinearLayout root holds an ImageView and a MyTextView
 * found by id. bind looks them up in order, reuses the root as llItemLayout, and throws a
 * NullPointerException naming the first absent id. inflate only produces the root view and passes
 * it to bind.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class ItemOldHouseDetailsTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHouseLabel;

  @NonNull
  public final LinearLayout llItemLayout;

  @NonNull
  public final MyTextView textHouseLabel;

  private ItemOldHouseDetailsTableBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgHouseLabel, @NonNull LinearLayout llItemLayout,
      @NonNull MyTextView textHouseLabel) {
    this.rootView = rootView;
    this.imgHouseLabel = imgHouseLabel;
    this.llItemLayout = llItemLayout;
    this.textHouseLabel = textHouseLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOldHouseDetailsTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOldHouseDetailsTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_old_house_details_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOldHouseDetailsTableBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Example: with img_house_label absent, the block exits here with id = R.id.img_house_label,
      // so text_house_label is never searched.
      id = R.id.img_house_label;
      ImageView imgHouseLabel = ViewBindings.findChildViewById(rootView, id);
      if (imgHouseLabel == null) {
        break missingId;
      }

      // This cast is unchecked: the layout's root must be a LinearLayout, or a ClassCastException
      // is thrown. If it succeeds, llItemLayout and getRoot() return the same object.
      LinearLayout llItemLayout = (LinearLayout) rootView;

      id = R.id.text_house_label;
      MyTextView textHouseLabel = ViewBindings.findChildViewById(rootView, id);
      if (textHouseLabel == null) {
        break missingId;
      }

      return new ItemOldHouseDetailsTableBinding((LinearLayout) rootView, imgHouseLabel,
          llItemLayout, textHouseLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
