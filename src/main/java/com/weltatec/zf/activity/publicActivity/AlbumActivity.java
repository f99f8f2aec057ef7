/*
 * Shows a picture album as a row of custom tabs over a ViewPager, with one tab and one
 * ViewPictureFragment for each AlbumBean received in the launching intent. initView reads the
 * "album" list and copies it into albumBeanList. It also sums each album's count into total and
 * stores in pos the index of the album whose title equals the "item" extra. myBanner runs only
 * when that list is non-empty: it links tabs and pager so each follows the other, builds tabs and
 * fragments in list order, sets the adapter and finally selects the tab at pos.
 */
package com.weltatec.zf.activity.publicActivity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.weltatec.zf.R;
import com.weltatec.zf.adapter.main.GuideViewPagerAdapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.main.AlbumBean;
import com.weltatec.zf.bean.main.BannerBean;
import com.weltatec.zf.fragment.ViewPictureFragment;
import com.weltatec.zf.utils.SpanUtil;
import com.weltatec.zf.view.TitleViewNew;
import com.yanzhenjie.nohttp.Logger;

import java.util.ArrayList;
import java.util.List;

public class AlbumActivity extends BaseActivity {
    @BindView(R.id.title) TextView title;

    TitleViewNew titleView;
    TabLayout myTab;
    ViewPager viewPager;

    /**
     * Albums in display order; the tab and the pager page at index i both come from the entry at
     * index i.
     */
    private ArrayList<AlbumBean> albumBeanList = new ArrayList<>();
    /**
     * Title of the album to open first, matched against each album title in initView.
     */
    private String item = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album);
        findView();
        initView();
    }

    private void findView() {
        titleView = findViewById(R.id.title_view);
        myTab = findViewById(R.id.my_tab);
        viewPager = findViewById(R.id.view_pager);
    }

    private void initView() {
        titleView.setTitle("相册");
        titleView.setBack(R.mipmap.icon_fanhui, R.color.transparent_50, ContextCompat.getColor(this, R.color.white));
        Intent intent = getIntent();
        if (intent != null) {
            item = intent.getStringExtra("item");
            img = intent.getStringExtra("img");
            ArrayList<AlbumBean> album = intent.getParcelableArrayListExtra("album");
            Logger.e("数据：获取到的(AlbumActivity) = " + new Gson().toJson(album));
            // With titles A, B, C, totals 3, 5, 2 and item B, the loop ends with total 10 and pos
            // 1. With no match pos stays 0, and with duplicate titles the last match wins.
            if (album != null && album.size() > 0) {
                for (int i = 0; i < album.size(); i++) {
                    AlbumBean albumBean = album.get(i);
                    total += albumBean.getTotal();
                    if (TextUtils.equals(albumBean.getTitle(), item)) {
                        pos = i;
                    }
                    albumBeanList.add(albumBean);
                }
                myBanner();
            }
        }
    }

    public String img = "";
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Index of the tab selected at the end of myBanner; it is only ever set from a loop index, so
     * it stays within albumBeanList.
     */
    private int pos = 0;
    public int start = 1;
    public int total = 0;

    private void myBanner() {
        myTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // The custom view is the TextView built in myBanner; tabs without one are left
                // unstyled.
                TextView textView = (TextView) tab.getCustomView();
                if (textView != null) {
                    TextPaint paint = textView.getPaint();
                    // A stroke width with FILL_AND_STROKE thickens the text to mark the selected
                    // tab; onTabUnselected sets the style back to FILL.
                    paint.setStrokeWidth(1f);
                    paint.setStyle(Paint.Style.FILL_AND_STROKE);
                    textView.setBackground(ContextCompat.getDrawable(AlbumActivity.this, R.drawable.black3dp));
                    textView.setTextColor(Color.WHITE);
                    // Passing false switches pages without the slide animation.
                    viewPager.setCurrentItem(position, false);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = (TextView) tab.getCustomView();
                if (textView != null) {
                    TextPaint paint = textView.getPaint();
                    paint.setStyle(Paint.Style.FILL);
                    textView.setBackground(ContextCompat.getDrawable(AlbumActivity.this, R.color.transparent));
                    textView.setTextColor(0x80ffffff);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab row in step when the user swipes; selecting the tab calls back
                // into onTabSelected, which sets the same page again.
                TabLayout.Tab tabAt = myTab.getTabAt(position);
                if (tabAt != null) {
                    tabAt.select();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        int size = albumBeanList.size();
        // Keeps every page alive off screen, e.g. 4 albums give a limit of 3; a single album keeps
        // the pager's default.
        if (size > 1) {
            viewPager.setOffscreenPageLimit(size - 1);
        }

        for (int i = 0; i < size; i++) {
            AlbumBean albumBean = albumBeanList.get(i);
            TabLayout.Tab tab = myTab.newTab();
            TextView textView = new TextView(AlbumActivity.this);
            textView.setHeight(getResources().getDimensionPixelOffset(R.dimen._28dp));
            textView.setTextSize(12);
            textView.setTextColor(0x80ffffff);
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(getResources().getDimensionPixelOffset(R.dimen._12dp), 0,
                    getResources().getDimensionPixelOffset(R.dimen._12dp), 0);
            // The label reads title(count), e.g. an album with total 5 shows its title followed by
            // (5).
            SpanUtil.create().addSection(albumBean.getTitle()).addSection("(").addSection(albumBean.getTotal() + ")").showIn(textView);

            tab.setCustomView(textView);
            myTab.addTab(tab);


            List<BannerBean> bannerList = albumBean.getList();
            // An album without pictures still gets an empty fragment, so tab and page indices stay
            // aligned.
            if (bannerList == null) {
                bannerList = new ArrayList<>();
            }
            Fragment fragment = ViewPictureFragment.newInstance((ArrayList<BannerBean>) bannerList);
            Logger.e("数据：传递的(AlbumActivity) = " + new Gson().toJson(bannerList));
            mFragments.add(fragment);
        }

        GuideViewPagerAdapter viewPagerAdapter = new GuideViewPagerAdapter(getSupportFragmentManager(), mFragments);
        viewPager.setAdapter(viewPagerAdapter);//给ViewPager设置适配器
        // Runs after the adapter is set so the pager has pages to move to.
        myTab.getTabAt(pos).select();
    }
}
