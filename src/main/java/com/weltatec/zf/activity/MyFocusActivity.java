package com.weltatec.zf.activity;

import android.os.Bundle;

import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.fragment.ImFollowFragment;

/**
 * My follows, opened from the mine tab. The screen is ImFollowFragment; its RentHouseFragment tabs
 * reach the edit and room-type buttons through imFollowFragment.
 */
public class MyFocusActivity extends BaseActivity {
    public ImFollowFragment imFollowFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null && getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof ImFollowFragment) {
            imFollowFragment = (ImFollowFragment) getSupportFragmentManager().findFragmentById(android.R.id.content);
            return;
        }
        imFollowFragment = new ImFollowFragment();
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, imFollowFragment).commitAllowingStateLoss();
    }
}
