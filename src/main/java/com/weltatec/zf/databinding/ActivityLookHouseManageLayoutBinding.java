/*
 * Gives callers typed, non-null references to the views of the activity_look_house_manage_layout
 * layout. Either inflate overload inflates the layout and passes it to bind, which finds thirteen
 * children by id in a fixed order and passes them to the private constructor. bind can also be
 * called directly on a view already inflated from this layout. If any child is missing, bind
 * throws NullPointerException naming the first absent id, so no binding exists with a null view.
 * getRoot returns the outer ConstraintLayout.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class ActivityLookHouseManageLayoutBinding implements ViewBinding {
  /**
   * The view handed to bind and returned by getRoot. constraintTitleLayout, though also a
   * ConstraintLayout, is a field filled by an id lookup, not this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintTitleLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llNewHouseLayout;

  @NonNull
  public final LinearLayout llOldHouseLayout;

  @NonNull
  public final LinearLayout llRentHouseLayout;

  @NonNull
  public final MyTextView textCity;

  @NonNull
  public final TextView textNewHouseTitle;

  @NonNull
  public final TextView textOldHouseTitle;

  @NonNull
  public final TextView textRentHouseTitle;

  /**
   * The three line views are typed as plain View, so any view class with these ids is accepted.
   */
  @NonNull
  public final View viewNewHouseLine;

  @NonNull
  public final View viewOldHouseLine;

  @NonNull
  public final View viewRentHouseLine;

  /**
   * Private, so only bind builds instances. The argument order mirrors the field order, so adding
   * a view means changing the field list, this signature, the assignments, bind's lookups and its
   * constructor call together.
   */
  private ActivityLookHouseManageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintTitleLayout, @NonNull FrameLayout frameLayout,
      @NonNull ImageView imgBack, @NonNull LinearLayout llNewHouseLayout,
      @NonNull LinearLayout llOldHouseLayout, @NonNull LinearLayout llRentHouseLayout,
      @NonNull MyTextView textCity, @NonNull TextView textNewHouseTitle,
      @NonNull TextView textOldHouseTitle, @NonNull TextView textRentHouseTitle,
      @NonNull View viewNewHouseLine, @NonNull View viewOldHouseLine,
      @NonNull View viewRentHouseLine) {
    this.rootView = rootView;
    this.constraintTitleLayout = constraintTitleLayout;
    this.frameLayout = frameLayout;
    this.imgBack = imgBack;
    this.llNewHouseLayout = llNewHouseLayout;
    this.llOldHouseLayout = llOldHouseLayout;
    this.llRentHouseLayout = llRentHouseLayout;
    this.textCity = textCity;
    this.textNewHouseTitle = textNewHouseTitle;
    this.textOldHouseTitle = textOldHouseTitle;
    this.textRentHouseTitle = textRentHouseTitle;
    this.viewNewHouseLine = viewNewHouseLine;
    this.viewOldHouseLine = viewOldHouseLine;
    this.viewRentHouseLine = viewRentHouseLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLookHouseManageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root's XML layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLookHouseManageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the new root rather than the
    // parent, which bind requires; a given parent only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_look_house_manage_layout, parent, false);
    // With attachToParent true, the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in source order and stop at the first missing id. The root is cast to
   * ConstraintLayout only in the final constructor call, so a wrong root type surfaces as
   * ClassCastException after all children are found.
   */
  @NonNull
  public static ActivityLookHouseManageLayoutBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.constraint_title_layout;
      ConstraintLayout constraintTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintTitleLayout == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // The new, old and rent lookups keep the same order in each group of layouts, titles and
      // lines. If ll_old_house_layout is missing, the later lookups never run, and the message
      // names ll_old_house_layout.
      id = R.id.ll_new_house_layout;
      LinearLayout llNewHouseLayout = ViewBindings.findChildViewById(rootView, id);
      if (llNewHouseLayout == null) {
        break missingId;
      }

      id = R.id.ll_old_house_layout;
      LinearLayout llOldHouseLayout = ViewBindings.findChildViewById(rootView, id);
      if (llOldHouseLayout == null) {
        break missingId;
      }

      id = R.id.ll_rent_house_layout;
      LinearLayout llRentHouseLayout = ViewBindings.findChildViewById(rootView, id);
      if (llRentHouseLayout == null) {
        break missingId;
      }

      id = R.id.text_city;
      MyTextView textCity = ViewBindings.findChildViewById(rootView, id);
      if (textCity == null) {
        break missingId;
      }

      id = R.id.text_new_house_title;
      TextView textNewHouseTitle = ViewBindings.findChildViewById(rootView, id);
      if (textNewHouseTitle == null) {
        break missingId;
      }

      id = R.id.text_old_house_title;
      TextView textOldHouseTitle = ViewBindings.findChildViewById(rootView, id);
      if (textOldHouseTitle == null) {
        break missingId;
      }

      id = R.id.text_rent_house_title;
      TextView textRentHouseTitle = ViewBindings.findChildViewById(rootView, id);
      if (textRentHouseTitle == null) {
        break missingId;
      }

      id = R.id.view_new_house_line;
      View viewNewHouseLine = ViewBindings.findChildViewById(rootView, id);
      if (viewNewHouseLine == null) {
        break missingId;
      }

      id = R.id.view_old_house_line;
      View viewOldHouseLine = ViewBindings.findChildViewById(rootView, id);
      if (viewOldHouseLine == null) {
        break missingId;
      }

      id = R.id.view_rent_house_line;
      View viewRentHouseLine = ViewBindings.findChildViewById(rootView, id);
      if (viewRentHouseLine == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null.
      return new ActivityLookHouseManageLayoutBinding((ConstraintLayout) rootView,
          constraintTitleLayout, frameLayout, imgBack, llNewHouseLayout, llOldHouseLayout,
          llRentHouseLayout, textCity, textNewHouseTitle, textOldHouseTitle, textRentHouseTitle,
          viewNewHouseLine, viewOldHouseLine, viewRentHouseLine);
    }
    // The id left from the failed lookup becomes its package:type/entry resource name, for example
    // com.weltatec.zf:id/img_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
