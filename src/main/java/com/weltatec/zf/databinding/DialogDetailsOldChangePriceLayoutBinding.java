/*
 * Binds the dialog_details_old_change_price_layout layout to five typed view references. inflate
 * builds the tree and passes its root to bind. bind looks up each child by ID and then either
 * returns a binding holding them with the LinearLayout root, or throws a NullPointerException
 * naming the first absent ID. The object keeps only these final references, so a new tree needs a
 * new binding.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class DialogDetailsOldChangePriceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogCancel;

  @NonNull
  public final TextView dialogLoginPhone;

  @NonNull
  public final MyTextView textChangeLogin;

  @NonNull
  public final MyTextView textOpenRemind;

  /**
   * Although it uses the same ID as the other dialog bindings, this reference belongs only to this
   * layout's tree, because lookups never reach outside the root passed to bind.
   */
  @NonNull
  public final MyTextView textTitle;

  private DialogDetailsOldChangePriceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogCancel, @NonNull TextView dialogLoginPhone,
      @NonNull MyTextView textChangeLogin, @NonNull MyTextView textOpenRemind,
      @NonNull MyTextView textTitle) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogLoginPhone = dialogLoginPhone;
    this.textChangeLogin = textChangeLogin;
    this.textOpenRemind = textOpenRemind;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDetailsOldChangePriceLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is built without container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDetailsOldChangePriceLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. parent only shapes layout params, and the addView
    // below does the attaching, so attachToParent set to true with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_details_old_change_price_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDetailsOldChangePriceLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.dialog_cancel;
      ImageView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_login_phone;
      TextView dialogLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginPhone == null) {
        break missingId;
      }

      id = R.id.text_change_login;
      MyTextView textChangeLogin = ViewBindings.findChildViewById(rootView, id);
      if (textChangeLogin == null) {
        break missingId;
      }

      id = R.id.text_open_remind;
      MyTextView textOpenRemind = ViewBindings.findChildViewById(rootView, id);
      if (textOpenRemind == null) {
        break missingId;
      }

      id = R.id.text_title;
      MyTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a root of the wrong type causes a
      // ClassCastException only when all five views exist.
      return new DialogDetailsOldChangePriceLayoutBinding((LinearLayout) rootView, dialogCancel,
          dialogLoginPhone, textChangeLogin, textOpenRemind, textTitle);
    }
    // id still holds the ID whose lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
