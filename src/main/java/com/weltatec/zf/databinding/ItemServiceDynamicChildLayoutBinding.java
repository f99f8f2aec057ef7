/*
 * Binds the item_service_dynamic_child_layout layout, a ConstraintLayout root holding a
 * RecyclerView and two text views, to final fields. inflate builds the tree and calls bind, which
 * first casts the root into llItemLayout and then resolves the three children by id. A missing
 * child produces a NullPointerException naming its id.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;

public final class ItemServiceDynamicChildLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root, so getRoot and this field are interchangeable.
   */
  @NonNull
  public final ConstraintLayout llItemLayout;

  @NonNull
  public final RecyclerView recyclerImg;

  @NonNull
  public final TextView textDynamicTitle;

  @NonNull
  public final TextView textDynamicValue;

  private ItemServiceDynamicChildLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llItemLayout, @NonNull RecyclerView recyclerImg,
      @NonNull TextView textDynamicTitle, @NonNull TextView textDynamicValue) {
    this.rootView = rootView;
    this.llItemLayout = llItemLayout;
    this.recyclerImg = recyclerImg;
    this.textDynamicTitle = textDynamicTitle;
    this.textDynamicValue = textDynamicValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceDynamicChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceDynamicChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; addView below attaches the root on request and
    // throws if parent is null.
    View root = inflater.inflate(R.layout.item_service_dynamic_child_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceDynamicChildLayoutBinding bind(@NonNull View rootView) {
    // No id is needed for the root cast, since a wrong root type throws ClassCastException instead
    // of breaking out of the block.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails before
      // any child is checked.
      ConstraintLayout llItemLayout = (ConstraintLayout) rootView;

      id = R.id.recycler_img;
      RecyclerView recyclerImg = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImg == null) {
        break missingId;
      }

      id = R.id.text_dynamic_title;
      TextView textDynamicTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDynamicTitle == null) {
        break missingId;
      }

      id = R.id.text_dynamic_value;
      TextView textDynamicValue = ViewBindings.findChildViewById(rootView, id);
      if (textDynamicValue == null) {
        break missingId;
      }

      // Reached only after recycler_img, text_dynamic_title and text_dynamic_value are all found;
      // the root fills both rootView and llItemLayout.
      return new ItemServiceDynamicChildLayoutBinding((ConstraintLayout) rootView, llItemLayout,
          recyclerImg, textDynamicTitle, textDynamicValue);
    }
    // Names the missing view by resource name; if text_dynamic_value is absent, id still holds
    // that id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
