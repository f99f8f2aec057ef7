/*
 * Binds the views of the item_community_detail_on_rent_house_layout layout to typed fields, so
 * callers reach each child without repeated lookups. Either inflate overload builds the view tree
 * and hands it to bind. bind looks up every required child by id and stops at the first one that
 * is absent. Otherwise it passes every reference to the private constructor. The resulting object
 * only holds references and sets nothing on the views.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyRadiuImageView;
import com.weltatec.zf.view.MyTextView;

/**
 * Instances come only from bind, so once one exists the root and all seventeen public view fields
 * are non-null.
 */
public final class ItemCommunityDetailOnRentHouseLayoutBinding implements ViewBinding {
  /**
   * The inflated top-level view returned by getRoot; it is the same object that linearLayout
   * holds.
   */
  @NonNull
  private final RelativeLayout rootView;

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

  /**
   * Not looked up by id: bind assigns the root itself here, so this is always the same
   * RelativeLayout as rootView.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final LinearLayout llInfoLayout;

  @NonNull
  public final TextView rceommendItemDescribe;

  @NonNull
  public final MyRadiuImageView rceommendItemImage;

  @NonNull
  public final MyTextView rceommendItemTitle;

  @NonNull
  public final RecyclerView rceommendRecycler;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textPriceDown;

  @NonNull
  public final TextView textPriceUnit;

  @NonNull
  public final View viewBlankBottom;

  @NonNull
  public final View viewBlankBottom3;

  @NonNull
  public final View viewBlankLine;

  /**
   * Private so that bind, which has already checked each looked-up view for null, is the only
   * caller; the constructor just stores the references.
   */
  private ItemCommunityDetailOnRentHouseLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgGif, @NonNull ImageView imgPlayVideo, @NonNull TextView itemDescribe1,
      @NonNull TextView itemDescribe2, @NonNull TextView itemDescribe3,
      @NonNull RelativeLayout linearLayout, @NonNull LinearLayout llInfoLayout,
      @NonNull TextView rceommendItemDescribe, @NonNull MyRadiuImageView rceommendItemImage,
      @NonNull MyTextView rceommendItemTitle, @NonNull RecyclerView rceommendRecycler,
      @NonNull TextView textPrice, @NonNull TextView textPriceDown, @NonNull TextView textPriceUnit,
      @NonNull View viewBlankBottom, @NonNull View viewBlankBottom3, @NonNull View viewBlankLine) {
    this.rootView = rootView;
    this.imgGif = imgGif;
    this.imgPlayVideo = imgPlayVideo;
    this.itemDescribe1 = itemDescribe1;
    this.itemDescribe2 = itemDescribe2;
    this.itemDescribe3 = itemDescribe3;
    this.linearLayout = linearLayout;
    this.llInfoLayout = llInfoLayout;
    this.rceommendItemDescribe = rceommendItemDescribe;
    this.rceommendItemImage = rceommendItemImage;
    this.rceommendItemTitle = rceommendItemTitle;
    this.rceommendRecycler = rceommendRecycler;
    this.textPrice = textPrice;
    this.textPriceDown = textPriceDown;
    this.textPriceUnit = textPriceUnit;
    this.viewBlankBottom = viewBlankBottom;
    this.viewBlankBottom3 = viewBlankBottom3;
    this.viewBlankLine = viewBlankLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container's layout parameters are applied and the root is left
   * detached for the caller to add.
   */
  @NonNull
  public static ItemCommunityDetailOnRentHouseLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityDetailOnRentHouseLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view itself below, so bind receives the new
    // item root rather than the parent that inflate returns when attaching.
    View root = inflater.inflate(R.layout.item_community_detail_on_rent_house_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityDetailOnRentHouseLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so on a break id holds the first missing view. For
    // example, with img_gif present and img_play_video absent, the block exits while id is
    // img_play_video, and the later lookups never run.
    missingId: {
      id = R.id.img_gif;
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

      // The root doubles as linearLayout; this cast throws ClassCastException if bind is handed a
      // root that is not a RelativeLayout.
      RelativeLayout linearLayout = (RelativeLayout) rootView;

      id = R.id.ll_info_layout;
      LinearLayout llInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (llInfoLayout == null) {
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

      id = R.id.rceommend_item_title;
      MyTextView rceommendItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (rceommendItemTitle == null) {
        break missingId;
      }

      id = R.id.rceommend_recycler;
      RecyclerView rceommendRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rceommendRecycler == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_price_down;
      TextView textPriceDown = ViewBindings.findChildViewById(rootView, id);
      if (textPriceDown == null) {
        break missingId;
      }

      id = R.id.text_price_unit;
      TextView textPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (textPriceUnit == null) {
        break missingId;
      }

      id = R.id.view_blank_bottom;
      View viewBlankBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBlankBottom == null) {
        break missingId;
      }

      id = R.id.view_blank_bottom_3;
      View viewBlankBottom3 = ViewBindings.findChildViewById(rootView, id);
      if (viewBlankBottom3 == null) {
        break missingId;
      }

      id = R.id.view_blank_line;
      View viewBlankLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBlankLine == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the root is cast again for the first
      // argument, matching linearLayout.
      return new ItemCommunityDetailOnRentHouseLayoutBinding((RelativeLayout) rootView, imgGif,
          imgPlayVideo, itemDescribe1, itemDescribe2, itemDescribe3, linearLayout, llInfoLayout,
          rceommendItemDescribe, rceommendItemImage, rceommendItemTitle, rceommendRecycler,
          textPrice, textPriceDown, textPriceUnit, viewBlankBottom, viewBlankBottom3,
          viewBlankLine);
    }
    // Turns the numeric id held at the break into its full resource name, of the form
    // package:type/entry, so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as a thrown NullPointerException, never as a null return, so callers always
    // get either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
