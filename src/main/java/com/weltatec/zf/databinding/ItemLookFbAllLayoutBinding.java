/*
 * Binds the item_look_fb_all_layout layout, thirteen views under a LinearLayout root, to typed
 * final fields. inflate creates the tree and passes it to bind. bind looks up twelve children by
 * id in declaration order and takes llItemLayout from the root itself; the first lookup that
 * returns null aborts with a NullPointerException naming that id. Several fields use the app's own
 * MyRadiuImageView and MyTextView classes, so the layout's views with those ids must be those
 * types.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyRadiuImageView;
import com.weltatec.zf.view.MyTextView;

public final class ItemLookFbAllLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyRadiuImageView imgAgentHead;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final ImageView imgZj;

  /**
   * The root LinearLayout, the same object as rootView, not a nested child.
   */
  @NonNull
  public final LinearLayout llItemLayout;

  @NonNull
  public final RelativeLayout rlCallLayout;

  @NonNull
  public final MyTextView textAgentName;

  @NonNull
  public final MyTextView textChat;

  @NonNull
  public final TextView textCompanyName;

  @NonNull
  public final TextView textFbContent;

  @NonNull
  public final MyTextView textLookNum;

  @NonNull
  public final TextView textLookTime;

  /**
   * Both blank views are typed only as View, so any View subclass with these ids will bind.
   */
  @NonNull
  public final View viewBlank;

  @NonNull
  public final View viewBlankBottom;

  private ItemLookFbAllLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MyRadiuImageView imgAgentHead, @NonNull ImageView imgCall, @NonNull ImageView imgZj,
      @NonNull LinearLayout llItemLayout, @NonNull RelativeLayout rlCallLayout,
      @NonNull MyTextView textAgentName, @NonNull MyTextView textChat,
      @NonNull TextView textCompanyName, @NonNull TextView textFbContent,
      @NonNull MyTextView textLookNum, @NonNull TextView textLookTime, @NonNull View viewBlank,
      @NonNull View viewBlankBottom) {
    this.rootView = rootView;
    this.imgAgentHead = imgAgentHead;
    this.imgCall = imgCall;
    this.imgZj = imgZj;
    this.llItemLayout = llItemLayout;
    this.rlCallLayout = rlCallLayout;
    this.textAgentName = textAgentName;
    this.textChat = textChat;
    this.textCompanyName = textCompanyName;
    this.textFbContent = textFbContent;
    this.textLookNum = textLookNum;
    this.textLookTime = textLookTime;
    this.viewBlank = viewBlank;
    this.viewBlankBottom = viewBlankBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLookFbAllLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLookFbAllLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The unattached root is returned, given layout params from the parent if there is one, so it
    // can be bound before any attachment below.
    View root = inflater.inflate(R.layout.item_look_fb_all_layout, parent, false);
    // attachToParent true needs a non-null parent, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLookFbAllLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block gives a single exit for all twelve lookups. id is reassigned before each
    // search, so after a break it identifies the view that was not found. For example, if
    // text_chat is absent, id holds the id of text_chat and the message names it.
    missingId: {
      id = R.id.img_agent_head;
      // The generic lookup is checked against MyRadiuImageView at this assignment; a view with
      // this id but of another class throws a ClassCastException.
      MyRadiuImageView imgAgentHead = ViewBindings.findChildViewById(rootView, id);
      if (imgAgentHead == null) {
        break missingId;
      }

      id = R.id.img_call;
      ImageView imgCall = ViewBindings.findChildViewById(rootView, id);
      if (imgCall == null) {
        break missingId;
      }

      id = R.id.img_zj;
      ImageView imgZj = ViewBindings.findChildViewById(rootView, id);
      if (imgZj == null) {
        break missingId;
      }

      // Taken from the root rather than searched among its children, so llItemLayout and getRoot
      // return the same view. The cast needs a LinearLayout root.
      LinearLayout llItemLayout = (LinearLayout) rootView;

      id = R.id.rl_call_layout;
      // Must be a RelativeLayout for the assignment to succeed.
      RelativeLayout rlCallLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlCallLayout == null) {
        break missingId;
      }

      id = R.id.text_agent_name;
      // This and the other MyTextView fields require views of that class at their ids.
      MyTextView textAgentName = ViewBindings.findChildViewById(rootView, id);
      if (textAgentName == null) {
        break missingId;
      }

      id = R.id.text_chat;
      MyTextView textChat = ViewBindings.findChildViewById(rootView, id);
      if (textChat == null) {
        break missingId;
      }

      id = R.id.text_company_name;
      TextView textCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (textCompanyName == null) {
        break missingId;
      }

      id = R.id.text_fb_content;
      TextView textFbContent = ViewBindings.findChildViewById(rootView, id);
      if (textFbContent == null) {
        break missingId;
      }

      id = R.id.text_look_num;
      MyTextView textLookNum = ViewBindings.findChildViewById(rootView, id);
      if (textLookNum == null) {
        break missingId;
      }

      id = R.id.text_look_time;
      TextView textLookTime = ViewBindings.findChildViewById(rootView, id);
      if (textLookTime == null) {
        break missingId;
      }

      id = R.id.view_blank;
      View viewBlank = ViewBindings.findChildViewById(rootView, id);
      if (viewBlank == null) {
        break missingId;
      }

      id = R.id.view_blank_bottom;
      View viewBlankBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBlankBottom == null) {
        break missingId;
      }

      // Built only after all twelve lookups succeeded; the root is cast to LinearLayout a second
      // time for the rootView field.
      return new ItemLookFbAllLayoutBinding((LinearLayout) rootView, imgAgentHead, imgCall, imgZj,
          llItemLayout, rlCallLayout, textAgentName, textChat, textCompanyName, textFbContent,
          textLookNum, textLookTime, viewBlank, viewBlankBottom);
    }
    // Turns the id left by the break into its resource name, so the thrown NullPointerException
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
