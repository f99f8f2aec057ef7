/*
 * Gives typed access to the views of the dialog_second_confirm_layout_12 layout: a RelativeLayout
 * root, which is also layoutBackground, a LinearLayout, a nested RelativeLayout and 21 TextViews.
 * The inflate overloads inflate the layout detached, optionally add it to a parent, and pass the
 * root to bind. bind looks up 23 children one by one, casts the root, and either calls the private
 * constructor with all 25 references or throws for the first child it cannot find. The fields are
 * final and set only there, so later code reads the same view objects for the life of the binding.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;

public final class DialogSecondConfirmLayout12Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layout;

  /**
   * This is the root view itself, assigned from the cast in bind, so it and getRoot() are one
   * object.
   */
  @NonNull
  public final RelativeLayout layoutBackground;

  @NonNull
  public final RelativeLayout rlTopLayout;

  /**
   * The 21 TextView fields from here through textWyFee are each filled from the id with the
   * matching snake_case name; for example, textGasCost comes from text_gas_cost.
   */
  @NonNull
  public final TextView textBuildAge;

  @NonNull
  public final TextView textBuildFloor;

  @NonNull
  public final TextView textBuildNumber;

  @NonNull
  public final TextView textBuildStructure;

  @NonNull
  public final TextView textBuildType;

  @NonNull
  public final TextView textDeveloper;

  @NonNull
  public final TextView textElectricityType;

  @NonNull
  public final TextView textGasCost;

  @NonNull
  public final TextView textGreenArea;

  @NonNull
  public final TextView textGreenRatio;

  @NonNull
  public final TextView textHeatingType;

  @NonNull
  public final TextView textOwnership;

  @NonNull
  public final TextView textParkingNumberDown;

  @NonNull
  public final TextView textParkingNumberTop;

  @NonNull
  public final TextView textParkingRatio;

  @NonNull
  public final TextView textPlotRatio;

  @NonNull
  public final TextView textPropertyYear;

  @NonNull
  public final TextView textTotalFamily;

  @NonNull
  public final TextView textWaterType;

  @NonNull
  public final TextView textWyCompany;

  @NonNull
  public final TextView textWyFee;

  /**
   * Stores the root and 24 child references by position, with no checks of its own. Non-null
   * values hold only because bind, its one caller, returns early on any missing view. Since 21
   * parameters share the type TextView, swapping two arguments still compiles but binds the wrong
   * views.
   */
  private DialogSecondConfirmLayout12Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layout, @NonNull RelativeLayout layoutBackground,
      @NonNull RelativeLayout rlTopLayout, @NonNull TextView textBuildAge,
      @NonNull TextView textBuildFloor, @NonNull TextView textBuildNumber,
      @NonNull TextView textBuildStructure, @NonNull TextView textBuildType,
      @NonNull TextView textDeveloper, @NonNull TextView textElectricityType,
      @NonNull TextView textGasCost, @NonNull TextView textGreenArea,
      @NonNull TextView textGreenRatio, @NonNull TextView textHeatingType,
      @NonNull TextView textOwnership, @NonNull TextView textParkingNumberDown,
      @NonNull TextView textParkingNumberTop, @NonNull TextView textParkingRatio,
      @NonNull TextView textPlotRatio, @NonNull TextView textPropertyYear,
      @NonNull TextView textTotalFamily, @NonNull TextView textWaterType,
      @NonNull TextView textWyCompany, @NonNull TextView textWyFee) {
    this.rootView = rootView;
    this.layout = layout;
    this.layoutBackground = layoutBackground;
    this.rlTopLayout = rlTopLayout;
    this.textBuildAge = textBuildAge;
    this.textBuildFloor = textBuildFloor;
    this.textBuildNumber = textBuildNumber;
    this.textBuildStructure = textBuildStructure;
    this.textBuildType = textBuildType;
    this.textDeveloper = textDeveloper;
    this.textElectricityType = textElectricityType;
    this.textGasCost = textGasCost;
    this.textGreenArea = textGreenArea;
    this.textGreenRatio = textGreenRatio;
    this.textHeatingType = textHeatingType;
    this.textOwnership = textOwnership;
    this.textParkingNumberDown = textParkingNumberDown;
    this.textParkingNumberTop = textParkingNumberTop;
    this.textParkingRatio = textParkingRatio;
    this.textPlotRatio = textPlotRatio;
    this.textPropertyYear = textPropertyYear;
    this.textTotalFamily = textTotalFamily;
    this.textWaterType = textWaterType;
    this.textWyCompany = textWyCompany;
    this.textWyFee = textWyFee;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSecondConfirmLayout12Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSecondConfirmLayout12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the inflated root itself, which bind needs in
    // order to cast it to RelativeLayout. When attachToParent is true, parent must be non-null,
    // because the view is added here.
    View root = inflater.inflate(R.layout.dialog_second_confirm_layout_12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSecondConfirmLayout12Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The 23 lookups run in a fixed order and stop at the first null. If both text_gas_cost and
    // text_wy_fee are absent, only text_gas_cost is reported and the views after it are never
    // searched.
    missingId: {
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // This cast runs only after layout is found. A root that is not a RelativeLayout throws
      // ClassCastException here, while a missing layout is reported first as a
      // NullPointerException.
      RelativeLayout layoutBackground = (RelativeLayout) rootView;

      // The lookup call is generic, so a view of another type under this id fails with
      // ClassCastException at this assignment instead of yielding null.
      id = R.id.rl_top_layout;
      RelativeLayout rlTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlTopLayout == null) {
        break missingId;
      }

      id = R.id.text_build_age;
      TextView textBuildAge = ViewBindings.findChildViewById(rootView, id);
      if (textBuildAge == null) {
        break missingId;
      }

      id = R.id.text_build_floor;
      TextView textBuildFloor = ViewBindings.findChildViewById(rootView, id);
      if (textBuildFloor == null) {
        break missingId;
      }

      id = R.id.text_build_number;
      TextView textBuildNumber = ViewBindings.findChildViewById(rootView, id);
      if (textBuildNumber == null) {
        break missingId;
      }

      id = R.id.text_build_structure;
      TextView textBuildStructure = ViewBindings.findChildViewById(rootView, id);
      if (textBuildStructure == null) {
        break missingId;
      }

      id = R.id.text_build_type;
      TextView textBuildType = ViewBindings.findChildViewById(rootView, id);
      if (textBuildType == null) {
        break missingId;
      }

      id = R.id.text_developer;
      TextView textDeveloper = ViewBindings.findChildViewById(rootView, id);
      if (textDeveloper == null) {
        break missingId;
      }

      id = R.id.text_electricity_type;
      TextView textElectricityType = ViewBindings.findChildViewById(rootView, id);
      if (textElectricityType == null) {
        break missingId;
      }

      id = R.id.text_gas_cost;
      TextView textGasCost = ViewBindings.findChildViewById(rootView, id);
      if (textGasCost == null) {
        break missingId;
      }

      id = R.id.text_green_area;
      TextView textGreenArea = ViewBindings.findChildViewById(rootView, id);
      if (textGreenArea == null) {
        break missingId;
      }

      id = R.id.text_green_ratio;
      TextView textGreenRatio = ViewBindings.findChildViewById(rootView, id);
      if (textGreenRatio == null) {
        break missingId;
      }

      id = R.id.text_heating_type;
      TextView textHeatingType = ViewBindings.findChildViewById(rootView, id);
      if (textHeatingType == null) {
        break missingId;
      }

      id = R.id.text_ownership;
      TextView textOwnership = ViewBindings.findChildViewById(rootView, id);
      if (textOwnership == null) {
        break missingId;
      }

      id = R.id.text_parking_number_down;
      TextView textParkingNumberDown = ViewBindings.findChildViewById(rootView, id);
      if (textParkingNumberDown == null) {
        break missingId;
      }

      id = R.id.text_parking_number_top;
      TextView textParkingNumberTop = ViewBindings.findChildViewById(rootView, id);
      if (textParkingNumberTop == null) {
        break missingId;
      }

      id = R.id.text_parking_ratio;
      TextView textParkingRatio = ViewBindings.findChildViewById(rootView, id);
      if (textParkingRatio == null) {
        break missingId;
      }

      id = R.id.text_plot_ratio;
      TextView textPlotRatio = ViewBindings.findChildViewById(rootView, id);
      if (textPlotRatio == null) {
        break missingId;
      }

      id = R.id.text_property_year;
      TextView textPropertyYear = ViewBindings.findChildViewById(rootView, id);
      if (textPropertyYear == null) {
        break missingId;
      }

      id = R.id.text_total_family;
      TextView textTotalFamily = ViewBindings.findChildViewById(rootView, id);
      if (textTotalFamily == null) {
        break missingId;
      }

      id = R.id.text_water_type;
      TextView textWaterType = ViewBindings.findChildViewById(rootView, id);
      if (textWaterType == null) {
        break missingId;
      }

      id = R.id.text_wy_company;
      TextView textWyCompany = ViewBindings.findChildViewById(rootView, id);
      if (textWyCompany == null) {
        break missingId;
      }

      id = R.id.text_wy_fee;
      TextView textWyFee = ViewBindings.findChildViewById(rootView, id);
      if (textWyFee == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly. layoutBackground
      // and the first parameter are the same root object, passed twice.
      return new DialogSecondConfirmLayout12Binding((RelativeLayout) rootView, layout,
          layoutBackground, rlTopLayout, textBuildAge, textBuildFloor, textBuildNumber,
          textBuildStructure, textBuildType, textDeveloper, textElectricityType, textGasCost,
          textGreenArea, textGreenRatio, textHeatingType, textOwnership, textParkingNumberDown,
          textParkingNumberTop, textParkingRatio, textPlotRatio, textPropertyYear, textTotalFamily,
          textWaterType, textWyCompany, textWyFee);
    }
    // The id holds the last value assigned before the break. For example, a missing text_wy_fee
    // produces a message ending in a name of the form package:id/text_wy_fee.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
