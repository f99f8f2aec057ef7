/*
 * Splits the community results into two sub-tabs, SearchResultCommunityFragment and
 * SearchResultLouPanFragment, held by the child fragment manager in R.id.frame_home_search. Each
 * view creation rebinds the children the child manager restored and then selects tab 1. Taps on
 * the two titles then switch tabs with the same hide-then-add-or-show transaction the parent
 * activity uses. communityFragment and louPanFragment are protected so HomeSearchResultActivity
 * can reach them to reload after the search is cleared.
 */
package com.weltatec.zf.activity.homeSearch;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.weltatec.zf.R;

public class SearchResultCommunityAndLouPanFragment extends Fragment {
    /**
     * Set only for a HomeSearchResultActivity host. It is the Context for ContextCompat.getColor
     * in initFragment, so with any other host it stays null and styling the titles cannot work.
     */
    private HomeSearchResultActivity mActivity;
    private FragmentManager fragmentManager;

    /**
     * Each stays null until its sub-tab is first selected or the child manager restores it.
     */
    protected SearchResultCommunityFragment communityFragment;
    protected SearchResultLouPanFragment louPanFragment;

    private TextView mTextCommunityTitle,mTextLouPanTitle;

    public static SearchResultCommunityAndLouPanFragment newInstance(){
        return new SearchResultCommunityAndLouPanFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof HomeSearchResultActivity){
            mActivity = (HomeSearchResultActivity)context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState){
        View view = layoutInflater.inflate(R.layout.fragment_home_search_result_community_and_lou_pan_layout,container,false);
        initView(view);
        initListener();

        return view;
    }

    private void initView(View view){
        if (fragmentManager == null){
            // The child manager ties the sub-tabs to this fragment's lifecycle, so they are saved
            // and restored with it rather than with the activity.
            fragmentManager = getChildFragmentManager();
        }
        // Pick up children the child manager restored after recreation.
        for (Fragment child : fragmentManager.getFragments()) {
            if (child instanceof SearchResultCommunityFragment) {
                communityFragment = (SearchResultCommunityFragment) child;
            } else if (child instanceof SearchResultLouPanFragment) {
                louPanFragment = (SearchResultLouPanFragment) child;
            }
        }

        mTextCommunityTitle = view.findViewById(R.id.text_community_title);
        mTextLouPanTitle = view.findViewById(R.id.text_lou_pan_title);

        // This runs on every onCreateView, so recreating the view resets the selection to the
        // community sub-tab.
        initFragment(1);
    }

    private void initListener() {
        mTextCommunityTitle.setOnClickListener(view -> initFragment(1));
        mTextLouPanTitle.setOnClickListener(view -> initFragment(2));
    }

    /**
     * Shows sub-tab 1 (community) or 2 (LouPan). All existing children are hidden first, and the
     * chosen one is added on first use or otherwise shown. The selected title gets FILL_AND_STROKE
     * with stroke 1.2, white text and the black_new_16dp background, while the other gets FILL,
     * m1A202A text and white_16. Any other index only hides both children.
     */
    private void initFragment(int index) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragment(transaction);
        TextPaint textCommunity = mTextCommunityTitle.getPaint();
        TextPaint textLouPan = mTextLouPanTitle.getPaint();

        switch (index){
            case 2:
                if (louPanFragment == null){
                    louPanFragment = SearchResultLouPanFragment.newInstance();
                    transaction.add(R.id.frame_home_search,louPanFragment);
                }else {
                    transaction.show(louPanFragment);
                }
                textCommunity.setStyle(Paint.Style.FILL);
                mTextCommunityTitle.setTextColor(ContextCompat.getColor(mActivity,R.color.m1A202A));
                mTextCommunityTitle.setBackgroundResource(R.drawable.white_16);
                textLouPan.setStyle(Paint.Style.FILL_AND_STROKE);
                textLouPan.setStrokeWidth(1.2f);
                mTextLouPanTitle.setTextColor(ContextCompat.getColor(mActivity,R.color.white));
                mTextLouPanTitle.setBackgroundResource(R.drawable.black_new_16dp);

                break;
            case 1:
                if (communityFragment == null){
                    communityFragment = SearchResultCommunityFragment.newInstance();
                    transaction.add(R.id.frame_home_search,communityFragment);
                }else {
                    transaction.show(communityFragment);
                }
                textCommunity.setStyle(Paint.Style.FILL_AND_STROKE);
                textCommunity.setStrokeWidth(1.2f);
                mTextCommunityTitle.setTextColor(ContextCompat.getColor(mActivity,R.color.white));
                mTextCommunityTitle.setBackgroundResource(R.drawable.black_new_16dp);
                textLouPan.setStyle(Paint.Style.FILL);
                mTextLouPanTitle.setTextColor(ContextCompat.getColor(mActivity,R.color.m1A202A));
                mTextLouPanTitle.setBackgroundResource(R.drawable.white_16);

                break;
        }
        // Commits even if this fragment's state is already saved; in that case the switch may be
        // lost on restore instead of throwing.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Adds a hide for each child created so far to the caller's transaction, without committing
     * it.
     */
    private void hideFragment(FragmentTransaction ft){
        if (communityFragment != null) {
            ft.hide(communityFragment);
        }
        if (louPanFragment != null) {
            ft.hide(louPanFragment);
        }
    }
}
