/*
 * Wraps one inflated item_house_type_three layout with a ConstraintLayout root, exposing that root
 * as both rootView and layoutClick, and ten descendants as final fields. Both inflate overloads
 * hand the new root to bind, which resolves every descendant once, in a fixed order, and either
 * returns a complete binding or throws naming the first missing id. The constructor is private, so
 * bind is the only place an instance is built.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class ItemHouseTypeThreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView apartmentKey;

  @NonNull
  public final MyTextView apartmentValue;

  @NonNull
  public final TextView areaValue;

  @NonNull
  public final TextView itemDescribe1;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final LinearLayout layout;

  /**
   * Holds the root ConstraintLayout, not a child, and is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutClick;

  @NonNull
  public final TextView num2;

  @NonNull
  public final MyTextView priceUnit;

  @NonNull
  public final TextView priceValue;

  @NonNull
  public final MyTextView unit;

  private ItemHouseTypeThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView apartmentKey, @NonNull MyTextView apartmentValue,
      @NonNull TextView areaValue, @NonNull TextView itemDescribe1, @NonNull ImageView itemImage,
      @NonNull LinearLayout layout, @NonNull ConstraintLayout layoutClick,
      @NonNull TextView num2, @NonNull MyTextView priceUnit, @NonNull TextView priceValue,
      @NonNull MyTextView unit) {
    this.rootView = rootView;
    this.apartmentKey = apartmentKey;
    this.apartmentValue = apartmentValue;
    this.areaValue = areaValue;
    this.itemDescribe1 = itemDescribe1;
    this.itemImage = itemImage;
    this.layout = layout;
    this.layoutClick = layoutClick;
    this.num2 = num2;
    this.priceUnit = priceUnit;
    this.priceValue = priceValue;
    this.unit = unit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseTypeThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself, so the inflater returns the item root for bind to search;
   * with attachToParent true the root is added to parent afterwards, and a null parent then throws
   * NullPointerException.
   */
  @NonNull
  public static ItemHouseTypeThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_house_type_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves apartment_key, apartment_value, area_value, item_describe1, item_image and layout,
   * then casts the root for layoutClick, then resolves num2, price_unit, price_value and unit.
   */
  @NonNull
  public static ItemHouseTypeThreeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.apartment_key;
      TextView apartmentKey = ViewBindings.findChildViewById(rootView, id);
      if (apartmentKey == null) {
        break missingId;
      }

      id = R.id.apartment_value;
      MyTextView apartmentValue = ViewBindings.findChildViewById(rootView, id);
      if (apartmentValue == null) {
        break missingId;
      }

      id = R.id.area_value;
      TextView areaValue = ViewBindings.findChildViewById(rootView, id);
      if (areaValue == null) {
        break missingId;
      }

      id = R.id.item_describe1;
      TextView itemDescribe1 = ViewBindings.findChildViewById(rootView, id);
      if (itemDescribe1 == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // findChildViewById does not check the view it starts from, so the root is cast instead; a
      // root of another type throws ClassCastException here.
      ConstraintLayout layoutClick = (ConstraintLayout) rootView;

      id = R.id.num2;
      TextView num2 = ViewBindings.findChildViewById(rootView, id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.price_unit;
      MyTextView priceUnit = ViewBindings.findChildViewById(rootView, id);
      if (priceUnit == null) {
        break missingId;
      }

      id = R.id.price_value;
      TextView priceValue = ViewBindings.findChildViewById(rootView, id);
      if (priceValue == null) {
        break missingId;
      }

      id = R.id.unit;
      MyTextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      return new ItemHouseTypeThreeBinding((ConstraintLayout) rootView, apartmentKey,
          apartmentValue, areaValue, itemDescribe1, itemImage, layout, layoutClick, num2, priceUnit,
          priceValue, unit);
    }
    // Example: if only num2 is absent, six lookups and the cast succeed, the break leaves id at
    // R.id.num2, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
