/*
 * Binds the fragment_like_main layout, whose root is a SmartRefreshLayout, to two children found
 * by id, and exposes the root a second time as usedSmart. The inflate overloads create the tree
 * and call bind. bind finds no_view and then recommend_new, and throws with the first missing id's
 * name. The refresh layout is reached through getRoot or usedSmart, which return the same object.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.view.NoView;

public final class FragmentLikeMainBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final NoView noView;

  @NonNull
  public final RecyclerView recommendNew;

  /**
   * Same instance as rootView, so getRoot and usedSmart can be used interchangeably.
   */
  @NonNull
  public final SmartRefreshLayout usedSmart;

  private FragmentLikeMainBinding(@NonNull SmartRefreshLayout rootView, @NonNull NoView noView,
      @NonNull RecyclerView recommendNew, @NonNull SmartRefreshLayout usedSmart) {
    this.rootView = rootView;
    this.noView = noView;
    this.recommendNew = recommendNew;
    this.usedSmart = usedSmart;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLikeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLikeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that addView below does the only attachment; attachToParent true
    // requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_like_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLikeMainBinding bind(@NonNull View rootView) {
    // id tracks the current lookup; for example, if no_view is found but recommend_new is not, the
    // exception names recommend_new.
    int id;
    missingId: {
      id = R.id.no_view;
      NoView noView = ViewBindings.findChildViewById(rootView, id);
      if (noView == null) {
        break missingId;
      }

      id = R.id.recommend_new;
      RecyclerView recommendNew = ViewBindings.findChildViewById(rootView, id);
      if (recommendNew == null) {
        break missingId;
      }

      // The root layout itself is exposed as usedSmart
      SmartRefreshLayout usedSmart = (SmartRefreshLayout) rootView;

      // Needs the layout root to be a SmartRefreshLayout; any other root type throws
      // ClassCastException during this cast.
      return new FragmentLikeMainBinding((SmartRefreshLayout) rootView, noView, recommendNew,
          usedSmart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
