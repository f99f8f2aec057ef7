/*
 * Binds the item_recommend layout to typed fields, so callers reach its child views without doing
 * their own lookups. Both inflate overloads end in bind. bind finds each required child by id in a
 * fixed order and hands them all to the private constructor. The first missing child stops the
 * binding with an exception that names its id. Every field is final, so the object keeps the views
 * found at bind time, and the root is reachable both through getRoot and through linearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyRadiuImageView;
import com.weltatec.zf.view.MyTextView;

public final class ItemRecommendBinding implements ViewBinding {
  /**
   * This is the same object as linearLayout and is what getRoot returns, so it is never a separate
   * child view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgGif;

  @NonNull
  public final TextView itemDescribe1;

  @NonNull
  public final TextView itemDescribe2;

  @NonNull
  public final TextView itemDescribe3;

  @NonNull
  public final LinearLayout layoutOffer;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final View lineOne;

  /**
   * Refers to the root view itself rather than a child found by id, so no lookup can report it
   * missing.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView offerTitle;

  @NonNull
  public final MyTextView priceReduction;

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

  @NonNull
  public final TextView topTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field is set once to
   * a non-null view.
   */
  private ItemRecommendBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgGif,
      @NonNull TextView itemDescribe1, @NonNull TextView itemDescribe2,
      @NonNull TextView itemDescribe3, @NonNull LinearLayout layoutOffer,
      @NonNull LinearLayout layoutTop, @NonNull View lineOne, @NonNull ConstraintLayout linearLayout,
      @NonNull TextView offerTitle, @NonNull MyTextView priceReduction,
      @NonNull TextView rceommendItemDescribe, @NonNull MyRadiuImageView rceommendItemImage,
      @NonNull TextView rceommendItemMoney, @NonNull TextView rceommendItemPrice,
      @NonNull MyTextView rceommendItemTitle, @NonNull MyTextView rceommendItemTv,
      @NonNull RecyclerView rceommendRecycler, @NonNull TextView topTitle) {
    this.rootView = rootView;
    this.imgGif = imgGif;
    this.itemDescribe1 = itemDescribe1;
    this.itemDescribe2 = itemDescribe2;
    this.itemDescribe3 = itemDescribe3;
    this.layoutOffer = layoutOffer;
    this.layoutTop = layoutTop;
    this.lineOne = lineOne;
    this.linearLayout = linearLayout;
    this.offerTitle = offerTitle;
    this.priceReduction = priceReduction;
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

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build layout params suited to the
    // parent's class and leaves the adding to the step below.
    View root = inflater.inflate(R.layout.item_recommend, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    // The view is added before bind runs, so if bind throws, root stays attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.img_gif;
      // findChildViewById returns null when no descendant carries this id. A view of the wrong
      // class instead throws ClassCastException at this assignment.
      ImageView imgGif = ViewBindings.findChildViewById(rootView, id);
      if (imgGif == null) {
        break missingId;
      }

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

      id = R.id.line_one;
      View lineOne = ViewBindings.findChildViewById(rootView, id);
      if (lineOne == null) {
        break missingId;
      }

      // This cast runs after the first seven lookups. A root of the wrong class therefore fails
      // here with ClassCastException only if img_gif through line_one were all found; otherwise
      // the missing-id exception comes first.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.offer_title;
      TextView offerTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerTitle == null) {
        break missingId;
      }

      id = R.id.price_reduction;
      MyTextView priceReduction = ViewBindings.findChildViewById(rootView, id);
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

      // This is the last of seventeen lookups. If both item_describe2 and top_title were absent,
      // the break at item_describe2 fires first, so only that id appears in the message.
      id = R.id.top_title;
      TextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view. rootView goes in twice: as the root
      // and, through the earlier cast, as linearLayout.
      return new ItemRecommendBinding((ConstraintLayout) rootView, imgGif, itemDescribe1,
          itemDescribe2, itemDescribe3, layoutOffer, layoutTop, lineOne, linearLayout, offerTitle,
          priceReduction, rceommendItemDescribe, rceommendItemImage, rceommendItemMoney,
          rceommendItemPrice, rceommendItemTitle, rceommendItemTv, rceommendRecycler, topTitle);
    }
    // id still holds the value set just before the failing break. getResourceName turns it into a
    // name of the form package:id/entry, for example one ending in id/img_gif when the first
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
