/*
 * Assigns the list, the refresh layout and the empty-state view found by id in an
 * InformationRecyclerFragment's layout to that fragment, and releases them on unbind.
 */
package com.weltatec.zf.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.view.NoView;

public class InformationRecyclerFragment_ViewBinding implements Unbinder {
  private InformationRecyclerFragment target;

  @UiThread
  public InformationRecyclerFragment_ViewBinding(InformationRecyclerFragment target,
      View source) {
    this.target = target;

    // Each lookup is required, so a layout without one of these ids, or with a view of another
    // type, fails here rather than leaving a null field.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.noView = Utils.findRequiredViewAsType(source, R.id.no_view, "field 'noView'", NoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationRecyclerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.smartRefresh = null;
    target.noView = null;
  }
}
