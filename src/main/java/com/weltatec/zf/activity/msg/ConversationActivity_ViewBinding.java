/*
 * Looks up the conversation screen's views by id and stores them in the activity's fields. Five of
 * them (common words, send, voice button, more and new message) are hooked to the activity's
 * onClick through debounced listeners. The binding keeps those five views so that unbind can
 * detach their listeners after nulling every field, and unbind may run only once.
 */
package com.weltatec.zf.activity.msg;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.view.AudioRecorderButton;
import com.weltatec.zf.view.MyTextView;
import com.weltatec.zf.view.TitleViewNew;

public class ConversationActivity_ViewBinding implements Unbinder {
  private ConversationActivity target;

  /**
   * Held only so unbind can remove this view's listener after the activity's own field has been
   * nulled.
   */
  private View commonWordsClickView;

  private View sendClickView;

  private View voiceButtonClickView;

  private View moreClickView;

  private View newsMsgClickView;

  public ConversationActivity_ViewBinding(ConversationActivity target) {
    // The window's decor view covers the whole activity layout, so every id below must already be
    // present in the content view when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ConversationActivity_ViewBinding(final ConversationActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. Fetching the view untyped lets the same object be cast into
    // the field and also be given a listener.
    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleViewNew.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.common_words_click, "field 'commonWordsClick' and method 'onViewClicked'");
    // castView throws if the view under this id is not a MyTextView. The message names both the
    // field and the click method, so a failure points to either use.
    target.commonWordsClick = Utils.castView(view, R.id.common_words_click, "field 'commonWordsClick'", MyTextView.class);
    commonWordsClickView = view;
    // DebouncingOnClickListener drops a click that arrives before a previously accepted debounced
    // click has been handled, across all such listeners. A fast double tap on these views
    // therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onClick, so the activity must tell the source apart
        // from the view passed in.
        target.onClick(p0);
      }
    });
    target.sendEdit = Utils.findRequiredViewAsType(source, R.id.send_edit, "field 'sendEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_click, "field 'sendClick' and method 'onViewClicked'");
    target.sendClick = Utils.castView(view, R.id.send_click, "field 'sendClick'", TextView.class);
    sendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cyyRecycler = Utils.findRequiredViewAsType(source, R.id.cyy_recycler, "field 'cyyRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.voice_button_click, "field 'voiceButtonClick' and method 'onViewClicked'");
    target.voiceButtonClick = Utils.castView(view, R.id.voice_button_click, "field 'voiceButtonClick'", ImageView.class);
    voiceButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_click, "field 'moreClick' and method 'onViewClicked'");
    target.moreClick = Utils.castView(view, R.id.more_click, "field 'moreClick'", ImageView.class);
    moreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These six views are bound as fields only and get no listener from this binding.
    target.moreRecycler = Utils.findRequiredViewAsType(source, R.id.more_recycler, "field 'moreRecycler'", RecyclerView.class);
    target.voiceSpeech = Utils.findRequiredViewAsType(source, R.id.voice_speech, "field 'voiceSpeech'", ImageView.class);
    target.voiceIvClick = Utils.findRequiredViewAsType(source, R.id.voice_iv_click, "field 'voiceIvClick'", AudioRecorderButton.class);
    target.voiceDelete = Utils.findRequiredViewAsType(source, R.id.voice_delete, "field 'voiceDelete'", ImageView.class);
    target.voiceTip = Utils.findRequiredViewAsType(source, R.id.voice_tip, "field 'voiceTip'", TextView.class);
    target.voiceLayout = Utils.findRequiredViewAsType(source, R.id.voice_layout, "field 'voiceLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.news_msg_click, "field 'newsMsgClick' and method 'onViewClicked'");
    target.newsMsgClick = Utils.castView(view, R.id.news_msg_click, "field 'newsMsgClick'", TextView.class);
    newsMsgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConversationActivity target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.recycler = null;
    target.smart = null;
    target.commonWordsClick = null;
    target.sendEdit = null;
    target.sendClick = null;
    target.cyyRecycler = null;
    target.voiceButtonClick = null;
    target.moreClick = null;
    target.moreRecycler = null;
    target.voiceSpeech = null;
    target.voiceIvClick = null;
    target.voiceDelete = null;
    target.voiceTip = null;
    target.voiceLayout = null;
    target.newsMsgClick = null;

    // The anonymous listeners each hold the activity, so removing them stops the views from
    // keeping it reachable. The saved views are needed here because the activity's fields are
    // already null.
    commonWordsClickView.setOnClickListener(null);
    commonWordsClickView = null;
    sendClickView.setOnClickListener(null);
    sendClickView = null;
    voiceButtonClickView.setOnClickListener(null);
    voiceButtonClickView = null;
    moreClickView.setOnClickListener(null);
    moreClickView = null;
    newsMsgClickView.setOnClickListener(null);
    newsMsgClickView = null;
  }
}
