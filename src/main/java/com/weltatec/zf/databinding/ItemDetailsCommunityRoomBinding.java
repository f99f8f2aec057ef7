/*
 * Gives typed access to the views of the item_details_community_room layout. Both inflate
 * overloads build the view tree and hand its root to bind. bind looks up recycler, room_list and
 * room_title beneath that root, then either wraps them in a new binding or throws naming the first
 * one absent. All fields are final and set once in the private constructor, so a binding stays
 * tied to the tree it was built from.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class ItemDetailsCommunityRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView roomList;

  @NonNull
  public final MyTextView roomTitle;

  private ItemDetailsCommunityRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycler, @NonNull TextView roomList, @NonNull MyTextView roomTitle) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.roomList = roomList;
    this.roomTitle = roomTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsCommunityRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsCommunityRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only lets the inflater derive the root's layout params; false keeps the root
    // detached until the next step, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_details_community_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsCommunityRoomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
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

      return new ItemDetailsCommunityRoomBinding((ConstraintLayout) rootView, recycler, roomList,
          roomTitle);
    }
    // getResourceName gives the readable form of the id, e.g. com.weltatec.zf:id/room_list when
    // recycler was found but room_list was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
