/*
 * Binds three views of a ContractDetailsActivity to its fields and later clears them. The
 * one-argument constructor searches from the activity window's decor view, and the two-argument
 * one looks up each id under the given source view. ButterKnife's Utils throws if a required id is
 * missing or has the wrong type.
 */
package com.weltatec.zf.activity.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltatec.zf.R;
import com.weltatec.zf.view.TitleViewNew;

public class ContractDetailsActivity_ViewBinding implements Unbinder {
  private ContractDetailsActivity target;

  public ContractDetailsActivity_ViewBinding(ContractDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContractDetailsActivity_ViewBinding(ContractDetailsActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleViewNew.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'nameText'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ContractDetailsActivity target = this.target;
    // Because target is nulled just after this check, a second unbind call throws, so each binding
    // can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.nameText = null;
    target.recycler = null;
  }
}
