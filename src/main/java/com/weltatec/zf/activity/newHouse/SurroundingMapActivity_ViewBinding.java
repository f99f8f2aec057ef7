/*
 * Connects SurroundingMapActivity's fields to the views in its layout, among them the map, a tab
 * bar, a result list and an info panel, and routes six clickable views to one handler. Each
 * clickable view is found, cast into its field, remembered in its own private field and given a
 * debouncing listener. That listener passes the clicked view to the activity's onClick, which can
 * then tell the buttons apart. unbind reverses this once: it nulls every bound field, then
 * detaches and forgets each of the six listeners.
 */
package com.weltatec.zf.activity.newHouse;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.google.android.material.tabs.TabLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public class SurroundingMapActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind nulls it before anything else, so a
   * repeated call fails fast.
   */
  private SurroundingMapActivity target;

  /**
   * Each of the six view fields exists only so unbind can remove the listener set on that view.
   */
  private View view7f0a037d;

  private View view7f0a0471;

  private View view7f0a0096;

  private View view7f0a0072;

  private View view7f0a01db;

  private View view7f0a01df;

  public SurroundingMapActivity_ViewBinding(SurroundingMapActivity target) {
    // Uses the window's decor view as the search root for every id.
    this(target, target.getWindow().getDecorView());
  }

  public SurroundingMapActivity_ViewBinding(final SurroundingMapActivity target, View source) {
    this.target = target;

    View view;
    // Required lookup: throws if the map view is missing or is not a MapView, and the quoted field
    // name appears in the error message.
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    // The description names both the field and the method, so a failure message shows the view is
    // also needed by the click handler.
    view = Utils.findRequiredView(source, R.id.pull_click, "field 'pullClick' and method 'onClick'");
    target.pullClick = Utils.castView(view, R.id.pull_click, "field 'pullClick'", ImageView.class);
    view7f0a037d = view;
    // Passing p0 rather than a fixed value is what lets one onClick serve the pull, subway, bus,
    // back and both info buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.subway_click, "field 'subwayClick' and method 'onClick'");
    target.subwayClick = Utils.castView(view, R.id.subway_click, "field 'subwayClick'", TextView.class);
    view7f0a0471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bus_click, "field 'busClick' and method 'onClick'");
    target.busClick = Utils.castView(view, R.id.bus_click, "field 'busClick'", TextView.class);
    view7f0a0096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.houseRecycler = Utils.findRequiredViewAsType(source, R.id.house_recycler, "field 'houseRecycler'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f0a0072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.districtTitleLayout = Utils.findRequiredViewAsType(source, R.id.district_title_layout, "field 'districtTitleLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.info_clear_click, "field 'infoClearClick' and method 'onClick'");
    target.infoClearClick = Utils.castView(view, R.id.info_clear_click, "field 'infoClearClick'", ImageView.class);
    view7f0a01db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.info_map_click, "field 'infoMapClick' and method 'onClick'");
    target.infoMapClick = Utils.castView(view, R.id.info_map_click, "field 'infoMapClick'", ImageView.class);
    view7f0a01df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.infoTitle = Utils.findRequiredViewAsType(source, R.id.info_title, "field 'infoTitle'", MyTextView.class);
    target.infoContent = Utils.findRequiredViewAsType(source, R.id.info_content, "field 'infoContent'", TextView.class);
    target.infoDistance = Utils.findRequiredViewAsType(source, R.id.info_distance, "field 'infoDistance'", TextView.class);
    target.infoLayout = Utils.findRequiredViewAsType(source, R.id.info_layout, "field 'infoLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SurroundingMapActivity target = this.target;
    // Calling unbind a second time throws here instead of nulling fields of an activity that was
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.map = null;
    target.pullClick = null;
    target.tabLayout = null;
    target.subwayClick = null;
    target.busClick = null;
    target.houseRecycler = null;
    target.title = null;
    target.back = null;
    target.districtTitleLayout = null;
    target.infoClearClick = null;
    target.infoMapClick = null;
    target.infoTitle = null;
    target.infoContent = null;
    target.infoDistance = null;
    target.infoLayout = null;

    // Listeners are removed through the stored views, not the activity's fields, because those
    // fields were nulled just above.
    view7f0a037d.setOnClickListener(null);
    view7f0a037d = null;
    view7f0a0471.setOnClickListener(null);
    view7f0a0471 = null;
    view7f0a0096.setOnClickListener(null);
    view7f0a0096 = null;
    view7f0a0072.setOnClickListener(null);
    view7f0a0072 = null;
    view7f0a01db.setOnClickListener(null);
    view7f0a01db = null;
    view7f0a01df.setOnClickListener(null);
    view7f0a01df = null;
  }
}
