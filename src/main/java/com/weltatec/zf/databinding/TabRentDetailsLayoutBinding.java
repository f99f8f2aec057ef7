/*
 * Binds the tab_rent_details_layout view tree, holding its RelativeLayout root and a single
 * required picture_xg TextView. The inflate overloads only inflate and optionally attach, then
 * hand off to bind, which throws if picture_xg is absent and otherwise returns the holder.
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

public final class TabRentDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView pictureXg;

  private TabRentDetailsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView pictureXg) {
    this.rootView = rootView;
    this.pictureXg = pictureXg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabRentDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabRentDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_rent_details_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabRentDetailsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // With one required child, the only way out of this block is the picture_xg check, so a thrown
    // message always names picture_xg.
    missingId: {
      id = R.id.picture_xg;
      TextView pictureXg = ViewBindings.findChildViewById(rootView, id);
      if (pictureXg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new TabRentDetailsLayoutBinding((RelativeLayout) rootView, pictureXg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
