/*
 * Inflates or binds the tab_main view tree and exposes its ConstraintLayout root, the picture_xg
 * TextView and the tab_line ImageView. Inflation delegates to bind, which checks the two children
 * in order and throws a NullPointerException naming the first one absent, so a returned holder
 * always carries non-null views.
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

public final class TabMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView pictureXg;

  @NonNull
  public final ImageView tabLine;

  private TabMainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView pictureXg,
      @NonNull ImageView tabLine) {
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
  public static TabMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout parameters here; attaching happens separately,
    // so a null parent with attachToParent false stays valid.
    View root = inflater.inflate(R.layout.tab_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabMainBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.picture_xg;
      TextView pictureXg = ViewBindings.findChildViewById(rootView, id);
      if (pictureXg == null) {
        break missingId;
      }

      id = R.id.tab_line;
      // findChildViewById is generic, so the result is cast to ImageView on assignment; a tab_line
      // view of another type throws ClassCastException instead of being reported as missing.
      ImageView tabLine = ViewBindings.findChildViewById(rootView, id);
      if (tabLine == null) {
        break missingId;
      }

      return new TabMainBinding((ConstraintLayout) rootView, pictureXg, tabLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
