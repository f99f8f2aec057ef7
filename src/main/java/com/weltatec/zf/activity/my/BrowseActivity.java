/*
 * Shows a titled screen whose tab strip switches between up to three BrowseRentHouseFragment pages
 * that share one container. onCreate inflates the layout, findView sets the title and finds the
 * TabLayout, and initView picks up any pages the fragment manager has already restored before
 * initTab builds the tabs. Selecting a tab restyles its custom view and calls showFragment.
 * showFragment hides every existing page and then adds or shows the chosen one in a single
 * transaction. The three fragment fields and their tags are shared state: a non-null field means
 * that page is already in the container.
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
import com.weltatec.zf.fragment.BrowseRentHouseFragment;
import com.weltatec.zf.utils.PreferencesUtil;
import com.weltatec.zf.view.TitleViewNew;

import java.util.ArrayList;
import java.util.List;

public class BrowseActivity extends BaseActivity{

    /**
     * Each page field stays null until its tab is first shown or the page is restored by tag, and
     * it is then reused for the life of the activity.
     */
    private BrowseRentHouseFragment reFragment;
    private BrowseRentHouseFragment rentHouseFragment;
    private BrowseRentHouseFragment newHouseFragment;
    private FragmentManager fragmentManager;
    private TabLayout myTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browse);
        findView();
        initView();
    }

    private void findView() {
        TitleViewNew title_view = findViewById(R.id.title_view);
        title_view.setTitle("浏览历史");
        myTab = findViewById(R.id.title_tab);
    }

    private void initView() {
        fragmentManager = getSupportFragmentManager();
        // After the activity is recreated, the manager re-attaches fragments under their tags.
        // Picking them up here makes showFragment show them instead of adding a second copy under
        // the same tag.
        reFragment = (BrowseRentHouseFragment) fragmentManager.findFragmentByTag("browse_0");
        rentHouseFragment = (BrowseRentHouseFragment) fragmentManager.findFragmentByTag("browse_1");
        newHouseFragment = (BrowseRentHouseFragment) fragmentManager.findFragmentByTag("browse_2");
        initTab();
    }

    private void initTab() {
        List<String> list = new ArrayList<>();
        // Only a stored value of exactly "0" drops the third tab. Any other value, including the
        // empty default when nothing is stored, gives three tabs. The list order fixes the tab
        // positions that showFragment maps to pages 0, 1 and 2.
        String newHouseModuleStatus = (String) PreferencesUtil.get(BrowseActivity.this, "new_house_module_status", "");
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
            View inflate_tab = View.inflate(this, R.layout.tab_title_news, null);
            TextView text_tab_title_bf = inflate_tab.findViewById(R.id.picture_xg);
            TextPaint textPaint_bf = text_tab_title_bf.getPaint();
            text_tab_title_bf.setText(list.get(i));
            // Tab 0 is built in the selected look (bold stroke, white text, blue background).
            // TabLayout selects the first tab added, and the listener is not yet attached to style
            // it.
            if (i == 0) {
                textPaint_bf.setStyle(Paint.Style.FILL_AND_STROKE);
                textPaint_bf.setStrokeWidth(1.2f);
                text_tab_title_bf.setTextColor(ContextCompat.getColor(this,R.color.white));
                text_tab_title_bf.setBackgroundResource(R.drawable.blue_all_4);
            } else {
                textPaint_bf.setStyle(Paint.Style.FILL);
                text_tab_title_bf.setTextColor(ContextCompat.getColor(this,R.color.a6B7891));
                text_tab_title_bf.setBackgroundResource(R.drawable.gray_all_4);
            }
            tab.setCustomView(inflate_tab);
            myTab.addTab(tab);
        }
        // The listener is registered after the tabs are added, so the automatic selection of the
        // first tab fires no callback.
        myTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                View view = tab.getCustomView();
                // Every tab built above has a custom view, so this check passes for them. A tab
                // without one would be neither restyled nor switched to.
                if (view != null) {
                    TextView text_tab_title = view.findViewById(R.id.picture_xg);
                    TextPaint textPaint = text_tab_title.getPaint();
                    textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                    textPaint.setStrokeWidth(1.2f);
                    text_tab_title.setTextColor(ContextCompat.getColor(getApplicationContext(),R.color.white));
                    text_tab_title.setBackgroundResource(R.drawable.blue_all_4);
                    showFragment(position);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view != null) {
                    TextView text_tab_title = view.findViewById(R.id.picture_xg);
                    TextPaint textPaint = text_tab_title.getPaint();
                    textPaint.setStyle(Paint.Style.FILL);
                    text_tab_title.setTextColor(ContextCompat.getColor(getApplicationContext(),R.color.a6B7891));
                    text_tab_title.setBackgroundResource(R.drawable.gray_all_4);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Shows the first page explicitly, since no selection callback ran for it.
        showFragment(0);
    }

    /**
     * The index comes from the tab position. With two tabs only 0 and 1 occur. Any other value
     * falls to default, which still commits a transaction that leaves every page hidden.
     */
    private void showFragment(int index) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Hiding every page first leaves exactly one page visible after the commit, whichever page
        // was shown before.
        hideFragment(transaction);
        switch (index) {
            case 0:
                if (reFragment == null) {
                    // A page is created only on its first selection and is then kept, so later
                    // switches just show it again. The first argument differs per page: 2, 1 and 3
                    // for tabs 0, 1 and 2.
                    reFragment = BrowseRentHouseFragment.newInstance(2,"");
                    transaction.add(R.id.frame_main, reFragment, "browse_0");
                } else {
                    transaction.show(reFragment);
                }
                break;
            case 1:
                if (rentHouseFragment == null) {
                    rentHouseFragment = BrowseRentHouseFragment.newInstance(1,"");
                    transaction.add(R.id.frame_main, rentHouseFragment, "browse_1");
                } else {
                    transaction.show(rentHouseFragment);
                }
                break;
            case 2:
                if (newHouseFragment == null) {
                    newHouseFragment = BrowseRentHouseFragment.newInstance(3,"");
                    transaction.add(R.id.frame_main, newHouseFragment, "browse_2");
                } else {
                    transaction.show(newHouseFragment);
                }
                break;
            default:
                break;
        }
        // Commits even when the activity state has already been saved instead of throwing. In that
        // case this change can be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    /*隐藏fragment*/
    private void hideFragment(FragmentTransaction transaction) {
        // Only pages already created or restored are hidden. Null fields are skipped because
        // nothing was added for them.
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
