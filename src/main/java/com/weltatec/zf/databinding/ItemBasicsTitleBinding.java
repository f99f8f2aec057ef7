/*
 * Binds the item_basics_title layout: a RecyclerView, two MyTextView fields and the root
 * LinearLayout, which is exposed twice, as getRoot and as layout. Both inflate overloads end in
 * bind, the only caller of the private constructor, which runs after three id lookups succeed.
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
import com.weltatec.zf.view.MyTextView;

public final class ItemBasicsTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView basicsRecycler;

  @NonNull
  public final MyTextView basicsTitle;

  /**
   * Same object as rootView; bind assigns the cast root rather than searching for an id.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final MyTextView unfoldFold;

  private ItemBasicsTitleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView basicsRecycler, @NonNull MyTextView basicsTitle,
      @NonNull LinearLayout layout, @NonNull MyTextView unfoldFold) {
    this.rootView = rootView;
    this.basicsRecycler = basicsRecycler;
    this.basicsTitle = basicsTitle;
    this.layout = layout;
    this.unfoldFold = unfoldFold;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasicsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasicsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; attaching is done by addView only on request and fails on a
    // null parent.
    View root = inflater.inflate(R.layout.item_basics_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasicsTitleBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    // The order is basics_recycler, basics_title, unfold_fold; the first null exits the block with
    // id pointing at that view for the error message.
    missingId: {
      id = R.id.basics_recycler;
      RecyclerView basicsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (basicsRecycler == null) {
        break missingId;
      }

      id = R.id.basics_title;
      MyTextView basicsTitle = ViewBindings.findChildViewById(rootView, id);
      if (basicsTitle == null) {
        break missingId;
      }

      // Placed between lookups, so a root that is not a LinearLayout throws ClassCastException
      // once basics_recycler and basics_title are found, before unfold_fold is checked.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.unfold_fold;
      MyTextView unfoldFold = ViewBindings.findChildViewById(rootView, id);
      if (unfoldFold == null) {
        break missingId;
      }

      return new ItemBasicsTitleBinding((LinearLayout) rootView, basicsRecycler, basicsTitle,
          layout, unfoldFold);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
