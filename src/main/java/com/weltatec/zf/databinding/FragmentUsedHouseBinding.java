/*
 * Inflates the fragment_used_house layout and binds its RelativeLayout root together with eleven
 * child views. Among them are two RecyclerViews, a NestedScrollView, a SmartRefreshLayout, a
 * NoView and a SearchFocusView. Both inflate overloads inflate the layout detached, attach it when
 * asked and pass it to bind. bind resolves the eleven ids one by one in the order the fields are
 * declared, so the first missing child in that order is the one named in the NullPointerException.
 * If all are found, the constructor stores them in final fields.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;
import com.weltatec.zf.view.NoView;
import com.weltatec.zf.view.SearchFocusView;

public final class FragmentUsedHouseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llNoTitleLayout;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final MyTextView mainClick;

  /**
   * The two no-data views differ in type, MyTextView and TextView. The layout must declare
   * matching types, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyTextView noDataView;

  @NonNull
  public final TextView noDataView2;

  @NonNull
  public final RecyclerView noRecycler;

  @NonNull
  public final MyTextView noTitle;

  @NonNull
  public final NoView noView;

  @NonNull
  public final RecyclerView recyclerCollection;

  @NonNull
  public final SearchFocusView screen;

  @NonNull
  public final SmartRefreshLayout usedSmart;

  /**
   * Private: instances come only from bind, which passes every argument only after it has been
   * found, so none of the final fields is null.
   */
  private FragmentUsedHouseBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llNoTitleLayout, @NonNull NestedScrollView mScrollView,
      @NonNull MyTextView mainClick, @NonNull MyTextView noDataView,
      @NonNull TextView noDataView2, @NonNull RecyclerView noRecycler,
      @NonNull MyTextView noTitle, @NonNull NoView noView,
      @NonNull RecyclerView recyclerCollection, @NonNull SearchFocusView screen,
      @NonNull SmartRefreshLayout usedSmart) {
    this.rootView = rootView;
    this.llNoTitleLayout = llNoTitleLayout;
    this.mScrollView = mScrollView;
    this.mainClick = mainClick;
    this.noDataView = noDataView;
    this.noDataView2 = noDataView2;
    this.noRecycler = noRecycler;
    this.noTitle = noTitle;
    this.noView = noView;
    this.recyclerCollection = recyclerCollection;
    this.screen = screen;
    this.usedSmart = usedSmart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsedHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the root detached and without parent-supplied layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsedHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only lends layout parameters. The explicit addView below
    // does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_used_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsedHouseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Lookups follow field order, so with both ll_no_title_layout and used_smart missing, only
      // ll_no_title_layout is reported.
      id = R.id.ll_no_title_layout;
      LinearLayout llNoTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (llNoTitleLayout == null) {
        break missingId;
      }

      id = R.id.m_scroll_view;
      NestedScrollView mScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mScrollView == null) {
        break missingId;
      }

      id = R.id.main_click;
      MyTextView mainClick = ViewBindings.findChildViewById(rootView, id);
      if (mainClick == null) {
        break missingId;
      }

      id = R.id.no_data_view;
      MyTextView noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.no_data_view_2;
      TextView noDataView2 = ViewBindings.findChildViewById(rootView, id);
      if (noDataView2 == null) {
        break missingId;
      }

      id = R.id.no_recycler;
      RecyclerView noRecycler = ViewBindings.findChildViewById(rootView, id);
      if (noRecycler == null) {
        break missingId;
      }

      id = R.id.no_title;
      MyTextView noTitle = ViewBindings.findChildViewById(rootView, id);
      if (noTitle == null) {
        break missingId;
      }

      id = R.id.no_view;
      NoView noView = ViewBindings.findChildViewById(rootView, id);
      if (noView == null) {
        break missingId;
      }

      id = R.id.recycler_collection;
      RecyclerView recyclerCollection = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCollection == null) {
        break missingId;
      }

      id = R.id.screen;
      SearchFocusView screen = ViewBindings.findChildViewById(rootView, id);
      if (screen == null) {
        break missingId;
      }

      id = R.id.used_smart;
      SmartRefreshLayout usedSmart = ViewBindings.findChildViewById(rootView, id);
      if (usedSmart == null) {
        break missingId;
      }

      // Reaching this point means all eleven lookups succeeded. The root cast still fails with
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentUsedHouseBinding((RelativeLayout) rootView, llNoTitleLayout, mScrollView,
          mainClick, noDataView, noDataView2, noRecycler, noTitle, noView, recyclerCollection,
          screen, usedSmart);
    }
    // Only the last id assigned before the break is named, so one call reports at most one missing
    // view even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
