/*
 * Holds typed references to the views of the item_msg_location_rong_yun layout: an image, a
 * receive layout and a title, under a ConstraintLayout root that doubles as the click target.
 * inflate builds the tree and calls bind. bind looks up each child by ID and builds the instance
 * only when all are present, otherwise it throws a NullPointerException that names the first
 * missing ID.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyRadiuImageView;
import com.weltatec.zf.view.MyTextView;

public final class ItemMsgLocationRongYunBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyRadiuImageView imgLocation;

  /**
   * Set by bind to the root itself, not looked up, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutClick;

  @NonNull
  public final LinearLayout llReceiveLayout;

  @NonNull
  public final MyTextView textLocationTitle;

  /**
   * Private, so callers obtain instances through bind, which rejects null lookups first.
   */
  private ItemMsgLocationRongYunBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyRadiuImageView imgLocation, @NonNull ConstraintLayout layoutClick,
      @NonNull LinearLayout llReceiveLayout, @NonNull MyTextView textLocationTitle) {
    this.rootView = rootView;
    this.imgLocation = imgLocation;
    this.layoutClick = layoutClick;
    this.llReceiveLayout = llReceiveLayout;
    this.textLocationTitle = textLocationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgLocationRongYunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgLocationRongYunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout parameters; with attachToParent true
    // the view is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_msg_location_rong_yun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgLocationRongYunBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, naming its ID.
    int id;
    missingId: {
      // Setting id before the lookup lets the error after the block name exactly the view that was
      // missing.
      id = R.id.img_location;
      MyRadiuImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      // A cast of the root, not a lookup, so id is unchanged; a root of another type throws
      // ClassCastException here.
      ConstraintLayout layoutClick = (ConstraintLayout) rootView;

      id = R.id.ll_receive_layout;
      // Searches only within this rootView, so other rows that use the same ll_receive_layout ID
      // do not interfere.
      LinearLayout llReceiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (llReceiveLayout == null) {
        break missingId;
      }

      id = R.id.text_location_title;
      MyTextView textLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textLocationTitle == null) {
        break missingId;
      }

      return new ItemMsgLocationRongYunBinding((ConstraintLayout) rootView, imgLocation, layoutClick,
          llReceiveLayout, textLocationTitle);
    }
    // Reached only by a break; the numeric ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
