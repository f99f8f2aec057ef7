/*
 * Binds the R.layout.seek_range_bar layout, whose LinearLayout root holds a SeekRangeBar and an
 * ImageView, to two final fields. inflate builds the tree and calls bind, which checks both ids in
 * order and throws naming the first one absent.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.SeekRangeBar;

/**
 * A view binding class for the layout file {@code seek_range_bar.xml}.
 */
public final class SeekRangeBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as SeekRangeBar from com.weltatec.zf.view, so the view under double_seek_bar must be
   * that class or a subclass or bind fails with ClassCastException.
   */
  @NonNull
  public final SeekRangeBar doubleSeekBar;

  @NonNull
  public final ImageView img;

  private SeekRangeBarBinding(@NonNull LinearLayout rootView,
      @NonNull SeekRangeBar doubleSeekBar, @NonNull ImageView img) {
    this.rootView = rootView;
    this.doubleSeekBar = doubleSeekBar;
    this.img = img;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeekRangeBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeekRangeBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.seek_range_bar, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeekRangeBarBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing leaves the block with its id.
    int id;
    missingId: {
      id = R.id.double_seek_bar;
      SeekRangeBar doubleSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (doubleSeekBar == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Reached only when double_seek_bar and img both resolve; a root other than a LinearLayout
      // throws ClassCastException at this cast.
      return new SeekRangeBarBinding((LinearLayout) rootView, doubleSeekBar, img);
    }
    // If double_seek_bar is missing, img is never searched and the message names double_seek_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
