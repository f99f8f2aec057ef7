/*
 * Assigns the seven views of a NewDetailsAdapter.ViewHolderAgentNew, found by resource ID in its
 * item view, to the holder's fields, and nulls them in unbind. The holder calls ButterKnife.bind
 * before it wires its listeners to these fields, so every lookup must succeed in this constructor.
 * unbind throws if it is repeated.
 */
package com.weltatec.zf.activity.newHouse;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public class NewDetailsAdapter$ViewHolderAgentNew_ViewBinding implements Unbinder {
  private NewDetailsAdapter.ViewHolderAgentNew target;

  @UiThread
  public NewDetailsAdapter$ViewHolderAgentNew_ViewBinding(
      NewDetailsAdapter.ViewHolderAgentNew target, View source) {
    this.target = target;

    target.t1 = Utils.findRequiredViewAsType(source, R.id.t1, "field 't1'", MyTextView.class);
    target.consultantWhole = Utils.findRequiredViewAsType(source, R.id.consultant_whole, "field 'consultantWhole'", TextView.class);
    target.consultantRecycler = Utils.findRequiredViewAsType(source, R.id.consultant_recycler, "field 'consultantRecycler'", RecyclerView.class);
    target.t2 = Utils.findRequiredViewAsType(source, R.id.t2, "field 't2'", ImageView.class);
    // The holder reads this EditText's text when the ask button is pressed, so the ID must name an
    // EditText.
    target.editAskQuestions = Utils.findRequiredViewAsType(source, R.id.edit_ask_questions, "field 'editAskQuestions'", EditText.class);
    target.askQuestionsClick = Utils.findRequiredViewAsType(source, R.id.ask_questions_click, "field 'askQuestionsClick'", MyTextView.class);
    // The adapter swaps this layout's background by row position on every bind.
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewDetailsAdapter.ViewHolderAgentNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first turns a repeated call into the exception above.
    this.target = null;

    target.t1 = null;
    target.consultantWhole = null;
    target.consultantRecycler = null;
    target.t2 = null;
    target.editAskQuestions = null;
    target.askQuestionsClick = null;
    target.layout = null;
  }
}
