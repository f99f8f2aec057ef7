/*
 * Binds a layout whose root is itself a LinearLayout holding two text views, exposing the root as
 * layout and the children as text and textTow. The inflate overloads build the tree and pass it to
 * bind, which resolves both children by id and throws if either is absent.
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

public final class ItemComparingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView text;

  @NonNull
  public final MyTextView textTow;

  private ItemComparingLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull TextView text, @NonNull MyTextView textTow) {
    this.rootView = rootView;
    this.layout = layout;
    this.text = text;
    this.textTow = textTow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComparingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComparingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to parent only on request, so bind searches the new item; a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_comparing_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComparingLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // layout is the root cast, not a lookup, so it cannot be missing; the cast fails with
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Checked after text, so if both are missing the error names text.
      id = R.id.text_tow;
      MyTextView textTow = ViewBindings.findChildViewById(rootView, id);
      if (textTow == null) {
        break missingId;
      }

      return new ItemComparingLayoutBinding((LinearLayout) rootView, layout, text, textTow);
    }
    // Reached only after a break, with id still holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
