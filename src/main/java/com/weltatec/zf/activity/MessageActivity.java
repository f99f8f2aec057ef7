package com.weltatec.zf.activity;

import android.os.Bundle;

import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.fragment.MessageFragment;

/**
 * The messages page opened from outside the home tabs (the deal list's message button): the same
 * MessageFragment, with its back button.
 */
public class MessageActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, MessageFragment.newInstance(0, 0)).commitAllowingStateLoss();
        }
    }
}
