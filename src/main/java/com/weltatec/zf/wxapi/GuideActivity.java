/*
 * Builds one GuideFragment per image in IMAGES and pages through them in a ViewPager, showing the
 * enter button and its arrow image only while the last page is selected. The skip button and the
 * enter button both call openMain, which starts MainActivity through LaunchUtil and then finishes
 * this activity.
 */
package com.weltatec.zf.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.weltatec.zf.MainActivity;
import com.weltatec.zf.R;
import com.weltatec.zf.adapter.main.GuideViewPagerAdapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.databinding.ActivityGuideBinding;
import com.weltatec.zf.fragment.GuideFragment;
import com.weltatec.zf.utils.LaunchUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Guide pages shown once, right after the privacy consent. "button" skips them and "button_click"
 * (with its arrow) on the last page enters the app; both open the home page asking for a city, as
 * the first start from SplashScreenActivity does.
 */
public class GuideActivity extends BaseActivity {
    /**
     * The array's length sets both the page count and the index of the last page: with three
     * images, position 2 is the last.
     */
    private static final int[] IMAGES = {R.mipmap.icon_guide_1, R.mipmap.icon_guide_2, R.mipmap.icon_guide_3};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityGuideBinding inflate = ActivityGuideBinding.inflate(getLayoutInflater());
        setContentView(inflate.getRoot());
        List<Fragment> fragments = new ArrayList<>();
        for (int image : IMAGES) fragments.add(GuideFragment.newInstance(image));
        inflate.viewPager.setAdapter(new GuideViewPagerAdapter(getSupportFragmentManager(), fragments));
        inflate.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With three images, only position 2 gives VISIBLE; positions 0 and 1 give GONE.
                int last = position == IMAGES.length - 1 ? View.VISIBLE : View.GONE;
                inflate.buttonClick.setVisibility(last);
                inflate.buttonImage.setVisibility(last);
            }
        });
        // The listener runs on page changes, not for the page shown first, so both views start
        // hidden here; otherwise they would show on page 0 until a swipe.
        inflate.buttonClick.setVisibility(View.GONE);
        inflate.buttonImage.setVisibility(View.GONE);
        inflate.button.setOnClickListener(v -> openMain());
        inflate.buttonClick.setOnClickListener(v -> openMain());
    }

    private void openMain() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("is_splash", true);
        intent.putExtra("to_page_type", 2);
        LaunchUtil.launchPage(this, intent);
        // Finishing takes the guide out of the back stack, so Back from the home screen does not
        // return to it.
        finish();
    }
}
