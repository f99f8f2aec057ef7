/*
 * Binds the item_house_card_old_budget_layout layout, whose LinearLayout root holds twelve
 * required children: one MyEditView, three nested LinearLayouts, five MyTextViews and three
 * TextViews. inflate always passes through bind, and bind returns a holder only after every child
 * has been found, so each public field is non-null once construction succeeds. The holder only
 * stores references and sets no view properties itself.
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
import com.weltatec.zf.view.MyEditView;
import com.weltatec.zf.view.MyTextView;

public final class ItemHouseCardOldBudgetLayoutBinding implements ViewBinding {
  /**
   * Private root; getRoot returns it with the narrower LinearLayout type that the ViewBinding
   * contract allows.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyEditView editSinglePrice;

  @NonNull
  public final LinearLayout llAllPriceLayout;

  @NonNull
  public final LinearLayout llSinglePriceEditLayout;

  @NonNull
  public final LinearLayout llSinglePriceSelectLayout;

  @NonNull
  public final MyTextView textAllPriceMax;

  @NonNull
  public final MyTextView textAllPriceMin;

  @NonNull
  public final MyTextView textBudgetTitle;

  @NonNull
  public final TextView textFirstHouse;

  @NonNull
  public final TextView textNotFirstHouse;

  @NonNull
  public final MyTextView textPriceAll;

  @NonNull
  public final MyTextView textPriceSingle;

  @NonNull
  public final TextView textSinglePriceTips;

  /**
   * Private, so within this class bind is the only caller and the lookups before it cannot be
   * skipped.
   */
  private ItemHouseCardOldBudgetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MyEditView editSinglePrice, @NonNull LinearLayout llAllPriceLayout,
      @NonNull LinearLayout llSinglePriceEditLayout,
      @NonNull LinearLayout llSinglePriceSelectLayout, @NonNull MyTextView textAllPriceMax,
      @NonNull MyTextView textAllPriceMin, @NonNull MyTextView textBudgetTitle,
      @NonNull TextView textFirstHouse, @NonNull TextView textNotFirstHouse,
      @NonNull MyTextView textPriceAll, @NonNull MyTextView textPriceSingle,
      @NonNull TextView textSinglePriceTips) {
    this.rootView = rootView;
    this.editSinglePrice = editSinglePrice;
    this.llAllPriceLayout = llAllPriceLayout;
    this.llSinglePriceEditLayout = llSinglePriceEditLayout;
    this.llSinglePriceSelectLayout = llSinglePriceSelectLayout;
    this.textAllPriceMax = textAllPriceMax;
    this.textAllPriceMin = textAllPriceMin;
    this.textBudgetTitle = textBudgetTitle;
    this.textFirstHouse = textFirstHouse;
    this.textNotFirstHouse = textNotFirstHouse;
    this.textPriceAll = textPriceAll;
    this.textPriceSingle = textPriceSingle;
    this.textSinglePriceTips = textSinglePriceTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseCardOldBudgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from its XML layout attributes until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseCardOldBudgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; parent only shapes the layout params, and
    // attaching happens in the branch below.
    View root = inflater.inflate(R.layout.item_house_card_old_budget_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseCardOldBudgetLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // findChildViewById searches only the root's children and their descendants, so an id on the
      // root itself is not matched. A root that is not a ViewGroup fails at this first id.
      id = R.id.edit_single_price;
      MyEditView editSinglePrice = ViewBindings.findChildViewById(rootView, id);
      if (editSinglePrice == null) {
        break missingId;
      }

      id = R.id.ll_all_price_layout;
      LinearLayout llAllPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAllPriceLayout == null) {
        break missingId;
      }

      id = R.id.ll_single_price_edit_layout;
      LinearLayout llSinglePriceEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSinglePriceEditLayout == null) {
        break missingId;
      }

      id = R.id.ll_single_price_select_layout;
      LinearLayout llSinglePriceSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSinglePriceSelectLayout == null) {
        break missingId;
      }

      id = R.id.text_all_price_max;
      MyTextView textAllPriceMax = ViewBindings.findChildViewById(rootView, id);
      if (textAllPriceMax == null) {
        break missingId;
      }

      id = R.id.text_all_price_min;
      MyTextView textAllPriceMin = ViewBindings.findChildViewById(rootView, id);
      if (textAllPriceMin == null) {
        break missingId;
      }

      id = R.id.text_budget_title;
      MyTextView textBudgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (textBudgetTitle == null) {
        break missingId;
      }

      id = R.id.text_first_house;
      TextView textFirstHouse = ViewBindings.findChildViewById(rootView, id);
      if (textFirstHouse == null) {
        break missingId;
      }

      id = R.id.text_not_first_house;
      TextView textNotFirstHouse = ViewBindings.findChildViewById(rootView, id);
      if (textNotFirstHouse == null) {
        break missingId;
      }

      id = R.id.text_price_all;
      MyTextView textPriceAll = ViewBindings.findChildViewById(rootView, id);
      if (textPriceAll == null) {
        break missingId;
      }

      id = R.id.text_price_single;
      MyTextView textPriceSingle = ViewBindings.findChildViewById(rootView, id);
      if (textPriceSingle == null) {
        break missingId;
      }

      id = R.id.text_single_price_tips;
      TextView textSinglePriceTips = ViewBindings.findChildViewById(rootView, id);
      if (textSinglePriceTips == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed, and the cast requires a LinearLayout root.
      // Several arguments share a type, so their order must match the constructor's parameter
      // order exactly.
      return new ItemHouseCardOldBudgetLayoutBinding((LinearLayout) rootView, editSinglePrice,
          llAllPriceLayout, llSinglePriceEditLayout, llSinglePriceSelectLayout, textAllPriceMax,
          textAllPriceMin, textBudgetTitle, textFirstHouse, textNotFirstHouse, textPriceAll,
          textPriceSingle, textSinglePriceTips);
    }
    // getResourceName turns the last id tried into a package:type/entry name. For example, a
    // missing text_first_house gives a message ending in id/text_first_house.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
