/*
 * Binds the title, list and more-link views of a NewDetailsAdapter.ViewHolderLike by ID from its
 * item view, and nulls them in unbind, which throws on a second call.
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
import com.weltatec.zf.view.MyTextView;

public class NewDetailsAdapter$ViewHolderLike_ViewBinding implements Unbinder {
  private NewDetailsAdapter.ViewHolderLike target;

  @UiThread
  public NewDetailsAdapter$ViewHolderLike_ViewBinding(NewDetailsAdapter.ViewHolderLike target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.likeRecycler = Utils.findRequiredViewAsType(source, R.id.like_recycler, "field 'likeRecycler'", RecyclerView.class);
    // moreHouseClick must be a MyTextView; the holder opens the full house list from its click.
    target.moreHouseClick = Utils.findRequiredViewAsType(source, R.id.more_house_click, "field 'moreHouseClick'", MyTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewDetailsAdapter.ViewHolderLike target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind detectable.
    this.target = null;

    target.title = null;
    target.likeRecycler = null;
    target.moreHouseClick = null;
  }
}
