/*
 * Binds the title, link and list views of a NewDetailsAdapter.ViewHolderCommunityRoom by ID from
 * its item view, and nulls them in unbind, which throws if it is called twice.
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

public class NewDetailsAdapter$ViewHolderCommunityRoom_ViewBinding implements Unbinder {
  private NewDetailsAdapter.ViewHolderCommunityRoom target;

  @UiThread
  public NewDetailsAdapter$ViewHolderCommunityRoom_ViewBinding(
      NewDetailsAdapter.ViewHolderCommunityRoom target, View source) {
    this.target = target;

    // roomTitle is typed as a plain TextView here, unlike the other holders, which bind room_title
    // as a MyTextView.
    target.roomTitle = Utils.findRequiredViewAsType(source, R.id.room_title, "field 'roomTitle'", TextView.class);
    target.roomList = Utils.findRequiredViewAsType(source, R.id.room_list, "field 'roomList'", TextView.class);
    // The holder's constructor gives recycler a non-scrolling layout manager right after this
    // lookup.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewDetailsAdapter.ViewHolderCommunityRoom target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roomTitle = null;
    target.roomList = null;
    target.recycler = null;
  }
}
