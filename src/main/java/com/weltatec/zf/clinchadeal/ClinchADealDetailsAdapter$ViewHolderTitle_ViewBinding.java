/*
 * Binds sixteen views of the detail-title holder from its item view, one RecyclerView, twelve
 * TextViews and three MyTextViews, and nulls all of them on unbind. Each view is found by id under
 * the given source and must match the requested class.
 */
package com.weltatec.zf.clinchadeal;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltatec.zf.R;
import com.weltatec.zf.clinchadeal.ClinchADealDetailsAdapter.ViewHolderTitle;
import com.weltatec.zf.view.MyTextView;

public class ClinchADealDetailsAdapter$ViewHolderTitle_ViewBinding implements Unbinder {
  private ViewHolderTitle target;

  public ClinchADealDetailsAdapter$ViewHolderTitle_ViewBinding(ViewHolderTitle target,
      View source) {
    this.target = target;

    target.labRecycler = Utils.findRequiredViewAsType(source, R.id.lab_recycler, "field 'labRecycler'", RecyclerView.class);
    target.detailsTitle = Utils.findRequiredViewAsType(source, R.id.details_title, "field 'detailsTitle'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    // priceUnit is requested as MyTextView, not plain TextView, so the layout must use that view
    // class for this id or the type check throws.
    target.priceUnit = Utils.findRequiredViewAsType(source, R.id.price_unit, "field 'priceUnit'", MyTextView.class);
    target.theUnitPrice = Utils.findRequiredViewAsType(source, R.id.the_unit_price, "field 'theUnitPrice'", TextView.class);
    target.theUnitPriceUnit = Utils.findRequiredViewAsType(source, R.id.the_unit_price_unit, "field 'theUnitPriceUnit'", MyTextView.class);
    target.clinch = Utils.findRequiredViewAsType(source, R.id.clinch, "field 'clinch'", TextView.class);
    target.orientation = Utils.findRequiredViewAsType(source, R.id.orientation, "field 'orientation'", TextView.class);
    target.floor = Utils.findRequiredViewAsType(source, R.id.floor, "field 'floor'", TextView.class);
    target.buildingType = Utils.findRequiredViewAsType(source, R.id.building_type, "field 'buildingType'", TextView.class);
    target.elevator = Utils.findRequiredViewAsType(source, R.id.elevator, "field 'elevator'", TextView.class);
    target.renovationValue = Utils.findRequiredViewAsType(source, R.id.renovation_value, "field 'renovationValue'", TextView.class);
    target.years = Utils.findRequiredViewAsType(source, R.id.years, "field 'years'", TextView.class);
    target.use = Utils.findRequiredViewAsType(source, R.id.use, "field 'use'", TextView.class);
    target.residentialClick = Utils.findRequiredViewAsType(source, R.id.residential_click, "field 'residentialClick'", TextView.class);
    // The more_house_click id is also bound by the community holder, but as a TextView there; each
    // holder's own layout decides which type it must hold.
    target.moreHouseClick = Utils.findRequiredViewAsType(source, R.id.more_house_click, "field 'moreHouseClick'", MyTextView.class);
  }

  @Override
  public void unbind() {
    ViewHolderTitle target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before the fields keeps unbind single-use, because a second call
    // throws at the null check above.
    this.target = null;

    // All sixteen fields are released, so the holder keeps no views after unbind.
    target.labRecycler = null;
    target.detailsTitle = null;
    target.price = null;
    target.priceUnit = null;
    target.theUnitPrice = null;
    target.theUnitPriceUnit = null;
    target.clinch = null;
    target.orientation = null;
    target.floor = null;
    target.buildingType = null;
    target.elevator = null;
    target.renovationValue = null;
    target.years = null;
    target.use = null;
    target.residentialClick = null;
    target.moreHouseClick = null;
  }
}
