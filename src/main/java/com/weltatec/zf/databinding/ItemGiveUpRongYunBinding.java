/*
 * Wraps the item_give_up_rong_yun layout, exposing its required views as final public fields. The
 * inflate overloads create the tree and delegate to bind. bind looks up children below the root in
 * a fixed order and fails on the first missing id. Instances only hold references and keep no
 * other state.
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

public final class ItemGiveUpRongYunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Aliases the root LinearLayout rather than a child, so this field and getRoot return the same
   * view.
   */
  @NonNull
  public final LinearLayout llAllLayout;

  @NonNull
  public final MyTextView textAgree;

  @NonNull
  public final MyTextView textAgreeAlready;

  @NonNull
  public final TextView textInt;

  @NonNull
  public final MyTextView textTitle;

  private ItemGiveUpRongYunBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout llAllLayout,
      @NonNull MyTextView textAgree, @NonNull MyTextView textAgreeAlready,
      @NonNull TextView textInt, @NonNull MyTextView textTitle) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.llAllLayout = llAllLayout;
    this.textAgree = textAgree;
    this.textAgreeAlready = textAgreeAlready;
    this.textInt = textInt;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiveUpRongYunBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating a detached view with no parent to size its layout parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiveUpRongYunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The manual addView below adds the root only when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_give_up_rong_yun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiveUpRongYunBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // Taken from the root instead of searched for, because the root itself has this id. A root
      // of any other type fails this cast.
      LinearLayout llAllLayout = (LinearLayout) rootView;

      id = R.id.text_agree;
      MyTextView textAgree = ViewBindings.findChildViewById(rootView, id);
      if (textAgree == null) {
        break missingId;
      }

      id = R.id.text_agree_already;
      MyTextView textAgreeAlready = ViewBindings.findChildViewById(rootView, id);
      if (textAgreeAlready == null) {
        break missingId;
      }

      id = R.id.text_int;
      TextView textInt = ViewBindings.findChildViewById(rootView, id);
      if (textInt == null) {
        break missingId;
      }

      id = R.id.text_title;
      MyTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ItemGiveUpRongYunBinding((LinearLayout) rootView, linearLayout, llAllLayout,
          textAgree, textAgreeAlready, textInt, textTitle);
    }
    // id still holds the lookup that broke out. For example, if text_agree is missing, the message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
