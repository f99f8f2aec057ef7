/*
 * Gives typed access to the views of the item_rent_detail_recommended_agent_layout layout, whose
 * root is a LinearLayout. inflate inflates the layout, adds the root to parent only when asked,
 * and then calls bind; bind can also be used on a root that was inflated elsewhere. bind checks
 * the required children one by one in a fixed order and returns a binding only when every one is
 * found, otherwise it throws with the name of the first missing id. The result holds fixed
 * references to that one view tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyRadiuImageView;
import com.weltatec.zf.view.MyTextView;

/**
 * Instances come only from bind, so every field is set and non-null.
 */
public final class ItemRentDetailRecommendedAgentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyRadiuImageView imgAgentHead;

  @NonNull
  public final ImageView imgZj;

  /**
   * This is the root itself, so it refers to the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout llItemLayout;

  @NonNull
  public final LinearLayout llNumLayout;

  @NonNull
  public final RelativeLayout rlCallLayout;

  @NonNull
  public final MyTextView textAgentName;

  @NonNull
  public final MyTextView textChat;

  @NonNull
  public final TextView textCompanyName;

  @NonNull
  public final TextView textLookDealTips;

  @NonNull
  public final MyTextView textLookNum;

  @NonNull
  public final TextView textNumUnit;

  /**
   * Assigns each view as given; the non-null guarantee comes entirely from the checks in bind.
   */
  private ItemRentDetailRecommendedAgentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MyRadiuImageView imgAgentHead, @NonNull ImageView imgZj,
      @NonNull LinearLayout llItemLayout, @NonNull LinearLayout llNumLayout,
      @NonNull RelativeLayout rlCallLayout, @NonNull MyTextView textAgentName,
      @NonNull MyTextView textChat, @NonNull TextView textCompanyName,
      @NonNull TextView textLookDealTips, @NonNull MyTextView textLookNum,
      @NonNull TextView textNumUnit) {
    this.rootView = rootView;
    this.imgAgentHead = imgAgentHead;
    this.imgZj = imgZj;
    this.llItemLayout = llItemLayout;
    this.llNumLayout = llNumLayout;
    this.rlCallLayout = rlCallLayout;
    this.textAgentName = textAgentName;
    this.textChat = textChat;
    this.textCompanyName = textCompanyName;
    this.textLookDealTips = textLookDealTips;
    this.textLookNum = textLookNum;
    this.textNumUnit = textNumUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRentDetailRecommendedAgentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and has no layout params taken
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRentDetailRecommendedAgentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while attachToRoot is false lets the inflater create layout params for the
    // root, while leaving the attach to the check below.
    View root = inflater.inflate(R.layout.item_rent_detail_recommended_agent_layout, parent, false);
    // If attachToParent is true, parent must not be null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view is reported only after root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemRentDetailRecommendedAgentLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break here leaves the block with id still holding the failing id, and only that path
    // reaches the exception code after the block.
    missingId: {
      // The lookup order sets which id is reported: with both img_agent_head and text_num_unit
      // absent, the message names img_agent_head.
      id = R.id.img_agent_head;
      // The variable's type fixes the expected class, so a view with this id of another type
      // throws ClassCastException rather than counting as missing.
      MyRadiuImageView imgAgentHead = ViewBindings.findChildViewById(rootView, id);
      if (imgAgentHead == null) {
        break missingId;
      }

      id = R.id.img_zj;
      ImageView imgZj = ViewBindings.findChildViewById(rootView, id);
      if (imgZj == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so id is not updated; a non-LinearLayout root
      // throws ClassCastException instead of the missing-id message.
      LinearLayout llItemLayout = (LinearLayout) rootView;

      id = R.id.ll_num_layout;
      LinearLayout llNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (llNumLayout == null) {
        break missingId;
      }

      id = R.id.rl_call_layout;
      RelativeLayout rlCallLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlCallLayout == null) {
        break missingId;
      }

      id = R.id.text_agent_name;
      MyTextView textAgentName = ViewBindings.findChildViewById(rootView, id);
      if (textAgentName == null) {
        break missingId;
      }

      id = R.id.text_chat;
      MyTextView textChat = ViewBindings.findChildViewById(rootView, id);
      if (textChat == null) {
        break missingId;
      }

      id = R.id.text_company_name;
      TextView textCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (textCompanyName == null) {
        break missingId;
      }

      id = R.id.text_look_deal_tips;
      TextView textLookDealTips = ViewBindings.findChildViewById(rootView, id);
      if (textLookDealTips == null) {
        break missingId;
      }

      id = R.id.text_look_num;
      MyTextView textLookNum = ViewBindings.findChildViewById(rootView, id);
      if (textLookNum == null) {
        break missingId;
      }

      id = R.id.text_num_unit;
      TextView textNumUnit = ViewBindings.findChildViewById(rootView, id);
      if (textNumUnit == null) {
        break missingId;
      }

      // Reached only once all lookups have found their views.
      return new ItemRentDetailRecommendedAgentLayoutBinding((LinearLayout) rootView, imgAgentHead,
          imgZj, llItemLayout, llNumLayout, rlCallLayout, textAgentName, textChat, textCompanyName,
          textLookDealTips, textLookNum, textNumUnit);
    }
    // getResourceName turns the failing id into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
