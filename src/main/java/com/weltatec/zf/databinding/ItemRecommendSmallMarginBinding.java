/*
 * Binds the item_recommend_small_margin layout, whose root is a ConstraintLayout, to sixteen typed
 * fields. Fifteen are children found by id, and one is the root itself. Both inflate methods
 * create the tree and pass it to bind. bind searches for each child in a fixed order and stops at
 * the first one that is absent, throwing a NullPointerException that names its resource. If every
 * child is present, bind passes them all to the private constructor, and the resulting fields are
 * final and stay tied to that one tree.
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

public final class ItemRecommendSmallMarginBinding implements ViewBinding {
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

  /**
   * Typed only as View, so callers get View methods on it without a cast.
   */
  @NonNull
  public final View line;

  /**
   * Holds the root view cast to ConstraintLayout, the same object getRoot returns, not a child
   * found by id.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final LinearLayout llCommunityName;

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

  @NonNull
  public final MyTextView textCommunityName;

  /**
   * Private, so instances come only from bind, which has confirmed that every argument is
   * non-null.
   */
  private ItemRecommendSmallMarginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgGif, @NonNull TextView itemDescribe1, @NonNull TextView itemDescribe2,
      @NonNull TextView itemDescribe3, @NonNull View line, @NonNull ConstraintLayout linearLayout,
      @NonNull LinearLayout llCommunityName, @NonNull TextView priceReduction,
      @NonNull TextView rceommendItemDescribe, @NonNull MyRadiuImageView rceommendItemImage,
      @NonNull TextView rceommendItemMoney, @NonNull TextView rceommendItemPrice,
      @NonNull MyTextView rceommendItemTitle, @NonNull MyTextView rceommendItemTv,
      @NonNull RecyclerView rceommendRecycler, @NonNull MyTextView textCommunityName) {
    this.rootView = rootView;
    this.imgGif = imgGif;
    this.itemDescribe1 = itemDescribe1;
    this.itemDescribe2 = itemDescribe2;
    this.itemDescribe3 = itemDescribe3;
    this.line = line;
    this.linearLayout = linearLayout;
    this.llCommunityName = llCommunityName;
    this.priceReduction = priceReduction;
    this.rceommendItemDescribe = rceommendItemDescribe;
    this.rceommendItemImage = rceommendItemImage;
    this.rceommendItemMoney = rceommendItemMoney;
    this.rceommendItemPrice = rceommendItemPrice;
    this.rceommendItemTitle = rceommendItemTitle;
    this.rceommendItemTv = rceommendItemTv;
    this.rceommendRecycler = rceommendRecycler;
    this.textCommunityName = textCommunityName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendSmallMarginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it. parent is
   * passed to inflate with attaching off, so the new root gets layout parameters of the parent's
   * type.
   */
  @NonNull
  public static ItemRecommendSmallMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recommend_small_margin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a child is missing, the root stays in parent when the
    // exception propagates.
    return bind(root);
  }

  @NonNull
  public static ItemRecommendSmallMarginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run in field order, and the first null result breaks out of the labeled block to
    // the throw with id unchanged. For example, if item_describe2 is absent, the breaks at img_gif
    // and item_describe1 do not fire, id is R.id.item_describe2, and later ids such as
    // text_community_name are never checked.
    missingId: {
      id = R.id.img_gif;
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

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root is cast, not looked up, and id is not updated. A root that is not a
      // ConstraintLayout throws ClassCastException here, but only after the first five lookups
      // succeed.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.ll_community_name;
      LinearLayout llCommunityName = ViewBindings.findChildViewById(rootView, id);
      if (llCommunityName == null) {
        break missingId;
      }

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

      id = R.id.text_community_name;
      MyTextView textCommunityName = ViewBindings.findChildViewById(rootView, id);
      if (textCommunityName == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views. The root is cast again, so
      // rootView and linearLayout hold the same object.
      return new ItemRecommendSmallMarginBinding((ConstraintLayout) rootView, imgGif, itemDescribe1,
          itemDescribe2, itemDescribe3, line, linearLayout, llCommunityName, priceReduction,
          rceommendItemDescribe, rceommendItemImage, rceommendItemMoney, rceommendItemPrice,
          rceommendItemTitle, rceommendItemTv, rceommendRecycler, textCommunityName);
    }
    // Converts the id of the failed lookup into its full resource name, so the message shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
