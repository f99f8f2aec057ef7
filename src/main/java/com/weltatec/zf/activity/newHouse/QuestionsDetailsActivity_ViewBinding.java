/*
 * Fills the view fields of a QuestionsDetailsActivity and routes taps on release_click to the
 * activity's onClick through ButterKnife's DebouncingOnClickListener, which drops repeat taps that
 * come too close together. The clicked view is kept in a field so unbind can detach its listener
 * as well as clear the fields. unbind may run only once, after the constructor.
 */
package com.weltatec.zf.activity.newHouse;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;
import com.weltatec.zf.view.TitleViewNew;

public class QuestionsDetailsActivity_ViewBinding implements Unbinder {
  private QuestionsDetailsActivity target;

  private View view7f0a03ce;

  public QuestionsDetailsActivity_ViewBinding(QuestionsDetailsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public QuestionsDetailsActivity_ViewBinding(final QuestionsDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleViewNew.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", MyTextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.release_click, "field 'releaseClick' and method 'onClick'");
    target.releaseClick = Utils.castView(view, R.id.release_click, "field 'releaseClick'", MyTextView.class);
    // Kept so unbind can remove the listener from this exact view after the target's fields are
    // nulled.
    view7f0a03ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    QuestionsDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.titleTv = null;
    target.dateTv = null;
    target.recycler = null;
    target.releaseClick = null;

    // Removing the listener drops the anonymous listener's reference to the activity, so the view
    // no longer keeps the activity alive.
    view7f0a03ce.setOnClickListener(null);
    view7f0a03ce = null;
  }
}
