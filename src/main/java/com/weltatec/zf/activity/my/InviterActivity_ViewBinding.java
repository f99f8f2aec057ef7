/*
 * Fills InviterActivity's view fields from layout ids and routes clicks on the cancel and save
 * views to the activity's onClick. The two clickable views are kept in this object so that unbind
 * can remove their listeners after the target's fields are cleared.
 */
package com.weltatec.zf.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;
import com.weltatec.zf.view.TitleViewNew;

public class InviterActivity_ViewBinding implements Unbinder {
  private InviterActivity target;

  /**
   * Held here, and not read back from the activity, because unbind nulls the activity's fields
   * before it detaches the listeners.
   */
  private View cancelClickView;

  private View saveClickView;

  public InviterActivity_ViewBinding(InviterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InviterActivity_ViewBinding(final InviterActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleViewNew.class);
    target.invitationCode = Utils.findRequiredViewAsType(source, R.id.invitation_code, "field 'invitationCode'", EditText.class);
    // The description string appears only in the error thrown when the id is missing from the
    // layout. The view is found untyped first, so the same instance can be cast into the field and
    // also get a listener.
    view = Utils.findRequiredView(source, R.id.cancel_click, "field 'mImgEmpty' and method 'onViewClicked'");
    target.mImgEmpty = Utils.castView(view, R.id.cancel_click, "field 'mImgEmpty'", ImageView.class);
    cancelClickView = view;
    // The debouncing listener drops a second click that arrives before it re-enables itself, so
    // rapid taps reach onClick once. The click handler receives the clicked view, letting one
    // method tell cancel from save by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", ImageView.class);
    target.inviterPhone = Utils.findRequiredViewAsType(source, R.id.inviter_phone, "field 'inviterPhone'", TextView.class);
    target.inviterWho = Utils.findRequiredViewAsType(source, R.id.inviter_who, "field 'inviterWho'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.save_click, "field 'saveClick' and method 'onViewClicked'");
    target.saveClick = Utils.castView(view, R.id.save_click, "field 'saveClick'", MyTextView.class);
    saveClickView = view;
    // Same pattern as the cancel view: cast into saveClick, kept for unbind, with clicks forwarded
    // to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.inviterContent = Utils.findRequiredViewAsType(source, R.id.inviter_content, "field 'inviterContent'", TextView.class);
    target.inviterError = Utils.findRequiredViewAsType(source, R.id.inviter_error, "field 'inviterError'", TextView.class);
  }

  @Override
  public void unbind() {
    InviterActivity target = this.target;
    // A second unbind throws, since the target reference was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.invitationCode = null;
    target.mImgEmpty = null;
    target.headImg = null;
    target.inviterPhone = null;
    target.inviterWho = null;
    target.saveClick = null;
    target.inviterContent = null;
    target.inviterError = null;

    // Removing the listeners stops the anonymous classes, which capture the activity, from keeping
    // it reachable through the views.
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
  }
}
