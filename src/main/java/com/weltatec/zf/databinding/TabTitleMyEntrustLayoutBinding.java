/*
 * Gives typed access to the views of the tab_title_my_entrust_layout layout: one TextView and one
 * plain View under a LinearLayout root. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up each required child once and throws if any is absent. bind can also
 * wrap a tree that was inflated elsewhere.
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

/**
 * A view Binding object can be used to directly access all of the views in the correct
 * configuration.
 * <p>
 * Generated from tab_title_my_entrust_layout.
 *
 * @see ViewBinding
 */
@SuppressWarnings("unused")
public final class TabTitleMyEntrustLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textTabTitle;

  @NonNull
  public final View viewTabLine;

  private TabTitleMyEntrustLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textTabTitle, @NonNull View viewTabLine) {
    this.rootView = rootView;
    this.textTabTitle = textTabTitle;
    this.viewTabLine = viewTabLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabTitleMyEntrustLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabTitleMyEntrustLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent, so
    // bind always searches the new tree. The parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.tab_title_my_entrust_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabTitleMyEntrustLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID before searching, so a break leaves id holding the first missing
    // view. For example, if only view_tab_line is absent, the exception names that resource.
    missingId: {
      id = R.id.text_tab_title;
      TextView textTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTabTitle == null) {
        break missingId;
      }

      id = R.id.view_tab_line;
      View viewTabLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTabLine == null) {
        break missingId;
      }

      return new TabTitleMyEntrustLayoutBinding((LinearLayout) rootView, textTabTitle, viewTabLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
