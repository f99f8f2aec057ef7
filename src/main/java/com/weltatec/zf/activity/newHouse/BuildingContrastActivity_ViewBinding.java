/*
 * Populates a comparison screen's title bar, add control, list, release button and empty-state
 * view on the activity, with both clickable views forwarding taps to onClick. Lookups run in the
 * written order, so the list is bound between the two buttons, and a missing list id aborts before
 * the release button gets its listener. unbind nulls all five fields, then detaches both listeners
 * through the views saved on the binding.
 */
package com.weltatec.zf.activity.newHouse;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;
import com.weltatec.zf.view.NoView;
import com.weltatec.zf.view.TitleViewNew;

public class BuildingContrastActivity_ViewBinding implements Unbinder {
    private BuildingContrastActivity target;

    private View addClickView;
    private View releaseClickView;

    public BuildingContrastActivity_ViewBinding(BuildingContrastActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BuildingContrastActivity_ViewBinding(final BuildingContrastActivity target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleViewNew.class);
        View view;
        view = Utils.findRequiredView(source, R.id.add_click, "field 'addClick' and method 'onClick'");
        // The add control is a LinearLayout, so the whole row is the tap target; castView throws
        // if the layout puts another view type under add_click.
        target.addClick = Utils.castView(view, R.id.add_click, "field 'addClick'", LinearLayout.class);
        addClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Same handler as the release button; the activity receives the tapped view to
                // tell the two apart.
                target.onClick(v);
            }
        });
        target.recyclerCollection = Utils.findRequiredViewAsType(source, R.id.recycler_collection, "field 'recyclerCollection'", RecyclerView.class);
        // Reuses the local view variable; addClickView already holds the first button, so
        // overwriting it here loses nothing.
        view = Utils.findRequiredView(source, R.id.release_click, "field 'releaseClick' and method 'onClick'");
        target.releaseClick = Utils.castView(view, R.id.release_click, "field 'releaseClick'", MyTextView.class);
        releaseClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.noView = Utils.findRequiredViewAsType(source, R.id.no_view, "field 'noView'", NoView.class);
    }

    @Override
    public void unbind() {
        BuildingContrastActivity target = this.target;
        // Guards against a second unbind, which would otherwise call setOnClickListener on saved
        // views already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.addClick = null;
        target.recyclerCollection = null;
        target.releaseClick = null;
        target.noView = null;

        // Runs after the activity fields are cleared, which is why the saved views, not
        // target.addClick and target.releaseClick, are used here.
        addClickView.setOnClickListener(null);
        addClickView = null;
        releaseClickView.setOnClickListener(null);
        releaseClickView = null;
    }
}
