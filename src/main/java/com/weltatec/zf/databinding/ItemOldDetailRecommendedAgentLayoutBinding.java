/*
 * Binds the item_old_detail_recommended_agent_layout view tree, resolving ten required descendants
 * by id and keeping them in public final fields beside the LinearLayout root. Both inflate
 * overloads inflate the layout and delegate to bind, so every instance passes the same checks.
 * llItemLayout is not looked up: it is the root cast to LinearLayout, so it and getRoot() return
 * the same object. The first id that cannot be found stops construction with a
 * NullPointerException carrying that id's resource name.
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

public final class ItemOldDetailRecommendedAgentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyRadiuImageView imgAgentHead;

  @NonNull
  public final ImageView imgZj;

  /**
   * Same object as rootView; bind assigns it from the root rather than from a child lookup.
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

  private ItemOldDetailRecommendedAgentLayoutBinding(@NonNull LinearLayout rootView,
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
  public static ItemOldDetailRecommendedAgentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOldDetailRecommendedAgentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the layout's own root, which bind then
    // expects to be a LinearLayout.
    View root = inflater.inflate(R.layout.item_old_detail_recommended_agent_layout, parent, false);
    // If attachToParent is true and parent is null, addView is called on null and a
    // NullPointerException is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOldDetailRecommendedAgentLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.img_agent_head;
      // findChildViewById is generic, so a view found under this id but of another class fails
      // with a ClassCastException at this assignment rather than being treated as missing.
      MyRadiuImageView imgAgentHead = ViewBindings.findChildViewById(rootView, id);
      if (imgAgentHead == null) {
        break missingId;
      }

      id = R.id.img_zj;
      ImageView imgZj = ViewBindings.findChildViewById(rootView, id);
      if (imgZj == null) {
        break missingId;
      }

      // Taken from the root with no id check, between two lookups. Its position does not change
      // which id is reported, since id is left untouched here.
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

      // The root is passed twice, once as rootView and once as llItemLayout.
      return new ItemOldDetailRecommendedAgentLayoutBinding((LinearLayout) rootView, imgAgentHead,
          imgZj, llItemLayout, llNumLayout, rlCallLayout, textAgentName, textChat, textCompanyName,
          textLookDealTips, textLookNum, textNumUnit);
    }
    // id holds the last value assigned before the break, which is the first view in lookup order
    // that was absent. getResourceName turns it into package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
