/*
 * Binds the item_map_marker_district layout, whose LinearLayout root contains one required
 * TextView, marker_text. inflate builds the tree, and bind checks that child before wrapping both
 * views.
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

public final class ItemMapMarkerDistrictBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView markerText;

  private ItemMapMarkerDistrictBinding(@NonNull LinearLayout rootView,
      @NonNull TextView markerText) {
    this.rootView = rootView;
    this.markerText = markerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapMarkerDistrictBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view: no parent supplies layout params and nothing adds it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapMarkerDistrictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lends layout params here; attaching is a separate step.
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_map_marker_district, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapMarkerDistrictBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      id = R.id.marker_text;
      TextView markerText = ViewBindings.findChildViewById(rootView, id);
      if (markerText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ItemMapMarkerDistrictBinding((LinearLayout) rootView, markerText);
    }
    // With a single lookup, this message can only name marker_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
