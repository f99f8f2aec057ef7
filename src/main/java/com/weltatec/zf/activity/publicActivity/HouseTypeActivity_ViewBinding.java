/*
 * Binds HouseTypeActivity's five view fields to their ids under a root view and clears them on
 * unbind. Every lookup is required, so a missing id or a view of a different class throws during
 * construction. unbind throws if it is called a second time.
 */
package com.weltatec.zf.activity.publicActivity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.view.NoView;
import com.weltatec.zf.view.TitleViewNew;

public class HouseTypeActivity_ViewBinding implements Unbinder {
  private HouseTypeActivity target;

  /**
   * Searches from the window decor view, so the activity must already have set its content view.
   */
  public HouseTypeActivity_ViewBinding(HouseTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HouseTypeActivity_ViewBinding(HouseTypeActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleViewNew.class);
    target.myTab = Utils.findRequiredViewAsType(source, R.id.my_tab, "field 'myTab'", TabLayout.class);
    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerList'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.noView = Utils.findRequiredViewAsType(source, R.id.no_view, "field 'noView'", NoView.class);
  }

  @Override
  public void unbind() {
    // Clears the member before the fields, so a later unbind call fails the already-cleared check.
    HouseTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.myTab = null;
    target.recyclerList = null;
    target.smartRefresh = null;
    target.noView = null;
  }
}
