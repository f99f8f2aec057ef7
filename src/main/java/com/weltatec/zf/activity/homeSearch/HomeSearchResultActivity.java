/*
 * Hosts the results of one search in four tabs, each backed by one SearchResult fragment, sharing
 * the container R.id.frame_home_house. onCreate reads the search from the intent into protected
 * fields, binds the views and selects tab 1. Each tab fragment is created the first time its tab
 * is chosen; after that it is only hidden and shown, so its state survives tab switches. The clear
 * icon wipes the search fields and asks every existing tab fragment, including the nested
 * community ones, to reload. initView first collects fragments the manager restored after
 * recreation, so they are reused rather than added again.
 */
package com.weltatec.zf.activity.homeSearch;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.weltatec.zf.R;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.main.ParamListBean;

import java.util.ArrayList;

public class HomeSearchResultActivity extends BaseActivity {

    private HomeSearchResultActivity mActivity;
    private FragmentManager fragmentManager;

    /**
     * Each stays null until its tab is first opened or the manager restores it; hideFragment and
     * the clear handler skip the null ones.
     */
    private SearchResultAllFragment resultAllFragment;
    private SearchResultHouseFragment resultHouseFragment;
    private SearchResultCommunityAndLouPanFragment resultCommunityFragment;
    private SearchResultOldDealFragment resultOldDealFragment;

    private ImageView mImgBack;
    private TextView mTextSearchTitle;
    private LinearLayout mLLSearchAllLayout;
    private ImageView mImgEmptySearch;

    private RelativeLayout mRLAllHouseTitleLayout;
    private TextView mTextAllHouseTitle;
    private View mImgAllHouseTitle;

    private RelativeLayout mRLHouseTitleLayout;
    private TextView mTextHouseTitle;
    private View mImgHouseTitle;

    private RelativeLayout mRLCommunityTitleLayout;
    private TextView mTextCommunityTitle;
    private View mImgCommunityTitle;

    private RelativeLayout mRLOldDealTitleLayout;
    private TextView mTextOldDealTitle;
    private View mImgOldDealTitle;

