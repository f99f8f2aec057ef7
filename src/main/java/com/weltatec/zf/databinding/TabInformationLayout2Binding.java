/*
 * Builds or wraps the tab_information_layout_2 view tree and keeps final references to its
 * RelativeLayout root, the text_title_name TextView and the view_tab View. Both inflate overloads
 * end in bind, which looks up each required child once in a fixed order. It either returns a fully
 * populated holder or throws naming the first id it could not find, so no field of a returned
 * instance is null.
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

public final class TabInformationLayout2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textTitleName;

  @NonNull
  public final View viewTab;

  private TabInformationLayout2Binding(@NonNull RelativeLayout rootView,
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
  public static TabInformationLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabInformationLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false lets a non-null parent supply layout parameters without adding
    // the view, so the root is added at most once, by the branch below.
    View root = inflater.inflate(R.layout.tab_information_layout_2, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; the one-argument overload pairs null with
      // false and never reaches this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabInformationLayout2Binding bind(@NonNull View rootView) {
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

      return new TabInformationLayout2Binding((RelativeLayout) rootView, textTitleName, viewTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
