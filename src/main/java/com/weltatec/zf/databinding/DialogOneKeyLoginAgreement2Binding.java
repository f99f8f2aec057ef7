/*
 * Binds the dialog_one_key_login_agreement_2 layout, which has a RelativeLayout root and only one
 * child looked up by id, text_cancel. inflate builds the view tree and passes it to bind. bind
 * uses the root as layoutBackground and throws an exception naming text_cancel when that view is
 * absent. A returned binding always has both fields set, and layoutBackground is the same object
 * that getRoot() returns.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class DialogOneKeyLoginAgreement2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutBackground;

  @NonNull
  public final MyTextView textCancel;

  private DialogOneKeyLoginAgreement2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutBackground, @NonNull MyTextView textCancel) {
    this.rootView = rootView;
    this.layoutBackground = layoutBackground;
    this.textCancel = textCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOneKeyLoginAgreement2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOneKeyLoginAgreement2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here rather than by the inflater. attachToParent true with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_one_key_login_agreement_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOneKeyLoginAgreement2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Unlike text_cancel, layoutBackground is the root itself, so it can never be missing. If
      // the root is not a RelativeLayout, this line throws ClassCastException instead of reaching
      // the error message below.
      RelativeLayout layoutBackground = (RelativeLayout) rootView;

      id = R.id.text_cancel;
      MyTextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      return new DialogOneKeyLoginAgreement2Binding((RelativeLayout) rootView, layoutBackground,
          textCancel);
    }
    // text_cancel is the only id assigned before a break, so it is the only id this message can
    // ever name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
