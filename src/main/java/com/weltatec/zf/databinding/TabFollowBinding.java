/*
 * Binds the tab_follow layout, whose LinearLayout root holds a TextView and two plain Views, into
 * one object. inflate builds the tree and passes its root to bind. bind looks up the three
 * children in order and throws a NullPointerException naming the first missing id, so every field
 * of a returned binding is set.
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

public final class TabFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain TextView, so bind accepts any TextView subclass under this id.
   */
  @NonNull
  public final TextView pictureXg;

  /**
   * Typed as plain View, so bind accepts any view class under this id, but callers see only View
   * methods without a cast. The same applies to viewBlankLeft.
   */
  @NonNull
  public final View tabLine;

  @NonNull
  public final View viewBlankLeft;

  private TabFollowBinding(@NonNull LinearLayout rootView, @NonNull TextView pictureXg,
      @NonNull View tabLine, @NonNull View viewBlankLeft) {
    this.rootView = rootView;
    this.pictureXg = pictureXg;
    this.tabLine = tabLine;
    this.viewBlankLeft = viewBlankLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params of its type can be built; false stops attaching, so
    // the layout's own root is returned.
    View root = inflater.inflate(R.layout.tab_follow, parent, false);
    // Manual attaching needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabFollowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break reports the first absent id in the order
    // picture_xg, tab_line, view_blank_left.
    missingId: {
      id = R.id.picture_xg;
      TextView pictureXg = ViewBindings.findChildViewById(rootView, id);
      if (pictureXg == null) {
        break missingId;
      }

      id = R.id.tab_line;
      View tabLine = ViewBindings.findChildViewById(rootView, id);
      if (tabLine == null) {
        break missingId;
      }

      id = R.id.view_blank_left;
      View viewBlankLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewBlankLeft == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root that is not a
      // LinearLayout fails with ClassCastException.
      return new TabFollowBinding((LinearLayout) rootView, pictureXg, tabLine, viewBlankLeft);
    }
    // The numeric id is turned into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
