/*
 * Binds the two MyTextView children of the rc_ext_quick_reply_icon layout under a RelativeLayout
 * root. inflate creates the layout and passes the root to bind, which finds ext_add_friend and
 * then ext_common_phrases by id, throws naming the first absent one, and otherwise stores both
 * through the private constructor.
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
import com.weltatec.zf.view.MyTextView;

public final class RcExtQuickReplyIconBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A view of another class under this id passes the null check but fails its assignment in bind
   * with ClassCastException.
   */
  @NonNull
  public final MyTextView extAddFriend;

  @NonNull
  public final MyTextView extCommonPhrases;

  private RcExtQuickReplyIconBinding(@NonNull RelativeLayout rootView,
      @NonNull MyTextView extAddFriend, @NonNull MyTextView extCommonPhrases) {
    this.rootView = rootView;
    this.extAddFriend = extAddFriend;
    this.extCommonPhrases = extCommonPhrases;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcExtQuickReplyIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcExtQuickReplyIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams; attaching happens in addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rc_ext_quick_reply_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcExtQuickReplyIconBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Looked up first, so if both views are missing the exception names ext_add_friend.
      id = R.id.ext_add_friend;
      MyTextView extAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (extAddFriend == null) {
        break missingId;
      }

      id = R.id.ext_common_phrases;
      MyTextView extCommonPhrases = ViewBindings.findChildViewById(rootView, id);
      if (extCommonPhrases == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless it is a RelativeLayout.
      return new RcExtQuickReplyIconBinding((RelativeLayout) rootView, extAddFriend,
          extCommonPhrases);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
