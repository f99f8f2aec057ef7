/*
 * Binds the include_search_new_layout view tree to typed fields, including an EditText alongside
 * the plain TextView searchMain. The inflate overloads inflate the layout and defer to bind. bind
 * checks that back, emptySearchMain, searchBjLayout, searchMain and searchMainEt all exist under
 * the root before it constructs the binding. The LinearLayout root doubles as searchLayout, so
 * getRoot() and searchLayout return the same object.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;

public final class IncludeSearchNewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView emptySearchMain;

  @NonNull
  public final LinearLayout searchBjLayout;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView searchMain;

  @NonNull
  public final EditText searchMainEt;

  private IncludeSearchNewLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView emptySearchMain, @NonNull LinearLayout searchBjLayout,
      @NonNull LinearLayout searchLayout, @NonNull TextView searchMain,
      @NonNull EditText searchMainEt) {
    this.rootView = rootView;
    this.back = back;
    this.emptySearchMain = emptySearchMain;
    this.searchBjLayout = searchBjLayout;
    this.searchLayout = searchLayout;
    this.searchMain = searchMain;
    this.searchMainEt = searchMainEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSearchNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root has no container layout parameters and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSearchNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the layout, and only the attachToParent branch adds it,
    // so a caller passing false must add getRoot() to a container later.
    View root = inflater.inflate(R.layout.include_search_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSearchNewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and the first null one breaks out with id still holding its
    // resource id. For example, if back exists but empty_search_main does not, the message names
    // empty_search_main.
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

      // A root that is not a LinearLayout fails this cast with ClassCastException rather than with
      // the missing-view exception.
      LinearLayout searchLayout = (LinearLayout) rootView;

      id = R.id.search_main;
      TextView searchMain = ViewBindings.findChildViewById(rootView, id);
      if (searchMain == null) {
        break missingId;
      }

      id = R.id.search_main_et;
      EditText searchMainEt = ViewBindings.findChildViewById(rootView, id);
      if (searchMainEt == null) {
        break missingId;
      }

      return new IncludeSearchNewLayoutBinding((LinearLayout) rootView, back, emptySearchMain,
          searchBjLayout, searchLayout, searchMain, searchMainEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
