/*
 * Binds five views of a NewDetailsAdapter.holderBuildingDynamicButton by ID from its item view,
 * and nulls them in unbind. The layout item_text_view also backs AskQuestionsHolder with the same
 * five IDs and types, so both bindings must find that same set in it. unbind throws if it is
 * called twice.
 */
package com.weltatec.zf.activity.newHouse;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public class NewDetailsAdapter$holderBuildingDynamicButton_ViewBinding implements Unbinder {
  private NewDetailsAdapter.holderBuildingDynamicButton target;

  @UiThread
  public NewDetailsAdapter$holderBuildingDynamicButton_ViewBinding(
      NewDetailsAdapter.holderBuildingDynamicButton target, View source) {
    this.target = target;

    target.roomTitle = Utils.findRequiredViewAsType(source, R.id.room_title, "field 'roomTitle'", MyTextView.class);
    target.roomList = Utils.findRequiredViewAsType(source, R.id.room_list, "field 'roomList'", TextView.class);
    // The holder casts recycler's item animator to SimpleItemAnimator, so the list must keep an
    // animator of that kind.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.subscribeClick = Utils.findRequiredViewAsType(source, R.id.subscribe_click, "field 'subscribeClick'", TextView.class);
    // recyclerNoTv holds the empty-state text that is shown when a building has no reviews.
    target.recyclerNoTv = Utils.findRequiredViewAsType(source, R.id.recycler_no_tv, "field 'recyclerNoTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewDetailsAdapter.holderBuildingDynamicButton target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that a later unbind fails at once.
    this.target = null;

    target.roomTitle = null;
    target.roomList = null;
    target.recycler = null;
    target.subscribeClick = null;
    target.recyclerNoTv = null;
  }
}
