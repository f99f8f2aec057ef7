/*
 * Looks up the LikeFragment's views by id under the given root view and stores them in the
 * fragment's fields. Taps on the home_more view go to the fragment's onViewClicked(). unbind() can
 * run once: it clears the fields and detaches the listener, and a second call throws.
 */
package com.weltatec.zf.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltatec.zf.R;
import com.weltatec.zf.view.NoView;

public class LikeFragment_ViewBinding implements Unbinder {
  private LikeFragment target;

  /**
   * Held only so that unbind() can remove the click listener after the fragment's homeMore field
   * has been set to null.
   */
  private View homeMoreClickView;

  public LikeFragment_ViewBinding(final LikeFragment target, View source) {
    this.target = target;

    View view;
    target.recommendNew = Utils.findRequiredViewAsType(source, R.id.recommend_new, "field 'recommendNew'", RecyclerView.class);
    target.noView2 = Utils.findRequiredViewAsType(source, R.id.no_view2, "field 'noView2'", NoView.class);
    // The view is looked up as a plain View first, so one instance can be cast into the field and
    // also get the listener. If the id is missing, the description string goes into the exception
    // message.
    view = Utils.findRequiredView(source, R.id.home_more, "field 'homeMore' and method 'onViewClicked'");
    target.homeMore = Utils.castView(view, R.id.home_more, "field 'homeMore'", TextView.class);
    homeMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument, so the tapped view is dropped here.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LikeFragment target = this.target;
    // Setting target to null before the fields are cleared makes any repeated unbind() throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recommendNew = null;
    target.noView2 = null;
    target.homeMore = null;

    homeMoreClickView.setOnClickListener(null);
    homeMoreClickView = null;
  }
}
