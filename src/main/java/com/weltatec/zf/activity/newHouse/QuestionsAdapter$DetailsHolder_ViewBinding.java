/*
 * Fills the eight view fields of a QuestionsAdapter.DetailsHolder by finding each id under the
 * row's root view and casting it to the field's type, and releases them again in unbind. The
 * constructor runs first, from ButterKnife.bind in the holder. After that, unbind may run only
 * once, because it drops the stored target and any later call finds it null.
 */
package com.weltatec.zf.activity.newHouse;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public class QuestionsAdapter$DetailsHolder_ViewBinding implements Unbinder {
  private QuestionsAdapter.DetailsHolder target;

  public QuestionsAdapter$DetailsHolder_ViewBinding(QuestionsAdapter.DetailsHolder target,
      View source) {
    this.target = target;

    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", MyTextView.class);
    target.positionTv = Utils.findRequiredViewAsType(source, R.id.position_tv, "field 'positionTv'", TextView.class);
    target.phoneClick = Utils.findRequiredViewAsType(source, R.id.phone_click, "field 'phoneClick'", ImageView.class);
    target.msgClick = Utils.findRequiredViewAsType(source, R.id.msg_click, "field 'msgClick'", ImageView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    target.praiseTv = Utils.findRequiredViewAsType(source, R.id.praise_tv, "field 'praiseTv'", TextView.class);
  }

  @Override
  public void unbind() {
    QuestionsAdapter.DetailsHolder target = this.target;
    // Throwing on a second call stops a double unbind from quietly doing nothing; target is
    // cleared before the fields so the binding no longer holds the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.phone = null;
    target.positionTv = null;
    target.phoneClick = null;
    target.msgClick = null;
    target.contentTv = null;
    target.dateTv = null;
    target.praiseTv = null;
  }
}
