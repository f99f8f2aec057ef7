/*
 * Binds the item_agent_shop_community_layout view tree, a ConstraintLayout root holding a
 * MyRadiuImageView picture and four text views. The inflate overloads inflate the layout without
 * attaching it, attach it only on request, and pass the root to bind. bind requires
 * img_community_pic, text_community_area, text_community_price, text_community_price_unit and
 * text_community_title beneath the root, and it stores the root itself as itemLayout. Any absent
 * child ends the lookup sequence and raises NullPointerException instead of returning a partly
 * filled binding.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyRadiuImageView;
import com.weltatec.zf.view.MyTextView;

public final class ItemAgentShopCommunityLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyRadiuImageView imgCommunityPic;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final MyTextView textCommunityArea;

  @NonNull
  public final TextView textCommunityPrice;

  @NonNull
  public final TextView textCommunityPriceUnit;

  @NonNull
  public final MyTextView textCommunityTitle;

  private ItemAgentShopCommunityLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyRadiuImageView imgCommunityPic, @NonNull ConstraintLayout itemLayout,
      @NonNull MyTextView textCommunityArea, @NonNull TextView textCommunityPrice,
      @NonNull TextView textCommunityPriceUnit, @NonNull MyTextView textCommunityTitle) {
    this.rootView = rootView;
    this.imgCommunityPic = imgCommunityPic;
    this.itemLayout = itemLayout;
    this.textCommunityArea = textCommunityArea;
    this.textCommunityPrice = textCommunityPrice;
    this.textCommunityPriceUnit = textCommunityPriceUnit;
    this.textCommunityTitle = textCommunityTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgentShopCommunityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the caller must add getRoot()
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgentShopCommunityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_agent_shop_community_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgentShopCommunityLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The order of the lookups matters only for error reporting, because id is reassigned before
    // each one. If text_community_price and text_community_title were both missing, the message
    // would name text_community_price, the one checked first.
    missingId: {
      id = R.id.img_community_pic;
      MyRadiuImageView imgCommunityPic = ViewBindings.findChildViewById(rootView, id);
      if (imgCommunityPic == null) {
        break missingId;
      }

      // itemLayout is the root itself rather than a found child, so it needs no null check. The
      // cast fails with ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.text_community_area;
      MyTextView textCommunityArea = ViewBindings.findChildViewById(rootView, id);
      if (textCommunityArea == null) {
        break missingId;
      }

      id = R.id.text_community_price;
      TextView textCommunityPrice = ViewBindings.findChildViewById(rootView, id);
      if (textCommunityPrice == null) {
        break missingId;
      }

      id = R.id.text_community_price_unit;
      TextView textCommunityPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (textCommunityPriceUnit == null) {
        break missingId;
      }

      id = R.id.text_community_title;
      MyTextView textCommunityTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCommunityTitle == null) {
        break missingId;
      }

      return new ItemAgentShopCommunityLayoutBinding((ConstraintLayout) rootView, imgCommunityPic,
          itemLayout, textCommunityArea, textCommunityPrice, textCommunityPriceUnit,
          textCommunityTitle);
    }
    // id here is always the last value assigned before the failing lookup, and getResourceName
    // converts it to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
