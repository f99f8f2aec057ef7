/*
 * Shows the same two-tab question-and-answer screen with another layout. A selected tab is marked
 * by an underline view and thicker text, and the text colour stays the same in both states.
 * Fragments are tagged when added and looked up by tag in initView, so after recreation the
 * existing instances are reused. initView must run before initTab, because selecting the first tab
 * calls showFragment.
 */
package com.weltatec.zf.activity.commentqa;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.view.TitleViewNew;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MyQANewListActivity extends BaseActivity {

    private TitleViewNew titleView;

    private TabLayout myTab;

    /**
     * Holds this activity for use as the inflation context in the tab loop.
     */
    private MyQANewListActivity mActivity;

    private FragmentManager fragmentManager;

    private QuestionNewFragment questionFragment;

    private ReplyNewFragment replyFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_qa_list_layout);
        mActivity = this;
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
        // findFragmentByTag returns null when nothing was added under that tag. The field then
        // stays null and showFragment creates the fragment on first use. These tags must match the
        // ones passed to add in showFragment.
        questionFragment = (QuestionNewFragment) fragmentManager.findFragmentByTag("question");
        replyFragment = (ReplyNewFragment) fragmentManager.findFragmentByTag("reply");
    }

    private void initTab() {
        List<String> mTabTitleArr = new ArrayList<>();
        mTabTitleArr.add("提问");
        mTabTitleArr.add("回答");

        // The listener is registered before any tab exists, so a selection made while tabs are
        // added, or by the final select(), is styled and switches the fragment.
        myTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView textResult = customView.findViewById(R.id.text_tab_title);
                    View viewTabLine = customView.findViewById(R.id.view_tab_line);
                    // Selection shows the underline and draws the title with a 1.2px
                    // fill-and-stroke.
                    viewTabLine.setVisibility(View.VISIBLE);
                    TextPaint tp = textResult.getPaint();
                    tp.setStyle(Paint.Style.FILL_AND_STROKE);
                    tp.setStrokeWidth(1.2f);
                    textResult.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.m1A202A));
                    showFragment(position);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView textResult = customView.findViewById(R.id.text_tab_title);
                    View viewTabLine = customView.findViewById(R.id.view_tab_line);
                    // INVISIBLE rather than GONE keeps the underline's space in the tab layout.
                    viewTabLine.setVisibility(View.INVISIBLE);
                    TextPaint tp = textResult.getPaint();
                    tp.setStyle(Paint.Style.FILL);
                    textResult.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.m1A202A));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        for (int i = 0; i < mTabTitleArr.size(); i++) {
            TabLayout.Tab addTab = myTab.newTab();
            @SuppressLint("InflateParams")
            View inflate = View.inflate(mActivity, R.layout.tab_title_my_entrust_layout, null);
            TextView tabTitleName = inflate.findViewById(R.id.text_tab_title);
            tabTitleName.setText(mTabTitleArr.get(i));
            addTab.setCustomView(inflate);
            myTab.addTab(addTab);
        }

        Objects.requireNonNull(myTab.getTabAt(0)).select();
    }

    private void showFragment(int index) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragment(transaction);
        switch (index) {
            case 0:
                // The fragment is created on its first selection. The tag given to add is what
                // initView looks up after recreation.
                if (questionFragment == null) {
                    questionFragment = QuestionNewFragment.newInstance(1, "");
                    transaction.add(R.id.frame_main, questionFragment, "question");
                } else {
                    transaction.show(questionFragment);
                }
                break;
            case 1:
                if (replyFragment == null) {
                    replyFragment = ReplyNewFragment.newInstance(2, "");
                    transaction.add(R.id.frame_main, replyFragment, "reply");
                } else {
                    transaction.show(replyFragment);
                }
                break;
        }
        // Commits even if the activity state is already saved. A switch made then may be lost on
        // restore.
        transaction.commitAllowingStateLoss();
    }

    private void hideFragment(FragmentTransaction transaction) {
        // Both fragments are hidden before the chosen one is shown, so at most one is visible. The
        // null checks cover fragments not yet created.
        if (questionFragment != null) {
            transaction.hide(questionFragment);
        }
        if (replyFragment != null) {
            transaction.hide(replyFragment);
        }
    }

}
