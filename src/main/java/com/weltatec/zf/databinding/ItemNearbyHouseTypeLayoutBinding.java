/*
 * Binds the item_nearby_house_type_layout resource, a LinearLayout root whose only required child
 * is a MyTextView under text_title, into one holder; both inflate overloads end in bind.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class ItemNearbyHouseTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, set by casting rootView in bind.
   */
  @NonNull
  public final LinearLayout llItemLayout;

  @NonNull
  public final MyTextView textTitle;

  private ItemNearbyHouseTypeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemLayout, @NonNull MyTextView textTitle) {
    this.rootView = rootView;
    this.llItemLayout = llItemLayout;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearbyHouseTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearbyHouseTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; a non-null parent only sets layout params, and addView attaches
    // only when asked, needing a non-null parent then.
    View root = inflater.inflate(R.layout.item_nearby_house_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearbyHouseTypeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      LinearLayout llItemLayout = (LinearLayout) rootView;

      id = R.id.text_title;
      // The view under text_title must be a MyTextView; a plain TextView there throws
      // ClassCastException on this assignment, unlike the lookup in the community item binding.
      MyTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ItemNearbyHouseTypeLayoutBinding((LinearLayout) rootView, llItemLayout, textTitle);
    }
    // Only a missing text_title leads here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
