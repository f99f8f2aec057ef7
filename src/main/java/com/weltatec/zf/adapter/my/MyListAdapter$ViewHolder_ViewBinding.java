/*
 * Connects the two TextView fields of a MyListAdapter row holder to views in the row's inflated
 * layout, and releases them on unbind so the holder stops referencing them.
 */
package com.weltatec.zf.adapter.my;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltatec.zf.R;

public class MyListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyListAdapter.ViewHolder target;

  public MyListAdapter$ViewHolder_ViewBinding(MyListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
  }

  @Override
  public void unbind() {
    MyListAdapter.ViewHolder target = this.target;
    // The target is nulled before the fields are, so a second unbind call fails here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.titleText = null;
  }
}
