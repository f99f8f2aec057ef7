/*
 * Wraps the item_chat_agree_phone_rong_yun layout, whose root RelativeLayout is also exposed as
 * layoutClick, so the binding holds one view under two names. bind does no child lookups: it
 * rejects a null view and casts it.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltatec.zf.R;

public final class ItemChatAgreePhoneRongYunBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root, set from the cast in bind.
   */
  @NonNull
  public final RelativeLayout layoutClick;

  private ItemChatAgreePhoneRongYunBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutClick) {
    this.rootView = rootView;
    this.layoutClick = layoutClick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatAgreePhoneRongYunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatAgreePhoneRongYunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_agree_phone_rong_yun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatAgreePhoneRongYunBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly because no id lookup follows to catch it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout fails here with ClassCastException.
    RelativeLayout layoutClick = (RelativeLayout) rootView;

    return new ItemChatAgreePhoneRongYunBinding((RelativeLayout) rootView, layoutClick);
  }
}
