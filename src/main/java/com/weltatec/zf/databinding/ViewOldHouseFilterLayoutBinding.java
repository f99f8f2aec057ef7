/*
 * Wraps one inflated filter layout so that callers reach its views through typed fields instead of
 * repeated findViewById calls. A caller either inflates the layout through one of the two inflate
 * methods, which hand the new root to bind, or passes an existing root straight to bind. bind
 * looks up 58 child views by resource id in a fixed order and stops at the first one it cannot
 * find. Otherwise it passes them all to the private constructor, which stores each in a final
 * field. The finished object never changes; its only state is those view references and the root
 * returned by getRoot.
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
 * Suppresses unused-member warnings for the whole class, since a caller may read only some of the
 * many public view fields below.
 */
@SuppressWarnings("unused")
public final class ViewOldHouseFilterLayoutBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, kept private and exposed only through getRoot; bind casts the
   * incoming root to RelativeLayout, so a root of any other type fails with ClassCastException
   * instead of being stored.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every field here, these EditText references are final, set once by the constructor and
   * non-null, because bind refuses to build the object when any lookup returns null.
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
   * LinearLayout containers found under the root; holding the references means reaching them later
   * costs no further search of the view tree.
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
   * The scroll container is a child of the root, and the views inside it are still reachable
   * through the fields here, because each lookup searches a child's whole subtree.
   */
  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * Each RecyclerView needs a layout manager and an adapter set by the caller before it can show
   * items; this class attaches neither and only stores the reference.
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
   * Apart from rootView, these RelativeLayout fields are children of the root located by id, not
   * the root itself.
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
   * The declared type of each view field must match, or be a supertype of, the class used for that
   * id in the layout; otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView textAreaBtn;

  @NonNull
  public final TextView textAreaTitle;

  /**
   * Typed as MyTextView, so the view with this id must be an instance of that class; a plain
   * TextView under this id would make bind throw ClassCastException instead of returning.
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

  @NonNull
  public final TextView textSortTitle;

  @NonNull
  public final TextView textSubwayBtn;

  @NonNull
  public final TextView textTypeTitle;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has succeeded. It performs no checks and only copies each argument into the field of
   * the same name. The argument order must match the call in bind exactly: many parameters share a
   * type, so swapping two RecyclerView arguments would still compile but would bind the wrong
   * views.
   */
  private ViewOldHouseFilterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editHighArea, @NonNull EditText editHighPrice,
      @NonNull EditText editLowArea, @NonNull EditText editLowPrice,
      @NonNull EditText editMaxHouseType, @NonNull EditText editMinHouseType,
      @NonNull LinearLayout llAreaInfoLayout, @NonNull LinearLayout llFilterLayout,
      @NonNull LinearLayout llMoreAreaLayout, @NonNull LinearLayout llMoreInfoLayout,
      @NonNull LinearLayout llRentalInfoLayout, @NonNull LinearLayout llTypeInfoLayout,
      @NonNull NestedScrollView nestedScroll, @NonNull RecyclerView recyclerAreaThree,
      @NonNull RecyclerView recyclerAreaTwo, @NonNull RecyclerView recyclerHouseType,
      @NonNull RecyclerView recyclerMoreArea, @NonNull RecyclerView recyclerMoreFeature,
      @NonNull RecyclerView recyclerMoreFitment, @NonNull RecyclerView recyclerMoreFloor,
      @NonNull RecyclerView recyclerMoreHouseAge, @NonNull RecyclerView recyclerMoreOne,
      @NonNull RecyclerView recyclerMoreOrientation, @NonNull RecyclerView recyclerMoreType,
      @NonNull RecyclerView recyclerRental, @NonNull RecyclerView recyclerSort,
      @NonNull RelativeLayout rlAreaInfoLayout, @NonNull RelativeLayout rlAreaTitleLayout,
      @NonNull RelativeLayout rlMoreInfoLayout, @NonNull RelativeLayout rlMoreTitleLayout,
      @NonNull RelativeLayout rlRentalInfoLayout, @NonNull RelativeLayout rlRentalTitleLayout,
      @NonNull RelativeLayout rlSortInfoLayout, @NonNull RelativeLayout rlSortTitleLayout,
      @NonNull RelativeLayout rlTypeInfoLayout, @NonNull RelativeLayout rlTypeTitleLayout,
      @NonNull TextView textAreaBtn, @NonNull TextView textAreaTitle,
      @NonNull MyTextView textConfirmArea, @NonNull MyTextView textConfirmMore,
      @NonNull MyTextView textConfirmRental, @NonNull MyTextView textConfirmType,
      @NonNull MyTextView textMoreAreaTitle, @NonNull MyTextView textMoreFeatureTitle,
      @NonNull MyTextView textMoreFitmentTitle, @NonNull MyTextView textMoreFloorTitle,
      @NonNull MyTextView textMoreHouseAgeTitle, @NonNull MyTextView textMoreOrientationTitle,
      @NonNull TextView textMoreTitle, @NonNull MyTextView textMoreTypeTitle,
      @NonNull TextView textRentalTitle, @NonNull MyTextView textResetArea,
      @NonNull MyTextView textResetMore, @NonNull MyTextView textResetRental,
      @NonNull MyTextView textResetType, @NonNull TextView textSortTitle,
      @NonNull TextView textSubwayBtn, @NonNull TextView textTypeTitle) {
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
   * Narrows the return type of ViewBinding.getRoot from View to RelativeLayout, so callers get the
   * root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no LayoutParams are generated for the root's own layout_
   * attributes. The caller must add getRoot to a container itself, or use the three-argument form
   * when those attributes matter.
   */
  @NonNull
  public static ViewOldHouseFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent together with attachToParent false, so the null parent is never
    // dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * Returns a binding for a new copy of the layout, optionally added to parent. Example:
   * inflate(inflater, container, true) inflates with container only as the source of LayoutParams,
   * adds the new root to container, then binds, so getRoot returns the new RelativeLayout and not
   * container.
   */
  @NonNull
  public static ViewOldHouseFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the inflated root itself
    // instead of parent, and that root is what bind needs. parent, when given, still supplies the
    // LayoutParams for the root's layout_ attributes.
    View root = inflater.inflate(R.layout.view_old_house_filter_layout, parent, false);
    // Attaching happens by hand after inflation, so parent must be non-null whenever
    // attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to parent before bind runs, so if bind throws, the new root is already in
    // parent.
    return bind(root);
  }

  /**
   * Builds the binding from an already inflated hierarchy. rootView must be a RelativeLayout and
   * must contain, below it, a view of the declared type for every id looked up here. Any failure
   * ends in an exception, so the method never returns null.
   */
  @NonNull
  public static ViewOldHouseFilterLayoutBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id of the
    // lookup that failed, which the error message below needs.
    int id;
    // Each lookup that returns null breaks out of this labeled block, skipping the constructor
    // call and falling through to the throw. The method only returns from inside the block once
    // every lookup has succeeded.
    missingId: {
      // Each step sets id before searching, so id always names the current lookup. Example: if
      // edit_high_area is found but edit_high_price is not, id equals R.id.edit_high_price at the
      // break, and none of the later lookups run.
      id = R.id.edit_high_area;
      // ViewBindings.findChildViewById searches the children of rootView and their subtrees, not
      // rootView itself. The generic result is cast to the declared type at this assignment, so a
      // view of another class under this id throws ClassCastException here rather than reaching
      // the null check.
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

      // The scroll container is looked up like any other child; its contents are found by their
      // own lookups, not through this reference.
      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      // Only the RecyclerView objects are located here; their item rows come from adapters later,
      // so this method checks no ids inside them.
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

      // From here on the declared types mix TextView and MyTextView, and each cast must agree with
      // the class used for that id in the layout.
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

      // Last lookup; reaching the return below means all 58 child views were found and are
      // non-null.
      id = R.id.text_type_title;
      TextView textTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTypeTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every child lookup, so a non-RelativeLayout root causes
      // a ClassCastException only when all children exist. If any child is missing, the
      // NullPointerException below is thrown first. Arguments follow the constructor's parameter
      // order exactly.
      return new ViewOldHouseFilterLayoutBinding((RelativeLayout) rootView, editHighArea,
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
    // getResourceName returns the full name in the form "package:type/entry", for example
    // "com.weltatec.zf:id/edit_high_area" when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break. The message names the first missing id in lookup order, not
    // every missing one, so supplying that view may reveal the next missing id. getResourceName
    // itself throws Resources.NotFoundException if id has no resource entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
