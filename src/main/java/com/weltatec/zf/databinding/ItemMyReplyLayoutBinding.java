/*
 * Gives typed access to the views of the item_my_reply_layout resource through one holder object
 * whose fields are final. Both inflate overloads build the view tree and hand its root to bind.
 * bind looks up each required child by id in a fixed order. It either returns a holder over the
 * whole tree or throws, naming the first id it could not find. Callers that inflated the layout
 * some other way can call bind directly on its root.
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

public final class ItemMyReplyLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; llItemLayout points at this same object because
   * bind casts the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemLayout;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final MyTextView textDelete;

  @NonNull
  public final MyTextView textModify;

  @NonNull
  public final MyTextView textQuestion;

  @NonNull
  public final TextView textReason;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textTime;

  private ItemMyReplyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemLayout, @NonNull TextView textContent,
      @NonNull MyTextView textDelete, @NonNull MyTextView textModify,
      @NonNull MyTextView textQuestion, @NonNull TextView textReason, @NonNull TextView textStatus,
      @NonNull TextView textTime) {
    this.rootView = rootView;
    this.llItemLayout = llItemLayout;
    this.textContent = textContent;
    this.textDelete = textDelete;
    this.textModify = textModify;
    this.textQuestion = textQuestion;
    this.textReason = textReason;
    this.textStatus = textStatus;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyReplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so a non-null parent only supplies layout params
    // for the root. Attaching happens through addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_reply_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyReplyLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root doubles as llItemLayout, so a root that is not a LinearLayout fails this cast
      // with ClassCastException before any id is checked.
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

      id = R.id.text_modify;
      MyTextView textModify = ViewBindings.findChildViewById(rootView, id);
      if (textModify == null) {
        break missingId;
      }

      id = R.id.text_question;
      MyTextView textQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textQuestion == null) {
        break missingId;
      }

      id = R.id.text_reason;
      TextView textReason = ViewBindings.findChildViewById(rootView, id);
      if (textReason == null) {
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

      return new ItemMyReplyLayoutBinding((LinearLayout) rootView, llItemLayout, textContent,
          textDelete, textModify, textQuestion, textReason, textStatus, textTime);
    }
    // Example: with text_content present but text_delete absent, the checks break out with id
    // equal to R.id.text_delete, and the message ends with a name like package:id/text_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