    /**
     * Search state taken from the intent. The fields are protected, so other classes in this
     * package can read them. getStringExtra returns null for a missing extra, so after
     * getIntentData these may be null rather than empty.
     */
    protected String searchTitle = "";
    protected String searchId = "";
    protected String searchType = "";
    protected String paramListInfo = "";
    /**
     * getParcelableArrayListExtra returns null when "paramList" is absent, which replaces this
     * empty default; that is why the clear handler checks for null.
     */
    protected ArrayList<ParamListBean> paramList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_search_house_result_layout);
        mActivity = this;

        // Intent data must be read before initView, which writes searchTitle into the title view.
        // initListener needs the views bound by initView.
        getIntentData();
        initView();
        initListener();
    }


    private void getIntentData(){
        searchId = getIntent().getStringExtra("searchId");
        searchTitle = getIntent().getStringExtra("searchTitle");
        searchType = getIntent().getStringExtra("searchType");
        paramListInfo = getIntent().getStringExtra("paramListInfo");
        paramList = getIntent().getParcelableArrayListExtra("paramList");
    }

    private void initView(){
        // Cached so initView and every initFragment call work on the same manager.
        if (fragmentManager == null){
            fragmentManager = getSupportFragmentManager();
        }
        // Fragments restored by the manager after recreation are reused instead of added again.
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment instanceof SearchResultAllFragment) {
                resultAllFragment = (SearchResultAllFragment) fragment;
            } else if (fragment instanceof SearchResultHouseFragment) {
                resultHouseFragment = (SearchResultHouseFragment) fragment;
            } else if (fragment instanceof SearchResultCommunityAndLouPanFragment) {
                resultCommunityFragment = (SearchResultCommunityAndLouPanFragment) fragment;
            } else if (fragment instanceof SearchResultOldDealFragment) {
                resultOldDealFragment = (SearchResultOldDealFragment) fragment;
            }
        }

        mImgBack = findViewById(R.id.img_back);
        mLLSearchAllLayout = findViewById(R.id.search_bj_layout);
        mTextSearchTitle = findViewById(R.id.search_main);
        mImgEmptySearch = findViewById(R.id.empty_search_main);

        mRLAllHouseTitleLayout = findViewById(R.id.rl_all_house_title_layout);
        mTextAllHouseTitle = findViewById(R.id.text_all_house_title);
        mImgAllHouseTitle = findViewById(R.id.view_all_house_line);

        mRLHouseTitleLayout = findViewById(R.id.rl_house_title_layout);
        mTextHouseTitle = findViewById(R.id.text_house_title);
        mImgHouseTitle = findViewById(R.id.view_house_line);

        mRLCommunityTitleLayout = findViewById(R.id.rl_community_title_layout);
        mTextCommunityTitle = findViewById(R.id.text_community_title);
        mImgCommunityTitle = findViewById(R.id.view_community_line);

        mRLOldDealTitleLayout = findViewById(R.id.rl_old_deal_title_layout);
        mTextOldDealTitle = findViewById(R.id.text_old_deal_title);
        mImgOldDealTitle = findViewById(R.id.view_old_deal_line);

        mTextSearchTitle.setText(searchTitle);

        // Starts on tab 1. After recreation this shows the restored all-results fragment instead
        // of adding a second one.
        initFragment(1);
    }

    private void initListener(){
        // Tapping either the search bar or the back icon closes this screen.
        mLLSearchAllLayout.setOnClickListener(view -> finish());
        mImgBack.setOnClickListener(view -> finish());
        // Tab numbers: 1 is all results, 2 houses, 3 community and LouPan, 4 old deals.
        mRLAllHouseTitleLayout.setOnClickListener(view -> initFragment(1));
        mRLHouseTitleLayout.setOnClickListener(view -> initFragment(2));
        mRLCommunityTitleLayout.setOnClickListener(view -> initFragment(3));
        mRLOldDealTitleLayout.setOnClickListener(view -> initFragment(4));
        // Resets the search to empty and refreshes whatever tabs have been created, so a tab never
        // opened is simply skipped.
        mImgEmptySearch.setOnClickListener(view -> {
            searchId = "";
            searchTitle = "";
            searchType = "";
            paramListInfo = "";
            if (paramList != null) {
                // Clears the list received from the intent in place rather than swapping in a new
                // one.
                paramList.clear();
            }
            mTextSearchTitle.setText(searchTitle);
            // The clear icon hides itself, and nothing in this class makes it visible again.
            mImgEmptySearch.setVisibility(View.GONE);

            //通知碎片刷新
            if (resultAllFragment != null){
                // The all-results fragment reloads its three lists, and no page counter is reset
                // for it.
                resultAllFragment.getOldCommunityList();
                resultAllFragment.getOldHouseList();
                resultAllFragment.getLouPanList();
            }
            if (resultHouseFragment != null){
                // The page is set back to 1 before the reload call, and the same is done for the
                // community, LouPan and old-deal lists below.
                resultHouseFragment.page = 1;
                resultHouseFragment.usedList();
            }
            if (resultCommunityFragment != null){
                // The nested children exist only if that sub-tab was opened, so each is checked on
                // its own.
                if (resultCommunityFragment.communityFragment != null){
                    resultCommunityFragment.communityFragment.page = 1;
                    resultCommunityFragment.communityFragment.getCommunityList();
                }
                if (resultCommunityFragment.louPanFragment != null){
                    resultCommunityFragment.louPanFragment.page = 1;
                    resultCommunityFragment.louPanFragment.getLouPanList();
                }
            }
            if (resultOldDealFragment != null){
                resultOldDealFragment.page = 1;
                resultOldDealFragment.getDealList();
            }
        });

    }

    /**
     * Switches to tab index (1 to 4) in one transaction. hideFragment first hides every existing
     * tab fragment, then the switch adds the chosen one on first use or shows it, so only that one
     * is visible after the commit. Any other index commits a transaction that only hides and
     * leaves the title styling unchanged.
     */
    private void initFragment(int index) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragment(transaction);
        TextPaint allPaint = mTextAllHouseTitle.getPaint();
        TextPaint housePaint = mTextHouseTitle.getPaint();
        TextPaint ershoufangPaint = mTextCommunityTitle.getPaint();
        TextPaint zufangPaint = mTextOldDealTitle.getPaint();


        // In each case the selected title is drawn with FILL_AND_STROKE and stroke width 1.2 at
        // size 16.1, and its underline view is VISIBLE. The other three titles go back to FILL at
        // size 16 with their underline INVISIBLE, which keeps their layout space.
        switch (index){
            case 4:
                if (resultOldDealFragment == null){
                    resultOldDealFragment = SearchResultOldDealFragment.newInstance();
                    transaction.add(R.id.frame_home_house,resultOldDealFragment);
                }else {
                    transaction.show(resultOldDealFragment);
                }
                allPaint.setStyle(Paint.Style.FILL);
                mImgAllHouseTitle.setVisibility(View.INVISIBLE);
                housePaint.setStyle(Paint.Style.FILL);
                mImgHouseTitle.setVisibility(View.INVISIBLE);
                ershoufangPaint.setStyle(Paint.Style.FILL);
                mImgCommunityTitle.setVisibility(View.INVISIBLE);
                zufangPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                zufangPaint.setStrokeWidth(1.2f);
                mImgOldDealTitle.setVisibility(View.VISIBLE);

                mTextAllHouseTitle.setTextSize(16f);
                mTextHouseTitle.setTextSize(16f);
                mTextCommunityTitle.setTextSize(16f);
                mTextOldDealTitle.setTextSize(16.1f);
                break;
            case 3:
                if (resultCommunityFragment == null){
                    resultCommunityFragment = SearchResultCommunityAndLouPanFragment.newInstance();
                    transaction.add(R.id.frame_home_house,resultCommunityFragment);
                }else {
                    transaction.show(resultCommunityFragment);
                }
                allPaint.setStyle(Paint.Style.FILL);
                mImgAllHouseTitle.setVisibility(View.INVISIBLE);
                housePaint.setStyle(Paint.Style.FILL);
                mImgHouseTitle.setVisibility(View.INVISIBLE);
                ershoufangPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                ershoufangPaint.setStrokeWidth(1.2f);
                mImgCommunityTitle.setVisibility(View.VISIBLE);
                zufangPaint.setStyle(Paint.Style.FILL);
                mImgOldDealTitle.setVisibility(View.INVISIBLE);

                mTextAllHouseTitle.setTextSize(16f);
                mTextHouseTitle.setTextSize(16f);
                mTextCommunityTitle.setTextSize(16.1f);
                mTextOldDealTitle.setTextSize(16f);
                break;
            case 2:
                if (resultHouseFragment == null){
                    resultHouseFragment = SearchResultHouseFragment.newInstance();
                    transaction.add(R.id.frame_home_house,resultHouseFragment);
                }else {
                    transaction.show(resultHouseFragment);
                }
                allPaint.setStyle(Paint.Style.FILL);
                mImgAllHouseTitle.setVisibility(View.INVISIBLE);
                housePaint.setStyle(Paint.Style.FILL_AND_STROKE);
                housePaint.setStrokeWidth(1.2f);
                mImgHouseTitle.setVisibility(View.VISIBLE);
                ershoufangPaint.setStyle(Paint.Style.FILL);
                mImgCommunityTitle.setVisibility(View.INVISIBLE);
                zufangPaint.setStyle(Paint.Style.FILL);
                mImgOldDealTitle.setVisibility(View.INVISIBLE);

                mTextAllHouseTitle.setTextSize(16f);
                mTextHouseTitle.setTextSize(16.1f);
                mTextCommunityTitle.setTextSize(16f);
                mTextOldDealTitle.setTextSize(16f);
                break;
            case 1:
                if (resultAllFragment == null){
                    resultAllFragment = SearchResultAllFragment.newInstance();
                    transaction.add(R.id.frame_home_house,resultAllFragment);
                }else {
                    transaction.show(resultAllFragment);
                }
                allPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                allPaint.setStrokeWidth(1.2f);
                mImgAllHouseTitle.setVisibility(View.VISIBLE);
                housePaint.setStyle(Paint.Style.FILL);
                mImgHouseTitle.setVisibility(View.INVISIBLE);
                ershoufangPaint.setStyle(Paint.Style.FILL);
                mImgCommunityTitle.setVisibility(View.INVISIBLE);
                zufangPaint.setStyle(Paint.Style.FILL);
                mImgOldDealTitle.setVisibility(View.INVISIBLE);

                mTextAllHouseTitle.setTextSize(16.1f);
                mTextHouseTitle.setTextSize(16f);
                mTextCommunityTitle.setTextSize(16f);
                mTextOldDealTitle.setTextSize(16f);

                break;
        }
        // commitAllowingStateLoss commits even when the activity state is already saved, for
        // example after a tap that arrives after onSaveInstanceState. Instead of throwing, the
        // change may then be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Adds a hide for each tab fragment created so far to the caller's transaction; it does not
     * commit.
     */
    private void hideFragment(FragmentTransaction ft){
        if (resultAllFragment != null) {
            ft.hide(resultAllFragment);
        }
        if (resultHouseFragment != null) {
            ft.hide(resultHouseFragment);
        }
        if (resultCommunityFragment != null) {
            ft.hide(resultCommunityFragment);
        }
        if (resultOldDealFragment != null) {
            ft.hide(resultOldDealFragment);
        }
    }
}
