/*
 * Inflates or wraps the view_search_box layout and exposes its views as typed final fields. Both
 * inflate overloads end in bind, which resolves the required children once. The binding is built
 * only after every lookup succeeds, so callers get either a complete object or an exception naming
 * the first id that could not be found.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;

public final class ViewSearchBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelClick;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final LinearLayout searchLayout;

  private ViewSearchBoxBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancelClick,
      @NonNull EditText searchEdit, @NonNull LinearLayout searchLayout) {
    this.rootView = rootView;
    this.cancelClick = cancelClick;
    this.searchEdit = searchEdit;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static ViewSearchBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false still lets the inflater build layout params
    // suited to that parent. Attaching is done separately below.
    View root = inflater.inflate(R.layout.view_search_box, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchBoxBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cancel_click;
      ImageView cancelClick = ViewBindings.findChildViewById(rootView, id);
      if (cancelClick == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      // The root itself serves as the search layout, so it is cast rather than looked up. A root
      // of any other type fails here with a ClassCastException.
      LinearLayout searchLayout = (LinearLayout) rootView;

      return new ViewSearchBoxBinding((LinearLayout) rootView, cancelClick, searchEdit,
          searchLayout);
    }
    // Reached only through a break, with id holding the lookup that failed. For example, if
    // cancel_click is found but search_edit is not, the message names search_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
