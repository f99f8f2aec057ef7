/*
 * Binds the view_surrounding layout: a RelativeLayout root with a mask view, a map view, a
 * RecyclerView and a TabLayout. bind checks the four children in field order and constructs the
 * binding only when all are present. Otherwise it throws with the missing resource name. Neither
 * inflate overload keeps state, so each call yields a fresh binding over a fresh tree.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.google.android.material.tabs.TabLayout;
import com.weltatec.zf.R;

public final class ViewSurroundingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View mapMaskView;

  /**
   * The binding only holds this reference; it calls none of the map view's own methods.
   */
  @NonNull
  public final MapView mapS;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TabLayout tabsLayout;

  private ViewSurroundingBinding(@NonNull RelativeLayout rootView, @NonNull View mapMaskView,
      @NonNull MapView mapS, @NonNull RecyclerView recycler, @NonNull TabLayout tabsLayout) {
    this.rootView = rootView;
    this.mapMaskView = mapMaskView;
    this.mapS = mapS;
    this.recycler = recycler;
    this.tabsLayout = tabsLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSurroundingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSurroundingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root without the root being added to it yet.
    View root = inflater.inflate(R.layout.view_surrounding, parent, false);
    // addView is called on the parent directly, so attachToParent set to true with a null parent
    // cannot succeed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSurroundingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookup order, mask, map, recycler, tabs, decides which id is reported when several
      // views are absent: the earliest one wins.
      id = R.id.map_mask_view;
      View mapMaskView = ViewBindings.findChildViewById(rootView, id);
      if (mapMaskView == null) {
        break missingId;
      }

      id = R.id.map_s;
      MapView mapS = ViewBindings.findChildViewById(rootView, id);
      if (mapS == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tabs_layout;
      TabLayout tabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabsLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws after all four lookups have passed.
      return new ViewSurroundingBinding((RelativeLayout) rootView, mapMaskView, mapS, recycler,
          tabsLayout);
    }
    // Example: with map_mask_view and map_s present but recycler missing, id still holds
    // R.id.recycler, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
