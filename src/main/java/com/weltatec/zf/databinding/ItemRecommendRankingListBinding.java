/*
 * Binds the item_recommend_ranking_list layout, whose root is a ConstraintLayout, to six typed
 * children and to the root under a second field name. inflate creates the tree and hands it to
 * bind. bind looks up item_describe, item_image, item_money, item_title, ranking_img and
 * rceommend_item_tv in that order. It either builds the binding or throws a NullPointerException
 * naming the first absent id, and once built, the fields point at one fixed view tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyRadiuImageView;
import com.weltatec.zf.view.MyTextView;

public final class ItemRecommendRankingListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemDescribe;

  @NonNull
  public final MyRadiuImageView itemImage;

  @NonNull
  public final TextView itemMoney;

  @NonNull
  public final MyTextView itemTitle;

  /**
   * Holds the root view, the same object getRoot returns, not a separate child.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final ImageView rankingImg;

  @NonNull
  public final MyTextView rceommendItemTv;

  /**
   * Private, so every instance comes from bind, after each child has been confirmed non-null.
   */
  private ItemRecommendRankingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemDescribe, @NonNull MyRadiuImageView itemImage,
      @NonNull TextView itemMoney, @NonNull MyTextView itemTitle,
      @NonNull ConstraintLayout linearLayout, @NonNull ImageView rankingImg,
      @NonNull MyTextView rceommendItemTv) {
    this.rootView = rootView;
    this.itemDescribe = itemDescribe;
    this.itemImage = itemImage;
    this.itemMoney = itemMoney;
    this.itemTitle = itemTitle;
    this.linearLayout = linearLayout;
    this.rankingImg = rankingImg;
    this.rceommendItemTv = rceommendItemTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null. parent is passed to inflate with attaching
   * off, so the root gets layout parameters of the parent's type before addView.
   */
  @NonNull
  public static ItemRecommendRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recommend_ranking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendRankingListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Suppose item_money and ranking_img are both absent. The break at item_money fires first, so
    // id is R.id.item_money and only that name appears in the message.
    missingId: {
      id = R.id.item_describe;
      TextView itemDescribe = ViewBindings.findChildViewById(rootView, id);
      if (itemDescribe == null) {
        break missingId;
      }

      id = R.id.item_image;
      MyRadiuImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_money;
      TextView itemMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemMoney == null) {
        break missingId;
      }

      id = R.id.item_title;
      MyTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // No lookup here and id is not changed. This cast throws ClassCastException if the root is
      // not a ConstraintLayout, and it runs only after the first four lookups have succeeded.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.ranking_img;
      ImageView rankingImg = ViewBindings.findChildViewById(rootView, id);
      if (rankingImg == null) {
        break missingId;
      }

      id = R.id.rceommend_item_tv;
      MyTextView rceommendItemTv = ViewBindings.findChildViewById(rootView, id);
      if (rceommendItemTv == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views.
      return new ItemRecommendRankingListBinding((ConstraintLayout) rootView, itemDescribe,
          itemImage, itemMoney, itemTitle, linearLayout, rankingImg, rceommendItemTv);
    }
    // Only reached through a break, so id always names the lookup that just failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
