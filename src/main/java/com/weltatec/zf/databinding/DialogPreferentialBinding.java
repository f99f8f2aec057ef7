/*
 * Maps the dialog_preferential layout to typed fields for its RelativeLayout root and eleven
 * parts. These are two EditTexts, two ImageViews, three MyTextViews, two TextViews, a
 * ConstraintLayout, and the root itself again as layoutClick. bind finds ten of them by id in a
 * fixed order and reuses the root for the eleventh; inflate only adds the layout-building step in
 * front. A missing id makes bind throw before the private constructor runs, so no partly filled
 * binding is ever returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class DialogPreferentialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView clearClick;

  @NonNull
  public final MyTextView codeClick;

  @NonNull
  public final EditText codeEdit;

  /**
   * constraintLayout is found by id under the root, so it is a separate view from the root and
   * from layoutClick.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final MyTextView contentTv;

  @NonNull
  public final ImageView iconSelect;

  /**
   * layoutClick is not a separate view: bind assigns it the root. Listeners set on it and on
   * getRoot() therefore land on the same object.
   */
  @NonNull
  public final RelativeLayout layoutClick;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView registerAgreement;

  @NonNull
  public final MyTextView toReceiveClick;

  /**
   * Private, so every instance comes from bind, which has already null-checked all ten looked-up
   * views.
   */
  private DialogPreferentialBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView clearClick, @NonNull MyTextView codeClick, @NonNull EditText codeEdit,
      @NonNull ConstraintLayout constraintLayout, @NonNull MyTextView contentTv,
      @NonNull ImageView iconSelect, @NonNull RelativeLayout layoutClick,
      @NonNull EditText phoneEdit, @NonNull TextView phoneTv, @NonNull TextView registerAgreement,
      @NonNull MyTextView toReceiveClick) {
    this.rootView = rootView;
    this.clearClick = clearClick;
    this.codeClick = codeClick;
    this.codeEdit = codeEdit;
    this.constraintLayout = constraintLayout;
    this.contentTv = contentTv;
    this.iconSelect = iconSelect;
    this.layoutClick = layoutClick;
    this.phoneEdit = phoneEdit;
    this.phoneTv = phoneTv;
    this.registerAgreement = registerAgreement;
    this.toReceiveClick = toReceiveClick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPreferentialBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated detached and without container layout params; the caller decides where
    // it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPreferentialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation. attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_preferential, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPreferentialBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.clear_click;
      ImageView clearClick = ViewBindings.findChildViewById(rootView, id);
      if (clearClick == null) {
        break missingId;
      }

      id = R.id.code_click;
      MyTextView codeClick = ViewBindings.findChildViewById(rootView, id);
      if (codeClick == null) {
        break missingId;
      }

      id = R.id.code_edit;
      EditText codeEdit = ViewBindings.findChildViewById(rootView, id);
      if (codeEdit == null) {
        break missingId;
      }

      // The null check catches only an absent id. If the view with this id is not a
      // ConstraintLayout, the assignment throws ClassCastException instead of breaking out.
      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.content_tv;
      MyTextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.icon_select;
      ImageView iconSelect = ViewBindings.findChildViewById(rootView, id);
      if (iconSelect == null) {
        break missingId;
      }

      // This alias sits between icon_select and phone_edit and cannot break out. It throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout layoutClick = (RelativeLayout) rootView;

      id = R.id.phone_edit;
      EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.register_agreement;
      TextView registerAgreement = ViewBindings.findChildViewById(rootView, id);
      if (registerAgreement == null) {
        break missingId;
      }

      id = R.id.to_receive_click;
      MyTextView toReceiveClick = ViewBindings.findChildViewById(rootView, id);
      if (toReceiveClick == null) {
        break missingId;
      }

      // The root is cast again for the first argument, so rootView and layoutClick refer to the
      // same RelativeLayout.
      return new DialogPreferentialBinding((RelativeLayout) rootView, clearClick, codeClick,
          codeEdit, constraintLayout, contentTv, iconSelect, layoutClick, phoneEdit, phoneTv,
          registerAgreement, toReceiveClick);
    }
    // Example: if phone_tv is absent, id still holds R.id.phone_tv, so the message names it and
    // not register_agreement or to_receive_click, which are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
