/*
 * Binds the views of the item_new_house_ask_3_layout resource, whose root is a LinearLayout, into
 * one object of typed fields. Either inflate overload creates the view tree and hands it to bind.
 * bind looks up nine required children by id, stops at the first one that is absent and throws an
 * exception naming it; otherwise it builds the binding through the private constructor. The root
 * serves both as getRoot() and as llItemLayout, so those two are the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

/**
 * Only bind creates instances, through the private constructor, so every binding has passed all
 * its lookups and no field holds null.
 */
public final class ItemNewHouseAsk3LayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), which returns the narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAgentHead;

  @NonNull
  public final LinearLayout llItemLayout;

  @NonNull
  public final RecyclerView recyclerImg;

  @NonNull
  public final TextView textAgentRole;

  @NonNull
  public final MyTextView textAgentTitle;

  @NonNull
  public final ImageView textCallPhone;

  @NonNull
  public final ImageView textChat;

  @NonNull
  public final TextView textCommentContent;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textPraise;

  private ItemNewHouseAsk3LayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAgentHead, @NonNull LinearLayout llItemLayout,
      @NonNull RecyclerView recyclerImg, @NonNull TextView textAgentRole,
      @NonNull MyTextView textAgentTitle, @NonNull ImageView textCallPhone,
      @NonNull ImageView textChat, @NonNull TextView textCommentContent,
      @NonNull TextView textDate, @NonNull TextView textPraise) {
    this.rootView = rootView;
    this.imgAgentHead = imgAgentHead;
    this.llItemLayout = llItemLayout;
    this.recyclerImg = recyclerImg;
    this.textAgentRole = textAgentRole;
    this.textAgentTitle = textAgentTitle;
    this.textCallPhone = textCallPhone;
    this.textChat = textChat;
    this.textCommentContent = textCommentContent;
    this.textDate = textDate;
    this.textPraise = textPraise;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewHouseAsk3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewHouseAsk3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; with attach set it would return the parent rather
    // than the inflated root, and bind would then search the wrong view. The parent is still
    // passed so the root gets layout params that fit it.
    View root = inflater.inflate(R.layout.item_new_house_ask_3_layout, parent, false);
    // Attaching is done here by hand instead, and a true attachToParent needs a non-null parent
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewHouseAsk3LayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labelled block and skips the return, so id still holds
    // the id that failed. Lookups run in field order, so only the first missing view is reported:
    // if text_chat and text_date are both absent, the message names text_chat.
    missingId: {
      id = R.id.img_agent_head;
      // findChildViewById searches the root's descendants, so the root's own id is never matched
      // here.
      ImageView imgAgentHead = ViewBindings.findChildViewById(rootView, id);
      if (imgAgentHead == null) {
        break missingId;
      }

      // No lookup is made here because the root itself is the item layout; this cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout llItemLayout = (LinearLayout) rootView;

      id = R.id.recycler_img;
      RecyclerView recyclerImg = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImg == null) {
        break missingId;
      }

      id = R.id.text_agent_role;
      TextView textAgentRole = ViewBindings.findChildViewById(rootView, id);
      if (textAgentRole == null) {
        break missingId;
      }

      id = R.id.text_agent_title;
      MyTextView textAgentTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAgentTitle == null) {
        break missingId;
      }

      id = R.id.text_call_phone;
      ImageView textCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (textCallPhone == null) {
        break missingId;
      }

      id = R.id.text_chat;
      ImageView textChat = ViewBindings.findChildViewById(rootView, id);
      if (textChat == null) {
        break missingId;
      }

      id = R.id.text_comment_content;
      TextView textCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (textCommentContent == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_praise;
      TextView textPraise = ViewBindings.findChildViewById(rootView, id);
      if (textPraise == null) {
        break missingId;
      }

      return new ItemNewHouseAsk3LayoutBinding((LinearLayout) rootView, imgAgentHead, llItemLayout,
          recyclerImg, textAgentRole, textAgentTitle, textCallPhone, textChat, textCommentContent,
          textDate, textPraise);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
