/*
 * Holds typed references to the views of the permission_dialog_layout layout, whose root must be a
 * RelativeLayout. The inflate overloads pass that root to bind, which looks up five children by
 * id. bind takes layoutBackground from the root itself without a lookup. If any lookup fails, bind
 * throws naming that id; otherwise it builds the binding once with all fields set.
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

public final class PermissionDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layout;

  /**
   * Holds the very same object as the private root, so layoutBackground and getRoot() always refer
   * to one view.
   */
  @NonNull
  public final RelativeLayout layoutBackground;

  @NonNull
  public final MyTextView textCancel;

  @NonNull
  public final MyTextView textConfirm;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final MyTextView textTitle;

  /**
   * Private and reached only through bind, which passes the root twice, once as rootView and once
   * as layoutBackground.
   */
  private PermissionDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layout, @NonNull RelativeLayout layoutBackground,
      @NonNull MyTextView textCancel, @NonNull MyTextView textConfirm, @NonNull TextView textContent,
      @NonNull MyTextView textTitle) {
    this.rootView = rootView;
    this.layout = layout;
    this.layoutBackground = layoutBackground;
    this.textCancel = textCancel;
    this.textConfirm = textConfirm;
    this.textContent = textContent;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params; attachToParent true requires
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.permission_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionDialogLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    missingId: {
      // The lookup order is layout, text_cancel, text_confirm, text_content, text_title; the first
      // one absent is the one the exception names.
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // No lookup and no id change here; the root is cast directly, so a root that is not a
      // RelativeLayout fails with ClassCastException at this step, before text_cancel is checked.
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

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_title;
      MyTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the same root object fills both the rootView
      // and the layoutBackground parameters.
      return new PermissionDialogLayoutBinding((RelativeLayout) rootView, layout, layoutBackground,
          textCancel, textConfirm, textContent, textTitle);
    }
    // Builds the package:id/entry name of the failed id; for example, a missing text_confirm gives
    // a message ending in id/text_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
