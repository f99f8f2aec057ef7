/*
 * Gives typed access to the views of the permission_tips_dialog layout, so callers do not repeat
 * ID lookups. Both inflate overloads build the view tree and pass it to bind. bind finds each
 * required child, throws with the resource name of the first one it cannot find, and otherwise
 * builds a holder whose fields never change. The root LinearLayout is also exposed as the layout
 * field.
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

public final class PermissionTipsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTip;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final MyTextView titleTip;

  private PermissionTipsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTip, @NonNull LinearLayout layout, @NonNull MyTextView titleTip) {
    this.rootView = rootView;
    this.contentTip = contentTip;
    this.layout = layout;
    this.titleTip = titleTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can work out layout params from it, but the view is not
    // attached here. Attaching happens by hand below, so calling with attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.permission_tips_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionTipsDialogBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID looked up last, so breaking out of this block reports exactly the
    // view that was not found.
    missingId: {
      id = R.id.content_tip;
      TextView contentTip = ViewBindings.findChildViewById(rootView, id);
      if (contentTip == null) {
        break missingId;
      }

      // There is no lookup here, because the root itself is the layout. A root that is not a
      // LinearLayout fails with a ClassCastException instead of the missing-view message.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.title_tip;
      MyTextView titleTip = ViewBindings.findChildViewById(rootView, id);
      if (titleTip == null) {
        break missingId;
      }

      return new PermissionTipsDialogBinding((LinearLayout) rootView, contentTip, layout, titleTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
