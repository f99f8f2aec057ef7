/*
 * Wraps the fragment_informtion_recyler layout, exposing its root RelativeLayout and three
 * required children through final fields. The inflate overloads create the view tree and then call
 * bind. bind resolves no_view, recycler and smart_refresh in that order and stops at the first one
 * it cannot find. In that case it throws a NullPointerException carrying that id's resource name
 * instead of returning a partly filled binding.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.view.NoView;

public final class FragmentInformtionRecylerBinding implements ViewBinding {
  /**
   * Root of the layout; getRoot returns it, and bind's cast requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoView noView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private FragmentInformtionRecylerBinding(@NonNull RelativeLayout rootView, @NonNull NoView noView,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.noView = noView;
    this.recycler = recycler;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformtionRecylerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformtionRecylerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so that addView below adds the root
    // only once.
    View root = inflater.inflate(R.layout.fragment_informtion_recyler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformtionRecylerBinding bind(@NonNull View rootView) {
    // id records which lookup is in progress; after a break, it identifies the missing view. For
    // example, with no_view and recycler present but smart_refresh absent, the message names
    // smart_refresh.
    int id;
    missingId: {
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

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // Reached only after all three lookups return views.
      return new FragmentInformtionRecylerBinding((RelativeLayout) rootView, noView, recycler,
          smartRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
