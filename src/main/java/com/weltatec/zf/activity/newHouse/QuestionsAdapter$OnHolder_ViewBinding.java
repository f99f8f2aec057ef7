/*
 * Fills the four view fields of a QuestionsAdapter.OnHolder from its row view and clears them in
 * unbind. Each lookup by ButterKnife's Utils fails when the id is missing or the view has a
 * different class, so the layout must contain all four.
 */
package com.weltatec.zf.activity.newHouse;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public class QuestionsAdapter$OnHolder_ViewBinding implements Unbinder {
  private QuestionsAdapter.OnHolder target;

  public QuestionsAdapter$OnHolder_ViewBinding(QuestionsAdapter.OnHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", MyTextView.class);
    target.tvClick = Utils.findRequiredViewAsType(source, R.id.tv_click, "field 'tvClick'", MyTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    QuestionsAdapter.OnHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvClick = null;
    target.tvContent = null;
    target.layout = null;
  }
}
