/*
 * Binds the item_null_tips layout: after inflation, bind looks up five required children under the
 * root and stores them, together with the root, in final fields. The root is stored twice, as
 * rootView and as llAllLayout, so both refer to the same LinearLayout. Lookups run in field order
 * and stop at the first missing view, whose resource name ends up in the thrown
 * NullPointerException.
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
import com.weltatec.zf.view.MyTextView;

public final class ItemNullTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAllLayout;

  @NonNull
  public final MyTextView noClick;

  @NonNull
  public final ImageView noImg;

  @NonNull
  public final MyTextView noText;

  @NonNull
  public final TextView noText2;

  @NonNull
  public final View viewBlankTop;

  private ItemNullTipsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAllLayout,
      @NonNull MyTextView noClick, @NonNull ImageView noImg, @NonNull MyTextView noText,
      @NonNull TextView noText2, @NonNull View viewBlankTop) {
    this.rootView = rootView;
    this.llAllLayout = llAllLayout;
    this.noClick = noClick;
    this.noImg = noImg;
    this.noText = noText;
    this.noText2 = noText2;
    this.viewBlankTop = viewBlankTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNullTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes have nothing to build LayoutParams
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNullTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_null_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNullTipsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root itself serves as llAllLayout, so it gets no lookup and no missing-id check. A
      // root that is not a LinearLayout fails here with a ClassCastException.
      LinearLayout llAllLayout = (LinearLayout) rootView;

      id = R.id.no_click;
      MyTextView noClick = ViewBindings.findChildViewById(rootView, id);
      if (noClick == null) {
        break missingId;
      }

      id = R.id.no_img;
      ImageView noImg = ViewBindings.findChildViewById(rootView, id);
      if (noImg == null) {
        break missingId;
      }

      // Example: if no_click and no_img exist but no_text does not, id still holds R.id.no_text
      // when the break runs. The message then names no_text, and the last two views are never
      // looked up.
      id = R.id.no_text;
      MyTextView noText = ViewBindings.findChildViewById(rootView, id);
      if (noText == null) {
        break missingId;
      }

      id = R.id.no_text_2;
      TextView noText2 = ViewBindings.findChildViewById(rootView, id);
      if (noText2 == null) {
        break missingId;
      }

      id = R.id.view_blank_top;
      View viewBlankTop = ViewBindings.findChildViewById(rootView, id);
      if (viewBlankTop == null) {
        break missingId;
      }

      return new ItemNullTipsBinding((LinearLayout) rootView, llAllLayout, noClick, noImg, noText,
          noText2, viewBlankTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
