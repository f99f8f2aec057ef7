/*
 * Binds the fragment_nearby_house_layout layout to its root and seven typed children: four filter
 * views, a recycler, a NoView and a SmartRefreshLayout. The inflate overloads inflate the layout,
 * optionally attach it, then call bind. bind resolves each id in order and builds the binding only
 * when all of them are found; otherwise it throws naming the first missing id. The fields are
 * final and set once, so the binding holds fixed references for the lifetime of the inflated tree.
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
import com.weltatec.zf.view.NewHouseFilterView;
import com.weltatec.zf.view.NoView;
import com.weltatec.zf.view.OldHouseFilterView;
import com.weltatec.zf.view.RentHouseFilterView;

public final class FragmentNearbyHouseLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field name is spelled community while its type is CommunitFilterView; the type is what the
   * lookup in bind checks.
   */
  @NonNull
  public final CommunitFilterView communityFilterView;

  @NonNull
  public final NewHouseFilterView newHouseFilterView;

  @NonNull
  public final RecyclerView newsRecycler;

  @NonNull
  public final NoView noView;

  @NonNull
  public final OldHouseFilterView oldHouseFilterView;

  @NonNull
  public final RentHouseFilterView rentHouseFilterView;

  /**
   * The only refresh layout bound here, found under the used_smart id.
   */
  @NonNull
  public final SmartRefreshLayout usedSmart;

  private FragmentNearbyHouseLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CommunitFilterView communityFilterView,
      @NonNull NewHouseFilterView newHouseFilterView, @NonNull RecyclerView newsRecycler,
      @NonNull NoView noView, @NonNull OldHouseFilterView oldHouseFilterView,
      @NonNull RentHouseFilterView rentHouseFilterView, @NonNull SmartRefreshLayout usedSmart) {
    this.rootView = rootView;
    this.communityFilterView = communityFilterView;
    this.newHouseFilterView = newHouseFilterView;
    this.newsRecycler = newsRecycler;
    this.noView = noView;
    this.oldHouseFilterView = oldHouseFilterView;
    this.rentHouseFilterView = rentHouseFilterView;
    this.usedSmart = usedSmart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNearbyHouseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearbyHouseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; the addView below attaches the root, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_nearby_house_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNearbyHouseLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // id is updated before each search, so a break reports the step that failed. For example, if
    // every filter view exists but news_recycler does not, the exception names news_recycler, and
    // no_view and the later ids are never searched.
    missingId: {
      id = R.id.community_filter_view;
      CommunitFilterView communityFilterView = ViewBindings.findChildViewById(rootView, id);
      if (communityFilterView == null) {
        break missingId;
      }

      id = R.id.new_house_filter_view;
      NewHouseFilterView newHouseFilterView = ViewBindings.findChildViewById(rootView, id);
      if (newHouseFilterView == null) {
        break missingId;
      }

      id = R.id.news_recycler;
      RecyclerView newsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (newsRecycler == null) {
        break missingId;
      }

      id = R.id.no_view;
      NoView noView = ViewBindings.findChildViewById(rootView, id);
      if (noView == null) {
        break missingId;
      }

      id = R.id.old_house_filter_view;
      OldHouseFilterView oldHouseFilterView = ViewBindings.findChildViewById(rootView, id);
      if (oldHouseFilterView == null) {
        break missingId;
      }

      id = R.id.rent_house_filter_view;
      RentHouseFilterView rentHouseFilterView = ViewBindings.findChildViewById(rootView, id);
      if (rentHouseFilterView == null) {
        break missingId;
      }

      id = R.id.used_smart;
      SmartRefreshLayout usedSmart = ViewBindings.findChildViewById(rootView, id);
      if (usedSmart == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all seven children are found, so the root
      // element's class is checked last.
      return new FragmentNearbyHouseLayoutBinding((RelativeLayout) rootView, communityFilterView,
          newHouseFilterView, newsRecycler, noView, oldHouseFilterView, rentHouseFilterView,
          usedSmart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
