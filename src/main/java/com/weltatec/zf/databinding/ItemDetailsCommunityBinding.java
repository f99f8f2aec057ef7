/*
 * Binds a ConstraintLayout item that combines a TabLayout and a ViewPager2 with several text and
 * other views, exposing each as a typed field. The inflate overloads build the root and pass it to
 * bind, which resolves the nine children in declaration order and throws as soon as one is absent.
 * The binding only stores the references; nothing here connects houseTab to viewPager or fills the
 * pager.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.view.MyTextView;

public final class ItemDetailsCommunityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView communityDetails;

  @NonNull
  public final MyTextView communityTitle;

  @NonNull
  public final TabLayout houseTab;

  @NonNull
  public final MyTextView moreHouseClick;

  @NonNull
  public final MyTextView title1;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private: instances come only from bind, so none of the nine child fields is ever null.
   */
  private ItemDetailsCommunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView communityDetails, @NonNull MyTextView communityTitle,
      @NonNull TabLayout houseTab, @NonNull MyTextView moreHouseClick, @NonNull MyTextView title1,
      @NonNull View v1, @NonNull View v2, @NonNull View v3, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.communityDetails = communityDetails;
    this.communityTitle = communityTitle;
    this.houseTab = houseTab;
    this.moreHouseClick = moreHouseClick;
    this.title1 = title1;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container's layout parameters are applied and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed false so that inflate returns the item root, which bind needs;
    // attaching is done below with addView.
    View root = inflater.inflate(R.layout.item_details_community, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsCommunityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before every lookup, so after a break it names the failing view. For
    // example, if house_tab is absent, community_details and community_title are found first and
    // the error reports house_tab.
    missingId: {
      id = R.id.community_details;
      TextView communityDetails = ViewBindings.findChildViewById(rootView, id);
      if (communityDetails == null) {
        break missingId;
      }

      id = R.id.community_title;
      MyTextView communityTitle = ViewBindings.findChildViewById(rootView, id);
      if (communityTitle == null) {
        break missingId;
      }

      id = R.id.house_tab;
      TabLayout houseTab = ViewBindings.findChildViewById(rootView, id);
      if (houseTab == null) {
        break missingId;
      }

      id = R.id.more_house_click;
      MyTextView moreHouseClick = ViewBindings.findChildViewById(rootView, id);
      if (moreHouseClick == null) {
        break missingId;
      }

      id = R.id.title1;
      MyTextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      // Last lookup; like the others, the ViewPager2 is found by id among the views under the
      // root.
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout and throws ClassCastException for any other root
      // type.
      return new ItemDetailsCommunityBinding((ConstraintLayout) rootView, communityDetails,
          communityTitle, houseTab, moreHouseClick, title1, v1, v2, v3, viewPager);
    }
    // Runs only on a break; the message carries the full package:type/entry name of the missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
