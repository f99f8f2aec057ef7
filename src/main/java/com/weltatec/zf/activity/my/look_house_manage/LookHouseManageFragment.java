/*
 * Shows one of three LookHouseManageDataFragment children in R.id.frame_layout, chosen by the
 * three tabs above it, and passes each child the houseType argument plus a fixed status index of
 * 0, 1 or 2. Children are created only when first shown. Each is added under its own tag, so the
 * child manager can return it later and it is hidden and shown, not rebuilt. onCreateView must run
 * initView before showFragment, because initView sets up the child manager, the tab views and any
 * recovered children that showFragment uses. Tab styling and visibility are changed together in
 * one showFragment call, so the highlighted tab always matches the visible child.
 */
package com.weltatec.zf.activity.my.look_house_manage;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.weltatec.zf.R;

//看房管理--Fragment
public class LookHouseManageFragment extends Fragment {
    /**
     * Cached in initView and reused by every showFragment transaction, so showFragment must not
     * run before initView.
     */
    private FragmentManager childFragmentManager;
    /**
     * Key for the int houseType argument; ARG_PARAM2 carries the string kept in mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    //房源类型（为3时隐藏看房状态标签栏）
    private int houseType;
    private String mParam2;
    private LookHouseManageActivity mActivity;
    /**
     * Each child is null until showFragment first adds it or initView finds it by tag;
     * showFragment reads null as "not yet added".
     */
    private LookHouseManageDataFragment allLookFragment, noLookFragment, alreadyLookFragment;
    /**
     * These tags let initView find children the child manager still holds after the fragment is
     * recreated, so showFragment shows them instead of adding a second copy.
     */
    private static final String TAG_ALL_LOOK = "all_look";
    private static final String TAG_NO_LOOK = "no_look";
    private static final String TAG_ALREADY_LOOK = "already_look";
    //Widget
    public TextView mTextAllLook, mTextNoLook, mTextAlreadyLook;

