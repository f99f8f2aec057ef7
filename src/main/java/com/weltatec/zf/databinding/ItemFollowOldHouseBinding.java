/*
 * Gives typed access to the views of item_follow_old_house, a ConstraintLayout row with image,
 * text and swipe-menu children. inflate builds the tree and passes it to bind, and bind can also
 * be called on a tree inflated elsewhere. bind looks up each of the 23 child ids in a fixed order
 * and stops at the first one it cannot find by throwing, so an instance exists only when every
 * view is present. The fields are final and are set once in the private constructor, which only
 * bind calls.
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

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.view.MyMeasuredText;
import com.weltatec.zf.view.MyRadiuImageView;
import com.weltatec.zf.view.MyTextView;

public final class ItemFollowOldHouseBinding implements ViewBinding {
  /**
   * The root keeps the layout's top-level type, so getRoot hands callers a ConstraintLayout
   * without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkThe;

  @NonNull
  public final MyTextView delete;

  @NonNull
  public final MyTextView imgDeal;

  @NonNull
  public final ImageView imgGif;

  @NonNull
  public final MyRadiuImageView imgShow;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final LinearLayout layoutRight;

  /**
   * Typed as the swipe library's EasySwipeMenuLayout, so if layout_swipe held a different view
   * type, bind would fail with ClassCastException on assignment rather than with the missing-view
   * exception.
   */
  @NonNull
  public final EasySwipeMenuLayout layoutSwipe;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final ConstraintLayout llAllClick;

  @NonNull
  public final LinearLayout rlInfo;

  @NonNull
  public final MyTextView share;

  @NonNull
  public final TextView textAverage;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textData;

  @NonNull
  public final MyTextView textDrop;

  @NonNull
  public final TextView textHouseDes;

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
   * Declared as a plain View, so any view type carrying the view_invalid id satisfies the lookup.
   */
  @NonNull
  public final View viewInvalid;

  /**
   * Private and reached only from bind, which has already checked every argument for null before
   * calling.
   */
  private ItemFollowOldHouseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkThe, @NonNull MyTextView delete, @NonNull MyTextView imgDeal,
      @NonNull ImageView imgGif, @NonNull MyRadiuImageView imgShow, @NonNull ImageView imgVideo,
      @NonNull LinearLayout layoutRight, @NonNull EasySwipeMenuLayout layoutSwipe,
      @NonNull LinearLayout layoutTitle, @NonNull ConstraintLayout llAllClick,
      @NonNull LinearLayout rlInfo, @NonNull MyTextView share, @NonNull TextView textAverage,
      @NonNull TextView textContent, @NonNull TextView textData, @NonNull MyTextView textDrop,
      @NonNull TextView textHouseDes, @NonNull TextView textMoney, @NonNull MyTextView textTitle,
      @NonNull MyMeasuredText textTitleSingle, @NonNull TextView textUnit,
      @NonNull MyTextView titleMoney, @NonNull View viewInvalid) {
    this.rootView = rootView;
    this.checkThe = checkThe;
    this.delete = delete;
    this.imgDeal = imgDeal;
    this.imgGif = imgGif;
    this.imgShow = imgShow;
    this.imgVideo = imgVideo;
    this.layoutRight = layoutRight;
    this.layoutSwipe = layoutSwipe;
    this.layoutTitle = layoutTitle;
    this.llAllClick = llAllClick;
    this.rlInfo = rlInfo;
    this.share = share;
    this.textAverage = textAverage;
    this.textContent = textContent;
    this.textData = textData;
    this.textDrop = textDrop;
    this.textHouseDes = textHouseDes;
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
  public static ItemFollowOldHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for, so the root's own
    // layout_ attributes are dropped; the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowOldHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build matching layout params; attach is false here, and addView
    // below does the attaching, which throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.item_follow_old_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowOldHouseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break leaves id holding the view that was not
    // found.
    missingId: {
      // Lookups run in this fixed order and the first absent id wins: if check_the and delete
      // exist but img_deal does not, the block exits at img_deal and the later ids are never
      // searched.
      id = R.id.check_the;
      ImageView checkThe = ViewBindings.findChildViewById(rootView, id);
      if (checkThe == null) {
        break missingId;
      }

      id = R.id.delete;
      MyTextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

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

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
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

      id = R.id.share;
      MyTextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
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

      id = R.id.text_drop;
      MyTextView textDrop = ViewBindings.findChildViewById(rootView, id);
      if (textDrop == null) {
        break missingId;
      }

      id = R.id.text_house_des;
      TextView textHouseDes = ViewBindings.findChildViewById(rootView, id);
      if (textHouseDes == null) {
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

      // The cast assumes the inflated root is a ConstraintLayout, matching getRoot; a different
      // root type throws ClassCastException here.
      return new ItemFollowOldHouseBinding((ConstraintLayout) rootView, checkThe, delete, imgDeal,
          imgGif, imgShow, imgVideo, layoutRight, layoutSwipe, layoutTitle, llAllClick, rlInfo,
          share, textAverage, textContent, textData, textDrop, textHouseDes, textMoney, textTitle,
          textTitleSingle, textUnit, titleMoney, viewInvalid);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, so in
    // the case above the name would end in id/img_deal.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as a NullPointerException at bind time, instead of surfacing
    // later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
