/*
 * Binds the views of the item_agree_cert_layout resource, a ConstraintLayout root with four text
 * views, to typed fields. Inflation hands the root to bind. Bind fills llItemLayout from the root
 * and then looks up the four children in order. It either builds the binding or throws with the
 * first id it could not find.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class ItemAgreeCertLayoutBinding implements ViewBinding {
  /**
   * Root of the tree and the value getRoot returns; llItemLayout holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child view: bind casts the root into it, so it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout llItemLayout;

  @NonNull
  public final MyTextView textCertBtn;

  @NonNull
  public final TextView textCertStatus;

  @NonNull
  public final TextView textCertTips;

  @NonNull
  public final MyTextView textCertTitle;

  private ItemAgreeCertLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llItemLayout, @NonNull MyTextView textCertBtn,
      @NonNull TextView textCertStatus, @NonNull TextView textCertTips,
      @NonNull MyTextView textCertTitle) {
    this.rootView = rootView;
    this.llItemLayout = llItemLayout;
    this.textCertBtn = textCertBtn;
    this.textCertStatus = textCertStatus;
    this.textCertTips = textCertTips;
    this.textCertTitle = textCertTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgreeCertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgreeCertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies the root's layout params, because attachToRoot is fixed to
    // false; addView below does any attaching.
    View root = inflater.inflate(R.layout.item_agree_cert_layout, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgreeCertLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Runs before id is first assigned. This compiles because no break can be reached until id
      // holds a value. A root that is not a ConstraintLayout throws ClassCastException here,
      // before any lookup.
      ConstraintLayout llItemLayout = (ConstraintLayout) rootView;

      id = R.id.text_cert_btn;
      // findChildViewById searches only the root's descendants and casts the match, so a view of a
      // different class under this id throws ClassCastException.
      MyTextView textCertBtn = ViewBindings.findChildViewById(rootView, id);
      if (textCertBtn == null) {
        break missingId;
      }

      id = R.id.text_cert_status;
      TextView textCertStatus = ViewBindings.findChildViewById(rootView, id);
      if (textCertStatus == null) {
        break missingId;
      }

      id = R.id.text_cert_tips;
      TextView textCertTips = ViewBindings.findChildViewById(rootView, id);
      if (textCertTips == null) {
        break missingId;
      }

      id = R.id.text_cert_title;
      MyTextView textCertTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCertTitle == null) {
        break missingId;
      }

      return new ItemAgreeCertLayoutBinding((ConstraintLayout) rootView, llItemLayout, textCertBtn,
          textCertStatus, textCertTips, textCertTitle);
    }
    // Example: if text_cert_btn and text_cert_status are found but text_cert_tips is not, id holds
    // R.id.text_cert_tips, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
