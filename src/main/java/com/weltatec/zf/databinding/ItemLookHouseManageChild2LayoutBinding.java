/*
 * Turns the item_look_house_manage_child2_layout resource into a binding whose public final fields
 * hold its views. There are seventeen of them: layouts, two RecyclerViews, an image and many text
 * views. The inflate overloads create the view tree and pass its root to bind. bind fetches the
 * seventeen children one at a time in a fixed order and gives up at the first missing one. The
 * root ConstraintLayout is kept privately and returned by getRoot. It is not repeated among the
 * public fields, unlike a binding whose root doubles as a named view.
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
 * Immutable after construction. Callers fill the views with data through the public fields but
 * cannot swap the views themselves.
 */
public final class ItemLookHouseManageChild2LayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is the view to hand to a RecyclerView.ViewHolder or to attach to a
   * container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintNoteLayout;

  @NonNull
  public final ConstraintLayout constraintTitleLayout;

  @NonNull
  public final MyRadiuImageView imgHouseCover;

  @NonNull
  public final LinearLayout llPriceLayout;

  /**
   * recyclerImg and recyclerLabel are separate RecyclerViews with distinct ids. Each is configured
   * independently by whoever uses this binding.
   */
  @NonNull
  public final RecyclerView recyclerImg;

  @NonNull
  public final RecyclerView recyclerLabel;

  @NonNull
  public final TextView textHouseDes;

  @NonNull
  public final TextView textHouseProperty;

  @NonNull
  public final MyTextView textHouseSaleStatus;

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
   * Private, so the only way to get an instance is bind, which guarantees that none of these
   * arguments is null.
   */
  private ItemLookHouseManageChild2LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintNoteLayout,
      @NonNull ConstraintLayout constraintTitleLayout, @NonNull MyRadiuImageView imgHouseCover,
      @NonNull LinearLayout llPriceLayout, @NonNull RecyclerView recyclerImg,
      @NonNull RecyclerView recyclerLabel, @NonNull TextView textHouseDes,
      @NonNull TextView textHouseProperty, @NonNull MyTextView textHouseSaleStatus,
      @NonNull MyTextView textHouseStatus, @NonNull MyTextView textHouseTitle,
      @NonNull MyTextView textIntentionTitleLeftTop, @NonNull MyTextView textIntentionTitleTop,
      @NonNull TextView textPrice, @NonNull MyTextView textPriceUnit, @NonNull TextView textRemark,
      @NonNull MyTextView textWriteNote) {
    this.rootView = rootView;
    this.constraintNoteLayout = constraintNoteLayout;
    this.constraintTitleLayout = constraintTitleLayout;
    this.imgHouseCover = imgHouseCover;
    this.llPriceLayout = llPriceLayout;
    this.recyclerImg = recyclerImg;
    this.recyclerLabel = recyclerLabel;
    this.textHouseDes = textHouseDes;
    this.textHouseProperty = textHouseProperty;
    this.textHouseSaleStatus = textHouseSaleStatus;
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
   * Same as inflate(inflater, null, false). The root receives no parent-specific layout params.
   */
  @NonNull
  public static ItemLookHouseManageChild2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLookHouseManageChild2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the returned view is the layout root itself rather than
    // parent. bind depends on that, because it casts the view to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_look_house_manage_child2_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLookHouseManageChild2LayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the error path,
    // with id still holding the failing id.
    missingId: {
      id = R.id.constraint_note_layout;
      // The generic return type is inferred from this variable. A view found under this id but of
      // a different class throws ClassCastException here instead of taking the null branch.
      ConstraintLayout constraintNoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintNoteLayout == null) {
        break missingId;
      }

      id = R.id.constraint_title_layout;
      ConstraintLayout constraintTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintTitleLayout == null) {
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

      id = R.id.text_house_des;
      TextView textHouseDes = ViewBindings.findChildViewById(rootView, id);
      if (textHouseDes == null) {
        break missingId;
      }

      id = R.id.text_house_property;
      TextView textHouseProperty = ViewBindings.findChildViewById(rootView, id);
      if (textHouseProperty == null) {
        break missingId;
      }

      id = R.id.text_house_sale_status;
      MyTextView textHouseSaleStatus = ViewBindings.findChildViewById(rootView, id);
      if (textHouseSaleStatus == null) {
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

      // Reached only if all seventeen lookups found their views. The root must itself be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new ItemLookHouseManageChild2LayoutBinding((ConstraintLayout) rootView,
          constraintNoteLayout, constraintTitleLayout, imgHouseCover, llPriceLayout, recyclerImg,
          recyclerLabel, textHouseDes, textHouseProperty, textHouseSaleStatus, textHouseStatus,
          textHouseTitle, textIntentionTitleLeftTop, textIntentionTitleTop, textPrice,
          textPriceUnit, textRemark, textWriteNote);
    }
    // Only the first missing view is reported. For example, if text_house_title and text_remark
    // were both absent, the lookups stop at text_house_title and the message names only that id,
    // in the package:type/name form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
