/*
 * Wraps the tab_surrounding_map_layout view tree, exposing its RelativeLayout root, the picture_xg
 * TextView and the tab_line View. Inflate calls delegate to bind, which resolves both children
 * once, in order, and either returns a fully populated holder or throws naming the first id not
 * found.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;

public final class TabSurroundingMapLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView pictureXg;

  @NonNull
  public final View tabLine;

  private TabSurroundingMapLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView pictureXg, @NonNull View tabLine) {
    this.rootView = rootView;
    this.pictureXg = pictureXg;
    this.tabLine = tabLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabSurroundingMapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabSurroundingMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater never adds the view; a non-null parent only supplies
    // layout parameters, and the flag below decides attachment.
    View root = inflater.inflate(R.layout.tab_surrounding_map_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabSurroundingMapLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.picture_xg;
      TextView pictureXg = ViewBindings.findChildViewById(rootView, id);
      if (pictureXg == null) {
        break missingId;
      }

      id = R.id.tab_line;
      // tab_line is typed as View, so any view with that id satisfies the check.
      View tabLine = ViewBindings.findChildViewById(rootView, id);
      if (tabLine == null) {
        break missingId;
      }

      return new TabSurroundingMapLayoutBinding((RelativeLayout) rootView, pictureXg, tabLine);
    }
    // Example: with picture_xg present and tab_line absent, id holds the tab_line id here, so the
    // message carries the resource name ending in tab_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
