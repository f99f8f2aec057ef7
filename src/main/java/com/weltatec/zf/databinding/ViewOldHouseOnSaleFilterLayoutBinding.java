/*
 * Wraps one inflated filter-panel layout in a single object that holds a typed reference for each
 * child view the panel code needs, so callers never look views up by id themselves. Control runs
 * from either inflate overload into bind, and bind into the private constructor. bind resolves
 * each required id against the given root in a fixed order and stops at the first one it cannot
 * find, reporting that id's resource name in a NullPointerException. On success every field is
 * non-null and final, set once in the constructor, and getRoot hands back the same root view that
 * bind received. bind also works alone on a view that was inflated elsewhere, as long as that
 * view's tree carries every listed id.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

/**
 * Instances are only created through bind, directly or via inflate, so a caller holding one knows
 * that every view listed here was present in the tree it was bound to.
 */
public final class ViewOldHouseOnSaleFilterLayoutBinding implements ViewBinding {
  /**
   * The exact view passed to bind, narrowed to RelativeLayout; it is kept private and exposed only
   * through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The six EditText fields come as low/high and min/max pairs by name; this class only hands them
   * out and never reads, validates or compares their text, so any rule that a low bound stays
   * below a high bound must live in the caller.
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
   * The LinearLayout containers are resolved and stored like every other view; nothing here
   * changes their visibility or children, so showing or hiding sections is left to whoever holds
   * the binding.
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
   * Typed as the AndroidX NestedScrollView, so the view carrying this id in the layout must be
   * that class or a subclass, or bind fails with a ClassCastException on assignment.
   */
  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * None of the RecyclerView fields gets an adapter or layout manager here; a RecyclerView without
   * a layout manager lays out no items, so callers must set both before any list shows content.
   */
  @NonNull
  public final RecyclerView recyclerAreaThree;

  @NonNull
  public final RecyclerView recyclerAreaTwo;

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
  public final RecyclerView recyclerRental;

  @NonNull
  public final RecyclerView recyclerSort;

  /**
   * The RelativeLayout fields, like the LinearLayout ones, are only looked up; any click listeners
   * or toggling of these title and info rows are attached by the code that uses the binding.
   */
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

  /**
   * Plain TextView fields accept any TextView subclass at this id, which is looser than the
   * MyTextView fields further down.
   */
  @NonNull
  public final TextView textAreaBtn;

  @NonNull
  public final TextView textAreaTitle;

  /**
   * Declared as MyTextView, so the view found at this id must be a MyTextView;
   * ViewBindings.findChildViewById returns an unchecked generic, and the cast happens at the
   * assignment inside bind, where a wrong view class throws ClassCastException rather than the
   * missing-view NullPointerException.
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

  /**
   * Together with textSubwayBtn and textTypeTitle below, this closes the field list; the
   * constructor and bind take and pass the views in the same order as the fields are declared.
   */
  @NonNull
  public final TextView textSortTitle;

  @NonNull
  public final TextView textSubwayBtn;

  @NonNull
  public final TextView textTypeTitle;

  private ViewOldHouseOnSaleFilterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editHighArea, @NonNull EditText editHighPrice, @NonNull EditText editLowArea,
      @NonNull EditText editLowPrice, @NonNull EditText editMaxHouseType,
      @NonNull EditText editMinHouseType, @NonNull LinearLayout llAreaInfoLayout,
      @NonNull LinearLayout llFilterLayout, @NonNull LinearLayout llMoreAreaLayout,
      @NonNull LinearLayout llMoreInfoLayout, @NonNull LinearLayout llRentalInfoLayout,
      @NonNull LinearLayout llTypeInfoLayout, @NonNull NestedScrollView nestedScroll,
      @NonNull RecyclerView recyclerAreaThree, @NonNull RecyclerView recyclerAreaTwo,
      @NonNull RecyclerView recyclerHouseType, @NonNull RecyclerView recyclerMoreArea,
      @NonNull RecyclerView recyclerMoreFeature, @NonNull RecyclerView recyclerMoreFitment,
      @NonNull RecyclerView recyclerMoreFloor, @NonNull RecyclerView recyclerMoreHouseAge,
      @NonNull RecyclerView recyclerMoreOne, @NonNull RecyclerView recyclerMoreOrientation,
      @NonNull RecyclerView recyclerMoreType, @NonNull RecyclerView recyclerRental,
      @NonNull RecyclerView recyclerSort, @NonNull RelativeLayout rlAreaInfoLayout,
      @NonNull RelativeLayout rlAreaTitleLayout, @NonNull RelativeLayout rlMoreInfoLayout,
      @NonNull RelativeLayout rlMoreTitleLayout, @NonNull RelativeLayout rlRentalInfoLayout,
      @NonNull RelativeLayout rlRentalTitleLayout, @NonNull RelativeLayout rlSortInfoLayout,
      @NonNull RelativeLayout rlSortTitleLayout, @NonNull RelativeLayout rlTypeInfoLayout,
      @NonNull RelativeLayout rlTypeTitleLayout, @NonNull TextView textAreaBtn,
      @NonNull TextView textAreaTitle, @NonNull MyTextView textConfirmArea,
      @NonNull MyTextView textConfirmMore, @NonNull MyTextView textConfirmRental,
      @NonNull MyTextView textConfirmType, @NonNull MyTextView textMoreAreaTitle,
      @NonNull MyTextView textMoreFeatureTitle, @NonNull MyTextView textMoreFitmentTitle,
      @NonNull MyTextView textMoreFloorTitle, @NonNull MyTextView textMoreHouseAgeTitle,
      @NonNull MyTextView textMoreOrientationTitle, @NonNull TextView textMoreTitle,
      @NonNull MyTextView textMoreTypeTitle, @NonNull TextView textRentalTitle,
      @NonNull MyTextView textResetArea, @NonNull MyTextView textResetMore,
      @NonNull MyTextView textResetRental, @NonNull MyTextView textResetType,
      @NonNull TextView textSortTitle, @NonNull TextView textSubwayBtn,
      @NonNull TextView textTypeTitle) {
    // Plain field stores with no copying or wrapping; the binding and the view tree share the same
    // view objects, so changes made through a field are visible on screen.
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
    this.recyclerHouseType = recyclerHouseType;
    this.recyclerMoreArea = recyclerMoreArea;
    this.recyclerMoreFeature = recyclerMoreFeature;
    this.recyclerMoreFitment = recyclerMoreFitment;
    this.recyclerMoreFloor = recyclerMoreFloor;
    this.recyclerMoreHouseAge = recyclerMoreHouseAge;
    this.recyclerMoreOne = recyclerMoreOne;
    this.recyclerMoreOrientation = recyclerMoreOrientation;
    this.recyclerMoreType = recyclerMoreType;
    this.recyclerRental = recyclerRental;
    this.recyclerSort = recyclerSort;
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
    this.textTypeTitle = textTypeTitle;
  }

  /**
   * Returns the stored root with the narrower RelativeLayout type, which the ViewBinding contract
   * permits because the interface declares View and Java allows covariant return types.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent; with a null parent LayoutInflater does not build layout
   * params from the root element's layout attributes, so the caller must supply params when adding
   * the root to a container.
   */
  @NonNull
  public static ViewOldHouseOnSaleFilterLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true with a null parent fails with a NullPointerException at
   * parent.addView, so a parent is required whenever attaching is requested.
   */
  @NonNull
  public static ViewOldHouseOnSaleFilterLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asks for attaching; the
    // parent is still passed so that layout params are built for it, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.view_old_house_on_sale_filter_layout, parent, false);
    // Attaching happens before bind, so if bind then throws for a missing view the inflated root
    // stays added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns the binding for the freshly inflated tree; any missing required id surfaces here as
    // the NullPointerException thrown by bind.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a RelativeLayout whose tree contains every id below with a
   * matching view class; otherwise this throws NullPointerException for a missing id or
   * ClassCastException for a wrong class.
   */
  @NonNull
  public static ViewOldHouseOnSaleFilterLayoutBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break the error path knows exactly which
    // lookup failed without needing a separate flag per view.
    int id;
    // Labeled block used as a single exit for failures: every null result breaks out to the error
    // code after the block, while full success returns from inside it, so that error code is
    // reached only when a view is missing.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so only the first missing id is
      // ever reported; for example, if edit_high_area and edit_high_price are found but
      // edit_low_area is not, id holds R.id.edit_low_area when the block is left.
      id = R.id.edit_high_area;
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

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      // Each lookup writes id before searching, and a null result leaves that value in place;
      // reordering a pair of lines so the assignment follows the search would make the error name
      // the previous view instead of the missing one.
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

      id = R.id.recycler_rental;
      RecyclerView recyclerRental = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRental == null) {
        break missingId;
      }

      id = R.id.recycler_sort;
      RecyclerView recyclerSort = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSort == null) {
        break missingId;
      }

      // Every remaining lookup follows the same three steps, so adding a view to the binding means
      // adding a field, a constructor parameter and assignment, and a block here, with the
      // constructor arguments in matching order.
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

      // First of the MyTextView lookups; from here a wrongly typed view at one of these ids fails
      // on this assignment with a class cast error, before the null check is reached.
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

      // The reset lookups mirror the confirm lookups above, one per section name, and are required
      // just like all others; none of the ids in this method is optional.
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

      // Last required lookup; passing this check means every local is non-null, which is what lets
      // the constructor call below satisfy all of its @NonNull parameters.
      id = R.id.text_type_title;
      TextView textTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTypeTitle == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout comes only after all lookups succeed, so a root of
      // another class that still holds every id fails here with ClassCastException and not
      // earlier.
      return new ViewOldHouseOnSaleFilterLayoutBinding((RelativeLayout) rootView, editHighArea,
          editHighPrice, editLowArea, editLowPrice, editMaxHouseType, editMinHouseType,
          llAreaInfoLayout, llFilterLayout, llMoreAreaLayout, llMoreInfoLayout, llRentalInfoLayout,
          llTypeInfoLayout, nestedScroll, recyclerAreaThree, recyclerAreaTwo, recyclerHouseType,
          recyclerMoreArea, recyclerMoreFeature, recyclerMoreFitment, recyclerMoreFloor,
          recyclerMoreHouseAge, recyclerMoreOne, recyclerMoreOrientation, recyclerMoreType,
          recyclerRental, recyclerSort, rlAreaInfoLayout, rlAreaTitleLayout, rlMoreInfoLayout,
          rlMoreTitleLayout, rlRentalInfoLayout, rlRentalTitleLayout, rlSortInfoLayout,
          rlSortTitleLayout, rlTypeInfoLayout, rlTypeTitleLayout, textAreaBtn, textAreaTitle,
          textConfirmArea, textConfirmMore, textConfirmRental, textConfirmType, textMoreAreaTitle,
          textMoreFeatureTitle, textMoreFitmentTitle, textMoreFloorTitle, textMoreHouseAgeTitle,
          textMoreOrientationTitle, textMoreTitle, textMoreTypeTitle, textRentalTitle,
          textResetArea, textResetMore, textResetRental, textResetType, textSortTitle,
          textSubwayBtn, textTypeTitle);
    }
    // getResourceName returns the full resource name in package:type/entry form, so the message
    // identifies the missing view by its id name rather than by its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so a caller cannot receive a
    // partly bound object; a layout missing any required view fails at binding time rather than
    // later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
