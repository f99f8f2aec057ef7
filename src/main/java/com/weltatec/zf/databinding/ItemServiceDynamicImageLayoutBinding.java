/*
 * Wraps the item_service_dynamic_image_layout view tree so callers reach its image view and its
 * root through fields instead of repeated id lookups. Both inflate methods end in bind, which
 * checks for the one required child and then builds the holder. If that child is absent, bind
 * throws a NullPointerException naming the child's resource id.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyRadiuImageView;

public final class ItemServiceDynamicImageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyRadiuImageView image;

  @NonNull
  public final ConstraintLayout llItemLayout;

  /**
   * Private, so instances come only from bind, after the image child was found; llItemLayout and
   * rootView hold the same object.
   */
  private ItemServiceDynamicImageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyRadiuImageView image, @NonNull ConstraintLayout llItemLayout) {
    this.rootView = rootView;
    this.image = image;
    this.llItemLayout = llItemLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceDynamicImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceDynamicImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only supplies layout parameters;
    // the manual addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_service_dynamic_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceDynamicImageLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id and reports it below.
    int id;
    missingId: {
      id = R.id.image;
      MyRadiuImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root itself fills this field, so the layout's top element must be a ConstraintLayout
      // or this cast throws ClassCastException.
      ConstraintLayout llItemLayout = (ConstraintLayout) rootView;

      return new ItemServiceDynamicImageLayoutBinding((ConstraintLayout) rootView, image,
          llItemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
