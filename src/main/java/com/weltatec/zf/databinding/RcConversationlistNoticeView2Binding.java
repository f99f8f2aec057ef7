/*
 * Binds the two views of the rc_conversationlist_notice_view_2 layout to typed fields under a
 * LinearLayout root. inflate creates the layout and hands its root to bind, which finds both
 * children in order and throws, naming the first absent one; the private constructor only stores
 * what bind found.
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

public final class RcConversationlistNoticeView2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by searching the root's children, so it is a LinearLayout other than the root itself.
   */
  @NonNull
  public final LinearLayout llLinkStatusLayout;

  @NonNull
  public final TextView textStatusTitle;

  private RcConversationlistNoticeView2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLinkStatusLayout, @NonNull TextView textStatusTitle) {
    this.rootView = rootView;
    this.llLinkStatusLayout = llLinkStatusLayout;
    this.textStatusTitle = textStatusTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcConversationlistNoticeView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcConversationlistNoticeView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching is done by the addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.rc_conversationlist_notice_view_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcConversationlistNoticeView2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Checked first: when both views are absent, the exception names ll_link_status_layout.
      id = R.id.ll_link_status_layout;
      LinearLayout llLinkStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLinkStatusLayout == null) {
        break missingId;
      }

      id = R.id.text_status_title;
      TextView textStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (textStatusTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, after both
      // lookups have already succeeded.
      return new RcConversationlistNoticeView2Binding((LinearLayout) rootView, llLinkStatusLayout,
          textStatusTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
