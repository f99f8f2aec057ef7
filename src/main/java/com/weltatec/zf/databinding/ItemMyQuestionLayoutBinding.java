/*
 * Binds the item_my_question_layout views for one question entry. inflate creates the tree and
 * calls bind, which takes the root as llItemLayout, then looks up six children by id in a fixed
 * order and builds the binding. The first child not found ends the lookups with a
 * NullPointerException naming it. getRoot and llItemLayout return the same LinearLayout.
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

public final class ItemMyQuestionLayoutBinding implements ViewBinding {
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
  public final TextView textStatus;

  @NonNull
  public final TextView textTime;

  /**
   * Private. bind is the only caller and passes views it has already checked, which keeps every
   * public field non-null.
   */
  private ItemMyQuestionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemLayout, @NonNull TextView textContent,
      @NonNull MyTextView textDelete, @NonNull MyTextView textHouseName,
      @NonNull TextView textReason, @NonNull TextView textStatus, @NonNull TextView textTime) {
    this.rootView = rootView;
    this.llItemLayout = llItemLayout;
    this.textContent = textContent;
    this.textDelete = textDelete;
    this.textHouseName = textHouseName;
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
  public static ItemMyQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned View is the item root that bind casts; the
    // parent only lends LayoutParams. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_my_question_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyQuestionLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id held in "id" for the error message.
    int id;
    missingId: {
      // This first step is not a lookup: the root itself is llItemLayout, and a root that is not a
      // LinearLayout throws ClassCastException here. id stays unassigned, which the compiler
      // accepts because no break can happen before text_content sets it.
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

      // All six lookups succeeded. rootView and llItemLayout are the same object.
      return new ItemMyQuestionLayoutBinding((LinearLayout) rootView, llItemLayout, textContent,
          textDelete, textHouseName, textReason, textStatus, textTime);
    }
    // id holds the first lookup that came back null. Its resource name, e.g.
    // com.weltatec.zf:id/text_time, points the error at the view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so bind never hands back an incomplete binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
