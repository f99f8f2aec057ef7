/*
 * Collects the views of item_rent_search_list_layout, whose root is a RelativeLayout, into final
 * fields. Either inflate overload inflates the layout without auto-attaching, optionally adds it
 * to a parent, and passes the root to bind. bind looks up twenty children one by one, stops at the
 * first missing id and throws with its resource name. It uses the root itself for linearLayout.
 * The class stores a RecyclerView reference but sets neither an adapter nor a layout manager on
 * it.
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

public final class ItemRentSearchListLayoutBinding implements ViewBinding {
  /**
   * This is the RelativeLayout root; the linearLayout field points at this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgGif;

  @NonNull
  public final ImageView imgHotHouse;

  @NonNull
  public final ImageView imgPlayVideo;

  @NonNull
  public final TextView itemDescribe1;

  @NonNull
  public final TextView itemDescribe2;

  @NonNull
  public final TextView itemDescribe3;

  /**
   * bind assigns the root here rather than a child found by id, so this equals getRoot().
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final LinearLayout llHotHouseLayout;

  @NonNull
  public final LinearLayout llInfoLayout;

  @NonNull
  public final LinearLayout llSubwayLayout;

  @NonNull
  public final TextView rceommendItemDescribe;

  @NonNull
  public final MyRadiuImageView rceommendItemImage;

  @NonNull
  public final MyTextView rceommendItemTitle;

  /**
   * Only the reference is kept; this class attaches no adapter or layout manager to it.
   */
  @NonNull
  public final RecyclerView rceommendRecycler;

  @NonNull
  public final TextView textBrowseInfo;

  @NonNull
  public final TextView textHotHouse;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textPriceDown;

  @NonNull
  public final TextView textPriceUnit;

  @NonNull
  public final TextView textSubway;

  @NonNull
  public final View viewLine;

  private ItemRentSearchListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgGif, @NonNull ImageView imgHotHouse, @NonNull ImageView imgPlayVideo,
      @NonNull TextView itemDescribe1, @NonNull TextView itemDescribe2,
      @NonNull TextView itemDescribe3, @NonNull RelativeLayout linearLayout,
      @NonNull LinearLayout llHotHouseLayout, @NonNull LinearLayout llInfoLayout,
      @NonNull LinearLayout llSubwayLayout, @NonNull TextView rceommendItemDescribe,
      @NonNull MyRadiuImageView rceommendItemImage, @NonNull MyTextView rceommendItemTitle,
      @NonNull RecyclerView rceommendRecycler, @NonNull TextView textBrowseInfo,
      @NonNull TextView textHotHouse, @NonNull TextView textPrice, @NonNull TextView textPriceDown,
      @NonNull TextView textPriceUnit, @NonNull TextView textSubway, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgGif = imgGif;
    this.imgHotHouse = imgHotHouse;
    this.imgPlayVideo = imgPlayVideo;
    this.itemDescribe1 = itemDescribe1;
    this.itemDescribe2 = itemDescribe2;
    this.itemDescribe3 = itemDescribe3;
    this.linearLayout = linearLayout;
    this.llHotHouseLayout = llHotHouseLayout;
    this.llInfoLayout = llInfoLayout;
    this.llSubwayLayout = llSubwayLayout;
    this.rceommendItemDescribe = rceommendItemDescribe;
    this.rceommendItemImage = rceommendItemImage;
    this.rceommendItemTitle = rceommendItemTitle;
    this.rceommendRecycler = rceommendRecycler;
    this.textBrowseInfo = textBrowseInfo;
    this.textHotHouse = textHotHouse;
    this.textPrice = textPrice;
    this.textPriceDown = textPriceDown;
    this.textPriceUnit = textPriceUnit;
    this.textSubway = textSubway;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRentSearchListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved into LayoutParams, and the
    // view stays unattached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRentSearchListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the root while attachToRoot stays false, so inflate
    // returns the item root, not the parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.item_rent_search_list_layout, parent, false);
    // A caller that asks to attach must pass a parent; with null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRentSearchListLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the path after the block can name whichever one
    // failed.
    int id;
    // Lookup order decides which id is reported: if both img_gif and view_line were absent, only
    // img_gif appears in the message, because the first null breaks out.
    missingId: {
      id = R.id.img_gif;
      // findChildViewById is generic, so a view with this id but of the wrong class fails with
      // ClassCastException here rather than being treated as missing.
      ImageView imgGif = ViewBindings.findChildViewById(rootView, id);
      if (imgGif == null) {
        break missingId;
      }

      id = R.id.img_hot_house;
      ImageView imgHotHouse = ViewBindings.findChildViewById(rootView, id);
      if (imgHotHouse == null) {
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

      // The root is cast directly instead of searched for; a root that is not a RelativeLayout
      // throws ClassCastException here, before the remaining lookups run.
      RelativeLayout linearLayout = (RelativeLayout) rootView;

      id = R.id.ll_hot_house_layout;
      LinearLayout llHotHouseLayout = ViewBindings.findChildViewById(rootView, id);
      if (llHotHouseLayout == null) {
        break missingId;
      }

      id = R.id.ll_info_layout;
      LinearLayout llInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (llInfoLayout == null) {
        break missingId;
      }

      id = R.id.ll_subway_layout;
      LinearLayout llSubwayLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSubwayLayout == null) {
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
      // As with the other lookups, a view with this id that is not a RecyclerView throws
      // ClassCastException at this assignment.
      RecyclerView rceommendRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rceommendRecycler == null) {
        break missingId;
      }

      id = R.id.text_browse_info;
      TextView textBrowseInfo = ViewBindings.findChildViewById(rootView, id);
      if (textBrowseInfo == null) {
        break missingId;
      }

      id = R.id.text_hot_house;
      TextView textHotHouse = ViewBindings.findChildViewById(rootView, id);
      if (textHotHouse == null) {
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

      id = R.id.text_subway;
      TextView textSubway = ViewBindings.findChildViewById(rootView, id);
      if (textSubway == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView and linearLayout receive the same object, and the constructor stores every
      // argument as given.
      return new ItemRentSearchListLayoutBinding((RelativeLayout) rootView, imgGif, imgHotHouse,
          imgPlayVideo, itemDescribe1, itemDescribe2, itemDescribe3, linearLayout, llHotHouseLayout,
          llInfoLayout, llSubwayLayout, rceommendItemDescribe, rceommendItemImage,
          rceommendItemTitle, rceommendRecycler, textBrowseInfo, textHotHouse, textPrice,
          textPriceDown, textPriceUnit, textSubway, viewLine);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
