/*
 * Binds the seven view fields of BuildingTheCritiqueAdapter.ViewHolder, the text-only review row,
 * to child views of its item view. It casts each one to the field's type. A missing or wrongly
 * typed view stops construction with a message naming the field. unbind nulls the same seven
 * fields and throws if called a second time.
 */
package com.weltatec.zf.activity.newHouse;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

import per.wsj.library.AndRatingBar;

public class BuildingTheCritiqueAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private BuildingTheCritiqueAdapter.ViewHolder target;

  @UiThread
  public BuildingTheCritiqueAdapter$ViewHolder_ViewBinding(BuildingTheCritiqueAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // This layout needs no recycler or num_img ids, unlike the image row, because the matching
    // holder has no such fields.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", MyTextView.class);
    target.labTv = Utils.findRequiredViewAsType(source, R.id.lab_tv, "field 'labTv'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", AndRatingBar.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    target.praiseTv = Utils.findRequiredViewAsType(source, R.id.praise_tv, "field 'praiseTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuildingTheCritiqueAdapter.ViewHolder target = this.target;
    // Clearing bindings twice is treated as an error, not ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.phone = null;
    target.labTv = null;
    target.ratingBar = null;
    target.contentTv = null;
    target.dateTv = null;
    target.praiseTv = null;
  }
}
