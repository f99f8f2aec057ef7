/*
 * Fills a ClinchADealDetailsMoreActivity's title bar and list from its layout and clears them on
 * unbind; unlike the consultant screen, it requests TitleView rather than TitleViewNew for
 * title_view.
 */
package com.weltatec.zf.clinchadeal;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltatec.zf.R;
import com.weltatec.zf.view.TitleView;

public class ClinchADealDetailsMoreActivity_ViewBinding implements Unbinder {
  private ClinchADealDetailsMoreActivity target;

  /**
   * Searching from the decor view means the activity must have set its content view before this
   * runs.
   */
  public ClinchADealDetailsMoreActivity_ViewBinding(ClinchADealDetailsMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClinchADealDetailsMoreActivity_ViewBinding(ClinchADealDetailsMoreActivity target,
      View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClinchADealDetailsMoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.recycler = null;
  }
}
