/*
 * Binds the item_look_fb_fast_blue_layout layout: a LinearLayout root, an inner ll_item_layout,
 * and a MyTextView with id text_fast_ask. inflate builds the tree and passes it to bind, which
 * finds both views by id among the root's children. If either view is missing, bind throws a
 * NullPointerException naming its id.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class ItemLookFbFastBlueLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the root-level layouts bound elsewhere, this is found by id among the root's children,
   * so it is a view inside the root and not the root.
   */
  @NonNull
  public final LinearLayout llItemLayout;

  @NonNull
  public final MyTextView textFastAsk;

  private ItemLookFbFastBlueLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemLayout, @NonNull MyTextView textFastAsk) {
    this.rootView = rootView;
    this.llItemLayout = llItemLayout;
    this.textFastAsk = textFastAsk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLookFbFastBlueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLookFbFastBlueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns this layout's root for binding. A non-null parent still gives it
    // matching layout params.
    View root = inflater.inflate(R.layout.item_look_fb_fast_blue_layout, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLookFbFastBlueLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break reports ll_item_layout if it is absent, and
    // otherwise text_fast_ask.
    missingId: {
      id = R.id.ll_item_layout;
      LinearLayout llItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (llItemLayout == null) {
        break missingId;
      }

      id = R.id.text_fast_ask;
      // The view with this id must be a MyTextView, or the assignment throws a ClassCastException.
      MyTextView textFastAsk = ViewBindings.findChildViewById(rootView, id);
      if (textFastAsk == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed.
      return new ItemLookFbFastBlueLayoutBinding((LinearLayout) rootView, llItemLayout,
          textFastAsk);
    }
    // Maps the missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
