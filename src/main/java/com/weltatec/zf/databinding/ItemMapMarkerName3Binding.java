/*
 * Binds the item_map_marker_name_3 layout: a RelativeLayout root with the jt_image ImageView and a
 * MyTextView child, marker_text. inflate builds the tree and hands its root to bind. bind looks up
 * both children in order and wraps them in an instance whose fields never change.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class ItemMapMarkerName3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView jtImage;

  @NonNull
  public final MyTextView markerText;

  /**
   * Only bind reaches this, after both lookups returned views, so the fields are never null.
   */
  private ItemMapMarkerName3Binding(@NonNull RelativeLayout rootView, @NonNull ImageView jtImage,
      @NonNull MyTextView markerText) {
    this.rootView = rootView;
    this.jtImage = jtImage;
    this.markerText = markerText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapMarkerName3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapMarkerName3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent contributes only layout params; attaching is left
    // to the addView call below.
    View root = inflater.inflate(R.layout.item_map_marker_name_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapMarkerName3Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      id = R.id.jt_image;
      ImageView jtImage = ViewBindings.findChildViewById(rootView, id);
      if (jtImage == null) {
        break missingId;
      }

      id = R.id.marker_text;
      // The found view must be a MyTextView. findChildViewById is generic, so a different class
      // under marker_text fails with ClassCastException at this assignment.
      MyTextView markerText = ViewBindings.findChildViewById(rootView, id);
      if (markerText == null) {
        break missingId;
      }

      return new ItemMapMarkerName3Binding((RelativeLayout) rootView, jtImage, markerText);
    }
    // Reached by break with id set to the missing child; jt_image is the one reported if both are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
