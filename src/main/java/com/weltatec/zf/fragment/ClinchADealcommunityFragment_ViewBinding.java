/*
 * Looks up the list view in a ClinchADealcommunityFragment's layout by id, assigns it to the
 * fragment, and clears that field again when unbind is called.
 */
package com.weltatec.zf.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltatec.zf.R;

public class ClinchADealcommunityFragment_ViewBinding implements Unbinder {
  private ClinchADealcommunityFragment target;

  @UiThread
  public ClinchADealcommunityFragment_ViewBinding(ClinchADealcommunityFragment target,
      View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClinchADealcommunityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its field, so any later unbind call fails at the null check
    // above.
    this.target = null;

    target.recycler = null;
  }
}
