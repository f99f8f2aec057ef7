/*
 * Inflates adapter_browse_history_old_rent_house_layout and binds its LinearLayout root plus
 * nineteen child views into public final fields. The children include text views for average
 * price, deal date, deal title and house status, along with a swipe-menu container and a nested
 * RecyclerView. Each inflate overload delegates to bind, and bind is the only caller of the
 * private constructor. bind checks the nineteen ids one after another and constructs the object
 * only once none is null. Otherwise it throws a NullPointerException carrying the resource name of
 * the first id that was not found.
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

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.view.MyRadiuImageView;
import com.weltatec.zf.view.MyTextView;

public final class AdapterBrowseHistoryOldRentHouseLayoutBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; the field is final, so one binding always refers to the same
   * inflated root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgGif;

  @NonNull
  public final MyRadiuImageView imgHousePic;

  @NonNull
  public final ImageView imgPlayVideo;

  @NonNull
  public final LinearLayout layoutRight;

  /**
   * Holds the library swipe-menu type directly, so callers reach its API through this field
   * without casting.
   */
  @NonNull
  public final EasySwipeMenuLayout layoutSwipe;

  @NonNull
  public final LinearLayout llInfoLayout;

  /**
   * A RecyclerView inside each item; binding only locates it, so adapter and layout manager setup
   * is the caller's job.
   */
  @NonNull
  public final RecyclerView recommendRecycler;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final TextView textAveragePrice;

  @NonNull
  public final TextView textData;

  @NonNull
  public final TextView textDealDate;

  @NonNull
  public final MyTextView textDealTitle;

  @NonNull
  public final MyTextView textDelete;

  @NonNull
  public final TextView textHouseDescribe;

  @NonNull
  public final MyTextView textHouseStatus;

  @NonNull
  public final MyTextView textHouseTitle;

  @NonNull
  public final TextView textSaleMoney;

  @NonNull
  public final MyTextView textSaleMoneyUnit;

  @NonNull
  public final View viewBlankBottom;

  /**
   * Private and unchecked: every argument is assumed non-null because bind has already tested each
   * one.
   */
  private AdapterBrowseHistoryOldRentHouseLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgGif, @NonNull MyRadiuImageView imgHousePic,
      @NonNull ImageView imgPlayVideo, @NonNull LinearLayout layoutRight,
      @NonNull EasySwipeMenuLayout layoutSwipe, @NonNull LinearLayout llInfoLayout,
      @NonNull RecyclerView recommendRecycler, @NonNull RelativeLayout rlInfo,
      @NonNull TextView textAveragePrice, @NonNull TextView textData,
      @NonNull TextView textDealDate, @NonNull MyTextView textDealTitle,
      @NonNull MyTextView textDelete, @NonNull TextView textHouseDescribe,
      @NonNull MyTextView textHouseStatus, @NonNull MyTextView textHouseTitle,
      @NonNull TextView textSaleMoney, @NonNull MyTextView textSaleMoneyUnit,
      @NonNull View viewBlankBottom) {
    this.rootView = rootView;
    this.imgGif = imgGif;
    this.imgHousePic = imgHousePic;
    this.imgPlayVideo = imgPlayVideo;
    this.layoutRight = layoutRight;
    this.layoutSwipe = layoutSwipe;
    this.llInfoLayout = llInfoLayout;
    this.recommendRecycler = recommendRecycler;
    this.rlInfo = rlInfo;
    this.textAveragePrice = textAveragePrice;
    this.textData = textData;
    this.textDealDate = textDealDate;
    this.textDealTitle = textDealTitle;
    this.textDelete = textDelete;
    this.textHouseDescribe = textHouseDescribe;
    this.textHouseStatus = textHouseStatus;
    this.textHouseTitle = textHouseTitle;
    this.textSaleMoney = textSaleMoney;
    this.textSaleMoneyUnit = textSaleMoneyUnit;
    this.viewBlankBottom = viewBlankBottom;
  }

  /**
   * Fulfils the ViewBinding contract; returning LinearLayout instead of View spares callers a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root receives no parent-specific LayoutParams and is not
   * attached anywhere.
   */
  @NonNull
  public static AdapterBrowseHistoryOldRentHouseLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBrowseHistoryOldRentHouseLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so LayoutParams are generated for it; the false flag keeps the inflated
    // root as the return value instead of the parent.
    View root = inflater.inflate(R.layout.adapter_browse_history_old_rent_house_layout, parent, false);
    // A true flag with a null parent throws a NullPointerException on addView, so attaching
    // requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view that is this layout's LinearLayout root, including one not inflated through
   * these overloads.
   */
  @NonNull
  public static AdapterBrowseHistoryOldRentHouseLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error.
    int id;
    // Example: if the first eight lookups succeed and text_average_price is absent, id equals
    // R.id.text_average_price when control leaves the block, and the later lookups never run.
    missingId: {
      id = R.id.img_gif;
      // The lookup skips the root and searches its descendants; the generic result is cast to the
      // local's declared type, so a view of the wrong class throws ClassCastException.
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

      id = R.id.layout_right;
      LinearLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.layout_swipe;
      EasySwipeMenuLayout layoutSwipe = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwipe == null) {
        break missingId;
      }

      id = R.id.ll_info_layout;
      LinearLayout llInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (llInfoLayout == null) {
        break missingId;
      }

      id = R.id.recommend_recycler;
      RecyclerView recommendRecycler = ViewBindings.findChildViewById(rootView, id);
      if (recommendRecycler == null) {
        break missingId;
      }

      id = R.id.rl_info;
      RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      // text_average_price is checked right after rl_info, so the order of these blocks decides
      // which id is reported when more than one view is missing.
      id = R.id.text_average_price;
      TextView textAveragePrice = ViewBindings.findChildViewById(rootView, id);
      if (textAveragePrice == null) {
        break missingId;
      }

      id = R.id.text_data;
      TextView textData = ViewBindings.findChildViewById(rootView, id);
      if (textData == null) {
        break missingId;
      }

      id = R.id.text_deal_date;
      TextView textDealDate = ViewBindings.findChildViewById(rootView, id);
      if (textDealDate == null) {
        break missingId;
      }

      id = R.id.text_deal_title;
      MyTextView textDealTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDealTitle == null) {
        break missingId;
      }

      id = R.id.text_delete;
      MyTextView textDelete = ViewBindings.findChildViewById(rootView, id);
      if (textDelete == null) {
        break missingId;
      }

      id = R.id.text_house_describe;
      TextView textHouseDescribe = ViewBindings.findChildViewById(rootView, id);
      if (textHouseDescribe == null) {
        break missingId;
      }

      id = R.id.text_house_status;
      MyTextView textHouseStatus = ViewBindings.findChildViewById(rootView, id);
      if (textHouseStatus == null) {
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
      MyTextView textSaleMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (textSaleMoneyUnit == null) {
        break missingId;
      }

      id = R.id.view_blank_bottom;
      View viewBlankBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBlankBottom == null) {
        break missingId;
      }

      // Runs only when all nineteen lookups produced views; the LinearLayout cast of the root
      // happens here and nowhere earlier.
      return new AdapterBrowseHistoryOldRentHouseLayoutBinding((LinearLayout) rootView, imgGif,
          imgHousePic, imgPlayVideo, layoutRight, layoutSwipe, llInfoLayout, recommendRecycler,
          rlInfo, textAveragePrice, textData, textDealDate, textDealTitle, textDelete,
          textHouseDescribe, textHouseStatus, textHouseTitle, textSaleMoney, textSaleMoneyUnit,
          viewBlankBottom);
    }
    // The numeric id becomes a readable package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
