/*
 * Does the same for a ViewHolder row: five views are found by id, cast and stored in the holder's
 * fields, and unbind releases them.
 */
package com.weltatec.zf.activity.newHouse;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltatec.zf.R;

public class ConsultantAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConsultantAdapter.ViewHolder target;

  @UiThread
  public ConsultantAdapter$ViewHolder_ViewBinding(ConsultantAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted text only feeds the error message raised when the id is missing or the view has
    // another type.
    target.agentImg = Utils.findRequiredViewAsType(source, R.id.agent_img, "field 'agentImg'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.msgClick = Utils.findRequiredViewAsType(source, R.id.msg_click, "field 'msgClick'", ImageView.class);
    target.telClick = Utils.findRequiredViewAsType(source, R.id.tel_click, "field 'telClick'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultantAdapter.ViewHolder target = this.target;
    // target is set to null just below, so a second unbind call finds it null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.agentImg = null;
    target.name = null;
    target.num = null;
    target.msgClick = null;
    target.telClick = null;
  }
}
