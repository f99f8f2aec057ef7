/*
 * Binds the views of the item_image_left layout to typed final fields, so callers get at them
 * without repeated lookups. Either inflate overload builds the view tree and passes it to bind.
 * bind can also be called on a view that is already inflated; it finds each required child by id
 * and builds the instance, or throws if one is absent. The root must be a LinearLayout, and it is
 * exposed both by getRoot and by layoutClick.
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

public final class ItemImageLeftBinding implements ViewBinding {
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
   * The same object as rootView, because bind takes the clickable layout from the root itself.
   */
  @NonNull
  public final LinearLayout layoutClick;

  private ItemImageLeftBinding(@NonNull LinearLayout rootView, @NonNull ImageView head,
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
  public static ItemImageLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it. Attaching happens
    // separately below, so the inflated view is what reaches bind rather than the parent.
    View root = inflater.inflate(R.layout.item_image_left, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageLeftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching. When a view is missing, breaking out of this block
    // leaves id naming that view for the message below. Lookups run in the order head, image,
    // is_red, item_line, and the first absent one is the one reported.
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

      // There is no lookup here because this view is the root itself; the cast throws a
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout layoutClick = (LinearLayout) rootView;

      return new ItemImageLeftBinding((LinearLayout) rootView, head, image, isRed, itemLine,
          layoutClick);
    }
    // Turns the failing numeric id into its resource name, so the exception names the view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
