/*
 * Binds item_house_dynamics, a LinearLayout root containing a RecyclerView, two TextViews and a
 * MyTextView title, into a holder of non-null typed references. inflate creates the tree and hands
 * it to bind. bind resolves recycler, see_click, title and trim in that order and constructs the
 * holder only once all four are found.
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
import com.weltatec.zf.view.MyTextView;

public final class ItemHouseDynamicsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as a plain RecyclerView; no adapter or layout manager is attached in this class.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * Declared as TextView in this layout, while the community and new dynamics bindings type
   * see_click as MyTextView.
   */
  @NonNull
  public final TextView seeClick;

  @NonNull
  public final MyTextView title;

  @NonNull
  public final TextView trim;

  private ItemHouseDynamicsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull TextView seeClick, @NonNull MyTextView title,
      @NonNull TextView trim) {
    this.rootView = rootView;
    this.recycler = recycler;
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
  public static ItemHouseDynamicsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are dropped until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseDynamicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_house_dynamics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseDynamicsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.see_click;
      TextView seeClick = ViewBindings.findChildViewById(rootView, id);
      if (seeClick == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // trim is checked last, so it is reported only when the three earlier views exist.
      id = R.id.trim;
      TextView trim = ViewBindings.findChildViewById(rootView, id);
      if (trim == null) {
        break missingId;
      }

      // Requires a LinearLayout root; otherwise ClassCastException.
      return new ItemHouseDynamicsBinding((LinearLayout) rootView, recycler, seeClick, title, trim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
