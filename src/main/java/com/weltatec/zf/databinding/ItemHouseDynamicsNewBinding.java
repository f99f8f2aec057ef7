/*
 * Binds item_house_dynamics_new, a LinearLayout root with a content TextView, a nested
 * LinearLayout, two MyTextViews and a trim TextView, into a holder of non-null typed references.
 * Callers inflate through either overload or pass an existing root to bind. bind resolves content,
 * ll_all_layout, see_click, title and trim in that order and builds the holder only when all five
 * exist.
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

public final class ItemHouseDynamicsNewBinding implements ViewBinding {
  /**
   * Private root; getRoot exposes it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  /**
   * A nested container found by id, distinct from rootView even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout llAllLayout;

  @NonNull
  public final MyTextView seeClick;

  @NonNull
  public final MyTextView title;

  @NonNull
  public final TextView trim;

  private ItemHouseDynamicsNewBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull LinearLayout llAllLayout, @NonNull MyTextView seeClick, @NonNull MyTextView title,
      @NonNull TextView trim) {
    this.rootView = rootView;
    this.content = content;
    this.llAllLayout = llAllLayout;
    this.seeClick = seeClick;
    this.title = title;
    this.trim = trim;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseDynamicsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseDynamicsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params. Attaching is done
    // below when asked, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_house_dynamics_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseDynamicsNewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Several ids here, such as title and trim, also appear in other layouts. Each lookup
      // searches only this root's subtree, so they do not clash.
      id = R.id.ll_all_layout;
      LinearLayout llAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAllLayout == null) {
        break missingId;
      }

      id = R.id.see_click;
      MyTextView seeClick = ViewBindings.findChildViewById(rootView, id);
      if (seeClick == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.trim;
      TextView trim = ViewBindings.findChildViewById(rootView, id);
      if (trim == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another root type throws ClassCastException.
      return new ItemHouseDynamicsNewBinding((LinearLayout) rootView, content, llAllLayout,
          seeClick, title, trim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
