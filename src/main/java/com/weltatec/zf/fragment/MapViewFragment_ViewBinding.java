/*
 * Fills seven MapViewFragment fields with views found by id under the given root view, among them
 * a RecyclerView, a SmartRefreshLayout, a NoView and two custom title and screen views. Nothing is
 * clickable here. unbind() can run once: it nulls those fields, and a second call throws.
 */
package com.weltatec.zf.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;
import com.weltatec.zf.view.NoView;
import com.weltatec.zf.view.SearchAndScreenTowView;
import com.weltatec.zf.view.TitleView;

public class MapViewFragment_ViewBinding implements Unbinder {
  private MapViewFragment target;

  public MapViewFragment_ViewBinding(MapViewFragment target, View source) {
    // target is kept only so that unbind() can reach the fragment's fields later.
    this.target = target;

    // The lookups run in order and stop at the first missing or mistyped view, with an
    // IllegalStateException that quotes the field description.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", MyTextView.class);
    target.houseRecycler = Utils.findRequiredViewAsType(source, R.id.house_recycler, "field 'houseRecycler'", RecyclerView.class);
    target.usedSmart = Utils.findRequiredViewAsType(source, R.id.used_smart, "field 'usedSmart'", SmartRefreshLayout.class);
    target.noView = Utils.findRequiredViewAsType(source, R.id.no_view, "field 'noView'", NoView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.mScreen = Utils.findRequiredViewAsType(source, R.id.m_screen, "field 'mScreen'", SearchAndScreenTowView.class);
  }

  @Override
  public void unbind() {
    MapViewFragment target = this.target;
    // A null target means the fields were already cleared, so calling unbind() twice is an error,
    // not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.houseRecycler = null;
    target.usedSmart = null;
    target.noView = null;
    target.back = null;
    target.titleView = null;
    target.mScreen = null;
  }
}
