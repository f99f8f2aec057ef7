/*
 * Binds the nine view fields of BuildingTheCritiqueAdapter.ImgHolder to child views of an item
 * view and later releases them. The constructor finds each view by id inside source and casts it
 * to the field's type. It fails with a message naming the field if a view is missing or has the
 * wrong type. unbind nulls the same nine fields and can succeed only once per binding object.
 */
package com.weltatec.zf.activity.newHouse;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

import per.wsj.library.AndRatingBar;

public class BuildingTheCritiqueAdapter$ImgHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private BuildingTheCritiqueAdapter.ImgHolder target;

  @UiThread
  public BuildingTheCritiqueAdapter$ImgHolder_ViewBinding(BuildingTheCritiqueAdapter.ImgHolder target,
      View source) {
    this.target = target;

    // Every lookup is required, so the inflated layout must contain all nine ids, including
    // recycler and num_img, or construction throws here.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", MyTextView.class);
    target.labTv = Utils.findRequiredViewAsType(source, R.id.lab_tv, "field 'labTv'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", AndRatingBar.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.numImg = Utils.findRequiredViewAsType(source, R.id.num_img, "field 'numImg'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    target.praiseTv = Utils.findRequiredViewAsType(source, R.id.praise_tv, "field 'praiseTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuildingTheCritiqueAdapter.ImgHolder target = this.target;
    // A second unbind fails loudly instead of silently re-clearing fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer keeps the
    // holder reachable.
    this.target = null;

    target.head = null;
    target.phone = null;
    target.labTv = null;
    target.ratingBar = null;
    target.contentTv = null;
    target.recycler = null;
    target.numImg = null;
    target.dateTv = null;
    target.praiseTv = null;
  }
}
