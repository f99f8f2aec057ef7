/*
 * Gives typed, final references to the views of the fragment_home_search_buy_house_layout layout,
 * so callers need no lookups of their own. Both inflate overloads build the view tree and pass it
 * to bind. bind resolves each required child by id in a fixed order, then either returns a filled
 * holder or throws an exception naming the first id it could not find. The private constructor
 * only stores references, so every instance comes out of bind with all fields non-null.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MaxHeightRecyclerView;

public final class FragmentHomeSearchBuyHouseLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores this same object in layoutBackground, so the two fields
   * always refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDeleteHistory;

  @NonNull
  public final RelativeLayout layoutBackground;

  @NonNull
  public final LinearLayout llHotCommunityLayout;

  @NonNull
  public final LinearLayout llPreferredHouseLayout;

  @NonNull
  public final LinearLayout llSearchHistoryLayout;

  @NonNull
  public final LinearLayout llYouWantLayout;

  @NonNull
  public final RecyclerView recyclerGoodHouse;

  @NonNull
  public final RecyclerView recyclerHotCommunity;

  /**
   * Declared as the app's own recycler subclass. If the layout puts another view class under this
   * id, bind fails with a ClassCastException at the assignment instead of the missing-view error.
   */
  @NonNull
  public final MaxHeightRecyclerView recyclerSearchHistory;

  @NonNull
  public final MaxHeightRecyclerView recyclerWantSearch;

  @NonNull
  public final HorizontalScrollView scrollViewHot;

  @NonNull
  public final View viewHotBlank;

  private FragmentHomeSearchBuyHouseLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgDeleteHistory, @NonNull RelativeLayout layoutBackground,
      @NonNull LinearLayout llHotCommunityLayout, @NonNull LinearLayout llPreferredHouseLayout,
      @NonNull LinearLayout llSearchHistoryLayout, @NonNull LinearLayout llYouWantLayout,
      @NonNull RecyclerView recyclerGoodHouse, @NonNull RecyclerView recyclerHotCommunity,
      @NonNull MaxHeightRecyclerView recyclerSearchHistory,
      @NonNull MaxHeightRecyclerView recyclerWantSearch,
      @NonNull HorizontalScrollView scrollViewHot, @NonNull View viewHotBlank) {
    this.rootView = rootView;
    this.imgDeleteHistory = imgDeleteHistory;
    this.layoutBackground = layoutBackground;
    this.llHotCommunityLayout = llHotCommunityLayout;
    this.llPreferredHouseLayout = llPreferredHouseLayout;
    this.llSearchHistoryLayout = llSearchHistoryLayout;
    this.llYouWantLayout = llYouWantLayout;
    this.recyclerGoodHouse = recyclerGoodHouse;
    this.recyclerHotCommunity = recyclerHotCommunity;
    this.recyclerSearchHistory = recyclerSearchHistory;
    this.recyclerWantSearch = recyclerWantSearch;
    this.scrollViewHot = scrollViewHot;
    this.viewHotBlank = viewHotBlank;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into LayoutParams, so a later
   * addView falls back to the container's default params.
   */
  @NonNull
  public static FragmentHomeSearchBuyHouseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSearchBuyHouseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams from the root's layout_ attributes.
    // attachToRoot stays false so the call returns the layout's own root rather than parent, which
    // is what bind expects.
    View root = inflater.inflate(R.layout.fragment_home_search_buy_house_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSearchBuyHouseLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id before the lookup, so a break leaves id holding the id of the view
    // that was not found. Later lookups are then skipped.
    missingId: {
      id = R.id.img_delete_history;
      ImageView imgDeleteHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteHistory == null) {
        break missingId;
      }

      // The root itself is the background layout and is never looked up by id. A root that is not
      // a RelativeLayout fails this cast with a ClassCastException.
      RelativeLayout layoutBackground = (RelativeLayout) rootView;

      id = R.id.ll_hot_community_layout;
      LinearLayout llHotCommunityLayout = ViewBindings.findChildViewById(rootView, id);
      if (llHotCommunityLayout == null) {
        break missingId;
      }

      id = R.id.ll_preferred_house_layout;
      LinearLayout llPreferredHouseLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPreferredHouseLayout == null) {
        break missingId;
      }

      id = R.id.ll_search_history_layout;
      LinearLayout llSearchHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSearchHistoryLayout == null) {
        break missingId;
      }

      id = R.id.ll_you_want_layout;
      LinearLayout llYouWantLayout = ViewBindings.findChildViewById(rootView, id);
      if (llYouWantLayout == null) {
        break missingId;
      }

      id = R.id.recycler_good_house;
      RecyclerView recyclerGoodHouse = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGoodHouse == null) {
        break missingId;
      }

      id = R.id.recycler_hot_community;
      RecyclerView recyclerHotCommunity = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHotCommunity == null) {
        break missingId;
      }

      id = R.id.recycler_search_history;
      MaxHeightRecyclerView recyclerSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSearchHistory == null) {
        break missingId;
      }

      id = R.id.recycler_want_search;
      MaxHeightRecyclerView recyclerWantSearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWantSearch == null) {
        break missingId;
      }

      id = R.id.scroll_view_hot;
      HorizontalScrollView scrollViewHot = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewHot == null) {
        break missingId;
      }

      id = R.id.view_hot_blank;
      View viewHotBlank = ViewBindings.findChildViewById(rootView, id);
      if (viewHotBlank == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null, which is what the @NonNull field
      // annotations rely on.
      return new FragmentHomeSearchBuyHouseLayoutBinding((RelativeLayout) rootView, imgDeleteHistory,
          layoutBackground, llHotCommunityLayout, llPreferredHouseLayout, llSearchHistoryLayout,
          llYouWantLayout, recyclerGoodHouse, recyclerHotCommunity, recyclerSearchHistory,
          recyclerWantSearch, scrollViewHot, viewHotBlank);
    }
    // For example, if the first five lookups succeed and recycler_good_house is absent, id still
    // holds R.id.recycler_good_house. The message then ends with that id's full resource name, in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
