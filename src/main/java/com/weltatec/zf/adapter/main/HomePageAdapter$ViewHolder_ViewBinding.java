/*
 * Connects a HomePageAdapter.ViewHolder to the seven views of its selecte_item row by looking each
 * one up by id and storing it in the holder. unbind clears the holder's fields, and any further
 * unbind call is refused with an exception.
 */
package com.weltatec.zf.adapter.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public class HomePageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomePageAdapter.ViewHolder target;

  public HomePageAdapter$ViewHolder_ViewBinding(HomePageAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has another class, so a
    // layout that drops one of these ids breaks row creation.
    target.selectItem = Utils.findRequiredViewAsType(source, R.id.select_item, "field 'selectItem'", ConstraintLayout.class);
    target.selectItemImage = Utils.findRequiredViewAsType(source, R.id.select_item_image, "field 'selectItemImage'", ImageView.class);
    target.selectItemName = Utils.findRequiredViewAsType(source, R.id.select_item_name, "field 'selectItemName'", MyTextView.class);
    target.selectItemMoney = Utils.findRequiredViewAsType(source, R.id.select_item_money, "field 'selectItemMoney'", TextView.class);
    target.selectItemTv = Utils.findRequiredViewAsType(source, R.id.select_item_tv, "field 'selectItemTv'", MyTextView.class);
    target.selectItemDescribe = Utils.findRequiredViewAsType(source, R.id.select_item_describe, "field 'selectItemDescribe'", TextView.class);
    target.itemDescribe1 = Utils.findRequiredViewAsType(source, R.id.item_describe1, "field 'itemDescribe1'", TextView.class);
  }

  @Override
  public void unbind() {
    HomePageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the fields drops the holder's references to the row's views.
    this.target = null;

    target.selectItem = null;
    target.selectItemImage = null;
    target.selectItemName = null;
    target.selectItemMoney = null;
    target.selectItemTv = null;
    target.selectItemDescribe = null;
    target.itemDescribe1 = null;
  }
}
