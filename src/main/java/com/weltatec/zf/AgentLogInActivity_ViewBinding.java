/*
 * Connects AgentLogInActivity's annotated fields to the views of its layout and sends clicks on
 * six of them to onViewClicked. The constructor looks up every id in the given root view and
 * stores the result in the activity's fields. It keeps the clickable views in its own fields so
 * their listeners can be removed later. unbind reverses this by clearing the activity's fields and
 * those listeners, and it may run only once.
 */
package com.weltatec.zf;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AgentLogInActivity_ViewBinding implements Unbinder {

  /**
   * Set by the constructor and cleared first in unbind; null marks the bindings as already
   * released.
   */
  private AgentLogInActivity target;

  /**
   * These six references are held only so unbind can detach the click listeners.
   */
  private View backViewBound;
  private View codeClickViewBound;
  private View loginClickViewBound;
  private View iconSelectClickViewBound;
  private View adminClickViewBound;
  private View codeFinishViewBound;

  public AgentLogInActivity_ViewBinding(AgentLogInActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public AgentLogInActivity_ViewBinding(final AgentLogInActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, when the id is missing from the
    // layout, and castView throws when the view is not an ImageView, so a layout mismatch fails
    // here and not later.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backViewBound = view;
    // The debouncing listener ignores clicks that follow each other too closely and passes the
    // view on to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Fields without a click handler are found and cast in one step.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.adminEdit = Utils.findRequiredViewAsType(source, R.id.admin_edit, "field 'adminEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.code_click, "field 'codeClick' and method 'onViewClicked'");
    target.codeClick = Utils.castView(view, R.id.code_click, "field 'codeClick'", TextView.class);
    codeClickViewBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The divider views are bound as plain View, so no type check is made for them.
    target.lineAdmin = Utils.findRequiredView(source, R.id.line_admin, "field 'lineAdmin'");
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'codeEt'", EditText.class);
    target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.password_edit, "field 'passwordEdit'", EditText.class);
    target.linePassword = Utils.findRequiredView(source, R.id.line_password, "field 'linePassword'");
    target.registerAgreement = Utils.findRequiredViewAsType(source, R.id.register_agreement, "field 'registerAgreement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login_click, "field 'loginClick' and method 'onViewClicked'");
    target.loginClick = Utils.castView(view, R.id.login_click, "field 'loginClick'", TextView.class);
    loginClickViewBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.iconSelect = Utils.findRequiredViewAsType(source, R.id.icon_select, "field 'iconSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.icon_select_click, "field 'iconSelectClick' and method 'onViewClicked'");
    target.iconSelectClick = Utils.castView(view, R.id.icon_select_click, "field 'iconSelectClick'", LinearLayout.class);
    iconSelectClickViewBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.admin_click, "field 'adminClick' and method 'onViewClicked'");
    target.adminClick = Utils.castView(view, R.id.admin_click, "field 'adminClick'", ImageView.class);
    adminClickViewBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.code_finish, "field 'codeFinish' and method 'onViewClicked'");
    target.codeFinish = Utils.castView(view, R.id.code_finish, "field 'codeFinish'", ImageView.class);
    codeFinishViewBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AgentLogInActivity target = this.target;
    // A second call throws instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these fields releases the activity's references to the views.
    target.back = null;
    target.titleText = null;
    target.adminEdit = null;
    target.codeClick = null;
    target.lineAdmin = null;
    target.codeEt = null;
    target.passwordEdit = null;
    target.linePassword = null;
    target.registerAgreement = null;
    target.loginClick = null;
    target.iconSelect = null;
    target.iconSelectClick = null;
    target.adminClick = null;
    target.codeFinish = null;

    // Each listener captures the activity, so removing them breaks the link from the views back to
    // it.
    backViewBound.setOnClickListener(null);
    backViewBound = null;
    codeClickViewBound.setOnClickListener(null);
    codeClickViewBound = null;
    loginClickViewBound.setOnClickListener(null);
    loginClickViewBound = null;
    iconSelectClickViewBound.setOnClickListener(null);
    iconSelectClickViewBound = null;
    adminClickViewBound.setOnClickListener(null);
    adminClickViewBound = null;
    codeFinishViewBound.setOnClickListener(null);
    codeFinishViewBound = null;
  }
}
