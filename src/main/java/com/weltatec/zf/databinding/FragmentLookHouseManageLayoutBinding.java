/*
 * Binds the fragment_look_house_manage_layout layout, exposing its RelativeLayout root, a
 * FrameLayout, a LinearLayout and three TextViews. The inflate overloads build the tree and hand
 * the root to bind. bind looks up each of the five ids in a fixed order. If one is missing, it
 * stops and throws a NullPointerException carrying that id's resource name. A returned binding
 * therefore always has all five fields set.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;

public final class FragmentLookHouseManageLayoutBinding implements ViewBinding {
  /**
   * Root of the layout, which getRoot returns; the cast in bind requires a RelativeLayout root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout llTabLayout;

  /**
   * The three TextView fields are bound to text_all_look, text_already_look and text_no_look, and
   * each is required, so removing any of them from the layout makes bind throw.
   */
  @NonNull
  public final TextView textAllLook;

  @NonNull
  public final TextView textAlreadyLook;

  @NonNull
  public final TextView textNoLook;

  private FragmentLookHouseManageLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull LinearLayout llTabLayout,
      @NonNull TextView textAllLook, @NonNull TextView textAlreadyLook, @NonNull TextView textNoLook) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.llTabLayout = llTabLayout;
    this.textAllLook = textAllLook;
    this.textAlreadyLook = textAlreadyLook;
    this.textNoLook = textNoLook;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLookHouseManageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller gets a detached root and must
    // add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLookHouseManageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that addView below performs the only attachment; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_look_house_manage_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLookHouseManageLayoutBinding bind(@NonNull View rootView) {
    // id always equals the id of the lookup in progress, so after a break it identifies the
    // missing view. For example, with frame_layout present but ll_tab_layout absent, the message
    // names ll_tab_layout, and none of the TextView lookups run.
    int id;
    missingId: {
      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ll_tab_layout;
      LinearLayout llTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTabLayout == null) {
        break missingId;
      }

      id = R.id.text_all_look;
      TextView textAllLook = ViewBindings.findChildViewById(rootView, id);
      if (textAllLook == null) {
        break missingId;
      }

      id = R.id.text_already_look;
      TextView textAlreadyLook = ViewBindings.findChildViewById(rootView, id);
      if (textAlreadyLook == null) {
        break missingId;
      }

      id = R.id.text_no_look;
      TextView textNoLook = ViewBindings.findChildViewById(rootView, id);
      if (textNoLook == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root cast is the last check that can fail.
      return new FragmentLookHouseManageLayoutBinding((RelativeLayout) rootView, frameLayout,
          llTabLayout, textAllLook, textAlreadyLook, textNoLook);
    }
    // getResourceName maps the integer id back to its full resource name, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
