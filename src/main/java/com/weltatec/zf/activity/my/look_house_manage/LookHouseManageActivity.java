/*
 * Shows a screen with three tabs (second-hand, new and rental viewing management), each backed by
 * its own LookHouseManageFragment inside one frame layout. onCreate looks up the views, reuses any
 * fragments the FragmentManager already holds by tag, wires the tab clicks and opens tab 1. Each
 * tab click calls showFragment, which restyles the titles, hides every existing fragment, then
 * adds or shows the chosen one in a single transaction. The three fragment fields are shared
 * state: each is null until its tab is first opened, and is then only shown or hidden, never
 * removed.
 */
package com.weltatec.zf.activity.my.look_house_manage;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.weltatec.zf.R;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.utils.PreferencesUtil;

/**
 * @description 我的租房，我的看房管理
 */

public class LookHouseManageActivity extends BaseActivity {
    private LookHouseManageActivity mActivity;
    private ImageView mImgBack;
    private LinearLayout mLLOldHouseLayout;
    private TextView mTextOldHouseTitle;
    private View mViewOldHouseLine;
    private LinearLayout mLLNewHouseLayout;
    private TextView mTextNewHouseTitle;
    private View mViewNewHouseLine;
    private LinearLayout mLLRentHouseLayout;
    private TextView mTextRentHouseTitle;
    private View mViewRentHouseLine;


