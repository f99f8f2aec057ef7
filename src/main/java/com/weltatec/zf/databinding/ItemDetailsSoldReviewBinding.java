/*
 * Gives typed access to the fifteen views of the item_details_sold_review layout under a
 * ConstraintLayout root. bind resolves each id in turn beneath the root, stopping at the first
 * absent one and throwing with its name. Only when all fifteen are found does it pass them to the
 * private constructor. Both inflate overloads route their root through bind, so any binding they
 * return holds a non-null reference in every field.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class ItemDetailsSoldReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changePrice;

  @NonNull
  public final TextView changePriceText;

  @NonNull
  public final MyTextView clinchReviewTitle1;

  @NonNull
  public final MyTextView clinchTitle1;

  @NonNull
  public final TextView days;

  @NonNull
  public final TextView daysText;

  @NonNull
  public final TextView favorites;

  @NonNull
  public final TextView favoritesText;

  @NonNull
  public final TextView look;

  @NonNull
  public final TextView lookText;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceText;

  /**
   * Declared as a plain View, so the lookup accepts whatever widget type carries the v3 id.
   */
  @NonNull
  public final View v3;

  @NonNull
  public final TextView viewTimes;

  @NonNull
  public final TextView viewTimesText;

  /**
   * Arguments are assigned by position and most share the TextView type, so two swapped arguments
   * at the call site still compile but bind each field to the other's view.
   */
  private ItemDetailsSoldReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changePrice, @NonNull TextView changePriceText,
      @NonNull MyTextView clinchReviewTitle1, @NonNull MyTextView clinchTitle1,
      @NonNull TextView days, @NonNull TextView daysText, @NonNull TextView favorites,
      @NonNull TextView favoritesText, @NonNull TextView look, @NonNull TextView lookText,
      @NonNull TextView price, @NonNull TextView priceText, @NonNull View v3,
      @NonNull TextView viewTimes, @NonNull TextView viewTimesText) {
    this.rootView = rootView;
    this.changePrice = changePrice;
    this.changePriceText = changePriceText;
    this.clinchReviewTitle1 = clinchReviewTitle1;
    this.clinchTitle1 = clinchTitle1;
    this.days = days;
    this.daysText = daysText;
    this.favorites = favorites;
    this.favoritesText = favoritesText;
    this.look = look;
    this.lookText = lookText;
    this.price = price;
    this.priceText = priceText;
    this.v3 = v3;
    this.viewTimes = viewTimes;
    this.viewTimesText = viewTimesText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received and checked, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ItemDetailsSoldReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout attributes yield no layout params, and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsSoldReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView means bind always receives the layout's own
    // root; an attached inflate would hand back the parent instead.
    View root = inflater.inflate(R.layout.item_details_sold_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsSoldReviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks follow the order of the constructor parameters, so a layout missing several views
    // reports only the earliest in this sequence, e.g. change_price_text before price.
    missingId: {
      id = R.id.change_price;
      TextView changePrice = ViewBindings.findChildViewById(rootView, id);
      if (changePrice == null) {
        break missingId;
      }

      id = R.id.change_price_text;
      TextView changePriceText = ViewBindings.findChildViewById(rootView, id);
      if (changePriceText == null) {
        break missingId;
      }

      id = R.id.clinch_review_title1;
      // The result is cast to MyTextView on assignment, so a plain TextView under this id throws
      // ClassCastException rather than being reported as missing.
      MyTextView clinchReviewTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (clinchReviewTitle1 == null) {
        break missingId;
      }

      id = R.id.clinch_title1;
      MyTextView clinchTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (clinchTitle1 == null) {
        break missingId;
      }

      id = R.id.days;
      TextView days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      id = R.id.days_text;
      TextView daysText = ViewBindings.findChildViewById(rootView, id);
      if (daysText == null) {
        break missingId;
      }

      id = R.id.favorites;
      TextView favorites = ViewBindings.findChildViewById(rootView, id);
      if (favorites == null) {
        break missingId;
      }

      id = R.id.favorites_text;
      TextView favoritesText = ViewBindings.findChildViewById(rootView, id);
      if (favoritesText == null) {
        break missingId;
      }

      id = R.id.look;
      TextView look = ViewBindings.findChildViewById(rootView, id);
      if (look == null) {
        break missingId;
      }

      id = R.id.look_text;
      TextView lookText = ViewBindings.findChildViewById(rootView, id);
      if (lookText == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.view_times;
      TextView viewTimes = ViewBindings.findChildViewById(rootView, id);
      if (viewTimes == null) {
        break missingId;
      }

      id = R.id.view_times_text;
      TextView viewTimesText = ViewBindings.findChildViewById(rootView, id);
      if (viewTimesText == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null, which is what backs the @NonNull
      // on every public field.
      return new ItemDetailsSoldReviewBinding((ConstraintLayout) rootView, changePrice,
          changePriceText, clinchReviewTitle1, clinchTitle1, days, daysText, favorites, favoritesText,
          look, lookText, price, priceText, v3, viewTimes, viewTimesText);
    }
    // For a layout lacking view_times_text alone, all fourteen earlier lookups pass and the
    // message ends with com.weltatec.zf:id/view_times_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
