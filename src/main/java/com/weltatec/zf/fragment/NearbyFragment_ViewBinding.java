/*
 * Assigns NearbyFragment's four view fields from the inflated view and clears them on unbind.
 */
package com.weltatec.zf.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.view.NoView;
import com.weltatec.zf.view.SearchAndScreenTowView;

public class NearbyFragment_ViewBinding implements Unbinder {
  private NearbyFragment target;

  public NearbyFragment_ViewBinding(NearbyFragment target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the given type. A missing view makes
    // ButterKnife throw, with the field name taken from the description string.
    target.noView = Utils.findRequiredViewAsType(source, R.id.no_view, "field 'noView'", NoView.class);
    target.usedSmart = Utils.findRequiredViewAsType(source, R.id.used_smart, "field 'usedSmart'", SmartRefreshLayout.class);
    target.screen = Utils.findRequiredViewAsType(source, R.id.screen, "field 'screen'", SearchAndScreenTowView.class);
    target.newsRecycler = Utils.findRequiredViewAsType(source, R.id.news_recycler, "field 'newsRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NearbyFragment target = this.target;
    // Because target is cleared before the fields, a second unbind fails fast instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noView = null;
    target.usedSmart = null;
    target.screen = null;
    target.newsRecycler = null;
  }
}
