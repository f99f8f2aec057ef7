/*
 * Binds the views of R.layout.dialog_second_confirm_layout_6_2: an inner LinearLayout, cancel and
 * confirm MyTextViews, a plain TextView for content and a MyTextView title, all under a
 * RelativeLayout root that also serves as layoutBackground. Inflation always ends in bind. bind
 * looks up each child in a fixed order and builds the object only after all five checks pass. Any
 * missing child stops the lookup with a NullPointerException naming that child's ID.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class DialogSecondConfirmLayout62Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layout;

  /**
   * Same object as getRoot() returns; it is set from the same cast in bind.
   */
  @NonNull
  public final RelativeLayout layoutBackground;

  @NonNull
  public final MyTextView textCancel;

  @NonNull
  public final MyTextView textConfirm;

  /**
   * A plain TextView. The generic lookup result is cast to this type on assignment in bind, so a
   * different view class under text_content throws ClassCastException.
   */
  @NonNull
  public final TextView textContent;

  @NonNull
  public final MyTextView textTitle;

  /**
   * Private, so instances come only from bind and always hold non-null views.
   */
  private DialogSecondConfirmLayout62Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layout, @NonNull RelativeLayout layoutBackground,
      @NonNull MyTextView textCancel, @NonNull MyTextView textConfirm, @NonNull TextView textContent,
      @NonNull MyTextView textTitle) {
    this.rootView = rootView;
    this.layout = layout;
    this.layoutBackground = layoutBackground;
    this.textCancel = textCancel;
    this.textConfirm = textConfirm;
    this.textContent = textContent;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSecondConfirmLayout62Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSecondConfirmLayout62Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached. parent only shapes its layout params, and attaching is done
    // manually below.
    View root = inflater.inflate(R.layout.dialog_second_confirm_layout_6_2, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSecondConfirmLayout62Binding bind(@NonNull View rootView) {
    // id holds the first required view that is missing when the block is left early.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming exactly the view that was
    // not found.
    missingId: {
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // A cast rather than a lookup: a root that is not a RelativeLayout throws ClassCastException
      // instead of the missing-view error.
      RelativeLayout layoutBackground = (RelativeLayout) rootView;

      id = R.id.text_cancel;
      MyTextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.text_confirm;
      MyTextView textConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textConfirm == null) {
        break missingId;
      }

      // Checked after cancel and confirm. If text_confirm and text_content are both absent, only
      // text_confirm is reported.
      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_title;
      MyTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new DialogSecondConfirmLayout62Binding((RelativeLayout) rootView, layout,
          layoutBackground, textCancel, textConfirm, textContent, textTitle);
    }
    // getResourceName throws Resources.NotFoundException if id has no name here, and that replaces
    // the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
