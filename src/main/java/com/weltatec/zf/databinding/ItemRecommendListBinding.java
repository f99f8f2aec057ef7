/*
 * Gives typed access to the views of R.layout.item_recommend_list through fourteen public final
 * fields plus a private root. inflate inflates that layout and passes its root to bind, which
 * finds thirteen children by id in the order itemDescribe1 through topTitle and reuses the root as
 * linearLayout. An instance is built only when every lookup succeeds; otherwise bind throws naming
 * the first missing id, so no field of a returned binding is null.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class ItemRecommendListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemDescribe1;

  @NonNull
  public final LinearLayout layoutOffer;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final View line;

  /**
   * Same object as rootView: bind assigns the root here instead of looking up an id.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView offerTitle;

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

  /**
   * Only the RecyclerView reference is captured; bind configures nothing on it.
   */
  @NonNull
  public final RecyclerView rceommendRecycler;

  @NonNull
  public final TextView topTitle;

  /**
   * Private; bind invokes it once all thirteen lookups have returned views.
   */
  private ItemRecommendListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemDescribe1, @NonNull LinearLayout layoutOffer,
      @NonNull LinearLayout layoutTop, @NonNull View line, @NonNull ConstraintLayout linearLayout,
      @NonNull TextView offerTitle, @NonNull TextView rceommendItemDescribe,
      @NonNull MyRadiuImageView rceommendItemImage, @NonNull TextView rceommendItemMoney,
      @NonNull TextView rceommendItemPrice, @NonNull MyTextView rceommendItemTitle,
      @NonNull MyTextView rceommendItemTv, @NonNull RecyclerView rceommendRecycler,
      @NonNull TextView topTitle) {
    this.rootView = rootView;
    this.itemDescribe1 = itemDescribe1;
    this.layoutOffer = layoutOffer;
    this.layoutTop = layoutTop;
    this.line = line;
    this.linearLayout = linearLayout;
    this.offerTitle = offerTitle;
    this.rceommendItemDescribe = rceommendItemDescribe;
    this.rceommendItemImage = rceommendItemImage;
    this.rceommendItemMoney = rceommendItemMoney;
    this.rceommendItemPrice = rceommendItemPrice;
    this.rceommendItemTitle = rceommendItemTitle;
    this.rceommendItemTv = rceommendItemTv;
    this.rceommendRecycler = rceommendRecycler;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static ItemRecommendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the return value is the inflated root even when parent is
    // given; parent then only supplies layout params.
    View root = inflater.inflate(R.layout.item_recommend_list, parent, false);
    // Needs a non-null parent when true; the root is added before bind runs, so it stays attached
    // if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // id is written before every lookup, so a break leaves it on the view that was missing; only
    // the first absent view in this order is reported.
    missingId: {
      id = R.id.item_describe1;
      // The found view is cast to the declared local type; a view of another class under this id
      // raises ClassCastException rather than the missing-view error.
      TextView itemDescribe1 = ViewBindings.findChildViewById(rootView, id);
      if (itemDescribe1 == null) {
        break missingId;
      }

      id = R.id.layout_offer;
      LinearLayout layoutOffer = ViewBindings.findChildViewById(rootView, id);
      if (layoutOffer == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Casts the root for linearLayout; a root that is not a ConstraintLayout throws
      // ClassCastException after the first four lookups succeed.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.offer_title;
      TextView offerTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerTitle == null) {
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
      RecyclerView rceommendRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rceommendRecycler == null) {
        break missingId;
      }

      id = R.id.top_title;
      TextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      // Runs only when nothing was missing; rootView and linearLayout receive the same object.
      return new ItemRecommendListBinding((ConstraintLayout) rootView, itemDescribe1, layoutOffer,
          layoutTop, line, linearLayout, offerTitle, rceommendItemDescribe, rceommendItemImage,
          rceommendItemMoney, rceommendItemPrice, rceommendItemTitle, rceommendItemTv,
          rceommendRecycler, topTitle);
    }
    // Example: if layout_top is the first id not found, id equals R.id.layout_top and the message
    // ends with a name of the form package:id/layout_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
