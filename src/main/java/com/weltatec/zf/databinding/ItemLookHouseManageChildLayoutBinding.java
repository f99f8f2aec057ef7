/*
 * Inflates the item_look_house_manage_child_layout resource, or wraps an existing copy, and holds
 * its views in seventeen public final fields. Control always flows from either inflate overload
 * into bind. bind resolves each child by id in a fixed order and stops at the first absent view,
 * reporting it by resource name. Only a complete set of views yields a binding, so users can read
 * any field without null checks. The root ConstraintLayout stays private behind getRoot.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Holds no state beyond these view references, so a single instance belongs to one view tree for
 * as long as that tree is used.
 */
public final class ItemLookHouseManageChildLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is not duplicated among the public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintNoteLayout;

  @NonNull
  public final MyRadiuImageView imgHouseCover;

  @NonNull
  public final LinearLayout llPriceLayout;

  /**
   * recyclerImg and recyclerLabel are two distinct RecyclerViews with their own ids. Each must be
   * set up separately by the caller.
   */
  @NonNull
  public final RecyclerView recyclerImg;

  @NonNull
  public final RecyclerView recyclerLabel;

  @NonNull
  public final TextView textAveragePrice;

  @NonNull
  public final MyTextView textDealTips;

  @NonNull
  public final TextView textHouseDes;

  @NonNull
  public final MyTextView textHouseStatus;

  @NonNull
  public final MyTextView textHouseTitle;

  @NonNull
  public final MyTextView textIntentionTitleLeftTop;

  @NonNull
  public final MyTextView textIntentionTitleTop;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final MyTextView textPriceUnit;

  @NonNull
  public final TextView textRemark;

  @NonNull
  public final MyTextView textWriteNote;

  /**
   * Private constructor; bind is the only caller, and it invokes it only after every lookup has
   * returned a non-null view.
   */
  private ItemLookHouseManageChildLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintNoteLayout, @NonNull MyRadiuImageView imgHouseCover,
      @NonNull LinearLayout llPriceLayout, @NonNull RecyclerView recyclerImg,
      @NonNull RecyclerView recyclerLabel, @NonNull TextView textAveragePrice,
      @NonNull MyTextView textDealTips, @NonNull TextView textHouseDes,
      @NonNull MyTextView textHouseStatus, @NonNull MyTextView textHouseTitle,
      @NonNull MyTextView textIntentionTitleLeftTop, @NonNull MyTextView textIntentionTitleTop,
      @NonNull TextView textPrice, @NonNull MyTextView textPriceUnit, @NonNull TextView textRemark,
      @NonNull MyTextView textWriteNote) {
    this.rootView = rootView;
    this.constraintNoteLayout = constraintNoteLayout;
    this.imgHouseCover = imgHouseCover;
    this.llPriceLayout = llPriceLayout;
    this.recyclerImg = recyclerImg;
    this.recyclerLabel = recyclerLabel;
    this.textAveragePrice = textAveragePrice;
    this.textDealTips = textDealTips;
    this.textHouseDes = textHouseDes;
    this.textHouseStatus = textHouseStatus;
    this.textHouseTitle = textHouseTitle;
    this.textIntentionTitleLeftTop = textIntentionTitleLeftTop;
    this.textIntentionTitleTop = textIntentionTitleTop;
    this.textPrice = textPrice;
    this.textPriceUnit = textPriceUnit;
    this.textRemark = textRemark;
    this.textWriteNote = textWriteNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false), which leaves the root without layout params from any
   * container.
   */
  @NonNull
  public static ItemLookHouseManageChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLookHouseManageChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, not parent. Supplying parent
    // still lets the inflater derive layout params for it.
    View root = inflater.inflate(R.layout.item_look_house_manage_child_layout, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLookHouseManageChildLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any break out of this block skips the return and lands on the error path, with id still
    // naming the view that was not found.
    missingId: {
      id = R.id.constraint_note_layout;
      // The view's class is inferred from the variable's type. A match under this id with another
      // class throws ClassCastException instead of returning null.
      ConstraintLayout constraintNoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintNoteLayout == null) {
        break missingId;
      }

      id = R.id.img_house_cover;
      MyRadiuImageView imgHouseCover = ViewBindings.findChildViewById(rootView, id);
      if (imgHouseCover == null) {
        break missingId;
      }

      id = R.id.ll_price_layout;
      LinearLayout llPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPriceLayout == null) {
        break missingId;
      }

      id = R.id.recycler_img;
      RecyclerView recyclerImg = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImg == null) {
        break missingId;
      }

      id = R.id.recycler_label;
      RecyclerView recyclerLabel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLabel == null) {
        break missingId;
      }

      id = R.id.text_average_price;
      TextView textAveragePrice = ViewBindings.findChildViewById(rootView, id);
      if (textAveragePrice == null) {
        break missingId;
      }

      id = R.id.text_deal_tips;
      MyTextView textDealTips = ViewBindings.findChildViewById(rootView, id);
      if (textDealTips == null) {
        break missingId;
      }

      id = R.id.text_house_des;
      TextView textHouseDes = ViewBindings.findChildViewById(rootView, id);
      if (textHouseDes == null) {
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

      id = R.id.text_intention_title_left_top;
      MyTextView textIntentionTitleLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (textIntentionTitleLeftTop == null) {
        break missingId;
      }

      id = R.id.text_intention_title_top;
      MyTextView textIntentionTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (textIntentionTitleTop == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_price_unit;
      MyTextView textPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (textPriceUnit == null) {
        break missingId;
      }

      id = R.id.text_remark;
      TextView textRemark = ViewBindings.findChildViewById(rootView, id);
      if (textRemark == null) {
        break missingId;
      }

      id = R.id.text_write_note;
      MyTextView textWriteNote = ViewBindings.findChildViewById(rootView, id);
      if (textWriteNote == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The cast requires the layout root to be
      // a ConstraintLayout.
      return new ItemLookHouseManageChildLayoutBinding((ConstraintLayout) rootView,
          constraintNoteLayout, imgHouseCover, llPriceLayout, recyclerImg, recyclerLabel,
          textAveragePrice, textDealTips, textHouseDes, textHouseStatus, textHouseTitle,
          textIntentionTitleLeftTop, textIntentionTitleTop, textPrice, textPriceUnit, textRemark,
          textWriteNote);
    }
    // Only the first failing id is reported. For example, if text_deal_tips is missing, every
    // lookup after it is skipped, and getResourceName turns that id into the full resource name
    // shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
