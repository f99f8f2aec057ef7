/*
 * Connects a TowHolder to the views of its row layout. The constructor looks up six views by id,
 * casts each one to its field's type and stores it in the holder. unbind clears those fields
 * again, so the holder no longer keeps the views.
 */
package com.weltatec.zf.activity.newHouse;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public class ConsultantAdapter$TowHolder_ViewBinding implements Unbinder {
  private ConsultantAdapter.TowHolder target;

  @UiThread
  public ConsultantAdapter$TowHolder_ViewBinding(ConsultantAdapter.TowHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from source or the view
    // has another type, so the layout must contain all six ids.
    target.agentImg = Utils.findRequiredViewAsType(source, R.id.agent_img, "field 'agentImg'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", MyTextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.telClick = Utils.findRequiredViewAsType(source, R.id.tel_click, "field 'telClick'", ImageView.class);
    target.itemClick = Utils.findRequiredViewAsType(source, R.id.item_click, "field 'itemClick'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultantAdapter.TowHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.agentImg = null;
    target.name = null;
    target.phone = null;
    target.num = null;
    target.telClick = null;
    target.itemClick = null;
  }
}
