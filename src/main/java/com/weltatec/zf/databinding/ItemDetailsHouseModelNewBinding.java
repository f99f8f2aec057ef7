/*
 * Gives typed access to the views of the item_details_house_model_new layout, whose root is a
 * LinearLayout. bind checks ll_pager_title_layout, room_list and room_title in that order beneath
 * the root and builds the binding only when all three resolve. Both inflate overloads end in bind,
 * so their callers get the same guarantee.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class ItemDetailsHouseModelNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPagerTitleLayout;

  @NonNull
  public final TextView roomList;

  @NonNull
  public final MyTextView roomTitle;

  private ItemDetailsHouseModelNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPagerTitleLayout, @NonNull TextView roomList,
      @NonNull MyTextView roomTitle) {
    this.rootView = rootView;
    this.llPagerTitleLayout = llPagerTitleLayout;
    this.roomList = roomList;
    this.roomTitle = roomTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsHouseModelNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsHouseModelNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attachToParent is true; parent is still used to
    // generate the root's layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.item_details_house_model_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsHouseModelNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_pager_title_layout;
      // The found view is cast to the declared type on assignment, so an id that resolves to a
      // view that is not a LinearLayout throws ClassCastException instead of breaking out of the
      // block.
      LinearLayout llPagerTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPagerTitleLayout == null) {
        break missingId;
      }

      id = R.id.room_list;
      TextView roomList = ViewBindings.findChildViewById(rootView, id);
      if (roomList == null) {
        break missingId;
      }

      id = R.id.room_title;
      MyTextView roomTitle = ViewBindings.findChildViewById(rootView, id);
      if (roomTitle == null) {
        break missingId;
      }

      return new ItemDetailsHouseModelNewBinding((LinearLayout) rootView, llPagerTitleLayout,
          roomList, roomTitle);
    }
    // For a missing room_title the message reads Missing required view with ID:
    // com.weltatec.zf:id/room_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
