/*
 * Fills ModifyNameActivity's title, name field and two clickable views from layout ids, and wires
 * both clickable views to the activity's onClick through debouncing listeners. unbind clears the
 * activity's fields, then detaches the listeners using the view references kept here.
 */
package com.weltatec.zf.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltatec.zf.R;
import com.weltatec.zf.view.TitleViewNew;

public class ModifyNameActivity_ViewBinding implements Unbinder {
  private ModifyNameActivity target;

  /**
   * Kept so that unbind can detach this view's listener after the activity's own field has been
   * nulled.
   */
  private View cancelClickView;

  private View submissionClickView;

  public ModifyNameActivity_ViewBinding(ModifyNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyNameActivity_ViewBinding(final ModifyNameActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleViewNew.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    // The untyped lookup returns the instance that is both cast into cancelClick and given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.cancel_click, "field 'cancelClick' and method 'onViewClicked'");
    target.cancelClick = Utils.castView(view, R.id.cancel_click, "field 'cancelClick'", ImageView.class);
    cancelClickView = view;
    // Repeated taps arriving before the listener re-enables itself are dropped, so onClick runs
    // once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Submission uses the same handler as cancel; onClick must tell them apart by the clicked
    // view's id.
    view = Utils.findRequiredView(source, R.id.submission_click, "field 'submissionClick' and method 'onViewClicked'");
    target.submissionClick = Utils.castView(view, R.id.submission_click, "field 'submissionClick'", TextView.class);
    submissionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyNameActivity target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.name = null;
    target.cancelClick = null;
    target.submissionClick = null;

    // Without this, the listeners, which capture the activity, would keep it reachable from the
    // views.
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    submissionClickView.setOnClickListener(null);
    submissionClickView = null;
  }
}
