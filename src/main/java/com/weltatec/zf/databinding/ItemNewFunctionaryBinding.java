/*
 * Binds the item_new_functionary layout, a RelativeLayout row holding four images and two text
 * views, to final fields so callers reach them without repeated lookups. inflate creates the view,
 * optionally adds it to a parent, then hands it to bind. bind checks the six child ids in a fixed
 * order and either returns the filled holder or throws, naming the first id not found. The
 * holder's fields never change after construction.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;

public final class ItemNewFunctionaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLookZj;

  @NonNull
  public final ImageView itemCall;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final ImageView itemMsg;

  @NonNull
  public final TextView itemName;

  /**
   * Not looked up by id: it is the root cast to RelativeLayout, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout itemRl;

  @NonNull
  public final TextView itemType;

  private ItemNewFunctionaryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgLookZj, @NonNull ImageView itemCall, @NonNull ImageView itemImg,
      @NonNull ImageView itemMsg, @NonNull TextView itemName, @NonNull RelativeLayout itemRl,
      @NonNull TextView itemType) {
    this.rootView = rootView;
    this.imgLookZj = imgLookZj;
    this.itemCall = itemCall;
    this.itemImg = itemImg;
    this.itemMsg = itemMsg;
    this.itemName = itemName;
    this.itemRl = itemRl;
    this.itemType = itemType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewFunctionaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflated root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewFunctionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_functionary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewFunctionaryBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.img_look_zj;
      ImageView imgLookZj = ViewBindings.findChildViewById(rootView, id);
      if (imgLookZj == null) {
        break missingId;
      }

      id = R.id.item_call;
      ImageView itemCall = ViewBindings.findChildViewById(rootView, id);
      if (itemCall == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_msg;
      ImageView itemMsg = ViewBindings.findChildViewById(rootView, id);
      if (itemMsg == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // Casting the root needs no id. If the root is not a RelativeLayout, this throws
      // ClassCastException instead of the missing-view error, even after the earlier lookups
      // succeeded.
      RelativeLayout itemRl = (RelativeLayout) rootView;

      id = R.id.item_type;
      TextView itemType = ViewBindings.findChildViewById(rootView, id);
      if (itemType == null) {
        break missingId;
      }

      return new ItemNewFunctionaryBinding((RelativeLayout) rootView, imgLookZj, itemCall, itemImg,
          itemMsg, itemName, itemRl, itemType);
    }
    // id still holds the last id tried. For example, if img_look_zj, item_call and item_img are
    // found but item_msg is not, id is R.id.item_msg and the message ends in that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
