/*
 * Connects a DistrictAdapter.ViewHolder to the eight views of its row. The constructor looks each
 * view up by id in the row and assigns it to the matching holder field, and unbind sets every
 * field back to null. ButterKnife.bind in the holder's constructor creates this object.
 */
package com.weltatec.zf.adapter.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltatec.zf.R;

public class DistrictAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DistrictAdapter.ViewHolder target;

  public DistrictAdapter$ViewHolder_ViewBinding(DistrictAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the row or the view is not of the
    // given class, and it quotes the field text in that error.
    target.rceommendItemImage = Utils.findRequiredViewAsType(source, R.id.rceommend_item_image, "field 'rceommendItemImage'", ImageView.class);
    target.rceommendItemTitle = Utils.findRequiredViewAsType(source, R.id.rceommend_item_title, "field 'rceommendItemTitle'", TextView.class);
    target.rceommendItemDescribe = Utils.findRequiredViewAsType(source, R.id.rceommend_item_describe, "field 'rceommendItemDescribe'", TextView.class);
    target.itemDescribe1 = Utils.findRequiredViewAsType(source, R.id.item_describe1, "field 'itemDescribe1'", TextView.class);
    target.rceommendItemMoney = Utils.findRequiredViewAsType(source, R.id.rceommend_item_money, "field 'rceommendItemMoney'", TextView.class);
    target.rceommendItemPrice = Utils.findRequiredViewAsType(source, R.id.rceommend_item_price, "field 'rceommendItemPrice'", TextView.class);
    target.rceommendItem = Utils.findRequiredViewAsType(source, R.id.rceommend_item, "field 'rceommendItem'", ConstraintLayout.class);
    target.rceommendItemTv = Utils.findRequiredViewAsType(source, R.id.rceommend_item_tv, "field 'rceommendItemTv'", TextView.class);
  }

  @Override
  public void unbind() {
    DistrictAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind call throws here instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rceommendItemImage = null;
    target.rceommendItemTitle = null;
    target.rceommendItemDescribe = null;
    target.itemDescribe1 = null;
    target.rceommendItemMoney = null;
    target.rceommendItemPrice = null;
    target.rceommendItem = null;
    target.rceommendItemTv = null;
  }
}
