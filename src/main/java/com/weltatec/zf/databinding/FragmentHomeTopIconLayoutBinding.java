/*
 * Binds a layout whose root is a LinearLayout holding two RecyclerViews found by id. inflate
 * creates the tree and hands its root to bind, which either throws naming the first missing id or
 * builds the binding.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;

public final class FragmentHomeTopIconLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the private rootView, since bind casts the root into both.
   */
  @NonNull
  public final LinearLayout layoutBackground;

  @NonNull
  public final RecyclerView recyclerViewBottom;

  @NonNull
  public final RecyclerView recyclerViewTop;

  private FragmentHomeTopIconLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutBackground, @NonNull RecyclerView recyclerViewBottom,
      @NonNull RecyclerView recyclerViewTop) {
    this.rootView = rootView;
    this.layoutBackground = layoutBackground;
    this.recyclerViewBottom = recyclerViewBottom;
    this.recyclerViewTop = recyclerViewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeTopIconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTopIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the view returned here is the layout's own root and bind
    // can look up its children; the branch below attaches when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_home_top_icon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTopIconLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails this cast before either lookup.
      LinearLayout layoutBackground = (LinearLayout) rootView;

      // recycler_view_bottom is checked before recycler_view_top, so if both are absent the
      // message names the bottom one.
      id = R.id.recycler_view_bottom;
      RecyclerView recyclerViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBottom == null) {
        break missingId;
      }

      id = R.id.recycler_view_top;
      RecyclerView recyclerViewTop = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTop == null) {
        break missingId;
      }

      return new FragmentHomeTopIconLayoutBinding((LinearLayout) rootView, layoutBackground,
          recyclerViewBottom, recyclerViewTop);
    }
    // Only reached via break, with id set to the failed lookup, whose resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
