/*
 * Binds the activity's five annotated views by id and routes clicks on the search text and the
 * clear icon to target.onClick; unbind reverses both. The required-view lookups throw if an id is
 * missing from the layout or has another view type.
 */
package com.weltatec.zf.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.view.TitleView;

public class HouseTowActivityActivity_ViewBinding implements Unbinder {
  private HouseTowActivityActivity target;

  /**
   * Holds the two clickable views so unbind can detach their listeners after the target's fields
   * are nulled.
   */
  private View view7f0a041a;

  private View view7f0a0152;

  public HouseTowActivityActivity_ViewBinding(HouseTowActivityActivity target) {
    // The one-argument constructor uses the activity window's decor view as the root for every
    // lookup.
    this(target, target.getWindow().getDecorView());
  }

  public HouseTowActivityActivity_ViewBinding(final HouseTowActivityActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    // One lookup serves both the searchMain field and its click listener. The message names both
    // so a missing view reports which of them failed.
    view = Utils.findRequiredView(source, R.id.search_main, "field 'searchMain' and method 'onClick'");
    target.searchMain = Utils.castView(view, R.id.search_main, "field 'searchMain'", TextView.class);
    view7f0a041a = view;
    // The debouncing listener from ButterKnife drops a click that arrives while a previous click
    // is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.empty_search_main, "field 'emptySearchMain' and method 'onClick'");
    target.emptySearchMain = Utils.castView(view, R.id.empty_search_main, "field 'emptySearchMain'", ImageView.class);
    view7f0a0152 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.myTab = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'myTab'", TabLayout.class);
    target.frameMain = Utils.findRequiredViewAsType(source, R.id.frame_main, "field 'frameMain'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    HouseTowActivityActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.searchMain = null;
    target.emptySearchMain = null;
    target.myTab = null;
    target.frameMain = null;

    // Listeners are removed so the views no longer reference the activity through the anonymous
    // click handlers.
    view7f0a041a.setOnClickListener(null);
    view7f0a041a = null;
    view7f0a0152.setOnClickListener(null);
    view7f0a0152 = null;
  }
}
