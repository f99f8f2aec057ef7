/*
 * Binds the item_clinch_a_deal_2 layout: a LinearLayout root plus eleven view fields. Ten of them
 * are found by id, and one, llItemLayout, is the root itself. Both inflate overloads build the
 * tree from the layout resource and pass it to bind, which checks each id in a fixed order and
 * throws on the first absent one. Fields are final and set once in the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyRadiuImageView;
import com.weltatec.zf.view.MyTextView;

public final class ItemClinchADeal2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Not looked up; it holds the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout llItemLayout;

  @NonNull
  public final RelativeLayout rlItemLayout;

  @NonNull
  public final MyTextView textAgentChat;

  @NonNull
  public final TextView textContentTips;

  /**
   * Typed as a plain View, so any kind of view with the id view_blank_line is accepted.
   */
  @NonNull
  public final View viewBlankLine;

  private ItemClinchADeal2Binding(@NonNull LinearLayout rootView,
      @NonNull MyRadiuImageView imgHousePic, @NonNull TextView itemData,
      @NonNull TextView itemMoney, @NonNull TextView itemPrice, @NonNull MyTextView itemTitle,
      @NonNull MyTextView itemTv, @NonNull LinearLayout llItemLayout,
      @NonNull RelativeLayout rlItemLayout, @NonNull MyTextView textAgentChat,
      @NonNull TextView textContentTips, @NonNull View viewBlankLine) {
    this.rootView = rootView;
    this.imgHousePic = imgHousePic;
    this.itemData = itemData;
    this.itemMoney = itemMoney;
    this.itemPrice = itemPrice;
    this.itemTitle = itemTitle;
    this.itemTv = itemTv;
    this.llItemLayout = llItemLayout;
    this.rlItemLayout = rlItemLayout;
    this.textAgentChat = textAgentChat;
    this.textContentTips = textContentTips;
    this.viewBlankLine = viewBlankLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attach, so the caller is responsible for adding the root to a container.
   */
  @NonNull
  public static ItemClinchADeal2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClinchADeal2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_clinch_a_deal_2, parent, false);
    // Calling this with attachToParent true and a null parent throws a NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClinchADeal2Binding bind(@NonNull View rootView) {
    // Any lookup that finds nothing breaks out to report the missing id.
    int id;
    // id tracks the lookup in progress so that a break reports it. With item_money missing, for
    // instance, the search stops after img_house_pic and item_data succeed.
    missingId: {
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

      // The root is cast rather than searched for, so this step sets no id and cannot break out. A
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llItemLayout = (LinearLayout) rootView;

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

      id = R.id.text_content_tips;
      TextView textContentTips = ViewBindings.findChildViewById(rootView, id);
      if (textContentTips == null) {
        break missingId;
      }

      id = R.id.view_blank_line;
      View viewBlankLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBlankLine == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; llItemLayout and the first argument are the
      // same object.
      return new ItemClinchADeal2Binding((LinearLayout) rootView, imgHousePic, itemData, itemMoney,
          itemPrice, itemTitle, itemTv, llItemLayout, rlItemLayout, textAgentChat, textContentTips,
          viewBlankLine);
    }
    // The full resource name, for example one ending in id/item_money, makes the message name the
    // missing view rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
