/*
 * Binds the dialog_msg layout, a LinearLayout holding a message, an edit field, two inner
 * LinearLayouts and several tappable text and image views. inflate builds the tree from
 * R.layout.dialog_msg and passes its root to bind. bind looks up eight child views by ID in turn
 * and throws a NullPointerException naming the first one absent. Otherwise it returns a binding
 * that stores them all as final references.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class DialogMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView cancel;

  @NonNull
  public final ImageView cancelImg;

  @NonNull
  public final EditText etMsg;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout lnterLl;

  @NonNull
  public final MyTextView msg;

  @NonNull
  public final MyTextView yes;

  @NonNull
  public final MyTextView yesTel;

  private DialogMsgBinding(@NonNull LinearLayout rootView, @NonNull MyTextView cancel,
      @NonNull ImageView cancelImg, @NonNull EditText etMsg, @NonNull LinearLayout ll,
      @NonNull LinearLayout lnterLl, @NonNull MyTextView msg, @NonNull MyTextView yes,
      @NonNull MyTextView yesTel) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cancelImg = cancelImg;
    this.etMsg = etMsg;
    this.ll = ll;
    this.lnterLl = lnterLl;
    this.msg = msg;
    this.yes = yes;
    this.yesTel = yesTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so the root is unattached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. parent only supplies layout params, and the
    // addView below attaches when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMsgBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.cancel;
      MyTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancel_img;
      ImageView cancelImg = ViewBindings.findChildViewById(rootView, id);
      if (cancelImg == null) {
        break missingId;
      }

      id = R.id.et_msg;
      EditText etMsg = ViewBindings.findChildViewById(rootView, id);
      if (etMsg == null) {
        break missingId;
      }

      // The ll view is searched for below rootView, like every other view here, so the root alone
      // cannot satisfy this ID.
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.lnter_ll;
      LinearLayout lnterLl = ViewBindings.findChildViewById(rootView, id);
      if (lnterLl == null) {
        break missingId;
      }

      id = R.id.msg;
      MyTextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.yes;
      MyTextView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      id = R.id.yes_tel;
      MyTextView yesTel = ViewBindings.findChildViewById(rootView, id);
      if (yesTel == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a wrong root type surfaces as
      // ClassCastException only when every view is present.
      return new DialogMsgBinding((LinearLayout) rootView, cancel, cancelImg, etMsg, ll, lnterLl,
          msg, yes, yesTel);
    }
    // For example, if yes_tel alone is missing, id holds R.id.yes_tel, and the message ends with
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
