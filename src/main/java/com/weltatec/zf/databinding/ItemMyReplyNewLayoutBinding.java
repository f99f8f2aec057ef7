/*
 * Gives typed access to the views of the item_my_reply_new_layout resource, which has the same
 * reply views as the plain reply item plus an image strip and a house name. Either inflate
 * overload builds the tree and passes its root to bind. bind checks each required child by id in
 * field order and returns one holder with final fields, or throws naming the first missing id.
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
import com.weltatec.zf.view.HorizontalRecyclerView2;
import com.weltatec.zf.view.MyTextView;

public final class ItemMyReplyNewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root once for this field and again for the
   * constructor.
   */
  @NonNull
  public final LinearLayout llItemLayout;

  @NonNull
  public final HorizontalRecyclerView2 recyclerImg;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final MyTextView textDelete;

  @NonNull
  public final TextView textHouseName;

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

  private ItemMyReplyNewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemLayout, @NonNull HorizontalRecyclerView2 recyclerImg,
      @NonNull TextView textContent, @NonNull MyTextView textDelete, @NonNull TextView textHouseName,
      @NonNull MyTextView textModify, @NonNull MyTextView textQuestion, @NonNull TextView textReason,
      @NonNull TextView textStatus, @NonNull TextView textTime) {
    this.rootView = rootView;
    this.llItemLayout = llItemLayout;
    this.recyclerImg = recyclerImg;
    this.textContent = textContent;
    this.textDelete = textDelete;
    this.textHouseName = textHouseName;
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
  public static ItemMyReplyNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent-derived layout params and is left detached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyReplyNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; a non-null parent only shapes the root's layout params.
    // Attaching is left to addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_reply_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyReplyNewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // A root of any type other than LinearLayout throws ClassCastException here, before the
      // first id lookup.
      LinearLayout llItemLayout = (LinearLayout) rootView;

      id = R.id.recycler_img;
      // recycler_img is checked first, so a layout lacking it fails here even if every text view
      // is present.
      HorizontalRecyclerView2 recyclerImg = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImg == null) {
        break missingId;
      }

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
      TextView textHouseName = ViewBindings.findChildViewById(rootView, id);
      if (textHouseName == null) {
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

      return new ItemMyReplyNewLayoutBinding((LinearLayout) rootView, llItemLayout, recyclerImg,
          textContent, textDelete, textHouseName, textModify, textQuestion, textReason, textStatus,
          textTime);
    }
    // Example: if recycler_img and text_content exist but text_delete does not, id still holds
    // R.id.text_delete when the block is left, so the exception names a resource like
    // package:id/text_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
