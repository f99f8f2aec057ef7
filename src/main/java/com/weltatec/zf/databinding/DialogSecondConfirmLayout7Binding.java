/*
 * Holds typed references to the views of R.layout.dialog_second_confirm_layout_7: an inner
 * LinearLayout, cancel and confirm MyTextViews, a plain content TextView and a MyTextView title,
 * under a RelativeLayout root. Inflation always passes through bind. bind checks the five children
 * in a fixed order and constructs the object only when each is found. A failed check stops the
 * lookup and throws with that ID's resource name.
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

public final class DialogSecondConfirmLayout7Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layout;

  /**
   * Set from the same cast as rootView, so both fields point to one view.
   */
  @NonNull
  public final RelativeLayout layoutBackground;

  @NonNull
  public final MyTextView textCancel;

  @NonNull
  public final MyTextView textConfirm;

  /**
   * Plain TextView. The assignment cast in bind throws ClassCastException if text_content is a
   * different class.
   */
  @NonNull
  public final TextView textContent;

  @NonNull
  public final MyTextView textTitle;

  /**
   * Called only by bind, so every field is non-null once an instance exists.
   */
  private DialogSecondConfirmLayout7Binding(@NonNull RelativeLayout rootView,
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
  public static DialogSecondConfirmLayout7Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSecondConfirmLayout7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. parent only provides layout params, and addView below does
    // any attach.
    View root = inflater.inflate(R.layout.dialog_second_confirm_layout_7, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSecondConfirmLayout7Binding bind(@NonNull View rootView) {
    // id holds the first required view that is missing when the block is left early.
    int id;
    // id is reassigned before each search, so leaving this block early leaves it set to the view
    // that could not be found.
    missingId: {
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A non-RelativeLayout root fails with
      // ClassCastException, not the missing-view message.
      RelativeLayout layoutBackground = (RelativeLayout) rootView;

      id = R.id.text_cancel;
      MyTextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      // Example: if layout and text_cancel exist but text_confirm does not, the lookup breaks here
      // and the message names text_confirm.
      id = R.id.text_confirm;
      MyTextView textConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textConfirm == null) {
        break missingId;
      }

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

      return new DialogSecondConfirmLayout7Binding((RelativeLayout) rootView, layout,
          layoutBackground, textCancel, textConfirm, textContent, textTitle);
    }
    // getResourceName throws Resources.NotFoundException if id has no resource name, replacing the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
