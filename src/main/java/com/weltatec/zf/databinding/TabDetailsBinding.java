/*
 * Binds the single MyTextView of the tab_details layout, found under the id picture_xg, together
 * with its RelativeLayout root. inflate builds the tree and passes its root to bind. bind throws a
 * NullPointerException naming the id if that view is absent.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class TabDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyTextView pictureXg;

  /**
   * Private, so the only way to get an instance is through bind, after pictureXg has been found.
   */
  private TabDetailsBinding(@NonNull RelativeLayout rootView, @NonNull MyTextView pictureXg) {
    this.rootView = rootView;
    this.pictureXg = pictureXg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build matching layout params; false leaves attaching to the line
    // below and makes inflate return the layout's own root.
    View root = inflater.inflate(R.layout.tab_details, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With only one lookup, a break here always means picture_xg is missing.
    missingId: {
      id = R.id.picture_xg;
      MyTextView pictureXg = ViewBindings.findChildViewById(rootView, id);
      if (pictureXg == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails at this cast with ClassCastException, not with
      // the missing-view message.
      return new TabDetailsBinding((RelativeLayout) rootView, pictureXg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
