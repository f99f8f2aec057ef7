/*
 * Connects a like-section holder's title TextView and its like_recycler RecyclerView to the views
 * under its item view, and releases them when unbind is called once.
 */
package com.weltatec.zf.clinchadeal;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltatec.zf.R;
import com.weltatec.zf.clinchadeal.ClinchADealDetailsAdapter.ViewHolderLike;

public class ClinchADealDetailsAdapter$ViewHolderLike_ViewBinding implements Unbinder {
  private ViewHolderLike target;

  public ClinchADealDetailsAdapter$ViewHolderLike_ViewBinding(ViewHolderLike target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // If the id exists but holds another kind of view, the type check in the lookup throws rather
    // than assigning the wrong type.
    target.likeRecycler = Utils.findRequiredViewAsType(source, R.id.like_recycler, "field 'likeRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ViewHolderLike target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.likeRecycler = null;
  }
}
