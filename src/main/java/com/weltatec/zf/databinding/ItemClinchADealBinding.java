/*
 * Wraps one inflated item_clinch_a_deal layout and exposes fifteen of its descendant views as
 * final fields. The LinearLayout root is kept private and returned by getRoot. Callers either use
 * one of the inflate overloads, both of which end in bind, or pass an already inflated view to
 * bind directly. bind looks up every child by id in a fixed order and builds an instance only once
 * all fifteen are found, so a returned binding never holds a null field. The views are looked up
 * once; later reads are plain field accesses with no further searching.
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

public final class ItemClinchADealBinding implements ViewBinding {
  /**
   * Holds the same view passed to bind, cast to LinearLayout. It is not looked up by id, so it has
   * no matching public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAgentHead;

  @NonNull
  public final MyRadiuImageView imgHousePic;

  @NonNull
  public final TextView itemData;

  @NonNull
  public final TextView itemMoney;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final MyTextView itemTitle;

  @NonNull
  public final MyTextView itemTv;

  @NonNull
  public final LinearLayout llAgentInfoLayout;

  @NonNull
  public final RelativeLayout rlItemLayout;

  @NonNull
  public final MyTextView textAgentChat;

  @NonNull
  public final MyTextView textAgentName;

  @NonNull
  public final TextView textAgentTips;

  @NonNull
  public final TextView textContentTips;

  @NonNull
  public final View viewBlankMiddle;

  @NonNull
  public final View viewBlankTop;

  /**
   * Private, so bind is the only way to get an instance. It only stores the references it is
   * given, in the same order as the fields.
   */
  private ItemClinchADealBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAgentHead,
      @NonNull MyRadiuImageView imgHousePic, @NonNull TextView itemData,
      @NonNull TextView itemMoney, @NonNull TextView itemPrice, @NonNull MyTextView itemTitle,
      @NonNull MyTextView itemTv, @NonNull LinearLayout llAgentInfoLayout,
      @NonNull RelativeLayout rlItemLayout, @NonNull MyTextView textAgentChat,
      @NonNull MyTextView textAgentName, @NonNull TextView textAgentTips,
      @NonNull TextView textContentTips, @NonNull View viewBlankMiddle,
      @NonNull View viewBlankTop) {
    this.rootView = rootView;
    this.imgAgentHead = imgAgentHead;
    this.imgHousePic = imgHousePic;
    this.itemData = itemData;
    this.itemMoney = itemMoney;
    this.itemPrice = itemPrice;
    this.itemTitle = itemTitle;
    this.itemTv = itemTv;
    this.llAgentInfoLayout = llAgentInfoLayout;
    this.rlItemLayout = rlItemLayout;
    this.textAgentChat = textAgentChat;
    this.textAgentName = textAgentName;
    this.textAgentTips = textAgentTips;
    this.textContentTips = textContentTips;
    this.viewBlankMiddle = viewBlankMiddle;
    this.viewBlankTop = viewBlankTop;
  }

  /**
   * Returns the view bind received, which is either what inflate produced or what the caller
   * passed in.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * and the caller must add it somewhere itself.
   */
  @NonNull
  public static ItemClinchADealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClinchADealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the parent only supplies layout params.
    // Attaching is done separately below, so root stays the layout's own top view rather than the
    // parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.item_clinch_a_deal, parent, false);
    // Precondition: parent must be non-null when attachToParent is true; otherwise addView is
    // called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all fifteen ids. The root itself must be a LinearLayout,
   * or the cast at the end throws ClassCastException after all lookups have passed.
   */
  @NonNull
  public static ItemClinchADealBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.img_agent_head;
      // ViewBindings.findChildViewById searches only below rootView, not rootView itself. Each
      // result is assigned to its declared type without a check, so a view of the wrong class
      // under a correct id fails with ClassCastException instead of the missing-id message.
      ImageView imgAgentHead = ViewBindings.findChildViewById(rootView, id);
      if (imgAgentHead == null) {
        break missingId;
      }

      id = R.id.img_house_pic;
      MyRadiuImageView imgHousePic = ViewBindings.findChildViewById(rootView, id);
      if (imgHousePic == null) {
        break missingId;
      }

      id = R.id.item_data;
      TextView itemData = ViewBindings.findChildViewById(rootView, id);
      if (itemData == null) {
        break missingId;
      }

      id = R.id.item_money;
      TextView itemMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemMoney == null) {
        break missingId;
      }

      id = R.id.item_price;
      TextView itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.item_title;
      MyTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.item_tv;
      MyTextView itemTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTv == null) {
        break missingId;
      }

      id = R.id.ll_agent_info_layout;
      LinearLayout llAgentInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAgentInfoLayout == null) {
        break missingId;
      }

      id = R.id.rl_item_layout;
      RelativeLayout rlItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlItemLayout == null) {
        break missingId;
      }

      id = R.id.text_agent_chat;
      MyTextView textAgentChat = ViewBindings.findChildViewById(rootView, id);
      if (textAgentChat == null) {
        break missingId;
      }

      id = R.id.text_agent_name;
      MyTextView textAgentName = ViewBindings.findChildViewById(rootView, id);
      if (textAgentName == null) {
        break missingId;
      }

      id = R.id.text_agent_tips;
      TextView textAgentTips = ViewBindings.findChildViewById(rootView, id);
      if (textAgentTips == null) {
        break missingId;
      }

      id = R.id.text_content_tips;
      TextView textContentTips = ViewBindings.findChildViewById(rootView, id);
      if (textContentTips == null) {
        break missingId;
      }

      id = R.id.view_blank_middle;
      View viewBlankMiddle = ViewBindings.findChildViewById(rootView, id);
      if (viewBlankMiddle == null) {
        break missingId;
      }

      id = R.id.view_blank_top;
      View viewBlankTop = ViewBindings.findChildViewById(rootView, id);
      if (viewBlankTop == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null, so every constructor argument is
      // set.
      return new ItemClinchADealBinding((LinearLayout) rootView, imgAgentHead, imgHousePic,
          itemData, itemMoney, itemPrice, itemTitle, itemTv, llAgentInfoLayout, rlItemLayout,
          textAgentChat, textAgentName, textAgentTips, textContentTips, viewBlankMiddle,
          viewBlankTop);
    }
    // Example: if img_agent_head through item_money are found but item_price is not, id still
    // holds R.id.item_price here, and the message ends with its resource name in
    // package:id/item_price form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
