/*
 * Wraps one inflated screen layout whose root is a LinearLayout and gives typed, final references
 * to 29 of its descendant views, so callers need no repeated id lookups. Either inflate overload
 * reads the layout resource and hands the tree to bind. Bind resolves every id in a fixed order
 * and builds the instance through the private constructor. One missing id makes bind throw before
 * any instance exists, so a returned binding always has every field set. Instances hold nothing
 * beyond these view references.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.view.AutoScrollSearchView;
import com.weltatec.zf.view.MyRadiuImageView;
import com.weltatec.zf.view.MyTextView;
import com.youth.banner.Banner;

/**
 * Every field is final and assigned once in the constructor, so the references stay tied to the
 * tree that bind was given, even if views in it are later removed or replaced.
 */
public final class FragmentMainNewLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed as LinearLayout because bind casts the
   * view it receives to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AutoScrollSearchView autoScrollView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ImageView imgPriceStatus;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final MyRadiuImageView indexBackground;

  @NonNull
  public final CollapsingToolbarLayout layout;

  @NonNull
  public final RelativeLayout layout0;

  @NonNull
  public final LinearLayout llHouseLayout;

  @NonNull
  public final CoordinatorLayout mCoordinator;

  @NonNull
  public final LinearLayout mToolbar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final TextView searchMain1;

  @NonNull
  public final TabLayout tabLayoutTop;

  @NonNull
  public final TextView textCityPrice;

  @NonNull
  public final TextView textDealNum;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final MyTextView textPricePercent;

  @NonNull
  public final MyTextView textPriceUnit;

  @NonNull
  public final MyTextView textSearch;

  @NonNull
  public final MyTextView titleCity1;

  @NonNull
  public final View viewBlankBanner;

  @NonNull
  public final View viewHLine;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ViewPager2 viewPagerTop;

  @NonNull
  public final TabLayout xqTab;

  @NonNull
  public final LinearLayout xqTabLayout;

  /**
   * Private, so bind is the only way to get an instance, and bind has already made sure no
   * argument is null. Parameter order must match the call in bind exactly: four LinearLayout, four
   * TextView and four MyTextView parameters share types, so a swap would still compile but wire
   * the wrong views.
   */
  private FragmentMainNewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AutoScrollSearchView autoScrollView,
      @NonNull Banner banner, @NonNull ConstraintLayout constraint,
      @NonNull ImageView imgPriceStatus, @NonNull ImageView imgSearch,
      @NonNull MyRadiuImageView indexBackground, @NonNull CollapsingToolbarLayout layout,
      @NonNull RelativeLayout layout0, @NonNull LinearLayout llHouseLayout,
      @NonNull CoordinatorLayout mCoordinator, @NonNull LinearLayout mToolbar,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout searchLayout,
      @NonNull TextView searchMain1, @NonNull TabLayout tabLayoutTop, @NonNull TextView textCityPrice,
      @NonNull TextView textDealNum, @NonNull TextView textPrice,
      @NonNull MyTextView textPricePercent, @NonNull MyTextView textPriceUnit,
      @NonNull MyTextView textSearch, @NonNull MyTextView titleCity1, @NonNull View viewBlankBanner,
      @NonNull View viewHLine, @NonNull ViewPager2 viewPager, @NonNull ViewPager2 viewPagerTop,
      @NonNull TabLayout xqTab, @NonNull LinearLayout xqTabLayout) {
    // Plain assignments with no checks, since bind has already verified each lookup.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.autoScrollView = autoScrollView;
    this.banner = banner;
    this.constraint = constraint;
    this.imgPriceStatus = imgPriceStatus;
    this.imgSearch = imgSearch;
    this.indexBackground = indexBackground;
    this.layout = layout;
    this.layout0 = layout0;
    this.llHouseLayout = llHouseLayout;
    this.mCoordinator = mCoordinator;
    this.mToolbar = mToolbar;
    this.refreshLayout = refreshLayout;
    this.searchLayout = searchLayout;
    this.searchMain1 = searchMain1;
    this.tabLayoutTop = tabLayoutTop;
    this.textCityPrice = textCityPrice;
    this.textDealNum = textDealNum;
    this.textPrice = textPrice;
    this.textPricePercent = textPricePercent;
    this.textPriceUnit = textPriceUnit;
    this.textSearch = textSearch;
    this.titleCity1 = titleCity1;
    this.viewBlankBanner = viewBlankBanner;
    this.viewHLine = viewHLine;
    this.viewPager = viewPager;
    this.viewPagerTop = viewPagerTop;
    this.xqTab = xqTab;
    this.xqTabLayout = xqTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root that suit
    // that container; attachToRoot is always false here, and attaching is done below by addView
    // instead.
    View root = inflater.inflate(R.layout.fragment_main_new_layout, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView is called on null
    // and a NullPointerException results before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so a missing-view failure leaves the root already added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMainNewLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // id is reassigned before each lookup so that on a break it holds exactly the id not found;
      // e.g. with the app bar present but auto_scroll_view absent, id equals R.id.auto_scroll_view
      // when control reaches the error.
      id = R.id.app_bar_layout;
      // findChildViewById searches the root's descendants and returns its result as whatever type
      // the local declares; a view found under this id but of another class fails here with
      // ClassCastException, not with the missing-view error.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.auto_scroll_view;
      AutoScrollSearchView autoScrollView = ViewBindings.findChildViewById(rootView, id);
      if (autoScrollView == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.img_price_status;
      ImageView imgPriceStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgPriceStatus == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.index_background;
      MyRadiuImageView indexBackground = ViewBindings.findChildViewById(rootView, id);
      if (indexBackground == null) {
        break missingId;
      }

      id = R.id.layout;
      CollapsingToolbarLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout0;
      RelativeLayout layout0 = ViewBindings.findChildViewById(rootView, id);
      if (layout0 == null) {
        break missingId;
      }

      id = R.id.ll_house_layout;
      LinearLayout llHouseLayout = ViewBindings.findChildViewById(rootView, id);
      if (llHouseLayout == null) {
        break missingId;
      }

      id = R.id.m_coordinator;
      CoordinatorLayout mCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (mCoordinator == null) {
        break missingId;
      }

      id = R.id.m_toolbar;
      LinearLayout mToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mToolbar == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_layout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.search_main1;
      TextView searchMain1 = ViewBindings.findChildViewById(rootView, id);
      if (searchMain1 == null) {
        break missingId;
      }

      id = R.id.tab_layout_top;
      TabLayout tabLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutTop == null) {
        break missingId;
      }

      id = R.id.text_city_price;
      TextView textCityPrice = ViewBindings.findChildViewById(rootView, id);
      if (textCityPrice == null) {
        break missingId;
      }

      id = R.id.text_deal_num;
      TextView textDealNum = ViewBindings.findChildViewById(rootView, id);
      if (textDealNum == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_price_percent;
      MyTextView textPricePercent = ViewBindings.findChildViewById(rootView, id);
      if (textPricePercent == null) {
        break missingId;
      }

      id = R.id.text_price_unit;
      MyTextView textPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (textPriceUnit == null) {
        break missingId;
      }

      id = R.id.text_search;
      MyTextView textSearch = ViewBindings.findChildViewById(rootView, id);
      if (textSearch == null) {
        break missingId;
      }

      id = R.id.title_city1;
      MyTextView titleCity1 = ViewBindings.findChildViewById(rootView, id);
      if (titleCity1 == null) {
        break missingId;
      }

      id = R.id.view_blank_banner;
      View viewBlankBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewBlankBanner == null) {
        break missingId;
      }

      id = R.id.view_h_line;
      View viewHLine = ViewBindings.findChildViewById(rootView, id);
      if (viewHLine == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_pager_top;
      ViewPager2 viewPagerTop = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTop == null) {
        break missingId;
      }

      id = R.id.xq_tab;
      TabLayout xqTab = ViewBindings.findChildViewById(rootView, id);
      if (xqTab == null) {
        break missingId;
      }

      id = R.id.xq_tab_layout;
      LinearLayout xqTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (xqTabLayout == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeed. The root cast comes last, so a root of another
      // class passes every lookup and then fails here with ClassCastException.
      return new FragmentMainNewLayoutBinding((LinearLayout) rootView, appBarLayout, autoScrollView,
          banner, constraint, imgPriceStatus, imgSearch, indexBackground, layout, layout0,
          llHouseLayout, mCoordinator, mToolbar, refreshLayout, searchLayout, searchMain1,
          tabLayoutTop, textCityPrice, textDealNum, textPrice, textPricePercent, textPriceUnit,
          textSearch, titleCity1, viewBlankBanner, viewHLine, viewPager, viewPagerTop, xqTab,
          xqTabLayout);
    }
    // Reached only through one of the breaks above; getResourceName turns the numeric id into its
    // full resource name (package, type and entry, ending in something like ":id/banner"), so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name, reported as a
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
