/*
 * Wraps the item_header_image layout, whose only required child is the no_img image. The inflate
 * methods build the tree and pass its root to bind. bind returns a binding if that child exists
 * and otherwise throws, naming the id.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;

public final class ItemHeaderImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView noImg;

  private ItemHeaderImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView noImg) {
    this.rootView = rootView;
    this.noImg = noImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Always the same LinearLayout passed to the constructor.
    return rootView;
  }

  @NonNull
  public static ItemHeaderImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_header_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemHeaderImageBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.no_img;
      ImageView noImg = ViewBindings.findChildViewById(rootView, id);
      if (noImg == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws before any binding is returned.
      return new ItemHeaderImageBinding((LinearLayout) rootView, noImg);
    }
    // Only no_img can be missing here, so it is always the id named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
