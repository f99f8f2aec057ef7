/*
 * Fills a ConsultantActivity's title view and RecyclerView fields from its layout by id, and
 * clears them again on unbind, which may run only once per binding.
 */
package com.weltatec.zf.activity.newHouse;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltatec.zf.R;
import com.weltatec.zf.view.TitleViewNew;

public class ConsultantActivity_ViewBinding implements Unbinder {
  private ConsultantActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * the required lookups throw.
   */
  public ConsultantActivity_ViewBinding(ConsultantActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConsultantActivity_ViewBinding(ConsultantActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleViewNew.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ConsultantActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.recycler = null;
  }
}
