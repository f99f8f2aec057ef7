/*
 * Inflates the include_header_text_2 layout and binds its RelativeLayout root with four child
 * views: two ImageViews, a LinearLayout and a MyTextView. It follows the same steps as the main
 * header's binding, minus the right text and the edit field. inflate returns the root detached and
 * attaches it on request, then bind looks up each child by id in field order. A missing child
 * throws a NullPointerException with its resource name. searchLayout is the root itself, not a
 * looked-up child.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class IncludeHeaderText2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView emptySearchMain;

  @NonNull
  public final LinearLayout searchBjLayout;

  /**
   * Typed as RelativeLayout here, while the main header's searchLayout is a LinearLayout, because
   * in each binding it is the root.
   */
  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final MyTextView searchMain;

  private IncludeHeaderText2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView emptySearchMain, @NonNull LinearLayout searchBjLayout,
      @NonNull RelativeLayout searchLayout, @NonNull MyTextView searchMain) {
    this.rootView = rootView;
    this.back = back;
    this.emptySearchMain = emptySearchMain;
    this.searchBjLayout = searchBjLayout;
    this.searchLayout = searchLayout;
    this.searchMain = searchMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHeaderText2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHeaderText2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. If attachToParent is true and the parent is
    // null, addView throws.
    View root = inflater.inflate(R.layout.include_header_text_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHeaderText2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.empty_search_main;
      ImageView emptySearchMain = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchMain == null) {
        break missingId;
      }

      id = R.id.search_bj_layout;
      LinearLayout searchBjLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBjLayout == null) {
        break missingId;
      }

      // The root is reused as searchLayout with no id check, and id still holds search_bj_layout
      // until search_main is assigned next.
      RelativeLayout searchLayout = (RelativeLayout) rootView;

      id = R.id.search_main;
      MyTextView searchMain = ViewBindings.findChildViewById(rootView, id);
      if (searchMain == null) {
        break missingId;
      }

      return new IncludeHeaderText2Binding((RelativeLayout) rootView, back, emptySearchMain,
          searchBjLayout, searchLayout, searchMain);
    }
    // The id is turned into its full resource name for the message, so a missing back view is
    // reported by name rather than by its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
