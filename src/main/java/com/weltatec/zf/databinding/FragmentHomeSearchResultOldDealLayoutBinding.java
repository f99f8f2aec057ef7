/*
 * Gives typed access to one layout's views. inflate creates the view tree, and bind looks up each
 * required descendant by id in order, so construction succeeds only when all four are present and
 * of their declared types. The root view serves both getRoot, through a private field, and the
 * public layoutBackground field.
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
import com.weltatec.zf.view.DealHouseFilterView;
import com.weltatec.zf.view.NoView;

public final class FragmentHomeSearchResultOldDealLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutBackground;

  @NonNull
  public final NoView noView;

  @NonNull
  public final RecyclerView recyclerOldDeal;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final DealHouseFilterView viewDealFilter;

  private FragmentHomeSearchResultOldDealLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutBackground, @NonNull NoView noView,
      @NonNull RecyclerView recyclerOldDeal, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull DealHouseFilterView viewDealFilter) {
    this.rootView = rootView;
    this.layoutBackground = layoutBackground;
    this.noView = noView;
    this.recyclerOldDeal = recyclerOldDeal;
    this.smartRefresh = smartRefresh;
    this.viewDealFilter = viewDealFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeSearchResultOldDealLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root has no parent and no layout
    // parameters from the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSearchResultOldDealLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only as a source of layout parameters and is not attached to, so the
    // view handed to bind is this layout's root; attaching happens just below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_home_search_result_old_deal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSearchResultOldDealLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Cast before any lookup, so this layout's root has to be a RelativeLayout or bind fails
      // here with ClassCastException.
      RelativeLayout layoutBackground = (RelativeLayout) rootView;

      id = R.id.no_view;
      NoView noView = ViewBindings.findChildViewById(rootView, id);
      if (noView == null) {
        break missingId;
      }

      id = R.id.recycler_old_deal;
      RecyclerView recyclerOldDeal = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOldDeal == null) {
        break missingId;
      }

      // Checked after recycler_old_deal, so when several ids are absent the error reports the
      // first absent one in this sequence.
      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.view_deal_filter;
      DealHouseFilterView viewDealFilter = ViewBindings.findChildViewById(rootView, id);
      if (viewDealFilter == null) {
        break missingId;
      }

      // The constructor is private, so this call is the only place a binding is made, and every
      // argument has been checked as non-null.
      return new FragmentHomeSearchResultOldDealLayoutBinding((RelativeLayout) rootView,
          layoutBackground, noView, recyclerOldDeal, smartRefresh, viewDealFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception means callers never see a binding with some fields null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
