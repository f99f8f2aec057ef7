/*
 * Gives typed references to the views of the fragment_home_search_rent_house_layout layout. Both
 * inflate overloads build the tree and hand it to bind. bind resolves three children by id in
 * order and throws an exception naming the first one missing. The root itself serves as
 * layoutBackground, so getRoot and that field return the same view.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MaxHeightRecyclerView;

public final class FragmentHomeSearchRentHouseLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDeleteHistory;

  @NonNull
  public final RelativeLayout layoutBackground;

  @NonNull
  public final LinearLayout llSearchHistoryLayout;

  @NonNull
  public final MaxHeightRecyclerView recyclerSearchHistory;

  private FragmentHomeSearchRentHouseLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgDeleteHistory, @NonNull RelativeLayout layoutBackground,
      @NonNull LinearLayout llSearchHistoryLayout,
      @NonNull MaxHeightRecyclerView recyclerSearchHistory) {
    this.rootView = rootView;
    this.imgDeleteHistory = imgDeleteHistory;
    this.layoutBackground = layoutBackground;
    this.llSearchHistoryLayout = llSearchHistoryLayout;
    this.recyclerSearchHistory = recyclerSearchHistory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeSearchRentHouseLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSearchRentHouseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, which bind needs, while
    // parent only supplies LayoutParams. A true attachToParent with a null parent makes addView
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home_search_rent_house_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSearchRentHouseLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it names the absent view and the
    // remaining lookups are skipped.
    missingId: {
      id = R.id.img_delete_history;
      ImageView imgDeleteHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteHistory == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a RelativeLayout throws a
      // ClassCastException here.
      RelativeLayout layoutBackground = (RelativeLayout) rootView;

      id = R.id.ll_search_history_layout;
      LinearLayout llSearchHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSearchHistoryLayout == null) {
        break missingId;
      }

      id = R.id.recycler_search_history;
      MaxHeightRecyclerView recyclerSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSearchHistory == null) {
        break missingId;
      }

      return new FragmentHomeSearchRentHouseLayoutBinding((RelativeLayout) rootView, imgDeleteHistory,
          layoutBackground, llSearchHistoryLayout, recyclerSearchHistory);
    }
    // For example, if img_delete_history and ll_search_history_layout are found but
    // recycler_search_history is not, the message carries the full resource name of
    // recycler_search_history.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
