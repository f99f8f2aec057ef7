/*
 * Builds the tab titles, dropping the new-house tab when the stored module status is "0", and maps
 * each tab position to one of four slots indexed like TYPES and HOMES. The edit, select-all,
 * unfollow, share and room-type buttons all act on the fragment in the current slot. Edit state
 * (isAnimate, selectStatus) is reset each time the tab changes. A child reports back through a
 * listener that is set again each time it is shown, and that listener either opens the slot's list
 * page, leaves edit mode or updates the select-all box.
 */
package com.weltatec.zf.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.weltatec.zf.activity.district.DistrictActivity;
import com.weltatec.zf.activity.newHouse.NewsHomeActivity;
import com.weltatec.zf.activity.rentHouse.RentActivity;
import com.weltatec.zf.activity.usedHouse.HomeUsedActivity;
import com.weltatec.zf.databinding.FragmentImFollowBinding;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.PreferencesUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Followed used houses, rentals, new houses and communities, one RentHouseFragment per tab (the
 * fragment form of FollowActivity). Edit mode selects rows to unfollow or share; the room-type
 * button switches the rows between picture and text style.
 */
public class ImFollowFragment extends Fragment {
    public FragmentImFollowBinding inflate;
    TabLayout titleTab;
    FrameLayout frameMain;
    LinearLayout layout;
    /** house types of the slots: used, rent, new, community */
    private static final int[] TYPES = {2, 1, 3, 4};
    /**
     * Indexed by slot like TYPES; the page for a slot opens when its child reports id 0.
     */
    private static final Class<?>[] HOMES = {HomeUsedActivity.class, RentActivity.class, NewsHomeActivity.class, DistrictActivity.class};
    /**
     * A slot stays null until first shown, or until it is found again by tag after the fragment is
     * re-created.
     */
    private final RentHouseFragment[] fragments = new RentHouseFragment[4];
    /**
     * current is -1 until the first slot is shown. isAnimate is 1 in edit mode, showPicType
     * switches between 1 and 2, and selectStatus is 3 when all rows are selected, otherwise 1.
     */
    private int current = -1, isAnimate = 0, showPicType = 1, selectStatus = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflate = FragmentImFollowBinding.inflate(inflater, container, false);
        titleTab = inflate.titleTab;
        frameMain = inflate.frameMain;
        inflate.title.setText("我的关注");
        List<String> list = new ArrayList<>();
        list.add("二手房");
        list.add("租房");
        // A stored "0" turns the new-house module off, as in FollowActivity.
        if (!TextUtils.equals((String) PreferencesUtil.get(getActivity(), "new_house_module_status", ""), "0")) list.add("新房");
        list.add("小区");
        for (String title : list) titleTab.addTab(titleTab.newTab().setText(title));
        titleTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // With three tabs, position 2 is the community tab, which lives in slot 3 so TYPES
                // and HOMES still match (tab 2 gives slot 3 and type 4). Positions 0 and 1, and
                // all positions with four tabs, map to the same slot number.
                showFragment(list.size() == 3 && tab.getPosition() == 2 ? 3 : tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        inflate.imgBack.setOnClickListener(v -> requireActivity().finish());
        // Toggles edit mode between 0 and 1.
        inflate.editBlackClick.setOnClickListener(v -> setAnimate(isAnimate == 1 ? 0 : 1));
        inflate.mCheckBox.setOnClickListener(v -> {
            // Switches between 3 (all) and 1, and tells the child 1 to check every row or 0 to
            // clear them. current is already set by showFragment(0) before the view is returned,
            // so fragments[current] exists here.
            selectStatus = selectStatus == 3 ? 1 : 3;
            inflate.mCheckBox.setSelected(selectStatus == 3);
            fragments[current].initCheckBox(selectStatus == 3 ? 1 : 0);
        });
        inflate.cancelClick.setOnClickListener(v -> fragments[current].setCancelFollow());
        inflate.shareClick.setOnClickListener(v -> fragments[current].setShareFollow());
        inflate.roomTypeClick.setOnClickListener(v -> {
            // The style is kept in this fragment, so a tab shown later gets the same style.
            showPicType = showPicType == 1 ? 2 : 1;
            fragments[current].initShowPicType(showPicType);
        });
        // The first slot is shown before the view is returned, so every button handler has a
        // current fragment.
        showFragment(0);
        return inflate.getRoot();
    }

    /**
     * Leaves edit mode on the old tab, then shows the slot's fragment, created on first use.
     * The slot's houseType is set again when it is shown.
     */
    private void showFragment(int slot) {
        // On the first call current is -1, so setAnimate, which indexes fragments[current], is
        // skipped.
        if (current >= 0) setAnimate(0);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // After re-creation, the child manager may already hold fragments tagged "follow0" to
            // "follow3". Picking them up again avoids adding a second copy to the same slot.
            if (fragments[i] == null) fragments[i] = (RentHouseFragment) getChildFragmentManager().findFragmentByTag("follow" + i);
        }
        // Every known child is hidden first, so only the chosen slot stays visible.
        for (RentHouseFragment fragment : fragments) if (fragment != null) transaction.hide(fragment);
        if (fragments[slot] == null) {
            // A new child starts with the slot's type and the current picture style.
            fragments[slot] = RentHouseFragment.newInstance(TYPES[slot], 0, showPicType);
            transaction.add(frameMain.getId(), fragments[slot], "follow" + slot);
        } else {
            // A reused child gets its type and the current style again, because the style may have
            // changed while it was hidden.
            fragments[slot].setHouseType(TYPES[slot]);
            fragments[slot].initShowPicType(showPicType);
            transaction.show(fragments[slot]);
        }
        // The listener captures slot. id 0 opens HOMES[slot], id 56 leaves edit mode, and any
        // other id becomes selectStatus, checking the box only when it is 3.
        fragments[slot].setMainListener((view, title, id) -> {
            if (id == 0) {
                LaunchUtil.launchPage(getActivity(), new Intent(getActivity(), HOMES[slot]));
            } else if (id == 56) {
                setAnimate(0);
            } else {
                selectStatus = (int) id;
                inflate.mCheckBox.setSelected(id == 3);
            }
        });
        // current changes before the commit, so the button handlers use the new slot at once.
        current = slot;
        // This commits even after the state is saved, but the change can then be lost if the host
        // is restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Both entering and leaving edit mode reset the selection to 1 and clear the box; the share
     * bar and button text follow the mode, and the current child is told the mode when it exists.
     */
    private void setAnimate(int animate) {
        isAnimate = animate;
        selectStatus = 1;
        inflate.mCheckBox.setSelected(false);
        inflate.shareLayout.setVisibility(animate == 1 ? View.VISIBLE : View.GONE);
        inflate.editBlackClick.setText(animate == 1 ? "完成" : "编辑");
        if (fragments[current] != null) fragments[current].setIsAnimate(animate);
    }
}
