/*
 * Binds the item_map_marker_house layout, which must have a LinearLayout root with the jt_image
 * ImageView and the marker_text TextView beneath it. inflate builds the tree and hands the root to
 * bind; bind can also be called alone on an existing root.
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

public final class ItemMapMarkerHouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView jtImage;

  @NonNull
  public final TextView markerText;

  /**
   * Private and called only from bind after both lookups succeed, so neither field holds null.
   */
  private ItemMapMarkerHouseBinding(@NonNull LinearLayout rootView, @NonNull ImageView jtImage,
      @NonNull TextView markerText) {
    this.rootView = rootView;
    this.jtImage = jtImage;
    this.markerText = markerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapMarkerHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapMarkerHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a parent only sets layout params. The view is added to it below
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_map_marker_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapMarkerHouseBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      id = R.id.jt_image;
      ImageView jtImage = ViewBindings.findChildViewById(rootView, id);
      if (jtImage == null) {
        break missingId;
      }

      id = R.id.marker_text;
      TextView markerText = ViewBindings.findChildViewById(rootView, id);
      if (markerText == null) {
        break missingId;
      }

      return new ItemMapMarkerHouseBinding((LinearLayout) rootView, jtImage, markerText);
    }
    // id names the failed lookup: if both children are missing, jt_image is reported because it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
