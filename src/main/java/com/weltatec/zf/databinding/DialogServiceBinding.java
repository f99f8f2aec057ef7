/*
 * Gives typed access to the four text views of the dialog_service layout, whose root is a
 * LinearLayout. inflate creates the tree and calls bind, which looks up abstract_text, agreement,
 * privacy and register_agreement in that order and throws on the first one it cannot find. The
 * fields are final and are set once by the private constructor.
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

public final class DialogServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is non-null because bind checks it before construction.
   */
  @NonNull
  public final TextView abstractText;

  @NonNull
  public final TextView agreement;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final TextView registerAgreement;

  private DialogServiceBinding(@NonNull LinearLayout rootView, @NonNull TextView abstractText,
      @NonNull TextView agreement, @NonNull TextView privacy,
      @NonNull TextView registerAgreement) {
    this.rootView = rootView;
    this.abstractText = abstractText;
    this.agreement = agreement;
    this.privacy = privacy;
    this.registerAgreement = registerAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_service, parent, false);
    if (attachToParent) {
      // addView attaches with the layout params the inflater built from parent, since inflate
      // above was given that parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.abstract_text;
      TextView abstractText = ViewBindings.findChildViewById(rootView, id);
      if (abstractText == null) {
        break missingId;
      }

      id = R.id.agreement;
      TextView agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.register_agreement;
      TextView registerAgreement = ViewBindings.findChildViewById(rootView, id);
      if (registerAgreement == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root class throws
      // ClassCastException here, after all four lookups have passed.
      return new DialogServiceBinding((LinearLayout) rootView, abstractText, agreement, privacy,
          registerAgreement);
    }
    // If privacy is missing, for instance, abstract_text and agreement were found, id is
    // R.id.privacy, and the message names privacy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
