/*
 * Gives typed access to the views of R.layout.item_recommend_house_list_home_layout through
 * nineteen public final fields plus a private root. Both inflate overloads inflate that layout and
 * pass its root to bind, which can also be called on a view inflated elsewhere. bind looks up
 * eighteen child views by id in a fixed order and calls the private constructor only when every
 * lookup succeeds; the remaining field, linearLayout, is the root itself. If any id is absent,
 * bind throws and no instance is built, so every field of a returned binding is non-null and never
 * changes.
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

/**
 * Implements ViewBinding, so code that accepts any binding can reach this item's root through
 * getRoot.
 */
public final class ItemRecommendHouseListHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgGif;

  @NonNull
  public final ImageView imgPlayVideo;

  @NonNull
  public final TextView itemDescribe1;

  @NonNull
  public final TextView itemDescribe2;

  @NonNull
  public final TextView itemDescribe3;

  @NonNull
  public final View line;

  /**
   * Not looked up by id: bind stores the root view here, so this field and getRoot return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final LinearLayout llCommunityName;

  @NonNull
  public final LinearLayout llLowPriceLayout;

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
   * Only the reference is captured; bind sets no adapter or layout manager on this RecyclerView.
   */
  @NonNull
  public final RecyclerView recyclerHouseLabel;

  @NonNull
  public final TextView textBrowseInfo;

  @NonNull
  public final MyTextView textCommunityName;

  @NonNull
  public final View viewBlank;

  /**
   * Private, so bind is the only way to build an instance, and bind passes arguments only after
   * each lookup returned non-null.
   */
  private ItemRecommendHouseListHomeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgGif, @NonNull ImageView imgPlayVideo, @NonNull TextView itemDescribe1,
      @NonNull TextView itemDescribe2, @NonNull TextView itemDescribe3, @NonNull View line,
      @NonNull ConstraintLayout linearLayout, @NonNull LinearLayout llCommunityName,
      @NonNull LinearLayout llLowPriceLayout, @NonNull TextView rceommendItemDescribe,
      @NonNull MyRadiuImageView rceommendItemImage, @NonNull TextView rceommendItemMoney,
      @NonNull TextView rceommendItemPrice, @NonNull MyTextView rceommendItemTitle,
      @NonNull MyTextView rceommendItemTv, @NonNull RecyclerView recyclerHouseLabel,
      @NonNull TextView textBrowseInfo, @NonNull MyTextView textCommunityName,
      @NonNull View viewBlank) {
    this.rootView = rootView;
    this.imgGif = imgGif;
    this.imgPlayVideo = imgPlayVideo;
    this.itemDescribe1 = itemDescribe1;
    this.itemDescribe2 = itemDescribe2;
    this.itemDescribe3 = itemDescribe3;
    this.line = line;
    this.linearLayout = linearLayout;
    this.llCommunityName = llCommunityName;
    this.llLowPriceLayout = llLowPriceLayout;
    this.rceommendItemDescribe = rceommendItemDescribe;
    this.rceommendItemImage = rceommendItemImage;
    this.rceommendItemMoney = rceommendItemMoney;
    this.rceommendItemPrice = rceommendItemPrice;
    this.rceommendItemTitle = rceommendItemTitle;
    this.rceommendItemTv = rceommendItemTv;
    this.recyclerHouseLabel = recyclerHouseLabel;
    this.textBrowseInfo = textBrowseInfo;
    this.textCommunityName = textCommunityName;
    this.viewBlank = viewBlank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the inflater has no parent from which to build
   * the root's layout params.
   */
  @NonNull
  public static ItemRecommendHouseListHomeLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendHouseListHomeLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent; a non-null parent still lets the inflater create matching layout params.
    View root = inflater.inflate(R.layout.item_recommend_house_list_home_layout, parent, false);
    // Attachment is done by hand after inflation; passing true requires a non-null parent, or
    // parent.addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same checks as a direct bind call, so a layout missing a required id fails right
    // here.
    return bind(root);
  }

  @NonNull
  public static ItemRecommendHouseListHomeLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // id is set before each lookup so that it names the failed view when the block is left;
    // lookups stop at the first miss, so if several views are absent only the earliest in this
    // order is reported.
    missingId: {
      id = R.id.img_gif;
      // The result type comes from the local variable, so a view of an incompatible class under
      // this id fails with ClassCastException instead of the missing-view error.
      ImageView imgGif = ViewBindings.findChildViewById(rootView, id);
      if (imgGif == null) {
        break missingId;
      }

      id = R.id.img_play_video;
      ImageView imgPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayVideo == null) {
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

      // Throws ClassCastException if the layout's root is not a ConstraintLayout; the cast comes
      // after the first six lookups, so a missing earlier view is reported first.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.ll_community_name;
      LinearLayout llCommunityName = ViewBindings.findChildViewById(rootView, id);
      if (llCommunityName == null) {
        break missingId;
      }

      id = R.id.ll_low_price_layout;
      LinearLayout llLowPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLowPriceLayout == null) {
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

      id = R.id.recycler_house_label;
      RecyclerView recyclerHouseLabel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHouseLabel == null) {
        break missingId;
      }

      id = R.id.text_browse_info;
      TextView textBrowseInfo = ViewBindings.findChildViewById(rootView, id);
      if (textBrowseInfo == null) {
        break missingId;
      }

      id = R.id.text_community_name;
      MyTextView textCommunityName = ViewBindings.findChildViewById(rootView, id);
      if (textCommunityName == null) {
        break missingId;
      }

      id = R.id.view_blank;
      View viewBlank = ViewBindings.findChildViewById(rootView, id);
      if (viewBlank == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeeded; casting rootView again yields the same
      // object already held as linearLayout.
      return new ItemRecommendHouseListHomeLayoutBinding((ConstraintLayout) rootView, imgGif,
          imgPlayVideo, itemDescribe1, itemDescribe2, itemDescribe3, line, linearLayout,
          llCommunityName, llLowPriceLayout, rceommendItemDescribe, rceommendItemImage,
          rceommendItemMoney, rceommendItemPrice, rceommendItemTitle, rceommendItemTv,
          recyclerHouseLabel, textBrowseInfo, textCommunityName, viewBlank);
    }
    // Example: if img_gif and img_play_video exist but item_describe1 does not, id still holds
    // R.id.item_describe1 here and getResourceName returns a string of the form
    // package:id/item_describe1, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
