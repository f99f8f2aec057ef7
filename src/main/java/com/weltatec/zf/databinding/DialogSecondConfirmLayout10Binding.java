/*
 * Gives typed access to the dialog_second_confirm_layout_10 views: a RelativeLayout root that
 * doubles as layoutBackground, a LinearLayout, a MyTextView and a TextView. The inflate overloads
 * inflate the layout detached, optionally add it to the parent and hand the root to bind. bind
 * resolves each child in a fixed order and builds the instance through the private constructor, or
 * throws on the first missing child.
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

public final class DialogSecondConfirmLayout10Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layout;

  /**
   * This holds the root view itself, not a separate child, so it is the same object that getRoot()
   * returns.
   */
  @NonNull
  public final RelativeLayout layoutBackground;

  @NonNull
  public final MyTextView textConfirm;

  @NonNull
  public final TextView textContent;

  private DialogSecondConfirmLayout10Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layout, @NonNull RelativeLayout layoutBackground,
      @NonNull MyTextView textConfirm, @NonNull TextView textContent) {
    this.rootView = rootView;
    this.layout = layout;
    this.layoutBackground = layoutBackground;
    this.textConfirm = textConfirm;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSecondConfirmLayout10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSecondConfirmLayout10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the inflated root, which bind expects. A true
    // attachToParent requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.dialog_second_confirm_layout_10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSecondConfirmLayout10Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The layout lookup comes before the root cast. When layout is missing, the
      // NullPointerException naming it is thrown even if the root is not a RelativeLayout.
      // Otherwise a non-RelativeLayout root fails at the cast with ClassCastException.
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      RelativeLayout layoutBackground = (RelativeLayout) rootView;

      id = R.id.text_confirm;
      MyTextView textConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textConfirm == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      return new DialogSecondConfirmLayout10Binding((RelativeLayout) rootView, layout,
          layoutBackground, textConfirm, textContent);
    }
    // Only the first missing id in the order layout, text_confirm, text_content is reported. With
    // both text_confirm and text_content absent, the message ends in a name of the form
    // package:id/text_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