    /**
     * Filled in initView, before showFragment is first called; showFragment and hideFragment use
     * it without a null check.
     */
    private FragmentManager fragmentManager;
    public LookHouseManageFragment oldHouseFragment;  //二手房看房管理
    public LookHouseManageFragment rentHouseFragment;  //租房看房管理
    /**
     * Tab indexes used in this class: 1 is second-hand, 2 is new and 3 is rental.
     */
    private LookHouseManageFragment newHouseFragment;  //新房看房管理


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_house_manage_layout);
        mActivity = this;
        initView();
        initListener();
        // Opens the second-hand tab by default. After recreation this reuses the restored fragment
        // rather than adding a second one.
        showFragment(1);
    }

    private void initView() {
        mImgBack = findViewById(R.id.img_back);
        mLLOldHouseLayout = findViewById(R.id.ll_old_house_layout);
        mTextOldHouseTitle = findViewById(R.id.text_old_house_title);
        mViewOldHouseLine = findViewById(R.id.view_old_house_line);
        mLLNewHouseLayout = findViewById(R.id.ll_new_house_layout);
        mTextNewHouseTitle = findViewById(R.id.text_new_house_title);
        mViewNewHouseLine = findViewById(R.id.view_new_house_line);
        mLLRentHouseLayout = findViewById(R.id.ll_rent_house_layout);
        mTextRentHouseTitle = findViewById(R.id.text_rent_house_title);
        mViewRentHouseLine = findViewById(R.id.view_rent_house_line);
        // The new-house tab is hidden only when the stored value is exactly "0". A missing value
        // (default "") or any other value leaves it visible.
        String newHouseModuleStatus = (String) PreferencesUtil.get(mActivity, "new_house_module_status", "");
        if (TextUtils.equals(newHouseModuleStatus, "0")) {
            mLLNewHouseLayout.setVisibility(View.GONE);  //只显示出租房看房管理和二手房管理
        }

        TextView mTextCity = findViewById(R.id.text_city);  //城市
        String cityTitle = (String) PreferencesUtil.get(mActivity, "city_title", "");
        mTextCity.setText(cityTitle);

        fragmentManager = getSupportFragmentManager();
        // After the activity is recreated, the FragmentManager restores fragments that were added
        // earlier. Looking them up by their tags keeps showFragment from adding duplicates over
        // them. On a fresh start all three lookups return null.
        oldHouseFragment = (LookHouseManageFragment) fragmentManager.findFragmentByTag("old_house");
        newHouseFragment = (LookHouseManageFragment) fragmentManager.findFragmentByTag("new_house");
        rentHouseFragment = (LookHouseManageFragment) fragmentManager.findFragmentByTag("rent_house");
    }

    private void initListener() {
        mImgBack.setOnClickListener(view -> {
            finish();
        });
        mLLOldHouseLayout.setOnClickListener(view -> {
            showFragment(1);
        });
        mLLNewHouseLayout.setOnClickListener(view -> {
            showFragment(2);
        });
        mLLRentHouseLayout.setOnClickListener(view -> {
            showFragment(3);
        });
    }


    /**
     * For a value other than 1 to 3, no title is restyled and all fragments are hidden, so the
     * frame shows nothing.
     */
    private void showFragment(int item) {
        showTitleStyle(item);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Every existing fragment is hidden first, so only the chosen one stays visible once the
        // transaction is committed.
        hideFragment(transaction);
        switch (item) {
            case 1:
                if (oldHouseFragment == null) {
                    // The first argument does not follow the tab index: tab 1 passes 2, tab 2
                    // passes 3 and tab 3 passes 1. The tag added here must match the one looked up
                    // in initView.
                    oldHouseFragment = LookHouseManageFragment.newInstance(2, "");
                    transaction.add(R.id.frame_layout, oldHouseFragment, "old_house");
                } else {
                    transaction.show(oldHouseFragment);
                }
                break;
            case 2:
                if (newHouseFragment == null) {
                    newHouseFragment = LookHouseManageFragment.newInstance(3, "");
                    transaction.add(R.id.frame_layout, newHouseFragment, "new_house");
                } else {
                    transaction.show(newHouseFragment);
                }
                break;
            case 3:
                if (rentHouseFragment == null) {
                    rentHouseFragment = LookHouseManageFragment.newInstance(1, "");
                    transaction.add(R.id.frame_layout, rentHouseFragment, "rent_house");
                } else {
                    transaction.show(rentHouseFragment);
                }
                break;
        }
        // Commits even if the activity's state has already been saved. In that case the
        // transaction may be lost on restore instead of throwing.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Hides only fragments that have been created; tabs never opened are still null and are
     * skipped.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (oldHouseFragment != null) {
            transaction.hide(oldHouseFragment);
        }
        if (rentHouseFragment != null) {
            transaction.hide(rentHouseFragment);
        }
        if (newHouseFragment != null) {
            transaction.hide(newHouseFragment);
        }
    }

    /**
     * Marks the selected tab with a stroked, slightly thicker title and a visible underline. The
     * other titles are set back to plain fill and their underlines to INVISIBLE, which keeps the
     * space they take up.
     */
    private void showTitleStyle(int item) {
        TextPaint paintOldHouse = mTextOldHouseTitle.getPaint();
        TextPaint paintNewHouse = mTextNewHouseTitle.getPaint();
        TextPaint paintRentHouse = mTextRentHouseTitle.getPaint();
        switch (item) {
            case 1:
                //二手房选中
                paintOldHouse.setStyle(TextPaint.Style.FILL_AND_STROKE);
                // The stroke width only takes effect because the style is FILL_AND_STROKE. A title
                // reset to FILL keeps its old width, but it is not drawn.
                paintOldHouse.setStrokeWidth(1.2f);
                mViewOldHouseLine.setVisibility(View.VISIBLE);
                //新房未选中
                paintNewHouse.setStyle(TextPaint.Style.FILL);
                mViewNewHouseLine.setVisibility(View.INVISIBLE);
                //出租房未选中
                paintRentHouse.setStyle(TextPaint.Style.FILL);
                mViewRentHouseLine.setVisibility(View.INVISIBLE);

                // The selected title gets 16.1 and the others 16. Changing the size makes the
                // TextView lay out and redraw, so the paint style set above shows up on screen.
                mTextOldHouseTitle.setTextSize(16.1f);
                mTextNewHouseTitle.setTextSize(16);
                mTextRentHouseTitle.setTextSize(16);
                break;
            case 2:
                //二手房未选中
                paintOldHouse.setStyle(TextPaint.Style.FILL);
                mViewOldHouseLine.setVisibility(View.INVISIBLE);
                //新房选中
                paintNewHouse.setStyle(TextPaint.Style.FILL_AND_STROKE);
                paintNewHouse.setStrokeWidth(1.2f);
                mViewNewHouseLine.setVisibility(View.VISIBLE);
                //出租房未选中
                paintRentHouse.setStyle(TextPaint.Style.FILL);
                mViewRentHouseLine.setVisibility(View.INVISIBLE);

                mTextOldHouseTitle.setTextSize(16);
                mTextNewHouseTitle.setTextSize(16.1f);
                mTextRentHouseTitle.setTextSize(16);

                break;
            case 3:
                //二手房未选中
                paintOldHouse.setStyle(TextPaint.Style.FILL);
                mViewOldHouseLine.setVisibility(View.INVISIBLE);
                //新房未选中
                paintNewHouse.setStyle(TextPaint.Style.FILL);
                mViewNewHouseLine.setVisibility(View.INVISIBLE);
                //出租房选中
                paintRentHouse.setStyle(TextPaint.Style.FILL_AND_STROKE);
                paintRentHouse.setStrokeWidth(1.2f);
                mViewRentHouseLine.setVisibility(View.VISIBLE);

                mTextOldHouseTitle.setTextSize(16);
                mTextNewHouseTitle.setTextSize(16);
                mTextRentHouseTitle.setTextSize(16.1f);
                break;
        }
    }
}
