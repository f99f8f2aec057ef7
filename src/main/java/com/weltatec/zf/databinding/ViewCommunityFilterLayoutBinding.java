/*
 * Wraps the view tree of the view_community_filter_layout resource and resolves each listed child
 * view once, so callers use typed fields instead of repeated id lookups. The static inflate
 * methods build the tree with a LayoutInflater and hand its root to bind. bind looks each id up
 * among the root's descendants in a fixed order and passes the results to the private constructor.
 * If any lookup returns null, bind stops there and throws with the resource name of the id it was
 * on. An instance holds only view references, each assigned once in the constructor, and has no
 * other state.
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

/**
 * Implements ViewBinding so getRoot returns the RelativeLayout that every other field was found
 * under. A caller typically attaches that root where it is needed, for example with
 * setContentView(binding.getRoot()) in an Activity.
 */
public final class ViewCommunityFilterLayoutBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. Its declared type is RelativeLayout because bind
   * casts the view it receives to that class, so a root of any other class fails with
   * ClassCastException before an instance exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The EditText fields are the only text-entry views in this binding. The class never reads,
   * fills or checks their contents, so any rule between a low and a high entry is enforced outside
   * this class.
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
   * A container reference like this one lets callers change the visibility or children of a whole
   * section through a single field, with no further id lookup.
   */
  @NonNull
  public final LinearLayout llAreaInfoLayout;

  @NonNull
  public final LinearLayout llCommunityTypeInfoLayout;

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
   * Declared as NestedScrollView, so bind casts its lookup result to that class. A view of an
   * unrelated class under this id throws ClassCastException in bind rather than being treated as
   * missing.
   */
  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * The RecyclerView fields are only resolved here. This class attaches no adapter to any of them,
   * so each list stays empty until a caller supplies one.
   */
  @NonNull
  public final RecyclerView recyclerAreaThree;

  @NonNull
  public final RecyclerView recyclerAreaTwo;

  @NonNull
  public final RecyclerView recyclerCommunityType;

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
   * These RelativeLayout fields are children found inside the root and are distinct objects from
   * rootView, because the lookup searches the root's descendants and not the root itself.
   */
  @NonNull
  public final RelativeLayout rlAreaInfoLayout;

  @NonNull
  public final RelativeLayout rlAreaTitleLayout;

  @NonNull
  public final RelativeLayout rlCommunityTypeLayout;

  @NonNull
  public final RelativeLayout rlCommunityTypeTitleLayout;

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
   * Typed as plain TextView, so the lookup succeeds for a view of class TextView or any subclass.
   * The binding sets no click listener, so any button-like behaviour is wired by callers.
   */
  @NonNull
  public final TextView textAreaBtn;

  @NonNull
  public final TextView textAreaTitle;

  @NonNull
  public final TextView textCommunityTypeTitle;

  /**
   * Declared as MyTextView, so bind casts the found view to that class on assignment. The layout
   * must use that class, or a subclass of it, for this id and for the other MyTextView fields.
   */
  @NonNull
  public final MyTextView textConfirmArea;

  @NonNull
  public final MyTextView textConfirmCommunityType;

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
   * A plain TextView, unlike most of the neighbouring title fields. Field order here follows the
   * name, not the type.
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
  public final MyTextView textResetCommunityType;

  @NonNull
  public final MyTextView textResetMore;

  @NonNull
  public final MyTextView textResetRental;

  @NonNull
  public final MyTextView textResetType;

  @NonNull
  public final TextView textSortTitle;

  /**
   * Like textAreaBtn, this field is only a reference. Whatever happens when it is tapped is set up
   * by code that holds the binding.
   */
  @NonNull
  public final TextView textSubwayBtn;

  @NonNull
  public final TextView textTypeTitle;

  /**
   * Private, so every instance comes from bind, which has already rejected each null lookup. The
   * constructor itself only stores the references and does no checks.
   */
  private ViewCommunityFilterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editHighArea, @NonNull EditText editHighPrice,
      @NonNull EditText editLowArea, @NonNull EditText editLowPrice,
      @NonNull EditText editMaxHouseType, @NonNull EditText editMinHouseType,
      @NonNull LinearLayout llAreaInfoLayout, @NonNull LinearLayout llCommunityTypeInfoLayout,
      @NonNull LinearLayout llFilterLayout, @NonNull LinearLayout llMoreAreaLayout,
      @NonNull LinearLayout llMoreInfoLayout, @NonNull LinearLayout llRentalInfoLayout,
      @NonNull LinearLayout llTypeInfoLayout, @NonNull NestedScrollView nestedScroll,
      @NonNull RecyclerView recyclerAreaThree, @NonNull RecyclerView recyclerAreaTwo,
      @NonNull RecyclerView recyclerCommunityType, @NonNull RecyclerView recyclerHouseType,
      @NonNull RecyclerView recyclerMoreArea, @NonNull RecyclerView recyclerMoreFeature,
      @NonNull RecyclerView recyclerMoreFitment, @NonNull RecyclerView recyclerMoreFloor,
      @NonNull RecyclerView recyclerMoreHouseAge, @NonNull RecyclerView recyclerMoreOne,
      @NonNull RecyclerView recyclerMoreOrientation, @NonNull RecyclerView recyclerMoreType,
      @NonNull RecyclerView recyclerRental, @NonNull RecyclerView recyclerSort,
      @NonNull RelativeLayout rlAreaInfoLayout, @NonNull RelativeLayout rlAreaTitleLayout,
      @NonNull RelativeLayout rlCommunityTypeLayout,
      @NonNull RelativeLayout rlCommunityTypeTitleLayout,
      @NonNull RelativeLayout rlMoreInfoLayout, @NonNull RelativeLayout rlMoreTitleLayout,
      @NonNull RelativeLayout rlRentalInfoLayout, @NonNull RelativeLayout rlRentalTitleLayout,
      @NonNull RelativeLayout rlSortInfoLayout, @NonNull RelativeLayout rlSortTitleLayout,
      @NonNull RelativeLayout rlTypeInfoLayout, @NonNull RelativeLayout rlTypeTitleLayout,
      @NonNull TextView textAreaBtn, @NonNull TextView textAreaTitle,
      @NonNull TextView textCommunityTypeTitle, @NonNull MyTextView textConfirmArea,
      @NonNull MyTextView textConfirmCommunityType, @NonNull MyTextView textConfirmMore,
      @NonNull MyTextView textConfirmRental, @NonNull MyTextView textConfirmType,
      @NonNull MyTextView textMoreAreaTitle, @NonNull MyTextView textMoreFeatureTitle,
      @NonNull MyTextView textMoreFitmentTitle, @NonNull MyTextView textMoreFloorTitle,
      @NonNull MyTextView textMoreHouseAgeTitle, @NonNull MyTextView textMoreOrientationTitle,
      @NonNull TextView textMoreTitle, @NonNull MyTextView textMoreTypeTitle,
      @NonNull TextView textRentalTitle, @NonNull MyTextView textResetArea,
      @NonNull MyTextView textResetCommunityType, @NonNull MyTextView textResetMore,
      @NonNull MyTextView textResetRental, @NonNull MyTextView textResetType,
      @NonNull TextView textSortTitle, @NonNull TextView textSubwayBtn,
      @NonNull TextView textTypeTitle) {
    // The root is stored apart from the child views because getRoot is its only access path.
    this.rootView = rootView;
    // Assignments follow the parameter list, which is sorted by field name and matches the
    // argument order in bind. Swapping two arguments of the same type there would still compile
    // and would silently cross the two references.
    this.editHighArea = editHighArea;
    this.editHighPrice = editHighPrice;
    this.editLowArea = editLowArea;
    this.editLowPrice = editLowPrice;
    this.editMaxHouseType = editMaxHouseType;
    this.editMinHouseType = editMinHouseType;
    this.llAreaInfoLayout = llAreaInfoLayout;
    this.llCommunityTypeInfoLayout = llCommunityTypeInfoLayout;
    this.llFilterLayout = llFilterLayout;
    this.llMoreAreaLayout = llMoreAreaLayout;
    this.llMoreInfoLayout = llMoreInfoLayout;
    this.llRentalInfoLayout = llRentalInfoLayout;
    this.llTypeInfoLayout = llTypeInfoLayout;
    this.nestedScroll = nestedScroll;
    this.recyclerAreaThree = recyclerAreaThree;
    this.recyclerAreaTwo = recyclerAreaTwo;
    this.recyclerCommunityType = recyclerCommunityType;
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
    this.rlCommunityTypeLayout = rlCommunityTypeLayout;
    this.rlCommunityTypeTitleLayout = rlCommunityTypeTitleLayout;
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
    this.textCommunityTypeTitle = textCommunityTypeTitle;
    this.textConfirmArea = textConfirmArea;
    this.textConfirmCommunityType = textConfirmCommunityType;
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
    this.textResetCommunityType = textResetCommunityType;
    this.textResetMore = textResetMore;
    this.textResetRental = textResetRental;
    this.textResetType = textResetType;
    this.textSortTitle = textSortTitle;
    this.textSubwayBtn = textSubwayBtn;
    this.textTypeTitle = textTypeTitle;
  }

  /**
   * Returns the same root object on every call. The covariant RelativeLayout return type narrows
   * ViewBinding's View, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, LayoutInflater builds no
   * LayoutParams for the root, so the root element's layout_width and layout_height are not
   * applied until it is added to a container that supplies params.
   */
  @NonNull
  public static ViewCommunityFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false.
   */
  @NonNull
  public static ViewCommunityFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand afterwards. With attachToRoot set to true,
    // LayoutInflater returns the parent rather than the inflated view, and bind needs this
    // layout's own root. Passing the parent still lets the inflater build LayoutParams for the
    // root element from its layout attributes.
    View root = inflater.inflate(R.layout.view_community_filter_layout, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is then called on
    // it directly and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout that lacks one of the ids fails the same way
    // whether it was inflated by this class or elsewhere.
    return bind(root);
  }

  /**
   * Accepts a root built by any means, such as an earlier inflate. The view must be a
   * RelativeLayout that contains every listed id among its descendants, or bind throws.
   */
  @NonNull
  public static ViewCommunityFilterLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block lets a failed lookup jump past the return straight to the exception lines,
    // with id still holding the id that failed. Lookups stop at the first miss, so only one id is
    // reported even if several are absent. For example, if text_confirm_area and text_reset_area
    // are both missing, the message names text_confirm_area, because it is looked up first.
    missingId: {
      // id is assigned before each lookup rather than after, so it already holds the right value
      // when the following null check breaks out.
      id = R.id.edit_high_area;
      // findChildViewById searches the descendants of rootView. Its generic result is cast to
      // EditText on assignment, so a view of the wrong class throws ClassCastException instead of
      // reaching the null check.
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

      // From here the LinearLayout containers are resolved. A missing container is reported just
      // like a missing leaf view, because the constructor requires every reference to be non-null.
      id = R.id.ll_area_info_layout;
      LinearLayout llAreaInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAreaInfoLayout == null) {
        break missingId;
      }

      id = R.id.ll_community_type_info_layout;
      LinearLayout llCommunityTypeInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCommunityTypeInfoLayout == null) {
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

      // A NestedScrollView is a ViewGroup, so views inside it are still reached by this descendant
      // search.
      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      // RecyclerView ids are checked only for presence and class. Their item views are not part of
      // this search and would not be found by it anyway, since adapters create them later.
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

      id = R.id.recycler_community_type;
      RecyclerView recyclerCommunityType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCommunityType == null) {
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

      // RelativeLayout children are resolved next. Each id must be unique enough that the search,
      // which returns the first match it finds, reaches the intended view.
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

      id = R.id.rl_community_type_layout;
      RelativeLayout rlCommunityTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlCommunityTypeLayout == null) {
        break missingId;
      }

      id = R.id.rl_community_type_title_layout;
      RelativeLayout rlCommunityTypeTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlCommunityTypeTitleLayout == null) {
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

      // The TextView and MyTextView lookups follow, still in alphabetical order of field name. The
      // same order is used for the constructor arguments, so a new id is easiest to keep
      // consistent when inserted at its alphabetical place in all three lists.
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

      id = R.id.text_community_type_title;
      TextView textCommunityTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCommunityTypeTitle == null) {
        break missingId;
      }

      // First MyTextView lookup. From here on, a view that exists but is a plain TextView fails
      // with ClassCastException, not with the missing-view exception.
      id = R.id.text_confirm_area;
      MyTextView textConfirmArea = ViewBindings.findChildViewById(rootView, id);
      if (textConfirmArea == null) {
        break missingId;
      }

      id = R.id.text_confirm_community_type;
      MyTextView textConfirmCommunityType = ViewBindings.findChildViewById(rootView, id);
      if (textConfirmCommunityType == null) {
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

      // Typed TextView although the lookups around it use MyTextView, because the order is by name
      // and not by type. Changing its type means changing the field, the constructor parameter and
      // this local variable together.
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

      // The reset views come directly after the confirm and title groups. A layout lacking all of
      // them reports text_reset_area first.
      id = R.id.text_reset_area;
      MyTextView textResetArea = ViewBindings.findChildViewById(rootView, id);
      if (textResetArea == null) {
        break missingId;
      }

      id = R.id.text_reset_community_type;
      MyTextView textResetCommunityType = ViewBindings.findChildViewById(rootView, id);
      if (textResetCommunityType == null) {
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

      // Last lookup. Only when this one passes does control reach the constructor call.
      id = R.id.text_type_title;
      TextView textTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTypeTitle == null) {
        break missingId;
      }

      // Reached only if every lookup succeeded. The cast of rootView to RelativeLayout happens
      // here, after the lookups, so a root of another class throws ClassCastException only when
      // all ids are present; otherwise the missing-view exception comes first.
      return new ViewCommunityFilterLayoutBinding((RelativeLayout) rootView, editHighArea,
          editHighPrice, editLowArea, editLowPrice, editMaxHouseType, editMinHouseType,
          llAreaInfoLayout, llCommunityTypeInfoLayout, llFilterLayout, llMoreAreaLayout,
          llMoreInfoLayout, llRentalInfoLayout, llTypeInfoLayout, nestedScroll, recyclerAreaThree,
          recyclerAreaTwo, recyclerCommunityType, recyclerHouseType, recyclerMoreArea,
          recyclerMoreFeature, recyclerMoreFitment, recyclerMoreFloor, recyclerMoreHouseAge,
          recyclerMoreOne, recyclerMoreOrientation, recyclerMoreType, recyclerRental, recyclerSort,
          rlAreaInfoLayout, rlAreaTitleLayout, rlCommunityTypeLayout, rlCommunityTypeTitleLayout,
          rlMoreInfoLayout, rlMoreTitleLayout, rlRentalInfoLayout, rlRentalTitleLayout,
          rlSortInfoLayout, rlSortTitleLayout, rlTypeInfoLayout, rlTypeTitleLayout, textAreaBtn,
          textAreaTitle, textCommunityTypeTitle, textConfirmArea, textConfirmCommunityType,
          textConfirmMore, textConfirmRental, textConfirmType, textMoreAreaTitle,
          textMoreFeatureTitle, textMoreFitmentTitle, textMoreFloorTitle, textMoreHouseAgeTitle,
          textMoreOrientationTitle, textMoreTitle, textMoreTypeTitle, textRentalTitle,
          textResetArea, textResetCommunityType, textResetMore, textResetRental, textResetType,
          textSortTitle, textSubwayBtn, textTypeTitle);
    }
    // Reached only through a break. getResourceName turns the integer id into its full name in the
    // form package:id/entry, for example ending in id/recycler_sort when that lookup failed, using
    // the resources of the root view's own context.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, matching the non-null contract of the fields.
    // The message is the fixed prefix followed by that resource name, which tells a maintainer
    // exactly which id the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
