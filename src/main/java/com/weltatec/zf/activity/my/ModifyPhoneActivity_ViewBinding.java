/*
 * Fills ModifyPhoneActivity's title, phone text, code input and two clickable views (code request
 * and submission) from layout ids. Both clickable views forward clicks to the activity's onClick
 * through debouncing listeners. unbind clears the fields and then detaches both listeners using
 * the references held here.
 */
package com.weltatec.zf.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltatec.zf.R;
import com.weltatec.zf.view.TitleViewNew;

public class ModifyPhoneActivity_ViewBinding implements Unbinder {
  private ModifyPhoneActivity target;

  /**
   * Held here so unbind can still reach the view after the activity's codeClick field is set to
   * null.
   */
  private View codeClickView;

  private View submissionClickView;

  public ModifyPhoneActivity_ViewBinding(ModifyPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPhoneActivity_ViewBinding(final ModifyPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleViewNew.class);
    target.mTextPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mTextPhone'", TextView.class);
    // Found untyped, so the same instance can be cast into codeClick and also receive the click
    // listener.
    view = Utils.findRequiredView(source, R.id.code_click, "field 'codeClick' and method 'onViewClicked'");
    target.codeClick = Utils.castView(view, R.id.code_click, "field 'codeClick'", TextView.class);
    codeClickView = view;
    // Rapid repeat taps are dropped until the listener re-enables itself, so onClick runs once per
    // burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.phoneCode = Utils.findRequiredViewAsType(source, R.id.phone_code, "field 'phoneCode'", EditText.class);
    // Shares onClick with the code view; the handler has to branch on the clicked view's id.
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
    ModifyPhoneActivity target = this.target;
    // A repeated unbind throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.mTextPhone = null;
    target.codeClick = null;
    target.phoneCode = null;
    target.submissionClick = null;

    // Listeners are removed last; the fields were already nulled, so the references saved by this
    // object are the only way to reach the views.
    codeClickView.setOnClickListener(null);
    codeClickView = null;
    submissionClickView.setOnClickListener(null);
    submissionClickView = null;
  }
}
