/*
 * Binds the rc_conversation_fragment layout: a ConstraintLayout root holding a RongExtension, a
 * RecyclerView, a SmartRefreshLayout, a LinearLayout and three TextViews. inflate creates the
 * tree, and bind looks up seven children in a fixed order; any absent one aborts the bind with its
 * resource name. Children are matched by ID anywhere below the root, not only among direct
 * children, so views nested inside the refresh layout are still found. All fields are final and
 * set once by the private constructor.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;

import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.widget.refresh.SmartRefreshLayout;

public final class RcConversationFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * RongExtension and SmartRefreshLayout come from the io.rong imkit library. The generic lookup
   * returns them already typed.
   */
  @NonNull
  public final RongExtension rcExtension;

  @NonNull
  public final TextView rcMentionMessageCount;

  /**
   * The list is found by its own ID, whatever container it sits in, so moving it inside rcRefresh
   * in the layout does not change this binding.
   */
  @NonNull
  public final RecyclerView rcMessageList;

  @NonNull
  public final TextView rcNewMessageNumber;

  @NonNull
  public final LinearLayout rcNotificationContainer;

  @NonNull
  public final SmartRefreshLayout rcRefresh;

  @NonNull
  public final TextView rcUnreadMessageCount;

  private RcConversationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RongExtension rcExtension, @NonNull TextView rcMentionMessageCount,
      @NonNull RecyclerView rcMessageList, @NonNull TextView rcNewMessageNumber,
      @NonNull LinearLayout rcNotificationContainer, @NonNull SmartRefreshLayout rcRefresh,
      @NonNull TextView rcUnreadMessageCount) {
    this.rootView = rootView;
    this.rcExtension = rcExtension;
    this.rcMentionMessageCount = rcMentionMessageCount;
    this.rcMessageList = rcMessageList;
    this.rcNewMessageNumber = rcNewMessageNumber;
    this.rcNotificationContainer = rcNotificationContainer;
    this.rcRefresh = rcRefresh;
    this.rcUnreadMessageCount = rcUnreadMessageCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcConversationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcConversationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps this view out of the parent until the explicit addView. A
    // true flag therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.rc_conversation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcConversationFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in the order written. For example, if rc_refresh and
    // rc_unread_message_count are both absent, the message names rc_refresh, because the block
    // exits at the first miss.
    missingId: {
      id = R.id.rc_extension;
      RongExtension rcExtension = ViewBindings.findChildViewById(rootView, id);
      if (rcExtension == null) {
        break missingId;
      }

      id = R.id.rc_mention_message_count;
      TextView rcMentionMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (rcMentionMessageCount == null) {
        break missingId;
      }

      id = R.id.rc_message_list;
      RecyclerView rcMessageList = ViewBindings.findChildViewById(rootView, id);
      if (rcMessageList == null) {
        break missingId;
      }

      id = R.id.rc_new_message_number;
      TextView rcNewMessageNumber = ViewBindings.findChildViewById(rootView, id);
      if (rcNewMessageNumber == null) {
        break missingId;
      }

      id = R.id.rc_notification_container;
      LinearLayout rcNotificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (rcNotificationContainer == null) {
        break missingId;
      }

      id = R.id.rc_refresh;
      SmartRefreshLayout rcRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rcRefresh == null) {
        break missingId;
      }

      id = R.id.rc_unread_message_count;
      TextView rcUnreadMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (rcUnreadMessageCount == null) {
        break missingId;
      }

      // The root is cast last, after every child is found. A root of another type fails with a
      // ClassCastException rather than the missing-view message.
      return new RcConversationFragmentBinding((ConstraintLayout) rootView, rcExtension,
          rcMentionMessageCount, rcMessageList, rcNewMessageNumber, rcNotificationContainer,
          rcRefresh, rcUnreadMessageCount);
    }
    // The failing ID is turned into its package:type/name string so the exception shows which
    // layout element is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
