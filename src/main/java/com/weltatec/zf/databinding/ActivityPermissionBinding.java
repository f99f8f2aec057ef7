/*
 * Wraps the activity_permission layout, whose LinearLayout root holds three TextViews and a
 * RecyclerView. inflate expands the layout and passes the root to bind, which finds the four views
 * by id and returns them in a new binding, or throws naming the first id it could not find.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;

public final class ActivityPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonClick;

  @NonNull
  public final TextView onClick;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tip;

  /**
   * Private; reachable only from bind once all four views are known to exist.
   */
  private ActivityPermissionBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonClick,
      @NonNull TextView onClick, @NonNull RecyclerView recycler, @NonNull TextView tip) {
    this.rootView = rootView;
    this.buttonClick = buttonClick;
    this.onClick = onClick;
    this.recycler = recycler;
    this.tip = tip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the result is the layout's own root. When attachToParent is true it is
    // added to parent next, so parent must not be null.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break leaves id at the missing view's id: if button_click and on_click exist but recycler
    // does not, the message names recycler and tip is never looked up.
    missingId: {
      id = R.id.button_click;
      TextView buttonClick = ViewBindings.findChildViewById(rootView, id);
      if (buttonClick == null) {
        break missingId;
      }

      id = R.id.on_click;
      TextView onClick = ViewBindings.findChildViewById(rootView, id);
      if (onClick == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityPermissionBinding((LinearLayout) rootView, buttonClick, onClick, recycler,
          tip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