    public static LookHouseManageFragment newInstance(int param1, String param2) {
        LookHouseManageFragment fragment = new LookHouseManageFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, houseType stays 0, so the tab bar stays visible and children get 0.
        if (getArguments() != null) {
            houseType = getArguments().getInt(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mActivity is set only when the host is a LookHouseManageActivity; showLookStatusStyle
        // uses it as the Context for colour lookups.
        if (context instanceof LookHouseManageActivity) {
            this.mActivity = (LookHouseManageActivity) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_look_house_manage_layout, container, false);
        initView(view);
        initListener();
        // Each time the view is created, the first tab is selected and shown by default.
        showFragment(1);
        return view;
    }

    private void initView(View view) {
        LinearLayout mLlTabLayout = view.findViewById(R.id.ll_tab_layout);
        mTextAllLook = view.findViewById(R.id.text_all_look);
        mTextNoLook = view.findViewById(R.id.text_no_look);
        mTextAlreadyLook = view.findViewById(R.id.text_already_look);
        if (childFragmentManager == null)
            childFragmentManager = getChildFragmentManager();
        // Recover any child already added under its tag before showFragment decides whether to add
        // or show.
        if (allLookFragment == null)
            allLookFragment = (LookHouseManageDataFragment) childFragmentManager.findFragmentByTag(TAG_ALL_LOOK);
        if (noLookFragment == null)
            noLookFragment = (LookHouseManageDataFragment) childFragmentManager.findFragmentByTag(TAG_NO_LOOK);
        if (alreadyLookFragment == null)
            alreadyLookFragment = (LookHouseManageDataFragment) childFragmentManager.findFragmentByTag(TAG_ALREADY_LOOK);
        // With houseType 3 the tabs are gone, so only the default first child, status 0, can be
        // seen.
        if (houseType == 3)
            mLlTabLayout.setVisibility(View.GONE);
        else mLlTabLayout.setVisibility(View.VISIBLE);
    }

    private void initListener() {
        // Tabs 1, 2 and 3 lead to children created with status index 0, 1 and 2.
        mTextAllLook.setOnClickListener(view -> showFragment(1));
        mTextNoLook.setOnClickListener(view -> showFragment(2));
        mTextAlreadyLook.setOnClickListener(view -> showFragment(3));
    }

    /**
     * Styles the tabs, hides every child already added, then adds or shows the chosen one, all in
     * one transaction. Example: the first tap on tab 2 finds noLookFragment null, creates it with
     * status 1 and adds it under TAG_NO_LOOK. A later tap only calls show on it, so its state is
     * kept.
     */
    private void showFragment(int which) {
        showLookStatusStyle(which);
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        hideFragment(transaction);
        // A value outside 1 to 3 leaves every child hidden and the tab styles unchanged.
        switch (which) {
            case 1:
                if (allLookFragment == null) {
                    allLookFragment = LookHouseManageDataFragment.newInstance(houseType, 0);
                    transaction.add(R.id.frame_layout, allLookFragment, TAG_ALL_LOOK);
                } else transaction.show(allLookFragment);
                break;
            case 2:
                if (noLookFragment == null) {
                    noLookFragment = LookHouseManageDataFragment.newInstance(houseType, 1);
                    transaction.add(R.id.frame_layout, noLookFragment, TAG_NO_LOOK);
                } else transaction.show(noLookFragment);
                break;
            case 3:
                if (alreadyLookFragment == null) {
                    alreadyLookFragment = LookHouseManageDataFragment.newInstance(houseType, 2);
                    transaction.add(R.id.frame_layout, alreadyLookFragment, TAG_ALREADY_LOOK);
                } else transaction.show(alreadyLookFragment);
                break;
        }
        // commitAllowingStateLoss lets the switch commit even after the state has been saved, at
        // the cost that this transaction may be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    //隐藏所有Fragment
    private void hideFragment(FragmentTransaction transaction) {
        // Only children that exist can be hidden; ones never added are skipped.
        if (allLookFragment != null)
            transaction.hide(allLookFragment);
        if (noLookFragment != null)
            transaction.hide(noLookFragment);
        if (alreadyLookFragment != null)
            transaction.hide(alreadyLookFragment);
    }

    //设置看房状态文字样式
    private void showLookStatusStyle(int which) {
        // Each TextView's own paint is changed. FILL_AND_STROKE with a 1.2 stroke thickens the
        // selected tab's text. Resetting the others to FILL drops that effect, because FILL
        // ignores stroke width.
        TextPaint allPaint = mTextAllLook.getPaint(), noPaint = mTextNoLook.getPaint(), alreadyPaint = mTextAlreadyLook.getPaint();
        switch (which) {
            case 1:
                allPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                allPaint.setStrokeWidth(1.2f);
                noPaint.setStyle(Paint.Style.FILL);
                alreadyPaint.setStyle(Paint.Style.FILL);
                mTextAllLook.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
                mTextNoLook.setTextColor(ContextCompat.getColor(mActivity, R.color.m1A202A));
                mTextAlreadyLook.setTextColor(ContextCompat.getColor(mActivity, R.color.m1A202A));
                // The selected tab gets white text on the black_all_16dp background; the other two
                // get white_16.
                mTextAllLook.setBackgroundResource(R.drawable.black_all_16dp);
                mTextNoLook.setBackgroundResource(R.drawable.white_16);
                mTextAlreadyLook.setBackgroundResource(R.drawable.white_16);
                break;
            case 2:
                allPaint.setStyle(Paint.Style.FILL);
                noPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                noPaint.setStrokeWidth(1.2f);
                alreadyPaint.setStyle(Paint.Style.FILL);
                mTextAllLook.setTextColor(ContextCompat.getColor(mActivity, R.color.m1A202A));
                mTextNoLook.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
                mTextAlreadyLook.setTextColor(ContextCompat.getColor(mActivity, R.color.m1A202A));
                mTextAllLook.setBackgroundResource(R.drawable.white_16);
                mTextNoLook.setBackgroundResource(R.drawable.black_all_16dp);
                mTextAlreadyLook.setBackgroundResource(R.drawable.white_16);
                break;
            case 3:
                allPaint.setStyle(Paint.Style.FILL);
                noPaint.setStyle(Paint.Style.FILL);
                alreadyPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                alreadyPaint.setStrokeWidth(1.2f);
                mTextAllLook.setTextColor(ContextCompat.getColor(mActivity, R.color.m1A202A));
                mTextNoLook.setTextColor(ContextCompat.getColor(mActivity, R.color.m1A202A));
                mTextAlreadyLook.setTextColor(ContextCompat.getColor(mActivity, R.color.white));
                mTextAllLook.setBackgroundResource(R.drawable.white_16);
                mTextNoLook.setBackgroundResource(R.drawable.white_16);
                mTextAlreadyLook.setBackgroundResource(R.drawable.black_all_16dp);
                break;
        }
    }
}
