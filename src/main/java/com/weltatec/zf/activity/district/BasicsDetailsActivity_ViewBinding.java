/*
 * Binds the views of a BasicsDetailsActivity layout into that activity's fields, and later clears
 * them. A constructor looks up each required id under a root view and assigns it to the target.
 * unbind nulls those same fields and may run only once per binding.
 */
package com.weltatec.zf.activity.district;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.view.NoView;
import com.weltatec.zf.view.TitleView;

public class BasicsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, so that a second unbind call can be detected.
   */
  private BasicsDetailsActivity target;

  public BasicsDetailsActivity_ViewBinding(BasicsDetailsActivity target) {
    // Uses the window's decor view as the search root, so the content layout must already be set
    // or each required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public BasicsDetailsActivity_ViewBinding(BasicsDetailsActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.basicsRecycler = Utils.findRequiredViewAsType(source, R.id.basics_recycler, "field 'basicsRecycler'", RecyclerView.class);
    target.myTab = Utils.findRequiredViewAsType(source, R.id.my_tab, "field 'myTab'", TabLayout.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.noView = Utils.findRequiredViewAsType(source, R.id.no_view, "field 'noView'", NoView.class);
  }

  @Override
  public void unbind() {
    BasicsDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.basicsRecycler = null;
    target.myTab = null;
    target.line = null;
    target.noView = null;
  }
}
