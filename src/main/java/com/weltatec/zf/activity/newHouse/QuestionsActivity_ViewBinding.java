/*
 * Binds a title view, a list and a release button on a QuestionsActivity, and calls its
 * no-argument onClick when the button is clicked. unbind clears the three fields, removes the
 * button's listener and may run only once.
 */
package com.weltatec.zf.activity.newHouse;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;
import com.weltatec.zf.view.TitleViewNew;

public class QuestionsActivity_ViewBinding implements Unbinder {
  private QuestionsActivity target;

  /**
   * Holds the release button so unbind can remove its listener.
   */
  private View viewSource;

  public QuestionsActivity_ViewBinding(QuestionsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuestionsActivity_ViewBinding(final QuestionsActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleViewNew.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.release_click, "field 'releaseClick' and method 'onClick'");
    target.releaseClick = Utils.castView(view, R.id.release_click, "field 'releaseClick'", MyTextView.class);
    viewSource = view;
    // The listener ignores the clicked view and calls onClick() with no arguments, so this one
    // button is the only view whose clicks are routed to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    QuestionsActivity target = this.target;
    // This check makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.recycler = null;
    target.releaseClick = null;

    // Removing the listener releases its captured reference to the activity.
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
