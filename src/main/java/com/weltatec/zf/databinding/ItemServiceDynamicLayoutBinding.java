/*
 * Wraps the item_service_dynamic_layout view tree, whose ConstraintLayout root holds a
 * RecyclerView, a title text view and four plain views. inflate creates the tree and hands it to
 * bind, which casts the root and then looks up the six children one by one. Only when all six are
 * present does it call the private constructor. The first absent child stops the search and is
 * reported by resource name in a NullPointerException.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class ItemServiceDynamicLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llItemLayout;

  @NonNull
  public final RecyclerView recyclerInfo;

  @NonNull
  public final MyTextView textDynamicTitle;

  @NonNull
  public final View viewBlank;

  @NonNull
  public final View viewBlueCircle;

  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final View viewLineTop;

  /**
   * Only bind calls this, after every lookup succeeded, so no field is ever null; rootView and
   * llItemLayout are the same ConstraintLayout.
   */
  private ItemServiceDynamicLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llItemLayout, @NonNull RecyclerView recyclerInfo,
      @NonNull MyTextView textDynamicTitle, @NonNull View viewBlank, @NonNull View viewBlueCircle,
      @NonNull View viewLineBottom, @NonNull View viewLineTop) {
    this.rootView = rootView;
    this.llItemLayout = llItemLayout;
    this.recyclerInfo = recyclerInfo;
    this.textDynamicTitle = textDynamicTitle;
    this.viewBlank = viewBlank;
    this.viewBlueCircle = viewBlueCircle;
    this.viewLineBottom = viewLineBottom;
    this.viewLineTop = viewLineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout parameters from a parent, so its layout_
    // attributes are not applied until it is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind runs on the new root either way; attaching happens
    // by hand below and throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_service_dynamic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceDynamicLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id and reports it below.
    int id;
    missingId: {
      // Done before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing-child check runs.
      ConstraintLayout llItemLayout = (ConstraintLayout) rootView;

      // The lookup order decides which id is reported: if recycler_info is found but
      // text_dynamic_title is not, id still equals R.id.text_dynamic_title when the block is left.
      id = R.id.recycler_info;
      RecyclerView recyclerInfo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerInfo == null) {
        break missingId;
      }

      id = R.id.text_dynamic_title;
      MyTextView textDynamicTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDynamicTitle == null) {
        break missingId;
      }

      id = R.id.view_blank;
      View viewBlank = ViewBindings.findChildViewById(rootView, id);
      if (viewBlank == null) {
        break missingId;
      }

      id = R.id.view_blue_circle;
      View viewBlueCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewBlueCircle == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }

      id = R.id.view_line_top;
      View viewLineTop = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTop == null) {
        break missingId;
      }

      return new ItemServiceDynamicLayoutBinding((ConstraintLayout) rootView, llItemLayout,
          recyclerInfo, textDynamicTitle, viewBlank, viewBlueCircle, viewLineBottom, viewLineTop);
    }
    // getResourceName turns the saved id into its full name, so the message ends in
    // id/text_dynamic_title for the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
