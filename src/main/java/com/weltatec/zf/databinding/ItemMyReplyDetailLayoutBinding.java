/*
 * Binds the item_my_reply_detail_layout entry, which holds both an llMyReply block and an
 * llOtherPersonReply block, along with image, text and blank views. inflate builds the tree and
 * passes its root to bind. bind finds seventeen children by id in a fixed order, takes the root
 * itself as llItemLayout, and returns a binding holding all eighteen views plus the root. Each
 * lookup must succeed, so both reply blocks are present in every bound item.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class ItemMyReplyDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgMsg;

  @NonNull
  public final ImageView imgPraise;

  @NonNull
  public final ImageView imgTel;

  @NonNull
  public final LinearLayout llItemLayout;

  @NonNull
  public final LinearLayout llMyReply;

  @NonNull
  public final LinearLayout llOtherPersonReply;

  @NonNull
  public final TextView textAgent;

  @NonNull
  public final MyTextView textDelete;

  @NonNull
  public final MyTextView textModify;

  @NonNull
  public final TextView textMyTime;

  @NonNull
  public final TextView textOtherPersonTime;

  @NonNull
  public final MyTextView textPraise;

  @NonNull
  public final TextView textReason;

  @NonNull
  public final TextView textReplyContent;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final MyTextView textUserName;

  @NonNull
  public final View viewBlank;

  /**
   * Private. bind passes views it has already checked, so all nineteen parameters are non-null,
   * and rootView and llItemLayout arrive as the same object.
   */
  private ItemMyReplyDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgHead, @NonNull ImageView imgMsg, @NonNull ImageView imgPraise,
      @NonNull ImageView imgTel, @NonNull LinearLayout llItemLayout,
      @NonNull LinearLayout llMyReply, @NonNull LinearLayout llOtherPersonReply,
      @NonNull TextView textAgent, @NonNull MyTextView textDelete, @NonNull MyTextView textModify,
      @NonNull TextView textMyTime, @NonNull TextView textOtherPersonTime,
      @NonNull MyTextView textPraise, @NonNull TextView textReason,
      @NonNull TextView textReplyContent, @NonNull TextView textStatus,
      @NonNull MyTextView textUserName, @NonNull View viewBlank) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.imgMsg = imgMsg;
    this.imgPraise = imgPraise;
    this.imgTel = imgTel;
    this.llItemLayout = llItemLayout;
    this.llMyReply = llMyReply;
    this.llOtherPersonReply = llOtherPersonReply;
    this.textAgent = textAgent;
    this.textDelete = textDelete;
    this.textModify = textModify;
    this.textMyTime = textMyTime;
    this.textOtherPersonTime = textOtherPersonTime;
    this.textPraise = textPraise;
    this.textReason = textReason;
    this.textReplyContent = textReplyContent;
    this.textStatus = textStatus;
    this.textUserName = textUserName;
    this.viewBlank = viewBlank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, the same object as llItemLayout.
    return rootView;
  }

  @NonNull
  public static ItemMyReplyDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: nothing is attached, and the root has no container to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyReplyDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the return value is the item root that bind needs, not the parent.
    // Attaching then uses addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_my_reply_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyReplyDetailLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id held in "id" for the error message.
    int id;
    missingId: {
      // The four ImageViews are checked first. If img_head is present but img_msg is absent, bind
      // stops at the second lookup and reports img_msg without checking the rest.
      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_msg;
      ImageView imgMsg = ViewBindings.findChildViewById(rootView, id);
      if (imgMsg == null) {
        break missingId;
      }

      id = R.id.img_praise;
      ImageView imgPraise = ViewBindings.findChildViewById(rootView, id);
      if (imgPraise == null) {
        break missingId;
      }

      id = R.id.img_tel;
      ImageView imgTel = ViewBindings.findChildViewById(rootView, id);
      if (imgTel == null) {
        break missingId;
      }

      // No lookup here: the root is llItemLayout itself, so id keeps R.id.img_tel and nothing can
      // break. A root that is not a LinearLayout throws ClassCastException.
      LinearLayout llItemLayout = (LinearLayout) rootView;

      // Both reply blocks are required, so a layout with only one of them cannot be bound.
      id = R.id.ll_my_reply;
      LinearLayout llMyReply = ViewBindings.findChildViewById(rootView, id);
      if (llMyReply == null) {
        break missingId;
      }

      id = R.id.ll_other_person_reply;
      LinearLayout llOtherPersonReply = ViewBindings.findChildViewById(rootView, id);
      if (llOtherPersonReply == null) {
        break missingId;
      }

      id = R.id.text_agent;
      TextView textAgent = ViewBindings.findChildViewById(rootView, id);
      if (textAgent == null) {
        break missingId;
      }

      id = R.id.text_delete;
      MyTextView textDelete = ViewBindings.findChildViewById(rootView, id);
      if (textDelete == null) {
        break missingId;
      }

      id = R.id.text_modify;
      MyTextView textModify = ViewBindings.findChildViewById(rootView, id);
      if (textModify == null) {
        break missingId;
      }

      id = R.id.text_my_time;
      TextView textMyTime = ViewBindings.findChildViewById(rootView, id);
      if (textMyTime == null) {
        break missingId;
      }

      id = R.id.text_other_person_time;
      TextView textOtherPersonTime = ViewBindings.findChildViewById(rootView, id);
      if (textOtherPersonTime == null) {
        break missingId;
      }

      id = R.id.text_praise;
      MyTextView textPraise = ViewBindings.findChildViewById(rootView, id);
      if (textPraise == null) {
        break missingId;
      }

      id = R.id.text_reason;
      TextView textReason = ViewBindings.findChildViewById(rootView, id);
      if (textReason == null) {
        break missingId;
      }

      id = R.id.text_reply_content;
      TextView textReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (textReplyContent == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.text_user_name;
      MyTextView textUserName = ViewBindings.findChildViewById(rootView, id);
      if (textUserName == null) {
        break missingId;
      }

      // viewBlank is a plain View, so any view type with this id is accepted.
      id = R.id.view_blank;
      View viewBlank = ViewBindings.findChildViewById(rootView, id);
      if (viewBlank == null) {
        break missingId;
      }

      // Reached only when every one of the seventeen lookups returned a view.
      return new ItemMyReplyDetailLayoutBinding((LinearLayout) rootView, imgHead, imgMsg, imgPraise,
          imgTel, llItemLayout, llMyReply, llOtherPersonReply, textAgent, textDelete, textModify,
          textMyTime, textOtherPersonTime, textPraise, textReason, textReplyContent, textStatus,
          textUserName, viewBlank);
    }
    // getResourceName returns package:type/name, e.g. com.weltatec.zf:id/view_blank when the last
    // lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller either gets a full binding or none at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
