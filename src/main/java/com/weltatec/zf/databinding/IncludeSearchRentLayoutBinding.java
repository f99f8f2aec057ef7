/*
 * Binds the include_search_rent_layout view tree, whose back control has the id img_back and whose
 * text input is the MyEditView searchMainEt. Callers get an instance from either inflate overload,
 * which inflates the layout and passes the root to bind, or by calling bind on a tree that is
 * already inflated. bind resolves every required child before the private constructor runs, so no
 * field of a returned binding is null. The LinearLayout root is stored both as rootView and as
 * searchLayout.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyEditView;
import com.weltatec.zf.view.MyTextView;

public final class IncludeSearchRentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptySearchMain;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout searchBjLayout;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final MyTextView searchMain;

  @NonNull
  public final MyEditView searchMainEt;

  private IncludeSearchRentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView emptySearchMain, @NonNull ImageView imgBack,
      @NonNull LinearLayout searchBjLayout, @NonNull LinearLayout searchLayout,
      @NonNull MyTextView searchMain, @NonNull MyEditView searchMainEt) {
    this.rootView = rootView;
    this.emptySearchMain = emptySearchMain;
    this.imgBack = imgBack;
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
  public static IncludeSearchRentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, the form used when the caller places the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSearchRentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_search_rent_layout, parent, false);
    // Attaching happens only after inflation completes, and parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSearchRentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_search_main;
      ImageView emptySearchMain = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchMain == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.search_bj_layout;
      LinearLayout searchBjLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBjLayout == null) {
        break missingId;
      }

      LinearLayout searchLayout = (LinearLayout) rootView;

      id = R.id.search_main;
      // The type of the found view is inferred from the declared variable. A view with this id
      // that is not a MyTextView therefore raises ClassCastException here instead of returning
      // null.
      MyTextView searchMain = ViewBindings.findChildViewById(rootView, id);
      if (searchMain == null) {
        break missingId;
      }

      id = R.id.search_main_et;
      MyEditView searchMainEt = ViewBindings.findChildViewById(rootView, id);
      if (searchMainEt == null) {
        break missingId;
      }

      return new IncludeSearchRentLayoutBinding((LinearLayout) rootView, emptySearchMain, imgBack,
          searchBjLayout, searchLayout, searchMain, searchMainEt);
    }
    // Reached only through a break, where id holds the lookup that came back null. getResourceName
    // turns that id into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
