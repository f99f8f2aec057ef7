/*
 * Wraps the dialog_msg_title layout in a holder whose final fields point at its root LinearLayout
 * and five child views. Callers either inflate the layout with one of the two inflate overloads or
 * pass an existing view tree to bind. Both routes end in bind, which finds every child by id
 * before the private constructor runs, so a returned instance never holds a null field. If the
 * layout lacks any of the ids, bind throws instead of returning.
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

public final class DialogMsgTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelImg;

  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final MyTextView msg;

  @NonNull
  public final MyTextView title;

  @NonNull
  public final MyTextView yesTel;

  private DialogMsgTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancelImg,
      @NonNull RelativeLayout ll, @NonNull MyTextView msg, @NonNull MyTextView title,
      @NonNull MyTextView yesTel) {
    this.rootView = rootView;
    this.cancelImg = cancelImg;
    this.ll = ll;
    this.msg = msg;
    this.title = title;
    this.yesTel = yesTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, so setting it as dialog content shows the
    // whole layout.
    return rootView;
  }

  @NonNull
  public static DialogMsgTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMsgTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can build layout params from it while
    // attaching happens in the next step. When attachToParent is true, parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_msg_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMsgTitleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cancel_img;
      ImageView cancelImg = ViewBindings.findChildViewById(rootView, id);
      if (cancelImg == null) {
        break missingId;
      }

      id = R.id.ll;
      RelativeLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.msg;
      MyTextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes_tel;
      MyTextView yesTel = ViewBindings.findChildViewById(rootView, id);
      if (yesTel == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new DialogMsgTitleBinding((LinearLayout) rootView, cancelImg, ll, msg, title, yesTel);
    }
    // getResourceName gives the id in package:type/entry form. For example, if msg is missing, the
    // message ends in id/msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
