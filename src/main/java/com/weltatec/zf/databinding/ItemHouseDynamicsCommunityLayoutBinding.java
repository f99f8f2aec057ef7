/*
 * Binds item_house_dynamics_community_layout, a LinearLayout root with a RecyclerView, two
 * MyTextViews, a TextView and a plain View line, into a holder of non-null typed references. Both
 * inflate overloads lead to bind, which looks up the five children in a fixed order. bind either
 * returns a fully populated holder or throws, naming the first id that was not found.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class ItemHouseDynamicsCommunityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final MyTextView seeClick;

  @NonNull
  public final MyTextView title;

  @NonNull
  public final TextView trim;

  /**
   * Typed only as View, so any widget carrying view_line_community satisfies this binding.
   */
  @NonNull
  public final View viewLineCommunity;

  /**
   * Private; instances come only from bind, after every lookup has succeeded.
   */
  private ItemHouseDynamicsCommunityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull MyTextView seeClick, @NonNull MyTextView title,
      @NonNull TextView trim, @NonNull View viewLineCommunity) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.seeClick = seeClick;
    this.title = title;
    this.trim = trim;
    this.viewLineCommunity = viewLineCommunity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseDynamicsCommunityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseDynamicsCommunityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent only supplies layout params. The
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_house_dynamics_community_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseDynamicsCommunityLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups search the root's descendants, not the root itself. A root that is not a ViewGroup
      // fails here, and the message names recycler.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.see_click;
      MyTextView seeClick = ViewBindings.findChildViewById(rootView, id);
      if (seeClick == null) {
        break missingId;
      }

      id = R.id.title;
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.trim;
      TextView trim = ViewBindings.findChildViewById(rootView, id);
      if (trim == null) {
        break missingId;
      }

      id = R.id.view_line_community;
      View viewLineCommunity = ViewBindings.findChildViewById(rootView, id);
      if (viewLineCommunity == null) {
        break missingId;
      }

      return new ItemHouseDynamicsCommunityLayoutBinding((LinearLayout) rootView, recycler,
          seeClick, title, trim, viewLineCommunity);
    }
    // For example, if only view_line_community is missing, the four earlier lookups pass and the
    // message ends in id/view_line_community.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
