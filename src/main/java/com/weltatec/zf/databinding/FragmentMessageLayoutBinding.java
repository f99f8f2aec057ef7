/*
 * Binds a layout whose root is a RelativeLayout and gives typed references to 19 views, one of
 * which is the root itself. Inflation flows through the two inflate overloads into bind. Bind
 * takes the root as bjLayout, then resolves 18 descendant ids in order. It then either builds the
 * holder or throws a NullPointerException naming the first missing id. The holder keeps no other
 * state.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class FragmentMessageLayoutBinding implements ViewBinding {
  /**
   * Same object as bjLayout: bind passes the one root view for both parameters, so getRoot() and
   * bjLayout are interchangeable.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not the result of an id lookup: it is the root itself, cast to RelativeLayout, rather than a
   * view found by the descendant search used for the other fields.
   */
  @NonNull
  public final RelativeLayout bjLayout;

  @NonNull
  public final ImageView clearClick;

  @NonNull
  public final ImageView followImg;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgHistory;

  @NonNull
  public final TextView noticeClick;

  @NonNull
  public final MyTextView noticeNum;

  @NonNull
  public final MyTextView notificationClick;

  @NonNull
  public final LinearLayout notificationLayout;

  @NonNull
  public final RelativeLayout rlChatLayout;

  @NonNull
  public final RelativeLayout rlHistoryLayout;

  @NonNull
  public final RelativeLayout rlNoticeLayout;

  @NonNull
  public final RelativeLayout rlTitleLayout;

  @NonNull
  public final TextView smallTalkClick;

  @NonNull
  public final MyTextView smallTalkNum;

  @NonNull
  public final TextView textHistory;

  @NonNull
  public final MyTextView textHistoryRecord;

  @NonNull
  public final ImageView trajectoryImg;

  /**
   * Parameter order must match the call in bind exactly. Six RelativeLayout, five ImageView, four
   * MyTextView and three TextView parameters share types, so a swap would compile and silently
   * wire the wrong views.
   */
  private FragmentMessageLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bjLayout, @NonNull ImageView clearClick,
      @NonNull ImageView followImg, @NonNull FrameLayout frameLayout, @NonNull ImageView imgBack,
      @NonNull ImageView imgHistory, @NonNull TextView noticeClick, @NonNull MyTextView noticeNum,
      @NonNull MyTextView notificationClick, @NonNull LinearLayout notificationLayout,
      @NonNull RelativeLayout rlChatLayout, @NonNull RelativeLayout rlHistoryLayout,
      @NonNull RelativeLayout rlNoticeLayout, @NonNull RelativeLayout rlTitleLayout,
      @NonNull TextView smallTalkClick, @NonNull MyTextView smallTalkNum,
      @NonNull TextView textHistory, @NonNull MyTextView textHistoryRecord,
      @NonNull ImageView trajectoryImg) {
    // rootView and bjLayout receive the same reference here.
    this.rootView = rootView;
    this.bjLayout = bjLayout;
    this.clearClick = clearClick;
    this.followImg = followImg;
    this.frameLayout = frameLayout;
    this.imgBack = imgBack;
    this.imgHistory = imgHistory;
    this.noticeClick = noticeClick;
    this.noticeNum = noticeNum;
    this.notificationClick = notificationClick;
    this.notificationLayout = notificationLayout;
    this.rlChatLayout = rlChatLayout;
    this.rlHistoryLayout = rlHistoryLayout;
    this.rlNoticeLayout = rlNoticeLayout;
    this.rlTitleLayout = rlTitleLayout;
    this.smallTalkClick = smallTalkClick;
    this.smallTalkNum = smallTalkNum;
    this.textHistory = textHistory;
    this.textHistoryRecord = textHistoryRecord;
    this.trajectoryImg = trajectoryImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; any requested attachment is the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout fails at once
      // with ClassCastException, before any id is checked.
      RelativeLayout bjLayout = (RelativeLayout) rootView;

      // From here the order decides which name the error reports: with both follow_img and
      // img_back absent, id holds R.id.follow_img when the block is left.
      id = R.id.clear_click;
      ImageView clearClick = ViewBindings.findChildViewById(rootView, id);
      if (clearClick == null) {
        break missingId;
      }

      id = R.id.follow_img;
      ImageView followImg = ViewBindings.findChildViewById(rootView, id);
      if (followImg == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_history;
      ImageView imgHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgHistory == null) {
        break missingId;
      }

      id = R.id.notice_click;
      TextView noticeClick = ViewBindings.findChildViewById(rootView, id);
      if (noticeClick == null) {
        break missingId;
      }

      id = R.id.notice_num;
      MyTextView noticeNum = ViewBindings.findChildViewById(rootView, id);
      if (noticeNum == null) {
        break missingId;
      }

      id = R.id.notification_click;
      MyTextView notificationClick = ViewBindings.findChildViewById(rootView, id);
      if (notificationClick == null) {
        break missingId;
      }

      id = R.id.notification_layout;
      LinearLayout notificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationLayout == null) {
        break missingId;
      }

      id = R.id.rl_chat_layout;
      RelativeLayout rlChatLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlChatLayout == null) {
        break missingId;
      }

      id = R.id.rl_history_layout;
      RelativeLayout rlHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlHistoryLayout == null) {
        break missingId;
      }

      id = R.id.rl_notice_layout;
      RelativeLayout rlNoticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlNoticeLayout == null) {
        break missingId;
      }

      id = R.id.rl_title_layout;
      RelativeLayout rlTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleLayout == null) {
        break missingId;
      }

      id = R.id.small_talk_click;
      TextView smallTalkClick = ViewBindings.findChildViewById(rootView, id);
      if (smallTalkClick == null) {
        break missingId;
      }

      id = R.id.small_talk_num;
      MyTextView smallTalkNum = ViewBindings.findChildViewById(rootView, id);
      if (smallTalkNum == null) {
        break missingId;
      }

      id = R.id.text_history;
      TextView textHistory = ViewBindings.findChildViewById(rootView, id);
      if (textHistory == null) {
        break missingId;
      }

      id = R.id.text_history_record;
      MyTextView textHistoryRecord = ViewBindings.findChildViewById(rootView, id);
      if (textHistoryRecord == null) {
        break missingId;
      }

      id = R.id.trajectory_img;
      ImageView trajectoryImg = ViewBindings.findChildViewById(rootView, id);
      if (trajectoryImg == null) {
        break missingId;
      }

      // Reached only when all 18 lookups are non-null; rootView is cast again for the first
      // argument and is the same object as bjLayout.
      return new FragmentMessageLayoutBinding((RelativeLayout) rootView, bjLayout, clearClick,
          followImg, frameLayout, imgBack, imgHistory, noticeClick, noticeNum, notificationClick,
          notificationLayout, rlChatLayout, rlHistoryLayout, rlNoticeLayout, rlTitleLayout,
          smallTalkClick, smallTalkNum, textHistory, textHistoryRecord, trajectoryImg);
    }
    // Resolves the remembered id to its full resource name, so the message shows a name rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
