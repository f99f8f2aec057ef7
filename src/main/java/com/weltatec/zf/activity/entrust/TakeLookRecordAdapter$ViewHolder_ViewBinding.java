/*
 * Binds the four row views of a take-look record item into the holder's fields, and unbind later
 * clears them. The constructor fills the fields from the item view, and unbind empties them;
 * unbind may run only once per binding.
 */
package com.weltatec.zf.activity.entrust;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public class TakeLookRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TakeLookRecordAdapter.ViewHolder target;

  /**
   * Each lookup throws if source has no view with that id, or if the view found has another type,
   * so a row layout missing one of these ids fails at bind time rather than at first use.
   */
  public TakeLookRecordAdapter$ViewHolder_ViewBinding(TakeLookRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgHouse = Utils.findRequiredViewAsType(source, R.id.img_house, "field 'imgHouse'", RoundedImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", MyTextView.class);
    target.data = Utils.findRequiredViewAsType(source, R.id.data, "field 'data'", TextView.class);
    target.telClick = Utils.findRequiredViewAsType(source, R.id.tel_click, "field 'telClick'", MyTextView.class);
  }

  @Override
  public void unbind() {
    TakeLookRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind hits the null check above and throws
    // instead of silently doing nothing.
    this.target = null;

    target.imgHouse = null;
    target.name = null;
    target.data = null;
    target.telClick = null;
  }
}
