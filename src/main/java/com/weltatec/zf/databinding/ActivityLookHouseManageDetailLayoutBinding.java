/*
 * Gives callers typed, non-null references to the views of the
 * activity_look_house_manage_detail_layout layout. Either inflate overload inflates the layout and
 * passes its root to bind, which looks up twelve children by id in a fixed order and hands them to
 * the private constructor. A missing child makes bind throw NullPointerException naming that id,
 * so no binding exists with a null view; getRoot returns the outer ConstraintLayout.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;
import com.weltatec.zf.view.TitleViewNew;

public final class ActivityLookHouseManageDetailLayoutBinding implements ViewBinding {
  /**
   * Root of the layout and the value of getRoot. Unlike the public fields, it is not searched for
   * by id; it is the view bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLookStatus;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView recyclerAgent;

  @NonNull
  public final RecyclerView recyclerHouse;

  @NonNull
  public final RelativeLayout rlLookLocationLayout;

  @NonNull
  public final MyTextView textLookHouseNumber;

  @NonNull
  public final TextView textLookHouseTips;

  @NonNull
  public final TextView textLookLocation;

  @NonNull
  public final MyTextView textLookStatus;

  @NonNull
  public final MyTextView textLookTime;

  @NonNull
  public final TitleViewNew titleView;

  /**
   * Typed as plain View, so bind accepts whatever view class carries this id.
   */
  @NonNull
  public final View viewTopBackground;

  /**
   * Only bind calls this private constructor, with arguments in field order; a new view needs a
   * field, parameter, assignment, lookup and argument added together.
   */
  private ActivityLookHouseManageDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgLookStatus, @NonNull NestedScrollView nestedScroll,
      @NonNull RecyclerView recyclerAgent, @NonNull RecyclerView recyclerHouse,
      @NonNull RelativeLayout rlLookLocationLayout, @NonNull MyTextView textLookHouseNumber,
      @NonNull TextView textLookHouseTips, @NonNull TextView textLookLocation,
      @NonNull MyTextView textLookStatus, @NonNull MyTextView textLookTime,
      @NonNull TitleViewNew titleView, @NonNull View viewTopBackground) {
    this.rootView = rootView;
    this.imgLookStatus = imgLookStatus;
    this.nestedScroll = nestedScroll;
    this.recyclerAgent = recyclerAgent;
    this.recyclerHouse = recyclerHouse;
    this.rlLookLocationLayout = rlLookLocationLayout;
    this.textLookHouseNumber = textLookHouseNumber;
    this.textLookHouseTips = textLookHouseTips;
    this.textLookLocation = textLookLocation;
    this.textLookStatus = textLookStatus;
    this.textLookTime = textLookTime;
    this.titleView = titleView;
    this.viewTopBackground = viewTopBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLookHouseManageDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's XML layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLookHouseManageDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the call returns the inflated root, which bind needs; a
    // given parent only supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_look_house_manage_detail_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, but that cast happens only after all lookups succeed, so
   * a missing child is reported before a wrong root type.
   */
  @NonNull
  public static ActivityLookHouseManageDetailLayoutBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups stop at the first null. For example, if nested_scroll and title_view are both
      // absent, id holds R.id.nested_scroll at the break, and only that name is reported.
      id = R.id.img_look_status;
      // The target type comes from the variable; a view with this id but another class throws
      // ClassCastException instead of reaching the null check.
      ImageView imgLookStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgLookStatus == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.recycler_agent;
      RecyclerView recyclerAgent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAgent == null) {
        break missingId;
      }

      id = R.id.recycler_house;
      RecyclerView recyclerHouse = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHouse == null) {
        break missingId;
      }

      id = R.id.rl_look_location_layout;
      RelativeLayout rlLookLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLookLocationLayout == null) {
        break missingId;
      }

      id = R.id.text_look_house_number;
      MyTextView textLookHouseNumber = ViewBindings.findChildViewById(rootView, id);
      if (textLookHouseNumber == null) {
        break missingId;
      }

      id = R.id.text_look_house_tips;
      TextView textLookHouseTips = ViewBindings.findChildViewById(rootView, id);
      if (textLookHouseTips == null) {
        break missingId;
      }

      id = R.id.text_look_location;
      TextView textLookLocation = ViewBindings.findChildViewById(rootView, id);
      if (textLookLocation == null) {
        break missingId;
      }

      id = R.id.text_look_status;
      MyTextView textLookStatus = ViewBindings.findChildViewById(rootView, id);
      if (textLookStatus == null) {
        break missingId;
      }

      id = R.id.text_look_time;
      MyTextView textLookTime = ViewBindings.findChildViewById(rootView, id);
      if (textLookTime == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleViewNew titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.view_top_background;
      View viewTopBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBackground == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null, so every field of the new binding
      // is set.
      return new ActivityLookHouseManageDetailLayoutBinding((ConstraintLayout) rootView, imgLookStatus,
          nestedScroll, recyclerAgent, recyclerHouse, rlLookLocationLayout, textLookHouseNumber,
          textLookHouseTips, textLookLocation, textLookStatus, textLookTime, titleView,
          viewTopBackground);
    }
    // getResourceName turns the id kept from the failed lookup into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
