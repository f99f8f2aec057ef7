/*
 * Gives typed access to the pictureXg TextView and the tabLine View of the tab_title_nearby_house
 * layout. inflate builds the tree and hands it to bind, which resolves both children in field
 * order and rejects a tree that lacks either. Calling bind directly wraps existing views without
 * inflating again.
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

/**
 * A view Binding object can be used to directly access all of the views in the correct
 * configuration.
 * <p>
 * Generated from tab_title_nearby_house.
 *
 * @see ViewBinding
 */
@SuppressWarnings("unused")
public final class TabTitleNearbyHouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pictureXg;

  @NonNull
  public final View tabLine;

  private TabTitleNearbyHouseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pictureXg, @NonNull View tabLine) {
    this.rootView = rootView;
    this.pictureXg = pictureXg;
    this.tabLine = tabLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabTitleNearbyHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without parent layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabTitleNearbyHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_title_nearby_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabTitleNearbyHouseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, picture_xg then tab_line, and the first null ends the block with id
    // still set to that view. A tree missing both therefore reports only picture_xg.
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

      // The root itself must be a LinearLayout for this cast to succeed; otherwise a
      // ClassCastException is thrown instead of the missing-view exception.
      return new TabTitleNearbyHouseBinding((LinearLayout) rootView, pictureXg, tabLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
