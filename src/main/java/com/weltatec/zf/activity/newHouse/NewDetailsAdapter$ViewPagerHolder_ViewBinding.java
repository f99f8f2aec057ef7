/*
 * Binds the title, link, tab strip and pager of a NewDetailsAdapter.ViewPagerHolder by ID from its
 * item view, and nulls them in unbind. The holder's constructor configures viewPager2 and
 * registers a page callback right after this runs, so both lookups must succeed. unbind throws if
 * it is repeated.
 */
package com.weltatec.zf.activity.newHouse;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public class NewDetailsAdapter$ViewPagerHolder_ViewBinding implements Unbinder {
  private NewDetailsAdapter.ViewPagerHolder target;

  @UiThread
  public NewDetailsAdapter$ViewPagerHolder_ViewBinding(NewDetailsAdapter.ViewPagerHolder target,
      View source) {
    this.target = target;

    target.roomTitle = Utils.findRequiredViewAsType(source, R.id.room_title, "field 'roomTitle'", MyTextView.class);
    target.roomList = Utils.findRequiredViewAsType(source, R.id.room_list, "field 'roomList'", TextView.class);
    // houseTab is the TabLayout that the adapter links to viewPager2 through a TabLayoutMediator.
    target.houseTab = Utils.findRequiredViewAsType(source, R.id.house_tab, "field 'houseTab'", TabLayout.class);
    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.view_pager2, "field 'viewPager2'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewDetailsAdapter.ViewPagerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind meets null here and throws.
    this.target = null;

    target.roomTitle = null;
    target.roomList = null;
    target.houseTab = null;
    target.viewPager2 = null;
  }
}
