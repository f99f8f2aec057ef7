/*
 * Wraps the broker_activity layout: a ConstraintLayout root plus five required children, including
 * a list, a search field and a refresh container. inflate creates the tree and passes its root to
 * bind, which resolves every child by id before it builds anything. Callers then read the public
 * final fields and attach getRoot() where they need it. A failed lookup throws an exception, so a
 * returned binding has every field set.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.view.NoView;
import com.weltatec.zf.view.TitleViewNew;

public final class BrokerActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NoView noView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TitleViewNew titleView;

  private BrokerActivityBinding(@NonNull ConstraintLayout rootView, @NonNull NoView noView,
      @NonNull RecyclerView recycler, @NonNull EditText searchEt,
      @NonNull SmartRefreshLayout smart, @NonNull TitleViewNew titleView) {
    this.rootView = rootView;
    this.noView = noView;
    this.recycler = recycler;
    this.searchEt = searchEt;
    this.smart = smart;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrokerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent, for example as an activity's content view. Because
    // no parent is given, layout parameters on the root element are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrokerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false always returns the inflated root, which bind needs.
    // Attaching happens separately below, and only when requested.
    View root = inflater.inflate(R.layout.broker_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrokerActivityBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in this order: no_view, recycler, search_et, smart, title_view. The
    // first one absent stops the block, and the code after it reports that id.
    missingId: {
      id = R.id.no_view;
      // findChildViewById searches the children of rootView, so the root itself is never matched
      // by these ids.
      NoView noView = ViewBindings.findChildViewById(rootView, id);
      if (noView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleViewNew titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // This cast runs only after all five lookups succeed, so a missing child is reported before
      // a root of the wrong type, which would throw ClassCastException.
      return new BrokerActivityBinding((ConstraintLayout) rootView, noView, recycler, searchEt,
          smart, titleView);
    }
    // For example, if search_et is absent the message ends in ":id/search_et".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
