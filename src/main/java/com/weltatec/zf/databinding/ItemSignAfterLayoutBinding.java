/*
 * Wraps the item_sign_after_layout view tree: a RelativeLayout root, also exposed as llItemLayout,
 * with an image, a nested LinearLayout and two text views. inflate builds the tree and passes it
 * to bind. bind checks the four children in order and casts the root after the first lookup. When
 * any child is missing, bind throws a NullPointerException with that child's resource name instead
 * of returning a holder.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class ItemSignAfterLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final RelativeLayout llItemLayout;

  @NonNull
  public final LinearLayout llOtherLayout;

  @NonNull
  public final TextView textOtherTitle;

  @NonNull
  public final MyTextView textOtherValue;

  /**
   * Only bind calls this, once every child was found; rootView and llItemLayout reference the same
   * RelativeLayout.
   */
  private ItemSignAfterLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCall,
      @NonNull RelativeLayout llItemLayout, @NonNull LinearLayout llOtherLayout,
      @NonNull TextView textOtherTitle, @NonNull MyTextView textOtherValue) {
    this.rootView = rootView;
    this.imgCall = imgCall;
    this.llItemLayout = llItemLayout;
    this.llOtherLayout = llOtherLayout;
    this.textOtherTitle = textOtherTitle;
    this.textOtherValue = textOtherValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignAfterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignAfterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind sees the layout's root; attaching happens below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sign_after_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignAfterLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id and reports it below.
    int id;
    missingId: {
      // If img_call is absent, the block is left with id equal to R.id.img_call before the root is
      // even cast.
      id = R.id.img_call;
      ImageView imgCall = ViewBindings.findChildViewById(rootView, id);
      if (imgCall == null) {
        break missingId;
      }

      // Placed after the img_call check, so a wrong root type throws ClassCastException only when
      // img_call exists.
      RelativeLayout llItemLayout = (RelativeLayout) rootView;

      id = R.id.ll_other_layout;
      LinearLayout llOtherLayout = ViewBindings.findChildViewById(rootView, id);
      if (llOtherLayout == null) {
        break missingId;
      }

      id = R.id.text_other_title;
      TextView textOtherTitle = ViewBindings.findChildViewById(rootView, id);
      if (textOtherTitle == null) {
        break missingId;
      }

      id = R.id.text_other_value;
      MyTextView textOtherValue = ViewBindings.findChildViewById(rootView, id);
      if (textOtherValue == null) {
        break missingId;
      }

      return new ItemSignAfterLayoutBinding((RelativeLayout) rootView, imgCall, llItemLayout,
          llOtherLayout, textOtherTitle, textOtherValue);
    }
    // Resolves the id of the failed check to its full resource name, e.g. one ending in
    // id/img_call for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
