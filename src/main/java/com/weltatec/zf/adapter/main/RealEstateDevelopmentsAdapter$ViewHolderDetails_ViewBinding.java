/*
 * Binds the four views of a RealEstateDevelopmentsAdapter text-only row holder: the title and more
 * link as MyTextView, and the description and time as TextView. It nulls them again on unbind,
 * which may run only once. A missing id in the row layout makes construction fail inside
 * findRequiredViewAsType.
 */
package com.weltatec.zf.adapter.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public class RealEstateDevelopmentsAdapter$ViewHolderDetails_ViewBinding implements Unbinder {
  private RealEstateDevelopmentsAdapter.ViewHolderDetails target;

  public RealEstateDevelopmentsAdapter$ViewHolderDetails_ViewBinding(
      RealEstateDevelopmentsAdapter.ViewHolderDetails target, View source) {
    this.target = target;

    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", MyTextView.class);
    target.itemDescribe = Utils.findRequiredViewAsType(source, R.id.item_describe, "field 'itemDescribe'", TextView.class);
    target.moreClick = Utils.findRequiredViewAsType(source, R.id.more_click, "field 'moreClick'", MyTextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  public void unbind() {
    RealEstateDevelopmentsAdapter.ViewHolderDetails target = this.target;
    // A null target means unbind already ran, so a repeat call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTitle = null;
    target.itemDescribe = null;
    target.moreClick = null;
    target.time = null;
  }
}
