/*
 * Inflates the frgment_main layout and wraps its LinearLayout root. No child views are looked up,
 * so bind only checks for null and casts.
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

public final class FrgmentMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FrgmentMainBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; addView attaches the root when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.frgment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgmentMainBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only failure bind reports as a
    // NullPointerException. A root that is not a LinearLayout fails the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FrgmentMainBinding((LinearLayout) rootView);
  }
}
