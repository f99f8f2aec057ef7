/*
 * Binds the tab_information_layout view tree, holding its RelativeLayout root plus the
 * text_title_name TextView and view_tab View as final fields. The inflate overloads only inflate
 * and optionally attach, leaving all lookups to bind, which either fills every field or throws
 * before an instance exists.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;

public final class TabInformationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textTitleName;

  @NonNull
  public final View viewTab;

  private TabInformationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textTitleName, @NonNull View viewTab) {
    this.rootView = rootView;
    this.textTitleName = textTitleName;
    this.viewTab = viewTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabInformationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabInformationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_information_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabInformationLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.text_title_name;
      TextView textTitleName = ViewBindings.findChildViewById(rootView, id);
      if (textTitleName == null) {
        break missingId;
      }

      id = R.id.view_tab;
      View viewTab = ViewBindings.findChildViewById(rootView, id);
      if (viewTab == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; another root type fails here with
      // ClassCastException, after both child lookups have passed.
      return new TabInformationLayoutBinding((RelativeLayout) rootView, textTitleName, viewTab);
    }
    // Example: if text_title_name is found but view_tab is not, id still holds the view_tab id, so
    // getResourceName returns the full name ending in view_tab and the message reports that view
    // alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
