/*
 * Assigns the ten views of a NewDetailsAdapter.ViewHolderHouseMap, found by ID in its item view,
 * to the holder's fields, and nulls them in unbind. The lookups run before the holder's initView,
 * which uses recycler, maps, gpsClick and mapMaskView, so those fields are already set when it
 * runs. unbind throws when it is called twice.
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

import com.baidu.mapapi.map.MapView;
import com.google.android.material.tabs.TabLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public class NewDetailsAdapter$ViewHolderHouseMap_ViewBinding implements Unbinder {
  private NewDetailsAdapter.ViewHolderHouseMap target;

  @UiThread
  public NewDetailsAdapter$ViewHolderHouseMap_ViewBinding(NewDetailsAdapter.ViewHolderHouseMap target,
      View source) {
    this.target = target;

    target.gpsTitle = Utils.findRequiredViewAsType(source, R.id.gps_title, "field 'gpsTitle'", MyTextView.class);
    target.subscribeClick = Utils.findRequiredViewAsType(source, R.id.subscribe_click, "field 'subscribeClick'", MyTextView.class);
    target.gps1 = Utils.findRequiredViewAsType(source, R.id.gps1, "field 'gps1'", TextView.class);
    target.gpsAddress = Utils.findRequiredViewAsType(source, R.id.gps_address, "field 'gpsAddress'", TextView.class);
    target.gpsClick = Utils.findRequiredViewAsType(source, R.id.gps_click, "field 'gpsClick'", TextView.class);
    target.tabsLayout = Utils.findRequiredViewAsType(source, R.id.tabs_layout, "field 'tabsLayout'", TabLayout.class);
    // The field maps is bound to the ID map_s and must be a MapView, because the holder takes its
    // BaiduMap from it.
    target.maps = Utils.findRequiredViewAsType(source, R.id.map_s, "field 'maps'", MapView.class);
    // findRequiredView checks only that the ID exists, so mapMaskView can be any View; the holder
    // just attaches a click listener to it.
    target.mapMaskView = Utils.findRequiredView(source, R.id.map_mask_view, "field 'mapMaskView'");
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewDetailsAdapter.ViewHolderHouseMap target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gpsTitle = null;
    target.subscribeClick = null;
    target.gps1 = null;
    target.gpsAddress = null;
    target.gpsClick = null;
    target.tabsLayout = null;
    // This clears only the holder's reference to the MapView. The holder's own baiduMap and
    // mPoiSearch fields stay as they were.
    target.maps = null;
    target.mapMaskView = null;
    target.recycler = null;
    target.layout = null;
  }
}
