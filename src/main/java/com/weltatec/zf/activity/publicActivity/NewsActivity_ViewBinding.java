/*
 * Finds NewsActivity's title view, tab layout, view pager and empty-state view by id and stores
 * them in its fields, with no click listeners. unbind clears the fields and may run once.
 */
package com.weltatec.zf.activity.publicActivity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.view.NoView;
import com.weltatec.zf.view.TitleViewNew;

public class NewsActivity_ViewBinding implements Unbinder {
  private NewsActivity target;

  @UiThread
  public NewsActivity_ViewBinding(NewsActivity target) {
    // The decor view is the search root for all four ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsActivity_ViewBinding(NewsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleViewNew.class);
    target.myTab = Utils.findRequiredViewAsType(source, R.id.my_tab, "field 'myTab'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.noView = Utils.findRequiredViewAsType(source, R.id.no_view, "field 'noView'", NoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsActivity target = this.target;
    // The null target marks bindings already cleared, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.myTab = null;
    target.viewPager = null;
    target.noView = null;
  }
}
