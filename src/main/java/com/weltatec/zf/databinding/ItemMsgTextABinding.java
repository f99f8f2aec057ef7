/*
 * Holds typed references to the views of the item_msg_text_a layout, a LinearLayout row whose root
 * also serves as the click target. The inflate overloads build the tree and call bind. bind finds
 * each required child by ID in a fixed order and throws a NullPointerException that names the
 * first missing one. The structure matches the item_msg_text binding, differing only in the layout
 * it inflates.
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

public final class ItemMsgTextABinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView isRed;

  @NonNull
  public final TextView itemLine;

  /**
   * Not looked up: bind sets it to the root, the same LinearLayout getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutClick;

  @NonNull
  public final ImageView mrt;

  @NonNull
  public final TextView textMsg;

  /**
   * Declared as a plain View, so any widget with the view_line ID satisfies bind.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so instances are created only by bind after all lookups succeed.
   */
  private ItemMsgTextABinding(@NonNull LinearLayout rootView, @NonNull TextView isRed,
      @NonNull TextView itemLine, @NonNull LinearLayout layoutClick, @NonNull ImageView mrt,
      @NonNull TextView textMsg, @NonNull View viewLine) {
    this.rootView = rootView;
    this.isRed = isRed;
    this.itemLine = itemLine;
    this.layoutClick = layoutClick;
    this.mrt = mrt;
    this.textMsg = textMsg;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgTextABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgTextABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; the root is added to the parent by hand only when requested, and
    // then the parent must not be null.
    View root = inflater.inflate(R.layout.item_msg_text_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgTextABinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, naming its ID.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves the failing ID in it. Example: if
      // text_msg is missing, the lookups of is_red, item_line and mrt succeed, then id becomes
      // R.id.text_msg and the error names it.
      id = R.id.is_red;
      TextView isRed = ViewBindings.findChildViewById(rootView, id);
      if (isRed == null) {
        break missingId;
      }

      id = R.id.item_line;
      TextView itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      // A cast of the root, not a lookup, so id is not updated; a root that is not a LinearLayout
      // throws ClassCastException.
      LinearLayout layoutClick = (LinearLayout) rootView;

      id = R.id.mrt;
      ImageView mrt = ViewBindings.findChildViewById(rootView, id);
      if (mrt == null) {
        break missingId;
      }

      id = R.id.text_msg;
      TextView textMsg = ViewBindings.findChildViewById(rootView, id);
      if (textMsg == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemMsgTextABinding((LinearLayout) rootView, isRed, itemLine, layoutClick, mrt,
          textMsg, viewLine);
    }
    // Reached only by a break; getResourceName supplies the readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
