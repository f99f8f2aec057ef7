/*
 * Binds the find_store_new_activity layout, whose root is a ConstraintLayout, to typed final
 * references for its ten required child views. inflate creates the tree, optionally adds it to a
 * parent, and passes the root to bind. bind looks each child up in field order and throws a
 * NullPointerException naming the first absent id. No public field aliases the root; it is
 * reachable only through getRoot.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;
import com.weltatec.zf.view.NoView;

/**
 * All fields are final and filled once by the private constructor, which only bind calls.
 */
public final class FindStoreNewActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llSearchLayout;

  @NonNull
  public final MyTextView newCleaning;

  @NonNull
  public final NoView noView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlTitleLayout;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final MyTextView textSearch;

  @NonNull
  public final MyTextView textTitle;

  private FindStoreNewActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBack, @NonNull LinearLayout llSearchLayout,
      @NonNull MyTextView newCleaning, @NonNull NoView noView, @NonNull RecyclerView recycler,
      @NonNull RelativeLayout rlTitleLayout, @NonNull EditText searchEt,
      @NonNull SmartRefreshLayout smart, @NonNull MyTextView textSearch,
      @NonNull MyTextView textTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.llSearchLayout = llSearchLayout;
    this.newCleaning = newCleaning;
    this.noView = noView;
    this.recycler = recycler;
    this.rlTitleLayout = rlTitleLayout;
    this.searchEt = searchEt;
    this.smart = smart;
    this.textSearch = textSearch;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindStoreNewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindStoreNewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches; attaching, when requested, is
    // the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.find_store_new_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs even after the root was attached, so a missing child still throws once the root is
    // already in parent.
    return bind(root);
  }

  @NonNull
  public static FindStoreNewActivityBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // Ten lookups follow, each assigning id before searching, so id always matches the view being
    // checked when a break happens.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ll_search_layout;
      LinearLayout llSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSearchLayout == null) {
        break missingId;
      }

      id = R.id.new_cleaning;
      MyTextView newCleaning = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.rl_title_layout;
      RelativeLayout rlTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleLayout == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.smart;
      // This assignment casts to SmartRefreshLayout; a view with id smart of another type throws
      // ClassCastException, not the missing-view exception.
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      id = R.id.text_search;
      MyTextView textSearch = ViewBindings.findChildViewById(rootView, id);
      if (textSearch == null) {
        break missingId;
      }

      id = R.id.text_title;
      MyTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all ten lookups succeed, so a root that is not a
      // ConstraintLayout fails with ClassCastException only once every child is present.
      return new FindStoreNewActivityBinding((ConstraintLayout) rootView, imgBack, llSearchLayout,
          newCleaning, noView, recycler, rlTitleLayout, searchEt, smart, textSearch, textTitle);
    }
    // Example: if img_back and ll_search_layout resolve but new_cleaning does not, the break
    // leaves id at R.id.new_cleaning and the exception text ends in id/new_cleaning.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
