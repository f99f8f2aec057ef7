/*
 * Binds the tab_home_top_icon_layout layout, whose RelativeLayout root holds one plain View under
 * the id view_indicator. inflate builds the tree and passes its root to bind. bind throws a
 * NullPointerException naming that id if the view is absent.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;

public final class TabHomeTopIconLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class under this id, but callers see only the
   * View API without a cast.
   */
  @NonNull
  public final View viewIndicator;

  private TabHomeTopIconLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull View viewIndicator) {
    this.rootView = rootView;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabHomeTopIconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabHomeTopIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params of its type; false keeps the inflater from attaching,
    // so the layout's own root comes back.
    View root = inflater.inflate(R.layout.tab_home_top_icon_layout, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabHomeTopIconLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Only one id is checked, so reaching the throw below always means view_indicator is missing.
    missingId: {
      id = R.id.view_indicator;
      View viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type fails at this cast with
      // ClassCastException.
      return new TabHomeTopIconLayoutBinding((RelativeLayout) rootView, viewIndicator);
    }
    // The numeric id is turned into its full resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
