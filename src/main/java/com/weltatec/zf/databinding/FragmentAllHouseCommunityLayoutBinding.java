/*
 * Wraps the fragment_all_house_community_layout tree and exposes its root and four required
 * children as typed final fields. inflate builds the tree from that layout and hands it to bind,
 * which fetches each child by id and throws a NullPointerException naming the first missing one.
 * The root RelativeLayout is returned by getRoot and is also stored as layoutBackground.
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

/**
 * Created only through bind, since the constructor is private.
 */
public final class FragmentAllHouseCommunityLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommunitFilterView communityFilterView;

  /**
   * Refers to the root view, not a child; bind assigns it by cast.
   */
  @NonNull
  public final RelativeLayout layoutBackground;

  @NonNull
  public final NoView noView;

  @NonNull
  public final RecyclerView recyclerCommunity;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private FragmentAllHouseCommunityLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentAllHouseCommunityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllHouseCommunityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root layout params for parent; the
    // optional addView then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_all_house_community_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllHouseCommunityLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.community_filter_view;
      CommunitFilterView communityFilterView = ViewBindings.findChildViewById(rootView, id);
      if (communityFilterView == null) {
        break missingId;
      }

      // The cast comes after the community_filter_view lookup, so a missing filter view is
      // reported before a root that is not a RelativeLayout can fail here with ClassCastException.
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

      return new FragmentAllHouseCommunityLayoutBinding((RelativeLayout) rootView,
          communityFilterView, layoutBackground, noView, recyclerCommunity, smartRefresh);
    }
    // Example: with community_filter_view and no_view present but recycler_community absent, id
    // holds R.id.recycler_community and the message ends in id/recycler_community.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
