/*
 * Connects a question form to its layout. The title bar, text input and counter view are stored on
 * the activity, and two clickable views, house name and release, both forward taps to the same
 * onClick. Each clickable view is also kept on the binding, so unbind can remove its listener
 * after the activity fields are nulled.
 */
package com.weltatec.zf.activity.newHouse;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;
import com.weltatec.zf.view.TitleViewNew;

public class AskQuestionsActivity_ViewBinding implements Unbinder {
    private AskQuestionsActivity target;

    /**
     * One saved reference per view that carries a listener; both are needed in unbind because the
     * matching activity fields are cleared first.
     */
    private View houseNameClickView;
    private View releaseClickView;

    public AskQuestionsActivity_ViewBinding(AskQuestionsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AskQuestionsActivity_ViewBinding(final AskQuestionsActivity target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleViewNew.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
        target.editNum = Utils.findRequiredViewAsType(source, R.id.edit_num, "field 'editNum'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.house_name_click, "field 'houseNameClick' and method 'onClick'");
        target.houseNameClick = Utils.castView(view, R.id.house_name_click, "field 'houseNameClick'", TextView.class);
        houseNameClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The tapped view is passed on, which is how one onClick can tell the house name
                // tap from the release tap.
                target.onClick(v);
            }
        });
        // The local variable is reused for the second button; the first view was already saved in
        // houseNameClickView, so both listeners stay reachable for unbind.
        view = Utils.findRequiredView(source, R.id.release_click, "field 'releaseClick' and method 'onClick'");
        target.releaseClick = Utils.castView(view, R.id.release_click, "field 'releaseClick'", MyTextView.class);
        releaseClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        AskQuestionsActivity target = this.target;
        // A repeated call throws here instead of calling setOnClickListener on saved views that
        // are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.editText = null;
        target.editNum = null;
        target.houseNameClick = null;
        target.releaseClick = null;

        // Each listener is removed before its saved reference is dropped, so the binding holds no
        // views and the views hold no listener once unbound.
        houseNameClickView.setOnClickListener(null);
        houseNameClickView = null;
        releaseClickView.setOnClickListener(null);
        releaseClickView = null;
    }
}
