/*
 * Fills the eight view fields of a QuestionsAdapter.ViewHolder from its row view and clears them
 * in unbind. The constructor runs through ButterKnife.bind when the holder is built. unbind may
 * run only once, since it nulls the stored target first.
 */
package com.weltatec.zf.activity.newHouse;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public class QuestionsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QuestionsAdapter.ViewHolder target;

  public QuestionsAdapter$ViewHolder_ViewBinding(QuestionsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", MyTextView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", MyTextView.class);
    target.positionTv = Utils.findRequiredViewAsType(source, R.id.position_tv, "field 'positionTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    target.praiseTv = Utils.findRequiredViewAsType(source, R.id.praise_tv, "field 'praiseTv'", TextView.class);
    // lineClick is fetched as a plain View without a type check, because the holder field is
    // declared as View and only receives click listeners.
    target.lineClick = Utils.findRequiredView(source, R.id.line_click, "field 'lineClick'");
  }

  @Override
  public void unbind() {
    QuestionsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.head = null;
    target.phone = null;
    target.positionTv = null;
    target.contentTv = null;
    target.dateTv = null;
    target.praiseTv = null;
    target.lineClick = null;
  }
}
