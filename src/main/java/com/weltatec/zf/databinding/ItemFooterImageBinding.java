/*
 * Holds the LinearLayout root of item_footer_image, together with its no_img ImageView and no_text
 * TextView, found once and exposed as fields. Both inflate overloads pass the new tree to bind,
 * which can also wrap an existing one.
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

public final class ItemFooterImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView noImg;

  @NonNull
  public final TextView noText;

  private ItemFooterImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView noImg,
      @NonNull TextView noText) {
    this.rootView = rootView;
    this.noImg = noImg;
    this.noText = noText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFooterImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFooterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; addView below attaches, and it throws if
    // attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.item_footer_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFooterImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // no_img is checked before no_text; if both are absent, the message names no_img, because
      // the first break ends the search.
      id = R.id.no_img;
      ImageView noImg = ViewBindings.findChildViewById(rootView, id);
      if (noImg == null) {
        break missingId;
      }

      id = R.id.no_text;
      TextView noText = ViewBindings.findChildViewById(rootView, id);
      if (noText == null) {
        break missingId;
      }

      // Assumes the root is a LinearLayout; another root type throws ClassCastException.
      return new ItemFooterImageBinding((LinearLayout) rootView, noImg, noText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
