/*
 * Gives typed access to a RelativeLayout-rooted view tree with an inner LinearLayout and two
 * MyTextView labels, cancel and delete, and no close image. inflate builds the tree from
 * R.layout.dialog_second_confirm_layout_5 and passes it to bind. bind checks the three required
 * children in order and returns the finished object only when all are found.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class DialogSecondConfirmLayout5Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layout;

  /**
   * Holds the same reference as rootView.
   */
  @NonNull
  public final RelativeLayout layoutBackground;

  @NonNull
  public final MyTextView textCancel;

  @NonNull
  public final MyTextView textDelete;

  /**
   * Reached only from bind, after every required child has been found.
   */
  private DialogSecondConfirmLayout5Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layout, @NonNull RelativeLayout layoutBackground,
      @NonNull MyTextView textCancel, @NonNull MyTextView textDelete) {
    this.rootView = rootView;
    this.layout = layout;
    this.layoutBackground = layoutBackground;
    this.textCancel = textCancel;
    this.textDelete = textDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSecondConfirmLayout5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSecondConfirmLayout5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. parent only supplies layout params, and the explicit addView below
    // performs any attach.
    View root = inflater.inflate(R.layout.dialog_second_confirm_layout_5, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSecondConfirmLayout5Binding bind(@NonNull View rootView) {
    // id holds the first required view that is missing when the block is left early.
    int id;
    // A missing child breaks out of this block with id set to its ID. Only the path where every
    // view is found reaches the return.
    missingId: {
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // Not looked up: the root is cast directly, so a non-RelativeLayout root fails with
      // ClassCastException before text_cancel is checked.
      RelativeLayout layoutBackground = (RelativeLayout) rootView;

      id = R.id.text_cancel;
      MyTextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      // Example: if layout and text_cancel exist but text_delete does not, the thrown message
      // names text_delete.
      id = R.id.text_delete;
      MyTextView textDelete = ViewBindings.findChildViewById(rootView, id);
      if (textDelete == null) {
        break missingId;
      }

      return new DialogSecondConfirmLayout5Binding((RelativeLayout) rootView, layout,
          layoutBackground, textCancel, textDelete);
    }
    // Turns the numeric id into its full resource name for the message. An ID with no name in
    // these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
