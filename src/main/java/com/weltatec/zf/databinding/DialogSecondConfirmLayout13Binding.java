/*
 * Gives typed access to the dialog_second_confirm_layout_13 views: a RelativeLayout root that is
 * also layoutBackground, a LinearLayout, a RecyclerView, a nested RelativeLayout and a TextView.
 * The inflate overloads inflate the layout detached, optionally add it to the parent, then call
 * bind. bind finds the children in a fixed order and builds the binding through the private
 * constructor, or throws for the first one that is missing. No view is looked up again after
 * construction.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;

public final class DialogSecondConfirmLayout13Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layout;

  /**
   * Refers to the root view, not to a child, so it is the same object that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout layoutBackground;

  @NonNull
  public final RecyclerView recyclerMoreView;

  @NonNull
  public final RelativeLayout rlTopLayout;

  @NonNull
  public final TextView textTips;

  private DialogSecondConfirmLayout13Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layout, @NonNull RelativeLayout layoutBackground,
      @NonNull RecyclerView recyclerMoreView, @NonNull RelativeLayout rlTopLayout,
      @NonNull TextView textTips) {
    this.rootView = rootView;
    this.layout = layout;
    this.layoutBackground = layoutBackground;
    this.recyclerMoreView = recyclerMoreView;
    this.rlTopLayout = rlTopLayout;
    this.textTips = textTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSecondConfirmLayout13Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSecondConfirmLayout13Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root instead of the parent, which is what
    // bind casts. A true attachToParent needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.dialog_second_confirm_layout_13, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSecondConfirmLayout13Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The layout lookup runs before the root cast, so a missing layout is reported even when the
      // root is not a RelativeLayout. In every other case, a wrong root type fails at the cast
      // with ClassCastException.
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      RelativeLayout layoutBackground = (RelativeLayout) rootView;

      id = R.id.recycler_more_view;
      RecyclerView recyclerMoreView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMoreView == null) {
        break missingId;
      }

      id = R.id.rl_top_layout;
      RelativeLayout rlTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlTopLayout == null) {
        break missingId;
      }

      id = R.id.text_tips;
      TextView textTips = ViewBindings.findChildViewById(rootView, id);
      if (textTips == null) {
        break missingId;
      }

      return new DialogSecondConfirmLayout13Binding((RelativeLayout) rootView, layout,
          layoutBackground, recyclerMoreView, rlTopLayout, textTips);
    }
    // The lookups run in the order layout, recycler_more_view, rl_top_layout, text_tips. If only
    // text_tips is absent, the message ends in a name of the form package:id/text_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
