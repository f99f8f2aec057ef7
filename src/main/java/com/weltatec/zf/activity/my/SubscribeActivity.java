/*
 * Hosts two tabs, 二手房 and 租房, in a ViewPager, each backed by a SubscribeAFragment created with
 * argument 2 and 1 respectively. initTab inflates custom tab views and fills mFragments in tab
 * order so the indexes match. It also links tab selection and page changes in both directions,
 * restyling the selected tab with stroked text and a visible line view. The incoming type extra
 * picks the start page, and the title's finish control sets result code 20251229 before closing.
 */
package com.weltatec.zf.activity.my;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.adapter.main.GuideViewPagerAdapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.fragment.SubscribeAFragment;
import com.weltatec.zf.view.TitleViewNew;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的代约列表
 */
public class SubscribeActivity extends BaseActivity  {


    TitleViewNew titleView;

    TabLayout myTab;

    ViewPager viewPager;

    /**
     * Index i holds the fragment for tab i; the adapter and both listeners rely on this order.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscribe);

        findView();
        initView();
    }

    private void findView() {
        titleView = findViewById(R.id.title_view);

        myTab = findViewById(R.id.title_tab);

        viewPager = findViewById(R.id.view_pager);
    }
    private void initView(){
        titleView.setTitle("我的委托");
        // The result code is set before finish() so the caller receives it along with the closing.
        titleView.setOnFinishClickListener((v, state) -> {
            this.setResult( 20251229);
            this.finish();
        });
        initTab();
    }

    /**
     * 初始化顶部的tab导航
     */
    private void initTab() {
        String[] tabs = {"二手房","租房"};

        for (int i = 0; i < tabs.length; i++) {
            TabLayout.Tab tab = myTab.newTab();
            View view = View.inflate(this, R.layout.tab_title_my_entrust_layout, null);
            TextView titleView = view.findViewById(R.id.text_tab_title);
            View viewTabLine = view.findViewById(R.id.view_tab_line);
            TextPaint tp = titleView.getPaint();
            titleView.setText(tabs[i]);
            // The first tab is styled as selected here because addTab selects it before the
            // selection listener is attached, so onTabSelected never runs for it.
            if (i == 0) {//二手房
                tp.setStyle(Paint.Style.FILL_AND_STROKE);
                tp.setStrokeWidth(1.2f);
                viewTabLine.setVisibility(View.VISIBLE);
                SubscribeAFragment afrag = SubscribeAFragment.newInstance(2);
                mFragments.add(afrag);
            } else {//租房
                tp.setStyle(Paint.Style.FILL);
                viewTabLine.setVisibility(View.INVISIBLE);
                SubscribeAFragment bFa = SubscribeAFragment.newInstance(1);
                mFragments.add(bFa);
            }
            tab.setCustomView(view);
            myTab.addTab(tab);
        }
        // Created after the loop so the adapter receives both fragments.
        GuideViewPagerAdapter adapter = new GuideViewPagerAdapter(getSupportFragmentManager(), mFragments);
        viewPager.setAdapter(adapter);

        myTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                View view = tab.getCustomView();
                if (view != null) {
                    TextView titleView = view.findViewById(R.id.text_tab_title);
                    View viewTabLine = view.findViewById(R.id.view_tab_line);
                    TextPaint tp = titleView.getPaint();
                    // FILL_AND_STROKE with width 1.2 thickens the text to mark selection.
                    // onTabUnselected sets FILL back but leaves the stroke width, which FILL
                    // ignores.
                    tp.setStyle(Paint.Style.FILL_AND_STROKE);
                    tp.setStrokeWidth(1.2f);
                    viewTabLine.setVisibility(View.VISIBLE);
                    // Passing false jumps without animation. The resulting onPageSelected calls
                    // select() on the tab that is already selected, which reaches the empty
                    // onTabReselected, so the two listeners do not loop.
                    viewPager.setCurrentItem(position,false);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view != null) {
                    TextView titleView = view.findViewById(R.id.text_tab_title);
                    View viewTabLine = view.findViewById(R.id.view_tab_line);
                    TextPaint tp = titleView.getPaint();
                    tp.setStyle(Paint.Style.FILL);
                    viewTabLine.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Swiping the pager selects the matching tab, which runs onTabSelected and
                // onTabUnselected to update the styles.
                TabLayout.Tab tabAt = myTab.getTabAt(position);
                if (tabAt!=null){
                    tabAt.select();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }
        });


        Intent intent = getIntent();
        if (intent!=null){
            // A missing extra defaults to 2. Example: type 1 gives 1 < 2, so page 1 (租房, fragment
            // argument 1); type 2 or no extra gives page 0. The listeners are already attached, so
            // moving to page 1 also restyles the tabs. Page 0 is already current, so the styles
            // set at inflate remain.
            if (intent.getIntExtra("type",2)<2){
                viewPager.setCurrentItem(1,true);
            }else{
                viewPager.setCurrentItem(0,true);
            }
        }
    }


}
