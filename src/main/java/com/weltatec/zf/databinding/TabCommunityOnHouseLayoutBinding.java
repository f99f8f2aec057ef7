/*
 * Binds the views of the tab_community_on_house_layout layout into one object. The LinearLayout
 * root holds a LinearLayout, a TextView and two plain Views. inflate creates the tree and passes
 * its root to bind. bind looks up the four children in order and throws a NullPointerException
 * naming the first absent id, so every field of a returned binding is set.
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

public final class TabCommunityOnHouseLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHouseTypeLayout;

  @NonNull
  public final TextView textHouseNumber;

  /**
   * Typed as plain View, so bind accepts any view class under this id, but callers get only the
   * View API without a cast. The same applies to viewBlankRight.
   */
  @NonNull
  public final View viewBlankLeft;

  @NonNull
  public final View viewBlankRight;

  private TabCommunityOnHouseLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHouseTypeLayout, @NonNull TextView textHouseNumber,
      @NonNull View viewBlankLeft, @NonNull View viewBlankRight) {
    this.rootView = rootView;
    this.llHouseTypeLayout = llHouseTypeLayout;
    this.textHouseNumber = textHouseNumber;
    this.viewBlankLeft = viewBlankLeft;
    this.viewBlankRight = viewBlankRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabCommunityOnHouseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabCommunityOnHouseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params of its type can be built; false keeps the inflater
    // from attaching, so the layout's own root is returned.
    View root = inflater.inflate(R.layout.tab_community_on_house_layout, parent, false);
    // Manual attaching needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabCommunityOnHouseLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id always holds the id of the current lookup, so after a break it is the first id missing in
    // the order below.
    missingId: {
      id = R.id.ll_house_type_layout;
      LinearLayout llHouseTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (llHouseTypeLayout == null) {
        break missingId;
      }

      id = R.id.text_house_number;
      TextView textHouseNumber = ViewBindings.findChildViewById(rootView, id);
      if (textHouseNumber == null) {
        break missingId;
      }

      id = R.id.view_blank_left;
      View viewBlankLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewBlankLeft == null) {
        break missingId;
      }

      id = R.id.view_blank_right;
      View viewBlankRight = ViewBindings.findChildViewById(rootView, id);
      if (viewBlankRight == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root that is not a LinearLayout
      // fails with ClassCastException rather than the missing-view message.
      return new TabCommunityOnHouseLayoutBinding((LinearLayout) rootView, llHouseTypeLayout,
          textHouseNumber, viewBlankLeft, viewBlankRight);
    }
    // The numeric id is turned into its full resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
