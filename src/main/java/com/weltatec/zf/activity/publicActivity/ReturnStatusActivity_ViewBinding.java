/*
 * Binds ReturnStatusActivity's button and title bar, and routes debounced clicks on the button to
 * onViewClicked() with no argument. unbind clears both fields, then detaches the listener, and
 * throws if it is called a second time.
 */
package com.weltatec.zf.activity.publicActivity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltatec.zf.R;
import com.weltatec.zf.view.TitleViewNew;

public class ReturnStatusActivity_ViewBinding implements Unbinder {
  private ReturnStatusActivity target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View buttonClickView;

  public ReturnStatusActivity_ViewBinding(ReturnStatusActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ReturnStatusActivity_ViewBinding(final ReturnStatusActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.button_click, "field 'buttonClick' and method 'onViewClicked'");
    target.buttonClick = Utils.castView(view, R.id.button_click, "field 'buttonClick'", TextView.class);
    buttonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no view, so clicks are told apart only by this single button being the
        // target.
        target.onViewClicked();
      }
    });
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleViewNew.class);
  }

  @Override
  public void unbind() {
    ReturnStatusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonClick = null;
    target.titleView = null;

    buttonClickView.setOnClickListener(null);
    buttonClickView = null;
  }
}
