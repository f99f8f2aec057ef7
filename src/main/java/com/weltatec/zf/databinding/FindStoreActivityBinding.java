/*
 * Gives typed access to find_store_activity, a ConstraintLayout tree holding a SmartRefreshLayout,
 * a RecyclerView, a search EditText, a TitleViewNew, a NoView and a DragImageButton. inflate
 * builds the tree and calls bind. bind looks up six child ids in field order and throws, naming
 * the first missing one; otherwise it passes all six to the private constructor. Unlike the dialog
 * bindings, no field is the root itself, so the root is reachable only through getRoot.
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
import com.weltatec.zf.view.DragImageButton;
import com.weltatec.zf.view.NoView;
import com.weltatec.zf.view.TitleViewNew;

public final class FindStoreActivityBinding implements ViewBinding {
  /**
   * The inflated ConstraintLayout, kept private and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DragImageButton newCleaning;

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

  private FindStoreActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull DragImageButton newCleaning, @NonNull NoView noView, @NonNull RecyclerView recycler,
      @NonNull EditText searchEt, @NonNull SmartRefreshLayout smart,
      @NonNull TitleViewNew titleView) {
    this.rootView = rootView;
    this.newCleaning = newCleaning;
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
  public static FindStoreActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindStoreActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is returned and bound;
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.find_store_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindStoreActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.new_cleaning;
      // A view under new_cleaning of a class other than DragImageButton throws ClassCastException
      // at this assignment instead of reaching the missing-id path.
      DragImageButton newCleaning = ViewBindings.findChildViewById(rootView, id);
      if (newCleaning == null) {
        break missingId;
      }

      id = R.id.no_view;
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

      // The root cast assumes a ConstraintLayout root and throws ClassCastException otherwise.
      return new FindStoreActivityBinding((ConstraintLayout) rootView, newCleaning, noView,
          recycler, searchEt, smart, titleView);
    }
    // If search_et is missing, new_cleaning, no_view and recycler were found first, id is
    // R.id.search_et, and the message ends with package:id/search_et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
