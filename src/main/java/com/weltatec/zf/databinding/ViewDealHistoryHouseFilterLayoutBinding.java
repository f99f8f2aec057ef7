/*
 * Wraps one inflated filter-panel layout so its views can be used as typed fields instead of
 * repeated id lookups. A caller either calls inflate, which builds the view tree from
 * R.layout.view_deal_history_house_filter_layout and then hands its root to bind, or calls bind
 * directly on a root it already has. bind looks up each required child by id in a fixed order and
 * builds the binding only when every lookup succeeds. If any lookup fails, it throws instead.
 * After that the binding only holds references and does no further work, so all behaviour of the
 * panel lives in whatever code reads these fields.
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
 * Every public field is final and set once in the private constructor, so a binding points to the
 * same view instances for as long as it lives. Inflating again gives a new binding with new views,
 * and it never updates an old one. Because bind is the only path to the constructor, no field can
 * be null even though the views come from runtime lookups.
 */
public final class ViewDealHistoryHouseFilterLayoutBinding implements ViewBinding {
  /**
   * Private, unlike the child fields, and returned through getRoot. bind fills it by casting the
   * view it was given, so this must be the same object whose descendants the other fields were
   * looked up in.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The eight EditText fields come in Low/High and Min/Max pairs by name. Nothing here sets input
   * types, reads their text or checks that a low value stays below a high one, so any such rule
   * belongs to the code that reads them.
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
   * The seven LinearLayout fields are plain containers as far as this class goes. It stores them
   * and never changes their visibility, children or order.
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
   * Held like the other children. Scroll position and nested-scrolling behaviour are left to the
   * layout XML and to the callers.
   */
  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * The thirteen RecyclerView fields get no adapter or layout manager from this class. Each one
   * shows nothing until the holder of the binding attaches both.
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
   * The ten RelativeLayout fields are distinct from rootView even though they share its type. They
   * are found by id under it, while the root itself is never matched by one of those lookups.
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
   * Some text fields are declared as plain TextView and others as MyTextView. The declared type
   * decides what bind assigns each lookup to, so changing a view's class in the layout without
   * matching it here makes the assignment in bind fail with a ClassCastException.
   */
  @NonNull
  public final TextView textAreaBtn;

  @NonNull
  public final TextView textAreaTitle;

  /**
   * The five confirm fields, like the five reset fields below, have one entry per section prefix:
   * Area, Mj, More, Rental and Type. This class attaches no click listeners, so pressing them does
   * nothing until a caller wires them up.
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

  /**
   * The seven textMore…Title fields sit beside the More recyclers by name. Both are only stored
   * here, and nothing ties a title to a list except the code that uses them.
   */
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

  /**
   * The reset fields have the same per-section layout as the confirm fields. Clearing the
   * EditTexts or recycler selections is entirely up to the caller.
   */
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

  private ViewDealHistoryHouseFilterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editHighArea, @NonNull EditText editHighMj, @NonNull EditText editHighPrice,
      @NonNull EditText editLowArea, @NonNull EditText editLowMj, @NonNull EditText editLowPrice,
      @NonNull EditText editMaxHouseType, @NonNull EditText editMinHouseType,
      @NonNull LinearLayout llAreaInfoLayout, @NonNull LinearLayout llFilterLayout,
      @NonNull LinearLayout llMjInfoLayout, @NonNull LinearLayout llMoreAreaLayout,
      @NonNull LinearLayout llMoreInfoLayout, @NonNull LinearLayout llRentalInfoLayout,
      @NonNull LinearLayout llTypeInfoLayout, @NonNull NestedScrollView nestedScroll,
      @NonNull RecyclerView recyclerAreaThree, @NonNull RecyclerView recyclerAreaTwo,
      @NonNull RecyclerView recyclerHouseType, @NonNull RecyclerView recyclerMj,
      @NonNull RecyclerView recyclerMoreArea, @NonNull RecyclerView recyclerMoreFeature,
      @NonNull RecyclerView recyclerMoreFitment, @NonNull RecyclerView recyclerMoreFloor,
      @NonNull RecyclerView recyclerMoreHouseAge, @NonNull RecyclerView recyclerMoreOne,
      @NonNull RecyclerView recyclerMoreOrientation, @NonNull RecyclerView recyclerMoreType,
      @NonNull RecyclerView recyclerRental, @NonNull RelativeLayout rlAreaInfoLayout,
      @NonNull RelativeLayout rlAreaTitleLayout, @NonNull RelativeLayout rlMjInfoLayout,
      @NonNull RelativeLayout rlMjTitleLayout, @NonNull RelativeLayout rlMoreInfoLayout,
      @NonNull RelativeLayout rlMoreTitleLayout, @NonNull RelativeLayout rlRentalInfoLayout,
      @NonNull RelativeLayout rlRentalTitleLayout, @NonNull RelativeLayout rlTypeInfoLayout,
      @NonNull RelativeLayout rlTypeTitleLayout, @NonNull TextView textAreaBtn,
      @NonNull TextView textAreaTitle, @NonNull MyTextView textConfirmArea,
      @NonNull MyTextView textConfirmMj, @NonNull MyTextView textConfirmMore,
      @NonNull MyTextView textConfirmRental, @NonNull MyTextView textConfirmType,
      @NonNull TextView textMjTitle, @NonNull MyTextView textMoreAreaTitle,
      @NonNull MyTextView textMoreFeatureTitle, @NonNull MyTextView textMoreFitmentTitle,
      @NonNull MyTextView textMoreFloorTitle, @NonNull MyTextView textMoreHouseAgeTitle,
      @NonNull MyTextView textMoreOrientationTitle, @NonNull TextView textMoreTitle,
      @NonNull MyTextView textMoreTypeTitle, @NonNull TextView textRentalTitle,
      @NonNull MyTextView textResetArea, @NonNull MyTextView textResetMj,
      @NonNull MyTextView textResetMore, @NonNull MyTextView textResetRental,
      @NonNull MyTextView textResetType, @NonNull TextView textSubwayBtn,
      @NonNull TextView textTypeTitle) {
    // Plain field stores in the order of the parameter list. No view is touched, measured or
    // changed here, so the order of these assignments has no effect.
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
   * Returns the same RelativeLayout that was passed to bind. It does not return any parent the
   * view was attached to, so callers use this value for setContentView or addView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a parent. Under
   * LayoutInflater rules, the root's own layout_* attributes are then dropped, and the caller must
   * add the returned root to a container itself.
   */
  @NonNull
  public static ViewDealHistoryHouseFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because it is dereferenced at the addView
   * call. With false, parent may be null, and when present it is used only to build the root's
   * layout params.
   */
  @NonNull
  public static ViewDealHistoryHouseFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching matters here. With true, LayoutInflater would return the
    // parent rather than the layout's own root, and bind would then look for children and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.view_deal_history_house_filter_layout, parent, false);
    // Attaching by hand after inflating gives the same visual result as inflating with true, while
    // keeping root pointing at the layout's RelativeLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so when bind throws for a missing view, the half-usable
    // root stays attached to parent.
    return bind(root);
  }

  /**
   * Works for any view tree built from this layout, whether it came from inflate or from
   * elsewhere. The only checks are that each id resolves to a descendant of rootView and that
   * rootView is a RelativeLayout; nothing checks that the tree came from this exact layout file.
   */
  @NonNull
  public static ViewDealHistoryHouseFilterLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // id is written before each lookup on purpose. At any break, it therefore holds the one id
      // that just failed, which the code after the labelled block turns into a name.
      id = R.id.edit_high_area;
      // Each call scans rootView's descendants for the id and returns null when none matches.
      // Lookups run one at a time, so a missing view stops all later lookups, and none of the
      // later views are fetched.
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

      id = R.id.ll_area_info_layout;
      LinearLayout llAreaInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAreaInfoLayout == null) {
        break missingId;
      }

      // A LinearLayout lookup sits in the same sequence as the rest. Failure order follows the
      // order of these blocks, not the order of the views in the layout.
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

      // If nested_scroll is present but a view declared as EditText earlier is missing, that
      // earlier id is the one reported. Only the first failure in this sequence is ever named.
      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      // Two views of the same id under rootView are not reported; the lookup just returns
      // whichever match it finds first.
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

      // The RelativeLayout lookups come after all RecyclerView lookups, so a layout missing both
      // rl_area_info_layout and recycler_rental reports recycler_rental.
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

      // From here on, the assigned type changes between TextView and MyTextView block by block. A
      // type mismatch in the layout throws ClassCastException here rather than the missing-view
      // exception at the end.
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

      id = R.id.text_subway_btn;
      TextView textSubwayBtn = ViewBindings.findChildViewById(rootView, id);
      if (textSubwayBtn == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all sixty child ids resolved.
      id = R.id.text_type_title;
      TextView textTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTypeTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout is unchecked until runtime. Passing a root of any other view
      // class gets through every lookup and then fails here with ClassCastException, not with the
      // missing-view message.
      return new ViewDealHistoryHouseFilterLayoutBinding((RelativeLayout) rootView, editHighArea,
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
    // Reached only through a break, so id holds the failing id. getResourceName turns it into a
    // full resource name, for example one ending in id/text_type_title when only that last lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown rather than returning null, so callers of bind and inflate
    // never receive a partly filled binding. The message names just the first missing view, so a
    // layout that lacks several ids needs several runs to find them all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
