/*
 * Connects a BrandHouseAdapter.ViewHolder to its row's title, value and click-area views: the
 * constructor looks each one up by id and stores it in the holder, and unbind clears those fields
 * again. ButterKnife.bind in the holder reaches this class through the holder's class name plus
 * "_ViewBinding".
 */
package com.weltatec.zf.adapter.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public class BrandHouseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BrandHouseAdapter.ViewHolder target;

  public BrandHouseAdapter$ViewHolder_ViewBinding(BrandHouseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", MyTextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.value, "field 'value'", TextView.class);
    target.layoutClick = Utils.findRequiredViewAsType(source, R.id.layout_click, "field 'layoutClick'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BrandHouseAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind call throws here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.value = null;
    target.layoutClick = null;
  }
}
