/*
 * Binds agentTitle and recycler of a NewDetailsAdapter.ViewHolderHistory by ID from its item view,
 * and clears both in unbind; a second unbind throws.
 */
package com.weltatec.zf.activity.newHouse;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltatec.zf.R;

public class NewDetailsAdapter$ViewHolderHistory_ViewBinding implements Unbinder {
  private NewDetailsAdapter.ViewHolderHistory target;

  @UiThread
  public NewDetailsAdapter$ViewHolderHistory_ViewBinding(NewDetailsAdapter.ViewHolderHistory target,
      View source) {
    this.target = target;

    // The lookups throw in the constructor if agent_title or recycler is missing or is of another
    // class.
    target.agentTitle = Utils.findRequiredViewAsType(source, R.id.agent_title, "field 'agentTitle'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewDetailsAdapter.ViewHolderHistory target = this.target;
    // A null target marks a holder that is already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.agentTitle = null;
    target.recycler = null;
  }
}
