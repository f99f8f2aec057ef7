/*
 * Gives typed access to the 25 child views of item_follow_recommend_old_house under its
 * ConstraintLayout root. These include three numbered itemDescribe text views and three numbered
 * lineDescribe image views. Both inflate overloads end in bind, which finds each id in a fixed
 * order and throws at the first absent one, so a returned instance never holds a null view.
 * Instances come only from bind through the private constructor, and every field is final.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyMeasuredText;
import com.weltatec.zf.view.MyRadiuImageView;
import com.weltatec.zf.view.MyTextView;

public final class ItemFollowRecommendOldHouseBinding implements ViewBinding {
  /**
   * Stored with the layout's top-level type so getRoot can return a ConstraintLayout directly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView imgDeal;

  @NonNull
  public final ImageView imgGif;

  @NonNull
  public final MyRadiuImageView imgShow;

  @NonNull
  public final ImageView imgVideo;

  /**
   * Each of the three itemDescribe views is a separate required lookup, so a layout holding only
   * two of them fails in bind.
   */
  @NonNull
  public final TextView itemDescribe1;

  @NonNull
  public final TextView itemDescribe2;

  @NonNull
  public final TextView itemDescribe3;

  @NonNull
  public final LinearLayout layoutDescribe;

  @NonNull
  public final LinearLayout layoutTitle;

  /**
   * Like the itemDescribe views, each of the three lineDescribe images is required, and all three
   * are looked up one after another, in numeric order.
   */
  @NonNull
  public final ImageView lineDescribe1;

  @NonNull
  public final ImageView lineDescribe2;

  @NonNull
  public final ImageView lineDescribe3;

  @NonNull
  public final ConstraintLayout llAllClick;

  @NonNull
  public final LinearLayout rlInfo;

  @NonNull
  public final TextView textAverage;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textData;

  @NonNull
  public final TextView textDescribe;

  @NonNull
  public final MyTextView textDrop;

  @NonNull
  public final TextView textMoney;

  @NonNull
  public final MyTextView textTitle;

  @NonNull
  public final MyMeasuredText textTitleSingle;

  @NonNull
  public final TextView textUnit;

  @NonNull
  public final MyTextView titleMoney;

  /**
   * Typed as a plain View, so any view type with the view_invalid id passes the lookup.
   */
  @NonNull
  public final View viewInvalid;

  /**
   * Private; bind is its only caller and passes only views it has already checked against null.
   */
  private ItemFollowRecommendOldHouseBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView imgDeal, @NonNull ImageView imgGif, @NonNull MyRadiuImageView imgShow,
      @NonNull ImageView imgVideo, @NonNull TextView itemDescribe1, @NonNull TextView itemDescribe2,
      @NonNull TextView itemDescribe3, @NonNull LinearLayout layoutDescribe,
      @NonNull LinearLayout layoutTitle, @NonNull ImageView lineDescribe1,
      @NonNull ImageView lineDescribe2, @NonNull ImageView lineDescribe3,
      @NonNull ConstraintLayout llAllClick, @NonNull LinearLayout rlInfo,
      @NonNull TextView textAverage, @NonNull TextView textContent, @NonNull TextView textData,
      @NonNull TextView textDescribe, @NonNull MyTextView textDrop, @NonNull TextView textMoney,
      @NonNull MyTextView textTitle, @NonNull MyMeasuredText textTitleSingle,
      @NonNull TextView textUnit, @NonNull MyTextView titleMoney, @NonNull View viewInvalid) {
    this.rootView = rootView;
    this.imgDeal = imgDeal;
    this.imgGif = imgGif;
    this.imgShow = imgShow;
    this.imgVideo = imgVideo;
    this.itemDescribe1 = itemDescribe1;
    this.itemDescribe2 = itemDescribe2;
    this.itemDescribe3 = itemDescribe3;
    this.layoutDescribe = layoutDescribe;
    this.layoutTitle = layoutTitle;
    this.lineDescribe1 = lineDescribe1;
    this.lineDescribe2 = lineDescribe2;
    this.lineDescribe3 = lineDescribe3;
    this.llAllClick = llAllClick;
    this.rlInfo = rlInfo;
    this.textAverage = textAverage;
    this.textContent = textContent;
    this.textData = textData;
    this.textDescribe = textDescribe;
    this.textDrop = textDrop;
    this.textMoney = textMoney;
    this.textTitle = textTitle;
    this.textTitleSingle = textTitleSingle;
    this.textUnit = textUnit;
    this.titleMoney = titleMoney;
    this.viewInvalid = viewInvalid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowRecommendOldHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent, so the root's layout_ attributes have no container to
    // apply to; the caller is responsible for attaching the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowRecommendOldHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, with attach fixed to false;
    // addView below attaches instead, and it throws if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.item_follow_recommend_old_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowRecommendOldHouseBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first, so breaking out of this block leaves id pointing at the view
    // that was not found.
    missingId: {
      // The order matters for the error: with img_deal through item_describe2 present but
      // item_describe3 absent, the break happens with id equal to R.id.item_describe3, and the
      // remaining 18 lookups are skipped.
      id = R.id.img_deal;
      MyTextView imgDeal = ViewBindings.findChildViewById(rootView, id);
      if (imgDeal == null) {
        break missingId;
      }

      id = R.id.img_gif;
      ImageView imgGif = ViewBindings.findChildViewById(rootView, id);
      if (imgGif == null) {
        break missingId;
      }

      id = R.id.img_show;
      MyRadiuImageView imgShow = ViewBindings.findChildViewById(rootView, id);
      if (imgShow == null) {
        break missingId;
      }

      id = R.id.img_video;
      ImageView imgVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgVideo == null) {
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

      id = R.id.layout_describe;
      LinearLayout layoutDescribe = ViewBindings.findChildViewById(rootView, id);
      if (layoutDescribe == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.line_describe1;
      ImageView lineDescribe1 = ViewBindings.findChildViewById(rootView, id);
      if (lineDescribe1 == null) {
        break missingId;
      }

      id = R.id.line_describe2;
      ImageView lineDescribe2 = ViewBindings.findChildViewById(rootView, id);
      if (lineDescribe2 == null) {
        break missingId;
      }

      id = R.id.line_describe3;
      ImageView lineDescribe3 = ViewBindings.findChildViewById(rootView, id);
      if (lineDescribe3 == null) {
        break missingId;
      }

      id = R.id.ll_all_click;
      ConstraintLayout llAllClick = ViewBindings.findChildViewById(rootView, id);
      if (llAllClick == null) {
        break missingId;
      }

      id = R.id.rl_info;
      LinearLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.text_average;
      TextView textAverage = ViewBindings.findChildViewById(rootView, id);
      if (textAverage == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_data;
      TextView textData = ViewBindings.findChildViewById(rootView, id);
      if (textData == null) {
        break missingId;
      }

      id = R.id.text_describe;
      TextView textDescribe = ViewBindings.findChildViewById(rootView, id);
      if (textDescribe == null) {
        break missingId;
      }

      id = R.id.text_drop;
      MyTextView textDrop = ViewBindings.findChildViewById(rootView, id);
      if (textDrop == null) {
        break missingId;
      }

      id = R.id.text_money;
      TextView textMoney = ViewBindings.findChildViewById(rootView, id);
      if (textMoney == null) {
        break missingId;
      }

      id = R.id.text_title;
      MyTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_title_single;
      MyMeasuredText textTitleSingle = ViewBindings.findChildViewById(rootView, id);
      if (textTitleSingle == null) {
        break missingId;
      }

      id = R.id.text_unit;
      TextView textUnit = ViewBindings.findChildViewById(rootView, id);
      if (textUnit == null) {
        break missingId;
      }

      id = R.id.title_money;
      MyTextView titleMoney = ViewBindings.findChildViewById(rootView, id);
      if (titleMoney == null) {
        break missingId;
      }

      id = R.id.view_invalid;
      View viewInvalid = ViewBindings.findChildViewById(rootView, id);
      if (viewInvalid == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout, as getRoot declares; any other root type
      // throws ClassCastException.
      return new ItemFollowRecommendOldHouseBinding((ConstraintLayout) rootView, imgDeal, imgGif,
          imgShow, imgVideo, itemDescribe1, itemDescribe2, itemDescribe3, layoutDescribe,
          layoutTitle, lineDescribe1, lineDescribe2, lineDescribe3, llAllClick, rlInfo, textAverage,
          textContent, textData, textDescribe, textDrop, textMoney, textTitle, textTitleSingle,
          textUnit, titleMoney, viewInvalid);
    }
    // Converts the numeric id to its package:type/entry resource name, so the message in the
    // example above would end in id/item_describe3.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child fails as a NullPointerException during bind rather than as a null field
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
