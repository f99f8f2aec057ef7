/*
 * Connects each field of a SaleRecommendAdapter.ViewHolder to its view in the row layout by id,
 * and later releases those references. The constructor looks up each view in source with
 * ButterKnife's Utils.findRequiredViewAsType, which fails with an exception naming the field when
 * a view is missing or has another type. unbind clears every field and the stored target, and can
 * run only once, because a second call finds target null and throws IllegalStateException.
 */
package com.weltatec.zf.clinchadeal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltatec.zf.R;

public class SaleRecommendAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only so that unbind can reach the holder; it is null once the bindings have been cleared.
   */
  private SaleRecommendAdapter.ViewHolder target;

  @UiThread
  public SaleRecommendAdapter$ViewHolder_ViewBinding(SaleRecommendAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.rceommendItemImage = Utils.findRequiredViewAsType(source, R.id.rceommend_item_image, "field 'rceommendItemImage'", ImageView.class);
    target.rceommendItemTitle = Utils.findRequiredViewAsType(source, R.id.rceommend_item_title, "field 'rceommendItemTitle'", TextView.class);
    target.rceommendItemDescribe = Utils.findRequiredViewAsType(source, R.id.rceommend_item_describe, "field 'rceommendItemDescribe'", TextView.class);
    target.rceommendItemMoney = Utils.findRequiredViewAsType(source, R.id.rceommend_item_money, "field 'rceommendItemMoney'", TextView.class);
    target.rceommendItemPrice = Utils.findRequiredViewAsType(source, R.id.rceommend_item_price, "field 'rceommendItemPrice'", TextView.class);
    // The ids must match the holder's @BindView ids, and this view must be a ConstraintLayout,
    // because the adapter forwards touches to it.
    target.rceommendItem = Utils.findRequiredViewAsType(source, R.id.rceommend_item, "field 'rceommendItem'", ConstraintLayout.class);
    // The recycler field is filled from rceommend_recycler, so the holder's constructor can
    // configure the recycler only after this lookup has run.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.rceommend_recycler, "field 'recycler'", RecyclerView.class);
    target.propertyIcon = Utils.findRequiredViewAsType(source, R.id.rceommend_item_property_icon, "field 'propertyIcon'", TextView.class);
    target.rceommendItemTv = Utils.findRequiredViewAsType(source, R.id.rceommend_item_tv, "field 'rceommendItemTv'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.content1 = Utils.findRequiredViewAsType(source, R.id.content1, "field 'content1'", TextView.class);
    target.content2 = Utils.findRequiredViewAsType(source, R.id.content2, "field 'content2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleRecommendAdapter.ViewHolder target = this.target;
    // Guards against a second unbind; the message says the bindings are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the holder is released even though the views
    // are nulled one by one below.
    this.target = null;

    target.rceommendItemImage = null;
    target.rceommendItemTitle = null;
    target.rceommendItemDescribe = null;
    target.rceommendItemMoney = null;
    target.rceommendItemPrice = null;
    target.rceommendItem = null;
    target.recycler = null;
    target.propertyIcon = null;
    target.rceommendItemTv = null;
    target.content = null;
    target.content1 = null;
    target.content2 = null;
  }
}
