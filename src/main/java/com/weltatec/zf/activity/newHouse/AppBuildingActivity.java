/*
 * Lets the user pick buildings from two tabs, browse history and followed buildings, each shown by
 * an AppBuildingFragment, and returns the combined choice. initView first looks up fragments
 * already attached under the tags "browse" and "follow"; initTab then builds the tabs. Selecting a
 * tab hides both fragments and then shows, or adds the first time, the chosen one. The release
 * button merges both fragments' getList and getInList results without repeating ids and stores
 * them in preferences under "building". It returns the getList ids to the caller with result code
 * 102.
 */
package com.weltatec.zf.activity.newHouse;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.main.RecommendSaleBean;
import com.weltatec.zf.utils.AppManager;
import com.weltatec.zf.utils.PreferencesUtil;
import com.weltatec.zf.view.MyTextView;
import com.weltatec.zf.view.TitleViewNew;

import java.util.ArrayList;
import java.util.List;

public class AppBuildingActivity extends BaseActivity {

    TitleViewNew titleView;
    MyTextView releaseClick;
    TabLayout myTab;
    FrameLayout frameLayout;

    /**
     * Each stays null until its tab is first shown or until initView finds it by tag; onClick
     * skips a null fragment.
     */
    private AppBuildingFragment followFragment;
    private AppBuildingFragment browseFragment;

