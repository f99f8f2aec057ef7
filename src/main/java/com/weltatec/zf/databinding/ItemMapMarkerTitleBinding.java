/*
 * Binds the item_map_marker_title layout: a RelativeLayout root holding the jt_image ImageView and
 * the marker_text TextView. Instances come only from bind, which either inflate overload calls
 * with a freshly built root.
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

public final class ItemMapMarkerTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView jtImage;

  @NonNull
  public final TextView markerText;

  /**
   * Both arguments come from successful lookups in bind, so the public fields never hold null.
   */
  private ItemMapMarkerTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView jtImage,
      @NonNull TextView markerText) {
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
  public static ItemMapMarkerTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached root: no container lends it layout params and nothing adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapMarkerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the parent, if given, only shapes layout params. Attaching needs
    // it non-null because addView is called on it below.
    View root = inflater.inflate(R.layout.item_map_marker_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapMarkerTitleBinding bind(@NonNull View rootView) {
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

      return new ItemMapMarkerTitleBinding((RelativeLayout) rootView, jtImage, markerText);
    }
    // Runs only after a break. For example, a layout missing just marker_text yields the resource
    // name of marker_text in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
