/*
 * Binds the rc_conversationlist_fragment layout: a LinearLayout root with a RecyclerView, a
 * SmartRefreshLayout and an included notice view. Unlike the other bindings here, one field is
 * itself a binding. bind finds the included view's root by ID and passes it to
 * RcConversationlistNoticeViewBinding.bind, so that nested binding is built in the middle of this
 * one. Lookups run in a fixed order, and a missing ID aborts with its resource name.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;

import io.rong.imkit.widget.refresh.SmartRefreshLayout;

public final class RcConversationlistFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcConversationList;

  /**
   * Holds the binding of the included notice layout rather than a View. Its root view is reached
   * through that binding's getRoot.
   */
  @NonNull
  public final RcConversationlistNoticeViewBinding rcConversationlistNoticeContainer;

  @NonNull
  public final SmartRefreshLayout rcRefresh;

  private RcConversationlistFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcConversationList,
      @NonNull RcConversationlistNoticeViewBinding rcConversationlistNoticeContainer,
      @NonNull SmartRefreshLayout rcRefresh) {
    this.rootView = rootView;
    this.rcConversationList = rcConversationList;
    this.rcConversationlistNoticeContainer = rcConversationlistNoticeContainer;
    this.rcRefresh = rcRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcConversationlistFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcConversationlistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached; addView below attaches it only when asked, and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.rc_conversationlist_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcConversationlistFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rc_conversation_list;
      RecyclerView rcConversationList = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationList == null) {
        break missingId;
      }

      id = R.id.rc_conversationlist_notice_container;
      // Found as a plain View, because only its presence is checked here. Typed access comes from
      // the nested bind that follows.
      View rcConversationlistNoticeContainer = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationlistNoticeContainer == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates directly. It happens before rc_refresh is
      // checked and is not reported through id.
      RcConversationlistNoticeViewBinding binding_rcConversationlistNoticeContainer = RcConversationlistNoticeViewBinding.bind(rcConversationlistNoticeContainer);

      // rc_refresh is checked after the notice container, so if both are missing, the notice
      // container's ID is the one reported.
      id = R.id.rc_refresh;
      SmartRefreshLayout rcRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rcRefresh == null) {
        break missingId;
      }

      // The root is cast only after every lookup and the nested bind succeed. A non-LinearLayout
      // root fails here with a ClassCastException.
      return new RcConversationlistFragmentBinding((LinearLayout) rootView, rcConversationList,
          binding_rcConversationlistNoticeContainer, rcRefresh);
    }
    // id still holds the last lookup that ran, so the message names rc_conversation_list,
    // rc_conversationlist_notice_container or rc_refresh, whichever was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
