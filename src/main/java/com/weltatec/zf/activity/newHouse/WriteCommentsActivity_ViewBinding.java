/*
 * Wires WriteCommentsActivity's seven views into its fields and connects the release button to the
 * activity's no-argument onClick. The constructor must run before the activity touches any of
 * these fields. unbind, allowed only once, nulls the fields and removes the button's listener.
 */
package com.weltatec.zf.activity.newHouse;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;
import com.weltatec.zf.view.TitleView;

import per.wsj.library.AndRatingBar;

public class WriteCommentsActivity_ViewBinding implements Unbinder {
  private WriteCommentsActivity target;

  private View view7f0a03ce;

  public WriteCommentsActivity_ViewBinding(WriteCommentsActivity target) {
    // Searches the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public WriteCommentsActivity_ViewBinding(final WriteCommentsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, quoting the field name, if the id is missing or the view has
    // another type.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    target.labRecycler = Utils.findRequiredViewAsType(source, R.id.lab_recycler, "field 'labRecycler'", RecyclerView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", AndRatingBar.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
    target.editNum = Utils.findRequiredViewAsType(source, R.id.edit_num, "field 'editNum'", TextView.class);
    target.imgRecycler = Utils.findRequiredViewAsType(source, R.id.img_recycler, "field 'imgRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.release_click, "field 'releaseClick' and method 'onClick'");
    target.releaseClick = Utils.castView(view, R.id.release_click, "field 'releaseClick'", MyTextView.class);
    // Kept solely so unbind can remove this listener later.
    view7f0a03ce = view;
    // The debouncing wrapper drops repeat clicks that arrive before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    WriteCommentsActivity target = this.target;
    // Guards against a second unbind, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.labRecycler = null;
    target.ratingBar = null;
    target.editText = null;
    target.editNum = null;
    target.imgRecycler = null;
    target.releaseClick = null;

    view7f0a03ce.setOnClickListener(null);
    view7f0a03ce = null;
  }
}
