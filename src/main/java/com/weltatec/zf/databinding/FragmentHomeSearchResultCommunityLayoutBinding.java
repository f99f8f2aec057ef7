/*
 * Gives typed references to the views of the fragment_home_search_result_community_layout layout,
 * including a SmartRefreshLayout and two app-specific views. Either inflate overload inflates the
 * tree and passes it to bind. bind checks four required children by id in a fixed order and throws
 * with the resource name of the first one absent. The constructor is private, so instances exist
 * only once every lookup has succeeded.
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
import com.weltatec.zf.view.CommunitFilterView;
import com.weltatec.zf.view.NoView;

public final class FragmentHomeSearchResultCommunityLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommunitFilterView communityFilterView;

  @NonNull
  public final RelativeLayout layoutBackground;

  @NonNull
  public final NoView noView;

  @NonNull
  public final RecyclerView recyclerCommunity;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private FragmentHomeSearchResultCommunityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CommunitFilterView communityFilterView, @NonNull RelativeLayout layoutBackground,
      @NonNull NoView noView, @NonNull RecyclerView recyclerCommunity,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.communityFilterView = communityFilterView;
    this.layoutBackground = layoutBackground;
    this.noView = noView;
    this.recyclerCommunity = recyclerCommunity;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeSearchResultCommunityLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSearchResultCommunityLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns this layout's root rather than parent, so bind
    // receives the RelativeLayout it casts. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_search_result_community_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSearchResultCommunityLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id first, so a break leaves id naming the missing view. Views are
    // found at any depth below the root, not only among direct children.
    missingId: {
      id = R.id.community_filter_view;
      CommunitFilterView communityFilterView = ViewBindings.findChildViewById(rootView, id);
      if (communityFilterView == null) {
        break missingId;
      }

      // The root serves as the background layout without a lookup. A root of another class throws
      // a ClassCastException here.
      RelativeLayout layoutBackground = (RelativeLayout) rootView;

      id = R.id.no_view;
      NoView noView = ViewBindings.findChildViewById(rootView, id);
      if (noView == null) {
        break missingId;
      }

      id = R.id.recycler_community;
      RecyclerView recyclerCommunity = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCommunity == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new FragmentHomeSearchResultCommunityLayoutBinding((RelativeLayout) rootView,
          communityFilterView, layoutBackground, noView, recyclerCommunity, smartRefresh);
    }
    // For example, if community_filter_view and no_view are present but recycler_community is
    // missing, the exception names recycler_community, and smart_refresh is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
