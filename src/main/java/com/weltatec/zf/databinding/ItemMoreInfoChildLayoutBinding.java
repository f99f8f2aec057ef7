/*
 * Binds the item_more_info_child_layout resource to typed references: a ConstraintLayout root that
 * holds two TextViews, title_key and title_value. Either inflate overload inflates the layout and
 * hands the root to bind. bind finds both children and builds a holder of final fields. bind can
 * also be called directly on a view already inflated from this layout.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;

public final class ItemMoreInfoChildLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleKey;

  @NonNull
  public final TextView titleValue;

  /**
   * Private, so instances come only from bind, which has already found both children before
   * calling it.
   */
  private ItemMoreInfoChildLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleKey, @NonNull TextView titleValue) {
    this.rootView = rootView;
    this.titleKey = titleKey;
    this.titleValue = titleValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreInfoChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false, so the root gets layout params
   * generated by that parent but is not added yet. The root is then added by hand, before bind
   * runs. attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ItemMoreInfoChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_more_info_child_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreInfoChildLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.title_key;
      TextView titleKey = ViewBindings.findChildViewById(rootView, id);
      if (titleKey == null) {
        break missingId;
      }

      id = R.id.title_value;
      TextView titleValue = ViewBindings.findChildViewById(rootView, id);
      if (titleValue == null) {
        break missingId;
      }

      return new ItemMoreInfoChildLayoutBinding((ConstraintLayout) rootView, titleKey, titleValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
