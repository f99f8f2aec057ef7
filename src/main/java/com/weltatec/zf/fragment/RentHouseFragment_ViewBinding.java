/*
 * Assigns RentHouseFragment's empty view and refresh layout from the inflated view, and nulls them
 * on unbind.
 */
package com.weltatec.zf.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.view.NoView;

public class RentHouseFragment_ViewBinding implements Unbinder {
  private RentHouseFragment target;

  public RentHouseFragment_ViewBinding(RentHouseFragment target, View source) {
    this.target = target;

    // Both views are required lookups by id with a type check.
    target.noView = Utils.findRequiredViewAsType(source, R.id.no_view, "field 'noView'", NoView.class);
    target.usedSmart = Utils.findRequiredViewAsType(source, R.id.used_smart, "field 'usedSmart'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RentHouseFragment target = this.target;
    // A repeated unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noView = null;
    target.usedSmart = null;
  }
}
