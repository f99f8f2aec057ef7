/*
 * Binds SelectedAdapter.ViewHolder's title, more-title and nested RecyclerView fields to the item
 * layout's views by id, and nulls them in unbind.
 */
package com.weltatec.zf.adapter.main;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltatec.zf.R;

public class SelectedAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared on the first unbind; a second call then throws IllegalStateException.
   */
  private SelectedAdapter.ViewHolder target;

  @UiThread
  public SelectedAdapter$ViewHolder_ViewBinding(SelectedAdapter.ViewHolder target, View source) {
    this.target = target;

    target.newHomeTitle = Utils.findRequiredViewAsType(source, R.id.new_home_title, "field 'newHomeTitle'", TextView.class);
    target.moreTitle = Utils.findRequiredViewAsType(source, R.id.more_title, "field 'moreTitle'", TextView.class);
    // Throws an exception naming selectedNewHome if the id is missing, before the holder
    // constructor configures that list.
    target.selectedNewHome = Utils.findRequiredViewAsType(source, R.id.selected_new_home, "field 'selectedNewHome'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectedAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newHomeTitle = null;
    target.moreTitle = null;
    target.selectedNewHome = null;
  }
}
