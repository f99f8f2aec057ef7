/*
 * Gives typed access to the views of the item_recommend_small_shop layout, so callers do not have
 * to look each view up by id. A binding is built either by one of the two inflate overloads, which
 * create the view tree and hand its root to bind, or by calling bind on a root that already
 * exists. bind finds every required child in a fixed order and either returns a binding with all
 * fields filled or throws, naming the first id it could not find. The fields are final, so one
 * binding stays tied to one view tree for its whole life.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

/**
 * The constructor is private, so bind is the only way to build an instance, and every field is
 * non-null once it is built.
 */
public final class ItemRecommendSmallShopBinding implements ViewBinding {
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
   * Typed as a plain View, so callers get only the base View methods for it.
   */
  @NonNull
  public final View line;

  /**
   * This is the same object as rootView, not a child; bind gets it by casting the root instead of
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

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
  public final ImageView selectImg;

  /**
   * Stores the views exactly as bind passes them and checks nothing, so it is bind that guarantees
   * none of them is null.
   */
  private ItemRecommendSmallShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgGif, @NonNull TextView itemDescribe1, @NonNull TextView itemDescribe2,
      @NonNull TextView itemDescribe3, @NonNull View line, @NonNull ConstraintLayout linearLayout,
      @NonNull TextView priceReduction, @NonNull TextView rceommendItemDescribe,
      @NonNull MyRadiuImageView rceommendItemImage, @NonNull TextView rceommendItemMoney,
      @NonNull TextView rceommendItemPrice, @NonNull MyTextView rceommendItemTitle,
      @NonNull MyTextView rceommendItemTv, @NonNull RecyclerView rceommendRecycler,
      @NonNull ImageView selectImg) {
    this.rootView = rootView;
    this.imgGif = imgGif;
    this.itemDescribe1 = itemDescribe1;
    this.itemDescribe2 = itemDescribe2;
    this.itemDescribe3 = itemDescribe3;
    this.line = line;
    this.linearLayout = linearLayout;
    this.priceReduction = priceReduction;
    this.rceommendItemDescribe = rceommendItemDescribe;
    this.rceommendItemImage = rceommendItemImage;
    this.rceommendItemMoney = rceommendItemMoney;
    this.rceommendItemPrice = rceommendItemPrice;
    this.rceommendItemTitle = rceommendItemTitle;
    this.rceommendItemTv = rceommendItemTv;
    this.rceommendRecycler = rceommendRecycler;
    this.selectImg = selectImg;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendSmallShopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendSmallShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // that match parent's type, while leaving the attach to the next step.
    View root = inflater.inflate(R.layout.item_recommend_small_shop, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception comes after root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemRecommendSmallShopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code with id still
    // holding the failing id; a successful run never reaches that code, because the block ends in
    // a return.
    missingId: {
      // The order of the lookups decides which name is reported: if both item_describe2 and
      // select_img are absent, the message names item_describe2, because it is checked first.
      id = R.id.img_gif;
      // The result type is inferred from the variable, so a view with this id but of another class
      // fails with ClassCastException rather than the missing-view message.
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

      // There is no lookup here, so id keeps its previous value; a root that is not a
      // ConstraintLayout fails with ClassCastException, not with the missing-id message.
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

      id = R.id.select_img;
      ImageView selectImg = ViewBindings.findChildViewById(rootView, id);
      if (selectImg == null) {
        break missingId;
      }

      // Reached only when every lookup found its view.
      return new ItemRecommendSmallShopBinding((ConstraintLayout) rootView, imgGif, itemDescribe1,
          itemDescribe2, itemDescribe3, line, linearLayout, priceReduction, rceommendItemDescribe,
          rceommendItemImage, rceommendItemMoney, rceommendItemPrice, rceommendItemTitle,
          rceommendItemTv, rceommendRecycler, selectImg);
    }
    // id holds the last value assigned, which is the one whose lookup returned null;
    // getResourceName turns it into a readable package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view makes bind fail at once, instead of leaving a null field that would break
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