    private FragmentManager fragmentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_building);
        findView();
        initView();
    }

    private void findView() {
        titleView = (TitleViewNew) findViewById(R.id.title_view);
        releaseClick = (MyTextView) findViewById(R.id.release_click);
        myTab = (TabLayout) findViewById(R.id.my_tab);
        frameLayout = (FrameLayout) findViewById(R.id.frame_layout);
        // Click handling is bound here by hand, to the same onClick method that carries the
        // @OnClick annotation.
        releaseClick.setOnClickListener(this::onClick);
    }

    @OnClick(R.id.release_click)
    public void onClick(View view) {
            // saleBeans gathers every building to store, while listBuildingId gets ids only from
            // the two getList results.
            List<RecommendSaleBean> saleBeans = new ArrayList<>();

            ArrayList<String> listBuildingId = new ArrayList<>();
            if (browseFragment != null) {

                // Browse entries are taken first and without any duplicate check, so they win over
                // equal ids from the follow tab.
                List<RecommendSaleBean> lookBrowseBuilding = browseFragment.getList();
                if (lookBrowseBuilding != null && lookBrowseBuilding.size() > 0) {
                    for (int i = 0; i < lookBrowseBuilding.size(); i++) {
                        RecommendSaleBean building = lookBrowseBuilding.get(i);
                        String id = building.getId();
                        saleBeans.add(building);
                        listBuildingId.add(id);
                    }
                }
                // getInList entries are stored, but their ids are not added to the returned list.
                List<RecommendSaleBean> recommendIn = browseFragment.getInList();
                if (recommendIn != null && recommendIn.size() > 0) {
                    saleBeans.addAll(recommendIn);
                }

            }
            if (followFragment != null) {
                List<RecommendSaleBean> lookFollowBuilding = followFragment.getList();
                if (lookFollowBuilding != null && lookFollowBuilding.size() > 0) {
                    for (int i = 0; i < lookFollowBuilding.size(); i++) {
                        RecommendSaleBean building = lookFollowBuilding.get(i);
                        String id = building.getId();

                        // A linear scan by id against everything gathered so far; a follow entry
                        // whose id is already present is skipped, and so is its id.
                        boolean allow = true;
                        for (int j = 0; j < saleBeans.size(); j++) {
                            String s = saleBeans.get(j).getId();
                            if (id.equals(s)) {
                                allow = false;
                                break;
                            }
                        }

                        if (allow) {
                            saleBeans.add(building);
                            listBuildingId.add(id);
                        }
                    }
                }
                List<RecommendSaleBean> recommendIn = followFragment.getInList();
                if (recommendIn != null && recommendIn.size() > 0) {

                    // The same id check applies to the follow tab's getInList entries, which are
                    // also stored without adding their ids. Example: browse getList [A, B] and
                    // getInList [C], with follow getList [B, D] and getInList [C, E], give
                    // saleBeans [A, B, C, D, E] and list_id [A, B, D].
                    for (int i = 0; i < recommendIn.size(); i++) {
                        RecommendSaleBean recommendBuilding = recommendIn.get(i);
                        String id = recommendBuilding.getId();

                        boolean allow = true;
                        for (int j = 0; j < saleBeans.size(); j++) {
                            String s = saleBeans.get(j).getId();
                            if (id.equals(s)) {
                                allow = false;
                                break;
                            }
                        }

                        if (allow) {
                            saleBeans.add(recommendBuilding);
                        }
                    }

                }
            }
            // The full merged beans go to preferences, while the intent carries only the ids.
            PreferencesUtil.put(AppBuildingActivity.this, "building", saleBeans);
            Intent intent = new Intent();
            intent.putStringArrayListExtra("list_id", listBuildingId);
            // 102 is the result code the caller receives; AppManager then finishes the activity.
            setResult(102, intent);
            AppManager.getAppManager().finishActivity();

    }

    /**
     * Passing true gives the button the able12 background and passing false gives it the grey one.
     * Its clickability follows the same flag.
     */
    public void releaseButton(boolean isShow) {
        if (isShow) {
            releaseClick.setBackgroundResource(R.drawable.able12);
        } else {
            releaseClick.setBackgroundResource(R.drawable.able12_grey);
        }
        releaseClick.setClickable(isShow);
    }

    private void initView() {
        titleView.setTitle("添加楼盘");
        fragmentManager = getSupportFragmentManager();
        // Fragments restored by the FragmentManager are found by the tags showFragment adds them
        // with, so they are reused instead of being added again. This must run before initTab
        // causes the first showFragment.
        browseFragment = (AppBuildingFragment) fragmentManager.findFragmentByTag("browse");
        followFragment = (AppBuildingFragment) fragmentManager.findFragmentByTag("follow");
        initTab();
    }

    private void initTab() {
        // Registered before the tabs are added, so the first tab's selection reaches onTabSelected
        // and shows the browse fragment.
        myTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView textView = customView.findViewById(R.id.tab_text);
                    View viewLine = customView.findViewById(R.id.tab_line);
                    TextPaint paint = textView.getPaint();
                    // The selected title is drawn with a 1.2 stroke over its fill to look heavier,
                    // and onTabUnselected sets it back to plain FILL. Both states use the same
                    // text color, so only the weight and the underline mark the selection.
                    paint.setStrokeWidth(1.2f);
                    paint.setStyle(Paint.Style.FILL_AND_STROKE);
                    textView.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.m1A202A));
                    viewLine.setVisibility(View.VISIBLE);
                    // The fragment switch happens only when the tab has a custom view, which every
                    // tab built below has.
                    showFragment(position);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView textView = customView.findViewById(R.id.tab_text);
                    View viewLine = customView.findViewById(R.id.tab_line);
                    TextPaint paint = textView.getPaint();
                    paint.setStyle(Paint.Style.FILL);
                    textView.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.m1A202A));
                    viewLine.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        List<String> titles = new ArrayList<>();
        titles.add("浏览记录");
        titles.add("我的关注");

        for (int i = 0; i < titles.size(); i++) {
            TabLayout.Tab tab = myTab.newTab();
            View view = View.inflate(this, R.layout.all_agent_tab_layout, null);
            TextView textView = view.findViewById(R.id.tab_text);
            TextPaint paint = textView.getPaint();
            paint.setStyle(Paint.Style.FILL);
            textView.setText(titles.get(i));
            tab.setCustomView(view);
            myTab.addTab(tab);
        }

        // Makes sure tab 0 is selected once all tabs are added.
        myTab.getTabAt(0).select();
    }

    /**
     * 显示fragment
     */
    private void showFragment(int position) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Both fragments are hidden first, so at most one is visible after the commit.
        hideFragment(transaction);
        switch (position) {

            case 0:

                if (browseFragment == null) {
                    // The browse fragment is created with 3 and the follow fragment with 4. Each
                    // is added once under its tag and only shown after that.
                    browseFragment = AppBuildingFragment.newInstance(3, "");
                    transaction.add(R.id.frame_layout, browseFragment, "browse");
                } else {
                    transaction.show(browseFragment);
                }

                break;

            case 1:

                if (followFragment == null) {
                    followFragment = AppBuildingFragment.newInstance(4, "");
                    transaction.add(R.id.frame_layout, followFragment, "follow");
                } else {
                    transaction.show(followFragment);
                }

                break;
        }

        // commitAllowingStateLoss does not throw when state has already been saved, so a switch
        // made at that point can be lost.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Hides whichever fragments exist and skips any not yet created.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (browseFragment != null) {
            transaction.hide(browseFragment);
        }
        if (followFragment != null) {
            transaction.hide(followFragment);
        }
    }

}
