/*
 * Binds a layout whose root is a RelativeLayout and exposes five of its descendant views: a
 * RecyclerView, a SmartRefreshLayout and three app views. The inflate overloads build the tree and
 * pass it to bind. Bind looks up each id in order and then either builds the holder or throws an
 * error naming the first id it could not find.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.view.NoView;
import com.weltatec.zf.view.SearchAndScreenTowView;
import com.weltatec.zf.view.TitleViewNew;

public final class FragmentMapViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView houseRecycler;

  @NonNull
  public final SearchAndScreenTowView mScreen;

  @NonNull
  public final NoView noView;

  @NonNull
  public final TitleViewNew titleView;

  @NonNull
  public final SmartRefreshLayout usedSmart;

  /**
   * Only bind calls this, after all five lookups have returned non-null views.
   */
  private FragmentMapViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView houseRecycler, @NonNull SearchAndScreenTowView mScreen,
      @NonNull NoView noView, @NonNull TitleViewNew titleView,
      @NonNull SmartRefreshLayout usedSmart) {
    this.rootView = rootView;
    this.houseRecycler = houseRecycler;
    this.mScreen = mScreen;
    this.noView = noView;
    this.titleView = titleView;
    this.usedSmart = usedSmart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout parameters; attaching is left to the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_map_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.house_recycler;
      RecyclerView houseRecycler = ViewBindings.findChildViewById(rootView, id);
      if (houseRecycler == null) {
        break missingId;
      }

      id = R.id.m_screen;
      SearchAndScreenTowView mScreen = ViewBindings.findChildViewById(rootView, id);
      if (mScreen == null) {
        break missingId;
      }

      id = R.id.no_view;
      NoView noView = ViewBindings.findChildViewById(rootView, id);
      if (noView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleViewNew titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.used_smart;
      SmartRefreshLayout usedSmart = ViewBindings.findChildViewById(rootView, id);
      if (usedSmart == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a root that is not a RelativeLayout but has all
      // five views fails here with ClassCastException.
      return new FragmentMapViewBinding((RelativeLayout) rootView, houseRecycler, mScreen, noView,
          titleView, usedSmart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
