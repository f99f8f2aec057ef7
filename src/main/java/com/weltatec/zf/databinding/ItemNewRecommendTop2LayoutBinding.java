/*
 * Exposes the views of the item_new_recommend_top_2_layout layout as typed public final fields.
 * The inflate methods create the view tree and hand it to bind. bind finds every field's view
 * among the root's descendants by ID. Unlike the sibling bindings, no field here aliases the root:
 * all are children found by lookup. If any lookup fails, bind throws and no binding is made.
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

public final class ItemNewRecommendTop2LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyRadiuImageView imgHousePic;

  @NonNull
  public final ImageView imgRank;

  /**
   * Found by ID as a child, not the root, so it differs from rootView.
   */
  @NonNull
  public final RelativeLayout llItemLayout;

  @NonNull
  public final RelativeLayout rlRankLayout;

  @NonNull
  public final TextView textHousePrice;

  @NonNull
  public final MyTextView textHousePriceUnit;

  @NonNull
  public final MyTextView textHouseTitle;

  @NonNull
  public final MyTextView textRegionalDistrict;

  /**
   * bind calls this only after every lookup has passed, so all fields are non-null.
   */
  private ItemNewRecommendTop2LayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MyRadiuImageView imgHousePic, @NonNull ImageView imgRank,
      @NonNull RelativeLayout llItemLayout, @NonNull RelativeLayout rlRankLayout,
      @NonNull TextView textHousePrice, @NonNull MyTextView textHousePriceUnit,
      @NonNull MyTextView textHouseTitle, @NonNull MyTextView textRegionalDistrict) {
    this.rootView = rootView;
    this.imgHousePic = imgHousePic;
    this.imgRank = imgRank;
    this.llItemLayout = llItemLayout;
    this.rlRankLayout = rlRankLayout;
    this.textHousePrice = textHousePrice;
    this.textHousePriceUnit = textHousePriceUnit;
    this.textHouseTitle = textHouseTitle;
    this.textRegionalDistrict = textRegionalDistrict;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewRecommendTop2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so layout params are not taken from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewRecommendTop2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the inflater never attaches; parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.item_new_recommend_top_2_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here. The view is
      // attached before bind, so it stays attached even if bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewRecommendTop2LayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported below.
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it names the view that was not found.
      id = R.id.img_house_pic;
      MyRadiuImageView imgHousePic = ViewBindings.findChildViewById(rootView, id);
      if (imgHousePic == null) {
        break missingId;
      }

      id = R.id.img_rank;
      ImageView imgRank = ViewBindings.findChildViewById(rootView, id);
      if (imgRank == null) {
        break missingId;
      }

      id = R.id.ll_item_layout;
      RelativeLayout llItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (llItemLayout == null) {
        break missingId;
      }

      id = R.id.rl_rank_layout;
      RelativeLayout rlRankLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlRankLayout == null) {
        break missingId;
      }

      id = R.id.text_house_price;
      TextView textHousePrice = ViewBindings.findChildViewById(rootView, id);
      if (textHousePrice == null) {
        break missingId;
      }

      id = R.id.text_house_price_unit;
      MyTextView textHousePriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (textHousePriceUnit == null) {
        break missingId;
      }

      id = R.id.text_house_title;
      MyTextView textHouseTitle = ViewBindings.findChildViewById(rootView, id);
      if (textHouseTitle == null) {
        break missingId;
      }

      id = R.id.text_regional_district;
      MyTextView textRegionalDistrict = ViewBindings.findChildViewById(rootView, id);
      if (textRegionalDistrict == null) {
        break missingId;
      }

      // The cast is the only check on the root's type; it throws ClassCastException if the root is
      // not a LinearLayout, after all lookups have passed.
      return new ItemNewRecommendTop2LayoutBinding((LinearLayout) rootView, imgHousePic, imgRank,
          llItemLayout, rlRankLayout, textHousePrice, textHousePriceUnit, textHouseTitle,
          textRegionalDistrict);
    }
    // For example, if img_house_pic and img_rank are found but ll_item_layout is not, id is
    // R.id.ll_item_layout, and the message ends in id/ll_item_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
