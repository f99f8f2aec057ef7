/*
 * Binds the item_recommend_devalue layout. bind resolves eleven required children by id, one after
 * another, and builds the binding only when every one is found; both inflate overloads finish by
 * calling it. Lookup order decides which id an error names, because the first absent child breaks
 * out at once. The root ConstraintLayout is kept both as rootView and as linearLayout.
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

public final class ItemRecommendDevalueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemDescribe1;

  @NonNull
  public final TextView itemDescribe2;

  @NonNull
  public final TextView itemDescribe3;

  /**
   * Refers to the root view itself rather than a looked-up child, so it needs no id and never
   * triggers the missing-view error.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  /**
   * Typed as TextView, whereas ItemRecommendBinding declares its price_reduction field as
   * MyTextView. Each binding's declared type must match the class used in its own layout, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView priceReduction;

  @NonNull
  public final TextView rceommendItemDescribe;

  @NonNull
  public final MyRadiuImageView rceommendItemImage;

  @NonNull
  public final TextView rceommendItemMoney;

  @NonNull
  public final TextView rceommendItemPrice;

  @NonNull
  public final MyTextView rceommendItemTitle;

  @NonNull
  public final MyTextView rceommendItemTv;

  @NonNull
  public final RecyclerView rceommendRecycler;

  /**
   * Private so that instances come only from bind, where every argument has already been checked
   * for null.
   */
  private ItemRecommendDevalueBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemDescribe1, @NonNull TextView itemDescribe2,
      @NonNull TextView itemDescribe3, @NonNull ConstraintLayout linearLayout,
      @NonNull TextView priceReduction, @NonNull TextView rceommendItemDescribe,
      @NonNull MyRadiuImageView rceommendItemImage, @NonNull TextView rceommendItemMoney,
      @NonNull TextView rceommendItemPrice, @NonNull MyTextView rceommendItemTitle,
      @NonNull MyTextView rceommendItemTv, @NonNull RecyclerView rceommendRecycler) {
    this.rootView = rootView;
    this.itemDescribe1 = itemDescribe1;
    this.itemDescribe2 = itemDescribe2;
    this.itemDescribe3 = itemDescribe3;
    this.linearLayout = linearLayout;
    this.priceReduction = priceReduction;
    this.rceommendItemDescribe = rceommendItemDescribe;
    this.rceommendItemImage = rceommendItemImage;
    this.rceommendItemMoney = rceommendItemMoney;
    this.rceommendItemPrice = rceommendItemPrice;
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
  public static ItemRecommendDevalueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendDevalueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attaching is
    // left to the step below.
    View root = inflater.inflate(R.layout.item_recommend_devalue, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException. The view is attached before bind, so it remains in parent if bind
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendDevalueBinding bind(@NonNull View rootView) {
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

      id = R.id.item_describe3;
      TextView itemDescribe3 = ViewBindings.findChildViewById(rootView, id);
      if (itemDescribe3 == null) {
        break missingId;
      }

      // The cast follows three lookups. A wrong root class shows up as ClassCastException only
      // when item_describe1, item_describe2 and item_describe3 all exist.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.price_reduction;
      TextView priceReduction = ViewBindings.findChildViewById(rootView, id);
      if (priceReduction == null) {
        break missingId;
      }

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

      id = R.id.rceommend_item_price;
      // findChildViewById gives null for an absent id; a present view of another class throws
      // ClassCastException at this assignment.
      TextView rceommendItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (rceommendItemPrice == null) {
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
      // This is the final lookup. If both item_describe3 and rceommend_recycler were missing, only
      // item_describe3 would be named, because its break fires first.
      RecyclerView rceommendRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rceommendRecycler == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; rootView supplies both the root and
      // linearLayout.
      return new ItemRecommendDevalueBinding((ConstraintLayout) rootView, itemDescribe1,
          itemDescribe2, itemDescribe3, linearLayout, priceReduction, rceommendItemDescribe,
          rceommendItemImage, rceommendItemMoney, rceommendItemPrice, rceommendItemTitle,
          rceommendItemTv, rceommendRecycler);
    }
    // id still holds the last value assigned before the break, which getResourceName turns into a
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
