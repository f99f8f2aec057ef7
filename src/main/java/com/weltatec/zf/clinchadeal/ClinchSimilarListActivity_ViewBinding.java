/*
 * Binds the same-community list activity's title bar, RecyclerView, refresh layout, filter view
 * and empty-state view into its fields. None of these views gets a click listener here. Unbind
 * only nulls those fields and clears target, and a second call throws.
 */
package com.weltatec.zf.clinchadeal;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.view.NoView;
import com.weltatec.zf.view.SearchAndScreenTowView;
import com.weltatec.zf.view.TitleView;

/**
 * 同小区房源 - 列表
 */
public class ClinchSimilarListActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the guard in unbind relies on this.
   */
  private ClinchSimilarListActivity target;

  public ClinchSimilarListActivity_ViewBinding(ClinchSimilarListActivity target) {
    // Uses the window's decor view as the root to search for every view.
    this(target, target.getWindow().getDecorView());
  }

  public ClinchSimilarListActivity_ViewBinding(ClinchSimilarListActivity target, View source) {
    this.target = target;

    // Each view is looked up by id and cast to its type; a missing id or a wrong type fails here
    // with an error naming the field.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.screen = Utils.findRequiredViewAsType(source, R.id.screen, "field 'screen'", SearchAndScreenTowView.class);
    target.noView = Utils.findRequiredViewAsType(source, R.id.no_view, "field 'noView'", NoView.class);
  }

  @Override
  public void unbind() {
    ClinchSimilarListActivity target = this.target;
    // Rejects a repeat unbind, which would otherwise null the fields of an activity that is
    // already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be freed while the activity object lives on.
    target.titleView = null;
    target.recycler = null;
    target.smart = null;
    target.screen = null;
    target.noView = null;
  }
}
