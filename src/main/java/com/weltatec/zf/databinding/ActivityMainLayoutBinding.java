/*
 * Binds the main screen layout. inflate creates the tree from activity_main_layout and bind
 * locates twenty-six required child views by id, keeping each in a final public field, while
 * getRoot returns the root ConstraintLayout. Instances come only from bind, which checks all
 * twenty-six lookups before calling the private constructor or else throws, so a returned binding
 * never holds a null field. The fields are plain references into the inflated tree: the binding
 * keeps no other state and reading a field performs no lookup.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

/**
 * All fields are final and set once, so one binding refers to the same view objects for as long as
 * it lives; the views belong to the hierarchy under rootView, not to the binding.
 */
public final class ActivityMainLayoutBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it with the ConstraintLayout type
   * established by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameMain;

  @NonNull
  public final ImageView imgFirstSelect;

  @NonNull
  public final ImageView imgHomeUnselect;

  @NonNull
  public final ImageView imgMessageSelect;

  @NonNull
  public final ImageView imgMessageUnselect;

  @NonNull
  public final ImageView imgMineSelect;

  @NonNull
  public final ImageView imgMineUnselect;

  @NonNull
  public final ImageView imgMyHomeSelect;

  @NonNull
  public final ImageView imgMyHomeUnselect;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final RelativeLayout rlFirstBgLayout;

  @NonNull
  public final RelativeLayout rlHomeSelectLayout;

  @NonNull
  public final RelativeLayout rlHomeTopLayout;

  @NonNull
  public final RelativeLayout rlMessageBgLayout;

  @NonNull
  public final RelativeLayout rlMessageSelectLayout;

  @NonNull
  public final RelativeLayout rlMineBgLayout;

  @NonNull
  public final RelativeLayout rlMineSelectLayout;

  @NonNull
  public final RelativeLayout rlMyHomeBgLayout;

  @NonNull
  public final RelativeLayout rlMyHomeSelectLayout;

  @NonNull
  public final RelativeLayout rlTopLayout;

  @NonNull
  public final MyTextView textHomeTitle;

  @NonNull
  public final TextView textMessageNum;

  @NonNull
  public final MyTextView textMessageTitle;

  @NonNull
  public final MyTextView textMineTitle;

  @NonNull
  public final MyTextView textMyHomeTitle;

  /**
   * Declared as plain View, so any view class carrying view_skeleton satisfies it, unlike the
   * typed fields above.
   */
  @NonNull
  public final View viewSkeleton;

  /**
   * Assigns the arguments unchanged and checks nothing; because it is private, bind is its only
   * caller, and bind has already made sure none of the twenty-six views is null.
   */
  private ActivityMainLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameMain, @NonNull ImageView imgFirstSelect,
      @NonNull ImageView imgHomeUnselect, @NonNull ImageView imgMessageSelect,
      @NonNull ImageView imgMessageUnselect, @NonNull ImageView imgMineSelect,
      @NonNull ImageView imgMineUnselect, @NonNull ImageView imgMyHomeSelect,
      @NonNull ImageView imgMyHomeUnselect, @NonNull ImageView imgTop,
      @NonNull RelativeLayout rlFirstBgLayout, @NonNull RelativeLayout rlHomeSelectLayout,
      @NonNull RelativeLayout rlHomeTopLayout, @NonNull RelativeLayout rlMessageBgLayout,
      @NonNull RelativeLayout rlMessageSelectLayout, @NonNull RelativeLayout rlMineBgLayout,
      @NonNull RelativeLayout rlMineSelectLayout, @NonNull RelativeLayout rlMyHomeBgLayout,
      @NonNull RelativeLayout rlMyHomeSelectLayout, @NonNull RelativeLayout rlTopLayout,
      @NonNull MyTextView textHomeTitle, @NonNull TextView textMessageNum,
      @NonNull MyTextView textMessageTitle, @NonNull MyTextView textMineTitle,
      @NonNull MyTextView textMyHomeTitle, @NonNull View viewSkeleton) {
    this.rootView = rootView;
    this.frameMain = frameMain;
    this.imgFirstSelect = imgFirstSelect;
    this.imgHomeUnselect = imgHomeUnselect;
    this.imgMessageSelect = imgMessageSelect;
    this.imgMessageUnselect = imgMessageUnselect;
    this.imgMineSelect = imgMineSelect;
    this.imgMineUnselect = imgMineUnselect;
    this.imgMyHomeSelect = imgMyHomeSelect;
    this.imgMyHomeUnselect = imgMyHomeUnselect;
    this.imgTop = imgTop;
    this.rlFirstBgLayout = rlFirstBgLayout;
    this.rlHomeSelectLayout = rlHomeSelectLayout;
    this.rlHomeTopLayout = rlHomeTopLayout;
    this.rlMessageBgLayout = rlMessageBgLayout;
    this.rlMessageSelectLayout = rlMessageSelectLayout;
    this.rlMineBgLayout = rlMineBgLayout;
    this.rlMineSelectLayout = rlMineSelectLayout;
    this.rlMyHomeBgLayout = rlMyHomeBgLayout;
    this.rlMyHomeSelectLayout = rlMyHomeSelectLayout;
    this.rlTopLayout = rlTopLayout;
    this.textHomeTitle = textHomeTitle;
    this.textMessageNum = textMessageNum;
    this.textMessageTitle = textMessageTitle;
    this.textMineTitle = textMineTitle;
    this.textMyHomeTitle = textMyHomeTitle;
    this.viewSkeleton = viewSkeleton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflater no container to derive layout parameters from, so layout
    // attributes on the root tag are dropped; prefer the three-argument form when the container is
    // known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the inflated root rather than parent, which bind
    // requires; parent is still given so the root receives layout parameters of that container's
    // type.
    View root = inflater.inflate(R.layout.activity_main_layout, parent, false);
    // Precondition: when attachToParent is true parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported after the block.
    int id;
    // The lookups run in a fixed order and id is set before each test, so only the first absent
    // view is reported. Example: if img_top is missing, the nine lookups before it succeed, the
    // break leaves id equal to R.id.img_top, and the remaining sixteen lookups never run.
    missingId: {
      id = R.id.frame_main;
      // The generic result is cast to the type of the local variable, so a view found under this
      // id but of another class throws ClassCastException here rather than reaching the
      // missing-view message.
      FrameLayout frameMain = ViewBindings.findChildViewById(rootView, id);
      if (frameMain == null) {
        break missingId;
      }

      id = R.id.img_first_select;
      ImageView imgFirstSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgFirstSelect == null) {
        break missingId;
      }

      id = R.id.img_home_unselect;
      ImageView imgHomeUnselect = ViewBindings.findChildViewById(rootView, id);
      if (imgHomeUnselect == null) {
        break missingId;
      }

      id = R.id.img_message_select;
      ImageView imgMessageSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgMessageSelect == null) {
        break missingId;
      }

      id = R.id.img_message_unselect;
      ImageView imgMessageUnselect = ViewBindings.findChildViewById(rootView, id);
      if (imgMessageUnselect == null) {
        break missingId;
      }

      id = R.id.img_mine_select;
      ImageView imgMineSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgMineSelect == null) {
        break missingId;
      }

      id = R.id.img_mine_unselect;
      ImageView imgMineUnselect = ViewBindings.findChildViewById(rootView, id);
      if (imgMineUnselect == null) {
        break missingId;
      }

      id = R.id.img_my_home_select;
      ImageView imgMyHomeSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgMyHomeSelect == null) {
        break missingId;
      }

      id = R.id.img_my_home_unselect;
      ImageView imgMyHomeUnselect = ViewBindings.findChildViewById(rootView, id);
      if (imgMyHomeUnselect == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.rl_first_bg_layout;
      RelativeLayout rlFirstBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlFirstBgLayout == null) {
        break missingId;
      }

      id = R.id.rl_home_select_layout;
      RelativeLayout rlHomeSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeSelectLayout == null) {
        break missingId;
      }

      id = R.id.rl_home_top_layout;
      RelativeLayout rlHomeTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeTopLayout == null) {
        break missingId;
      }

      id = R.id.rl_message_bg_layout;
      RelativeLayout rlMessageBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlMessageBgLayout == null) {
        break missingId;
      }

      id = R.id.rl_message_select_layout;
      RelativeLayout rlMessageSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlMessageSelectLayout == null) {
        break missingId;
      }

      id = R.id.rl_mine_bg_layout;
      RelativeLayout rlMineBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlMineBgLayout == null) {
        break missingId;
      }

      id = R.id.rl_mine_select_layout;
      RelativeLayout rlMineSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlMineSelectLayout == null) {
        break missingId;
      }

      id = R.id.rl_my_home_bg_layout;
      RelativeLayout rlMyHomeBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlMyHomeBgLayout == null) {
        break missingId;
      }

      id = R.id.rl_my_home_select_layout;
      RelativeLayout rlMyHomeSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlMyHomeSelectLayout == null) {
        break missingId;
      }

      id = R.id.rl_top_layout;
      RelativeLayout rlTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlTopLayout == null) {
        break missingId;
      }

      id = R.id.text_home_title;
      MyTextView textHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textHomeTitle == null) {
        break missingId;
      }

      id = R.id.text_message_num;
      TextView textMessageNum = ViewBindings.findChildViewById(rootView, id);
      if (textMessageNum == null) {
        break missingId;
      }

      id = R.id.text_message_title;
      MyTextView textMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (textMessageTitle == null) {
        break missingId;
      }

      id = R.id.text_mine_title;
      MyTextView textMineTitle = ViewBindings.findChildViewById(rootView, id);
      if (textMineTitle == null) {
        break missingId;
      }

      id = R.id.text_my_home_title;
      MyTextView textMyHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textMyHomeTitle == null) {
        break missingId;
      }

      id = R.id.view_skeleton;
      // Any view type is accepted here, so the only way this step fails is an absent view_skeleton
      // id.
      View viewSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (viewSkeleton == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a different root that still
      // carries all twenty-six ids would throw ClassCastException here.
      return new ActivityMainLayoutBinding((ConstraintLayout) rootView, frameMain, imgFirstSelect,
          imgHomeUnselect, imgMessageSelect, imgMessageUnselect, imgMineSelect, imgMineUnselect,
          imgMyHomeSelect, imgMyHomeUnselect, imgTop, rlFirstBgLayout, rlHomeSelectLayout,
          rlHomeTopLayout, rlMessageBgLayout, rlMessageSelectLayout, rlMineBgLayout,
          rlMineSelectLayout, rlMyHomeBgLayout, rlMyHomeSelectLayout, rlTopLayout, textHomeTitle,
          textMessageNum, textMessageTitle, textMineTitle, textMyHomeTitle, viewSkeleton);
    }
    // id holds the id of the failed lookup, so the message names it. For example, a missing
    // frame_main gives "Missing required view with ID: com.weltatec.zf:id/frame_main".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so no binding is built; the exception is unchecked, and
    // callers of either inflate overload see it propagate unless they catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
