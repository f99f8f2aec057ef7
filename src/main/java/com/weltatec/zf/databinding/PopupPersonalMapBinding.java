/*
 * Binds the popup_personal_map layout: four TextViews, bMap, cancel, gMap and tMap, under a
 * LinearLayout root. inflate creates the tree and calls bind. bind finds each child by ID in a
 * fixed order and either returns the holder or throws with the resource name of the first ID it
 * could not find.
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

public final class PopupPersonalMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bMap;

  /**
   * The cancel ID also appears in PopupPersonalBinding. Lookups are limited to this root's
   * descendants, so the two layouts do not interfere.
   */
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView gMap;

  @NonNull
  public final TextView tMap;

  private PopupPersonalMapBinding(@NonNull LinearLayout rootView, @NonNull TextView bMap,
      @NonNull TextView cancel, @NonNull TextView gMap, @NonNull TextView tMap) {
    this.rootView = rootView;
    this.bMap = bMap;
    this.cancel = cancel;
    this.gMap = gMap;
    this.tMap = tMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPersonalMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPersonalMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself. When attachToParent is true, the addView
    // below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_personal_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPersonalMapBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is b_map, cancel, g_map, t_map, and it decides which ID the error names
    // when more than one view is missing.
    missingId: {
      id = R.id.b_map;
      TextView bMap = ViewBindings.findChildViewById(rootView, id);
      if (bMap == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.g_map;
      TextView gMap = ViewBindings.findChildViewById(rootView, id);
      if (gMap == null) {
        break missingId;
      }

      id = R.id.t_map;
      TextView tMap = ViewBindings.findChildViewById(rootView, id);
      if (tMap == null) {
        break missingId;
      }

      return new PopupPersonalMapBinding((LinearLayout) rootView, bMap, cancel, gMap, tMap);
    }
    // The label and this local are both named missingId, but Java keeps labels and variables in
    // separate namespaces, so they do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
