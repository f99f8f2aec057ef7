/*
 * Gives typed access to the views of the dialog_recycler layout: a RelativeLayout root, a
 * RecyclerView, two MyTextView views and a TextView. Both inflate overloads inflate the layout
 * without attaching it, optionally add it to the parent, and pass the root to bind. bind is where
 * every view is looked up and is the only caller of the private constructor. It either returns a
 * fully filled binding or throws, and the public fields never change after that.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class DialogRecyclerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, taken from the root cast in bind rather than from a child
   * lookup, so getRoot() and layoutClick return one view.
   */
  @NonNull
  public final RelativeLayout layoutClick;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MyTextView titleTrim;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final MyTextView tvOk;

  private DialogRecyclerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutClick, @NonNull RecyclerView recyclerView,
      @NonNull MyTextView titleTrim, @NonNull TextView tvCancel, @NonNull MyTextView tvOk) {
    this.rootView = rootView;
    this.layoutClick = layoutClick;
    this.recyclerView = recyclerView;
    this.titleTrim = titleTrim;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root rather than the parent, and bind needs
    // that root. When attachToParent is true, parent must be non-null because the view is added
    // here by hand.
    View root = inflater.inflate(R.layout.dialog_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecyclerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even when every child is present.
      RelativeLayout layoutClick = (RelativeLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_trim;
      MyTextView titleTrim = ViewBindings.findChildViewById(rootView, id);
      if (titleTrim == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      MyTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new DialogRecyclerBinding((RelativeLayout) rootView, layoutClick, recyclerView,
          titleTrim, tvCancel, tvOk);
    }
    // The checks run in the order recycler_view, title_trim, tv_cancel, tv_ok, and the first
    // failure is the one reported. If only tv_ok is absent, getResourceName yields a name of the
    // form package:id/tv_ok, and that name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
