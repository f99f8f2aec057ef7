/*
 * Binds the building screen's title bar, release button, tab strip and frame container onto the
 * activity, and routes release taps to its onClick. unbind clears the four activity fields, then
 * detaches the release listener through the view reference kept on the binding.
 */
package com.weltatec.zf.activity.newHouse;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;
import com.weltatec.zf.view.TitleViewNew;

public class AppBuildingActivity_ViewBinding implements Unbinder {
    private AppBuildingActivity target;

    private View releaseClickView;

    public AppBuildingActivity_ViewBinding(AppBuildingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AppBuildingActivity_ViewBinding(final AppBuildingActivity target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleViewNew.class);
        View view;
        // The description names the field and the handler, so a missing release_click id is
        // reported with both in the exception.
        view = Utils.findRequiredView(source, R.id.release_click, "field 'releaseClick' and method 'onClick'");
        target.releaseClick = Utils.castView(view, R.id.release_click, "field 'releaseClick'", MyTextView.class);
        releaseClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The handler receives the tapped view, passed through unchanged from the
                // debouncing listener.
                target.onClick(v);
            }
        });
        target.myTab = Utils.findRequiredViewAsType(source, R.id.title_tab, "field 'myTab'", TabLayout.class);
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        AppBuildingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.releaseClick = null;
        target.myTab = null;
        target.frameLayout = null;

        // Uses the saved view rather than target.releaseClick, which has already been set to null
        // above.
        releaseClickView.setOnClickListener(null);
        releaseClickView = null;
    }
}
