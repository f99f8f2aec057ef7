/*
 * Wraps the item_share_contract_house view tree: a RelativeLayout root exposed as bjRl plus three
 * required child layouts. inflate builds the tree and passes it to bind, which casts the root and
 * checks the three children in order. Unlike ItemShareBinding it has no friends entry, and its
 * copy entry uses the id ll_copy_link. A missing child yields a NullPointerException naming that
 * child's resource id.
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

public final class ItemShareContractHouseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bjRl;

  @NonNull
  public final RelativeLayout itemShareCancel;

  @NonNull
  public final LinearLayout itemShareWechat;

  @NonNull
  public final LinearLayout llCopyLink;

  /**
   * Private, called only after all three lookups succeed; bjRl and rootView are one object.
   */
  private ItemShareContractHouseBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bjRl, @NonNull RelativeLayout itemShareCancel,
      @NonNull LinearLayout itemShareWechat, @NonNull LinearLayout llCopyLink) {
    this.rootView = rootView;
    this.bjRl = bjRl;
    this.itemShareCancel = itemShareCancel;
    this.itemShareWechat = itemShareWechat;
    this.llCopyLink = llCopyLink;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareContractHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareContractHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; attaching is done manually below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_share_contract_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareContractHouseBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id and reports it below.
    int id;
    missingId: {
      // Casting the root before the lookups means a wrong root type fails with ClassCastException,
      // not with the missing-view message.
      RelativeLayout bjRl = (RelativeLayout) rootView;

      // If item_share_cancel is absent, the block is left with id equal to R.id.item_share_cancel,
      // and the later checks never run.
      id = R.id.item_share_cancel;
      RelativeLayout itemShareCancel = ViewBindings.findChildViewById(rootView, id);
      if (itemShareCancel == null) {
        break missingId;
      }

      id = R.id.item_share_wechat;
      LinearLayout itemShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (itemShareWechat == null) {
        break missingId;
      }

      id = R.id.ll_copy_link;
      LinearLayout llCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (llCopyLink == null) {
        break missingId;
      }

      return new ItemShareContractHouseBinding((RelativeLayout) rootView, bjRl, itemShareCancel,
          itemShareWechat, llCopyLink);
    }
    // Resolves the last assigned id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
