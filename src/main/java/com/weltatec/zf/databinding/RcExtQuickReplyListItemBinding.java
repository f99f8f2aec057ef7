/*
 * Binds the one TextView of the rc_ext_quick_reply_list_item layout under a RelativeLayout root.
 * inflate creates the layout and forwards its root to bind, which looks up rc_phrases_tv, throws
 * naming it when absent, and otherwise builds the binding through the private constructor.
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

public final class RcExtQuickReplyListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found among the root's children, so it is never the root itself; a non-TextView under this id
   * fails in bind with ClassCastException.
   */
  @NonNull
  public final TextView rcPhrasesTv;

  private RcExtQuickReplyListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView rcPhrasesTv) {
    this.rootView = rootView;
    this.rcPhrasesTv = rcPhrasesTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcExtQuickReplyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcExtQuickReplyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes LayoutParams; attaching is left to addView, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.rc_ext_quick_reply_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcExtQuickReplyListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // The sole lookup, so a failure always reports rc_phrases_tv.
      id = R.id.rc_phrases_tv;
      TextView rcPhrasesTv = ViewBindings.findChildViewById(rootView, id);
      if (rcPhrasesTv == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless it is a RelativeLayout.
      return new RcExtQuickReplyListItemBinding((RelativeLayout) rootView, rcPhrasesTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
