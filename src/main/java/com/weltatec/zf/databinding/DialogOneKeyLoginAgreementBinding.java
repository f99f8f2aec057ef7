/*
 * Gives typed access to the dialog_one_key_login_agreement layout: a RelativeLayout root, a
 * LinearLayout named layout, two MyTextView views and a framework TextView. inflate builds the
 * tree, and bind resolves four children by id in a fixed order. bind then takes the root as
 * layoutBackground and passes everything to the private constructor. If any of the four ids is
 * missing, bind throws rather than returning a partial binding.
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

public final class DialogOneKeyLoginAgreementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RelativeLayout layoutBackground;

  @NonNull
  public final MyTextView textCancel;

  @NonNull
  public final MyTextView textConfirm;

  /**
   * textContent is declared as the framework TextView, not MyTextView, so only TextView members
   * are reachable through this field.
   */
  @NonNull
  public final TextView textContent;

  private DialogOneKeyLoginAgreementBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layout, @NonNull RelativeLayout layoutBackground,
      @NonNull MyTextView textCancel, @NonNull MyTextView textConfirm,
      @NonNull TextView textContent) {
    this.rootView = rootView;
    this.layout = layout;
    this.layoutBackground = layoutBackground;
    this.textCancel = textCancel;
    this.textConfirm = textConfirm;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOneKeyLoginAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOneKeyLoginAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_one_key_login_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOneKeyLoginAgreementBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // The root serves as layoutBackground, so this step has no id to report and cannot break
      // out. A root that is not a RelativeLayout throws ClassCastException here.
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

      // text_content is checked last. If both it and layout were absent, the error would name
      // layout, because the lookups stop at the first miss.
      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      return new DialogOneKeyLoginAgreementBinding((RelativeLayout) rootView, layout,
          layoutBackground, textCancel, textConfirm, textContent);
    }
    // The message names only the first absent id, in package:type/entry form, such as one ending
    // in id/text_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
