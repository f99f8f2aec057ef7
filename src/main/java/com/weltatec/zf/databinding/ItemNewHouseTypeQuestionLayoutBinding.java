/*
 * Binds the item_new_house_type_question_layout layout, whose LinearLayout root doubles as
 * layoutClick and holds one required TextView, and throws from bind if that view is missing.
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

public final class ItemNewHouseTypeQuestionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout layoutClick;

  @NonNull
  public final TextView textQuestionContent;

  private ItemNewHouseTypeQuestionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutClick, @NonNull TextView textQuestionContent) {
    this.rootView = rootView;
    this.layoutClick = layoutClick;
    this.textQuestionContent = textQuestionContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewHouseTypeQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewHouseTypeQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; if attachToParent is true, parent must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.item_new_house_type_question_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewHouseTypeQuestionLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported below.
    int id;
    missingId: {
      // Throws ClassCastException if the root is not a LinearLayout. This runs before the one
      // lookup, and before id is ever set.
      LinearLayout layoutClick = (LinearLayout) rootView;

      // This is the only lookup, so if the block exits by break, id is always
      // R.id.text_question_content.
      id = R.id.text_question_content;
      TextView textQuestionContent = ViewBindings.findChildViewById(rootView, id);
      if (textQuestionContent == null) {
        break missingId;
      }

      return new ItemNewHouseTypeQuestionLayoutBinding((LinearLayout) rootView, layoutClick,
          textQuestionContent);
    }
    // For example, with text_question_content absent, the message ends in
    // id/text_question_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
