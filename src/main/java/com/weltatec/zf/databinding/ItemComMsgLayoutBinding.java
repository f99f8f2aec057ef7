/*
 * Binds the item_com_msg_layout layout, a LinearLayout root with two LinearLayout children and one
 * TextView reached through final fields. inflate builds the view tree and passes it to bind. bind
 * looks up the three children by id and throws if any is absent, so an instance always holds all
 * three.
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

public final class ItemComMsgLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDeleteLayout;

  @NonNull
  public final LinearLayout llEditLayout;

  @NonNull
  public final TextView textContent;

  /**
   * Only bind calls this, and only after every lookup has succeeded.
   */
  private ItemComMsgLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDeleteLayout, @NonNull LinearLayout llEditLayout,
      @NonNull TextView textContent) {
    this.rootView = rootView;
    this.llDeleteLayout = llDeleteLayout;
    this.llEditLayout = llEditLayout;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the returned root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here. Attaching happens in the next
    // step, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_com_msg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComMsgLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing; id then names it.
    int id;
    missingId: {
      // The order of lookups decides which id is reported: if both ll_delete_layout and
      // text_content are absent, the message names ll_delete_layout.
      id = R.id.ll_delete_layout;
      LinearLayout llDeleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteLayout == null) {
        break missingId;
      }

      id = R.id.ll_edit_layout;
      LinearLayout llEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (llEditLayout == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a LinearLayout.
      return new ItemComMsgLayoutBinding((LinearLayout) rootView, llDeleteLayout, llEditLayout,
          textContent);
    }
    // id is the last one tried, which is the first child found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
