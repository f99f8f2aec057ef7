/*
 * Wraps the filter panel layout, whose root must be a RelativeLayout, and gives callers typed,
 * non-null references to its child views: edit fields, linear and relative layouts, recyclers,
 * text views and a nested scroll view. Both inflate overloads inflate
 * R.layout.view_new_house_filter_layout and hand the result to bind, and bind can also be called
 * on a view that is already inflated. bind looks up every child id in a fixed order and passes the
 * results to the private constructor. If any lookup comes back null, it throws instead, so a
 * binding object exists only when every view was found. All fields are final and are set once, in
 * the constructor.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class ViewNewHouseFilterLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout there and returned by getRoot; the child
   * fields below all come from lookups under this view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The six EditText fields are looked up by id in bind. If the layout declares one of these ids
   * on a view that is not an EditText, the assignment in bind fails with ClassCastException rather
   * than the missing-view exception.
   */
  @NonNull
  public final EditText editHighArea;

  @NonNull
  public final EditText editHighPrice;

  @NonNull
  public final EditText editLowArea;

  @NonNull
  public final EditText editLowPrice;

  @NonNull
  public final EditText editMaxHouseType;

  @NonNull
  public final EditText editMinHouseType;

  /**
   * The LinearLayout and RelativeLayout fields, from here through rlTypeTitleLayout, are typed to
   * match the layout. Changing a container's type in the XML needs the field, the constructor
   * parameter and the local in bind changed together.
   */
  @NonNull
  public final LinearLayout llAreaInfoLayout;

  @NonNull
  public final LinearLayout llFilterLayout;

  @NonNull
  public final LinearLayout llMoreAreaLayout;

  @NonNull
  public final LinearLayout llMoreInfoLayout;

  @NonNull
  public final LinearLayout llRentalInfoLayout;

  @NonNull
  public final LinearLayout llTypeInfoLayout;

  /**
   * Typed as the AndroidX NestedScrollView, so the layout must use that class or a subclass for
   * nested_scroll.
   */
  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * The RecyclerView fields are only looked up here; adapters and layout managers are not set
   * anywhere in this class.
   */
  @NonNull
  public final RecyclerView recyclerAreaThree;

  @NonNull
  public final RecyclerView recyclerAreaTwo;

  @NonNull
  public final RecyclerView recyclerAveragePrice;

  @NonNull
  public final RecyclerView recyclerHouseType;

  @NonNull
  public final RecyclerView recyclerMoreArea;

  @NonNull
  public final RecyclerView recyclerMoreFeature;

  @NonNull
  public final RecyclerView recyclerMoreFitment;

  @NonNull
  public final RecyclerView recyclerMoreFloor;

  @NonNull
  public final RecyclerView recyclerMoreHouseAge;

  @NonNull
  public final RecyclerView recyclerMoreOne;

  @NonNull
  public final RecyclerView recyclerMoreOrientation;

  @NonNull
  public final RecyclerView recyclerMoreType;

  @NonNull
  public final RecyclerView recyclerSort;

  @NonNull
  public final RecyclerView recyclerTotalPrice;

  @NonNull
  public final RelativeLayout rlAreaInfoLayout;

  @NonNull
  public final RelativeLayout rlAreaTitleLayout;

  @NonNull
  public final RelativeLayout rlMoreInfoLayout;

  @NonNull
  public final RelativeLayout rlMoreTitleLayout;

  @NonNull
  public final RelativeLayout rlRentalInfoLayout;

  @NonNull
  public final RelativeLayout rlRentalTitleLayout;

  @NonNull
  public final RelativeLayout rlSortInfoLayout;

  @NonNull
  public final RelativeLayout rlSortTitleLayout;

  @NonNull
  public final RelativeLayout rlTypeInfoLayout;

  @NonNull
  public final RelativeLayout rlTypeTitleLayout;

  @NonNull
  public final TextView textAreaBtn;

  @NonNull
  public final TextView textAreaTitle;

  @NonNull
  public final TextView textAveragePrice;

  /**
   * Typed as the app's MyTextView, unlike plain TextView fields such as textAreaTitle. The layout
   * must declare this id with that class or a subclass, or the cast in bind throws.
   */
  @NonNull
  public final MyTextView textConfirmArea;

  @NonNull
  public final MyTextView textConfirmMore;

  @NonNull
  public final MyTextView textConfirmRental;

  @NonNull
  public final MyTextView textConfirmType;

  @NonNull
  public final MyTextView textMoreAreaTitle;

  @NonNull
  public final MyTextView textMoreFeatureTitle;

  @NonNull
  public final MyTextView textMoreFitmentTitle;

  @NonNull
  public final MyTextView textMoreFloorTitle;

  @NonNull
  public final MyTextView textMoreHouseAgeTitle;

  @NonNull
  public final MyTextView textMoreOrientationTitle;

  /**
   * A plain TextView that sits between MyTextView fields; the type follows the layout declaration
   * for text_more_title, not the naming pattern of its neighbours.
   */
  @NonNull
  public final TextView textMoreTitle;

  @NonNull
  public final MyTextView textMoreTypeTitle;

  @NonNull
  public final TextView textRentalTitle;

  @NonNull
  public final MyTextView textResetArea;

  @NonNull
  public final MyTextView textResetMore;

  @NonNull
  public final MyTextView textResetRental;

  @NonNull
  public final MyTextView textResetType;

  @NonNull
  public final TextView textSortTitle;

  @NonNull
  public final TextView textSubwayBtn;

  @NonNull
  public final TextView textTotalPrice;

  @NonNull
  public final TextView textTypeTitle;

  private ViewNewHouseFilterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editHighArea, @NonNull EditText editHighPrice,
      @NonNull EditText editLowArea, @NonNull EditText editLowPrice,
      @NonNull EditText editMaxHouseType, @NonNull EditText editMinHouseType,
      @NonNull LinearLayout llAreaInfoLayout, @NonNull LinearLayout llFilterLayout,
      @NonNull LinearLayout llMoreAreaLayout, @NonNull LinearLayout llMoreInfoLayout,
      @NonNull LinearLayout llRentalInfoLayout, @NonNull LinearLayout llTypeInfoLayout,
      @NonNull NestedScrollView nestedScroll, @NonNull RecyclerView recyclerAreaThree,
      @NonNull RecyclerView recyclerAreaTwo, @NonNull RecyclerView recyclerAveragePrice,
      @NonNull RecyclerView recyclerHouseType, @NonNull RecyclerView recyclerMoreArea,
      @NonNull RecyclerView recyclerMoreFeature, @NonNull RecyclerView recyclerMoreFitment,
      @NonNull RecyclerView recyclerMoreFloor, @NonNull RecyclerView recyclerMoreHouseAge,
      @NonNull RecyclerView recyclerMoreOne, @NonNull RecyclerView recyclerMoreOrientation,
      @NonNull RecyclerView recyclerMoreType, @NonNull RecyclerView recyclerSort,
      @NonNull RecyclerView recyclerTotalPrice, @NonNull RelativeLayout rlAreaInfoLayout,
      @NonNull RelativeLayout rlAreaTitleLayout, @NonNull RelativeLayout rlMoreInfoLayout,
      @NonNull RelativeLayout rlMoreTitleLayout, @NonNull RelativeLayout rlRentalInfoLayout,
      @NonNull RelativeLayout rlRentalTitleLayout, @NonNull RelativeLayout rlSortInfoLayout,
      @NonNull RelativeLayout rlSortTitleLayout, @NonNull RelativeLayout rlTypeInfoLayout,
      @NonNull RelativeLayout rlTypeTitleLayout, @NonNull TextView textAreaBtn,
      @NonNull TextView textAreaTitle, @NonNull TextView textAveragePrice,
      @NonNull MyTextView textConfirmArea, @NonNull MyTextView textConfirmMore,
      @NonNull MyTextView textConfirmRental, @NonNull MyTextView textConfirmType,
      @NonNull MyTextView textMoreAreaTitle, @NonNull MyTextView textMoreFeatureTitle,
      @NonNull MyTextView textMoreFitmentTitle, @NonNull MyTextView textMoreFloorTitle,
      @NonNull MyTextView textMoreHouseAgeTitle, @NonNull MyTextView textMoreOrientationTitle,
      @NonNull TextView textMoreTitle, @NonNull MyTextView textMoreTypeTitle,
      @NonNull TextView textRentalTitle, @NonNull MyTextView textResetArea,
      @NonNull MyTextView textResetMore, @NonNull MyTextView textResetRental,
      @NonNull MyTextView textResetType, @NonNull TextView textSortTitle,
      @NonNull TextView textSubwayBtn, @NonNull TextView textTotalPrice,
      @NonNull TextView textTypeTitle) {
    // Plain assignments with no checks; any null-checking has already happened in bind.
    this.rootView = rootView;
    this.editHighArea = editHighArea;
    this.editHighPrice = editHighPrice;
    this.editLowArea = editLowArea;
    this.editLowPrice = editLowPrice;
    this.editMaxHouseType = editMaxHouseType;
    this.editMinHouseType = editMinHouseType;
    this.llAreaInfoLayout = llAreaInfoLayout;
    this.llFilterLayout = llFilterLayout;
    this.llMoreAreaLayout = llMoreAreaLayout;
    this.llMoreInfoLayout = llMoreInfoLayout;
    this.llRentalInfoLayout = llRentalInfoLayout;
    this.llTypeInfoLayout = llTypeInfoLayout;
    this.nestedScroll = nestedScroll;
    this.recyclerAreaThree = recyclerAreaThree;
    this.recyclerAreaTwo = recyclerAreaTwo;
    this.recyclerAveragePrice = recyclerAveragePrice;
    this.recyclerHouseType = recyclerHouseType;
    this.recyclerMoreArea = recyclerMoreArea;
    this.recyclerMoreFeature = recyclerMoreFeature;
    this.recyclerMoreFitment = recyclerMoreFitment;
    this.recyclerMoreFloor = recyclerMoreFloor;
    this.recyclerMoreHouseAge = recyclerMoreHouseAge;
    this.recyclerMoreOne = recyclerMoreOne;
    this.recyclerMoreOrientation = recyclerMoreOrientation;
    this.recyclerMoreType = recyclerMoreType;
    this.recyclerSort = recyclerSort;
    this.recyclerTotalPrice = recyclerTotalPrice;
    this.rlAreaInfoLayout = rlAreaInfoLayout;
    this.rlAreaTitleLayout = rlAreaTitleLayout;
    this.rlMoreInfoLayout = rlMoreInfoLayout;
    this.rlMoreTitleLayout = rlMoreTitleLayout;
    this.rlRentalInfoLayout = rlRentalInfoLayout;
    this.rlRentalTitleLayout = rlRentalTitleLayout;
    this.rlSortInfoLayout = rlSortInfoLayout;
    this.rlSortTitleLayout = rlSortTitleLayout;
    this.rlTypeInfoLayout = rlTypeInfoLayout;
    this.rlTypeTitleLayout = rlTypeTitleLayout;
    this.textAreaBtn = textAreaBtn;
    this.textAreaTitle = textAreaTitle;
    this.textAveragePrice = textAveragePrice;
    this.textConfirmArea = textConfirmArea;
    this.textConfirmMore = textConfirmMore;
    this.textConfirmRental = textConfirmRental;
    this.textConfirmType = textConfirmType;
    this.textMoreAreaTitle = textMoreAreaTitle;
    this.textMoreFeatureTitle = textMoreFeatureTitle;
    this.textMoreFitmentTitle = textMoreFitmentTitle;
    this.textMoreFloorTitle = textMoreFloorTitle;
    this.textMoreHouseAgeTitle = textMoreHouseAgeTitle;
    this.textMoreOrientationTitle = textMoreOrientationTitle;
    this.textMoreTitle = textMoreTitle;
    this.textMoreTypeTitle = textMoreTypeTitle;
    this.textRentalTitle = textRentalTitle;
    this.textResetArea = textResetArea;
    this.textResetMore = textResetMore;
    this.textResetRental = textResetRental;
    this.textResetType = textResetType;
    this.textSortTitle = textSortTitle;
    this.textSubwayBtn = textSubwayBtn;
    this.textTotalPrice = textTotalPrice;
    this.textTypeTitle = textTypeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewHouseFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewHouseFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, even when attaching is requested. LayoutInflater
    // returns the parent instead of the new view when asked to attach, and bind needs the inflated
    // root. Passing the parent still lets the root's LayoutParams be built from the XML.
    View root = inflater.inflate(R.layout.view_new_house_filter_layout, parent, false);
    if (attachToParent) {
      // Attaches after inflation, so the root keeps the LayoutParams generated from the parent in
      // the previous step.
      parent.addView(root);
    }
    // Both inflate overloads finish here, so their failures are the same as bind's: a missing
    // child id throws before anything is returned.
    return bind(root);
  }

  @NonNull
  public static ViewNewHouseFilterLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A labeled block instead of nested ifs: each null check breaks to the code after the block,
    // where id still holds the id that failed. Only the final return leaves the block normally.
    missingId: {
      // Lookups run in the order of the assignments below, and a failure stops at the first one.
      // For example, if both edit_low_area and text_type_title were absent, the exception would
      // name edit_low_area, because that lookup comes earlier.
      id = R.id.edit_high_area;
      // findChildViewById returns a generic type, so the cast to EditText happens at this
      // assignment. A view of the wrong class with this id throws ClassCastException here instead
      // of reaching the null check.
      EditText editHighArea = ViewBindings.findChildViewById(rootView, id);
      if (editHighArea == null) {
        break missingId;
      }

      id = R.id.edit_high_price;
      EditText editHighPrice = ViewBindings.findChildViewById(rootView, id);
      if (editHighPrice == null) {
        break missingId;
      }

      id = R.id.edit_low_area;
      EditText editLowArea = ViewBindings.findChildViewById(rootView, id);
      if (editLowArea == null) {
        break missingId;
      }

      id = R.id.edit_low_price;
      EditText editLowPrice = ViewBindings.findChildViewById(rootView, id);
      if (editLowPrice == null) {
        break missingId;
      }

      id = R.id.edit_max_house_type;
      EditText editMaxHouseType = ViewBindings.findChildViewById(rootView, id);
      if (editMaxHouseType == null) {
        break missingId;
      }

      id = R.id.edit_min_house_type;
      EditText editMinHouseType = ViewBindings.findChildViewById(rootView, id);
      if (editMinHouseType == null) {
        break missingId;
      }

      id = R.id.ll_area_info_layout;
      LinearLayout llAreaInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAreaInfoLayout == null) {
        break missingId;
      }

      // llFilterLayout is a required lookup like every other one here; an absent ll_filter_layout
      // makes bind throw even if the other views are present.
      id = R.id.ll_filter_layout;
      LinearLayout llFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (llFilterLayout == null) {
        break missingId;
      }

      id = R.id.ll_more_area_layout;
      LinearLayout llMoreAreaLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMoreAreaLayout == null) {
        break missingId;
      }

      id = R.id.ll_more_info_layout;
      LinearLayout llMoreInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMoreInfoLayout == null) {
        break missingId;
      }

      id = R.id.ll_rental_info_layout;
      LinearLayout llRentalInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (llRentalInfoLayout == null) {
        break missingId;
      }

      id = R.id.ll_type_info_layout;
      LinearLayout llTypeInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTypeInfoLayout == null) {
        break missingId;
      }

      // The variable's declared type sets the cast, so nested_scroll must be a NestedScrollView in
      // the layout; a plain ScrollView with this id fails at this line.
      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      // RecyclerView lookups begin here and continue through recycler_total_price; each one needs
      // only a view of that class under the given id.
      id = R.id.recycler_area_three;
      RecyclerView recyclerAreaThree = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAreaThree == null) {
        break missingId;
      }

      id = R.id.recycler_area_two;
      RecyclerView recyclerAreaTwo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAreaTwo == null) {
        break missingId;
      }

      id = R.id.recycler_average_price;
      RecyclerView recyclerAveragePrice = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAveragePrice == null) {
        break missingId;
      }

      id = R.id.recycler_house_type;
      RecyclerView recyclerHouseType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHouseType == null) {
        break missingId;
      }

      id = R.id.recycler_more_area;
      RecyclerView recyclerMoreArea = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMoreArea == null) {
        break missingId;
      }

      id = R.id.recycler_more_feature;
      RecyclerView recyclerMoreFeature = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMoreFeature == null) {
        break missingId;
      }

      id = R.id.recycler_more_fitment;
      RecyclerView recyclerMoreFitment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMoreFitment == null) {
        break missingId;
      }

      id = R.id.recycler_more_floor;
      RecyclerView recyclerMoreFloor = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMoreFloor == null) {
        break missingId;
      }

      id = R.id.recycler_more_house_age;
      RecyclerView recyclerMoreHouseAge = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMoreHouseAge == null) {
        break missingId;
      }

      id = R.id.recycler_more_one;
      RecyclerView recyclerMoreOne = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMoreOne == null) {
        break missingId;
      }

      id = R.id.recycler_more_orientation;
      RecyclerView recyclerMoreOrientation = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMoreOrientation == null) {
        break missingId;
      }

      id = R.id.recycler_more_type;
      RecyclerView recyclerMoreType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMoreType == null) {
        break missingId;
      }

      id = R.id.recycler_sort;
      RecyclerView recyclerSort = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSort == null) {
        break missingId;
      }

      id = R.id.recycler_total_price;
      RecyclerView recyclerTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTotalPrice == null) {
        break missingId;
      }

      // The RelativeLayout lookups refer to children of the root, not the root itself, which bind
      // receives as a parameter and casts separately.
      id = R.id.rl_area_info_layout;
      RelativeLayout rlAreaInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlAreaInfoLayout == null) {
        break missingId;
      }

      id = R.id.rl_area_title_layout;
      RelativeLayout rlAreaTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlAreaTitleLayout == null) {
        break missingId;
      }

      id = R.id.rl_more_info_layout;
      RelativeLayout rlMoreInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlMoreInfoLayout == null) {
        break missingId;
      }

      id = R.id.rl_more_title_layout;
      RelativeLayout rlMoreTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlMoreTitleLayout == null) {
        break missingId;
      }

      id = R.id.rl_rental_info_layout;
      RelativeLayout rlRentalInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlRentalInfoLayout == null) {
        break missingId;
      }

      id = R.id.rl_rental_title_layout;
      RelativeLayout rlRentalTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlRentalTitleLayout == null) {
        break missingId;
      }

      id = R.id.rl_sort_info_layout;
      RelativeLayout rlSortInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlSortInfoLayout == null) {
        break missingId;
      }

      id = R.id.rl_sort_title_layout;
      RelativeLayout rlSortTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlSortTitleLayout == null) {
        break missingId;
      }

      id = R.id.rl_type_info_layout;
      RelativeLayout rlTypeInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlTypeInfoLayout == null) {
        break missingId;
      }

      id = R.id.rl_type_title_layout;
      RelativeLayout rlTypeTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlTypeTitleLayout == null) {
        break missingId;
      }

      id = R.id.text_area_btn;
      TextView textAreaBtn = ViewBindings.findChildViewById(rootView, id);
      if (textAreaBtn == null) {
        break missingId;
      }

      id = R.id.text_area_title;
      TextView textAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAreaTitle == null) {
        break missingId;
      }

      id = R.id.text_average_price;
      TextView textAveragePrice = ViewBindings.findChildViewById(rootView, id);
      if (textAveragePrice == null) {
        break missingId;
      }

      // The first of the lookups typed as MyTextView. A layout that uses a plain TextView for any
      // of these ids throws ClassCastException at the matching assignment.
      id = R.id.text_confirm_area;
      MyTextView textConfirmArea = ViewBindings.findChildViewById(rootView, id);
      if (textConfirmArea == null) {
        break missingId;
      }

      id = R.id.text_confirm_more;
      MyTextView textConfirmMore = ViewBindings.findChildViewById(rootView, id);
      if (textConfirmMore == null) {
        break missingId;
      }

      id = R.id.text_confirm_rental;
      MyTextView textConfirmRental = ViewBindings.findChildViewById(rootView, id);
      if (textConfirmRental == null) {
        break missingId;
      }

      id = R.id.text_confirm_type;
      MyTextView textConfirmType = ViewBindings.findChildViewById(rootView, id);
      if (textConfirmType == null) {
        break missingId;
      }

      id = R.id.text_more_area_title;
      MyTextView textMoreAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (textMoreAreaTitle == null) {
        break missingId;
      }

      id = R.id.text_more_feature_title;
      MyTextView textMoreFeatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (textMoreFeatureTitle == null) {
        break missingId;
      }

      id = R.id.text_more_fitment_title;
      MyTextView textMoreFitmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (textMoreFitmentTitle == null) {
        break missingId;
      }

      id = R.id.text_more_floor_title;
      MyTextView textMoreFloorTitle = ViewBindings.findChildViewById(rootView, id);
      if (textMoreFloorTitle == null) {
        break missingId;
      }

      id = R.id.text_more_house_age_title;
      MyTextView textMoreHouseAgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textMoreHouseAgeTitle == null) {
        break missingId;
      }

      id = R.id.text_more_orientation_title;
      MyTextView textMoreOrientationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textMoreOrientationTitle == null) {
        break missingId;
      }

      // Looked up as a plain TextView even though the lookups around it use MyTextView; a
      // MyTextView in the layout would also satisfy this line if it extends TextView.
      id = R.id.text_more_title;
      TextView textMoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (textMoreTitle == null) {
        break missingId;
      }

      id = R.id.text_more_type_title;
      MyTextView textMoreTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textMoreTypeTitle == null) {
        break missingId;
      }

      id = R.id.text_rental_title;
      TextView textRentalTitle = ViewBindings.findChildViewById(rootView, id);
      if (textRentalTitle == null) {
        break missingId;
      }

      id = R.id.text_reset_area;
      MyTextView textResetArea = ViewBindings.findChildViewById(rootView, id);
      if (textResetArea == null) {
        break missingId;
      }

      id = R.id.text_reset_more;
      MyTextView textResetMore = ViewBindings.findChildViewById(rootView, id);
      if (textResetMore == null) {
        break missingId;
      }

      id = R.id.text_reset_rental;
      MyTextView textResetRental = ViewBindings.findChildViewById(rootView, id);
      if (textResetRental == null) {
        break missingId;
      }

      id = R.id.text_reset_type;
      MyTextView textResetType = ViewBindings.findChildViewById(rootView, id);
      if (textResetType == null) {
        break missingId;
      }

      id = R.id.text_sort_title;
      TextView textSortTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSortTitle == null) {
        break missingId;
      }

      id = R.id.text_subway_btn;
      TextView textSubwayBtn = ViewBindings.findChildViewById(rootView, id);
      if (textSubwayBtn == null) {
        break missingId;
      }

      id = R.id.text_total_price;
      TextView textTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (textTotalPrice == null) {
        break missingId;
      }

      // The last lookup. Reaching the next statement means every variable declared in the block is
      // non-null.
      id = R.id.text_type_title;
      TextView textTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTypeTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout is checked only here, after all child lookups have succeeded,
      // so a root of another type throws ClassCastException, not the missing-view exception. The
      // arguments are positional and many share a type. Swapping two of the same type would still
      // compile but would wire the wrong view into the field, so this order must match the
      // constructor's.
      return new ViewNewHouseFilterLayoutBinding((RelativeLayout) rootView, editHighArea,
          editHighPrice, editLowArea, editLowPrice, editMaxHouseType, editMinHouseType,
          llAreaInfoLayout, llFilterLayout, llMoreAreaLayout, llMoreInfoLayout, llRentalInfoLayout,
          llTypeInfoLayout, nestedScroll, recyclerAreaThree, recyclerAreaTwo, recyclerAveragePrice,
          recyclerHouseType, recyclerMoreArea, recyclerMoreFeature, recyclerMoreFitment,
          recyclerMoreFloor, recyclerMoreHouseAge, recyclerMoreOne, recyclerMoreOrientation,
          recyclerMoreType, recyclerSort, recyclerTotalPrice, rlAreaInfoLayout, rlAreaTitleLayout,
          rlMoreInfoLayout, rlMoreTitleLayout, rlRentalInfoLayout, rlRentalTitleLayout,
          rlSortInfoLayout, rlSortTitleLayout, rlTypeInfoLayout, rlTypeTitleLayout, textAreaBtn,
          textAreaTitle, textAveragePrice, textConfirmArea, textConfirmMore, textConfirmRental,
          textConfirmType, textMoreAreaTitle, textMoreFeatureTitle, textMoreFitmentTitle,
          textMoreFloorTitle, textMoreHouseAgeTitle, textMoreOrientationTitle, textMoreTitle,
          textMoreTypeTitle, textRentalTitle, textResetArea, textResetMore, textResetRental,
          textResetType, textSortTitle, textSubwayBtn, textTotalPrice, textTypeTitle);
    }
    // Reached only through a break, with id set to the lookup that returned null. getResourceName
    // turns the int id into its package:type/entry name, for example one ending in
    // id/edit_high_area, so the message names the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; a missing view always surfaces as this NullPointerException. That
    // covers the inflate overloads too, since they return whatever bind gives them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
