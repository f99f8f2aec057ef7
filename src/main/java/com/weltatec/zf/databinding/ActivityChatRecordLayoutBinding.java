/*
 * Binds the activity_chat_record_layout layout: a RelativeLayout root holding a LinearLayout, a
 * NoView, a RecyclerView, a SmartRefreshLayout, a MyTextView and a TitleViewNew. inflate builds
 * the view tree and passes its root to bind, which looks up each child by id in a fixed order and
 * stores it in a public final field. If any lookup fails, bind stops at that id and throws with
 * the id's resource name. A returned binding therefore always has all six fields set.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;
import com.weltatec.zf.view.NoView;
import com.weltatec.zf.view.TitleViewNew;

public final class ActivityChatRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llChatLayout;

  @NonNull
  public final NoView noView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final MyTextView textChat;

  @NonNull
  public final TitleViewNew titleView;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private ActivityChatRecordLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llChatLayout, @NonNull NoView noView, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout smart, @NonNull MyTextView textChat,
      @NonNull TitleViewNew titleView) {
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
  public static ActivityChatRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so the returned view is the layout's own root. Attaching, when
    // requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_chat_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatRecordLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labelled block, skips the constructor and falls
    // through to the error path below.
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
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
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

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityChatRecordLayoutBinding((RelativeLayout) rootView, llChatLayout, noView,
          recycler, smart, textChat, titleView);
    }
    // getResourceName turns the numeric id into its full resource name for the message; for
    // example, the name ends in id/recycler when the RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
