/*
 * Shows the user's followed listings as one of up to four fragments in a single frame, switched by
 * a row of pill-styled tabs. initView first recovers any fragments the fragment manager already
 * holds under the tags follow_0 to follow_3. It then calls initTab, which builds three or four
 * tabs from a stored preference and attaches a listener that restyles tabs and maps each tab
 * position to a fragment slot. showFragment hides every tracked fragment and then adds or shows
 * the requested slot in the same transaction, so only that slot stays visible.
 */
package com.weltatec.zf.activity.my;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.fragment.RentHouseFragment;
import com.weltatec.zf.utils.PreferencesUtil;
import com.weltatec.zf.view.TitleView;

import java.util.ArrayList;
import java.util.List;

public class FollowActivity extends BaseActivity {

    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.title_tab)
    TabLayout myTab;
    @BindView(R.id.frame_main)
    FrameLayout frameMain;

    /**
     * Fragment slots 0 to 3, matching the tag suffixes follow_0 to follow_3; each stays null until
     * it is found by tag or first shown.
     */
    private RentHouseFragment reFragment, rentHouseFragment, newHouseFragment, districtFragment;

    private FragmentManager fragmentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titleView.setTitle("我的关注");
        fragmentManager = getSupportFragmentManager();
        // After the activity is recreated, the fragment manager restores fragments it already
        // holds. Looking them up by tag lets showFragment reuse them; otherwise it would add a
        // second copy under the same tag in the same frame.
        reFragment = (RentHouseFragment) fragmentManager.findFragmentByTag("follow_0");
        rentHouseFragment = (RentHouseFragment) fragmentManager.findFragmentByTag("follow_1");
        newHouseFragment = (RentHouseFragment) fragmentManager.findFragmentByTag("follow_2");
        districtFragment = (RentHouseFragment) fragmentManager.findFragmentByTag("follow_3");
        initTab();
    }

    private void initTab() {
        List<String> list = new ArrayList<>();
        // Only the value "0" drops the new-house tab. A missing value defaults to "", which keeps
        // all four tabs.
        String status = (String) PreferencesUtil.get(this, "new_house_module_status", "");
        if (TextUtils.equals(status, "0")) {
            list.add("二手房");
            list.add("租房");
            list.add("小区");
        } else {
            list.add("二手房");
            list.add("租房");
            list.add("新房");
            list.add("小区");
        }

        // The selection listener is attached only after this loop, so no callback styles the
        // initially selected first tab; index 0 is given the selected look here by hand.
        for (int i = 0; i < list.size(); i++) {
            TabLayout.Tab tab = myTab.newTab();
            View view = View.inflate(this, R.layout.tab_title_news, null);
            TextView textView = view.findViewById(R.id.picture_xg);
            TextPaint tp = textView.getPaint();
            textView.setText(list.get(i));
            if (i == 0) {
                // FILL_AND_STROKE with a 1.2 px stroke thickens the glyphs, making the selected
                // label look bold without changing its typeface.
                tp.setStyle(Paint.Style.FILL_AND_STROKE);
                tp.setStrokeWidth(1.2f);
                textView.setTextColor(ContextCompat.getColor(this, R.color.white));
                textView.setBackgroundResource(R.drawable.blue_all_4);
            } else {
                tp.setStyle(Paint.Style.FILL);
                textView.setTextColor(ContextCompat.getColor(this, R.color.q6A7891));
                textView.setBackgroundResource(R.drawable.gray_all_4);
            }
            tab.setCustomView(view);
            myTab.addTab(tab);
        }
        myTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position is not always the fragment slot. With three tabs (second-hand,
                // rent, district), position 2 maps to slot 3, the district fragment; with four
                // tabs, positions 0 to 3 map straight to slots 0 to 3.
                int position = tab.getPosition();
                View customView = tab.getCustomView();
                // The custom view is set for every tab in initTab, but if it were absent, neither
                // the restyle nor the fragment switch would happen.
                if (customView != null) {
                    TextView textView1 = customView.findViewById(R.id.picture_xg);
                    TextPaint tp = textView1.getPaint();
                    tp.setStyle(Paint.Style.FILL_AND_STROKE);
                    tp.setStrokeWidth(1.2f);
                    textView1.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                    textView1.setBackgroundResource(R.drawable.blue_all_4);
                    // Without the new-house tab, the third tab is the district one
                    showFragment(list.size() == 3 && position == 2 ? 3 : position);
                }
            }

            // Restores the plain FILL style and the gray colour and background. This undoes what
            // onTabSelected applied, so only one tab looks selected at a time.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView textView = customView.findViewById(R.id.picture_xg);
                    TextPaint tp = textView.getPaint();
                    tp.setStyle(Paint.Style.FILL);
                    textView.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.q6A7891));
                    textView.setBackgroundResource(R.drawable.gray_all_4);
                }
            }

            // Tapping the current tab again does nothing, so its fragment is neither recreated nor
            // reshown.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        //默认显示第0页
        showFragment(0);
    }

    /**
     * Fragments are created lazily on their first visit and only hidden afterwards, so each keeps
     * its state while other tabs are shown. A position outside 0 to 3 hides everything and shows
     * nothing. The transaction is committed with commitAllowingStateLoss, which does not throw if
     * state was already saved, but the change may then be lost on restore.
     */
    private void showFragment(int position) {
        //创建事务
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        //隐藏所有Fragment
        hideFragment(transaction);
        //通过position判断展示那个Fragment
        switch (position) {
            case 0:
                if (reFragment == null) {
                    // Each slot passes a different first argument to newInstance (2, 1, 3, 4 for
                    // slots 0 to 3) with the same trailing 0, 1. The tag given to add is the one
                    // initView searches for after recreation.
                    reFragment = RentHouseFragment.newInstance(2, 0, 1);
                    transaction.add(R.id.frame_main, reFragment, "follow_0");
                } else {
                    transaction.show(reFragment);
                }
                break;
            case 1:
                if (rentHouseFragment == null) {
                    rentHouseFragment = RentHouseFragment.newInstance(1, 0, 1);
                    transaction.add(R.id.frame_main, rentHouseFragment, "follow_1");
                } else {
                    transaction.show(rentHouseFragment);
                }
                break;
            case 2:
                if (newHouseFragment == null) {
                    newHouseFragment = RentHouseFragment.newInstance(3, 0, 1);
                    transaction.add(R.id.frame_main, newHouseFragment, "follow_2");
                } else {
                    transaction.show(newHouseFragment);
                }
                break;
            case 3:
                if (districtFragment == null) {
                    districtFragment = RentHouseFragment.newInstance(4, 0, 1);
                    transaction.add(R.id.frame_main, districtFragment, "follow_3");
                } else {
                    transaction.show(districtFragment);
                }
                break;
        }
        //提交事务
        transaction.commitAllowingStateLoss();
    }

    /**
     * Null slots were never added, so there is nothing to hide for them. This runs before the
     * chosen fragment is added or shown, so the new one is not hidden again.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (reFragment != null) {
            transaction.hide(reFragment);
        }
        if (rentHouseFragment != null) {
            transaction.hide(rentHouseFragment);
        }
        if (newHouseFragment != null) {
            transaction.hide(newHouseFragment);
        }

        if (districtFragment != null) {
            transaction.hide(districtFragment);
        }
    }
}
