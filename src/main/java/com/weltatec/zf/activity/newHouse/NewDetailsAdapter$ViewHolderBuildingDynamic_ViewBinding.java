/*
 * Finds the five views of a NewDetailsAdapter.ViewHolderBuildingDynamic by ID in its item view,
 * stores them in the holder, and nulls them in unbind. A missing ID or a wrong view class throws
 * in the constructor. A second unbind throws because the target has already been cleared.
 */
package com.weltatec.zf.activity.newHouse;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public class NewDetailsAdapter$ViewHolderBuildingDynamic_ViewBinding implements Unbinder {
  private NewDetailsAdapter.ViewHolderBuildingDynamic target;

  @UiThread
  public NewDetailsAdapter$ViewHolderBuildingDynamic_ViewBinding(
      NewDetailsAdapter.ViewHolderBuildingDynamic target, View source) {
    // target is kept only so that unbind can reach the same fields later.
    this.target = target;

    target.roomTitle = Utils.findRequiredViewAsType(source, R.id.room_title, "field 'roomTitle'", MyTextView.class);
    target.roomList = Utils.findRequiredViewAsType(source, R.id.room_list, "field 'roomList'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // subscribeClick is bound as a TextView here, while the map holder binds the same ID as a
    // MyTextView. Each layout must supply a view that matches its own holder.
    target.subscribeClick = Utils.findRequiredViewAsType(source, R.id.subscribe_click, "field 'subscribeClick'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewDetailsAdapter.ViewHolderBuildingDynamic target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roomTitle = null;
    target.roomList = null;
    target.recycler = null;
    target.subscribeClick = null;
    target.layout = null;
  }
}
