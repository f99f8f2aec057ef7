/*
 * Wraps the item_history_deal_layout layout, exposing thirteen required views plus the root as
 * final fields. Control runs from an inflate overload, through inflation of the resource, into
 * bind. bind checks each child id in turn and calls the private constructor only once all are
 * found. Any gap ends in a NullPointerException carrying the first missing id's resource name.
 * bind also works on an already inflated view, as long as its root is a LinearLayout.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyRadiuImageView;
import com.weltatec.zf.view.MyTextView;

public final class ItemHistoryDealLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed by the layout's own view class. A view with this id but of another class makes the
   * lookup's assignment throw ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final MyRadiuImageView imgHousePic;

  @NonNull
  public final LinearLayout llItemHouseLayout;

  /**
   * The root view itself, which carries this id in the layout, rather than a separate child.
   */
  @NonNull
  public final LinearLayout llItemLayout;

  @NonNull
  public final MyTextView textDealDate;

  @NonNull
  public final TextView textHouseDes;

  @NonNull
  public final TextView textHousePrice;

  @NonNull
  public final TextView textHousePriceUnit;

  @NonNull
  public final MyTextView textHouseTitle;

  @NonNull
  public final TextView textSinglePrice;

  @NonNull
  public final MyTextView textThisHouse;

  @NonNull
  public final View viewBlankBottom;

  @NonNull
  public final View viewBlankTop;

  @NonNull
  public final View viewLeftLine;

  /**
   * Takes already-checked views only, so every public field is non-null for the binding's whole
   * life.
   */
  private ItemHistoryDealLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MyRadiuImageView imgHousePic, @NonNull LinearLayout llItemHouseLayout,
      @NonNull LinearLayout llItemLayout, @NonNull MyTextView textDealDate,
      @NonNull TextView textHouseDes, @NonNull TextView textHousePrice,
      @NonNull TextView textHousePriceUnit, @NonNull MyTextView textHouseTitle,
      @NonNull TextView textSinglePrice, @NonNull MyTextView textThisHouse,
      @NonNull View viewBlankBottom, @NonNull View viewBlankTop, @NonNull View viewLeftLine) {
    this.rootView = rootView;
    this.imgHousePic = imgHousePic;
    this.llItemHouseLayout = llItemHouseLayout;
    this.llItemLayout = llItemLayout;
    this.textDealDate = textDealDate;
    this.textHouseDes = textHouseDes;
    this.textHousePrice = textHousePrice;
    this.textHousePriceUnit = textHousePriceUnit;
    this.textHouseTitle = textHouseTitle;
    this.textSinglePrice = textSinglePrice;
    this.textThisHouse = textThisHouse;
    this.viewBlankBottom = viewBlankBottom;
    this.viewBlankTop = viewBlankTop;
    this.viewLeftLine = viewLeftLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryDealLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree whose root ignores any container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryDealLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of inflation and done below, so a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.item_history_deal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryDealLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.img_house_pic;
      // findChildViewById searches the views below the root and returns null when nothing has the
      // id, which is what each null check tests.
      MyRadiuImageView imgHousePic = ViewBindings.findChildViewById(rootView, id);
      if (imgHousePic == null) {
        break missingId;
      }

      id = R.id.ll_item_house_layout;
      LinearLayout llItemHouseLayout = ViewBindings.findChildViewById(rootView, id);
      if (llItemHouseLayout == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root itself has this id. The cast fails if
      // the root is not a LinearLayout.
      LinearLayout llItemLayout = (LinearLayout) rootView;

      id = R.id.text_deal_date;
      MyTextView textDealDate = ViewBindings.findChildViewById(rootView, id);
      if (textDealDate == null) {
        break missingId;
      }

      id = R.id.text_house_des;
      TextView textHouseDes = ViewBindings.findChildViewById(rootView, id);
      if (textHouseDes == null) {
        break missingId;
      }

      id = R.id.text_house_price;
      TextView textHousePrice = ViewBindings.findChildViewById(rootView, id);
      if (textHousePrice == null) {
        break missingId;
      }

      id = R.id.text_house_price_unit;
      TextView textHousePriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (textHousePriceUnit == null) {
        break missingId;
      }

      id = R.id.text_house_title;
      MyTextView textHouseTitle = ViewBindings.findChildViewById(rootView, id);
      if (textHouseTitle == null) {
        break missingId;
      }

      id = R.id.text_single_price;
      TextView textSinglePrice = ViewBindings.findChildViewById(rootView, id);
      if (textSinglePrice == null) {
        break missingId;
      }

      id = R.id.text_this_house;
      MyTextView textThisHouse = ViewBindings.findChildViewById(rootView, id);
      if (textThisHouse == null) {
        break missingId;
      }

      id = R.id.view_blank_bottom;
      View viewBlankBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBlankBottom == null) {
        break missingId;
      }

      id = R.id.view_blank_top;
      View viewBlankTop = ViewBindings.findChildViewById(rootView, id);
      if (viewBlankTop == null) {
        break missingId;
      }

      id = R.id.view_left_line;
      View viewLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLeftLine == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which differs from lookup order only
      // in where the root alias sits.
      return new ItemHistoryDealLayoutBinding((LinearLayout) rootView, imgHousePic, llItemHouseLayout,
          llItemLayout, textDealDate, textHouseDes, textHousePrice, textHousePriceUnit, textHouseTitle,
          textSinglePrice, textThisHouse, viewBlankBottom, viewBlankTop, viewLeftLine);
    }
    // The message shows the first missing id in check order. If both text_house_des and
    // view_left_line are absent, text_house_des is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
