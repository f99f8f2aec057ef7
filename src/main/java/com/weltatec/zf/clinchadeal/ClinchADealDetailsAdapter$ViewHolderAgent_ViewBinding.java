/*
 * Attaches an agent-section holder's title TextView and RecyclerView, both found under the
 * holder's item view, to its fields, and detaches them on unbind.
 */
package com.weltatec.zf.clinchadeal;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltatec.zf.R;
import com.weltatec.zf.clinchadeal.ClinchADealDetailsAdapter.ViewHolderAgent;

public class ClinchADealDetailsAdapter$ViewHolderAgent_ViewBinding implements Unbinder {
  private ViewHolderAgent target;

  public ClinchADealDetailsAdapter$ViewHolderAgent_ViewBinding(ViewHolderAgent target,
      View source) {
    // Each lookup throws IllegalStateException naming the field if the id is absent under source
    // or the view is not of the given class; fields set before the failure stay set.
    this.target = target;

    target.agentTitle = Utils.findRequiredViewAsType(source, R.id.agent_title, "field 'agentTitle'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ViewHolderAgent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.agentTitle = null;
    target.recycler = null;
  }
}
