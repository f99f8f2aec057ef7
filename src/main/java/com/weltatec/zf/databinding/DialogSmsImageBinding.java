/*
 * Holds typed references to the dialog_sms_image layout: two images, an edit field, a plain text
 * view and two MyTextView views under a RelativeLayout root. Callers get an instance from inflate,
 * which builds the tree and hands it to bind, or they call bind directly on a tree they already
 * have. bind resolves six ids in order and either returns a fully filled binding or throws, naming
 * the first missing id.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class DialogSmsImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cancelImg;

  @NonNull
  public final ImageView codeImg;

  @NonNull
  public final EditText etMsg;

  @NonNull
  public final TextView inAClick;

  @NonNull
  public final MyTextView titleDialog;

  @NonNull
  public final MyTextView yes;

  /**
   * Private so that only bind, after checking every lookup, can create an instance.
   */
  private DialogSmsImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cancelImg,
      @NonNull ImageView codeImg, @NonNull EditText etMsg, @NonNull TextView inAClick,
      @NonNull MyTextView titleDialog, @NonNull MyTextView yes) {
    this.rootView = rootView;
    this.cancelImg = cancelImg;
    this.codeImg = codeImg;
    this.etMsg = etMsg;
    this.inAClick = inAClick;
    this.titleDialog = titleDialog;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSmsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSmsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, because attaching is done
    // separately so the root view itself can still be returned and bound.
    View root = inflater.inflate(R.layout.dialog_sms_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSmsImageBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups follow; each null result jumps past the constructor call straight to the
    // exception below.
    missingId: {
      id = R.id.cancel_img;
      ImageView cancelImg = ViewBindings.findChildViewById(rootView, id);
      if (cancelImg == null) {
        break missingId;
      }

      id = R.id.code_img;
      ImageView codeImg = ViewBindings.findChildViewById(rootView, id);
      if (codeImg == null) {
        break missingId;
      }

      id = R.id.et_msg;
      EditText etMsg = ViewBindings.findChildViewById(rootView, id);
      if (etMsg == null) {
        break missingId;
      }

      id = R.id.in_a_click;
      TextView inAClick = ViewBindings.findChildViewById(rootView, id);
      if (inAClick == null) {
        break missingId;
      }

      id = R.id.title_dialog;
      MyTextView titleDialog = ViewBindings.findChildViewById(rootView, id);
      if (titleDialog == null) {
        break missingId;
      }

      id = R.id.yes;
      MyTextView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // Reached only when all six views were found; the root cast needs a RelativeLayout root.
      return new DialogSmsImageBinding((RelativeLayout) rootView, cancelImg, codeImg, etMsg,
          inAClick, titleDialog, yes);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example
    // package:id/et_msg when the edit field is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
