/*
 * Binds SubscribeAFragment's recycler, refresh layout and empty view from the inflated view, and
 * releases them on unbind.
 */
package com.weltatec.zf.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.view.NoView;

public class SubscribeAFragment_ViewBinding implements Unbinder {
  private SubscribeAFragment target;

  public SubscribeAFragment_ViewBinding(SubscribeAFragment target, View source) {
    this.target = target;

    // Each id must exist with the stated type, or ButterKnife throws, naming the field.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.noView = Utils.findRequiredViewAsType(source, R.id.no_view, "field 'noView'", NoView.class);
  }

  @Override
  public void unbind() {
    SubscribeAFragment target = this.target;
    // Guards against a second unbind, since target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.smartRefresh = null;
    target.noView = null;
  }
}
