/*
 * Binds the item_house_dynamics_search layout to typed view references. inflate builds the view
 * tree and hands its root to bind. bind looks up five required children by id and stores them,
 * with the LinearLayout root, in final fields. Callers can either inflate fresh views or bind a
 * root that is already inflated. In both cases a missing child stops construction with an
 * exception that names its id.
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

public final class ItemHouseDynamicsSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerLab;

  @NonNull
  public final TextView seeClick;

  @NonNull
  public final MyTextView title;

  @NonNull
  public final TextView trim;

  /**
   * Private, so instances come only from bind, which has already checked every reference for null.
   */
  private ItemHouseDynamicsSearchBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerLab,
      @NonNull TextView seeClick, @NonNull MyTextView title, @NonNull TextView trim) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.recyclerLab = recyclerLab;
    this.seeClick = seeClick;
    this.title = title;
    this.trim = trim;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseDynamicsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseDynamicsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false defers
    // attaching. When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_house_dynamics_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseDynamicsSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so breaking out of this block leaves id set to the
    // first view not found. For example, if recycler exists but recycler_lab does not, the
    // exception names recycler_lab and the later ids are never checked.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_lab;
      RecyclerView recyclerLab = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLab == null) {
        break missingId;
      }

      id = R.id.see_click;
      TextView seeClick = ViewBindings.findChildViewById(rootView, id);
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

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ItemHouseDynamicsSearchBinding((LinearLayout) rootView, recycler, recyclerLab,
          seeClick, title, trim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
