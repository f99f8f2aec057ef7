/*
 * Binds the item_deal_house_detail_on_sale_list layout: a RelativeLayout root with images, title
 * and price text, a RecyclerView and spacer views. The inflate overloads create the root and
 * always hand it to bind. bind looks up the thirteen children in a fixed order and stops at the
 * first absent one. Every field is set once in the private constructor and is final, so a
 * binding's references never change.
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

public final class ItemDealHouseDetailOnSaleListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgGif;

  @NonNull
  public final MyRadiuImageView imgHousePic;

  @NonNull
  public final ImageView imgPlayVideo;

  /**
   * Holds the root itself, assigned in bind without a lookup.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final LinearLayout llInfoLayout;

  @NonNull
  public final RecyclerView rceommendRecycler;

  @NonNull
  public final TextView textAveragePrice;

  @NonNull
  public final TextView textHouseDescribe;

  @NonNull
  public final MyTextView textHouseTitle;

  @NonNull
  public final TextView textSaleMoney;

  @NonNull
  public final MyTextView textSaleMoneyUnit;

  @NonNull
  public final View viewBlankBottom;

  @NonNull
  public final View viewBlankBottom3;

  @NonNull
  public final View viewBlankLine;

  /**
   * Only bind calls this, and only after every lookup has returned non-null.
   */
  private ItemDealHouseDetailOnSaleListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgGif, @NonNull MyRadiuImageView imgHousePic,
      @NonNull ImageView imgPlayVideo, @NonNull RelativeLayout linearLayout,
      @NonNull LinearLayout llInfoLayout, @NonNull RecyclerView rceommendRecycler,
      @NonNull TextView textAveragePrice, @NonNull TextView textHouseDescribe,
      @NonNull MyTextView textHouseTitle, @NonNull TextView textSaleMoney,
      @NonNull MyTextView textSaleMoneyUnit, @NonNull View viewBlankBottom,
      @NonNull View viewBlankBottom3, @NonNull View viewBlankLine) {
    this.rootView = rootView;
    this.imgGif = imgGif;
    this.imgHousePic = imgHousePic;
    this.imgPlayVideo = imgPlayVideo;
    this.linearLayout = linearLayout;
    this.llInfoLayout = llInfoLayout;
    this.rceommendRecycler = rceommendRecycler;
    this.textAveragePrice = textAveragePrice;
    this.textHouseDescribe = textHouseDescribe;
    this.textHouseTitle = textHouseTitle;
    this.textSaleMoney = textSaleMoney;
    this.textSaleMoneyUnit = textSaleMoneyUnit;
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
   * Shortcut for a detached inflate with no parent; the caller must attach getRoot itself.
   */
  @NonNull
  public static ItemDealHouseDetailOnSaleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealHouseDetailOnSaleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false here; passing true would make inflate return parent, which bind would
    // then search instead of the new item.
    View root = inflater.inflate(R.layout.item_deal_house_detail_on_sale_list, parent, false);
    // A null parent with attachToParent true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealHouseDetailOnSaleListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Labelled block: each failed lookup breaks out with id still set to that view, so the error
    // below names the first missing one in this lookup order.
    missingId: {
      id = R.id.img_gif;
      ImageView imgGif = ViewBindings.findChildViewById(rootView, id);
      if (imgGif == null) {
        break missingId;
      }

      id = R.id.img_house_pic;
      MyRadiuImageView imgHousePic = ViewBindings.findChildViewById(rootView, id);
      if (imgHousePic == null) {
        break missingId;
      }

      id = R.id.img_play_video;
      ImageView imgPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayVideo == null) {
        break missingId;
      }

      // Taken from the root by cast, so it needs no null check; a root of another type makes this
      // throw ClassCastException rather than the missing-view error.
      RelativeLayout linearLayout = (RelativeLayout) rootView;

      id = R.id.ll_info_layout;
      LinearLayout llInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (llInfoLayout == null) {
        break missingId;
      }

      id = R.id.rceommend_recycler;
      RecyclerView rceommendRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rceommendRecycler == null) {
        break missingId;
      }

      id = R.id.text_average_price;
      TextView textAveragePrice = ViewBindings.findChildViewById(rootView, id);
      if (textAveragePrice == null) {
        break missingId;
      }

      id = R.id.text_house_describe;
      TextView textHouseDescribe = ViewBindings.findChildViewById(rootView, id);
      if (textHouseDescribe == null) {
        break missingId;
      }

      id = R.id.text_house_title;
      MyTextView textHouseTitle = ViewBindings.findChildViewById(rootView, id);
      if (textHouseTitle == null) {
        break missingId;
      }

      id = R.id.text_sale_money;
      TextView textSaleMoney = ViewBindings.findChildViewById(rootView, id);
      if (textSaleMoney == null) {
        break missingId;
      }

      id = R.id.text_sale_money_unit;
      // The generic lookup result is cast on assignment, so a view with this id but of another
      // class fails with ClassCastException, not with a null.
      MyTextView textSaleMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (textSaleMoneyUnit == null) {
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

      // All thirteen lookups passed; the root is cast again for the constructor's first argument,
      // matching linearLayout.
      return new ItemDealHouseDetailOnSaleListBinding((RelativeLayout) rootView, imgGif, imgHousePic,
          imgPlayVideo, linearLayout, llInfoLayout, rceommendRecycler, textAveragePrice,
          textHouseDescribe, textHouseTitle, textSaleMoney, textSaleMoneyUnit, viewBlankBottom,
          viewBlankBottom3, viewBlankLine);
    }
    // getResourceName gives the package:type/entry form of the id held at the break, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
