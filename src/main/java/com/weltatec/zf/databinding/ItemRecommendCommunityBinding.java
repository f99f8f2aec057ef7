/*
 * Binds the item_recommend_community layout. bind looks up ten required children by id in a fixed
 * order and passes them to a private constructor that stores them in final fields, and both
 * inflate overloads go through it. The first missing child stops the lookups and surfaces as a
 * NullPointerException naming that id. The root is held twice, as rootView and as linearLayout.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyRadiuImageView;
import com.weltatec.zf.view.MyTextView;

public final class ItemRecommendCommunityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemDescribe1;

  @NonNull
  public final TextView itemDescribe2;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final MyTextView itemPriceUnit;

  /**
   * Points at the root ConstraintLayout rather than at a child found by id, so it can never be
   * reported missing.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView rceommendItemDescribe;

  @NonNull
  public final MyRadiuImageView rceommendItemImage;

  @NonNull
  public final TextView rceommendItemMoney;

  @NonNull
  public final MyTextView rceommendItemTitle;

  @NonNull
  public final MyTextView rceommendItemTv;

  @NonNull
  public final RecyclerView rceommendRecycler;

  private ItemRecommendCommunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemDescribe1, @NonNull TextView itemDescribe2, @NonNull TextView itemPrice,
      @NonNull MyTextView itemPriceUnit, @NonNull ConstraintLayout linearLayout,
      @NonNull TextView rceommendItemDescribe, @NonNull MyRadiuImageView rceommendItemImage,
      @NonNull TextView rceommendItemMoney, @NonNull MyTextView rceommendItemTitle,
      @NonNull MyTextView rceommendItemTv, @NonNull RecyclerView rceommendRecycler) {
    this.rootView = rootView;
    this.itemDescribe1 = itemDescribe1;
    this.itemDescribe2 = itemDescribe2;
    this.itemPrice = itemPrice;
    this.itemPriceUnit = itemPriceUnit;
    this.linearLayout = linearLayout;
    this.rceommendItemDescribe = rceommendItemDescribe;
    this.rceommendItemImage = rceommendItemImage;
    this.rceommendItemMoney = rceommendItemMoney;
    this.rceommendItemTitle = rceommendItemTitle;
    this.rceommendItemTv = rceommendItemTv;
    this.rceommendRecycler = rceommendRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for its class; adding is
    // done separately below.
    View root = inflater.inflate(R.layout.item_recommend_community, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    // Adding happens before bind, so the view stays in parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendCommunityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.item_describe1;
      TextView itemDescribe1 = ViewBindings.findChildViewById(rootView, id);
      if (itemDescribe1 == null) {
        break missingId;
      }

      id = R.id.item_describe2;
      TextView itemDescribe2 = ViewBindings.findChildViewById(rootView, id);
      if (itemDescribe2 == null) {
        break missingId;
      }

      id = R.id.item_price;
      TextView itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.item_price_unit;
      // findChildViewById returns null for an absent id. A child of another class fails with
      // ClassCastException at this typed assignment instead.
      MyTextView itemPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceUnit == null) {
        break missingId;
      }

      // The cast comes after four lookups. A root of the wrong class is therefore reported as
      // ClassCastException only when item_describe1 through item_price_unit all exist.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.rceommend_item_describe;
      TextView rceommendItemDescribe = ViewBindings.findChildViewById(rootView, id);
      if (rceommendItemDescribe == null) {
        break missingId;
      }

      id = R.id.rceommend_item_image;
      MyRadiuImageView rceommendItemImage = ViewBindings.findChildViewById(rootView, id);
      if (rceommendItemImage == null) {
        break missingId;
      }

      id = R.id.rceommend_item_money;
      TextView rceommendItemMoney = ViewBindings.findChildViewById(rootView, id);
      if (rceommendItemMoney == null) {
        break missingId;
      }

      id = R.id.rceommend_item_title;
      MyTextView rceommendItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (rceommendItemTitle == null) {
        break missingId;
      }

      id = R.id.rceommend_item_tv;
      MyTextView rceommendItemTv = ViewBindings.findChildViewById(rootView, id);
      if (rceommendItemTv == null) {
        break missingId;
      }

      id = R.id.rceommend_recycler;
      RecyclerView rceommendRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rceommendRecycler == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed. rootView is passed both as the root and, already
      // cast, as linearLayout.
      return new ItemRecommendCommunityBinding((ConstraintLayout) rootView, itemDescribe1,
          itemDescribe2, itemPrice, itemPriceUnit, linearLayout, rceommendItemDescribe,
          rceommendItemImage, rceommendItemMoney, rceommendItemTitle, rceommendItemTv,
          rceommendRecycler);
    }
    // id holds the last value assigned before the break, so the message names the first id in
    // lookup order that was missing, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
