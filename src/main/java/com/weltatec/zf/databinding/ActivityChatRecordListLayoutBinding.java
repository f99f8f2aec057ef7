/*
 * Binds activity_chat_record_list_layout, a RelativeLayout root whose recycler child is a
 * CollectionRecyclerView rather than a plain RecyclerView. The other five children have the same
 * ids and types as in ActivityChatRecordLayoutBinding. inflate creates the tree and calls bind.
 * bind finds each required child by id in turn and, instead of returning a partly filled binding,
 * throws and names the first missing id.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.view.CollectionRecyclerView;
import com.weltatec.zf.view.MyTextView;
import com.weltatec.zf.view.NoView;
import com.weltatec.zf.view.TitleViewNew;

public final class ActivityChatRecordListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llChatLayout;

  @NonNull
  public final NoView noView;

  /**
   * Declared as CollectionRecyclerView, so the view found under R.id.recycler must be of that
   * class. findChildViewById returns a generic type, so any other class fails with
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final CollectionRecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final MyTextView textChat;

  @NonNull
  public final TitleViewNew titleView;

  private ActivityChatRecordListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llChatLayout, @NonNull NoView noView,
      @NonNull CollectionRecyclerView recycler, @NonNull SmartRefreshLayout smart,
      @NonNull MyTextView textChat, @NonNull TitleViewNew titleView) {
    this.rootView = rootView;
    this.llChatLayout = llChatLayout;
    this.noView = noView;
    this.recycler = recycler;
    this.smart = smart;
    this.textChat = textChat;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatRecordListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatRecordListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat_record_list_layout, parent, false);
    // parent must be non-null here. The root is added only after inflating, so bind sees the
    // layout root and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatRecordListLayoutBinding bind(@NonNull View rootView) {
    // Records the id being searched, so that after a break the exception can name it.
    int id;
    // Lookups run in field order; the first absent view ends the block, and no binding is built.
    missingId: {
      id = R.id.ll_chat_layout;
      LinearLayout llChatLayout = ViewBindings.findChildViewById(rootView, id);
      if (llChatLayout == null) {
        break missingId;
      }

      id = R.id.no_view;
      NoView noView = ViewBindings.findChildViewById(rootView, id);
      if (noView == null) {
        break missingId;
      }

      id = R.id.recycler;
      CollectionRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      id = R.id.text_chat;
      MyTextView textChat = ViewBindings.findChildViewById(rootView, id);
      if (textChat == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleViewNew titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reaching this line means all six lookups succeeded. The RelativeLayout cast fails with
      // ClassCastException for any other root type.
      return new ActivityChatRecordListLayoutBinding((RelativeLayout) rootView, llChatLayout,
          noView, recycler, smart, textChat, titleView);
    }
    // Converts the numeric id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
