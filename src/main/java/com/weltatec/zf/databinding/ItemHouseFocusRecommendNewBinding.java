/*
 * Wraps one inflated item_house_focus_recommend_new layout whose root is a LinearLayout, exposing
 * that root and eight of its descendants as final fields. Both inflate overloads end in bind,
 * which resolves each descendant once, in a fixed order, and returns a complete instance or throws
 * naming the first id it could not find. llItemLayout and the private rootView refer to the same
 * LinearLayout object.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyRadiuImageView;
import com.weltatec.zf.view.MyTextView;

public final class ItemHouseFocusRecommendNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyRadiuImageView imgShow;

  /**
   * Same object as rootView; bind assigns it by casting the root, so anything set through either
   * field acts on the one view.
   */
  @NonNull
  public final LinearLayout llItemLayout;

  @NonNull
  public final TextView textDescribe;

  @NonNull
  public final TextView textLookTips;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final MyTextView textPriceUnit;

  @NonNull
  public final TextView textPropertyType;

  @NonNull
  public final TextView textSaleStatus;

  @NonNull
  public final MyTextView textTitle;

  private ItemHouseFocusRecommendNewBinding(@NonNull LinearLayout rootView,
      @NonNull MyRadiuImageView imgShow, @NonNull LinearLayout llItemLayout,
      @NonNull TextView textDescribe, @NonNull TextView textLookTips, @NonNull TextView textPrice,
      @NonNull MyTextView textPriceUnit, @NonNull TextView textPropertyType,
      @NonNull TextView textSaleStatus, @NonNull MyTextView textTitle) {
    this.rootView = rootView;
    this.imgShow = imgShow;
    this.llItemLayout = llItemLayout;
    this.textDescribe = textDescribe;
    this.textLookTips = textLookTips;
    this.textPrice = textPrice;
    this.textPriceUnit = textPriceUnit;
    this.textPropertyType = textPropertyType;
    this.textSaleStatus = textSaleStatus;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseFocusRecommendNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseFocusRecommendNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, since with attach set it would return the parent
    // and bind would then search the parent instead of the item root.
    View root = inflater.inflate(R.layout.item_house_focus_recommend_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseFocusRecommendNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.img_show;
      MyRadiuImageView imgShow = ViewBindings.findChildViewById(rootView, id);
      if (imgShow == null) {
        break missingId;
      }

      // No lookup here: ViewBindings.findChildViewById searches only below the view it is given,
      // so the root itself can only be taken by a cast. A root that is not a LinearLayout fails
      // here with ClassCastException, before the remaining lookups run.
      LinearLayout llItemLayout = (LinearLayout) rootView;

      id = R.id.text_describe;
      TextView textDescribe = ViewBindings.findChildViewById(rootView, id);
      if (textDescribe == null) {
        break missingId;
      }

      id = R.id.text_look_tips;
      TextView textLookTips = ViewBindings.findChildViewById(rootView, id);
      if (textLookTips == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_price_unit;
      MyTextView textPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (textPriceUnit == null) {
        break missingId;
      }

      id = R.id.text_property_type;
      TextView textPropertyType = ViewBindings.findChildViewById(rootView, id);
      if (textPropertyType == null) {
        break missingId;
      }

      id = R.id.text_sale_status;
      TextView textSaleStatus = ViewBindings.findChildViewById(rootView, id);
      if (textSaleStatus == null) {
        break missingId;
      }

      id = R.id.text_title;
      MyTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ItemHouseFocusRecommendNewBinding((LinearLayout) rootView, imgShow, llItemLayout,
          textDescribe, textLookTips, textPrice, textPriceUnit, textPropertyType, textSaleStatus,
          textTitle);
    }
    // Reached only through a break, so id names the first missing view; with text_describe absent,
    // for instance, the lookups from text_look_tips onward are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
