/*
 * Holds references to the views of the dialog_msg_two layout, whose root is a RelativeLayout. Both
 * inflate overloads go through bind. bind looks up six children by id, uses the root itself as
 * layoutBackground, and only then calls the private constructor. If any child is absent, bind
 * throws, so every field of a returned instance is set. The same RelativeLayout object is
 * reachable both through getRoot() and through layoutBackground.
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

public final class DialogMsgTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RelativeLayout layoutBackground;

  @NonNull
  public final MyTextView msg;

  @NonNull
  public final MyTextView textCancel;

  @NonNull
  public final MyTextView textConfirm;

  @NonNull
  public final MyTextView textTitle;

  private DialogMsgTwoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull LinearLayout layout, @NonNull RelativeLayout layoutBackground,
      @NonNull MyTextView msg, @NonNull MyTextView textCancel, @NonNull MyTextView textConfirm,
      @NonNull MyTextView textTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.layout = layout;
    this.layoutBackground = layoutBackground;
    this.msg = msg;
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
  public static DialogMsgTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container supplies layout params; the caller must still add getRoot()
    // to a window or set it as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMsgTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params. When
    // attachToParent is true, a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_msg_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMsgTwoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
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

      // layoutBackground needs no lookup or null check because it is the root view itself. This
      // cast throws ClassCastException if the root is another type, and that happens before msg is
      // searched.
      RelativeLayout layoutBackground = (RelativeLayout) rootView;

      id = R.id.msg;
      MyTextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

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

      // The root is cast a second time here, so the first argument and layoutBackground are one
      // and the same object.
      return new DialogMsgTwoBinding((RelativeLayout) rootView, imgClose, layout, layoutBackground,
          msg, textCancel, textConfirm, textTitle);
    }
    // Example: if text_confirm is absent, id still holds R.id.text_confirm from its last
    // assignment. The message therefore names that id and not the img_close, layout or msg ids
    // found before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
