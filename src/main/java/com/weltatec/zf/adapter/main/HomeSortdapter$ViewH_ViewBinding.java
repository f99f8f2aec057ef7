/*
 * Binds the item_tv TextView of a HomeSortdapter row holder to its itemTv field on construction
 * and clears it on unbind. Unbind works once; a second call throws because target is already null.
 */
package com.weltatec.zf.adapter.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltatec.zf.R;

public class HomeSortdapter$ViewH_ViewBinding implements Unbinder {
  private HomeSortdapter.ViewH target;

  public HomeSortdapter$ViewH_ViewBinding(HomeSortdapter.ViewH target, View source) {
    this.target = target;

    target.itemTv = Utils.findRequiredViewAsType(source, R.id.item_tv, "field 'itemTv'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeSortdapter.ViewH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTv = null;
  }
}
