/*
 * Finds a fixed set of widgets inside one inflated layout and holds each in a typed final field,
 * so callers never look views up by id themselves. Control runs inflate(inflater) to the
 * three-argument inflate, then to bind, then to the private constructor. bind can also be called
 * on its own for a view tree inflated elsewhere. bind checks the required ids in a fixed order and
 * stops at the first one it cannot find, throwing an exception that names that id. Otherwise it
 * builds an instance whose fields never change, since the class declares no setters.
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
 * Instances come only from bind, because the constructor is private, so every binding a caller
 * holds has passed all of bind's null checks. It keeps references to the root and its children, so
 * holding a binding keeps that whole view tree reachable.
 */
public final class ViewDealHouseFilterLayoutBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to RelativeLayout. It is kept private and reached
   * through getRoot, so callers can read it but cannot replace it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Eight EditText fields come from the layout's edit_* ids. bind assigns each lookup result to a
   * local typed EditText, so a view with that id but a non-EditText class fails with
   * ClassCastException at that step rather than with the missing-view exception.
   */
  @NonNull
  public final EditText editHighArea;

  @NonNull
  public final EditText editHighMj;

  @NonNull
  public final EditText editHighPrice;

  @NonNull
  public final EditText editLowArea;

  @NonNull
  public final EditText editLowMj;

  @NonNull
  public final EditText editLowPrice;

  @NonNull
  public final EditText editMaxHouseType;

  @NonNull
  public final EditText editMinHouseType;

  /**
   * Seven LinearLayout fields. Each one was found among the root's descendants, never as the root
   * itself, because findChildViewById searches only the root's children and their subtrees.
   */
  @NonNull
  public final LinearLayout llAreaInfoLayout;

  @NonNull
  public final LinearLayout llFilterLayout;

  @NonNull
  public final LinearLayout llMjInfoLayout;

  @NonNull
  public final LinearLayout llMoreAreaLayout;

  @NonNull
  public final LinearLayout llMoreInfoLayout;

  @NonNull
  public final LinearLayout llRentalInfoLayout;

  @NonNull
  public final LinearLayout llTypeInfoLayout;

  /**
   * The only NestedScrollView the binding exposes. Like every other field, it is guaranteed
   * non-null because bind throws before construction if the id is absent.
   */
  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * The binding only locates these thirteen RecyclerViews and sets no adapter or layout manager on
   * them. Callers must attach both, since a RecyclerView without a layout manager lays out no
   * items.
   */
  @NonNull
  public final RecyclerView recyclerAreaThree;

  @NonNull
  public final RecyclerView recyclerAreaTwo;

  @NonNull
  public final RecyclerView recyclerHouseType;

  @NonNull
  public final RecyclerView recyclerMj;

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

  /**
   * These ten RelativeLayout fields are children of the root and are distinct from it, even though
   * they share its class, because the child lookup never matches the root view.
   */
  @NonNull
  public final RelativeLayout rlAreaInfoLayout;

  @NonNull
  public final RelativeLayout rlAreaTitleLayout;

  @NonNull
  public final RelativeLayout rlMjInfoLayout;

  @NonNull
  public final RelativeLayout rlMjTitleLayout;

  @NonNull
  public final RelativeLayout rlMoreInfoLayout;

  @NonNull
  public final RelativeLayout rlMoreTitleLayout;

  @NonNull
  public final RelativeLayout rlRentalInfoLayout;

  @NonNull
  public final RelativeLayout rlRentalTitleLayout;

  @NonNull
  public final RelativeLayout rlTypeInfoLayout;

  @NonNull
  public final RelativeLayout rlTypeTitleLayout;

  /**
   * Declared as plain TextView, so the layout may place any TextView subclass under text_area_btn.
   * The MyTextView fields below are stricter and require exactly that class or a subclass of it.
   */
  @NonNull
  public final TextView textAreaBtn;

  @NonNull
  public final TextView textAreaTitle;

  /**
   * Every field typed MyTextView depends on the layout declaring a MyTextView or one of its
   * subclasses under that id. Otherwise the typed assignment in bind throws ClassCastException
   * before the binding exists.
   */
  @NonNull
  public final MyTextView textConfirmArea;

  @NonNull
  public final MyTextView textConfirmMj;

  @NonNull
  public final MyTextView textConfirmMore;

  @NonNull
  public final MyTextView textConfirmRental;

  @NonNull
  public final MyTextView textConfirmType;

  @NonNull
  public final TextView textMjTitle;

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
  public final MyTextView textResetMj;

  @NonNull
  public final MyTextView textResetMore;

  @NonNull
  public final MyTextView textResetRental;

  @NonNull
  public final MyTextView textResetType;

  @NonNull
  public final TextView textSubwayBtn;

  @NonNull
  public final TextView textTypeTitle;

  /**
   * The parameter order must match the argument order of the new call in bind. Many neighbouring
   * parameters share a type, so swapping two of them, for example editHighArea and editLowArea,
   * would still compile but would wire each field to the wrong widget.
   */
  private ViewDealHouseFilterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editHighArea, @NonNull EditText editHighMj,
      @NonNull EditText editHighPrice, @NonNull EditText editLowArea, @NonNull EditText editLowMj,
      @NonNull EditText editLowPrice, @NonNull EditText editMaxHouseType,
      @NonNull EditText editMinHouseType, @NonNull LinearLayout llAreaInfoLayout,
      @NonNull LinearLayout llFilterLayout, @NonNull LinearLayout llMjInfoLayout,
      @NonNull LinearLayout llMoreAreaLayout, @NonNull LinearLayout llMoreInfoLayout,
      @NonNull LinearLayout llRentalInfoLayout, @NonNull LinearLayout llTypeInfoLayout,
      @NonNull NestedScrollView nestedScroll, @NonNull RecyclerView recyclerAreaThree,
      @NonNull RecyclerView recyclerAreaTwo, @NonNull RecyclerView recyclerHouseType,
      @NonNull RecyclerView recyclerMj, @NonNull RecyclerView recyclerMoreArea,
      @NonNull RecyclerView recyclerMoreFeature, @NonNull RecyclerView recyclerMoreFitment,
      @NonNull RecyclerView recyclerMoreFloor, @NonNull RecyclerView recyclerMoreHouseAge,
      @NonNull RecyclerView recyclerMoreOne, @NonNull RecyclerView recyclerMoreOrientation,
      @NonNull RecyclerView recyclerMoreType, @NonNull RecyclerView recyclerRental,
      @NonNull RelativeLayout rlAreaInfoLayout, @NonNull RelativeLayout rlAreaTitleLayout,
      @NonNull RelativeLayout rlMjInfoLayout, @NonNull RelativeLayout rlMjTitleLayout,
      @NonNull RelativeLayout rlMoreInfoLayout, @NonNull RelativeLayout rlMoreTitleLayout,
      @NonNull RelativeLayout rlRentalInfoLayout, @NonNull RelativeLayout rlRentalTitleLayout,
      @NonNull RelativeLayout rlTypeInfoLayout, @NonNull RelativeLayout rlTypeTitleLayout,
      @NonNull TextView textAreaBtn, @NonNull TextView textAreaTitle,
      @NonNull MyTextView textConfirmArea, @NonNull MyTextView textConfirmMj,
      @NonNull MyTextView textConfirmMore, @NonNull MyTextView textConfirmRental,
      @NonNull MyTextView textConfirmType, @NonNull TextView textMjTitle,
      @NonNull MyTextView textMoreAreaTitle, @NonNull MyTextView textMoreFeatureTitle,
      @NonNull MyTextView textMoreFitmentTitle, @NonNull MyTextView textMoreFloorTitle,
      @NonNull MyTextView textMoreHouseAgeTitle, @NonNull MyTextView textMoreOrientationTitle,
      @NonNull TextView textMoreTitle, @NonNull MyTextView textMoreTypeTitle,
      @NonNull TextView textRentalTitle, @NonNull MyTextView textResetArea,
      @NonNull MyTextView textResetMj, @NonNull MyTextView textResetMore,
      @NonNull MyTextView textResetRental, @NonNull MyTextView textResetType,
      @NonNull TextView textSubwayBtn, @NonNull TextView textTypeTitle) {
    // Each assignment stores the reference it was given, so a field and the widget in the live
    // view tree are the same object. Changes made through a field show on screen directly.
    this.rootView = rootView;
    this.editHighArea = editHighArea;
    this.editHighMj = editHighMj;
    this.editHighPrice = editHighPrice;
    this.editLowArea = editLowArea;
    this.editLowMj = editLowMj;
    this.editLowPrice = editLowPrice;
    this.editMaxHouseType = editMaxHouseType;
    this.editMinHouseType = editMinHouseType;
    this.llAreaInfoLayout = llAreaInfoLayout;
    this.llFilterLayout = llFilterLayout;
    this.llMjInfoLayout = llMjInfoLayout;
    this.llMoreAreaLayout = llMoreAreaLayout;
    this.llMoreInfoLayout = llMoreInfoLayout;
    this.llRentalInfoLayout = llRentalInfoLayout;
    this.llTypeInfoLayout = llTypeInfoLayout;
    this.nestedScroll = nestedScroll;
    this.recyclerAreaThree = recyclerAreaThree;
    this.recyclerAreaTwo = recyclerAreaTwo;
    this.recyclerHouseType = recyclerHouseType;
    this.recyclerMj = recyclerMj;
    this.recyclerMoreArea = recyclerMoreArea;
    this.recyclerMoreFeature = recyclerMoreFeature;
    this.recyclerMoreFitment = recyclerMoreFitment;
    this.recyclerMoreFloor = recyclerMoreFloor;
    this.recyclerMoreHouseAge = recyclerMoreHouseAge;
    this.recyclerMoreOne = recyclerMoreOne;
    this.recyclerMoreOrientation = recyclerMoreOrientation;
    this.recyclerMoreType = recyclerMoreType;
    this.recyclerRental = recyclerRental;
    this.rlAreaInfoLayout = rlAreaInfoLayout;
    this.rlAreaTitleLayout = rlAreaTitleLayout;
    this.rlMjInfoLayout = rlMjInfoLayout;
    this.rlMjTitleLayout = rlMjTitleLayout;
    this.rlMoreInfoLayout = rlMoreInfoLayout;
    this.rlMoreTitleLayout = rlMoreTitleLayout;
    this.rlRentalInfoLayout = rlRentalInfoLayout;
    this.rlRentalTitleLayout = rlRentalTitleLayout;
    this.rlTypeInfoLayout = rlTypeInfoLayout;
    this.rlTypeTitleLayout = rlTypeTitleLayout;
    this.textAreaBtn = textAreaBtn;
    this.textAreaTitle = textAreaTitle;
    this.textConfirmArea = textConfirmArea;
    this.textConfirmMj = textConfirmMj;
    this.textConfirmMore = textConfirmMore;
    this.textConfirmRental = textConfirmRental;
    this.textConfirmType = textConfirmType;
    this.textMjTitle = textMjTitle;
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
    this.textResetMj = textResetMj;
    this.textResetMore = textResetMore;
    this.textResetRental = textResetRental;
    this.textResetType = textResetType;
    this.textSubwayBtn = textSubwayBtn;
    this.textTypeTitle = textTypeTitle;
  }

  /**
   * The return type is narrowed from View to RelativeLayout. Callers can use RelativeLayout
   * methods on the root without casting, and the bind cast guarantees the narrowing holds.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The view is inflated with no parent and is not attached. Without a parent, the inflater has
   * nothing to build layout params from, so the caller must add the root to a container, and
   * supply params if needed, before it is shown.
   */
  @NonNull
  public static ViewDealHouseFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since parent.addView is called on it
   * directly. If attachToParent is false, parent may be null or may serve only to build layout
   * params for the root.
   */
  @NonNull
  public static ViewDealHouseFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, whatever the caller asked for, makes inflate return the inflated root
    // itself. If it were true, inflate would return parent, and bind would then search the
    // parent's tree and cast the parent.
    View root = inflater.inflate(R.layout.view_deal_house_filter_layout, parent, false);
    // The root is attached manually, before bind runs. It therefore stays in parent even when bind
    // then throws for a missing id.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all the id lookups. The inflate overloads differ only in how the root is created
    // and attached.
    return bind(root);
  }

  /**
   * Accepts any view tree, not just one this class inflated, as long as every required id exists
   * below the root and the root is a RelativeLayout. Missing ids throw NullPointerException. A
   * root of the wrong class throws ClassCastException, but only after all the lookups succeed.
   */
  @NonNull
  public static ViewDealHouseFilterLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the throw below.
    // The id variable, still holding the last id tried, is then exactly the one that was missing.
    missingId: {
      // Lookups run in declaration order, so when several views are missing, only the first in
      // this order is reported. For example, if both edit_high_area and edit_low_area are absent,
      // the message names edit_high_area, and the later lookups never run.
      id = R.id.edit_high_area;
      // findChildViewById returns null when the root is not a ViewGroup or when no descendant has
      // the id. Both cases take the same break, so a childless root is reported as missing
      // edit_high_area.
      EditText editHighArea = ViewBindings.findChildViewById(rootView, id);
      if (editHighArea == null) {
        break missingId;
      }

      id = R.id.edit_high_mj;
      EditText editHighMj = ViewBindings.findChildViewById(rootView, id);
      if (editHighMj == null) {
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

      id = R.id.edit_low_mj;
      EditText editLowMj = ViewBindings.findChildViewById(rootView, id);
      if (editLowMj == null) {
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

      // From here on, the layout containers are checked the same way. A missing container and a
      // missing widget inside it give the same kind of failure; only the id named in the message
      // differs.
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

      id = R.id.ll_mj_info_layout;
      LinearLayout llMjInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMjInfoLayout == null) {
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

      // A NestedScrollView is still searched through normally. Views inside it are found because
      // the lookup walks the whole subtree, not only the root's direct children.
      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      // The RecyclerViews are found as containers only. Their item views, added later by an
      // adapter, are not part of this lookup and are not reachable through the binding.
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

      id = R.id.recycler_mj;
      RecyclerView recyclerMj = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMj == null) {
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

      // These RelativeLayout lookups cannot return the root, even though it has the same class. A
      // layout that put rl_area_info_layout on the root element itself would therefore fail here
      // as missing.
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

      id = R.id.rl_mj_info_layout;
      RelativeLayout rlMjInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlMjInfoLayout == null) {
        break missingId;
      }

      id = R.id.rl_mj_title_layout;
      RelativeLayout rlMjTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlMjTitleLayout == null) {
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

      // A TextView lookup also accepts any subclass, so a MyTextView placed under text_area_btn
      // would still bind. The reverse, a plain TextView under a MyTextView id, fails with
      // ClassCastException.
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

      // The MyTextView lookups follow the same null check. A type mismatch throws before the null
      // check is reached, because the checked cast happens when the result is stored into the
      // typed local.
      id = R.id.text_confirm_area;
      MyTextView textConfirmArea = ViewBindings.findChildViewById(rootView, id);
      if (textConfirmArea == null) {
        break missingId;
      }

      id = R.id.text_confirm_mj;
      MyTextView textConfirmMj = ViewBindings.findChildViewById(rootView, id);
      if (textConfirmMj == null) {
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

      id = R.id.text_mj_title;
      TextView textMjTitle = ViewBindings.findChildViewById(rootView, id);
      if (textMjTitle == null) {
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

      id = R.id.text_reset_mj;
      MyTextView textResetMj = ViewBindings.findChildViewById(rootView, id);
      if (textResetMj == null) {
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

      // Being second to last in the order, text_subway_btn is reported as missing only when every
      // earlier id was found.
      id = R.id.text_subway_btn;
      TextView textSubwayBtn = ViewBindings.findChildViewById(rootView, id);
      if (textSubwayBtn == null) {
        break missingId;
      }

      // The last required id. Once it passes, all locals are non-null, and the constructor call
      // below can rely on that for its @NonNull parameters.
      id = R.id.text_type_title;
      TextView textTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTypeTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout is the last check and runs only after every lookup has
      // succeeded. A root of another class holding all the ids throws ClassCastException here; a
      // root of another class missing an id throws the missing-view exception first.
      return new ViewDealHouseFilterLayoutBinding((RelativeLayout) rootView, editHighArea,
          editHighMj, editHighPrice, editLowArea, editLowMj, editLowPrice, editMaxHouseType,
          editMinHouseType, llAreaInfoLayout, llFilterLayout, llMjInfoLayout, llMoreAreaLayout,
          llMoreInfoLayout, llRentalInfoLayout, llTypeInfoLayout, nestedScroll, recyclerAreaThree,
          recyclerAreaTwo, recyclerHouseType, recyclerMj, recyclerMoreArea, recyclerMoreFeature,
          recyclerMoreFitment, recyclerMoreFloor, recyclerMoreHouseAge, recyclerMoreOne,
          recyclerMoreOrientation, recyclerMoreType, recyclerRental, rlAreaInfoLayout,
          rlAreaTitleLayout, rlMjInfoLayout, rlMjTitleLayout, rlMoreInfoLayout, rlMoreTitleLayout,
          rlRentalInfoLayout, rlRentalTitleLayout, rlTypeInfoLayout, rlTypeTitleLayout, textAreaBtn,
          textAreaTitle, textConfirmArea, textConfirmMj, textConfirmMore, textConfirmRental,
          textConfirmType, textMjTitle, textMoreAreaTitle, textMoreFeatureTitle,
          textMoreFitmentTitle, textMoreFloorTitle, textMoreHouseAgeTitle,
          textMoreOrientationTitle, textMoreTitle, textMoreTypeTitle, textRentalTitle,
          textResetArea, textResetMj, textResetMore, textResetRental, textResetType, textSubwayBtn,
          textTypeTitle);
    }
    // Reached only through a break, so id is the first required id that was not found.
    // getResourceName gives the full package:type/entry form, for example
    // com.weltatec.zf:id/edit_high_mj when edit_high_mj is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so the inflate and bind methods
    // can keep their @NonNull results. Callers that want to survive a layout mismatch must catch
    // it themselves.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
