/*
 * Shows the user's own comments under two tabs, each page being a MyCommentFragment built with its
 * own type: 3 for the first tab and 4 for the second. onCreate finds the views and sets mActivity.
 * initView then looks up any fragments the manager already holds by tag, and initTab builds the
 * tabs and selects the first one. Each selection reaches showFragment, which in one transaction
 * hides every created fragment and then adds or shows the one for that position, so a fragment is
 * created only while its field is still null.
 */
package com.weltatec.zf.activity.commentqa;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.view.TitleViewNew;

import java.util.ArrayList;
import java.util.List;

// 我的点评
public class MyCommentActivity extends BaseActivity {

    private TitleViewNew titleView;
    private TabLayout myTab;

    private FragmentManager fragmentManager;
    private MyCommentFragment commentFragment_new; // 新房楼盘
    private MyCommentFragment commentFragment_community; // 小区

    private MyCommentActivity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_comment_layout);
        findView();
        // Has to be set before initView, because initTab inflates every tab title view with
        // mActivity as its context.
        mActivity = this;
        initView();
        initListener();
    }

    private void findView() {
        titleView = findViewById(R.id.title_view);
        myTab = findViewById(R.id.title_tab);
    }

    private void initView() {
        titleView.setTitle("我的点评");

        fragmentManager = getSupportFragmentManager();
        // After the activity is recreated, the fragment manager restores fragments added earlier;
        // finding them by their tags fills the fields, so showFragment shows them instead of
        // adding a second copy.
        commentFragment_new = (MyCommentFragment) fragmentManager.findFragmentByTag("comment_new");
        commentFragment_community = (MyCommentFragment) fragmentManager.findFragmentByTag("comment_community");

        initTab(); // 初始化 tab
    }

    // 初始化 tab
    private void initTab() {
        List<String> tabs = new ArrayList<>();
        tabs.add("新房楼盘");
        tabs.add("小区");

        // The listener is attached before any tab is added, so a selection TabLayout makes while
        // the tabs are being added already reaches showFragment.
        myTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(@NonNull TabLayout.Tab tab) {
                // Position follows the order in tabs: 0 is the first title and maps to type 3, 1
                // is the second and maps to type 4.
                int position = tab.getPosition();
                View customView = tab.getCustomView();
                // Every tab built below has a custom view; a tab without one would neither be
                // styled nor switch the page.
                if (customView != null) {
                    TextView text_tab_title = customView.findViewById(R.id.text_tab_title);
                    View view_tab_line = customView.findViewById(R.id.view_tab_line);
                    view_tab_line.setVisibility(View.VISIBLE); // 选中

                    // FILL_AND_STROKE with a 1.2f stroke thickens the glyphs so the selected title
                    // looks bold; the text color is the same as when unselected.
                    TextPaint tabTextPaint_4 = text_tab_title.getPaint();
                    tabTextPaint_4.setStyle(Paint.Style.FILL_AND_STROKE);
                    tabTextPaint_4.setStrokeWidth(1.2f);
                    text_tab_title.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.m1A202A));

                    // 显示的页面
                    showFragment(position);
                }
            }

            @Override
            public void onTabUnselected(@NonNull TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView text_tab_title = customView.findViewById(R.id.text_tab_title);
                    View view_tab_line = customView.findViewById(R.id.view_tab_line);
                    view_tab_line.setVisibility(View.INVISIBLE); // 未选中

                    // Plain FILL ignores the stroke width left over from selection, so resetting
                    // the style alone undoes the bold look.
                    TextPaint textPaint = text_tab_title.getPaint();
                    textPaint.setStyle(Paint.Style.FILL);
                    text_tab_title.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.m1A202A));
                }
            }

            @Override
            public void onTabReselected(@NonNull TabLayout.Tab tab) {

            }
        });

        for (int i = 0; i < tabs.size(); i++) {
            // 创建选项卡项
            TabLayout.Tab newTab = myTab.newTab();

            // 自定义标题
            View inflate = View.inflate(mActivity, R.layout.tab_title_my_entrust_layout, null);
            TextView text_tab_title = inflate.findViewById(R.id.text_tab_title);
            View view_tab_line = inflate.findViewById(R.id.view_tab_line);
            text_tab_title.setText(tabs.get(i));

            // 添加到 Tab 上
            newTab.setCustomView(inflate);
            myTab.addTab(newTab);
        }

        // Picks the first tab so its page appears at start; if adding the tabs already selected
        // it, the empty onTabReselected runs instead.
        TabLayout.Tab selectedTab = myTab.getTabAt(0);
        selectedTab.select();
    }

    // 显示的页面
    private void showFragment(int position) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // 隐藏 Fragment
        hideFragment(fragmentTransaction);
        // Any other position adds nothing, leaving both pages hidden by hideFragment.
        switch (position) {
            case 0: {
                if (commentFragment_new == null) {
                    commentFragment_new = MyCommentFragment.newInstance(3,"");
                    fragmentTransaction.add(R.id.frame_main, commentFragment_new, "comment_new");
                } else {
                    fragmentTransaction.show(commentFragment_new);
                }
            }
            break;
            case 1: {
                if (commentFragment_community == null) {
                    commentFragment_community = MyCommentFragment.newInstance(4,"");
                    fragmentTransaction.add(R.id.frame_main, commentFragment_community, "comment_community");
                } else {
                    fragmentTransaction.show(commentFragment_community);
                }
            }
            break;
        }

        // Commits even after the state has been saved; in that case the change may be lost if the
        // activity is recreated.
        fragmentTransaction.commitAllowingStateLoss();
    }

    // 隐藏 Fragment
    private void hideFragment(FragmentTransaction fragmentTransaction) {
        // Only fragments already created or restored can be hidden; on a fresh start the first
        // call finds both fields null.
        if (commentFragment_new != null) {
            fragmentTransaction.hide(commentFragment_new);
        }
        if (commentFragment_community != null) {
            fragmentTransaction.hide(commentFragment_community);
        }
    }

    private void initListener() {

    }
}
