/*
 * Binds custom_dialog_layout, a LinearLayout root with a content text, a message text, a
 * LinearLayout container and two buttons. The inflate methods build the tree and call bind. bind
 * locates each of the five children by id and then constructs the binding. If any child is absent,
 * bind throws an exception naming it, and the fields of a returned binding are never null.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class CustomDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mContent;

  @NonNull
  public final MyTextView messageText;

  @NonNull
  public final MyTextView negativeBtn;

  @NonNull
  public final LinearLayout permissionsLayout;

  @NonNull
  public final MyTextView positiveBtn;

  /**
   * Private, so instances come only from bind, and each field is a view that bind actually found.
   */
  private CustomDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView mContent,
      @NonNull MyTextView messageText, @NonNull MyTextView negativeBtn,
      @NonNull LinearLayout permissionsLayout, @NonNull MyTextView positiveBtn) {
    this.rootView = rootView;
    this.mContent = mContent;
    this.messageText = messageText;
    this.negativeBtn = negativeBtn;
    this.permissionsLayout = permissionsLayout;
    this.positiveBtn = positiveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes are not applied, so the caller or dialog
    // window determines its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the root because attachToParent is false here. The optional attach step below needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.custom_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Order: m_content, messageText, negativeBtn, permissionsLayout, positiveBtn. The id assigned
    // just before a failed lookup is the one left for the message.
    missingId: {
      id = R.id.m_content;
      TextView mContent = ViewBindings.findChildViewById(rootView, id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.messageText;
      MyTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.negativeBtn;
      MyTextView negativeBtn = ViewBindings.findChildViewById(rootView, id);
      if (negativeBtn == null) {
        break missingId;
      }

      id = R.id.permissionsLayout;
      LinearLayout permissionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionsLayout == null) {
        break missingId;
      }

      id = R.id.positiveBtn;
      MyTextView positiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (positiveBtn == null) {
        break missingId;
      }

      // The root is cast after all five lookups, so a missing child is reported before a root of
      // the wrong type.
      return new CustomDialogLayoutBinding((LinearLayout) rootView, mContent, messageText,
          negativeBtn, permissionsLayout, positiveBtn);
    }
    // getResourceName supplies the full name, for example ending ":id/permissionsLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
