/*
 * Holds the views of the item_my_question_new_layout entry, which has the same fields as
 * ItemMyQuestionLayoutBinding plus textReplyNum and textReplyNumTips. inflate builds the tree and
 * hands the root to bind. bind uses the root as llItemLayout, finds eight children by id in
 * declared order, and either returns a binding holding all of them or throws, naming the first one
 * it could not find.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class ItemMyQuestionNewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemLayout;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final MyTextView textDelete;

  @NonNull
  public final MyTextView textHouseName;

  @NonNull
  public final TextView textReason;

  @NonNull
  public final MyTextView textReplyNum;

  @NonNull
  public final TextView textReplyNumTips;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textTime;

  /**
   * Private. Every argument comes from bind after its null check, so callers never see a null
   * field.
   */
  private ItemMyQuestionNewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemLayout, @NonNull TextView textContent,
      @NonNull MyTextView textDelete, @NonNull MyTextView textHouseName,
      @NonNull TextView textReason, @NonNull MyTextView textReplyNum,
      @NonNull TextView textReplyNumTips, @NonNull TextView textStatus,
      @NonNull TextView textTime) {
    this.rootView = rootView;
    this.llItemLayout = llItemLayout;
    this.textContent = textContent;
    this.textDelete = textDelete;
    this.textHouseName = textHouseName;
    this.textReason = textReason;
    this.textReplyNum = textReplyNum;
    this.textReplyNumTips = textReplyNumTips;
    this.textStatus = textStatus;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyQuestionNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; callers add getRoot to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyQuestionNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the item root that bind casts, not the parent.
    // Attaching is done by addView instead, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_my_question_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyQuestionNewLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id held in "id" for the error message.
    int id;
    missingId: {
      // The root is llItemLayout, so there is no lookup. id is first assigned on the next step,
      // before any break can read it.
      LinearLayout llItemLayout = (LinearLayout) rootView;

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_delete;
      MyTextView textDelete = ViewBindings.findChildViewById(rootView, id);
      if (textDelete == null) {
        break missingId;
      }

      id = R.id.text_house_name;
      MyTextView textHouseName = ViewBindings.findChildViewById(rootView, id);
      if (textHouseName == null) {
        break missingId;
      }

      id = R.id.text_reason;
      TextView textReason = ViewBindings.findChildViewById(rootView, id);
      if (textReason == null) {
        break missingId;
      }

      // The reply count views are checked after text_reason. If text_reply_num and text_status
      // were both absent, the message would name text_reply_num because it comes first.
      id = R.id.text_reply_num;
      MyTextView textReplyNum = ViewBindings.findChildViewById(rootView, id);
      if (textReplyNum == null) {
        break missingId;
      }

      id = R.id.text_reply_num_tips;
      TextView textReplyNumTips = ViewBindings.findChildViewById(rootView, id);
      if (textReplyNumTips == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // Reached only when all eight lookups found views. The root object fills both rootView and
      // llItemLayout.
      return new ItemMyQuestionNewLayoutBinding((LinearLayout) rootView, llItemLayout, textContent,
          textDelete, textHouseName, textReason, textReplyNum, textReplyNumTips, textStatus,
          textTime);
    }
    // getResourceName turns the int id into a readable name for the message. id is always set
    // here, because every break follows an assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
