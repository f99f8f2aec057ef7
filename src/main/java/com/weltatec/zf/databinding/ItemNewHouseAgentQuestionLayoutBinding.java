/*
 * Binds the item_new_house_agent_question_layout view, a LinearLayout root with one text child.
 * bind requires only text_question_content to be found. layoutClick is not looked up but is the
 * root itself.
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

public final class ItemNewHouseAgentQuestionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutClick;

  @NonNull
  public final TextView textQuestionContent;

  private ItemNewHouseAgentQuestionLayoutBinding(@NonNull LinearLayout rootView,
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
  public static ItemNewHouseAgentQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and returns the binding, leaving attaching to a tree to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewHouseAgentQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_house_agent_question_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewHouseAgentQuestionLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error below.
    int id;
    missingId: {
      // Same object as rootView and the value getRoot returns, so no id is checked. A root of
      // another type throws ClassCastException here before any lookup.
      LinearLayout layoutClick = (LinearLayout) rootView;

      // This is the only id assignment in the block, which is why id is always set when the
      // message below is built.
      id = R.id.text_question_content;
      TextView textQuestionContent = ViewBindings.findChildViewById(rootView, id);
      if (textQuestionContent == null) {
        break missingId;
      }

      return new ItemNewHouseAgentQuestionLayoutBinding((LinearLayout) rootView, layoutClick,
          textQuestionContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
