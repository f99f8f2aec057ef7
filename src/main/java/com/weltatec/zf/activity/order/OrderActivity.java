/*
 * Hosts three order lists (lease, sale and other) as OrderFragment instances in one frame and
 * switches between them with a custom-styled tab bar. initView first looks up fragments already
 * attached under the tags rent, old and other, so a recreated activity reuses them instead of
 * stacking new copies. initTab then builds the tabs. Selecting a tab restyles its label and calls
 * showFragment, which in one transaction hides every known fragment and then either shows the
 * chosen one or creates and adds it on first use.
 */
package com.weltatec.zf.activity.order;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.view.TitleViewNew;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易订单
 */
public class OrderActivity extends BaseActivity {
    /**
     * Only the id of this frame is used in the shown code, as the container for the fragment
     * transactions.
     */
    @BindView(R.id.frame_main) FrameLayout frameMain;

    TitleViewNew titleView;
    TabLayout myTab;
    private FragmentManager fragmentManager;
    //碎片
    private OrderFragment rentHouseFragment;        //租约
    private OrderFragment oldHouseFragment;         //买卖
    private OrderFragment otherFragment;            //其他

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        findView();
        initView();

    }

    private void findView() {
        titleView = findViewById(R.id.title_view);
        myTab = findViewById(R.id.title_tab);
    }

    private void initView() {
        titleView.setTitle("交易订单");
        fragmentManager = getSupportFragmentManager();
        rentHouseFragment = (OrderFragment) fragmentManager.findFragmentByTag("rent");
        oldHouseFragment = (OrderFragment) fragmentManager.findFragmentByTag("old");
        otherFragment = (OrderFragment) fragmentManager.findFragmentByTag("other");
        initTab();

    }

    private void initTab() {
        List<String> list = new ArrayList<>();
        list.add("租约");
        list.add("买卖");
        list.add("其他");
        // The listener is registered before the tabs are added. TabLayout selects the first tab
        // added to an empty bar, and that selection fires onTabSelected, which shows the lease
        // fragment.
        myTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int i = tab.getPosition();
                View view = tab.getCustomView();
                if (view != null) {
                    TextView text = view.findViewById(R.id.picture_xg);
                    TextPaint paint = text.getPaint();
                    // Fill plus a 1.2px stroke thickens the glyphs of the selected label.
                    // onTabUnselected switches back to FILL, which ignores the stroke width that
                    // is left set.
                    paint.setStyle(Paint.Style.FILL_AND_STROKE);//实心
                    paint.setStrokeWidth(1.2f);   // 设置描边的画笔宽度
                    text.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                    text.setBackgroundResource(R.drawable.blue_all_4);
                    // The tab position maps directly to the showFragment index: 0 lease, 1 sale, 2
                    // other.
                    showFragment(i);//显示对应的Fragment
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view != null) {
                    TextView text = view.findViewById(R.id.picture_xg);
                    TextPaint paint = text.getPaint();
                    paint.setStyle(Paint.Style.FILL);//实心
                    text.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.a6B7891));
                    text.setBackgroundResource(R.drawable.gray_all_4);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        for (int i = 0; i < list.size(); i++) {
            TabLayout.Tab tab = myTab.newTab();
            View view = View.inflate(this, R.layout.tab_title_news, null);
            TextView text = view.findViewById(R.id.picture_xg);
            text.setText(list.get(i));
            tab.setCustomView(view);
            myTab.addTab(tab);
        }
        // Tab 0 is already selected by the first addTab, so this call goes to the empty
        // onTabReselected rather than showing a fragment again.
        myTab.getTabAt(0).select();
    }

    /**
     * 根据position显示Fragment
     *
     * @param i 0 租约 1 买卖 2 其他
     */
    private void showFragment(int i) {
        // Hiding every existing fragment before showing or adding one leaves at most one fragment
        // visible in the frame.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        hideFragment(fragmentTransaction);
        switch (i) {
            case 0:     //租约
                if (rentHouseFragment == null) {
                    // The first argument matches the tab index plus one: 1 for lease, 2 for sale
                    // and 3 for other. The tag lets initView find the fragment again after
                    // recreation.
                    rentHouseFragment = OrderFragment.newInstance(1, "");
                    fragmentTransaction.add(R.id.frame_main, rentHouseFragment, "rent");
                } else {
                    fragmentTransaction.show(rentHouseFragment);
                }
                break;
            case 1:     //买卖
                if (oldHouseFragment == null) {
                    oldHouseFragment = OrderFragment.newInstance(2, "");
                    fragmentTransaction.add(R.id.frame_main, oldHouseFragment, "old");
                } else {
                    fragmentTransaction.show(oldHouseFragment);
                }
                break;
            case 2:     //其他
                if (otherFragment == null) {
                    otherFragment = OrderFragment.newInstance(3, "");
                    fragmentTransaction.add(R.id.frame_main, otherFragment, "other");
                } else {
                    fragmentTransaction.show(otherFragment);
                }
                break;
            default:
                break;
        }
        // commitAllowingStateLoss lets the switch go through even after the activity's state has
        // been saved, accepting that such a change may be lost on restore.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * 隐藏
     */
    private void hideFragment(FragmentTransaction fragmentTransaction) {
        if (oldHouseFragment != null) {
            fragmentTransaction.hide(oldHouseFragment);
        }
        if (rentHouseFragment != null) {
            fragmentTransaction.hide(rentHouseFragment);
        }
        if (otherFragment != null) {
            fragmentTransaction.hide(otherFragment);
        }
    }

}
