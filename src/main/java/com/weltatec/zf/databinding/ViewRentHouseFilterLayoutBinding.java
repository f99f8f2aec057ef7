/*
 * Holds typed references to the views this class looks up in the view_rent_house_filter_layout
 * resource, so callers reach its edit fields, lists and text views without their own findViewById
 * calls. Both inflate methods build the view tree and pass its root to bind, and bind can also
 * wrap a tree that was inflated elsewhere. bind looks up each id in a fixed order, stops at the
 * first one it cannot find and throws a NullPointerException naming it, so a binding only exists
 * once every lookup has succeeded. The root must be a RelativeLayout, and getRoot returns it. The
 * binding adds no listeners, adapters or state of its own, so all behaviour comes from the code
 * that reads the public fields.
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

public final class ViewRentHouseFilterLayoutBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. bind casts the view it is given to RelativeLayout
   * before storing it here, so a layout whose top element is any other class makes bind throw a
   * ClassCastException even when every id lookup succeeds.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * These and all other public fields are final and marked non-null. That holds because the
   * private constructor is reached only from bind, and bind returns only after each lookup has
   * produced a view. Callers may dereference any field without a null check for as long as they
   * keep the binding.
   */
  @NonNull
  public final EditText editHighPrice;

  @NonNull
  public final EditText editLowPrice;

  @NonNull
  public final EditText editMaxHouseType;

  @NonNull
  public final EditText editMinHouseType;

  /**
   * The LinearLayout fields are matched by id only. The binding does not change their visibility
   * or children, so showing, hiding or filling these containers is left to the caller.
   */
  @NonNull
  public final LinearLayout llAreaInfoLayout;

  @NonNull
  public final LinearLayout llFilterLayout;

  @NonNull
  public final LinearLayout llMoreInfoLayout;

  @NonNull
  public final LinearLayout llRentalInfoLayout;

  @NonNull
  public final LinearLayout llTypeInfoLayout;

  /**
   * Scroll container located by the id nested_scroll. Its scroll position belongs to the view
   * itself and is not saved or restored by this class.
   */
  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * The RecyclerView fields arrive with no adapter and no layout manager set by this class. A
   * RecyclerView without a layout manager lays out no items, so the caller must supply both before
   * any entries appear.
   */
  @NonNull
  public final RecyclerView recyclerAreaThree;

  @NonNull
  public final RecyclerView recyclerAreaTwo;

  @NonNull
  public final RecyclerView recyclerHouseType;

  @NonNull
  public final RecyclerView recyclerMoreFeature;

  @NonNull
  public final RecyclerView recyclerMoreFitment;

  @NonNull
  public final RecyclerView recyclerMoreFloor;

  @NonNull
  public final RecyclerView recyclerMoreOne;

  @NonNull
  public final RecyclerView recyclerMoreOrientation;

  @NonNull
  public final RecyclerView recyclerMoreSource;

  @NonNull
  public final RecyclerView recyclerMoreType;

  @NonNull
  public final RecyclerView recyclerRental;

  @NonNull
  public final RecyclerView recyclerSort;

  /**
   * Each RelativeLayout field is located by its own id and stored as found. Any link between a
   * title layout and the info layout that shares its prefix exists only in the caller's code, not
   * here.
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
   * Fields declared as TextView accept any TextView subclass the layout may use, since the lookup
   * result only has to be assignable to TextView.
   */
  @NonNull
  public final TextView textAreaBtn;

  @NonNull
  public final TextView textAreaTitle;

  /**
   * Fields declared as MyTextView give callers that class's own members without a cast. In return,
   * the layout must use exactly that class, or a subclass of it, for these ids.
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
  public final TextView textJointRent;

  @NonNull
  public final MyTextView textMoreFeatureTitle;

  @NonNull
  public final MyTextView textMoreFitmentTitle;

  @NonNull
  public final MyTextView textMoreFloorTitle;

  @NonNull
  public final MyTextView textMoreOrientationTitle;

  @NonNull
  public final MyTextView textMoreSourceTitle;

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

  @NonNull
  public final TextView textWholeRent;

  /**
   * Private, so bind is the only way to create an instance. The parameters follow the same order
   * as the fields and as the argument list in bind, so a view added to one of these places must be
   * added at the same position in all three.
   */
  private ViewRentHouseFilterLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editHighPrice, @NonNull EditText editLowPrice,
      @NonNull EditText editMaxHouseType, @NonNull EditText editMinHouseType,
      @NonNull LinearLayout llAreaInfoLayout, @NonNull LinearLayout llFilterLayout,
      @NonNull LinearLayout llMoreInfoLayout, @NonNull LinearLayout llRentalInfoLayout,
      @NonNull LinearLayout llTypeInfoLayout, @NonNull NestedScrollView nestedScroll,
      @NonNull RecyclerView recyclerAreaThree, @NonNull RecyclerView recyclerAreaTwo,
      @NonNull RecyclerView recyclerHouseType, @NonNull RecyclerView recyclerMoreFeature,
      @NonNull RecyclerView recyclerMoreFitment, @NonNull RecyclerView recyclerMoreFloor,
      @NonNull RecyclerView recyclerMoreOne, @NonNull RecyclerView recyclerMoreOrientation,
      @NonNull RecyclerView recyclerMoreSource, @NonNull RecyclerView recyclerMoreType,
      @NonNull RecyclerView recyclerRental, @NonNull RecyclerView recyclerSort,
      @NonNull RelativeLayout rlAreaInfoLayout, @NonNull RelativeLayout rlAreaTitleLayout,
      @NonNull RelativeLayout rlMoreInfoLayout, @NonNull RelativeLayout rlMoreTitleLayout,
      @NonNull RelativeLayout rlRentalInfoLayout, @NonNull RelativeLayout rlRentalTitleLayout,
      @NonNull RelativeLayout rlSortInfoLayout, @NonNull RelativeLayout rlSortTitleLayout,
      @NonNull RelativeLayout rlTypeInfoLayout, @NonNull RelativeLayout rlTypeTitleLayout,
      @NonNull TextView textAreaBtn, @NonNull TextView textAreaTitle,
      @NonNull MyTextView textConfirmArea, @NonNull MyTextView textConfirmMore,
      @NonNull MyTextView textConfirmRental, @NonNull MyTextView textConfirmType,
      @NonNull TextView textJointRent, @NonNull MyTextView textMoreFeatureTitle,
      @NonNull MyTextView textMoreFitmentTitle, @NonNull MyTextView textMoreFloorTitle,
      @NonNull MyTextView textMoreOrientationTitle, @NonNull MyTextView textMoreSourceTitle,
      @NonNull TextView textMoreTitle, @NonNull MyTextView textMoreTypeTitle,
      @NonNull TextView textRentalTitle, @NonNull MyTextView textResetArea,
      @NonNull MyTextView textResetMore, @NonNull MyTextView textResetRental,
      @NonNull MyTextView textResetType, @NonNull TextView textSortTitle,
      @NonNull TextView textSubwayBtn, @NonNull TextView textTypeTitle,
      @NonNull TextView textWholeRent) {
    // Stores the references as given, with no copying. Each field points at the live view in the
    // tree, so any change a caller makes through a field shows on screen immediately.
    this.rootView = rootView;
    this.editHighPrice = editHighPrice;
    this.editLowPrice = editLowPrice;
    this.editMaxHouseType = editMaxHouseType;
    this.editMinHouseType = editMinHouseType;
    this.llAreaInfoLayout = llAreaInfoLayout;
    this.llFilterLayout = llFilterLayout;
    this.llMoreInfoLayout = llMoreInfoLayout;
    this.llRentalInfoLayout = llRentalInfoLayout;
    this.llTypeInfoLayout = llTypeInfoLayout;
    this.nestedScroll = nestedScroll;
    this.recyclerAreaThree = recyclerAreaThree;
    this.recyclerAreaTwo = recyclerAreaTwo;
    this.recyclerHouseType = recyclerHouseType;
    this.recyclerMoreFeature = recyclerMoreFeature;
    this.recyclerMoreFitment = recyclerMoreFitment;
    this.recyclerMoreFloor = recyclerMoreFloor;
    this.recyclerMoreOne = recyclerMoreOne;
    this.recyclerMoreOrientation = recyclerMoreOrientation;
    this.recyclerMoreSource = recyclerMoreSource;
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
    this.textJointRent = textJointRent;
    this.textMoreFeatureTitle = textMoreFeatureTitle;
    this.textMoreFitmentTitle = textMoreFitmentTitle;
    this.textMoreFloorTitle = textMoreFloorTitle;
    this.textMoreOrientationTitle = textMoreOrientationTitle;
    this.textMoreSourceTitle = textMoreSourceTitle;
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
    this.textWholeRent = textWholeRent;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, relying on the cast made in
   * bind. The returned view is what a caller passes to setContentView or adds to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment. The root's layout_* attributes are therefore not
   * resolved against any parent, and the returned tree is detached until the caller adds it
   * somewhere.
   */
  @NonNull
  public static ViewRentHouseFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent is dereferenced to add the view, so a caller asking for
   * attachment must pass a non-null parent. With false, parent is only used to work out layout
   * parameters and may be null.
   */
  @NonNull
  public static ViewRentHouseFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater.inflate returns the parent instead of the new view when asked to attach, so
    // attachment is always requested as false here. That way root is the layout's own top view,
    // which is what bind must search and cast, and the parent is then attached by hand below.
    View root = inflater.inflate(R.layout.view_rent_house_filter_layout, parent, false);
    // The new view is added before bind runs. If a lookup then fails and bind throws, the view
    // stays attached to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the id lookups and the type checks, so the inflate paths and direct calls to bind
    // share the same failure behaviour.
    return bind(root);
  }

  /**
   * Searches the tree under rootView for each required id and builds the binding only when all of
   * them are found. For example, if only text_subway_btn is absent, every earlier lookup succeeds,
   * id still holds R.id.text_subway_btn when its check fails, and the thrown message ends in
   * id/text_subway_btn.
   */
  @NonNull
  public static ViewRentHouseFilterLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its value survives the break. At that point it always
    // holds the id of the lookup that failed, which is the one named in the exception.
    int id;
    // Each failed check leaves this labeled block with break. Control then skips the return and
    // reaches the throw, so only the first missing id in lookup order is ever reported, even when
    // several are absent.
    missingId: {
      id = R.id.edit_high_price;
      // ViewBindings.findChildViewById searches the descendants of rootView and returns null when
      // none carries the id. The result is cast to the variable's declared type, so a view found
      // with an incompatible class throws ClassCastException instead of taking the null path.
      EditText editHighPrice = ViewBindings.findChildViewById(rootView, id);
      if (editHighPrice == null) {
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

      // Found by searching the whole tree rather than only the top level, so views inside this
      // scroll container can still be located from rootView.
      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      // These lookups depend only on ids, not on where the views sit in the tree. Moving a
      // RecyclerView to another container in the layout needs no change here, as long as its id
      // and class stay the same.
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

      id = R.id.recycler_more_source;
      RecyclerView recyclerMoreSource = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMoreSource == null) {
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

      // If two views in the tree share one of these ids, the lookup returns whichever the search
      // meets first. The layout therefore needs each id here to be unique for the field to point
      // at the intended view.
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

      id = R.id.text_confirm_area;
      // This and the other MyTextView lookups depend on the layout declaring
      // com.weltatec.zf.view.MyTextView for these ids. A plain TextView there would fail the cast
      // here.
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

      // textJointRent and textWholeRent are fetched as plain TextView, unlike the confirm and
      // reset views around them. Either one can use any TextView subclass in the layout without
      // breaking this lookup.
      id = R.id.text_joint_rent;
      TextView textJointRent = ViewBindings.findChildViewById(rootView, id);
      if (textJointRent == null) {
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

      id = R.id.text_more_orientation_title;
      MyTextView textMoreOrientationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textMoreOrientationTitle == null) {
        break missingId;
      }

      id = R.id.text_more_source_title;
      MyTextView textMoreSourceTitle = ViewBindings.findChildViewById(rootView, id);
      if (textMoreSourceTitle == null) {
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

      id = R.id.text_type_title;
      TextView textTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTypeTitle == null) {
        break missingId;
      }

      // This is the last check. Reaching the return below means every lookup found a view of a
      // compatible type.
      id = R.id.text_whole_rent;
      TextView textWholeRent = ViewBindings.findChildViewById(rootView, id);
      if (textWholeRent == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all lookups succeed. A root of another class
      // therefore fails with ClassCastException here, not with the missing-id exception below.
      return new ViewRentHouseFilterLayoutBinding((RelativeLayout) rootView, editHighPrice,
          editLowPrice, editMaxHouseType, editMinHouseType, llAreaInfoLayout, llFilterLayout,
          llMoreInfoLayout, llRentalInfoLayout, llTypeInfoLayout, nestedScroll, recyclerAreaThree,
          recyclerAreaTwo, recyclerHouseType, recyclerMoreFeature, recyclerMoreFitment,
          recyclerMoreFloor, recyclerMoreOne, recyclerMoreOrientation, recyclerMoreSource,
          recyclerMoreType, recyclerRental, recyclerSort, rlAreaInfoLayout, rlAreaTitleLayout,
          rlMoreInfoLayout, rlMoreTitleLayout, rlRentalInfoLayout, rlRentalTitleLayout,
          rlSortInfoLayout, rlSortTitleLayout, rlTypeInfoLayout, rlTypeTitleLayout, textAreaBtn,
          textAreaTitle, textConfirmArea, textConfirmMore, textConfirmRental, textConfirmType,
          textJointRent, textMoreFeatureTitle, textMoreFitmentTitle, textMoreFloorTitle,
          textMoreOrientationTitle, textMoreSourceTitle, textMoreTitle, textMoreTypeTitle,
          textRentalTitle, textResetArea, textResetMore, textResetRental, textResetType,
          textSortTitle, textSubwayBtn, textTypeTitle, textWholeRent);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message names the
    // missing view as written in the layout's resource ids rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name. A mismatch between the layout
    // and this class then surfaces when bind is called, before any caller can use a field that is
    // not there.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
