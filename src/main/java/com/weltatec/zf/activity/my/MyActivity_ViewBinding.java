/*
 * Fills MyActivity's header and profile-row views from layout ids. Six of them (back, image, name,
 * phone, password and inviter rows) are wired to the activity's onClick through debouncing
 * listeners. Each clickable view is also kept in this object, so unbind can remove its listener
 * after the activity's fields have been cleared.
 */
package com.weltatec.zf.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltatec.zf.R;

public class MyActivity_ViewBinding implements Unbinder {
  private MyActivity target;

  /**
   * One saved reference per clickable view. unbind needs these because it nulls the activity's
   * matching fields before detaching listeners.
   */
  private View backClickView;

  private View imageClickView;

  private View nameClickView;

  private View phoneClickView;

  private View passwordClickView;

  private View inviterClickView;

  public MyActivity_ViewBinding(MyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyActivity_ViewBinding(final MyActivity target, View source) {
    this.target = target;

    View view;
    // The untyped lookup gives the one instance that is both cast into back and given the
    // listener. The description string appears only in the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    // Every clickable view here gets its own debouncing listener, and all of them call the same
    // onClick, which must branch on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only text views such as title, nameTv and phoneTv get no listener, so unbind does
    // not track them.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_click, "field 'imageClick' and method 'onViewClicked'");
    target.imageClick = Utils.castView(view, R.id.image_click, "field 'imageClick'", ImageView.class);
    imageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The name and phone rows pair a display text view with a separate clickable container. The
    // row, not the text, receives the tap.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.name_click, "field 'nameClick' and method 'onViewClicked'");
    target.nameClick = Utils.castView(view, R.id.name_click, "field 'nameClick'", LinearLayout.class);
    nameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.phone_click, "field 'phoneClick' and method 'onViewClicked'");
    target.phoneClick = Utils.castView(view, R.id.phone_click, "field 'phoneClick'", LinearLayout.class);
    phoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The password row has a clickable container but no bound text view.
    view = Utils.findRequiredView(source, R.id.password_click, "field 'passwordClick' and method 'onViewClicked'");
    target.passwordClick = Utils.castView(view, R.id.password_click, "field 'passwordClick'", LinearLayout.class);
    passwordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound only for display; clicks are taken by inviterClick just below.
    target.inviter = Utils.findRequiredViewAsType(source, R.id.inviter, "field 'inviter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.inviter_click, "field 'inviterClick' and method 'onViewClicked'");
    target.inviterClick = Utils.castView(view, R.id.inviter_click, "field 'inviterClick'", LinearLayout.class);
    inviterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyActivity target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.imageClick = null;
    target.nameTv = null;
    target.nameClick = null;
    target.phoneTv = null;
    target.phoneClick = null;
    target.passwordClick = null;
    target.inviter = null;
    target.inviterClick = null;

    // Detaching all six listeners stops the anonymous classes, which capture the activity, from
    // keeping it reachable from the views.
    backClickView.setOnClickListener(null);
    backClickView = null;
    imageClickView.setOnClickListener(null);
    imageClickView = null;
    nameClickView.setOnClickListener(null);
    nameClickView = null;
    phoneClickView.setOnClickListener(null);
    phoneClickView = null;
    passwordClickView.setOnClickListener(null);
    passwordClickView = null;
    inviterClickView.setOnClickListener(null);
    inviterClickView = null;
  }
}
