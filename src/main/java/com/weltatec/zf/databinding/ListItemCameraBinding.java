/*
 * Wraps an inflated list_item_camera tree and keeps only its root FrameLayout. bind does no id
 * lookups, so any FrameLayout root is accepted.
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

/**
 * ViewBinding for {@code list_item_camera.xml}.
 */
@SuppressWarnings({"unchecked", "unused"})
public final class ListItemCameraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ListItemCameraBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCameraBinding bind(@NonNull View rootView) {
    // An explicit null check is needed because, with no child lookup, nothing else here would fail
    // on a null root, and the cast below lets null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new ListItemCameraBinding((FrameLayout) rootView);
  }
}
