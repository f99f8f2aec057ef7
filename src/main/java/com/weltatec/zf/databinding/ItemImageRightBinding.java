/*
 * Binds the views of the item_image_right layout to typed final fields for direct access. inflate
 * creates the view tree, optionally adds it to a parent, and hands it to bind. bind resolves the
 * four required children by id, takes the clickable layout from the root, and fails fast with a
 * named id if any child is missing. The root must be a LinearLayout.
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

public final class ItemImageRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView head;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView isRed;

  @NonNull
  public final TextView itemLine;

  /**
   * Refers to the root LinearLayout itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutClick;

  private ItemImageRightBinding(@NonNull LinearLayout rootView, @NonNull ImageView head,
      @NonNull ImageView image, @NonNull TextView isRed, @NonNull TextView itemLine,
      @NonNull LinearLayout layoutClick) {
    this.rootView = rootView;
    this.head = head;
    this.image = image;
    this.isRed = isRed;
    this.itemLine = itemLine;
    this.layoutClick = layoutClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root instead of the parent, which
    // bind needs. A non-null parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.item_image_right, parent, false);
    // Calling with attachToParent true and a null parent fails in addView, so a parent is required
    // whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageRightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path. Because id is
    // assigned before each search, it always holds the id of the view that was not found.
    missingId: {
      id = R.id.head;
      ImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.is_red;
      TextView isRed = ViewBindings.findChildViewById(rootView, id);
      if (isRed == null) {
        break missingId;
      }

      id = R.id.item_line;
      TextView itemLine = ViewBindings.findChildViewById(rootView, id);
      if (itemLine == null) {
        break missingId;
      }

      // Taken from the root by cast, not searched among the children; a root of another type
      // raises a ClassCastException here.
      LinearLayout layoutClick = (LinearLayout) rootView;

      return new ItemImageRightBinding((LinearLayout) rootView, head, image, isRed, itemLine,
          layoutClick);
    }
    // Resolves the missing id to its resource entry name for the message. The result is thrown as
    // a NullPointerException, so callers see the absent view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
