/*
 * Wraps a layout whose binding exposes only its root, a ConstraintLayout, and no child views.
 * inflate builds the tree and passes it to bind, which checks the argument for null and casts it
 * before wrapping it.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.weltatec.zf.R;

public final class ActivityJPushBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityJPushBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJPushBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_j_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJPushBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit null check is the only guard on the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is not a ConstraintLayout.
    return new ActivityJPushBinding((ConstraintLayout) rootView);
  }
}
