/*
 * Holds typed references into item_more_info_layout, whose LinearLayout root contains a
 * RecyclerView, a MyTextView title and a spacer view. inflate creates the hierarchy and bind
 * resolves the children. The holder bind returns has final fields.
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

public final class ItemMoreInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView basicsRecycler;

  @NonNull
  public final MyTextView basicsTitle;

  /**
   * Not a child lookup: bind assigns the root LinearLayout itself here, so layout and getRoot()
   * return the same object.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final View viewBlankTop;

  private ItemMoreInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView basicsRecycler, @NonNull MyTextView basicsTitle,
      @NonNull LinearLayout layout, @NonNull View viewBlankTop) {
    this.rootView = rootView;
    this.basicsRecycler = basicsRecycler;
    this.basicsTitle = basicsTitle;
    this.layout = layout;
    this.viewBlankTop = viewBlankTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, which receives the root through addView before
   * bind searches it.
   */
  @NonNull
  public static ItemMoreInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_more_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in the order basics_recycler, basics_title, view_blank_top. The first one
   * not found stops the search, so only that id appears in the exception, even if later ones are
   * also absent.
   */
  @NonNull
  public static ItemMoreInfoLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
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

      // The root is cast here, between lookups, so a root that is not a LinearLayout throws
      // ClassCastException only after basics_recycler and basics_title were found.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.view_blank_top;
      View viewBlankTop = ViewBindings.findChildViewById(rootView, id);
      if (viewBlankTop == null) {
        break missingId;
      }

      return new ItemMoreInfoLayoutBinding((LinearLayout) rootView, basicsRecycler, basicsTitle,
          layout, viewBlankTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
