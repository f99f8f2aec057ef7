/*
 * Shows a titled screen whose tab strip switches between up to three BrowseHistoryFragment pages
 * that share one container. onCreate inflates the layout, findView sets the title and finds the
 * TabLayout, and initView picks up pages already restored by tag before initTab builds the tabs. A
 * tab's selected state is shown by an underline view and a bold stroke, and its text color is the
 * same in both states. Selecting a tab calls showFragment, which hides every existing page and
 * then adds or shows the chosen one in one transaction. The fragment fields and their tags are
 * shared state: a non-null field means that page is already in the container.
 */
package com.weltatec.zf.activity.my;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.fragment.BrowseHistoryFragment;
import com.weltatec.zf.utils.PreferencesUtil;
import com.weltatec.zf.view.TitleViewNew;

import java.util.ArrayList;
import java.util.List;

public class BrowseHistoryActivity extends BaseActivity {
    private TabLayout myTab;
    /**
     * Each page field stays null until its tab is first shown or the page is restored, and it is
     * then reused for the life of the activity.
     */
    private BrowseHistoryFragment reFragment;
    private BrowseHistoryFragment rentHouseFragment;
    private BrowseHistoryFragment newHouseFragment;
    private FragmentManager fragmentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browse_history_layout);
        findView();
        initView();
    }

    private void findView() {
        TitleViewNew title_view = findViewById(R.id.title_view);
        title_view.setTitle("我的浏览");
        myTab = findViewById(R.id.title_tab);
    }

    private void initView() {
        fragmentManager = getSupportFragmentManager();
        // When the activity is recreated, the manager re-attaches fragments under these tags.
        // Reusing them stops showFragment from adding duplicates. The tags differ from the other
        // browse screen's tags, so the two screens' pages are not confused.
        reFragment = (BrowseHistoryFragment) fragmentManager.findFragmentByTag("browse_history_0");
        rentHouseFragment = (BrowseHistoryFragment) fragmentManager.findFragmentByTag("browse_history_1");
        newHouseFragment = (BrowseHistoryFragment) fragmentManager.findFragmentByTag("browse_history_2");
        initTab();
    }

    private void initTab() {
        List<String> list = new ArrayList<>();
        // Only a stored value of exactly "0" leaves two tabs. Any other value, including the empty
        // default, gives three. The list order sets the positions that showFragment maps to pages.
        String newHouseModuleStatus = (String) PreferencesUtil.get(BrowseHistoryActivity.this, "new_house_module_status", "");
        if (TextUtils.equals("0", newHouseModuleStatus)) {
            list.add("二手房");
            list.add("租房");
        } else {
            list.add("二手房");
            list.add("租房");
            list.add("新房");
        }
        for (int i = 0; i < list.size(); i++) {
            TabLayout.Tab tab = myTab.newTab();
            View inflate_tab = View.inflate(this, R.layout.tab_title_my_entrust_layout, null);
            TextView text_tab_title_bf = inflate_tab.findViewById(R.id.text_tab_title);
            View view_tab_line = inflate_tab.findViewById(R.id.view_tab_line);
            TextPaint textPaint_bf = text_tab_title_bf.getPaint();
            text_tab_title_bf.setText(list.get(i));
            // The first tab starts with its underline visible and a bold stroke. TabLayout selects
            // it automatically while no listener is attached yet. Every other tab keeps the
            // underline as INVISIBLE, not GONE, so it still takes up space.
            if (i == 0) {
                view_tab_line.setVisibility(View.VISIBLE);
                textPaint_bf.setStyle(Paint.Style.FILL_AND_STROKE);
                textPaint_bf.setStrokeWidth(1.2f);
                text_tab_title_bf.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.m1A202A));
            } else {
                view_tab_line.setVisibility(View.INVISIBLE);
                textPaint_bf.setStyle(Paint.Style.FILL);
                text_tab_title_bf.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.m1A202A));
            }
            tab.setCustomView(inflate_tab);
            myTab.addTab(tab);
        }
        // The listener is attached only after every tab exists, so the initial selection of tab 0
        // triggers neither the styling nor showFragment.
        myTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                View view = tab.getCustomView();
                // Each tab built above has a custom view. For a tab without one, selecting it
                // would not change the page, because showFragment is called inside this check.
                if (view != null) {
                    TextView text_tab_title = view.findViewById(R.id.text_tab_title);
                    View viewById = view.findViewById(R.id.view_tab_line);
                    viewById.setVisibility(View.VISIBLE);
                    TextPaint textPaint = text_tab_title.getPaint();
                    textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                    textPaint.setStrokeWidth(1.2f);
                    text_tab_title.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.m1A202A));
                    showFragment(position);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view != null) {
                    TextView text_tab_title = view.findViewById(R.id.text_tab_title);
                    View viewById = view.findViewById(R.id.view_tab_line);
                    viewById.setVisibility(View.INVISIBLE);
                    TextPaint textPaint = text_tab_title.getPaint();
                    textPaint.setStyle(Paint.Style.FILL);
                    text_tab_title.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.m1A202A));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Puts the first page on screen, since the initial selection produced no callback.
        showFragment(0);
    }

    /**
     * The index is a tab position. With the two-tab layout only 0 and 1 arrive. An unmatched index
     * commits a transaction that only hides pages.
     */
    private void showFragment(int index) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Hiding first keeps at most one page visible after the commit.
        hideFragment(transaction);
        switch (index) {
            case 0:
                if (reFragment == null) {
                    // Pages are built only on their first selection and kept afterwards, so
                    // switching back shows the existing instance with its state. The pages are
                    // created with first arguments 2, 1 and 3 for tabs 0, 1 and 2.
                    reFragment = BrowseHistoryFragment.newInstance(2,"");
                    transaction.add(R.id.frame_main, reFragment, "browse_history_0");
                } else {
                    transaction.show(reFragment);
                }
                break;
            case 1:
                if (rentHouseFragment == null) {
                    rentHouseFragment = BrowseHistoryFragment.newInstance(1,"");
                    transaction.add(R.id.frame_main, rentHouseFragment, "browse_history_1");
                } else {
                    transaction.show(rentHouseFragment);
                }
                break;
            case 2:
                if (newHouseFragment == null) {
                    newHouseFragment = BrowseHistoryFragment.newInstance(3,"");
                    transaction.add(R.id.frame_main, newHouseFragment, "browse_history_2");
                } else {
                    transaction.show(newHouseFragment);
                }
                break;
            default:
                break;
        }
        // Does not throw if the state is already saved, but then this switch can be lost when the
        // activity is restored.
        transaction.commitAllowingStateLoss();
    }

    /*隐藏fragment*/
    private void hideFragment(FragmentTransaction transaction) {
        // Skips pages never added. Hiding a page that is already hidden leaves it hidden.
        if (reFragment !=null){
            transaction.hide(reFragment);
        }
        if (rentHouseFragment != null){
            transaction.hide(rentHouseFragment);
        }
        if (newHouseFragment != null){
            transaction.hide(newHouseFragment);
        }
    }
}
