/*
 * Connects a BrowseRentHouseFragment to its inflated layout by looking up the empty-state view and
 * the refresh layout by id, and detaches both again in unbind.
 */
package com.weltatec.zf.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.view.NoView;

public class BrowseRentHouseFragment_ViewBinding implements Unbinder {
  private BrowseRentHouseFragment target;

  @UiThread
  public BrowseRentHouseFragment_ViewBinding(BrowseRentHouseFragment target, View source) {
    this.target = target;

    target.noView = Utils.findRequiredViewAsType(source, R.id.no_view, "field 'noView'", NoView.class);
    target.usedSmart = Utils.findRequiredViewAsType(source, R.id.used_smart, "field 'usedSmart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrowseRentHouseFragment target = this.target;
    // A second unbind finds the target already cleared and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noView = null;
    target.usedSmart = null;
  }
}
