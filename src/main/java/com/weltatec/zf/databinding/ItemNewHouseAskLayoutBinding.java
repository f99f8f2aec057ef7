/*
 * Binds the item_new_house_ask_layout resource, a LinearLayout root holding three text views, to
 * typed fields. The inflate overloads create the tree and pass it to bind. bind fetches each child
 * by id and throws with the id's resource name at the first one absent; otherwise it calls the
 * private constructor. llItemLayout and getRoot() return the same root object.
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

public final class ItemNewHouseAskLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemLayout;

  @NonNull
  public final TextView textAnswerContent;

  @NonNull
  public final MyTextView textAnswerQuestion;

  @NonNull
  public final MyTextView textQuestion;

  private ItemNewHouseAskLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemLayout, @NonNull TextView textAnswerContent,
      @NonNull MyTextView textAnswerQuestion, @NonNull MyTextView textQuestion) {
    this.rootView = rootView;
    this.llItemLayout = llItemLayout;
    this.textAnswerContent = textAnswerContent;
    this.textAnswerQuestion = textAnswerQuestion;
    this.textQuestion = textQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewHouseAskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the inflated root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewHouseAskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item root and not the parent; a true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_new_house_ask_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewHouseAskLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Breaking out of this block skips the return and leaves id set to the lookup that failed; for
    // example, id is R.id.text_question if only that view is absent.
    missingId: {
      // Taken from the root with no lookup, so it can never be missing, but the cast fails with
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llItemLayout = (LinearLayout) rootView;

      id = R.id.text_answer_content;
      TextView textAnswerContent = ViewBindings.findChildViewById(rootView, id);
      if (textAnswerContent == null) {
        break missingId;
      }

      id = R.id.text_answer_question;
      MyTextView textAnswerQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textAnswerQuestion == null) {
        break missingId;
      }

      id = R.id.text_question;
      MyTextView textQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textQuestion == null) {
        break missingId;
      }

      return new ItemNewHouseAskLayoutBinding((LinearLayout) rootView, llItemLayout,
          textAnswerContent, textAnswerQuestion, textQuestion);
    }
    // Converts the failing id to its resource name, so the exception text names the view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
