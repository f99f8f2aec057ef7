/*
 * Holds typed references to the views of the fragment_house_list layout, so callers can reach them
 * without their own lookups. Either inflate overload builds the layout and passes the root to
 * bind. bind finds the four required child views in a fixed order and wraps them together with the
 * root RelativeLayout. Any absent id aborts construction with an exception, so every public field
 * is non-null once an instance exists.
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
import com.weltatec.zf.view.SearchAndScreenTowView;

public final class FragmentHouseListBinding implements ViewBinding {
  /**
   * Root of the inflated layout, which getRoot returns; bind casts the given view to
   * RelativeLayout, so a layout with another root type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView newsRecycler;

  @NonNull
  public final NoView noView;

  @NonNull
  public final SearchAndScreenTowView screen;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private FragmentHouseListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView newsRecycler, @NonNull NoView noView,
      @NonNull SearchAndScreenTowView screen, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.newsRecycler = newsRecycler;
    this.noView = noView;
    this.screen = screen;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHouseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHouseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params, while
    // addView below does the attaching; passing true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_house_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHouseListBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was not found.
    // For example, if news_recycler exists but no_view does not, the message carries the resource
    // name of no_view, and the later lookups never run.
    int id;
    missingId: {
      id = R.id.news_recycler;
      RecyclerView newsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (newsRecycler == null) {
        break missingId;
      }

      id = R.id.no_view;
      NoView noView = ViewBindings.findChildViewById(rootView, id);
      if (noView == null) {
        break missingId;
      }

      id = R.id.screen;
      SearchAndScreenTowView screen = ViewBindings.findChildViewById(rootView, id);
      if (screen == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the root cast is checked here and
      // nowhere earlier.
      return new FragmentHouseListBinding((RelativeLayout) rootView, newsRecycler, noView, screen,
          smartRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
