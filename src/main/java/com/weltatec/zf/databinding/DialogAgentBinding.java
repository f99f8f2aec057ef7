/*
 * Binds the views of dialog_agent, a LinearLayout holding an ImageView, a RecyclerView and a
 * MyTextView. inflate produces the tree, and bind looks up clear_click, recycler and text_title in
 * that order. bind uses the root itself as layoutClick and throws on the first missing ID.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class DialogAgentBinding implements ViewBinding {
  /**
   * Same reference as layoutClick; exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearClick;

  @NonNull
  public final LinearLayout layoutClick;

  /**
   * Left unconfigured here; any adapter or layout manager has to be set by the code using this
   * binding.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final MyTextView textTitle;

  private DialogAgentBinding(@NonNull LinearLayout rootView, @NonNull ImageView clearClick,
      @NonNull LinearLayout layoutClick, @NonNull RecyclerView recycler,
      @NonNull MyTextView textTitle) {
    this.rootView = rootView;
    this.clearClick = clearClick;
    this.layoutClick = layoutClick;
    this.recycler = recycler;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the returned root itself, for example as
    // dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation followed by a manual addView; passing attachToParent true with no parent
    // ends in NullPointerException.
    View root = inflater.inflate(R.layout.dialog_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so the failure message names the exact view that was not
    // found.
    missingId: {
      id = R.id.clear_click;
      ImageView clearClick = ViewBindings.findChildViewById(rootView, id);
      if (clearClick == null) {
        break missingId;
      }

      // Root cast after clear_click is found; a root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout layoutClick = (LinearLayout) rootView;

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.text_title;
      MyTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new DialogAgentBinding((LinearLayout) rootView, clearClick, layoutClick, recycler,
          textTitle);
    }
    // Reached only by break from the block above, with id still set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
