/*
 * Binds the fragment_msg layout to typed view references. The inflate overloads inflate the layout
 * resource, optionally add it to a parent, then pass the root to bind. bind looks up three
 * required children by id and either builds the binding or throws, naming the first id it could
 * not find. The private constructor stores the root and the three views in final fields once, so
 * inflate and bind are the only ways to get an instance.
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

public final class FragmentMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoView noView;

  @NonNull
  public final RecyclerView noticeRecycler;

  @NonNull
  public final SmartRefreshLayout smart;

  private FragmentMsgBinding(@NonNull RelativeLayout rootView, @NonNull NoView noView,
      @NonNull RecyclerView noticeRecycler, @NonNull SmartRefreshLayout smart) {
    this.rootView = rootView;
    this.noView = noView;
    this.noticeRecycler = noticeRecycler;
    this.smart = smart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so parent only supplies layout
    // parameters and the addView below does the attaching; passing true therefore requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsgBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Each step sets id before searching, so a break leaves id naming the view that failed. For
    // example, with no_view present but notice_recycler absent, the exception names
    // notice_recycler and smart is never looked up.
    missingId: {
      id = R.id.no_view;
      NoView noView = ViewBindings.findChildViewById(rootView, id);
      if (noView == null) {
        break missingId;
      }

      id = R.id.notice_recycler;
      RecyclerView noticeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (noticeRecycler == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a layout whose top element is not a
      // RelativeLayout fails here with ClassCastException rather than the missing-view error.
      return new FragmentMsgBinding((RelativeLayout) rootView, noView, noticeRecycler, smart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
