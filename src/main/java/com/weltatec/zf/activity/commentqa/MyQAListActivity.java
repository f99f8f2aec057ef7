/*
 * Shows a titled screen with a two-tab strip that switches one container between a question-list
 * fragment and a reply fragment. onCreate must run findView, initView and initTab in that order,
 * because selecting the first tab calls showFragment, and showFragment needs the fragment manager
 * that initView sets up. Each fragment is created on its first selection and after that is hidden
 * and shown rather than replaced.
 */
package com.weltatec.zf.activity.commentqa;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.view.TitleViewNew;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MyQAListActivity extends BaseActivity {

    private TitleViewNew titleView;

    private TabLayout myTab;

    private FragmentManager fragmentManager;

    /**
     * Null until the fragment is first shown or recovered from the fragment manager. showFragment
     * and hideFragment test this to choose between add and show.
     */
    private QuestionFragment questionFragment;

    private ReplyFragment replyFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        findView();
        initView();
        initTab();
    }

    private void findView() {
        titleView = findViewById(R.id.title_view);
        myTab = findViewById(R.id.title_tab);
    }

    private void initView() {
        titleView.setTitle("我的问答");
        fragmentManager = getSupportFragmentManager();
        // After recreation the fragment manager already holds the restored fragments. Taking them
        // up here makes showFragment show them instead of adding a second copy on top.
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment instanceof QuestionFragment) {
                questionFragment = (QuestionFragment) fragment;
            } else if (fragment instanceof ReplyFragment) {
                replyFragment = (ReplyFragment) fragment;
            }
        }
    }

    private void initTab() {
        List<String> mTabTitleArr = new ArrayList<>();
        mTabTitleArr.add("我的提问");
        mTabTitleArr.add("我的回答");

        // The listener is registered before any tab is added, so a selection made while the tabs
        // are added, or by the select() call at the end, gets the same styling and fragment
        // switch.
        myTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView textView = customView.findViewById(R.id.picture_xg);
                    TextPaint tp = textView.getPaint();
                    // Filling and stroking the glyphs with a 1.2px stroke draws the selected title
                    // thicker without changing its typeface. onTabUnselected goes back to plain
                    // FILL.
                    tp.setStyle(Paint.Style.FILL_AND_STROKE);
                    tp.setStrokeWidth(1.2f);
                    textView.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                    textView.setBackgroundResource(R.drawable.blue_all_4);
                    // The fragment switch sits inside the null check, but the loop below gives
                    // every tab a custom view, so each selection reaches it. Position 0 maps to
                    // questions and 1 to replies.
                    showFragment(position);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView textView = customView.findViewById(R.id.picture_xg);
                    TextPaint tp = textView.getPaint();
                    tp.setStyle(Paint.Style.FILL);
                    textView.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.a6B7891));
                    textView.setBackgroundResource(R.drawable.gray_all_4);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        for (int i = 0; i < mTabTitleArr.size(); i++) {
            TabLayout.Tab addTab = myTab.newTab();
            @SuppressLint("InflateParams") View inflate = View.inflate(this, R.layout.tab_title_news, null);
            TextView tabTitleName = inflate.findViewById(R.id.picture_xg);
            tabTitleName.setText(mTabTitleArr.get(i));
            addTab.setCustomView(inflate);
            myTab.addTab(addTab);
        }

        // Makes the first tab the selected one. requireNonNull fails at once if no tab was added.
        Objects.requireNonNull(myTab.getTabAt(0)).select();
    }

    private void showFragment(int index) {
        // All known fragments are hidden first, and the chosen one is then added or shown in the
        // same transaction, so at most one is visible after the commit. An index other than 0 or 1
        // only hides.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragment(transaction);
        switch (index) {
            case 0:
                if (questionFragment == null) {
                    questionFragment = QuestionFragment.newInstance(1, "");
                    transaction.add(R.id.frame_main, questionFragment);
                } else {
                    transaction.show(questionFragment);
                }
                break;
            case 1:
                if (replyFragment == null) {
                    replyFragment = ReplyFragment.newInstance(2, "");
                    transaction.add(R.id.frame_main, replyFragment);
                } else {
                    transaction.show(replyFragment);
                }
                break;
        }
        // Lets a tab switch go through even after the activity state has been saved. A switch made
        // at that point may not survive a restore.
        transaction.commitAllowingStateLoss();
    }

    private void hideFragment(FragmentTransaction transaction) {
        if (questionFragment != null) {
            transaction.hide(questionFragment);
        }
        if (replyFragment != null) {
            transaction.hide(replyFragment);
        }
    }

}
