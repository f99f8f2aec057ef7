/*
 * Wraps the item_new_house_list_layout layout in an object whose public final fields give typed
 * access to its views. Callers either inflate the layout here or pass an already inflated root to
 * bind. Both paths end in bind, which looks up every required child by ID and builds the binding
 * only when all are found. If any child is missing, bind throws instead of returning a partly
 * filled object. The fields never change after construction, so a binding stays tied to the one
 * view tree it was built from.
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

public final class ItemNewHouseListLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as linearLayout, because bind passes the root for
   * both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgGif;

  @NonNull
  public final ImageView imgPlayVideo;

  @NonNull
  public final LinearLayout layoutOffer;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * Not found by lookup: bind casts the root view itself into this field, so it is the whole item,
   * not a child of it.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final LinearLayout llInfoLayout;

  @NonNull
  public final TextView offerTitle;

  @NonNull
  public final MyTextView offerTitleTips;

  @NonNull
  public final TextView rceommendItemDescribe;

  @NonNull
  public final MyRadiuImageView rceommendItemImage;

  @NonNull
  public final TextView rceommendItemMoney;

  @NonNull
  public final MyTextView rceommendItemTv;

  @NonNull
  public final RecyclerView rceommendRecycler;

  @NonNull
  public final TextView textHouseTips;

  @NonNull
  public final MyTextView textHouseTitle;

  @NonNull
  public final TextView textPropertyType;

  @NonNull
  public final TextView textSaleStatus;

  @NonNull
  public final TextView topTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so every field holds a
   * non-null view.
   */
  private ItemNewHouseListLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgGif,
      @NonNull ImageView imgPlayVideo, @NonNull LinearLayout layoutOffer,
      @NonNull LinearLayout layoutTop, @NonNull RelativeLayout linearLayout,
      @NonNull LinearLayout llInfoLayout, @NonNull TextView offerTitle,
      @NonNull MyTextView offerTitleTips, @NonNull TextView rceommendItemDescribe,
      @NonNull MyRadiuImageView rceommendItemImage, @NonNull TextView rceommendItemMoney,
      @NonNull MyTextView rceommendItemTv, @NonNull RecyclerView rceommendRecycler,
      @NonNull TextView textHouseTips, @NonNull MyTextView textHouseTitle,
      @NonNull TextView textPropertyType, @NonNull TextView textSaleStatus,
      @NonNull TextView topTitle) {
    this.rootView = rootView;
    this.imgGif = imgGif;
    this.imgPlayVideo = imgPlayVideo;
    this.layoutOffer = layoutOffer;
    this.layoutTop = layoutTop;
    this.linearLayout = linearLayout;
    this.llInfoLayout = llInfoLayout;
    this.offerTitle = offerTitle;
    this.offerTitleTips = offerTitleTips;
    this.rceommendItemDescribe = rceommendItemDescribe;
    this.rceommendItemImage = rceommendItemImage;
    this.rceommendItemMoney = rceommendItemMoney;
    this.rceommendItemTv = rceommendItemTv;
    this.rceommendRecycler = rceommendRecycler;
    this.textHouseTips = textHouseTips;
    this.textHouseTitle = textHouseTitle;
    this.textPropertyType = textPropertyType;
    this.textSaleStatus = textSaleStatus;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewHouseListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without a parent to build its layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewHouseListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so the inflater never attaches the view itself; parent only
    // supplies layout params, and attaching is done just below.
    View root = inflater.inflate(R.layout.item_new_house_list_layout, parent, false);
    if (attachToParent) {
      // The caller must pass a non-null parent whenever attachToParent is true, or this call
      // throws NullPointerException. The view is added before bind runs, so it stays in the parent
      // even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewHouseListLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported below.
    int id;
    missingId: {
      // Each lookup sets id first, so that after any break, id names the view that was not found.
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

      // The root is used directly rather than searched for. The cast throws ClassCastException if
      // the layout's root is not a RelativeLayout, and it comes before the remaining lookups, so
      // that error wins over a later missing ID.
      RelativeLayout linearLayout = (RelativeLayout) rootView;

      id = R.id.ll_info_layout;
      LinearLayout llInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (llInfoLayout == null) {
        break missingId;
      }

      id = R.id.offer_title;
      TextView offerTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerTitle == null) {
        break missingId;
      }

      id = R.id.offer_title_tips;
      MyTextView offerTitleTips = ViewBindings.findChildViewById(rootView, id);
      if (offerTitleTips == null) {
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

      id = R.id.text_house_tips;
      TextView textHouseTips = ViewBindings.findChildViewById(rootView, id);
      if (textHouseTips == null) {
        break missingId;
      }

      id = R.id.text_house_title;
      MyTextView textHouseTitle = ViewBindings.findChildViewById(rootView, id);
      if (textHouseTitle == null) {
        break missingId;
      }

      id = R.id.text_property_type;
      TextView textPropertyType = ViewBindings.findChildViewById(rootView, id);
      if (textPropertyType == null) {
        break missingId;
      }

      id = R.id.text_sale_status;
      TextView textSaleStatus = ViewBindings.findChildViewById(rootView, id);
      if (textSaleStatus == null) {
        break missingId;
      }

      id = R.id.top_title;
      TextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      // The root cast here is the same object stored in linearLayout above.
      return new ItemNewHouseListLayoutBinding((RelativeLayout) rootView, imgGif, imgPlayVideo,
          layoutOffer, layoutTop, linearLayout, llInfoLayout, offerTitle, offerTitleTips,
          rceommendItemDescribe, rceommendItemImage, rceommendItemMoney, rceommendItemTv,
          rceommendRecycler, textHouseTips, textHouseTitle, textPropertyType, textSaleStatus,
          topTitle);
    }
    // For example, if img_gif and img_play_video are found but layout_offer is not, id still holds
    // R.id.layout_offer. getResourceName gives it in package:type/entry form, ending in
    // id/layout_offer. This local is a plain variable; its name does not clash with the label,
    // because Java keeps labels and variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it passes through both inflate methods to their caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
