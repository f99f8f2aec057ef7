/*
 * Binds the six views of a RealEstateDevelopmentsAdapter image row holder, including the thumbnail
 * RecyclerView and the num_img count badge, and nulls them on unbind. The holder's constructor
 * configures recycler right after binding, so every field must be assigned before that constructor
 * continues. Here itemTitle is bound as a plain TextView, unlike the MyTextView title in the
 * text-only holder.
 */
package com.weltatec.zf.adapter.main;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public class RealEstateDevelopmentsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RealEstateDevelopmentsAdapter.ViewHolder target;

  public RealEstateDevelopmentsAdapter$ViewHolder_ViewBinding(RealEstateDevelopmentsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.itemDescribe = Utils.findRequiredViewAsType(source, R.id.item_describe, "field 'itemDescribe'", TextView.class);
    target.moreClick = Utils.findRequiredViewAsType(source, R.id.more_click, "field 'moreClick'", MyTextView.class);
    target.num_img = Utils.findRequiredViewAsType(source, R.id.num_img, "field 'num_img'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RealEstateDevelopmentsAdapter.ViewHolder target = this.target;
    // Clearing target first makes a second unbind throw rather than reassign fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTitle = null;
    target.time = null;
    target.itemDescribe = null;
    target.moreClick = null;
    target.num_img = null;
    target.recycler = null;
  }
}
