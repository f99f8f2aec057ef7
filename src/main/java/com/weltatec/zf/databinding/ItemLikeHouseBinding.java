/*
 * Binds the item_like_house layout, a ConstraintLayout root holding a RecyclerView, a MyTextView
 * title and a plain view v3. inflate builds the tree and calls bind, which looks up all three
 * children by id before casting the root. If any child is missing, binding fails with a
 * NullPointerException that names that child's id.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class ItemLikeHouseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView likeRecycler;

  @NonNull
  public final MyTextView title;

  /**
   * Typed only as View, so this element may be of any View subclass.
   */
  @NonNull
  public final View v3;

  private ItemLikeHouseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView likeRecycler, @NonNull MyTextView title, @NonNull View v3) {
    this.rootView = rootView;
    this.likeRecycler = likeRecycler;
    this.title = title;
    this.v3 = v3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLikeHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLikeHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, so bind gets the layout and not
    // the parent.
    View root = inflater.inflate(R.layout.item_like_house, parent, false);
    // Attaching needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLikeHouseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching. On a failed lookup the break leaves id on the
    // missing view, checked in the order like_recycler, title, v3.
    missingId: {
      id = R.id.like_recycler;
      RecyclerView likeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (likeRecycler == null) {
        break missingId;
      }

      id = R.id.title;
      // Assigning to MyTextView checks the found view's class, so a view with this id of another
      // type raises a ClassCastException here.
      MyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported before a
      // root of the wrong type would be.
      return new ItemLikeHouseBinding((ConstraintLayout) rootView, likeRecycler, title, v3);
    }
    // Converts the id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
