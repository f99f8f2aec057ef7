/*
 * Ties the views of the fragment_main layout to typed, final fields so callers can reach them
 * without their own lookups. Callers start at one of the two inflate methods, which build the view
 * tree and pass its root to bind, or they call bind directly on a tree that already exists. bind
 * looks up every required child by ID, one after another, and only builds the holder once all of
 * them are found. If any ID is absent, no holder is built and the exception names the first absent
 * ID. The holder keeps no other state: it only holds references to views owned by the tree it was
 * bound to.
 */
package com.weltatec.zf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.view.MyRadiuImageView;
import com.weltatec.zf.view.MyTextView;
import com.youth.banner.Banner;

/**
 * A holder for one inflated tree. Its only instances come from bind, because the constructor is
 * private, so every instance has passed the full lookup in bind.
 */
public final class FragmentMainBinding implements ViewBinding {
    /**
     * The tree's top view. Callers reach it only through getRoot. bind casts the root passed in to
     * SmartRefreshLayout, so a root of any other type fails there with a ClassCastException.
     */
    @NonNull
    private final SmartRefreshLayout rootView;

    /**
     * Each public field below is final and is set once in the constructor. Because bind rejects
     * any null lookup before building the holder, every field is non-null in any instance a caller
     * can get.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final Banner banner;

    @NonNull
    public final ConstraintLayout constraint;

    @NonNull
    public final ImageView imgPriceStatus;

    @NonNull
    public final MyRadiuImageView indexBackground;

    @NonNull
    public final FrameLayout laySlip;

    @NonNull
    public final LinearLayout layout0;

    @NonNull
    public final View line;

    @NonNull
    public final RelativeLayout llHouseLayout;

    @NonNull
    public final MyTextView lookingFor;

    @NonNull
    public final CoordinatorLayout mCoordinator;

    @NonNull
    public final RelativeLayout mToolbar;

    @NonNull
    public final ImageView mainBackground;

    @NonNull
    public final LinearLayout mainBackgroundLayout;

    @NonNull
    public final RecyclerView recyclerTitleButton;

    /**
     * This is the same object as rootView, not a separate child. bind takes it from the root by
     * cast rather than by ID lookup, so getRoot() and refreshLayout always refer to one view.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ImageView scanningCode;

    @NonNull
    public final ImageView scanningCodeOne;

    @NonNull
    public final LinearLayout searchLayout;

    @NonNull
    public final LinearLayout searchLayoutOne;

    @NonNull
    public final MyTextView searchMain1;

    @NonNull
    public final MyTextView searchMain1One;

    @NonNull
    public final TextView textCityPrice;

    @NonNull
    public final TextView textDealNum;

    @NonNull
    public final TextView textPrice;

    @NonNull
    public final MyTextView textPricePercent;

    @NonNull
    public final MyTextView textPriceUnit;

    @NonNull
    public final MyTextView theTelephoneClick;

    @NonNull
    public final TextView theTelephoneText;

    @NonNull
    public final RecyclerView titleButtonTow;

    @NonNull
    public final MyTextView titleCity1;

    @NonNull
    public final MyTextView titleCity1One;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final View viewSlipFront;

    @NonNull
    public final TabLayout xqTab;

    @NonNull
    public final LinearLayout xqTabLayout;

    /**
     * Only stores the references it is given, in the same order as the parameters. It does no
     * lookup or checking of its own, so the null checks in bind are what keep the NonNull fields
     * true.
     */
    private FragmentMainBinding(@NonNull SmartRefreshLayout rootView, @NonNull AppBarLayout appBarLayout,
            @NonNull Banner banner, @NonNull ConstraintLayout constraint, @NonNull ImageView imgPriceStatus,
            @NonNull MyRadiuImageView indexBackground, @NonNull FrameLayout laySlip, @NonNull LinearLayout layout0,
            @NonNull View line, @NonNull RelativeLayout llHouseLayout, @NonNull MyTextView lookingFor,
            @NonNull CoordinatorLayout mCoordinator, @NonNull RelativeLayout mToolbar, @NonNull ImageView mainBackground,
            @NonNull LinearLayout mainBackgroundLayout, @NonNull RecyclerView recyclerTitleButton,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView scanningCode,
            @NonNull ImageView scanningCodeOne, @NonNull LinearLayout searchLayout,
            @NonNull LinearLayout searchLayoutOne, @NonNull MyTextView searchMain1, @NonNull MyTextView searchMain1One,
            @NonNull TextView textCityPrice, @NonNull TextView textDealNum, @NonNull TextView textPrice,
            @NonNull MyTextView textPricePercent, @NonNull MyTextView textPriceUnit,
            @NonNull MyTextView theTelephoneClick, @NonNull TextView theTelephoneText,
            @NonNull RecyclerView titleButtonTow, @NonNull MyTextView titleCity1, @NonNull MyTextView titleCity1One,
            @NonNull ViewPager2 viewPager, @NonNull View viewSlipFront, @NonNull TabLayout xqTab,
            @NonNull LinearLayout xqTabLayout) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.banner = banner;
        this.constraint = constraint;
        this.imgPriceStatus = imgPriceStatus;
        this.indexBackground = indexBackground;
        this.laySlip = laySlip;
        this.layout0 = layout0;
        this.line = line;
        this.llHouseLayout = llHouseLayout;
        this.lookingFor = lookingFor;
        this.mCoordinator = mCoordinator;
        this.mToolbar = mToolbar;
        this.mainBackground = mainBackground;
        this.mainBackgroundLayout = mainBackgroundLayout;
        this.recyclerTitleButton = recyclerTitleButton;
        this.refreshLayout = refreshLayout;
        this.scanningCode = scanningCode;
        this.scanningCodeOne = scanningCodeOne;
        this.searchLayout = searchLayout;
        this.searchLayoutOne = searchLayoutOne;
        this.searchMain1 = searchMain1;
        this.searchMain1One = searchMain1One;
        this.textCityPrice = textCityPrice;
        this.textDealNum = textDealNum;
        this.textPrice = textPrice;
        this.textPricePercent = textPricePercent;
        this.textPriceUnit = textPriceUnit;
        this.theTelephoneClick = theTelephoneClick;
        this.theTelephoneText = theTelephoneText;
        this.titleButtonTow = titleButtonTow;
        this.titleCity1 = titleCity1;
        this.titleCity1One = titleCity1One;
        this.viewPager = viewPager;
        this.viewSlipFront = viewSlipFront;
        this.xqTab = xqTab;
        this.xqTabLayout = xqTabLayout;
    }

    /**
     * Returns the top view with its concrete type, SmartRefreshLayout, not plain View. Callers can
     * therefore use it as that type without a cast, and it is the view a fragment would hand back
     * as its content.
     */
    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument form with no parent and no attach. The layout is inflated
     * without parent layout params, and the caller must attach the root from getRoot() itself.
     */
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must not be null, because addView is then
     * called on it. When parent is given, it still supplies the layout params used during
     * inflation, even when attach is false.
     */
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach forced to false, so that inflate returns the layout's own root. Had
        // it attached here, the call would return the parent, and bind would then search the wrong
        // tree.
        View root = inflater.inflate(R.layout.fragment_main, parent, false);
        // The attach happens only after inflation, by hand, so the root can be added to the parent
        // while bind still receives the root and not the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // From here on, the two inflate paths and a direct call to bind follow the same checks and
        // the same failure.
        return bind(root);
    }

    /**
     * Walks the required IDs in a fixed order, which is the alphabetical order of the field names.
     * It stops at the first one that findChildViewById cannot find beneath rootView. For example,
     * if both banner and xq_tab are absent, the lookup stops at banner and the error names banner
     * only.
     */
    @NonNull
    public static FragmentMainBinding bind(@NonNull View rootView) {
        // Always holds the ID tried most recently. When the labeled block is left early, that is
        // the ID whose lookup returned null, which is what the error message below needs.
        int id;
        // A labeled block in place of a chain of nested ifs. Each failed lookup does break
        // missingId, which jumps past the return statement to the throw. Only a pass in which
        // every lookup succeeds reaches the constructor call.
        missingId: {
            // Each step has the same shape: set id first, then look it up, then check for null.
            // Keeping that order is what makes the error name the right view, so any new view must
            // follow the same pattern.
            id = R.id.app_bar_layout;
            // The result is typed by where it is assigned. If the view with this ID has another
            // class, the failure is a ClassCastException here, not the missing-view error.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.banner;
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.constraint;
            ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
            if (constraint == null) {
                break missingId;
            }

            id = R.id.img_price_status;
            ImageView imgPriceStatus = ViewBindings.findChildViewById(rootView, id);
            if (imgPriceStatus == null) {
                break missingId;
            }

            id = R.id.index_background;
            MyRadiuImageView indexBackground = ViewBindings.findChildViewById(rootView, id);
            if (indexBackground == null) {
                break missingId;
            }

            id = R.id.lay_slip;
            FrameLayout laySlip = ViewBindings.findChildViewById(rootView, id);
            if (laySlip == null) {
                break missingId;
            }

            id = R.id.layout0;
            LinearLayout layout0 = ViewBindings.findChildViewById(rootView, id);
            if (layout0 == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.ll_house_layout;
            RelativeLayout llHouseLayout = ViewBindings.findChildViewById(rootView, id);
            if (llHouseLayout == null) {
                break missingId;
            }

            id = R.id.looking_for;
            MyTextView lookingFor = ViewBindings.findChildViewById(rootView, id);
            if (lookingFor == null) {
                break missingId;
            }

            id = R.id.m_coordinator;
            CoordinatorLayout mCoordinator = ViewBindings.findChildViewById(rootView, id);
            if (mCoordinator == null) {
                break missingId;
            }

            id = R.id.m_toolbar;
            RelativeLayout mToolbar = ViewBindings.findChildViewById(rootView, id);
            if (mToolbar == null) {
                break missingId;
            }

            id = R.id.main_background;
            ImageView mainBackground = ViewBindings.findChildViewById(rootView, id);
            if (mainBackground == null) {
                break missingId;
            }

            id = R.id.main_background_layout;
            LinearLayout mainBackgroundLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainBackgroundLayout == null) {
                break missingId;
            }

            id = R.id.recycler_title_button;
            RecyclerView recyclerTitleButton = ViewBindings.findChildViewById(rootView, id);
            if (recyclerTitleButton == null) {
                break missingId;
            }

            // There is no lookup and no null check here, because the root itself is the refresh
            // layout. The cast repeats the one made when the holder is built below, so a wrongly
            // typed root fails at this line first.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

            id = R.id.scanning_code;
            ImageView scanningCode = ViewBindings.findChildViewById(rootView, id);
            if (scanningCode == null) {
                break missingId;
            }

            id = R.id.scanning_code_one;
            ImageView scanningCodeOne = ViewBindings.findChildViewById(rootView, id);
            if (scanningCodeOne == null) {
                break missingId;
            }

            id = R.id.search_layout;
            LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null) {
                break missingId;
            }

            id = R.id.search_layout_one;
            LinearLayout searchLayoutOne = ViewBindings.findChildViewById(rootView, id);
            if (searchLayoutOne == null) {
                break missingId;
            }

            id = R.id.search_main1;
            MyTextView searchMain1 = ViewBindings.findChildViewById(rootView, id);
            if (searchMain1 == null) {
                break missingId;
            }

            id = R.id.search_main1_one;
            MyTextView searchMain1One = ViewBindings.findChildViewById(rootView, id);
            if (searchMain1One == null) {
                break missingId;
            }

            id = R.id.text_city_price;
            TextView textCityPrice = ViewBindings.findChildViewById(rootView, id);
            if (textCityPrice == null) {
                break missingId;
            }

            id = R.id.text_deal_num;
            TextView textDealNum = ViewBindings.findChildViewById(rootView, id);
            if (textDealNum == null) {
                break missingId;
            }

            id = R.id.text_price;
            TextView textPrice = ViewBindings.findChildViewById(rootView, id);
            if (textPrice == null) {
                break missingId;
            }

            id = R.id.text_price_percent;
            MyTextView textPricePercent = ViewBindings.findChildViewById(rootView, id);
            if (textPricePercent == null) {
                break missingId;
            }

            id = R.id.text_price_unit;
            MyTextView textPriceUnit = ViewBindings.findChildViewById(rootView, id);
            if (textPriceUnit == null) {
                break missingId;
            }

            id = R.id.the_telephone_click;
            MyTextView theTelephoneClick = ViewBindings.findChildViewById(rootView, id);
            if (theTelephoneClick == null) {
                break missingId;
            }

            id = R.id.the_telephone_text;
            TextView theTelephoneText = ViewBindings.findChildViewById(rootView, id);
            if (theTelephoneText == null) {
                break missingId;
            }

            id = R.id.title_button_tow;
            RecyclerView titleButtonTow = ViewBindings.findChildViewById(rootView, id);
            if (titleButtonTow == null) {
                break missingId;
            }

            id = R.id.title_city1;
            MyTextView titleCity1 = ViewBindings.findChildViewById(rootView, id);
            if (titleCity1 == null) {
                break missingId;
            }

            id = R.id.title_city1_one;
            MyTextView titleCity1One = ViewBindings.findChildViewById(rootView, id);
            if (titleCity1One == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.view_slip_front;
            View viewSlipFront = ViewBindings.findChildViewById(rootView, id);
            if (viewSlipFront == null) {
                break missingId;
            }

            id = R.id.xq_tab;
            TabLayout xqTab = ViewBindings.findChildViewById(rootView, id);
            if (xqTab == null) {
                break missingId;
            }

            id = R.id.xq_tab_layout;
            LinearLayout xqTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (xqTabLayout == null) {
                break missingId;
            }

            // Reached only after all required IDs have resolved to non-null views. The root is
            // passed twice: once as rootView and once as refreshLayout.
            return new FragmentMainBinding((SmartRefreshLayout) rootView, appBarLayout, banner, constraint,
                    imgPriceStatus, indexBackground, laySlip, layout0, line, llHouseLayout, lookingFor, mCoordinator,
                    mToolbar, mainBackground, mainBackgroundLayout, recyclerTitleButton, refreshLayout, scanningCode,
                    scanningCodeOne, searchLayout, searchLayoutOne, searchMain1, searchMain1One, textCityPrice,
                    textDealNum, textPrice, textPricePercent, textPriceUnit, theTelephoneClick, theTelephoneText,
                    titleButtonTow, titleCity1, titleCity1One, viewPager, viewSlipFront, xqTab, xqTabLayout);
        }
        // Turns the numeric ID of the first missing view back into its resource name, so the
        // message is readable. It looks the name up in the resources of the view that was passed
        // in.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException, with the missing name appended to a fixed prefix. The
        // caller learns of a layout that lacks a required view here, when binding, rather than
        // later when a null field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
