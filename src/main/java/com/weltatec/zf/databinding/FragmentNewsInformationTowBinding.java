/*
 * Inflates the fragment_news_information_tow layout and keeps typed references to its root and six
 * child views found by id. Both inflate overloads inflate the layout without attaching it, add the
 * root to the parent only on request, and pass it to bind. bind resolves the children in a fixed
 * order and constructs the holder once all six are present. The first one that is absent ends the
 * search, and its resource name goes into a NullPointerException.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;
import com.weltatec.zf.view.NoView;

public final class FragmentNewsInformationTowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Unlike the news_information binding, this field is a CollapsingToolbarLayout found under the
   * id layout, not the root view itself.
   */
  @NonNull
  public final CollapsingToolbarLayout layout;

  @NonNull
  public final TabLayout myTab;

  @NonNull
  public final RecyclerView newsWholeRecycler;

  @NonNull
  public final NoView noView;

  @NonNull
  public final MyTextView title;

  @NonNull
  public final ViewPager viewPager;

  private FragmentNewsInformationTowBinding(@NonNull RelativeLayout rootView,
      @NonNull CollapsingToolbarLayout layout, @NonNull TabLayout myTab,
      @NonNull RecyclerView newsWholeRecycler, @NonNull NoView noView,
      @NonNull MyTextView title, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.layout = layout;
    this.myTab = myTab;
    this.newsWholeRecycler = newsWholeRecycler;
    this.noView = noView;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsInformationTowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsInformationTowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters to the inflated root. Attaching waits for
    // the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_news_information_tow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsInformationTowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Lookups run in field order, so if layout and another child are both missing, only layout
      // is named because it is checked first.
      id = R.id.layout;
      CollapsingToolbarLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.my_tab;
      TabLayout myTab = ViewBindings.findChildViewById(rootView, id);
      if (myTab == null) {
        break missingId;
      }

      id = R.id.news_whole_recycler;
      RecyclerView newsWholeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (newsWholeRecycler == null) {
        break missingId;
      }

      id = R.id.no_view;
      NoView noView = ViewBindings.findChildViewById(rootView, id);
      if (noView == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentNewsInformationTowBinding((RelativeLayout) rootView, layout, myTab,
          newsWholeRecycler, noView, title, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
