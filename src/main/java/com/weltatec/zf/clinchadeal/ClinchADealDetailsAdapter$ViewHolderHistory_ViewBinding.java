/*
 * Gives a history-section holder its title TextView and RecyclerView from the item view and nulls
 * both on unbind; the field and id names match the agent holder's, but each lookup is limited to
 * its own source view.
 */
package com.weltatec.zf.clinchadeal;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltatec.zf.R;
import com.weltatec.zf.clinchadeal.ClinchADealDetailsAdapter.ViewHolderHistory;

public class ClinchADealDetailsAdapter$ViewHolderHistory_ViewBinding implements Unbinder {
  private ViewHolderHistory target;

  public ClinchADealDetailsAdapter$ViewHolderHistory_ViewBinding(ViewHolderHistory target,
      View source) {
    this.target = target;

    target.agentTitle = Utils.findRequiredViewAsType(source, R.id.agent_title, "field 'agentTitle'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ViewHolderHistory target = this.target;
    // A cleared binding has no target left, so calling unbind again fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.agentTitle = null;
    target.recycler = null;
  }
}
