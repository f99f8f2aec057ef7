/*
 * Wires a community-room holder's two TextViews and its RecyclerView from the item view into its
 * fields, and clears all three on unbind.
 */
package com.weltatec.zf.clinchadeal;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltatec.zf.R;
import com.weltatec.zf.clinchadeal.ClinchADealDetailsAdapter.ViewHolderCommunityRoom;

public class ClinchADealDetailsAdapter$ViewHolderCommunityRoom_ViewBinding implements Unbinder {
  private ViewHolderCommunityRoom target;

  public ClinchADealDetailsAdapter$ViewHolderCommunityRoom_ViewBinding(
      ViewHolderCommunityRoom target, View source) {
    this.target = target;

    target.roomTitle = Utils.findRequiredViewAsType(source, R.id.room_title, "field 'roomTitle'", TextView.class);
    target.roomList = Utils.findRequiredViewAsType(source, R.id.room_list, "field 'roomList'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Reading the target into a local and nulling this.target before clearing the fields makes a
    // second call reach the null check and throw, instead of repeating the clearing.
    ViewHolderCommunityRoom target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roomTitle = null;
    target.roomList = null;
    target.recycler = null;
  }
}
