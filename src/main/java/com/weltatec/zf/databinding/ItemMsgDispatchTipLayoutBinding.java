/*
 * Binds item_msg_dispatch_tip_layout, a ConstraintLayout root with one TextView for the tip.
 * inflate creates the view and bind wraps it. The root is exposed twice, as getRoot() and as
 * layoutClick.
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

public final class ItemMsgDispatchTipLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root itself, not a found child, so a listener set here covers the whole item.
   */
  @NonNull
  public final ConstraintLayout layoutClick;

  @NonNull
  public final TextView textDispatchTip;

  private ItemMsgDispatchTipLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutClick, @NonNull TextView textDispatchTip) {
    this.rootView = rootView;
    this.layoutClick = layoutClick;
    this.textDispatchTip = textDispatchTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgDispatchTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgDispatchTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_msg_dispatch_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the other bindings, the cast comes first. A root of another type throws
   * ClassCastException before text_dispatch_tip is searched. A root of the right type without that
   * child throws a NullPointerException naming text_dispatch_tip.
   */
  @NonNull
  public static ItemMsgDispatchTipLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    ConstraintLayout layoutClick = (ConstraintLayout) rootView;

    int id;
    // Only one id is checked, so id is always R.id.text_dispatch_tip when the block is left by
    // break.
    missingId: {
      id = R.id.text_dispatch_tip;
      TextView textDispatchTip = ViewBindings.findChildViewById(rootView, id);
      if (textDispatchTip == null) {
        break missingId;
      }

      return new ItemMsgDispatchTipLayoutBinding((ConstraintLayout) rootView, layoutClick,
          textDispatchTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
