/*
 * Wraps one inflated item_house_type2 layout with a ConstraintLayout root and exposes that root,
 * also under the name layoutClick, along with nine of its descendants. Callers either inflate
 * through one of two overloads or pass an existing view to bind; on every path bind checks each
 * required child once and returns a full instance or throws on the first one missing. Fields are
 * final and set only by the private constructor.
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

public final class ItemHouseType2Binding implements ViewBinding {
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
   * Points at the root ConstraintLayout itself, the same object getRoot returns, not at a child of
   * it.
   */
  @NonNull
  public final ConstraintLayout layoutClick;

  @NonNull
  public final MyTextView priceUnit;

  @NonNull
  public final TextView priceValue;

  @NonNull
  public final MyTextView subscribeClick;

  private ItemHouseType2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView apartmentKey, @NonNull MyTextView apartmentValue,
      @NonNull TextView areaValue, @NonNull TextView itemDescribe1, @NonNull ImageView itemImage,
      @NonNull LinearLayout layout, @NonNull ConstraintLayout layoutClick,
      @NonNull MyTextView priceUnit, @NonNull TextView priceValue,
      @NonNull MyTextView subscribeClick) {
    this.rootView = rootView;
    this.apartmentKey = apartmentKey;
    this.apartmentValue = apartmentValue;
    this.areaValue = areaValue;
    this.itemDescribe1 = itemDescribe1;
    this.itemImage = itemImage;
    this.layout = layout;
    this.layoutClick = layoutClick;
    this.priceUnit = priceUnit;
    this.priceValue = priceValue;
    this.subscribeClick = subscribeClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseType2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not turned into layout params
    // here.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and then adds the root by hand when asked, so the returned binding wraps the
   * item root either way; attachToParent true with parent null throws NullPointerException.
   */
  @NonNull
  public static ItemHouseType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_house_type2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order follows the constructor's parameter list: apartment_key through layout, then the
   * root cast for layoutClick, then price_unit through subscribe_click.
   */
  @NonNull
  public static ItemHouseType2Binding bind(@NonNull View rootView) {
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

      // The root is cast rather than looked up, because findChildViewById does not test the view
      // it starts from. A root of another type throws ClassCastException here, after the first six
      // lookups.
      ConstraintLayout layoutClick = (ConstraintLayout) rootView;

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

      id = R.id.subscribe_click;
      MyTextView subscribeClick = ViewBindings.findChildViewById(rootView, id);
      if (subscribeClick == null) {
        break missingId;
      }

      return new ItemHouseType2Binding((ConstraintLayout) rootView, apartmentKey, apartmentValue,
          areaValue, itemDescribe1, itemImage, layout, layoutClick, priceUnit, priceValue,
          subscribeClick);
    }
    // Example: a root lacking only subscribe_click gets through the first eight lookups and the
    // cast, leaves id at R.id.subscribe_click, and the thrown message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
