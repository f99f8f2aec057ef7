/*
 * Binds NewsInformationFragment's tab layout, view pager, empty view and root layout from the
 * inflated view, and nulls them on unbind.
 */
package com.weltatec.zf.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.view.NoView;

public class NewsInformationFragment_ViewBinding implements Unbinder {
  private NewsInformationFragment target;

  public NewsInformationFragment_ViewBinding(NewsInformationFragment target, View source) {
    this.target = target;

    // Every lookup is required, so the layout must contain all four ids, each with a matching view
    // type.
    target.myTab = Utils.findRequiredViewAsType(source, R.id.my_tab, "field 'myTab'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.noView = Utils.findRequiredViewAsType(source, R.id.no_view, "field 'noView'", NoView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewsInformationFragment target = this.target;
    // Throws if unbind is called again after target has been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myTab = null;
    target.viewPager = null;
    target.noView = null;
    target.layout = null;
  }
}
