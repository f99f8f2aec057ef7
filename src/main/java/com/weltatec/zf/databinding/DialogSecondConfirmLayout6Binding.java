/*
 * Binds the largest view set in this group, from R.layout.dialog_second_confirm_layout_6: a close
 * image, an inner LinearLayout, cancel and confirm MyTextViews, a plain content TextView and a
 * MyTextView title under a RelativeLayout root. Both inflate methods end in bind. bind checks all
 * six children in declaration order and builds the object only when none is missing. The root is
 * reused as layoutBackground, so the object holds seven distinct views behind eight fields.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class DialogSecondConfirmLayout6Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout layout;

  /**
   * Same reference as rootView.
   */
  @NonNull
  public final RelativeLayout layoutBackground;

  @NonNull
  public final MyTextView textCancel;

  @NonNull
  public final MyTextView textConfirm;

  /**
   * Declared as TextView. The cast on assignment in bind throws ClassCastException if the view
   * under text_content is of an unrelated class.
   */
  @NonNull
  public final TextView textContent;

  @NonNull
  public final MyTextView textTitle;

  /**
   * Private. Only bind creates instances, and only after all six lookups succeed.
   */
  private DialogSecondConfirmLayout6Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClose, @NonNull LinearLayout layout,
      @NonNull RelativeLayout layoutBackground, @NonNull MyTextView textCancel,
      @NonNull MyTextView textConfirm, @NonNull TextView textContent,
      @NonNull MyTextView textTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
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
  public static DialogSecondConfirmLayout6Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is not attached and receives no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSecondConfirmLayout6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. parent only supplies layout params, and attaching happens below if
    // requested.
    View root = inflater.inflate(R.layout.dialog_second_confirm_layout_6, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSecondConfirmLayout6Binding bind(@NonNull View rootView) {
    // id holds the first required view that is missing when the block is left early.
    int id;
    // The labeled block turns every failed lookup into a break to the exception code after it,
    // with id naming that view.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // The root is cast instead of searched for. A non-RelativeLayout root throws
      // ClassCastException before text_cancel is checked.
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

      // Order matters for the report. With text_cancel and text_content both missing, the message
      // names only text_cancel.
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

      return new DialogSecondConfirmLayout6Binding((RelativeLayout) rootView, imgClose, layout,
          layoutBackground, textCancel, textConfirm, textContent, textTitle);
    }
    // Example: a missing img_close leaves id at R.id.img_close, so the message ends with its full
    // name in package:id/img_close form. An ID with no name throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
