/*
 * Binds the item_recommend_entrust layout. bind first casts the root, then looks up seven required
 * children by id in order, and passes them to the private constructor only if all are present;
 * both inflate overloads end in bind. A missing child aborts with a NullPointerException naming
 * its id. The root ConstraintLayout is exposed through getRoot and again through linearLayout.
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

public final class ItemRecommendEntrustBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root view itself, not a child found by id, so it is always present once the cast in
   * bind succeeds.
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

  @NonNull
  public final TextView textPerPrice;

  private ItemRecommendEntrustBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout linearLayout, @NonNull TextView rceommendItemDescribe,
      @NonNull MyRadiuImageView rceommendItemImage, @NonNull TextView rceommendItemMoney,
      @NonNull MyTextView rceommendItemTitle, @NonNull MyTextView rceommendItemTv,
      @NonNull RecyclerView rceommendRecycler, @NonNull TextView textPerPrice) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.rceommendItemDescribe = rceommendItemDescribe;
    this.rceommendItemImage = rceommendItemImage;
    this.rceommendItemMoney = rceommendItemMoney;
    this.rceommendItemTitle = rceommendItemTitle;
    this.rceommendItemTv = rceommendItemTv;
    this.rceommendRecycler = rceommendRecycler;
    this.textPerPrice = textPerPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendEntrustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendEntrustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the inflater's choice of layout params; attaching is done explicitly
    // below.
    View root = inflater.inflate(R.layout.item_recommend_entrust, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException. The
    // view is added before bind, so it stays in parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendEntrustBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Unlike the other item_recommend bindings, the cast comes before any lookup. A root that is
      // not a ConstraintLayout therefore always fails with ClassCastException, even if ids are
      // also missing.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.rceommend_item_describe;
      // findChildViewById returns null for an absent id; a present view of the wrong class throws
      // ClassCastException at this assignment.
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

      id = R.id.text_per_price;
      // This is the last of seven lookups, so a message naming text_per_price means every earlier
      // child was found.
      TextView textPerPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPerPrice == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView fills both the root and linearLayout.
      return new ItemRecommendEntrustBinding((ConstraintLayout) rootView, linearLayout,
          rceommendItemDescribe, rceommendItemImage, rceommendItemMoney, rceommendItemTitle,
          rceommendItemTv, rceommendRecycler, textPerPrice);
    }
    // id still holds the value of the lookup that failed, and getResourceName renders it in
    // package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
