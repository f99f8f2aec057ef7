/*
 * Binds item_msg_dispatch_agent_layout: a ConstraintLayout with an agent image, a receive
 * container, two MyTextViews and a tips TextView. inflate builds the hierarchy and passes its root
 * to bind. bind resolves five children by id, uses the root itself as layoutClick, and returns a
 * holder of final fields. A missing child stops binding with a NullPointerException naming that
 * id.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class ItemMsgDispatchAgentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAgentHead;

  /**
   * Same object as the root: bind casts rootView instead of searching for an id, so layoutClick
   * and getRoot() are one reference.
   */
  @NonNull
  public final ConstraintLayout layoutClick;

  /**
   * A LinearLayout found by ll_receive_layout; none of its own children get fields in this holder.
   */
  @NonNull
  public final LinearLayout llReceiveLayout;

  @NonNull
  public final MyTextView textAgentName;

  @NonNull
  public final MyTextView textChat;

  @NonNull
  public final TextView textTips;

  private ItemMsgDispatchAgentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAgentHead, @NonNull ConstraintLayout layoutClick,
      @NonNull LinearLayout llReceiveLayout, @NonNull MyTextView textAgentName,
      @NonNull MyTextView textChat, @NonNull TextView textTips) {
    this.rootView = rootView;
    this.imgAgentHead = imgAgentHead;
    this.layoutClick = layoutClick;
    this.llReceiveLayout = llReceiveLayout;
    this.textAgentName = textAgentName;
    this.textChat = textChat;
    this.textTips = textTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgDispatchAgentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgDispatchAgentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_msg_dispatch_agent_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The steps run in this order: img_agent_head, the root cast, ll_receive_layout,
   * text_agent_name, text_chat, text_tips. For example, with text_chat absent, the earlier lookups
   * succeed, id becomes R.id.text_chat, and text_tips is never searched.
   */
  @NonNull
  public static ItemMsgDispatchAgentLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.img_agent_head;
      ImageView imgAgentHead = ViewBindings.findChildViewById(rootView, id);
      if (imgAgentHead == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after img_agent_head
      // was found but before the other lookups.
      ConstraintLayout layoutClick = (ConstraintLayout) rootView;

      id = R.id.ll_receive_layout;
      LinearLayout llReceiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (llReceiveLayout == null) {
        break missingId;
      }

      id = R.id.text_agent_name;
      MyTextView textAgentName = ViewBindings.findChildViewById(rootView, id);
      if (textAgentName == null) {
        break missingId;
      }

      id = R.id.text_chat;
      MyTextView textChat = ViewBindings.findChildViewById(rootView, id);
      if (textChat == null) {
        break missingId;
      }

      id = R.id.text_tips;
      TextView textTips = ViewBindings.findChildViewById(rootView, id);
      if (textTips == null) {
        break missingId;
      }

      // This cast repeats the earlier one on the same object, so the rootView and layoutClick
      // arguments end up as one reference.
      return new ItemMsgDispatchAgentLayoutBinding((ConstraintLayout) rootView, imgAgentHead,
          layoutClick, llReceiveLayout, textAgentName, textChat, textTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
