/*
 * Typed holder for the popup_lading_a layout: a RelativeLayout root with one ImageView child.
 * inflate creates the tree, then bind checks that single child ID and reuses the root as the
 * layout field.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;

public final class PopupLadingABinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgGif;

  @NonNull
  public final RelativeLayout layout;

  private PopupLadingABinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgGif,
      @NonNull RelativeLayout layout) {
    this.rootView = rootView;
    this.imgGif = imgGif;
    this.layout = layout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLadingABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLadingABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without being attached, so bind sees the layout's own root. addView
    // follows only when the caller asks for it.
    View root = inflater.inflate(R.layout.popup_lading_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLadingABinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_gif;
      ImageView imgGif = ViewBindings.findChildViewById(rootView, id);
      if (imgGif == null) {
        break missingId;
      }

      // The root is reused instead of searched for. If the layout's root type stops being a
      // RelativeLayout, this cast throws a ClassCastException.
      RelativeLayout layout = (RelativeLayout) rootView;

      return new PopupLadingABinding((RelativeLayout) rootView, imgGif, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
