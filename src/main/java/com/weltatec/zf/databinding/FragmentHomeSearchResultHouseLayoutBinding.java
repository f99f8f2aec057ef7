/*
 * Binds the views of one inflated layout to typed fields so callers reach them without their own
 * id lookups. Either inflate overload reads the layout resource and hands the new root to bind.
 * bind looks up each required descendant by id in a fixed order, stops at the first one not found
 * and throws with that id's resource name. When every lookup succeeds, bind passes the views to
 * the private constructor, whose instance keeps them in final fields and returns the root from
 * getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.view.MyRadiuImageView;
import com.weltatec.zf.view.MyTextView;
import com.weltatec.zf.view.NoView;
import com.weltatec.zf.view.OldHouseFilterView;

/**
 * Instances exist only through bind, so each one holds a full set of views found under the same
 * root, and the fields never change after construction.
 */
public final class FragmentHomeSearchResultHouseLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same object as layoutBackground, since
   * bind uses the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field from here on is a view that bind matched by id and checked as non-null and
   * of its declared type before the constructor ran.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView imgAgentHead;

  @NonNull
  public final ImageView imgAgentZj;

  @NonNull
  public final ImageView imgCallPhone;

  @NonNull
  public final MyRadiuImageView imgCommunityPic;

  @NonNull
  public final ImageView imgFollowStatus;

  @NonNull
  public final ImageView imgPriceLift;

  /**
   * Not looked up by id: bind casts the root itself into this field.
   */
  @NonNull
  public final RelativeLayout layoutBackground;

  @NonNull
  public final LinearLayout llAgentCompanyLayout;

  @NonNull
  public final LinearLayout llAgentInfoLayout;

  @NonNull
  public final ConstraintLayout llCommunityAgentInfoLayout;

  @NonNull
  public final LinearLayout llFollowStatusLayout;

  @NonNull
  public final LinearLayout llSwitchLayout;

  @NonNull
  public final NoView noView;

  @NonNull
  public final OldHouseFilterView oldHouseFilterView;

  @NonNull
  public final RecyclerView recyclerHouseLab;

  @NonNull
  public final RecyclerView recyclerHouseList;

  /**
   * This field and smartRefreshTop come from two distinct ids; bind checks the bottom one first,
   * so if both are absent the error names the bottom id.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshBottom;

  @NonNull
  public final SmartRefreshLayout smartRefreshTop;

  @NonNull
  public final TextView textAgentCompany;

  @NonNull
  public final MyTextView textAgentName;

  @NonNull
  public final MyTextView textChatOnline;

  @NonNull
  public final TextView textCommunityDescribe;

  @NonNull
  public final TextView textCommunityMoney;

  @NonNull
  public final TextView textCommunityMoneyUnit;

  @NonNull
  public final MyTextView textCommunityTitle;

  @NonNull
  public final MyTextView textFollowStatus;

  @NonNull
  public final MyTextView textPriceLift;

  @NonNull
  public final MyTextView textSwitch;

  @NonNull
  public final View viewSwitchHouseBlank;

  /**
   * Private, with one parameter per field plus the root, in the order bind passes them; adding a
   * view means extending this list, the fields and the call in bind together.
   */
  private FragmentHomeSearchResultHouseLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView imgAgentHead,
      @NonNull ImageView imgAgentZj, @NonNull ImageView imgCallPhone,
      @NonNull MyRadiuImageView imgCommunityPic, @NonNull ImageView imgFollowStatus,
      @NonNull ImageView imgPriceLift, @NonNull RelativeLayout layoutBackground,
      @NonNull LinearLayout llAgentCompanyLayout, @NonNull LinearLayout llAgentInfoLayout,
      @NonNull ConstraintLayout llCommunityAgentInfoLayout,
      @NonNull LinearLayout llFollowStatusLayout, @NonNull LinearLayout llSwitchLayout,
      @NonNull NoView noView, @NonNull OldHouseFilterView oldHouseFilterView,
      @NonNull RecyclerView recyclerHouseLab, @NonNull RecyclerView recyclerHouseList,
      @NonNull SmartRefreshLayout smartRefreshBottom, @NonNull SmartRefreshLayout smartRefreshTop,
      @NonNull TextView textAgentCompany, @NonNull MyTextView textAgentName,
      @NonNull MyTextView textChatOnline, @NonNull TextView textCommunityDescribe,
      @NonNull TextView textCommunityMoney, @NonNull TextView textCommunityMoneyUnit,
      @NonNull MyTextView textCommunityTitle, @NonNull MyTextView textFollowStatus,
      @NonNull MyTextView textPriceLift, @NonNull MyTextView textSwitch,
      @NonNull View viewSwitchHouseBlank) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.imgAgentHead = imgAgentHead;
    this.imgAgentZj = imgAgentZj;
    this.imgCallPhone = imgCallPhone;
    this.imgCommunityPic = imgCommunityPic;
    this.imgFollowStatus = imgFollowStatus;
    this.imgPriceLift = imgPriceLift;
    this.layoutBackground = layoutBackground;
    this.llAgentCompanyLayout = llAgentCompanyLayout;
    this.llAgentInfoLayout = llAgentInfoLayout;
    this.llCommunityAgentInfoLayout = llCommunityAgentInfoLayout;
    this.llFollowStatusLayout = llFollowStatusLayout;
    this.llSwitchLayout = llSwitchLayout;
    this.noView = noView;
    this.oldHouseFilterView = oldHouseFilterView;
    this.recyclerHouseLab = recyclerHouseLab;
    this.recyclerHouseList = recyclerHouseList;
    this.smartRefreshBottom = smartRefreshBottom;
    this.smartRefreshTop = smartRefreshTop;
    this.textAgentCompany = textAgentCompany;
    this.textAgentName = textAgentName;
    this.textChatOnline = textChatOnline;
    this.textCommunityDescribe = textCommunityDescribe;
    this.textCommunityMoney = textCommunityMoney;
    this.textCommunityMoneyUnit = textCommunityMoneyUnit;
    this.textCommunityTitle = textCommunityTitle;
    this.textFollowStatus = textFollowStatus;
    this.textPriceLift = textPriceLift;
    this.textSwitch = textSwitch;
    this.viewSwitchHouseBlank = viewSwitchHouseBlank;
  }

  /**
   * Returns the top view of the bound tree, typed as RelativeLayout so callers need no cast; it is
   * the same object as layoutBackground.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container to build layout parameters for the
   * root, and the root stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentHomeSearchResultHouseLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the attach branch below is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSearchResultHouseLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters that match the parent's
    // type without attaching; attaching is left to the branch below, so bind still receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_home_search_result_house_layout, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding wraps the layout's root, not parent, even when the root was attached.
    return bind(root);
  }

  /**
   * Accepts an already inflated root of this layout, such as the one from inflate; on success
   * every field is set, otherwise a NullPointerException names the missing id.
   */
  @NonNull
  public static FragmentHomeSearchResultHouseLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    // The lookups run in a fixed order and the first null wins, so with both app_bar_layout and
    // no_view absent the message names app_bar_layout.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById is generic, so its result is cast to the variable's type here; a view
      // with this id but another class fails with ClassCastException instead of the missing-view
      // error.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.img_agent_head;
      ImageView imgAgentHead = ViewBindings.findChildViewById(rootView, id);
      if (imgAgentHead == null) {
        break missingId;
      }

      id = R.id.img_agent_zj;
      ImageView imgAgentZj = ViewBindings.findChildViewById(rootView, id);
      if (imgAgentZj == null) {
        break missingId;
      }

      id = R.id.img_call_phone;
      ImageView imgCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgCallPhone == null) {
        break missingId;
      }

      id = R.id.img_community_pic;
      MyRadiuImageView imgCommunityPic = ViewBindings.findChildViewById(rootView, id);
      if (imgCommunityPic == null) {
        break missingId;
      }

      id = R.id.img_follow_status;
      ImageView imgFollowStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgFollowStatus == null) {
        break missingId;
      }

      id = R.id.img_price_lift;
      ImageView imgPriceLift = ViewBindings.findChildViewById(rootView, id);
      if (imgPriceLift == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, so a root of another class throws
      // ClassCastException, and only after the seven lookups above have passed.
      RelativeLayout layoutBackground = (RelativeLayout) rootView;

      id = R.id.ll_agent_company_layout;
      LinearLayout llAgentCompanyLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAgentCompanyLayout == null) {
        break missingId;
      }

      id = R.id.ll_agent_info_layout;
      LinearLayout llAgentInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAgentInfoLayout == null) {
        break missingId;
      }

      id = R.id.ll_community_agent_info_layout;
      ConstraintLayout llCommunityAgentInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCommunityAgentInfoLayout == null) {
        break missingId;
      }

      id = R.id.ll_follow_status_layout;
      LinearLayout llFollowStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (llFollowStatusLayout == null) {
        break missingId;
      }

      id = R.id.ll_switch_layout;
      LinearLayout llSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchLayout == null) {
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

      id = R.id.recycler_house_lab;
      RecyclerView recyclerHouseLab = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHouseLab == null) {
        break missingId;
      }

      id = R.id.recycler_house_list;
      RecyclerView recyclerHouseList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHouseList == null) {
        break missingId;
      }

      id = R.id.smart_refresh_bottom;
      SmartRefreshLayout smartRefreshBottom = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshBottom == null) {
        break missingId;
      }

      id = R.id.smart_refresh_top;
      SmartRefreshLayout smartRefreshTop = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshTop == null) {
        break missingId;
      }

      id = R.id.text_agent_company;
      TextView textAgentCompany = ViewBindings.findChildViewById(rootView, id);
      if (textAgentCompany == null) {
        break missingId;
      }

      id = R.id.text_agent_name;
      MyTextView textAgentName = ViewBindings.findChildViewById(rootView, id);
      if (textAgentName == null) {
        break missingId;
      }

      id = R.id.text_chat_online;
      MyTextView textChatOnline = ViewBindings.findChildViewById(rootView, id);
      if (textChatOnline == null) {
        break missingId;
      }

      id = R.id.text_community_describe;
      TextView textCommunityDescribe = ViewBindings.findChildViewById(rootView, id);
      if (textCommunityDescribe == null) {
        break missingId;
      }

      id = R.id.text_community_money;
      TextView textCommunityMoney = ViewBindings.findChildViewById(rootView, id);
      if (textCommunityMoney == null) {
        break missingId;
      }

      id = R.id.text_community_money_unit;
      TextView textCommunityMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (textCommunityMoneyUnit == null) {
        break missingId;
      }

      id = R.id.text_community_title;
      MyTextView textCommunityTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCommunityTitle == null) {
        break missingId;
      }

      id = R.id.text_follow_status;
      MyTextView textFollowStatus = ViewBindings.findChildViewById(rootView, id);
      if (textFollowStatus == null) {
        break missingId;
      }

      id = R.id.text_price_lift;
      MyTextView textPriceLift = ViewBindings.findChildViewById(rootView, id);
      if (textPriceLift == null) {
        break missingId;
      }

      id = R.id.text_switch;
      MyTextView textSwitch = ViewBindings.findChildViewById(rootView, id);
      if (textSwitch == null) {
        break missingId;
      }

      id = R.id.view_switch_house_blank;
      View viewSwitchHouseBlank = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitchHouseBlank == null) {
        break missingId;
      }

      // Reached only when all 29 lookups returned views, so the constructor never receives null.
      return new FragmentHomeSearchResultHouseLayoutBinding((RelativeLayout) rootView, appBarLayout,
          imgAgentHead, imgAgentZj, imgCallPhone, imgCommunityPic, imgFollowStatus, imgPriceLift,
          layoutBackground, llAgentCompanyLayout, llAgentInfoLayout, llCommunityAgentInfoLayout,
          llFollowStatusLayout, llSwitchLayout, noView, oldHouseFilterView, recyclerHouseLab,
          recyclerHouseList, smartRefreshBottom, smartRefreshTop, textAgentCompany, textAgentName,
          textChatOnline, textCommunityDescribe, textCommunityMoney, textCommunityMoneyUnit,
          textCommunityTitle, textFollowStatus, textPriceLift, textSwitch, viewSwitchHouseBlank);
    }
    // Reached only through a break, so id holds the first id whose lookup failed; getResourceName
    // turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers receive either a complete binding or an
    // exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
