/*
 * Inflates adapter_select_many_layout and binds its LinearLayout root, one ImageView and one
 * TextView. It also exposes the root a second time as layoutBj. bind looks up the two child ids in
 * order and builds the object through the private constructor. Otherwise it throws a
 * NullPointerException naming the first id not found.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;

public final class AdapterSelectManyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final LinearLayout layoutBj;

  @NonNull
  public final TextView textContent;

  /**
   * Private; bind passes the same root object as both rootView and layoutBj.
   */
  private AdapterSelectManyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSelect, @NonNull LinearLayout layoutBj,
      @NonNull TextView textContent) {
    this.rootView = rootView;
    this.imgSelect = imgSelect;
    this.layoutBj = layoutBj;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectManyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent only shapes LayoutParams; when attachToParent is true, parent must be non-null
   * for addView.
   */
  @NonNull
  public static AdapterSelectManyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_select_many_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectManyLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error.
    int id;
    // If img_select is present but text_content is missing, id ends as R.id.text_content and the
    // return is skipped.
    missingId: {
      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      // layoutBj is the root cast directly, so it cannot be missing; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout layoutBj = (LinearLayout) rootView;

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      return new AdapterSelectManyLayoutBinding((LinearLayout) rootView, imgSelect, layoutBj,
          textContent);
    }
    // The exception message uses the resource name, not the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
