/*
 * Gives typed access to the views of the include_header_text layout, so callers avoid repeated
 * findViewById calls. Either inflate overload creates the view tree and hands it to bind. bind
 * looks up each required child by id and builds the instance, and it can also be called on a tree
 * inflated elsewhere. The root must be a RelativeLayout, since it is stored both as rootView and
 * as searchLayout. All fields are final, so a binding stays tied to one view tree.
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

public final class IncludeHeaderTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView emptySearchMain;

  @NonNull
  public final LinearLayout searchBjLayout;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final MyTextView searchMain;

  private IncludeHeaderTextBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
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
  public static IncludeHeaderTextBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout parameters and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHeaderTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root that parent's layout parameters. A
    // true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.include_header_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHeaderTextBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the first missing
    // view for the message below.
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

      RelativeLayout searchLayout = (RelativeLayout) rootView;

      id = R.id.search_main;
      MyTextView searchMain = ViewBindings.findChildViewById(rootView, id);
      if (searchMain == null) {
        break missingId;
      }

      return new IncludeHeaderTextBinding((RelativeLayout) rootView, back, emptySearchMain,
          searchBjLayout, searchLayout, searchMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
