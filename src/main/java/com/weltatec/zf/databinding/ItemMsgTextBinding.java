/*
 * Holds typed references to the views of the item_msg_text layout, a LinearLayout row whose root
 * also acts as the click target. inflate builds the tree from that layout and passes its root to
 * bind, which can also be called on a tree inflated elsewhere. bind checks each child ID in a
 * fixed order and throws a NullPointerException that names the first missing one, so no instance
 * has an unset view.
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

public final class ItemMsgTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView isRed;

  @NonNull
  public final TextView itemLine;

  /**
   * bind fills this with the root itself rather than a child, so it equals getRoot.
   */
  @NonNull
  public final LinearLayout layoutClick;

  @NonNull
  public final ImageView mrt;

  @NonNull
  public final TextView textMsg;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, after every lookup has been checked for null.
   */
  private ItemMsgTextBinding(@NonNull LinearLayout rootView, @NonNull TextView isRed,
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
  public static ItemMsgTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout attributes yield no layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards if asked; a null parent with
    // attachToParent true fails at parent.addView.
    View root = inflater.inflate(R.layout.item_msg_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgTextBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, naming its ID.
    int id;
    missingId: {
      // Assigning id before the lookup keeps the error pointed at the view that actually failed;
      // swapping the two lines would name the previous ID.
      id = R.id.is_red;
      // A view that has this ID but is not a TextView throws ClassCastException on assignment
      // rather than the missing-ID error.
      TextView isRed = ViewBindings.findChildViewById(rootView, id);
      if (isRed == null) {
        break missingId;
      }

      id = R.id.item_line;
      TextView itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      // The root is cast instead of looked up, leaving id unchanged; a root of another type throws
      // ClassCastException here.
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

      return new ItemMsgTextBinding((LinearLayout) rootView, isRed, itemLine, layoutClick, mrt,
          textMsg, viewLine);
    }
    // Reached only through a break; the numeric ID becomes its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
