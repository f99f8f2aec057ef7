/*
 * Inflates all_agent_tab_layout and binds its ConstraintLayout root to a plain View named tabLine
 * and a TextView named tabText. bind finds both by id, tabLine first, and constructs the object
 * only when both exist. Otherwise it throws a NullPointerException naming the missing id.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;

public final class AllAgentTabLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View tabLine;

  @NonNull
  public final TextView tabText;

  /**
   * Private, so instances come only from bind with all three views non-null.
   */
  private AllAgentTabLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View tabLine,
      @NonNull TextView tabText) {
    this.rootView = rootView;
    this.tabLine = tabLine;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllAgentTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for LayoutParams; attachToParent true adds the root to it and needs it
   * non-null.
   */
  @NonNull
  public static AllAgentTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.all_agent_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllAgentTabLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error.
    int id;
    // If tab_line is missing, the break happens before tab_text is looked up, so only tab_line is
    // reported.
    missingId: {
      id = R.id.tab_line;
      View tabLine = ViewBindings.findChildViewById(rootView, id);
      if (tabLine == null) {
        break missingId;
      }

      id = R.id.tab_text;
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after both children were found.
      return new AllAgentTabLayoutBinding((ConstraintLayout) rootView, tabLine, tabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
