/*
 * Gives typed access to the views of the item_new_house_type_layout layout through public final
 * fields. Inflation and binding of an existing root both go through bind. bind checks each
 * required child by ID in a fixed order. It returns a fully filled binding or throws for the first
 * view it cannot find.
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
import com.weltatec.zf.view.MyTextView;

public final class ItemNewHouseTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLouPanPic;

  /**
   * Holds the root view itself, not a child, so it and rootView are one object.
   */
  @NonNull
  public final RelativeLayout layoutClick;

  @NonNull
  public final LinearLayout llLayoutPicLayout;

  @NonNull
  public final LinearLayout llLouPanPriceLayout;

  @NonNull
  public final MyTextView textConsultLouPan;

  @NonNull
  public final TextView textLouPanDes;

  @NonNull
  public final TextView textLouPanPrice;

  @NonNull
  public final MyTextView textLouPanPriceUnit;

  @NonNull
  public final TextView textLouPanProperty;

  @NonNull
  public final MyTextView textLouPanTitle;

  /**
   * Reached only from bind once all lookups have passed, so no field is null.
   */
  private ItemNewHouseTypeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgLouPanPic, @NonNull RelativeLayout layoutClick,
      @NonNull LinearLayout llLayoutPicLayout, @NonNull LinearLayout llLouPanPriceLayout,
      @NonNull MyTextView textConsultLouPan, @NonNull TextView textLouPanDes,
      @NonNull TextView textLouPanPrice, @NonNull MyTextView textLouPanPriceUnit,
      @NonNull TextView textLouPanProperty, @NonNull MyTextView textLouPanTitle) {
    this.rootView = rootView;
    this.imgLouPanPic = imgLouPanPic;
    this.layoutClick = layoutClick;
    this.llLayoutPicLayout = llLayoutPicLayout;
    this.llLouPanPriceLayout = llLouPanPriceLayout;
    this.textConsultLouPan = textConsultLouPan;
    this.textLouPanDes = textLouPanDes;
    this.textLouPanPrice = textLouPanPrice;
    this.textLouPanPriceUnit = textLouPanPriceUnit;
    this.textLouPanProperty = textLouPanProperty;
    this.textLouPanTitle = textLouPanTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewHouseTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout is inflated without a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewHouseTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent is used only for layout params, and
    // attaching happens below.
    View root = inflater.inflate(R.layout.item_new_house_type_layout, parent, false);
    if (attachToParent) {
      // The caller must pass a non-null parent when attachToParent is true, or this throws
      // NullPointerException. The root is attached before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewHouseTypeLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported below.
    int id;
    missingId: {
      // Sets id before the lookup so a break leaves the failing ID in place for the error below.
      id = R.id.img_lou_pan_pic;
      ImageView imgLouPanPic = ViewBindings.findChildViewById(rootView, id);
      if (imgLouPanPic == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout. That happens
      // before the later lookups, so it would hide any missing ID after this point.
      RelativeLayout layoutClick = (RelativeLayout) rootView;

      id = R.id.ll_layout_pic_layout;
      LinearLayout llLayoutPicLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutPicLayout == null) {
        break missingId;
      }

      id = R.id.ll_lou_pan_price_layout;
      LinearLayout llLouPanPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLouPanPriceLayout == null) {
        break missingId;
      }

      id = R.id.text_consult_lou_pan;
      MyTextView textConsultLouPan = ViewBindings.findChildViewById(rootView, id);
      if (textConsultLouPan == null) {
        break missingId;
      }

      id = R.id.text_lou_pan_des;
      TextView textLouPanDes = ViewBindings.findChildViewById(rootView, id);
      if (textLouPanDes == null) {
        break missingId;
      }

      id = R.id.text_lou_pan_price;
      TextView textLouPanPrice = ViewBindings.findChildViewById(rootView, id);
      if (textLouPanPrice == null) {
        break missingId;
      }

      id = R.id.text_lou_pan_price_unit;
      MyTextView textLouPanPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (textLouPanPriceUnit == null) {
        break missingId;
      }

      id = R.id.text_lou_pan_property;
      TextView textLouPanProperty = ViewBindings.findChildViewById(rootView, id);
      if (textLouPanProperty == null) {
        break missingId;
      }

      id = R.id.text_lou_pan_title;
      MyTextView textLouPanTitle = ViewBindings.findChildViewById(rootView, id);
      if (textLouPanTitle == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, giving the same object as layoutClick.
      return new ItemNewHouseTypeLayoutBinding((RelativeLayout) rootView, imgLouPanPic, layoutClick,
          llLayoutPicLayout, llLouPanPriceLayout, textConsultLouPan, textLouPanDes, textLouPanPrice,
          textLouPanPriceUnit, textLouPanProperty, textLouPanTitle);
    }
    // For example, if only text_lou_pan_title is missing, every earlier check passes and id still
    // holds R.id.text_lou_pan_title. The message then ends in id/text_lou_pan_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
