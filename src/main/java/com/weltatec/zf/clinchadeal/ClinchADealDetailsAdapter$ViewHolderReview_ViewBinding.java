/*
 * Looks up fourteen TextViews of a review-section holder under its item view and stores them in
 * its fields, then nulls all fourteen on unbind. The views come in pairs, a name and the same name
 * followed by Text, such as price and priceText or days and daysText. The constructor needs every
 * id present under source, and unbind needs a binding that has not yet been cleared.
 */
package com.weltatec.zf.clinchadeal;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltatec.zf.R;
import com.weltatec.zf.clinchadeal.ClinchADealDetailsAdapter.ViewHolderReview;

public class ClinchADealDetailsAdapter$ViewHolderReview_ViewBinding implements Unbinder {
  private ViewHolderReview target;

  public ClinchADealDetailsAdapter$ViewHolderReview_ViewBinding(ViewHolderReview target,
      View source) {
    this.target = target;

    // Lookups run top to bottom, so a missing id later in the list leaves the earlier fields
    // already assigned when the exception propagates.
    target.clinchTitle1 = Utils.findRequiredViewAsType(source, R.id.clinch_title1, "field 'clinchTitle1'", TextView.class);
    target.clinchReviewTitle1 = Utils.findRequiredViewAsType(source, R.id.clinch_review_title1, "field 'clinchReviewTitle1'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.priceText = Utils.findRequiredViewAsType(source, R.id.price_text, "field 'priceText'", TextView.class);
    target.days = Utils.findRequiredViewAsType(source, R.id.days, "field 'days'", TextView.class);
    target.daysText = Utils.findRequiredViewAsType(source, R.id.days_text, "field 'daysText'", TextView.class);
    target.changePrice = Utils.findRequiredViewAsType(source, R.id.change_price, "field 'changePrice'", TextView.class);
    target.changePriceText = Utils.findRequiredViewAsType(source, R.id.change_price_text, "field 'changePriceText'", TextView.class);
    target.look = Utils.findRequiredViewAsType(source, R.id.look, "field 'look'", TextView.class);
    target.lookText = Utils.findRequiredViewAsType(source, R.id.look_text, "field 'lookText'", TextView.class);
    target.favorites = Utils.findRequiredViewAsType(source, R.id.favorites, "field 'favorites'", TextView.class);
    target.favoritesText = Utils.findRequiredViewAsType(source, R.id.favorites_text, "field 'favoritesText'", TextView.class);
    target.viewTimes = Utils.findRequiredViewAsType(source, R.id.view_times, "field 'viewTimes'", TextView.class);
    target.viewTimesText = Utils.findRequiredViewAsType(source, R.id.view_times_text, "field 'viewTimesText'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewHolderReview target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the binding's own reference first makes a repeated call to unbind fail fast instead
    // of clearing again.
    this.target = null;

    // Every field set in the constructor is cleared here, so adding a view means adding a line in
    // both places.
    target.clinchTitle1 = null;
    target.clinchReviewTitle1 = null;
    target.price = null;
    target.priceText = null;
    target.days = null;
    target.daysText = null;
    target.changePrice = null;
    target.changePriceText = null;
    target.look = null;
    target.lookText = null;
    target.favorites = null;
    target.favoritesText = null;
    target.viewTimes = null;
    target.viewTimesText = null;
  }
}
