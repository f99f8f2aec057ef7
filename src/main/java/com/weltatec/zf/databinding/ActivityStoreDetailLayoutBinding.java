/*
 * Holds typed references to the views of the activity_store_detail_layout resource so callers need
 * not look each one up by id. Either inflate overload builds the view tree from that layout and
 * hands its root to bind, and bind can also be called directly on a tree inflated elsewhere. bind
 * looks up all twenty-four children by id in a fixed order and stops at the first one that is
 * absent, so a binding object exists only when every view was found. Nothing in an instance
 * changes after construction.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;
import com.youth.banner.Banner;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing this
 * concrete layout class.
 */
public final class ActivityStoreDetailLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind, kept private and exposed only through getRoot; it is typed
   * RelativeLayout because bind casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is final and set once in the constructor from a view that bind found
   * by id; none is null on a constructed binding, because bind throws rather than build an
   * instance with a view missing.
   */
  @NonNull
  public final TextView address;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView bannerNum;

  @NonNull
  public final LinearLayout bannerNumTab;

  @NonNull
  public final MyTextView bannerVideo;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgRightG;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final RelativeLayout llAddressLayout;

  @NonNull
  public final LinearLayout llAgentLayout;

  @NonNull
  public final LinearLayout llCommunityLayout;

  @NonNull
  public final LinearLayout llInfo1Layout;

  @NonNull
  public final RelativeLayout mToolbar;

  @NonNull
  public final RecyclerView recyclerAgent;

  @NonNull
  public final RecyclerView recyclerCommunity;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTitleLayout;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView textAllAgent;

  @NonNull
  public final TextView textAllCommunity;

  @NonNull
  public final MyTextView textStoreTitle;

  @NonNull
  public final MyTextView textTitle;

  @NonNull
  public final TabLayout xqTab;

  /**
   * Private so instances come only from bind, which has already null-checked every argument; the
   * arguments follow the same order as the lookups.
   */
  private ActivityStoreDetailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView address, @NonNull Banner banner, @NonNull TextView bannerNum,
      @NonNull LinearLayout bannerNumTab, @NonNull MyTextView bannerVideo,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imgBack, @NonNull ImageView imgRightG,
      @NonNull ImageView imgSearch, @NonNull RelativeLayout llAddressLayout,
      @NonNull LinearLayout llAgentLayout, @NonNull LinearLayout llCommunityLayout,
      @NonNull LinearLayout llInfo1Layout, @NonNull RelativeLayout mToolbar,
      @NonNull RecyclerView recyclerAgent, @NonNull RecyclerView recyclerCommunity,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlTitleLayout,
      @NonNull NestedScrollView scroll, @NonNull TextView textAllAgent,
      @NonNull TextView textAllCommunity, @NonNull MyTextView textStoreTitle,
      @NonNull MyTextView textTitle, @NonNull TabLayout xqTab) {
    this.rootView = rootView;
    this.address = address;
    this.banner = banner;
    this.bannerNum = bannerNum;
    this.bannerNumTab = bannerNumTab;
    this.bannerVideo = bannerVideo;
    this.frameLayout = frameLayout;
    this.imgBack = imgBack;
    this.imgRightG = imgRightG;
    this.imgSearch = imgSearch;
    this.llAddressLayout = llAddressLayout;
    this.llAgentLayout = llAgentLayout;
    this.llCommunityLayout = llCommunityLayout;
    this.llInfo1Layout = llInfo1Layout;
    this.mToolbar = mToolbar;
    this.recyclerAgent = recyclerAgent;
    this.recyclerCommunity = recyclerCommunity;
    this.refreshLayout = refreshLayout;
    this.rlTitleLayout = rlTitleLayout;
    this.scroll = scroll;
    this.textAllAgent = textAllAgent;
    this.textAllCommunity = textAllCommunity;
    this.textStoreTitle = textStoreTitle;
    this.textTitle = textTitle;
    this.xqTab = xqTab;
  }

  /**
   * Returns the same root object on every call, the one that was given to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a container: the tree gets no layout parameters from a parent
   * and is left unattached.
   */
  @NonNull
  public static ActivityStoreDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater with attachToRoot false lets it read layout parameters from
   * parent while this method does the attaching itself. When attachToParent is true, parent must
   * not be null, since addView is called on it.
   */
  @NonNull
  public static ActivityStoreDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so the inflater returns the layout's own root rather than
    // parent; attaching, when asked for, happens in the next step.
    View root = inflater.inflate(R.layout.activity_store_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the new
    // root already added to parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a RelativeLayout and that contains every required id; a root
   * of another class fails with ClassCastException at the constructor call, after all lookups
   * succeed.
   */
  @NonNull
  public static ActivityStoreDetailLayoutBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below with id
    // still holding the id that was sought; finishing the block means returning, so the code after
    // it runs only on failure.
    missingId: {
      // Lookups run in field order, which decides the reported id when several are missing: with
      // both banner and xq_tab absent, address passes, banner fails next, and the message names
      // banner.
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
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
      MyTextView bannerVideo = ViewBindings.findChildViewById(rootView, id);
      if (bannerVideo == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_right_g;
      ImageView imgRightG = ViewBindings.findChildViewById(rootView, id);
      if (imgRightG == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.ll_address_layout;
      RelativeLayout llAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAddressLayout == null) {
        break missingId;
      }

      id = R.id.ll_agent_layout;
      LinearLayout llAgentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAgentLayout == null) {
        break missingId;
      }

      id = R.id.ll_community_layout;
      LinearLayout llCommunityLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCommunityLayout == null) {
        break missingId;
      }

      id = R.id.ll_info1_layout;
      LinearLayout llInfo1Layout = ViewBindings.findChildViewById(rootView, id);
      if (llInfo1Layout == null) {
        break missingId;
      }

      id = R.id.m_toolbar;
      RelativeLayout mToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mToolbar == null) {
        break missingId;
      }

      id = R.id.recycler_agent;
      RecyclerView recyclerAgent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAgent == null) {
        break missingId;
      }

      id = R.id.recycler_community;
      RecyclerView recyclerCommunity = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCommunity == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_title_layout;
      RelativeLayout rlTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleLayout == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.text_all_agent;
      TextView textAllAgent = ViewBindings.findChildViewById(rootView, id);
      if (textAllAgent == null) {
        break missingId;
      }

      id = R.id.text_all_community;
      TextView textAllCommunity = ViewBindings.findChildViewById(rootView, id);
      if (textAllCommunity == null) {
        break missingId;
      }

      id = R.id.text_store_title;
      MyTextView textStoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (textStoreTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      MyTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.xq_tab;
      TabLayout xqTab = ViewBindings.findChildViewById(rootView, id);
      if (xqTab == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null views.
      return new ActivityStoreDetailLayoutBinding((RelativeLayout) rootView, address, banner,
          bannerNum, bannerNumTab, bannerVideo, frameLayout, imgBack, imgRightG, imgSearch,
          llAddressLayout, llAgentLayout, llCommunityLayout, llInfo1Layout, mToolbar,
          recyclerAgent, recyclerCommunity, refreshLayout, rlTitleLayout, scroll, textAllAgent,
          textAllCommunity, textStoreTitle, textTitle, xqTab);
    }
    // getResourceName turns the numeric id into its full resource name, in the package:type/entry
    // form, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose text is the fixed prefix followed
    // by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
