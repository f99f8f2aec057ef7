/*
 * Binds the tab_information layout, a RelativeLayout root holding a MyTextView and an ImageView,
 * into one object. inflate builds the tree and passes its root to bind. bind looks up picture_xg
 * and then tab_line, and throws a NullPointerException naming the first one missing.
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

public final class TabInformationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyTextView pictureXg;

  @NonNull
  public final ImageView tabLine;

  /**
   * Private, so the only way to get an instance is through bind, after both children have been
   * found.
   */
  private TabInformationBinding(@NonNull RelativeLayout rootView, @NonNull MyTextView pictureXg,
      @NonNull ImageView tabLine) {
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
  public static TabInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can build layout params of its type; false defers
    // attaching, so the layout's own root is returned.
    View root = inflater.inflate(R.layout.tab_information, parent, false);
    // Attaching by hand requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabInformationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If both views are absent, only picture_xg is named, because it is checked first and id keeps
    // that value when the block is left.
    missingId: {
      id = R.id.picture_xg;
      MyTextView pictureXg = ViewBindings.findChildViewById(rootView, id);
      if (pictureXg == null) {
        break missingId;
      }

      id = R.id.tab_line;
      ImageView tabLine = ViewBindings.findChildViewById(rootView, id);
      if (tabLine == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a RelativeLayout
      // fails here with ClassCastException.
      return new TabInformationBinding((RelativeLayout) rootView, pictureXg, tabLine);
    }
    // The resource name gives the missing id as package, type and entry instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
