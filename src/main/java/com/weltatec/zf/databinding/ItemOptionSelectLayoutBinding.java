/*
 * Binds item_option_select_layout, a LinearLayout row with one TextView. bind treats the root
 * itself as llItemLayout and looks up only text_option. A layout missing that id produces a
 * NullPointerException with its resource name, while a root that is not a LinearLayout fails on
 * the cast.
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

public final class ItemOptionSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemLayout;

  @NonNull
  public final TextView textOption;

  private ItemOptionSelectLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemLayout, @NonNull TextView textOption) {
    this.rootView = rootView;
    this.llItemLayout = llItemLayout;
    this.textOption = textOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout parameters. When attachToParent is true it must be
    // non-null for the addView call below.
    View root = inflater.inflate(R.layout.item_option_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionSelectLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Runs before any id is assigned. No lookup can fail before text_option, so id is always set
      // when the labelled block is left early.
      LinearLayout llItemLayout = (LinearLayout) rootView;

      id = R.id.text_option;
      TextView textOption = ViewBindings.findChildViewById(rootView, id);
      if (textOption == null) {
        break missingId;
      }

      return new ItemOptionSelectLayoutBinding((LinearLayout) rootView, llItemLayout, textOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
