/*
 * Wraps the item_share view tree, whose RelativeLayout root is exposed as bjRl alongside four
 * clickable-looking child containers. inflate builds the tree, optionally attaches it to a parent,
 * and passes it to bind. bind takes the root as bjRl, then checks the four children in a fixed
 * order. Only when all four exist does it construct the holder; otherwise the first missing id
 * ends up in a NullPointerException message.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;

public final class ItemShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bjRl;

  @NonNull
  public final LinearLayout copyLink;

  @NonNull
  public final RelativeLayout itemShareCancel;

  @NonNull
  public final LinearLayout itemShareFriends;

  @NonNull
  public final LinearLayout itemShareWechat;

  /**
   * Reached only from bind with all views found; bjRl and rootView reference the same
   * RelativeLayout.
   */
  private ItemShareBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bjRl,
      @NonNull LinearLayout copyLink, @NonNull RelativeLayout itemShareCancel,
      @NonNull LinearLayout itemShareFriends, @NonNull LinearLayout itemShareWechat) {
    this.rootView = rootView;
    this.bjRl = bjRl;
    this.copyLink = copyLink;
    this.itemShareCancel = itemShareCancel;
    this.itemShareFriends = itemShareFriends;
    this.itemShareWechat = itemShareWechat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false and attaching is done below, so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id and reports it below.
    int id;
    missingId: {
      // The root is cast first, so a non-RelativeLayout root throws ClassCastException before any
      // child is checked.
      RelativeLayout bjRl = (RelativeLayout) rootView;

      // Checks run in this order; if copy_link and item_share_cancel exist but item_share_friends
      // does not, id is R.id.item_share_friends when the block is left.
      id = R.id.copy_link;
      LinearLayout copyLink = ViewBindings.findChildViewById(rootView, id);
      if (copyLink == null) {
        break missingId;
      }

      id = R.id.item_share_cancel;
      RelativeLayout itemShareCancel = ViewBindings.findChildViewById(rootView, id);
      if (itemShareCancel == null) {
        break missingId;
      }

      id = R.id.item_share_friends;
      LinearLayout itemShareFriends = ViewBindings.findChildViewById(rootView, id);
      if (itemShareFriends == null) {
        break missingId;
      }

      id = R.id.item_share_wechat;
      LinearLayout itemShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (itemShareWechat == null) {
        break missingId;
      }

      return new ItemShareBinding((RelativeLayout) rootView, bjRl, copyLink, itemShareCancel,
          itemShareFriends, itemShareWechat);
    }
    // Resolves the id saved by the failed check to its full resource name, ending in
    // id/item_share_friends for the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
