/*
 * Looks up a SmartRefreshLayout, a NoView and a LinearLayout by id for MsgFragment and stores them
 * in its fields, with no listeners. unbind() clears the three fields once, and a repeated call
 * throws.
 */
package com.weltatec.zf.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.view.NoView;

public class MsgFragment_ViewBinding implements Unbinder {
  private MsgFragment target;

  public MsgFragment_ViewBinding(MsgFragment target, View source) {
    this.target = target;

    // A missing view or a wrong type throws an IllegalStateException naming the field.
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.noView = Utils.findRequiredViewAsType(source, R.id.no_view, "field 'noView'", NoView.class);
    target.bjLayout = Utils.findRequiredViewAsType(source, R.id.bj_layout, "field 'bjLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MsgFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind() fail at the check.
    this.target = null;

    target.smart = null;
    target.noView = null;
    target.bjLayout = null;
  }
}
