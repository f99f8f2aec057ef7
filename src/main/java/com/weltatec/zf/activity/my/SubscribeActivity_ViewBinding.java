/*
 * Fills the subscription screen's title bar, tab strip and pager fields from the view hierarchy
 * and later resets them to null. No listeners are attached, so unbinding only drops the three view
 * references.
 */
package com.weltatec.zf.activity.my;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.view.TitleViewNew;

public class SubscribeActivity_ViewBinding implements Unbinder {
    private SubscribeActivity target;

    public SubscribeActivity_ViewBinding(SubscribeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SubscribeActivity_ViewBinding(SubscribeActivity target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleViewNew.class);
        target.myTab = Utils.findRequiredViewAsType(source, R.id.title_tab, "field 'myTab'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        SubscribeActivity target = this.target;
        // The first unbind nulls target before clearing fields, so a second call finds null here
        // and throws rather than repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.myTab = null;
        target.viewPager = null;
    }
}
