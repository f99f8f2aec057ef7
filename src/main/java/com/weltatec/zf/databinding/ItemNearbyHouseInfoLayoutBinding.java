/*
 * Binds the item_nearby_house_info_layout resource, a ConstraintLayout root holding an image view
 * and text views for title, description, price and price units, into one holder with final fields.
 * Both inflate overloads pass the inflated root to bind, which checks children in field order and
 * throws at the first missing id.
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

public final class ItemNearbyHouseInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyRadiuImageView imgHousePic;

  /**
   * The root itself, assigned by casting rootView in bind.
   */
  @NonNull
  public final ConstraintLayout llItemLayout;

  @NonNull
  public final TextView textHouseAveragePriceUnit;

  @NonNull
  public final TextView textHouseDes;

  @NonNull
  public final TextView textHousePrice;

  @NonNull
  public final TextView textHousePriceUnit;

  /**
   * Unlike the other texts this is a MyTextView, so the view under text_house_title must be of
   * that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyTextView textHouseTitle;

  private ItemNearbyHouseInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyRadiuImageView imgHousePic, @NonNull ConstraintLayout llItemLayout,
      @NonNull TextView textHouseAveragePriceUnit, @NonNull TextView textHouseDes,
      @NonNull TextView textHousePrice, @NonNull TextView textHousePriceUnit,
      @NonNull MyTextView textHouseTitle) {
    this.rootView = rootView;
    this.imgHousePic = imgHousePic;
    this.llItemLayout = llItemLayout;
    this.textHouseAveragePriceUnit = textHouseAveragePriceUnit;
    this.textHouseDes = textHouseDes;
    this.textHousePrice = textHousePrice;
    this.textHousePriceUnit = textHousePriceUnit;
    this.textHouseTitle = textHouseTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearbyHouseInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root without parent-derived layout params and detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearbyHouseInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by inflate itself; addView does it below and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_nearby_house_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearbyHouseInfoLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The image is checked before the root is cast, so a missing img_house_pic yields the
      // missing-view exception even when the root is the wrong type.
      id = R.id.img_house_pic;
      MyRadiuImageView imgHousePic = ViewBindings.findChildViewById(rootView, id);
      if (imgHousePic == null) {
        break missingId;
      }

      // Reached only once the image exists; a root other than ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout llItemLayout = (ConstraintLayout) rootView;

      id = R.id.text_house_average_price_unit;
      TextView textHouseAveragePriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (textHouseAveragePriceUnit == null) {
        break missingId;
      }

      id = R.id.text_house_des;
      TextView textHouseDes = ViewBindings.findChildViewById(rootView, id);
      if (textHouseDes == null) {
        break missingId;
      }

      id = R.id.text_house_price;
      TextView textHousePrice = ViewBindings.findChildViewById(rootView, id);
      if (textHousePrice == null) {
        break missingId;
      }

      id = R.id.text_house_price_unit;
      TextView textHousePriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (textHousePriceUnit == null) {
        break missingId;
      }

      id = R.id.text_house_title;
      MyTextView textHouseTitle = ViewBindings.findChildViewById(rootView, id);
      if (textHouseTitle == null) {
        break missingId;
      }

      return new ItemNearbyHouseInfoLayoutBinding((ConstraintLayout) rootView, imgHousePic,
          llItemLayout, textHouseAveragePriceUnit, textHouseDes, textHousePrice, textHousePriceUnit,
          textHouseTitle);
    }
    // Example: with img_house_pic, text_house_average_price_unit and text_house_des present but
    // text_house_price absent, id holds R.id.text_house_price and the message ends with a name
    // like package:id/text_house_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
