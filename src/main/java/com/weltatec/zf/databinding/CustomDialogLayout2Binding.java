/*
 * Binds custom_dialog_layout_2: a LinearLayout root with a cancel image, a content text, a message
 * text and two buttons. inflate creates the views, and bind resolves the five children and wraps
 * them with the root. A missing child makes bind throw, so no binding exists with unset fields.
 * The public fields are final, so they keep pointing at the tree used at construction.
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

public final class CustomDialogLayout2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelImg;

  @NonNull
  public final TextView mContent;

  @NonNull
  public final MyTextView messageText;

  @NonNull
  public final MyTextView negativeBtn;

  @NonNull
  public final MyTextView positiveBtn;

  /**
   * Private, so a binding can only be obtained through bind or the inflate methods that call it,
   * which guarantees every argument came from a successful lookup.
   */
  private CustomDialogLayout2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView cancelImg, @NonNull TextView mContent,
      @NonNull MyTextView messageText, @NonNull MyTextView negativeBtn,
      @NonNull MyTextView positiveBtn) {
    this.rootView = rootView;
    this.cancelImg = cancelImg;
    this.mContent = mContent;
    this.messageText = messageText;
    this.negativeBtn = negativeBtn;
    this.positiveBtn = positiveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout attributes are dropped; this suits content that
    // is handed straight to a dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the root for bind. If attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.custom_dialog_layout_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogLayout2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order: cancel_img, m_content, messageText, negativeBtn, positiveBtn.
    // Whichever fails first is the id reported.
    missingId: {
      id = R.id.cancel_img;
      ImageView cancelImg = ViewBindings.findChildViewById(rootView, id);
      if (cancelImg == null) {
        break missingId;
      }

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

      id = R.id.positiveBtn;
      MyTextView positiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (positiveBtn == null) {
        break missingId;
      }

      // Cast only after all lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException.
      return new CustomDialogLayout2Binding((LinearLayout) rootView, cancelImg, mContent,
          messageText, negativeBtn, positiveBtn);
    }
    // For example, a missing positiveBtn gives a message ending ":id/positiveBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
