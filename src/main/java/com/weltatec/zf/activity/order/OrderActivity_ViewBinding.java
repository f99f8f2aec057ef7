/*
 * Fills the title, tab and frame fields of an OrderActivity from its view tree and nulls them
 * again on unbind. With only the activity given, the lookup starts at the window's decor view. A
 * missing or wrongly typed view makes the binding throw, through ButterKnife's required lookups.
 */
package com.weltatec.zf.activity.order;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.view.TitleViewNew;

public class OrderActivity_ViewBinding implements Unbinder {
  private OrderActivity target;

  public OrderActivity_ViewBinding(OrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderActivity_ViewBinding(OrderActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleViewNew.class);
    target.myTab = Utils.findRequiredViewAsType(source, R.id.title_tab, "field 'myTab'", TabLayout.class);
    target.frameMain = Utils.findRequiredViewAsType(source, R.id.frame_main, "field 'frameMain'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    OrderActivity target = this.target;
    // A repeated unbind reaches this with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.myTab = null;
    target.frameMain = null;
  }
}
