/*
 * Wraps the item_share_rent_house view tree: a RelativeLayout root exposed as bjRl and four
 * required child layouts. Its fields and checks match ItemShareBinding, but it inflates a
 * different layout file. inflate produces the tree and forwards it to bind. bind casts the root,
 * checks the four children in order, and builds the holder only when all are present. The first
 * missing child is named in a NullPointerException.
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

public final class ItemShareRentHouseBinding implements ViewBinding {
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
   * Only bind calls this, once every child was found, so the public fields are never null; bjRl is
   * the root itself.
   */
  private ItemShareRentHouseBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bjRl,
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
  public static ItemShareRentHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes get no parent layout parameters until
    // the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareRentHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's root rather than the
    // parent, which bind needs; the addView below then attaches it and throws on a null parent.
    View root = inflater.inflate(R.layout.item_share_rent_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareRentHouseBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id and reports it below.
    int id;
    missingId: {
      // A root that is not a RelativeLayout throws ClassCastException here, before any child
      // lookup.
      RelativeLayout bjRl = (RelativeLayout) rootView;

      // Lookup order fixes the reported id: with copy_link missing, the block exits at once and id
      // is R.id.copy_link, so the other three are never checked.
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

      return new ItemShareRentHouseBinding((RelativeLayout) rootView, bjRl, copyLink,
          itemShareCancel, itemShareFriends, itemShareWechat);
    }
    // getResourceName turns that saved id into a full name ending in id/copy_link for the case
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
