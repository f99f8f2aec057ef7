/*
 * Wraps the tab_main_new_layout view tree, giving typed access to its ConstraintLayout root, the
 * picture_xg TextView and the tab_line ImageView. Each inflate path ends in bind, the only place
 * children are looked up, and bind either returns a holder with every field set or throws before
 * constructing one.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;

public final class TabMainNewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView pictureXg;

  @NonNull
  public final ImageView tabLine;

  private TabMainNewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView pictureXg, @NonNull ImageView tabLine) {
    this.rootView = rootView;
    this.pictureXg = pictureXg;
    this.tabLine = tabLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabMainNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater derives no parent-based layout parameters for the root, so
    // these are left to whatever container the caller later adds it to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabMainNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_main_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabMainNewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.picture_xg;
      TextView pictureXg = ViewBindings.findChildViewById(rootView, id);
      if (pictureXg == null) {
        break missingId;
      }

      id = R.id.tab_line;
      ImageView tabLine = ViewBindings.findChildViewById(rootView, id);
      if (tabLine == null) {
        break missingId;
      }

      return new TabMainNewLayoutBinding((ConstraintLayout) rootView, pictureXg, tabLine);
    }
    // The failure is a NullPointerException carrying the resource name, for example the name
    // ending in picture_xg when that child is absent, even if tab_line is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
