/*
 * Binds the activity_auth_login layout, whose root is a FrameLayout with no child views held as
 * fields. Both inflate overloads inflate without attaching and hand the root to bind, which wraps
 * it.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltatec.zf.R;

public final class ActivityAuthLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityAuthLoginBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_auth_login, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws. Inflating with
    // attach false and adding afterwards means bind receives the layout root rather than the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthLoginBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a FrameLayout.
    return new ActivityAuthLoginBinding((FrameLayout) rootView);
  }
}
