/*
 * Gives typed access to the twenty views of the item_details_title layout under a ConstraintLayout
 * root, among them text views, a RecyclerView, an ImageView and two plain View fields. bind looks
 * up each id beneath the root in a fixed order and stops at the first absent one, throwing with
 * its resource name. Only when all twenty are present does it call the private constructor. Both
 * inflate overloads produce a detached root and pass it to bind, so every binding they return has
 * every field set.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class ItemDetailsTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buildingType;

  @NonNull
  public final TextView clinch;

  @NonNull
  public final MyTextView detailsTitle;

  @NonNull
  public final TextView elevator;

  @NonNull
  public final TextView floor;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView labRecycler;

  /**
   * Typed as View, so the line1 lookup succeeds for any widget type.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final MyTextView moreHouseClick;

  @NonNull
  public final TextView orientation;

  @NonNull
  public final TextView price;

  @NonNull
  public final MyTextView priceUnit;

  @NonNull
  public final TextView renovationValue;

  @NonNull
  public final TextView residentialClick;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView theUnitPrice;

  @NonNull
  public final MyTextView theUnitPriceUnit;

  @NonNull
  public final TextView use;

  @NonNull
  public final View v2;

  @NonNull
  public final TextView years;

  /**
   * Twenty positional parameters, many of type TextView or MyTextView; an argument moved out of
   * place at the call below still compiles but leaves a field pointing at the wrong view.
   */
  private ItemDetailsTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buildingType, @NonNull TextView clinch,
      @NonNull MyTextView detailsTitle, @NonNull TextView elevator, @NonNull TextView floor,
      @NonNull ImageView imageView, @NonNull RecyclerView labRecycler, @NonNull View line1,
      @NonNull MyTextView moreHouseClick, @NonNull TextView orientation, @NonNull TextView price,
      @NonNull MyTextView priceUnit, @NonNull TextView renovationValue,
      @NonNull TextView residentialClick, @NonNull TextView text1, @NonNull TextView theUnitPrice,
      @NonNull MyTextView theUnitPriceUnit, @NonNull TextView use, @NonNull View v2,
      @NonNull TextView years) {
    this.rootView = rootView;
    this.buildingType = buildingType;
    this.clinch = clinch;
    this.detailsTitle = detailsTitle;
    this.elevator = elevator;
    this.floor = floor;
    this.imageView = imageView;
    this.labRecycler = labRecycler;
    this.line1 = line1;
    this.moreHouseClick = moreHouseClick;
    this.orientation = orientation;
    this.price = price;
    this.priceUnit = priceUnit;
    this.renovationValue = renovationValue;
    this.residentialClick = residentialClick;
    this.text1 = text1;
    this.theUnitPrice = theUnitPrice;
    this.theUnitPriceUnit = theUnitPriceUnit;
    this.use = use;
    this.v2 = v2;
    this.years = years;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind validated, not the parent passed to inflate.
    return rootView;
  }

  @NonNull
  public static ItemDetailsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes only layout params here; the root stays detached so that bind is handed
    // this layout's root rather than the parent that an attached inflate would return.
    View root = inflater.inflate(R.layout.item_details_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The sequence matches the constructor's parameter order; when several views are absent, the
    // one reported is the earliest here, e.g. elevator rather than years.
    missingId: {
      id = R.id.building_type;
      TextView buildingType = ViewBindings.findChildViewById(rootView, id);
      if (buildingType == null) {
        break missingId;
      }

      id = R.id.clinch;
      TextView clinch = ViewBindings.findChildViewById(rootView, id);
      if (clinch == null) {
        break missingId;
      }

      id = R.id.details_title;
      MyTextView detailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailsTitle == null) {
        break missingId;
      }

      id = R.id.elevator;
      TextView elevator = ViewBindings.findChildViewById(rootView, id);
      if (elevator == null) {
        break missingId;
      }

      id = R.id.floor;
      TextView floor = ViewBindings.findChildViewById(rootView, id);
      if (floor == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lab_recycler;
      // A view under this id that is not a RecyclerView fails the assignment cast and throws
      // ClassCastException instead of taking the missing-view path.
      RecyclerView labRecycler = ViewBindings.findChildViewById(rootView, id);
      if (labRecycler == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.more_house_click;
      MyTextView moreHouseClick = ViewBindings.findChildViewById(rootView, id);
      if (moreHouseClick == null) {
        break missingId;
      }

      id = R.id.orientation;
      TextView orientation = ViewBindings.findChildViewById(rootView, id);
      if (orientation == null) {
        break missingId;
      }

      // price is also an id in the item_details_sold_review layout; the search covers only views
      // beneath rootView, so only this layout's view can match.
      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_unit;
      MyTextView priceUnit = ViewBindings.findChildViewById(rootView, id);
      if (priceUnit == null) {
        break missingId;
      }

      id = R.id.renovation_value;
      TextView renovationValue = ViewBindings.findChildViewById(rootView, id);
      if (renovationValue == null) {
        break missingId;
      }

      id = R.id.residential_click;
      TextView residentialClick = ViewBindings.findChildViewById(rootView, id);
      if (residentialClick == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.the_unit_price;
      TextView theUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (theUnitPrice == null) {
        break missingId;
      }

      id = R.id.the_unit_price_unit;
      // As with the other MyTextView lookups, a plain TextView under the_unit_price_unit is
      // rejected by the assignment cast rather than treated as missing.
      MyTextView theUnitPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (theUnitPriceUnit == null) {
        break missingId;
      }

      id = R.id.use;
      TextView use = ViewBindings.findChildViewById(rootView, id);
      if (use == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.years;
      TextView years = ViewBindings.findChildViewById(rootView, id);
      if (years == null) {
        break missingId;
      }

      // Reached only after all twenty lookups returned non-null; the cast on rootView still
      // requires a ConstraintLayout root.
      return new ItemDetailsTitleBinding((ConstraintLayout) rootView, buildingType, clinch,
          detailsTitle, elevator, floor, imageView, labRecycler, line1, moreHouseClick, orientation,
          price, priceUnit, renovationValue, residentialClick, text1, theUnitPrice, theUnitPriceUnit,
          use, v2, years);
    }
    // If only years is missing, the nineteen earlier lookups pass and the message ends with
    // com.weltatec.zf:id/years.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
