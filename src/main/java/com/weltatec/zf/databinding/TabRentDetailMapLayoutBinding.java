/*
 * Wraps the tab_rent_detail_map_layout view tree with a RelativeLayout root, a text_switch_nearby
 * TextView and a view_switch_nearby View. Inflation never looks up children itself; it delegates
 * to bind, so every instance, whether inflated or bound to an existing view, meets the same checks
 * and has no null field.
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

public final class TabRentDetailMapLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textSwitchNearby;

  @NonNull
  public final View viewSwitchNearby;

  private TabRentDetailMapLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textSwitchNearby, @NonNull View viewSwitchNearby) {
    this.rootView = rootView;
    this.textSwitchNearby = textSwitchNearby;
    this.viewSwitchNearby = viewSwitchNearby;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabRentDetailMapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabRentDetailMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means the parent, if any, contributes only layout parameters;
    // the flag below decides whether the view joins it.
    View root = inflater.inflate(R.layout.tab_rent_detail_map_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabRentDetailMapLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.text_switch_nearby;
      TextView textSwitchNearby = ViewBindings.findChildViewById(rootView, id);
      if (textSwitchNearby == null) {
        break missingId;
      }

      id = R.id.view_switch_nearby;
      // Reached only after text_switch_nearby was found, so a failure here leaves id set to
      // view_switch_nearby and the message names that view.
      View viewSwitchNearby = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitchNearby == null) {
        break missingId;
      }

      return new TabRentDetailMapLayoutBinding((RelativeLayout) rootView, textSwitchNearby,
          viewSwitchNearby);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
