/*
 * Binds the item_look_fb_fast_green_layout layout, a LinearLayout root containing an
 * ll_item_layout child and a MyTextView text_fast_ask. The inflate overloads create the tree and
 * call bind. bind searches for both views by id under the root and builds the instance only when
 * both are present. A missing view ends in a NullPointerException naming its id.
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

public final class ItemLookFbFastGreenLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up among the root's children, so it is a separate view inside the root, not the object
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout llItemLayout;

  @NonNull
  public final MyTextView textFastAsk;

  private ItemLookFbFastGreenLayoutBinding(@NonNull LinearLayout rootView,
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
  public static ItemLookFbFastGreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLookFbFastGreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not the parent, comes back from this call, which is what bind expects.
    // The parent only contributes layout params.
    View root = inflater.inflate(R.layout.item_look_fb_fast_green_layout, parent, false);
    // A null parent with attachToParent true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLookFbFastGreenLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is assigned before each lookup, breaking out on the first null result leaves the
    // id of that view for the error message.
    missingId: {
      id = R.id.ll_item_layout;
      LinearLayout llItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (llItemLayout == null) {
        break missingId;
      }

      id = R.id.text_fast_ask;
      // Assignment to MyTextView checks the found view's class at run time; another class throws a
      // ClassCastException.
      MyTextView textFastAsk = ViewBindings.findChildViewById(rootView, id);
      if (textFastAsk == null) {
        break missingId;
      }

      // Reached only when both children were found; the root must be a LinearLayout for this cast.
      return new ItemLookFbFastGreenLayoutBinding((LinearLayout) rootView, llItemLayout,
          textFastAsk);
    }
    // Converts the recorded id to its resource name and throws it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
