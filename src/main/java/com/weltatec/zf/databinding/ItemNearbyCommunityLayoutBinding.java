/*
 * Binds the item_nearby_community_layout resource, whose only required child is text_title, into a
 * holder whose root is a ConstraintLayout; both inflate overloads end in bind, which throws if
 * that child is missing.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;

public final class ItemNearbyCommunityLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself, not a child, since bind fills it by casting rootView.
   */
  @NonNull
  public final ConstraintLayout llItemLayout;

  @NonNull
  public final TextView textTitle;

  private ItemNearbyCommunityLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llItemLayout, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.llItemLayout = llItemLayout;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearbyCommunityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearbyCommunityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a non-null parent only supplies layout params; addView attaches
    // the root, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_nearby_community_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearbyCommunityLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before text_title is
      // looked up.
      ConstraintLayout llItemLayout = (ConstraintLayout) rootView;

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ItemNearbyCommunityLayoutBinding((ConstraintLayout) rootView, llItemLayout,
          textTitle);
    }
    // Only reached when text_title is absent, so id always equals R.id.text_title at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
