/*
 * Binds a title view, a RecyclerView and a SmartRefreshLayout into fields of a
 * TakeLookRecordActivity, with no click listeners, implementing Butter Knife's Unbinder. unbind
 * nulls the three fields and throws if it is called again.
 */
package com.weltatec.zf.activity.entrust;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.view.TitleViewNew;

public class TakeLookRecordActivity_ViewBinding implements Unbinder {
  private TakeLookRecordActivity target;

  public TakeLookRecordActivity_ViewBinding(TakeLookRecordActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is not final here, because no listener captures it.
   */
  public TakeLookRecordActivity_ViewBinding(TakeLookRecordActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleViewNew.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // mRefreshLayout is bound from id smart. A missing view, or one that is not a
    // SmartRefreshLayout, makes the constructor throw.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TakeLookRecordActivity target = this.target;
    // Since the first call nulled target, a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.recycler = null;
    target.mRefreshLayout = null;
  }
}
