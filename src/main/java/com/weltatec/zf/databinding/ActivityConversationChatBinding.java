/*
 * Ties the chat screen layout to typed view references. Both inflate overloads build the view tree
 * and pass its root to bind, so the same lookup and failure rules apply whether a caller inflates
 * a new tree or binds an existing one. bind finds ten child views by id and stores them, with the
 * root, in one object whose fields never change afterwards. The root must be a LinearLayout, since
 * bind casts it, and every listed child must exist under it; otherwise bind throws before any
 * instance is built.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyRadiuImageView;
import com.weltatec.zf.view.MyTextView;

public final class ActivityConversationChatBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which the ViewBinding interface requires; its
   * LinearLayout type comes from the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * These public fields are final and set once by the constructor, and bind calls it only after
   * every lookup returned non-null, so callers can use them without null checks.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgChatMore;

  @NonNull
  public final ImageView imgChatPhone;

  @NonNull
  public final MyRadiuImageView imgWechatHead;

  @NonNull
  public final RelativeLayout llTitleLayout;

  @NonNull
  public final LinearLayout llWechatLayout;

  @NonNull
  public final MyTextView textAddWechat;

  @NonNull
  public final MyTextView textTitle;

  @NonNull
  public final MyTextView textWechatName;

  /**
   * Private, so bind, after its checks, is the only way to create an instance.
   */
  private ActivityConversationChatBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull ImageView imgBack, @NonNull ImageView imgChatMore,
      @NonNull ImageView imgChatPhone, @NonNull MyRadiuImageView imgWechatHead,
      @NonNull RelativeLayout llTitleLayout, @NonNull LinearLayout llWechatLayout,
      @NonNull MyTextView textAddWechat, @NonNull MyTextView textTitle,
      @NonNull MyTextView textWechatName) {
    this.rootView = rootView;
    this.container = container;
    this.imgBack = imgBack;
    this.imgChatMore = imgChatMore;
    this.imgChatPhone = imgChatPhone;
    this.imgWechatHead = imgWechatHead;
    this.llTitleLayout = llTitleLayout;
    this.llWechatLayout = llWechatLayout;
    this.textAddWechat = textAddWechat;
    this.textTitle = textTitle;
    this.textWechatName = textWechatName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from one, and the caller must place
   * getRoot() into a hierarchy itself.
   */
  @NonNull
  public static ActivityConversationChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConversationChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params; attaching here would make inflate return the parent instead of the layout's own
    // root, which bind needs.
    View root = inflater.inflate(R.layout.activity_conversation_chat, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConversationChatBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Leaving this block through a break is the only path to the throw below; success returns from
    // inside it.
    missingId: {
      id = R.id.container;
      // The search runs over the views below rootView, so a view with this id must be a
      // descendant, not the root itself.
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_chat_more;
      ImageView imgChatMore = ViewBindings.findChildViewById(rootView, id);
      if (imgChatMore == null) {
        break missingId;
      }

      id = R.id.img_chat_phone;
      ImageView imgChatPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgChatPhone == null) {
        break missingId;
      }

      id = R.id.img_wechat_head;
      MyRadiuImageView imgWechatHead = ViewBindings.findChildViewById(rootView, id);
      if (imgWechatHead == null) {
        break missingId;
      }

      id = R.id.ll_title_layout;
      RelativeLayout llTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTitleLayout == null) {
        break missingId;
      }

      id = R.id.ll_wechat_layout;
      LinearLayout llWechatLayout = ViewBindings.findChildViewById(rootView, id);
      if (llWechatLayout == null) {
        break missingId;
      }

      id = R.id.text_add_wechat;
      MyTextView textAddWechat = ViewBindings.findChildViewById(rootView, id);
      if (textAddWechat == null) {
        break missingId;
      }

      id = R.id.text_title;
      MyTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_wechat_name;
      MyTextView textWechatName = ViewBindings.findChildViewById(rootView, id);
      if (textWechatName == null) {
        break missingId;
      }

      // A ClassCastException here means the root view is not a LinearLayout.
      return new ActivityConversationChatBinding((LinearLayout) rootView, container, imgBack,
          imgChatMore, imgChatPhone, imgWechatHead, llTitleLayout, llWechatLayout, textAddWechat,
          textTitle, textWechatName);
    }
    // The message carries the full resource name, e.g. if container is found but img_back is not,
    // id still holds R.id.img_back and the text ends in ":id/img_back".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
