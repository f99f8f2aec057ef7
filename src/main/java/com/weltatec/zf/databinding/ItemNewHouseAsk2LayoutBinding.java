/*
 * Exposes the item_new_house_ask_2_layout view tree as eighteen public final fields: seventeen
 * children found by id, plus llItemLayout, which is the LinearLayout root itself. Views come from
 * inflate, which creates the tree and may add it to a parent, or from bind on a tree built
 * elsewhere; both end in the same bind checks. bind visits the ids in field order and stops at the
 * first absent one. An instance therefore exists only when all seventeen are present, and its
 * fields never change afterwards.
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
import com.weltatec.zf.view.MyTextView;

public final class ItemNewHouseAsk2LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAgentHead;

  @NonNull
  public final LinearLayout llAgentInfoLayout;

  @NonNull
  public final LinearLayout llDateLayout;

  @NonNull
  public final LinearLayout llItemLayout;

  @NonNull
  public final RelativeLayout rlAnswerLayout;

  @NonNull
  public final RelativeLayout rlMoreLayout;

  @NonNull
  public final TextView textAgentRole;

  @NonNull
  public final MyTextView textAgentTitle;

  @NonNull
  public final MyTextView textAnswerQuestion;

  @NonNull
  public final ImageView textCallPhone;

  @NonNull
  public final ImageView textChat;

  @NonNull
  public final TextView textCommentContent;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textMore1;

  @NonNull
  public final MyTextView textMoreTitle;

  @NonNull
  public final TextView textPraise;

  @NonNull
  public final MyTextView textQuestion;

  /**
   * Typed as plain View, so any view class under view_middle_line satisfies the lookup.
   */
  @NonNull
  public final View viewMiddleLine;

  /**
   * Takes the root plus all eighteen views in field order. bind passes rootView twice, once as the
   * root and once as llItemLayout.
   */
  private ItemNewHouseAsk2LayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAgentHead, @NonNull LinearLayout llAgentInfoLayout,
      @NonNull LinearLayout llDateLayout, @NonNull LinearLayout llItemLayout,
      @NonNull RelativeLayout rlAnswerLayout, @NonNull RelativeLayout rlMoreLayout,
      @NonNull TextView textAgentRole, @NonNull MyTextView textAgentTitle,
      @NonNull MyTextView textAnswerQuestion, @NonNull ImageView textCallPhone,
      @NonNull ImageView textChat, @NonNull TextView textCommentContent, @NonNull TextView textDate,
      @NonNull TextView textMore1, @NonNull MyTextView textMoreTitle, @NonNull TextView textPraise,
      @NonNull MyTextView textQuestion, @NonNull View viewMiddleLine) {
    this.rootView = rootView;
    this.imgAgentHead = imgAgentHead;
    this.llAgentInfoLayout = llAgentInfoLayout;
    this.llDateLayout = llDateLayout;
    this.llItemLayout = llItemLayout;
    this.rlAnswerLayout = rlAnswerLayout;
    this.rlMoreLayout = rlMoreLayout;
    this.textAgentRole = textAgentRole;
    this.textAgentTitle = textAgentTitle;
    this.textAnswerQuestion = textAnswerQuestion;
    this.textCallPhone = textCallPhone;
    this.textChat = textChat;
    this.textCommentContent = textCommentContent;
    this.textDate = textDate;
    this.textMore1 = textMore1;
    this.textMoreTitle = textMoreTitle;
    this.textPraise = textPraise;
    this.textQuestion = textQuestion;
    this.viewMiddleLine = viewMiddleLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout held in llItemLayout. It is the view to add to a parent when
    // inflated without attaching.
    return rootView;
  }

  @NonNull
  public static ItemNewHouseAsk2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewHouseAsk2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false means parent only shapes the root's layout parameters, and the
    // returned view is the layout's own root, which bind needs. An attachToParent of true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_new_house_ask_2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewHouseAsk2LayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error below.
    int id;
    missingId: {
      // Lookup order matters only for the error: the first absent id in this sequence is the one
      // reported.
      id = R.id.img_agent_head;
      ImageView imgAgentHead = ViewBindings.findChildViewById(rootView, id);
      if (imgAgentHead == null) {
        break missingId;
      }

      id = R.id.ll_agent_info_layout;
      LinearLayout llAgentInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAgentInfoLayout == null) {
        break missingId;
      }

      id = R.id.ll_date_layout;
      LinearLayout llDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (llDateLayout == null) {
        break missingId;
      }

      // Not a lookup, so no id is set. If the root is not a LinearLayout, this cast throws
      // ClassCastException after the first three children were already found.
      LinearLayout llItemLayout = (LinearLayout) rootView;

      id = R.id.rl_answer_layout;
      // findChildViewById casts to the declared type without checking, so a view under
      // rl_answer_layout that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlAnswerLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlAnswerLayout == null) {
        break missingId;
      }

      id = R.id.rl_more_layout;
      RelativeLayout rlMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlMoreLayout == null) {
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

      id = R.id.text_answer_question;
      MyTextView textAnswerQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textAnswerQuestion == null) {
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

      id = R.id.text_more_1;
      TextView textMore1 = ViewBindings.findChildViewById(rootView, id);
      if (textMore1 == null) {
        break missingId;
      }

      id = R.id.text_more_title;
      MyTextView textMoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (textMoreTitle == null) {
        break missingId;
      }

      id = R.id.text_praise;
      TextView textPraise = ViewBindings.findChildViewById(rootView, id);
      if (textPraise == null) {
        break missingId;
      }

      id = R.id.text_question;
      MyTextView textQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textQuestion == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means every id in the block resolved.
      id = R.id.view_middle_line;
      View viewMiddleLine = ViewBindings.findChildViewById(rootView, id);
      if (viewMiddleLine == null) {
        break missingId;
      }

      return new ItemNewHouseAsk2LayoutBinding((LinearLayout) rootView, imgAgentHead,
          llAgentInfoLayout, llDateLayout, llItemLayout, rlAnswerLayout, rlMoreLayout,
          textAgentRole, textAgentTitle, textAnswerQuestion, textCallPhone, textChat,
          textCommentContent, textDate, textMore1, textMoreTitle, textPraise, textQuestion,
          viewMiddleLine);
    }
    // Example: if the first sixteen lookups succeed and view_middle_line is absent, id is
    // R.id.view_middle_line and the message ends with that id's full resource name in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
