/*
 * Binds five views of a community holder, three TextViews, a ViewPager2 and a TabLayout, all
 * looked up under the item view passed in, and releases them on unbind.
 */
package com.weltatec.zf.clinchadeal;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.clinchadeal.ClinchADealDetailsAdapter.ViewHolderCommunity;

public class ClinchADealDetailsAdapter$ViewHolderCommunity_ViewBinding implements Unbinder {
  private ViewHolderCommunity target;

  public ClinchADealDetailsAdapter$ViewHolderCommunity_ViewBinding(ViewHolderCommunity target,
      View source) {
    this.target = target;

    target.communityTitle = Utils.findRequiredViewAsType(source, R.id.community_title, "field 'communityTitle'", TextView.class);
    target.communityDetails = Utils.findRequiredViewAsType(source, R.id.community_details, "field 'communityDetails'", TextView.class);
    target.moreHouseClick = Utils.findRequiredViewAsType(source, R.id.more_house_click, "field 'moreHouseClick'", TextView.class);
    // The field is viewPager2 but the id is view_pager, so renaming either side must keep this
    // pairing; the view found must be a ViewPager2 or the type check throws.
    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager2'", ViewPager2.class);
    target.houseTab = Utils.findRequiredViewAsType(source, R.id.house_tab, "field 'houseTab'", TabLayout.class);
  }

  @Override
  public void unbind() {
    ViewHolderCommunity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first means the fields below are cleared exactly once per binding.
    this.target = null;

    target.communityTitle = null;
    target.communityDetails = null;
    target.moreHouseClick = null;
    target.viewPager2 = null;
    target.houseTab = null;
  }
}
