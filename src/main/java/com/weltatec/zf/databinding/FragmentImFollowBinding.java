/*
 * Binds the fragment_im_follow layout, whose root is a ConstraintLayout, to ten typed view fields.
 * The inflate overloads create the view tree and delegate to bind. bind looks up each child id in
 * a set order and returns an instance only when all ten are present; otherwise it throws with the
 * name of the first missing id. Callers keep the returned object and use getRoot as the fragment's
 * view.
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

import com.google.android.material.tabs.TabLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class FragmentImFollowBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the root passed in to be a ConstraintLayout, or the cast
   * during construction throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyTextView cancelClick;

  @NonNull
  public final MyTextView editBlackClick;

  @NonNull
  public final FrameLayout frameMain;

  @NonNull
  public final ImageView imgBack;

  /**
   * Bound to m_check_box and typed as a plain TextView, so only TextView methods are reachable
   * through this field.
   */
  @NonNull
  public final TextView mCheckBox;

  @NonNull
  public final MyTextView roomTypeClick;

  @NonNull
  public final MyTextView shareClick;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final MyTextView title;

  @NonNull
  public final TabLayout titleTab;

  private FragmentImFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyTextView cancelClick, @NonNull MyTextView editBlackClick,
      @NonNull FrameLayout frameMain, @NonNull ImageView imgBack, @NonNull TextView mCheckBox,
      @NonNull MyTextView roomTypeClick, @NonNull MyTextView shareClick,
      @NonNull LinearLayout shareLayout, @NonNull MyTextView title,
      @NonNull TabLayout titleTab) {
    this.rootView = rootView;
    this.cancelClick = cancelClick;
    this.editBlackClick = editBlackClick;
    this.frameMain = frameMain;
    this.imgBack = imgBack;
    this.mCheckBox = mCheckBox;
    this.roomTypeClick = roomTypeClick;
    this.shareClick = shareClick;
    this.shareLayout = shareLayout;
    this.title = title;
    this.titleTab = titleTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot resolve the root's layout params from any
    // container, so the view gets whatever params it is later given when added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here so addView controls attachment; attachToParent true requires a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_im_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImFollowBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a break leaves the block it still holds the id
    // that failed.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are absent, the exception reports the
      // earliest one, starting with cancel_click.
      id = R.id.cancel_click;
      MyTextView cancelClick = ViewBindings.findChildViewById(rootView, id);
      if (cancelClick == null) {
        break missingId;
      }

      id = R.id.edit_black_click;
      MyTextView editBlackClick = ViewBindings.findChildViewById(rootView, id);
      if (editBlackClick == null) {
        break missingId;
      }

      id = R.id.frame_main;
      FrameLayout frameMain = ViewBindings.findChildViewById(rootView, id);
      if (frameMain == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.m_check_box;
      TextView mCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (mCheckBox == null) {
        break missingId;
      }

      id = R.id.room_type_click;
      MyTextView roomTypeClick = ViewBindings.findChildViewById(rootView, id);
      if (roomTypeClick == null) {
        break missingId;
      }

      id = R.id.share_click;
      MyTextView shareClick = ViewBindings.findChildViewById(rootView, id);
      if (shareClick == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_tab;
      TabLayout titleTab = ViewBindings.findChildViewById(rootView, id);
      if (titleTab == null) {
        break missingId;
      }

      // Only reached once all ten lookups succeeded, so every field passed in is non-null.
      return new FragmentImFollowBinding((ConstraintLayout) rootView, cancelClick, editBlackClick,
          frameMain, imgBack, mCheckBox, roomTypeClick, shareClick, shareLayout, title, titleTab);
    }
    // getResourceName turns the integer back into a full name, for example one ending in
    // id/title_tab when only the tab view is absent, so the message names what the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
