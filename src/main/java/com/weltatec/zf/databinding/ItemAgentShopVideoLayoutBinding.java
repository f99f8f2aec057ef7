/*
 * Binds the views of the item_agent_shop_video_layout resource to typed fields. It has the same
 * six views and lookup order as the binding for item_agent_shop_video_layout_2 but inflates a
 * different resource. Inflation goes through bind. Bind checks the children one by one, stops at
 * the first one missing, and otherwise builds the binding via the private constructor.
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
import com.weltatec.zf.view.MyRadiuImageView;
import com.weltatec.zf.view.MyTextView;

public final class ItemAgentShopVideoLayoutBinding implements ViewBinding {
  /**
   * Root of the tree and the value getRoot returns; itemLayout holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyRadiuImageView imgVideoCover;

  /**
   * Set by casting the root in bind, so it is always the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView textVideoDuration;

  @NonNull
  public final TextView textVideoTime;

  @NonNull
  public final MyTextView textVideoTitle;

  @NonNull
  public final MyTextView textVideoType;

  /**
   * Private; instances come only from bind, after every view has been found.
   */
  private ItemAgentShopVideoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyRadiuImageView imgVideoCover, @NonNull ConstraintLayout itemLayout,
      @NonNull TextView textVideoDuration, @NonNull TextView textVideoTime,
      @NonNull MyTextView textVideoTitle, @NonNull MyTextView textVideoType) {
    this.rootView = rootView;
    this.imgVideoCover = imgVideoCover;
    this.itemLayout = itemLayout;
    this.textVideoDuration = textVideoDuration;
    this.textVideoTime = textVideoTime;
    this.textVideoTitle = textVideoTitle;
    this.textVideoType = textVideoType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgentShopVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgentShopVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent; the parent only shapes the root's layout params,
    // and attaching happens below.
    View root = inflater.inflate(R.layout.item_agent_shop_video_layout, parent, false);
    // With attachToParent true, parent must not be null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout; otherwise the casts throw ClassCastException.
   */
  @NonNull
  public static ItemAgentShopVideoLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.img_video_cover;
      // Looks only below the root, and casts the match to MyRadiuImageView, so a view of another
      // class under this id throws ClassCastException.
      MyRadiuImageView imgVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoCover == null) {
        break missingId;
      }

      // Taken from the root by a cast, so this field has no null check and can never be the
      // missing id.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.text_video_duration;
      TextView textVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (textVideoDuration == null) {
        break missingId;
      }

      id = R.id.text_video_time;
      TextView textVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (textVideoTime == null) {
        break missingId;
      }

      id = R.id.text_video_title;
      MyTextView textVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (textVideoTitle == null) {
        break missingId;
      }

      id = R.id.text_video_type;
      MyTextView textVideoType = ViewBindings.findChildViewById(rootView, id);
      if (textVideoType == null) {
        break missingId;
      }

      return new ItemAgentShopVideoLayoutBinding((ConstraintLayout) rootView, imgVideoCover,
          itemLayout, textVideoDuration, textVideoTime, textVideoTitle, textVideoType);
    }
    // Example: if every view up to text_video_title is found but text_video_type is not, id holds
    // R.id.text_video_type, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
