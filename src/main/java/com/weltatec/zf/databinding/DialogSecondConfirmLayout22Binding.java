/*
 * Gives typed access to the dialog_second_confirm_layout_2_2 views: a RelativeLayout root that
 * doubles as layoutBackground, an ImageView, a LinearLayout and three MyTextView views. The
 * inflate overloads inflate the layout detached, optionally add it to the parent and pass the root
 * to bind. bind looks up each child in a fixed order, casts the root midway, and either returns a
 * complete binding through the private constructor or throws for the first missing child.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class DialogSecondConfirmLayout22Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout layout;

  /**
   * This is the root itself, assigned from the cast in bind, so it and getRoot() are the same
   * object.
   */
  @NonNull
  public final RelativeLayout layoutBackground;

  @NonNull
  public final MyTextView textCancel;

  @NonNull
  public final MyTextView textConfirm;

  @NonNull
  public final MyTextView textTitle;

  private DialogSecondConfirmLayout22Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClose, @NonNull LinearLayout layout,
      @NonNull RelativeLayout layoutBackground, @NonNull MyTextView textCancel,
      @NonNull MyTextView textConfirm, @NonNull MyTextView textTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.layout = layout;
    this.layoutBackground = layoutBackground;
    this.textCancel = textCancel;
    this.textConfirm = textConfirm;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSecondConfirmLayout22Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSecondConfirmLayout22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the inflated root, which bind needs. A true
    // attachToParent requires a non-null parent, since the add is done here.
    View root = inflater.inflate(R.layout.dialog_second_confirm_layout_2_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSecondConfirmLayout22Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The order is img_close, then layout, then the root cast, then text_cancel, text_confirm
      // and text_title. A missing img_close or layout is reported before a wrong root type could
      // raise ClassCastException.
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

      id = R.id.text_title;
      MyTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new DialogSecondConfirmLayout22Binding((RelativeLayout) rootView, imgClose, layout,
          layoutBackground, textCancel, textConfirm, textTitle);
    }
    // Only the first missing id is named. With text_cancel and text_title both absent, the message
    // ends in a name of the form package:id/text_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
