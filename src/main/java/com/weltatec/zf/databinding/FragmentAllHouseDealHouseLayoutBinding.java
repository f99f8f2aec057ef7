/*
 * Holds typed references to the fragment_all_house_deal_house_layout tree. The RelativeLayout root
 * is kept privately for getRoot and exposed publicly as layoutBackground, alongside four required
 * children. inflate creates the tree and delegates to bind, which checks the root type first. bind
 * then looks up each child by id and stops with a NullPointerException that names the first absent
 * one.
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

/**
 * The private constructor makes bind the single entry point for building an instance.
 */
public final class FragmentAllHouseDealHouseLayoutBinding implements ViewBinding {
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

  private FragmentAllHouseDealHouseLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentAllHouseDealHouseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root's layout attributes get no container params and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllHouseDealHouseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the layout params only; adding to it is the separate step below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_all_house_deal_house_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllHouseDealHouseLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      // Runs before any lookup, so a root that is not a RelativeLayout throws ClassCastException
      // before any child is checked.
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

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // If the view with id view_deal_filter is not a DealHouseFilterView, this assignment throws
      // ClassCastException instead of reaching the null check.
      id = R.id.view_deal_filter;
      DealHouseFilterView viewDealFilter = ViewBindings.findChildViewById(rootView, id);
      if (viewDealFilter == null) {
        break missingId;
      }

      return new FragmentAllHouseDealHouseLayoutBinding((RelativeLayout) rootView, layoutBackground,
          noView, recyclerOldDeal, smartRefresh, viewDealFilter);
    }
    // Every break follows an assignment to id, which is what lets Java read it here; for example,
    // a missing recycler_old_deal leaves id at R.id.recycler_old_deal and the message ends in
    // id/recycler_old_deal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
