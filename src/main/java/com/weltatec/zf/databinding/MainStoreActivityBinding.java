/*
 * Holds typed references to the views of the main_store_activity layout, whose root is a
 * ConstraintLayout with eighteen required child views. Either inflate overload builds the view
 * tree and hands its root to bind. bind looks up each child by id in a fixed order and calls the
 * private constructor only when all eighteen are found, so the final fields are filled once and
 * never change. If any lookup fails, bind stops at that view and throws with its resource name, so
 * a caller never gets a partly filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;
import com.weltatec.zf.view.TitleViewNew;
import com.youth.banner.Banner;

public final class MainStoreActivityBinding implements ViewBinding {
  /**
   * Root of the inflated tree, private and reached only through getRoot; bind casts it to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final MyTextView agent;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView bannerNum;

  @NonNull
  public final LinearLayout bannerNumTab;

  @NonNull
  public final TextView bannerVideo;

  @NonNull
  public final MyTextView houseTow;

  @NonNull
  public final ImageView imgRightG;

  @NonNull
  public final LinearLayout llAddressLayout;

  @NonNull
  public final RelativeLayout mToolbar;

  @NonNull
  public final MyTextView newHouse;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView searchMain1One;

  @NonNull
  public final MyTextView tenancyTow;

  @NonNull
  public final TitleViewNew titleView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TabLayout xqTab;

  /**
   * Private, so bind is the only way to make an instance, and it calls this only after every
   * lookup has returned a view; the constructor just stores its arguments.
   */
  private MainStoreActivityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull MyTextView agent, @NonNull AppBarLayout appBarLayout, @NonNull Banner banner,
      @NonNull TextView bannerNum, @NonNull LinearLayout bannerNumTab,
      @NonNull TextView bannerVideo, @NonNull MyTextView houseTow, @NonNull ImageView imgRightG,
      @NonNull LinearLayout llAddressLayout, @NonNull RelativeLayout mToolbar,
      @NonNull MyTextView newHouse, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView searchMain1One, @NonNull MyTextView tenancyTow,
      @NonNull TitleViewNew titleView, @NonNull ViewPager2 viewPager, @NonNull TabLayout xqTab) {
    this.rootView = rootView;
    this.address = address;
    this.agent = agent;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.bannerNum = bannerNum;
    this.bannerNumTab = bannerNumTab;
    this.bannerVideo = bannerVideo;
    this.houseTow = houseTow;
    this.imgRightG = imgRightG;
    this.llAddressLayout = llAddressLayout;
    this.mToolbar = mToolbar;
    this.newHouse = newHouse;
    this.refreshLayout = refreshLayout;
    this.searchMain1One = searchMain1One;
    this.tenancyTow = tenancyTow;
    this.titleView = titleView;
    this.viewPager = viewPager;
    this.xqTab = xqTab;
  }

  /**
   * Returns the same root object on every call; this is the view a caller sets as content or adds
   * to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent and
   * the caller must place getRoot() in a view tree itself.
   */
  @NonNull
  public static MainStoreActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainStoreActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attachToRoot stays false
    // so inflate returns the layout's own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.main_store_activity, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws a
    // NullPointerException; the root is added before bind runs its lookups.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view tree from any source, such as a layout inflated elsewhere; the ids are checked
   * in the order below, and the first one missing decides the error.
   */
  @NonNull
  public static MainStoreActivityBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    missingId: {
      // Setting id before each lookup is what lets the code after the block name the right view;
      // for example, if only banner is absent, the first three lookups pass, id is left at
      // R.id.banner and the break jumps out.
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.agent;
      MyTextView agent = ViewBindings.findChildViewById(rootView, id);
      if (agent == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_num;
      TextView bannerNum = ViewBindings.findChildViewById(rootView, id);
      if (bannerNum == null) {
        break missingId;
      }

      id = R.id.banner_num_tab;
      LinearLayout bannerNumTab = ViewBindings.findChildViewById(rootView, id);
      if (bannerNumTab == null) {
        break missingId;
      }

      id = R.id.banner_video;
      TextView bannerVideo = ViewBindings.findChildViewById(rootView, id);
      if (bannerVideo == null) {
        break missingId;
      }

      id = R.id.house_tow;
      MyTextView houseTow = ViewBindings.findChildViewById(rootView, id);
      if (houseTow == null) {
        break missingId;
      }

      id = R.id.img_right_g;
      ImageView imgRightG = ViewBindings.findChildViewById(rootView, id);
      if (imgRightG == null) {
        break missingId;
      }

      id = R.id.ll_address_layout;
      LinearLayout llAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAddressLayout == null) {
        break missingId;
      }

      id = R.id.m_toolbar;
      RelativeLayout mToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mToolbar == null) {
        break missingId;
      }

      id = R.id.new_house;
      MyTextView newHouse = ViewBindings.findChildViewById(rootView, id);
      if (newHouse == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_main1_one;
      TextView searchMain1One = ViewBindings.findChildViewById(rootView, id);
      if (searchMain1One == null) {
        break missingId;
      }

      id = R.id.tenancy_tow;
      MyTextView tenancyTow = ViewBindings.findChildViewById(rootView, id);
      if (tenancyTow == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleViewNew titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.xq_tab;
      TabLayout xqTab = ViewBindings.findChildViewById(rootView, id);
      if (xqTab == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null views; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new MainStoreActivityBinding((ConstraintLayout) rootView, address, agent, appBarLayout,
          banner, bannerNum, bannerNumTab, bannerVideo, houseTow, imgRightG, llAddressLayout,
          mToolbar, newHouse, refreshLayout, searchMain1One, tenancyTow, titleView, viewPager,
          xqTab);
    }
    // getResourceName gives the full name in the form package:id/entry, so in the banner example
    // the message ends in id/banner; an id the resources don't know would make this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing null is dereferenced, so a caller that
    // handles a layout mismatch must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
