/*
 * Binds the activity's views by id into its fields and routes clicks on write_click to the
 * activity's onClick() through a DebouncingOnClickListener. The one-argument constructor searches
 * from the window's decor view. unbind() clears every bound field and the click listener, and it
 * throws on a second call because the first call nulls target.
 */
package com.weltatec.zf.activity.newHouse;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;
import com.weltatec.zf.view.NoView;
import com.weltatec.zf.view.TitleView;

public class BuildingTheCritiqueActivity_ViewBinding implements Unbinder {
    private BuildingTheCritiqueActivity target;

    private View writeClickView;

    public BuildingTheCritiqueActivity_ViewBinding(BuildingTheCritiqueActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BuildingTheCritiqueActivity_ViewBinding(final BuildingTheCritiqueActivity target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
        target.myTab = Utils.findRequiredViewAsType(source, R.id.my_tab, "field 'myTab'", TabLayout.class);
        target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerList'", RecyclerView.class);
        target.noView = Utils.findRequiredViewAsType(source, R.id.no_view, "field 'noView'", NoView.class);
        // write_click is looked up once as a plain View and kept in writeClickView so unbind() can
        // remove its listener; it is then cast for the typed field.
        View view = Utils.findRequiredView(source, R.id.write_click, "field 'writeClick' and method 'onClick'");
        target.writeClick = Utils.castView(view, R.id.write_click, "field 'writeClick'", MyTextView.class);
        writeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        BuildingTheCritiqueActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.titleView = null;
        target.myTab = null;
        target.recyclerList = null;
        target.noView = null;
        target.writeClick = null;

        // Removing the listener drops the anonymous listener's captured reference to the activity.
        writeClickView.setOnClickListener(null);
        writeClickView = null;
    }
}
