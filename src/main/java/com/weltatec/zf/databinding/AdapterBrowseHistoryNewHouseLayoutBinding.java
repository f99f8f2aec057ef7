/*
 * Inflates the adapter_browse_history_new_house_layout resource and wraps its LinearLayout root
 * and seventeen child views in one object whose public final fields callers read directly. The
 * children include a swipe-menu container and a nested RecyclerView. Both inflate overloads end in
 * bind, which looks up every child by id in a fixed order before calling the private constructor,
 * so an instance exists only when all seventeen were found. A missing child stops binding with a
 * NullPointerException naming the first absent id. A root that is not a LinearLayout fails the
 * cast with a ClassCastException.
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

public final class AdapterBrowseHistoryNewHouseLayoutBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it typed as LinearLayout so callers need no
   * cast.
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
   * Typed as the swipe-menu library's layout so its own methods can be called on this field
   * without a cast.
   */
  @NonNull
  public final EasySwipeMenuLayout layoutSwipe;

  @NonNull
  public final LinearLayout llInfoLayout;

  /**
   * A list nested inside the item; nothing here sets its adapter or layout manager, so the caller
   * must.
   */
  @NonNull
  public final RecyclerView recommendRecycler;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final TextView textData;

  @NonNull
  public final MyTextView textDelete;

  @NonNull
  public final TextView textHouseDescribe;

  @NonNull
  public final MyTextView textHouseTitle;

  @NonNull
  public final TextView textPropertyType;

  @NonNull
  public final TextView textSaleMoney;

  @NonNull
  public final MyTextView textSaleMoneyUnit;

  @NonNull
  public final MyTextView textSaleStatus;

  @NonNull
  public final View viewBlankBottom;

  /**
   * Private, so bind is the only way to build an instance; it stores the arguments unchecked and
   * relies on bind having rejected every null.
   */
  private AdapterBrowseHistoryNewHouseLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgGif, @NonNull MyRadiuImageView imgHousePic,
      @NonNull ImageView imgPlayVideo, @NonNull LinearLayout layoutRight,
      @NonNull EasySwipeMenuLayout layoutSwipe, @NonNull LinearLayout llInfoLayout,
      @NonNull RecyclerView recommendRecycler, @NonNull RelativeLayout rlInfo,
      @NonNull TextView textData, @NonNull MyTextView textDelete,
      @NonNull TextView textHouseDescribe, @NonNull MyTextView textHouseTitle,
      @NonNull TextView textPropertyType, @NonNull TextView textSaleMoney,
      @NonNull MyTextView textSaleMoneyUnit, @NonNull MyTextView textSaleStatus,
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
    this.textData = textData;
    this.textDelete = textDelete;
    this.textHouseDescribe = textHouseDescribe;
    this.textHouseTitle = textHouseTitle;
    this.textPropertyType = textPropertyType;
    this.textSaleMoney = textSaleMoney;
    this.textSaleMoneyUnit = textSaleMoneyUnit;
    this.textSaleStatus = textSaleStatus;
    this.viewBlankBottom = viewBlankBottom;
  }

  /**
   * Satisfies ViewBinding; the narrower LinearLayout return type exposes LinearLayout methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup to build LayoutParams from, so the root's
   * layout_width and layout_height attributes are not applied and the view stays unattached.
   */
  @NonNull
  public static AdapterBrowseHistoryNewHouseLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBrowseHistoryNewHouseLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams that fit it, while false makes inflate
    // return the layout's own root rather than parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.adapter_browse_history_new_house_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also wraps a root inflated elsewhere, provided it is a LinearLayout with all seventeen ids
   * somewhere below it.
   */
  @NonNull
  public static AdapterBrowseHistoryNewHouseLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error.
    int id;
    // For example, if img_gif and img_house_pic are found but img_play_video is not, id still
    // holds R.id.img_play_video when the break skips the return, and that is the name reported.
    missingId: {
      id = R.id.img_gif;
      // findChildViewById searches the root's descendants, not the root itself, and returns a
      // generic type, so the declared local type decides the cast; a view with this id but another
      // class fails with ClassCastException.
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

      id = R.id.text_data;
      TextView textData = ViewBindings.findChildViewById(rootView, id);
      if (textData == null) {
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

      id = R.id.text_sale_status;
      MyTextView textSaleStatus = ViewBindings.findChildViewById(rootView, id);
      if (textSaleStatus == null) {
        break missingId;
      }

      id = R.id.view_blank_bottom;
      View viewBlankBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBlankBottom == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned non-null; rootView is cast to
      // LinearLayout only at this point.
      return new AdapterBrowseHistoryNewHouseLayoutBinding((LinearLayout) rootView, imgGif,
          imgHousePic, imgPlayVideo, layoutRight, layoutSwipe, llInfoLayout, recommendRecycler,
          rlInfo, textData, textDelete, textHouseDescribe, textHouseTitle, textPropertyType,
          textSaleMoney, textSaleMoneyUnit, textSaleStatus, viewBlankBottom);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view as the layout does rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
