/*
 * Binds the icon and text views of the rc_conversationlist_notice_view layout under a
 * ConstraintLayout root. Both inflate overloads inflate that layout and pass the root to bind,
 * which looks up the two children in order, throws on the first one absent, and otherwise builds
 * the binding through the private constructor.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;

public final class RcConversationlistNoticeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned from a generic lookup in bind, so a non-ImageView under this id fails there with a
   * ClassCastException.
   */
  @NonNull
  public final ImageView rcConversationlistNoticeIconIv;

  @NonNull
  public final TextView rcConversationlistNoticeTv;

  private RcConversationlistNoticeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView rcConversationlistNoticeIconIv,
      @NonNull TextView rcConversationlistNoticeTv) {
    this.rootView = rootView;
    this.rcConversationlistNoticeIconIv = rcConversationlistNoticeIconIv;
    this.rcConversationlistNoticeTv = rcConversationlistNoticeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcConversationlistNoticeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcConversationlistNoticeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams; false defers attaching to the addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rc_conversationlist_notice_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcConversationlistNoticeViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // The icon is looked up before the text, so when both are missing the message names
      // rc_conversationlist_notice_icon_iv.
      id = R.id.rc_conversationlist_notice_icon_iv;
      ImageView rcConversationlistNoticeIconIv = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationlistNoticeIconIv == null) {
        break missingId;
      }

      id = R.id.rc_conversationlist_notice_tv;
      TextView rcConversationlistNoticeTv = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationlistNoticeTv == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a ConstraintLayout; it happens
      // only once both children were found.
      return new RcConversationlistNoticeViewBinding((ConstraintLayout) rootView,
          rcConversationlistNoticeIconIv, rcConversationlistNoticeTv);
    }
    // Yields a name of the form package:id/rc_conversationlist_notice_tv when only the text view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
