/*
 * Wraps the item_home_house_label_layout layout, holding its image and text children next to the
 * root. The inflate methods create the tree and delegate to bind. bind requires both child ids
 * below a LinearLayout root.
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

public final class ItemHomeHouseLabelLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLabel;

  @NonNull
  public final TextView textLabel;

  private ItemHomeHouseLabelLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLabel, @NonNull TextView textLabel) {
    this.rootView = rootView;
    this.imgLabel = imgLabel;
    this.textLabel = textLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHouseLabelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and its root's layout attributes are
    // not applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHouseLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent triggers the manual addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_house_label_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHouseLabelLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.img_label;
      // Checked before text_label, so if both are missing the error names img_label.
      ImageView imgLabel = ViewBindings.findChildViewById(rootView, id);
      if (imgLabel == null) {
        break missingId;
      }

      id = R.id.text_label;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemHomeHouseLabelLayoutBinding((LinearLayout) rootView, imgLabel, textLabel);
    }
    // Turns the numeric id back into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
