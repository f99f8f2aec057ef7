/*
 * Binds RealEstateDevelopmentsActivity's title bar, recycler list, refresh layout and empty-state
 * view to the activity's fields by id, with no click handlers. unbind clears those fields and this
 * binding's target, and throws if it is called twice.
 */
package com.weltatec.zf.activity.publicActivity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.view.NoView;
import com.weltatec.zf.view.TitleViewNew;

public class RealEstateDevelopmentsActivity_ViewBinding implements Unbinder {
  private RealEstateDevelopmentsActivity target;

  /**
   * Looks up views under the window's decor view, so the activity's content view must be set
   * first.
   */
  public RealEstateDevelopmentsActivity_ViewBinding(RealEstateDevelopmentsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RealEstateDevelopmentsActivity_ViewBinding(RealEstateDevelopmentsActivity target,
      View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleViewNew.class);
    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerList'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.noView = Utils.findRequiredViewAsType(source, R.id.no_view, "field 'noView'", NoView.class);
  }

  @Override
  public void unbind() {
    RealEstateDevelopmentsActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.recyclerList = null;
    target.smart = null;
    target.noView = null;
  }
}
