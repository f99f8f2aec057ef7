/*
 * Wraps the z_skeleton_home_child_4 layout, whose LinearLayout root has no child views bound.
 * inflate produces the tree; bind rejects null and casts, so access goes only through getRoot.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltatec.zf.R;

public final class ZSkeletonHomeChild4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ZSkeletonHomeChild4Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZSkeletonHomeChild4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZSkeletonHomeChild4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root layout params fit for that parent.
    View root = inflater.inflate(R.layout.z_skeleton_home_child_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZSkeletonHomeChild4Binding bind(@NonNull View rootView) {
    // Rejects null with the message "rootView"; the annotation alone would let a null through at
    // runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Without child lookups, the cast is the only check here, and it throws ClassCastException for
    // a root that is not a LinearLayout.
    return new ZSkeletonHomeChild4Binding((LinearLayout) rootView);
  }
}
